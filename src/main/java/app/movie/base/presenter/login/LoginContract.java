package app.movie.base.presenter.login;

import app.core.BasePresenter;
import app.core.BaseView;

import com.movie.heaven.been.UserBeen;

import java.util.HashMap;

/**
 * Login with user name, password and app version. loginStart and loginEnd bracket the request;
 * the user goes to getUserData, a failure to onError with the server's message.
 */
public interface LoginContract {
    abstract class Presenter extends BasePresenter<LoginView> {

        public abstract void login(HashMap<String, String> params);
    }

    interface LoginView extends BaseView {

        void loginStart();

        void loginEnd();

        void getUserData(UserBeen userData);
    }
}
