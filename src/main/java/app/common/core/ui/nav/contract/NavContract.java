package app.common.core.ui.nav.contract;

import app.core.BasePresenter;
import app.core.BaseView;

import com.movie.heaven.been.nav.NavDetailBeen;

import java.util.List;

/**
 * The nav entries of one type, and the user's proposal of a new entry for review.
 */
public interface NavContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void loadNavDetail(String type);

        public abstract void addNav(String title);
    }

    interface View extends BaseView {

        void returnNavDetail(List<NavDetailBeen> list);

        void returnAddNavSuccess();

        void returnAddNavError();
    }
}
