/*
 * Builds AndServer's route table with one entry: GET on "/" is sent to a PlayerRouteHandler that
 * forwards to dplayer.html. AndServer reads the table through getMappingMap and the host through
 * getHost.
 */
package app.web.server;

import com.yanzhenjie.andserver.framework.handler.MappingAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Method;
import com.yanzhenjie.andserver.framework.mapping.Path;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 服务器路由模块
 */
public final class WebRouteModule extends MappingAdapter {

    /**
     * Set by the field initializer, which runs before the constructor body, so getHost() already
     * returns it when the route is built.
     */
    public PlayerPageHandler indexHandler = new PlayerPageHandler();

    public Map<Mapping, RequestHandler> routeMap = new LinkedHashMap<>();

    public WebRouteModule() {
        Mapping requestMapping0 = new Mapping();
        Path cpatternsRequestCondition0 = new Path();
        cpatternsRequestCondition0.addRule("/");
        requestMapping0.setPath(cpatternsRequestCondition0);
        Method crequestMethodsRequestCondition0 = new Method();
        // Only GET is added, so other methods on "/" do not match this mapping.
        crequestMethodsRequestCondition0.addRule("GET");
        requestMapping0.setMethod(crequestMethodsRequestCondition0);
        Addition cparamsRequestCondition0 = new Addition();

        // Passing getHost() means the route and getHost() share one PlayerPageHandler instance.
        PlayerRouteHandler playerRouteHandler = new PlayerRouteHandler(
                getHost(),
                requestMapping0,
                cparamsRequestCondition0,
                false);

        // The Mapping object itself is the key, and getMappingMap returns this same map rather
        // than a copy.
        routeMap.put(requestMapping0, playerRouteHandler);
    }

    @Override
    public Map<Mapping, RequestHandler> getMappingMap() {
        return routeMap;
    }

    @Override
    public PlayerPageHandler getHost() {
        return indexHandler;
    }
}
