/*
 * Binds each navigation category to a grid cell by writing its title and painting the title view
 * with a rounded gradient. The gradient runs from start_color to end_color.
 */
package com.movie.heaven.ui.index_nav.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.movie.heaven.R;
import com.movie.heaven.been.nav.NavTopBeen;

import app.util.ScreenUtils;

import java.util.List;

public class NavTopAdapter extends BaseQuickAdapter<NavTopBeen, BaseViewHolder> {

    public NavTopAdapter(@Nullable List<NavTopBeen> data) {

        // Every cell inflates item_nav_top_list. A null list starts the adapter empty.
        super(R.layout.item_nav_top_list, data);

    }

    @Override
    public void convert(BaseViewHolder helper, NavTopBeen item) {
        TextView mTvTitle = helper.getView(R.id.tv_title);
        mTvTitle.setText(item.getTitle());

        int[] colors = new int[2];
        // Color.parseColor accepts forms such as "#66cffc" and throws IllegalArgumentException for
        // anything it cannot parse.
        colors[0] = Color.parseColor(item.getStart_color());
        colors[1] = Color.parseColor(item.getEnd_color());
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);

        // The radius is given as 5 dp and converted to pixels, so the corner curve stays the same
        // size across screen densities.
        float radius = ScreenUtils.dpToPx(5.0F);
        gd.setCornerRadius(radius);
        mTvTitle.setBackgroundDrawable(gd);
    }
}
