/*
 * Binds the header_index_douban layout: a LinearLayout root with a RadioGroup and three
 * RadioButtons named radioHeadGold, radioHeadHot and radioHeadTime. inflate creates the tree from
 * R.layout.header_index_douban, attaches it if asked, and passes the root to bind. bind looks the
 * four children up in order and returns the binding, or throws naming the first absent one. Its
 * ids and field types match HeaderIndexBtAntsBinding exactly.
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

public final class HeaderIndexDoubanBinding implements ViewBinding {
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
     * Assigns the views without checks; only bind guarantees that each one was found.
     */
    public HeaderIndexDoubanBinding(@NonNull LinearLayout rootView,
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

    @NonNull
    public static HeaderIndexDoubanBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a null parent and no attach, so no container supplies layout params for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderIndexDoubanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout's own root for bind, with parent only shaping
        // layout params. A true attachToParent with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.header_index_douban, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If R.id.radioGroup itself is missing, the block breaks on its first step and no other lookup
     * runs, so the message reads radioGroup even when the buttons are absent too. A view found
     * under one of these ids but of another class throws ClassCastException instead.
     */
    @NonNull
    public static HeaderIndexDoubanBinding bind(@NonNull View rootView) {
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

            // A root that is not a LinearLayout throws ClassCastException here, after all four
            // children were found.
            return new HeaderIndexDoubanBinding((LinearLayout) rootView, radioGroup, radioHeadGold,
                    radioHeadHot, radioHeadTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
