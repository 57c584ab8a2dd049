/*
 * Hosts a real-name verification web page inside a WebView created at runtime. After registering
 * for events, the fragment builds the WebView, configures it, and installs a script bridge named
 * native and a chrome client. It then asks the server for the page URL and loads it. The page can
 * open external links or close the screen through the bridge, and file inputs go through a system
 * picker whose result comes back in onActivityResult. A VerificationClose event steps the WebView
 * back one page, or finishes the activity when there is no history.
 */
package zuan.kemn.bbmg.ui.me;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseFragment;
import app.info.VerificationClose;
import zuan.kemn.bbmg.util.AppUtils;

public class VerificationSeniorNameBaseFragment extends BaseFragment {

    @BindView(R.id.web_layout)
    LinearLayout web_layout;

    /**
     * Created in initAllMembersView rather than inflated, and destroyed in onDestroy.
     */
    WebView webView;

    /**
     * Hold the WebView's pending file-chooser request until onActivityResult answers and clears
     * it.
     */
    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathArrayCallback;

    @Override
    public int getContentViewId() {
        return R.layout.activity_vertification_senior_user_name;
    }


    private void initWebSettings() {

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置支持js脚本

        webSettings.setDefaultTextEncodingName("UTF-8");//设置编码格式

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，只从网络获取数据

        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setSupportZoom(false);


        webSettings.setPluginState(WebSettings.PluginState.ON);//支持插件
        webSettings.setDomStorageEnabled(true);//支持内置存储
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片

        // Pages loaded over https cannot pull in http resources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // Page script reaches JsInterface's methods through a global object named native.
        webView.addJavascriptInterface(new JsInterface(), "native");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only non-empty links starting with http are acted on; any other scheme is
                // swallowed, because the method returns true regardless.
                if (!TextUtils.isEmpty(url) && null != webView && url.startsWith("http")) {
                    // 如果待现实的URL合法，就加载该URL
                    String current = webView.getUrl();
                    // A link on the same host as the current page stays in the WebView. A
                    // different host, or no current URL yet, goes to whichever app handles
                    // ACTION_VIEW, and the exception is ignored when none does. For example, from
                    // a page on host a, a link to host a loads here, while one to host b opens
                    // outside.
                    if (current != null && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(current).getHost())) {
                        webView.loadUrl(url);
                    } else {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                }
                // 主要用于URL拦截，如果返回true，主要用于URL拦截，自己处理其内容。否则就交给WebView处理。
                return true;
            }
        });

        webView.setWebChromeClient(new MyChartClint());

    }


    private class JsInterface {

        @JavascriptInterface
        public void GotoWithOpenURL(String url) {
            // A non-empty URL is sent to a browsable app; empty strings are ignored, and a missing
            // handler is silently skipped.
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
            }


        }

        @JavascriptInterface
        public void exit() {
            // Closes the hosting activity, not just the fragment.
            getActivity().finish();
        }


    }


    /**
     * Routes file-input requests from the page to the system picker.
     */
    public class MyChartClint extends WebChromeClient {

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            new StringBuilder().append("openFileChooser 4:").append(filePathCallback.toString());
            // Stored so onActivityResult can hand the picked file back. Returning true tells the
            // WebView the request is being handled and will be answered through this callback.
            filePathArrayCallback = filePathCallback;
            VerificationSeniorNameBaseFragment.this.openFileChooser();
            return true;
        }
    }


    /**
     * Request code 0 here is the one onActivityResult matches; any file type is accepted.
     */
    private void openFileChooser() {

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");  // 设置任意类型

        startActivityForResult(Intent.createChooser(i, "test"), 0);
    }


    /**
     * 请求实名认证链接
     */

    public void fetchAndLoadUrl() {

        // The same params map is passed both to signRequest and to the request, so both carry the
        // same userId.
        Map params = new HashMap<>();
        params.put("userId", AppUtils.getUserId());

        String signId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.userBackGenerateUrlPath, signId);
        RetrofitClient.getService().userBackGenerateUrl(sign, signId, params)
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

                    }

                    @Override
                    public void onNext(ResponseTemplate<String> mbaseResponse) {

                        // The data field carries the URL to show; an empty value leaves the
                        // WebView blank.
                        if (!TextUtils.isEmpty(mbaseResponse.getData())) {
                            webView.loadUrl(mbaseResponse.getData());
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(VerificationClose verificationClose) {

        // The event can arrive after the fragment has left its activity, in which case it is
        // ignored.
        if (getActivity() == null) {
            return;
        }

        // Back navigation inside the page takes priority; the screen closes only when the WebView
        // has no history.
        if (null != webView && webView.canGoBack()) {
            webView.goBack();
        } else {
            getActivity().finish();
        }

    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {


        // Registered first so close events are received for the fragment's whole life; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        webView = new WebView(getActivity());
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        web_layout.addView(webView);

        // Settings, bridge and clients are installed before the URL is fetched, so the first page
        // already has them.
        initWebSettings();
        fetchAndLoadUrl();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (resultCode) {
            case Activity.RESULT_OK: {
                switch (requestCode) {
                    case 0:
                        if (null != filePathCallback) {
                            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                            filePathCallback.onReceiveValue(result);
                            filePathCallback = null;
                        }

                        if (null == filePathArrayCallback) return;
                        Uri result = (intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData());
                        // The WebView expects an array, so the single picked URI is wrapped; if
                        // the picker returned no intent, the array holds one null.
                        Uri[] resultUris = new Uri[]{result};
                        filePathArrayCallback.onReceiveValue(resultUris);
                        filePathArrayCallback = null;
                        break;

                }

                break;
            }

            case Activity.RESULT_CANCELED: {

                // Cancelling answers each pending callback with null, so the page's file input is
                // released and can be used again.
                if (null != filePathCallback) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }

                if (null == filePathArrayCallback) return;
                filePathArrayCallback.onReceiveValue(null);
                filePathArrayCallback = null;
                break;
            }


        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            // The WebView is detached from its parent before destroy, since destroy expects it to
            // be out of the view hierarchy.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }

}
