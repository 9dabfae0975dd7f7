/*
 * Item model for one content row of a multi-type list. It holds an id, an image resource, a title,
 * an optional child title and badge text. It reports item type 1 so the list can tell these rows
 * apart from divider items.
 */
package com.movie.heaven.been.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 我的界面内容项的实体类
 */
public class MineContenteen implements MultiItemEntity {

    public int id;
    public int imageRes;
    public String title;
    public String bradgeText;
    public String titleChild;

    public String getBradgeText() {
        return bradgeText;
    }

    public int getId() {
        return id;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleChild() {
        return titleChild;
    }

    @Override
    public int getItemType() {
        // Fixed at 1. It must stay different from the 2 that MineDividerBeen returns, because a
        // multi-item adapter picks the row layout by this number.
        return 1;
    }

    public void setBradgeText(String bradgeText) {
        this.bradgeText = bradgeText;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleChild(String titleChild) {
        this.titleChild = titleChild;
    }

    public MineContenteen() {
    }

    /**
     * Leaves titleChild and bradgeText null.
     */
    public MineContenteen(int id, int imageRes, String title) {
        this.id = id;
        this.imageRes = imageRes;
        this.title = title;
    }

    /**
     * Same as the three-argument form plus titleChild; bradgeText is still left null and can only
     * be filled through its setter.
     */
    public MineContenteen(int id, int imageRes, String title, String titleChild) {
        this.id = id;
        this.imageRes = imageRes;
        this.title = title;
        this.titleChild = titleChild;
    }
}
