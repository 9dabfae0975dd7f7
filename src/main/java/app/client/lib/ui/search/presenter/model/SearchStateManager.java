package app.client.lib.ui.search.presenter.model;

import com.movie.heaven.been.plugin.PlugInDBBeen;
import com.movie.heaven.been.search.SearchStateTagBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Search progress of each plugin, in plugin order and keyed by plugin id. A plugin is pending
 * while isresponse is false; its current page is done when isPageEnd is true; it has no more
 * pages when isEnd is true.
 */
public class SearchStateManager {

    public List<SearchStateTagBean> beans = new ArrayList<>();

    /**
     * Every plugin starts at page 1 with nothing requested yet.
     */
    public void init(List<PlugInDBBeen> plugins) {
        beans.clear();
        for (PlugInDBBeen plugin : plugins) {
            beans.add(new SearchStateTagBean(plugin.getPluginId(), 1, true, false, 0, false));
        }
    }

    public List<SearchStateTagBean> getBeans() {
        return beans;
    }

    private SearchStateTagBean find(int pluginKey) {
        for (SearchStateTagBean bean : beans) {
            if (bean.getPluginKey() == pluginKey) {
                return bean;
            }
        }
        return null;
    }

    /**
     * false marks the plugin pending (a request is on its way); true marks it as not waiting.
     */
    public void setPluginRequesting(int pluginKey, boolean isresponse) {
        SearchStateTagBean bean = find(pluginKey);
        if (bean != null) {
            bean.setIsresponse(isresponse);
        }
    }

    /**
     * The plugin has answered. On success its current page is done and its error count starts
     * again; on failure the page stays open for a retry and the error is counted.
     */
    public void setPluginLoaded(int pluginKey, boolean success) {
        SearchStateTagBean bean = find(pluginKey);
        if (bean == null) {
            return;
        }
        bean.setIsresponse(true);
        if (success) {
            bean.setPageEnd(true);
            bean.setErrorCount(0);
        } else {
            bean.setErrorCount(bean.getErrorCount() + 1);
        }
    }

    /**
     * The plugin has no more pages.
     */
    public void markPageEnded(int pluginKey) {
        SearchStateTagBean bean = find(pluginKey);
        if (bean != null) {
            bean.setEnd(true);
        }
    }

    public boolean hasMorePages() {
        for (SearchStateTagBean bean : beans) {
            if (!bean.isEnd()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasPendingRequests() {
        for (SearchStateTagBean bean : beans) {
            if (!bean.isIsresponse()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Moves every plugin that finished its page and has more on to the next page, ready for the
     * next round of requests.
     */
    public void resetStates() {
        for (SearchStateTagBean bean : beans) {
            if (!bean.isEnd() && bean.isPageEnd()) {
                bean.setPage(bean.getPage() + 1);
                bean.setPageEnd(false);
            }
        }
    }
}
