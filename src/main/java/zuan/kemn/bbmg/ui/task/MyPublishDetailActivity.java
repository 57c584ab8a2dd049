/*
 * Shows one submission of a task the user published and lets the publisher review it, step to
 * neighbouring submissions, chat, or open related lists. Intent extras pick the task, the
 * submission and whether the screen runs in examine mode. loadSubmitDetail asks
 * TaskManagePresenter for the submission, and the presenter answers through the TaskManageView
 * callbacks. displayTaskCheck fills the views, stores checkInfo and the neighbour ids, and fires
 * follow-up requests for screenshots and, optionally, task history. The click handlers only act
 * once checkInfo has been stored, and pass and reject both reload with the stored next id
 * afterwards.
 */
package zuan.kemn.bbmg.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.presenter2.TaskManagePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.view.TaskManageView;

import app.R;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import app.info.SessionList;
import app.info.task.CheckPics;
import app.info.task.ExamineInfo;
import app.info.task.MangerDynamicRecordsInfo;
import app.info.task.ModifyTaskCountInfo;
import app.info.task.ModifyTaskInfo;
import app.info.task.MyTaskInfo;
import app.info.task.OneHourInfo;
import app.info.task.OrderInfo;
import app.info.task.RejectAndExamineInfo;
import app.info.task.TaskCmpCheck;
import app.info.task.TaskSuperiorInfo;
import app.info.task.UserDetail;
import zuan.kemn.bbmg.ui.me.MyStoreActivity;
import app.ui.message.ChatActivity;
import zuan.kemn.bbmg.util.TipUntil;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;
import zuan.kemn.bbmg.util.FloatDragHelper;
import app.widget.dialog.PreviewPictureDialog;
import app.widget.dialog.MessageDialog;

/**
 * Implements TaskManageView so the presenter built in createPresenter can report back; callbacks
 * this screen has no use for are left with empty bodies.
 */
public class MyPublishDetailActivity extends BaseMVPActivity<TaskManageView, TaskManagePresenter> implements TaskManageView {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.llNoDatLayout)
    LinearLayout llNoDatLayout;

    @BindView(R.id.ll_contact_root)
    View ll_contact_root;
    @BindView(R.id.ll_contact)
    View ll_contact;

    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.llCheckNumber)
    LinearLayout llCheckNumber;
    @BindView(R.id.myPublishDetailBottom)
    LinearLayout myPublishDetailBottom;
    @BindView(R.id.recy_modify)
    RecyclerView recy_modify;
    @BindView(R.id.recySubUser)
    RecyclerView recySubUser; // 用户列表
    @BindView(R.id.recyVerPic)
    RecyclerView recyVerPic;
    @BindView(R.id.rcy_reject)
    RecyclerView rcy_reject;  //驳回列表
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.tvEmptyTip)
    TextView tvEmptyTip;
    @BindView(R.id.tvAudited)
    TextView tvAudited; //已审核
    @BindView(R.id.tvPendingReview)
    TextView tvPendingReview;
    @BindView(R.id.tvSubmitTime)
    TextView tvSubmitTime;
    @BindView(R.id.tv_apply_time)
    TextView tv_apply_time;
    @BindView(R.id.ivUserIcon)
    ImageView ivUserIcon;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvVerifyText)
    TextView tvVerifyText;
    @BindView(R.id.llReplyContent)
    LinearLayout llReplyContent;
    @BindView(R.id.tvReplyContent)
    TextView tvReplyContent;
    @BindView(R.id.tvCheckLookTime)
    TextView tvCheckLookTime;

    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvUp)
    TextView tvUp;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tvPass)
    TextView tvPass;
    @BindView(R.id.tvTurnDown)
    TextView tvTurnDown;
    @BindView(R.id.tv_examine)
    TextView tv_examine;

    /**
     * Created once in initAdapter and refilled by the presenter callbacks through setNewData.
     */
    TaskSubListAdapter subListAdapter;
    TaskModifyListAdapter modifyListAdapter;
    TaskRejectListAdapter rejectListAdapter;

    private String taskId; //任务id
    private String taskSubmitId; //任务提交id
    private String title; //任务标题
    /**
     * Defaults to 0 when the extra is absent and is only forwarded to the reject screen.
     */
    private Long money; //任务价格
    /**
     * True when this screen was reopened from a status-2 row of the submission list (see
     * initAdapter); it hides the review controls and switches the loader used in loadSubmitDetail.
     */
    private boolean isExamine; //审核看带的那个页面

    /**
     * "-1" marks a missing neighbour; displayTaskCheck overwrites both ids on every load, and the
     * up/next buttons refuse to navigate while either is "-1" or empty.
     */
    private String nextId = "-1";
    private String preId = "-1";

    /**
     * Null until the first displayTaskCheck with data, so store, chat, reject and pass all check
     * it before acting.
     */
    private TaskCmpCheck checkInfo;
    FloatDragHelper contactHelper;
    /**
     * Copied from checkInfo on each load and handed to the reject screen and the picture preview
     * dialog.
     */
    private UserDetail userDetail;

    /**
     * When set from the intent, every displayTaskCheck also calls loadTaskDetail.
     */
    boolean showModifyList = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_publish_detail;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(0x43e);
        ivLeft.setImageResource(R.mipmap.zkbk_back);
        tvTitle.setText("我的任务");
        taskId = getIntent().getStringExtra("taskId");
        taskSubmitId = getIntent().getStringExtra("taskSubmitId");
        title = getIntent().getStringExtra("title");
        money = getIntent().getLongExtra("money", 0L);
        isExamine = getIntent().getBooleanExtra(AppConstants.checkSuccessKey, false);
        // In examine mode the counters, pass and turn-down buttons and the floating contact view
        // are hidden before any data arrives.
        if (isExamine) {
            llCheckNumber.setVisibility(View.GONE);
            tvPass.setVisibility(View.GONE);
            tvTurnDown.setVisibility(View.GONE);
            ll_contact.setVisibility(View.GONE);
        }
        showModifyList = getIntent().getBooleanExtra("isShow_modify_list", false);
        // First load uses the submission id from the intent; if that extra is empty, only taskId
        // is sent and the presenter decides which submission to return.
        loadSubmitDetail(taskSubmitId);
        // Long press copies the verification text without its label; the label "文字验证: " is 6
        // characters, so "文字验证: abc" (length 9) copies "abc", while the bare label is skipped.
        // Returning false leaves the long click unconsumed.
        tvVerifyText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String result = tvVerifyText.getText().toString();
                if (!TextUtils.isEmpty(result) && result.length() > 6) {
                    AppUtils.copyToClipboard(result.replace("文字验证: ", ""));
                }
                return false;
            }
        });
        initAdapter();
        // The helper drags ll_contact inside ll_contact_root; it receives the current task and
        // submission ids in displayTaskCheck and is re-laid out in onWindowFocusChanged.
        contactHelper = new FloatDragHelper(MyPublishDetailActivity.this, ll_contact, ll_contact_root);
        contactHelper.setDragListener();
    }


    private void initAdapter() {
        recySubUser.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        subListAdapter = new TaskSubListAdapter();
        recySubUser.setAdapter(subListAdapter);
        // Routing depends on the row's status: 2 reopens this activity in examine mode for that
        // submission, 1 opens a publisher chat session, 3 opens the order detail in "look_detail"
        // mode, and any other status returns without starting anything.
        subListAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            ExamineInfo info = subListAdapter.getItem(position);
            if (info != null) {
                Intent intent;
                switch (info.getStatus()) {
                    case 2:
                        intent = new Intent(this, MyPublishDetailActivity.class);
                        intent.putExtra("taskId", taskId);
                        intent.putExtra("taskSubmitId", info.getId());
                        intent.putExtra(AppConstants.checkSuccessKey, true);
                        break;

                    case 1:
                        intent = new Intent(this, ChatActivity.class);
                        SessionList sessionList = new SessionList();
                        sessionList.setSessionType(ChatActivity.SESSION_TYPE_PUBLISHER);
                        sessionList.setTaskId(taskId);
                        sessionList.setSubId(info.getId());
                        intent.putExtra("data", sessionList);
                        break;

                    case 3:
                        intent = new Intent(this, OrderTaskDetailActivity.class);
                        intent.putExtra(AppConstants.taskIdKey, taskId);
                        intent.putExtra(AppConstants.submitIdKey, info.getId());
                        intent.putExtra(AppConstants.intentTypeKey, "look_detail");
                        break;

                    default:
                        return;

                }
                startActivity(intent);
            }
        });

        recy_modify.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        modifyListAdapter = new TaskModifyListAdapter();
        recy_modify.setAdapter(modifyListAdapter);

        // A history row opens the task detail screen in history mode, using the row's own id as
        // the task id.
        modifyListAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            ModifyTaskInfo info = modifyListAdapter.getItem(position);
            if (info != null) {
                Intent intent = new Intent(this, NewTaskDetailActivity.class);
                intent.putExtra(AppConstants.taskIdKey, info.getId());
                intent.putExtra("isLookHis", true);
                startActivity(intent);
            }
        });


        //驳回记录列表
        rcy_reject.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rejectListAdapter = new TaskRejectListAdapter();
        rcy_reject.setAdapter(rejectListAdapter);
        // The reject row object itself is passed as "data" to the reject detail screen.
        rejectListAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            Intent intent = new Intent(this, RejectDetailActivity.class);
            intent.putExtra("data", rejectListAdapter.getItem(position));
            startActivity(intent);
        });
    }

    @OnClick({R.id.ll_left, R.id.tv_right, R.id.tvPass, R.id.tvTurnDown, R.id.tvNext, R.id.tvUp, R.id.llMsg, R.id.ll_store})
    public void toClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_store: //跳转到我的商铺
                // Needs both the loaded submission and its user detail, because the store screen
                // is keyed by that user's alias and id.
                if (checkInfo != null && checkInfo.getUserDetailVO() != null) {
                    Intent intent = new Intent(this, MyStoreActivity.class);
                    intent.putExtra(AppConstants.userNameKey, checkInfo.getUserDetailVO().getAlias());
                    intent.putExtra(AppConstants.sessionUserIdKey, checkInfo.getUserDetailVO().getId());
                    startActivity(intent);
                }
                break;
            case R.id.tv_right:
                // Opens a chat with session type 3 for the current task and submission; the
                // complaint id is set only when user detail came back with the submission.
                if (checkInfo != null) {
                    Intent intent = new Intent(this, ChatActivity.class);
                    SessionList sessionList = new SessionList();
                    sessionList.setSessionType(3);
                    sessionList.setTaskId(checkInfo.getTaskId());
                    sessionList.setSubId(checkInfo.getSubmitId());
                    if (checkInfo.getUserDetailVO() != null) {
                        sessionList.setComplaintId(checkInfo.getUserDetailVO().getUserId());
                    }
                    intent.putExtra("data", sessionList);
                    startActivity(intent);
                }
                break;

            case R.id.tvTurnDown:
            case R.id.tv_turn_down:   //驳回
                // Does nothing before a submission is loaded or while AppUtils.isRefreshDue()
                // returns false; the result is read in onActivityResult under request code 10.
                if (checkInfo == null || !AppUtils.isRefreshDue()) {
                    return;
                }
                Intent intent = new Intent(this, TaskTurnDownActivity.class);
                if (userDetail != null) {
                    intent.putExtra("user_info", userDetail);
                }
                intent.putExtra("submitId", checkInfo.getSubmitId());
                intent.putExtra("title", title);
                intent.putExtra("money", money);
                intent.putExtra("time", checkInfo.getSubmitTime());
                intent.putExtra(AppConstants.taskIdKey, taskId);
                startActivityForResult(intent, 10);
                break;

            case R.id.tvPass:
            case R.id.tv_pass: {
                if (!AppUtils.isRefreshDue()) {
                    return;
                }
                // This local title shadows the task title field and is used only as the dialog
                // heading.
                String title = TipUntil.Companion.getKeyString("pass_dialog_title_tip");
                // The confirm callback checks presenter and checkInfo again when it runs, then
                // sends pass=1 for the current submission with index 4, which onManageRefreshed
                // waits for.
                new MessageDialog(this, () -> {
                    if (getPresenter() != null && checkInfo != null && !TextUtils.isEmpty(checkInfo.getTaskId())) {
                        Map map = new HashMap();
                        map.put("pass", 1);
                        map.put("submitId", checkInfo.getSubmitId());
                        getPresenter().loadRejects(map, 4);
                    }
                }).setDetailTextRes(R.string.dialog_title_tips).setCancelTextRes(R.string.button_cancel).setConfirmTextRes(R.string.button_confirm).setTitleTextPlain(title).show();
            }

            break;

            case R.id.tvNext:
            case R.id.tv_next: //下一个
                // Loads the neighbour reported by the last displayTaskCheck; with the initial "-1"
                // the user only gets a message.
                if (!TextUtils.isEmpty(nextId) && !"-1".equals(nextId)) {
                    loadSubmitDetail(nextId);
                } else {
                    showMessage("没有下一个任务");
                }

                break;
            case R.id.tvUp:
            case R.id.tv_up: //上一个
                if (!TextUtils.isEmpty(preId) && !"-1".equals(preId)) {
                    loadSubmitDetail(preId);
                } else {
                    showMessage("没有上一个任务");
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful reject, the next submission known before rejecting is loaded, so
        // review moves forward instead of reloading the rejected one.
        if (resultCode == RESULT_OK && requestCode == 10) {
            loadSubmitDetail(nextId);
        }
    }

    @NonNull
    @Override
    public TaskManagePresenter createPresenter() {
        return new TaskManagePresenter(this);
    }


    @Override
    public void displayDynamicRecords(MangerDynamicRecordsInfo info) {

    }

    @Override
    public void displayModifiedTasks(List<ModifyTaskInfo> tasks) {
        // Replaces the history list wholesale with whatever list the presenter delivers.
        modifyListAdapter.setNewData(tasks);
    }

    @Override
    public void displayManageMessage(String message, String confirm) {

    }

    @Override
    public void displayManageHint(String message) {

    }

    @Override
    public void onManageRefreshed(int index) {
        // Index 4 matches the pass request sent from the confirm dialog; other indexes are ignored
        // here.
        if (index == 4) {
            showMessage("审核成功");
            loadSubmitDetail(nextId);
        }
    }

    @Override
    public void onManageStatus(int status, String text) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-applies the floating contact view's layout whenever the window regains focus.
        if (hasFocus) {
            contactHelper.resetLayoutParams();
        }
    }

    @Override
    public void onManageResult(int index, String message) {
        // Index 500 swaps the content and bottom bar for the empty layout and shows the
        // presenter's message; other indexes change nothing.
        if (index == 500) {
            llContent.setVisibility(View.GONE);
            myPublishDetailBottom.setVisibility(View.GONE);
            llNoDatLayout.setVisibility(View.VISIBLE);
            ivEmpty.setImageResource(R.mipmap.zkbk_notask);
            tvEmptyTip.setText(message);

        }
    }

    @Override
    public void displayOrder(OrderInfo order, int status) {

    }

    @Override
    public void onOrderStatusChanged(int index) {

    }

    @Override
    public void displayManagedTask(MyTaskInfo taskInfo) {

    }

    @Override
    public void displayModifyCount(ModifyTaskCountInfo modifyTaskCountInfo, String taskId) {

    }

    @Override
    public void displayOneHour(OneHourInfo oneHourInfo) {

    }

    @Override
    public void onManageCountUpdated(int index) {

    }

    @Override
    public void displaySuperiorTask(TaskSuperiorInfo superiorTaskInfo) {

    }

    @Override
    public void onManageIndexChanged(int index) {

    }

    @Override
    public void displayTaskCheck(TaskCmpCheck checkInfo) {
        // The content is shown before the null check, so a null result leaves the earlier views
        // and checkInfo in place.
        llNoDatLayout.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);

        myPublishDetailBottom.setVisibility(View.VISIBLE);
        if (checkInfo != null) {
            // Screenshots and reject logs are requested with the id from this result, before it is
            // stored in checkInfo.
            loadCheckPics(checkInfo.getSubmitId());
            if (showModifyList) {
                loadTaskDetail();
            }

            this.checkInfo = checkInfo;

            // Counts are shown with the getters as named, including getUnCheckAccout.
            tvAudited.setText("已审核: " + checkInfo.getCheckedAccount() + "个");
            tvPendingReview.setText("待审核: " + checkInfo.getUnCheckAccout() + "个");
            this.userDetail = checkInfo.getUserDetailVO();
            if (checkInfo.getUserDetailVO() != null) {
                ImageLoadUtil.loadImageWithHolder(this, checkInfo.getUserDetailVO().getIco(), ivUserIcon);
                tvUserName.setText(checkInfo.getUserDetailVO().getAlias() + "(ID: " + checkInfo.getUserDetailVO().getUserId() + ")");
            }
            tvSubmitTime.setText("提交时间：" + checkInfo.getSubmitTime());
            tv_apply_time.setText("报名时间：" + TimeUtils.formatTimestamp(checkInfo.getApplyTime(), ""));
            // The first-view line is only made visible here and never hidden by this method, so
            // once shown it stays visible on later loads.
            if (checkInfo.getFirtViewTime() > 10) {
                tvCheckLookTime.setText("首次查看时间：" + TimeUtils.formatTimestamp(checkInfo.getFirtViewTime(), ""));
                tvCheckLookTime.setVisibility(View.VISIBLE);
            }

            // Each load builds a new grid adapter with two columns, replacing the previous
            // submission's pictures.
            recyVerPic.setLayoutManager(new GridLayoutManager(this, 2));
            CheckPicsAdapter picsAdapter = new CheckPicsAdapter(checkInfo.getCheckPics());
            recyVerPic.setAdapter(picsAdapter);

            final List<String> mVerifyPics;
            // The URL list and click listener exist only when the submission has pictures; a tap
            // opens the preview at the tapped index over all URLs, with the submitter, submit time
            // and task number.
            if (checkInfo.getCheckPics() != null && checkInfo.getCheckPics().size() > 0) {
                mVerifyPics = new ArrayList<>();
                for (CheckPics item : picsAdapter.getData()) {
                    mVerifyPics.add(item.getUrl());
                }
                picsAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
                    PreviewPictureDialog dialog = new PreviewPictureDialog(this);
                    dialog.showInfo(userDetail, checkInfo.getSubmitTime(), checkInfo.getTaskNo());
                    dialog.showImages(mVerifyPics, position);
                    dialog.show();
                });
            }


            // A missing apply text still shows the label, which is why the long-press copy checks
            // the length.
            String applyText = TextUtils.isEmpty(checkInfo.getApplyText()) ? "" : checkInfo.getApplyText();
            tvVerifyText.setText("文字验证: " + applyText);
            // 申请者回复文字----------------
            if (!TextUtils.isEmpty(checkInfo.getReplyText())) {
                llReplyContent.setVisibility(View.VISIBLE);
                tvReplyContent.setText("回复内容：" + checkInfo.getReplyText());
            } else {
                llReplyContent.setVisibility(View.GONE);
            }

            // These ids drive the up/next buttons and the automatic advance after pass and reject.
            nextId = checkInfo.getNextId();
            preId = checkInfo.getPreId();

            // Keeps the floating contact view tied to the submission now on screen.
            contactHelper.setSubId(checkInfo.getSubmitId());
            contactHelper.setTaskId(checkInfo.getTaskId());

            // Examine text is shown only in examine mode and only when present; otherwise the view
            // is hidden so a previous value does not linger.
            if (isExamine && !TextUtils.isEmpty(checkInfo.getExamineText())) {
                this.tv_examine.setText(checkInfo.getExamineText());
                tv_examine.setVisibility(View.VISIBLE);
            } else {
                tv_examine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends the task id as "id" to submitExamine; it is called only when showModifyList is set.
     */
    private void loadTaskDetail() {
        Map map = new HashMap<>();
        map.put("id", taskId);
        getPresenter().submitExamine(map);
    }


    /**
     * The parameter shadows the nextId field and can be any submission id; an empty id sends only
     * taskId. Examine mode uses loadSummary, otherwise loadGroups, and both answer through
     * displayTaskCheck.
     */
    private void loadSubmitDetail(String nextId) {
        Map map = new HashMap();
        map.put("taskId", taskId);
        if (!TextUtils.isEmpty(nextId)) {
            map.put("taskSubmitId", nextId);
        }
        //isExamine 审核看带的 详情
        if (isExamine) {
            getPresenter().loadSummary(map);
        } else {
            getPresenter().loadGroups(map);
        }
    }


    /* 加载 审核截图*/
    private void loadCheckPics(String subId) {
        // An empty id skips the request; "all" is sent as 1 together with the submission id.
        if (!TextUtils.isEmpty(subId)) {
            Map map = new HashMap();
            map.put("submitId", subId);
            map.put("all", 1);
            getPresenter().loadCounts(map);
        }
    }

    // 驳回 审核 列表
    @Override
    public void displayRejectInfo(RejectAndExamineInfo rejectInfo) {
        // A null result leaves both lists untouched; missing details clear the submission list
        // while the reject logs are still applied.
        if (rejectInfo == null) return;
        subListAdapter.setNewData(rejectInfo.getDetails() != null ? rejectInfo.getDetails().getRecords() : null);
        rejectListAdapter.setNewData(rejectInfo.getRejectLogs());
    }

    @Override
    public void onManageFlagChanged(boolean flag, String taskId) {

    }
}
