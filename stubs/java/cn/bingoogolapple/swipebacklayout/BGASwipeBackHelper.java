// Stand-in for BGASwipeBackLayout's cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper
// (BGASwipeBackLayout is served by no registry).
package cn.bingoogolapple.swipebacklayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Lets a drag that starts at the left edge of the screen slide the activity's content to the
 * right; released past a third of the width it is handed to the delegate as executed, otherwise
 * the content slides back. Set up before the activity's onCreate; the layer goes in when the
 * activity first starts, and only if the delegate supports swipe-back.
 */
public class BGASwipeBackHelper {

    public interface Delegate {

        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    private final Activity mActivity;
    private final Delegate mDelegate;
    private boolean mSwipeBackEnable = true;

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        mActivity = activity;
        mDelegate = delegate;
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity a) {
                if (a == mActivity) {
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    attach();
                }
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == mActivity) {
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }

    /**
     * Turns the edge drag on or off while the activity runs.
     */
    public BGASwipeBackHelper setSwipeBackEnable(boolean swipeBackEnable) {
        mSwipeBackEnable = swipeBackEnable;
        return this;
    }

    /**
     * Moves the decor view's child into a SwipeLayer, which then stands between the window and the
     * content.
     */
    private void attach() {
        if (!mDelegate.isSupportSwipeBack()) {
            return;
        }
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        if (decor.getChildCount() == 0) {
            return;
        }
        View content = decor.getChildAt(0);
        decor.removeView(content);
        SwipeLayer layer = new SwipeLayer(mActivity);
        layer.addView(content);
        decor.addView(layer, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private class SwipeLayer extends FrameLayout {
        private final int mEdge;
        private final int mTouchSlop;
        private float mDownX;
        private float mDownY;
        private boolean mTracking;
        private boolean mDragging;

        SwipeLayer(Context context) {
            super(context);
            mEdge = (int) (20 * context.getResources().getDisplayMetrics().density);
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        private View content() {
            return getChildAt(0);
        }

        /**
         * A move that started at the edge, went past the touch slop and more sideways than down.
         */
        private boolean startsDrag(MotionEvent ev) {
            float dx = ev.getX() - mDownX;
            float dy = ev.getY() - mDownY;
            return mTracking && dx > mTouchSlop && dx > Math.abs(dy);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    mDragging = false;
                    mTracking = mSwipeBackEnable && mDownX <= mEdge;
                    break;
                case MotionEvent.ACTION_MOVE:
                    mDragging = startsDrag(ev);
                    break;
                default:
                    mTracking = false;
                    break;
            }
            return mDragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!mDragging) {
                // An edge down that no child took comes here, and its moves may still start a drag.
                if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    mDragging = startsDrag(ev);
                } else if (ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    mTracking = false;
                }
                if (!mDragging) {
                    return mTracking;
                }
            }
            int width = Math.max(getWidth(), 1);
            float dx = Math.max(0, ev.getX() - mDownX);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    content().setTranslationX(dx);
                    mDelegate.onSwipeBackLayoutSlide(Math.min(1f, dx / width));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mDragging = false;
                    mTracking = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && dx > width / 3f) {
                        content().animate().translationX(width).setDuration(150).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                mDelegate.onSwipeBackLayoutExecuted();
                            }
                        }).start();
                    } else {
                        content().animate().translationX(0).setDuration(150).setListener(null).start();
                        mDelegate.onSwipeBackLayoutCancel();
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
