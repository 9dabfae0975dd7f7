// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnCancelListener (XPopup is served by no registry).
package com.lxj.xpopup.interfaces;

/**
 * Told when the cancel button of a confirm popup is clicked.
 */
public interface OnCancelListener {
    void onCancel();
}
