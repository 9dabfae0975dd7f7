/*
 * A data record for one list entry, with id, title, link, image, height, a description and
 * optional file details such as md5, size and a notification title. It implements MultiItemEntity
 * from the BaseRecyclerViewAdapterHelper library. getItemType always answers TYPE_AD, so a
 * multi-type adapter puts every instance in the view type registered for 99, whatever the type
 * field holds.
 */
package com.movie.heaven.been.base;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 广告及emoji的基本抽象定义
 */
public class BaseAdBeen implements MultiItemEntity {
    /**
     * This is the item type that getItemType reports, so an adapter must register its layout under
     * this same number.
     */
    public static final int TYPE_AD = 99;//表示这是广告

    public boolean isForceShow;
    public int id;
    public String title;
    /**
     * An ordinary data field, not read by getItemType.
     */
    public int type;
    public boolean systemBrowser;//是否系统内hulan
    public String flag;
    public String descriptions;
    public String link_url;
    public String image;
    /**
     * A plain int with no unit or range check here.
     */
    public int height;
    public String file_md5;//optional string 文件md5
    public String file_size;//optional string 文件下载大小
    public String file_notif_title;//optional string 文件提示文案

    public String getDescriptions() {
        return descriptions;
    }

    public String getFile_md5() {
        return file_md5;
    }

    public String getFile_notif_title() {
        return file_notif_title;
    }

    public String getFile_size() {
        return file_size;
    }

    public String getFlag() {
        return flag;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isForceShow() {
        return isForceShow;
    }

    public boolean isSystemBrowser() {
        return systemBrowser;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public void setFile_md5(String file_md5) {
        this.file_md5 = file_md5;
    }

    public void setFile_notif_title(String file_notif_title) {
        this.file_notif_title = file_notif_title;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setForceShow(boolean forceShow) {
        isForceShow = forceShow;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setSystemBrowser(boolean systemBrowser) {
        this.systemBrowser = systemBrowser;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the constant rather than the type field, so setType never changes which adapter view
     * type is used.
     */
    @Override
    public int getItemType() {
        return TYPE_AD;
    }
}
