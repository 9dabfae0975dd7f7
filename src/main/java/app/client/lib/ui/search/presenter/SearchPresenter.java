package app.client.lib.ui.search.presenter;

import android.util.ArrayMap;

import app.api.client.ApiRepository;
import app.api.client.CommonSubscriber;
import app.config2.EventTags;
import app.util.StringUtils;

import com.cylavex.xwebview.base.x5webview.X5WebView;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.Map;

/**
 * Each request is bound to the view's lifecycle and ends on DESTROY. Its answer goes to loadPage,
 * its failure to onPluginError, both with the plugin id taken from the script key.
 */
public class SearchPresenter extends SearchContract.Presenter {

    @Override
    public void search(final X5WebView webView, String url, final Map<String, String> jsMap, String userAgent) {
        final int pluginId = pluginIdOf(jsMap);
        // Without a User-Agent of its own the plugin page is fetched with the default one.
        Map<String, String> headers = new ArrayMap<>();
        if (!StringUtils.isEmpty(userAgent)) {
            headers.put("User-Agent", userAgent);
        }
        addDisposable(ApiRepository.getInstance()
                .fetchTextWithHeaders(url, headers)
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), FragmentEvent.DESTROY))
                .subscribeWith(new CommonSubscriber<String>(view) {
                    @Override
                    public void onNext(String html) {
                        super.onNext(html);
                        view.loadPage(webView, html, jsMap, pluginId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onPluginError(String.valueOf(e.getMessage()), pluginId);
                    }
                }));
    }

    /**
     * "EVENT_TAG_SEARCH___5" gives 5, the same split JsBridge uses for the answer; -1 when no key
     * carries an id.
     */
    private static int pluginIdOf(Map<String, String> jsMap) {
        for (String key : jsMap.keySet()) {
            String[] parts = key.split("___");
            if (key.startsWith(EventTags.EVENT_TAG_SEARCH) && parts.length >= 2) {
                try {
                    return Integer.parseInt(parts[1]);
                } catch (NumberFormatException e) {
                    return -1;
                }
            }
        }
        return -1;
    }
}
