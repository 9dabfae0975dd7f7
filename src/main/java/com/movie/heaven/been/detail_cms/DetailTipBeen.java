package com.movie.heaven.been.detail_cms;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.movie.heaven.been.base.BaseMultiSort;

/**
 * A list row whose item type is 0, so it sorts before every other detail row. An empty tip hides
 * the row's text.
 */
public class DetailTipBeen extends BaseMultiSort implements MultiItemEntity {

    public String tip;

    public DetailTipBeen(String tip) {
        setSort(getItemType());
        this.tip = tip;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
