package app.client.lib.ui.search.presenter.model;

import com.movie.heaven.been.plugin.PluginJsSearchVideoBeen;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a plugin's parsed video list into the rows of the search list.
 */
public class VideoListMapper {

    /**
     * Never returns null: a missing list gives no rows, and null entries are left out.
     */
    public static List<PluginJsSearchVideoBeen> map(List<PluginJsSearchVideoBeen> videos) {
        List<PluginJsSearchVideoBeen> rows = new ArrayList<>();
        if (videos == null) {
            return rows;
        }
        for (PluginJsSearchVideoBeen video : videos) {
            if (video != null) {
                rows.add(video);
            }
        }
        return rows;
    }
}
