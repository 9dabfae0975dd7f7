/*
 * Handles the single route WebRouteModule registers by asking its host PlayerPageHandler for a
 * forward target and returning that string as the view, so the request is served by dplayer.html.
 */
package app.web.server;

import android.content.Context;

import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.view.ObjectView;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import java.io.IOException;

/**
 * 路由处理器
 */
public final class PlayerRouteHandler extends MappingHandler {
    /**
     * Holds the host object that is also passed to MappingHandler; handle casts it to
     * PlayerPageHandler.
     */
    public Object handler;

    public PlayerRouteHandler(Object h, Mapping r, Addition p, boolean i) {
        super(h, r, p, i);
        this.handler = h;
    }

    @Override
    public View handle(HttpRequest request, HttpResponse response) throws IOException {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();

        HttpMethod method = request.getMethod();

        MessageConverter converter = null;
        Object obj = request.getAttribute("http.message.converter");
        if (obj != null && obj instanceof MessageConverter) {
            converter = (MessageConverter) obj;
        }

        MultipartRequest multipartRequest = null;
        if (request instanceof MultipartRequest) {
            multipartRequest = (MultipartRequest) request;
        }

        if (method.allowBody()) {
            request.getBody();
        }

        String forwardUrl = null;

        getPathVariable(path);

        try {
            // The cast throws ClassCastException if this handler was built with any other host;
            // WebRouteModule passes its PlayerPageHandler.
            forwardUrl = ((PlayerPageHandler) handler).getForwardUrl();
        } catch (Throwable e) {
            throw e;
        }
        // The output is the "forward:/dplayer.html" string, so AndServer dispatches the request
        // again to that path instead of a body being written here.
        return new ObjectView(false, forwardUrl);
    }

}
