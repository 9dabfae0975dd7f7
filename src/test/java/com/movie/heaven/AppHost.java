/*
 * Drives the app from tests the way a device would. launch grants permissions and resolves the
 * launcher intent, and start wires the service binds before it builds and sets up the activity
 * through Robolectric. answerBinds does that wiring once per Application instance. run pumps the
 * main looper in short steps with real sleeps in between so that background threads can post their
 * results. dump writes the visible view tree as text, and texts reads the quoted texts back out of
 * that dump.
 */
package com.movie.heaven;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What a phone does for the app: launches it as the manifest says, runs its looper, reads its screen. */
public final class AppHost {

    private AppHost() {
    }

    /**
     * answerBinds compares this instance with boundFor to tell whether the wiring must be redone
     * for the current test.
     */
    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity that the manifest names MAIN/LAUNCHER, with the permissions granted. */
    public static Activity launch() throws ClassNotFoundException {
        Application app = app();
        // The permissions are granted before the activity is built, so they are already held when
        // its creation code checks them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launch);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        answerBinds();
        // The class comes from the intent's component. An intent without a component makes
        // getComponent() return null, and this line then throws a NullPointerException.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        return controller.get();
    }

    /**
     * Holds the Application that the bind answers were last registered for. It is null until the
     * first start.
     */
    private static Application boundFor;

    /**
     * As a phone does on bindService: each manifest service answers its intent-filter actions
     * (with the app's package) with what its onBind returns. Robolectric otherwise hands back null.
     */
    @SuppressWarnings("unchecked")
    private static void answerBinds() throws ClassNotFoundException {
        Application app = app();
        // A second start with the same Application skips the wiring, so each manifest service's
        // instance is built only once per application.
        if (boundFor == app) {
            return;
        }
        boundFor = app;
        ServiceInfo[] services;
        try {
            services = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // A package that declares no services gives null here, which is treated as an empty array.
        for (ServiceInfo info : services == null ? new ServiceInfo[0] : services) {
            ComponentName name = new ComponentName(app.getPackageName(), info.name);
            Service service = null;
            for (IntentFilter filter : shadowOf(app.getPackageManager()).getIntentFiltersForService(name)) {
                for (int i = 0; i < filter.countActions(); i++) {
                    Intent bind = new Intent(filter.getAction(i)).setPackage(app.getPackageName());
                    // One instance per manifest service is built on its first action and shared by
                    // all of that service's filters and actions. A service whose filters have no
                    // actions is never built.
                    if (service == null) {
                        service = Robolectric.buildService((Class<? extends Service>) Class.forName(info.name), bind).create().get();
                    }
                    // The bind intent carries both the action and the app's package, so a
                    // bindService call with that action and package receives this onBind result.
                    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, name, service.onBind(bind));
                }
            }
        }
    }

    /** Runs the main looper for the given time, letting background threads (network) post back. */
    public static void run(long millis) {
        // Time is measured on the wall clock, not the looper's clock. Each pass moves the looper
        // clock 50 ms but sleeps only 20 ms of real time. So run(100) makes at most five passes,
        // and the looper clock moves up to 250 ms.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        // The final idle runs whatever was posted during the last sleep, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible view tree: class, id and text, one view a line. */
    public static String dump(View view) {
        StringBuilder sb = new StringBuilder();
        dump(view, 0, sb);
        return sb.toString();
    }

    private static void dump(View view, int depth, StringBuilder sb) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // Ids that have no resource entry make getResourceEntryName throw. The view still gets
            // its line, just without the id.
            try {
                sb.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
            }
        }
        // Empty texts are left out, so texts() only ever collects non-empty ones.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(" \"").append(((TextView) view).getText()).append('"');
        }
        sb.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, sb);
            }
        }
    }

    /** Every text on screen under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        for (String line : dump(view).split("\n")) {
            // Takes everything from the first quote to the last character minus one. For the line
            // `  TextView #title "Hi"` this yields Hi.
            int q = line.indexOf('"');
            if (q >= 0) {
                out.add(line.substring(q + 1, line.length() - 1));
            }
        }
        return out;
    }
}
