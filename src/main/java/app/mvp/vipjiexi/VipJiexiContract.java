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
    abstract class BaseVipJiexiPresenter extends BasePresenter<VipJiexiView> {

        public abstract void addMessage2(String title, String url);

        /**
         * Implemented as fetching the URL list, which arrives through returnVipJieXiList.
         */
        public abstract void disposeAll();

        public abstract void deleteMessage2(int vipId);

        public abstract void updateMessage(int vipId, String name, String url);
    }


    interface VipJiexiView extends BaseView {

        void addMessage(String message);

        void returnVipJieXiList(List<VipJiexiUrlBeen> vipJiexiUrlBeens);

        void deleteMessage(String message);

        void updataMessage(String message);
    }
}
