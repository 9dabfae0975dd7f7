package app.web.server;

import f.s.a.k.j.f_2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 服务器路由模块
 */
public final class WebRouteModule extends f.s.a.k.i.b_2 {

    public PlayerPageHandler indexHandler = new PlayerPageHandler();

    /**
     * LinkedHashMap keeps routes in the order they were put.
     */
    public Map<f.s.a.k.j.b_2, f.s.a.k.i.e_2> routeMap = new LinkedHashMap<>();

    /**
     * Registers a single route: GET on "/", with an empty parameter condition.
     */
    public WebRouteModule() {
        f.s.a.k.j.b_2 requestMapping0 = new f.s.a.k.j.b_2();
        f_2 cpatternsRequestCondition0 = new f_2();
        cpatternsRequestCondition0.a("/");
        requestMapping0.a(cpatternsRequestCondition0);
        f.s.a.k.j.c_2 crequestMethodsRequestCondition0 = new f.s.a.k.j.c_2();
        crequestMethodsRequestCondition0.a("GET");
        requestMapping0.a(crequestMethodsRequestCondition0);
        f.s.a.k.j.a_2 cparamsRequestCondition0 = new f.s.a.k.j.a_2();

        // Passing a() means the route and a() share one PlayerPageHandler instance.
        PlayerRouteHandler playerRouteHandler = new PlayerRouteHandler(
                a(),
                requestMapping0,
                cparamsRequestCondition0,
                false);

        routeMap.put(requestMapping0, playerRouteHandler);
    }

    @Override
    public Map<f.s.a.k.j.b_2, f.s.a.k.i.e_2> b() {
        return routeMap;
    }

    @Override
    public PlayerPageHandler a() {
        return indexHandler;
    }
}
