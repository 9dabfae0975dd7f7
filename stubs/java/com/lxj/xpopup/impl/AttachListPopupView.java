// Stand-in for XPopup's com.lxj.xpopup.impl.AttachListPopupView (XPopup is served by no registry).
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A list of texts (with icons where given) shown under the view it is attached to; a click tells
 * the OnSelectListener which row was picked.
 */
public class AttachListPopupView extends AttachPopupView {
    public String[] data;
    public int[] iconIds;
    public OnSelectListener selectListener;

    public AttachListPopupView(@NonNull Context context) {
        super(context);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        attachPopupContainer.addView(ListRows.build(this, null, data, iconIds, selectListener));
    }
}
