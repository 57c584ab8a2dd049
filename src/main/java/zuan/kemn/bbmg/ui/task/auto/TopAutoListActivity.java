/*
 * Lists the timed pin-to-top entries (scheduleType 1) or recommendation entries (any other value)
 * for one task, and lets the user add, edit, start, pause or delete them. The task id and type
 * arrive as intent extras. loadList fetches the entries and showList hands them to
 * TopAutoListAdapter. Start, pause and delete each go through a confirmation dialog and then a
 * signed request, and on success they reload the list without a spinner. Add and edit open
 * TopAutoSetActivity for a result, and a RESULT_OK returned under requestCode also reloads the
 * list.
 */
package zuan.kemn.bbmg.ui.task.auto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import app.info.task.TaskScheduleInfo;
import zuan.kemn.bbmg.ui.me.TaskMoneyRechargeActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import app.widget.dialog.MessageDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TopAutoListActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    TopAutoListAdapter adapter;
    @BindView(R.id.common_recy)
    RecyclerView commonRecy;
    @BindView(R.id.srl)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.btn_add)
    Button btn_add;

    /**
     * Read once from the intent; it is sent as "taskid" in every list request and passed on to
     * TopAutoSetActivity.
     */
    String taskId;
    /**
     * Sent as "stype" in list requests and forwarded to the editor; it also selects every title,
     * button label, empty tip and dialog text on this screen.
     */
    int scheduleType;
    /**
     * Used for all three launches of TopAutoSetActivity, so onActivityResult can match their
     * results.
     */
    private final int requestCode = 12;
    int clickedPosition;

    @Override
    public int getContentViewId() {
        return R.layout.activity_top_auto_list;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft.setImageResource(R.mipmap.zkbk_back);
        // The adapter must exist before loadList, because showList hands the result to it.
        initAdapter();
        taskId = getIntent().getStringExtra(AppConstants.taskIdKey);
        // Falls back to 1 when the extra is missing, so the screen then behaves as the pin-to-top
        // list.
        scheduleType = getIntent().getIntExtra(AppConstants.intentTypeKey, 1);
        if (scheduleType == 1) {
            tvTitle.setText("定时置顶");
            btn_add.setText("添加置顶");
        } else {
            tvTitle.setText("定时推荐");
            btn_add.setText("添加推荐");
        }
        setListener();
        // Only this first load shows the loading dialog; later reloads use the pull-to-refresh
        // indicator or none at all.
        loadList(true);
    }

    private void initAdapter() {
        commonRecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new TopAutoListAdapter();
        commonRecy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens the editor with is_add_refresh false and the tapped entry as
                // "data"; a null item is ignored.
                TaskScheduleInfo info = (TaskScheduleInfo) adapter.getItem(position);
                if (info != null) {
                    Intent intent = new Intent(TopAutoListActivity.this, TopAutoSetActivity.class);
                    intent.putExtra("is_add_refresh", false);
                    intent.putExtra(AppConstants.taskIdKey, taskId);
                    intent.putExtra(AppConstants.intentTypeKey, scheduleType);
                    intent.putExtra("data", info);
                    startActivityForResult(intent, requestCode);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TaskScheduleInfo info = (TaskScheduleInfo) adapter.getItem(position);
                // TopAutoListAdapter.convert registers these three child ids as clickable; any
                // other id falls through untouched.
                int id = view.getId();
                if (id == R.id.btn_deleted) {
                    clickedPosition = position;
                    confirmDelete(info);
                } else if (id == R.id.btn_start) {
                    clickedPosition = position;
                    if (info != null) {
                        // Status 1 means the schedule is running, so the same button pauses it;
                        // any other status starts it. For example, an entry with status 0 opens
                        // the start dialog.
                        if (info.getStatus() == 1) {
                            confirmCancel(info);
                        } else {
                            confirmStart(info);
                        }
                    }
                } else if (id == R.id.content) {
                    // Tapping the content area does the same as a row tap, but it also passes the
                    // entry id as "refresh_id".
                    if (info != null) {
                        Intent intent = new Intent(TopAutoListActivity.this, TopAutoSetActivity.class);
                        intent.putExtra("is_add_refresh", false);
                        intent.putExtra(AppConstants.taskIdKey, taskId);
                        intent.putExtra("data", info);
                        intent.putExtra(AppConstants.intentTypeKey, scheduleType);
                        intent.putExtra("refresh_id", info.getId());
                        startActivityForResult(intent, requestCode);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from an editor launched with this request code triggers a quiet
        // reload; a cancelled editor leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            loadList(false);
        }
    }

    @OnClick({R.id.ll_left, R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.btn_add:
                Intent intent = new Intent(this, TopAutoSetActivity.class);
                intent.putExtra("is_add_refresh", true);
                intent.putExtra(AppConstants.intentTypeKey, scheduleType);
                intent.putExtra(AppConstants.taskIdKey, taskId);
                startActivityForResult(intent, requestCode);
                break;
        }
    }


    private void loadList(boolean showLoading) {
        if (showLoading) {
            showLoading();
        }
        // Each request gets a fresh request id. The sign is computed over params, the list path
        // and that id, and both are sent with the call, so params must be complete before signing.
        String appCode = AppUtils.buildRequestId();
        Map<String, Object> params = new HashMap<>();
        params.put("taskid", taskId);
        params.put("stype", scheduleType);
        String sign = AppUtils.signRequest(params, ApiPaths.taskScheduleListPath, appCode);
        // The network work runs on the IO scheduler and results come back on the main thread,
        // where the views can be touched.
        RetrofitClient.getService()
                .getScheduleList(sign, appCode, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<TaskScheduleInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        finishRefresh();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        finishRefresh();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<TaskScheduleInfo> t) {
                        // The spinner is stopped first, then the adapter data is replaced with the
                        // response list, which may be null or empty.
                        finishRefresh();
                        showList(t.getData());
                    }
                });
    }

    private void startRecord(Map<String, Object> params) {
        // Signed against the start path; params hold only the schedule "id" that confirmStart put
        // there.
        showLoading();
        String appCode = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskScheduleOpStartPath, appCode);
        RetrofitClient.getService()
                .startSchedule(sign, appCode, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Start errors go through showError, which can offer a recharge dialog;
                        // pause and delete errors only show the message.
                        dismiss();
                        showError(responeThrowable.message, responeThrowable.code);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate responseTemplate) {
                        dismiss();
                        // A successful start reloads the list, so the entry's status and button
                        // label match the server.
                        loadList(false);
                    }
                });
    }

    private void cancelRecord(Map<String, Object> params) {
        showLoading();
        String appCode = AppUtils.buildRequestId();
        // Follows the same flow as startRecord, but is signed against the pause path and shows
        // errors as plain messages.
        String sign = AppUtils.signRequest(params, ApiPaths.taskScheduleOpPausePath, appCode);
        RetrofitClient.getService()
                .pauseSchedule(sign, appCode, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        dismiss();
                        showMessage(responeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate responseTemplate) {
                        dismiss();
                        loadList(false);
                    }
                });
    }

    private void deleteRecord(Map<String, Object> params) {
        showLoading();
        String appCode = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskScheduleOpdelPath, appCode);
        RetrofitClient.getService()
                .deleteSchedule(sign, appCode, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        dismiss();
                        showMessage(responeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate responseTemplate) {
                        dismiss();
                        // Skips the reload once the bound views have been cleared by releasing the
                        // view binding.
                        if (swipeRefreshLayout != null) {
                            loadList(false);
                        }
                    }
                });
    }

    /**
     * Runs on every outcome of loadList, so neither the loading dialog nor the pull animation
     * stays on screen. The null check covers views that have already been released.
     */
    private void finishRefresh() {
        dismiss();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
    }


    private void showError(String msg, int code) {
        // 602: the account balance is too low, offer a recharge
        if (code == 602) {
            // Confirming this dialog opens TaskMoneyRechargeActivity.
            new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    startActivity(new Intent(TopAutoListActivity.this, TaskMoneyRechargeActivity.class));
                }
            }).setTitleRes(R.string.dialog_title_tips).setMessage("账户余额不足！").setCancelTextRes(R.string.button_cancel)
                    .setConfirmText("去购买").show();

        } else {
            showMessage(msg);
        }
    }


    private void setListener() {
        // Only pull-to-refresh is used; load-more is switched off because the whole list arrives
        // in one request.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadList(false);
            }
        });
    }

    public void showList(List<TaskScheduleInfo> list) {
        // When the list is null or has no entries, the empty view is installed before setNewData,
        // with tip text chosen by scheduleType.
        if (list == null || list.size() == 0) {
            View emp = getLayoutInflater().inflate(R.layout.view_empty_no_data, null);
            ImageView image = (ImageView) emp.findViewById(R.id.iv_empty);
            image.setImageResource(R.mipmap.zkbk_notask);
            TextView tip = (TextView) emp.findViewById(R.id.tv_empty_tip);
            String tipText = scheduleType == 1 ? "还没有定时置顶，现在去添加" : "还没有定时推荐，现在去添加";
            tip.setText(tipText);
            adapter.setEmptyView(emp);
        }
        // Runs for both empty and non-empty results and replaces all rows at once.
        adapter.setNewData(list);
    }


    private void confirmDelete(TaskScheduleInfo info) {
        // A null item, for example from a position with no entry, is ignored instead of opening a
        // dialog.
        if (info == null) {
            return;
        }
        new MessageDialog(this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                // The delete request is sent only after the user confirms, and it carries just the
                // schedule id.
                Map<String, Object> params = new HashMap<>();
                params.put("id", info.getId());
                deleteRecord(params);
            }
        }).setMessage(scheduleType == 1 ? "是否删除该置顶记录？" : "是否删除该推荐记录？").setCancelTextRes(R.string.button_cancel)
                .setConfirmTextRes(R.string.button_confirm).setTitleRes(R.string.dialog_title_tips)
                .show();
    }

    private void confirmCancel(TaskScheduleInfo info) {
        if (info == null) {
            return;
        }
        // The dialog warns that a run already started today keeps going; only the automatic runs
        // from the next day are paused.
        new MessageDialog(this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {

                Map<String, Object> params = new HashMap<>();
                params.put("id", info.getId());
                cancelRecord(params);
            }
        }).setMessage(scheduleType == 1 ? "今日置顶已开始，取消置顶，今日置顶不会暂停，明日自动置顶将暂停。" : "今日推荐已开始，取消推荐，今日推荐不会暂停，明日自动推荐将暂停。").setCancelTextRes(R.string.button_cancel)
                .setConfirmTextRes(R.string.button_confirm).setTitleRes(R.string.dialog_title_tips)
                .show();
    }

    private void confirmStart(TaskScheduleInfo info) {
        if (info == null) {
            return;
        }
        new MessageDialog(this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                // Start, pause and delete all send the same one-key map {"id": ...}, and differ
                // only in their path and service method.
                Map<String, Object> params = new HashMap<>();
                params.put("id", info.getId());
                startRecord(params);
            }
        }).setMessage(scheduleType == 1 ? "是否开始自动置顶？" : "是否开始自动推荐？").setCancelTextRes(R.string.button_cancel)
                .setConfirmTextRes(R.string.button_confirm).setTitleRes(R.string.dialog_title_tips)
                .show();
    }
}
