/*
 * Wraps an inflated fragment_base_recyclerview layout whose root is itself a GlideRecyclerView.
 * inflate delegates to bind, which looks up the recycler ID and stores both the root and the found
 * view. The two fields can therefore refer to the same list.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public final class FragmentBaseRecyclerviewBinding implements ViewBinding {
    @NonNull
    public final GlideRecyclerView rootView;

    @NonNull
    public final GlideRecyclerView recycler;

    public FragmentBaseRecyclerviewBinding(@NonNull GlideRecyclerView rootView,
            @NonNull GlideRecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public GlideRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root rather than parent because false is passed; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_base_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseRecyclerviewBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingId;
        missingId: {
            missingId = "recycler";
            // findViewById also matches the view it is called on, so if the root carries the
            // recycler ID, this returns the root itself and both fields hold one object.
            GlideRecyclerView recycler = rootView.findViewById(R.id.recycler);
            if (recycler == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a GlideRecyclerView.
            return new FragmentBaseRecyclerviewBinding((GlideRecyclerView) rootView, recycler);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
