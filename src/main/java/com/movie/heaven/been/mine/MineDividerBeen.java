/*
 * List item that carries only a divider height and reports item type 2, distinct from the content
 * rows' type 1.
 */
package com.movie.heaven.been.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 分割线实体类  仅仅是用来显示分割线
 */
public class MineDividerBeen implements MultiItemEntity {

    public int dividerHight;

    public int getDividerHight() {
        return dividerHight;
    }

    public void setDividerHight(int dividerHight) {
        this.dividerHight = dividerHight;
    }

    /**
     * The no-argument form leaves dividerHight at 0.
     */
    public MineDividerBeen() {
    }

    public MineDividerBeen(int dividerHight) {
        this.dividerHight = dividerHight;
    }

    @Override
    public int getItemType() {
        return 2;
    }

}
