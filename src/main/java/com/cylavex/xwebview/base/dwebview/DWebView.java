/*
 * Turns the bridge web view into a small browser view. Construction reads filter flags from XML
 * attributes, and applySetting then installs the page client and chrome client. Those clients pass
 * page events to one registered BridgeWebViewCallBack, show fullscreen video in a supplied
 * FrameLayout and hand history.go navigations to goBackSupport. Load progress moves from the
 * chrome client through the handler field to an IndicatorHandler, which exists only when the
 * progress bar was created. Callers should construct the view, optionally pass an XWebSetting,
 * register the callback and video container, and call applySetting before loading pages.
 */
package com.cylavex.xwebview.base.dwebview;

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
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.cylavex.xwebview.R;
import com.cylavex.xwebview.bridge.webview.BridgeWebView;
import com.cylavex.xwebview.bridge.webview.BridgeWebViewCallBack;
import com.cylavex.xwebview.util.SnifferLogUtil;
import com.cylavex.xwebview.util.webutil.JavaScriptUtil;
import com.cylavex.xwebview.util.webutil.ShouldOverrideUrlUtil;
import com.cylavex.xwebview.util.webutil.XWebSetting;
import com.cylavex.xwebview.view.IndicatorHandler;
import com.cylavex.xwebview.view.WebProgressBar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends BridgeWebView {

    public static final String TAG = "DWebView";
    public Context mContext;

    public static final String FILE = "file://";
    public static final String HTTP = "http://";
    public static final String HTTPS = "https://";

    /**
     * These fields are filled from XML attributes in init and are only copied into an XWebSetting
     * by setxWebSetting; the two clients read getXWebSetting(), not these fields.
     */
    public boolean filterDownLoad;//过滤下载跳转
    public boolean filterAppScheme;//过滤打开app跳转
    public boolean filterImage;//过滤图片加载
    public boolean filterJsAlert;//过滤js弹出框
    public boolean showProgress;//是否显示加载进度条
    /**
     * When this is null, getXWebSetting creates a default object, so the clients below never see
     * null.
     */
    public XWebSetting xWebSetting;//自定义web设置

    /**
     * Container for fullscreen custom views; while it is null, onShowCustomView and
     * onHideCustomView return early and fullscreen requests are ignored.
     */
    public FrameLayout mWebViewVideoFragment;
    public BridgeWebViewCallBack webViewCallBack;
    /**
     * Set in onPageStarted; the title is whatever the view reports when loading begins, which may
     * still be the previous page's title.
     */
    public String currentUrl;
    public String currentTitle;
    public IndicatorHandler indicatorHandler;
    public WebProgressBar progressBar;

    @SuppressLint("HandlerLeak")
    public Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Every message sent here carries an Integer in obj, so this cast unboxes it.
            int progress=(int)msg.obj;
            if(indicatorHandler!=null){
                indicatorHandler.progress(progress);
            }
        }
    };


    /**
     * 处理js调用history.go的回退支持
     */
    public DWebViewGoBackSupport goBackSupport;

    /**
     * Each constructor creates goBackSupport before init; its constructor turns on JavaScript for
     * this view. The runnable only logs when history.go asks for a step the view's history cannot
     * make.
     */
    public DWebView(Context context) {
        super(context);
        goBackSupport = new DWebViewGoBackSupport(this, new Runnable() {
            @Override
            public void run() {
                SnifferLogUtil.e(TAG, "当没有上一个页面，而js调用了history.go时回调方法");
            }
        });
        init(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        goBackSupport = new DWebViewGoBackSupport(this, new Runnable() {
            @Override
            public void run() {
                SnifferLogUtil.e(TAG, "当没有上一个页面，而js调用了history.go时回调方法");
            }
        });
        init(context, attrs);
    }

    /**
     * A null setting is not stored, and getXWebSetting later creates a default one; init does not
     * copy the XML flags into the setting passed here.
     */
    public DWebView(Context context, XWebSetting xWebSetting) {
        super(context);
        if (xWebSetting != null) {
            this.xWebSetting = xWebSetting;
        }
        goBackSupport = new DWebViewGoBackSupport(this, new Runnable() {
            @Override
            public void run() {
                SnifferLogUtil.e(TAG, "当没有上一个页面，而js调用了history.go时回调方法");
            }
        });
        this.init(context, null);

    }

    public DWebView(Context context, AttributeSet attrs, XWebSetting xWebSetting) {
        super(context, attrs);
        if (xWebSetting != null) {
            this.xWebSetting = xWebSetting;
        }
        goBackSupport = new DWebViewGoBackSupport(this, new Runnable() {
            @Override
            public void run() {
                SnifferLogUtil.e(TAG, "当没有上一个页面，而js调用了history.go时回调方法");
            }
        });
        init(context, attrs);
    }


    /**
     * 初始化
     */
    public void init(Context context, AttributeSet attrs) {
        SnifferLogUtil.e(TAG, "init AttributeSet: ");
        mContext = context;
        // With null attrs the defaults apply: every filter is false and showProgress is true; the
        // TypedArray must be recycled after reading, as done below.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DWebView);
        filterDownLoad = ta.getBoolean(R.styleable.DWebView_dwebview_filter_download, false);
        filterAppScheme = ta.getBoolean(R.styleable.DWebView_dwebview_filter_appscheme, false);
        filterImage = ta.getBoolean(R.styleable.DWebView_dwebview_filter_image, false);
        filterJsAlert = ta.getBoolean(R.styleable.DWebView_dwebview_filter_jsalert, false);
        showProgress = ta.getBoolean(R.styleable.DWebView_dwebview_show_progress, true);
        ta.recycle();
        longClick();

    }

    private void longClick() {
        SnifferLogUtil.e(TAG, "longClick: ");
        this.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press on a link calls onLinkSelected, and one on an image or an image
                // inside a link calls onImgSelected. For these types true is returned even when
                // extra is missing or not a valid URL, so the press is still consumed; other types
                // return false so default handling continues. The context must be an Activity for
                // the cast.
                HitTestResult hitTestResult = getHitTestResult();
                if (hitTestResult == null) {
                    return false;
                }
                int type = hitTestResult.getType();
                String extra = hitTestResult.getExtra();
                if (type == HitTestResult.SRC_ANCHOR_TYPE) {//链接地址
                    if (extra != null && URLUtil.isValidUrl(extra)) {
                        JavaScriptUtil.onLinkSelected((Activity) getContext(), DWebView.this, null, extra);
                    }
                    return true;
                } else if (type == HitTestResult.IMAGE_TYPE || type == HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {//图片链接源
                    if (extra != null && URLUtil.isValidUrl(extra)) {
                        JavaScriptUtil.onImgSelected((Activity) getContext(), DWebView.this, null, extra);
                    }
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * 应用设置
     */
    public void applySetting() {
        SnifferLogUtil.e(TAG, "applySetting: ");
        // Settings are applied first, then both clients are set, which replaces any client
        // installed earlier on this view; the progress bar is added only when the setting asks for
        // it.
        DWebDefaultSettingManager.settings(this, getXWebSetting());
        this.setWebViewClient(new MyWebViewClient());
        this.setWebChromeClient(new MyWebChromeClient(handler));
        if(getXWebSetting().isShowProgress()){
            initProgressBar();
        }
    }

    private void initProgressBar() {
        SnifferLogUtil.e(TAG, "initProgressBar: ");
        // The bar is a child of the WebView, starts GONE, and is handed to this view's own
        // IndicatorHandler that the progress handler drives.
        progressBar = new WebProgressBar(mContext);
        ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        progressBar.setLayoutParams(layoutParams);
        progressBar.setVisibility(GONE);
        this.addView(progressBar);
        indicatorHandler = IndicatorHandler.getInstance().inJectProgressView(progressBar);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }


    /**
     * web加载界面处理
     */
    public class MyWebViewClient extends WebViewClient {
        public static final String TAG = "DWebView MyWebViewClient";
        public static final String SCHEME_SMS = "sms:";
        public boolean mIsRedirect = false;//是否包含重定向的url

        /**
         * Keyed by URL; not read or written by the methods shown here.
         */
        public Map<String, Boolean> loadedUrls = new HashMap<>();


        /**
         * Checks run in order and stop at the first match. Phone, SMS, mail and map links go to an
         * external intent. A non-http URL is offered to the app-jump dialog and is then blocked if
         * filterAppScheme is set. The history.go sentinel is consumed by goBackSupport. The
         * registered callback may claim the URL, and anything left takes the default path.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            SnifferLogUtil.e(TAG, "shouldOverrideUrlLoading：" + url);

            if (handleLinked(url)) return true;

            if (!ShouldOverrideUrlUtil.isHttp(url)) {
                if (ShouldOverrideUrlUtil.gotoAppShowThunderDialog((Activity) getContext(), url, false)) {
                    return true;
                }
                if (getXWebSetting().isFilterAppScheme()) return true;
            }


            if (goBackSupport.shouldOverrideUrlLoading(url)) {
                SnifferLogUtil.e(TAG, "shouldOverrideUrlLoading: 调用了history.go 不进行后续操作");
                return true;
            }
            if (webViewCallBack != null) {
                if (webViewCallBack.shouldOverrideUrlLoading(view, url)) {
                    return true;
                }
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // On Lollipop and later, only this overload reports requests and the String overload
            // returns at once, so each resource URL reaches onResourcesUrl exactly once.
            if (Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP){//Android 5.0以上的版本才可以使用
                return null;
            }
            String url = request.getUrl().toString();
            // A null return lets the WebView load the request itself; non-http resources are not
            // reported.
            if (!ShouldOverrideUrlUtil.isHttp(url)) {//非http，直接返回
                return null;
            }
            if (webViewCallBack != null) {
                webViewCallBack.onResourcesUrl(url);
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Below Lollipop this overload does the reporting instead, using the same http-only
            // rule.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){//Android 5.0以上的版本走上面的方法
                return null;
            }
            if (!ShouldOverrideUrlUtil.isHttp(url)){//非http，直接返回
                return null;
            }
            if (webViewCallBack != null) {
                webViewCallBack.onResourcesUrl(url);
            }
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            SnifferLogUtil.e(TAG, "onPageStarted: " + url);
            currentUrl = url;
            currentTitle =  view.getTitle();
            if (webViewCallBack != null) {
                webViewCallBack.onPageStarted(view, url, favicon);
            }
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            SnifferLogUtil.e(TAG, "onPageFinished：" + url);
            // While mIsRedirect is true, finished loads are not passed to the callback.
            if (mIsRedirect) {
                return;
            }
            if (webViewCallBack != null) {
                webViewCallBack.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            SnifferLogUtil.e(TAG, "onReceivedError 2");
            //6.0以下执行
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            if (webViewCallBack != null) {
                webViewCallBack.onReceivedError(view, description);
            }

        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            SnifferLogUtil.e(TAG, "onReceivedError 3");
            //6.0以上执行
            if (request.isForMainFrame()) {
                if (webViewCallBack != null) {
                    webViewCallBack.onReceivedError(view, error.getDescription().toString());
                }

            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            SnifferLogUtil.e(TAG, "onReceivedSslError 1");
            // The default WebViewClient handling cancels the load, so pages with certificate
            // errors are not shown.
            super.onReceivedSslError(view, handler, error);
        }

        /**
         * 拨打电话、发送邮件、查看地图等操作处理
         *
         * @param url url
         * @return boolean
         */
        private boolean handleLinked(String url) {
            // Only these prefixes are handled, and the map prefix must be exactly "geo:0,0?q=".
            // True is returned even when no app can take the intent and the exception is caught,
            // so the WebView never tries to load these URLs itself.
            if (url.startsWith("tel:") ||
                    url.startsWith(SCHEME_SMS) ||
                    url.startsWith("mailto:") ||
                    url.startsWith("geo:0,0?q=")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
            return false;
        }
    }

    /**
     * 处理js弹出框、加载进度、全屏视频等
     */
    public class MyWebChromeClient extends WebChromeClient {
        public static final String TAG = "DWebView MyWebChromeClient";
        /**
         * Non-null while a fullscreen view is shown; it is used to reject a second request and
         * cleared in onHideCustomView.
         */
        public View mCustomView;
        public CustomViewCallback mCustomViewCallback;
        public Handler progressHandler;

        public MyWebChromeClient(Handler handler){
            this.progressHandler=handler;
        }
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            SnifferLogUtil.e(TAG, "onJsAlert: " + message);
            // The message appears as a short toast unless alerts are filtered. The result is
            // confirmed either way so the page's alert() returns, and true suppresses the default
            // dialog.
            if (!getXWebSetting().isFilterJsAlert()) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            SnifferLogUtil.e(TAG, "onJsConfirm: " + message);
            // When filtered, cancelling makes confirm() return false in the page; otherwise the
            // default dialog handling is used.
            if (getXWebSetting().isFilterJsAlert()) {
                result.cancel();
                return true;
            }
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            SnifferLogUtil.e(TAG, "onJsPrompt: " + message);
            // When filtered, cancelling makes prompt() return null in the page.
            if (getXWebSetting().isFilterJsAlert()) {
                result.cancel();
                return true;
            }
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            SnifferLogUtil.e(TAG, "onProgressChanged: " + newProgress);
            Message msg = new Message();
            // Values below 10 are raised to 10 so the bar shows from the start. 100 is posted 200
            // ms late so the full bar is visible briefly. For example, 3 is sent at once as 10 and
            // 100 arrives after 200 ms. The adjusted value, not the raw one, also goes to super
            // and the callback.
            if (newProgress == 100) {
                msg.obj = newProgress;
                progressHandler.sendMessageDelayed(msg, 200);
            } else {
                if (newProgress < 10) {
                    newProgress = 10;
                }
                msg.obj = newProgress;
                progressHandler.sendMessage(msg);
            }
            super.onProgressChanged(view, newProgress);
            if (webViewCallBack != null) {
                webViewCallBack.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
            SnifferLogUtil.e(TAG, "onReceivedIcon: ");
            if (webViewCallBack != null) {
                webViewCallBack.onReceivedIcon(view, icon);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            SnifferLogUtil.e(TAG, "onReceivedTitle: " + title);
            if (webViewCallBack != null) {
                webViewCallBack.onReceivedTitle(view, title);
            }
        }

        // 支持全屏
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Without a container the request is ignored. If a view is already shown, the new
            // request is ended at once through its own callback. Otherwise this WebView is hidden,
            // the video view is added to the container and the callback is kept so it can be ended
            // later.
            super.onShowCustomView(view, callback);
            SnifferLogUtil.e(TAG, "onShowCustomView: ");
            if (mWebViewVideoFragment == null) {
                return;
            }
            // 已有全屏视图时，直接结束新的全屏请求
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // This call goes to the enclosing DWebView, since the chrome client has no
            // setVisibility of its own.
            setVisibility(View.GONE);
            mCustomView = view;
            mWebViewVideoFragment.addView(view);
            this.mCustomViewCallback = callback;
            if (webViewCallBack != null) {
                webViewCallBack.onShowCustomView(view, callback);
            }
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            SnifferLogUtil.e(TAG, "onHideCustomView");
            if (mWebViewVideoFragment == null) {
                return;
            }
            // The WebView is made visible again before the null check, so it reappears even when
            // no custom view was recorded.
            setVisibility(View.VISIBLE);
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);

            // 移除全屏视图
            mWebViewVideoFragment.removeView(mCustomView);
            // Ending the stored callback and clearing mCustomView lets the next fullscreen request
            // be accepted.
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;
            if (webViewCallBack != null) {
                webViewCallBack.onHideCustomView();
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            SnifferLogUtil.e(TAG, "onConsoleMessage: " + consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            SnifferLogUtil.e(TAG, "onCreateWindow");
            // The new DWebView is passed back through the WebViewTransport in resultMsg, and
            // sending the message lets the WebView attach it; returning true reports that a window
            // was created. The new view is not put into a layout and applySetting is not called on
            // it here.
            WebView newWebView = new DWebView(getContext());
            // This anonymous client loads every URL in the popup itself, so the scheme, history.go
            // and callback checks of MyWebViewClient do not apply there.
            newWebView.setWebViewClient(new MyWebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            WebViewTransport transport = (WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;
        }
    }


    /**
     * 加载html内容
     *
     * @param htmlBody html内容
     */
    public void loadStringHtml(String htmlBody) {
        SnifferLogUtil.e(TAG, "loadStringHtml: ");
        // With a null base URL, relative links and resources in the HTML have no page address to
        // resolve against.
        loadDataWithBaseURL(null, htmlBody, "text/html", "utf-8", null);
    }


    /**
     * 加载url
     */
    public String loadUrl(String url, boolean fromRequestUrl) {
        // A null or empty URL is returned unchanged and nothing is stopped or loaded. Otherwise
        // the current load is stopped first, and with fromRequestUrl the typed text is converted.
        // The return value is the URL actually loaded.
        SnifferLogUtil.e(TAG, "loadUrl: " + fromRequestUrl + "--" + url);
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        stopLoading();//加载前先停止当前页面的加载
        if (fromRequestUrl) {
            url = converKeywordLoadOrSearch(url);
            loadUrl(url);
        } else {
            loadUrl(url);
        }
        return url;
    }

    /**
     * 文本内容转换成url或者搜索内容
     *
     * @param text text
     * @return String
     */
    public String converKeywordLoadOrSearch(String text) {
        String url = text.trim();
        if (url.startsWith("www.")) {
            url = "http://" + url;
        } else if (url.startsWith("ftp.")) {
            url = "ftp://" + url;
        }
        boolean withDot = url.contains(".");
        boolean isIP = false;
        // At least four digits with dots count as an IP address; "1.2" has only two digits, so it
        // is handled as a plain dotted name.
        if (TextUtils.isDigitsOnly(url.replace(".", ""))) {//去除点后是数字
            int length = url.replace(".", "").length();//去除点后的长度
            if (length >= 4 && url.contains(".")) {//有带点ip，可直接访问
                isIP = true;
            }
        }
        boolean isAbout = url.contains("about:");
        boolean hasProtocol = url.startsWith("ftp://")
                || url.startsWith("http://")
                || url.startsWith("file://")
                || url.startsWith("https://") || isIP;

        //不含空格且带点，或为about:页面时直接访问，否则作为关键字搜索
        boolean isSearch = true;
        if ((!url.contains(" ") && withDot) || isAbout) {
            isSearch = false;
        }

        if (isIP) {
            if (!url.startsWith("http://") || !url.startsWith("https://")) {
                url = "http://" + url;
            }
        }

        if (isSearch) {
            try {
                // UTF-8 is a charset every Java platform must support, so this catch is not
                // expected to run.
                url = URLEncoder.encode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The encoded text becomes the wd parameter of a fixed search URL, with ie set to
            // UTF-8.
            url = "http://www.baidu.com/s?wd=" + url + "&ie=UTF-8";
        } else if (!hasProtocol) {
            url = "http://" + url;
        }

        return url;
    }


    /**
     * 注册web回调方法
     *
     * @param webViewCallBack
     */
    public void registerdWebViewCallBack(BridgeWebViewCallBack webViewCallBack) {
        // Only one callback is kept, and a new one replaces the old; every use is null-checked, so
        // null turns forwarding off.
        this.webViewCallBack = webViewCallBack;
    }

    public void setVideoFragment(FrameLayout webViewVideoFragment) {
        this.mWebViewVideoFragment = webViewVideoFragment;
    }

    public XWebSetting getXWebSetting() {
        if (xWebSetting == null) {
            xWebSetting = new XWebSetting();
        }
        return xWebSetting;
    }

    /**
     * The five flags read from XML in init overwrite the matching values on the object passed in,
     * so flags set on it beforehand are lost, and null is replaced by a new default. Call this
     * after construction and before applySetting so the settings it applies see the flags.
     */
    public void setxWebSetting(XWebSetting xWebSetting) {
        SnifferLogUtil.e(TAG, "setxWebSetting: ");
        if (xWebSetting == null) {
            xWebSetting = new XWebSetting();
        }
        this.xWebSetting = xWebSetting;
        xWebSetting.setFilterDownLoad(filterDownLoad);
        xWebSetting.setFilterAppScheme(filterAppScheme);
        xWebSetting.setFilterImage(filterImage);
        xWebSetting.setFilterJsAlert(filterJsAlert);
        xWebSetting.setShowProgress(showProgress);
    }

    /**
     * 切换UserAgent
     */
    public void switchUserAgent() {
        SnifferLogUtil.e(TAG, "switchUserAgent: ");
        // Any user agent other than the desktop string, including the WebView default, switches to
        // desktop; the desktop string switches to a fixed mobile string. The current URL is then
        // reloaded through loadUrl(url, false), which does nothing if getUrl() is null or empty.
        if (!getSettings().getUserAgentString().equals("Mozilla/5.0 (Windows; U; Windows NT 5.2; en-US) AppleWebKit/537.36"
                + "(KHTML, like Gecko) Chrome/40.0.2214.89 Safari/537.36")) {
            getSettings().setUserAgentString("Mozilla/5.0 (Windows; U; Windows NT 5.2; en-US) AppleWebKit/537.36(KHTML, like Gecko) Chrome/40.0.2214.89 Safari/537.36");
            Toast.makeText(mContext, "已切换电脑端UserAgent", Toast.LENGTH_SHORT).show();
        } else {
            getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 9; BLA-AL00 Build/HUAWEIBLA-AL00) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Mobile Safari/537.36");
            Toast.makeText(mContext, "已切换移动端UserAgent", Toast.LENGTH_SHORT).show();
        }
        loadUrl(getUrl(), false);
    }
}
