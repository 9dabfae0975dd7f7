/*
 * Checks that every generated Binding class in the compiled databinding package can inflate its
 * layout. It lists that package's directory on the class path and calls each class's static
 * inflate(LayoutInflater, ViewGroup, boolean) by reflection with a themed inflater. Every failure
 * is collected with its root cause, and the test asserts that none failed and that at least one
 * inflated.
 */
package com.movie.heaven;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every layout in the build inflates through its binding class, so each view its binding requires is there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the layouts need none of MyApp's start-up
public class LayoutInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        // This works only when the classes sit in a directory. A jar on the class path gives a
        // jar: URI, which new File rejects.
        File dir = new File(getClass().getClassLoader().getResource("com/movie/heaven/databinding").toURI());
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> binding = Class.forName("com.movie.heaven.databinding." + name.replace(".class", ""));
            // Each class found must declare this three-argument static inflate, or getMethod
            // throws and the whole test stops.
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
            try {
                // With attachToParent false, the FrameLayout only supplies layout parameters; the
                // inflated view is not added to it.
                inflate.invoke(null, inflater, new FrameLayout(app), false);
                count++;
            } catch (Exception e) {
                // invoke wraps the error from inflate in an InvocationTargetException. Unwrapping
                // it puts the real cause in the report.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(binding.getSimpleName() + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Guards against a directory that holds no bindings, which would otherwise pass with no
        // failures.
        assertTrue("no binding classes found", count > 0);
    }
}
