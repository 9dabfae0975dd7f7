/*
 * Parcelable entry with a title, a url and an isClick flag, carried inside the list of a
 * PlayerGroupBeen. The only constructor reads from a Parcel, and writeToParcel writes the same
 * three values in the same order.
 */
package com.movie.heaven.been.detail_cms.player;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayerItemBean implements Parcelable {

    public String title;

    public String url;

    /**
     * This flag can be changed through setClick and is written into the Parcel, so its state
     * survives a trip through parcelling.
     */
    public boolean isClick;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    @Override
    public String toString() {
        return "PlayerItemBean{" +
                "title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", isClick=" + isClick +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public PlayerItemBean(Parcel in) {
        title = in.readString();
        url = in.readString();
        // The flag travels as a byte. true is written as 1 and false as 0, and any nonzero byte
        // reads back as true.
        isClick = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
        dest.writeByte((byte) (isClick ? 1 : 0));
    }

    public static final Creator<PlayerItemBean> CREATOR = new Creator<PlayerItemBean>() {
        @Override
        public PlayerItemBean createFromParcel(Parcel in) {
            return new PlayerItemBean(in);
        }

        @Override
        public PlayerItemBean[] newArray(int size) {
            return new PlayerItemBean[size];
        }
    };
}
