/*
 * Shows the current user's collected articles as a paged pull-to-refresh list and lets the user
 * un-collect or open each one. lazyLoad starts the first loadData only when the view is prepared
 * and visible and the list is empty. A refresh resets page to pageStart, and load-more advances it
 * only while fewer rows are shown than the server-reported total. Each response goes through
 * showArticles, which replaces rows on the first page and appends them otherwise. dismiss ends any
 * running refresh or load-more animation.
 */
package app.ui.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.LazyBaseFragment;
import zuan.kemn.bbmg.info.promotion.ArticleItemInfo;
import zuan.kemn.bbmg.info.promotion.ArticleListInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class PromotionCollectionFragment extends LazyBaseFragment {

    /**
     * Stays null until initAllMembersView runs, which is why lazyLoad and removeItem check it for
     * null.
     */
    PromotionCollectionAdapter adapter;

    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    /**
     * Page most recently requested: refresh resets it to pageStart, load-more adds one, and a
     * failed request past the first page rolls it back by one.
     */
    private int page = AppConstants.pageStart;
    /**
     * Total count reported by the last response that carried data; load-more stops once the
     * adapter holds at least this many rows.
     */
    int total;


    private void initRefreshListeners() {
        // Stops load-more from firing when the loaded rows do not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                page = AppConstants.pageStart;
                // Load-more is turned back on before reloading, so paging can resume from the
                // first page.
                swipeRefreshLayout.setEnableLoadMore(true);
                loadData();
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with total 25 and 20 rows shown, page advances by one and another
                // request goes out; with 25 rows shown, the footer reports no more data instead.
                if (adapter.getItemCount() < total) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    page++;
                    loadData();
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * The list may have shrunk or been replaced before the response arrives, hence the bounds
     * check.
     */
    private void removeItem(int position) {
        if (adapter != null) {
            if (adapter.getItemCount() > position) {
                adapter.remove(position);
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.layout_swiperefreshlayout_recyclerview;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Set before anything else, so the lazyLoad check treats the view as ready.
        isPrepared = true;

        initRefreshListeners();

        rcy.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new PromotionCollectionAdapter();
        rcy.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final ArticleItemInfo info = PromotionCollectionFragment.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        // Only the article id matters to the response handler, which finds the row
                        // again by id rather than by this position.
                        cancelCollect(info.getId(),position);
                        break;
                    case R.id.tv_detail:
                        Intent intent = new Intent(getActivity(), PromotionDetailActivity.class);
                        intent.putExtra(AppConstants.taskIdKey, info.getId());
                        startActivity(intent);
                        break;

                }
            }
        });
    }

    public void loadData() {
        showLoading();
        // Captured so the callbacks can tell whether page has changed since this request was sent.
        final int requestedPage = page;
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", AppUtils.getUserId());
        paramsMap.put("pageSize", AppConstants.pageSize);
        paramsMap.put("page", page);

        String requestId = AppUtils.buildRequestId();
        // The signature is computed from the parameter map, the endpoint path and the request id,
        // and both the sign and the id are sent with the request.
        String sign = AppUtils.signRequest(paramsMap, ApiPaths.taskArticleCollectListPath, requestId);
        // The request runs on the io scheduler and the callbacks run on the main thread, so they
        // can update views directly.
        RetrofitClient.getService().getCollectedArticles(sign, requestId, paramsMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ArticleListInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Rolls back only if no later refresh or load-more has changed page and
                        // the failed page was past the first. For example, a failed request for
                        // pageStart+2 returns page to pageStart+1, so the next load-more asks for
                        // the same page again.
                        if (page == requestedPage && requestedPage > AppConstants.pageStart) {
                            page = requestedPage - 1;
                        }
                        dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        if (page == requestedPage && requestedPage > AppConstants.pageStart) {
                            page = requestedPage - 1;
                        }
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<ArticleListInfo> value) {
                        dismiss();
                        showArticles(value.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                });

    }

    public void showArticles(ArticleListInfo info) {
        // Compares the current page, not the requested one. An empty or missing first page clears
        // all rows and shows an empty view with a placeholder image and text.
        if (page == AppConstants.pageStart && (info == null || info.getRecords() == null || info.getRecords().size() == 0)) {
            adapter.setNewData(null);
            View emptyView = getLayoutInflater().inflate(R.layout.view_empty_common, null);
            ((ImageView) emptyView.findViewById(R.id.iv)).setImageResource(R.mipmap.rem_no_data);
            ((TextView) emptyView.findViewById(R.id.tv)).setText("暂无数据");
            adapter.setEmptyView(emptyView);
        } else {
            if (info != null) {
                total = info.getTotal();
                List<ArticleItemInfo> list = info.getRecords();
                // The first page replaces all rows and later pages append. An empty later page
                // leaves the rows unchanged but still updates total.
                if (page == AppConstants.pageStart) {
                    adapter.setNewData(list);
                } else {
                    if (list != null && list.size() > 0) {
                        adapter.addData(list);
                    }
                }
            }

            // For example, with total 25 and 25 rows loaded, the footer switches to no more data
            // so load-more stops asking.
            if (adapter.getItemCount() >= total) {
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void dismiss() {
        // Null-checked because unbinding clears the bound views, and a response can arrive after
        // that.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        super.dismiss();
    }

    /**
     * 懒加载
     */
    @Override
    protected void lazyLoad() {
        // Loads only when prepared and visible, and only into an empty list, so returning to the
        // tab keeps the rows already shown.
        if (!isPrepared || !isVisible) {
            return;
        }

        if (adapter != null) {
            if (adapter.getItemCount() == 0) {
                loadData();
            }
        }
    }

    /**
     * Sends flag 0 to the collect endpoint for this article. Any successful response removes the
     * row that currently holds this article.
     */
    public void cancelCollect(String articleId, final int position) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", AppUtils.getUserId());
        paramsMap.put("artId", articleId);
        paramsMap.put("flag", 0);

        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(paramsMap, ApiPaths.taskArticleCollectPath, requestId);
        RetrofitClient.getService().collectArticle(sign, requestId, paramsMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Boolean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Network failures show no message here and get only the NetworkObserver
                        // default handling.
                        showMessage(responeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<Boolean> value) {
                        showMessage("取消收藏");
                        if (adapter != null) {
                            // Only the first row whose id matches is removed; if no row matches
                            // any more, the list is left unchanged.
                            List<ArticleItemInfo> data = adapter.getData();
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i) != null && TextUtils.equals(articleId, data.get(i).getId())) {
                                    removeItem(i);
                                    break;
                                }
                            }
                        }
                    }

                });

    }
}
