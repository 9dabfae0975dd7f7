/*
 * Agent screen that shows the user's name, VIP level and invite code from stored preferences and
 * loads rule text and a backend URL from server config. It lets the user copy the invite link,
 * open the backend, or apply to become an agent. initView sets up the toolbar and calls
 * updateViews; refresh reruns updateViews after a successful application so the flag change shows.
 * The agent flag, stored in UserPrefs as the string "1", drives both the click handling and which
 * controls are visible.
 */
package com.movie.heaven.ui.other.agent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.movie.heaven.R;
import com.movie.heaven.R2;
import com.movie.heaven.base.mvp.base.BaseActivity;
import com.movie.heaven.been.base.BaseCodeBeen;
import com.movie.heaven.been.base.BaseConfigBeen;
import com.movie.heaven.widget.HtmlTagHandler;

import app.api.client.ApiRepository;
import app.api.client.CommonSubscriber;
import app.session.SettingsPrefs;
import app.session.UserPrefs;
import app.movie.core.util.HtmlUtils;
import app.util.IntentUtils;
import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AgentActivity extends BaseActivity {
    public static final String TAG = "AgentActivity";

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.iv_vip)
    public ImageView ivVip;
    @BindView(R2.id.mine_user_name)
    public TextView mineUserName;
    @BindView(R2.id.tv_level)
    public TextView tvLevel;
    @BindView(R2.id.tv_agent)
    public TextView tvAgent;
    @BindView(R2.id.rl_agent)
    public LinearLayout rlAgent;
    @BindView(R2.id.url)
    public TextView url;
    @BindView(R2.id.tv_ruel)
    public TextView tvRuel;
    @BindView(R2.id.tv_code)
    public TextView tvCode;

    /**
     * Used from the setAgent callback to redraw the screen after the agent flag changes.
     */
    public static void refresh(AgentActivity agentActivity) {
        agentActivity.updateViews();
    }

    private void initToolbar() {
        toolbar.setTitle("超级代理");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public static void invoke(Context context) {
        context.startActivity(new Intent(context, AgentActivity.class));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initToolbar();
        updateViews();
    }

    @OnClick({R2.id.tv_agent, R2.id.rl_url, R2.id.rl_code})
    @SuppressLint("CheckResult")
    public void onViewClicked(View view) {
        // The invite link is the configured download URL plus the user's code as a query
        // parameter, so base U and code C give U?code=C. It is built on every click, even for
        // rl_url, which does not use it.
        String url = SettingsPrefs.getAppParams().getDownload_url() + "?code=" + UserPrefs.getCode();
        switch (view.getId()) {
            case R.id.rl_code:
                IntentUtils.copyText(this, url);
                IntentUtils.startBrowser(this, url);
                ToastUtils.show("邀请链接已经复制");
                break;
            case R.id.rl_url:
                // this.url is the TextView field, which the local url string shadows. Its text is
                // the agent_url config value filled in by updateViews, or the layout's text if
                // that load has not finished.
                IntentUtils.startBrowser(this, this.url.getText().toString());
                ToastUtils.show("请使用您的账号：" + UserPrefs.getNickName() + "登陆后台！");
                break;
            case R.id.tv_agent:
                // Existing agents only get the invite link copied. Everyone else triggers the
                // agent request, whose success branch writes the flag and redraws the screen.
                if (UserPrefs.getIsAgent().equals("1")) {
                    IntentUtils.copyText(this, url);
                    ToastUtils.show("邀请链接已经复制");
                } else {
                    showLoadingDialog();
                    ApiRepository.getInstance().setAgent(UserPrefs.getToken())
                            .subscribe(new Consumer<BaseCodeBeen>() {
                                @Override
                                public void accept(BaseCodeBeen baseCodeBeen) throws Exception {
                                    dismissLoadingDialog();
                                    // Only a response code of 200 counts as success. Any other
                                    // code shows the server's message and leaves the stored flag
                                    // unchanged.
                                    if (baseCodeBeen.getCode() == 200) {
                                        UserPrefs.setIsAgent("1");
                                        // Redrawing reruns updateViews, which also starts a new
                                        // config request and shows the loading dialog again.
                                        AgentActivity.refresh(AgentActivity.this);
                                        ToastUtils.show("超级代理，开通成功！");
                                    } else {
                                        ToastUtils.show(baseCodeBeen.getMessage());
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    dismissLoadingDialog();
                                    ToastUtils.show("网络错误 请重试");
                                }
                            });
                }
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void updateViews() {
        mineUserName.setText(UserPrefs.getNickName());
        // Type codes: "-1" and "1" share the ordinary-VIP message, "0" means an ordinary user, and
        // "2" and "3" qualify. Any other value leaves tvLevel and ivVip as they were.
        switch (UserPrefs.getType()) {
            case "-1":
            case "1":
                tvLevel.setText("您是普通VIP，未获得代理资格，请先开通永久VIP或更高等级");
                ivVip.setImageDrawable(getResources().getDrawable(R.mipmap.vip_night_ico));
                break;
            case "0":
                tvLevel.setText("您是普通用户，未获得代理资格，请先开通永久VIP或更高等级");
                ivVip.setImageDrawable(getResources().getDrawable(R.mipmap.vip_night_ico));
                break;
            case "2":
                tvLevel.setText("您是永久VIP，已获得开通代理资格！");
                ivVip.setImageDrawable(getResources().getDrawable(R.mipmap.vip_light_ico));
                // Qualified users who are not yet agents get a second line telling them to apply
                // first.
                if (!UserPrefs.getIsAgent().equals("1"))
                    tvLevel.setText(tvLevel.getText() + "\n请先申请开通！才能获得返现奖励");
                break;
            case "3":
                tvLevel.setText("您是至尊VIP，已获得开通代理资格！");
                ivVip.setImageDrawable(getResources().getDrawable(R.mipmap.vip_light_ico));
                if (!UserPrefs.getIsAgent().equals("1"))
                    tvLevel.setText(tvLevel.getText() + "\n请先申请开通！才能获得返现奖励");
                break;
        }

        // Shows the code on one line and, on the next, the same invite link that onViewClicked
        // builds.
        String code = "邀请码：" + UserPrefs.getCode() + "\n" + SettingsPrefs.getAppParams().getDownload_url() + "?code=" + UserPrefs.getCode();
        tvCode.setText(code);

        showLoadingDialog();
        // Both config entries are requested in one call; flags in the reply other than these two
        // are ignored.
        ApiRepository.getInstance().fetchConfigs(new String[]{"agent_rule", "agent_url"})
                .subscribe(new CommonSubscriber<List<BaseConfigBeen>>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(List<BaseConfigBeen> configBeenList) {
                        super.onNext(configBeenList);
                        for (BaseConfigBeen configBeen : configBeenList) {
                            if (configBeen.getFlag().equals("agent_rule")) {
                                // HtmlTagHandler is passed as the TagHandler, which Html.fromHtml
                                // calls for tags it does not support itself; it is given the
                                // myfont tag name.
                                tvRuel.setText(Html.fromHtml(HtmlUtils.formatValue(configBeen.getValue()), null,
                                        new HtmlTagHandler("myfont")));
                                tvRuel.setMovementMethod(LinkMovementMethod.getInstance());
                            } else if (configBeen.getFlag().equals("agent_url")) {
                                url.setText(configBeen.getValue());
                            }
                        }
                        dismissLoadingDialog();
                    }
                });

        // This runs right after the request starts, not after it returns, so the button text and
        // the invite block's visibility follow the stored flag at once.
        if (UserPrefs.getIsAgent().equals("1")) {
            tvAgent.setText("邀请好友");
            rlAgent.setVisibility(View.VISIBLE);
        } else {
            tvAgent.setText("申请开通代理");
            rlAgent.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent;
    }
}
