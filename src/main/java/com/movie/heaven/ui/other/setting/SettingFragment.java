/*
 * Builds and drives the settings list. loadData hands the title, text and switch rows from
 * initStateViews to the base paging fragment, which shows them through a lazily created
 * SettingAdapter with paging turned off. Click and long-click listeners dispatch on each row's
 * item type and numeric id to run update checks, cache clearing, logout, account cancellation,
 * sharing, reward and document screens. Which rows appear depends on login state, the stored X5
 * state, the ad switches, the reward flag and whether MainActivity currently holds an
 * IndexWebFragment.
 */
package com.movie.heaven.ui.other.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.movie.heaven.R;
import com.movie.heaven.adapter.SettingAdapter;
import com.movie.heaven.app.MyApp;
import com.movie.heaven.base.page.fragment.BasePageingFragment;
import com.movie.heaven.base.page.widget.MyLinearLayoutManager;
import com.movie.heaven.been.base.BaseCodeBeen;
import com.movie.heaven.been.base.EventMessage;
import com.movie.heaven.been.setting.SettingSwitchBeen;
import com.movie.heaven.been.setting.SettingTextBeen;
import com.movie.heaven.been.setting.SettingTitleBeen;
import com.movie.heaven.ui.index_web.IndexWebFragment;
import com.movie.heaven.ui.main.MainActivity;
import com.movie.heaven.ui.other.about.AboutActivity;
import com.movie.heaven.ui.other.reward.RewardActivity;
import com.tencent.bugly.beta.Beta;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.impl.DefaultUpdateFailureListener;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

import app.state.ToggleState;
import app.core.ActivityStack;
import app.core.EventBusUtil;
import app.config2.AppConstants;
import app.api.client.ApiRepository;
import app.api.client.CommonSubscriber;
import app.session.AppPrefs;
import app.session.SettingsPrefs;
import app.session.UserPrefs;
import app.update.http.DialogUpdatePrompter;
import app.update.http.UpdateParser;
import app.util.AdSwitch;
import app.util.AppUtils;
import app.util.IntentUtils;
import app.util.StorageUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ad.AdUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置页面
 */
public class SettingFragment extends BasePageingFragment {

    /**
     * Row ids carried by SettingTextBeen and SettingSwitchBeen rows; the click dispatch compares
     * against them, so each value must stay unique.
     */
    public static final int checkUpdateId = 1;//检查更新
    public static final int x5KernelId = 2;//X5内核
    public static final int itemIdThree = 3;
    public static final int clearCacheId = 4;//清理缓存
    public static final int logoutId = 5;//退出登录
    public static final int shareId = 6;//分享给朋友
    public static final int rewardId = 7;//打赏
    public static final int userAgreementId = 8;//用户协议
    public static final int privacyPolicyId = 9;//隐私政策
    public static final int copyrightId = 10;//版权与免责声明
    public static final int cancelAccountId = 11;//注销账号
    public static final int gameCenterId = 12;//展示主页游戏中心
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    /**
     * Created on the first getAdapter call; initListeners attaches listeners to this field
     * directly, so it must be non-null by then.
     */
    public SettingAdapter adapter;


    /**
     * 创建设置页面实例
     */
    public static SettingFragment newInstance() {
        return new SettingFragment();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        initRecycler2(new MyLinearLayoutManager(getContext()));
        // Listeners are attached after the recycler setup because initListeners dereferences the
        // adapter field, which only getAdapter fills.
        initListeners();
    }

    @Override
    public void loadData() {
        // Rebuilds the whole row list from current state on every load, so refreshing picks up
        // login or preference changes.
        setData(initStateViews());
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        if (adapter == null) {
            // Starts with no data; rows arrive later through setData in loadData.
            adapter = new SettingAdapter(null);
        }
        return adapter;
    }

    @Override
    public ToggleState getPagingConfig() {
        ToggleState state = super.getPagingConfig();
        // Paging is switched off because every row is built at once; loadNextPage is
        // correspondingly empty.
        state.setEnabled(false);
        return state;
    }

    /**
     * 监听
     */
    private void initListeners() {
        //长按监听
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter instanceof SettingAdapter) {
                    MultiItemEntity settingTextBeen = ((SettingAdapter) adapter).getItem(position);
                    //文本项
                    if (settingTextBeen.getItemType() == SettingAdapter.TYPE_TEXT) {
                        int id = ((SettingTextBeen) settingTextBeen).getId();
                        if (id == x5KernelId || id == copyrightId) {
                            IntentUtils.showDebugDialog(getContext());
                        }
                    }
                }
                return true;
            }
        });
        //点击监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter instanceof SettingAdapter) {
                    MultiItemEntity settingTextBeen = ((SettingAdapter) adapter).getItem(position);
                    // Tapping anywhere on a switch row flips the Switch widget inside it; if the
                    // row view has no mSwitch, nothing happens.
                    if (settingTextBeen.getItemType() == SettingAdapter.TYPE_SWITCH) {
                        //开关
                        Switch mSwitch = view.findViewById(R.id.mSwitch);
                        if (mSwitch != null) {
                            if (mSwitch.isChecked()) {
                                mSwitch.setChecked(false);
                            } else {
                                mSwitch.setChecked(true);
                            }
                        }
                    } else if (settingTextBeen.getItemType() == SettingAdapter.TYPE_TEXT) {
                        // Ids without a case here, including gameCenterId and itemIdThree, do
                        // nothing on tap.
                        switch (((SettingTextBeen) settingTextBeen).getId()) {

                            case cancelAccountId:
                                //注销账号
                                if (!MyApp.isLogin()) {
                                    // Logged-out users get no feedback; the tap is simply ignored.
                                    return;
                                }
                                // First popup warns that deletion is permanent; only its confirm
                                // opens the second popup that asks for the username.
                                new XPopup.Builder(getContext())
                                        .dismissOnBackPressed(Boolean.valueOf(true))
                                        .asConfirm("警告", "请谨慎操作，注销后此账号所有相关数据将被永久删除，无法恢复，是否继续注销？", "取消", "注销账号", new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                //确认，二次确认
                                                new XPopup.Builder(getContext())
                                                        .asInputConfirm("请输入你的用户名", "", new OnInputConfirmListener() {
                                                            @Override
                                                            public void onConfirm(String items) {
                                                                // The typed text must equal the stored nickname
                                                                // exactly, including case and spaces; otherwise a
                                                                // toast is shown and no request is sent.
                                                                if (!items.equals(UserPrefs.getNickName())) {
                                                                    ToastUtils.show("账号错误");
                                                                    return;
                                                                }

                                                                // Sends the cancellation with the stored token; the
                                                                // subscriber is built with a null argument.
                                                                ApiRepository.getInstance().cancelAccount(UserPrefs.getToken()).subscribe(new CommonSubscriber<BaseCodeBeen>(null) {
                                                                    @Override
                                                                    public void onNext(BaseCodeBeen up) {
                                                                        super.onNext(up);
                                                                        // Only code 200 counts as success; a reply with code
                                                                        // 500 and message "x" shows "注销失败：x".
                                                                        if (up.getCode() == 200) {
                                                                            ToastUtils.show("注销成功");
                                                                            // Sets the shared EventMessage singleton to 2 and
                                                                            // posts it as a sticky event, so subscribers
                                                                            // registered later still receive it, then reopens
                                                                            // MainActivity.
                                                                            EventMessage.getInstance().putMessage(2);
                                                                            EventBusUtil.postStickyEvent(EventMessage.getInstance());

                                                                            MainActivity.invoke(getContext());
                                                                        } else {
                                                                            ToastUtils.show("注销失败：" + up.getMessage());
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onError(Throwable e) {
                                                                        super.onError(e);
                                                                        ToastUtils.show("注销失败：" + e.getMessage());
                                                                    }
                                                                });
                                                            }
                                                        }).show();
                                            }// 点击确认回调方法
                                        }, null, false).show();
                                break;
                            case userAgreementId:
                                AboutActivity.invoke(getContext(), "《用户协议》", "user_agreement_text");
                                break;
                            case privacyPolicyId:
                                AboutActivity.invoke(getContext(), "《隐私政策》", "privacy_policy_text");
                                break;
                            case shareId:
                                //分享给朋友
                                IntentUtils.shareApp(getActivity());
                                break;
                            case rewardId:
                                //打赏
                                RewardActivity.invoke(getContext());
                                break;
                            case copyrightId:
                                AboutActivity.invoke(getContext(), "《版权与免责声明》", "mianze_text");
                                break;
                            case logoutId:
                                //退出登录
                                if (MyApp.isLogin()) {
                                    //已登陆
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                    builder.setMessage("是否退出登录？");
                                    // The cancel button only closes the dialog.
                                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Mirrors the cancellation success path: it posts the
                                            // same sticky EventMessage with 2 and opens
                                            // MainActivity, and does not itself touch stored
                                            // preferences.
                                            ToastUtils.show("退出成功");
                                            EventMessage.getInstance().putMessage(2);
                                            EventBusUtil.postStickyEvent(EventMessage.getInstance());

                                            MainActivity.invoke(getContext());
                                        }
                                    });
                                    builder.create().show();
                                } else {
                                    ToastUtils.show("未登录无需退出");
                                }
                                break;
                            case clearCacheId:
                                //清理缓存
                                StorageUtils.clearExternalFiles(getContext());
                                ToastUtils.show("清除成功");
                                break;
                            case checkUpdateId:
                                //检查更新
                                Beta.checkUpgrade(false, false);
                                //下载补丁
                                Beta.downloadPatch();
                                // The failure listener is set on the global XUpdate instance
                                // before update() runs, so failures from this check reach it.
                                XUpdate.get().setOnUpdateFailureListener(new DefaultUpdateFailureListener(){
                                    @Override
                                    public void onFailure(UpdateError error) {
                                        super.onFailure(error);
                                        // Branches on the XUpdate error code: 2004 and 2003 only
                                        // show toasts; 2007 and every other code open a confirm
                                        // popup whose confirm opens the app's download_url from
                                        // SettingsPrefs in a browser.
                                        if (error.getCode() == 2004){
                                            ToastUtils.show("当前已经是最新版！\n\n如出现异常 请在系统设置->应用，清空此应用数据即可");
                                        }else if (error.getCode() == 2003) {
                                            //正在下载中...
                                            ToastUtils.show("正在下载更新中...请稍等");
                                        } else if (error.getCode() == 2007) {
                                            //被忽略的版本
                                            String message = "当前版本已经被忽略\n点击确定获取最新APP";
                                            new XPopup.Builder(getContext())
                                                    .hasShadowBg(Boolean.valueOf(false))
                                                    .asConfirm("", message, new OnConfirmListener() {
                                                        @Override
                                                        public void onConfirm() {
                                                            IntentUtils.startBrowser(getContext(),
                                                                    SettingsPrefs.getAppParams().getDownload_url());
                                                        }// 点击确认回调方法
                                                    }, null).show();
                                        }else {
                                            //检查失败
                                            String message = "检查更新出错\n点击确定重新获取APP";
                                            new XPopup.Builder(getContext())
                                                    .hasShadowBg(Boolean.valueOf(false))
                                                    .asConfirm("", message, new OnConfirmListener() {
                                                        @Override
                                                        public void onConfirm() {
                                                            IntentUtils.startBrowser(getContext(),
                                                                    SettingsPrefs.getAppParams().getDownload_url());
                                                        }// 点击确认回调方法
                                                    }, null).show();
                                        }
                                    }
                                });
                                // Configures the request to allow background updates, the custom
                                // checker, theme color, top image, UpdateParser and
                                // DialogUpdatePrompter, and update() starts it.
                                XUpdate.newBuild(getContext()).updateUrl("1")
                                        .supportBackgroundUpdate(true)
                                        .updateChecker(new DefaultUpdateChecker(){
                                            @Override
                                            public void onAfterCheck() {
                                                super.onAfterCheck();

                                            }

                                            @Override
                                            public void onBeforeCheck() {
                                                super.onBeforeCheck();
                                                // Shows the "querying" toast as the check begins,
                                                // after the base class's own preparation.
                                                ToastUtils.show("查询中...");
                                            }
                                        })
                                        .promptThemeColor(getResources().getColor(R.color.color_update))
                                        .promptTopResId(R.mipmap.bg_update_top)
                                        .updateParser(new UpdateParser()).updatePrompter(new DialogUpdatePrompter()).update();
                                break;
                            case x5KernelId:
                                //x5内核
                                IntentUtils.showX5KernelDialog(getActivity());
                                break;
                        }
                    }
                }
            }
        });
    }


    /**
     * Returns rows in display order; title rows start each section, and conditional rows are
     * simply left out rather than hidden.
     */
    public List<MultiItemEntity> initStateViews() {
        List<MultiItemEntity> data = new ArrayList<>();
        data.add(new SettingTitleBeen("基本设置"));
        String appVersionName = AppUtils.getVersionName(getContext());
        int appVersionCode = AppUtils.getVersionCode(getContext());
        // With version name 1.2.0 and code 12, the subtitle's first line reads "当前版本：v1.2.0(12)".
        data.add(new SettingTextBeen(checkUpdateId, "检查更新",
                "当前版本：v" + appVersionName + "(" + appVersionCode + ")\n" +
                        "使用新版本你将会获得更多的功能，更好的体验"));
        int x5IntState = AppPrefs.getX5IntState();
        String titleX5 = "";
        String messageX5 = "";
        // Stored X5 states 0, 1 and 2 each pick a title and message; any other value leaves both
        // as empty strings, and the row is still added.
        switch (x5IntState) {
            case 1:
                titleX5 = "X5内核加载失败";
                messageX5 = "内核加载失败！可能会搜索无结果和影片异常！";
                break;
            case 2:
                titleX5 = "X5内核加载成功";
                messageX5 = "播放更流畅/低系统资源消耗/主流视频格式";
                break;
            case 0:
                titleX5 = "X5内核等待初始化";
                messageX5 = "请退出APP重新进入即可初始化";
                break;
        }
        data.add(new SettingTextBeen(x5KernelId, titleX5, messageX5));
        data.add(new SettingTextBeen(clearCacheId, "清理缓存", "下载的文件/播放的缓存等(不包括历史记录/收藏等)"));
        // The logout row appears only for logged-in users.
        if (MyApp.isLogin()) {
            data.add(new SettingTextBeen(logoutId, "退出登录", "退出账号后将不再享受任何特权"));
        }
        data.add(new SettingTitleBeen("分享"));
        data.add(new SettingTextBeen(shareId, "分享给朋友", "如果你觉得不错，可以分享给好友哦~"));
        // The reward row is controlled by the AppConstants.showReward flag, and its subtitle comes
        // from a string resource.
        if (AppConstants.showReward) {
            data.add(new SettingTextBeen(rewardId, "打赏", getResources().getString(R.string.dialog_alipay_message)));
        }
        data.add(new SettingTitleBeen("协议"));
        data.add(new SettingTextBeen(userAgreementId, "用户协议", ""));
        data.add(new SettingTextBeen(privacyPolicyId, "隐私政策", ""));
        data.add(new SettingTextBeen(copyrightId, "版权与免责声明", ""));

        // The account section needs a login and at least one of the four ad switches turned on.
        if (MyApp.isLogin() && (AdSwitch.isSwitchA() || AdSwitch.isSwitchB() || AdSwitch.isSwitchC() || AdSwitch.isSwitchD())) {
            data.add(new SettingTitleBeen("账号"));
            data.add(new SettingTextBeen(cancelAccountId, "注销账号", "请谨慎操作，注销后此账号所有相关数据将被永久删除，无法恢复"));
        }

        //是否显示游戏中心开关
        boolean isShowGameCenterSwitch = false;

        //主页含网页Fragment时直接显示，否则需游戏中心配置不为空且已登录
        Activity activity = ActivityStack.getInstance().getActivity(MainActivity.class);
        boolean isActiontype = false;
        if (activity instanceof MainActivity) {
            List<Fragment> fragmentList = ((MainActivity) activity).fragments;
            if (fragmentList != null) {
                // Stops at the first IndexWebFragment found; one is enough to show the game-center
                // switch.
                for (int i = 0; i < fragmentList.size(); i++) {
                    Fragment fragment = fragmentList.get(i);
                    if (fragment instanceof IndexWebFragment) {
                        isActiontype = true;
                        break;
                    }
                }
            }
        }

        // Without a web fragment, the switch needs both a non-empty main_game_center config and a
        // login; an empty config hides it even when logged in.
        if (!isActiontype) {
            if (!StringUtils.isEmpty(AdUtils.getAdShowConfig().getMain_game_center()) && MyApp.isLogin()) {
                isShowGameCenterSwitch = true;
            }
        } else {
            //主页为网页形式时直接显示
            isShowGameCenterSwitch = true;
        }


        if (isShowGameCenterSwitch) {
            data.add(new SettingTitleBeen("其他"));
            // The switch's initial state is read from AppPrefs.isIndexGameCenter each time the
            // list is built.
            data.add(new SettingSwitchBeen(gameCenterId, "展示主页游戏中心", "", AppPrefs.isIndexGameCenter()));
        }

        return data;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recycler;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_recyclerview;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // Returns null, so no pull-to-refresh layout is supplied to the base fragment.
        return null;
    }

    @Override
    public void loadNextPage() {
        //没有下页
    }
}
