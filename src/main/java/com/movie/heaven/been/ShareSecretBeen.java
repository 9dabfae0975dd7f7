/*
 * Plain holder for six strings, a key and a secret for each of the qq, wx and wb prefixes, each
 * with a getter and setter. All six start as null, and nothing here fills or validates them.
 */
package com.movie.heaven.been;

public class ShareSecretBeen {
    /**
     * The fields are public, so they can be read or written directly as well as through the
     * accessors.
     */
    public String qq_key;
    public String qq_secret;
    public String wx_key;
    public String wx_secret;
    public String wb_key;
    public String wb_secret;

    public String getQq_key() {
        return qq_key;
    }

    public String getQq_secret() {
        return qq_secret;
    }

    public String getWb_key() {
        return wb_key;
    }

    public String getWb_secret() {
        return wb_secret;
    }

    public String getWx_key() {
        return wx_key;
    }

    public String getWx_secret() {
        return wx_secret;
    }

    public void setQq_key(String qq_key) {
        this.qq_key = qq_key;
    }

    public void setQq_secret(String qq_secret) {
        this.qq_secret = qq_secret;
    }

    public void setWb_key(String wb_key) {
        this.wb_key = wb_key;
    }

    public void setWb_secret(String wb_secret) {
        this.wb_secret = wb_secret;
    }

    public void setWx_key(String wx_key) {
        this.wx_key = wx_key;
    }

    public void setWx_secret(String wx_secret) {
        this.wx_secret = wx_secret;
    }
}
