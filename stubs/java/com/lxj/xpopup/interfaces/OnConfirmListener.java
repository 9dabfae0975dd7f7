// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnConfirmListener (XPopup is served by no registry).
package com.lxj.xpopup.interfaces;

/**
 * Told when the confirm button of a confirm popup is clicked.
 */
public interface OnConfirmListener {
    void onConfirm();
}
