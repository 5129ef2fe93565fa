package com.brisavik.word.beans;

import java.io.Serializable;

/**
 * One tutorial video, passed to PlayerActivity in its intent.
 */
public class VideoBean implements Serializable {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
