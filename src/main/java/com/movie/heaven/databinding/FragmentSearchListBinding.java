/*
 * Wraps the fragment_search_list layout, whose root is a RelativeLayout, and exposes its one
 * required child, the LinearLayout llWebview. inflate builds the tree and passes its root to bind,
 * which finds llWebview or throws a NullPointerException naming it.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class FragmentSearchListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llWebview;

    public FragmentSearchListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llWebview) {
        this.rootView = rootView;
        this.llWebview = llWebview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the returned view is the layout root. attachToParent true
        // needs a non-null parent, otherwise addView throws.
        View root = inflater.inflate(R.layout.fragment_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchListBinding bind(@NonNull View rootView) {
        // Name of the first required view that could not be found
        String missingName;
        // With a single lookup, missingName can only be llWebview when the throw is reached.
        missingId: {
            missingName = "llWebview";
            LinearLayout llWebview = (LinearLayout) rootView.findViewById(R.id.ll_webview);
            if (llWebview == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a RelativeLayout, even when
            // llWebview was found.
            return new FragmentSearchListBinding((RelativeLayout) rootView, llWebview);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
