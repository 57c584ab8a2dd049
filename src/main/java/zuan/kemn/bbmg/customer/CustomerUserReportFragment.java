/*
 * Lists reported users, grouped per user, with pull-to-refresh and paging. lazyLoad starts the
 * first fetch when the fragment is ready and visible. reload lets the hosting activity restart
 * from the first page, and pull-up asks for the next page. loadData signs and sends the request;
 * its observer passes the returned list to showReports or steps the page counter back on failure.
 * Tapping a row opens CustomerUserReportListActivity for that user's id.
 */
package zuan.kemn.bbmg.customer;

import android.content.Intent;
import android.os.Bundle;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.LazyBaseFragment;
import zuan.kemn.bbmg.info.me.UserInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class CustomerUserReportFragment extends LazyBaseFragment {

    @BindView(R.id.rcy_report)
    RecyclerView rcyReport;

    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;

    UserReportAdapter adapter;

    /**
     * The page the next request asks for: pageStart after a refresh or reload, and one higher for
     * each load more.
     */
    int page = AppConstants.pageStart;
    /**
     * Ends whichever indicator started the request. The null check covers callbacks that arrive
     * after the view fields are cleared.
     */
    private void finishRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    private void showReports(List<UserInfo> reports) {

        // Page one replaces the list and shows the empty-state view if nothing came back; any
        // later page is appended to what is already shown.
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

        // Keeps load more from firing while the rows do not fill the screen.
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

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // No row total is read here, so every pull-up advances page and fetches; a failed
                // fetch steps it back in the observer.
                swipeRefreshLayout.setEnableLoadMore(true);

                page++;

                loadData();
            }
        });


    }

    public CustomerUserReportFragment() {
    }

    /**
     * Called by the hosting activity's onResume. Starting again at the first page makes
     * showReports replace the list rather than append to it.
     */
    public void reload() {
        page = AppConstants.pageStart;
        loadData();
    }

    public void loadData() {
        Map<String, Object> m = new HashMap<>();
        m.put("pageSize", AppConstants.pageSize);
        // No status filter is sent, so the grouping endpoint receives only the paging values.
        m.put("page", page);

        String nonce = AppUtils.buildRequestId();
        String signN = AppUtils.signRequest(m, ApiPaths.imReportCustGroupListPath, nonce);

        RetrofitClient.getService().imReportCustGroupList(signN, nonce, m)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<UserInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Rolls back a failed page advance so that the next pull-up retries the
                        // same page; page is never stepped below pageStart.
                        if (page > AppConstants.pageStart) {
                            page--;
                        }
                        finishRefresh();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        if (page > AppConstants.pageStart) {
                            page--;
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplateList<UserInfo> report) {
                        finishRefresh();
                        // getData here returns the list itself, with no total attached.
                        showReports(report.getData());
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Marks the views as ready and then tries the first load, which covers a fragment that was
        // already visible.
        isPrepared = true;
        rcyReport.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new UserReportAdapter();
        rcyReport.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the fragment's own adapter field rather than the callback parameter,
                // which has the raw adapter type.
                UserInfo reportInfo = CustomerUserReportFragment.this.adapter.getItem(position);
                if (reportInfo == null) return;
                Intent intent = new Intent(getActivity() ,CustomerUserReportListActivity.class);
                // The list activity reads this key into its id. No isLookReport flag is sent, so
                // that screen queries by reportId using this user id.
                intent.putExtra(AppConstants.sessionUserIdKey, reportInfo.getUserId());
                startActivity(intent);
            }
        });
        setListener();
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible) {
            // Fetches only while the list is empty, so returning to the tab does not fetch rows
            // already shown.
            if (adapter != null && adapter.getItemCount() == 0) {
                loadData();
            }
        }
    }

}
