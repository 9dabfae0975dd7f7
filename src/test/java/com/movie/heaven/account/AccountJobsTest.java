/*
 * Runs the account jobs through the UI, starting from MainActivity launched with a flavour. Each
 * test clicks views, follows the activity a click started, and asserts on view texts, toasts,
 * started intents, the clipboard and MyApp.isLogin. Users are created with fresh names on the test
 * server, which AppTestRunner keeps as one static instance for all tests. Upgrades a user would
 * pay for are applied directly on the server through AccountSteps.setUserType. The @Before reset
 * and the @After property clear bracket every test.
 */
package com.movie.heaven.account;

import static com.movie.heaven.account.AccountSteps.click;
import static com.movie.heaven.account.AccountSteps.follow;
import static com.movie.heaven.account.AccountSteps.lastStarted;
import static com.movie.heaven.account.AccountSteps.launch;
import static com.movie.heaven.account.AccountSteps.logIn;
import static com.movie.heaven.account.AccountSteps.newName;
import static com.movie.heaven.account.AccountSteps.newUser;
import static com.movie.heaven.account.AccountSteps.openMine;
import static com.movie.heaven.account.AccountSteps.popup;
import static com.movie.heaven.account.AccountSteps.row;
import static com.movie.heaven.account.AccountSteps.tab;
import static com.movie.heaven.account.AccountSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;
import com.movie.heaven.R;
import com.movie.heaven.app.MyApp;
import com.movie.heaven.ui.browser.BrowserActivity;
import com.movie.heaven.ui.index_mine.MineFragment;
import com.movie.heaven.ui.index_setting.IndexSettingFragment;
import com.movie.heaven.ui.login.LoginActivity;
import com.movie.heaven.ui.main.MainActivity;
import com.movie.heaven.ui.other.agent.AgentActivity;
import com.movie.heaven.ui.other.reward.RewardActivity;
import com.movie.heaven.ui.other.setting.SettingActivity;
import com.movie.heaven.ui.register.RegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.session.SettingsPrefs;
import app.session.UserPrefs;
import app.util.AppUtils;
import app.util.ad.AdUtils;

/**
 * The account jobs, each entered as a user enters it from the app's start, against the server
 * stand-in: register and log in, the Mine tab's menu, agent, reward, log out, cancel the account.
 */
@RunWith(AppTestRunner.class)
public class AccountJobsTest {

    @Before
    public void freshProcess() throws Exception {
        // Every test goes through this same AccountSteps reset before it launches anything.
        AccountSteps.freshProcess();
    }

    @After
    public void clearFlavor() {
        // Removes app.flavor so that a flavour value left by this test does not reach the next
        // one; AppTestRunner falls back to flavour 1 when the property is unset.
        System.clearProperty("app.flavor");
    }

    @Test
    public void newUserRegistersLogsInAndTheMineHeaderShowsThem() throws Exception {
        MainActivity main = launch("1");
        MineFragment mine = openMine(main);
        assertEquals("立即登录", text(mine.mineUserName));

        // Before login, tapping the header row leads to LoginActivity.
        click(mine.getView().findViewById(R.id.rl_user_info));
        LoginActivity login = follow(LoginActivity.class).get();
        assertEquals("登录", login.toolbar.getTitle().toString());
        login.toolbar.getMenu().performIdentifierAction(R.id.menu_help, 0);
        // The help menu opens the browser on help page 26, the same page the reward screen's
        // feedback row opens later.
        assertTrue(lastStarted().getStringExtra(BrowserActivity.EXTRA_URL).endsWith("/help/26.html"));
        click(login.findViewById(R.id.tv_register));
        RegisterActivity register = follow(RegisterActivity.class).get();
        // A fresh name keeps this registration from colliding with users that other tests made on
        // the shared server.
        String name = newName();
        register.etPhone.setText(name);
        register.etPassword.setText("secret7");
        // The agreement row is clicked before Next, in the order a user would follow.
        click(register.findViewById(R.id.ll_yhxy));
        click(register.btnNext);
        assertEquals("注册成功，请登录", ShadowToast.getTextOfLatestToast());

        // Registration leads back to the login screen with the new name already filled in.
        LoginActivity back = follow(LoginActivity.class).get();
        assertEquals(name, text(back.etName));
        click(back.findViewById(R.id.btn_login));
        // A successful login finishes the login screen and updates the Mine header, which keeps
        // its reference from before the login.
        assertTrue(back.isFinishing());
        assertEquals(name, text(mine.mineUserName));
        assertEquals("普通用户", text(mine.tvLevel));
        assertTrue(AdUtils.isAdShown());

        // The credentials file keeps the pair in the app's own encoding, and a later login screen
        // with empty preferences reads it back.
        File file = new File(Environment.getExternalStorageDirectory(),
                AppHost.app().getPackageName() + "/user/user.txt");
        String saved = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The file must hold neither the name nor the password as plain text.
        assertFalse(saved, saved.contains(name) || saved.contains("secret7"));
        LoginActivity.invoke(main);
        assertEquals(name, text(follow(LoginActivity.class).get().etName));
        // With both preferences cleared, the next login screen can only take the pair from the
        // file. Getting both fields back shows the file reads back to the same name and password.
        SettingsPrefs.setName("");
        SettingsPrefs.setPwd("");
        LoginActivity.invoke(main);
        LoginActivity again = follow(LoginActivity.class).get();
        assertEquals(name, text(again.etName));
        assertEquals("secret7", text(again.etPassword));
    }

    @Test
    public void mineMenuFromTheServerConfigAndItsFixedRows() throws Exception {
        MineFragment mine = openMine(launch("1"));
        // This tip text comes from the server config, not from a string in the app.
        assertEquals("会员服务说明：测试服务器不收款。", text(mine.tvTip));
        click(row(mine.mineRecycler, "历史观看"));
        assertEquals("com.movie.heaven.ui.other.history.HistoryActivity", lastStarted().getComponent().getClassName());
        click(row(mine.mineRecycler, "帮助中心(必看)"));
        Intent help = lastStarted();
        assertEquals(BrowserActivity.class.getName(), help.getComponent().getClassName());
        assertTrue(help.getStringExtra(BrowserActivity.EXTRA_URL).endsWith("/help/index.html"));
        click(row(mine.mineRecycler, "我的收藏"));
        assertEquals("com.movie.heaven.ui.other.collect.CollectActivity", lastStarted().getComponent().getClassName());
        // The share row's label is built from the app's name, so the expected label follows the
        // flavour.
        click(row(mine.mineRecycler, "分享" + AppUtils.getAppName(AppHost.app())));
        // The started intent wraps the share intent in EXTRA_INTENT, and the share text is read
        // from the inner intent.
        Intent share = lastStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("一起来看电影吧 下载地址：http"));
        click(row(mine.mineRecycler, "日行一善"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("日行一善："));
        // These two rows are only looked up, not clicked: the check is that the server config
        // lists them.
        row(mine.mineRecycler, "去除广告");
        row(mine.mineRecycler, "超级代理");
    }

    @Test
    public void agentAppliesWithTheUsersTokenOnceTheServerMadeThemPermanentVip() throws Exception {
        MainActivity main = launch("1");
        MineFragment mine = openMine(main);
        String name = newUser("secret7");
        // Each of the following tests makes its own user and logs in through main before opening a
        // screen.
        logIn(main, name, "secret7");
        click(row(mine.mineRecycler, "超级代理"));
        AgentActivity agent = follow(AgentActivity.class).get();
        assertEquals("超级代理", agent.toolbar.getTitle().toString());
        // A regular user sees the refusal text, and tapping apply only gives a toast.
        assertEquals("您是普通用户，未获得代理资格，请先开通永久VIP或更高等级", text(agent.tvLevel));
        click(agent.tvAgent);
        assertEquals("永久VIP或至尊VIP才能申请代理", ShadowToast.getTextOfLatestToast());

        // Raising the user's type on the server is enough: the same agent screen, without being
        // reopened, now accepts the application.
        AccountSteps.setUserType(name, "2", "");
        click(agent.tvAgent);
        assertEquals("超级代理，开通成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("邀请好友", text(agent.tvAgent));
        assertEquals(View.VISIBLE, agent.rlAgent.getVisibility());
        click(agent.findViewById(R.id.rl_code));
        String invite = lastStarted().getDataString();
        // The invite link ends with the code stored in UserPrefs for this user.
        assertTrue(invite, invite.endsWith("/pages/download.html?code=" + UserPrefs.getCode()));
        ClipboardManager clipboard = (ClipboardManager) AppHost.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The same link is also copied to the clipboard.
        assertEquals(invite, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(agent.findViewById(R.id.rl_url));
        assertTrue(lastStarted().getDataString().endsWith("/pages/agent.html"));
    }

    @Test
    public void rewardListsTheUpgradesOpensThePayPageAndTheHeaderFollowsOnReturn() throws Exception {
        MainActivity main = launch("1");
        MineFragment mine = openMine(main);
        String name = newUser("secret7");
        logIn(main, name, "secret7");
        // Once the user is logged in, the header row opens the reward screen instead of the login
        // screen.
        click(mine.getView().findViewById(R.id.rl_user_info));
        ActivityController<RewardActivity> controller = follow(RewardActivity.class);
        RewardActivity reward = controller.get();
        assertEquals("打赏软件", reward.toolbar.getTitle().toString());
        assertEquals(3, reward.adapter.getData().size());
        // The first of the three rows is priced at 6 before any choice; choosing the permanent VIP
        // row changes the button to 30.
        assertEquals("打赏6元", text(reward.btn));
        assertEquals("开通会员后免广告。\n测试服务器不收款，也不会变更账户。", text(reward.tvText).trim());
        click(row(reward.mRecycler, "永久VIP 永久免广告"));
        assertEquals("打赏30元", text(reward.btn));
        click(reward.btn);
        Intent pay = lastStarted();
        assertEquals(BrowserActivity.class.getName(), pay.getComponent().getClassName());
        // The pay URL carries level=2 for the chosen row, plus the user's token.
        assertTrue(pay.getStringExtra(BrowserActivity.EXTRA_URL).contains("/pay?level=2&token="));
        click(reward.findViewById(R.id.tv_fankui));
        assertTrue(lastStarted().getStringExtra(BrowserActivity.EXTRA_URL).endsWith("/help/26.html"));

        // The user paid somewhere else (only the test can upgrade a stand-in user); leaving the
        // reward screen has the Mine tab ask the server again.
        AccountSteps.setUserType(name, "2", "");
        // Destroying the reward screen returns to the Mine tab. The 1.5 s run gives its new
        // request time to answer, and the header and the ad flag then show the upgraded type.
        controller.pause().stop().destroy();
        AppHost.run(1500);
        assertEquals("普通VIP 免广告特权\n到期时间：永久", text(mine.tvLevel));
        assertFalse(AdUtils.isAdShown());
    }

    @Test
    public void logOutFromSettingsResetsTheMineHeader() throws Exception {
        MainActivity main = launch("1");
        MineFragment mine = openMine(main);
        String name = newUser("secret7");
        logIn(main, name, "secret7");
        assertEquals(name, text(mine.mineUserName));
        click(row(mine.mineRecycler, "设置"));
        // The window gets focus before the settings screen is read, and the 300 ms run lets its
        // list fill before a row is looked up.
        SettingActivity settings = follow(SettingActivity.class).windowFocusChanged(true).get();
        AppHost.run(300);
        click(row(settings.fragment.recycler, "退出登录"));
        // Log out asks for confirmation first, and only the positive button logs the user out.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(MyApp.isLogin());
        assertEquals("立即登录", text(mine.mineUserName));
        // Both header texts go back to their logged-out values.
        assertEquals("登陆即可获得部分特权", text(mine.tvLevel));
    }

    @Test
    public void inTheSettingsFlavourCancelAccountAsksTwiceAndClearsTheLogin() throws Exception {
        // Flavour 5 has a settings tab in the bottom bar, so its settings list lives in a tab
        // fragment rather than in SettingActivity.
        MainActivity main = launch("5");
        String name = newUser("secret7");
        logIn(main, name, "secret7");
        tab(main, "设置");
        IndexSettingFragment tabFragment = null;
        // The loop keeps the last IndexSettingFragment found among main.fragments.
        for (androidx.fragment.app.Fragment f : main.fragments) {
            if (f instanceof IndexSettingFragment) {
                tabFragment = (IndexSettingFragment) f;
            }
        }
        // The list is refreshed by hand, and the 300 ms run lets its rows load before the
        // account-cancel row is looked up.
        tabFragment.settingFragment.onRefresh();
        AppHost.run(300);
        click(row(tabFragment.settingFragment.recycler, "注销账号"));
        click(popup(ConfirmPopupView.class).tv_confirm);
        InputConfirmPopupView retype = popup(InputConfirmPopupView.class);
        // Typing a name that does not match is refused with a toast, and the user stays logged in.
        retype.et_input.setText(name + "x");
        click(retype.tv_confirm);
        assertEquals("账号错误", ShadowToast.getTextOfLatestToast());
        assertTrue(MyApp.isLogin());

        // The second round has to pass both popups again, now with the exact name, and ends with
        // the login cleared.
        click(row(tabFragment.settingFragment.recycler, "注销账号"));
        click(popup(ConfirmPopupView.class).tv_confirm);
        retype = popup(InputConfirmPopupView.class);
        retype.et_input.setText(name);
        click(retype.tv_confirm);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(MyApp.isLogin());
    }
}
