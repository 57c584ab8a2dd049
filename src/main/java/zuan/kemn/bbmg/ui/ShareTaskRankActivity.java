/*
 * Shows a paged, pull-to-refresh list of tasks below a header that rotates a short list of top
 * tasks, and tapping a task opens its detail screen. The list pages through one signed task-pool
 * request, with page as the shared cursor. Refresh resets page, load-more advances it while fewer
 * items are shown than the server's total, and a failed request rolls it back. A second request
 * with different parameters fills the header's flipper. The overridden dismiss stops the refresh
 * and load-more animations whenever a list response or failure dismisses the loading indicator.
 */
package zuan.kemn.bbmg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterViewFlipper;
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
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.change.TaskAdapter;
import app.info.task.RecordInfo;
import app.info.task.TaskItemInfo;
import zuan.kemn.bbmg.ui.task.PublishMangerActivity;
import zuan.kemn.bbmg.ui.task.TaskRecordAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class ShareTaskRankActivity extends BaseActivity {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;

    @BindView(R.id.recyTaskList)
    RecyclerView recyTaskList;

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    /**
     * Taken from each non-null response. Load-more compares the adapter's item count against it,
     * and it stays 0 until the first response arrives.
     */
    private int totalCount; // 任务总条数
    private int page = AppConstants.pageStart; // 页数

    private TaskAdapter adapter;

    @OnClick({R.id.ll_left, R.id.ll_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                // 发布管理
                if (AppUtils.checkLoginOrRedirect(this)) {
                    Intent intent = new Intent(this, PublishMangerActivity.class);
                    intent.putExtra("tabIndex", 1);
                    intent.putExtra("mTitle", "发布管理");
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("分享赚钱");
        tvRight.setText("上架分享赚");
        ivLeft.setImageResource(R.mipmap.back_bt);
        // The adapters must exist before setListener and the two loads run, because their
        // callbacks write into them.
        initAdapter();
        setListener();
        loadTaskPage(true);
        // Both requests start together. They fill different adapters, so the order in which they
        // arrive does not matter.
        loadTopTasks();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_share_task_rank;
    }

    private void initAdapter() {
        recyTaskList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with no data. showTaskRecords supplies each page.
        adapter = new TaskAdapter(null);
        recyTaskList.setAdapter(adapter);
        View headerView = LayoutInflater.from(this).inflate(R.layout.share_task_head_layout, null);
        flipper = headerView.findViewById(R.id.vfContainer);
        flipperAdapter = new TaskRecordAdapter(this);
        // Flips every 6 seconds, sliding in from the bottom and out at the top. It shows the
        // flipper adapter's current records until loadTopTasks replaces them.
        if (flipper != null) {
            flipper.setAdapter(flipperAdapter);
            flipper.setInAnimation(this, R.anim.in_from_bottom);
            flipper.setOutAnimation(this, R.anim.out_from_top);
            flipper.setFlipInterval(6000);
            flipper.startFlipping();
        }
        TextView tips = headerView.findViewById(R.id.tip);
        tips.setText("分享人通过本页面分享完成做单后，分享人额外获得5%分享奖励。悬赏主上架分享赚将会额外支付5%的佣金给分享人（完成任务后支付），详细参考上架分享赚说明。");
        adapter.addHeaderView(headerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item through the activity's adapter field, and opens the detail screen
                // with the item's id only when an item exists at that position.
                if (ShareTaskRankActivity.this.adapter.getItem(position) != null) {
                    RecordInfo item = ShareTaskRankActivity.this.adapter.getItem(position);
                    Intent intent = new Intent(ShareTaskRankActivity.this, NewTaskDetailActivity.class);
                    intent.putExtra(AppConstants.taskIdKey, item.getId());
                    startActivity(intent);
                }
            }
        });
    }

    private void setListener() {
        // Keeps load-more from triggering while the list is shorter than the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to the first page and re-enables load-more before reloading.
                page = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                loadTaskPage(true);
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances only while fewer items are shown than the last total. For example, 20
                // shown of 45 moves to the next page, while 45 of 45 closes load-more.
                if (adapter.getData().size() < totalCount) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    page += 1;
                    loadTaskPage(true);
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void loadTaskPage(boolean fresh) {
        // Every call in this class passes true, so none of them shows the loading dialog. The pull
        // indicators are the only progress shown.
        if (!fresh) {
            showLoading();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", AppConstants.pageSize);
        params.put("typeId", 4);
        requestTaskList(params);
    }

    public void requestTaskList(Map<String, Object> params) {
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskPoolNewTagsPath, requestId);
        // Captures the page this request is for, so a failure can undo its own increment without
        // touching a page that a refresh set later.
        final int requestedPage = page;
        RetrofitClient.getService()
                .getTaskPoolNewTags(sign, requestId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskItemInfo>>() {
                    @Override
                    public void onNext(ResponseTemplate<TaskItemInfo> dto) {
                        dismiss();
                        if (dto != null) {
                            showTaskRecords(dto.getData());
                        } else {
                            showTaskRecords(null);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable error) {
                        rollBackPage(requestedPage);
                        dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        rollBackPage(requestedPage);
                        dismiss();
                    }
                });
    }

    private void rollBackPage(int requestedPage) {
        // Steps back only if page has not moved since this request and is past the first page. For
        // example, requesting page 3 and failing leaves page 2, but a refresh that reset page in
        // the meantime is left alone.
        if (page == requestedPage && requestedPage > AppConstants.pageStart) {
            page = requestedPage - 1;
        }
    }

    public void showTaskRecords(TaskItemInfo taskItems) {
        // An empty or missing first page clears the list. An empty later page keeps the items
        // already shown.
        if (page == AppConstants.pageStart && (taskItems == null || taskItems.getRecords() == null || taskItems.getRecords().size() == 0)) {
            adapter.setNewData(null);
        } else {
            if (taskItems != null) {
                // Updated from every non-null response, so totalCount follows the server's latest
                // total.
                totalCount = taskItems.getTotal();
                List<RecordInfo> recordInfoList = taskItems.getRecords();
                if (page == AppConstants.pageStart) {
                    adapter.setNewData(recordInfoList);
                } else {
                    if (recordInfoList != null && recordInfoList.size() > 0) {
                        adapter.addData(recordInfoList);
                    }
                }
            }
            // Closes load-more once the shown count reaches the total, for example 30 items shown
            // of a total of 30.
            if (adapter.getData().size() >= totalCount) {
                if (null != swipeRefreshLayout) {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public void dismiss() {
        // Every list response and failure passes through here, so the refresh and load-more
        // animations always stop.
        super.dismiss();
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Assigned in initAdapter from the inflated header. loadTopTasks fills flipperAdapter.
     */
    AdapterViewFlipper flipper;
    TaskRecordAdapter flipperAdapter;

    /**
     * Fetches the first page of three records from a separate task list for the header flipper.
     * Failures leave the flipper with its current records.
     */
    public void loadTopTasks() {
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", 2);
        params.put("pageSize", 3);
        params.put("page", AppConstants.pageStart);
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskPoolNewTagsPath, requestId);
        RetrofitClient.getService()
                .getTaskPoolNewTags(sign, requestId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskItemInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate<TaskItemInfo> dto) {
                        if (dto != null && dto.getData() != null && flipperAdapter != null) {
                            flipperAdapter.setRecords(dto.getData().getRecords());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable error) {
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                });
    }

}
