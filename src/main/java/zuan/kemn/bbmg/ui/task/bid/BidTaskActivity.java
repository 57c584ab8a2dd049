/*
 * Shows a paged list of bidding tasks, filtered by the "dates" and competeType intent extras and
 * titled by the "title" extra. Refresh resets page, load-more advances it while fewer rows than
 * total are shown, and each response goes through showTasks. A failed request steps page back
 * through rollBackPage. Tapping a row opens NewTaskDetailActivity for that row's task id.
 */
package zuan.kemn.bbmg.ui.task.bid;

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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import app.info.task.BidCurrentVoInfo;
import app.info.task.CompeteListInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class BidTaskActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BidTaskAdapter adapter;
    /**
     * Record count from the last response; compared with the adapter's item count before each
     * load-more.
     */
    int total;
    /**
     * Comes from the AppConstants.intentTypeKey extra, is 0 when absent, and is sent unchanged as
     * "dates".
     */
    int dates;
    int page = AppConstants.pageStart;
    int competeType = 1;

    @Override
    public int getContentViewId() {
        return R.layout.act_bid_task;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
//        转态栏
        setmImmersionBar(1088);
        String title = getIntent().getStringExtra("title");
        dates = getIntent().getIntExtra(AppConstants.intentTypeKey, 0);
        tvTitle.setText(title);
        ivBack.setImageResource(R.drawable.icon_back_444);
        competeType = getIntent().getIntExtra(AppConstants.intentCmpeteTypeKey, 1);
        initAdapter();
        setListener();
        loadTasks(true);
    }

    private void disRefresh() {
        dismiss();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Steps page back by one after a failed load, but only while page still equals the failed
     * request's page and that page is above pageStart. Example: a request for pageStart+2 fails,
     * so page becomes pageStart+1 and the next load-more retries pageStart+2. A failed first page
     * stays at pageStart, and a refresh started meanwhile keeps its reset.
     */
    private void rollBackPage(int requestedPage) {
        if (page == requestedPage && requestedPage > AppConstants.pageStart) {
            page = requestedPage - 1;
        }
    }

    private void showTasks(CompeteListInfo data) {
        if (data != null) {
            total = data.getTotal();
            // A first page with no records puts up the empty view with its own text, then
            // setNewData below empties the list.
            if (page == AppConstants.pageStart && (data.getRecords() == null || data.getRecords().size() == 0)) {
                View noDataView = getLayoutInflater().inflate(R.layout.default_empty_view_new, null);
                ((ImageView) noDataView.findViewById(R.id.ivEmptyIcon)).setImageResource(R.drawable.empty_csdr);
                ((TextView) noDataView.findViewById(R.id.tvEmptyTitle)).setText("暂无数据");
                adapter.setEmptyView(noDataView);
            } else {
                // Later pages are appended to the rows already shown and skip setNewData.
                if (page != AppConstants.pageStart) {
                    adapter.addData(data.getRecords());
                    return;
                }
            }
            adapter.setNewData(data.getRecords());
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new BidTaskAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BidCurrentVoInfo task = BidTaskActivity.this.adapter.getItem(position);
                if (task != null) {
                    // This screen returns no result; each tap starts a new detail screen.
                    Intent intent = new Intent(BidTaskActivity.this, NewTaskDetailActivity.class);
                    intent.putExtra(AppConstants.taskIdKey, task.getTaskId());
                    BidTaskActivity.this.startActivity(intent);
                }
            }
        });
    }

    private void setListener() {
        // Load-more cannot fire while the rows do not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                loadTasks(false);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with total 45 and 40 rows shown, the next page is requested. With 45
                // rows shown, the footer switches to no more data instead.
                if (adapter.getItemCount() < total) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    page++;
                    loadTasks(false);
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Fetches page `page` of the compete list. showDialog adds the loading dialog and is used only
     * for the first load.
     */
    public void loadTasks(boolean showDialog) {
        if (showDialog) {
            showLoading(); //显示加载框
        }
        Map<String, Object> map = new HashMap<>();
        // Captured before the call so the failure callbacks can compare it with page.
        final int requestedPage = page;
        map.put("page", page);
        map.put("pageSize", AppConstants.pageSize);
        map.put("dates", dates);
        map.put("cmpeteType", competeType);
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.taskCompeteMoreListPath, nonce);

        RetrofitClient.getService().getCompeteMoreList(sign, nonce, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<CompeteListInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Failures stop the indicators and step the page back. Rows already shown stay.
                        rollBackPage(requestedPage);
                        disRefresh();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        // A network failure rolls the page back too, after the base class has
                        // handled it.
                        rollBackPage(requestedPage);
                        disRefresh();
                    }

                    @Override
                    public void onNext(ResponseTemplate<CompeteListInfo> pay) {
                        // disRefresh runs first so the indicators stop even when showTasks gets no
                        // data and changes nothing.
                        disRefresh();
                        showTasks(pay.getData());
                    }
                });
    }

    @OnClick({R.id.llBack})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llBack) {
            finish();
        }
    }
}
