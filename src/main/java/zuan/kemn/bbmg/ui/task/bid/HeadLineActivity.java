/*
 * Shows a web page in a WebView created in code and exposes a JavaScript bridge to it named
 * "native". The starting address comes from the "web_intent_url" extra. Bridge calls either start
 * screens (task detail, recharge) or close the activity. Other calls ask for the token, device
 * details or an app id; these answers are turned into JSON with Gson and passed to the page's
 * nativeThen function. Token and device details are sent only while the shown page has the same
 * scheme, host and port as the starting address.
 */
package zuan.kemn.bbmg.ui.task.bid;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.google.gson.Gson;

import app.R;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import app.info.BaseHtmlData;
import app.info.DeviceMsgInfo;
import zuan.kemn.bbmg.ui.me.TaskMoneyRechargeActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.DeviceUtils;

public class HeadLineActivity extends BaseActivity {


	WebView webView;
	@BindView(R.id.webview_layout)
	LinearLayout webview_layout;
	@BindView(R.id.progressBar)
	ProgressBar progressBar;

	@Override
	public int getContentViewId() {
		return R.layout.activity_web;
	}  

	private String url = "";
	@Override
	protected void initAllMembersView(Bundle savedInstanceState) {
		setmImmersionBar(1091);
		// The WebView is built here and added to webview_layout instead of being bound, which is
		// why onDestroy removes it from that layout.
		webView = new WebView(this);
		webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		webview_layout.addView(webView);
		initWebView();
		// url keeps the starting address for the life of the screen; isTrustedPage compares every
		// later page against it.
		url = getIntent().getStringExtra("web_intent_url");
		webView.loadUrl(url);
	}
	public void sendDeviceToken() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!isTrustedPage()) {
					return;
				}
				String token=AppUtils.getToken();
				BaseHtmlData baseHtmlData = new BaseHtmlData();
				// An empty token is still sent, but marked with code 500; otherwise the code keeps
				// BaseHtmlData's default.
				if(TextUtils.isEmpty(token))
				baseHtmlData.setCode(500);
				baseHtmlData.setData(token);
				sendResultToJs(baseHtmlData);
			}
		});
	}
	/**
	 * Returns false if the view is gone or if either address is empty. Otherwise it returns true
	 * only when scheme, host and port all match, so the same host reached over a different scheme
	 * or port fails.
	 */
	private boolean isTrustedPage() {
		if (webView == null || TextUtils.isEmpty(url) || TextUtils.isEmpty(webView.getUrl())) {
			return false;
		}
		Uri page = Uri.parse(webView.getUrl());
		Uri start = Uri.parse(url);
		return TextUtils.equals(page.getScheme(), start.getScheme())
				&& TextUtils.equals(page.getHost(), start.getHost())
				&& page.getPort() == start.getPort();
	}
	private void initWebView() {
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);  //允许使用js
		webSettings.setDefaultTextEncodingName("UTF-8");
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setBuiltInZoomControls(false);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
		webSettings.setSupportZoom(false);
		webSettings.setPluginState(WebSettings.PluginState.ON);
		webSettings.setDomStorageEnabled(true);
		webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
		webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		// WebView calls bridge methods on a background thread, so the methods that touch the view
		// or start screens post their work to the UI thread.
		webView.addJavascriptInterface(new Object() {
			@JavascriptInterface
			public void exit() {
				finish();
			}

			@JavascriptInterface
			public void getDeviceMsg() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The check runs inside the posted Runnable because webView.getUrl must be
						// read on the UI thread.
						if (!isTrustedPage()) {
							return;
						}
						String id = DeviceUtils.getDeviceId2();
						String oaid = AppUtils.getStringPref("device_oaid","");
						DeviceMsgInfo gtInfo = new DeviceMsgInfo();
						gtInfo.setDeviceId(id);
						gtInfo.setOaid(oaid);
						gtInfo.setMobileModel(Build.MODEL);
						gtInfo.setSysVer(Build.VERSION.RELEASE);
						gtInfo.setDeviceBrand(Build.BRAND);
						sendResultToJs(gtInfo);
					}
				});
			}
			@JavascriptInterface
			public void openTask(String taskId) {
				openTask2(taskId);
			}
			@JavascriptInterface
			public void toRecharge() {
				openRecharge();
			}
			@JavascriptInterface
			public void getDeviceToken() {
				sendDeviceToken();
			}
			@JavascriptInterface
			public void getAppid() {
				sendAppId();
			}
		}, "native");

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (!TextUtils.isEmpty(url) && webView != null&&url.startsWith("http")) {
					webView.loadUrl(url);
				}
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
			}
		});

		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// At 100 the bar is hidden; below that it is shown with the current value.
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
	private void openRecharge() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(HeadLineActivity.this, TaskMoneyRechargeActivity.class);
				startActivity(intent);
			}
		});
	}
	/**
	 * Delivers data by loading a javascript: URL that calls nativeThen with the JSON inline. Null
	 * data or a destroyed view drops the result, and the work is posted because sendAppId calls
	 * this straight from the bridge thread.
	 */
	private void sendResultToJs(BaseHtmlData data) {
		if (data == null || webView == null) {
			return;
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final String info = new Gson().toJson(data);
				if (webView != null && !TextUtils.isEmpty(info)) {
					webView.loadUrl("javascript:nativeThen(" + info + ")");
				}
			}
		});
	}
	public void openTask2(String taskId) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(HeadLineActivity.this, NewTaskDetailActivity.class);
				intent.putExtra(AppConstants.taskIdKey, taskId);
				startActivity(intent);
			}
		});

	}
	public void sendAppId() {
		BaseHtmlData baseHtmlData = new BaseHtmlData();
		baseHtmlData.setData("99");
		sendResultToJs(baseHtmlData);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The content is blanked and loading stopped before destroy, and the view is removed from
		// the layout last. Any exception during teardown is printed rather than thrown.
		try {
			if (webView != null) {
				webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
				webView.stopLoading();
				webView.getSettings().setJavaScriptEnabled(false);
				webView.clearHistory();
				webView.clearView();
				webView.removeAllViews();
				webView.destroy();
				webView = null;
				webview_layout.removeAllViews();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		// Back steps through the page history first and finishes the activity only when there is
		// no history left.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (webView.canGoBack()) {
				webView.goBack();
				return true;
			} else {
				finish();
			}
		}
		return super.onKeyDown(keyCode, keyEvent);
	}
}
