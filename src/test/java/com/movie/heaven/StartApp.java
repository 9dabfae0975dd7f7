package com.movie.heaven;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * README's start command: the app started as a phone starts it (MyApp from the manifest, then its
 * MAIN/LAUNCHER activity) against the server stand-in, its looper run for a few seconds, and what
 * is on screen printed. A program run, not a test: it asserts nothing.
 */
@RunWith(AppTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("== flavour " + System.getProperty("app.flavor", "1") + ", server " + AppTestRunner.server().baseUrl());
        Activity activity = AppHost.launch();
        AppHost.run(Long.getLong("start.millis", 5000));
        System.out.println("== " + activity.getClass().getName());
        System.out.print(AppHost.dump(activity.getWindow().getDecorView()));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== popup " + dialog.getClass().getName());
                System.out.print(AppHost.dump(dialog.getWindow().getDecorView()));
            }
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("== toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
    }
}
