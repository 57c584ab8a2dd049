/*
 * Hosts a full-screen WebView. Once the WebView is configured, a signed server request picks one
 * of two endpoints based on an intent extra, and the WebView loads the URL that comes back. Page
 * script calls back through a bridge object registered as "native"; its calls arrive off the main
 * thread and are posted to it before copying text, saving images or starting other activities.
 * Links to a different host are handed to an external app, and the back key first walks the
 * WebView's history. Saving an image first requests a runtime storage permission.
 */
package zuan.kemn.bbmg.ui.friend;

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
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.R;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.game.QuestionWebActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.ImageSaver;

public class FriendActivity extends BaseActivity {
    @BindView(R.id.pb_webView)
    ProgressBar progressBar;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Expects a data-URI style string and decodes only the text between the first and second
     * comma, e.g. "a,b,c" decodes "b". A string without a comma, a null input or bad Base64 is
     * caught and gives null, and bytes BitmapFactory cannot parse also give null.
     */
    public Bitmap decodeBase64Image(String base64String) {
        Bitmap decodedByte = null;
        try {
            String[] imageParts = base64String.split(",");
            byte[] decodedString = Base64.decode(imageParts[1], Base64.DEFAULT);
            decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decodedByte;
    }

    private void initWebView() {
        WebSettings setting = webView.getSettings();
        // JavaScript must be on for the bridge registered below to be callable from the page.
        setting.setJavaScriptEnabled(true);
        setting.setDefaultTextEncodingName("UTF-8");
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview中缓存
        setting.setBuiltInZoomControls(false);
        //扩大比例的缩放
        setting.setUseWideViewPort(true);
        //自适应屏幕
        setting.setLoadWithOverviewMode(true);
        setting.setSupportZoom(false);
        setting.setPluginState(WebSettings.PluginState.ON);
        setting.setDomStorageEnabled(true);
        setting.setLoadsImagesAutomatically(true);
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // 复制文本
        // 保存图片
        // 退出页面
        // 保存base64
        // 打开内部浏览器
        // 外部浏览器
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void copyText(final String text) {

                runOnUiThread(() -> AppUtils.copyToClipboard(text));
            }

            @JavascriptInterface
            public void saveImg(String url) {
                saveImage(url);
            }

            @JavascriptInterface
            public void exit() {
                finish();
            }

            @JavascriptInterface
            public void sendInvitationLink(String isFriend, String link, String party) {

            }

            @JavascriptInterface
            public void saveBase64Img(String base64) {
                // Decoding happens on the bridge thread before the hop to the main thread, and a
                // null result from a malformed string is still passed on to the save step.
                Bitmap bitmap = decodeBase64Image(base64);
                saveBitmapOnUiThread(bitmap);
            }

            @JavascriptInterface
            public void openInnerBrowser(String url) {
                openInnerBrowserOnUiThread(url);
            }

            @JavascriptInterface
            public void sendBase64(String base64) {

            }

            @JavascriptInterface
            public void openUrl(String url) {
                openUrlOnUiThread(url);
            }
        }, "native");
        webView.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only links starting with "http" are checked here; other schemes return false and
                // are left to the WebView.
                if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                    String current = view.getUrl();
                    // With no current page, or when the target host differs from the current
                    // page's host, the link goes to an external app and returning true stops the
                    // WebView from loading it. Same-host links return false and stay in the
                    // WebView: a page on host A opening another page on A stays, while a link to
                    // host B leaves.
                    if (current == null || !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(current).getHost())) {
                        openInBrowser(url);
                        return true;
                    }
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any other value shows it at that progress. The null
                // checks cover bindings already cleared by unbind.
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
        // Returning true consumes every long press, so the WebView's own long-press handling, such
        // as text selection, does not run.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
    }

    private void saveBitmapOnUiThread(final Bitmap bm) {
        runOnUiThread(() -> saveBitmap(bm));
    }

    private void openUrlOnUiThread(final String url) {
        runOnUiThread(() -> openInBrowser(url));
    }

    private void openInnerBrowserOnUiThread(final String url) {
        runOnUiThread(() -> openQuestionWeb(url));
    }

    /**
     * RxPermissions emits whether the storage permission was granted. The bitmap is saved only on
     * true, and a denial does nothing.
     */
    private void saveBitmap(final Bitmap bitmap) {
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        ImageSaver.saveBitmap(FriendActivity.this, bitmap);
                    }
                });
    }

    /**
     * Uses the same permission gate as saveBitmap but saves from a URL. An IllegalStateException
     * thrown while setting up the request is printed and the save is skipped.
     */
    private void saveImageWithPermission(final String url) {
        try {
            new RxPermissions(FriendActivity.this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            ImageSaver.saveImageFromUrl(FriendActivity.this, url);
                        }
                    });
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void saveImage(final String bm) {
        runOnUiThread(() -> saveImageWithPermission(bm));

    }

    /**
     * Fires a generic VIEW intent for the URL; if no installed app handles it, the exception is
     * printed and nothing opens.
     */
    private void openInBrowser(String urlStr) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(urlStr);
            intent.setData(content_url);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens QuestionWebActivity with the URL carried in the "web_intent_url" extra.
     */
    private void openQuestionWeb(String url) {
        Intent intent = new Intent(this, QuestionWebActivity.class);
        intent.putExtra("web_intent_url", url);
        startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_friend;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        // The WebView is configured before either loader runs, so the settings, bridge and clients
        // are in place before the first loadUrl.
        initWebView();
        // Only the exact value "activity" picks the activity endpoint; a missing extra or any
        // other value loads the default page.
        if ("activity".equals(getIntent().getStringExtra(AppConstants.intentTypeKey))) {
            //活动好友
            loadActivityPage();
        } else {
            //默认好友页面
            loadDefaultPage();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history while any remains, and only when none is left does
        // the key reach the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    //活动好友页面
    public void loadActivityPage() {
        // The loading indicator shown here is closed by dismiss in onNext, onError and
        // onNetWorkError, so every outcome ends it.
        showLoading();
        // The same request id serves as the timestamp argument and as part of the signature, which
        // covers this endpoint path with no parameters. Both are sent together, so they must come
        // from one value.
        String timestamp = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.userActivityGetUrlPath, timestamp);
        // The call runs on the io scheduler, since subscribeOn takes effect wherever it sits in
        // the chain, and results are delivered on the main thread, where the WebView may be
        // touched.
        RetrofitClient.getService()
                .getActivityUrl(sign, timestamp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The disposable is added to the shared disposables container so the
                        // subscription can be cleared along with the screen; if the container is
                        // null, the subscription is simply not tracked.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<String> stringResponseTemplate) {
                        dismiss();
                        // An empty or null data field leaves the page blank, and a null webView
                        // means the bindings were already cleared.
                        if (webView != null && !TextUtils.isEmpty(stringResponseTemplate.getData())) {
                            // The suffix assumes the returned URL already has a query string, e.g.
                            // "...?a=1" becomes "...?a=1&backNative=1".
                            webView.loadUrl(stringResponseTemplate.getData() + "&backNative=1");
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }
                });
    }

    //默认好友页面
    public void loadDefaultPage() {
        showLoading();
        String timestamp = AppUtils.buildRequestId();
        // Follows the same flow as loadActivityPage, but signs for the invite path and loads the
        // returned URL unchanged.
        String sign = AppUtils.signRequest(null, ApiPaths.userInviteGetInviteUrlPath, timestamp);
        RetrofitClient.getService()
                .getInviteUrl(sign, timestamp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<String> stringResponseTemplate) {
                        dismiss();
                        if (webView != null && !TextUtils.isEmpty(stringResponseTemplate.getData())) {
                            webView.loadUrl(stringResponseTemplate.getData());
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }
                });
    }

}
