/*
 * Binds the header_index_bt_ants layout: a LinearLayout root holding a RadioGroup and three
 * RadioButtons. inflate builds the tree and passes it to bind, which finds each child by id in a
 * fixed order. bind then returns the binding or throws a NullPointerException naming the first
 * child not found. HeaderIndexDoubanBinding has the same fields, ids and casts, so bind checks
 * only ids and view classes, not which layout produced the root.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class HeaderIndexBtAntsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioHeadGold;

    @NonNull
    public final RadioButton radioHeadHot;

    @NonNull
    public final RadioButton radioHeadTime;

    /**
     * Performs no checks; bind calls it only after all four lookups returned non-null.
     */
    public HeaderIndexBtAntsBinding(@NonNull LinearLayout rootView,
            @NonNull RadioGroup radioGroup,
            @NonNull RadioButton radioHeadGold,
            @NonNull RadioButton radioHeadHot,
            @NonNull RadioButton radioHeadTime) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.radioHeadGold = radioHeadGold;
        this.radioHeadHot = radioHeadHot;
        this.radioHeadTime = radioHeadTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root's layout params are not applied by a
     * container.
     */
    @NonNull
    public static HeaderIndexBtAntsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderIndexBtAntsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. Adding it to parent
        // happens afterwards and needs parent to be non-null.
        View root = inflater.inflate(R.layout.header_index_bt_ants, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The search covers rootView and all its descendants, so the RadioButtons need not sit inside
     * radioGroup for the lookups to succeed. If R.id.radioHeadHot is absent, the message reads
     * "Missing required view with ID: radioHeadHot", since missingName always holds the name of
     * the step that broke.
     */
    @NonNull
    public static HeaderIndexBtAntsBinding bind(@NonNull View rootView) {
        // Name of the first required view that could not be found
        String missingName;
        missingId: {
            missingName = "radioGroup";
            RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup);
            if (radioGroup == null) {
                break missingId;
            }

            missingName = "radioHeadGold";
            RadioButton radioHeadGold = (RadioButton) rootView.findViewById(R.id.radioHeadGold);
            if (radioHeadGold == null) {
                break missingId;
            }

            missingName = "radioHeadHot";
            RadioButton radioHeadHot = (RadioButton) rootView.findViewById(R.id.radioHeadHot);
            if (radioHeadHot == null) {
                break missingId;
            }

            missingName = "radioHeadTime";
            RadioButton radioHeadTime = (RadioButton) rootView.findViewById(R.id.radioHeadTime);
            if (radioHeadTime == null) {
                break missingId;
            }

            // This cast throws ClassCastException for a root that is not a LinearLayout.
            return new HeaderIndexBtAntsBinding((LinearLayout) rootView, radioGroup, radioHeadGold,
                    radioHeadHot, radioHeadTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
