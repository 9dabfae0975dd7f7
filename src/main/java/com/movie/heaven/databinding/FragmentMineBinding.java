/*
 * Holds typed references to the views of the fragment_mine layout so callers can reach them
 * without repeated lookups. inflate builds the view tree from R.layout.fragment_mine, adds it to a
 * parent if asked, and hands the root to bind. bind finds each required child by id and either
 * returns a new binding or throws, naming the first view it could not find. Every field is final
 * and set once by the constructor, and getRoot returns the same root object that was passed to
 * bind.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;

public final class FragmentMineBinding implements ViewBinding {
    /**
     * The root view passed to bind, cast to LinearLayout; getRoot returns this exact object.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final TextView mineGoAd;

    @NonNull
    public final GlideRecyclerView mineRecycler;

    @NonNull
    public final TextView mineUserName;

    @NonNull
    public final RelativeLayout no1;

    @NonNull
    public final RelativeLayout rlUserInfo;

    /**
     * Looked up by R.id.rootLayout. Because findViewById also matches the view it is called on,
     * this is the same object as rootView whenever the root itself carries that id.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvTip;

    /**
     * Stores the views as given without checking them. bind only calls this after every lookup
     * succeeded, so a direct caller must supply found, non-null views itself.
     */
    public FragmentMineBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivVip,
            @NonNull TextView mineGoAd,
            @NonNull GlideRecyclerView mineRecycler,
            @NonNull TextView mineUserName,
            @NonNull RelativeLayout no1,
            @NonNull RelativeLayout rlUserInfo,
            @NonNull LinearLayout rootLayout,
            @NonNull TextView tvLevel,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivVip = ivVip;
        this.mineGoAd = mineGoAd;
        this.mineRecycler = mineRecycler;
        this.mineUserName = mineUserName;
        this.no1 = no1;
        this.rlUserInfo = rlUserInfo;
        this.rootLayout = rootLayout;
        this.tvLevel = tvLevel;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so no container supplies layout params for the root.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate still lets parent supply layout params but returns the
        // layout's own root rather than parent, which is what bind needs. Attaching is done by
        // hand below, so attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the nine required children of rootView in a fixed order. Each step records the
     * field name in missingName before its lookup, so a break leaves the name of the view that
     * failed. For example, if R.id.no_1 is absent, the four lookups before it succeed and the
     * message reads "Missing required view with ID: no1", which is the field name rather than the
     * resource name. A child of the wrong class fails its cast with ClassCastException instead.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Name of the first required view that could not be found
        String missingName;
        // Any break skips the constructor call and lands on the throw after the block; only a full
        // pass through all lookups returns.
        missingId: {
            missingName = "ivVip";
            ImageView ivVip = (ImageView) rootView.findViewById(R.id.iv_vip);
            if (ivVip == null) {
                break missingId;
            }

            missingName = "mineGoAd";
            TextView mineGoAd = (TextView) rootView.findViewById(R.id.mine_go_ad);
            if (mineGoAd == null) {
                break missingId;
            }

            missingName = "mineRecycler";
            GlideRecyclerView mineRecycler = (GlideRecyclerView) rootView.findViewById(R.id.mine_recycler);
            if (mineRecycler == null) {
                break missingId;
            }

            missingName = "mineUserName";
            TextView mineUserName = (TextView) rootView.findViewById(R.id.mine_user_name);
            if (mineUserName == null) {
                break missingId;
            }

            missingName = "no1";
            RelativeLayout no1 = (RelativeLayout) rootView.findViewById(R.id.no_1);
            if (no1 == null) {
                break missingId;
            }

            missingName = "rlUserInfo";
            RelativeLayout rlUserInfo = (RelativeLayout) rootView.findViewById(R.id.rl_user_info);
            if (rlUserInfo == null) {
                break missingId;
            }

            missingName = "rootLayout";
            LinearLayout rootLayout = (LinearLayout) rootView.findViewById(R.id.rootLayout);
            if (rootLayout == null) {
                break missingId;
            }

            missingName = "tvLevel";
            TextView tvLevel = (TextView) rootView.findViewById(R.id.tv_level);
            if (tvLevel == null) {
                break missingId;
            }

            missingName = "tvTip";
            TextView tvTip = (TextView) rootView.findViewById(R.id.tvTip);
            if (tvTip == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException here
            // even after every child was found.
            return new FragmentMineBinding((LinearLayout) rootView, ivVip, mineGoAd, mineRecycler,
                    mineUserName, no1, rlUserInfo, rootLayout, tvLevel, tvTip);
        }
        // Reached only through a break, at which point missingName holds the last name assigned,
        // the one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
