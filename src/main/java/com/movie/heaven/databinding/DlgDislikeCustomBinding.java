/*
 * Wraps an inflated dlg_dislike_custom layout with a LinearLayout root and holds one child, a
 * TTDislikeListView from the ad SDK. Both inflate overloads pass the new root to bind, which finds
 * that list by ID and either builds the instance or throws.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.movie.heaven.R;

public final class DlgDislikeCustomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TTDislikeListView lvDislikeCustom;

    public DlgDislikeCustomBinding(@NonNull LinearLayout rootView,
            @NonNull TTDislikeListView lvDislikeCustom) {
        this.rootView = rootView;
        this.lvDislikeCustom = lvDislikeCustom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgDislikeCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgDislikeCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the call return the layout root rather than parent; the root is added by
        // hand afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dlg_dislike_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlgDislikeCustomBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingId;
        // With a single required view, the only message bind can throw ends in lvDislikeCustom.
        missingId: {
            missingId = "lvDislikeCustom";
            TTDislikeListView lvDislikeCustom = rootView.findViewById(R.id.lv_dislike_custom);
            if (lvDislikeCustom == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new DlgDislikeCustomBinding((LinearLayout) rootView, lvDislikeCustom);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
