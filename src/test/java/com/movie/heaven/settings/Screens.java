package com.movie.heaven.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.movie.heaven.AppHost;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of this package's tests: start the app as a new user does and find what is on screen. */
final class Screens {

    private Screens() {
    }

    /** Launches the app in a flavour, accepts the first-start agreement and lets the start-up configs load. */
    static Activity start(String flavor) throws Exception {
        System.setProperty("app.flavor", flavor);
        Activity main = AppHost.launch();
        AppHost.run(1500);
        View agree = find(popup(), "同意");
        if (agree != null) {
            agree.performClick();
        }
        AppHost.run(2500);
        return main;
    }

    /** Runs the looper until the condition holds, at most the given time. */
    static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            AppHost.run(100);
        }
        return condition.getAsBoolean();
    }

    /** The decor view of the newest dialog on screen, or null. */
    static View popup() {
        Dialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                shown = dialog;
            }
        }
        return shown == null ? null : shown.getWindow().getDecorView();
    }

    /** The visible view whose text is exactly this, or null. */
    static View find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Chooses the item with this text in the list dialog on screen (as a finger on that line does). */
    static void choose(String text) {
        ListView list = findList(popup());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
                AppHost.run(300);
                return;
            }
        }
        throw new AssertionError("no item \"" + text + "\" in the list dialog");
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first text field under the view, or null. */
    static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing this text, or the nearest clickable parent of it (a list row, a tab). */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen:\n" + AppHost.dump(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.run(300);
    }

    /** Scrolls the list until a row shows this text and returns that text's view. */
    static View scrollTo(RecyclerView list, String text) {
        for (int i = 0; i <= list.getAdapter().getItemCount(); i++) {
            View found = find(list, text);
            if (found != null) {
                return found;
            }
            list.scrollToPosition(i);
            AppHost.run(50);
        }
        throw new AssertionError("no row \"" + text + "\":\n" + AppHost.dump(list));
    }

    /** The row (the list's direct child) holding this text, scrolled into view. */
    static View row(RecyclerView list, String text) {
        View view = scrollTo(list, text);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A finger held on the view past the long-press time, then lifted. */
    static void longPress(View view) {
        long down = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        AppHost.run(android.view.ViewConfiguration.getLongPressTimeout() + 300);
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The activity the app asked to start last, or fails. */
    static Intent started() {
        Intent intent = shadowOf(AppHost.app()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity started");
        }
        return intent;
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
