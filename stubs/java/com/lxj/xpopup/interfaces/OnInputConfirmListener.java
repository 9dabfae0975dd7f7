// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnInputConfirmListener (XPopup is served by no registry).
package com.lxj.xpopup.interfaces;

/**
 * Told the text that was typed when the confirm button of an input popup is clicked.
 */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
