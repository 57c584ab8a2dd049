/*
 * Shows the commission records for one time span as a paged list with pull-to-refresh and
 * load-more. The hosting pager sets timeSpan before the page is used. lazyLoad requests the first
 * page once the view is prepared and visible and the list is empty. Each request sends timeSpan,
 * page, pageSize and the user id. Responses replace the list on the first page and append on later
 * pages, and the total from the server decides whether load-more asks for another page. A failed
 * request steps page back, so the next load-more retries the same page.
 */
package zuan.kemn.bbmg.ui.union;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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
import zuan.kemn.bbmg.info.fetch.SaleDetailsInfo;
import zuan.kemn.bbmg.info.fetch.SaleDetailsRecordInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class UnionMoneyDetailFragment extends LazyBaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recy)
    RecyclerView recy;

    UnionMoneyAdapter adapter;
    /**
     * Page to request next. It starts at AppConstants.pageStart, is raised by load-more and is
     * reset by refresh.
     */
    int page = AppConstants.pageStart;
    /**
     * Record count from the last response that carried data. It is 0 until then, so load-more
     * reports no more data before anything has loaded.
     */
    int total = 0;
    int timeSpan;

    /**
     * On the first page the list replaces the adapter data. If that list is null or empty, the
     * empty view with its image and message is installed first, unless no activity is attached.
     * Later pages are appended.
     */
    private void showRecords(List<SaleDetailsInfo> list) {

        if (page == AppConstants.pageStart) {
            if (list == null || list.size() == 0) {
                View v = getActivity() == null ? null : LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null);
                if (v != null) {
                    ImageView imageView = v.findViewById(R.id.iv_no_content);
                    imageView.setImageResource(R.mipmap.ic_empty_group2);
                    TextView textView = v.findViewById(R.id.tv_no_content);
                    textView.setText("没有返佣明细");
                    adapter.setEmptyView(v);

                }

            }

            adapter.setNewData(list);
        } else
            adapter.addData(list);

    }

    private void setListeners() {
        smartRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Refresh restarts at the first page, so showRecords replaces the list instead of
                // appending to it.
                page = AppConstants.pageStart;
                requestRecords();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Compares the rows shown with the server total. With a total of 25 and 20 rows
                // shown, page goes up by one and the next page is requested. With 25 of 25 shown,
                // the footer switches to no more data.
                if (adapter.getItemCount() < total) {
                    smartRefreshLayout.setEnableLoadMore(true);
                    page++;
                    requestRecords();
                } else
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }


        });
    }

    private void initAdapter() {
        adapter = new UnionMoneyAdapter();
        recy.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        recy.setAdapter(adapter);
    }

    /**
     * Runs on every outcome. It calls dismiss() and ends both the refresh and load-more states.
     * The null check covers a response that arrives after the views are unbound.
     */
    public void finishLoading() {
        dismiss();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Undoes the page++ of a failed load-more, but only if page has not changed since that
     * request. For example, if the request for page 3 fails while page is still 3, page becomes 2.
     * If a refresh has already reset page, it is left alone. A first-page request is never rolled
     * back.
     */
    private void rollBackPage(int requestedPage) {
        if (requestedPage > AppConstants.pageStart && page == requestedPage)
            page = requestedPage - 1;
    }

    public void requestRecords() {

        Map<String, Object> params = new HashMap<>();
        params.put("timeSpan", timeSpan);
        params.put("pageSize", AppConstants.pageSize);
        params.put("page", page);
        // Captured so the callbacks roll back the page this request asked for, not whatever page
        // holds when they run.
        final int requestedPage = page;
        params.put("userId", AppUtils.getUserId());

        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.userSaleQuerySaleDetailsPath, requestId);
        RetrofitClient.getService().querySaleDetails(sign, requestId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<SaleDetailsRecordInfo>>() {
                    @Override
                    public void onNext(ResponseTemplate<SaleDetailsRecordInfo> saleDetailsInfoResponseTemplate) {
                        finishLoading();

                        // On a null response or a failure, total keeps its earlier value and page
                        // goes back to the last page that was loaded.
                        if (saleDetailsInfoResponseTemplate != null && saleDetailsInfoResponseTemplate.getData() != null) {
                            showRecords(saleDetailsInfoResponseTemplate.getData().getRecords());
                            total = saleDetailsInfoResponseTemplate.getData().getTotal();
                        } else
                            rollBackPage(requestedPage);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        rollBackPage(requestedPage);
                        finishLoading();
                        showMessage(e.message);

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        rollBackPage(requestedPage);
                        finishLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });

    }

    @Override
    public int getContentViewId() {
        return R.layout.common_list;
    }


    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // isPrepared is set and the adapter is built before lazyLoad, so its guard passes and a
        // page that is already visible loads at once.
        isPrepared = true;

        initAdapter();
        lazyLoad();
        setListeners();
    }

    /**
     * Requests the first page only when the view is prepared, the page is visible and the adapter
     * exists, and only while the list is empty. Showing the page again does not reload it.
     */
    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || adapter == null)
            return;

        if (adapter.getItemCount() == 0)
            requestRecords();
    }

    /**
     * Set by the pager before the page is used. The value goes into every request as the timeSpan
     * parameter.
     */
    public void setTimeSpan(int t) {
        timeSpan = t;
    }
}
