/*
 * Shows a grid of reward amounts and opens the chosen entry's URL in BrowserActivity. Login gates
 * the screen: updateLoginState either asks the presenter for the list or hides it. onRestart
 * repeats that check, so returning from LoginActivity refreshes the screen. The presenter reports
 * back through returnRewardList, which preselects the first entry, and taps move the selection
 * held by the adapter and rewrite the button label. loadRechargeText fills the description text
 * from the "recharge_content" config entry, and onDestroy posts an event-bus message.
 */
package com.movie.heaven.ui.other.reward;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.movie.heaven.R;
import com.movie.heaven.adapter.RewardAdapter;
import com.movie.heaven.app.MyApp;
import com.movie.heaven.base.page.activity.BasePageingPresenterActivity;
import com.movie.heaven.base.page.widget.MyGridLayoutManager;
import com.movie.heaven.been.MyWebSetting;
import com.movie.heaven.been.RewardBeen;
import com.movie.heaven.been.base.BaseConfigBeen;
import com.movie.heaven.been.base.EventMessage;
import com.movie.heaven.ui.browser.BrowserActivity;
import com.movie.heaven.ui.login.LoginActivity;

import app.api.client.ApiRepository;
import app.api.client.CommonSubscriber;
import app.config2.AppConstants;
import app.core.EventBusUtil;
import app.state.ToggleState;
import app.mvp.reward.presenter.RewardContract;
import app.mvp.reward.presenter.RewardPresenter;
import app.network.ApiUrls;
import app.session.UserPrefs;
import app.movie.core.util.HtmlUtils;
import app.util.ToastUtils;

import java.util.List;

/**
 * 打赏
 */

public class RewardActivity extends BasePageingPresenterActivity<RewardPresenter, RewardBeen> implements RewardContract.RewardView, Toolbar.OnMenuItemClickListener {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_text)
    public TextView tvText;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.btn)
    public Button btn;
    @BindView(R.id.tv_no_1)
    public TextView tv_no_1;

    /**
     * Created lazily in getAdapter. The selected position lives in this adapter, not in the
     * activity.
     */
    public RewardAdapter adapter;

    public static void invoke(Context context) {
        context.startActivity(new Intent(context, RewardActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // Returns null because this screen has no swipe-to-refresh container.
        return null;
    }

    @Override
    public void loadNextPage() {

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        if (adapter == null)
            adapter = new RewardAdapter(null);
        return adapter;
    }


    private void initToolbar() {
        toolbar.setTitle("打赏软件");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setOnMenuItemClickListener(this);
    }


    @OnClick({R.id.tv_money, R.id.btn, R.id.tv_fankui})
    public void onViewClicked(View view) {
        // Checked before the switch, so all three views send a logged-out user to LoginActivity.
        // Once logged in, the tv_money branch does nothing.
        if (!MyApp.isLogin()) {
            ToastUtils.show("请先登录");
            LoginActivity.invoke(this);
            return;
        }
        switch (view.getId()) {
            case R.id.btn:
                // The null check guards against a missing entry at the selected position, such as
                // with an empty list, so the browser opens only when an entry exists.
                int selectedPosition = adapter.getSelectedPosition();
                RewardBeen item = adapter.getItem(selectedPosition);
                if (item != null) {
                    MyWebSetting myWebSetting = new MyWebSetting();
                    myWebSetting.setUserAgent(AppConstants.USER_AGENT);
                    myWebSetting.setSchemeConfirm(false);
                    myWebSetting.setHideVipBtn(true);
                    BrowserActivity.invoke(this, item.getUrl(),null,myWebSetting);
                }
                break;
            case R.id.tv_money:
                break;
            case R.id.tv_fankui:
                BrowserActivity.invoke(this, ApiUrls.HELP_PAGE_26_URL);
                break;
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initToolbar();
        initRecycler3(new MyGridLayoutManager(this, 3));
        // Must follow initRecycler3, because a logged-in user starts loading the list into the
        // adapter here.
        updateLoginState();
        // adapter is assigned in getAdapter; calling this before that would find it null.
        initAdapterListener();
        onRefresh();
    }

    private void initAdapterListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RewardActivity.this.adapter.setSelectedPosition(position);
                RewardActivity.this.adapter.notifyDataSetChanged();
                RewardBeen item = RewardActivity.this.adapter.getItem(position);
                // The label is built from the tapped entry's money value; for example, money 10
                // gives "打赏10元".
                btn.setText("打赏" + item.getMoney() + "元");
            }
        });
    }

    private void updateLoginState() {
        // Runs on create and on every restart. When logged out, the list and its caption are
        // hidden and tvMoney shows a login prompt instead of the nickname.
        if (MyApp.isLogin()) {
            tvMoney.setText(UserPrefs.getNickName());
            mRecycler.setVisibility(View.VISIBLE);
            tv_no_1.setVisibility(View.VISIBLE);
            presenter.loadRewardList();
        } else {
            mRecycler.setVisibility(View.GONE);
            tv_no_1.setVisibility(View.GONE);
            tvMoney.setText("请先登录>>");
        }
    }

    @Override
    public void returnRewardList(List<RewardBeen> list) {
        this.setData(list);
        if (list != null) {
            if (list.size() > 0) {
                RewardBeen selected = list.get(0);
                this.adapter.setSelectedPosition(0);
                btn.setText("打赏" + selected.getMoney() + "元");
            }
        }
    }

    @Override
    public ToggleState getPagingConfig() {
        ToggleState config = super.getPagingConfig();
        // Paging is disabled to match the empty loadNextPage, since the whole list arrives in one
        // call.
        config.setEnabled(false);
        return config;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returns false, so menu clicks are reported as not handled.
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so no menu is added here.
        return true;
    }

    @Override
    public void onError(int code, String msg) {
        // Any presenter error, whatever its code or message, is reported to the base class as a
        // load error.
        this.onLoadError(true);
    }


    @Override
    public void onRestart() {
        super.onRestart();
        // Re-reads the login state, so a user returning from LoginActivity sees the list and the
        // nickname without reopening the screen.
        updateLoginState();
    }


    @Override
    public void loadRechargeText() {
        // Requests only the "recharge_content" config key. Every returned entry with that flag is
        // rendered as HTML into tvText, so with several matches the last one wins.
        ApiRepository
                .getInstance()
                .fetchConfigs(new String[]{"recharge_content"})
                .subscribe(new CommonSubscriber<List<BaseConfigBeen>>(null) {
                    @Override
                    public void onNext(List<BaseConfigBeen> objs) {
                        super.onNext(objs);
                        for (BaseConfigBeen obj : objs) {
                            if (obj.getFlag().equals("recharge_content")) {
                                tvText.setText(Html.fromHtml(HtmlUtils.formatValue(obj.getValue())));
                            }
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Posts message 3 (resend the app info) on the event bus.
        EventMessage.getInstance().putMessage(3);
        EventBusUtil.postEvent(EventMessage.getInstance());
        super.onDestroy();
    }

}
