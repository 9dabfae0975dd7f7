// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (XPopup is served by no registry).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A popup: this view fills a full-screen, translucent Dialog window, dims it when hasShadowBg is
 * set, and holds a container with the popup's own content (the layout of getImplLayoutId()).
 * onCreate runs once, before the first show; onShow after every show; onDismiss after every
 * dismiss. Back and a tap outside the container dismiss it as PopupInfo allows.
 */
public class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    /**
     * Holds the popup's own content; a tap outside it is a tap outside the popup.
     */
    FrameLayout popupContainer;
    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * The layout of the popup's own content; 0 when the popup builds its views in code.
     */
    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Cap on the content height in pixels; 0 means none.
     */
    protected int getMaxHeight() {
        return 0;
    }

    /**
     * Cap on the content width in pixels; 0 means none.
     */
    int getMaxContentWidth() {
        return 0;
    }

    /**
     * Where the content container sits in the window.
     */
    FrameLayout.LayoutParams createContainerLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /**
     * Lets the popup kinds take hold of the container before onCreate runs.
     */
    void initPopupContent() {
    }

    /**
     * Runs once, after the content is inflated and before the popup first shows.
     */
    protected void onCreate() {
    }

    /**
     * Runs each time the popup has been shown.
     */
    protected void onShow() {
    }

    /**
     * Runs each time the popup has been dismissed.
     */
    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            popupContainer = new PopupContainer(getContext(), this);
            if (getImplLayoutId() > 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContainer, true);
            }
            addView(popupContainer, createContainerLayoutParams());
            initPopupContent();
            created = true;
            onCreate();
        }
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? SHADOW_COLOR : Color.TRANSPARENT);
        if (dialog == null) {
            dialog = createDialog();
        }
        showing = true;
        dialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null) {
            dialog.dismiss();
        }
        onDismiss();
    }

    public boolean isShow() {
        return showing;
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        d.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = d.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        d.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                dismiss();
            }
            return true;
        });
        // The window can also go away without dismiss(), e.g. when its activity finishes.
        d.setOnDismissListener(dialogInterface -> {
            if (showing) {
                showing = false;
                onDismiss();
            }
        });
        return d;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isOutsideContent(event)
                && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
        return true;
    }

    private boolean isOutsideContent(MotionEvent event) {
        if (popupContainer == null) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        return x < popupContainer.getLeft() || x > popupContainer.getRight()
                || y < popupContainer.getTop() || y > popupContainer.getBottom();
    }

    /**
     * The content container; measures its content within the popup's width and height caps.
     */
    static class PopupContainer extends FrameLayout {
        private final BasePopupView popup;

        PopupContainer(Context context, BasePopupView popup) {
            super(context);
            this.popup = popup;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(cap(widthMeasureSpec, popup.getMaxContentWidth()),
                    cap(heightMeasureSpec, popup.getMaxHeight()));
        }

        private static int cap(int spec, int max) {
            if (max <= 0) {
                return spec;
            }
            int mode = MeasureSpec.getMode(spec);
            int size = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(MeasureSpec.getSize(spec), max);
            return MeasureSpec.makeMeasureSpec(size, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
    }
}
