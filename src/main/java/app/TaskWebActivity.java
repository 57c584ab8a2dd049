/*
 * Shows a task page in the layout's WebView and gives its scripts a bridge named native that can
 * launch another app by package, open a URL and save an image. As in the other web screen, the
 * first URL's host is stored and compared against each started page's URL, and openTrdApp and
 * openUrl act only on that host. Bridge calls arrive off the UI thread, so app launches and
 * permission requests are posted to it. Link handling keeps http pages in this view and hands .apk
 * links to the system, and a WebChromeClient drives a linear progress bar.
 */
package app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonParseException;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.google.gson.Gson;

import zuan.kemn.bbmg.base.BaseActivity;
import app.info.OpenAppBean;
import zuan.kemn.bbmg.util.ImageSaver;
import zuan.kemn.bbmg.util.IntentRouter;

public class TaskWebActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String title;
    private String url = "";
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Written in onPageStarted and read from bridge threads, hence volatile.
     */
    private volatile String currentPageUrl;
    /**
     * Host of the start URL. It stays null when no URL was given, which makes isTrustedPage false.
     */
    private volatile String trustedHost;

    private boolean isTrustedPage() {
        return CommonWebActivity.isPageOfHost(this.currentPageUrl, this.trustedHost);
    }

    /**
     * Parses the bridge argument into an OpenAppBean with Gson. A malformed string throws a
     * JsonParseException that is dropped, and a result with no package name is ignored, so only a
     * valid bean is launched, on the UI thread.
     */
    private void openTrdApp2(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                OpenAppBean openAppBean = new Gson().fromJson(str, OpenAppBean.class);
                if (openAppBean != null && !TextUtils.isEmpty(openAppBean.getPkg())) {
                    runOnUiThread(() -> {
                        openThirdPartyApp(openAppBean);
                    });
                }
            } catch (JsonParseException unused) {
            }
        }
    }

    /**
     * Bridge calls come in on a background thread, so the permission request is posted to the UI
     * thread.
     */
    private void saveImg2(String str) {
        runOnUiThread(() -> {
            requestStoragePermission(str);
        });
    }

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
        // Exposed to page scripts as window.native. openTrdApp and openUrl return without effect
        // unless the current page is on the trusted host.
        this.webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void openTrdApp(String str) {
                if (isTrustedPage()) {
                    openTrdApp2(str);
                }
            }

            @JavascriptInterface
            public void openUrl(String str) {
                // Empty strings are ignored, and a URL that no app can open is dropped.
                if (isTrustedPage() && !TextUtils.isEmpty(str)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(str));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            }

            @JavascriptInterface
            public void saveImg(String str) {
                saveImg2(str);
            }
        }, "native");
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                // Keeps currentPageUrl matching the page now loading, so bridge checks use its
                // host.
                TaskWebActivity.this.currentPageUrl = str;
                super.onPageStarted(webView, str, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String str) {
                // The page title fills the header only when no title extra was passed.
                if (TextUtils.isEmpty(TaskWebActivity.this.title) && webView != null && !TextUtils.isEmpty(webView.getTitle()) && TaskWebActivity.this.tvTitle != null) {
                    TaskWebActivity.this.tvTitle.setText(webView.getTitle());
                }
            }

            @Override
            @RequiresApi(api = 21)
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // The base class forwards this overload to the String overload below, so both
                // paths share one routing rule.
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                if (!TextUtils.isEmpty(str) && str.endsWith(".apk")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(str));
                        startActivity(intent);
                    } catch (SecurityException ignored) {
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                } else if (TextUtils.isEmpty(str) || !str.startsWith("http")) {
                    return true;
                } else {
                    try {
                        if (TaskWebActivity.this.webView != null) {
                            TaskWebActivity.this.webView.loadUrl(str);
                        }
                    } catch (Exception unused) {
                    }
                    return true;
                }
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // At 100 the bar is hidden; any lower value shows the bar and sets it to that
                // percentage.
                if (i == 100) {
                    if (TaskWebActivity.this.progressBar != null) {
                        TaskWebActivity.this.progressBar.setVisibility(View.GONE);
                    }
                } else if (TaskWebActivity.this.progressBar != null) {
                    TaskWebActivity.this.progressBar.setVisibility(View.VISIBLE);
                    TaskWebActivity.this.progressBar.setProgress(i);
                }
            }
        });
    }

    private void openThirdPartyApp(OpenAppBean openAppBean) {
        IntentRouter.launchAppByPackage(this, openAppBean.getPkg());
    }

    /**
     * Saves only when permission was granted; a denial does nothing.
     */
    private void onStoragePermissionResult(String str, Boolean bool) {
        if (bool.booleanValue()) {
            ImageSaver.saveImageFromUrl(this, str);
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE and forwards the result to onStoragePermissionResult. An
     * IllegalStateException from the request is printed and the save is skipped.
     */
    private void requestStoragePermission(String str) {
        try {
            new RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(bool -> {
                onStoragePermissionResult(str, bool);
            });
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_task_web;
    }

    @Override
    protected void initAllMembersView(Bundle bundle) {
        setmImmersionBar(1086);
        this.ivLeft.setImageResource(R.drawable.left_back_close);
        // initWebView runs before loadUrl so that the bridge and clients serve the first page.
        initWebView();
        this.title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(this.title)) {
            this.tvTitle.setText(this.title);
        }
        this.url = getIntent().getStringExtra("web_intent_url");
        if (!TextUtils.isEmpty(this.url)) {
            if (this.url.indexOf("http") == -1) {
                this.url = "http://" + this.url;
            }
            this.trustedHost = Uri.parse(this.url).getHost();
            this.webView.loadUrl(this.url);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (this.webView != null) {
                // Loading empty HTML first clears the page on screen, and the view is then
                // detached from its parent so it is out of the hierarchy before destroy.
                this.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                ViewParent parent = this.webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(this.webView);
                }
                this.webView.stopLoading();
                this.webView.getSettings().setJavaScriptEnabled(false);
                this.webView.clearHistory();
                this.webView.removeAllViews();
                this.webView.destroy();
                this.webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_left})
    public void onViewClick() {
        finish();
    }
}
