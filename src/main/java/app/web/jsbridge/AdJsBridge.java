/*
 * Exposes ad actions to page JavaScript through the xwebview bridge, each method taking the page's
 * argument as params and, where it answers, replying through the CompletionHandler as a string.
 * Every method but isShowAd acts on the top activity from ActivityStack.
 */
package app.web.jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import app.util.ad.AdManager;
import app.util.ad.AdUtils;

import com.movie.heaven.app.MyApp;

public class AdJsBridge {

    @JavascriptInterface
    public void isShowAd(Object params, com.cylavex.xwebview.bridge.CompletionHandler<String> handler){
        // The result is sent as the text "true" or "false", not as a JavaScript boolean.
        if (AdUtils.isAdShown()){
            handler.complete("true");
        } else {
            handler.complete("false");
        }
    }

    @JavascriptInterface
    public void showVideo(Object params, com.cylavex.xwebview.bridge.CompletionHandler<String> handler){
        Activity activity = app.core.ActivityStack.getInstance().getTopActivity();
        // With no top activity the handler is never completed, so the page gets no reply.
        if (activity == null) {
            return;
        }
        String id = params.toString();
        AdManager adManager = AdManager.getInstance();
        // Only the argument "0" starts a reward video; any other id still installs the callback
        // below.
        if (id.equals("0")) {
            adManager.showRewardVideo(activity, true, true);
        }
        // The callback is set after showRewardVideo returns, and replies with the ad's code on
        // error or "200" on finish.
        adManager.setAdCallback(new AdManager.AdCallback() {
            @Override
            public void onError(String code) {
                handler.complete(code);
            }

            @Override
            public void onFinish() {
                handler.complete("200");
            }
        });
    }

    @JavascriptInterface
    public void showInsert(Object params, com.cylavex.xwebview.bridge.CompletionHandler<String> handler) {
        Activity activity = app.core.ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }
        // Argument "0" picks showTtInsert and anything else showGdtInsert; no reply is sent.
        if (params.toString().equals("0")) {
            AdManager.getInstance().showTtInsert(activity, true);
        } else {
            AdManager.getInstance().showGdtInsert(activity, true);
        }
    }

    @JavascriptInterface
    public void showSplash(Object params, com.cylavex.xwebview.bridge.CompletionHandler<String> handler) {
        if (params.toString().equals("0")) {
            com.movie.heaven.ui.other.SplashActivity.invoke(app.core.ActivityStack.getInstance().getTopActivity(), true);
        } else {
            com.movie.heaven.ui.other.SplashActivity.invoke(app.core.ActivityStack.getInstance().getTopActivity(), false);
        }
    }

}
