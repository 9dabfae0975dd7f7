/*
 * List row bean holding a hostTitle and a host string. It reports item type 3 to a multi-type
 * adapter, and both constructors pass that same 3 to setSort.
 */
package com.movie.heaven.been.detail_cms;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.movie.heaven.been.base.BaseMultiSort;

public class DetailCopyRightBeen extends BaseMultiSort implements MultiItemEntity {


    public String hostTitle;

    public String host;

    public DetailCopyRightBeen(String hostTitle, String host) {
        // setSort receives getItemType() before the fields are assigned, so the sort value is 3
        // even when hostTitle and host are null.
        setSort(getItemType());
        this.hostTitle = hostTitle;
        this.host = host;
    }

    public DetailCopyRightBeen() {
        setSort(getItemType());
    }


    @Override
    public int getItemType() {
        return 3;
    }


    public String getHost() {
        return host;
    }

    public String getHostTitle() {
        return hostTitle;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setHostTitle(String hostTitle) {
        this.hostTitle = hostTitle;
    }
}
