/*
 * Connects DetailSearchDyldActivity's @BindView fields to views. The constructors look up each
 * view by id, either under a given root or under the activity's decor view, and assign it to the
 * activity field. unbind clears those fields again. One instance serves one binding and can be
 * unbound once.
 */
package com.movie.heaven.ui.detail_search_dyld;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.movie.heaven.R;
import com.movie.heaven.widget.RoundImageView;
import com.movie.heaven.widget.expandable.ExpandableTextView;

public class DetailSearchDyldActivity_ViewBinding implements Unbinder {
  public DetailSearchDyldActivity target;

  @UiThread
  public DetailSearchDyldActivity_ViewBinding(DetailSearchDyldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailSearchDyldActivity_ViewBinding(DetailSearchDyldActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when no view has the id or the view has another type, and
    // names the field in its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mImgVideoPicVague = Utils.findRequiredViewAsType(source, R.id.mImgVideoPicVague, "field 'mImgVideoPicVague'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'imageView'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCardInfo = Utils.findRequiredViewAsType(source, R.id.tv_card_info, "field 'tvCardInfo'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", ExpandableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailSearchDyldActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mImgVideoPicVague = null;
    target.imageView = null;
    target.tvTitle = null;
    target.tvCardInfo = null;
    target.tvIntro = null;
  }
}
