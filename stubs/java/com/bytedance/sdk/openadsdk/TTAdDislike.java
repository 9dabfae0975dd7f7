// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. Not the SDK: it loads no ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    /** The user's answer in the dislike dialog of an ad. */
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();
    }
}
