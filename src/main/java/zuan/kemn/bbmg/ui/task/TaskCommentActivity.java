/*
 * Lists the comments on one task, whose id comes from an intent extra, with pull-to-refresh and
 * load-more paging. Paging uses the updateTime of the last loaded comment as a lastTime cursor:
 * any value of zero or below means the first page, whose result replaces the list, and a positive
 * value asks for the next page, whose result is appended. Every network callback ends both refresh
 * indicators.
 */
package zuan.kemn.bbmg.ui.task;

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
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.task.TaskCommentInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * 任务评价
 */
public class TaskCommentActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rcy_comment)
    RecyclerView rcyComment;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    /**
     * Paging cursor: 0 at start and -1 after a refresh both mean "first page"; load-more sets it
     * to the last item's updateTime.
     */
    long lastTime;

    String taskId;

    TaskCommentAdapter adapter;

    /**
     * Ends both animations, because the same request serves refresh and load-more; the null check
     * covers views already cleared.
     */
    private void disRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    /**
     * With lastTime 1500, after a load-more, the page is appended; with 0 or -1 it replaces the
     * list.
     */
    private void showComments(List<TaskCommentInfo> list) {
        if (lastTime > 0) {
            adapter.addData(list);
        } else {
            adapter.setNewData(list);
        }
    }

    private void initAdapter() {
        rcyComment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new TaskCommentAdapter();
        rcyComment.setAdapter(adapter);
    }

    private void setListener() {
        // Load-more stays off while the list does not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                swipeRefreshLayout.setEnableLoadMore(true);
                lastTime = -1;
                loadComments();
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the list is empty or its last item is null, lastTime keeps its old value,
                // so a load-more after an empty first page requests and replaces the first page
                // again.
                if (adapter != null && adapter.getItemCount() > 0 && adapter.getItem(adapter.getItemCount() - 1) != null) {
                    TaskCommentInfo lastItem = adapter.getItem(adapter.getItemCount() - 1);
                    lastTime = lastItem.getUpdateTime();
                }
                loadComments();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_task_comment;
    }

    /**
     * Builds the query from the task id, the optional cursor and the page size, signs those same
     * params with the comments path and a fresh request id, and sends signature, id and params
     * together.
     */
    public void loadComments() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", taskId);
        // A cursor of zero or below is left out, which is how the first page is requested.
        if (lastTime > 0) {
            params.put("lastTime", lastTime);
        }
        params.put("pageSize", AppConstants.pageSize);
        String requestId = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(params, ApiPaths.taskViewQueryCommentsPath, requestId);
        RetrofitClient.getService().getTaskComments(signature, requestId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<TaskCommentInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // A failed request only stops the indicators; the list and cursor stay as
                        // they were and no message is shown.
                        disRefresh();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        disRefresh();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<TaskCommentInfo> response) {
                        disRefresh();
                        showComments(response.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null)
                            disposables.add(d);
                    }
                });
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        // The adapter must exist before loadComments, because showComments writes into it.
        initAdapter();
        setListener();
        // taskId must be read before loadComments, which sends it as the id param.
        taskId = getIntent().getStringExtra(AppConstants.taskIdKey);
        tv_title.setText("任务评价");
        imgBack.setImageResource(R.mipmap.back_orange_materialdesign);
        loadComments();
    }
}
