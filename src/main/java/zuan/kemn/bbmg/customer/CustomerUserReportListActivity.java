/*
 * Shows the report records tied to one id passed in the launching intent, as a paged list with
 * pull-to-refresh and a back button. initAllMembersView reads the id and the isLookReport flag,
 * sets up the list and listeners, and fetches page one at once. loadData picks the query by
 * isLookReport and signs it. Its observer stores the server total and passes the records to
 * showReports, or rolls the page back on failure. Pull-up fetches another page only while fewer
 * rows are shown than that total.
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
import butterknife.OnClick;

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
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.CustReportRecordInfo;
import app.info.MyReportInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class CustomerUserReportListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @Override
    public int getContentViewId() {
        return R.layout.activity_report_user_list;
    }

    @BindView(R.id.rcy_report)
    RecyclerView rcyReport;

    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;

    CustReportAdapter adapter;

    /**
     * The page currently requested: pageStart on open and on refresh, and one higher for each
     * load-more request.
     */
    int page = AppConstants.pageStart;

    /**
     * Holds either a user id or a report id, depending on isLookReport; it is read from the intent
     * under sessionUserIdKey.
     */
    String id;
    int status = 0; //0未处理、1 已处理、2 已驳回

    /**
     * The row count from the last successful response; load more stops once the adapter holds this
     * many rows.
     */
    int total;
    
    /**
     * Defaults to false when the extra is absent, as it is when CustomerUserReportFragment opens
     * this screen.
     */
    boolean isLookReport;

    /**
     * Closes both the refresh and load-more indicators. The null check covers callbacks that
     * arrive after the view fields are cleared.
     */
    private void disRefresh(){
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    private void showReports(List<MyReportInfo> reports){

        // Page one replaces the list and adds the empty-state view when no records came back;
        // later pages are appended.
        if (page == AppConstants.pageStart) {
            if(reports == null || reports.size() == 0) {
                View emptyView = getLayoutInflater().inflate(R.layout.layout_no_data, null);
                ((ImageView)emptyView.findViewById(R.id.defaultImage)).setImageResource(R.mipmap.report_null);
                ((TextView)emptyView.findViewById(R.id.tv_context)).setText("暂无举报信息");
                adapter.setEmptyView(emptyView);
            }
            adapter.setNewData(reports);

        }else{
            adapter.addData(reports);
        }
    }


    private void setListener() {

        // Load more stays off while the rows do not fill the screen.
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

                // For example, with 10 rows shown and a total of 10, no request is made and the
                // footer reports no more data; with 10 of 12, the next page is fetched.
                if(adapter.getItemCount() < total) {
                    
                    swipeRefreshLayout.setEnableLoadMore(true);

                    page++;

                    loadData();
                }else{

                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("举报列表");

        ivBack.setImageResource(R.mipmap.back);
        // This is the same key the user-report fragment writes when a row is tapped. It is null if
        // the launcher sent no such extra.
        id = getIntent().getStringExtra(AppConstants.sessionUserIdKey);
        isLookReport = getIntent().getBooleanExtra("isLookReport", false);
        rcyReport.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new CustReportAdapter();
        rcyReport.setAdapter(adapter);
        setListener();
        // Loads immediately rather than lazily, since an activity has no tab visibility to wait
        // for.
        loadData();

    }

    @OnClick(R.id.ll_left)
    public void onClick(View view) {
        finish();
    }


    public void loadData(){
        Map<String, Object> m = new HashMap<>();
        m.put("pageSize", AppConstants.pageSize);
        m.put("page", page);
        // isLookReport 时按 userId 查询,否则按 reportId 和状态查询
        if(isLookReport){
            // In this branch, the stored id is sent as userId and no status filter is added.
            m.put("userId", id);
        }else{
            m.put("reportId", id);
            m.put("status", status);
        }
        String nonce = AppUtils.buildRequestId();
        // Uses the same endpoint path as the record-list fragment. The signature covers the
        // parameters chosen above, the path and a fresh request id.
        String signN = AppUtils.signRequest(m, ApiPaths.imReportCustlistPath, nonce);

        // The call runs on an io thread and its results are delivered on the main thread, where
        // the adapter may be updated.
        RetrofitClient.getService().imReportCustList(signN, nonce, m)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<CustReportRecordInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Undoes the page advance of a failed load more, so a later pull-up asks
                        // for the same page again; pageStart itself is never decremented.
                        if (page > AppConstants.pageStart) {
                            page--;
                        }
                        disRefresh();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        if (page > AppConstants.pageStart) {
                            page--;
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate<CustReportRecordInfo> report) {
                        disRefresh();
                        // Stored before the rows are shown, so the next pull-up compares against
                        // this response's total.
                        total = report.getData().getTotal();
                        showReports(report.getData().getRecords());
                    }
                });
    }


}
