/*
 * Binds each sniffed video record to an item_new_item row. Each row shows a 1-based running number
 * and an expandable text. The text starts with an optional line made of the bracketed format and
 * the size, and the video URL follows it.
 */
package com.movie.heaven.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylavex.xwebview.been.SnifferVideoInfoBeen;
import com.movie.heaven.R;
import com.movie.heaven.widget.expandable.ExpandableTextView;

import java.util.List;

/**
 * Rows of sniffed videos: the running number, then format and size (when known) over the URL.
 */
public class BrowserSnifferAdapter extends BaseQuickAdapter<SnifferVideoInfoBeen, BaseViewHolder> {

    public BrowserSnifferAdapter(@Nullable List<SnifferVideoInfoBeen> data) {
        super(R.layout.item_new_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SnifferVideoInfoBeen item) {
        // The number comes from looking the item up in the adapter's data, so the third item shows
        // "3".
        helper.setText(R.id.tv_num, String.valueOf(mData.indexOf(item) + 1));
        String info = "";
        if (item.getVideoFormat() != null && !item.getVideoFormat().isEmpty()) {
            info += "[" + item.getVideoFormat() + "] ";
        }
        if (item.getVideoSize() != null && !item.getVideoSize().isEmpty()) {
            info += item.getVideoSize();
        }
        ExpandableTextView tvUrl = helper.getView(R.id.tv_url);
        // Format "mp4" with size "12MB" gives "[mp4] 12MB" over the URL; with no size, trim drops
        // the trailing space after "[mp4]".
        tvUrl.setContent(info.isEmpty() ? item.getVideoUrl() : info.trim() + "\n" + item.getVideoUrl());
    }
}
