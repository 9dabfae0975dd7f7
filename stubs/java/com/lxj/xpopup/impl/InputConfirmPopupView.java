// Stand-in for XPopup's com.lxj.xpopup.impl.InputConfirmPopupView (XPopup is served by no registry).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * A confirm popup with a text field; confirm hands the typed text to the input listener.
 */
public class InputConfirmPopupView extends ConfirmPopupView {
    public CharSequence hint;
    public OnInputConfirmListener inputConfirmListener;
    public EditText et_input;

    public InputConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected View createInputView() {
        et_input = new EditText(getContext());
        et_input.setSingleLine(true);
        et_input.setHint(hint);
        return et_input;
    }

    @Override
    protected void onConfirmClicked() {
        if (inputConfirmListener != null) {
            inputConfirmListener.onConfirm(et_input.getText().toString());
        }
    }
}
