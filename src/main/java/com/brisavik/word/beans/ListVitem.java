package com.brisavik.word.beans;

/**
 * Answer of the video API: listVitem holds the category's videos as a JSON array in a string.
 */
public class ListVitem {
    private String listVitem;

    public String getListVitem() {
        return listVitem;
    }

    public void setListVitem(String listVitem) {
        this.listVitem = listVitem;
    }
}
