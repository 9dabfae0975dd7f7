/*
 * Runs one keyword search across all stored plugins, or across the single plugin for a given host,
 * by loading each plugin's search URL into its own X5WebView and collecting the JSON results that
 * arrive as EventJsSearch events. initView cleans the keyword and picks the plugins, then loadData
 * clears the list, builds one web view per plugin and calls requestPlugins, which asks the
 * presenter to search every plugin whose state is not finished. Results come in through onEvent.
 * Failures come in through onPluginError or when the countdown expires. Once no request is
 * pending, the next round is sent. Index i ties plugins, webViews and the state manager's beans
 * together, so all three must keep the same order and size.
 */
package com.movie.heaven.ui.search.live_search;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.movie.heaven.R2;
import com.movie.heaven.base.page.fragment.BasePageingPresenterFragment;
import com.movie.heaven.base.page.widget.MyLinearLayoutManager;
import com.movie.heaven.been.greendao.WebHistoryDBBeen;
import com.movie.heaven.been.jsbride.EventJsSearch;
import com.movie.heaven.been.plugin.PlugInDBBeen;
import com.movie.heaven.been.plugin.PluginJsBeen;
import com.movie.heaven.been.plugin.PluginJsSearchBeen;
import com.movie.heaven.been.plugin.PluginJsSearchVideoBeen;
import com.movie.heaven.been.search.LiveSearchTitleBeen;
import com.movie.heaven.been.search.SearchStateTagBean;
import com.movie.heaven.ui.browser.BrowserActivity;
import com.movie.heaven.ui.detail_player.DetailPlayerActivity;
import com.movie.heaven.ui.main.MainActivity;
import com.movie.heaven.ui.other.setting.SettingActivity;
import com.cylavex.xwebview.JSBrideX5Util_Ready;
import com.cylavex.xwebview.base.x5webview.X5WebView;
import com.cylavex.xwebview.sniffer.CountDownUtil;
import com.cylavex.xwebview.util.webutil.XWebSetting;

import app.config2.AppConstants;
import app.core.ActivityStack;
import app.session.AppPrefs;
import app.session.JsBridge;
import app.startup.config.AppConfigService;
import app.client.lib.ui.search.presenter.SearchContract;
import app.client.lib.ui.search.presenter.SearchLoadMoreView;
import app.client.lib.ui.search.presenter.SearchPresenter;
import app.client.lib.ui.search.presenter.model.SearchStateManager;
import app.client.lib.ui.search.presenter.model.VideoListMapper;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.NetworkUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.db.HistoryRepository;
import app.util.db.PluginDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实时搜索 - 搜索列表
 */
public class SearchListFragment extends BasePageingPresenterFragment<SearchPresenter, MultiItemEntity> implements SearchContract.SearchView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public static final String TAG = "SearchListFragment";

    /**
     * Filled by SearchListFragment_ViewBinding; ll_webview is the container that holds the
     * per-plugin web views.
     */
    @BindView(R2.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R2.id.swipe)
    public SwipeRefreshLayout mSwipe;
    @BindView(R2.id.ll_webview)
    public LinearLayout ll_webview;

    public static final String EXTRA_SEARCH_TYPE_KEY = "EXTRA_SEARCH_TYPE";

    public SearchListAdapter adapter;
    public String keyword;
    public String host;
    public int searchType;

    public SearchStateManager stateManager; // 接口请求状态管理
    /**
     * One web view per plugin at the same index as plugins; rebuilt on every loadData.
     */
    public X5WebView[] webViews;
    /**
     * Starts empty so that a host-specific search can append its single plugin in readArguments.
     */
    public List<PlugInDBBeen> plugins = new ArrayList<>();

    /**
     * startCountDown resets the timer to this length on every loadPage, so the deadline falls 1000
     * ms after the most recent load, not the first.
     */
    public long millisInFuture = 1 * 1000;//持续时间ms,毫秒
    public long mCountDownInterval = 1 * 1000;//间隔时间ms，毫秒

    // 倒计时结束时，仍未返回数据的插件按请求失败处理
    public CountDownUtil mCountDownTimer = CountDownUtil.getCountDownTimer()
            .setMillisInFuture(millisInFuture)
            .setCountDownInterval(mCountDownInterval)
            .setTickDelegate(new CountDownUtil.TickDelegate() {
                @Override
                public void onTick(long millisUntilFinished) {
                    LogUtils.log(TAG, "倒计时onTick: " + millisUntilFinished);
                }
            })
            .setFinishDelegate(new CountDownUtil.FinishDelegate() {
                @Override
                public void onFinish() {
                    // Leaves only the plugins that were loaded but never sent an event; e.g.
                    // pending [3,5,7] and returned [5] leave [3,7], and each of them is reported
                    // through onPluginError.
                    pendingPluginIds.removeAll(returnedPluginIds);
                    LogUtils.log(TAG, "倒计时结束onFinish: " + pendingPluginIds.toString());
                    if (pendingPluginIds != null && pendingPluginIds.size() != 0) {
                        for (Integer pluginId : pendingPluginIds) {
                            onPluginError("请求成功但执行JSBrideX5Util_Ready.loadHtml()无返回", pluginId.intValue());
                        }
                    }
                    // Both lists are emptied so that ids from this round do not count toward the
                    // next timeout.
                    pendingPluginIds.clear();
                    returnedPluginIds.clear();
                }
            });

    /**
     * 构造器
     */
    public static SearchListFragment newInstance(String keyword, String host, int searchType) {
        Bundle args = new Bundle();
        // The keyword is trimmed here, so it must not be null.
        args.putString("EXTRA_SEARCH_KEYWORD", keyword.trim());
        args.putString("EXTRA_SEARCH_HOST", host);
        args.putInt(EXTRA_SEARCH_TYPE_KEY, searchType);
        SearchListFragment fragment = new SearchListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 跳转到指定Activity
     */
    public static void navigateTo(final SearchListFragment fragment, final Class activityClass) {
        fragment.intent2Activity(activityClass);
    }

    @Override
    public int getLayoutId() {
        return com.movie.heaven.R.layout.fragment_search_list;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Created lazily with no data, and the same instance is returned afterwards.
        if (adapter == null) {
            adapter = new SearchListAdapter(null);
        }
        return adapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipe;
    }

    @Override
    public void initView(Bundle state) {
        // Order matters: readArguments sets keyword and plugins, and stateManager must exist
        // before loadData, because initWebViews calls stateManager.init.
        readArguments();
        loadPluginRules();
        stateManager = new SearchStateManager();
        initRecycler3(new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        setItemListeners();
        loadData();
    }

    private void stopRefreshing() {
        if (getSwipeRefreshLayout() != null && getSwipeRefreshLayout().isRefreshing())
            getSwipeRefreshLayout().setRefreshing(false);
    }

    /**
     * 发送请求
     * 跳过已结束页面的请求
     */
    private void requestPlugins() {
        // With no plugins there is nothing to load; only the refresh spinner is stopped.
        if (plugins.size() == 0) {
            stopRefreshing();
            return;
        }

        String[] filterWords = AppConstants.FILTER_WORDS;
        if (filterWords != null) {
            for (String filterWord : filterWords) {
                // The match is a case-insensitive substring check, e.g. the filter word "abc"
                // blocks the keyword "xABCy"; empty filter entries are skipped, and one match
                // aborts the whole search with the empty view.
                if (!StringUtils.isEmpty(filterWord) && keyword.toLowerCase().contains(filterWord.toLowerCase())) {
                    showEmptyView();
                    return;
                }
            }
        }

        ///////////////遍历插件url进行加载
        for (int i = 0; i < plugins.size(); i++) {
            SearchStateTagBean PluginState = stateManager.getBeans().get(i);

            //每个页面都到底了直接终止请求
            if (PluginState.isEnd() || PluginState.isPageEnd() || presenter == null) {
                stateManager.setPluginRequesting(PluginState.getPluginKey(), true);
                continue;
            }

            //当前页面没有到底
            int loadException = PluginState.getErrorCount();
            LogUtils.log(TAG, "MX错误次数: " + loadException + "--" + PluginState.getPluginKey());
            //terminal condition
            if (loadException >= 3) {
                LogUtils.log(TAG, "MX错误次数已到上限 拦截");
                stateManager.setPluginLoaded(PluginState.getPluginKey(), true);
                stateManager.markPageEnded(PluginState.getPluginKey());
                continue;
            }

            stateManager.setPluginRequesting(PluginState.getPluginKey(), false);

            PlugInDBBeen mPlugInDBBeen = plugins.get(i);
            // If the rule JSON does not parse, no request is sent for this plugin this round.
            PluginJsBeen ruleBeen = JsonUtils.fromJson(mPlugInDBBeen.getRule(), PluginJsBeen.class);
            if (ruleBeen != null) {
                X5WebView webView = webViews[i];
                PluginJsBeen.SearchVideosPluginBean searchRule = ruleBeen.getSearchVideosPlugin();
                // Fills the URL template as is, e.g. "s?q=@SEARCH&p=@PAGE" with keyword "Film" on
                // page 2 becomes "s?q=Film&p=2".
                String pluginUrl = searchRule.getUrl()
                        .replace("@SEARCH", keyword)
                        .replace("@PAGE", String.valueOf(PluginState.getPage()));
                Map<String, String> jsExMap = new HashMap<>();
                // The search script is keyed by the plugin id, e.g. id 7 gives
                // "EVENT_TAG_SEARCH___7".
                jsExMap.put("EVENT_TAG_SEARCH___" + mPlugInDBBeen.getPluginId(), searchRule.getVideosJS());
                // A new JsBridge is attached to the web view on every request, before the
                // presenter loads it.
                JSBrideX5Util_Ready.initWebView(webView, new JsBridge());
                presenter.search(webView, pluginUrl, jsExMap, mPlugInDBBeen.getUserAgent());
                LogUtils.log(TAG, "开始请求: pluginId：" + mPlugInDBBeen.getPluginId() + " url：" + pluginUrl + " userAgent：" + mPlugInDBBeen.getUserAgent());
            }
        }

        //所有插件都到底了
        if (handleAllPagesEnd()) {
            return;
        }

        //当前页面加载完了，不代表所有页面加载完了
        if (handleCurrentPageEnd()) {
            return;
        }

        //其他 正在请求
    }

    /**
     * 读取参数
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        // getArguments must be non-null, which newInstance guarantees.
        keyword = arguments.getString("EXTRA_SEARCH_KEYWORD");
        host = arguments.getString("EXTRA_SEARCH_HOST");
        searchType = arguments.getInt(EXTRA_SEARCH_TYPE_KEY);

        //正则过滤#和括号内容
        keyword = keyword
                .replaceAll("#", "")
                .replaceAll("\\(.*\\)", "")
                .replaceAll("\\（.*\\）", "");

        // For searchType 2, a keyword containing "*" is cut to its part before a colon and then to
        // its first space-separated word, e.g. "Name Part*" gives "Name"; a keyword without a star
        // still loses everything after a colon, e.g. "Show：S2" gives "Show".
        if (searchType == 2) {
            if (keyword.contains("*")) {
                keyword = keyword.replaceAll("\\*", "");
                trimKeywordSeparator();
                if (keyword.split(" ").length >= 2) {
                    keyword = keyword.split(" ")[0];
                }
            }
            //只保留分隔符前的内容
            trimKeywordSeparator();
        }

        // "\\s*" removes every whitespace character, so "A B" becomes "AB".
        keyword = keyword.replaceAll("\\s*", "");

        // Writes the cleaned keyword back to the activity's input box; if the host is not a
        // SearchListActivity, the cast fails and the exception is only printed.
        try {
            ((SearchListActivity) getActivity()).et_keyword.setText(keyword);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HistoryRepository.saveHistory(new WebHistoryDBBeen(keyword, 1));

        // An empty host means every plugin from PluginDao; otherwise only the plugin for that host
        // is appended.
        if (StringUtils.isEmpty(host)) {
            plugins = PluginDao.getAll();
        } else {
            plugins.add(PluginDao.getByHost(host));
        }
    }

    private void trimKeywordSeparator() {
        // The full-width colon is tried first, so "A：B:C" gives "A"; split drops trailing empty
        // parts, so "Show:" splits into one part and stays unchanged.
        String[] split1 = keyword.split("：");
        String[] split2 = keyword.split(":");
        if (split1.length >= 2)
            keyword = split1[0];
        else if (split2.length >= 2)
            keyword = split2[0];
    }

    private void loadPluginRules() {
        // Asks AppConfigService to load the filter words only when none are present yet;
        // requestPlugins reads AppConstants.FILTER_WORDS again later.
        String[] filterWords = AppConstants.FILTER_WORDS;
        if (filterWords == null || filterWords.length == 0) {
            AppConfigService instance = new AppConfigService();
            instance.loadSearchFilter();
        }
    }

    private void setItemListeners() {
        // Relies on the adapter field being set already through getAdapter.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter instanceof SearchListAdapter) {
                    MultiItemEntity mMultiItemEntity = (MultiItemEntity) adapter.getItem(position);
                    int type = mMultiItemEntity.getItemType();
                    // Types 1 and 2 are the video rows typed in onEvent; title rows fall through
                    // and are ignored.
                    if (type == 1 || type == 2) {
                        PluginJsSearchVideoBeen mPluginJsSearchVideoBeen = (PluginJsSearchVideoBeen) mMultiItemEntity;
                        DetailPlayerActivity.invoke(getContext(), mPluginJsSearchVideoBeen.getUrl(), mPluginJsSearchVideoBeen.getTitle());
                        // The video is marked as clicked, and the whole list is redrawn to show
                        // that mark.
                        mPluginJsSearchVideoBeen.setClick(true);
                        SearchListFragment.this.adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter instanceof SearchListAdapter) {
                    MultiItemEntity mMultiItemEntity = (MultiItemEntity) adapter.getItem(position);
                    int type = mMultiItemEntity.getItemType();
                    if (type == 1 || type == 2) {
                        PluginJsSearchVideoBeen mPluginJsSearchVideoBeen = (PluginJsSearchVideoBeen) mMultiItemEntity;
                        BrowserActivity.invoke(getActivity(), mPluginJsSearchVideoBeen.getUrl());
                    }
                }
                // Returns true for every position, so every long press is consumed, including on
                // title rows.
                return true;
            }
        });
    }

    private void initWebViews() {
        // These filters apply to every plugin web view built below.
        XWebSetting mXWebSetting = new XWebSetting();
        mXWebSetting.setFilterDownLoad(true);
        mXWebSetting.setFilterAppScheme(true);
        mXWebSetting.setFilterImage(true);
        mXWebSetting.setFilterJsAlert(true);

        // The web views of the previous search are stopped and taken away, so they cannot answer.
        if (webViews != null) {
            ll_webview.removeAllViews();
            for (X5WebView oldWebView : webViews) {
                JSBrideX5Util_Ready.stopWebView(oldWebView);
            }
        }
        // With zero plugins, the error view offers a re-initialize button, and the method returns
        // before stateManager.init; requestPlugins then exits early because the plugin list is
        // empty.
        webViews = new X5WebView[plugins.size()];
        if (webViews.length == 0) {
            errorView.getTvEmpty().setText("数据初始化失败，请重新初始化数据");
            errorView.getBtn().setText("初始化");
            errorView.getBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity) ActivityStack.getInstance().getActivity(MainActivity.class)).initPlugin();
                    ToastUtils.show("初始化已执行...请退出此界面，重新加载");
                }
            });
            adapter.setEmptyView(errorView);
            return;
        }
        for (int i = 0; i < plugins.size(); i++) {
            webViews[i] = new X5WebView(getActivity(), mXWebSetting);
            ll_webview.addView(webViews[i]);
        }

        // Builds the per-plugin states after the views, in the same order as plugins.
        stateManager.init(plugins);
    }

    /**
     * 列表为空时显示无网络或无结果的提示
     */
    private void showEmptyView() {
        // Acts only when the list has no items: errorView is shown when there is no network,
        // otherwise emptyView with a hint to use fewer keywords.
        if (getAdapter().getData().size() == 0) {
            if (!NetworkUtil.isNetworkConnected()) {
                getAdapter().setEmptyView(errorView);
            } else {
                emptyView.getTvEmpty().setText("没有找到此内容~\n请尽量减少关键字搜索");
                getAdapter().setEmptyView(emptyView);
            }
            if (getSwipeRefreshLayout() != null && getSwipeRefreshLayout().isRefreshing()) {
                getSwipeRefreshLayout().setRefreshing(false);
            }
        }
    }

    @Override
    public void loadPage(X5WebView webView, String url, Map<String, String> jsEx, final int pluginId) {
        // Starts the page load, records the plugin as awaiting an event, then cancels and restarts
        // the countdown, so each load opens a new one-second window.
        JSBrideX5Util_Ready.loadHtml(webView, jsEx, url);
        pendingPluginIds.add(pluginId);
        initStateViews();
        startCountDown();
    }

    @Override
    public void loadNextPage() {
        //仍有请求在进行时忽略上拉加载
        if (!handleCurrentPageEnd()) {
            LogUtils.log(TAG, "触发上拉加载 忽略");
            return;
        }

        LogUtils.log(TAG, "触发上拉加载 执行initData 并且 resumeAllState 恢复初始状态");
        //重设Load状态
        stateManager.resetStates();
        requestPlugins();
    }

    /**
     * 处理当前所有页面的加载结束
     */
    private boolean handleAllPagesEnd() {
        // When no plugin has more pages, the footer switches to its end state and no further
        // load-more is offered.
        if (!stateManager.hasMorePages()) {
            getAdapter().loadMoreEnd();
            LogUtils.log(TAG, "全部到达尾页");
            stopRefreshing();
            showEmptyView();
            return true;
        }
        return false;
    }

    /**
     * 处理当前页面加载结束
     * 当前页面不代表所有页面
     */
    private boolean handleCurrentPageEnd() {
        // With no request pending, loadMoreComplete lets the footer accept the next pull-up.
        if (!stateManager.hasPendingRequests()) {
            getAdapter().loadMoreComplete();
            showEmptyView();
            LogUtils.log(TAG, "当前page：到达尾页");
            stopRefreshing();
            return true;
        }
        return false;
    }

    @Override
    public void loadData() {
        String[] sensitiveWords = AppConstants.SENSITIVE_WORDS;
        // A type-1 search is blocked entirely when the first sensitive word is "*".
        if (searchType == 1 && sensitiveWords != null && sensitiveWords.length >= 1 && sensitiveWords[0].equals("*")) {
            showEmptyView();
            return;
        }

        // Cancels any running countdown so that a timeout from the previous round does not fire
        // during this one.
        initStateViews();
        //刷新的时候必须清空数据
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        adapter.setKeyword(keyword);

        initWebViews();
        requestPlugins();//发送请求
    }

    public void initStateViews() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * pendingPluginIds holds the ids passed to loadPage, and returnedPluginIds holds the ids whose
     * event arrived; the countdown compares the two.
     */
    public List<Integer> pendingPluginIds = new ArrayList<>();
    public List<Integer> returnedPluginIds = new ArrayList<>();

    public void startCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.setMillisInFuture(millisInFuture);
            mCountDownTimer.start();
        }
    }

    /**
     * Left empty; plugin failures are handled in onPluginError.
     */
    @Override
    public void onError(final int pluginId, final String e) {
    }

    @Override
    public void onPluginError(final String e, int pluginId) {
        LogUtils.log(TAG, "onError：pluginId：" + pluginId + " message：" + e);
        // Records the failed plugin as not loaded; only the last outstanding failure goes on to
        // start the next round.
        stateManager.setPluginLoaded(pluginId, false);

        //正在加载的加载器列表不为空跳过该执行
        if (stateManager.hasPendingRequests()) {
            LogUtils.log(TAG, "onError: 还不是最后一个请求 return");
            return;
        }

        //发送请求
        requestPlugins();
        //停止刷新
        stopRefreshing();
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown and stops every web view, so nothing reports back after
        // destruction.
        super.onDestroy();
        initStateViews();
        if (ll_webview != null) {
            ll_webview.removeAllViews();
            if (webViews != null) {
                for (int i = 0; i < webViews.length; i++) {
                    JSBrideX5Util_Ready.stopWebView(webViews[i]);
                }
            }
        }
    }

    @Override
    public void initRecycler3(RecyclerView.LayoutManager manager) {
        super.initRecycler3(manager);
        adapter.setLoadMoreView(new SearchLoadMoreView());
        // When the X5 state is not 2 on Android 5.1 or older, the loading view shows a warning and
        // a button to the settings screen.
        if (AppPrefs.getX5IntState() != 2 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            loadingView.getTvEmpty().setText("正在加载中...\n\n检测到X5内核加载失败\n可能会搜索无结果和影片异常\n请在设置中加载X5内核后重试");
            loadingView.getBtn().setText("去设置");
            loadingView.getBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SearchListFragment.navigateTo(SearchListFragment.this, SettingActivity.class);
                }
            });
        }
    }

    /**
     * 网页加载完成返回数据事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventJsSearch event) {
        LogUtils.log(TAG, "onEvent：pluginId：" + event.getPluginId() + " message：js执行有有返回数据");
        // Recorded before the JSON checks, so even an empty payload counts as answered when the
        // timeout runs.
        returnedPluginIds.add(event.getPluginId());
        stateManager.setPluginLoaded(event.getPluginId(), true);

        if (StringUtils.isEmpty(event.getJson())) {
            LogUtils.log(TAG, "onEvent: json null");
            return;
        }

        PluginJsSearchBeen mPluginJsSearchBeen = JsonUtils.fromJson(event.getJson(), PluginJsSearchBeen.class);
        if (mPluginJsSearchBeen == null) {
            LogUtils.log(TAG, "onEvent: json parse null");
            return;
        }
        List<PluginJsSearchVideoBeen> videos = VideoListMapper.map(mPluginJsSearchBeen.getVideos());
        // The plugin's page ends when it returns no videos or when page is at least total, e.g.
        // page 3 of total 3.
        if (videos.size() <= 0 || mPluginJsSearchBeen.getPage() >= mPluginJsSearchBeen.getTotal()) {
            stateManager.markPageEnded(event.getPluginId());
        }
        if (videos.size() != 0) {
            for (PluginJsSearchVideoBeen been : videos) {
                // The item type is set to searchType, which the click handlers test for 1 or 2.
                been.setMyItemType(searchType);
            }
            List<MultiItemEntity> mStrings = new ArrayList<>(videos);
            // A title row with the plugin id goes first, so each batch appears under its plugin's
            // heading.
            mStrings.add(0, new LiveSearchTitleBeen(mPluginJsSearchBeen.getTitle(), event.getPluginId()));
            getAdapter().addData(mStrings);
        }

        //正在加载的加载器列表不为空跳过该执行
        if (stateManager.hasPendingRequests()) {
            LogUtils.log(TAG, "returnHtmlData: 还不是最后一个请求 return");
            return;
        }

        //所有页面到底
        if (handleAllPagesEnd()) {
            return;
        }

        //发送请求
        requestPlugins();
        //停止刷新
        stopRefreshing();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids registering twice; while the fragment is stopped it is unregistered, so
        // it receives no events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStopLoad() {
        super.onStopLoad();
        if (getSwipeRefreshLayout() != null && getSwipeRefreshLayout().isRefreshing())
            getSwipeRefreshLayout().setRefreshing(false);
    }
}
