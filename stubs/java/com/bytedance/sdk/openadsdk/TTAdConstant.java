// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. Not the SDK: it loads no ad.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    /** Requested video orientation. */
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;

    /** Interaction type of an ad that downloads an app. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    private TTAdConstant() {
    }
}
