/*
 * Binds the fragment_nav layout's header views and its two GlideRecyclerView lists to final
 * fields. inflate turns R.layout.fragment_nav into a view tree, adds it to a parent if asked, then
 * passes the root to bind. bind resolves six required children in order and either builds the
 * binding or throws a NullPointerException naming the first one missing. getRoot hands back the
 * LinearLayout root that was given to bind.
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

public final class FragmentNavBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout headArea;

    @NonNull
    public final ImageView headIcon;

    @NonNull
    public final ImageView headRefresh;

    @NonNull
    public final TextView headTitle;

    @NonNull
    public final GlideRecyclerView recyclerSite;

    @NonNull
    public final GlideRecyclerView recyclerTop;

    /**
     * Assigns each view as passed and performs no null or type checks; bind does those before
     * calling it.
     */
    public FragmentNavBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout headArea,
            @NonNull ImageView headIcon,
            @NonNull ImageView headRefresh,
            @NonNull TextView headTitle,
            @NonNull GlideRecyclerView recyclerSite,
            @NonNull GlideRecyclerView recyclerTop) {
        this.rootView = rootView;
        this.headArea = headArea;
        this.headIcon = headIcon;
        this.headRefresh = headRefresh;
        this.headTitle = headTitle;
        this.recyclerSite = recyclerSite;
        this.recyclerTop = recyclerTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attach, so no container applies the root's
     * layout parameters.
     */
    @NonNull
    public static FragmentNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root rather than parent,
        // while a given parent still supplies layout params. Passing attachToParent true with a
        // null parent fails with NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of lookups decides which name is reported: if both recyclerSite and recyclerTop
     * are absent, the message names recyclerSite, because the block breaks at the first null. A
     * found view whose class does not match its cast throws ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public static FragmentNavBinding bind(@NonNull View rootView) {
        // Name of the first required view that could not be found
        String missingName;
        missingId: {
            missingName = "headArea";
            LinearLayout headArea = (LinearLayout) rootView.findViewById(R.id.headArea);
            if (headArea == null) {
                break missingId;
            }

            missingName = "headIcon";
            ImageView headIcon = (ImageView) rootView.findViewById(R.id.headIcon);
            if (headIcon == null) {
                break missingId;
            }

            missingName = "headRefresh";
            ImageView headRefresh = (ImageView) rootView.findViewById(R.id.headRefresh);
            if (headRefresh == null) {
                break missingId;
            }

            missingName = "headTitle";
            TextView headTitle = (TextView) rootView.findViewById(R.id.headTitle);
            if (headTitle == null) {
                break missingId;
            }

            missingName = "recyclerSite";
            GlideRecyclerView recyclerSite = (GlideRecyclerView) rootView.findViewById(R.id.recyclerSite);
            if (recyclerSite == null) {
                break missingId;
            }

            missingName = "recyclerTop";
            GlideRecyclerView recyclerTop = (GlideRecyclerView) rootView.findViewById(R.id.recyclerTop);
            if (recyclerTop == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws after all six children were
            // found.
            return new FragmentNavBinding((LinearLayout) rootView, headArea, headIcon, headRefresh,
                    headTitle, recyclerSite, recyclerTop);
        }
        // missingName here is whichever name was assigned just before the lookup that returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
