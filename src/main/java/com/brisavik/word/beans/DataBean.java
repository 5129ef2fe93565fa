package com.brisavik.word.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * A card of the home grid.
 */
public class DataBean {
    private final String title;

    public DataBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * HomeFragment opens the first four by position: homeitem1, homeitem2, busbianxiepaiban and
     * busshangwuwenmi.
     */
    public static List<DataBean> getTestData() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean("文字录入"));
        list.add(new DataBean("格式设置"));
        list.add(new DataBean("编写排版"));
        list.add(new DataBean("商务文秘"));
        list.add(new DataBean("表格制作"));
        list.add(new DataBean("图文混排"));
        return list;
    }
}
