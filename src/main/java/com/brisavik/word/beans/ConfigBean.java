package com.brisavik.word.beans;

/**
 * Remote config of the backend. The remark holds a version code: above the installed one, ads are
 * shown.
 */
public class ConfigBean {
    private String remark = "0";

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
