/*
 * Renders each film review row: texts come from the review and film parts of the item, and the
 * pictures are gathered into a list that fills a fixed set of image slots in order. A missing
 * review part leaves every text empty and hides the picture row. formatDate is static, so it can
 * be called without an adapter.
 */
package com.movie.heaven.ui.index_comment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.movie.heaven.R;
import com.movie.heaven.been.index_comment.IndexCommentBeen;

import app.util.ImageLoader;
import app.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One film review per row: title, summary, the film it is about, the date and up to four of its
 * pictures (the cover when it has no picture list).
 */
public class IndexCommentAdapter extends BaseQuickAdapter<IndexCommentBeen.DataBean.ArrayBean, BaseViewHolder> {

    /**
     * The slot order sets which picture goes where, and the array length caps how many are shown,
     * so a fifth picture is never displayed.
     */
    public static final int[] IMAGE_IDS = {R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4};

    public IndexCommentAdapter(@Nullable List<IndexCommentBeen.DataBean.ArrayBean> data) {
        super(R.layout.item_index_comment_adapter, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IndexCommentBeen.DataBean.ArrayBean item) {
        // Either part may be null. Each text below checks for that and falls back to "", so a
        // recycled row never keeps the previous item's text.
        IndexCommentBeen.DataBean.ArrayBean.CinecismBean cinecism = item.getCinecism();
        IndexCommentBeen.DataBean.ArrayBean.MediaInfoBean mediaInfo = item.getMedia_info();

        helper.setText(R.id.tvTitle, cinecism == null ? "" : nonNull(cinecism.getTitle()));
        helper.setText(R.id.tvTitle2, cinecism == null ? "" : nonNull(cinecism.getSummary()));
        // The film name is wrapped in 《》 only when it is non-empty, so an unnamed film shows a
        // blank line rather than empty brackets.
        helper.setText(R.id.tvUser, mediaInfo == null || StringUtils.isEmpty(mediaInfo.getName()) ? "" : "《" + mediaInfo.getName() + "》");
        helper.setText(R.id.tvDate, cinecism == null ? "" : formatDate(cinecism.getCreate_time()));

        // Blank URLs are skipped, so the list stays compact. For example, [a, "", b] fills slots 1
        // and 2 with a and b and hides slots 3 and 4.
        List<String> images = new ArrayList<>();
        if (cinecism != null) {
            if (cinecism.getImage_list() != null) {
                for (String url : cinecism.getImage_list()) {
                    if (!StringUtils.isEmpty(url)) {
                        images.add(url);
                    }
                }
            }
            // The cover is the fallback only when no usable list picture survived, so a review
            // never shows its cover beside its own pictures.
            if (images.isEmpty() && !StringUtils.isEmpty(cinecism.getCover_url())) {
                images.add(cinecism.getCover_url());
            }
        }
        // With nothing to show, the whole picture container is hidden instead of leaving four
        // empty slots.
        helper.getView(R.id.ll_image).setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; i < IMAGE_IDS.length; i++) {
            ImageView imageView = helper.getView(IMAGE_IDS[i]);
            // Every slot is set to either visible or gone on each bind, because recycled rows
            // would otherwise keep the last item's pictures.
            if (i < images.size()) {
                imageView.setVisibility(View.VISIBLE);
                ImageLoader.load(mContext, images.get(i), imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * create_time is a Unix time; values below 10^12 are taken as seconds, larger ones as
     * milliseconds. 0 (unset) shows nothing.
     */
    public static String formatDate(long createTime) {
        // Zero and negative times both give an empty date.
        if (createTime <= 0) {
            return "";
        }
        // For example, 1600000000 is below 10^12 and becomes 1600000000000 ms, while a value
        // already of 13 digits is used as is. The formatted day follows the device's default time
        // zone.
        long millis = createTime < 1000000000000L ? createTime * 1000 : createTime;
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
