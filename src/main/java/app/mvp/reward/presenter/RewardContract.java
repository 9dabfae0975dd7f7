package app.mvp.reward.presenter;

import app.core.BasePresenter;
import app.core.BaseView;

import com.movie.heaven.been.RewardBeen;

import java.util.List;

/**
 * The reward amounts of the logged-in user, then the recharge note shown with them.
 */
public interface RewardContract {
    abstract class Presenter extends BasePresenter<RewardView> {

        public abstract void loadRewardList();
    }

    interface RewardView extends BaseView {

        void returnRewardList(List<RewardBeen> list);

        void loadRechargeText();
    }
}
