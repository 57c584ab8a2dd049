/*
 * Lets the user search the tasks they manage by title and act on each result row. A search action
 * in the text field builds a paged query for the presenter, and displayManagedTask either fills
 * the list adapter or appends to it. Each row button either opens another screen or confirms and
 * then calls a presenter method (loadRejects, exportRange, exportTasks or loadCategory) with an
 * integer code. View callbacks such as onManageRefreshed and displayOrder then close the open
 * dialog, patch a row or rerun the search. The countDialog, amountDialog and selectIndex fields
 * carry state from a row's dialog to the callback that completes it.
 */
package zuan.kemn.bbmg.ui.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.presenter2.TaskManagePresenter;

import app.view.TaskManageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import app.info.task.MangerDynamicRecordsInfo;
import app.info.task.ModifyTaskCountInfo;
import app.info.task.ModifyTaskInfo;
import app.info.task.MyTask;
import app.info.task.MyTaskInfo;
import app.info.task.OneHourInfo;
import app.info.task.OrderInfo;
import app.info.task.RejectAndExamineInfo;
import app.info.task.TaskCmpCheck;
import app.info.task.TaskSuperiorInfo;
import zuan.kemn.bbmg.ui.me.TaskMoneyRechargeActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TipUntil;
import zuan.kemn.bbmg.widget.ClearEditText;
import app.widget.dialog.AmountDialog;
import app.widget.dialog.BaseDialog;
import app.widget.dialog.MessageDialog;
import app.widget.dialog.TaskCountDialog;

/**
 * The activity is also the TaskManageView the presenter reports to, so every callback override
 * below runs on this instance and may touch the same fields.
 */
public class PublishMangerSearchActivity extends BaseMVPActivity<TaskManageView, TaskManagePresenter> implements TaskManageView {

    /**
     * Only the keyboard's search action on this box starts a query; typing alone sends nothing.
     */
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.recy_task_record)
    RecyclerView recyTaskRecord;
    /**
     * Created in initAdapter; the positions passed to click callbacks and the saved selectIndex
     * both index into its data.
     */
    NewMyPublishAdapter publishAdapter;
    String userId;
    /**
     * Page number sent with each search. It is compared with AppConstants.pageStart to choose
     * between replacing and appending results, and onManageRefreshed sets it back to that start
     * value.
     */
    private int page = AppConstants.pageStart;
    /**
     * Total reported by the last result; it is stored here and read nowhere else in this class.
     */
    private int total = 0;

    @Override
    public int getContentViewId() {
        return R.layout.activity_publish_manager_search;
    }

    @NonNull
    @Override
    public TaskManagePresenter createPresenter() {
        return new TaskManagePresenter(this);
    }

    /**
     * Must run after view binding because it uses recyTaskRecord. A single child-click listener
     * dispatches every row button by view id, and each branch captures that row's MyTask so that a
     * dialog confirmed later still targets the same task.
     */
    private void initAdapter() {
        recyTaskRecord.setLayoutManager(new LinearLayoutManager(this));
        publishAdapter = new NewMyPublishAdapter();
        recyTaskRecord.setAdapter(publishAdapter);
        publishAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // A null item ends the click with no action, so the branches below can assume
                // myTask exists.
                final MyTask myTask = publishAdapter.getItem(position);
                if (myTask == null)
                    return;
                Intent intent;
                // Each branch assigns one dialog here and shows it; count and amount dialogs are
                // also kept in fields so later callbacks can close them.
                BaseDialog dialog;
                switch (view.getId()) {
                    case R.id.btn_finish:
                        intent = new Intent(PublishMangerSearchActivity.this, TaskExamineFinishActivity.class);
                        intent.putExtra(AppConstants.taskIdKey, myTask.getId());
                        startActivity(intent);
                        break;
                    case R.id.tv_audit: {
                        // Batch sub-type 1 opens the batch check screen. Any other task opens the
                        // publish detail screen, which takes plain string keys for id, title and
                        // amount rather than AppConstants.taskIdKey.
                        if (myTask.getBatchSubType() == 1) {
                            intent = new Intent(PublishMangerSearchActivity.this, BagBatchCheckActivity.class);
                            intent.putExtra(AppConstants.taskIdKey, myTask.getId());
                            startActivity(intent);
                        } else {
                            intent = new Intent(PublishMangerSearchActivity.this, MyPublishDetailActivity.class);
                            intent.putExtra("taskId", myTask.getId());
                            intent.putExtra("title", myTask.getTitle());
                            intent.putExtra("money", myTask.getAmount());
                            startActivity(intent);
                        }
                    }
                    break;
                    case R.id.btn_del: {
                        // Deletion only happens from the confirm button and sends just the task id
                        // under code 7; the dialog cannot be cancelled by back.
                        dialog = new MessageDialog(PublishMangerSearchActivity.this, new MessageDialog.ConfirmListener2() {
                            @Override
                            public void confirmListener() {
                                if (getPresenter() != null) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", myTask.getId());
                                    getPresenter().loadRejects(map, 7);
                                }
                            }
                        }).setCancelTextRes(R.string.dialog_remind_cancel).setConfirmTextRes(R.string.dialog_remind_confirm).setDetailTextRes(R.string.dialog_remind_detail).setTitleTextPlain("确认要删除该任务吗？").setCancelable(false);
                        dialog.show();
                    }
                    break;
                    case R.id.btn_up_self: {
                        // Putting the task on shelf sends status 5 under code 5. The down-shelf
                        // branch below sends status 6 under code 6, and its prompt warns that the
                        // task cannot be put back on shelf.
                        dialog = new MessageDialog(PublishMangerSearchActivity.this, new MessageDialog.ConfirmListener2() {
                            @Override
                            public void confirmListener() {
                                if (getPresenter() != null) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", myTask.getId());
                                    map.put("status", 5);
                                    getPresenter().loadRejects(map, 5);
                                }
                            }
                        }).setCancelTextRes(R.string.dialog_remind_cancel).setConfirmTextRes(R.string.dialog_remind_confirm).setDetailTextRes(R.string.dialog_remind_detail).setTitleTextPlain("确认要上架该任务吗？").setCancelable(false);
                        dialog.show();
                    }
                    break;
                    case R.id.btn_down_shelf: {
                        dialog = new MessageDialog(PublishMangerSearchActivity.this, new MessageDialog.ConfirmListener2() {
                            @Override
                            public void confirmListener() {
                                if (getPresenter() != null) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", myTask.getId());
                                    map.put("status", 6);
                                    getPresenter().loadRejects(map, 6);
                                }
                            }
                        }).setCancelTextRes(R.string.dialog_remind_cancel).setConfirmTextRes(R.string.dialog_remind_confirm).setDetailTextRes(R.string.dialog_remind_detail).setTitleTextPlain("下架后不能重新上架，确认下架该任务吗？").setCancelable(false);
                        dialog.show();
                    }
                    break;
                    case R.id.ll_content:
                        // tasks in status 2, 4 or 5 open the manager detail page
                        if (myTask.getStatus() != 2 && myTask.getStatus() != 4 && myTask.getStatus() != 5) {
                            // Any status other than 2, 4 or 5, including values not handled
                            // elsewhere, opens the general task detail screen.
                            intent = new Intent(PublishMangerSearchActivity.this, NewTaskDetailActivity.class);
                            intent.putExtra(AppConstants.taskIdKey, myTask.getId());
                            startActivity(intent);
                        } else {
                            intent = new Intent(PublishMangerSearchActivity.this, MangerTaskDetailActivity.class);
                            intent.putExtra(AppConstants.taskIdKey, myTask.getId());
                            startActivity(intent);
                        }
                        break;
                    case R.id.fl_border:
                        // Revoking sends only the task id, under code 11.
                        dialog = new MessageDialog(PublishMangerSearchActivity.this, new MessageDialog.ConfirmListener2() {
                            @Override
                            public void confirmListener() {
                                if (getPresenter() != null) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", myTask.getId());
                                    getPresenter().loadRejects(map, 11);
                                }
                            }
                        }).setCancelTextRes(R.string.dialog_remind_cancel).setConfirmTextRes(R.string.dialog_remind_confirm).setDetailTextRes(R.string.dialog_remind_detail).setTitleTextPlain("确认撤销该任务吗？").setCancelable(false);
                        dialog.show();
                        break;
                    case R.id.btn_add_money: {
                        // Mode 1 of the count dialog adjusts the unit price. The entered yuan
                        // string is converted to fen and sent under code 1, and an empty entry
                        // shows a prompt without sending. The dialog is stored in countDialog so
                        // onManageRefreshed can close it.
                        countDialog = new TaskCountDialog(PublishMangerSearchActivity.this, 1, new TaskCountDialog.InputCallback() {
                            @Override
                            public void onInput(String price, String count) {
                                if (TextUtils.isEmpty(price)) {
                                    showMessage("请输入调整的价格");
                                    return;
                                }
                                if (getPresenter() != null) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("price", PriceUtil.yuanToFen(price));
                                    map.put("taskId", myTask.getId());
                                    getPresenter().loadRejects(map, 1);
                                }
                            }
                        });
                        // The dialog is seeded with the current price in yuan and with the places
                        // not yet taken. For example, a total of 100 with 10 applied and 30
                        // completed gives "60".
                        countDialog.bind(PriceUtil.fenToYuanBoxed(myTask.getAmount()), (myTask.getTotalAcount() - myTask.getApplyCount() - myTask.getCompleteCount()) + "", 1);
                        countDialog.setTaskId(myTask.getId());
                        dialog = countDialog;
                        dialog.show();
                    }
                    break;
                    case R.id.fl_applyZhuijia:
                    case R.id.fl_applyZhuijia2: {
                        // Mode 2 adjusts the count, and subCount is sent as the raw entered
                        // string, also under code 1. It shares the countDialog field with the
                        // price branch, so only the most recent count dialog is kept there.
                        countDialog = new TaskCountDialog(PublishMangerSearchActivity.this, 2, new TaskCountDialog.InputCallback() {
                            @Override
                            public void onInput(String price, String count) {
                                if (TextUtils.isEmpty(count)) {
                                    showMessage("请输入调整数量");
                                    return;
                                }
                                if (getPresenter() != null) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("subCount", count);
                                    map.put("taskId", myTask.getId());
                                    getPresenter().loadRejects(map, 1);
                                }
                            }
                        });
                        countDialog.bind(PriceUtil.fenToYuanBoxed(myTask.getAmount()), (myTask.getTotalAcount() - myTask.getApplyCount() - myTask.getCompleteCount()) + "", 2);
                        countDialog.setTaskId(myTask.getId());
                        dialog = countDialog;
                        dialog.show();
                    }
                    break;
                    case R.id.btn_repost: {
                        // Publishing again opens the editor with intent type 4 and request code
                        // 1089, so a successful result reruns the search in onActivityResult.
                        intent = new Intent(PublishMangerSearchActivity.this, NewAddTaskActivity.class);
                        intent.putExtra(AppConstants.taskIdKey, publishAdapter.getItem(position).getId());
                        intent.putExtra(AppConstants.intentTypeKey, 4);
                        startActivityForResult(intent, 1089);
                    }
                    break;
                    case R.id.btn_modify:
                        // Modifying does not open the editor here. It asks the presenter through
                        // refreshTask, and the editor is later reached by startAddTask from
                        // displayModifyCount or displayManageHint.
                        refreshTask(myTask);
                        break;
                    case R.id.btn_refresh: {
                        Map<String, Object> map = new HashMap<>();
                        map.put("taskId", myTask.getId());
                        // The task id goes both in the map and as a separate argument. The refresh
                        // itself is sent only from the confirmation built in onManageStatus, under
                        // code 3.
                        getPresenter().exportTasks(map, myTask.getId());
                    }
                    break;
                    case R.id.btn_recommend: {
                        // Recommending asks for a duration in hours, which is sent as the string
                        // entered with type 2 under code 12. An empty entry shows a prompt and
                        // sends nothing.
                        amountDialog = new AmountDialog(PublishMangerSearchActivity.this, new AmountDialog.OnTimeConfirmListener() {
                            @Override
                            public void onTimeConfirm(String time) {
                                if (TextUtils.isEmpty(time)) {
                                    showMessage("请输入推荐时间");
                                    return;
                                }
                                int iTime = Integer.parseInt(time);
                                if (getPresenter() != null) {
                                    // The row position is saved before the request so that
                                    // displayOrder can patch this row's recommend or top fields.
                                    selectIndex = position;
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("type", 2);
                                    map.put("totalHours", time);
                                    map.put("taskId", myTask.getId());
                                    // Durations of five hours or more also send conponId 8:
                                    // entering 4 sends no conponId, while 6 sends 8.
                                    if (iTime >= 5)
                                        map.put("conponId", 8);
                                    getPresenter().exportRange(map, 12);
                                }
                            }
                        });
                        dialog = amountDialog.setNoticeText("请输入推荐时长").setSubNoticeText("推荐").setFeeType(2);
                        dialog.show();
                    }
                    break;
                    case R.id.btn_set_up: {
                        // Pinning to top follows the recommend branch, with type 1, code 11 and
                        // conponId 7 once the duration reaches five hours.
                        amountDialog = new AmountDialog(PublishMangerSearchActivity.this, new AmountDialog.OnTimeConfirmListener() {
                            @Override
                            public void onTimeConfirm(String time) {
                                if (TextUtils.isEmpty(time)) {
                                    showMessage("请输入置顶时间");
                                    return;
                                }
                                int iTime = Integer.parseInt(time);
                                if (getPresenter() != null) {
                                    selectIndex = position;
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("type", 1);
                                    map.put("totalHours", time);
                                    map.put("taskId", myTask.getId());
                                    if (iTime >= 5)
                                        map.put("conponId", 7);
                                    getPresenter().exportRange(map, 11);
                                }
                            }
                        });
                        // Only the fee type is set on this dialog; the notice texts set in the
                        // recommend branch are left at whatever the dialog shows by default.
                        dialog = amountDialog.setFeeType(1);
                        dialog.show();
                    }
                    break;
                    case R.id.fl_borderPublish: {
                        // The publish prompt is looked up by key and parsed with Html.fromHtml
                        // before it becomes the title. Confirming sends the id under code 8. This
                        // dialog does not call setCancelable(false), so it stays cancelable.
                        String prompt = TipUntil.Companion.getKeyString("public_tip");
                        dialog = new MessageDialog(PublishMangerSearchActivity.this, new MessageDialog.ConfirmListener2() {
                            @Override
                            public void confirmListener() {
                                if (getPresenter() != null) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", myTask.getId());
                                    getPresenter().loadRejects(map, 8);
                                }
                            }
                        }).setConfirmTextRes(R.string.dialog_remind_confirm).setCancelTextRes(R.string.dialog_remind_cancel).setDetailTextRes(R.string.dialog_remind_detail).setTitleSpanned(Html.fromHtml(prompt));
                        dialog.show();
                    }
                    break;
                }
            }

        });


    }

    /**
     * Passes the task id both in the map and as an argument to loadCategory and makes no change to
     * the UI itself.
     */
    private void refreshTask(MyTask myTask) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", myTask.getId());
        getPresenter().loadCategory(map, myTask.getId());
    }

    /**
     * Opens the task editor with intent type 5, while the publish-again button in the list uses type 4. The
     * result returns under the same request code, 1089.
     */
    private void startAddTask(String taskId) {
        Intent intent = new Intent(this, NewAddTaskActivity.class);
        intent.putExtra(AppConstants.taskIdKey, taskId);
        intent.putExtra(AppConstants.intentTypeKey, 5);
        startActivityForResult(intent, 1089);
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // The list is set up before the search box gets its listener, so a search can never reach
        // a null adapter. userId is read once, and every search from this screen uses that id.
        setmImmersionBar(1086);
        initAdapter();
        userId = AppUtils.getUserId();
        SpannableString s = new SpannableString("任务标题");
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(11, true);
        // The hint is sized at 11 dp, because the true argument makes the size
        // density-independent, and the span covers the whole hint text.
        s.setSpan(absoluteSizeSpan, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        etSearch.setHint(new SpannedString(s));
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEARCH is handled: the keyboard is hidden from the focused
                // window, the search runs, and returning true consumes the action. Any other
                // action returns false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchTaskData();
                    return true;
                }
                return false;
            }
        });
        // The cancel text simply closes the screen.
        tv_cancel.setOnClickListener(view -> finish());
    }

    /**
     * Requests one page of up to 50 tasks for this user with version 2 and the typed text as q. An
     * empty field returns without a request and leaves the current list untouched. The current
     * page field is used as it is; onManageRefreshed resets it first, while onActivityResult does
     * not.
     */
    private void searchTaskData() {
        String query = etSearch.getText().toString();
        if (TextUtils.isEmpty(query)) {
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", 50);
        param.put("userId", userId);
        param.put("version", 2);
        param.put("q", query);
        getPresenter().loadRange(param, 1);
    }

    @Override
    public void displayManagedTask(MyTaskInfo info) {
        if (null != info) {
            total = info.getTotal();
            if (page == AppConstants.pageStart) {
                if (info.getRecords() == null || info.getRecords().size() == 0) {
                    // A fresh empty view is inflated without a parent each time the start page
                    // comes back empty, and it is given the blank-page image and its notice text.
                    View empty = getLayoutInflater().inflate(R.layout.layout_my_task_empty, null);
                    ImageView img = (ImageView) empty.findViewById(R.id.img_search_empty);
                    img.setImageResource(R.drawable.img_page_null);
                    TextView text = (TextView) empty.findViewById(R.id.tv_search_empty_notice);
                    text.setText("您还没有相关的任务");
                    publishAdapter.setEmptyView(empty);
                }
                publishAdapter.setNewData(info.getRecords());
            } else {
                publishAdapter.addData(info.getRecords());
            }
        }
    }

    @Override
    public void displayTaskCheck(TaskCmpCheck info) {

    }

    @Override
    public void displayModifyCount(ModifyTaskCountInfo info, String taskId) {
        if (null != info) {
            if (info.getTimes() == 1) {
                new MessageDialog(PublishMangerSearchActivity.this, new MessageDialog.ConfirmDialogCancelSureListener() {
                    @Override
                    public void cancelListener() {

                    }

                    @Override
                    public void sureListener() {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", taskId);
                        getPresenter().loadHistory(map, taskId);
                    }
                }).setDetailTextRes(R.string.dialog_remind_detail).setTitleTextPlain("修改任务需要支付" + PriceUtil.fenToYuanLong(info.getAddAmout()) + "元").setConfirmText("确定").setCancelText("取消").show();
            } else {
                startAddTask(taskId);
            }
        }
    }

    @Override
    public void displayDynamicRecords(MangerDynamicRecordsInfo model) {

    }

    @Override
    public void displaySuperiorTask(TaskSuperiorInfo info) {

    }

    @Override
    public void onManageResult(int code, String message) {

    }

    @Override
    public void onManageCountUpdated(int code) {
        if (code == 602){
            MessageDialog dialog = new MessageDialog(PublishMangerSearchActivity.this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    startActivity(new Intent(PublishMangerSearchActivity.this, RefreshBuyActivity.class));
                }
            }).setDetailTextRes(R.string.dialog_remind_detail).setTitleTextPlain("刷新次数不足，购买刷新包。").setCancelTextRes(R.string.dialog_remind_cancel).setConfirmText("去购买");
            dialog.show();
        }else {
            MessageDialog dialog = new MessageDialog(PublishMangerSearchActivity.this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    startActivity(new Intent(PublishMangerSearchActivity.this, TaskMoneyRechargeActivity.class));
                }
            }).setDetailTextRes(R.string.dialog_remind_detail).setTitleTextPlain("任务币余额不足，去充值？").setCancelTextRes(R.string.dialog_remind_cancel).setConfirmText("去充值");
            dialog.show();
        }
    }

    @Override
    public void onManageRefreshed(int code) {
        switch (code) {
            case 1:
                if (countDialog != null) {
                    countDialog.dismiss2();
                    countDialog = null;
                }
                break;
            case 3:
                showMessage("刷新成功");
                break;
            case 10:
                if (amountDialog != null) {
                    amountDialog.dismiss2();
                    amountDialog = null;
                }
                break;
        }

        page = AppConstants.pageStart;
        searchTaskData();
    }

    @Override
    public void onManageStatus(int status, String taskId) {
        String msg = status == 0 ? "今日还未刷新，是否刷新该任务？" : "今日刷新了" + status + "次，是否刷新该任务？";
        new MessageDialog(this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                if (getPresenter() != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("taskId", taskId);
                    getPresenter().loadRejects(map, 3);
                }
            }
        }).setCancelTextRes(R.string.dialog_remind_cancel).setConfirmTextRes(R.string.dialog_remind_confirm).setDetailTextRes(R.string.dialog_remind_detail).setTitleTextPlain(msg).setCancelable(false).show();
    }

    /**
     * Kept open across its request so onManageRefreshed can dismiss it. It is set to null after
     * dismissing, so a repeated callback finds nothing to close.
     */
    private TaskCountDialog countDialog;
    /**
     * Holds the recommend or top dialog; it is closed and cleared by onManageRefreshed code 10 or
     * by displayOrder, whichever runs first.
     */
    private AmountDialog amountDialog;
    /**
     * Row position of the last recommend or top request. It is -1 until one is confirmed and is
     * only overwritten by the next one, never reset.
     */
    private int selectIndex = -1;

    @Override
    public void displayRejectInfo(RejectAndExamineInfo info) {

    }

    @Override
    public void onManageFlagChanged(boolean flag, String taskId) {
        if (flag) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", taskId);
            getPresenter().queryTasks(map, taskId);
        }
    }

    @Override
    public void onManageIndexChanged(int idx) {

    }

    @Override
    public void displayOrder(OrderInfo info, int idx) {
        // The amount dialog is closed even when info is null.
        if (amountDialog != null) {
            amountDialog.dismiss2();
            amountDialog = null;
        }
        if (info != null) {
            // The saved row is patched only when selectIndex falls within the adapter's item
            // count. idx 11 sets the top expiry and flag, and any other idx sets the recommend
            // ones, both from info's expired time, before the row is rebound in place.
            if (selectIndex > -1 && publishAdapter != null && selectIndex < publishAdapter.getItemCount()) {
                MyTask task = publishAdapter.getItem(selectIndex);
                Long des = info.getExpiredTime();
                if (idx == 11) {
                    task.setTopExpired(des);
                    task.setToped(1);
                } else {
                    task.setRecommendExpired(des);
                    task.setRecommend(1);
                }
                publishAdapter.setData(selectIndex, task);
            }
        }
    }

    @Override
    public void onOrderStatusChanged(int code) {

    }

    @Override
    public void displayModifiedTasks(List<ModifyTaskInfo> tasks) {

    }

    @Override
    public void displayManageMessage(String title, String message) {

    }

    @Override
    public void displayOneHour(OneHourInfo info) {

    }

    @Override
    public void displayManageHint(String hintText) {
        // The received text is passed to the editor as the task id.
        startAddTask(hintText);
    }

    boolean toggled = false;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request codes 0, 1089 (the editor) and 120 rerun the search when they are
        // RESULT_OK, keeping the current page. Other results are ignored.
        if (requestCode == 0 || requestCode == 1089) {
            if (resultCode == RESULT_OK) {
                searchTaskData();
            }
        }
        if (requestCode == 120) {
            if (resultCode == RESULT_OK) {
                searchTaskData();
            }
        }
    }
}
