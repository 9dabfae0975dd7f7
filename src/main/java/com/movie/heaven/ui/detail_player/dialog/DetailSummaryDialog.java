/*
 * Shows a bottom sheet summarising one plugin video. The constructor stores the video, and
 * onCreate runs once the popup library has inflated the layout named by getImplLayoutId; it looks
 * up the views and fills them from that video. The cancel text is the only clickable element, and
 * it dismisses the sheet.
 */
package com.movie.heaven.ui.detail_player.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.movie.heaven.R;
import com.movie.heaven.been.plugin.PluginJsVideoBeen;

import app.util.ImageLoader;
import com.lxj.xpopup.util.XPopupUtils;

public class DetailSummaryDialog extends BottomPopupView implements View.OnClickListener {
    public TextView introText;
    public ImageView picView;
    public TextView nameText;
    public TextView infoText;
    public TextView cancelText;
    public PluginJsVideoBeen video;

    public DetailSummaryDialog(@NonNull Context context,PluginJsVideoBeen video) {
        super(context);
        this.video=video;

    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 85% of the window height, so a 2000 px window allows at most 1700 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    public void onDismiss() {

    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_detail_summary;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        introText    = findViewById(R.id.tvJianjie);
        picView   = findViewById(R.id.mImgVideoPic);
        nameText   = findViewById(R.id.tvName);
        infoText   = findViewById(R.id.tvInfo);
        cancelText   = findViewById(R.id.cancel);
        cancelText.setOnClickListener(this);
        // The three leading spaces indent the first line of the intro text.
        introText.setText("   "+video.getInfo());
        ImageLoader.load(getContext(),video.getImgUrl(),picView,R.color.transparent);
        nameText.setText(video.getTitle());
        // skip comment, introduction and tag lines
        for (String s:video.getData()){
            // Each kept entry is added to the view's current text after a newline, so entries
            // appear one per line in list order.
            if (!s.contains("评论")&&!s.contains("介绍")&&!s.contains("标签"))
                infoText.setText(infoText.getText()+"\n"+s);
        }
    }



    @Override
    public void onShow() {
        super.onShow();

    }


}
