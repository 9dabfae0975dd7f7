/*
 * Wraps the X5 WebView with a configurable browser: construction reads filter flags from XML
 * attributes, setxWebSetting copies them into an XWebSetting, and applySetting installs that
 * setting plus the inner MyWebViewClient and MyWebChromeClient. The two clients handle navigation,
 * resource, error, dialog, progress and fullscreen-video events and forward them to an optional
 * BridgeX5WebViewCallBack. Page progress travels from MyWebChromeClient through the shared handler
 * to the IndicatorHandler, which exists only when applySetting created the progress bar.
 * Navigation first goes through special-scheme handling, external-app handling and the history.go
 * marker check of X5WebViewGoBackSupport before the callback sees it.
 */
package com.cylavex.xwebview.base.x5webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.cylavex.xwebview.R;
import com.cylavex.xwebview.bridge.tencent.BridgeX5WebView;
import com.cylavex.xwebview.bridge.tencent.BridgeX5WebViewCallBack;
import com.cylavex.xwebview.util.SnifferLogUtil;
import com.cylavex.xwebview.util.webutil.JavaScriptUtil;
import com.cylavex.xwebview.util.webutil.ShouldOverrideUrlUtil;
import com.cylavex.xwebview.util.webutil.XWebSetting;
import com.cylavex.xwebview.view.IndicatorHandler;
import com.cylavex.xwebview.view.WebProgressBar;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.URLUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class X5WebView extends BridgeX5WebView {

    public static final String TAG = "X5WebView";
    public static final String HTTPS = "https://";
    public static final String HTTP = "http://";
    public static final String FILE = "file://";
    /**
     * Updated in MyWebViewClient.onPageStarted, so both describe the page whose load began most
     * recently.
     */
    public String currentTitle;
    public String currentUrl;
    /**
     * These five flags come from XML attributes in init; the runtime checks read getXWebSetting()
     * instead, so they only take effect after setxWebSetting copies them across.
     */
    public boolean filterDownLoad;
    public boolean filterAppScheme;
    public boolean filterImage;
    public boolean filterJsAlert;
    public boolean showProgress;
    public Context mContext;
    /**
     * Container for the fullscreen video view; while it is null, onShowCustomView and
     * onHideCustomView do nothing.
     */
    public FrameLayout mWebViewVideoFragment;
    public WebProgressBar progressBar;
    public IndicatorHandler indicatorHandler;
    /**
     * Receives progress messages from MyWebChromeClient.onProgressChanged; msg.obj is always a
     * boxed Integer, and messages are dropped while no progress bar has been created.
     */
    @SuppressLint("HandlerLeak")
    public android.os.Handler handler = new android.os.Handler() {

        @Override
        public void handleMessage(Message msg) {

            int newProgress = (int) msg.obj;

            if (indicatorHandler != null) {
                indicatorHandler.progress(newProgress);
            }
        }
    };

    public BridgeX5WebViewCallBack webViewCallBack;


    /**
     * Field initializers run right after the superclass constructor and before init, so this
     * enables JavaScript on every instance; its fallback runnable only logs.
     */
    public X5WebViewGoBackSupport goBackSupport = new X5WebViewGoBackSupport(this, new Runnable() {
        @Override
        public void run() {
            SnifferLogUtil.e(TAG, "当没有上一个页面，而js调用了history.go时回调方法");
        }
    });

    /**
     * Left null when no setting is passed; getXWebSetting creates a default one on first use.
     */
    public XWebSetting xWebSetting;

    public X5WebView(Context context, AttributeSet attrs, XWebSetting xWebSetting) {
        super(context, attrs);
        if (xWebSetting != null)
            this.xWebSetting = xWebSetting;
        init(context, attrs);
    }

    private void initProgressBar() {
        SnifferLogUtil.e(TAG, "initProgressBar: ");
        // The bar starts GONE; the IndicatorHandler decides when it shows from the progress values
        // the handler passes on.
        progressBar = new WebProgressBar(mContext);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        progressBar.setVisibility(GONE);
        this.addView(progressBar);
        // Binds the bar to the instance returned by IndicatorHandler.getInstance(), which the
        // handler above then drives.
        indicatorHandler = IndicatorHandler.getInstance().inJectProgressView(progressBar);
    }

    private void longClick() {
        SnifferLogUtil.e(TAG, "longClick: ");
        // Returning true consumes the long press for links and images; all other hit types return
        // false so the default handling runs.
        this.setOnLongClickListener(v -> {
            HitTestResult result = getHitTestResult();

            if (null == result)
                return false;
            int type = result.getType();
            String extra = result.getExtra();
            switch (type) {
                case WebView.HitTestResult.PHONE_TYPE:
                    break;
                case WebView.HitTestResult.EMAIL_TYPE:
                    break;
                case WebView.HitTestResult.GEO_TYPE:
                    break;

                case WebView.HitTestResult.SRC_ANCHOR_TYPE:
                    // The view's context must be an Activity, because both branches cast it before
                    // opening the selection action.
                    if (extra != null && URLUtil.isValidUrl(extra))
                        JavaScriptUtil.onLinkSelected((Activity) this.getContext(), null, this, extra);
                    return true;
                case WebView.HitTestResult.IMAGE_TYPE:
                case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                    if (extra != null && URLUtil.isValidUrl(extra))
                        JavaScriptUtil.onImgSelected((Activity) this.getContext(), null, this, extra);
                    return true;
                case WebView.HitTestResult.UNKNOWN_TYPE:
                default:
                    break;
            }
            return false;
        });
    }

    /**
     * 注入设置并添加系列监听
     */
    public void applySetting() {
        SnifferLogUtil.e(TAG, "applySetting: ");
        // Settings are applied before the clients are installed; because isShowProgress is read
        // from the setting, setxWebSetting must run before this method for the XML show-progress
        // attribute to count.
        X5WebDefaultSettingManager.settings(this, getXWebSetting());
        this.setWebViewClient(new MyWebViewClient());
        this.setWebChromeClient(new MyWebChromeClient(handler));
        if (getXWebSetting().isShowProgress())
            initProgressBar();
    }

    /**
     * 转换关键字 加载网址或者搜索
     * 1、以http、https、ftp、file开头的或IP地址则认为是 直接访问链接
     * 2、以www.开头的加上http://，以ftp.开头的加上ftp://
     * 3、判断是否是URL（包含.且不包含空格，或包含about:）   是则补全http开头后访问，否则转变为搜索该关键字[特殊字符的转义使用]
     *
     * @param url 如果你的url中包含空格，则你需要再此处进行重写 或 去除空格
     * @return 返回你的URL
     */
    public String converKeywordLoadOrSearch(String url) {
        // A null argument fails here; loadUrl(String, boolean) screens out empty and null values
        // before calling.
        String keyword = url.trim();
        keyword = keyword.startsWith("www.") ? "http://" + keyword : keyword.startsWith("ftp.") ? "ftp://" + keyword : keyword;
        boolean isUrlContainsPoint = keyword.contains(".");

        // 纯数字并以点分割，视为IP地址
        boolean isIpAddress = TextUtils.isDigitsOnly(keyword.replace(".", ""))
                && keyword.replace(".", "").length() >= 4
                && keyword.contains(".");

        boolean aboutContains = keyword.contains("about:");
        boolean startsSchemeContains = (keyword.startsWith("ftp://")
                || keyword.startsWith("http://")
                || keyword.startsWith("file://")
                || keyword.startsWith("https://")
                || isIpAddress);

        // A string is treated as a URL when it has a dot and no space, or contains "about:";
        // anything else becomes a search.
        boolean urlContains = (!keyword.contains(" ") && isUrlContainsPoint) || aboutContains;
        keyword = isIpAddress ? (!keyword.startsWith(HTTP) || !keyword.startsWith(HTTPS)) ? HTTP + keyword : keyword : keyword;
        if (!urlContains) {
            try {
                // Example: "hello world" has no dot, so it is encoded to "hello+world" and placed
                // in the search query; UTF-8 is a standard charset, so the catch is not reached in
                // practice.
                keyword = URLEncoder.encode(keyword, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            keyword = "http://www.baidu.com/s?wd=" + keyword + "&ie=UTF-8";
        } else {
            if (!startsSchemeContains) {
                keyword = HTTP + keyword;
            }
        }
        return keyword;
    }


    /**
     * Never returns null: a default XWebSetting is created and kept on first call.
     */
    public XWebSetting getXWebSetting() {
        if (xWebSetting == null)
            xWebSetting = new XWebSetting();
        return xWebSetting;
    }

    /**
     * 初始化数据
     */
    public void init(Context context, AttributeSet attrs) {
        SnifferLogUtil.e(TAG, "init AttributeSet: ");
        this.mContext = context;
        // With null attrs, as the shorter constructors pass, every getBoolean below returns its
        // default value.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DWebView);
        // 下载回调标识
        filterDownLoad = ta.getBoolean(R.styleable.DWebView_dwebview_filter_download, false);
        // AppScheme过滤
        filterAppScheme = ta.getBoolean(R.styleable.DWebView_dwebview_filter_appscheme, false);
        // 图片过滤
        filterImage = ta.getBoolean(R.styleable.DWebView_dwebview_filter_image, false);
        // 过滤js alert 提示框
        filterJsAlert = ta.getBoolean(R.styleable.DWebView_dwebview_filter_jsalert, false);
        // 是否显示进度条
        showProgress = ta.getBoolean(R.styleable.DWebView_dwebview_show_progress, true);

        // The TypedArray must be recycled after the reads and must not be used afterwards.
        ta.recycle();
        // init runs from every constructor, so each instance gets the long-press handler.
        longClick();
    }

    /**
     * 加载自定义html String
     *
     * @param htmlText html文本
     */
    public void loadStringHtml(String htmlText) {
        SnifferLogUtil.e(TAG, "loadStringHtml: ");
        //null参数代表URL， 即文件内部的src或者link的相对路径将不会加载
        this.loadDataWithBaseURL(null, htmlText, "text/html", "utf-8", null); // 加载本地String
    }


    /**
     * 加载关键字或者URL
     *
     * @param url         如果你的url中包含空格，则你需要再此处进行重写 或 去除空格
     * @param isKeyword   是否是搜索关键字
     * @return 返回访问的URL链接
     */
    public String loadUrl(String url, boolean isKeyword) {
        SnifferLogUtil.e(TAG, "loadUrl: " + isKeyword + "--" + url);
        // Empty or null input is returned unchanged and nothing is loaded or stopped.
        if (TextUtils.isEmpty(url)) return url;
        // Stops any load in progress so the new URL replaces it rather than competing with it.
        this.stopLoading();

        // 加载
        if (isKeyword) {
            url = converKeywordLoadOrSearch(url);
            this.loadUrl(url);
        } else {
            this.loadUrl(url);
        }

        // Returns the converted URL when isKeyword is true, so callers see the address that was
        // actually loaded.
        return url;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void registerdWebViewCallBack(BridgeX5WebViewCallBack webViewCallBack) {
        // May stay null; every forward in the inner clients checks for null first.
        this.webViewCallBack = webViewCallBack;
    }

    public void setVideoFragment(FrameLayout frameLayout) {
        this.mWebViewVideoFragment = frameLayout;
    }


    /**
     * 设置 webView setting
     *
     * @param xWebSettings 最为关键的方法
     */
    public void setxWebSetting(XWebSetting xWebSettings) {
        SnifferLogUtil.e(TAG, "setxWebSetting: ");
        if (xWebSettings == null)
            xWebSettings = new XWebSetting();
        this.xWebSetting = xWebSettings;

        // Overwrites the five flags in the given setting with the values read from XML attributes,
        // so the attributes win over values set on the object beforehand.
        xWebSettings.setFilterDownLoad(this.filterDownLoad);
        xWebSettings.setFilterAppScheme(this.filterAppScheme);
        xWebSettings.setFilterImage(this.filterImage);
        xWebSettings.setFilterJsAlert(this.filterJsAlert);
        xWebSettings.setShowProgress(this.showProgress);
    }

    public void switchUserAgent() {
        SnifferLogUtil.e(TAG, "switchUserAgent: ");
        String agent = "Mozilla/5.0 (Linux; Android 9; BLA-AL00 Build/HUAWEIBLA-AL00) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Mobile Safari/537.36";
        String shortcutsAgent = "Mozilla/5.0 (Windows; U; Windows NT 5.2; en-US) AppleWebKit/537.36"
                + "(KHTML, like Gecko) Chrome/40.0.2214.89 Safari/537.36";
        // Any agent other than the desktop string, including the default one, switches to desktop;
        // only the desktop string switches back to the mobile one.
        if (!this.getSettings().getUserAgentString().equals(shortcutsAgent)) {
            this.getSettings().setUserAgentString(shortcutsAgent);
            Toast.makeText(mContext, "已切换电脑端UserAgent", Toast.LENGTH_SHORT).show();
        } else {
            this.getSettings().setUserAgentString(agent);
            Toast.makeText(mContext, "已切换移动端UserAgent", Toast.LENGTH_SHORT).show();
        }
        // Reloads the current page under the new agent; when getUrl() is empty, the guard in
        // loadUrl skips the reload.
        this.loadUrl(getUrl(), false);
    }

    /**
     * 自定义设置 xWebSetting
     *
     * @param xWebSetting 为空即为默认的 最简单的浏览功能
     */
    public X5WebView(Context context, XWebSetting xWebSetting) {
        super(context);
        if (xWebSetting != null)
            this.xWebSetting = xWebSetting;
        init(context, null);
    }

    public X5WebView(Context context) {
        super(context);
        init(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * 系列监听器回调
     * 1、MyWebViewClient  系列回调
     */
    public class MyWebViewClient extends WebViewClient {
        public static final String TAG = "X5WebView MyWebViewClient";
        /**
         * mIsRedirect is never set to true in this class, so onPageFinished always forwards to the
         * callback.
         */
        public Map<String, Boolean> loadedUrls = new HashMap<>();
        public boolean mIsRedirect = false;
        public final static String SCHEME_SMS = "sms:";

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            SnifferLogUtil.e(TAG, "shouldOverrideUrlLoading：" + url);

            // 基本的跳转
            if (handleLinked(url)) return true;
            // A marker URL from X5WebViewGoBackSupport resolves against the page's http(s)
            // address, so it passes this check and reaches the goBackSupport step below.
            if (!ShouldOverrideUrlUtil.isHttp(url)) {
                // Non-http schemes are first offered to an external app; when that returns false
                // and the filter is off, the URL continues to the later steps.
                if (ShouldOverrideUrlUtil.gotoAppShowThunderDialog((Activity) X5WebView.this.getContext(), url, false))
                    return true;
                if (getXWebSetting().isFilterAppScheme())
                    return true;
            }

            if (goBackSupport.shouldOverrideUrlLoading(url)) {
                SnifferLogUtil.e(TAG, "shouldOverrideUrlLoading: 调用了history.go 不进行后续操作");
                return true;
            }
            if (webViewCallBack != null && webViewCallBack.shouldOverrideUrlLoading(webView, url))
                return true;
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // The two overloads split by API level, so each resource URL is reported once: this
            // one from Lollipop on, the string one below it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return null;
            String url = request.getUrl().toString();
            // Non-http resources such as data: or file: URLs are loaded normally and not reported.
            if (!ShouldOverrideUrlUtil.isHttp(url))
                return null;
            if (webViewCallBack != null)
                webViewCallBack.onResourcesUrl(url);
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) return null;
            if (!ShouldOverrideUrlUtil.isHttp(url))
                return null;
            if (webViewCallBack != null)
                webViewCallBack.onResourcesUrl(url);
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            SnifferLogUtil.e(TAG, "onPageStarted: " + url);
            currentUrl  = url;
            currentTitle = webView.getTitle();

            if (webViewCallBack != null)
                webViewCallBack.onPageStarted(webView, url, favicon);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            SnifferLogUtil.e(TAG, "onPageFinished：" + url);

            // Always false in the shown code, so this early return does not happen.
            if (mIsRedirect) {
                return;
            }
            if (webViewCallBack != null)
                webViewCallBack.onPageFinished(webView, url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            SnifferLogUtil.e(TAG, "onReceivedError 2");
            // From M on, the overload taking a WebResourceRequest reports errors, so this one
            // returns to avoid reporting each error twice.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                return;
            if (webViewCallBack != null)
                webViewCallBack.onReceivedError(webView, description);
        }

        @TargetApi(android.os.Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
            SnifferLogUtil.e(TAG, "onReceivedError 3");
            // Only main-frame failures reach the callback; failing images or scripts inside the
            // page are not reported.
            if (request.isForMainFrame()) {
                if (webViewCallBack != null)
                    webViewCallBack.onReceivedError(webView, error.getDescription().toString());
            }
        }


        /**
         * 处理拨打电话、发送短信等
         *
         * @param url 请求的链接
         */
        private boolean handleLinked(String url) {
            // Only the prefix "geo:0,0?q=" matches, so other geo: URLs are not handled here.
            if (url.startsWith("tel:") || url.startsWith(SCHEME_SMS) || url.startsWith("mailto:") || url.startsWith("geo:0,0?q=")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // Returns true even when no app can open the intent, so the WebView never tries to
                // load these schemes itself.
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            SnifferLogUtil.e(TAG, "onReceivedSslError 1");
            // https的error，证书无效时中止加载
            sslErrorHandler.cancel();
        }
    }

    /**
     * 系列回调
     */
    public class MyWebChromeClient extends WebChromeClient {
        public static final String TAG = "X5WebView MyWebChromeClient";
        public View mCustomView;
        public IX5WebChromeClient.CustomViewCallback mCustomViewCallback;
        public Handler progressHandler;

        public MyWebChromeClient(Handler handler) {
            this.progressHandler = handler;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            SnifferLogUtil.e(TAG, "onConsoleMessage: " + consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
            /**
             * 这里写入你自定义的弹出框 ，点击确定后: result.confirm();
             */
            SnifferLogUtil.e(TAG, "onJsAlert: " + message);
            if (!getXWebSetting().isFilterJsAlert()) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
            // The alert is always confirmed so the page's script resumes; only the toast depends
            // on the filter.
            jsResult.confirm();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
            SnifferLogUtil.e(TAG, "onJsPrompt: " + message);
            if (!getXWebSetting().isFilterJsAlert()) {
                return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
            }
            // When filtered, cancelling makes the script's prompt() return null and, in
            // onJsConfirm, confirm() return false, with no dialog shown.
            jsPromptResult.cancel();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
            SnifferLogUtil.e(TAG, "onJsConfirm: " + message);
            if (!getXWebSetting().isFilterJsAlert()) {
                return super.onJsConfirm(webView, url, message, jsResult);
            }
            jsResult.cancel();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            SnifferLogUtil.e(TAG, "onProgressChanged: " + newProgress);

            Message message = new Message();

            // At 100 the message is delayed 200 ms so the full bar stays briefly visible before
            // the indicator reacts.
            if (newProgress == 100) { // 当进度条走完后 消失
                message.obj = newProgress;
                progressHandler.sendMessageDelayed(message, 200);
            } else if (newProgress < 10) { // 进度至少从10开始显示
                // Example: progress 5 is sent as 10, and that clamped value also goes to super and
                // to the callback below.
                newProgress = 10;
                message.obj = newProgress;
                progressHandler.sendMessage(message);
            } else {
                message.obj = newProgress;
                progressHandler.sendMessage(message);
            }

            super.onProgressChanged(view, newProgress);

            if (webViewCallBack != null)
                webViewCallBack.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedIcon(WebView webView, Bitmap bitmap) {
            super.onReceivedIcon(webView, bitmap);

            SnifferLogUtil.e(TAG, "onReceivedIcon: ");

            if (webViewCallBack != null)
                webViewCallBack.onReceivedIcon(webView, bitmap);
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            SnifferLogUtil.e(TAG, "onReceivedTitle: " + title);
            if (webViewCallBack != null)
                webViewCallBack.onReceivedTitle(webView, title);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            super.onShowCustomView(view, customViewCallback);
            SnifferLogUtil.e(TAG, "onShowCustomView: ");
            if (mWebViewVideoFragment == null){
                return;
            }
            // While a fullscreen view is already showing, the new one is told at once that it was
            // hidden and is not added.
            if (mCustomView != null) {
                customViewCallback.onCustomViewHidden();
                return;
            }

            // The web view is hidden and the video view added to the container; onHideCustomView
            // undoes both steps.
            X5WebView.this.setVisibility(View.GONE);
            mCustomView = view;
            mWebViewVideoFragment.addView(mCustomView);
            mCustomViewCallback = customViewCallback;
            if (webViewCallBack != null)
                webViewCallBack.onShowCustomView(view, customViewCallback);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            SnifferLogUtil.e(TAG, "onHideCustomView");
            if (mWebViewVideoFragment == null) {
                return;
            }
            // Visibility is restored before the null check, so the web view comes back even when
            // no custom view was recorded.
            X5WebView.this.setVisibility(View.VISIBLE);


            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            mWebViewVideoFragment.removeView(mCustomView);
            mCustomViewCallback.onCustomViewHidden();
            // Clearing the reference lets the next onShowCustomView add a new view.
            mCustomView = null;

            if (webViewCallBack != null)
                webViewCallBack.onHideCustomView();
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            SnifferLogUtil.e(TAG, "onCreateWindow");
            // The new view gets a client that loads every URL itself, so the checks in
            // MyWebViewClient.shouldOverrideUrlLoading do not run in it.
            WebView newWebView = new X5WebView(getContext());
            newWebView.setWebViewClient(new MyWebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            // Handing the view over through the transport and sending the message completes the
            // page's window-opening request; returning true reports that a window was created.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;
        }
    }
}
