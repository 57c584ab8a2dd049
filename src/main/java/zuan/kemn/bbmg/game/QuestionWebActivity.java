/*
 * Hosts a web page in a WebView and gives it a JavaScript bridge named "native". Through the
 * bridge the page can open links, other apps or a new copy of this screen, pick and upload images
 * or video, save images, start a payment, bind a WeChat account, read device details, route to a
 * menu page, or close the screen. Bridge calls arrive off the UI thread, so most hand their work
 * to runOnUiThread before touching views or starting activities. Results return to the page by
 * serialising a BaseHtmlData with Gson and calling nativeThen(json) in the page. Several bridge
 * methods act only when isTrustedPage matches the last started page against the host recorded from
 * the start URL before the first load.
 */
package zuan.kemn.bbmg.game;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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

import com.alibaba.sdk.android.oss.OSS;
import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import app.CommonWebActivity;
import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.BannerParamsInfo;
import app.info.BaseHtmlData;
import app.info.BindWxWebBean;
import app.info.Credentials;
import app.info.DeviceMsgInfo;
import app.info.ImageItem;
import app.info.MenuInfo;
import app.info.WxLoginResultBean;
import app.info.WxPayInfo;
import app.info.task.CheckPics;
import zuan.kemn.bbmg.pay.PayResult;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.AppUtils2;
import zuan.kemn.bbmg.util.DeviceUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.ImageSaver;
import zuan.kemn.bbmg.util.IntentRouter;
import zuan.kemn.bbmg.util.OssHelper;
import zuan.kemn.bbmg.util.OssUploader;
import zuan.kemn.bbmg.util.StoragePathUtils;
import app.widget.dialog.PreviewDialog;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import wxpay.WxPayHelper;
import com.luck.picture.lib.PictureSelector;

/**
 * 问答游戏界面
 */
public class QuestionWebActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.top_layout)
    View topLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private String title;//标题
    private String webUrl = "";//网址
    /**
     * Set from the "data" extra; only its times value is read here, to decide whether the preview
     * dialog is shown.
     */
    BannerParamsInfo bannerParams = null;
    /**
     * Read from the AppConstants.intentTypeKey extra, -1 when absent; a value of 1 hides the top
     * bar whatever the URL says.
     */
    int barType = -1;
    /**
     * Written in onPageStarted and read by bridge methods that run on another thread, hence
     * volatile.
     */
    private volatile String currentPageUrl;
    /**
     * Host of the start URL, set once before the first load; stays null when the start URL is
     * empty.
     */
    private volatile String trustedHost;

    /**
     * Passes the last started page URL and the start host to CommonWebActivity.isPageOfHost;
     * before any page has started, currentPageUrl is still null.
     */
    private boolean isTrustedPage() {
        return CommonWebActivity.isPageOfHost(this.currentPageUrl, this.trustedHost);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_question_web_layout;
    }

    /**
     * Runs on the main thread for each posted WxLoginResultBean and sends its code as the only
     * request parameter to bindWxAccount; a null event does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(WxLoginResultBean wechatAuthInfo) {
        if (wechatAuthInfo != null) {
            String code = wechatAuthInfo.getCode();
            Map<String, String> map = new HashMap<>();
            map.put("code", code);
            bindWxAccount(map);
        }
    }

    /**
     * Order matters: the WebView is configured before anything loads, barType and webUrl are read
     * before updateImmersionBar uses them, and trustedHost is captured before loadUrl so the first
     * bridge calls can already be checked.
     */
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft.setImageResource(R.drawable.back_black);
        initWebView();
        // A non-empty "title" extra fixes the header text; when it is empty, onPageFinished fills
        // in the page's own title instead.
        title = getIntent().getStringExtra("title");
        barType = getIntent().getIntExtra(AppConstants.intentTypeKey, -1);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        webUrl = getIntent().getStringExtra("web_intent_url");
        updateImmersionBar();
        if (getIntent().getSerializableExtra("data") != null) {
            bannerParams = (BannerParamsInfo) getIntent().getSerializableExtra("data");
            // The preview dialog appears only when the banner's times value is exactly "Daily"
            // (case-sensitive).
            if (bannerParams != null && "Daily".equals(bannerParams.getTimes())) {
                PreviewDialog previewDialog = new PreviewDialog(this);
                previewDialog.show();
            }
        }
        if (!TextUtils.isEmpty(webUrl)) {
            // getHost keeps only the host part of the URL, without scheme, port or path, so later
            // pages are compared by host alone.
            trustedHost = Uri.parse(webUrl).getHost();
        }
        webView.loadUrl(webUrl);
    }

    /**
     * The top bar is shown unless barType is 1 or the URL contains "top=notop"; for example,
     * barType -1 with a URL ending in "?top=notop" hides topLayout and switches to the other bar
     * style.
     */
    private void updateImmersionBar() {
        if (barType != 1 && (TextUtils.isEmpty(webUrl) || webUrl.indexOf("top=notop") == -1)) {//没有这个字符串则显示导航栏
            setmImmersionBar(1086);
        } else {//去掉
            setmImmersionBar(1091);
            topLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Called once from initAllMembersView, before the first load: it applies the settings, then
     * installs the page client, the progress client and the "native" bridge.
     */
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // LOAD_NO_CACHE makes every load fetch from the network instead of reusing cached
        // responses.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBuiltInZoomControls(false);//缩放控制
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Compatibility mode lets an HTTPS page load some HTTP subresources instead of blocking
        // all of them.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (TextUtils.isEmpty(title) && view != null && !TextUtils.isEmpty(view.getTitle())) {
                    if (tvTitle != null) {
                        tvTitle.setText(view.getTitle());
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url) && webView != null) {
                    webView.loadUrl(url);
                }
                return true;
            }
        });
        // Records the current page for the bridge checks, shows the page title when none was
        // passed in, and decides how link clicks load.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Stored when a load starts, not when it finishes, so isTrustedPage reflects the
                // new page straight away.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The page's own title fills the header only when no "title" extra was given.
                if (TextUtils.isEmpty(title) && view != null && !TextUtils.isEmpty(view.getTitle())) {
                    if (tvTitle != null) {
                        tvTitle.setText(view.getTitle());
                    }
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The default implementation forwards the request's URL to the String overload
                // below, so both entry points end in the same handling.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every URL reaching this overload goes to AppUtils.installApk first, before the
                // load decision.
                handleUrl(url);
                // Below API 26 the client loads the URL itself and returns true, skipping URLs
                // ending in ".apk"; from API 26 on it returns false and lets the WebView load the
                // URL normally.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    if (!TextUtils.isEmpty(url) && !url.endsWith(".apk")) {
                        view.loadUrl(url);
                    }
                    return true;
                } else {
                    return false;
                }

            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it at that progress, for example
                // 40 shows the bar at 40 of the default maximum of 100.
                if (newProgress == 100) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            }
        });
        // These methods are called on a WebView background thread, not the UI thread, which is why
        // most of them post their work with runOnUiThread.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void openUrl(String url) {
                // Does nothing unless the last started page has the start URL's host; the other
                // methods that call isTrustedPage follow the same rule.
                if (isTrustedPage()) {
                    postOpenUrl(url);
                }
            }

            @JavascriptInterface
            public void openThirdApp(String packageName) {
                if (isTrustedPage()) {
                    postOpenThirdApp(packageName);
                }
            }

            @JavascriptInterface
            public void openInnerBrowser(String url) {
                if (isTrustedPage()) {
                    postOpenInnerBrowser(url);
                }
            }

            @JavascriptInterface
            public void copyText(String text) {
                runOnUiThread(() -> copyToClipboard(text));
            }

            @JavascriptInterface
            public void pickImgToUpload(int maxUploadNumber) {
                // maxUploadNumber is passed to the image picker as its count; the selection comes
                // back through onActivityResult with request code 188.
                runOnUiThread(() -> openImagePicker(maxUploadNumber));
            }

            @JavascriptInterface
            public void pickVideoToUpload() {
                runOnUiThread(() -> showVideoSizeDialog());
            }

            @JavascriptInterface
            public void saveImg(String url) {
                postSaveImg(url);
            }

            /**
             * @param type  1为支付宝，其他为微信
             */
            @JavascriptInterface
            public void sendPayString(int type, String json, String token) {
                if (isTrustedPage()) {
                    postSendPay(type, json);
                }
            }

            @JavascriptInterface
            public void getDeviceMsg() {
                if (!isTrustedPage()) {
                    return;
                }
                // Builds the device details on the bridge thread; sendResultToWeb posts the actual
                // page callback to the UI thread.
                String deviceId = DeviceUtils.getDeviceId2();
                // The OAID comes from the saved "device_oaid" preference, or an empty string when
                // none is stored.
                String oaid = AppUtils.getStringPref("device_oaid", "");
                BaseHtmlData<DeviceMsgInfo> info = new BaseHtmlData<>();
                DeviceMsgInfo deviceMsgInfo = new DeviceMsgInfo();
                deviceMsgInfo.setDeviceId(deviceId);
                deviceMsgInfo.setOaid(oaid);
                deviceMsgInfo.setMobileModel(Build.MODEL);
                deviceMsgInfo.setSysVer(android.os.Build.VERSION.RELEASE);
                deviceMsgInfo.setDeviceBrand(android.os.Build.BRAND);
                deviceMsgInfo.setAppid("99");
                // Sends the status bar height plus 10, so a height of 60 sends 70; a result of 0
                // or less falls back to 25.
                int barSize = ImmersionBar.getStatusBarHeight(QuestionWebActivity.this) + 10;
                if (barSize <= 0) {
                    barSize = 25;
                }
                deviceMsgInfo.setToken(AppUtils.getToken());
                deviceMsgInfo.setBarHeight(barSize);
                info.setData(deviceMsgInfo);
                sendResultToWeb(info);
            }

            @JavascriptInterface
            public void bindWx() {
                if (isTrustedPage()) {
                    postBindWx();
                }
            }

            @JavascriptInterface
            public void openPage(String json) {
                if (isTrustedPage()) {
                    postOpenPage(json);
                }
            }

            @JavascriptInterface
            public void exit() {
                finish();
            }
        }, "native");
    }

    /**
     * 复制到剪切板
     */
    private void copyToClipboard(String text) {
        AppUtils.copyToClipboard(text);
    }

    /**
     * 打开图片选择器
     */
    private void openImagePicker(int count) {
        ImageLoadUtil.openImagePicker(QuestionWebActivity.this, count);
    }

    private void showVideoSizeDialog() {
        ImageLoadUtil.showVideoSizeDialog(QuestionWebActivity.this);
    }

    /**
     * Each post* helper wraps one handler in runOnUiThread, because the handler starts activities,
     * shows UI or talks to the WebView.
     */
    private void postOpenUrl(String url) {
        runOnUiThread(() -> openExternalUrl(url));
    }

    private void postOpenThirdApp(String packageName) {
        runOnUiThread(() -> launchThirdApp(packageName));
    }

    private void postOpenInnerBrowser(String url) {
        runOnUiThread(() -> openInnerPage(url));
    }

    private void postSaveImg(String url) {
        runOnUiThread(() -> requestSaveImage(url));
    }

    private void postSendPay(int type, String json) {
        runOnUiThread(() -> dispatchPay(type, json));
    }

    private void postBindWx() {
        runOnUiThread(this::sendWxAuth);
    }

    private void postOpenPage(String json) {
        runOnUiThread(() -> openMenuPage(json));
    }

    /**
     * Called from the upload observer's onNext to hand the uploaded list on to sendUploadedPics.
     */
    private void postUploadedPics(List<CheckPics> checkPics) {
        runOnUiThread(() -> sendUploadedPics(checkPics));
    }

    /**
     * Registers the app and sends an auth request with scope "snsapi_userinfo" and state
     * "wx_auth", but only when the WeChat client is installed; otherwise it shows a message.
     */
    private void sendWxAuth() {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(QuestionWebActivity.this, null);
        if (msgApi.isWXAppInstalled()) {
            msgApi.registerApp("YOUR_WX_APP_ID");
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wx_auth";
            msgApi.sendReq(req);
        } else {
            showMessage("您还未安装微信客户端");
        }
    }

    /**
     * Empty JSON is ignored, and malformed JSON throws JsonParseException, which is caught and
     * dropped, so nothing opens in either case.
     */
    private void openMenuPage(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            MenuInfo menuInfo = new Gson().fromJson(json, MenuInfo.class);
            IntentRouter.routeMenu(QuestionWebActivity.this, menuInfo);
        } catch (JsonParseException e) {
        }
    }

    /**
     * Only type 1 selects Alipay; every other value, including 0 or a negative number, goes to
     * WeChat Pay.
     */
    private void dispatchPay(int type, String json) {
        if (type == 1) {
            payAlipay(json);
        } else {
            payWeChat(json);
        }
    }

    /**
     * The loading dialog is hidden before the size check, so it also closes for a null or empty
     * result, in which case the page receives nothing.
     */
    private void sendUploadedPics(List checkPics) {
        dismiss();
        if (checkPics == null || checkPics.size() <= 0) {
            return;
        }
        List<String> list = new ArrayList<>();
        BaseHtmlData<List<String>> data = new BaseHtmlData<>();
        // The raw list is cast to CheckPics, and only each item's URL is sent, in list order; an
        // element of another type would throw ClassCastException here.
        for (CheckPics pics : (List<CheckPics>) checkPics) {
            list.add(pics.getUrl());
        }
        data.setData(list);
        sendResultToWeb(data);
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE and saves only once it is granted; an IllegalStateException
     * from the request is logged and the save is skipped.
     */
    private void requestSaveImage(String url) {
        try {
            new RxPermissions(QuestionWebActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> saveImageIfGranted(url, granted));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void saveImageIfGranted(String url, Boolean granted) {
        if (granted) {
            ImageSaver.saveImageFromUrl(QuestionWebActivity.this, url);
        }
    }

    private void launchThirdApp(String packageName) {
        AppUtils2.launchApp(QuestionWebActivity.this, packageName);
    }

    /**
     * Opens the URL in a new instance of this activity with no title or bar extras, so that
     * instance shows the page's own title, uses the default bar, and takes its host check from
     * this URL.
     */
    private void openInnerPage(String url) {
        Intent intent = new Intent(QuestionWebActivity.this, QuestionWebActivity.class);
        intent.putExtra("web_intent_url", url);
        startActivity(intent);
    }

    /**
     * Starts an ACTION_VIEW intent for the URL; when no app can handle it, the exception is logged
     * and nothing else happens.
     */
    private void openExternalUrl(String url) {
        try {
            Intent action = new Intent().setAction(Intent.ACTION_VIEW);
            action.setData(Uri.parse(url));
            startActivity(action);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    // 通过网页中的 nativeThen 回调把结果交给网页
    private void evaluateCallback(BaseHtmlData data) {
        try {
            // The JSON is spliced in as the function's argument, so the page receives an object
            // literal, not a quoted string.
            String json = new Gson().toJson(data);
            webView.loadUrl("javascript:nativeThen(" + json + ")");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void bindWxAccount(Map<String, String> map) {
        // Each call computes a fresh request id and a signature over the parameters, the bind path
        // and that id, and sends all three.
        String token = AppUtils.buildRequestId();
        String str = AppUtils.signRequest(map, ApiPaths.userBindUserPath, token);
        // The request runs on the io scheduler, and its callbacks arrive on the main thread, where
        // showMessage and the WebView can be used.
        RetrofitClient.getService().bindUser(str, token, map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Object>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        showMessage(e.message);
                    }

                    @Override
                    public void onNext(ResponseTemplate<Object> installResult) {
                        // On success the page gets an empty BindWxWebBean; the response body is
                        // not read.
                        BaseHtmlData<BindWxWebBean> data = new BaseHtmlData<>();
                        data.setData(new BindWxWebBean());
                        sendResultToWeb(data);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                });
    }

    /**
     * Null data or a null webView is skipped; the callback is posted to the UI thread because
     * callers include bridge methods on other threads.
     */
    private void sendResultToWeb(BaseHtmlData data) {
        if (data != null && webView != null) {
            runOnUiThread(() -> evaluateCallback(data));
        }
    }

    /**
     * 上传图片
     */
    private void upLoadPic(List<ImageItem> list) {
        // The loading dialog stays up until sendUploadedPics or onError hides it.
        showLoading();
        // The emitter is captured by the OSS callbacks, so the stream emits one list on success or
        // an error on failure; onComplete is not called from these callbacks.
        Observable.<List<CheckPics>>create(emitter -> uploadPicsToOss(list, emitter))
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<List<CheckPics>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<CheckPics> list) {
                        postUploadedPics(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        showMessage("上传失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Works in two stages: OSS is initialised, then the images are uploaded. A failure at either
     * stage becomes emitter.onError(null), which RxJava turns into a NullPointerException before
     * it reaches the observer.
     */
    private void uploadPicsToOss(List<ImageItem> list, ObservableEmitter<List<CheckPics>> emitter) {
        OssHelper.initOss(QuestionWebActivity.this, new OssHelper.InitCallback() {
            @Override
            public void initOssSuccess(OSS oss, Credentials credentials) {
                // Uploads the list returned by AppUtils.deepCopyList, not the list passed in.
                List<ImageItem> imageItems = AppUtils.deepCopyList(list);
                OssHelper.uploadAll(imageItems, oss, credentials, new OssHelper.UploadCallback() {
                    @Override
                    public void uploadFail() {
                        if (emitter != null) {
                            emitter.onError(null);
                        }
                    }

                    @Override
                    public void uploadSuccess(List<CheckPics> list1) {
                        if (emitter != null) {
                            emitter.onNext(list1);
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

    /**
     * 上传视频
     */
    private void uploadVideo(String path) {
        showLoading();
        Observable.<String>create(emitter -> uploadVideoToOss(path, emitter))
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        // Hides the loading dialog, then sends the uploaded URL string to the page
                        // as the result data.
                        dismiss();
                        BaseHtmlData<String> data = new BaseHtmlData<>();
                        data.setData(s);
                        sendResultToWeb(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        showMessage("上传失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the same two-stage flow as the image upload, but for a single path, and emits the
     * resulting URL.
     */
    private void uploadVideoToOss(String path, ObservableEmitter<String> emitter) {
        OssUploader.initOss(QuestionWebActivity.this, new OssUploader.InitCallback() {
            @Override
            public void initOssSuccess(OSS oss, Credentials credentials) {
                OssUploader.uploadPath(path, oss, credentials, new OssUploader.UploadCallback() {
                    @Override
                    public void uploadFail() {
                        emitter.onError(null);
                    }

                    @Override
                    public void onUploaded(String url) {
                        emitter.onNext(url);
                    }
                });
            }

            @Override
            public void initOssFail() {
                emitter.onError(null);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 188 is treated as an image pick: every selected item becomes an ImageItem
        // holding its media path, and all of them are uploaded in one call.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                ArrayList<ImageItem> picturePaths = new ArrayList<>();
                for (LocalMedia localMedia : selectList) {
                    String originPath = StoragePathUtils.getMediaPath(localMedia);
                    ImageItem item = new ImageItem();
                    item.setPath(originPath);
                    picturePaths.add(item);
                }
                if (picturePaths.size() > 0) {
                    upLoadPic(picturePaths);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 273) {
            // Request code 273 is treated as a video pick: only the first selected item is
            // uploaded, even when several are returned.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                String videoPath = StoragePathUtils.getMediaPath(selectList.get(0));
                uploadVideo(videoPath);
            }
        }
    }

    public void payAlipay(String orderInfo) {
        // payV2 blocks until the payment flow ends, so it runs on the computation scheduler, and
        // the result is observed on the main thread.
        Observable.<String>create(emitter -> doAlipayPay(orderInfo, emitter))
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // On success the page gets an empty BaseHtmlData; the success message
                        // string itself is not passed on.
                        sendResultToWeb(new BaseHtmlData<String>());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showMessage("支付失败");
                    }
                });
    }

    private void doAlipayPay(String orderInfo, ObservableEmitter<String> emitter) {
        PayTask alipay = new PayTask(this);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        PayResult payResult = new PayResult(result);
        // Only a resultStatus of "9000" is treated as success; any other status reaches onError
        // and shows the failure message.
        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
            emitter.onNext("支付成功");
        } else {
            emitter.onError(null);
        }
    }

    /**
     * Parses the JSON directly into WxPayInfo and hands it to WxPayHelper; no result is sent back
     * to the page from this method.
     */
    private void payWeChat(String json) {
        WxPayInfo info = new Gson().fromJson(json, WxPayInfo.class);
        //前往支付
        WxPayHelper.getInstance().pay(QuestionWebActivity.this, info);
    }

    private void handleUrl(String url) {
        AppUtils.installApk(url, QuestionWebActivity.this);
    }

    /**
     * The generated binding attaches this handler to both the ll_left and iv_back views.
     */
    @OnClick({R.id.iv_back})
    public void onViewClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // After super runs, the WebView is stopped, JavaScript is switched off, history and child
        // views are cleared, and the view is destroyed; any exception is logged so the rest of
        // teardown goes on.
        super.onDestroy();
        try {
            if (webView != null) {
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.removeAllViews();
                webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's history; only on the first page does it set RESULT_OK and
        // finish.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        // Other keys, and back on the first page, still go on to the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
