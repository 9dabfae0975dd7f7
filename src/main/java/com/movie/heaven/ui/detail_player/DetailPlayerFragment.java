package com.movie.heaven.ui.detail_player;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.snackbar.Snackbar;
import com.movie.heaven.R;
import com.movie.heaven.adapter.detail_player.DetailAdapter;
import com.movie.heaven.adapter.detail_player.DetailPlayerAllAdapter;
import com.movie.heaven.base.page.fragment.BasePageingPresenterFragment;
import com.movie.heaven.base.page.widget.GlideRecyclerView;
import com.movie.heaven.base.page.widget.MyLinearLayoutManager;
import com.movie.heaven.been.MyWebSetting;
import com.movie.heaven.been.base.BaseMultiSort;
import com.movie.heaven.been.detail_cms.DetailCopyRightBeen;
import com.movie.heaven.been.detail_cms.DetailNavBeen;
import com.movie.heaven.been.detail_cms.DetailTipBeen;
import com.movie.heaven.been.detail_cms.player.PlayerGroupBeen;
import com.movie.heaven.been.detail_cms.player.PlayerItemBean;
import com.movie.heaven.been.greendao.CollectionDBBeen;
import com.movie.heaven.been.greendao.LiveHistoryDBBeen;
import com.movie.heaven.been.jsbride.EventJsDetailInfo;
import com.movie.heaven.been.jsbride.EventJsDetailPlayer;
import com.movie.heaven.been.plugin.PluginJsVideoBeen;
import com.movie.heaven.ui.browser.BrowserActivity;
import com.movie.heaven.ui.browser.dialog.ChoicePlayerDialog;
import com.movie.heaven.ui.detail_player.dialog.DetailSummaryDialog;
import com.movie.heaven.ui.detail_player.dialog.DownloadDialog;
import com.movie.heaven.ui.dlan.DlanDialogActivity;
import com.movie.heaven.ui.other.about.AboutActivity;
import com.movie.heaven.ui.other.setting.SettingActivity;

import app.state.ToggleState;
import app.player.helper.PlayerItemFinder;
import app.session.AppPrefs;
import app.util.IntentUtils;
import app.util.JsonUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ad.AdUtils;
import app.shared.core.util.db.CollectRepository;
import app.util.dao.HistoryDao;
import app.ads.AppDownloadManager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailPlayerFragment extends BasePageingPresenterFragment implements DetailAdapter.PlayerActionListener, BaseQuickAdapter.OnItemChildClickListener {

    public static final String TAG = "DetailPlayerFragment";

    /**
     * Filled by DetailPlayerFragment_ViewBinding.
     */
    @BindView(R.id.recycler)
    public GlideRecyclerView mRecycler;

    public DetailAdapter detailAdapter;
    public DetailPlayerActivity activity;

    /**
     * Null until the player-group event has been handled. playEpisode refuses to run while it is
     * null, and the event handler uses it to ignore later copies of the event.
     */
    public List<PlayerGroupBeen> playerGroups;
    /**
     * Null until the info event is parsed. Collecting and the summary dialog both need it and stop
     * with a toast while it is null.
     */
    public PluginJsVideoBeen pluginVideo;
    /**
     * The episode whose URL matches the saved history entry for this link, or null if there is no
     * history or no match.
     */
    public PlayerItemBean lastWatchedItem;

    /**
     * Holds the manager from the most recent download choice, so onDestroyView can destroy it.
     */
    public AppDownloadManager adManager;

    /**
     * The arguments bundle is empty; the fragment gets all its data through the hosting activity
     * and EventBus.
     */
    public static DetailPlayerFragment newInstance() {

        Bundle args = new Bundle();

        DetailPlayerFragment fragment = new DetailPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_recyclerview;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The cast is unchecked, so the fragment only works when hosted by DetailPlayerActivity.
        activity = (DetailPlayerActivity) getActivity();
        initRecycler3(new MyLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        initStateViews();
    }

    @Override
    public void loadData() {
        // Loading is delegated to the activity; this fragment fills its list only from the sticky
        // events handled below.
        activity.initPluginModule();
    }

    @Override
    public void initRecycler3(RecyclerView.LayoutManager layoutManager) {
        super.initRecycler3(layoutManager);
        // On Android 5.1 and older, when the X5 state is anything other than 2, the loading view
        // shows a notice in place of the plain loading text and its button opens SettingActivity.
        if (AppPrefs.getX5IntState() != 2 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            loadingView.getTvEmpty().setText("正在加载中...\n\n检测到X5内核加载失败\n可能会搜索无结果和影片异常\n请在设置中加载X5内核后重试");
            loadingView.getBtn().setText("去设置");
            loadingView.getBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    intent2Activity(SettingActivity.class);
                }
            });
        }
    }

    private void initStateViews() {
        // detailAdapter is dereferenced here, so getAdapter must already have created it before
        // this point.
        detailAdapter.setOnItemChildClickListener(this);
        detailAdapter.setListener(this);
    }


    /**
     * Both event handlers append to this same list and pass it to the adapter again after sorting,
     * so rows from the first event stay when the second arrives.
     */
    public List<BaseMultiSort> multiSortList = new LinkedList<>();// 此次返回的信息


    /**
     * A long press is handled by actionType. Value 0 plays at once, 1 offers online play or
     * download, and 2 opens the URL in BrowserActivity; any other value does nothing.
     */
    @Override
    public void onPlayerItemLongClick(DetailPlayerAllAdapter adapter, final int groupIndex, final int itemIndex, int actionType, final PlayerGroupBeen group) {

        if (actionType == 0) {//播放
            playEpisode(groupIndex, itemIndex);

        } else if (actionType == 1) {//选择操作

            new XPopup.Builder(getContext()).asCenterList("请选择：", new String[]{"在线播放", "迅雷下载"}, new OnSelectListener() {
                @Override
                public void onSelect(int index, String value) {

                    if (index == 0) {
                        playEpisode(groupIndex, itemIndex);

                    } else if (index == 1) {
                        // The download path marks the item clicked and redraws the whole list. It
                        // then starts a new download manager for the URL, records history labelled
                        // as a download and shows an interstitial ad.
                        PlayerItemBean bean1 = group.getList().get(itemIndex);
                        bean1.setClick(true);
                        detailAdapter.notifyDataSetChanged();

                        adManager = AppDownloadManager.create(getActivity());
                        adManager.start(bean1.getUrl());
                        activity.addHistory(bean1.getTitle(), bean1.getUrl(), false, "迅雷下载");

                        AdUtils.showInterstitial(getActivity());// 全屏视频广告加载
                    }
                }
            }).show();

        } else if (actionType == 2) {
            PlayerItemBean bean = group.getList().get(itemIndex);
            bean.setClick(true);
            detailAdapter.notifyDataSetChanged();
            // The browser opens with its VIP button hidden and ads enabled, and history gets this
            // episode labelled as cloud playback.
            MyWebSetting webSetting = new MyWebSetting();
            webSetting.setHideVipBtn(true);
            webSetting.setShowAd(true);
            BrowserActivity.invoke(getContext(), bean.getUrl(), null, webSetting);

            activity.addHistory(bean.getTitle(), bean.getUrl(), false, "云播放");
        }


    }

    /**
     * Marks the episode clicked and lets the user choose an external player. History is written
     * only when a choice is made, using the combined title and the chosen player as its label.
     */
    @Override
    public void onPlayerItemClick(DetailPlayerAllAdapter adapter, final int groupIndex, final int itemIndex, int actionType, final PlayerGroupBeen group) {

        PlayerItemBean bean = group.getList().get(itemIndex);
        bean.setClick(true);
        // Group rows follow the rows before them, so the adapter row is the first group row plus
        // groupIndex. For example, with groups starting at row 3, groupIndex 1 refreshes row 4.
        int position = detailAdapter.getPlayerGroupPosition() + groupIndex;
        detailAdapter.notifyItemChanged(position);

        ChoicePlayerDialog dialog = new ChoicePlayerDialog(activity, bean.getUrl(), activity.title + " · " + bean.getTitle());
        dialog.setListener(new ChoicePlayerDialog.ChoiceListener() {
            @Override
            public void onChoice(String choice) {
                activity.addHistory(activity.title + " · " + bean.getTitle(), bean.getUrl(), false, choice);
            }
        });
        new XPopup.Builder(activity)
                .asCustom(dialog)
                .show();

    }

    //播放指定分组中的剧集
    public void playEpisode(int groupIndex, final int itemIndex) {
        // Until the player-group event has been handled there is nothing to index into, so
        // playback stops here with a toast.
        if (playerGroups == null) {
            ToastUtils.show("初始化失败 请重新加载");
            return;
        }

        // When feed video ads are configured, the feed ad in the activity's ad frame is removed
        // and its close button hidden before playback starts.
        if (AdUtils.isAdShown()) {//如果广告且开启,那么播放时关闭
            if (AdUtils.getAdShowConfig().isTt_feed_video()) {
                app.util.ad.AdManager.getInstance().removeFeedAd(activity.rlAd);
                activity.iv_ad_close.setVisibility(View.GONE);
            }
        }

        // Throws if either index is out of range. The player gets "title · episode", while the
        // history entry below stores only the episode title with an online-play label.
        PlayerItemBean bean = playerGroups.get(groupIndex).getList().get(itemIndex);
        activity.playVideo(activity.title + " · " + bean.getTitle(), bean.getUrl());


        bean.setClick(true);

        int position = detailAdapter.getPlayerGroupPosition() + groupIndex;
        detailAdapter.notifyItemChanged(position);
        activity.addHistory(bean.getTitle(), bean.getUrl(), false, "在线播放");

    }

    //详情页各按钮的点击响应
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only clicks from DetailAdapter are handled. The view id picks the action, and the entity
        // is cast to the row type that owns that button.
        if (adapter instanceof DetailAdapter) {
            MultiItemEntity entity = ((DetailAdapter) adapter).getItem(position);
            switch (view.getId()) {
                case R.id.btn_collect:
                    DetailNavBeen detailNavBeen = ((DetailNavBeen) entity);
                    // The repository keyed by the activity's link is updated first and the row's
                    // flag second, so the button follows what was actually stored.
                    if (detailNavBeen.isCollect()) {//当前已收藏
                        CollectRepository.delete(activity.link);
                        detailNavBeen.setCollect(false);
                        detailAdapter.setData(position, detailNavBeen);
                        // The snackbar is anchored to the first child of the activity's content
                        // view.
                        ViewGroup viewGroup = (ViewGroup) getActivity().findViewById(android.R.id.content);
                        Snackbar.make(viewGroup.getChildAt(0), "已取消", Snackbar.LENGTH_SHORT).show();

                    } else {//当前未收藏
                        // A new collection record needs the title, image and data from
                        // pluginVideo, so collecting is refused until the info event has arrived.
                        if (pluginVideo == null) {
                            ToastUtils.show("获取影片信息失败，无法收藏");
                            return;
                        }
                        CollectionDBBeen collectionDBBeen = new CollectionDBBeen(activity.plugin.getTitle(), activity.link, pluginVideo.getTitle(), pluginVideo.getImgUrl(), pluginVideo.getData());
                        CollectRepository.insert(collectionDBBeen);
                        detailNavBeen.setCollect(true);
                        detailAdapter.setData(position, detailNavBeen);
                        ViewGroup viewGroup = (ViewGroup) getActivity().findViewById(android.R.id.content);
                        Snackbar.make(viewGroup.getChildAt(0), "已收藏", Snackbar.LENGTH_SHORT).show();
                    }

                    detailAdapter.notifyDataSetChanged();
                    break;
                case R.id.btn_share:
                    IntentUtils.shareApp(getActivity());
                    break;
                case R.id.tv_shengming:

                    AboutActivity.invoke(getActivity(), "《版权与免责声明》", "mianze_text");
                    break;
                case R.id.tv_jianjie:
                    if (pluginVideo == null) {
                        ToastUtils.show("简介获取失败 请重新加载");
                        return;
                    }
                    new XPopup.Builder(activity)
                            .asCustom(new DetailSummaryDialog(activity, pluginVideo))
                            .show();
                    break;
                case R.id.tv_title_button:
                    BrowserActivity.invoke(getActivity(), activity.link);
                    break;
                default:
                    // The remaining buttons act on whatever the player currently holds. An empty
                    // URL means no episode has been chosen yet, so they stop with a toast.
                    String url = activity.detailPlayer.getUrl();
                    if (StringUtils.isEmpty(url)) {
                        ToastUtils.show("请先选择剧集！");
                        return;
                    }
                    switch (view.getId()) {
                        case R.id.btn_download:
                            new XPopup.Builder(activity)
                                    .asCustom(new DownloadDialog(activity, url))
                                    .show();
                            break;
                        case R.id.btn_dlan:
                            DlanDialogActivity.invoke(activity, url, activity.detailPlayer.getTitle());
                            break;
                        case R.id.btn_third_player:
                            ChoicePlayerDialog dialog = new ChoicePlayerDialog(activity, url, activity.detailPlayer.getTitle());
                            dialog.setListener(new ChoicePlayerDialog.ChoiceListener() {
                                @Override
                                public void onChoice(String choice) {
                                    // The history entry uses the player's current title and URL,
                                    // labelled with the chosen player.
                                    activity.addHistory(activity.detailPlayer.getTitle(), url, false, choice);
                                }
                            });
                            new XPopup.Builder(activity)
                                    .asCustom(dialog)
                                    .show();
                            break;
                        case R.id.btn_share:
                            IntentUtils.shareApp(getActivity());
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Creates the adapter with no data on the first call and returns that same instance
        // afterwards, so listeners set on it stay attached.
        if (detailAdapter == null) {
            detailAdapter = new DetailAdapter(null);
        }
        return detailAdapter;
    }

    @Override
    public ToggleState getPagingConfig() {
        ToggleState config = super.getPagingConfig();
        // Paging is switched off. The list is filled only by the event handlers, and loadNextPage
        // does nothing.
        config.setEnabled(false);
        return config;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // No pull-to-refresh layout is supplied for this list.
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecycler;
    }


    /**
     * The subscription is sticky, so an event posted before onStart registered this fragment is
     * still delivered on registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(EventJsDetailPlayer bean) {
        if (bean == null) {
            return;
        }

        // Only the first copy is processed; later deliveries leave the list unchanged.
        if (playerGroups != null) {
            return;
        }


        // Removing the sticky event stops it from being delivered again after the next onStop and
        // onStart cycle.
        EventBus.getDefault().removeStickyEvent(bean);

        playerGroups = JsonUtils.parseList(bean.getJson(), PlayerGroupBeen.class);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            multiSortList.add(new DetailNavBeen(pluginVideo == null ? activity.title : pluginVideo.getTitle(), CollectRepository.query(activity.link) != null));
            multiSortList.add(new DetailCopyRightBeen(activity.plugin.getTitle(), activity.plugin.getHost()));
        }

        // A saved history entry for this link makes the player seek to the saved progress and
        // picks out the last watched episode by its URL.
        LiveHistoryDBBeen liveHistory = HistoryDao.query(activity.link);
        if (liveHistory != null) {
            activity.detailPlayer.setSeekOnStart(liveHistory.getProgress());
            lastWatchedItem = PlayerItemFinder.findByUrl(playerGroups, liveHistory.getItemUrl());
        }

        // The tip row is always added, and its text is empty when no last watched episode was
        // found.
        multiSortList.add(new DetailTipBeen(lastWatchedItem == null ? "" : "上次看到：" + lastWatchedItem.getTitle()));


        multiSortList.addAll(playerGroups);
        // Sorting uses the rows' own ordering, so the final order does not depend on which event
        // came first.
        Collections.sort(multiSortList);
        detailAdapter.setNewData(multiSortList);

        // The player also receives every group together with the activity title.
        activity.detailPlayer.setPlayerBeen(activity.title, playerGroups);
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(EventJsDetailInfo bean) {
        if (bean == null) {
            return;
        }

        // Follows the same once-only rule as the player-group handler, keyed on pluginVideo.
        if (pluginVideo != null) {
            return;
        }


        EventBus.getDefault().removeStickyEvent(bean);

        pluginVideo = JsonUtils.fromJson(bean.getJson(), PluginJsVideoBeen.class);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // If parsing yields null, the nav row falls back to the activity title. Its collect
            // state depends on whether the repository has an entry for the link.
            multiSortList.add(new DetailNavBeen(pluginVideo == null ? activity.title : pluginVideo.getTitle(), CollectRepository.query(activity.link) != null));
            multiSortList.add(new DetailCopyRightBeen(activity.plugin.getTitle(), activity.plugin.getHost()));
        }

        Collections.sort(multiSortList);
        detailAdapter.setNewData(multiSortList);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to the started state, and the isRegistered checks keep register and
        // unregister from running twice.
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
    public void onDestroyView() {
        // Clears the activity's plugin, link and title and drops this fragment's reference to it
        // before the view goes away. The latest download manager, if one was started, is destroyed
        // too.
        if (activity != null) {
            activity.plugin = null;
            activity.link = null;
            activity.title = null;
            activity = null;
        }
        if (adManager != null) {
            adManager.destroy();
        }

        super.onDestroyView();
    }


    @Override
    public void loadNextPage() {

    }

    @Override
    public void onError(int code, String msg) {
        // Every error code is handled the same way: the message is ignored and onLoadError(true)
        // is called.
        onLoadError(true);
    }

}
