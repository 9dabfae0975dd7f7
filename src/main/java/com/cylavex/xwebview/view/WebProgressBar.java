/*
 * Draws a thin progress line: a rectangle, filled from the left edge in the accent colour, whose
 * width is in proportion to progress out of 100. setProgress clamps the value and calls
 * invalidate, and onDraw then repaints the filled part. The height is always HEIGHT_DP converted
 * to pixels, and the width comes from the parent.
 */
package com.cylavex.xwebview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cylavex.xwebview.R;

/**
 * 网页加载进度条：一条细线，按进度从左向右填充
 */
public class WebProgressBar extends View {
    /**
     * 进度条高度dp
     */
    public static final int HEIGHT_DP = 3;
    public int progress = 0;
    public Paint paint;

    public WebProgressBar(Context context) {
        this(context, null);
    }

    public WebProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    /**
     * @param progress 0-100
     */
    public void setProgress(int progress) {
        // Out-of-range values are clamped: 120 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 3dp converts to 6px at density 2.0, and the int cast drops any fraction.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HEIGHT_DP,
                getResources().getDisplayMetrics());
        // The width is taken from the spec size whatever the measure mode, and the requested
        // height is ignored.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The float divisor keeps fractions: a width of 1080 at progress 33 gives a right edge of
        // 356.4.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
