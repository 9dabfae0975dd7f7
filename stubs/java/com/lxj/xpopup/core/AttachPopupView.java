// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView (XPopup is served by no registry).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * A popup shown just below the view given to XPopup.Builder.atView, kept on the side of the window
 * where that view is.
 */
public class AttachPopupView extends BasePopupView {
    /**
     * The container of the content; set once the popup is created.
     */
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    void initPopupContent() {
        attachPopupContainer = popupContainer;
    }

    @Override
    FrameLayout.LayoutParams createContainerLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        View anchor = popupInfo.atView;
        if (anchor == null) {
            params.gravity = Gravity.CENTER;
            return params;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int windowWidth = XPopupUtils.getWindowWidth(getContext());
        params.topMargin = location[1] + anchor.getHeight();
        if (location[0] + anchor.getWidth() / 2 > windowWidth / 2) {
            params.gravity = Gravity.TOP | Gravity.END;
            params.rightMargin = Math.max(0, windowWidth - location[0] - anchor.getWidth());
        } else {
            params.leftMargin = location[0];
        }
        return params;
    }
}
