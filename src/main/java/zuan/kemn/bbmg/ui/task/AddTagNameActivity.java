/*
 * Lets the user pick an existing project name or propose a new one, and hands the choice back to
 * the calling screen as an activity result. On start it asks a config request for a tip page URL
 * and shows that page in the WebView. Each edit to the search field is debounced 800 ms before a
 * name query fills the list and hides the WebView. Tapping a row fetches that project's
 * description and asks for confirmation before finishing. The add button instead submits the typed
 * name and finishes once the request answers. The search field drops control characters and
 * surrogate halves, which covers emoji, and is capped at 15 characters.
 */
package zuan.kemn.bbmg.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.task.TagNameInfo;
import zuan.kemn.bbmg.util.AppUtils;
import app.widget.dialog.MessageDialog;

public class AddTagNameActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.btn_search)
    EditText btn_search;
    /**
     * Created in initAdapter; setTagNames must not run before it exists.
     */
    TagNameAdapter adapter;
    /**
     * Holds the latest search result, replaced whole by setTagNames; it may be null when a
     * response carries no data.
     */
    List<TagNameInfo> tagNames;
    /**
     * Main-thread handler used only to delay searchRunnable; onDestroy empties its queue and drops
     * it.
     */
    private Handler handler = new Handler();
    /**
     * Subscription of the newest name query, kept so that a newer query can dispose an older one
     * that is still in flight.
     */
    private Disposable searchDisposable;
    /**
     * Reads the field when it fires, not when it was posted, so only the text present after the
     * typing pause is searched; an empty field sends nothing.
     */
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // 确保输入框中不为空
            if (!TextUtils.isEmpty(btn_search.getText().toString())) {
                // 构造搜索条件
                Map<String, Object> params = new HashMap<>();
                params.put("name", btn_search.getText().toString().trim());
                // 发送查询请求
                searchTags(params);
            }
        }
    };

    /**
     * Builds a vertical list. A tap on a row whose item is non-null starts onTagSelected with that
     * item's id, name and repeated value, which leads to a confirm dialog rather than finishing at
     * once.
     */
    private void initAdapter() {

        rcy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new TagNameAdapter();
        rcy.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                TagNameInfo info = adapter.getItem(position);
                if (info != null) {
                    String name = info.getName();
                    String id = info.getId();
                    int repeated = info.getRepeated();
                    onTagSelected(id, name, repeated);
                }
            }
        });
    }


    /**
     * Returns RESULT_OK with the name under "tagName", the description under "tagNameDes" and the
     * repeated value under "repeated", then closes; the selection path and the add path both end
     * here.
     */
    private void finishWithResult(String name, String des, int repeated) {

        Intent intent = new Intent();
        intent.putExtra("tagName", name);
        intent.putExtra("tagNameDes", des);
        intent.putExtra("repeated", repeated);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_add_tag_name;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

        setmImmersionBar(1086);

        // Order matters: the WebView is set up before loadTipPage can load into it, and the
        // adapter exists before any search response reaches setTagNames.
        initWebView();
        loadTipPage();
        initAdapter();
        setListener();
        // Caps the search field at 15 characters. setFilters replaces the whole array, so the name
        // filter that setListener() applied goes in it too.
        btn_search.setFilters(new InputFilter[]{createNameFilter(), new InputFilter.LengthFilter(15)});


        // A name passed in by the caller pre-fills the field; setText fires the watcher added in
        // setListener, so it also starts a search 800 ms later.
        String tagName = getIntent().getStringExtra("tagName");
        if (!TextUtils.isEmpty(tagName)) {
            btn_search.setText(tagName);
        }
    }

    /**
     * Sets up the WebView that shows the tip page: JavaScript and DOM storage on, no cache so the
     * page is fetched fresh each time, layout fitted to the screen width with zoom off, and no
     * HTTP content inside HTTPS pages.
     */
    private void initWebView() {

        WebSettings settings = webView.getSettings();

        // 设置编码
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // 缓存设置：不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //内容缩放等操作
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            // Always returns true, so the WebView never navigates by itself; a link starting with
            // "http", which also matches https, is loaded again into the same view, and any other
            // scheme is ignored.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url)) {
                    if (null != webView && url.startsWith("http")) {
                        webView.loadUrl(url);
                    }
                }
                return true;
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
    }

    /**
     * The tip page is hidden for good once any search response arrives. For a null or empty list,
     * an empty view with the HTML tip string is set before the data, so the adapter has something
     * to show in place of rows.
     */
    private void setTagNames(List<TagNameInfo> tagNames) {
        if (null != webView) {
            webView.setVisibility(View.GONE);
        }
        this.tagNames = tagNames;
        if (tagNames == null || tagNames.size() == 0) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
            TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
            tv_empty.setText(Html.fromHtml(getResources().getString(R.string.tip_add_tag_name)));
            adapter.setEmptyView(emptyView);
        }
        adapter.setNewData(tagNames);
    }

    private void setListener() {
        btn_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 延时发送请求
                if (searchRunnable != null) {
                    // Each change cancels the pending search and posts it again. Typing "abc"
                    // within 800 ms therefore sends a single query for "abc", 800 ms after the
                    // last key.
                    handler.removeCallbacks(searchRunnable);
                }
                handler.postDelayed(searchRunnable, 800); // 800 milliseconds delay
            }
        });

        // Installs the emoji filter alone; initAllMembersView later replaces this filter array to
        // add the length cap.
        applyNameFilter(btn_search);
    }


    /**
     * Add needs non-blank trimmed text and then only opens a confirm dialog, which sends the
     * request itself. Back closes without setting a result.
     */
    @OnClick({R.id.btn_add, R.id.tv_back})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_add:

                if (TextUtils.isEmpty(btn_search.getText().toString().trim())) {
                    showMessage("请输入项目名称");
                    return;
                }
                showAddConfirm();

                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * Signs the params for the add path with a fresh nonce and sends them. When onNext arrives it
     * returns the typed name with an empty description and repeated set to 1. On error the
     * exception's message is shown and the screen stays open.
     */
    public void addTag(Map params, String tagName) {
        String nonce = AppUtils.buildRequestId();
        String authorization = AppUtils.signRequest(params, ApiPaths.taskBackAddProjectNamePath, nonce);

        RetrofitClient.getService().addProjectName(authorization, nonce, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is also held in the activity's shared disposables
                        // collection when that collection exists.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate<Object> result) {
                        dismiss();
                        finishWithResult(tagName, "", 1);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Drops any pending searchRunnable, so no query is sent or fed to views after the screen
        // is destroyed.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null); // 清除所有的Runnable和Message
            handler = null; // 释放引用
        }
    }

    /**
     * Asks the config endpoint for the value named "tagName.url" and loads it into the WebView
     * when it is non-empty. Failures are ignored, which leaves the WebView blank until search
     * results hide it.
     */
    public void loadTipPage() {

        Map<String, Object> params = new HashMap<>();
        params.put("name", "tagName.url");
        String nonce = AppUtils.buildRequestId();
        String authorization = AppUtils.signRequest(params, ApiPaths.sysGetConfigPath, nonce);

        RetrofitClient.getService().getConfig(authorization, nonce, params)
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
                    public void onNext(ResponseTemplate<String> result) {
                        if (webView != null && !TextUtils.isEmpty(result.getData())) {
                            webView.loadUrl(result.getData());
                        }

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                });
    }

    /**
     * Fetches the selected project's details by id. The returned string becomes both the dialog
     * title and the "tagNameDes" value of the result if the user confirms.
     */
    public void onTagSelected(String id, String tagName, int repeated) {
        // 构造请求参数
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        // 生成 nonce 和签名
        String nonce = AppUtils.buildRequestId();
        String authorization = AppUtils.signRequest(params, ApiPaths.taskBackGetPrjDetailsPath, nonce);

        // 发送请求
        RetrofitClient.getService().getProjectDetails(authorization, nonce, params)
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
                    public void onNext(ResponseTemplate<String> result) {
                        // 成功返回数据
                        showConfirmDialog(tagName, result.getData(), repeated);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // 请求失败
                        dismiss();
                    }
                });
    }



    /**
     * Sends the name query signed for the query path; the list in the response goes straight to
     * setTagNames.
     */
    public void searchTags(Map params) {
        // 生成nonce和签名
        String nonce = AppUtils.buildRequestId();
        String authorization = AppUtils.signRequest(params, ApiPaths.taskBackQueryPrjNamesPath, nonce);

        // 发送请求
        RetrofitClient.getService().queryProjectNames(authorization, nonce, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<TagNameInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Disposing the earlier query keeps a slower, older response from
                        // overwriting the list for newer text. For example, results for "ab" that
                        // would arrive after those for "abc" are discarded.
                        if (searchDisposable != null) {
                            searchDisposable.dispose();
                        }
                        searchDisposable = d;
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplateList<TagNameInfo> result) {
                        setTagNames(result.getData());

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                    }
                });
    }


    /**
     * Replaces every filter on the given field with a single emoji filter.
     */
    public void applyNameFilter(EditText edtName) {

        //作用:禁止输入表情
        edtName.setFilters(new InputFilter[]{createNameFilter()});

    }


    /**
     * The finishing check stops a dialog from opening on a screen the user has already left, since
     * the details response can arrive late. Confirming returns the name, the description and the
     * repeated value.
     */
    private void showConfirmDialog(String tagName, String tagNameDes, int repeated) {

        if (isFinishing()) {
            return;
        }
        MessageDialog messageDialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {

                finishWithResult(tagName, tagNameDes, repeated);
            }
        });
        messageDialog.setDetailText(tagName).setCancelTextRes(R.string.text_cancel)
                .setConfirmTextRes(R.string.text_accept)
                .setDetailTextRes(R.string.action_ok)
                .setTitleTextPlain(tagNameDes)
                .show();

    }

    /**
     * Confirming sends the trimmed field text with repeated and status both set to 0. The text is
     * read when the user confirms, not when the dialog opens.
     */
    private void showAddConfirm() {

        MessageDialog messageDialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {

                String tagName = btn_search.getText().toString().trim();
                Map map = new HashMap();
                map.put("name", tagName);
                map.put("repeated", 0);
                map.put("status", 0);
                addTag(map, tagName);
            }
        });
        messageDialog.setCancelTextRes(R.string.text_cancel)
                .setConfirmTextRes(R.string.text_accept)
                .setDetailTextRes(R.string.action_ok)
                .setTitleTextPlain("请确认新增该项目，新增项目需要经过严格审核，请耐心等待！")
                .show();

    }

    /**
     * Rebuilds the inserted range from only the characters isIllegalChar accepts, and warns once
     * for each rejected character or surrogate pair. The rebuilt text replaces the insertion, so a
     * paste made only of emoji inserts nothing. Each call returns a new filter instance.
     */
    public InputFilter createNameFilter() {
        InputFilter mFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuffer buffer = new StringBuffer();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    //字母，数字，文字，标点符号，禁止输入表情符号
                    if (!isIllegalChar(c))
                        buffer.append(c);
                    else {
                        showMessage("请输入字母，数字，文字，标点符号，禁止输入表情符号");
                        // An emoji above U+FFFF arrives as a surrogate pair (U+1F600 is 0xD83D
                        // 0xDE00): when the high half is rejected here and a low half follows, the
                        // low half is dropped with it, so one message appears per emoji.
                        if (Character.isHighSurrogate(c) && i + 1 < end
                                && Character.isLowSurrogate(source.charAt(i + 1))) {
                            i++;
                        }
                    }
                }
                // 保留原文本中的样式
                if (source instanceof Spanned) {
                    // Spans of the source range are copied onto the filtered text starting at
                    // offset 0. An IndexOutOfBoundsException there is caught, and the filtered
                    // text is still returned.
                    SpannableString sp = new SpannableString(buffer);
                    try {
                        TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                    } catch (IndexOutOfBoundsException e) {
                    }
                    return sp;
                } else {
                    return buffer;
                }

            }
        };
        return mFilter;
    }

    /**
     * Returns true for any char other than NUL, tab, LF and CR that lies outside 0x20–0xD7FF and
     * 0xE000–0xFFFD; a char never exceeds 0xFFFF, so the last range test is always true. So 0x1B,
     * the surrogate half 0xD83D and 0xFFFE are rejected, while 'A' (0x41) and CJK text pass.
     */
    public boolean isIllegalChar(char charater) {
        // 包含非法字符返回true
        boolean isEmoji = charater != 0x0 && charater != 0x9 && charater != 0xa && charater != 0xd
                && (charater < 0x20 || charater > 0xd7ff)
                && (charater < 0xe000 || charater > 0xfffd)
                && (charater < 0x010000 || charater > 0x10ffff);

        return isEmoji;
    }
}
