/*
 * Group of playable entries made of a title, an int type and a list of PlayerItemBean. It is shown
 * as item type 2 in a multi-type adapter and passed between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel must handle the fields in the same order: title, then
 * type, then the typed list. Both constructors pass getItemType() to setSort.
 */
package com.movie.heaven.been.detail_cms.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.movie.heaven.been.base.BaseMultiSort;

import java.util.List;

public class PlayerGroupBeen extends BaseMultiSort implements MultiItemEntity, Parcelable {


    /**
     * Gson fills this field from the JSON key "title", not "groupTitle".
     */
    @SerializedName("title")
    public String groupTitle;

    public List<PlayerItemBean> list;

    /**
     * This field is separate from getItemType(), which returns 2 whatever this holds. It is only
     * stored and parcelled.
     */
    public int type;


    public String getGroupTitle() {
        return groupTitle;
    }

    public List<PlayerItemBean> getList() {
        return list;
    }

    public int getType() {
        return type;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setList(List<PlayerItemBean> list) {
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }


    public PlayerGroupBeen(Parcel in) {
        groupTitle = in.readString();
        type = in.readInt();
        // The list is read through PlayerItemBean.CREATOR. A null list written by writeTypedList
        // comes back as null, not as an empty list.
        list = in.createTypedArrayList(PlayerItemBean.CREATOR);
        setSort(getItemType());
    }

    public PlayerGroupBeen() {
        setSort(getItemType());
    }

    public static final Creator<PlayerGroupBeen> CREATOR = new Creator<PlayerGroupBeen>() {
        @Override
        public PlayerGroupBeen createFromParcel(Parcel in) {
            return new PlayerGroupBeen(in);
        }

        @Override
        public PlayerGroupBeen[] newArray(int size) {
            return new PlayerGroupBeen[size];
        }
    };


    @Override
    public int getItemType() {
        return 2;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupTitle);
        dest.writeInt(type);
        dest.writeTypedList(list);
    }
}
