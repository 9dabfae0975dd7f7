package app.util.db;

import com.movie.heaven.been.greendao.WebHistoryDBBeen;
import com.movie.heaven.been.greendao.gen.WebHistoryDBBeenDao;

import java.util.List;

/**
 * The history of the web screens: search keywords (type 1), web pages (3) and pages opened
 * through a VIP parsing interface (4).
 */
public class HistoryRepository {

    private static WebHistoryDBBeenDao dao() {
        return DaoManager.getDaoSession().getWebHistoryDBBeenDao();
    }

    /**
     * The records of one type, newest first.
     */
    public static List<WebHistoryDBBeen> queryByType(int type) {
        return dao().queryBuilder()
                .where(WebHistoryDBBeenDao.Properties.Type.eq(type))
                .orderDesc(WebHistoryDBBeenDao.Properties.Id)
                .list();
    }

    public static void deleteById(Long id) {
        dao().deleteByKey(id);
    }

    public static long save(WebHistoryDBBeen history) {
        return dao().insert(history);
    }

    public static long saveHistory(WebHistoryDBBeen history) {
        return save(history);
    }
}
