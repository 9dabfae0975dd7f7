package app.session;

import android.webkit.JavascriptInterface;

import com.movie.heaven.been.jsbride.EventJsDetailInfo;
import com.movie.heaven.been.jsbride.EventJsDetailPlayer;
import com.movie.heaven.been.jsbride.EventJsSearch;
import com.movie.heaven.been.jsbride.JSApiReturnBeen;
import com.cylavex.xwebview.bridge.CompletionHandler;

import app.config2.EventTags;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class JsBridge {
    public static final String JSAPI_RETURN = "JSApiReturn";

    @JavascriptInterface
    public void returnData(Object eventJsonTag, CompletionHandler<String> handler) {
        String event = eventJsonTag.toString();
        JSApiReturnBeen eventInfo = JsonUtils.fromJson(event, JSApiReturnBeen.class);
        if (eventInfo == null || eventInfo.getEventTag() == null) {
            return ;
        }
        String eventName = eventInfo.getEventTag();
        String data = eventInfo.getData();

        // With blank data, only search events go out, with a null payload. Detail events are
        // dropped.
        if (StringUtils.isBlank(data)) {
            LogUtils.log(JSAPI_RETURN, "onEvent:发送失败" + eventName + "JSON NULL");

            if(eventName.contains(EventTags.EVENT_TAG_SEARCH)){
                Integer position = searchPosition(eventName);
                if (position != null) {
                    // EventBus.getDefault().postSticky is the only path by which events leave this bridge.
                    EventBus.getDefault().postSticky(new EventJsSearch(eventName, position, null));
                }
            }
            return ;
        }
        // Exact matches only. A search tag such as "EVENT_TAG_SEARCH___3" falls to default and is
        // handled below.
        switch (eventName) {
            case EventTags.EVENT_DETAIL_PLAYER:
                EventBus.getDefault().postSticky(new EventJsDetailPlayer(eventName, data));
                break;
            case EventTags.EVENT_DETAIL_INFO:
                EventBus.getDefault().postSticky(new EventJsDetailInfo(eventName, data));
                break;
            default:
                break;
        }
        // search tags carry their position after "___"
        if(eventName.contains(EventTags.EVENT_TAG_SEARCH)){
            Integer position = searchPosition(eventName);
            if (position != null) {
                EventBus.getDefault().postSticky(new EventJsSearch(eventName, position, data));
            }
        }
    }

    /**
     * Example: "EVENT_TAG_SEARCH___3" splits into ["EVENT_TAG_SEARCH", "3"] and gives 3. A name
     * without "___" gives null. A non-numeric second part is logged and gives null.
     */
    private static Integer searchPosition(String eventName) {
        String[] parts = eventName.split("___");
        if (parts.length < 2) {
            return null;
        }
        try {
            return Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            LogUtils.log(JSAPI_RETURN, "onEvent:发送失败" + eventName);
            return null;
        }
    }
}
