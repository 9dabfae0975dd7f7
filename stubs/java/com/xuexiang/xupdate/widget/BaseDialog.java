// Stand-in for XUpdate's com.xuexiang.xupdate.widget.BaseDialog (XUpdate is served by no registry).
package com.xuexiang.xupdate.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.widget.BaseDialog (library not served): a dialog
 * with the given layout that finds its views (initViews) and wires them (initListeners) on
 * creation.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context, @LayoutRes int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        initViews();
        initListeners();
    }

    protected abstract void initViews();

    protected abstract void initListeners();

    public String getString(@StringRes int resId) {
        return getContext().getString(resId);
    }
}
