/*
 * These Robolectric tests, run by AppTestRunner, drive the account screens through the
 * AccountSteps helpers: login and register input checks, the VIP label and ad switches in the Mine
 * tab as the user's type and expiry change, and what a logged-out user meets on protected rows.
 * Before each test, the EventBus default instance and the EventMessage singleton are reset. After
 * each test, the app.flavor property that launch sets is cleared. Users are created on and changed
 * through AppTestRunner.server(). Outcomes are read from the latest ShadowToast, MyApp.isLogin(),
 * AdUtils flags and the Intents queued on the application.
 */
package com.movie.heaven.account;

import static com.movie.heaven.account.AccountSteps.click;
import static com.movie.heaven.account.AccountSteps.follow;
import static com.movie.heaven.account.AccountSteps.lastStarted;
import static com.movie.heaven.account.AccountSteps.launch;
import static com.movie.heaven.account.AccountSteps.logIn;
import static com.movie.heaven.account.AccountSteps.newUser;
import static com.movie.heaven.account.AccountSteps.openMine;
import static com.movie.heaven.account.AccountSteps.row;
import static com.movie.heaven.account.AccountSteps.setUserType;
import static com.movie.heaven.account.AccountSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;
import com.movie.heaven.R;
import com.movie.heaven.app.MyApp;
import com.movie.heaven.been.base.EventMessage;
import com.movie.heaven.ui.index_mine.MineFragment;
import com.movie.heaven.ui.login.LoginActivity;
import com.movie.heaven.ui.main.MainActivity;
import com.movie.heaven.ui.other.reward.RewardActivity;
import com.movie.heaven.ui.other.setting.SettingActivity;
import com.movie.heaven.ui.register.RegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.core.EventBusUtil;
import app.util.ad.AdUtils;

/**
 * The rules the account jobs rest on: the password length, the VIP state from the user's type and
 * expiry (the expiry check in force), and the login gates.
 */
@RunWith(AppTestRunner.class)
public class AccountRulesTest {

    @Before
    public void freshProcess() throws Exception {
        // Reflection sets EventBus.defaultInstance and EventMessage.singleton to null, so a bus
        // left by an earlier test in this JVM cannot hold on to that test's screens.
        AccountSteps.freshProcess();
    }

    @After
    public void clearFlavor() {
        // launch stores the flavor as a JVM system property, which outlives the test unless it is
        // removed here.
        System.clearProperty("app.flavor");
    }

    @Test
    public void loginAndRegisterWantSixCharactersAndBothFields() throws Exception {
        MainActivity main = launch("1");
        // Each call registers a new name on the server, built from System.nanoTime() in base 36.
        // The user is not logged in yet.
        String name = newUser("abcdef");

        // The screen opens prefilled with a five-character password, and follow builds it from the
        // queued Intent.
        LoginActivity.invoke(main, name, "abcde", false);
        LoginActivity login = follow(LoginActivity.class).get();
        click(login.findViewById(R.id.btn_login));
        // With the name filled, a five-character password is refused on length alone.
        assertEquals("密码需6字符以上", ShadowToast.getTextOfLatestToast());
        login.etName.setText("");
        login.etPassword.setText("abcdef");
        click(login.findViewById(R.id.btn_login));
        // An empty name with a six-character password gets the fill-everything message instead.
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        login.etName.setText(name);
        login.etPassword.setText("abcdeg");
        click(login.findViewById(R.id.btn_login));
        // A wrong password of valid length is refused and leaves the app logged out.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(MyApp.isLogin());
        login.etPassword.setText("abcdef");
        click(login.findViewById(R.id.btn_login));
        // Only the password the user was created with logs in.
        assertTrue(MyApp.isLogin());

        click(login.findViewById(R.id.tv_register));
        RegisterActivity register = follow(RegisterActivity.class).get();
        register.etPhone.setText(name + "r");
        register.etPassword.setText("abcde");
        register.ckYhxy.setChecked(true);
        click(register.btnNext);
        // The register screen applies the same six-character rule as login.
        assertEquals("密码需6字符以上", ShadowToast.getTextOfLatestToast());
        // The screen stays open after the refusal.
        assertFalse(register.isFinishing());
    }

    @Test
    public void vipStateFollowsTypeAndExpiry() throws Exception {
        MainActivity main = launch("1");
        MineFragment mine = openMine(main);
        String name = newUser("secret7");
        logIn(main, name, "secret7");
        // A new user starts with the plain label and ads on.
        assertEquals("普通用户", text(mine.tvLevel));
        assertTrue(AdUtils.isAdShown());

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String inThreeDays = format.format(new Date(System.currentTimeMillis() + 3L * 24 * 3600 * 1000 - 60_000));
        refresh(name, "1", inThreeDays);
        assertEquals("普通VIP 免广告特权\n3天后到期", text(mine.tvLevel));
        // Type "1" with a future expiry turns ads off.
        assertFalse(AdUtils.isAdShown());

        String yesterday = format.format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
        refresh(name, "1", yesterday);
        // With a past expiry, type "1" falls back to the plain label, which quotes the expiry
        // string exactly as it was stored.
        assertEquals("普通用户\n会员已" + yesterday + "到期", text(mine.tvLevel));
        assertTrue(AdUtils.isAdShown());

        refresh(name, "2", "");
        // Type "2" with an empty expiry is shown as permanent and removes ads, but leaves speed
        // control off.
        assertEquals("普通VIP 免广告特权\n到期时间：永久", text(mine.tvLevel));
        assertFalse(AdUtils.isAdShown());
        assertFalse(AdUtils.isSpeedEnabled());

        refresh(name, "3", "");
        // Type "3" is the only case here that turns on both speed control and MxPlayer.
        assertEquals("至尊VIP 免广告特权+倍速播放+MxPlayer调用特权\n到期时间：永久", text(mine.tvLevel));
        assertFalse(AdUtils.isAdShown());
        assertTrue(AdUtils.isSpeedEnabled() && AdUtils.isMxPlayerEnabled());
        // The go-ad row in the Mine tab is hidden for this type.
        assertEquals(View.GONE, mine.mineGoAd.getVisibility());
    }

    /** The stand-in changes the user; the app asks again as it does on message 3. */
    private static void refresh(String name, String type, String expiry) {
        // Only the server record changes here. The app learns of it through the event that
        // follows.
        setUserType(name, type, expiry);
        // The message code is set on the shared EventMessage singleton before that same object is
        // posted.
        EventMessage.getInstance().putMessage(3);
        EventBusUtil.postEvent(EventMessage.getInstance());
        // Each assertion after a refresh reads the label only after this wait.
        AppHost.run(1200);
    }

    @Test
    public void loggedOutUsersAreSentToLogIn() throws Exception {
        MainActivity main = launch("1");
        MineFragment mine = openMine(main);
        // A logged-out Mine tab shows the log-in prompt in place of a name.
        assertEquals("立即登录", text(mine.mineUserName));

        click(row(mine.mineRecycler, "超级代理"));
        assertEquals("请先登陆", ShadowToast.getTextOfLatestToast());
        // lastStarted drains the started-activity queue and returns the last Intent in it.
        assertEquals(LoginActivity.class.getName(), lastStarted().getComponent().getClassName());

        click(row(mine.mineRecycler, "去除广告"));
        // The reward screen opens without a login, but shows a prompt and hides its list.
        RewardActivity reward = follow(RewardActivity.class).get();
        assertEquals("请先登录>>", text(reward.tvMoney));
        assertEquals(View.GONE, reward.mRecycler.getVisibility());
        click(reward.btn);
        // Its button sends the user to log in.
        assertEquals(LoginActivity.class.getName(), lastStarted().getComponent().getClassName());

        click(row(mine.mineRecycler, "设置"));
        // The settings screen is built with window focus given, then given 300 ms before its
        // fragment's list is read.
        SettingActivity settings = follow(SettingActivity.class).windowFocusChanged(true).get();
        AppHost.run(300);
        // This call is kept for its failure: row throws if "清理缓存" is missing. That proves the list
        // is filled, so the two null checks below cannot pass on an empty list.
        row(settings.fragment.recycler, "清理缓存");
        assertNull(find(settings, "退出登录"));
        assertNull(find(settings, "注销账号"));
    }

    /**
     * Turns row's AssertionError into null, so a row's absence can be asserted. Every adapter
     * position is scrolled and laid out before the answer is null.
     */
    private static View find(SettingActivity settings, String text) {
        try {
            return row(settings.fragment.recycler, text);
        } catch (AssertionError e) {
            return null;
        }
    }
}
