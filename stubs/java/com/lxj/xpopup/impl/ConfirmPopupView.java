// Stand-in for XPopup's com.lxj.xpopup.impl.ConfirmPopupView (XPopup is served by no registry).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * A centred card with a title, a message and cancel/confirm buttons, built in code. Cancel tells
 * the cancel listener and dismisses; confirm tells the confirm listener and dismisses when
 * autoDismiss is set.
 */
public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {
    public CharSequence title;
    public CharSequence content;
    public CharSequence cancelText = "取消";
    public CharSequence confirmText = "确定";
    public boolean isHideCancel;
    public OnConfirmListener confirmListener;
    public OnCancelListener cancelListener;
    public TextView tv_title;
    public TextView tv_content;
    public TextView tv_cancel;
    public TextView tv_confirm;

    public ConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public void setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
    }

    public void setCancelText(CharSequence cancelText) {
        if (cancelText != null) {
            this.cancelText = cancelText;
        }
    }

    public void setConfirmText(CharSequence confirmText) {
        if (confirmText != null) {
            this.confirmText = confirmText;
        }
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    /**
     * This stub builds the card in code, whereas XPopup's ConfirmPopupView inflates its own
     * confirm layout. So getImplLayoutId() stays 0, and there is no layout whose views could be
     * swapped or restyled.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        int padding = XPopupUtils.dp2px(context, 18);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(padding, padding, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(XPopupUtils.dp2px(context, 10));
        card.setBackground(background);

        tv_title = addText(card, title, 18, Color.parseColor("#333333"));
        tv_title.setTypeface(Typeface.DEFAULT_BOLD);
        tv_title.setGravity(Gravity.CENTER);
        tv_content = addText(card, content, 15, Color.parseColor("#666666"));
        View input = createInputView();
        if (input != null) {
            card.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        tv_cancel = addButton(buttons, cancelText, Color.parseColor("#666666"));
        tv_cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        tv_confirm = addButton(buttons, confirmText, XPopup.getPrimaryColor());
        card.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        centerPopupContainer.addView(card, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The input row shown between the message and the buttons; none here.
     */
    protected View createInputView() {
        return null;
    }

    /**
     * Tells the listener that the confirm button was clicked.
     */
    protected void onConfirmClicked() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        } else if (v == tv_confirm) {
            onConfirmClicked();
            if (Boolean.TRUE.equals(popupInfo.autoDismiss)) {
                dismiss();
            }
        }
    }

    private TextView addText(LinearLayout parent, CharSequence text, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = XPopupUtils.dp2px(getContext(), 12);
        parent.addView(view, params);
        return view;
    }

    private TextView addButton(LinearLayout parent, CharSequence text, int color) {
        TextView view = new TextView(getContext());
        int padding = XPopupUtils.dp2px(getContext(), 12);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(color);
        view.setOnClickListener(this);
        parent.addView(view);
        return view;
    }
}
