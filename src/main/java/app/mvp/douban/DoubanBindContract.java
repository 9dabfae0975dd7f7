package app.mvp.douban;

import app.core.BasePresenter;
import app.core.BaseView;

import com.movie.heaven.been.douban.DoubanSubjectsBeen;

import java.util.List;
import java.util.Map;

/**
 * One page of Douban subjects for a type and tag; the subjects go to showSubjects.
 */
public interface DoubanBindContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void loadSubjects(Map<String, String> params);
    }

    interface View extends BaseView {

        void showSubjects(List<DoubanSubjectsBeen.SubjectsBean> data);
    }
}
