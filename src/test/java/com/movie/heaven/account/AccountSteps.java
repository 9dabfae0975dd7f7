package com.movie.heaven.account;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;
import com.movie.heaven.R;
import com.movie.heaven.ui.index_mine.MineFragment;
import com.movie.heaven.ui.login.LoginActivity;
import com.movie.heaven.ui.main.MainActivity;
import com.movie.heaven.widget.BottomTabView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * What a user does in the account jobs, step by step: start the app, tap a tab, follow the screen
 * the app opened, tap a row by its text. Every step goes through the app's own views and Intents.
 */
final class AccountSteps {

    private AccountSteps() {
    }

    /**
     * A phone starts each app run with an empty event bus and message box: the bus of an earlier
     * test (in this JVM) still holds its screens and the main thread it was made on.
     */
    static void freshProcess() throws Exception {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        com.movie.heaven.been.base.EventMessage.singleton = null;
    }

    /** A fresh user name (3-20 characters, as the server wants). */
    static String newName() {
        return "u" + Long.toString(System.nanoTime() % 1_000_000_000_000L, 36);
    }

    /** A user the stand-in knows (the same as the app's register), not logged in yet. */
    static String newUser(String password) {
        String name = newName();
        AppTestRunner.server().addUser(name, password);
        return name;
    }

    /** Sets a stand-in user's member type and expiry: what only a payment elsewhere would do. */
    static void setUserType(String name, String type, String expiryTime) {
        AppTestRunner.server().setUserType(name, type, expiryTime);
    }

    static MainActivity launch(String flavor) throws Exception {
        System.setProperty("app.flavor", flavor);
        // A phone's shared storage is there to write the saved login to.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        MainActivity main = (MainActivity) AppHost.launch();
        AppHost.run(1500);
        return main;
    }

    static void tab(MainActivity main, String title) {
        for (BottomTabView.TabItemView item : main.bottomTabView.tabItemViews) {
            if (title.equals(item.title)) {
                item.performClick();
                AppHost.run(500);
                return;
            }
        }
        fail("no tab " + title);
    }

    static MineFragment openMine(MainActivity main) {
        tab(main, "我的");
        for (Fragment f : main.fragments) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** The screen the app started last of the given class, created as Android creates it. */
    static <T extends Activity> ActivityController<T> follow(Class<T> cls) {
        Intent intent;
        while ((intent = shadowOf(AppHost.app()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
                AppHost.run(300);
                return controller;
            }
        }
        throw new AssertionError("the app started no " + cls.getSimpleName());
    }

    /** The Intent of the last screen the app started (null if none). */
    static Intent lastStarted() {
        Intent last = null;
        Intent intent;
        while ((intent = shadowOf(AppHost.app()).getNextStartedActivity()) != null) {
            last = intent;
        }
        return last;
    }

    /** Logs in through the login screen, filled as the register screen fills it. */
    static void logIn(Activity from, String name, String password) {
        LoginActivity.invoke(from, name, password, false);
        LoginActivity login = follow(LoginActivity.class).get();
        click(login.findViewById(R.id.btn_login));
    }

    static void click(View view) {
        view.performClick();
        AppHost.run(1200);
    }

    /** The list row that shows the text, scrolled into view as a user scrolls to it. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && shows(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row " + text + " in " + AppHost.dump(list));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The popup view (XPopup shows it in a dialog) that is showing last. */
    static <T extends View> T popup(Class<T> cls) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        T found = find(dialog.getWindow().getDecorView(), cls);
        if (found == null || !dialog.isShowing()) {
            throw new AssertionError("no " + cls.getSimpleName() + " showing");
        }
        return found;
    }

    private static <T extends View> T find(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
