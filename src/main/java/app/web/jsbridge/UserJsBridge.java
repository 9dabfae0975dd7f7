/*
 * Answers page JavaScript with login state, nickname and app version as strings, and opens the
 * login and reward screens from the top activity in ActivityStack.
 */
package app.web.jsbridge;

import android.webkit.JavascriptInterface;

import app.session.UserPrefs;
import app.util.AppUtils;

import com.movie.heaven.app.MyApp;
import com.movie.heaven.ui.login.LoginActivity;
import com.movie.heaven.ui.other.reward.RewardActivity;

public class UserJsBridge {
    @JavascriptInterface
    public void openReward(Object params, com.cylavex.xwebview.bridge.CompletionHandler<String> handler) {
        // Started from the top activity: the application context would need FLAG_ACTIVITY_NEW_TASK.
        RewardActivity.invoke(app.core.ActivityStack.getInstance().getTopActivity());
    }

    @JavascriptInterface
    public void isLogin(Object params, com.cylavex.xwebview.bridge.CompletionHandler<String> handler) {
        // Sent as the text "true" or "false".
        if (MyApp.isLogin()) {
            handler.complete("true");
        } else {
            handler.complete("false");
        }
    }

    @JavascriptInterface
    public void openLogin(Object params, com.cylavex.xwebview.bridge.CompletionHandler<String> handler) {
        // Opens the login screen without completing the handler.
        LoginActivity.invoke(app.core.ActivityStack.getInstance().getTopActivity());
    }

    @JavascriptInterface
    public void userName(Object params, com.cylavex.xwebview.bridge.CompletionHandler<String> handler) {
        // String.valueOf turns a null nickname into the text "null" rather than failing.
        handler.complete(String.valueOf(UserPrefs.getNickName()));
    }

    @JavascriptInterface
    public void versionCode(Object params, com.cylavex.xwebview.bridge.CompletionHandler<String> handler) {
        // Both version methods read from MyApp.getContext() rather than the top activity, so they
        // reply even when no activity is on the stack.
        handler.complete(String.valueOf(AppUtils.getVersionCode(MyApp.getContext())));
    }

    @JavascriptInterface
    public void versionName(Object params, com.cylavex.xwebview.bridge.CompletionHandler<String> handler) {
        handler.complete(String.valueOf(AppUtils.getVersionName(MyApp.getContext())));
    }

}
