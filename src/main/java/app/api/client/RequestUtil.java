package app.api.client;

import java.util.Map;

import app.util.JsonUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies for the app's POST calls: JSON, UTF-8.
 */
public class RequestUtil {

    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * The map as one JSON object, e.g. {"token":"…","title":"…","url":"…"}.
     */
    public static RequestBody buildBody(Map<String, String> params) {
        return buildRawBody(JsonUtils.toJson(params));
    }

    public static RequestBody buildRawBody(String json) {
        return RequestBody.create(JSON, json);
    }
}
