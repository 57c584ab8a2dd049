/*
 * Shows a web page in a WebView that is built at runtime and placed in a layout container. The URL
 * comes either straight from an intent extra or, chosen by an integer type extra, from a signed
 * server request whose response data is the URL. Pages call back through a JavaScript object
 * registered as "native". Its methods close the screen, open links in other apps, start native
 * screens, or ask for data, which is returned by running nativeThen(json) in the page through
 * callNativeThen. Page file pickers go through onShowFileChooser, the system content picker and
 * onActivityResult, and base64 images are saved through SaveImageRunnable once storage permission
 * is granted.
 */
package zuan.kemn.bbmg.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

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
import app.info.task.TaskShareInfo;
import zuan.kemn.bbmg.ui.me.MyStoreActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.DeviceUtils;

public class H5WebActivity extends BaseActivity {

    /**
     * Not bound by ButterKnife: it is created in initAllMembersView and set to null in onDestroy,
     * so later callbacks test it for null before use.
     */
    WebView webView;
    @BindView(R.id.webview_layout)
    LinearLayout webview_layout;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;

    @Override
    public int getContentViewId() {
        return R.layout.h5web_layout;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Defaults to -1, which matches none of the 8000–8003 branches, so without web_intent_url
        // nothing is loaded.
        int tp = getIntent().getIntExtra(AppConstants.intentTypeKey, -1);
        // A missing is_top extra counts as true, so the title bar stays visible unless the caller
        // passes false.
        boolean isShowTop = getIntent().getBooleanExtra("is_top",true);
        if (isShowTop) {
            setmImmersionBar(1086);
        } else {
            setmImmersionBar(1091);
            topLayout.setVisibility(View.GONE);
        }
        ivBack.setImageResource(R.drawable.nav_back_black);

        // The WebView must exist before initWebSettings runs, because that method dereferences it
        // right away.
        webView = new WebView(this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        webview_layout.addView(webView);

        initWebSettings();
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // A non-empty direct URL wins over the type extra, and the return skips the type branches.
        // Types 8000, 8001 and 8003 overwrite any title set from the extra, while 8002 keeps it.
        String webUrl =getIntent().getStringExtra("web_intent_url");
        if (!TextUtils.isEmpty(webUrl)) {
            webView.loadUrl(webUrl);
            return;
        }
        if (tp == 8000) {
            //论坛
            tvTitle.setText("论坛");
            loadForumUrl();
        } else if (tp == 8001) {
            //领现金
            tvTitle.setText("天天领现金");
            loadHelperUrl("helper.url");
        } else if (tp == 8002) {
            // 分享邀请
            loadTaskShareUrl();
        } else if (tp == 8003) {
            //高级实名
            tvTitle.setText("高级实名");
            loadRealNameUrl();
        }
    }    public void loadRealNameUrl() {
        // The userId map is signed against userBackGenerateUrlPath with a fresh request id, and
        // the same map is sent, so the server can check the signature against the body. The string
        // in the response data is loaded as the page URL only when it is not empty.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AppUtils.getUserId());
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.userBackGenerateUrlPath, requestId);
        // Work is subscribed on the io scheduler and observed on the main thread, so onNext may
        // touch webView directly.
        RetrofitClient.getService().userBackGenerateUrl(sign, requestId, map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<String> response) {
                        if (!TextUtils.isEmpty(response.getData())) {
                            webView.loadUrl(response.getData());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is added to the inherited disposables holder only when
                        // that holder exists.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });
    }
    /**
     * Replies to the page with the stored token. An empty token also sets code 500, but the empty
     * value is still sent as data, so the page always gets a reply.
     */
    public void sendDeviceToken() {
        String token = AppUtils.getToken();
        BaseHtmlData<String> data = new BaseHtmlData<>();
        if (TextUtils.isEmpty(token)) {
            data.setCode(500);

        }
        data.setData(token);
        callNativeThen(data);
    }

    public void loadForumUrl() {
        String requestId = AppUtils.buildRequestId();
        // This request has no parameters, so null is signed and only the signature and request id
        // go to the server.
        String sign = AppUtils.signRequest(null, ApiPaths.userGetForumUrlPath, requestId);
        RetrofitClient.getService().userGetForumUrl(sign, requestId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();

                    }

                    @Override
                    public void onNext(ResponseTemplate<String> response) {
                        loadUrlIfNotEmpty(response.getData());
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

    public void loadTaskShareUrl() {

        Map<String, Object> map = new HashMap<>();
        map.put("userId", AppUtils.getUserId());
        // taskId is added only when the extra is non-empty, so the signed map may hold userId
        // alone.
        String taskId = getIntent().getStringExtra(AppConstants.taskIdKey);
        if (!TextUtils.isEmpty(taskId))
            map.put("taskId",taskId);

        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.taskSGetShareInfoPath, requestId);
        RetrofitClient.getService().taskGetShareInfo(sign, requestId, map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskShareInfo>>() {
                    // Failures here show no message and leave the WebView as it was.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<TaskShareInfo> response) {

                        // Only the mainUrl of the share info is used. The other share fields are
                        // not read here.
                        if (response.getData() != null) {
                            TaskShareInfo info = response.getData();
                            if (info != null)
                                webView.loadUrl(info.getMainUrl());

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

    /**
     * Single-Uri form of the file callback. Both callback fields are delivered and cleared in
     * onActivityResult.
     */
    private  ValueCallback<Uri> fileChooserCallback;
    /**
     * Set by onShowFileChooser and kept until onActivityResult hands the picked Uri back to the
     * page.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * JavaScript and DOM storage are enabled for the pages. LOAD_NO_CACHE makes every load go to
     * the network, and wide viewport with overview mode fits the page to the screen width. Zoom is
     * off, and mixed-content compatibility mode lets some http resources load on https pages. The
     * bridge object and both clients must be set here, before any loadUrl call in
     * initAllMembersView.
     */
    private void initWebSettings() {

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 支持js
        webSettings.setDefaultTextEncodingName("UTF-8");// 设置字符编码
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不读取缓存，直接从网络
        webSettings.setBuiltInZoomControls(false);// 设置是否显示放大缩小按钮
        webSettings.setUseWideViewPort(true);// 开启页面适应Wide viewport模式
        webSettings.setLoadWithOverviewMode(true); // 开启页面自适应屏幕模式
        webSettings.setSupportZoom(false);// 不支持缩放
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);// 开启dom storage API 功能
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Pages reach these methods as native.<name>(...). WebView calls @JavascriptInterface
        // methods on its own background thread, not the UI thread, so methods that touch views or
        // start screens hop to the UI thread through runOnUiThread.
        webView.addJavascriptInterface(new Object()
        {
            //关闭h5页面
            @JavascriptInterface
            public void exit() {
                finish();
            }

            //用外部应用打开链接
            @JavascriptInterface
            public void openUrl(String url) {
                // Hands the URL to any app that handles ACTION_VIEW. If no app handles it, the
                // exception is caught and logged, and the page gets no reply.
                if(!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }


            //获取设备信息
            @JavascriptInterface
            public void getDeviceMsg() {

                // Collects the device id, the stored OAID (empty string if never saved), model, OS
                // release, brand, token and status bar height, and returns them all in one
                // nativeThen call.
                String deviceId = DeviceUtils.getDeviceId2();
                String oaid = AppUtils.getStringPref("device_oaid", "");
                BaseHtmlData<DeviceMsgInfo> data = new BaseHtmlData<>();
                DeviceMsgInfo msgInfo = new DeviceMsgInfo();
                msgInfo.setDeviceId(deviceId);
                msgInfo.setOaid(oaid);
                msgInfo.setMobileModel(Build.MODEL);
                msgInfo.setSysVer(Build.VERSION.RELEASE);
                msgInfo.setDeviceBrand(Build.BRAND);
                // 状态栏高度(dp)，取不到时默认 25
                int statusHeight = getStatusBarHeight();
                int sh = 25;
                if (statusHeight > 0) {
                    // The pixel height from getStatusBarHeight is converted to dp, because the
                    // page works in dp.
                    int px2dp = AppUtils.px2dp(H5WebActivity.this, statusHeight);
                    sh = px2dp;
                }
                msgInfo.setToken(AppUtils.getToken());
                msgInfo.setBarHeight(sh);
                data.setData(msgInfo);
                callNativeThen(data);
            }

            //获取应用 id
            @JavascriptInterface
            public void getAppid() {
                sendAppId();
            }

            //获取设备 token
            @JavascriptInterface
            public void getDeviceToken() {
                sendDeviceToken();
            }

            //跳转原生店铺页面
            @JavascriptInterface
            public void toShop(String userId, String alias) {
                openStore(userId,alias);
            }

            //跳转原生一小时任务页面
            @JavascriptInterface
            public void toFastExamine() {
                openOneHourTask();
            }
            //跳转原生, 任务详情
            @JavascriptInterface
            public void openTask(String taskId) {
                openTaskDetail(taskId);
            }
            //保存base64 图片
            @JavascriptInterface
            public void saveBase64Img(String base64Image) {
                // The page is expected to send a data URI, with the base64 payload after the first
                // comma.
                Bitmap bitmap = decodeBase64Bitmap(base64Image);
                saveBitmap(bitmap);

            }
            // 分享图片接口
            @JavascriptInterface
            public void shareImg (String type,int width,int height) {}

            // 分享邀请信息
            @JavascriptInterface
            public void sendInvitationLink(String title,String producer,String link) {}


        }, "native");
        // Decides how links clicked inside the page are opened.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Always returns true, so the WebView never navigates on its own. Only http and
                // https links are acted on, and any other scheme is dropped. A link on the current
                // page's host loads in this WebView, while a link to another host, or any link
                // before a page has loaded, opens in an outside app.
                if (!TextUtils.isEmpty(url) && webView != null && url.startsWith("http")) {
                    String current = webView.getUrl();
                    if (current != null && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(current).getHost())) {
                        webView.loadUrl(url);
                    } else {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                }
                return true;
            }

        });
        // Saves the page's Uri[] callback and opens the system picker. Returning true tells the
        // WebView that this activity will call that callback later.
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                new StringBuilder().append("openFileChooser 4:").append(filePathCallback.toString());
                H5WebActivity.this.filePathCallback = filePathCallback;
                H5WebActivity.this.openFileChooser();
                return true;
            }
        });
    }

    /**
     * Shared by the forum and helper requests: an empty or missing URL from the server leaves the
     * current page in place.
     */
    private void loadUrlIfNotEmpty(String url) {
        if (webView != null && !TextUtils.isEmpty(url))
            webView.loadUrl(url);
    }

    /**
     * Serializes the whole BaseHtmlData, code and data together, with Gson and runs it as
     * nativeThen(<json>) in the page. A JSON object is a valid JavaScript literal, so it can be
     * passed straight in as the argument, and the page must define a global nativeThen. The code
     * runs on the UI thread because bridge calls arrive on another thread. webView is checked
     * again inside the runnable because onDestroy may clear it before the runnable runs.
     */
    private void callNativeThen(BaseHtmlData data) {
        if (data == null || webView == null)
            return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webView == null)
                    return;
                try{
                    String html = new Gson().toJson(data);
                    webView.loadUrl("javascript:nativeThen(" + html + ")");
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Asks the config endpoint for the value stored under name and loads it as a URL. Type 8001
     * passes "helper.url".
     */
    public void loadHelperUrl(String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.sysGetConfigPath, requestId);
        RetrofitClient.getService().getConfig(sign, requestId, map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<String> response) {
                        loadUrlIfNotEmpty(response.getData());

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
    /**
     * Posted to the UI thread because the bridge calls it from the WebView's JavaScript thread.
     */
    public void openOneHourTask() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent it = new Intent(H5WebActivity.this, OneHourTaskActivity.class);
                startActivity(it);
            }
        });

    }
    /**
     * alias goes into the user-name extra and userId into the session-user-id extra of
     * MyStoreActivity.
     */
    public void openStore(String userId, String alias) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent it = new Intent(H5WebActivity.this, MyStoreActivity.class);
                it.putExtra(AppConstants.userNameKey, alias);
                it.putExtra(AppConstants.sessionUserIdKey, userId);
                startActivity(it);
            }
        });

    }

    /**
     * The task id from the page is passed to NewTaskDetailActivity unchecked, so it may be null or
     * empty.
     */
    public void openTaskDetail(String taskId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent it = new Intent(H5WebActivity.this, NewTaskDetailActivity.class);
                it.putExtra(AppConstants.taskIdKey, taskId);
                startActivity(it);
            }
        });

    }

    /**
     * Replies with a fixed string as the app id, using the same nativeThen path as the other
     * replies.
     */
    public void sendAppId() {
        BaseHtmlData<String> data = new BaseHtmlData<>();
        data.setData("99");
        callNativeThen(data);
    }

    /**
     * Splits on commas and decodes element 1. If there is no comma, or the input is null, the
     * exception is caught and logged and null is returned. BitmapFactory also returns null for
     * bytes it cannot decode.
     */
    public Bitmap decodeBase64Bitmap(String html) {
        Bitmap bitmap = null;
        try {
            byte[] imgData = Base64.decode(html.split(",")[1], Base64.DEFAULT);
            bitmap =  BitmapFactory.decodeByteArray(imgData, 0, imgData.length);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * @return 状态栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the public framework dimension first. If that fails, it reads the resource id
        // by reflection from the internal dimen class, and returns 0 if both fail. getDeviceMsg
        // then falls back to 25 dp.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        } else {
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                if (height>0)
                    result = getResources().getDimensionPixelSize(height);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        return result;
    }

    private void openFileChooser() {
        // 调用系统文件选择器
        Intent localIntent = new Intent(Intent.ACTION_GET_CONTENT);
        localIntent.addCategory(Intent.CATEGORY_OPENABLE);
        localIntent.setType("*/*");
        // 选择结果在 onActivityResult 方法中回调
        startActivityForResult(Intent.createChooser(localIntent, "test"), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode != 0)
                    return;
                if (fileChooserCallback != null) {
                    Uri result2 = data == null || resultCode != RESULT_OK ? null : data.getData();
                    fileChooserCallback.onReceiveValue(result2);
                    fileChooserCallback = null;
                }
                if (filePathCallback == null)
                    return;
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                filePathCallback.onReceiveValue(new Uri[]{result});
                break;
            case RESULT_CANCELED:
                if (fileChooserCallback != null) {
                    fileChooserCallback.onReceiveValue(null);
                    fileChooserCallback = null;
                }
                if (filePathCallback == null)
                    return;
                filePathCallback.onReceiveValue(null);
                break;
            default:
                return;
        }
        filePathCallback = null;

    }

    /**
     * Skipped while the activity is finishing. The permission request is started from the UI
     * thread because bridge calls arrive on another thread.
     */
    private void saveBitmap(Bitmap bitmap) {
        if (isFinishing())
            return;
        runOnUiThread(new SaveImageRunnable(this, bitmap));
    }


    /**
     * 销毁webview */
    @Override
    protected void onDestroy() {
        // Stops loading, turns off JavaScript so pages can no longer call the bridge, clears the
        // WebView, destroys it and nulls the field, so callNativeThen and later callbacks do
        // nothing. Detaching it from the container comes last. Any exception during teardown is
        // logged.
        super.onDestroy();
        try {
            if (null != webView) {
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();

                webView.destroy();
                webView = null;
                if (webview_layout != null)
                    webview_layout.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history. On the first page it sets RESULT_OK and finishes,
        // then still passes the event to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();// 返回前一个页面
                return true;
            }
            setResult(RESULT_OK);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same rule as the back key: go back in the page history if possible, otherwise finish with
     * RESULT_OK.
     */
    @OnClick(R.id.btn_back)
    public void onViewClick() {
        if (webView.canGoBack()) {
            webView.goBack();// 返回前一个页面
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

}
