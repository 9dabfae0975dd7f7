/*
 * Binds the fragment_splash layout: a RelativeLayout root with an ImageView activityImage, a
 * ProgressBar progress and a TextView tvSkip. inflate builds the tree and passes its root to bind,
 * which finds the three children in that order. bind then returns the binding or throws a
 * NullPointerException naming the first absent child.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class FragmentSplashBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView activityImage;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvSkip;

    public FragmentSplashBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView activityImage,
            @NonNull ProgressBar progress,
            @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.activityImage = activityImage;
        this.progress = progress;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation makes the returned view the layout root, as bind requires.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run activityImage, then progress, then tvSkip. If only R.id.tvSkip is absent, the
     * first two succeed and the message ends with tvSkip. A child found under its id but of
     * another class throws ClassCastException instead.
     */
    @NonNull
    public static FragmentSplashBinding bind(@NonNull View rootView) {
        // Name of the first required view that could not be found
        String missingName;
        missingId: {
            missingName = "activityImage";
            ImageView activityImage = (ImageView) rootView.findViewById(R.id.activity_image);
            if (activityImage == null) {
                break missingId;
            }

            missingName = "progress";
            ProgressBar progress = (ProgressBar) rootView.findViewById(R.id.progress);
            if (progress == null) {
                break missingId;
            }

            missingName = "tvSkip";
            TextView tvSkip = (TextView) rootView.findViewById(R.id.tvSkip);
            if (tvSkip == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; any other root type throws ClassCastException
            // here.
            return new FragmentSplashBinding((RelativeLayout) rootView, activityImage, progress,
                    tvSkip);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
