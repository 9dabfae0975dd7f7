package app.shared.core.util.db;

import com.movie.heaven.been.greendao.CollectionDBBeen;
import com.movie.heaven.been.greendao.gen.CollectionDBBeenDao;

import app.util.db.DaoManager;

import java.util.List;

/**
 * The collected videos, found by the link of their detail page.
 */
public class CollectRepository {

    private static CollectionDBBeenDao dao() {
        return DaoManager.getDaoSession().getCollectionDBBeenDao();
    }

    /**
     * The collection record of a video, or null when it is not collected.
     */
    public static CollectionDBBeen query(String link) {
        List<CollectionDBBeen> list = dao().queryBuilder()
                .where(CollectionDBBeenDao.Properties.Link.eq(link))
                .limit(1)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }

    public static long insert(CollectionDBBeen collection) {
        return dao().insert(collection);
    }

    public static void delete(String link) {
        dao().deleteInTx(dao().queryBuilder()
                .where(CollectionDBBeenDao.Properties.Link.eq(link))
                .list());
    }

    /**
     * Every collected video, the latest first.
     */
    public static List<CollectionDBBeen> getAll() {
        return dao().queryBuilder().orderDesc(CollectionDBBeenDao.Properties.Id).list();
    }
}
