/*
 * Binds the fragment_sniffer_pro layout: a RelativeLayout root holding the views headArea,
 * headRefresh and headTitle, the TextView topSwitch, a FrameLayout videoContainer and a DWebView.
 * inflate creates the tree from R.layout.fragment_sniffer_pro, adds it to a parent if asked, and
 * passes the root to bind. bind checks six required children in order and builds the binding, or
 * throws naming the first absent one. All fields are final and fixed at construction.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.cylavex.xwebview.base.dwebview.DWebView;

public final class FragmentSnifferProBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout headArea;

    @NonNull
    public final ImageView headRefresh;

    @NonNull
    public final TextView headTitle;

    @NonNull
    public final TextView topSwitch;

    @NonNull
    public final FrameLayout videoContainer;

    /**
     * The cast in bind requires the view under R.id.webView to be a DWebView or a subclass; a view
     * of another class there fails with ClassCastException.
     */
    @NonNull
    public final DWebView webView;

    /**
     * Takes the views exactly as given with no checks; bind calls it only after every lookup
     * succeeded.
     */
    public FragmentSnifferProBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout headArea,
            @NonNull ImageView headRefresh,
            @NonNull TextView headTitle,
            @NonNull TextView topSwitch,
            @NonNull FrameLayout videoContainer,
            @NonNull DWebView webView) {
        this.rootView = rootView;
        this.headArea = headArea;
        this.headRefresh = headRefresh;
        this.headTitle = headTitle;
        this.topSwitch = topSwitch;
        this.videoContainer = videoContainer;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a container.
     */
    @NonNull
    public static FragmentSnifferProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSnifferProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate's return value as the layout root, which bind needs. The
        // manual addView then attaches it when asked, and throws NullPointerException if parent is
        // null.
        View root = inflater.inflate(R.layout.fragment_sniffer_pro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids R.id.headArea, R.id.headRefresh and R.id.headTitle also appear in
     * FragmentNavBinding, but here headArea is cast to RelativeLayout, so each class must be given
     * the root of its own layout. The first null lookup sets the reported name: for example, a
     * missing R.id.top_switch yields "Missing required view with ID: topSwitch".
     */
    @NonNull
    public static FragmentSnifferProBinding bind(@NonNull View rootView) {
        // Name of the first required view that could not be found
        String missingName;
        missingId: {
            missingName = "headArea";
            RelativeLayout headArea = (RelativeLayout) rootView.findViewById(R.id.headArea);
            if (headArea == null) {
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

            missingName = "topSwitch";
            TextView topSwitch = (TextView) rootView.findViewById(R.id.top_switch);
            if (topSwitch == null) {
                break missingId;
            }

            missingName = "videoContainer";
            FrameLayout videoContainer = (FrameLayout) rootView.findViewById(R.id.videoContainer);
            if (videoContainer == null) {
                break missingId;
            }

            missingName = "webView";
            DWebView webView = (DWebView) rootView.findViewById(R.id.webView);
            if (webView == null) {
                break missingId;
            }

            return new FragmentSnifferProBinding((RelativeLayout) rootView, headArea, headRefresh,
                    headTitle, topSwitch, videoContainer, webView);
        }
        // Reached only by a break, when missingName names the view whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
