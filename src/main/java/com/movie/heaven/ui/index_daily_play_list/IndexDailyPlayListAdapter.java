/*
 * Binds each play-list entry to a grid cell. Two cover URLs are loaded into a rounded background
 * image and a foreground image, and a caption is built from the entry's film count and list name.
 * The adapter is created with no data, and the paging fragment in this package fills it page by
 * page.
 */
package com.movie.heaven.ui.index_daily_play_list;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.movie.heaven.R;
import com.movie.heaven.been.index_daily_play_list.IndexDailyPlayListBeen;
import com.movie.heaven.widget.RoundImageView;

import app.util.ImageLoader;

import java.util.List;

public class IndexDailyPlayListAdapter extends BaseQuickAdapter<IndexDailyPlayListBeen.DataBean.ItemListBean, BaseViewHolder> {
    public IndexDailyPlayListAdapter(@Nullable List<IndexDailyPlayListBeen.DataBean.ItemListBean> data) {
        super(R.layout.item_index_daily_play_list_adapter, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IndexDailyPlayListBeen.DataBean.ItemListBean item) {
        RoundImageView iv_bg = helper.getView(R.id.iv_bg);
        ImageView iv_1 = helper.getView(R.id.iv_1);
        TextView tv_text = helper.getView(R.id.tv_text);

        ImageLoader.load(mContext, item.getCover_url2(), iv_bg);
        ImageLoader.load(mContext, item.getCover_url1(), iv_1);
        // The count goes in brackets before the name. For example, a count of 12 and a name "X"
        // give "[12部] X". A null name is concatenated as the text "null".
        tv_text.setText(("[" + item.getMovie_count() + "部] ") + item.getMovie_list_name());
    }
}
