/*
 * Wraps an inflated dlan_dialog_activity layout with a LinearLayout root and keeps final
 * references to eight of its child views, among them a ProgressBar, a ListView and an
 * ExpandableTextView. Callers reach an instance through an inflate overload or through bind; both
 * inflate overloads hand the new root to bind. bind resolves each child by ID in field order and
 * fails on the first one it cannot find, so a returned instance has every field non-null.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.widget.expandable.ExpandableTextView;

public final class DlanDialogActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final ListView lvDevices;

    @NonNull
    public final View no1;

    @NonNull
    public final ExpandableTextView no2;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvText;

    /**
     * Stores the given views without checking them; only bind guarantees they come from the same
     * layout.
     */
    public DlanDialogActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBtn,
            @NonNull ProgressBar loadingProgress, @NonNull ListView lvDevices, @NonNull View no1,
            @NonNull ExpandableTextView no2, @NonNull TextView tvLeft, @NonNull TextView tvRight,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.llBtn = llBtn;
        this.loadingProgress = loadingProgress;
        this.lvDevices = lvDevices;
        this.no1 = no1;
        this.no2 = no2;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlanDialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlanDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only shapes the layout params; because false is passed, the call returns
        // the layout root rather than parent, and attaching happens below. With attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.dlan_dialog_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlanDialogActivityBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingId;
        // Each lookup first stores its field name in missingId and then breaks out if the view is
        // absent, so the throw below always names the failing view. For example, if lv_devices is
        // absent, llBtn and loadingProgress are found first and the message ends in lvDevices.
        missingId: {
            missingId = "llBtn";
            LinearLayout llBtn = rootView.findViewById(R.id.ll_btn);
            if (llBtn == null) {
                break missingId;
            }

            missingId = "loadingProgress";
            ProgressBar loadingProgress = rootView.findViewById(R.id.loading_progress);
            if (loadingProgress == null) {
                break missingId;
            }

            missingId = "lvDevices";
            ListView lvDevices = rootView.findViewById(R.id.lv_devices);
            if (lvDevices == null) {
                break missingId;
            }

            missingId = "no1";
            View no1 = rootView.findViewById(R.id.no_1);
            if (no1 == null) {
                break missingId;
            }

            missingId = "no2";
            ExpandableTextView no2 = rootView.findViewById(R.id.no_2);
            if (no2 == null) {
                break missingId;
            }

            missingId = "tvLeft";
            TextView tvLeft = rootView.findViewById(R.id.tv_left);
            if (tvLeft == null) {
                break missingId;
            }

            missingId = "tvRight";
            TextView tvRight = rootView.findViewById(R.id.tv_right);
            if (tvRight == null) {
                break missingId;
            }

            missingId = "tvText";
            TextView tvText = rootView.findViewById(R.id.tv_text);
            if (tvText == null) {
                break missingId;
            }

            // The root itself is not looked up by ID; this cast throws ClassCastException when the
            // passed view is not a LinearLayout.
            return new DlanDialogActivityBinding((LinearLayout) rootView, llBtn, loadingProgress,
                    lvDevices, no1, no2, tvLeft, tvRight, tvText);
        }
        // Uses the field name, e.g. loadingProgress rather than loading_progress.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
