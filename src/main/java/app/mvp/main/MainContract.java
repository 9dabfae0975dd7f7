package app.mvp.main;

import app.core.BasePresenter;
import app.core.BaseView;

import com.movie.heaven.been.plugin.PluginApiListBeen;

import java.util.List;

/**
 * Syncs the cloud plugins: the list first, then one detail request for each plugin with a file.
 */
public interface MainContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestPluginList(int type);

        public abstract void requestPluginDetail(PluginApiListBeen bean);
    }

    interface View extends BaseView {

        void returnPluginList(List<PluginApiListBeen> list);

        void onErrorPluginList();

        /**
         * type and rule both carry the plugin file's text, the rule JSON that MainActivity checks
         * and stores.
         */
        void returnPluginDetail(int id, int versionCode, String title, String file_path, String type, String rule);

        void onErrorPluginDetail();
    }
}
