/*
 * Shows a paged, pull-to-refresh list of finished submissions for one task and lets the publisher
 * release a reward on each row. initAllMembersView reads the task id from the intent, sets up the
 * adapter and the refresh listeners, then loads the first page. loadRecords signs the request and
 * passes the reply to showRecords, which replaces the list on the first page and appends on later
 * ones. pageNum and totalCount are shared by loadRecords, showRecords and the load-more listener,
 * and a failed request steps pageNum back. A release goes confirmRelease, then submitRelease, then
 * markReleased, which updates only the affected row.
 */
package zuan.kemn.bbmg.ui.task;

import android.app.Activity;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.task.ExamineInfo;
import app.info.task.ExamineRecordInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import app.widget.dialog.ComplainUserDialog;
import app.widget.dialog.MessageDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class TaskExamineFinishActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.examine_recy)
    RecyclerView examineRecy;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_export)
    TextView tvExport;
    @BindView(R.id.ivSearch)
    ImageView imgSearch;

    /**
     * Page sent with the next list request: reset to pageStart on refresh, raised by load-more,
     * and lowered again if that request fails.
     */
    int pageNum = AppConstants.pageStart;
    /**
     * Read from the intent extra under taskDetailKey, defaulting to 0 when the extra is absent.
     */
    int sourceType;

    String searchKeyword;
    String taskId;
    ExamineFinishAdapter adapter;
    /**
     * Total record count from the last successful reply; load-more stops once the adapter holds
     * this many rows.
     */
    int totalCount;

    @Override
    public int getContentViewId() {
        return R.layout.activity_finish_list;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        imgBack.setImageResource(R.mipmap.ico_back);
        sourceType = getIntent().getIntExtra(AppConstants.taskDetailKey,0);
        taskId = getIntent().getStringExtra(AppConstants.taskIdKey);

        tvExport.setText("导出数据");
        tv_title.setText("已完成列表");
        imgSearch.setImageResource(R.mipmap.img_search);
        searchKeyword= getIntent().getStringExtra(AppConstants.taskNameKey);
        initAdapter();
        setListener();

        // Only this first load shows the loading dialog; refresh and load-more rely on the
        // layout's own indicators.
        loadRecords(true);
    }

    /**
     * 包含已完成保证金列表的数据
     */
    public void loadRecords(boolean showProgress) {
        if(showProgress){
            showLoading();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("taskId",taskId);
        // status is fixed at 2 for every page of this list; only page changes between requests.
        params.put("status",2);
        params.put("pageSize", AppConstants.pageSize);
        params.put("page",pageNum);
        // A fresh request id is made for each call and signed together with the params and the
        // endpoint path, and both the id and the signature go with the request.
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskCmpExamineListPath, requestId);
        // The request runs on the io scheduler and the callbacks run on the main thread, so the
        // observer can touch views directly.
        RetrofitClient.getService().queryExamineList(sign, requestId, params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ExamineRecordInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering the disposable lets the activity dispose pending requests; this step
                // is skipped when disposables is null.
                if (disposables != null) {
                    disposables.add(d);
                }
            }

            @Override
            public void onNext(ResponseTemplate<ExamineRecordInfo> materialTemplate) {
                // Both the loading dialog and the refresh indicators are closed before the data is
                // checked, so they also end when the reply is null.
                dismiss();
                disRefresh();
                if (materialTemplate != null) {
                    totalCount = materialTemplate.getData().getTotal();
                    showRecords(materialTemplate.getData().getRecords());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Undoes the increment made by onLoadMore, so the next load-more asks for the same
                // page again. For example, page 3 fails, pageNum drops to 2, and the next swipe
                // retries 3. It never goes below pageStart.
                if (pageNum > AppConstants.pageStart) {
                    pageNum--;
                }
                dismiss();
                disRefresh();
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                // Same rollback as onError, for connection failures.
                if (pageNum > AppConstants.pageStart) {
                    pageNum--;
                }
                dismiss();
                disRefresh();
            }

        });
    }

    /**
     * 提交发放
     */
    public void submitRelease(String submitId,int pos) {
        // Only the submission id is sent; pos travels through the callback so markReleased can
        // update the row without reloading the list.
        Map<String, Object> params = new HashMap<>();
        params.put("submitId", submitId);
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskProSendAmoutPath, requestId);
        RetrofitClient.getService().taskProSendAmount(sign, requestId, params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (disposables != null) {
                    disposables.add(d);
                }
            }

            @Override
            public void onNext(ResponseTemplate responseTemplate) {
                // Any reply that reaches onNext is treated as success, and the row is updated
                // locally.
                markReleased(submitId,pos);

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                showMessage(e.message);
            }

            @Override
            public void onNetWorkError() {
                // Connection failures get only the base handling; the row stays unchanged.
                super.onNetWorkError();
            }

        });
    }

    private void initAdapter() {
        examineRecy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new ExamineFinishAdapter();
        examineRecy.setAdapter(adapter);
        //条目点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row through the activity's typed adapter field, not the raw-typed
                // callback parameter of the same name.
                ExamineInfo info = TaskExamineFinishActivity.this.adapter.getItem(position);
                if (info != null) {
                    Intent intent = new Intent(TaskExamineFinishActivity.this, MyPublishDetailActivity.class);
                    intent.putExtra("taskId", taskId);
                    intent.putExtra("taskSubmitId", info.getId());
                    // checkSuccessKey is passed as true for rows opened from this list.
                    intent.putExtra(AppConstants.checkSuccessKey, true);
                    startActivity(intent);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ExamineInfo info = TaskExamineFinishActivity.this.adapter.getItem(position);
                if (info != null) {
                    // tv_reply asks before releasing the reward, tv_pass opens the complaint
                    // dialog, and tv_detail opens TaskFinishBackMoneyActivity with the row's id,
                    // time, icon, user number and alias.
                    switch (view.getId()) {
                        case R.id.tv_reply:
                            confirmRelease(info.getId(), position);
                            break;
                        case R.id.tv_pass:
                            showComplainDialog(info);
                            break;
                        case R.id.tv_detail:
                            Intent intent = new Intent(TaskExamineFinishActivity.this,TaskFinishBackMoneyActivity.class);
                            intent.putExtra(AppConstants.submitIdKey,info.getId());
                            intent.putExtra("time",info.getSubTime());
                            intent.putExtra("ico",info.getIco());
                            intent.putExtra("user_no",info.getUserNo());
                            intent.putExtra(AppConstants.userNameKey,info.getAlias());
                            startActivity(intent);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 投诉用户
     */
    private void showComplainDialog(ExamineInfo info) {
        new ComplainUserDialog(this, info.getId(),taskId).show();
    }

    /**
     * 是否发放赏金
     */
    private void confirmRelease(String submitId, int pos) {
        // submitRelease runs only when the user confirms; cancelling sends nothing. pos is
        // captured now, so the list may have changed by the time the reply arrives.
        new MessageDialog(this,
                new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        submitRelease(submitId,pos);
                    }
                }).setTitleTextRes(R.string.title_tips).
                setDetailText("发放赏金后不能追回，确认发放吗?")
                .setConfirmTextRes(R.string.str_go_on)
                .setCancelTextRes(R.string.str_cancel)
                .showDialog();
    }


    private void markReleased(String submitId,int pos) {
        // The bound check and the id comparison both guard against the list changing between
        // request and reply. If a refresh left 3 rows and pos is 5, nothing is touched; if row 5
        // now holds another submission, it is not marked.
        if (adapter != null && adapter.getItemCount() > pos) {
            ExamineInfo info = adapter.getItem(pos);
            if (info != null && submitId.equals(info.getId())) {
                // Sets proStatus to 2 on the cached item and redraws only that row.
                info.setProStatus(2);
                adapter.setData(pos, info);
            }
        }
    }

    /**
     * 显示数据
     */
    private void showRecords(List<ExamineInfo> records) {
        if (pageNum == AppConstants.pageStart) {
            if (records == null || records.size() == 0) {
                // The empty view is set only for an empty first page; an empty later page just
                // appends nothing.
                View view = getLayoutInflater().inflate(R.layout.empty_layout, null);
                ((ImageView) view.findViewById(R.id.img_logo)).setImageResource(R.mipmap.img_empty_data);
                ((TextView) view.findViewById(R.id.tv_content)).setText("没有相关的数据");
                adapter.setEmptyView(view);
            }
            // setNewData replaces the whole list, dropping rows loaded from earlier pages.
            adapter.setNewData(records);
        } else {
            // Later pages are appended after the rows already shown.
            adapter.addData(records);
        }
    }

    /**
     * The literal R.id.ll_left is also bound in TaskExamineFinishActivity_ViewBinding, so both
     * places must change together. That case only finishes; it leaves intent null.
     */
    @OnClick({R.id.ll_left,R.id.tv_export,R.id.ivSearch})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ivSearch:
                intent = new Intent(this, SearchTaskExamineFinishActivity.class);
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_export:
                intent = new Intent(this, ExportTaskDataActivity.class);
                break;
        }
        // Search and export both receive the task id.
        if (intent != null) {
            intent.putExtra(AppConstants.taskIdKey, taskId);
            startActivity(intent);
        }
    }

    private void setListener() {
        // Load-more stays off while the list does not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at the first page and turns load-more back on, since
                // finishLoadMoreWithNoMoreData may have switched it off.
                pageNum = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                loadRecords(false);
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Compares the rows held with the server total. With totalCount 25, 20 rows loaded
                // means the next page is fetched; at 25 rows, load-more ends with no more data.
                if (adapter.getItemCount() < totalCount) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    pageNum++;
                    loadRecords(false);
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK result for request code 100 reloads from the first page without the loading
        // dialog.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            pageNum = AppConstants.pageStart;
            loadRecords(false);
        }
    }

    /**
     * Ends both the refresh and load-more animations; called on success and on failure so neither
     * indicator keeps running.
     */
    private void disRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    boolean needRefresh;
    @Override
    protected void onResume() {
        super.onResume();
        // A pending needRefresh triggers autoRefresh, which goes through the onRefresh listener.
        // The flag is cleared on every resume either way.
        if (needRefresh&&swipeRefreshLayout!=null) {
            swipeRefreshLayout.autoRefresh();
        }
        needRefresh = false;
    }
}
