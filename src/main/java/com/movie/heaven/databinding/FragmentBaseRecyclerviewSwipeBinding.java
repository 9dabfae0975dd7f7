/*
 * Wraps an inflated fragment_base_recyclerview_swipe layout with a SwipeRefreshLayout root and
 * holds two looked-up views: the GlideRecyclerView and a SwipeRefreshLayout found by the swipe ID.
 * Both inflate overloads pass the new root to bind, which resolves recycler first and swipe
 * second. bind either returns an instance with both present or throws naming the first view that
 * is missing.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public final class FragmentBaseRecyclerviewSwipeBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final GlideRecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout swipe;

    public FragmentBaseRecyclerviewSwipeBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull GlideRecyclerView recycler, @NonNull SwipeRefreshLayout swipe) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.swipe = swipe;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseRecyclerviewSwipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseRecyclerviewSwipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the return value; attaching is done manually, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_base_recyclerview_swipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseRecyclerviewSwipeBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingId;
        // Because recycler is checked first, a layout lacking both IDs reports only recycler.
        missingId: {
            missingId = "recycler";
            GlideRecyclerView recycler = rootView.findViewById(R.id.recycler);
            if (recycler == null) {
                break missingId;
            }

            missingId = "swipe";
            // Since findViewById matches the view it is called on, a root that carries the swipe
            // ID is returned here, making swipe and rootView the same object.
            SwipeRefreshLayout swipe = rootView.findViewById(R.id.swipe);
            if (swipe == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a SwipeRefreshLayout.
            return new FragmentBaseRecyclerviewSwipeBinding((SwipeRefreshLayout) rootView, recycler,
                    swipe);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
