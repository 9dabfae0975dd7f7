package lib.movie.app.mvp.indextype;

import app.core.BasePresenter;
import app.core.BaseView;

import com.movie.heaven.been.douban.DoubanTypeTagsDataBeen;

import java.util.Map;

/**
 * One page of Douban's tag filter: the subjects with the filter rows that produced them.
 */
public interface IndexTypeContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestData(Map<String, String> params);
    }

    interface View extends BaseView {

        void onDataLoaded(DoubanTypeTagsDataBeen data);
    }
}
