/*
 * Presents a bottom sheet of eight play, cast, download and share actions for one video url and
 * title, laid out four per row, and runs the chosen action. Each action is recognised by the icon
 * resource of the tapped item, not by its position, so reordering the list in onCreate does not
 * change what an item does. Each action reports its label to an optional ChoiceListener, except
 * when the MX Player action is stopped by its login or VIP gate. The download helper is created on
 * first use and released in onDismiss.
 */
package com.movie.heaven.ui.browser.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.movie.heaven.R;
import com.movie.heaven.adapter.ChoiceDialogAdapter;
import com.movie.heaven.app.MyApp;
import com.movie.heaven.base.page.widget.GlideRecyclerView;
import com.movie.heaven.base.page.widget.MyGridLayoutManager;
import com.movie.heaven.been.ChoiceDialogBeen;
import com.movie.heaven.been.MyWebSetting;
import com.movie.heaven.ui.and_service.AndServiceDialog;
import com.movie.heaven.ui.browser.BrowserActivity;
import com.movie.heaven.ui.dlan.DlanDialogActivity;
import com.movie.heaven.ui.login.LoginActivity;
import com.movie.heaven.ui.other.reward.RewardActivity;

import com.lxj.xpopup.XPopup;
import app.util.ToastUtils;
import app.util.IntentUtils;
import app.util.AdSwitch;
import app.util.ad.AdUtils;
import app.ads.AppDownloadManager;

import java.util.ArrayList;
import java.util.List;

public class ChoicePlayerDialog extends BottomPopupView implements BaseQuickAdapter.OnItemClickListener {
    public String url;
    /**
     * Only changes the wording of the login toast in the MX Player branch; the three-argument
     * constructor leaves it false.
     */
    public boolean restartRequired = false;
    public GlideRecyclerView recyclerView;
    public Activity activity;
    public String title;
    public AppDownloadManager playerHelper;
    /**
     * Optional; every branch checks it for null before calling it.
     */
    public ChoiceListener listener;

    public ChoicePlayerDialog(@NonNull Activity context, String url, String title) {
        super(context);
        this.activity = context;
        this.url = url;
        this.title = title;
    }

    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    public ChoicePlayerDialog(@NonNull Activity context, String url, String title, boolean restartRequired) {
        super(context);
        this.activity = context;
        this.url = url;
        this.title = title;
        this.restartRequired = restartRequired;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_layout_bottom_choice;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recycler);
        // The icons double as action keys in onItemClick, so each entry needs a distinct icon and
        // a matching case there. An item whose icon has no case does nothing when tapped.
        List<ChoiceDialogBeen> choiceDialogBeanList = new ArrayList<>();
        choiceDialogBeanList.add(new ChoiceDialogBeen("X5播放", R.mipmap.ico_choice_x5));
        choiceDialogBeanList.add(new ChoiceDialogBeen("迅雷下载", R.mipmap.ico_choice_thunder));
        choiceDialogBeanList.add(new ChoiceDialogBeen("MxPlayer", R.mipmap.ico_choice_mxplay));
        choiceDialogBeanList.add(new ChoiceDialogBeen("DLAN投屏", R.mipmap.ico_choice_dlan));
        choiceDialogBeanList.add(new ChoiceDialogBeen("电脑远程播放", R.mipmap.ico_choice_pc_service));
        choiceDialogBeanList.add(new ChoiceDialogBeen("系统播放器", R.mipmap.ico_player_info_3play));
        choiceDialogBeanList.add(new ChoiceDialogBeen("浏览器播放", R.mipmap.ico_choice_browser));
        choiceDialogBeanList.add(new ChoiceDialogBeen("复制链接", R.mipmap.ic_forward_share_link));
        BaseQuickAdapter<ChoiceDialogBeen, BaseViewHolder> choiceDialogAdapter = new ChoiceDialogAdapter(choiceDialogBeanList);
        // Four columns give two rows for the eight entries.
        recyclerView.setLayoutManager(new MyGridLayoutManager(activity, 4));
        recyclerView.setAdapter(choiceDialogAdapter);
        choiceDialogAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        // The helper exists only if a download was started, so the null check skips release
        // otherwise.
        if (playerHelper != null)
            playerHelper.release();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChoiceDialogBeen choiceDialogBeen = (ChoiceDialogBeen) adapter.getItem(position);
        switch (choiceDialogBeen.getImg()) {
            case R.mipmap.ico_choice_mxplay:
                // Login gate: if any of the four guest switches is on and the user is not logged
                // in, the login screen opens and a toast explains why. break then skips the VIP
                // check, the listener and playback.
                if (
                        (AdSwitch.isGuestBlocked() || AdSwitch.isGuestLimited() || AdSwitch.isGuestRestricted() || AdSwitch.isGuestDenied())
                                && !MyApp.isLogin()) {
                    LoginActivity.invoke(getContext());
                    ToastUtils.show(restartRequired ? "此功能仅开放至尊VIP请先登录(重新进入APP生效)" : "此功能仅开放至尊VIP请先登录");
                    break;
                }
                // VIP gate: with MX Player disabled, a toast and a non-cancelable dialog offer the
                // reward screen. The negative button has no handler, so it only closes the dialog.
                if (!AdUtils.isMxPlayerEnabled()) {
                    ToastUtils.show("MX Player仅开放至尊VIP");
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("提示");
                    builder.setCancelable(false);
                    builder.setMessage("MX Player仅开放至尊VIP");
                    builder.setPositiveButton("去打赏开通", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            RewardActivity.invoke(getContext());
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                    break;
                }
                // Reached only after both gates pass, so the listener hears about MX Player only
                // when it actually opens.
                if (listener != null)
                    listener.onChoice("MxPlayer");
                IntentUtils.openWithMxPlayer(activity, url, title);

                break;
            case R.mipmap.ico_choice_x5:
                if (listener != null)
                    listener.onChoice("X5播放");
                // X5 and browser playback differ only in setX5Player(true). Both hide the VIP
                // button, use this title as the page title, enable ads and pass null as the third
                // argument.
                MyWebSetting myWebSetting = new MyWebSetting();
                myWebSetting.setHideVipBtn(true);
                myWebSetting.setX5Player(true);
                myWebSetting.setWebViewTitle(title);
                myWebSetting.setShowAd(true);
                BrowserActivity.invoke(activity, url, null, myWebSetting);
                break;
            case R.mipmap.ico_player_info_3play:
                if (listener != null)
                    listener.onChoice("系统播放器");
                IntentUtils.playVideoIntent(activity, url);
                AdUtils.showAd(activity);
                break;
            case R.mipmap.ico_choice_browser:
                if (listener != null)
                    listener.onChoice("浏览器播放");
                MyWebSetting myWebSetting1 = new MyWebSetting();
                myWebSetting1.setHideVipBtn(true);
                myWebSetting1.setWebViewTitle(title);
                myWebSetting1.setShowAd(true);
                BrowserActivity.invoke(activity, url, null, myWebSetting1);
                break;
            case R.mipmap.ic_forward_share_link:
                if (listener != null)
                    listener.onChoice("复制链接");
                IntentUtils.copyText(activity, url);
                ToastUtils.show("已复制：" + url);
                break;
            case R.mipmap.ico_choice_pc_service:
                if (listener != null)
                    listener.onChoice("电脑远程播放");
                new XPopup.Builder(activity)
                        .autoDismiss(false)
                        .hasShadowBg(false)
                        .asCustom(new AndServiceDialog(activity, this.url, title))
                        .show();
                AdUtils.showAd(activity);
                break;
            case R.mipmap.ico_choice_dlan:
                // Unlike the other actions, DLAN opens its screen before notifying the listener.
                DlanDialogActivity.invoke(activity, url, title);
                if (listener != null)
                    listener.onChoice("DLAN投屏");
                AdUtils.showAd(activity);
                break;
            case R.mipmap.ico_choice_thunder:
                if (listener != null)
                    listener.onChoice("迅雷下载");
                // Created on the first download and kept, so repeated taps reuse one helper until
                // onDismiss releases it.
                if (playerHelper == null) {
                    playerHelper = AppDownloadManager.create(activity);
                }
                playerHelper.download(url);
                AdUtils.showAd(activity);
                break;
        }
    }

    public interface ChoiceListener {
        void onChoice(String title);
    }
}
