/*
 * Fills each grid cell of the item layout from one subject: the cover image, the title, a star
 * bar, the rate text and a visibility flag. DoubanIndexBindFragment creates it with a null list
 * and later hands it the subjects to show.
 */
package com.movie.heaven.ui.douban_activity;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.movie.heaven.R;
import com.movie.heaven.been.douban.DoubanSubjectsBeen;
import com.movie.heaven.widget.starbar.StarBar;

import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class DoubanBindAdapter extends BaseQuickAdapter<DoubanSubjectsBeen.SubjectsBean, BaseViewHolder> {

    public DoubanBindAdapter(@Nullable List<DoubanSubjectsBeen.SubjectsBean> data) {
        super(R.layout.item_douban_index_content, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DoubanSubjectsBeen.SubjectsBean item) {
        ImageLoader.load(mContext, item.getCover(), (ImageView) helper.getView(R.id.img_content));
        helper.setText(R.id.tv_content_title, item.getTitle());
        StarBar view = helper.getView(R.id.startBar);
        String rate = item.getRate();
        // Reset first because view holders are reused, so a recycled cell with an empty or bad
        // rate does not keep the stars of the item it showed before.
        view.setStarMark(0);
        try {
            if (!StringUtils.isEmpty(rate)) {
                // Halves the rate for the star bar, e.g. "8.4" gives 4.2. An empty or unparseable
                // rate leaves the star bar at 0.
                view.setStarMark(Float.parseFloat(rate) / 2);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The label shows the rate as given, not halved; for example "8.4" shows as 8.4 while the
        // star bar gets 4.2.
        helper.setText(R.id.tv_socre, String.valueOf(rate));
        // Set for every item, so a reused cell never keeps the visibility of the item it showed
        // before.
        helper.setVisible(R.id.tv_movie_new, item.isIs_new());
    }


}
