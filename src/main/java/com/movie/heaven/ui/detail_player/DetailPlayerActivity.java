/*
 * Shows a video detail page for one link. The launching intent supplies the link and title, the
 * link's host picks a stored site plugin, and the page HTML is loaded into an X5 web view with the
 * plugin's JS. The parsed details come back as a sticky EventJsDetailInfo on the main thread; they
 * fill videoInfo and give the player its thumbnail. The episode list lives in
 * DetailPlayerFragment, and this activity reads its playerGroups to choose the start, previous,
 * next and auto-next episode. Scrolling shrinks the player into a small window, and pausing saves
 * watch progress to the history table.
 */
package com.movie.heaven.ui.detail_player;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.movie.heaven.R;
import com.movie.heaven.R2;
import com.movie.heaven.app.MyApp;
import com.movie.heaven.been.CurrentPostionBeen;
import com.movie.heaven.been.detail_cms.player.PlayerGroupBeen;
import com.movie.heaven.been.detail_cms.player.PlayerItemBean;
import com.movie.heaven.been.greendao.LiveHistoryDBBeen;
import com.movie.heaven.been.jsbride.EventJsDetailInfo;
import com.movie.heaven.been.plugin.PlugInDBBeen;
import com.movie.heaven.been.plugin.PluginJsBeen;
import com.movie.heaven.been.plugin.PluginJsVideoBeen;
import com.movie.heaven.ui.login.LoginActivity;
import com.movie.heaven.ui.other.reward.RewardActivity;
import com.movie.heaven.widget.video.MyVideoStandard;
import com.movie.heaven.widget.video.SnifferBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.cylavex.xwebview.JSBrideX5Util_Ready;
import com.cylavex.xwebview.base.x5webview.X5WebView;

import app.web.presenter.WebContract;
import app.web.presenter.HtmlPresenter;
import app.session.JsBridge;
import app.session.SettingsPrefs;
import app.util.AdSwitch;
import app.util.IntentUtils;
import app.util.ImageLoader;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.TimeUtils;
import app.util.ad.AdManager;
import app.util.ad.AdUtils;
import app.player.helper.PlayerItemFinder;
import app.util.dao.HistoryDao;
import app.util.db.PluginDao;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generic argument ties the base detail activity to MyVideoStandard, which getGSYVideoPlayer
 * returns as the bound detailPlayer view.
 */
public class DetailPlayerActivity extends SnifferBaseActivityDetail<MyVideoStandard> implements WebContract.WebContractView {

    @BindView(R2.id.webview)
    public X5WebView webView;

    @BindView(R2.id.web_top_layout)
    public NestedScrollView webTopLayout;

    @BindView(R2.id.playerview)
    public MyVideoStandard detailPlayer;

    @BindView(R2.id.web_top_layout_video)
    public RelativeLayout webTopLayoutVideo;

    /**
     * Assigned only in getGSYVideoOptionBuilder. onEvent calls setThumbImageView on it, so it must
     * already be set when the detail event arrives.
     */
    public GSYVideoOptionBuilder optionVideo;
    /**
     * Set when the scroll listener switches to the small window and cleared when it switches back,
     * so showSmallVideo and hideSmallVideo run once per crossing and not on every scroll tick.
     */
    public boolean isSmallWindowShown;
    public static final String TAG = "DetailPlayerActivity";
    /**
     * Starts empty and is replaced by the intent extra. Its host selects the plugin, and the whole
     * string is the key for history rows.
     */
    public String link = "";
    public String title;
    /**
     * Site rule parsed from the plugin's JSON. Its title is stored as the source name when a new
     * history row is inserted.
     */
    public PluginJsBeen plugin;
    /**
     * Stays null until the first detail event is parsed. onEvent uses it as a run-once guard, the
     * six-second dialog check reads it, and both onPause and addHistory refuse to save history
     * without it.
     */
    public PluginJsVideoBeen videoInfo;

    public static final String EXTRA_LINK_KEY = "EXTRA_LINK";
    public static final String EXTRA_VIDEO_TITLE_KEY = "EXTRA_VIDEO_TITLE";

    /**
     * Event names are the keys of jsEventParams; each maps to the plugin JS that loadHtml runs in
     * the page.
     */
    private static final String EVENT_DETAIL_PLAYER = "EVENT_DETAIL_PLAYER";

    private static final String EVENT_DETAIL_INFO = "EVENT_DETAIL_INFO";

    // JS injected into the loaded page, keyed by event name
    public Map<String, String> jsEventParams;

    /**
     * Owns playerGroups, lastWatchedItem, detailAdapter and playEpisode, which every
     * episode-navigation path here goes through. It is set to null in onDestroy.
     */
    public DetailPlayerFragment playerFragment;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * activity.
     */
    public static void invoke(Context context, String link, String title) {
        Intent i = new Intent(context, DetailPlayerActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_LINK_KEY, link);
        bundle.putString(EXTRA_VIDEO_TITLE_KEY, title);
        i.putExtras(bundle);

        context.startActivity(i);
    }

    /**
     * Reads both extras from the bundle. A missing key overwrites the empty default of link with
     * null, because Bundle.getString returns null for absent keys.
     */
    private void loadIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            link = bundle.getString(EXTRA_LINK_KEY);
            title = bundle.getString(EXTRA_VIDEO_TITLE_KEY);
        }
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * Called by HtmlPresenter once loadHtmlWithAgent has the page. The HTML goes into the web view
     * together with the event-to-JS map built in initPluginModule.
     */
    @Override
    public void returnHtmlData(String html) {
        JSBrideX5Util_Ready.loadHtml(webView, jsEventParams, html);

        // Six seconds (1000 * 6 = 6000 ms) after the page loads, the X5 kernel dialog is shown
        // only if onEvent has not yet filled videoInfo and the screen is still open. A successful
        // parse within that time suppresses the dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (videoInfo == null && !isFinishing() && !isDestroyed()) {
                    IntentUtils.showX5KernelDialog(DetailPlayerActivity.this);
                }
            }
        }, 1000 * 6);
    }

    /**
     * The steps run in a fixed order: set up the bridge, find the plugin by the link's host, parse
     * its rule, fill jsEventParams, and only then start the page load. This order means
     * returnHtmlData always finds the JS map ready.
     */
    public void initPluginModule() {
        try {
            JSBrideX5Util_Ready.initWebView(webView, new JsBridge());
            PlugInDBBeen detailPluginDBBeen = PluginDao.findByHost(StringUtils.toUri(link).getHost());
            plugin = JsonUtils.fromJson(detailPluginDBBeen.getRule(), PluginJsBeen.class);
            // Two scripts are registered: the video-info JS under the detail-info event and the
            // players JS under the player event.
            jsEventParams = new HashMap<>();
            jsEventParams.put(EVENT_DETAIL_INFO, plugin.getVideoInfoPlugin().getVideoInfoJS());
            PluginJsBeen.VideoInfoPluginBean videoInfoPluginBean = plugin.getVideoInfoPlugin();
            jsEventParams.put(EVENT_DETAIL_PLAYER, videoInfoPluginBean.getPlayersJS());

            // The presenter is attached to this activity as its view, so results come back through
            // returnHtmlData and errors through onError.
            HtmlPresenter htmlPresenter = new HtmlPresenter();
            htmlPresenter.attachView(this);
            htmlPresenter.loadHtmlWithAgent(link, detailPluginDBBeen.getUserAgent());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("当前资源已失效，请重新搜索观看");
        }
    }

    @Override
    public MyVideoStandard getGSYVideoPlayer() {
        return detailPlayer;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_player;
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    /**
     * Builds a new builder on every call and keeps it in optionVideo. The title used is whatever
     * title holds at that moment, usually the intent extra. onEvent later adds a thumbnail and
     * applies this same builder again.
     */
    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        optionVideo =
                new GSYVideoOptionBuilder();
        optionVideo.setThumbPlay(true) // 是否开启点击封面播放视频
                .setCacheWithPlay(false)
                .setRotateWithSystem(false)
                .setVideoTitle(title)
                .setIsTouchWiget(true) // 是否开启点击手势控制
                .setRotateViewAuto(false) // 是否开启自动旋转
                .setLockLand(false) // 横竖锁定锁屏时是否横屏
                .setNeedLockFull(true) // 是否开启全屏锁定屏幕功能
                .setSeekRatio(30f)
                .setShowFullAnimation(false);  // 全屏动画
        return optionVideo;

    }

    /**
     * After the base setup, the orientation helper also stops following the system rotation
     * setting, matching setRotateWithSystem(false) in the builder.
     */
    @Override
    public void initVideo() {
        super.initVideo();

        orientationUtils.setRotateWithSystem(false);
    }

    /**
     * link must be read from the extras before initPluginModule, because the plugin lookup uses
     * its host. The feed ad is loaded only when ads are shown and the feed-video switch in the ad
     * config is on; onDestroy checks the same condition before removing it.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        loadIntentExtras();

        initPluginModule();

        setupFragment();

        initVideoBuilderMode();

        setupListeners();

        if (AdUtils.isAdShown() && AdUtils.getAdShowConfig().isTt_feed_video()) {
            AdManager.getInstance().loadFeedAd(this, rlAd, iv_ad_close);
        }
    }
    /**
     * Container that AdManager fills with the feed ad. iv_ad_close removes the ad and hides
     * itself.
     */
    @BindView(R2.id.rl_ad)
    public FrameLayout rlAd;
    @BindView(R2.id.iv_ad_close)
    public ImageView iv_ad_close;

    /**
     * The fragment replaces whatever is in R.id.frame. commit() only schedules the transaction, so
     * the fragment's views and lists are not ready the moment this returns.
     */
    private void setupFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        playerFragment = DetailPlayerFragment.newInstance();
        transaction.replace(R.id.frame, playerFragment);
        transaction.commit();
    }

    /**
     * With no episode groups, it shows the "no episodes, try another line" toast. With no
     * lastWatchedItem, it plays group 0, item 0. Otherwise PlayerItemFinder turns the last watched
     * item into a group and item position and resumes there. Any exception along the way shows the
     * same toast.
     */
    public void setStartButtonClick() {
        try {
            if (playerFragment == null || playerFragment.playerGroups == null || playerFragment.playerGroups.size() == 0) {
                ToastUtils.show("暂无剧集 请尝试其他线路");
                return;
            }

            if (playerFragment.lastWatchedItem == null) {
                playerFragment.playEpisode(0, 0);
            } else {
                CurrentPostionBeen currentPostionBeen = PlayerItemFinder.findPosition(playerFragment.playerGroups, playerFragment.lastWatchedItem);
                playerFragment.playEpisode(currentPostionBeen.getSourcePostion(), currentPostionBeen.getVideoPostion());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("暂无剧集 请尝试其他线路");
        }
    }

    private void setupListeners() {

        iv_ad_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().removeFeedAd(rlAd);
                iv_ad_close.setVisibility(View.GONE);
            }
        });

        detailPlayer.setClickListener(new MyVideoStandard.IClickListener() {
            @Override
            public void onTopBarMoreClickListener(View view) {
                // The attached menu has two entries, copy the current direct link and copy all
                // episodes. The selected position matches the array index used in the switch
                // below.
                new XPopup.Builder(DetailPlayerActivity.this)
                        .atView(view)
                        .asAttachList(new String[]{"复制播放直链", "复制全部剧集"}, new int[]{},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String mean) {
                                        // In any of the four restricted AdSwitch modes, copying
                                        // first needs a login, which the dialog offers through
                                        // LoginActivity. After login, it also needs
                                        // AdUtils.isMxPlayerEnabled(); when that is false, a VIP
                                        // dialog offers RewardActivity. Outside these modes the
                                        // switch runs directly.
                                        if (AdSwitch.isReviewMode() || AdSwitch.isStrictMode() || AdSwitch.isSafeMode() || AdSwitch.isLimitMode()) {
                                            if (!MyApp.isLogin()) {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(DetailPlayerActivity.this);
                                                builder.setTitle("提示");
                                                builder.setCancelable(false);
                                                builder.setMessage("请先登录账号");
                                                builder.setPositiveButton("确定", new
                                                        DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                                LoginActivity.invoke(DetailPlayerActivity.this);
                                                            }
                                                        });
                                                builder.setNegativeButton("取消", null);
                                                builder.create().show();
                                                return;
                                            } else {
                                                if (!AdUtils.isMxPlayerEnabled()) {
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(DetailPlayerActivity.this);
                                                    builder.setTitle("提示");
                                                    builder.setCancelable(false);
                                                    builder.setMessage("此功能仅开放至尊VIP，请开通后使用！");
                                                    builder.setPositiveButton("去打赏开通", new
                                                            DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                                    RewardActivity.invoke(DetailPlayerActivity.this);
                                                                }
                                                            });
                                                    builder.setNegativeButton("取消", null);
                                                    builder.create().show();
                                                    return;
                                                }
                                            }
                                        }

                                        switch (position) {
                                            // 复制播放直链
                                            case 0:
                                                // An empty current URL means no episode has been
                                                // chosen yet, so a dialog asks the user to pick one
                                                // and nothing is copied.
                                                String url = detailPlayer.getUrl();
                                                if (StringUtils.isEmpty(url)) {
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(DetailPlayerActivity.this);
                                                    builder.setTitle("提示");
                                                    builder.setCancelable(false);
                                                    builder.setMessage("请先选择剧集后再操作");
                                                    builder.setPositiveButton("确定", null);
                                                    builder.create().show();
                                                    return;
                                                }
                                                // The clipboard text is the title in book-title
                                                // marks on its own line, then the URL, a separator
                                                // line, the app download URL from the app params,
                                                // and a note to open the link in a browser.
                                                url += "\n=========================\n" +
                                                        "获取更多内容请下载APP " + SettingsPrefs.getAppParams().getDownload_url() + "\n" +
                                                        "(链接请复制到浏览器打开)";
                                                String topText = "《" + detailPlayer.getTitle() + "》\n";
                                                IntentUtils.copyText(DetailPlayerActivity.this, topText + url);

                                                AlertDialog.Builder builder2 = new AlertDialog.Builder(DetailPlayerActivity.this);
                                                builder2.setTitle("提示");
                                                builder2.setCancelable(false);
                                                builder2.setMessage("播放直链已经复制，长按粘贴发给其他小伙伴吧");
                                                builder2.setPositiveButton("确定", null);
                                                builder2.create().show();
                                                break;
                                            case 1:
                                                // it numbers the lines from 1. For example, two
                                                // groups holding 3 and 2 items give a header that
                                                // says 2 lines, then "线路1：" followed by three
                                                // "title：url" rows, then "线路2：" followed by two
                                                // rows. The header uses title, which onEvent may
                                                // have replaced with the parsed title.
                                                int it = 0;
                                                String urlAll = "《" + title + "》共有" + playerFragment.playerGroups.size() + "条线路\n";
                                                for (PlayerGroupBeen playerGroup : playerFragment.playerGroups) {
                                                    it++;
                                                    urlAll += "线路" + it + "：\n";
                                                    for (PlayerItemBean group : playerGroup.getList()) {
                                                        urlAll += group.getTitle() + "：" +
                                                                group.getUrl() + "\n";
                                                    }
                                                }
                                                IntentUtils.copyText(DetailPlayerActivity.this, urlAll);

                                                AlertDialog.Builder builder3 = new AlertDialog.Builder(DetailPlayerActivity.this);
                                                builder3.setTitle("提示");
                                                builder3.setCancelable(false);
                                                builder3.setMessage("剧集已全部复制，长按粘贴发给其他小伙伴吧");
                                                builder3.setPositiveButton("确定", null);
                                                builder3.create().show();
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }).show();
            }

            @Override
            public void onCompletionListener() {
                // Finds the item after the current URL through findByUrl mode 2, the same lookup
                // the next button uses. A null result means the last episode has finished, so it
                // only shows a toast. Unlike the manual next button, it shows no interstitial.
                String url = detailPlayer.getUrl();
                PlayerItemBean playerItemBean = PlayerItemFinder.findByUrl(playerFragment.playerGroups, url, 2);
                if (playerItemBean == null) {
                    ToastUtils.show("已经全部播放完成");
                    return;
                }
                // 播放
                CurrentPostionBeen currentPostionBeen = PlayerItemFinder.findPosition(playerFragment.playerGroups, playerItemBean);
                playerFragment.playEpisode(currentPostionBeen.getSourcePostion(), currentPostionBeen.getVideoPostion());
            }

            @Override
            public void onNextSetLeftButtonClickListener(View view) {
                String url = detailPlayer.getUrl();
                // Mode 1 is used here for the previous episode, against mode 2 for next and
                // auto-next. A null result shows the "no previous episode" toast.
                PlayerItemBean playerItemBean = PlayerItemFinder.findByUrl(playerFragment.playerGroups, url, 1);
                if (playerItemBean == null) {
                    ToastUtils.show("已经没有上一集了");
                    return;
                }
                // 播放
                CurrentPostionBeen currentPostionBeen = PlayerItemFinder.findPosition(playerFragment.playerGroups, playerItemBean);
                playerFragment.playEpisode(currentPostionBeen.getSourcePostion(), currentPostionBeen.getVideoPostion());
            }

            @Override
            public void onNextSetRightButtonClickListener(View view) {
                String url = detailPlayer.getUrl();
                PlayerItemBean playerItemBean = PlayerItemFinder.findByUrl(playerFragment.playerGroups, url, 2);
                if (playerItemBean == null) {
                    ToastUtils.show("已经没有下一集了，等待更新吧");
                    return;
                }
                // An interstitial ad is shown only on this manual next-episode path, and only
                // after a next item has been found.
                AdUtils.showInterstitial(DetailPlayerActivity.this);
                // 播放
                CurrentPostionBeen currentPostionBeen = PlayerItemFinder.findPosition(playerFragment.playerGroups, playerItemBean);
                playerFragment.playEpisode(currentPostionBeen.getSourcePostion(), currentPostionBeen.getVideoPostion());
            }

            @Override
            public void onStartButtonClickListener(View view) {
                setStartButtonClick();
            }
        });

        // The player layout may have no back button, hence the null check. When there is one, it
        // closes the whole activity.
        if (detailPlayer.getBackButton() != null) {
            detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DetailPlayerActivity.this.finish();
                }
            });
        }

        // Locking the screen turns off both the orientation helper and the player's automatic view
        // rotation; unlocking turns both back on.
        detailPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean isLock) {
                if (orientationUtils != null) {
                    //配置屏幕的横竖屏是否可以根据手感转向
                    orientationUtils.setEnable(!isLock);
                    detailPlayer.getCurrentPlayer().setRotateViewAuto(!isLock);
                }
            }
        });

        webTopLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scroll events are ignored in fullscreen and at negative offsets, so overscroll
                // cannot toggle the small window.
                if (detailPlayer.isIfCurrentIsFullscreen() || scrollY < 0) {
                    return;
                }

                // 弹出小窗口播放
                if (scrollY > detailPlayer.getHeight() && isPlay) {
                    if (!isSmallWindowShown) {
                        isSmallWindowShown = true;
                        int size = CommonUtil.dip2px(DetailPlayerActivity.this, 150);
                        detailPlayer.showSmallVideo(new Point(size, size), true, true);
                        orientationUtils.setEnable(false);
                    }
                } else {
                    if (isSmallWindowShown) {
                        isSmallWindowShown = false;
                        orientationUtils.setEnable(true);
                        webTopLayoutVideo.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                detailPlayer.hideSmallVideo();
                            }
                        }, 50);
                    }
                }

                // The video header moves up with the scroll but never beyond its own height. With
                // a 600 px header, scrollY 200 gives -200 and scrollY 900 is held at -600. This
                // happens only in portrait or while playing.
                if ((ScreenUtils.isPortrait(DetailPlayerActivity.this) || isPlay)) {
                    webTopLayoutVideo.setTranslationY(scrollY <= webTopLayoutVideo.getHeight() ? -scrollY : -webTopLayoutVideo.getHeight());
                }
            }
        });

    }

    /**
     * Errors from HtmlPresenter go to the fragment, if it still exists, which decides how to show
     * them.
     */
    @Override
    public void onError(int code, String msg) {
        if (playerFragment != null) {
            playerFragment.onError(code, msg);
        }
    }

    /**
     * 全屏幕按键处理
     */
    @Override
    public void clickForFullScreen() {
    }

    /**
     * The player handles the configuration change only after playback preparation has started;
     * before that, only the base activity does.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isStartPrepared) {
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, hideActionBarWhenFull(), hideStatusBarWhenFull());
        }
    }

    /**
     * The web view is stopped and the player and fragment references are cleared. Later callbacks
     * that check detailPlayer or playerFragment for null then do nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (AdUtils.isAdShown() && AdUtils.getAdShowConfig().isTt_feed_video()) {
            AdManager.getInstance().removeFeedAd(rlAd);
            iv_ad_close.setVisibility(View.GONE);
        }

        JSBrideX5Util_Ready.stopWebView(webView);

        detailPlayer = null;

        playerFragment = null;
    }

    /**
     * Progress is saved only when the detail info has been parsed and at least one episode group
     * exists. The save uses the player's current title and URL, with isCur true and the
     * online-play type.
     */
    @Override
    public void onPause() {
        super.onPause();

        // 保存进度
        LogUtils.log(TAG, "onPause: ");
        if (detailPlayer != null && playerFragment != null && videoInfo != null && playerFragment.playerGroups != null) {
            if (playerFragment.playerGroups.size() == 0) {
                return;
            }

            addHistory(detailPlayer.getTitle(), detailPlayer.getUrl(), true, "在线播放");
        }
    }

    /**
     * It returns without saving when there is no videoInfo or when the title or URL is empty. With
     * isCur false, duration and progress stay 0.
     */
    public void addHistory(String playerTitle, String url, boolean isCur, String playType) {
        try {
            if (videoInfo == null) {
                return;
            }
            if (StringUtils.isEmpty(playerTitle) || StringUtils.isEmpty(url)) {
                return;
            }
            int duration = 0;
            int progress = 0;

            // Duration and position are read from the live player. A duration of 0 or less means
            // the video never played, so nothing is saved.
            if (isCur) {
                duration = detailPlayer.getDuration();
                progress = detailPlayer.getCurrentPositionWhenPlaying();
                // 视频无法播放，不保存
                if (duration <= 0) {
                    return;
                }
            }

            // History is keyed by link, so each detail page has one row. An update refreshes the
            // image, data, group, episode, play type, time and progress. The video title and the
            // plugin's source name are written only when the row is first inserted.
            LiveHistoryDBBeen dbBeen = HistoryDao.findByLink(link);

            if (dbBeen == null) {
                dbBeen = new LiveHistoryDBBeen(
                        link,
                        videoInfo.getTitle(),
                        videoInfo.getImgUrl(),
                        videoInfo.getData(),
                        plugin.getTitle(),
                        groupTitleOf(url),
                        playerTitle,
                        url,
                        playType,
                        duration,
                        progress
                );
                HistoryDao.insert(dbBeen);
            } else {
                dbBeen.setImgUrl(videoInfo.getImgUrl());
                dbBeen.setData(videoInfo.getData());
                dbBeen.setGroupTitle(groupTitleOf(url));
                dbBeen.setItemTitle(playerTitle);
                dbBeen.setItemUrl(url);
                dbBeen.setPlayTypeString(playType);
                dbBeen.setTime(TimeUtils.now());
                dbBeen.setDuration(duration);
                dbBeen.setProgress(progress);
                HistoryDao.update(dbBeen);
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("添加到历史记录出错");
        }
    }

    /**
     * The title of the play group (source line) holding the episode with this url; empty when none does.
     */
    private String groupTitleOf(String url) {
        // Uses the two-argument findByUrl to find the episode, then findPosition for its group
        // index. That index selects the group whose title is returned.
        CurrentPostionBeen position = PlayerItemFinder.findPosition(playerFragment.playerGroups, PlayerItemFinder.findByUrl(playerFragment.playerGroups, url));
        return position == null ? "" : playerFragment.playerGroups.get(position.getSourcePostion()).getGroupTitle();
    }

    /**
     * Paints the status bar black through ImmersionBar.
     */
    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_black)
                .init();
    }

    /**
     * 监听事件
     * <p>
     * 解析后的视频详情信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(EventJsDetailInfo event) {

        if (event == null) {
            return;
        }

        if (videoInfo != null) {
            return;
        }

        // 从粘滞事件移除当前事件
        EventBus.getDefault().removeStickyEvent(event);

        // 将JSON解析为实体对象
        videoInfo = JsonUtils.fromJson(event.getJson(), PluginJsVideoBeen.class);
        title = videoInfo.getTitle();
        ImageView imageView = new ImageView(DetailPlayerActivity.this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.load(DetailPlayerActivity.this, videoInfo.getImgUrl(), imageView);
        optionVideo.setThumbImageView(imageView);
        optionVideo.build(detailPlayer);
    }

    /**
     * Registers only when not yet registered, because EventBus throws if the same subscriber
     * registers twice. onStop undoes this, so detail events are received only while the screen is
     * started.
     */
    @Override
    public void onStart() {
        super.onStart();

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


    /**
     * After leaving fullscreen, the fragment's episode adapter is redrawn so the list shows the
     * player's current state again.
     */
    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);

        playerFragment.detailAdapter.notifyDataSetChanged();
    }

}
