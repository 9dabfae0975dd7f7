/*
 * Holds five boolean switches for a web view and carries them between Android components as a
 * Parcelable. State lives in public fields that the getter and setter pairs read and write, so
 * either path changes the same value. A new instance has all four filters off and showProgress on.
 * writeToParcel stores one byte per flag, and the Parcel constructor, reached through CREATOR,
 * reads the bytes back into a new instance.
 */
package com.cylavex.xwebview.util.webutil;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 自定义web设置，与 styleable DWebView 的五个属性一一对应，默认值也相同：
 * filters off, progress bar shown. Passed to the web fragments as the "web_setting" argument.
 */
public class XWebSetting implements Parcelable {

    /**
     * These fields are public, so callers may set them directly instead of through the setters,
     * with the same effect.
     */
    public boolean filterDownLoad = false;//过滤下载跳转
    public boolean filterAppScheme = false;//过滤打开app跳转
    public boolean filterImage = false;//过滤图片加载
    public boolean filterJsAlert = false;//过滤js弹出框
    public boolean showProgress = true;//是否显示加载进度条

    public XWebSetting() {
    }

    public boolean isFilterDownLoad() {
        return filterDownLoad;
    }

    public void setFilterDownLoad(boolean filterDownLoad) {
        this.filterDownLoad = filterDownLoad;
    }

    public boolean isFilterAppScheme() {
        return filterAppScheme;
    }

    public void setFilterAppScheme(boolean filterAppScheme) {
        this.filterAppScheme = filterAppScheme;
    }

    public boolean isFilterImage() {
        return filterImage;
    }

    public void setFilterImage(boolean filterImage) {
        this.filterImage = filterImage;
    }

    public boolean isFilterJsAlert() {
        return filterJsAlert;
    }

    public void setFilterJsAlert(boolean filterJsAlert) {
        this.filterJsAlert = filterJsAlert;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    @Override
    public String toString() {
        // A default instance prints as XWebSetting{filterDownLoad=false, filterAppScheme=false,
        // filterImage=false, filterJsAlert=false, showProgress=true}.
        return "XWebSetting{" +
                "filterDownLoad=" + filterDownLoad +
                ", filterAppScheme=" + filterAppScheme +
                ", filterImage=" + filterImage +
                ", filterJsAlert=" + filterJsAlert +
                ", showProgress=" + showProgress +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in XWebSetting(Parcel) must stay the same.
        dest.writeByte(this.filterDownLoad ? (byte) 1 : (byte) 0);
        // Each flag takes exactly one byte, 1 for true and 0 for false, so five bytes are written
        // in all.
        dest.writeByte(this.filterAppScheme ? (byte) 1 : (byte) 0);
        dest.writeByte(this.filterImage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.filterJsAlert ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showProgress ? (byte) 1 : (byte) 0);
    }

    public XWebSetting(Parcel in) {
        // Any nonzero byte reads as true.
        this.filterDownLoad = in.readByte() != 0;
        this.filterAppScheme = in.readByte() != 0;
        this.filterImage = in.readByte() != 0;
        this.filterJsAlert = in.readByte() != 0;
        this.showProgress = in.readByte() != 0;
    }

    /**
     * Android finds this creator through the static field named CREATOR, so the field's name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<XWebSetting> CREATOR = new Parcelable.Creator<XWebSetting>() {
        @Override
        public XWebSetting createFromParcel(Parcel source) {
            return new XWebSetting(source);
        }

        @Override
        public XWebSetting[] newArray(int size) {
            // The framework fills the returned array, whose slots start out null.
            return new XWebSetting[size];
        }
    };
}
