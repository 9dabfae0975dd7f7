package com.movie.heaven.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.movie.heaven.R;

/**
 * Debug popup that shows the diagnostic text gathered by IntentUtils.showDebugDialog; the text can
 * be selected and copied.
 */
public class DebugPopupView extends CenterPopupView {

    public String info;

    public DebugPopupView(@NonNull Context context, String info) {
        super(context);
        this.info = info;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_debug_center_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(info);
        tvContent.setTextIsSelectable(true);
    }
}
