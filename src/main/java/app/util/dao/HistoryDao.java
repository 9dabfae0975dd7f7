package app.util.dao;

import com.movie.heaven.been.greendao.LiveHistoryDBBeen;
import com.movie.heaven.been.greendao.gen.LiveHistoryDBBeenDao;

import app.util.db.DaoManager;

import java.util.List;

/**
 * The watch history: one record per video, found by the link of its detail page.
 */
public class HistoryDao {

    private static LiveHistoryDBBeenDao dao() {
        return DaoManager.getDaoSession().getLiveHistoryDBBeenDao();
    }

    /**
     * The record of a video, or null when it was never watched.
     */
    public static LiveHistoryDBBeen findByLink(String link) {
        List<LiveHistoryDBBeen> list = dao().queryBuilder()
                .where(LiveHistoryDBBeenDao.Properties.Link.eq(link))
                .orderDesc(LiveHistoryDBBeenDao.Properties.Id)
                .limit(1)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }

    public static LiveHistoryDBBeen query(String link) {
        return findByLink(link);
    }

    public static long insert(LiveHistoryDBBeen history) {
        return dao().insert(history);
    }

    public static void update(LiveHistoryDBBeen history) {
        dao().update(history);
    }

    /**
     * Every record, the most recently watched first.
     */
    public static List<LiveHistoryDBBeen> getAll() {
        return dao().queryBuilder().orderDesc(LiveHistoryDBBeenDao.Properties.Time).list();
    }
}
