package com.movie.heaven.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;
import com.movie.heaven.R;
import com.movie.heaven.been.base.EventMessage;
import com.movie.heaven.been.mine.MineContenteen;
import com.movie.heaven.ui.index_mine.MineFragment;
import com.movie.heaven.ui.main.MainActivity;
import com.movie.heaven.ui.other.reward.RewardActivity;
import com.movie.heaven.ui.other.setting.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.core.EventBusUtil;
import app.session.AppPrefs;
import app.session.UserPrefs;

/** Settings reached from the 我的 tab of flavour 1: the reward row, and the game-centre switch's VIP rule. */
@RunWith(AppTestRunner.class)
public class MineSettingsTest {

    @After
    public void tearDown() {
        System.clearProperty("app.flavor");
    }

    /** The 我的 tab, shown. */
    static MineFragment mine(Activity main) {
        Screens.tap(Screens.root(main), "我的");
        AppHost.run(1000);
        for (Object fragment : ((MainActivity) main).fragments) {
            if (fragment instanceof MineFragment) {
                return (MineFragment) fragment;
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /**
     * Runs the 我的 menu's own click handler for the row with this title. (fragment_mine's layout
     * leaves the menu list no height here, so its rows have no view to tap.)
     */
    static void mineItem(MineFragment mine, String title) throws Exception {
        BaseQuickAdapter adapter = mine.adapter;

        for (int i = 0; i < adapter.getData().size(); i++) {
            Object item = adapter.getData().get(i);
            if (item instanceof MineContenteen && title.equals(((MineContenteen) item).getTitle())) {
                Field listener = BaseQuickAdapter.class.getDeclaredField("mOnItemClickListener");
                listener.setAccessible(true);
                ((BaseQuickAdapter.OnItemClickListener) listener.get(adapter)).onItemClick(adapter, null, i);
                
                AppHost.run(300);
                return;
            }
        }
        throw new AssertionError("no 我的 row " + title);
    }

    /** Logs in through the login screen the 我的 header opens. */
    static void logIn(MineFragment mine, String name, String password) throws Exception {
        mine.getView().findViewById(R.id.rl_user_info).performClick();
        Activity login = AppHost.start(Screens.started());
        ((EditText) login.findViewById(R.id.et_name)).setText(name);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        AppHost.run(1500);
    }

    /**
     * The server stand-in's own store gives the user this type. The server the app talks to (at
     * host.base) is the runner's, or the one a test started inside the sandbox by calling
     * AppTestRunner.server() there (which repoints the hosts).
     */
    static void setServerUserType(String name, String type) throws Exception {
        Object server = null;
        for (ClassLoader loader : new ClassLoader[]{MineSettingsTest.class.getClassLoader(), ClassLoader.getSystemClassLoader()}) {
            Field runnerServer = loader.loadClass(AppTestRunner.class.getName()).getDeclaredField("server");
            runnerServer.setAccessible(true);
            Object candidate = runnerServer.get(null);
            if (candidate != null && System.getProperty("host.base").equals(candidate.getClass().getMethod("baseUrl").invoke(candidate))) {
                server = candidate;
            }
        }
        Field store = server.getClass().getDeclaredField("store");
        store.setAccessible(true);
        Method byName = store.getType().getDeclaredMethod("userByName", String.class);
        byName.setAccessible(true);
        Object user = byName.invoke(store.get(server), name);
        Field userType = user.getClass().getDeclaredField("type");
        userType.setAccessible(true);
        userType.set(user, type);
    }

    static RecyclerView openSettings(MineFragment mine) throws Exception {
        mineItem(mine, "设置");
        Intent intent = Screens.started();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        SettingActivity settings = AppHost.start(intent);
        // The window gains focus as on a phone (Robolectric's setup does not send it); the list loads then.
        settings.onWindowFocusChanged(true);
        AppHost.run(300);
        return settings.fragment.recycler;
    }

    @Test
    public void settingsFromMineOffersReward() throws Exception {
        MineFragment mine = mine(Screens.start("1"));
        RecyclerView list = openSettings(mine);
        assertTrue(Screens.find(list.getRootView(), "设置") != null);
        Screens.row(list, "打赏").performClick();
        assertEquals(RewardActivity.class.getName(), Screens.started().getComponent().getClassName());
    }

    @Test
    public void gameCentreSwitchTurnsOffOnlyForVipTypes2And3() throws Exception {
        MineFragment mine = mine(Screens.start("1"));
        logIn(mine, "demo", "demo123");
        RecyclerView list = openSettings(mine);
        Switch ordinary = Screens.row(list, "展示主页游戏中心").findViewById(R.id.mSwitch);
        assertTrue(ordinary.isChecked());
        Screens.row(list, "展示主页游戏中心").performClick();
        assertEquals("仅支持永久VIP以上隐藏游戏中心", ShadowToast.getTextOfLatestToast());
        assertTrue(ordinary.isChecked());
        assertTrue(AppPrefs.isIndexGameCenter());

        try {
            for (String type : new String[]{"2", "3"}) {
                AppPrefs.setIndexGameCenter(true);
                setServerUserType("demo", type);
                // Message 3 (what the reward page sends on return) makes 我的 refresh the user from the server.
                EventMessage.getInstance().putMessage(3);
                EventBusUtil.postStickyEvent(EventMessage.getInstance());
                assertTrue(Screens.waitFor(() -> type.equals(UserPrefs.getType()), 8000));
                list = openSettings(mine);
                Switch vip = Screens.row(list, "展示主页游戏中心").findViewById(R.id.mSwitch);
                Screens.row(list, "展示主页游戏中心").performClick();
                assertEquals("已关闭游戏中心，重启APP生效", ShadowToast.getTextOfLatestToast());
                assertFalse(vip.isChecked());
                assertFalse(AppPrefs.isIndexGameCenter());
            }
        } finally {
            setServerUserType("demo", "0");
        }
    }
}
