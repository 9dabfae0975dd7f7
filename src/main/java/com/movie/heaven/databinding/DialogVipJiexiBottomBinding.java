/*
 * Wraps an inflated dialog_vip_jiexi_bottom layout with a LinearLayout root and holds final
 * references to four of its child views. The two inflate overloads both funnel into bind, which
 * resolves each child by ID and builds the instance through the constructor. bind can also be
 * called directly on a root view that was inflated elsewhere.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public final class DialogVipJiexiBottomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ImageView imgSetting;

    @NonNull
    public final GlideRecyclerView recycler;

    @NonNull
    public final TextView tvHelp;

    public DialogVipJiexiBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull ImageView imgSetting, @NonNull GlideRecyclerView recycler,
            @NonNull TextView tvHelp) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.imgSetting = imgSetting;
        this.recycler = recycler;
        this.tvHelp = tvHelp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipJiexiBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipJiexiBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the layout root rather than the parent; the manual
        // addView below then requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_vip_jiexi_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipJiexiBottomBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingId;
        // Checks run in field order: cancel, imgSetting, recycler, tvHelp. The first null lookup
        // breaks out of the block with missingId naming it, so a layout missing both imgSetting
        // and tvHelp reports only imgSetting.
        missingId: {
            missingId = "cancel";
            TextView cancel = rootView.findViewById(R.id.cancel);
            if (cancel == null) {
                break missingId;
            }

            missingId = "imgSetting";
            ImageView imgSetting = rootView.findViewById(R.id.img_setting);
            if (imgSetting == null) {
                break missingId;
            }

            missingId = "recycler";
            GlideRecyclerView recycler = rootView.findViewById(R.id.recycler);
            if (recycler == null) {
                break missingId;
            }

            missingId = "tvHelp";
            TextView tvHelp = rootView.findViewById(R.id.tv_help);
            if (tvHelp == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new DialogVipJiexiBottomBinding((LinearLayout) rootView, cancel, imgSetting,
                    recycler, tvHelp);
        }
        // Reports the field name, e.g. imgSetting, not the resource entry img_setting.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
