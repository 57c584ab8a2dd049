/*
 * Shows a task the user has filled in, read from the launching Intent, as a read-only preview and
 * lets the user submit it for publishing. initAllMembersView reads the extras and hands the
 * serialized TaskDetailInfo to displayTaskDetail, which fills the views and keeps the object in
 * taskDetail. Tapping the publish button opens a confirm dialog, and its confirm calls submitTask,
 * which builds a parameter map from taskDetail and the stored extras and passes it to the
 * presenter. onTaskStatusChanged shows a success dialog that sets RESULT_OK and finishes, while
 * goWithdrawMoney shows a recharge prompt and leaves the screen open.
 */
package zuan.kemn.bbmg.change;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter2.TaskPresenter;
import app.view.TaskTypeView;

import app.MainApplication;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import zuan.kemn.bbmg.info.me.UserInfo;
import app.info.task.TaskCheckPicsInfo;
import app.info.task.TaskDetailInfo;
import app.info.task.TaskStepDetailsInfo;
import app.info.task.TaskTypeInfo;
import zuan.kemn.bbmg.model.personalCenter.LoginInfo;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import zuan.kemn.bbmg.ui.me.TaskMoneyRechargeActivity;
import zuan.kemn.bbmg.ui.task.NewAddTaskActivity;
import zuan.kemn.bbmg.ui.task.PreTaskStepAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TimeUtils;
import zuan.kemn.bbmg.util.TipUntil;
import app.widget.dialog.ImageConfirmDialog;
import app.widget.dialog.MessageDialog;

/**
 * 任务预览页（发布确认）。
 * 展示待发布任务的详情，确认后提交发布。
 */
public class TaskPreviewActivity extends BaseMVPActivity<TaskTypeView, TaskPresenter> implements TaskTypeView {



    @BindView(R.id.btn_edit)
    TextView btn_edit;
    @BindView(R.id.stepRcView)
    RecyclerView stepRcView;
    @BindView(R.id.img_user_header)
    ImageView img_user_header;
    @BindView(R.id.tvAttention)
    TextView tvAttention;
    @BindView(R.id.tvTaskTitle)
    TextView tvTaskTitle;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvProjectName)
    TextView tvProjectName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvRemindingNum)
    TextView tvRemindingNum;
    @BindView(R.id.tvTimeLimit)
    TextView tvTimeLimit;
    @BindView(R.id.tvTimeUnit)
    TextView tvTimeUnit;
    @BindView(R.id.tvCheckDay)
    TextView tvCheckDay;
    @BindView(R.id.tv_finish_num)
    TextView tv_finish_num;
    @BindView(R.id.tv_do_task_tip)
    TextView tv_do_task_tip;
    @BindView(R.id.tvGrab)
    TextView tvGrab;
    @BindView(R.id.tvTab1)
    TextView tvTab1;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_repeat_tip)
    TextView tv_repeat_tip;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvRemarkTitle)
    TextView tvRemarkTitle;
    @BindView(R.id.tv_device)
    TextView tv_device;
    @BindView(R.id.ll_super_task_info)
    View ll_super_task_info;
    @BindView(R.id.tv_super_task_name)
    TextView tv_super_task_name;
    @BindView(R.id.tv_super_task_no)
    TextView tv_super_task_no;
    @BindView(R.id.tv_super_task_status)
    TextView tv_super_task_status;
    @BindView(R.id.ll_task_explain)
    View ll_task_explain;
    /**
     * Read from Intent extras in initAllMembersView. superTaskId is sent as superiorId, and unless
     * it is empty or "-1" it also makes showSuperTaskInfo reveal the parent-task panel.
     */
    String superTaskId;
    String superTaskName;
    /**
     * Comes from the intentTypeKey extra, or -1 when absent; submitTask sends the existing task id
     * only when this is 5.
     */
    int taskType;
    /**
     * -1 means no proData extra was given, and in that case submitTask leaves proDays out of the
     * request.
     */
    int proData = -1;


    /**
     * Set by displayTaskDetail and read by getCheckPics and submitTask, so those two rely on a
     * detail having been displayed first.
     */
    private TaskDetailInfo taskDetail;
    PreTaskStepAdapter stepAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_task_detail_publish_new;
    }


    /**
     * A vertical list of the task's steps. stepAdapter must exist before displayTaskDetail runs,
     * which is why initAllMembersView calls this before it reads the taskDetailInfo extra.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        stepRcView.setLayoutManager(layoutManager);
        stepAdapter = new PreTaskStepAdapter();
        stepRcView.setAdapter(stepAdapter);
    }

    @NonNull
    @Override
    public TaskPresenter createPresenter() {
        // The presenter is given this activity as its view.
        return new TaskPresenter(this);
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1088);
        // The tip is HTML fetched by key and rendered through Html.fromHtml, so markup in the
        // stored string shows as formatting.
        tv_do_task_tip.setText(Html.fromHtml(TipUntil.Companion.getKeyString("do_task_step_tip")));
        btn_edit.setVisibility(View.VISIBLE);
        tvGrab.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.GONE);
        tvGrab.setText("申请发布");
        taskType = getIntent().getIntExtra(AppConstants.intentTypeKey, -1);
        initAdapter();
        Intent data = getIntent();
        if(data!=null){
            superTaskId =  data.getStringExtra("superTaskId");
            superTaskName =  data.getStringExtra("superTaskName");
            proData = data.getIntExtra("proData",-1);
            batchSubId = data.getStringExtra("batchSubId");
            batchSubType = data.getIntExtra("batchSubType",0);
            // If no taskDetailInfo extra is present, nothing is displayed and taskDetail stays
            // null.
            Serializable obj = data.getSerializableExtra("taskDetailInfo");
            if (obj != null){
                displayTaskDetail((TaskDetailInfo)obj);
            }
        }
    }


    @Override
    public void displayTaskType(TaskTypeInfo taskTypeInfo) {

    }

    @Override
    public void onTaskTypeCountUpdated(int count) {

    }

    @Override
    public void displayTaskId(Long id) {

    }

    @Override
    public void displayUser(UserInfo userInfo) {

    }

    @Override
    public void displayTaskDetail(TaskDetailInfo rep) {
        // A null detail is ignored, which leaves whatever was shown before, including the previous
        // taskDetail.
        if (rep == null) {
            return;
        }

        taskDetail = rep;

        String taskNo = taskDetail.getTaskNo();
        // Example: taskNo "A12" and title "Share" give "A12-Share"; an empty taskNo shows the
        // title alone.
        String title = !TextUtils.isEmpty(taskNo) ? taskNo + "-" + taskDetail.getTitle() : taskDetail.getTitle();
        tvTaskTitle.setText(title);

        // The limit is split across two views, a number and a unit, both derived by TimeUtils from
        // the same getLimitTime value.
        tvTimeLimit.setText(TimeUtils.formatDurationNumber(taskDetail.getLimitTime()));
        tvTimeUnit.setText(TimeUtils.durationUnit(taskDetail.getLimitTime()));
        //剩余份数
        String remainingNum = getIntent().getStringExtra("taskRemindingNum");
        // These counts come from Intent string extras, not from taskDetail, and a missing or empty
        // extra shows "0".
        remainingNum = TextUtils.isEmpty(remainingNum) ? "0" : remainingNum;
        tvRemindingNum.setText(remainingNum);
        //已完成数
        String finishedNum = getIntent().getStringExtra("taskFinish");
        finishedNum = TextUtils.isEmpty(finishedNum) ? "0" : finishedNum;
        tv_finish_num.setText(finishedNum);
        // The amount is held in fen and is shown converted to yuan by PriceUtil.
        tvPrice.setText(PriceUtil.fenToYuanBoxed(taskDetail.getAmount()));
        tvType.setText(taskDetail.getTaskTypeName());

        tvProjectName.setText(" | " + taskDetail.getTagName());
        String checkDay = taskDetail.getCheckDays() + "";
        // Only 6 and 12 are read as hours. For example, 12 shows "12小时", while 3 shows "3天".
        if (taskDetail.getCheckDays() == 6 || taskDetail.getCheckDays() == 12) {
            //审核改小时
            checkDay = checkDay + "小时";
        } else {
            checkDay = checkDay + "天";
        }
        tvCheckDay.setText(checkDay);
        if (!TextUtils.isEmpty(taskDetail.getRemarker())) {
            ll_task_explain.setVisibility(View.VISIBLE);
            // The remark is shown after a fixed run of leading spaces, and the whole explanation
            // panel is hidden when there is no remark.
            tvRemark.setText("                          " + taskDetail.getRemarker());
        } else {
            ll_task_explain.setVisibility(View.GONE);
            tvRemark.setText("");
        }

        // repeated chooses the repeat text. 1 means once a day for repeateTimes days, and 0 there
        // means no day limit. 2 means repeateTimes uses in total, and 99 there means no limit. 3
        // means repeateTimes a day. Any other value hides the line. Example: repeated 1 with
        // repeateTimes 7 gives "每天1次，共7天".
        switch (taskDetail.getRepeated()) {
            case 1:
                tv_repeat_tip.setVisibility(View.VISIBLE);
                String s = "每天1次，不限天数";
                if (taskDetail.getRepeateTimes() != 0) {
                    s = "每天1次，共" + taskDetail.getRepeateTimes() + "天";
                }
                tv_repeat_tip.setText(s);
                break;
            case 2:
                tv_repeat_tip.setVisibility(View.VISIBLE);
                String s2 = "不限次数，不限天数";
                if (taskDetail.getRepeateTimes() != 99) {
                    s2 = "可做" + taskDetail.getRepeateTimes() + "次，不限时间";
                }
                tv_repeat_tip.setText(s2);
                break;
            case 3:
                tv_repeat_tip.setVisibility(View.VISIBLE);
                String s3 = "每日" + taskDetail.getRepeateTimes() + "次，不限时间";
                tv_repeat_tip.setText(s3);
                break;
            default:
                tv_repeat_tip.setVisibility(View.GONE);
                tv_repeat_tip.setText("");
                break;
        }
        // 0 is Android only, 1 is Apple only, and any other value means both.
        int deviceType = taskDetail.getDeviceType();
        if (deviceType == 0) {
            tv_device.setText("仅支持设备：安卓");
        } else if (deviceType == 1) {
            tv_device.setText("仅支持设备：苹果");
        } else {
            tv_device.setText("支持设备：安卓&苹果");
        }

        // The avatar comes from the cached loginInfo preference, not from the task, and is skipped
        // when nothing is stored.
        Object obj = AppUtils.getObjectPref(MainApplication.getAppContext(), "loginInfo");
        if(obj != null){
            ImageLoadUtil.loadImageWithHolder(this, ((LoginInfo)obj).getIco(), img_user_header);
        }
        stepAdapter.setNewData(rep.getStepDetails());
        showSuperTaskInfo();
    }


    @Override
    public void onTaskIndexChanged(int itType) {

    }

    /**
     * Turns each step into a TaskCheckPicsInfo numbered from 1 in list order, carrying the step's
     * dtype, title, url and value. For example, three steps get 1, 2 and 3. An empty step list
     * gives an empty result.
     */
    private List<TaskCheckPicsInfo> getCheckPics(){
        List<TaskCheckPicsInfo> list = new ArrayList<>();
        if(taskDetail.getStepDetails().size() > 0){
            for (int i = 0;i < taskDetail.getStepDetails().size();i+=1){
                TaskStepDetailsInfo info = taskDetail.getStepDetails().get(i);
                list.add(new TaskCheckPicsInfo(info.getDtype(),i+1,info.getTitle(),info.getUrl(), info.getValue()));
            }
        }
        return list;
    }

    /**
     * Filled from Intent extras, with "" and 0 when absent. They are sent only for typeId "60",
     * and batchSubId only when it is non-empty.
     */
    String batchSubId  = "";
    int  batchSubType  = 0;
    /**
     * Builds the request map from taskDetail and the stored extras, then passes it with 1 to
     * loadTaskReward. Nothing is sent when there is no presenter. Because this is a map, a key put
     * later replaces the value put earlier.
     */
    public void submitTask() {
        if (getPresenter() != null) {
            Map<String, Object> param = new HashMap<>();
            param.put("amount", taskDetail.getAmount());
            param.put("totalAcount", taskDetail.getTotalAcount());
            param.put("tagName", taskDetail.getTagName());
            param.put("title", taskDetail.getTitle());
            param.put("typeId", taskDetail.getTypeId());
            param.put("deviceType",taskDetail.getDeviceType());
            param.put("checkDays", taskDetail.getCheckDays());
            param.put("limitTime", taskDetail.getLimitTime());
            param.put("stepDetails", getCheckPics());
            param.put("repeated", taskDetail.getRepeated());
            param.put("repeateTimes", taskDetail.getRepeateTimes());
            int subFlag =  1;
            param.put("subFlag",subFlag);
            if (!TextUtils.isEmpty(taskDetail.getRemarker())) {
                param.put("remarker",taskDetail.getRemarker());
            }
            // superiorId is always put, and it is null when the superTaskId extra was absent.
            param.put("superiorId",superTaskId);
            if(!TextUtils.isEmpty(taskDetail.getId()) && taskType == 5){
                // The id must be numeric text, because Integer.valueOf throws
                // NumberFormatException otherwise.
                param.put("id",Integer.valueOf(taskDetail.getId()));
            }
            if(proData != -1){
                param.put("proDays",proData);
            }
            // For typeId "60", totalAcount is recomputed as bags times bagCount and sent as a
            // string. For example, bags 5 and bagCount 20 give "100", replacing the value put
            // above. Other types resend getTotalAcount unchanged.
            if("60".equals(taskDetail.getTypeId())){
                int bags = taskDetail.getBags();
                int bagCount = taskDetail.getBagCount();
                param.put("bagCount",bagCount);
                param.put("bags",bags);
                param.put("totalAcount",bags*bagCount+"");
                param.put("version",3);
                param.put("batchSubType",batchSubType);
                if(!TextUtils.isEmpty(batchSubId))
                param.put("batchSubId",batchSubId);
            }else{
                param.put("totalAcount", taskDetail.getTotalAcount());
            }

            getPresenter().loadTaskReward(param, 1);
        }
    }


    private void showSuperTaskInfo() {
        // This only reveals the panel. When the id is empty or "-1" the panel keeps its layout
        // visibility, and the status text is always the same fixed label.
        if(!TextUtils.isEmpty(superTaskId) && !"-1".equals(superTaskId)){
            ll_super_task_info.setVisibility(View.VISIBLE);
            tv_super_task_name.setText(superTaskName);
            tv_super_task_status.setText("去完成");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from request code 105 or 1082 is passed back with RESULT_OK and closes this
        // screen, so the caller sees the same outcome as a direct publish.
        if(resultCode==RESULT_OK && requestCode == 105){
            setResult(RESULT_OK);
            finish();
        }else if(requestCode == 1082 && resultCode ==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void displayTaskHint(String s) {

    }

    @Override
    public void onTaskStatusChanged(int result, String content) {
        // The result and content arguments are not read, so every call shows the same success
        // dialog.
        String message = "恭喜您，发布成功！";

        // Both buttons clear the saved-task preference and finish with RESULT_OK. The confirm
        // button also opens NewAddTaskActivity with isNewTask true, so the user can start another
        // task.
        ImageConfirmDialog dialog = new ImageConfirmDialog(this, new ImageConfirmDialog.ConfirmListener() {
            @Override
            public void confirmListener() {
                recordSaveNewTask();
                Intent intent = new Intent(TaskPreviewActivity.this, NewAddTaskActivity.class);
                intent.putExtra("isNewTask", true);
                startActivity(intent);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void cancelListener() {
                recordSaveNewTask();
                setResult(RESULT_OK);
                finish();
            }
        });
        // setCancelable(false) forces the user to pick one of the two buttons, so the cleanup and
        // result always run.
        dialog.setSureText(R.string.format_continue)
                .setCancelText(R.string.confirm)
                .setIconRes(R.drawable.icon_success_2)
                .setMessageText(message)
                .setCancelable(false)
                .show();
    }


    /**
     * Clears the "task_save_new" string preference by writing null to it.
     */
    private void recordSaveNewTask(){
        AppUtils.putStringPref("task_save_new", null);
    }

    @Override
    public void displayTimeSlots(List<TaskTimeModel> taskTimeModels, int totalCount) {

    }

    @Override
    public void displayTimeSlotsForDay(int dayType, List<TaskTimeModel> taskTimeModels) {

    }

    @Override
    public void goWithdrawMoney() {
        // The insufficient-balance prompt. Confirm opens the recharge screen with startActivity,
        // not for a result, so this preview stays open and unchanged behind it.
        MessageDialog dialog = new MessageDialog(this,new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                startActivity(new Intent(TaskPreviewActivity.this, TaskMoneyRechargeActivity.class));
            }
        });
        dialog.setDetailTextRes(R.string.ensure_publish_task)
                .setTitleTextPlain("余额不足,请先充值")
                .setCancelTextRes(R.string.cancel)
                .setConfirmText("去充值")
                .show();
    }

    @OnClick({R.id.iv_back, R.id.tvGrab, R.id.iv_close, R.id.btn_edit})
    public void toClick(View view) {
        int id = view.getId();
        // Edit, back and close all just finish this screen, and nothing is submitted.
        if(id == R.id.btn_edit || id ==R.id.iv_back || id == R.id.iv_close){
            finish();
        }else if(id == R.id.tvGrab){
            // The publish tip is HTML fetched by key. Only the dialog's confirm triggers
            // submitTask; cancelling just dismisses it.
            String tip = TipUntil.Companion.getKeyString("public_tip");
            final MessageDialog dialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    submitTask();
                }
            });
            dialog.setConfirmTextRes(R.string.confirm)
                    .setCancelTextRes(R.string.cancel)
                    .setDetailTextRes(R.string.ensure_publish_task)
                    .setTitleSpanned(Html.fromHtml(tip))
                    .show();
        }
    }
}
