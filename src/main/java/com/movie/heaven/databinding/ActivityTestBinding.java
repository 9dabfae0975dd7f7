/*
 * Holds typed references to a text field and three buttons from the activity_test layout. Both
 * inflate overloads funnel into bind, which resolves every child before building the object, so a
 * constructed binding never has a null field.
 */
package com.movie.heaven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.movie.heaven.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final Button test1;

  @NonNull
  public final Button test2;

  @NonNull
  public final Button test3;

  public ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull EditText et1,
      @NonNull Button test1, @NonNull Button test2, @NonNull Button test3) {
    this.rootView = rootView;
    this.et1 = et1;
    this.test1 = test1;
    this.test2 = test2;
    this.test3 = test3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Any failed lookup jumps straight to the throw below with missingId already set. For example,
    // if et_1 resolves but test1 does not, the message ends in "test1" and test2 and test3 are
    // never searched.
    missingId: {
      // The reported name is the field name, not the resource name, so a missing R.id.et_1 is
      // reported as "et1".
      missingId = "et1";
      EditText et1 = (EditText) rootView.findViewById(R.id.et_1);
      if (et1 == null) {
        break missingId;
      }

      missingId = "test1";
      Button test1 = (Button) rootView.findViewById(R.id.test1);
      if (test1 == null) {
        break missingId;
      }

      missingId = "test2";
      Button test2 = (Button) rootView.findViewById(R.id.test2);
      if (test2 == null) {
        break missingId;
      }

      missingId = "test3";
      Button test3 = (Button) rootView.findViewById(R.id.test3);
      if (test3 == null) {
        break missingId;
      }

      return new ActivityTestBinding((LinearLayout) rootView, et1, test1, test2, test3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
