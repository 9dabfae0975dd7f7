/*
 * Row bean holding a title and the isCollect flag, reported to a multi-type adapter as item type
 * 1.
 */
package com.movie.heaven.been.detail_cms;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.movie.heaven.been.base.BaseMultiSort;

public class DetailNavBeen extends BaseMultiSort implements MultiItemEntity {

    public String title;

    public boolean isCollect;

    /**
     * This is the only constructor. It passes type 1 to setSort before storing the title and flag,
     * so every instance carries sort value 1.
     */
    public DetailNavBeen(String title, boolean isCollect) {
        setSort(getItemType());
        this.title = title;
        this.isCollect = isCollect;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
