// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView (XPopup is served by no registry).
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * A popup whose content sits in the middle of the window, at most 80% of the window wide.
 */
public class CenterPopupView extends BasePopupView {
    /**
     * The container of the content; set once the popup is created.
     */
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    int getMaxContentWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .8f);
    }

    @Override
    void initPopupContent() {
        centerPopupContainer = popupContainer;
    }
}
