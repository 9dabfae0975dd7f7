package com.movie.heaven.been.nav;

/**
 * A fixed video site of the navigation page: its name, its icon and the start page.
 */
public class NavSiteBeen {

    public String title;
    public int img;
    public String url;

    public NavSiteBeen(String title, int img, String url) {
        this.title = title;
        this.img = img;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
