package com.movie.heaven.ui.browser;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.snackbar.Snackbar;
import com.lxj.xpopup.XPopup;
import com.movie.heaven.R;
import com.movie.heaven.app.MyApp;
import com.movie.heaven.been.MyWebSetting;
import com.movie.heaven.been.greendao.WebHistoryDBBeen;
import com.movie.heaven.ui.browser.dialog.BrowserSnifferListDialog;
import com.movie.heaven.ui.browser.vip_dialog.VipJiexiBottomDialog;
import com.movie.heaven.ui.other.history.HistoryActivity;
import com.movie.heaven.widget.search.SearchFragmentDialog;
import com.movie.heaven.widget.search.custom.IOnSearchClickListener;
import com.cylavex.xwebview.BaseX5WebViewFragment;
import app.util.SnackbarUtils;
import com.cylavex.xwebview.util.SnifferLogUtil;
import com.cylavex.xwebview.util.webutil.XWebSetting;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import app.session.AppPrefs;
import app.util.IntentUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ad.AdUtils;
import app.util.db.HistoryRepository;
import app.web.jsbridge.AdJsBridge;
import app.web.jsbridge.UserJsBridge;
import app.web.server.TemplateFileWriter;

import java.net.URI;
import java.net.URISyntaxException;

public class BrowserX5Fragment extends BaseX5WebViewFragment implements IOnSearchClickListener {

    public static final String TAG = "BrowserX5Fragment";
    @BindView(R.id.fab_switch_ua)
    public FloatingActionButton fabUA;
    @BindView(R.id.menu_fab)
    public FloatingActionMenu menuFab;
    @BindView(R.id.bottomArea)
    public View pageBottomArea;
    @BindView(R.id.bottomVIPButton)
    public View bottomVIPButton;
    @BindView(R.id.headArea)
    public View headHintArea;
    @BindView(R.id.headIcon)
    public ImageView headIcon;
    @BindView(R.id.headTitle)
    public TextView headTitle;
    /**
     * Filled in initView from the "EXTRA_WEB_MY_SETTING" argument, or with a default MyWebSetting
     * when absent, so later callbacks can read it without a null check.
     */
    public MyWebSetting webSetting;
    /**
     * Held so onDestroyView can release the ButterKnife bindings; stays null if initView never
     * ran.
     */
    public Unbinder unbinder;

    /**
     * Static accessor used by the anonymous long-click listener to reach the setting of the
     * enclosing fragment.
     */
    public static MyWebSetting getWebSetting(BrowserX5Fragment fragment) {
        return fragment.webSetting;
    }

    /**
     * Of the three argument keys, initView reads back only "EXTRA_WEB_MY_SETTING"; the URL and
     * XWebSetting are stored under keys this class never reads.
     */
    public static BrowserX5Fragment newInstance(String url, XWebSetting xWebSetting, MyWebSetting myWebSetting) {
        Bundle args = new Bundle();
        BrowserX5Fragment fragment = new BrowserX5Fragment();
        args.putString("web_url", url);
        args.putParcelable("web_setting", xWebSetting);
        args.putParcelable("EXTRA_WEB_MY_SETTING", myWebSetting);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void OnSearchClick(String text) {
        // Text from the search dialog goes through openUrl, so it is loaded and recorded with an
        // empty title, and history falls back to the setting's title.
        openUrl(text, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_browser_x5;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Views are bound before the base setup and before any use of headTitle or bottomVIPButton
        // below.
        unbinder = ButterKnife.bind(this, layout);
        super.initView(savedInstanceState);
        webView.addJavascriptObject(new AdJsBridge(), "ad");
        webView.addJavascriptObject(new UserJsBridge(), "app");
        webSetting = getArguments().getParcelable("EXTRA_WEB_MY_SETTING");
        if (webSetting == null) {
            webSetting = new MyWebSetting();
        }
        // With X5 player mode on, the AppPrefs state anything other than 2 and no X5 extension
        // present, only the install dialog is shown and nothing is loaded.
        if (webSetting.isX5Player() && AppPrefs.getX5IntState() != 2
                && webView.getX5WebViewExtension() == null) {
            //未安装X5内核就访问需弹窗提示框
            IntentUtils.showX5KernelDialog(getActivity());
        } else {
            if (webSetting.isX5Player()) {
                // X5视频播放参数
                Bundle data = new Bundle();
                data.putBoolean("standardFullScreen", false);
                data.putBoolean("supportLiteWnd", false);
                data.putInt("DefaultVideoScreen", 2);
                if (webView.getX5WebViewExtension() != null) {
                    webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
                }
                // The player page is built from a template filled with the title and the starting
                // URL and loaded as a string, so no loadAndRecord call is made and this mode
                // writes no history here.
                String x5Html = TemplateFileWriter.readTemplate(getContext(), "x5.html", webSetting.getWebViewTitle(), loadUrl);
                headTitle.setText(loadUrl);
                webView.loadStringHtml(x5Html);
            } else {
                // The custom user agent is set before the first load so the initial request
                // already carries it.
                if (!StringUtils.isEmpty(webSetting.getUserAgent())) {
                    webView.getSettings().setUserAgentString(webSetting.getUserAgent());
                }
                // The VIP button appears only when the page is not in VIP parse mode and the
                // setting does not hide it.
                if (!webSetting.isVipJiexi() && !webSetting.isHideVipBtn()) {
                    bottomVIPButton.setVisibility(View.VISIBLE);
                } else {
                    bottomVIPButton.setVisibility(View.GONE);
                }
                // This local shadows the field and holds whatever loadAndRecord returns, which is
                // the VIP-prefixed or web-view-reported URL; the header prefers the setting's
                // title and falls back to it.
                String loadUrl = loadAndRecord(this.loadUrl, webSetting.getWebViewTitle(), true);
                headTitle.setText(!StringUtils.isEmpty(webSetting.getWebViewTitle()) ? webSetting.getWebViewTitle() : loadUrl);
            }
        }
        // Both menu setups run on every path, including the one that only shows the install
        // dialog.
        setupMenuLongClick();//设置悬浮按钮长按事件
        setupFabMenu();//设置悬浮菜单按钮
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Restores the header, bottom bar and menu that onShowCustomView hid when full-screen content
     * started.
     */
    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        headHintArea.setVisibility(View.VISIBLE);
        pageBottomArea.setVisibility(View.VISIBLE);
        menuFab.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after every finished page, so with ads enabled an ad is requested for each
        // navigation, not just the first.
        if (webSetting.isShowAd()) {
            AdUtils.showAd(getActivity());
        }

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Resets to the default icon until onReceivedIcon supplies the page favicon.
        headIcon.setImageResource(R.drawable.webview_def_internet_ico);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        // Records the current page again without loading it (isLoad false), using the web view's
        // own URL and title.
        String url = getWebView().getUrl();
        String title = getWebView().getTitle();
        loadAndRecord(url, title, false);
        headIcon.setImageBitmap(icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Uses the same missing-kernel test as initView, so the header keeps an install prompt
        // instead of the page title.
        if (webSetting.isX5Player() && AppPrefs.getX5IntState() != 2
                && webView.getX5WebViewExtension() == null) {
            headTitle.setText("请选择\"安装线上内核\"");
        } else {
            String url = getWebView().getUrl();
            String resultTitle = getWebView().getTitle();
            // History is written again once the title is known; the header shows the URL when the
            // title is empty.
            loadAndRecord(url, resultTitle, false);
            headTitle.setText(!StringUtils.isEmpty(resultTitle) ? resultTitle : url);
        }
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // Hides the page controls and closes the menu while full-screen content is shown.
        super.onShowCustomView(view, callback);
        headHintArea.setVisibility(View.GONE);
        pageBottomArea.setVisibility(View.GONE);
        menuFab.setVisibility(View.GONE);
        menuFab.close(true);
    }

    @OnClick({R.id.bottomVIPButton, R.id.bottomGoBackButton, R.id.top_sniffer, R.id.bottomHomeButton, R.id.headTitle, R.id.headRefresh, R.id.fab_hide, R.id.fab_goto_system, R.id.fab_switch_ua, R.id.fab_goto_copy, R.id.fab_web_history})
    public void onViewClicked(View view) {
        // URL and title are read once before the switch and shared by the VIP, refresh, copy and
        // system-browser actions.
        String url = getWebView().getUrl();
        String title = getWebView().getTitle();
        switch (view.getId()) {
            case R.id.bottomVIPButton:
                new XPopup.Builder(getActivity()).
                        asCustom(new VipJiexiBottomDialog(getActivity(), url, title)).show();
                break;
            case R.id.headRefresh:
                webView.loadUrl(url, false);
                break;
            case R.id.headTitle:
                // In VIP parse mode, address editing is blocked with a toast and no dialog opens.
                if (webSetting.isVipJiexi()) {
                    ToastUtils.show("如需编辑地址请返回上级菜单");
                    return;
                }
                SearchFragmentDialog searchFragmentDialog = SearchFragmentDialog.newInstance();
                searchFragmentDialog.setOnSearchClickListener(this);
                // The search dialog gets the current URL; whatever the user submits comes back
                // through OnSearchClick.
                searchFragmentDialog.show(getActivity().getSupportFragmentManager(),
                        3, getWebView().getUrl());
                break;
            case R.id.bottomHomeButton:
                getActivity().finish();
                break;
            case R.id.bottomGoBackButton:
                // Goes back within the web view's history when possible; otherwise it only shows a
                // toast and stays on the page.
                if (this.getWebView() != null) {
                    if (this.getWebView().canGoBack()) {
                        this.getWebView().goBack();
                        return;
                    } else {
                        ToastUtils.show("当前是起始页,已无法继续返回");
                        return;
                    }
                }
                break;
            // The sniffer dialog receives the current URL and the active user agent.
            case R.id.top_sniffer://open sniffer dialog
                new XPopup.Builder(getContext()).asCustom(new BrowserSnifferListDialog(getActivity(),
                        webView.getUrl(), webView.getSettings().getUserAgentString())).show();
                return;
            // Hides the header, bottom bar and menu together, the same set onShowCustomView hides.
            case R.id.fab_hide:
                headHintArea.setVisibility(View.GONE);
                pageBottomArea.setVisibility(View.GONE);
                menuFab.setVisibility(View.GONE);
                menuFab.close(true);
                ToastUtils.show("已隐藏所有界面(按返回键恢复)");
                break;
            case R.id.fab_goto_copy:
                IntentUtils.copyText(getContext(), url);
                ToastUtils.show("已复制");
                menuFab.close(true);
                break;
            case R.id.fab_goto_system:
                IntentUtils.startBrowser((Context) getActivity(), url);
                menuFab.close(true);
                break;
            case R.id.fab_switch_ua:
                webView.switchUserAgent();
                menuFab.close(true);
                break;
            case R.id.fab_web_history:
                // History opens in mode 2 when no VIP API is configured and in mode 1 otherwise.
                if (StringUtils.isEmpty(webSetting.getVipApi())) {
                    HistoryActivity.invoke(getActivity(), 2);
                } else {
                    HistoryActivity.invoke(getActivity(), 1);
                }
                break;
        }
    }

    private void setupMenuLongClick() {
        // The long-press shows the current filter and scheme settings only in debug builds, and
        // returning false leaves the event unconsumed.
        menuFab.setOnMenuButtonLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (MyApp.getIsDebug()) {
                    ToastUtils.show("过滤下载：" + xWebSetting.isFilterDownLoad()
                            + "\n是否过滤scheme：" + xWebSetting.isFilterAppScheme()
                            + "\n过滤图片：" + xWebSetting.isFilterImage()
                            + "\n过滤jsAlert：" + xWebSetting.isFilterJsAlert()
                            + "\nisHostOnly：" + getWebSetting(BrowserX5Fragment.this).isHostOnly()
                            + "\nscheme是否需要确认：" + getWebSetting(BrowserX5Fragment.this).isSchemeConfirm()
                            + "\n\n\nUA：" + webView.getSettings().getUserAgentString());
                }
                return false;
            }
        });
    }

    /**
     * The icon swaps at the start of the grow phase, showing the close icon if the menu is open
     * and the menu icon otherwise, so the change is hidden while the icon is at its smallest.
     */
    Animator.AnimatorListener createScaleListener() {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                menuFab.getMenuIconView().setImageResource(menuFab.isOpened() ?
                        R.mipmap.ic_close : R.mipmap.ic_menu);
            }
        };
    }


    /**
     * Builds the menu icon toggle: a 50 ms shrink to 0.2 scale, then a 150 ms grow back to 1.0
     * with an overshoot tension of 2.
     */
    private void setupFabMenu() {
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator scaleOutX = ObjectAnimator.ofFloat(menuFab.getMenuIconView(), "scaleX", 1.0f, 0.2f);
        ObjectAnimator scaleOutY = ObjectAnimator.ofFloat(menuFab.getMenuIconView(), "scaleY", 1.0f, 0.2f);

        ObjectAnimator scaleInX = ObjectAnimator.ofFloat(menuFab.getMenuIconView(), "scaleX", 0.2f, 1.0f);
        ObjectAnimator scaleInY = ObjectAnimator.ofFloat(menuFab.getMenuIconView(), "scaleY", 0.2f, 1.0f);

        scaleOutX.setDuration(50);
        scaleOutY.setDuration(50);

        scaleInX.setDuration(150);
        scaleInY.setDuration(150);

        scaleInX.addListener(createScaleListener());

        set.play(scaleOutX).with(scaleOutY);
        // after(scaleOutX) starts the grow pair only once the shrink has ended, which is when the
        // icon listener fires.
        set.play(scaleInX).with(scaleInY).after(scaleOutX);
        set.setInterpolator(new OvershootInterpolator(2));

        menuFab.setIconToggleAnimatorSet(set);
        menuFab.setClosedOnTouchOutside(true);
        // Each tap on the menu button refreshes the user-agent label before toggling the menu open
        // or closed.
        menuFab.setOnMenuButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the current agent differs from this fixed desktop string the label offers
                // the desktop agent; otherwise it offers the mobile one.
                if (!webView.getSettings().getUserAgentString().equals("Mozilla/5.0 (Windows; U; Windows NT 5.2; en-US) AppleWebKit/537.36(KHTML, like Gecko) Chrome/40.0.2214.89 Safari/537.36")) {
                    fabUA.setLabelText("使用电脑端User-Agent");
                } else {
                    fabUA.setLabelText("使用移动端User-Agent");
                }

                if (menuFab.isOpened()) {
                    menuFab.close(true);
                } else {
                    menuFab.open(true);
                }
            }
        });
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("intent://")) {
            try {
                Intent intent = Intent.parseUri(url,
                        Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                // setSelector exists only from API 15, hence the version guard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    intent.setSelector(null);
                }
                if (getActivity().getPackageManager().queryIntentActivities(
                        intent, 0).size() > 0) {
                    getActivity().startActivityIfNeeded(intent, -1);
                }
            } catch (URISyntaxException e1) {
                e1.printStackTrace();
            }
            return true;
        }

        // Anything not starting with "http" is a custom scheme; since "https" also starts with
        // "http", secure pages fall through to the else branch.
        if (!url.startsWith("http")) {
            SnifferLogUtil.e(TAG, "处理自定义scheme-->" + url);
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            String scheme = intent.getScheme();

            // Without the confirmation setting, the app is launched at once and a failed launch
            // only produces a toast.
            if (!webSetting.isSchemeConfirm()) { //不需要确认
                try {
                    getActivity().startActivity(intent);
                } catch (Exception e) {
                    SnifferLogUtil.e(TAG, "gotoAppShowDialog: " + e.getMessage());
                    ToastUtils.show("您所打开的第三方App未安装！");
                }

                return true;
            }
            // When confirmation is on, schemes matching this fixed prefix list are dropped
            // silently, with only a log line, and no prompt is shown.
            if(!StringUtils.isEmpty(scheme) && (scheme.startsWith("bdvideo") || scheme.startsWith("baiduboxlite")
                    || scheme.startsWith("baiduboxapp") || scheme.startsWith("pinduoduo") ||
                    scheme.startsWith("tbopen") || scheme.startsWith("openapp.jdmobile") ||
                    scheme.startsWith("iqiyi")  || scheme.startsWith("tenvideo2") ||scheme.startsWith("youku")||
                    scheme.startsWith("miguvideo") || scheme.startsWith("letvclient") ||
                    scheme.startsWith("sohuvideo")|| scheme.startsWith("imgotv")
                            || scheme.startsWith("tmall") || scheme.startsWith("vipshop")
                            || scheme.startsWith("hap") ||  scheme.startsWith("pptv"))){
                //屏蔽以上App的scheme跳转
                SnifferLogUtil.e(TAG,"scheme-->: "+scheme+" 过滤");
                return true;
            }

            // The prompt lasts 2000 ms; "允许" launches the intent and "取消" dismisses. Any error
            // while building it is only printed, and the link is still treated as handled.
            try {
                Snackbar snackbar =Snackbar.make(getActivity().findViewById(android.R.id.content), "网页请求启动'" + scheme + "'应用",
                        2000);
                SnackbarUtils.addCustomView(snackbar, R.layout.snakerbar_add_layout,1);
                SnackbarUtils.setSnackbarAction(snackbar, R.id.cancel_btn, "允许", v -> {
                    try {
                        getActivity().startActivity(intent);
                    } catch (Exception e) {
                        SnifferLogUtil.e(TAG, "gotoAppShowDialog: " + e.getMessage());
                        ToastUtils.show("您所打开的第三方App未安装！");
                    }

                });
                snackbar.setAction("取消", v -> snackbar.dismiss());
                snackbar.show();
            }catch (Exception e){
                e.printStackTrace();
            }
            return true;
        } else {
            // In host-only mode, the last two labels of the starting URL's host are compared with
            // those of the target host.
            if(webSetting.isHostOnly()){ //跳转到其他域名前需用户确认
                String host1;
                try {
                    // The comparison uses the loadUrl field, the page the fragment started with,
                    // not the page currently shown.
                    URI uri = StringUtils.toUri(loadUrl);
                    URI targetUri = StringUtils.toUri(url);
                    // If either URL cannot be turned into a URI, the target loads without asking.
                    if (null == uri || null == targetUri) {
                        openUrl(url, true);
                        return true;
                    }
                    host1 = uri.getHost();
                    if(!StringUtils.isEmpty(host1)) {
                        // Leading labels are stripped until two remain, e.g. "m.video.example.com"
                        // splits into 4 parts, the loop runs twice, and "example.com" is left;
                        // hosts with two labels or fewer are unchanged.
                        String[] arrys1 = host1.split("\\.");
                        for (int i = 0; i < arrys1.length - 2; i++) {
                            host1 = host1.substring(host1.indexOf(".") + 1);
                        }
                    }

                    String host2 = targetUri.getHost();
                    if(!StringUtils.isEmpty(host2)) {
                        String[] arrys2 = host2.split("\\.");
                        for (int i = 0; i < arrys2.length - 2; i++) {
                            host2 = host2.substring(host2.indexOf(".") + 1);
                        }
                    }

                    // On the same trimmed domain, the fragment loads the URL itself through
                    // openUrl and records it.
                    if (host1.equals(host2)) {
                        openUrl(url, true);
                        return true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    openUrl(url, true);
                    return true;
                }
                // For a different domain the user is asked first; the message names the trimmed
                // starting domain, and "允许" loads the target through openUrl.
                Snackbar snackbar =Snackbar.make(getActivity().findViewById(android.R.id.content), "是否离开当前"+host1+"域名？",
                        2000);
                SnackbarUtils.addCustomView(snackbar, R.layout.snakerbar_add_layout,1);
                SnackbarUtils.setSnackbarAction(snackbar, R.id.cancel_btn, "允许", v -> {
                    openUrl(url, true);
                });
                snackbar.setAction("取消", v -> snackbar.dismiss());
                snackbar.show();
                return true;
            }
        }
        // Returning false lets the web view load plain http(s) links itself when host-only mode is
        // off.
        return false;
    }



    /**
     * 按需加载url，并记录浏览历史
     */
    public String loadAndRecord(String url, String title, boolean isLoad){
        String vipApi = webSetting.getVipApi();
        if (isLoad){
            if (webSetting.isVipJiexi()) {
                return webView.loadUrl(vipApi + url, true);
            } else {
                // The URL is replaced by the value the web view returns, so the history entry
                // stores that value instead of the caller's input.
                url = webView.loadUrl(url, true);
            }
        }
        // Entries are skipped in X5 player mode. VIP entries get type 4 and the starting URL plus
        // API details, others get type 3, the given URL and empty VIP fields; an empty title falls
        // back to the setting's title.
        if (!webSetting.isX5Player()) {
            //记录历史记录
            WebHistoryDBBeen historyBeen = new WebHistoryDBBeen(!StringUtils.isEmpty(title) ? title : webSetting.getWebViewTitle(),
                    webSetting.isVipJiexi() ? 4 : 3,
                    webSetting.isVipJiexi() ? loadUrl : url, getWebView().getSettings().getUserAgentString(),
                    webSetting.isVipJiexi() ? vipApi : "",
                    webSetting.isVipJiexi() ? webSetting.getVipApiTitle() : "",
                    webSetting.isVipJiexi() ? title : "");
            HistoryRepository.save(historyBeen);
        }
        return url;
    }

    /**
     * Passes an empty title, so any history entry written here takes the setting's title.
     */
    public String openUrl(String url, boolean isLoad){
        return loadAndRecord(url, "", isLoad);
    }
}
