/*
 * Hosts a full-screen WebView that shows a project page and exposes native features to it. The
 * page URL comes from the launching intent or, failing that, from a signed server request built
 * from the project id and pageType. Page scripts call methods on the "native" bridge object, and
 * the methods that touch the UI or start activities move to the main thread. Results go back to
 * the page by running nativeThen(...) or getDeviceMsgThen(...) with Gson JSON. Image uploads go
 * picker, then onActivityResult, then OSS upload, then nativeThen; payments run PayTask on an io
 * thread and report success the same way.
 */
package zuan.kemn.bbmg.ui.prj;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.OSS;
import com.alipay.sdk.app.PayTask;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import com.luck.picture.lib.PictureSelector;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.BaseHtmlData;
import app.info.Credentials;
import app.info.DeviceMsgInfo;
import app.info.ImageItem;
import app.info.task.CheckPics;
import zuan.kemn.bbmg.pay.PayResult;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.DeviceUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.ImageSaver;
import zuan.kemn.bbmg.util.OssHelper;
import zuan.kemn.bbmg.util.StoragePathUtils;

public class ProjectActivity extends BaseActivity {
    @BindView(R.id.web_layout)
    RelativeLayout webLayout;
    WebView webView;
    /**
     * Holds the status bar height in dp plus 10, which getDeviceMsg reports to the page. It stays
     * 0 until initAllMembersView runs.
     */
    int statusBarHeight = 0;
    /**
     * Sent as pageType in the page-URL request. The intent value replaces this default, and a
     * missing extra gives 3.
     */
    int pageType = 1;
    /**
     * Project id from the intent. When it is null or empty, the request leaves out the id
     * parameter.
     */
    String projectId = "";

    @Override
    public int getContentViewId() {
        return R.layout.project_activity_layout;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1091);
        // The WebView is created in code rather than taken from the layout, and it fills
        // webLayout. onDestroy tears it down and sets this field to null.
        webView = new WebView(this);
        ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(lp);
        webLayout.addView(webView);
        statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // Example: if pxToDp turns the bar height into 24, the page is told 34.
        statusBarHeight = DeviceUtils.pxToDp(statusBarHeight) + 10;
        // Settings and the bridge are installed before any loadUrl below, so the first page
        // already sees the native object.
        initWebView();
        Intent intent = getIntent();
        pageType = intent.getIntExtra(AppConstants.intentTypeKey, 3);
        projectId = intent.getStringExtra(AppConstants.taskIdKey);
        String webIntentUrl = intent.getStringExtra("web_intent_url");
        // A URL passed in the intent takes priority and skips the server request. It is loaded
        // with showAppBar=1 added as an extra query parameter.
        if (!TextUtils.isEmpty(webIntentUrl)) {
            webIntentUrl = webIntentUrl + "&showAppBar=1";
            webView.loadUrl(webIntentUrl);
        } else {
            loadProjectPage();
        }
    }

    // 请求项目页面地址并加载
    private void loadProjectPage() {
        // signRequest signs the map as it is at that moment, so every parameter must be put in
        // before it is called.
        Map<String, Object> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(projectId)) {
            paramsMap.put("id", projectId);
        }
        paramsMap.put("pageType", pageType);
        String nonce = AppUtils.buildRequestId();
        String sin = AppUtils.signRequest(paramsMap, ApiPaths.userPrjGetPageUrlPath, nonce);
        // The request runs on an io thread and the response is handled on the main thread, where
        // the WebView may be told to load the returned URL.
        RetrofitClient.getService()
                .getPrjPageUrl(sin, nonce, paramsMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
                    @Override
                    public void onNext(ResponseTemplate<String> nameResponseTemplate) {
                        // The data field carries the page URL itself.
                        String url = nameResponseTemplate.data;
                        webView.loadUrl(url);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        showMessage("页面加载失败");
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Kept in disposables together with the activity's other subscriptions.
                        disposables.add(d);
                    }
                });
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8"); // 设置编码
        // 2 is WebSettings.LOAD_NO_CACHE, so pages are fetched from the network instead of the
        // cache.
        webSettings.setCacheMode(2); //设置缓存模式
        webSettings.setBuiltInZoomControls(false);//关闭内置缩放控件
        webSettings.setUseWideViewPort(true);//支持 viewport
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        webSettings.setSupportZoom(false);//是否支持缩放
        webSettings.setPluginState(WebSettings.PluginState.ON);//支持插件
        webSettings.setDomStorageEnabled(true);//开启DOM
        webSettings.setLoadsImagesAutomatically(true);//打开页面时， 自动加载图片
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//混合内容兼容模式
        // Bridge object exposed to page scripts as window.native. The WebView calls bridge methods
        // on a background thread rather than the main thread, which is why several methods below
        // post their work with runOnUiThread.
        webView.addJavascriptInterface(new Object() {
            @android.webkit.JavascriptInterface
            public void GotoWithOpenURL(String url) {
                openUrlInBrowser(url);
            }

            @JavascriptInterface
            public void copyText(String text) {
                runOnUiThread(() -> AppUtils.copyToClipboard(text));
            }

            @JavascriptInterface
            public void exit() {
                finish();
            }

            @JavascriptInterface
            public void getDeviceMsg() {
                // Collects device id, stored OAID, model, OS release, brand, a fixed appid, login
                // token, status bar height and channel, and returns them to the page through
                // getDeviceMsgThen.
                String deviceId = DeviceUtils.getDeviceId2();
                String oaid = AppUtils.getStringPref("device_oaid", "");
                BaseHtmlData<DeviceMsgInfo> baseHtmlData = new BaseHtmlData<>();
                DeviceMsgInfo deviceMsgInfo = new DeviceMsgInfo();
                deviceMsgInfo.setDeviceId(deviceId);
                deviceMsgInfo.setOaid(oaid);
                deviceMsgInfo.setMobileModel(Build.MODEL);
                deviceMsgInfo.setSysVer(Build.VERSION.RELEASE);
                deviceMsgInfo.setDeviceBrand(Build.BRAND);
                deviceMsgInfo.setAppid("99");
                int bar = statusBarHeight;
                // A height of zero or below falls back to 25, so the page always gets a positive
                // inset.
                if (statusBarHeight <= 0) {
                    bar = 25;
                }
                deviceMsgInfo.setToken(AppUtils.getToken());
                deviceMsgInfo.setBarHeight(bar);
                deviceMsgInfo.setChannel(AppUtils.getChannel());
                baseHtmlData.setData(deviceMsgInfo);
                notifyDeviceMsg(baseHtmlData);
            }

            @JavascriptInterface
            public void makeTelephone(String phone) {
                makeCall(phone);
            }

            @JavascriptInterface
            public void openDingding() {
                // Opens another installed app by package name. If that app cannot be launched,
                // nothing happens (see launchApp).
                openApp("com.alibaba.android.rimet");
            }

            @JavascriptInterface
            public void openUrl(String url) {
                // Empty URLs are ignored. Any other string goes to the system as an ACTION_VIEW
                // intent, so the URL's scheme decides which app handles it.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                }

            }

            @JavascriptInterface
            public void openWXApp() {
                openApp("com.tencent.mm");
            }

            @JavascriptInterface
            public void pickImgToUpload(final int count) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ImageLoadUtil.openImagePicker(ProjectActivity.this, count);
                    }
                });
            }

            @JavascriptInterface
            public void saveImg(String url) {
                saveImage(url);
            }

            @JavascriptInterface
            public void sendPayString(int payType, String payString, String openID) {
                // Hands off to sendPay, which moves to the main thread before choosing the payment
                // method by payType.
                sendPay(payType, payString);
            }

            @JavascriptInterface
            public void startQQConversation() {
                openApp("com.tencent.mobileqq");
            }
        }, "native");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 返回 true，由当前 WebView 自行加载同域 http 链接，其它域名交由浏览器打开，其它链接不处理
                if (!TextUtils.isEmpty(url) && webView != null && url.startsWith("http")) {
                    // Example: a link to another path on the current host loads here, a link to a
                    // different host opens externally, and a non-http link such as tel: is neither
                    // loaded nor opened.
                    String currentUrl = view.getUrl();
                    // getUrl can be null before any page has loaded. In that case no host matches
                    // and every http link goes to the browser.
                    String currentHost = currentUrl == null ? null : Uri.parse(currentUrl).getHost();
                    if (currentHost != null && TextUtils.equals(currentHost, Uri.parse(url).getHost())) {
                        webView.loadUrl(url);
                    } else {
                        openUrlInBrowser(url);
                    }
                }
                // Because true is returned for every URL, the WebView never navigates on its own;
                // all navigation goes through the branches above.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
    }

    /**
     * Shows the loading indicator, uploads on an io thread and delivers the URL list on the main
     * thread. The indicator is dismissed either in onError here or in sendPicUrls.
     */
    private void upLoadPic(List<ImageItem> pathList) {
        showLoading();
        // The emitter is handed to the OSS callbacks, which emit either one list of uploaded files
        // or an error.
        Observable.<List<CheckPics>>create(emitter -> uploadToOss(pathList, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CheckPics>>() {
                    @Override
                    public void onNext(List<CheckPics> imageItemList) {
                        onPicsUploaded(imageItemList);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismiss();
                        showMessage("发布失败");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    private void onPicsUploaded(List<CheckPics> checkPics) {
        runOnUiThread(() -> sendPicUrls(checkPics));
    }

    private void sendPicUrls(List<CheckPics> urls) {
        dismiss();
        // A null or empty list only hides the loading indicator, and the page gets no callback.
        if (urls != null && urls.size() > 0) {
            List<String> paths = new ArrayList<>();
            BaseHtmlData<List<String>> baseHtmlData = new BaseHtmlData<>();
            // URLs keep the order of the uploaded list.
            for (CheckPics checkPics : urls) {
                paths.add(checkPics.getUrl());
            }
            baseHtmlData.setData(paths);
            notifyWeb(baseHtmlData);
        }
    }

    private void uploadToOss(List<ImageItem> pathList, final ObservableEmitter emitter) {
        // The upload starts only after the OSS client and credentials are ready. Both initOssFail
        // and uploadFail end the stream with an error, which the subscriber shows as a failure
        // message.
        OssHelper.initOss(ProjectActivity.this, new OssHelper.InitCallback() {
            @Override
            public void initOssSuccess(OSS oss, Credentials credential) {
                OssHelper.uploadAll(AppUtils.deepCopyList(pathList), oss, credential, new OssHelper.UploadCallback() {
                    @Override
                    public void uploadFail() {
                        if (emitter != null) {
                            emitter.onError(null);
                        }
                    }

                    @Override
                    public void uploadSuccess(List<CheckPics> fileList) {
                        if (emitter != null) {
                            emitter.onNext(fileList);
                        }
                    }
                });
            }

            @Override
            public void initOssFail() {
                if (emitter != null) {
                    emitter.onError(null);
                }
            }
        });
    }

    private void callbackNative(BaseHtmlData baseHtmlData) {
        try {
            String jsonData = new Gson().toJson(baseHtmlData);
            // The Gson JSON is placed directly as the argument of the page's nativeThen function
            // and run through a javascript: URL. This has to run on the main thread, which
            // notifyWeb arranges.
            webView.loadUrl("javascript:nativeThen(" + jsonData + ")");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void notifyWeb(BaseHtmlData baseHtmlData) {
        if (baseHtmlData == null && webView == null) {
            return;
        }
        runOnUiThread(() -> callbackNative(baseHtmlData));
    }

    private void callbackDeviceMsg(BaseHtmlData baseHtmlData) {
        try {
            String jsonData = new Gson().toJson(baseHtmlData);
            // Same as callbackNative but calls getDeviceMsgThen, so the page can tell the device
            // reply apart from other results.
            webView.loadUrl("javascript:getDeviceMsgThen(" + jsonData + ")");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void notifyDeviceMsg(BaseHtmlData baseHtmlData) {
        if (baseHtmlData == null && webView == null) {
            return;
        }
        runOnUiThread(() -> callbackDeviceMsg(baseHtmlData));
    }

    private void launchApp(String packageName) {
        try {
            // Nothing is started once the activity is finishing.
            if (!isFinishing()) {
                PackageManager packageManager = getPackageManager();
                // getLaunchIntentForPackage returns null when the package has no launch intent.
                // The NullPointerException from getComponent is then caught and nothing opens.
                // Only the component is reused, on a fresh MAIN/LAUNCHER intent with
                // FLAG_ACTIVITY_NEW_TASK, so the app opens in its own task.
                Intent it = packageManager.getLaunchIntentForPackage(packageName);
                Intent resolveIntent = new Intent(Intent.ACTION_MAIN);
                resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                resolveIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName componentName = it.getComponent();
                resolveIntent.setComponent(componentName);
                startActivity(resolveIntent);
            }
        } catch (ActivityNotFoundException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void openApp(String packageName) {
        runOnUiThread(() -> launchApp(packageName));
    }

    private void openUrlInBrowser(String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        }
    }

    private void dialPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in. The user still places the call,
        // and no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    private void makeCall(String phone) {
        runOnUiThread(() -> dialPhone(phone));
    }

    public void payByAlipay(String paramStr) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                // payV2 blocks until the payment flow returns, which is why this subscribe runs on
                // an io thread. Its result map is wrapped in PayResult to read the status.
                PayTask alipay = new PayTask(ProjectActivity.this);
                Map<String, String> result = alipay.payV2(paramStr, true);
                PayResult payResult = new PayResult(result);
                //获取交易状态码
                String resultStatus = payResult.getResultStatus();
                // Only the status string "9000" counts as success; every other status goes to
                // onError.
                if (TextUtils.equals(resultStatus, "9000")) {
                    emitter.onNext("支付成功");
                } else {
                    emitter.onError(null);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        // Success is reported to the page as an empty BaseHtmlData through
                        // nativeThen.
                        BaseHtmlData baseHtmlData = new BaseHtmlData();
                        notifyWeb(baseHtmlData);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showMessage("支付失败");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    private void payByType(int payType, String payString) {
        // 仅支持类型 1（支付宝）
        if (payType == 1) {
            payByAlipay(payString);
        } else {
            showMessage("暂不支持");
        }
    }

    private void sendPay(int payType, String payString) {
        // The payment choice runs on the main thread, and the blocking SDK call itself moves to io
        // inside payByAlipay.
        runOnUiThread(() -> payByType(payType, payString));
    }

    private void saveImage(String url) {
        runOnUiThread(() -> requestStoragePermission(url)); // 在主线程中申请存储权限
    }

    private void requestStoragePermission(String path) {
        try {
            // forEach receives one Boolean for the single permission requested. An
            // IllegalStateException from the request is caught and only logged.
            new RxPermissions(ProjectActivity.this)
                    .request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .forEach(granted -> onStoragePermission(path, granted));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void onStoragePermission(String path, Boolean grant) {
        // When permission is denied nothing is saved, and the page gets no reply either way.
        if (grant) {
            ImageSaver.saveImageFromUrl(ProjectActivity.this, path);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 188 are used. Each picked LocalMedia becomes
        // an ImageItem holding the file path from StoragePathUtils.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                //返回的图片列表
                List<LocalMedia> previewImages = PictureSelector.obtainMultipleResult(data);
                if (previewImages != null && previewImages.size() > 0) {
                    List<ImageItem> checkPicsList = new ArrayList<>();
                    for (LocalMedia media : previewImages) {
                        String path = StoragePathUtils.getMediaPath(media);
                        ImageItem imageItem = new ImageItem();
                        imageItem.setPath(path);
                        checkPicsList.add(imageItem);
                    }
                    if (checkPicsList.size() > 0) {
                        upLoadPic(checkPicsList);
                    }
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (webView != null) {
                webView.stopLoading();
                // JavaScript is switched off before destroy, and then the field is set to null so
                // the null checks elsewhere see that the view is gone.
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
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
        // 监听返回键的按下事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back walks the WebView history first. Only with no history left does it finish the
            // activity, and the key still goes on to super after that.
            if (webView.canGoBack()) {
                webView.goBack();
                return true; // 表示已处理该事件
            } else {
                finish(); // 不能再返回，结束当前 Activity
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
