package app.client.lib.ui.search.presenter;

import app.core.BasePresenter;
import app.core.BaseView;

import com.cylavex.xwebview.base.x5webview.X5WebView;

import java.util.Map;

/**
 * Live search over the plugins: the presenter fetches one plugin's result page with the plugin's
 * User-Agent, and the view runs the plugin's script over it in that plugin's web view.
 */
public interface SearchContract {
    abstract class Presenter extends BasePresenter<SearchView> {

        /**
         * @param jsMap one entry, "EVENT_TAG_SEARCH___&lt;pluginId&gt;" to the plugin's script
         */
        public abstract void search(X5WebView webView, String url, Map<String, String> jsMap, String userAgent);
    }

    interface SearchView extends BaseView {

        /**
         * @param url the fetched page, handed to JSBrideX5Util_Ready.loadHtml with the scripts
         */
        void loadPage(X5WebView webView, String url, Map<String, String> jsEx, int pluginId);

        void onPluginError(String e, int pluginId);
    }
}
