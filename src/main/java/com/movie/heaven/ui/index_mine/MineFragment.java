/*
 * Shows the user's profile tab: a header with login state and VIP level, an optional notice, and a
 * menu list whose rows come partly from a remote config. On first view initView builds the
 * recycler and adapter, wires click listeners, draws the VIP header, reports app version and token
 * through the presenter, then loadAppConfig fetches the "fragment_mine" config. onVisible repeats
 * that fetch only while the adapter is still empty. The fetched flags set the shared
 * AppConstants.showReward, which later gates the remove-ads button in updateVipView and the header
 * tap. Sticky EventBus messages keyed by number drive the login, logout, resubmit and search-hide
 * reactions.
 */
package com.movie.heaven.ui.index_mine;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.movie.heaven.R;
import com.movie.heaven.app.MyApp;
import com.movie.heaven.base.mvp.base.BaseFragment;
import com.movie.heaven.base.page.widget.MyLinearLayoutManager;
import com.movie.heaven.been.MyWebSetting;
import com.movie.heaven.been.UserBeen;
import com.movie.heaven.been.base.BaseConfigBeen;
import com.movie.heaven.been.base.EventMessage;
import com.movie.heaven.been.mine.MineContenteen;
import com.movie.heaven.been.mine.MineDividerBeen;
import com.movie.heaven.been.myconfig.AppMineConfig;
import com.movie.heaven.ui.browser.BrowserActivity;
import com.movie.heaven.ui.login.LoginActivity;
import com.movie.heaven.ui.other.agent.AgentActivity;
import com.movie.heaven.ui.other.collect.CollectActivity;
import com.movie.heaven.ui.other.history.HistoryActivity;
import com.movie.heaven.ui.other.reward.RewardActivity;
import com.movie.heaven.ui.other.setting.SettingActivity;
import com.movie.heaven.ui.search.live_search.SearchListActivity;
import com.movie.heaven.widget.search.SearchFragmentDialog;
import com.movie.heaven.widget.search.custom.IOnSearchClickListener;

import app.network.ApiUrls;
import app.config2.AppConstants;
import app.core.EventBusUtil;
import app.api.client.ApiRepository;
import app.api.client.CommonSubscriber;
import movie.heaven.common.mvp.mine.MineContract;
import movie.heaven.common.mvp.mine.MinePresenter;
import app.session.AppPrefs;
import app.session.UserPrefs;
import app.util.AppUtils;
import app.util.IntentUtils;
import app.util.JsonUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.util.ad.AdManager;
import app.util.ad.AdUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View, IOnSearchClickListener {

    /**
     * One dialog instance is reused for every search; bindListeners registers this fragment as its
     * listener, so typed text arrives in OnSearchClick.
     */
    public SearchFragmentDialog searchDialog = new SearchFragmentDialog();

    public static final String TAG = "MineFragment";
    /**
     * Row ids stored in each MineContenteen and switched on in the item-click listener; they
     * identify rows, not positions, because the row order is decided in loadAppConfig and
     * fillMenu.
     */
    public static final int ITEM_AGENT = 0;
    public static final int ITEM_HISTORY = 1;
    public static final int ITEM_COLLECT = 2;
    public static final int ITEM_REWARD = 3;
    public static final int ITEM_DAILY_AD = 4;
    public static final int ITEM_HELP = 5;
    public static final int ITEM_SHARE = 6;
    public static final int ITEM_SETTING = 7;


    /**
     * Each numbered slot of the shared EventMessage is checked on its own, so one sticky post can
     * carry several signals at once. Slots 1 and 2 are removed after handling, so a later delivery
     * of the same instance does not repeat the toast or the logout.
     */
    @Override
    public void onReceiveStickyEvent(EventMessage message) {
        // 1: login succeeded
        if (message.getMsgList().get(1) != null) {
            ToastUtils.show("登录成功！欢迎上车");
            submitAppInfo();
            updateVipView();
            EventMessage.getInstance().removeMessage(1);
            // The game-center entry is forwarded only when the ad config has a non-empty value,
            // the user is logged in and the preference allows it; it rides as slot 8 on the same
            // shared EventMessage instance, posted sticky.
            String main_game_center = AdUtils.getAdShowConfig().getMain_game_center();
            if (!StringUtils.isEmpty(main_game_center)&&MyApp.isLogin()&& AppPrefs.isIndexGameCenter()){
                // 8: show the game center on the main page
                EventMessage.getInstance().putMessage(8, main_game_center);
                EventBusUtil.postStickyEvent(EventMessage.getInstance());
            }
        }
        // 2: logged out
        if (message.getMsgList().get(2) != null) {
            // User data is cleared before updateVipView so that MyApp.isLogin() sends the header
            // into its logged-out branch.
            UserPrefs.clearUser();
            updateVipView();
            AppConstants.sessionFlag = false;
            EventMessage.getInstance().removeMessage(2);
        }
        // 3: resend the app info
        if (message.getMsgList().get(3) != null) {
            submitAppInfo();
        }


        // 7: hide the search button
        if (message.getMsgList().get(7) != null) {
            // INVISIBLE keeps the icon's layout space, unlike GONE, so the surrounding top bar
            // does not shift.
            ivSearch.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * Presenter callback with a refreshed user. It is saved first because updateVipView reads
     * everything from UserPrefs, not from the passed object.
     */
    @Override
    public void onUserUpdated(UserBeen been) {
        UserPrefs.saveUser(been);
        updateVipView();
    }

    /**
     * Presenter errors leave the header and menu as they are.
     */
    @Override
    public void onError(int code, String msg) {

    }

    /**
     * MineFragment_ViewBinding routes taps on these four ids here through debouncing listeners.
     */
    @OnClick({R.id.et_search_keyword, R.id.topbar_share, R.id.rl_user_info, R.id.mine_go_ad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search_keyword:
                searchDialog.show(getFragmentManager(), 1);
                break;
            case R.id.mine_go_ad:
                RewardActivity.invoke(getContext());
                break;
            case R.id.rl_user_info:
                if (MyApp.isLogin()) {
                    // A logged-in user reaches the reward screen from the header only when the
                    // config turned showReward on; otherwise the tap does nothing.
                    if (AppConstants.showReward){
                        RewardActivity.invoke(getContext());
                    }

                } else {
                    LoginActivity.invoke(getContext());
                }

                break;
            case R.id.topbar_share:
                IntentUtils.shareApp(getActivity());
                break;
        }
    }

    @Override
    public boolean enableEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Created in initRecycler. loadAppConfig reads its item count to tell whether the menu is
     * already built, so initRecycler must run before any loadAppConfig call.
     */
    public MineAdapter adapter;

    /**
     * Filled by MineFragment_ViewBinding and set back to null on unbind; of these, updateVipView
     * null-checks only mineUserName.
     */
    @BindView(R.id.iv_search)
    public View ivSearch;
    @BindView(R.id.mine_recycler)
    public RecyclerView mineRecycler;
    @BindView(R.id.mine_user_name)
    public TextView mineUserName;
    @BindView(R.id.tv_level)
    public TextView tvLevel;
    @BindView(R.id.iv_vip)
    public ImageView ivVip;
    @BindView(R.id.tvTip)
    public TextView tvTip;

    @BindView(R.id.mine_go_ad)
    public TextView mineGoAd;

    /**
     * Order matters: initRecycler creates the adapter that bindListeners and loadAppConfig use,
     * and the header is drawn before the config arrives, with whatever value showReward already
     * holds.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        initRecycler();
        bindListeners();
        updateVipView();
        submitAppInfo();
        loadAppConfig();
    }

    private void loadAppConfig() {
        // A non-empty adapter means an earlier fetch already built the menu, so repeated onVisible
        // calls neither refetch nor duplicate rows. If a fetch never built the menu, the adapter
        // stays empty and the next call fetches again.
        if(adapter.getData().size()!=0){
            return;
        }
        ArrayList<MultiItemEntity> menuList = new ArrayList<>();
        // The list always starts with this divider; final order is divider, optional reward row,
        // optional agent row, the six fixed rows from fillMenu, then a closing divider.
        menuList.add(new MineDividerBeen(10));
        final String fragment_mine = "fragment_mine";
        ApiRepository.getInstance().fetchConfigs(new String[]{fragment_mine})
                .subscribe(new CommonSubscriber<List<BaseConfigBeen>>(null) {


                    @Override
                    public void onNext(List<BaseConfigBeen> beenList) {
                        super.onNext(beenList);
                        for (BaseConfigBeen base : beenList) {
                            // Only the entry whose flag matches is parsed; if no entry matches,
                            // the menu is not built in this callback and stays empty.
                            if (base.getFlag().equals(fragment_mine)) {
                                try {
                                    AppMineConfig appMineConfig = JsonUtils.fromJson(base.getValue(), AppMineConfig.class);

                                    // The notice is rendered as HTML and LinkMovementMethod makes
                                    // its links tappable; an empty notice leaves tvTip at its
                                    // layout visibility.
                                    if (!StringUtils.isEmpty(appMineConfig.getNotice_text())) {
                                        tvTip.setVisibility(View.VISIBLE);
                                        tvTip.setText(Html.fromHtml(appMineConfig.getNotice_text()));
                                        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
                                    }
                                    // Worked case: with both reward and agent enabled the list
                                    // holds 1 divider + 2 optional rows + 6 fixed rows + 1 divider
                                    // = 10 items.
                                    if (appMineConfig.isIs_reward_show()) {
                                        menuList.add(new MineContenteen(ITEM_REWARD, R.mipmap.mine_del_ad_ico, "去除广告", "感谢支持"));
                                        // showReward is a shared static flag read by onViewClicked
                                        // and updateVipView; it is set here before refreshVip so
                                        // the header redraw sees the new value.
                                        AppConstants.showReward = true;
                                    } else {
                                        mineGoAd.setVisibility(View.GONE);
                                        AppConstants.showReward = false;
                                    }
                                    if (appMineConfig.isIs_agent_show()) {
                                        menuList.add(new MineContenteen(ITEM_AGENT, R.mipmap.mine_agent_ico, "超级代理", "提现"));
                                    }
                                    // The menu is built before the VIP refresh, and the refresh
                                    // re-applies the button text and visibility under the just-set
                                    // showReward.
                                    buildMenu(MineFragment.this,menuList);
                                    refreshVip(MineFragment.this);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        buildMenu(MineFragment.this,menuList);
                        refreshVip(MineFragment.this);
                    }
                });
    }

    private void bindListeners() {
        searchDialog.setOnSearchClickListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter0, View view0, int position) {
                // The listener receives the base adapter type, so it is checked before the cast;
                // divider rows are then filtered out because only content rows carry an id.
                if (adapter0 instanceof MineAdapter) {
                    MultiItemEntity entity = ((MineAdapter) adapter0).getItem(position);
                    // only content rows carry a menu id
                    if(entity.getItemType() == MineAdapter.TYPE_CONTENT) {
                        switch (((MineContenteen) entity).getId()) {
                            case ITEM_AGENT:
                                if (!MyApp.isLogin()) {
                                    ToastUtils.show("请先登陆");
                                    LoginActivity.invoke(getContext());
                                } else {
                                    AgentActivity.invoke(getContext());

                                }
                                break;
                            case ITEM_HISTORY:
                                HistoryActivity.invoke(getContext(), 0);
                                break;
                            case ITEM_COLLECT:
                                CollectActivity.invoke(getContext());
                                break;
                            case ITEM_REWARD:
                                RewardActivity.invoke(getContext());
                                break;
                            case ITEM_DAILY_AD:
                                ToastUtils.show("日行一善：如果你没啥事的话就点点广告吧，让我更有动力维护好软件~谢谢！！");
                                // The orientation decides the first argument of showRewardVideo:
                                // true in portrait, false otherwise.
                                if (ScreenUtils.isPortrait(getActivity())) {
                                    AdManager.getInstance().showRewardVideo(getActivity(), true, true);
                                } else {
                                    AdManager.getInstance().showRewardVideo(getActivity(), false, true);
                                }


                                break;
                            case ITEM_HELP: {
                                // The help page opens in the in-app browser with its VIP button
                                // hidden.
                                MyWebSetting setting = new MyWebSetting();
                                setting.setHideVipBtn(true);
                                BrowserActivity.invoke(getContext(), ApiUrls.HELP_INDEX_URL, null, setting);
                            }
                            break;
                            case ITEM_SHARE:
                                IntentUtils.shareApp(getActivity());
                                break;
                            case ITEM_SETTING:
                                startActivityClass(MineFragment.this, SettingActivity.class);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Static pass-through to updateVipView, called from the config callbacks with the fragment
     * reference.
     */
    public static void refreshVip(MineFragment mineFragment) {
        mineFragment.updateVipView();
    }

    /**
     * Each logged-in branch sets the level text, the VIP icon, the AdUtils shown flag and the
     * button label. A type string matching no case changes none of these and leaves the previous
     * header in place.
     */
    private void updateVipView() {
        if (MyApp.isLogin()) {
            if (mineUserName != null) {
                mineUserName.setText(UserPrefs.getNickName());
            }
            // "-1" and "1" depend on the expiry time, "0" plain user, "2" permanent VIP, "3" supreme VIP
            switch (UserPrefs.getType()) {
                case "-1":
                case "1": {

                    // Example: an expiry time earlier than now falls here, so the user is shown as
                    // plain, ads are switched back on and the button offers ad removal.
                    if (TimeUtils.now() > TimeUtils.toMillis(UserPrefs.getExpiryTime())) {
                        tvLevel.setText("普通用户\n会员已" + UserPrefs.getExpiryTime() + "到期");
                        ivVip.setImageDrawable(getResources().getDrawable(R.mipmap.vip_night_ico));
                        AdUtils.setAdShown(true);
                        mineGoAd.setText("去除广告");
                    } else {
                        tvLevel.setText("普通VIP 免广告特权\n" + TimeUtils.daysUntil(UserPrefs.getExpiryTime()) + "天后到期");
                        ivVip.setImageDrawable(getResources().getDrawable(R.mipmap.vip_light_ico));
                        AdUtils.setAdShown(false);
                        mineGoAd.setText("升级永久去广告");
                    }
                    // This only ever makes the button visible; a GONE set by loadAppConfig when
                    // rewards are off is left untouched.
                    if (AppConstants.showReward){
                        mineGoAd.setVisibility(View.VISIBLE);
                    }
                }
                    break;
                case "0": {
                    tvLevel.setText("普通用户");
                    ivVip.setImageDrawable(getResources().getDrawable(R.mipmap.vip_night_ico));
                    AdUtils.setAdShown(true);
                    mineGoAd.setText("去除广告");

                    if (AppConstants.showReward){
                        mineGoAd.setVisibility(View.VISIBLE);
                    }
                }
                break;
                case "2": {//普通vip

                    tvLevel.setText("普通VIP 免广告特权\n到期时间：永久");
                    ivVip.setImageDrawable(getResources().getDrawable(R.mipmap.vip_light_ico));
                    AdUtils.setAdShown(false);
                    mineGoAd.setText("升级永久至尊VIP");

                    if (AppConstants.showReward){
                        mineGoAd.setVisibility(View.VISIBLE);
                    }
                }
                break;
                case "3": {
                    tvLevel.setText("至尊VIP 免广告特权+倍速播放+MxPlayer调用特权\n到期时间：永久");
                    ivVip.setImageDrawable(getResources().getDrawable(R.mipmap.vip_light_ico));
                    AdUtils.setAdShown(false);
                    // The top level has nothing further to offer, so the button is hidden
                    // regardless of showReward.
                    mineGoAd.setVisibility(View.GONE);

                }
                break;

            }

        } else {
            // The logged-out branch changes neither the AdUtils flag nor the button, which keep
            // their previous state.
            if (mineUserName != null) {
                mineUserName.setText("立即登录");
            }
            ivVip.setImageDrawable(getResources().getDrawable(R.mipmap.vip_night_ico));
            tvLevel.setText("登陆即可获得部分特权");
        }

    }

    private void submitAppInfo() {
        HashMap<String, String> params = new HashMap<>();
        // The version is sent as the version name followed by the version code in parentheses,
        // together with the stored token.
        params.put("version", AppUtils.getVersionName(getContext()) + "(" + AppUtils.getVersionCode(getContext()) + ")");
        params.put("token", UserPrefs.getToken());
        presenter.submitInfo(params);
    }

    private void initRecycler() {
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mineRecycler.setLayoutManager(layoutManager);
        // The adapter starts with no rows; loadAppConfig relies on getData().size() being zero
        // until a menu has been built.
        adapter = new MineAdapter(null);
        mineRecycler.setAdapter(adapter);
        mineRecycler.setFocusable(false);
        mineRecycler.setLayoutManager(layoutManager);
        mineRecycler.setHasFixedSize(true);
        // Nested scrolling is off so the list moves with its scrolling parent instead of scrolling
        // on its own.
        mineRecycler.setNestedScrollingEnabled(false);
    }

    public static void startActivityClass(MineFragment mineFragment, Class c) {
        mineFragment.intent2Activity(c);
    }

    /**
     * Each time the tab becomes visible the config load is retried; the adapter-size guard in
     * loadAppConfig stops it once the menu exists.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        loadAppConfig();
    }

    /**
     * Static pass-through to fillMenu, used by the config callbacks.
     */
    public static void buildMenu(MineFragment mineFragment, ArrayList<MultiItemEntity> menuList) {
        mineFragment.fillMenu(menuList);
    }

    /**
     * Appends the fixed rows to a list that already holds the header rows, then replaces the
     * adapter's data wholesale, so calling it again swaps the whole menu rather than adding to it.
     */
    private void fillMenu(ArrayList<MultiItemEntity> data) {
        data.add(new MineContenteen(ITEM_HISTORY, R.mipmap.mine_history_ico, "历史观看"));
        data.add(new MineContenteen(ITEM_COLLECT, R.mipmap.mine_collection_ico, "我的收藏"));
        data.add(new MineContenteen(ITEM_DAILY_AD, R.mipmap.ico_player_info_share, "日行一善"));
        data.add(new MineContenteen(ITEM_HELP, R.mipmap.mine_help_ico, "帮助中心(必看)", "问题集锦"));
        // The share label embeds the app's display name read from the context.
        data.add(new MineContenteen(ITEM_SHARE, R.mipmap.mine_share_ico, "分享" + AppUtils.getAppName(getContext())));
        data.add(new MineContenteen(ITEM_SETTING, R.mipmap.mine_setting_ico, "设置"));
        data.add(new MineDividerBeen(45));
        adapter.setNewData(data);
        adapter.notifyDataSetChanged();

    }


    /**
     * Search dialog callback: opens the result list for the typed text.
     */
    @Override
    public void OnSearchClick(String text) {
        SearchListActivity.invoke(getContext(), text, null, true);
    }

}
