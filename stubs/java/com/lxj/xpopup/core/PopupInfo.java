// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (XPopup is served by no registry).
package com.lxj.xpopup.core;

import android.view.View;

/**
 * The options XPopup.Builder collects and hands to the popup it builds.
 */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    /**
     * The view an attached popup shows next to.
     */
    public View atView;
}
