package com.movie.heaven.been.base;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the detail list that can be sorted. Subclasses copy their item type into the sort key
 * (setSort(getItemType())), so Collections.sort puts the rows in the order tip 0, nav 1, player 2,
 * copyright 3. The sort is stable, so rows with the same key keep the order they were added in.
 */
public abstract class BaseMultiSort implements MultiItemEntity, Comparable<BaseMultiSort> {

    public int sort;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int compareTo(BaseMultiSort o) {
        return Integer.compare(sort, o.sort);
    }
}
