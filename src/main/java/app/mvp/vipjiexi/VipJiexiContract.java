package app.mvp.vipjiexi;

import app.core.BasePresenter;
import app.core.BaseView;

import com.movie.heaven.been.VipJiexiUrlBeen;

import java.util.List;

/**
 * The presenter's add, delete and update calls report back through the view's matching message
 * methods.
 */
public interface VipJiexiContract {
    abstract class BaseVipJiexiPresenter extends BasePresenter<View> {

        public abstract void addVipUrl(String title, String url);

        /**
         * Fetches the URL list for the user's token, which arrives through returnVipJieXiList.
         */
        public abstract void getVipJieXiList();

        public abstract void deleteVipUrl(int vipId);

        public abstract void updateVipUrl(int vipId, String name, String url);

        /**
         * Fetches the list for a sign token instead of the user's token, so it works logged out.
         * The list arrives through returnVipJieXiList.
         */
        public abstract void getVipJieXiList(String signToken);
    }

    /**
     * The list-only view, as the bottom dialog shows it.
     */
    interface View extends BaseView {

        void returnVipJieXiList(List<VipJiexiUrlBeen> vipJiexiUrlBeens);
    }


    interface VipJiexiView extends View {

        void addMessage(String message);

        void returnVipJieXiList(List<VipJiexiUrlBeen> vipJiexiUrlBeens);

        void deleteMessage(String message);

        void updataMessage(String message);
    }
}
