/*
 * Clips each draw to a rounded rectangle the size of the view before the image is drawn.
 */
package com.movie.heaven.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is clipped to rounded corners.
 */
public class RoundImageView extends AppCompatImageView {

    public static final float DEFAULT_RADIUS_DP = 5f;

    public float radius;
    public final Path clipPath = new Path();
    public final RectF rect = new RectF();

    public RoundImageView(Context context) {
        super(context);
        init(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The radius is kept in pixels: 5 dp times the density, so 15 px at density 3.
        radius = DEFAULT_RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before layout the size is 0, so drawing goes ahead unclipped.
        if (radius > 0 && getWidth() > 0 && getHeight() > 0) {
            // Reset on each draw, so a resized view does not stack the old rectangle.
            clipPath.reset();
            rect.set(0, 0, getWidth(), getHeight());
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
            // The clip must come before super.onDraw, so the picture is drawn inside it.
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
