/*
 * Typed view holder for the activity_agent layout, exposing eleven required children and the root
 * LinearLayout as final fields. inflate creates the tree and delegates to bind. bind resolves
 * every child by resource id in a fixed order and either builds the binding or throws, naming the
 * first child it could not find. After bind, each field is a direct reference into that one view
 * tree.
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

public final class ActivityAgentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView mineUserName;

  @NonNull
  public final RelativeLayout no1;

  @NonNull
  public final LinearLayout rlAgent;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlUrl;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRuel;

  @NonNull
  public final TextView url;

  /**
   * Takes views that are already resolved. bind is the path that guarantees none is null, so
   * direct callers must ensure that themselves.
   */
  public ActivityAgentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVip,
      @NonNull TextView mineUserName, @NonNull RelativeLayout no1, @NonNull LinearLayout rlAgent,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlUrl, @NonNull TextView tvAgent,
      @NonNull TextView tvCode, @NonNull TextView tvLevel, @NonNull TextView tvRuel,
      @NonNull TextView url) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.mineUserName = mineUserName;
    this.no1 = no1;
    this.rlAgent = rlAgent;
    this.rlCode = rlCode;
    this.rlUrl = rlUrl;
    this.tvAgent = tvAgent;
    this.tvCode = tvCode;
    this.tvLevel = tvLevel;
    this.tvRuel = tvRuel;
    this.url = url;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String id;
    // Labeled block: each lookup first records its field name in id, so a break on a null result
    // leaves id naming exactly the view that failed. Example: if tv_code is absent, id is "tvCode"
    // at the break, the message ends with tvCode, and the views checked later are never looked up.
    missingId: {
      id = "ivVip";
      // findViewById searches rootView and its descendants. A view of the wrong class with a
      // matching id fails the cast with ClassCastException rather than the missing-view error.
      ImageView ivVip = (ImageView) rootView.findViewById(R.id.iv_vip);
      if (ivVip == null) {
        break missingId;
      }

      id = "mineUserName";
      TextView mineUserName = (TextView) rootView.findViewById(R.id.mine_user_name);
      if (mineUserName == null) {
        break missingId;
      }

      id = "no1";
      RelativeLayout no1 = (RelativeLayout) rootView.findViewById(R.id.no_1);
      if (no1 == null) {
        break missingId;
      }

      id = "rlAgent";
      LinearLayout rlAgent = (LinearLayout) rootView.findViewById(R.id.rl_agent);
      if (rlAgent == null) {
        break missingId;
      }

      id = "rlCode";
      RelativeLayout rlCode = (RelativeLayout) rootView.findViewById(R.id.rl_code);
      if (rlCode == null) {
        break missingId;
      }

      id = "rlUrl";
      RelativeLayout rlUrl = (RelativeLayout) rootView.findViewById(R.id.rl_url);
      if (rlUrl == null) {
        break missingId;
      }

      id = "tvAgent";
      TextView tvAgent = (TextView) rootView.findViewById(R.id.tv_agent);
      if (tvAgent == null) {
        break missingId;
      }

      id = "tvCode";
      TextView tvCode = (TextView) rootView.findViewById(R.id.tv_code);
      if (tvCode == null) {
        break missingId;
      }

      id = "tvLevel";
      TextView tvLevel = (TextView) rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      id = "tvRuel";
      TextView tvRuel = (TextView) rootView.findViewById(R.id.tv_ruel);
      if (tvRuel == null) {
        break missingId;
      }

      id = "url";
      TextView url = (TextView) rootView.findViewById(R.id.url);
      if (url == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, otherwise this cast throws.
      return new ActivityAgentBinding((LinearLayout) rootView, ivVip, mineUserName, no1, rlAgent,
          rlCode, rlUrl, tvAgent, tvCode, tvLevel, tvRuel, url);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
