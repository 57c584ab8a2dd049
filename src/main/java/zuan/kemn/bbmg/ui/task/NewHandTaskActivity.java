/*
 * Shows a paged list of tasks fetched through ApiRequests.quickSearch with newFlag set to 1,
 * inside a SmartRefreshLayout wrapping a RecyclerView with a TaskAdapter. initAllMembersView
 * builds the adapter, installs the refresh and load-more listeners, then requests the first page.
 * Pull-to-refresh resets page to the start, and load-more advances it while the adapter holds
 * fewer items than the server's total. Every response and error goes through dismiss, which stops
 * both spinners, and showTasks then replaces or appends rows depending on page. Tapping a row
 * opens NewTaskDetailActivity with that task's id.
 */
package zuan.kemn.bbmg.ui.task;

import app.R;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zuan.kemn.bbmg.api.ApiRequests;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.change.TaskAdapter;
import app.info.task.RecordInfo;
import app.info.task.TaskItemInfo;
import zuan.kemn.bbmg.util.AppConstants;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class NewHandTaskActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.common_recy)
    RecyclerView rcyCommon;
    @BindView(R.id.srl)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_left)
    ImageView ivBack;
    /**
     * Current page number, shared by the listeners, the request and showTasks. It is advanced
     * before a load-more request and stepped back if that request fails.
     */
    int page = AppConstants.pageStart;
    /**
     * Item count reported by the last non-empty response. Load-more compares it with
     * adapter.getItemCount().
     */
    int total;
    TaskAdapter adapter;

    /**
     * Builds the query from the current page, the fixed page size and newFlag 1, then sends it.
     */
    private void loadPage(boolean showDialog) {
        //普通查询
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", AppConstants.pageSize);
        map.put("newFlag", 1);
        requestTasks(map);
    }

    private void setListener() {
        // Load-more does not trigger while the rows do not fill the screen, so a short first page
        // cannot request page two on its own.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resets page so showTasks replaces the list instead of appending, and re-enables
                // load-more for the new pass.
                page = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                loadPage(true);
            }
        });
        //加载更多
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Guards against a load-more callback arriving after the layout field has been
                // cleared.
                if (swipeRefreshLayout == null) return;
                // For example, with 20 rows shown and total 25, page goes up by one and the next
                // page is requested. With 25 of 25, the footer switches to its no-more-data state
                // instead.
                if (adapter.getItemCount() < total) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    page++;
                    loadPage(true);
                } else {//"加载完成"
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        super.dismiss();
    }

    public void requestTasks(Map<String, Object> map) {
        // The request runs on an io thread, while every callback below runs on the main thread, so
        // they may touch views.
        ApiRequests.quickSearch(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskItemInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Rolls back the increment from load-more, so the next attempt asks for
                        // the same page again. A failure on the start page leaves page unchanged.
                        if (page > AppConstants.pageStart) page--;
                        NewHandTaskActivity.this.dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<TaskItemInfo> s) {
                        // A null response is passed on as null, so a failed first page shows the
                        // empty view.
                        NewHandTaskActivity.this.dismiss();
                        if (s != null) {
                            showTasks(s.getData());
                        } else {
                            showTasks(null);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registers the subscription with the base activity's disposables when
                        // that list exists.
                        if (NewHandTaskActivity.this.disposables != null) NewHandTaskActivity.this.disposables.add(d);
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_new_hand_task;
    }

    @OnClick({R.id.ll_left})
    public void onClick() {
        finish();
    }

    /**
     * If the start page is empty or missing, clears the list and shows the empty view. A non-empty
     * start page replaces the rows and a later page appends them. An empty later page changes
     * nothing, and a null response on a later page leaves total as it was.
     */
    public void showTasks(TaskItemInfo showTaskInfo) {
        if (page == AppConstants.pageStart && (showTaskInfo == null || showTaskInfo.getRecords() == null || showTaskInfo.getRecords().size() == 0)) {
            adapter.setNewData(null);
            View emptyView = getLayoutInflater().inflate(R.layout.view_empty_no_data, null);
            ImageView ivNoData = emptyView.findViewById(R.id.iv_empty);
            ivNoData.setImageResource(R.mipmap.zkbk_notask);
            TextView tvTitle = emptyView.findViewById(R.id.tv_empty_tip);//无数据
            tvTitle.setText("暂无数据");
            adapter.setEmptyView(emptyView);
        } else if (showTaskInfo != null) {
            total = showTaskInfo.getTotal();
            List<RecordInfo> runningList = showTaskInfo.getRecords();
            if (page == AppConstants.pageStart) {
                adapter.setNewData(runningList);
            } else {
                //加载更多的分页data,添加到list中
                if (runningList != null && runningList.size() > 0)
                    adapter.addData(runningList);
            }
        }
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("新手任务");
        ivBack.setImageResource(R.mipmap.zkbk_back);
        rcyCommon.setLayoutManager(new LinearLayoutManager(NewHandTaskActivity.this,
                LinearLayoutManager.VERTICAL, false));
        // Starts empty; rows arrive only through showTasks.
        adapter = new TaskAdapter(null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Both null checks return early, so a tap on a position without a record does
                // nothing.
                if (adapter.getItem(position) == null) {
                    return;
                }
                RecordInfo taskDetailInfo = adapter.getItem(position);
                if (taskDetailInfo == null) return;
                String taskId = taskDetailInfo.getId();
                Intent intentToDetail = new Intent(NewHandTaskActivity.this, NewTaskDetailActivity.class);
                intentToDetail.putExtra(AppConstants.taskIdKey, taskId);
                startActivityForResult(intentToDetail, AppConstants.eventCode1081);
            }
        });
        rcyCommon.setAdapter(adapter);
        // Listeners are installed before the first load, so a refresh gesture during that load
        // already resets the paging state.
        setListener();
        //加载数据
        loadPage(false);
    }
}
