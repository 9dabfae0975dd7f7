package app.util.db;

import android.content.Context;

import com.movie.heaven.app.MyApp;
import com.movie.heaven.been.greendao.gen.DaoMaster;
import com.movie.heaven.been.greendao.gen.DaoSession;

/**
 * Holds the one greenDAO session of the app's database (web and watch history, collections,
 * plugins). It is opened on first use from the application context.
 */
public class DaoManager {

    public static final String DB_NAME = "movie_heaven.db";

    private static DaoSession daoSession;
    private static Context openedWith;

    /**
     * The session stays open for the life of the process; only a new application context (a new
     * process state, as in tests) opens it again.
     */
    public static synchronized DaoSession getDaoSession() {
        Context context = MyApp.getContext();
        if (daoSession == null || openedWith != context) {
            daoSession = DaoMaster.newDevSession(context, DB_NAME);
            openedWith = context;
        }
        return daoSession;
    }
}
