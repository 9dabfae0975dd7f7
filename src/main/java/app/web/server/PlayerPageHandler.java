package app.web.server;

/**
 * dplayer.html 接口 {@link WebRouteModule}
 */
public class PlayerPageHandler {

    /**
     * 将请求转发至 {@code forward:/dplayer.html}
     */
    public String getForwardUrl() {
        // Every request on this route gets the same fixed target, whatever the request holds.
        return "forward:/dplayer.html";
    }

}
