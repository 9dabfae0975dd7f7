package movie.heaven.common.mvp.mine;

import app.core.BasePresenter;
import app.core.BaseView;

import com.movie.heaven.been.UserBeen;

import java.util.HashMap;

/**
 * Sends the app version with the user's token and gets the user's current record back.
 */
public interface MineContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void submitInfo(HashMap<String, String> params);
    }

    interface View extends BaseView {

        void onUserUpdated(UserBeen been);
    }
}
