/*
 * Binds each film in a play list to a row. The vertical cover is loaded from its URL, and the
 * name, release time, directors, actors, categories and areas are set as text. The last four are
 * each shown after a fixed label.
 */
package com.movie.heaven.ui.index_daily_play_list;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.movie.heaven.R;
import com.movie.heaven.been.index_daily_play_list.IndexPlayListDetailBeen;

import app.util.ImageLoader;

import java.util.List;

public class PlayListDetailAdapter extends BaseQuickAdapter<IndexPlayListDetailBeen.DataBean.ListBean, BaseViewHolder> {
    public PlayListDetailAdapter(@Nullable List<IndexPlayListDetailBeen.DataBean.ListBean> data) {
        super(R.layout.item_index_play_list_detail_adapter, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IndexPlayListDetailBeen.DataBean.ListBean item) {

          ImageLoader.load(mContext, item.getVertical_cover_url(), (ImageView) helper.getView(R.id.iv_1));
        helper.setText(R.id.tv_text, item.getName());
        helper.setText(R.id.tv_time, item.getRelease_time());
        // Each value is concatenated after its label, so directors "A" shows as "导演：A" and a null
        // value shows as the text "null".
        helper.setText(R.id.tv_text_2, "导演：" + item.getDirectors());
        helper.setText(R.id.tv_text_3, "主演：" + item.getActors());
        helper.setText(R.id.tv_text_4, "类型：" + item.getCategories());
        helper.setText(R.id.tv_text_5, "地区：" + item.getAreas());
    }


}
