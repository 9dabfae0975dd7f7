/*
 * Holds options for a web view screen: the user agent, title, host-only and scheme-confirmation
 * switches, a VIP API address with its title, and flags for hiding the VIP button, the x5 player
 * and ads. It is Parcelable, so it can travel in an Intent or Bundle. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.movie.heaven.been;

import android.os.Parcel;
import android.os.Parcelable;

public class MyWebSetting implements Parcelable {

    /**
     * userAgent and webViewTitle start as empty strings while vipApi and vipApiTitle start as
     * null; a null survives the parcel round trip because writeString and readString carry null.
     */
    public String userAgent = "";
    public boolean isHostOnly = false;//是否仅在主机内处理
    public boolean schemeConfirm = true;//是否需要确认scheme
    public boolean isVipJiexi = false;
    public String webViewTitle = "";
    public String vipApi;
    public String vipApiTitle;
    public boolean isHideVipBtn = false;//隐藏vip按钮
    public boolean isX5Player = false;//是否x5播放器标签
    public boolean isShowAd = false;//是否在播放器处展示插屏广告

    public MyWebSetting() {
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getVipApi() {
        return vipApi;
    }

    public String getVipApiTitle() {
        return vipApiTitle;
    }

    public String getWebViewTitle() {
        return webViewTitle;
    }

    public boolean isHideVipBtn() {
        return isHideVipBtn;
    }

    public boolean isHostOnly() {
        return isHostOnly;
    }

    public boolean isSchemeConfirm() {
        return schemeConfirm;
    }

    public boolean isShowAd() {
        return isShowAd;
    }

    public boolean isVipJiexi() {
        return isVipJiexi;
    }

    public boolean isX5Player() {
        return isX5Player;
    }

    public void setHideVipBtn(boolean hideVipBtn) {
        isHideVipBtn = hideVipBtn;
    }

    public void setHostOnly(boolean hostOnly) {
        isHostOnly = hostOnly;
    }

    public void setSchemeConfirm(boolean schemeConfirm) {
        this.schemeConfirm = schemeConfirm;
    }

    public void setShowAd(boolean showAd) {
        isShowAd = showAd;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setVipApi(String vipApi) {
        this.vipApi = vipApi;
    }

    public void setVipApiTitle(String vipApiTitle) {
        this.vipApiTitle = vipApiTitle;
    }

    public void setVipJiexi(boolean vipJiexi) {
        isVipJiexi = vipJiexi;
    }

    public void setWebViewTitle(String webViewTitle) {
        this.webViewTitle = webViewTitle;
    }

    public void setX5Player(boolean x5Player) {
        isX5Player = x5Player;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean goes out as one byte, 1 for true and 0 for false; for example, isHostOnly true
     * followed by schemeConfirm false is written as 1 then 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userAgent);
        dest.writeByte(this.isHostOnly ? (byte) 1 : (byte) 0);
        dest.writeByte(this.schemeConfirm ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVipJiexi ? (byte) 1 : (byte) 0);
        dest.writeString(this.webViewTitle);
        dest.writeString(this.vipApi);
        dest.writeString(this.vipApiTitle);
        dest.writeByte(this.isHideVipBtn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isX5Player ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowAd ? (byte) 1 : (byte) 0);
    }

    /**
     * The reads must mirror writeToParcel field for field. A field added to one side and not at
     * the same position in the other shifts every later read onto the wrong value. A byte reads
     * back as true whenever it is not 0.
     */
    public MyWebSetting(Parcel in) {
        this.userAgent = in.readString();
        this.isHostOnly = in.readByte() != 0;
        this.schemeConfirm = in.readByte() != 0;
        this.isVipJiexi = in.readByte() != 0;
        this.webViewTitle = in.readString();
        this.vipApi = in.readString();
        this.vipApiTitle = in.readString();
        this.isHideVipBtn = in.readByte() != 0;
        this.isX5Player = in.readByte() != 0;
        this.isShowAd = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MyWebSetting> CREATOR = new Parcelable.Creator<MyWebSetting>() {
        @Override
        public MyWebSetting createFromParcel(Parcel source) {
            return new MyWebSetting(source);
        }

        @Override
        public MyWebSetting[] newArray(int size) {
            return new MyWebSetting[size];
        }
    };
}
