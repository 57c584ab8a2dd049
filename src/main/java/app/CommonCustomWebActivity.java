/*
 * Hosts a full-screen WebView whose page calls native features through a JavaScript bridge
 * registered as "native". At start the page URL comes from one of three places: the URL extra, a
 * signed config request keyed by the params extra, or a signed QR-tools request when the type
 * extra equals one of the two pick constants. Bridge methods run off the main thread, so many of
 * them post to the UI thread before touching views or starting activities. Results such as device
 * info, uploaded file URLs or payment success are serialized with Gson and handed back by calling
 * the page's nativeThen function. Picker results return through onActivityResult, which uploads
 * the files and replies to the page.
 */
package app;

import android.Manifest;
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
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.OSS;
import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import app.info.BaseHtmlData;
import app.info.Credentials;
import app.info.DeviceMsgInfo;
import app.info.HuoMaBean;
import app.info.ImageItem;
import app.info.WxPayInfo;
import app.info.task.CheckPics;
import app.info.task.ShareInfo;
import zuan.kemn.bbmg.pay.PayResult;
import zuan.kemn.bbmg.ui.me.ContactServiceActivity;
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
import zuan.kemn.bbmg.util.WeChatShare;
import app.widget.dialog.MessageDialog;

import wxpay.WxPayHelper;

/**
 * 加载网页的页面
 */
public class CommonCustomWebActivity extends BaseActivity {
    /**
     * Container bound by ButterKnife; the WebView is created in code and added to it, so the
     * layout holds no WebView of its own.
     */
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    /**
     * Set to null in onDestroy, which is why sendResultToJs and the URL override check it before
     * use.
     */
    WebView webView;
    String webUrl = "";
    String webParams = "";
    /**
     * Stays -1 when the intent has no type extra, which matches neither pick constant, so the
     * QR-tools branch is skipped.
     */
    int webType = -1;//默认 没值
    /**
     * Kept in pixels and refreshed on every getDeviceMsg call before being converted for the page.
     */
    int statusBarHeight = 0;
    /**
     * Used here as values of the intent type extra, not as activity-result request codes;
     * onActivityResult checks 188 and 273 instead.
     */
    public  static int REQUEST_PICK_IMAGE = 100;
    public  static int REQUEST_PICK_VIDEO = 101;

    @Override
    public int getContentViewId() {
        return R.layout.activity_common_web;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // The status bar must be set up before the WebView is added and configured below.
        setmImmersionBar(1091);
        // The bridge is installed by initWebView before any loadUrl, so even the first page can
        // call the native object.
        webView = new WebView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        rootView.addView(webView);
        initWebView();
        // The sources are tried in order: URL extra first, then params extra, then type extra. If
        // none applies, nothing is loaded and the page stays blank.
        webUrl = getIntent().getStringExtra("web_intent_url");
        webParams = getIntent().getStringExtra("web_intent_params");
        webType = getIntent().getIntExtra(AppConstants.intentTypeKey, -1);
        if (!TextUtils.isEmpty(webUrl)) {
            webView.loadUrl(webUrl);
        } else if (!TextUtils.isEmpty(webParams)) {
            getConfig();
        } else if (webType == REQUEST_PICK_IMAGE || webType == REQUEST_PICK_VIDEO) {
            // Defaults to 0 when absent, and loadQrCode treats any id of 0 or less as no specific
            // item.
            long intentId = getIntent().getLongExtra(AppConstants.intentHmIdKey, 0);
            //请求web获取链接
            loadQrCode(intentId);
        }
    }

    //从后台获取二维码工具的链接
    private void loadQrCode(long id){
        // The signature covers a null parameter map, the endpoint path and a fresh nonce; the same
        // nonce goes with the request so both sides sign the same values.
        String nonceStr = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(null,"/sys/s/getQrTools",nonceStr);
        // subscribeOn puts the request on the io scheduler, and observeOn delivers the callbacks
        // below on the main thread, whatever order the two are written in.
        RetrofitClient.getService()
                .getQrTools(signature,nonceStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        showWarningDialog(responeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<String> stringResponseTemplate) {
                        String url = stringResponseTemplate.data;
                        // An empty link leaves nothing to show, so the page closes instead of
                        // loading a blank view.
                        if (TextUtils.isEmpty(url)) {
                            finish();
                            return;
                        }
                        else{
                            // The appends assume the returned URL already has a query string.
                            // Example: video type with id 42 turns ".../looseCode/index?a=1" into
                            // ".../looseCode/detail?a=1&pf=mine&id=42".
                            if(webType==REQUEST_PICK_VIDEO){
                                url+="&pf=mine";
                            }
                            if(id>0){
                                url=url.replace("looseCode/index","looseCode/detail");
                                url+="&id="+id;
                            }
                            webView.loadUrl(url);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Added to the inherited disposables collection with the other streams of
                        // this page.
                        disposables.add(d);
                    }
                });

    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the "native" bridge and for the nativeThen callbacks to work.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");//设置编码
        // With no cache, every load fetches from the network, so the page always gets fresh
        // content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件. 若为false, 则该WebView不可缩放
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放)
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        webSettings.setSupportZoom(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true); //构造并设置支持DOM Store
        //支持加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // An https page cannot load http subresources under this mode.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Only methods marked @JavascriptInterface can be called from page JavaScript. They run on
        // a WebView worker thread, which is why view work and activity starts are wrapped in
        // runOnUiThread.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void sendMsg(String mobile, String type) {
                // 发送短信验证码
                sendSmsCode(mobile,type);
            }

            @JavascriptInterface
            public void changeBarColor(String color) {
                // NOOP
            }



            // The save is queued to the UI thread and waits on a permission request. The launcher
            // is started right after, without waiting for the save to finish.
            @JavascriptInterface
            public void weChatScan(String wcLink) {
                //保存图片后打开微信
                saveImage(wcLink);
                IntentRouter.openWeChatLauncher(CommonCustomWebActivity.this);
            }

            @JavascriptInterface
            public void saveImg(String imageUrl) {
                saveImage(imageUrl);
            }

            // Type 1 goes to Alipay and any other value to WeChat Pay; the switch happens on the
            // UI thread.
            @JavascriptInterface
            public void sendPayString(int type, String payString, String prdId) {
                sendPayResult(type,payString);
            }

            @JavascriptInterface
            public void pickImgToUpload(int ratio) {
                // 选取图片进行上传
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                pickImage(ratio);
                            }
                        }
                );
            }

            @JavascriptInterface
            public void GotoWithOpenURL(String url) {
                // Opens the link with ACTION_VIEW no matter which host it is on, unlike links the
                // page simply navigates to.
                openExternalView(url);
            }

            @JavascriptInterface
            public void pickVideoToUpload() {
                // 选取视频进行上传
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                pickVideo();
                            }
                        }
                );
            }

            @JavascriptInterface
            public void makeTelephone(String telephoneNumber) {
                //打电话
                makeCall(telephoneNumber);
            }

            @JavascriptInterface
            public void exit() {
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }
                );
            }

            @android.webkit.JavascriptInterface
            public void bindWeCat() {
                // NOOP
            }

            @JavascriptInterface
            public void copyText(String text) {
                // 复制文字
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                copyTextToClipboard(text);
                            }
                        }
                );
            }


            @JavascriptInterface
            public void shareImg(String url, int position, int paramInt) {
            }

            @JavascriptInterface
            public void openWxApp(String appId, String path, String appName) {
                openMiniProgram(appName,path);
            }

            @JavascriptInterface
            public void openDetail(String taskId) {
                startTaskDetail(taskId);
            }

            @JavascriptInterface
            public void readQrImg(String base64) {

            }

            @JavascriptInterface
            public void contactCustomerService() {
                //联系客服
                startContactService();
            }

            // Runs on the bridge thread; only the reply to the page is posted to the UI thread, by
            // sendResultToJs.
            @JavascriptInterface
            public void getDeviceMsg(){
                String deviceId = DeviceUtils.getDeviceId2();
                // Read from preferences, falling back to the empty string when no value is stored.
                String oaid = AppUtils.getStringPref("device_oaid","");
                BaseHtmlData<DeviceMsgInfo>  info = new BaseHtmlData<>();
                DeviceMsgInfo infoBean = new DeviceMsgInfo();
                infoBean.setDeviceId(deviceId);
                infoBean.setOaid(oaid);
                infoBean.setMobileModel(Build.MODEL);
                infoBean.setSysVer(Build.VERSION.RELEASE);
                infoBean.setDeviceBrand(Build.BRAND);
                infoBean.setAppid("99");
                statusBarHeight = ImmersionBar.getStatusBarHeight(CommonCustomWebActivity.this);
                int barHeight;
                // With no measurable bar the page gets 25. Otherwise it gets the pxToDp result
                // plus 10; for example, a result of 24 sends 34.
                if(statusBarHeight<=0){
                    barHeight = 25;
                }else {
                    barHeight=DeviceUtils.pxToDp(statusBarHeight)+10;
                }
                infoBean.setToken(AppUtils.getToken());
                infoBean.setBarHeight(barHeight);
                info.setData(infoBean);
                sendResultToJs(info);
            }

            //显示内部浏览器
            @JavascriptInterface
            public void openInnerBrowser(String url) {
                openInnerWebPage(url);
            }

            //打开第三方应用
            @JavascriptInterface
            public void openThirdApp(String url) {
                openInBrowser(url);
            }

            //保存base64格式的图片 data:image
            @JavascriptInterface
            public void saveBase64Img(String imageUrl) {
                Bitmap bitmap = decodeBase64Image(imageUrl);
                saveBitmap(bitmap);
            }

            @JavascriptInterface
            public void afterPickLooseCode(String hmData) {
                onHuomaPicked(hmData);
            }

            @JavascriptInterface
            public void sendInvitationLink(String link, String title, String desc, int type) {
                // 发送全民邀请链接
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                shareInvitation(title,desc,link,type);
                            }
                        }
                );
            }
        }, "native");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (!TextUtils.isEmpty(url) && CommonCustomWebActivity.this.webView!=null) {
                    // The "http" prefix also matches "https".
                    if (url.startsWith("http")) {
                        String current = CommonCustomWebActivity.this.webView.getUrl();
                        // If the current URL is null, the host test is skipped and the link opens
                        // outside the app.
                        if (current != null && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(current).getHost()))
                            CommonCustomWebActivity.this.webView.loadUrl(url);
                        else
                            openExternalViewNow(url);
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {

            }
        });
    }


    private void makeCall(String telNo) {
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // tel: URI built by plain string concatenation; the number is not
                        // validated.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + telNo);
                        intent.setData(data);
                        startActivity(intent);
                    }
                }
        );
    }

    private void sendPayResult(int type, String payString) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The page's type value picks the payment channel: 1 selects Alipay and any other
                // number selects WeChat Pay.
                if (type == 1) {
                    alipay(payString);
                } else {
                    wxPay(payString);
                }
            }
        });
    }

    //展示图片上传成功的结果
    private void showUploadedPics(List<CheckPics> checkList) {
        // The loading indicator is dismissed first, so it clears even when the list is null or
        // empty. In that case nothing is sent to the page.
        dismiss();

        if (checkList != null && checkList.size() > 0) {
            //将图片上传之后的结果放到images 里面
            List<String> images = new ArrayList<>();
            BaseHtmlData<List<String>> baseHtmlData = new BaseHtmlData<>();
            for (CheckPics item : checkList) {
                // Only each upload's URL is forwarded, keeping the order of the upload result
                // list.
                images.add(item.getUrl());
            }
            baseHtmlData.setData(images);
            sendResultToJs(baseHtmlData);
        }
    }

    private void saveImageIfPermitted(String imageUrl, Boolean granted) {
        // A denied permission silently skips the save.
        if (granted) {
            //图片保存到相册
            ImageSaver.saveImageFromUrl(this, imageUrl);
        }
    }

    private void saveImage(String imageUrl) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any IllegalStateException from creating the permission helper or requesting
                    // is logged instead of ending the bridge call with a crash.
                    RxPermissions rxPermissions = new RxPermissions(CommonCustomWebActivity.this);
                    // Requested on every save. A permission already granted resolves to true
                    // without a prompt.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> saveImageIfPermitted(imageUrl, granted));
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void openInBrowser(String url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                openInBrowserNow(url);
            }
        });
    }

    private void openInBrowserNow(String url) {
        // Delegates the URL to AppUtils2.launchApp; openInBrowser is the wrapper that moves the
        // call to the UI thread first.
        AppUtils2.launchApp(this, url);
    }

    private void openInnerWebPage(String url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                openInnerWebPageNow(url);
            }
        });
    }

    private void openInnerWebPageNow(String url) {
        //显示内部浏览器
        Intent intent = new Intent(this, CommonWebActivity.class);
        intent.putExtra("web_intent_url",url);
        startActivity(intent);
    }

    private void openExternalView(String url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                openExternalViewNow(url);
            }
        });
    }

    /**
     * If no installed app handles the URI, the exception is logged and nothing opens.
     */
    private void openExternalViewNow(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri contentUrl = Uri.parse(url);
            intent.setData(contentUrl);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void startContactService(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startContactServiceNow();
            }
        });
    }

    private void startContactServiceNow(){
        Intent intent = new Intent(CommonCustomWebActivity.this, ContactServiceActivity.class);
        startActivity(intent);
    }
    /**
     * 获取配置信息
     */
    private void getConfig() {
        Map<String, String> params=new HashMap<>();
        // The params extra becomes the "name" field. The same map is signed and sent, so the
        // signature matches the body.
        params.put("name",webParams);
        String nonceStr = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(params,ApiPaths.sysGetConfigPath,nonceStr);
        RetrofitClient.getService()
                .getConfig(signature,nonceStr, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        showWarningDialog(responeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<String> stringResponseTemplate) {
                        // The returned data is loaded as it comes, with no empty check, unlike
                        // loadQrCode.
                        String url = stringResponseTemplate.data;
                        webView.loadUrl(url);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }
                });

    }

    private void startTaskDetail(String id){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startTaskDetailNow(id);
            }
        });
    }

    private void startTaskDetailNow(String id){
        Intent intent = new Intent(CommonCustomWebActivity.this, NewTaskDetailActivity.class);
        intent.putExtra(AppConstants.taskIdKey, id);
        startActivity(intent);
    }

    private void openMiniProgram(String app_id, String path){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                launchMiniProgram(app_id, path);
            }
        });
    }

    private void launchMiniProgram(String app_id, String path){
        try {
            // The API object is created on every launch, from the fixed app id string.
            final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = app_id; // app_id
            // An empty path leaves req.path unset, so the mini program opens its default page.
            if(!TextUtils.isEmpty(path))
                req.path = path;
            // Always opens the release build of the mini program.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    private void sendDataToJs(BaseHtmlData<?> t) {
        // Must run on the UI thread because it calls loadUrl; sendResultToJs does that posting. A
        // NullPointerException, such as from a destroyed and nulled view, is logged.
        try {
            Gson gson = new Gson();
            String r = gson.toJson(t);
            // The Gson JSON text is placed directly as the argument, so the page gets a JavaScript
            // object rather than a string.
            webView.loadUrl("javascript:nativeThen(" + r + ")");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void saveBitmapIfPermitted(Bitmap bitmap, Boolean granted) {
        // A denied permission silently skips the save. The bitmap may be null if decoding failed.
        if (granted) {
            //图片保存到相册
            ImageSaver.saveBitmap(this, bitmap);
        }
    }

    private void saveBitmap(Bitmap bitmap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike saveImage, there is no IllegalStateException guard around the permission
                // request here.
                RxPermissions rxPermissions = new RxPermissions(CommonCustomWebActivity.this);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> saveBitmapIfPermitted(bitmap, granted));
            }
        });
    }

    private void uploadImages(List<ImageItem> list, ObservableEmitter<List<CheckPics>> emitter) {
        // The OSS client is set up first and the upload starts only from the init-success
        // callback. A successful upload emits the result list once; either init or upload failure
        // goes to onError.
        OssHelper.initOss(this, new OssHelper.InitCallback() {
            @Override
            public void initOssSuccess(OSS oss, Credentials credentials) {
                //oss初始化完成之后 开始上传
                OssHelper.uploadAll(AppUtils.deepCopyList(list), oss, credentials, new OssHelper.UploadCallback() {
                    @Override
                    public void uploadFail() {
                        if (emitter != null) {
                            emitter.onError(null);
                        }
                    }

                    @Override
                    public void uploadSuccess(List<CheckPics> checkList) {
                        if (emitter != null) {
                            emitter.onNext(checkList);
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

    private void uploadFileToOss(String path, ObservableEmitter<String> emitter){
        // Same two-stage flow as uploadImages, but for one path. Success emits the uploaded file's
        // URL.
        OssUploader.initOss(this, new OssUploader.InitCallback() {
            @Override
            public void initOssSuccess(OSS oss, Credentials creds) {
                OssUploader.uploadPath(path, oss, creds, new OssUploader.UploadCallback() {
                    @Override
                    public void onUploaded(String url) {
                        emitter.onNext(url);
                    }

                    @Override
                    public void uploadFail() {
                        emitter.onError(null);
                    }
                });
            }

            @Override
            public void initOssFail() {
                emitter.onError(null);
            }
        });
    }

    private static void doNothing() {

    }

    private void showWarningDialog(String message) {
        // doNothing serves as the dialog's callback, so dismissing the dialog only closes it.
        new MessageDialog(this, CommonCustomWebActivity::doNothing)
                .setDetailText("温馨提示")
                .setTitleTextPlain(message)
                .setExtraText("我知道了")
                .show();
    }

    private void onHuomaPicked(String hmData) {
        // The JSON is parsed into HuoMaBean. Image, URL and id are returned to the caller under
        // "qrCodeImg", "qrCodeUrl" and "qrId" with RESULT_OK, and this page closes. Empty data
        // keeps the page open and shows a message.
        if (!TextUtils.isEmpty(hmData)) {
            HuoMaBean bean = new Gson().fromJson(hmData, HuoMaBean.class);
            String qrCodeImg = bean.getQrCodeImg();
            String qrCodeUrl = bean.getQrCodeUrl();
            long id = bean.getId();
            Intent intent = new Intent();
            intent.putExtra("qrCodeImg", qrCodeImg);
            intent.putExtra("qrCodeUrl", qrCodeUrl);
            intent.putExtra("qrId", id);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showMessage("获取活码失败");
        }
    }

    private void upLoadPic(final List<ImageItem> list){
        // The loading indicator is dismissed in showUploadedPics on success, or in onError.
        showLoading();
        // The create lambda starts the upload when subscribed. Results are observed on the main
        // thread.
        Observable.<List<CheckPics>>create(emitter -> uploadImages(list, emitter))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CheckPics>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<CheckPics> list) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showUploadedPics(list);
                            }
                        });
                    }

                    // Any failure, including OSS init failure, dismisses the loader and shows a
                    // short message; the page gets no reply.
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

    private void uploadSingleFile(String path) {
        showLoading();
        Observable.<String>create(emitter -> uploadFileToOss(path, emitter))
        .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // The single URL is sent to the page as the data of a BaseHtmlData.
                        dismiss();
                        BaseHtmlData<String> info = new BaseHtmlData<>();
                        info.setData(s);
                        sendResultToJs(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only removes the loader; neither the page nor the user is
                        // told.
                        dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void wxPay(String payString) {
        // The page's payString must be JSON matching WxPayInfo. The outcome is not reported back
        // to the page from here.
        WxPayInfo info = new Gson().fromJson(payString, WxPayInfo.class);
        WxPayHelper.getInstance().pay(CommonCustomWebActivity.this, info);
    }

    // 图片从相册中选取
    public void pickImage(int ratio) {
        // The ratio from the page is passed straight to the image picker.
        ImageLoadUtil.openImagePicker(this, ratio);
    }

    // 从相册中选择视频
    public void pickVideo() {
        // Shows the video size dialog instead of opening a picker directly.
        ImageLoadUtil.showVideoSizeDialog(this);
    }

    // 复制文字到剪切板
    public static void copyTextToClipboard(String text) {
        AppUtils.copyToClipboard(text);
    }

    private void shareInvitation(String title, String desc, String link,int position) {
        ShareInfo info = new ShareInfo(title, desc, link);
        // Page type 2 sets the isFriend flag for the share; every other value clears it.
        boolean isFriend = position == 2;
        new WeChatShare().shareWebPage(this, isFriend, info);
    }

    /**
     * payV2 blocks, so it runs on the computation scheduler inside Observable.create. Success
     * sends an empty BaseHtmlData to the page; failure shows a message. The disposable is not
     * kept.
     */
    public void alipay(String payString) {
        Observable.<String>create(emitter -> payWithAlipay(payString, emitter))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        sendResultToJs(new BaseHtmlData<>());
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMessage("支付失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void payWithAlipay(String payString, ObservableEmitter<String> emitter) {
        PayTask alipay = new PayTask(this);
        // Blocks until the payment flow returns its result map.
        Map<String, String> result = alipay.payV2(payString, true);
        PayResult payResult = new PayResult(result);
        String resultStatus = payResult.getResultStatus();
        // Only status "9000" counts as success; every other status, including cancellation, goes
        // to onError.
        if (TextUtils.equals(resultStatus, "9000")) {
            emitter.onNext("支付成功");
        } else {
            emitter.onError(null);
        }
    }


    private void sendResultToJs(BaseHtmlData<?> t) {
        // Can be called from any thread. Null data, or a view already destroyed, sends nothing.
        if (t != null && webView != null) {
            runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            sendDataToJs(t);
                        }
                    });
        }
    }


    /**
     * 发送短信
     *
     * @param mobile
     * @param purpose
     */
    private void sendSmsCode(String mobile, String purpose) {
        // Called straight from the bridge thread. The signed request runs on io, and the response
        // body is ignored.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("purpose", purpose);
        String nonceStr = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(params, ApiPaths.sysSmsSendPath, nonceStr);
        RetrofitClient.getService()
                .sendSmsCode(signature, nonceStr, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Only errors reach the user, as a short message; success is not signalled
                        // to the page.
                        showMessage(responeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate stringResponseTemplate) {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 188 maps every selected item to a path and uploads them all as images.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> list = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                ArrayList<ImageItem> checkList = new ArrayList<>();

                for (LocalMedia item : list) {
                    String realPath = StoragePathUtils.getMediaPath(item);
                    ImageItem info = new ImageItem();
                    info.setPath(realPath);
                    checkList.add(info);
                }

                if (checkList.size() > 0) {
                    upLoadPic(checkList);
                }
            }
        }
        else if(resultCode==RESULT_OK && requestCode == 273){
            List<LocalMedia> list = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                String realPath = StoragePathUtils.getMediaPath(list.get(0));
                uploadSingleFile(realPath);
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Teardown stops loading, turns JavaScript off and frees the view, then clears the field
        // so later callbacks skip it.
        super.onDestroy();
        try {
            if (webView != null) {
                webView.stopLoading();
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
        // Back first walks the web history. Example: after pages A then B, one back shows A, and
        // the next back sets RESULT_OK and finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            // 返回网页上一页
            webView.goBack();
            return true;
        }
        // 直接退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        // On back, this is reached only after finish() has already been called.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Decodes the part of a data URI after its first comma, such as
     * "data:image/png;base64,<payload>". A string with no comma, a null string or invalid Base64
     * is caught, and null is returned.
     */
    public Bitmap decodeBase64Image(String str) {
        Bitmap bit = null;
        try {
            byte[] bytes = Base64.decode(str.split(",")[1], Base64.DEFAULT);
            bit = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bit;
    }


}
