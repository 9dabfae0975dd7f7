/*
 * A five-star rating view. setStarMark clamps the mark and requests a redraw. onMeasure asks for
 * five stars with gaps between them, plus padding. onDraw draws each star in grey, then redraws it
 * in the fill colour clipped to the covered fraction. buildStar rewrites the single shared
 * starPath for each star, so each star is drawn right after it is built.
 */
package com.movie.heaven.widget.starbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of five stars filled up to the given mark (0 to 5; halves and tenths are drawn in part).
 */
public class StarBar extends View {

    public static final int STAR_COUNT = 5;
    public static final int EMPTY_COLOR = 0xFFDDDDDD;
    public static final int FILL_COLOR = 0xFFFFB400;

    public float starMark = 0f;
    public int starSize;
    public int starSpacing;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path starPath = new Path();

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels. Example: at density 3, stars are 36 px with 6 px gaps.
        starSize = (int) (12 * density);
        starSpacing = (int) (2 * density);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Sets the number of filled stars, kept within 0 to 5.
     */
    public void setStarMark(float mark) {
        if (mark < 0) {
            mark = 0;
        } else if (mark > STAR_COUNT) {
            mark = STAR_COUNT;
        }
        starMark = mark;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: at density 2 with no padding, the width is 24×5 + 4×4 = 136 and the height is
        // 24; resolveSize then applies the parent's limits.
        int width = getPaddingLeft() + getPaddingRight() + starSize * STAR_COUNT + starSpacing * (STAR_COUNT - 1);
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A view shorter than starSize shrinks the stars to fit the height, but the gaps keep
        // their size. Zero or negative room draws nothing.
        int size = Math.min(starSize, getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + starSpacing);
            buildStar(left, top, size);
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(starPath, paint);
            // The part of this star covered by the mark, from 0 (none) to 1 (whole).
            float part = Math.max(0f, Math.min(1f, starMark - i));
            // Example: for a mark of 3.5, stars 0 to 2 get part 1, star 3 gets 0.5 and is filled
            // on its left half, and star 4 gets 0 and stays grey.
            if (part > 0f) {
                // Save and restore limit the clip to this star; without them every later star
                // would stay clipped.
                canvas.save();
                canvas.clipRect(left, top, left + size * part, top + size);
                paint.setColor(FILL_COLOR);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    /**
     * Builds ten points 36° apart, alternating the outer radius and 0.4 of it. k = 0 has angle
     * −90°, which is the top point (cx, cy − outer), since y grows downward.
     */
    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = (k % 2 == 0) ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
