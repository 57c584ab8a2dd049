/*
 * Hosts a web page whose address is fetched from the server, and exposes a "native" JavaScript
 * bridge to it. initAllMembersView creates the WebView in code, configures it and the bridge, then
 * requests the URL; on success, the URL's origin is recorded in pageOrigin and the page is loaded.
 * Bridge calls from the page either start activities or answer through sendDataToJs. sendDataToJs
 * calls the page's nativeThen only while the WebView's current URL still has the recorded origin.
 * onDestroy tears the WebView down, and onKeyDown maps back to page history.
 */
package zuan.kemn.bbmg.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import java.util.Locale;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import app.info.BaseHtmlData;
import app.info.DeviceMsgInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.DeviceUtils;

public class LuckPanActivity extends BaseActivity {


    @BindView(R.id.webview_layout)
    LinearLayout webview_layout;


    //WebView
    WebView webView;

    /**
     * Origin of the server-supplied URL, set in loadLuckPanUrl; while it is null, no data is sent
     * to the page.
     */
    private String pageOrigin;

    private static String originOf(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getHost() == null) {
            return null;
        }
        return uri.getScheme().toLowerCase(Locale.ROOT) + "://"
                + uri.getHost().toLowerCase(Locale.ROOT) + ":" + uri.getPort();
    }

    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//允许使用js
        webSettings.setDefaultTextEncodingName("UTF-8");

        //缓存模式如下：
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);

        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);

        webSettings.setLoadsImagesAutomatically(true);

        // Mixed content is never allowed, so an https page cannot load http subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        /*JS与原生交互对象*/
        Object javaScriptInterface = new Object() {

            // Bridge methods run on a WebView background thread. sendDataToJs and openTaskDetail
            // therefore post their work to the UI thread before touching the WebView or starting
            // activities.
            @JavascriptInterface
            public void getAppid() {

                sendAppId();
            }

            @JavascriptInterface
            public void getDeviceToken() {

                //window.native.getDeviceToken()
                sendDeviceToken();

            }

            @JavascriptInterface
            public void exit() {

                //window.native.exit()

                finish();


            }


            @JavascriptInterface
            public void openTask(String taskId) {

                openTaskDetail(taskId);

            }


            // Collects the device id, the stored oaid (empty when never saved), the model, the OS
            // release and the brand into a DeviceMsgInfo, and sends it through sendDataToJs as a
            // BaseHtmlData.
            @JavascriptInterface
            public void getDeviceMsg() {

                //window.native.getDeviceMsg()

                String deviceId = DeviceUtils.getDeviceId2();

                String deviceOaid = AppUtils.getStringPref("device_oaid", "");

                DeviceMsgInfo info = new DeviceMsgInfo();
                info.setDeviceId(deviceId);
                info.setOaid(deviceOaid);
                info.setMobileModel(android.os.Build.MODEL);
                info.setSysVer(android.os.Build.VERSION.RELEASE);
                info.setDeviceBrand(android.os.Build.BRAND);


                sendDataToJs(info);


            }
        };

        /*JS与原生交互*/
        webView.addJavascriptInterface(javaScriptInterface, "native");
        webView.setWebViewClient(new WebViewClient() {

            // Every navigation is consumed by returning true. Links starting with http are loaded
            // in this same WebView, while other schemes are dropped. pageOrigin is not updated
            // here, so pages on other origins receive no bridge replies.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {

                if (!TextUtils.isEmpty(s)) {

                    if (LuckPanActivity.this.webView != null && s.startsWith("http")) {
                        LuckPanActivity.this.webView.loadUrl(s);
                    }

                }


                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //此方法可以处理加载完成的网页。
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

    }

    /*发送数据给js*/
    private void sendDataToJs(final BaseHtmlData htmlData) {

        if (htmlData != null || webView != null) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Checked on the UI thread, where getUrl is read. If no origin was recorded or
                    // the page has moved to another origin, the data is discarded.
                    if (webView == null || pageOrigin == null
                            || !pageOrigin.equals(originOf(webView.getUrl()))) {
                        return;
                    }

                    Gson serializer = new Gson();
                    // The Gson JSON text is placed directly as the argument of the page's
                    // nativeThen function, so an object arrives in the page as
                    // javascript:nativeThen({...}).
                    String jsVal = serializer.toJson(htmlData);
                    webView.loadUrl("javascript:nativeThen(" + jsVal + ")");

                }
            });

        }
    }

    /*发送设备token给js*/
    public void sendDeviceToken() {

        // An empty or null token sets code 500, but the token value is still sent.
        String token = AppUtils.getToken();

        BaseHtmlData<String> htmlData = new BaseHtmlData<>();

        if (TextUtils.isEmpty(token)) {
            htmlData.setCode(500);
        }

        htmlData.setData(token);

        sendDataToJs(htmlData);

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_new_task_h5;
    }

    /**
     * The signature covers no params, only the reward URL path and the request id. Errors are
     * ignored, leaving the WebView blank.
     */
    public void loadLuckPanUrl() {


        String reqId = AppUtils.buildRequestId();
        String requestSign = AppUtils.signRequest(null, ApiPaths.userRewardGetUrlPath, reqId);

        RetrofitClient.getService().getLuckPanUrl(requestSign, reqId)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {


                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();

                    }

                    @Override
                    public void onNext(ResponseTemplate<String> data) {
                        if (webView != null && !TextUtils.isEmpty(data.getData())) {
                            // The origin is recorded before loading, so replies to the page's
                            // first bridge calls pass the check in sendDataToJs.
                            pageOrigin = originOf(data.getData());
                            webView.loadUrl(data.getData());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });


    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

        setmImmersionBar(1091);

        // The WebView is created here rather than in the layout and added to webview_layout, from
        // which onDestroy removes it.
        webView = new WebView(this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        webview_layout.addView(webView);

        setupWebView();

        loadLuckPanUrl();


    }

    /*任务详情*/
    public void openTaskDetail(final String taskId) {

        // The activity reference is captured before posting because the bridge calls this method
        // off the UI thread.
        Activity activity = this;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(activity, NewTaskDetailActivity.class);
                intent.putExtra(AppConstants.taskIdKey, taskId);

                startActivity(intent);

            }
        });


    }

    public void sendAppId() {

        BaseHtmlData<String> appId = new BaseHtmlData<>();
        // Sends the fixed app id "99" to the page.
        appId.setData("99");

        sendDataToJs(appId);


    }


    @Override
    protected void onDestroy() {

        // super.onDestroy runs first. The teardown then blanks the page, detaches the WebView,
        // disables JavaScript and destroys it, and any exception is only logged. Nulling webView
        // makes later bridge replies and the URL callback skip it.
        super.onDestroy();

        try {

            if (webView != null) {
                webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                webview_layout.removeAllViews();
                webView.stopLoading();
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first walks the WebView's history. On its first page, the activity finishes and the
        // key is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {//当webview不是处于第一页面时，返回上一个页面
                webView.goBack();
                return true;
            } else {
                //当webview处于第一页面时,直接退出程序
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
