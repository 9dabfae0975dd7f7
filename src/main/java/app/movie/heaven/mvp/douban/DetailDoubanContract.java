package app.movie.heaven.mvp.douban;

import app.core.BasePresenter;
import app.core.BaseView;

import com.movie.heaven.been.douban.DoubanDetailDataBeen;
import com.movie.heaven.been.douban.DoubanDetailRatingDataBeen;

/**
 * Douban detail and rating of one subject, by type ("movie" or "tv") and id. DetailView takes the
 * detail only; View takes the rating as well.
 */
public interface DetailDoubanContract {
    abstract class Presenter extends BasePresenter<DetailView> {

        public abstract void getDetail(String type, String id);

        /**
         * Only for a View; the rating goes to returnDetailRatingData.
         */
        public abstract void getDetailRating(String type, String id);
    }

    interface DetailView extends BaseView {

        void returnDetailBeen(DoubanDetailDataBeen been);
    }

    interface View extends DetailView {

        void returnDetailRatingData(DoubanDetailRatingDataBeen rating);
    }
}
