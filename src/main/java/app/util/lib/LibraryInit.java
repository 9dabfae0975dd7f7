package app.util.lib;

import app.util.LogUtils;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Process-wide settings of the libraries MyApp starts.
 */
public class LibraryInit {

    public static final String TAG = "LibraryInit";

    /**
     * RxJava: an error that arrives after its subscriber was disposed (a request failing after
     * its screen closed) is logged instead of ending the process.
     */
    public static void init() {
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Throwable error = throwable instanceof UndeliverableException ? throwable.getCause() : throwable;
                LogUtils.log(TAG, "undeliverable error: " + error);
            }
        });
    }
}
