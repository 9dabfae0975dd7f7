package app.player.helper;

import com.movie.heaven.been.CurrentPostionBeen;
import com.movie.heaven.been.detail_cms.player.PlayerGroupBeen;
import com.movie.heaven.been.detail_cms.player.PlayerItemBean;

import java.util.List;

/**
 * Finds episodes in the player groups (the sources) of a video.
 */
public class PlayerItemFinder {

    public static final int MODE_PREVIOUS = 1;
    public static final int MODE_NEXT = 2;

    /**
     * The first episode whose url is the given one, or null.
     */
    public static PlayerItemBean findByUrl(List<PlayerGroupBeen> groups, String url) {
        CurrentPostionBeen position = findPositionByUrl(groups, url);
        if (position == null) {
            return null;
        }
        return groups.get(position.getSourcePostion()).getList().get(position.getVideoPostion());
    }

    /**
     * The episode before (mode 1) or after (mode 2) the one with the given url, in the same
     * group; null when that url is not found or it is the first or last episode of its group.
     */
    public static PlayerItemBean findByUrl(List<PlayerGroupBeen> groups, String url, int mode) {
        CurrentPostionBeen position = findPositionByUrl(groups, url);
        if (position == null) {
            return null;
        }
        List<PlayerItemBean> list = groups.get(position.getSourcePostion()).getList();
        int index = position.getVideoPostion() + (mode == MODE_PREVIOUS ? -1 : 1);
        if (index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /**
     * Where an episode taken from these groups stands: its group and its index in the group; null
     * when it is not among them.
     */
    public static CurrentPostionBeen findPosition(List<PlayerGroupBeen> groups, PlayerItemBean item) {
        if (groups == null) {
            return null;
        }
        for (int i = 0; i < groups.size(); i++) {
            List<PlayerItemBean> list = groups.get(i).getList();
            if (list == null) {
                continue;
            }
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j) == item) {
                    return new CurrentPostionBeen(i, j);
                }
            }
        }
        return null;
    }

    private static CurrentPostionBeen findPositionByUrl(List<PlayerGroupBeen> groups, String url) {
        if (groups == null || url == null) {
            return null;
        }
        for (int i = 0; i < groups.size(); i++) {
            List<PlayerItemBean> list = groups.get(i).getList();
            if (list == null) {
                continue;
            }
            for (int j = 0; j < list.size(); j++) {
                if (url.equals(list.get(j).getUrl())) {
                    return new CurrentPostionBeen(i, j);
                }
            }
        }
        return null;
    }
}
