package com.teldatro.jietucar.mvp.model.entity;

/**
 * One row of the news (youhui) list. url is the page opened for it.
 */
public class NewEntity {

    private String status_format;
    private String title;
    private String thumb;
    private String url;

    public String getStatus_format() {
        return status_format;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }
}
