/*
 * Wraps an inflated dialog_sniffer_video_list layout whose root is a RelativeLayout and keeps
 * direct references to eight of its child views, so callers do not need to look them up again.
 * Both inflate overloads end in bind, which finds each child by resource ID and passes it to the
 * constructor. A caller that inflated the layout some other way can call bind directly on its
 * root. Every field is final and set once, so an instance always refers to the same views.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public final class DialogSnifferVideoListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final View no1;

    @NonNull
    public final TextView no2;

    @NonNull
    public final GlideRecyclerView recycler;

    @NonNull
    public final TextView tvCenter;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvText;

    /**
     * Takes views that have already been resolved and checks nothing; bind is the path that
     * ensures none are missing, so direct callers must supply matching views themselves.
     */
    public DialogSnifferVideoListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBtn,
            @NonNull View no1, @NonNull TextView no2, @NonNull GlideRecyclerView recycler,
            @NonNull TextView tvCenter, @NonNull TextView tvLeft, @NonNull TextView tvRight,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.llBtn = llBtn;
        this.no1 = no1;
        this.no2 = no2;
        this.recycler = recycler;
        this.tvCenter = tvCenter;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSnifferVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSnifferVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to that container, while
        // false makes inflate return the layout's own root rather than the parent. Attaching is
        // then done by hand, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_sniffer_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSnifferVideoListBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingId;
        // The labeled block lets any failed lookup jump straight to the throw, with missingId
        // already naming it; reaching the return means all eight views were found. Lookups run in
        // field order, so only the first absent view is reported: if both tvLeft and tvText are
        // absent, the message ends in tvLeft.
        missingId: {
            missingId = "llBtn";
            LinearLayout llBtn = rootView.findViewById(R.id.ll_btn);
            if (llBtn == null) {
                break missingId;
            }

            missingId = "no1";
            View no1 = rootView.findViewById(R.id.no_1);
            if (no1 == null) {
                break missingId;
            }

            missingId = "no2";
            TextView no2 = rootView.findViewById(R.id.no_2);
            if (no2 == null) {
                break missingId;
            }

            missingId = "recycler";
            GlideRecyclerView recycler = rootView.findViewById(R.id.recycler);
            if (recycler == null) {
                break missingId;
            }

            missingId = "tvCenter";
            TextView tvCenter = rootView.findViewById(R.id.tv_center);
            if (tvCenter == null) {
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

            // The root itself is never looked up; this cast throws ClassCastException if the view
            // passed in is not a RelativeLayout.
            return new DialogSnifferVideoListBinding((RelativeLayout) rootView, llBtn, no1, no2,
                    recycler, tvCenter, tvLeft, tvRight, tvText);
        }
        // The message names the field rather than the resource entry, e.g. llBtn rather than
        // ll_btn.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
