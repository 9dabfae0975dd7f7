/*
 * Holds the values of the app_parameter config in public fields with plain getters and setters,
 * and has no logic of its own. A key the config lacks leaves its field at the Java default: a
 * missing notice_code reads as 0, a missing show_bt, notice_always or hide_cancel reads as false,
 * and a missing text field stays null.
 */
package com.movie.heaven.been.myconfig;

/**
 * The "app_parameter" config: download and share texts, the cloud-drive page, the BT switch and
 * the start-up notice. A notice is shown again when notice_code changes, or every time when
 * notice_always is set; hide_cancel keeps it from being dismissed by the back key.
 */
public class AppParameBeen {

    public String download_url;
    public String share_text;
    public String index_wangpan_url;
    public boolean show_bt;
    public String notice_text;
    /**
     * Kept as a whole number, so a new notice is marked by a different value, e.g. moving from 3
     * to 4 makes the notice due again.
     */
    public int notice_code;
    public boolean notice_always;
    public boolean hide_cancel;
    public String confirm_url;

    public String getDownload_url() {
        return download_url;
    }

    public String getShare_text() {
        return share_text;
    }

    public String getIndex_wangpan_url() {
        return index_wangpan_url;
    }

    public boolean isShow_bt() {
        return show_bt;
    }

    public String getNotice_text() {
        return notice_text;
    }

    public int getNotice_code() {
        return notice_code;
    }

    public boolean isNotice_always() {
        return notice_always;
    }

    public boolean isHide_cancel() {
        return hide_cancel;
    }

    public String getConfirm_url() {
        return confirm_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setShare_text(String share_text) {
        this.share_text = share_text;
    }

    public void setIndex_wangpan_url(String index_wangpan_url) {
        this.index_wangpan_url = index_wangpan_url;
    }

    public void setShow_bt(boolean show_bt) {
        this.show_bt = show_bt;
    }

    public void setNotice_text(String notice_text) {
        this.notice_text = notice_text;
    }

    public void setNotice_code(int notice_code) {
        this.notice_code = notice_code;
    }

    public void setNotice_always(boolean notice_always) {
        this.notice_always = notice_always;
    }

    public void setHide_cancel(boolean hide_cancel) {
        this.hide_cancel = hide_cancel;
    }

    public void setConfirm_url(String confirm_url) {
        this.confirm_url = confirm_url;
    }

    @Override
    public String toString() {
        // Text fields are wrapped in single quotes and the others are not, so a null share_text
        // prints as share_text='null' while show_bt prints as show_bt=false.
        return "AppParameBeen{" +
                "download_url='" + download_url + '\'' +
                ", share_text='" + share_text + '\'' +
                ", index_wangpan_url='" + index_wangpan_url + '\'' +
                ", show_bt=" + show_bt +
                ", notice_text='" + notice_text + '\'' +
                ", notice_code=" + notice_code +
                ", notice_always=" + notice_always +
                ", hide_cancel=" + hide_cancel +
                ", confirm_url='" + confirm_url + '\'' +
                '}';
    }
}
