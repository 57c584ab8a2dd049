/*
 * Shows a paged list of submissions for one task. A status code read from the launching intent
 * selects the title, the adapter mode, the server filter and where a tapped row leads. Pages load
 * through SmartRefreshLayout. Refresh resets page to pageStart. Load-more advances page while the
 * adapter holds fewer items than total. A failed request rolls page back. showExamineList replaces
 * the data for the first page and appends for later pages. The list also reloads after
 * OrderTaskDetailActivity returns RESULT_OK for request 100, and on the resume after a status-4
 * detail was opened.
 */
package zuan.kemn.bbmg.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.SessionList;
import app.info.task.ExamineInfo;
import app.info.task.ExamineRecordInfo;
import app.ui.message.ChatActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TaskExamineActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView imgBack;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.examine_recy)
    RecyclerView examineRecy;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    ExamineAdapter adapter;

    @BindView(R.id.tvExport)
    TextView tvExport;

    /**
     * Sent with every list request and passed on to the detail, chat and export screens.
     */
    String taskId;
    /**
     * Status code from the intent, 0 when absent. It is also sent as the server filter and given
     * to the adapter as its mode.
     */
    int status;

    /**
     * Total record count from the last successful response. Load-more stops once the adapter holds
     * this many items.
     */
    int total;
    int page = AppConstants.pageStart;

    /**
     * money and title come from the intent and are only forwarded to MyPublishDetailActivity for
     * status 4.
     */
    long money;
    String title;
    /**
     * Set when a status-4 row opens its detail, so that onResume refreshes on return. Every
     * onResume clears it.
     */
    boolean refreshOnResume;
    @Override
    public int getContentViewId() {
        return R.layout.activity_task_examine;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        imgBack.setImageResource(R.drawable.ic_close_gray);

        // For status 0 or any value outside 1 to 4, the heading stays empty. A tapped row then
        // opens nothing unless the item's own status is 3.
        status = getIntent().getIntExtra(AppConstants.taskDetailKey, 0);
        taskId = getIntent().getStringExtra(AppConstants.taskIdKey);

        String title = "";
        switch (status) {
            case 1:
                title = "进行中列表";
                break;
            case 2:
                // Only status 2 changes the export label.
                tvExport.setText("导出数据");
                title = "已完成列表";
                break;
            case 3:
                title = "驳回列表";
                break;
            case 4:
                title = "待审核列表";
                break;
        }
        tv_title.setText(title);

        taskId = getIntent().getStringExtra(AppConstants.taskIdKey);
        // Assigns the field. The local title above only holds the screen heading.
        this.title = getIntent().getStringExtra(AppConstants.taskNameKey);
        money = getIntent().getLongExtra("money", 0);
        initAdapter();
        setListener();
        loadExamineList(true);
    }

    private void initAdapter() {
        examineRecy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new ExamineAdapter();
        adapter.setMode(status);
        examineRecy.setAdapter(adapter);
        // Status 2 opens MyPublishDetailActivity with checkSuccessKey set. Otherwise, status 3, or
        // a row whose own status is 3, opens OrderTaskDetailActivity for a result and returns
        // early. Status 1 opens a publisher chat session for the submission. Status 4 opens the
        // detail with title and money and sets refreshOnResume. Any other status opens nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ExamineInfo item = adapter.getItem(i);
                if (item != null) {
                    Intent intent;
                    if(status == 2){
                        intent = new Intent(TaskExamineActivity.this, MyPublishDetailActivity.class);
                        intent.putExtra("taskId", taskId);
                        intent.putExtra("taskSubmitId", item.getId());
                        intent.putExtra(AppConstants.checkSuccessKey,true);
                    }else{
                        if (status == 3 || item.getStatus() == 3) {
                            intent = new Intent(TaskExamineActivity.this, OrderTaskDetailActivity.class);
                            intent.putExtra(AppConstants.taskIdKey, taskId);
                            intent.putExtra(AppConstants.submitIdKey, item.getId());
                            intent.putExtra("isShowPass", true);
                            intent.putExtra(AppConstants.intentTypeKey, "look_detail");
                            // Started for a result with code 100, so onActivityResult can reload
                            // the first page when it reports RESULT_OK.
                            startActivityForResult(intent, 100);
                            return;
                        }
                        if (status == 1) {
                            intent = new Intent(TaskExamineActivity.this, ChatActivity.class);
                            SessionList sessionList = new SessionList();
                            sessionList.setSessionType(ChatActivity.SESSION_TYPE_PUBLISHER);
                            sessionList.setTaskId(taskId);
                            sessionList.setSubId(item.getId());
                            intent.putExtra("data", sessionList);
                        }
                        else if (status == 4) {
                            refreshOnResume = true;
                            intent = new Intent(TaskExamineActivity.this, MyPublishDetailActivity.class);
                            intent.putExtra("taskId", taskId);
                            intent.putExtra("taskSubmitId", item.getId());
                            intent.putExtra("title", title);
                            intent.putExtra("money", money);
                        }else{
                            return;
                        }
                    }

                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 初始化监听,上拉加载下拉刷新
     */
    private void setListener() {
        // Load-more stays off while the list does not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to the first page and turns load-more on again. It then
                // fetches without the loading dialog, because the refresh header already shows
                // progress.
                page = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                loadExamineList(false);
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with total 25 and 20 items loaded, page advances by one and is fetched.
                // At 25 items the footer reports no more data, and no request is made.
                if (adapter.getItemCount() < total) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    page++;
                    loadExamineList(false);
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Passing load as true shows the blocking loading indicator; only the initial call does this.
     * requestedPage records page at call time, so a failure can undo exactly this request's
     * increment.
     */
    public void loadExamineList(boolean load) {
        if (load) {
            showLoading();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        map.put("status", status);
        map.put("pageSize", AppConstants.pageSize);
        map.put("page", page);
        final int requestedPage = page;

        String requestId = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(map, ApiPaths.taskCmpExamineListPath, requestId);
        RetrofitClient.getService()
                .queryExamineList(signature, requestId, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ExamineRecordInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        disRefresh();
                        rollBackPage(requestedPage);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                        disRefresh();
                        rollBackPage(requestedPage);
                    }

                    @Override
                    public void onNext(ResponseTemplate<ExamineRecordInfo> responseTemplate) {
                        dismiss();
                        disRefresh();
                        if (responseTemplate != null) {
                            // total is updated before the records are shown, so the next load-more
                            // compares against the new count.
                            total = responseTemplate.getData().getTotal();
                            showExamineList(responseTemplate.getData().getRecords());
                        }
                    }
                });
    }

    /**
     * 关闭刷新加载
     */
    private void disRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Steps page back by one only if it still equals the page that failed and that page is past
     * pageStart. Example: a failed request for pageStart+2 leaves page at pageStart+1, so the next
     * load-more asks for pageStart+2 again. A failed first page is left alone, and so is a page
     * that a refresh has already reset.
     */
    private void rollBackPage(int requestedPage) {
        if (page == requestedPage && requestedPage > AppConstants.pageStart) {
            page = requestedPage - 1;
        }
    }

    /**
     * Chooses replace or append by the current page. On the first page an empty or null result
     * installs the no-data view before setNewData clears the list.
     */
    private void showExamineList(List<ExamineInfo> data) {
        if (page == AppConstants.pageStart) {
            if (data == null || data.size() == 0) {//第一页无数据，显示空图片
                View view = getLayoutInflater().inflate(R.layout.layout_no_data, null);
                ImageView imgEmpty = view.findViewById(R.id.imgEmpty);
                imgEmpty.setImageResource(R.drawable.empty_no_task);
                TextView tv_empty = view.findViewById(R.id.tv_empty);
                tv_empty.setText("没有相关的数据");
                adapter.setEmptyView(view);
            }
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
    }

    /**
     * Export opens ExportTaskDataActivity for this task whatever the status; only the label of
     * tvExport depends on status 2.
     */
    @OnClick({R.id.close, R.id.export})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.export://导出数据
                Intent intent = new Intent(this, ExportTaskDataActivity.class);
                intent.putExtra(AppConstants.taskIdKey, taskId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from the first page without the loading dialog, and only for request 100 with
        // RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 100) {
            page = AppConstants.pageStart;
            loadExamineList(false);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh runs the refresh listener, which resets page and reloads. The flag is
        // cleared afterwards in every case, so later resumes do not reload.
        if(refreshOnResume && swipeRefreshLayout != null){
            swipeRefreshLayout.autoRefresh();
        }
        refreshOnResume = false;
    }
}
