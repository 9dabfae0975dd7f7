/*
 * Binds the hanjv_item_index_rec_content layout: a LinearLayout root with a RoundImageView, a
 * StarBar and two TextViews. inflate builds the tree from R.layout.hanjv_item_index_rec_content,
 * adds it to a parent if asked, and passes the root to bind. bind resolves the four children in
 * order and returns the binding, or throws naming the first missing one.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.widget.RoundImageView;
import com.movie.heaven.widget.starbar.StarBar;

public final class HanjvItemIndexRecContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundImageView imgContent;

    @NonNull
    public final StarBar startBar;

    @NonNull
    public final TextView tvContentTitle;

    @NonNull
    public final TextView tvSocre;

    /**
     * Stores the four views as passed with no checks, so a direct caller must pass views that were
     * actually found.
     */
    public HanjvItemIndexRecContentBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView imgContent,
            @NonNull StarBar startBar,
            @NonNull TextView tvContentTitle,
            @NonNull TextView tvSocre) {
        this.rootView = rootView;
        this.imgContent = imgContent;
        this.startBar = startBar;
        this.tvContentTitle = tvContentTitle;
        this.tvSocre = tvSocre;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HanjvItemIndexRecContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HanjvItemIndexRecContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with a parent but attachToRoot false lets the parent supply layout params for
        // the root while inflate still returns the root itself. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.hanjv_item_index_rec_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets missingName first and then looks up the view. For example, if R.id.startBar
     * is absent, imgContent is found, the block breaks, and the message reads "Missing required
     * view with ID: startBar". The RoundImageView and StarBar casts fail with ClassCastException
     * if other view classes sit under those ids.
     */
    @NonNull
    public static HanjvItemIndexRecContentBinding bind(@NonNull View rootView) {
        // Name of the first required view that could not be found
        String missingName;
        missingId: {
            missingName = "imgContent";
            RoundImageView imgContent = (RoundImageView) rootView.findViewById(R.id.img_content);
            if (imgContent == null) {
                break missingId;
            }

            missingName = "startBar";
            StarBar startBar = (StarBar) rootView.findViewById(R.id.startBar);
            if (startBar == null) {
                break missingId;
            }

            missingName = "tvContentTitle";
            TextView tvContentTitle = (TextView) rootView.findViewById(R.id.tv_content_title);
            if (tvContentTitle == null) {
                break missingId;
            }

            missingName = "tvSocre";
            TextView tvSocre = (TextView) rootView.findViewById(R.id.tv_socre);
            if (tvSocre == null) {
                break missingId;
            }

            // Requires a LinearLayout root; otherwise this throws ClassCastException after all
            // four children were found.
            return new HanjvItemIndexRecContentBinding((LinearLayout) rootView, imgContent, startBar,
                    tvContentTitle, tvSocre);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
