/*
 * A RelativeLayout built the same way as the error view but from the recycler_loading layout: it
 * keeps the tv_empty text and btn button found there and passes each button tap on to the
 * OnBtnClickListener, if one is set. Because onClick reads the listener only when a tap arrives,
 * setmOnBtnClickListener may be called at any time, and replacing the listener takes effect on the
 * next tap.
 */
package com.movie.heaven.base.page.widget.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.movie.heaven.R;

public class RecyclerLoadingView extends RelativeLayout implements View.OnClickListener {
    public TextView tvEmpty;
    public Button btn;
    public OnBtnClickListener onBtnClickListener;

    public RecyclerLoadingView(Context context) {
        this(context, null);
    }

    public Button getBtn() {
        return btn;
    }

    public TextView getTvEmpty() {
        return tvEmpty;
    }

    @Override
    public void onClick(View view) {
        if (null != onBtnClickListener)
            onBtnClickListener.onBtnClick(view);
    }

    public void setmOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public interface OnBtnClickListener {//声明一个接口
        void onBtnClick(View view);
    }

    public RecyclerLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.recycler_loading, this);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        btn = findViewById(R.id.btn);
        // With no btn in the layout, no click listener is registered, so the view still builds and
        // onClick is never reached.
        if (null != btn)
            btn.setOnClickListener(this);
    }
}
