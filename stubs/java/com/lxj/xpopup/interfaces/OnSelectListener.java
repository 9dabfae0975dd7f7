// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnSelectListener (XPopup is served by no registry).
package com.lxj.xpopup.interfaces;

/**
 * Told the position and text of the row picked in a list popup.
 */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
