/*
 * Shows a web page from the app host in a nearly full-screen dialog. onCreate sets the layout and
 * window size, finds the WebView and progress bar, wires the close button, configures the WebView
 * and registers a dismiss listener before loading host plus /r/question-content.html. Link
 * navigations stay inside the same WebView, the progress bar follows loading, and dismissing
 * detaches and destroys the WebView.
 */
package app.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.R;
import zuan.kemn.bbmg.util.AppUtils;

public class QuestionContentDialog extends Dialog {

    public QuestionContentDialog(Context context) {
        super(context, R.style.transparent_dialog);
    }

    WebView webView;
    ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 启用 JavaScript
        webSettings.setDefaultTextEncodingName("UTF-8");
        // LOAD_NO_CACHE always fetches from the network, so each opening shows the current page.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBuiltInZoomControls(false);//设置是否支持放大缩小
        // Wide viewport together with overview mode scales the page to fit the view's width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        // 支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // 设置http和https混合模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url) && webView != null) {
                    webView.loadUrl(url);
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any lower value shows it and updates progress, so a new
                // navigation makes it reappear.
                if (newProgress == 100) {
                    if (progressBar != null)
                        progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            }
        });
    }

    private void applyFullWidth() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        // Height leaves 20 dp below the full display height so the dialog does not cover the whole
        // screen.
        params.height = getContext().getResources().getDisplayMetrics().heightPixels - AppUtils.dp2px(getContext(), 20.0F);
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_question_content);
        //设置Window的属性
        applyFullWidth();
        // Only the close button or Back dismisses the dialog.
        setCanceledOnTouchOutside(false);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setupWebView();
        // The WebView is removed from its parent, stopped and cleared before destroy. Any
        // exception is printed so dismissal still completes.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    if (webView != null) {
                        ViewParent parent = webView.getParent();//获取父控件
                        if (parent != null) {
                            ViewGroup viewGroup = (ViewGroup) parent;
                            viewGroup.removeView(webView);
                        }
                        webView.stopLoading();
                        webView.getSettings().setJavaScriptEnabled(false);
                        webView.clearHistory();
                        webView.clearView();
                        webView.removeAllViews();
                        webView.destroy();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // setupWebView has already run, so the settings and clients apply to this first load.
        webView.loadUrl(AppUtils.getHostUrl() + "/r/question-content.html");
    }
}
