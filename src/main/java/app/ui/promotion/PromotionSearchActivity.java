/*
 * Searches promotion articles by keyword and keeps a search history stored as a list under the
 * "promotionSearch" preference key. The screen switches between a history mode (searchMode 1, with
 * history tags shown and the result list hidden) and a results mode (searchMode 2). submitSearch,
 * a history tag tap, the back button and the search box's clear button move between the two.
 * requestSearchResults sends one signed, paged request built from the current edit text and page.
 * Its response goes through showSearchResults, which first records the searched text in history
 * and then replaces, appends to or empties the list. Pull-to-refresh and load-more reuse the same
 * request, with the page reset or incremented.
 */
package app.ui.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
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
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.info.promotion.ArticleItemInfo;
import zuan.kemn.bbmg.info.promotion.ArticleListInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.widget.ClearEditText;
import zuan.kemn.bbmg.widget.RecommendViewGroup;
import app.widget.dialog.MessageDialog;

public class PromotionSearchActivity extends BaseActivity {

    @BindView(R.id.recommend)
    RecommendViewGroup recommendViewGroup;
    @BindView(R.id.recycler_search_result)
    RecyclerView recyclerSearchResult;
    @BindView(R.id.rl_search_history)
    RelativeLayout rlSearchHistory;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.srf_message)
    SmartRefreshLayout swipeRefreshLayout;

    /**
     * 1 means the history and recommendation tags are shown and back closes the screen; 2 means
     * the result list is shown and back returns to the history view.
     */
    private int searchMode = 1;
    /**
     * Page number sent with the next request; it is reset to pageStart for a new query or a
     * refresh, incremented by load-more, and stepped back when that request fails.
     */
    private int page = AppConstants.pageStart;
    /**
     * Total record count from the last response; load-more stops asking once the adapter holds
     * this many items.
     */
    private int total = 0;
    /**
     * Untrimmed text of the query whose response is being shown; saved to history.
     */
    private String searchedText = "";

    private PromotionHomeAdapter adapter;

    /**
     * initAdapter must run before setListener, because the load-more listener reads the adapter.
     */
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        loadSearchHistory();
        initAdapter();
        setListener();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_promotion_search;
    }

    private void initAdapter() {
        recyclerSearchResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new PromotionHomeAdapter();
        recyclerSearchResult.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a position outside the current data, so only a found
                // item opens the detail screen with its id.
                ArticleItemInfo info = PromotionSearchActivity.this.adapter.getItem(position);
                if (info != null) {
                    Intent intent = new Intent(PromotionSearchActivity.this, PromotionDetailActivity.class);
                    intent.putExtra(AppConstants.taskIdKey, info.getId());
                    startActivity(intent);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_to_rank) {
                    showMessage("敬请期待");
                }
            }
        });
    }

    /**
     * Rebuilds the tag group from scratch on every call, so calling it again after a search shows
     * the newest order. With no stored list, or an empty one, both the history header and the tag
     * group are hidden.
     */
    private void loadSearchHistory() {
        ArrayList<String> history = (ArrayList<String>) AppUtils.getObjectPref(this, "promotionSearch");
        if (history == null || history.size() == 0) {
            rlSearchHistory.setVisibility(View.GONE);
            recommendViewGroup.setVisibility(View.GONE);
        } else {
            rlSearchHistory.setVisibility(View.VISIBLE);
            recommendViewGroup.setVisibility(View.VISIBLE);
            recommendViewGroup.removeAllViews();
            for (String str : history) {
                LayoutInflater inflater = LayoutInflater.from(this);
                View tagView = inflater.inflate(R.layout.tag_search, null);
                final TextView tagView1 = tagView.findViewById(R.id.tv_tag);
                tagView1.setText(str);
                tagView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap runs the same steps as submitSearch but skips its empty-text
                        // check, because the stored entry itself becomes the query.
                        searchMode = 2;
                        page = AppConstants.pageStart;
                        etSearch.setText(tagView1.getText().toString());
                        if (recommendViewGroup.getVisibility() == View.VISIBLE) {
                            recommendViewGroup.setVisibility(View.GONE);
                            rlSearchHistory.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout.getVisibility() == View.GONE)
                            swipeRefreshLayout.setVisibility(View.VISIBLE);
                        requestSearchResults(false);
                    }
                });
                recommendViewGroup.addView(tagView1);
            }
        }
    }


    @OnClick({R.id.delete_history_view, R.id.back_view, R.id.search_view})
    public void toClick(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                // Back closes the screen only in history mode. In results mode it returns to
                // history mode and reloads the tags, so the search just made appears first.
                if (searchMode == 1) {
                    AppUtils.hideKeyboard(this, etSearch);
                    finish();
                } else if (searchMode == 2) {
                    searchMode = 1;
                    recommendViewGroup.setVisibility(View.VISIBLE);
                    rlSearchHistory.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.GONE);
                    loadSearchHistory();
                }
                break;
            case R.id.search_view:
                submitSearch();
                break;
            case R.id.delete_history_view:
                // Confirming stores null under the history key and empties the tag group; the
                // history header stays visible until loadSearchHistory runs again.
                new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        AppUtils.saveObjectPref(PromotionSearchActivity.this, null, "promotionSearch");
                        if (recommendViewGroup != null) {
                            recommendViewGroup.removeAllViews();
                        }
                    }
                }).setDetailTextRes(R.string.confirm_delete_search_history)
                        .setCancelTextRes(R.string.dialog_cancel)
                        .setConfirmTextRes(R.string.dialog_confirm)
                        .setTitleTextPlain("你确认要删除历史搜索数据吗?")
                        .show();
                break;
        }
    }

    private void setListener() {
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at the first page and re-enables load-more, which
                // finishLoadMoreWithNoMoreData may have switched off during an earlier pass.
                page = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                requestSearchResults(true);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with total 25 and 20 items shown, page goes up by one and the next page
                // is fetched. Once the adapter holds 25, the layout is told there is no more data
                // and no request is sent.
                if (adapter.getItemCount() < total) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    page++;
                    requestSearchResults(true);
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits; other actions return false, so their
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch();
                    return true;
                }
                return false;
            }
        });

        etSearch.setListener(new ClearEditText.ClearListener() {
            @Override
            public void clear() {
                // Clearing the box drops the current results and returns to history mode,
                // reloading the tags from storage.
                searchMode = 1;
                if (recommendViewGroup.getVisibility() == View.GONE) {
                    recommendViewGroup.setVisibility(View.VISIBLE);
                    rlSearchHistory.setVisibility(View.VISIBLE);
                }
                if (swipeRefreshLayout.getVisibility() == View.VISIBLE)
                    swipeRefreshLayout.setVisibility(View.GONE);
                if(adapter!=null){
                    adapter.setNewData(null);
                }
                loadSearchHistory();
            }
        });
    }

    private void submitSearch() {
        // Text that is empty after trimming is rejected with a message and no request is sent; the
        // mode and page stay as they were.
        if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            showMessage("请输入查询数据");
            return;
        }
        searchMode = 2;
        page = AppConstants.pageStart;
        if (recommendViewGroup.getVisibility() == View.VISIBLE) {
            recommendViewGroup.setVisibility(View.GONE);
            rlSearchHistory.setVisibility(View.GONE);
        }
        if (swipeRefreshLayout.getVisibility() == View.GONE)
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        requestSearchResults(false);
    }

    /**
     * Sends page, pageSize and the trimmed query, signed over those params together with the
     * article list path and a fresh request id; the nonce and signature travel with the request.
     * Work runs on the io scheduler and callbacks run on the main thread.
     */
    private void requestSearchResults(boolean fromLoadMore) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", AppConstants.pageSize);
        // The untrimmed text is captured now, so the history entry matches the query that was sent
        // even if the box changes before the response arrives.
        final String query = etSearch.getText().toString();
        params.put("q", query.trim());

        String nonce = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(params, ApiPaths.taskArticleListPath, nonce);

        RetrofitClient.getService().getArticleList(signature, nonce, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ArticleListInfo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Undoes the load-more increment so that a retry asks for the same page
                        // again; on the first page there is nothing to undo.
                        if (page > AppConstants.pageStart) {
                            page--;
                        }
                        dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        if (page > AppConstants.pageStart) {
                            page--;
                        }
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<ArticleListInfo> result) {
                        // dismiss runs first so the spinner stops even when data is null; a null
                        // data object leaves both the list and the history untouched.
                        dismiss();
                        if (result.getData() != null) {
                            searchedText = query;
                            showSearchResults(result.getData());
                        }
                    }
                });
    }


    /**
     * History is saved before the records are checked. A query that finds nothing, and every later
     * page of the same query, still moves the text to the front of the history.
     */
    public void showSearchResults(ArticleListInfo result) {
        ArrayList<String> search_charbar = null;
        if (AppUtils.getObjectPref(this, "promotionSearch") != null) {
            search_charbar = (ArrayList<String>) AppUtils.getObjectPref(this, "promotionSearch");
        }
        if (search_charbar == null) {
            search_charbar = new ArrayList<>();
        }
        saveSearchHistory(search_charbar);
        // Empty records on the first page mean no match and show the empty view; an empty later
        // page simply appends nothing.
        if (page == AppConstants.pageStart && (result == null || result.getRecords() == null || result.getRecords().size() == 0)) {
            showEmptyState();
        } else {
            if (result != null) {
                total = result.getTotal();
                List<ArticleItemInfo> data = result.getRecords();
                if (page == AppConstants.pageStart) {
                    adapter.setNewData(data);
                } else {
                    if (data != null && data.size() > 0) {
                        adapter.addData(data);
                    }
                }
            }
        }
    }

    /**
     * Removes the first entry equal to searchedText and inserts the text at index 0, keeping the
     * newest first without adding a duplicate. For example, ["a","b","c"] searched with "b"
     * becomes ["b","a","c"]. The list has no length limit, and the comparison is exact, so " a"
     * and "a" are kept as separate entries.
     */
    private void saveSearchHistory(ArrayList<String> search_charbar) {
        String search = searchedText;
        if (search_charbar.contains(search)) {
            for (int i = 0; i < search_charbar.size(); i++) {
                if (search.equals(search_charbar.get(i))) {
                    search_charbar.remove(i);
                    break;
                }
            }
        }
        search_charbar.add(0, search);
        AppUtils.saveObjectPref(this, search_charbar, "promotionSearch");
    }

    /**
     * Clears the data and installs a freshly inflated empty view with an icon and a message; the
     * adapter shows it while it has no items.
     */
    private void showEmptyState() {
        adapter.setNewData(null);
        View emptyView = getLayoutInflater().inflate(R.layout.view_no_data, null);
        ImageView imageView = emptyView.findViewById(R.id.iv_icon);
        imageView.setImageResource(R.mipmap.ic_empty);
        TextView tvMessage = emptyView.findViewById(R.id.tv_message);
        tvMessage.setText("没有搜索到相关网推资源哦～");
        adapter.setEmptyView(emptyView);
    }

    /**
     * Stops both the refresh and load-more indicators before the base class's own dismiss; the
     * null check covers calls made after the views are unbound.
     */
    @Override
    public void dismiss() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        super.dismiss();
    }
}
