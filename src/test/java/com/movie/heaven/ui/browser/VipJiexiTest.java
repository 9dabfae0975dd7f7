/*
 * Tests the browser's VIP parse dialog and the editor for a user's own parse APIs. Each test
 * reaches a BrowserActivity, through the main screen's "资源解析" tab or through an outside intent. It
 * then opens VipJiexiBottomDialog with the bottom VIP button and compares entry titles through
 * titles(). Intents the app starts are taken with next() and started with AppHost.start.
 * AppHost.run gives server calls and list reloads time to finish between steps. The second test
 * logs in a new user before launching, because the first test shows that the settings icon sends a
 * logged-out user to the login screen instead.
 */
package com.movie.heaven.ui.browser;

import static com.movie.heaven.ui.browser.BrowserJobsTest.base;
import static com.movie.heaven.ui.browser.BrowserJobsTest.next;
import static com.movie.heaven.ui.browser.BrowserJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;
import com.movie.heaven.R;
import com.movie.heaven.been.VipJiexiUrlBeen;
import com.movie.heaven.ui.browser.vip_activity.VipJiexiEditUrlActivity;
import com.movie.heaven.ui.browser.vip_dialog.VipJiexiBottomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** VIP parse of a page, and the user's own parse APIs. */
@RunWith(AppTestRunner.class)
public class VipJiexiTest {

    /**
     * Compared as a whole string, so any change to the app's desktop agent fails the parse check.
     */
    static final String PC_UA = "Mozilla/5.0 (Windows; U; Windows NT 5.2; en-US) AppleWebKit/537.36(KHTML, like Gecko) Chrome/40.0.2214.89 Safari/537.36";

    /**
     * Taps the button as a user would and waits 1 s for the list to load; Engine.popup returns the
     * newest showing dialog whose window holds a VipJiexiBottomDialog.
     */
    static VipJiexiBottomDialog openVipDialog(BrowserActivity browser) {
        tap(browser, R.id.bottomVIPButton);
        AppHost.run(1000);
        return (VipJiexiBottomDialog) Engine.popup(VipJiexiBottomDialog.class);
    }

    /**
     * Only titles are compared, so the entries' URLs do not affect the list checks.
     */
    static List<String> titles(List<VipJiexiUrlBeen> list) {
        List<String> out = new ArrayList<>();
        for (VipJiexiUrlBeen been : list) {
            out.add(been.getTitle());
        }
        return out;
    }

    @Test
    public void vipParseOfAPage() throws Exception {
        Activity main = AppHost.launch();
        AppHost.run(1500);
        Engine.click(main.getWindow().getDecorView(), "资源解析");
        AppHost.run(200);
        // A site entry on that tab opens the browser on the site's mobile page, which is the
        // address the parse URL is built from below.
        Engine.click(main.getWindow().getDecorView(), "腾讯视频");
        BrowserActivity browser = AppHost.start(next());
        String page = "https://m.v.qq.com/index.html";

        // logged out, the sign token still lists the official APIs
        VipJiexiBottomDialog dialog = openVipDialog(browser);
        assertEquals(List.of("官方解析一", "官方解析二"), titles(dialog.adapter.getData()));
        Engine.click(dialog, "官方解析一");
        BrowserActivity parsed = AppHost.start(next());
        // The parse URL is the API prefix with the page address appended as it is, not encoded.
        assertEquals(base() + "/jx/?url=" + page, Engine.loaded(parsed.fragment.webView));
        // A parsed page loads with the desktop user agent.
        assertEquals(PC_UA, parsed.fragment.webView.getSettings().getUserAgentString());
        // A parsed page offers no second VIP button.
        assertEquals(View.GONE, parsed.fragment.bottomVIPButton.getVisibility());
        // In a parsed page the title cannot be edited; the toast sends the user back.
        tap(parsed, R.id.headTitle);
        assertEquals("如需编辑地址请返回上级菜单", ShadowToast.getTextOfLatestToast());

        // Help opens a fixed page on the test server.
        dialog.findViewById(R.id.tv_help).performClick();
        BrowserActivity help = AppHost.start(next());
        assertEquals(base() + "/help/27.html", Engine.loaded(help.fragment.webView));

        // own APIs need a login
        dialog = openVipDialog(browser);
        // Logged out, the settings icon shows a toast and starts the login screen.
        dialog.findViewById(R.id.img_setting).performClick();
        assertEquals("登陆后可自定义解析接口", ShadowToast.getTextOfLatestToast());
        assertEquals("com.movie.heaven.ui.login.LoginActivity", next().getComponent().getClassName());
    }

    @Test
    public void manageOwnParseApis() throws Exception {
        BrowserJobsTest.loginNewUser();
        AppHost.launch();
        AppHost.run(500);
        String page = base() + "/pages/video.html";
        BrowserActivity browser = AppHost.start(BrowserJobsTest.fromOtherApp(new Intent(Intent.ACTION_VIEW, Uri.parse(page))));
        next();
        VipJiexiBottomDialog dialog = openVipDialog(browser);
        dialog.findViewById(R.id.img_setting).performClick();
        VipJiexiEditUrlActivity edit = AppHost.start(next());
        AppHost.run(800);
        assertTrue(Engine.find(edit.toolbar, "自定义接口") != null);
        // The editor lists the official entries ahead of the user's own.
        assertEquals(List.of("官方解析一", "官方解析二"), titles(edit.adapter.getData()));

        // add (toolbar menu)
        Engine.click(edit.toolbar, "添加");
        // The URL ends in "url=" so that the page address can be appended to it; the new entry is
        // added at the end of the list.
        fill("我的线路", base() + "/jx/?line=3&url=");
        assertEquals(List.of("官方解析一", "官方解析二", "我的线路"), titles(edit.adapter.getData()));

        // edit (the row's update icon, shown on own entries only)
        edit.mRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivUpdata).performClick();
        // Official rows have their update icon hidden; the click just before must change nothing.
        assertEquals(View.GONE, edit.mRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivUpdata).getVisibility());
        View own = edit.mRecycler.findViewHolderForAdapterPosition(2).itemView;
        own.findViewById(R.id.ivUpdata).performClick();
        AppHost.run(100);
        // Passing null keeps the URL, so only the title changes and the row stays in third place.
        fill("我的线路二", null);
        assertEquals(List.of("官方解析一", "官方解析二", "我的线路二"), titles(edit.adapter.getData()));

        // the dialog asks with the sign token: official entries only, even when logged in
        dialog = openVipDialog(browser);
        assertEquals(List.of("官方解析一", "官方解析二"), titles(dialog.adapter.getData()));

        // official entries are refused; own ones are deleted after the question
        edit.mRecycler.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        assertEquals("官方接口不允许操作", ShadowToast.getTextOfLatestToast());
        edit.mRecycler.findViewHolderForAdapterPosition(2).itemView.performLongClick();
        AppHost.run(100);
        Dialog ask = ShadowDialog.getLatestDialog();
        // The question names the entry; the positive button deletes it, and after the reload only
        // the two official entries are left.
        assertEquals("是否删除我的线路二？", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ((android.app.AlertDialog) ask).getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppHost.run(800);
        assertEquals(List.of("官方解析一", "官方解析二"), titles(edit.adapter.getData()));
    }

    /** Fills the add/edit dialog (null keeps a field) and confirms; the list reloads. */
    private static void fill(String title, String url) {
        AppHost.run(100);
        // The newest dialog is taken to be the add/edit one, so no other dialog may open before
        // this call.
        android.app.AlertDialog d = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ((TextView) d.findViewById(R.id.et_title)).setText(title);
        if (url != null) {
            ((TextView) d.findViewById(R.id.et_url)).setText(url);
        }
        d.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Waits 1 s for the save and the reload; the dialog closing afterwards shows that the
        // entry was accepted.
        AppHost.run(1000);
        assertFalse(d.isShowing());
    }
}
