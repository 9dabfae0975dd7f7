/*
 * A RelativeLayout that fills itself from the recycler_empty layout when built and keeps the
 * TextView found there under tv_empty, so callers can change its text through tvEmpty or
 * getTvEmpty.
 */
package com.movie.heaven.base.page.widget.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.movie.heaven.R;

public class RecyclerEmptyView extends RelativeLayout {

    public TextView tvEmpty;

    public RecyclerEmptyView(Context context) {
        this(context, null);
    }

    public TextView getTvEmpty() {
        return tvEmpty;
    }

    public RecyclerEmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root makes the layout's views children of this view, which must
        // happen before findViewById can find tv_empty.
        LayoutInflater.from(context).inflate(R.layout.recycler_empty, this);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
    }
}
