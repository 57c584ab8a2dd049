/*
 * Shows a web page in a WebView built at runtime, taking its URL from the launching intent or, by
 * type code, from system config. The host of that first URL is stored as trustedHost, and
 * onPageStarted records each page URL, so the JavaScript bridge named native acts only while the
 * current page is on that host. shouldOverrideUrlLoading keeps http links in this view and sends
 * one fixed custom scheme to an external app. In guide mode a ten-step countdown replaces the
 * title bar and, when it ends, sends a signed template request. Back navigation walks the page
 * history before finishing.
 */
package app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class CommonWebActivity extends BaseActivity {
    @BindView(R.id.bar)
    CircularProgressBar bar;
    /**
     * Exists only in guide mode; it is created in initAllMembersView and cancelled in onDestroy.
     */
    CountDownTimer countDownTimer;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_progress)
    View ll_progress;
    @BindView(R.id.rl_common_top)
    View rl_common_top;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String url = "";
    WebView webView;
    @BindView(R.id.web_layout)
    LinearLayout webview_layout;

    /**
     * Title from the intent extra; when it is empty, onPageFinished shows the page's own title
     * instead.
     */
    private String title;
    boolean newGuide;
    /**
     * Written by the WebViewClient on the UI thread and read by bridge methods, which WebView
     * calls on a background thread, hence volatile.
     */
    private volatile String currentPageUrl;
    /**
     * Host of the URL loaded at start. It is set once in initAllMembersView and not changed by
     * later navigation, so after the view moves to another host the bridge refuses calls.
     */
    private volatile String trustedHost;

    private boolean isTrustedPage() {
        return isPageOfHost(this.currentPageUrl, this.trustedHost);
    }

    /** True when pageUrl is a page of host; false when either is null. The web screens' bridges serve only such pages. */
    public static boolean isPageOfHost(String pageUrl, String host) {
        return host != null && pageUrl != null && host.equalsIgnoreCase(Uri.parse(pageUrl).getHost());
    }

    /**
     * Opens the URI with ACTION_VIEW, restricted to one fixed app package, and NEW_TASK starts it
     * in its own task. When that app is not installed, the ActivityNotFoundException is dropped
     * and nothing happens.
     */
    private void openExternalApp(String str) {
        if (!TextUtils.isEmpty(str)) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                intent.setPackage("com.sankuai.meituan");
                startActivity(intent);
            } catch (ActivityNotFoundException unused) {
            }
        }
    }

    /**
     * Must run before any loadUrl so that the bridge and the client are in place for the first
     * page. JavaScript and DOM storage are on, caching is off, and http content inside https pages
     * is blocked.
     */
    private void initWebView() {
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Exposed to page scripts as window.native. Each method first checks isTrustedPage and
        // otherwise returns without effect.
        this.webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void exit() {
                if (!isTrustedPage()) {
                    return;
                }
                CommonWebActivity.this.finish();
            }

            @JavascriptInterface
            public void openUrl(String str) {
                // An empty string does nothing. Any scheme is passed to ACTION_VIEW, and when no
                // app can handle it the exception is dropped.
                if (isTrustedPage() && !TextUtils.isEmpty(str)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(str));
                    try {
                        CommonWebActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            }
        }, "native");
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                // Keeps currentPageUrl in step with each navigation, so bridge calls are checked
                // against the host of the page now loading.
                CommonWebActivity.this.currentPageUrl = str;
                super.onPageStarted(webView, str, bitmap);
            }
            @Override
            public void onPageFinished(WebView webView, String str) {
                if (TextUtils.isEmpty(CommonWebActivity.this.title) && webView != null && !TextUtils.isEmpty(webView.getTitle()) && CommonWebActivity.this.tvTitle != null) {
                    CommonWebActivity.this.tvTitle.setText(webView.getTitle());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // Returns true in every case, so the WebView never navigates by itself. Any URL
                // starting with http reloads in this same view, URLs with the fixed custom scheme
                // go to openExternalApp, and everything else, such as tel: links, is dropped.
                if (!TextUtils.isEmpty(str) && CommonWebActivity.this.webView != null && str.startsWith("http")) {
                    CommonWebActivity.this.webView.loadUrl(str);
                } else if (!TextUtils.isEmpty(str) && str.startsWith("imeituan:")) {
                    CommonWebActivity.this.openExternalApp(str);
                }
                return true;
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_common_web;
    }

    /**
     * Builds a request id, signs the new-guide API path with it and a null first argument, and
     * sends the signature and id with the template request. The call runs on an io thread and its
     * results arrive on the main thread.
     */
    public void fetchTemplate() {
        String nonce = AppUtils.buildRequestId();

        String sig = AppUtils.signRequest(null, ApiPaths.userWelfareCmpNewGuidePath, nonce);

        RetrofitClient.getService().getTemplate(sig, nonce).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();

            }

            @Override
            public void onNext(ResponseTemplate responseTemplate) {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // The subscription is added to the base activity's disposables, when that set
                // exists, so it is tracked with the screen's other subscriptions.
                super.onSubscribe(disposable);
                if (disposables != null) {
                    disposables.add(disposable);
                }

            }
        });
    }

    @Override
    protected void initAllMembersView(Bundle bundle) {
        setmImmersionBar(1086);

        this.ivLeft.setImageResource(R.drawable.icon_back_black);
        // The WebView is created here instead of being bound from the layout, and fills
        // webview_layout (-1 is MATCH_PARENT for both sides). initWebView needs this.webView to be
        // set first.
        WebView webView = new WebView(this);
        this.webView = webView;
        webView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        this.webview_layout.addView(this.webView);
        initWebView();
        this.title = getIntent().getStringExtra("title");

        this.newGuide = getIntent().getBooleanExtra("newGuide", false);

        if (!TextUtils.isEmpty(this.title)) {
            this.tvTitle.setText(this.title);
        }


        // The web_intent_url extra is the default URL. When system config is loaded, a listed type
        // code replaces it with a config URL or a fixed page. With type -1 (no extra) or an
        // unlisted code the extra stands, and when config is null the code is ignored.
        int intExtra = getIntent().getIntExtra("web_intent_type", -1);
        this.url = getIntent().getStringExtra("web_intent_url");
        if (AppConstants.sysConfigInfo != null) {
            switch (intExtra) {
                case 500:
                    this.url = AppConstants.getSysConfigInfo().getActivityUrl();
                    break;
                case 502:
                    this.url = "https://www.webportal.example/public/principle-release.html";
                    break;
                case 503:
                    this.url = AppConstants.getSysConfigInfo().getBondsUrl();
                    break;
                case 504:
                    this.url = AppConstants.getSysConfigInfo().getHelpUrl();
                    break;
                case 505:
                    this.url = "https://www.webportal.example/public/cooperation-type.html";
                    break;
                case 506:
                    this.url = AppConstants.getSysConfigInfo().getContactUrl();
                    break;
                case 507:
                    this.url = AppConstants.getSysConfigInfo().getInviteRuleurl();
                    break;
                case 508:
                    this.url = AppConstants.getSysConfigInfo().getReceiptUrl();
                    break;
                case 510:
                    this.url = AppConstants.getSysConfigInfo().getSignRuleUrl();
                    break;
                case 511:
                    this.url = AppConstants.getSysConfigInfo().getInviteRuleurl2();
                    break;
                case 512:
                    this.url = AppConstants.getSysConfigInfo().getDailyRuleUrl();
                    break;
            }
        }
        // A null or empty URL, for example from a config getter that returns nothing, leaves the
        // view blank and trustedHost null, so every bridge call is refused.
        if (!TextUtils.isEmpty(this.url)) {
            if (this.url.indexOf("http") == -1) {
                this.url = "http://" + this.url;
            }
            this.trustedHost = Uri.parse(this.url).getHost();
            this.webView.loadUrl(this.url);
        }
         if (newGuide) {
            // guide mode: show a ten-step countdown instead of the title bar, then report
            ll_progress.setVisibility(View.VISIBLE);
            bar.setProgressMax(10);
            rl_common_top.setVisibility(View.GONE);
             // Ticks about once a second over 10.5 seconds, and each tick adds 1 toward the
             // maximum of 10. onFinish sends the template request once the time is up.
             countDownTimer = new CountDownTimer(10500L, 1000L) {
                 @Override
                 public void onFinish() {
                     fetchTemplate();
                 }

                 @Override
                 public void onTick(long millisUntilFinished) {
                     float progress = CommonWebActivity.this.bar.getProgress() + 1.0f;
                     CommonWebActivity.this.bar.setProgress(progress);

                 }
             };
             countDownTimer.start();
         }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loading is stopped and JavaScript turned off before destroy, and the field is nulled
        // afterwards. Any exception during this teardown is printed and ignored.
        try {
            if (this.webView != null) {
                this.webView.stopLoading();
                this.webView.getSettings().setJavaScriptEnabled(false);
                this.webView.clearHistory();
                this.webView.clearView();
                this.webView.removeAllViews();
                this.webView.destroy();
                this.webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cancelling stops a pending onFinish from sending the template request after the screen
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back with page history steps back and consumes the key. Back with no history sets
        // RESULT_OK, finishes, and still passes the key on to the superclass.
        if (i == KeyEvent.KEYCODE_BACK && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        if (i == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Follows the same order as the back key: page history first, then RESULT_OK and finish.
     */
    @OnClick({R.id.ll_left})
    public void onViewClick() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }
        setResult(RESULT_OK);
        finish();
    }
}
