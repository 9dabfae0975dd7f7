/*
 * Binds a playback-history entry to a row. The row shows the poster and title, an info block made
 * of selected text lines followed by episode, source, play type and time, and a progress bar for
 * how far playback got.
 */
package com.movie.heaven.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.movie.heaven.R;
import com.movie.heaven.been.greendao.LiveHistoryDBBeen;

import app.common.base.util.DateUtils;
import app.util.ImageLoader;
import app.util.TimeUtils;

import java.util.List;

public class HistoryLiveAdapter extends BaseQuickAdapter<LiveHistoryDBBeen, BaseViewHolder> {


    public HistoryLiveAdapter(@Nullable List<LiveHistoryDBBeen> data) {
        super(R.layout.item_history_live_content, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, LiveHistoryDBBeen item) {
        ImageView mImgVideoPic = helper.getView(R.id.mImgVideoPic);
        ImageLoader.load(mContext, item.getImgUrl(), mImgVideoPic);
        helper.setText(R.id.tvName, item.getTitle());

        TextView tvInfo = helper.getView(R.id.tvInfo);
        // The view is cleared because rows are recycled. Kept lines are then appended one by one,
        // each after a newline.
        tvInfo.setText("");
        List<String> data = item.getData();
        for (int i = 0; i < data.size(); i++) {
            String line = data.get(i);
            // The test is inverted: a line is kept only when it contains at least one of the eight
            // substrings, and is skipped otherwise.
            if (!(line.contains("类型") || line.contains("分类") || line.contains("更新") || line.contains("年份") || line.contains("时间") || line.contains("上映") || line.contains("地区") || line.contains("长"))) {
                continue;
            }
            String time = tvInfo.getText().toString();
            time += "\n" + line;
            tvInfo.setText(time);
        }
        String time = tvInfo.getText().toString();
        time += "\n\n";
        time += "剧集：" + item.getItemTitle();
        time += "\n资源：" + item.getPluginTitle();
        time += "\n播放类型：" + item.getPlayTypeString();
        // The stored time is passed through TimeUtils.parse and then DateUtils.format before it is
        // shown.
        time += "\n时间：" + DateUtils.format(TimeUtils.parse(item.getTime()));
        tvInfo.setText(time);

        ProgressBar progressBar = helper.getView(R.id.progressBarHorizontal);
        // Max is set before progress so the progress value is not clamped to a smaller max left
        // over from a recycled row. For example, duration 3600 with progress 900 fills a quarter
        // of the bar.
        progressBar.setMax(item.getDuration());
        progressBar.setProgress(item.getProgress());
    }
}
