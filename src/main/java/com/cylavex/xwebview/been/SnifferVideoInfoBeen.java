/*
 * Holds one sniffed video's address, readable size, file name, format and source page, and carries
 * it between components as a Parcelable. writeToParcel and the Parcel constructor must keep the
 * same five-string order (url, size, name, format, source page), because reading in another order
 * would silently swap fields. CREATOR rebuilds instances through that Parcel constructor.
 */
package com.cylavex.xwebview.been;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频嗅探信息
 *
 */
public class SnifferVideoInfoBeen implements Parcelable {

    public String videoUrl;      //视频地址
    public String videoSize;     //视频大小
    public String videoName;     //视频名字
    /**
     * The sniffer in this document fills this with the URL extension or the MIME subtype, and any
     * subtype containing "mpegurl" becomes "m3u8".
     */
    public String videoFormat;   //视频格式("m3u8","mp4")
    public String sourcePageUrl; //视频源网页

    public String getSourcePageUrl() {
        return sourcePageUrl;
    }

    public void setSourcePageUrl(String sourcePageUrl) {
        this.sourcePageUrl = sourcePageUrl;
    }

    public String getVideoFormat() {
        return videoFormat;
    }

    public void setVideoFormat(String videoFormat) {
        this.videoFormat = videoFormat;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        // The first field is also prefixed with a comma, so the text begins
        // "SnifferVideoInfoBeen{, videoUrl=".
        return "SnifferVideoInfoBeen{" +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoSize='" + videoSize + '\'' +
                ", videoName='" + videoName + '\'' +
                ", videoFormat='" + videoFormat + '\'' +
                ", sourcePageUrl='" + sourcePageUrl + '\'' +
                '}';
    }

    public SnifferVideoInfoBeen() {

    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout, and the Parcel constructor below must read the
        // fields back in exactly this order.
        dest.writeString(this.videoUrl);
        dest.writeString(this.videoSize);
        dest.writeString(this.videoName);
        dest.writeString(this.videoFormat);
        dest.writeString(this.sourcePageUrl);
    }

    /**
     * The argument order is url, size, name, format, source page; the sniffer passes (resourceUrl,
     * size, fileName, extension, webUrl) to match.
     */
    public SnifferVideoInfoBeen(String videoUrl, String videoSize, String videoName,String videoFormat,String sourcePageUrl) {
        this.videoUrl = videoUrl;
        this.videoSize = videoSize;
        this.videoName = videoName;
        this.videoFormat = videoFormat;
        this.sourcePageUrl = sourcePageUrl;
    }

    /**
     * Reads in write order; a field written as null comes back as null.
     */
    public SnifferVideoInfoBeen(Parcel in) {
        this.videoUrl = in.readString();
        this.videoSize = in.readString();
        this.videoName = in.readString();
        this.videoFormat = in.readString();
        this.sourcePageUrl = in.readString();
    }

    public static final Parcelable.Creator<SnifferVideoInfoBeen> CREATOR = new Parcelable.Creator<SnifferVideoInfoBeen>() {
        @Override
        public SnifferVideoInfoBeen createFromParcel(Parcel source) {
            return new SnifferVideoInfoBeen(source);
        }

        @Override
        public SnifferVideoInfoBeen[] newArray(int size) {
            // The array's slots start as null and are filled by the Parcel machinery.
            return new SnifferVideoInfoBeen[size];
        }
    };
}
