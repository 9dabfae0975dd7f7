/*
 * Gives typed access to the views of the activity_detail_search_dyld layout, whose root is a
 * CoordinatorLayout. Callers either call inflate, which builds the view tree and passes its root
 * to bind, or call bind on a root they already have. bind finds eleven child views by ID in a
 * fixed order. It either returns an instance holding all of them or throws a NullPointerException
 * naming the first one absent. All fields are final and set once in the constructor, so an
 * instance never points at a different view later.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.movie.heaven.R;
import com.movie.heaven.widget.RoundImageView;
import com.movie.heaven.widget.expandable.ExpandableTextView;

public final class ActivityDetailSearchDyldBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, cast to CoordinatorLayout, and getRoot returns it. A
   * root of any other type fails in bind with a ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RoundImageView imgContent;

  @NonNull
  public final ImageView mImgVideoPicVague;

  @NonNull
  public final RelativeLayout no1;

  @NonNull
  public final LinearLayout no2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final ExpandableTextView tvIntro;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores its arguments and does no lookups or null checks; bind is the path that ensures
   * every view was found under one root.
   */
  public ActivityDetailSearchDyldBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout frame, @NonNull RoundImageView imgContent,
      @NonNull ImageView mImgVideoPicVague, @NonNull RelativeLayout no1,
      @NonNull LinearLayout no2, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvCardInfo,
      @NonNull ExpandableTextView tvIntro, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.frame = frame;
    this.imgContent = imgContent;
    this.mImgVideoPicVague = mImgVideoPicVague;
    this.no1 = no1;
    this.no2 = no2;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCardInfo = tvCardInfo;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailSearchDyldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailSearchDyldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so it can supply layout
    // parameters for the root, and the attach happens through addView below. When attachToParent
    // is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_detail_search_dyld, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child view is missing, the exception is thrown while
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailSearchDyldBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Each step sets missingId before its lookup, so breaking out leaves it naming exactly the
    // view that failed. For example, if app_bar is found but frame is not, the message becomes
    // "Missing required view with ID: frame".
    missingId: {
      missingId = "appBar";
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      missingId = "frame";
      FrameLayout frame = (FrameLayout) rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      missingId = "imgContent";
      // findViewById searches rootView and its descendants. A view with this ID that is not a
      // RoundImageView makes the cast throw ClassCastException instead of taking the missing-view
      // path.
      RoundImageView imgContent = (RoundImageView) rootView.findViewById(R.id.img_content);
      if (imgContent == null) {
        break missingId;
      }

      missingId = "mImgVideoPicVague";
      ImageView mImgVideoPicVague = (ImageView) rootView.findViewById(R.id.mImgVideoPicVague);
      if (mImgVideoPicVague == null) {
        break missingId;
      }

      missingId = "no1";
      RelativeLayout no1 = (RelativeLayout) rootView.findViewById(R.id.no_1);
      if (no1 == null) {
        break missingId;
      }

      missingId = "no2";
      LinearLayout no2 = (LinearLayout) rootView.findViewById(R.id.no_2);
      if (no2 == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarLayout";
      CollapsingToolbarLayout toolbarLayout =
          (CollapsingToolbarLayout) rootView.findViewById(R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }

      missingId = "tvCardInfo";
      TextView tvCardInfo = (TextView) rootView.findViewById(R.id.tv_card_info);
      if (tvCardInfo == null) {
        break missingId;
      }

      missingId = "tvIntro";
      ExpandableTextView tvIntro = (ExpandableTextView) rootView.findViewById(R.id.tv_intro);
      if (tvIntro == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityDetailSearchDyldBinding((CoordinatorLayout) rootView, appBar, frame,
          imgContent, mImgVideoPicVague, no1, no2, toolbar, toolbarLayout, tvCardInfo, tvIntro,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
