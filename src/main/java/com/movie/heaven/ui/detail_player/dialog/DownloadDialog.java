/*
 * Offers a bottom sheet with two ways to open a download URL. onCreate registers this dialog as
 * the click listener for both rows. onClick then passes the stored activity and URL to the
 * IntentUtils call that matches the tapped row.
 */
package com.movie.heaven.ui.detail_player.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.movie.heaven.R;

import app.util.IntentUtils;
import com.lxj.xpopup.util.XPopupUtils;

public class DownloadDialog extends BottomPopupView implements View.OnClickListener{
    public String url;
    public Activity activity;
    public DownloadDialog(@NonNull Activity context, String url) {
        super(context);
        // The Activity is kept because both IntentUtils calls take an Activity.
        this.activity=context;
        this.url=url;
    }

    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    public void onDismiss() {

    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_layout_bottom_download;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The dialog stays open after either choice, because neither branch calls dismiss.
            case R.id.rl_other:
                IntentUtils.openWithSystemApp(activity,url);
                break;
            case R.id.rl_qqbrowser:
                IntentUtils.openInQqBrowser(activity,url);
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.findViewById(R.id.rl_qqbrowser).setOnClickListener(this);
        this.findViewById(R.id.rl_other).setOnClickListener(this);
    }

    @Override
    public void onShow() {
        super.onShow();

    }
}
