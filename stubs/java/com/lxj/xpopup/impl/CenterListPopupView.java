// Stand-in for XPopup's com.lxj.xpopup.impl.CenterListPopupView (XPopup is served by no registry).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A centred list of texts under a title; a click tells the OnSelectListener which row was picked.
 */
public class CenterListPopupView extends CenterPopupView {
    public CharSequence title;
    public String[] data;
    public OnSelectListener selectListener;

    public CenterListPopupView(@NonNull Context context) {
        super(context);
    }

    public CenterListPopupView setStringData(CharSequence title, String[] data) {
        this.title = title;
        this.data = data;
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        centerPopupContainer.addView(ListRows.build(this, title, data, null, selectListener),
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
