package app.mvp.index_banner;

import app.core.BasePresenter;
import app.core.BaseView;

import com.movie.heaven.been.douban.DoubanSubjectsBeen;

import java.util.List;
import java.util.Map;

/**
 * One Douban subject search per recommendation tag; the subjects go to onSubjectsLoaded.
 */
public interface IndexBannerContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestSubjects(Map<String, String> params);
    }

    interface View extends BaseView {

        void onSubjectsLoaded(List<DoubanSubjectsBeen.SubjectsBean> subjects);
    }
}
