/*
 * Gives typed access to the views of the activity_douban_detail layout, whose root is a
 * LinearLayout. inflate builds the view tree from that layout, optionally adds it to a parent, and
 * hands the root to bind; bind can also be called on a root inflated elsewhere. bind looks up
 * twenty-seven child views by ID, one after another, and passes them with the root to the
 * constructor only when every lookup succeeds. The first absent view stops the search, and its
 * field name goes into the thrown NullPointerException.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.GlideRecyclerView;
import com.movie.heaven.widget.starbar.StarBar;

public final class ActivityDoubanDetailBinding implements ViewBinding {
  /**
   * This is the view bind was given, cast to LinearLayout, and getRoot returns it. A root of
   * another type makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final CardView cardRating;

  @NonNull
  public final CardView cardviewImg;

  @NonNull
  public final ImageView imgContent;

  /**
   * llRoot comes from an ID lookup beneath rootView, while rootView is whatever view bind
   * received; nothing here requires the two to be different objects.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final TextView no1;

  /**
   * Typed as plain View, so the layout may put any kind of view at this ID without a cast failing
   * in bind.
   */
  @NonNull
  public final View no2;

  /**
   * The five progress bars are separate fields, filled in order from the IDs progress_bar_1
   * through progress_bar_5.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlRating;

  @NonNull
  public final StarBar starBar;

  @NonNull
  public final GlideRecyclerView tagRecycler;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final TextView topTitleType;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvRatingWatch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores all twenty-eight references as given and checks nothing, so only bind ensures they were
   * all found under the same root.
   */
  public ActivityDoubanDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull CardView cardRating, @NonNull CardView cardviewImg, @NonNull ImageView imgContent,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llStar, @NonNull TextView no1,
      @NonNull View no2, @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
      @NonNull ProgressBar progressBar3, @NonNull ProgressBar progressBar4,
      @NonNull ProgressBar progressBar5, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlRating, @NonNull StarBar starBar,
      @NonNull GlideRecyclerView tagRecycler, @NonNull ImageView topBack,
      @NonNull TextView topTitleType, @NonNull RelativeLayout topbar, @NonNull TextView tvCardInfo,
      @NonNull TextView tvDate, @NonNull TextView tvIntro, @NonNull TextView tvRating,
      @NonNull TextView tvRatingCount, @NonNull TextView tvRatingWatch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.cardRating = cardRating;
    this.cardviewImg = cardviewImg;
    this.imgContent = imgContent;
    this.llRoot = llRoot;
    this.llStar = llStar;
    this.no1 = no1;
    this.no2 = no2;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.rlInfo = rlInfo;
    this.rlRating = rlRating;
    this.starBar = starBar;
    this.tagRecycler = tagRecycler;
    this.topBack = topBack;
    this.topTitleType = topTitleType;
    this.topbar = topbar;
    this.tvCardInfo = tvCardInfo;
    this.tvDate = tvDate;
    this.tvIntro = tvIntro;
    this.tvRating = tvRating;
    this.tvRatingCount = tvRatingCount;
    this.tvRatingWatch = tvRatingWatch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoubanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without a parent to supply layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoubanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout parameters, and attaching is done
    // by addView below. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_douban_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child view throws while root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDoubanDetailBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Every step assigns missingId before its lookup, and a null result breaks out of the labeled
    // block straight to the throw, skipping all later lookups. If btn_search is found but
    // card_rating is not, the message is "Missing required view with ID: cardRating", which uses
    // the field name rather than the resource name.
    missingId: {
      missingId = "btnSearch";
      Button btnSearch = (Button) rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      missingId = "cardRating";
      CardView cardRating = (CardView) rootView.findViewById(R.id.card_rating);
      if (cardRating == null) {
        break missingId;
      }

      missingId = "cardviewImg";
      CardView cardviewImg = (CardView) rootView.findViewById(R.id.cardview_img);
      if (cardviewImg == null) {
        break missingId;
      }

      missingId = "imgContent";
      ImageView imgContent = (ImageView) rootView.findViewById(R.id.img_content);
      if (imgContent == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout llRoot = (LinearLayout) rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "llStar";
      LinearLayout llStar = (LinearLayout) rootView.findViewById(R.id.ll_star);
      if (llStar == null) {
        break missingId;
      }

      missingId = "no1";
      TextView no1 = (TextView) rootView.findViewById(R.id.no_1);
      if (no1 == null) {
        break missingId;
      }

      missingId = "no2";
      // No cast here, matching the View type of the field, so only a missing ID can fail this
      // step.
      View no2 = rootView.findViewById(R.id.no_2);
      if (no2 == null) {
        break missingId;
      }

      missingId = "progressBar1";
      ProgressBar progressBar1 = (ProgressBar) rootView.findViewById(R.id.progress_bar_1);
      if (progressBar1 == null) {
        break missingId;
      }

      missingId = "progressBar2";
      ProgressBar progressBar2 = (ProgressBar) rootView.findViewById(R.id.progress_bar_2);
      if (progressBar2 == null) {
        break missingId;
      }

      missingId = "progressBar3";
      ProgressBar progressBar3 = (ProgressBar) rootView.findViewById(R.id.progress_bar_3);
      if (progressBar3 == null) {
        break missingId;
      }

      missingId = "progressBar4";
      ProgressBar progressBar4 = (ProgressBar) rootView.findViewById(R.id.progress_bar_4);
      if (progressBar4 == null) {
        break missingId;
      }

      missingId = "progressBar5";
      ProgressBar progressBar5 = (ProgressBar) rootView.findViewById(R.id.progress_bar_5);
      if (progressBar5 == null) {
        break missingId;
      }

      missingId = "rlInfo";
      RelativeLayout rlInfo = (RelativeLayout) rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingId = "rlRating";
      RelativeLayout rlRating = (RelativeLayout) rootView.findViewById(R.id.rl_rating);
      if (rlRating == null) {
        break missingId;
      }

      missingId = "starBar";
      // This resource ID is written in camel case, unlike the snake-case IDs around it, yet the
      // reported name is still the field name.
      StarBar starBar = (StarBar) rootView.findViewById(R.id.starBar);
      if (starBar == null) {
        break missingId;
      }

      missingId = "tagRecycler";
      // A view at tag_recycler that is not a GlideRecyclerView makes this cast throw
      // ClassCastException, which bypasses the missingId message.
      GlideRecyclerView tagRecycler = (GlideRecyclerView) rootView.findViewById(R.id.tag_recycler);
      if (tagRecycler == null) {
        break missingId;
      }

      missingId = "topBack";
      ImageView topBack = (ImageView) rootView.findViewById(R.id.top_back);
      if (topBack == null) {
        break missingId;
      }

      missingId = "topTitleType";
      TextView topTitleType = (TextView) rootView.findViewById(R.id.top_title_type);
      if (topTitleType == null) {
        break missingId;
      }

      missingId = "topbar";
      RelativeLayout topbar = (RelativeLayout) rootView.findViewById(R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      missingId = "tvCardInfo";
      TextView tvCardInfo = (TextView) rootView.findViewById(R.id.tv_card_info);
      if (tvCardInfo == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = (TextView) rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvIntro";
      TextView tvIntro = (TextView) rootView.findViewById(R.id.tv_intro);
      if (tvIntro == null) {
        break missingId;
      }

      missingId = "tvRating";
      TextView tvRating = (TextView) rootView.findViewById(R.id.tv_rating);
      if (tvRating == null) {
        break missingId;
      }

      missingId = "tvRatingCount";
      TextView tvRatingCount = (TextView) rootView.findViewById(R.id.tv_rating_count);
      if (tvRatingCount == null) {
        break missingId;
      }

      missingId = "tvRatingWatch";
      TextView tvRatingWatch = (TextView) rootView.findViewById(R.id.tv_rating_watch);
      if (tvRatingWatch == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups returned a view. The argument order must match
      // the constructor's parameter order, since many arguments share a type and a swap would
      // still compile.
      return new ActivityDoubanDetailBinding((LinearLayout) rootView, btnSearch, cardRating,
          cardviewImg, imgContent, llRoot, llStar, no1, no2, progressBar1, progressBar2,
          progressBar3, progressBar4, progressBar5, rlInfo, rlRating, starBar, tagRecycler, topBack,
          topTitleType, topbar, tvCardInfo, tvDate, tvIntro, tvRating, tvRatingCount, tvRatingWatch,
          tvTitle);
    }
    // Only reached by a break, so missingId always holds the name of the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
