package com.movie.heaven.been.nav;

/**
 * A site of one navigation channel. extend2 is the user agent the site is opened with.
 */
public class NavDetailBeen {

    public String title;
    public String url;
    public String extend2;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getExtend2() {
        return extend2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }
}
