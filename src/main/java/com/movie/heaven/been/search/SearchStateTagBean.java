/*
 * Mutable holder pairing a pluginKey with its paging state: the current page, an error count and
 * three flags (isresponse, isPageEnd, isEnd). Every field is public as well as reachable through
 * setters, and nothing here checks ranges or keeps the flags consistent with each other.
 */
package com.movie.heaven.been.search;

public class SearchStateTagBean {
    public int errorCount;
    public int page;
    public int pluginKey;
    public boolean isresponse;
    public boolean isPageEnd;
    public boolean isEnd;

    /**
     * The argument order (pluginKey, page, isresponse, isPageEnd, errorCount, isEnd) differs from
     * the field order. The three booleans are positional, so swapping them still compiles.
     */
    public SearchStateTagBean(int pluginKey, int page, boolean isresponse, boolean isPageEnd, int errorCount, boolean isEnd) {
        this.pluginKey = pluginKey;
        this.page = page;
        this.isresponse = isresponse;
        this.isPageEnd = isPageEnd;
        this.errorCount = errorCount;
        this.isEnd = isEnd;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public int getPage() {
        return page;
    }

    public int getPluginKey() {
        return pluginKey;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public boolean isIsresponse() {
        return isresponse;
    }

    public boolean isPageEnd() {
        return isPageEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void setIsresponse(boolean isresponse) {
        this.isresponse = isresponse;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageEnd(boolean pageEnd) {
        isPageEnd = pageEnd;
    }

    public void setPluginKey(int pluginKey) {
        this.pluginKey = pluginKey;
    }

}
