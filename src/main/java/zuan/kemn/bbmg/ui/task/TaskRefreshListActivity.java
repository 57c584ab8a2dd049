/*
 * Shows the refresh configurations of one task in a pull-to-refresh list and lets the user add,
 * edit, start, pause or delete them. The task id arrives as an intent extra and is shared by the
 * list request and by every screen started from here. loadRefreshConfigs fetches the list on open,
 * on pull and after a child screen returns RESULT_OK. Start, pause and delete each pass through a
 * confirmation dialog and then submitRefreshOperation, which reloads the list on success. Network
 * work runs on the io scheduler and the callbacks run on the main thread, where the loading
 * indicator and the refresh header are closed.
 */
package zuan.kemn.bbmg.ui.task;

import android.app.Activity;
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
import app.R;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.task.RefreshConfigInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import app.widget.dialog.MessageDialog;

/**
 * 任务刷新列表
 */
public class TaskRefreshListActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.common_recy)
    RecyclerView commonRecy;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    /**
     * Read from the intent before the first load and forwarded unchanged to the list request and
     * to every launched screen.
     */
    String taskId;

    int clickedPosition;

    /**
     * Tags every startActivityForResult call here; onActivityResult matches it through the literal
     * 12, so both must change together.
     */
    private final int requestCode = 12;
    TaskRefreshListAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_task_refresh;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft.setImageResource(R.mipmap.close);
        ivRight.setImageResource(R.mipmap.add_wite);
        tvTitle.setText("刷新列表");
        initAdapter();
        taskId = getIntent().getStringExtra(AppConstants.taskIdKey);
        setListener();
        // Runs after taskId is read, since the request carries it; true shows the loading
        // indicator for this first fetch, while later reloads pass false.
        loadRefreshConfigs(true);
    }

    /**
     * Sets up a vertical list with two click paths: a tap on a whole row, and a tap on one of the
     * child views that TaskRefreshListAdapter registers (content, tv_delete, tv_status).
     */
    private void initAdapter() {
        commonRecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new TaskRefreshListAdapter();
        commonRecy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter field rather than the callback parameter;
                // getItem can return null, so the check stops a tap on a row that no longer
                // exists.
                RefreshConfigInfo refreshConfigInfo = TaskRefreshListActivity.this.adapter.getItem(position);
                if (refreshConfigInfo == null) {
                    return;
                }
                Intent intent =
                        new Intent(TaskRefreshListActivity.this, RefreshTaskSetActivity.class);
                // false together with refresh_id opens RefreshTaskSetActivity in edit mode; the
                // add path in onClick sends true and no refresh_id.
                intent.putExtra("is_add_refresh", false);
                intent.putExtra(AppConstants.taskIdKey, taskId);
                intent.putExtra("refresh_id", refreshConfigInfo.getId());
                startActivityForResult(intent, requestCode);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RefreshConfigInfo refreshConfigInfo = TaskRefreshListActivity.this.adapter.getItem(position);
                // The content child opens the same edit screen as a row tap, while delete and
                // status store the position and open a confirmation dialog.
                switch (view.getId()) {
                    case R.id.content:
                        if (refreshConfigInfo == null) {
                            return;
                        }
                        Intent intent =
                                new Intent(TaskRefreshListActivity.this, RefreshTaskSetActivity.class);
                        intent.putExtra("is_add_refresh", false);
                        intent.putExtra(AppConstants.taskIdKey, taskId);
                        intent.putExtra("refresh_id", refreshConfigInfo.getId());
                        startActivityForResult(intent, requestCode);
                        break;

                    case R.id.tv_delete:
                        clickedPosition = position;
                        // No null check here because confirmDelete returns early on null itself.
                        confirmDelete(refreshConfigInfo);
                        break;

                    case R.id.tv_status:
                        clickedPosition = position;
                        if (refreshConfigInfo == null) {
                            return;
                        }
                        // The adapter shows the pause label for status 1, so that status leads to
                        // the pause dialog and any other status leads to start.
                        if (refreshConfigInfo.getStatus() == 1) {
                            confirmPause(refreshConfigInfo);
                        } else {
                            long timeMillis = refreshConfigInfo.getEndTime();
                            // A config whose strategy is not 2 (the adapter labels 2 as repeating
                            // daily) must still have a future end time before it can start. For
                            // example, an end time of 1,000 ms against a current time of 2,000 ms
                            // shows the message and opens no dialog. Strategy 2 skips the check
                            // whatever its end time.
                            if (refreshConfigInfo.getStrategy() != 2 &&
                                    timeMillis < System.currentTimeMillis()) {
                                showMessage("结束时间小于当前时间，请修改");
                                return;
                            }
                            confirmStart(refreshConfigInfo);
                        }
                        break;
                }
            }
        });
    }

    private void setListener() {
        // Only pull-to-refresh is used; the list comes back in one request with no page parameter,
        // so load-more is turned off.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // false so no loading dialog is stacked on top of the pull header.
                loadRefreshConfigs(false);
            }
        });
    }

    /**
     * loading decides whether showLoading is called; each of the three observer callbacks ends in
     * finishRefresh, which closes both that indicator and the pull header, so either way of
     * starting a load is closed the same way.
     */
    private void loadRefreshConfigs(boolean loading) {
        if (loading) {
            showLoading();
        }
        String requestId = AppUtils.buildRequestId();
        Map<String, Object> params = new HashMap<>();
        // params is complete before signRequest reads it, and the same map, requestId and
        // signature are then sent together.
        params.put("taskid", taskId);
        String signature = AppUtils.signRequest(params,
                ApiPaths.taskRefreshConfigsPath, requestId);
        // subscribeOn moves the request onto the io scheduler and observeOn delivers the callbacks
        // on the main thread, where the views are touched.
        RetrofitClient.getService().getRefreshConfigs(signature, requestId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<RefreshConfigInfo>>() {
                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        finishRefresh();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // An error only closes the indicators; the list keeps whatever it showed
                        // before.
                        finishRefresh();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<RefreshConfigInfo> data) {
                        finishRefresh();
                        showRefreshList(data.getData());
                    }
                });
    }

    /**
     * 显示列表
     *
     * @param refreshConfigInfoList 数据集
     */
    public void showRefreshList(List<RefreshConfigInfo> refreshConfigInfoList) {
        // The empty view is installed before setNewData, so a null or empty result shows the
        // placeholder image and text instead of a blank list.
        if (refreshConfigInfoList == null || refreshConfigInfoList.size() == 0) {
            View emptyView = getLayoutInflater().inflate(R.layout.empty_view_page, null);
            ImageView ivIcon = emptyView.findViewById(R.id.iv_icon);
            ivIcon.setImageResource(R.mipmap.no_refresh_record);
            TextView tvText = emptyView.findViewById(R.id.tv_text);
            tvText.setText("还没有刷新记录，现在去添加");
            adapter.setEmptyView(emptyView);
        }
        adapter.setNewData(refreshConfigInfoList);
    }

    /**
     * The null check covers a response that arrives after unbind has already cleared the bound
     * views.
     */
    private void finishRefresh() {
        dismiss();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    /**
     * tv_right and ll_add both open RefreshTaskSetActivity in add mode; ll_clear_log opens the
     * history for this task and expects no result.
     */
    @OnClick({R.id.ll_left, R.id.tv_right, R.id.ll_add, R.id.ll_clear_log})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_clear_log:  //刷新记录
                Intent historyIntent = new Intent(this, RefreshTaskHistoryActivity.class);
                historyIntent.putExtra(AppConstants.taskIdKey, taskId);
                startActivity(historyIntent);
                break;

            case R.id.ll_left:
                finish();
                break;

            case R.id.tv_right:
            case R.id.ll_add:
                Intent intent = new Intent(this, RefreshTaskSetActivity.class);
                intent.putExtra("is_add_refresh", true);
                intent.putExtra(AppConstants.taskIdKey, taskId);
                startActivityForResult(intent, requestCode);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a screen launched with code 12 reloads the list without the loading
        // dialog; other result codes leave the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 12:
                    loadRefreshConfigs(false);
                    break;
            }
        }
    }

    /**
     * 操作刷新配置（开始、暂停、删除）
     *
     * @param operType  操作类型
     * @param refreshId 刷新ID
     */
    private void submitRefreshOperation(int operType, String refreshId) {
        // Follows the same request pattern as loadRefreshConfigs but signs against the operations
        // path; operType is 1 from confirmStart, 100 from confirmPause and 999 from confirmDelete.
        showLoading();
        final String requestId = AppUtils.buildRequestId();
        Map<String, Object> params = new HashMap<>();
        params.put("ops", operType);
        params.put("configId", refreshId);
        String signature = AppUtils.signRequest(params,
                ApiPaths.taskRefreshConfigOpsPath, requestId);
        RetrofitClient.getService().operateRefreshConfig(signature, requestId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Object>>() {
                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        TaskRefreshListActivity.this.dismiss();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        TaskRefreshListActivity.this.dismiss();
                        handleRefreshError(e.message, e.code);
                    }

                    @Override
                    public void onNext(ResponseTemplate<Object> data) {
                        TaskRefreshListActivity.this.dismiss();
                        // Reloads only while the views are still bound; the effect of the
                        // operation then shows up through the refreshed list rather than by
                        // editing the row in place.
                        if (swipeRefreshLayout != null) {
                            loadRefreshConfigs(false);
                        }
                    }
                });
    }

    //处理刷新错误
    private void handleRefreshError(String msg, int code) {
        // Code 602 opens a dialog whose confirm button starts RefreshBuyActivity; any other code
        // shows the error message as it is.
        if (code == 602) {
            MessageDialog dialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    Intent intent = new Intent(TaskRefreshListActivity.this, RefreshBuyActivity.class);
                    startActivity(intent);
                }

            });
            dialog.setDetailTextRes(R.string.refresh_tip)
                    .setTitleTextPlain("刷新次数不足，购买刷新包。")
                    .setCancelTextRes(R.string.no)
                    .setConfirmText("去购买")
                    .show();
        } else {
            showMessage(msg);
        }
    }


    //确认开始刷新
    private void confirmStart(final RefreshConfigInfo refreshConfigInfo) {
        if (refreshConfigInfo == null) {
            return;
        }
        // Nothing is sent until the confirm button fires; only that callback calls
        // submitRefreshOperation.
        MessageDialog dialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                submitRefreshOperation(1, refreshConfigInfo.getId());
            }
        });

        dialog.setTitleTextPlain("是否确认开始刷新？");
        dialog.setCancelTextRes(R.string.no);
        dialog.setConfirmTextRes(R.string.yes);
        dialog.hideDetailText();
        dialog.show();
    }

    //确认暂停刷新
    private void confirmPause(RefreshConfigInfo refreshConfigInfo) {
        if (refreshConfigInfo == null) {
            return;
        }
        MessageDialog dialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                // Same dialog as confirmStart, but with the pause title and operation code 100.
                submitRefreshOperation(100, refreshConfigInfo.getId());
            }
        });

        dialog.setTitleTextPlain("是否确认暂停刷新？");
        dialog.setCancelTextRes(R.string.no);
        dialog.setConfirmTextRes(R.string.yes);
        dialog.hideDetailText();
        dialog.show();
    }

    //确认删除
    private void confirmDelete(final RefreshConfigInfo refreshConfigInfo) {
        if (refreshConfigInfo == null) {
            return;
        }
        MessageDialog dialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                // After a successful delete, the list reload is what removes the row.
                submitRefreshOperation(999, refreshConfigInfo.getId());
            }
        });
        dialog.setTitleTextPlain("是否删除该刷新记录？");
        dialog.setCancelTextRes(R.string.no);
        dialog.setConfirmTextRes(R.string.yes);
        dialog.hideDetailText();
        dialog.show();
    }
}
