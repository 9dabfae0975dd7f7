/*
 * Gives typed access to the widget_ad_api_text layout, whose root is a TextView. The inflate
 * overloads load the layout and pass its root to bind, which looks up the tv view and throws a
 * NullPointerException if it is absent.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class WidgetAdApiTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tv;

  public WidgetAdApiTextBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdApiTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdApiTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sizes the root; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.widget_ad_api_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAdApiTextBinding bind(@NonNull View rootView) {
    // findViewById includes the root in its search, so when the root has the tv ID, both fields
    // hold the same TextView.
    TextView tv = (TextView) rootView.findViewById(R.id.tv);
    if (tv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tv"));
    }

    // The cast requires the layout's root element to be a TextView.
    return new WidgetAdApiTextBinding((TextView) rootView, tv);
  }
}
