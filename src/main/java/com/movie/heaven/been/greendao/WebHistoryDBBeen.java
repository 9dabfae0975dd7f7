package com.movie.heaven.been.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * A history record of the web screens. type tells the kind: 1 a search keyword (title holds the
 * keyword), 3 a web page, 4 a page opened through a VIP parsing interface (vipApi, vipApiTitle and
 * the page title vipVipWebTitle are set).
 */
@Entity
public class WebHistoryDBBeen {

    @Id(autoincrement = true)
    public Long id;
    public String title;
    public int type;
    public String url;
    public String userAgent;
    public String vipApi;
    public String vipApiTitle;
    public String vipVipWebTitle;

    @Keep
    public WebHistoryDBBeen(String title, int type, String url, String userAgent, String vipApi,
                            String vipApiTitle, String vipVipWebTitle) {
        this.title = title;
        this.type = type;
        this.url = url;
        this.userAgent = userAgent;
        this.vipApi = vipApi;
        this.vipApiTitle = vipApiTitle;
        this.vipVipWebTitle = vipVipWebTitle;
    }

    @Keep
    public WebHistoryDBBeen(String keyword, int type) {
        this.title = keyword;
        this.type = type;
    }

    @Generated
    public WebHistoryDBBeen(Long id, String title, int type, String url, String userAgent,
                            String vipApi, String vipApiTitle, String vipVipWebTitle) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.url = url;
        this.userAgent = userAgent;
        this.vipApi = vipApi;
        this.vipApiTitle = vipApiTitle;
        this.vipVipWebTitle = vipVipWebTitle;
    }

    @Generated
    public WebHistoryDBBeen() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getVipApi() {
        return vipApi;
    }

    public void setVipApi(String vipApi) {
        this.vipApi = vipApi;
    }

    public String getVipApiTitle() {
        return vipApiTitle;
    }

    public void setVipApiTitle(String vipApiTitle) {
        this.vipApiTitle = vipApiTitle;
    }

    public String getVipVipWebTitle() {
        return vipVipWebTitle;
    }

    public void setVipVipWebTitle(String vipVipWebTitle) {
        this.vipVipWebTitle = vipVipWebTitle;
    }
}
