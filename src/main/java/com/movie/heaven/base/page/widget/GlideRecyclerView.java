/*
 * Extends RecyclerView with two optional scroll behaviours. A direction listener, registered by
 * the constructors, calls ScrollDirectionListener.onScrollDown or onScrollUp only on the first
 * vertical movement and whenever the direction flips, using scrolled and scrollOffset as the
 * remembered state. A second listener, added only through addImageAutoLoadListener, pauses Glide
 * requests while the list is being dragged or is settling and resumes them when it goes idle.
 */
package com.movie.heaven.base.page.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * 这里有两个，一个是当前 RecyclerView 滚动停止的时候，加载 Glide 的监听器
 * 一个是，RecyclerView 滚动的时候，该怎么根据滚动执行什么请求的监听器
 *
 */
public class GlideRecyclerView extends RecyclerView {
    public ScrollDirectionListener scrollListener;
    /**
     * Last dy that fired a callback; only its sign is compared, with positive meaning down.
     */
    public  int scrollOffset = 0;
    /**
     * False until the first callback, so the first scroll in either direction is always reported.
     */
    public boolean scrolled = false;

    public GlideRecyclerView(Context context) {
        this(context, null);
    }

    public GlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor chains here, so the direction listener is added exactly once per instance.
     */
    public GlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addScrollListener();
    }

    // 滚动监听（首次滚动或滚动方向变化时才回调）
    private void addScrollListener() {
        GlideRecyclerView.this.addOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: a first dy of +12 fires onScrollDown and stores 12; a later +8 fires
                // nothing; then -5 fires onScrollUp and stores -5. A dy of 0 is ignored.
                if (dy > 0) {
                        // 首次滚动，或之前是向上滚动
                        if (!scrolled || scrollOffset < 0) {
                            recordScroll(dy);
                            // Direction state is recorded even when no listener is set yet.
                            if (scrollListener != null) {
                                scrollListener.onScrollDown();
                            }
                        }
                    } else if (dy < 0) {
                        // 首次滚动，或之前是向下滚动
                        if (!scrolled || scrollOffset > 0) {
                            recordScroll(dy);
                            if (scrollListener != null) {
                                scrollListener.onScrollUp();
                            }
                        }
                    }
                }


        });
    }

    /**
     * Each call adds another pausing listener on top of any earlier one.
     */
    public void addImageAutoLoadListener() {
        GlideRecyclerView.this.addOnScrollListener(new ImageAutoLoadScrollListener());
    }

    public class ImageAutoLoadScrollListener extends OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Dragging and settling both pause loading, so after a fling requests stay paused
            // until the list is idle.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_SETTLING:
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    //滚动的时候暂停加载图片
                    try {
                        // Uses this view's context; Glide exceptions are printed and swallowed, so
                        // scrolling continues.
                        if (getContext() != null) {
                            Glide.with(getContext()).pauseRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case RecyclerView.SCROLL_STATE_IDLE:
                    //停止滚动时恢复加载
                    try {
                        if (getContext() != null) {
                            Glide.with(getContext()).resumeRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    }

    private void recordScroll(int offset) {
        scrolled = true;
        scrollOffset = offset;
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks but not the direction
     * tracking.
     */
    public void setScrollListener(ScrollDirectionListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    // 滚动方向的监听
    public interface ScrollDirectionListener {
        /**
         * Triggered when the recyclerview is scrolling towards the bottom
         */
        void onScrollDown();

        /**
         * Triggered when the recyclerview is scrolling towards the top
         */
        void onScrollUp();
    }
}
