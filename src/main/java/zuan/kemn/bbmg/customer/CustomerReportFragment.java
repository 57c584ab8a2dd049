/*
 * Shows one status bucket of report records as a paged list with pull-to-refresh. setStatus fixes
 * the bucket, and lazyLoad triggers the first fetch once the view is ready and visible. Pull-down
 * resets to the first page, and pull-up advances a page only while fewer rows are shown than the
 * server's total. loadData signs and sends the request; its observer stores the total and hands
 * the records to showReports, or rolls the page counter back on failure.
 */
package zuan.kemn.bbmg.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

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
import app.info.CustReportRecordInfo;
import app.info.MyReportInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class CustomerReportFragment extends LazyBaseFragment {

    @BindView(R.id.rcy_report)
    RecyclerView rcyReport;

    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;

    CustReportAdapter adapter;

    /**
     * The page that the next or current request asks for; it is reset to pageStart on refresh and
     * advanced by load more.
     */
    int page = AppConstants.pageStart;

    /**
     * The record count reported by the last successful response, compared with the adapter's row
     * count to decide whether another page exists.
     */
    int total;

    /**
     * Ends both the refresh and load-more indicators, whichever one started the request. The null
     * check covers a callback that arrives after the view fields are cleared.
     */
    private void finishRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Sent as the status filter; the activity's pager adapter sets it to the tab index.
     */
    int status;

    private void showReports(List<MyReportInfo> reports) {

        // The first page replaces the whole list and adds the empty-state view when nothing came
        // back; later pages are appended.
        if (page == AppConstants.pageStart) {
            if (reports == null || reports.size() == 0) {
                View emptyView = getLayoutInflater().inflate(R.layout.layout_no_data, null);
                ((ImageView) emptyView.findViewById(R.id.defaultImage)).setImageResource(R.mipmap.report_null);
                ((TextView) emptyView.findViewById(R.id.tv_context)).setText("暂无举报信息");
                adapter.setEmptyView(emptyView);
            }
            adapter.setNewData(reports);

        } else {
            adapter.addData(reports);
        }
    }

    private void setListener() {

        // Stops load more from triggering while the list does not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                page = AppConstants.pageStart;

                swipeRefreshLayout.setEnableLoadMore(true);

                loadData();
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            // Fetches another page only while rows shown are fewer than total. For example, 20
            // rows with a total of 25 requests the next page, while 25 of 25 makes the footer
            // report that nothing is left.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // 已加载条数未达到总数时才加载下一页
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

    public CustomerReportFragment() {
    }

    /**
     * Rolls page back only if it still equals the page this request asked for and is past the
     * first page. For example, if a request for page 3 fails while page is still 3, page becomes
     * 2. If a refresh has meanwhile reset page to pageStart, it is left alone.
     */
    private void restorePage(int requestPage) {
        if (page == requestPage && page > AppConstants.pageStart) {
            page--;
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void loadData() {
        Map<String, Object> m = new HashMap<>();
        m.put("pageSize", AppConstants.pageSize);
        m.put("page", page);
        m.put("status", status);
        // Captured so that the error callbacks can tell whether page has moved since this request
        // was made.
        final int requestPage = page;

        String nonce = AppUtils.buildRequestId();
        // The signature is computed from the finished parameter map, the endpoint path and a fresh
        // request id. The id and signature are both sent with the call.
        String signN = AppUtils.signRequest(m, ApiPaths.imReportCustlistPath, nonce);


        // The request runs on an io thread and the callbacks come back on the main thread, where
        // the adapter and the refresh layout can be touched.
        RetrofitClient.getService().imReportCustList(signN, nonce, m)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<CustReportRecordInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        restorePage(requestPage);
                        finishRefresh();
                    }

                    @Override
                    public void onNetWorkError() {
                        restorePage(requestPage);
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<CustReportRecordInfo> report) {
                        finishRefresh();
                        // total is stored before showReports runs, so the next load-more check
                        // compares against this response.
                        total = report.getData().getTotal();
                        showReports(report.getData().getRecords());
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Marks the views as ready, then calls lazyLoad so that a fragment that is already visible
        // loads without waiting for another visibility change.
        isPrepared = true;
        rcyReport.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new CustReportAdapter();
        rcyReport.setAdapter(adapter);
        setListener();
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible) {
            // Loads only while the list is empty, so switching back to a tab that already has rows
            // does not fetch them again.
            if (adapter != null && adapter.getItemCount() == 0) {
                loadData();
            }
        }
    }

}
