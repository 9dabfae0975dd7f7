package app.util.db;

import com.movie.heaven.been.greendao.gen.PlugInDBBeenDao;
import com.movie.heaven.been.plugin.PlugInDBBeen;

import java.util.List;

/**
 * The installed search plugins.
 */
public class PluginDao {

    private static PlugInDBBeenDao dao() {
        return DaoManager.getDaoSession().getPlugInDBBeenDao();
    }

    /**
     * Every plugin in the order they were stored; an empty list when none is installed.
     */
    public static List<PlugInDBBeen> getAll() {
        return dao().queryBuilder().orderAsc(PlugInDBBeenDao.Properties.Id).list();
    }

    public static long insert(PlugInDBBeen plugin) {
        return dao().insert(plugin);
    }

    public static void deleteAll() {
        dao().deleteAll();
    }

    /**
     * The plugin of a site, by its host name (e.g. "www.example.com"); null when no plugin reads
     * that site.
     */
    public static PlugInDBBeen getByHost(String host) {
        List<PlugInDBBeen> list = dao().queryBuilder()
                .where(PlugInDBBeenDao.Properties.Host.eq(host))
                .orderAsc(PlugInDBBeenDao.Properties.Id)
                .limit(1)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }

    public static PlugInDBBeen findByHost(String host) {
        return getByHost(host);
    }
}
