package com.movie.heaven.douban;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What the Douban and playlist tests do on screen: start the app as a new user, find, tap, scroll, read. */
final class Screens {

    private Screens() {
    }

    /** Launches the app in a flavour as a first-time user: agrees to the first-run popup, lets start-up finish. */
    static Activity startApp(String flavor) throws Exception {
        System.setProperty("app.flavor", flavor);
        Activity main = AppHost.launch();
        AppHost.run(1000);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View yes = d.isShowing() ? text(d.getWindow().getDecorView(), "同意") : null;
            if (yes != null) {
                yes.performClick();
            }
        }
        AppHost.run(2500);
        return main;
    }

    /** The Intent the app sent last, which must start the expected screen. */
    static Intent started(Class<? extends Activity> expected) {
        Intent intent = shadowOf(AppHost.app()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to be started, got " + intent);
        }
        return intent;
    }

    /** Starts the activity the app asked for last, as the system would, and lets it load. */
    static <T extends Activity> T follow(Class<T> expected) throws Exception {
        T activity = AppHost.start(started(expected));
        AppHost.run(2000);
        return activity;
    }

    /** The shown view whose text is exactly this, or null. */
    static View text(View root, String text) {
        return find(root, text);
    }

    private static View find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString();
            if (t.equals(text)) {
                return v;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = find(g.getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** The first shown view of the class under the root, or null. */
    static View find(View v, Class<? extends View> cls) {
        if (!v.isShown()) {
            return null;
        }
        if (cls.isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), cls);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Taps the view, or the nearest clickable view holding it, as a finger would. */
    static void tap(View v) {
        if (v == null) {
            throw new AssertionError("nothing to tap");
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppHost.run(300);
    }

    static void tapText(Activity a, String text) {
        View v = text(a.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("\"" + text + "\" not on screen:\n" + AppHost.dump(a.getWindow().getDecorView()));
        }
        tap(v);
    }

    /** The texts shown under the view, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The child fragments of a tab page, in page order. */
    static List<Fragment> pages(Fragment tab) {
        return new ArrayList<>(tab.getChildFragmentManager().getFragments());
    }

    /** Scrolls the list to its last row, as the user's swipe would, and lets the next page load. */
    static void scrollToEnd(RecyclerView rv) {
        androidx.recyclerview.widget.LinearLayoutManager lm = (androidx.recyclerview.widget.LinearLayoutManager) rv.getLayoutManager();
        for (int i = 0; i < 3 && lm.findLastVisibleItemPosition() < rv.getAdapter().getItemCount() - 1; i++) {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            AppHost.run(400);
        }
        AppHost.run(1000);
    }

    static void scrollTo(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        AppHost.run(300);
    }

    /** The requests the server stand-in got on a path since the mark (an index into its log). */
    static List<String> requests(String path, int mark) {
        List<String> all = AppTestRunner.server().requests;
        List<String> out = new ArrayList<>();
        synchronized (all) {
            for (String r : all.subList(mark, all.size())) {
                if (r.split(" ")[1].equals(path)) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    static int mark() {
        return AppTestRunner.server().requests.size();
    }
}
