/*
 * Binds the test screen's text field and three buttons into TestActivity and routes each button's
 * clicks to its onViewClicked. Each button view is also kept in a field of this binder so that
 * unbind can detach its listener; the activity's own fields are only nulled. Every lookup is
 * required, so a missing or wrongly typed view throws during construction.
 */
package com.movie.heaven.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.movie.heaven.R;

public class TestActivity_ViewBinding implements Unbinder {
  public TestActivity target;

  public View viewTest1;

  public View viewTest2;

  public View viewTest3;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    target.et_1 = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'et_1'", EditText.class);
    View view;
    // The view is found once as a plain View so the same reference can serve both the typed field
    // and the listener. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.test1, "field 'test1' and method 'onViewClicked'");
    target.test1 = Utils.castView(view, R.id.test1, "field 'test1'", Button.class);
    viewTest1 = view;
    // The debouncing listener ignores further clicks until the main thread has run again after the
    // first one, so a fast double tap starts only one fetch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test2, "field 'test2' and method 'onViewClicked'");
    target.test2 = Utils.castView(view, R.id.test2, "field 'test2'", Button.class);
    viewTest2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test3, "field 'test3' and method 'onViewClicked'");
    target.test3 = Utils.castView(view, R.id.test3, "field 'test3'", Button.class);
    viewTest3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_1 = null;
    target.test1 = null;
    target.test2 = null;
    target.test3 = null;

    // Removing the listeners stops the button views from holding the activity through the
    // anonymous listener classes.
    viewTest1.setOnClickListener(null);
    viewTest1 = null;
    viewTest2.setOnClickListener(null);
    viewTest2 = null;
    viewTest3.setOnClickListener(null);
    viewTest3 = null;
  }
}
