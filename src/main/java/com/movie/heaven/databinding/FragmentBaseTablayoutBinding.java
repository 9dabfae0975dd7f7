/*
 * Wraps an inflated fragment_base_tablayout layout with a LinearLayout root and keeps final
 * references to a TabLayout and a ViewPager found inside it. Both inflate overloads pass the new
 * root to bind, which resolves the two views by ID and builds the instance. The class only holds
 * these references; it does nothing to connect the tabs to the pager.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.movie.heaven.R;

public final class FragmentBaseTablayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final ViewPager viewPager;

    public FragmentBaseTablayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tablayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tablayout = tablayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseTablayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent supplies layout params, while false makes the call return the layout root
        // instead of parent. The manual addView then requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_base_tablayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseTablayoutBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingId;
        // The tablayout lookup runs before the viewPager one, so if both are absent the message
        // ends in tablayout; if only the pager is missing, it ends in viewPager, the field name
        // rather than view_pager.
        missingId: {
            missingId = "tablayout";
            TabLayout tablayout = rootView.findViewById(R.id.tablayout);
            if (tablayout == null) {
                break missingId;
            }

            missingId = "viewPager";
            ViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // The root is not looked up by ID; this cast throws ClassCastException when it is not
            // a LinearLayout.
            return new FragmentBaseTablayoutBinding((LinearLayout) rootView, tablayout, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
