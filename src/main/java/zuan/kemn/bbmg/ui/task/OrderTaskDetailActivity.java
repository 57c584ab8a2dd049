/*
 * Shows one submitted task order, identified by the submitId intent extra, and offers the actions
 * that apply to it. initAllMembersView reads the extras and the page mode, then asks the presenter
 * for the detail. displayTaskDetail is the view callback that receives the loaded detail: it fills
 * the views and stores taskDetail, taskRejectInfo and sessionId for later clicks. onClick turns
 * taps into either a new screen or a confirmation dialog whose confirm sends a loadPage request,
 * and onTaskSubmitted handles result codes, mostly by setting RESULT_OK and closing. sessionId can
 * also arrive through an EventBus ShSessionBean, and it decides whether the customer-service
 * button opens an existing chat or the appeal form.
 */
package zuan.kemn.bbmg.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.view.TaskActionView;
import app.presenter2.TaskInfoPresenter;

import app.R;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import app.info.SessionList;
import app.info.ShSessionBean;
import app.info.TaskAutoRejectInfo;
import app.info.task.CheckPics;
import app.info.task.TaskDetailInfo;
import app.info.task.TaskInfo;
import app.info.task.UserDetail;
import zuan.kemn.bbmg.ui.me.MyStoreActivity;
import app.ui.message.ChatActivity;
import app.ui.message.ChatMsgAppealModelActivity;
import zuan.kemn.bbmg.util.TipUntil;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;
import app.widget.dialog.PreviewPictureDialog;
import app.widget.dialog.TaskAutoRejectDialog;
import app.widget.dialog.MessageDialog;

/**
 * 订单详情
 */

public class OrderTaskDetailActivity extends BaseMVPActivity<TaskActionView, TaskInfoPresenter> implements TaskActionView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_two)
    TextView tvRightTwo;
    @BindView(R.id.iv_user_icon)
    ImageView iv_user_icon;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_submit_time)
    TextView tv_submit_time;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_type)
    ImageView img_type;
    @BindView(R.id.tv_task_title)
    TextView tv_task_title;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.btn_reason)
    TextView btnReason;
    @BindView(R.id.ll_bottom)
    View ll_bottom;
    @BindView(R.id.tv_fail_reason)
    TextView tvFailReason;
    @BindView(R.id.rcly_verification_pic)
    RecyclerView rclyVerificationPic;
    @BindView(R.id.rcly_reject_pic)
    RecyclerView rclyRejectPic;
    @BindView(R.id.tvVerifyText)
    TextView tvVerifyText;
    @BindView(R.id.tvCheckLookTime)
    TextView tvCheckLookTime;
    @BindView(R.id.btn_pass)
    TextView btn_pass;

    /**
     * Page mode from the intentTypeKey extra. "look_detail" hides the bottom action bar, and
     * "look_reject" retitles the page and turns the second top-right button into a give-up action.
     * Any other value, or null, keeps the default layout.
     */
    String pageMode = "";

    /**
     * Copied from intent extras in initAllMembersView. submitId is sent with the pass request and
     * forwarded to the re-submit screen, and taskId opens the new task screen after result code 3.
     */
    String submitId;
    String taskId;
    /**
     * Read from the isShowPass extra with a default of false; only when it is true is the pass
     * button made visible.
     */
    boolean showPass;
    /**
     * Session id for the customer-service chat, where 0 means none is known. It is set by an
     * EventBus ShSessionBean or overwritten by the detail's shId, whichever arrives last, and the
     * btn_to_customer branch checks it for > 0.
     */
    long sessionId = 0;
    /**
     * Last detail received by displayTaskDetail. It is null until then, so click cases that need
     * it do nothing before the load finishes.
     */
    TaskDetailInfo taskDetail;
    /**
     * Auto-reject info taken from the detail. It is passed to TaskAutoRejectDialog, and when its
     * rejected flag is 1 it makes the reason button visible.
     */
    TaskAutoRejectInfo taskRejectInfo = null;

    /**
     * Requests the detail with the submitId extra and version 1. The request is skipped when no
     * presenter exists, and the views then stay empty.
     */
    private void loadTaskDetail() {
        if (getPresenter() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("submitId", getIntent().getStringExtra(AppConstants.submitIdKey));
            map.put("version", 1);
            getPresenter().loadData(map);
        }
    }

    /**
     * Runs on the main thread when an ShSessionBean is posted on EventBus. A null event is ignored
     * and keeps the previous sessionId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(ShSessionBean shSessionBean) {
        if (shSessionBean != null) {
            sessionId = shSessionBean.getSessionId();
        }
    }

    @NonNull
    @Override
    public TaskInfoPresenter createPresenter() {
        return new TaskInfoPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_order_task_detail;
    }


    /**
     * The extras must be read before the mode checks and before loadTaskDetail, because the later
     * callbacks and clicks rely on these fields.
     */
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(0x43e);
        ivLeft.setImageResource(R.drawable.ic_back);
        pageMode = getIntent().getStringExtra(AppConstants.intentTypeKey);
        submitId = getIntent().getStringExtra(AppConstants.submitIdKey);
        taskId = getIntent().getStringExtra(AppConstants.taskIdKey);
        showPass = getIntent().getBooleanExtra("isShowPass", false);
        // Customers get the history-review label at once; displayTaskDetail may set the label
        // again after loading.
        if (AppUtils.isCustomer()) tvRightTwo.setText("历史审核");
        if (showPass) btn_pass.setVisibility(View.VISIBLE);
        tvTitle.setText("详情");
        // The title defaults to details. Reject mode changes it to the rejection-reason title,
        // while detail-only mode hides the bottom bar instead.
        if ("look_detail".equals(pageMode)) {
            ll_bottom.setVisibility(View.GONE);
        } else if (isRejectMode()) {
            tvTitle.setText("驳回原因");
        }
        loadTaskDetail();
    }

    private boolean isRejectMode() {
        return "look_reject".equals(pageMode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from a child started with request code 1082 is passed on: this screen also
        // reports OK and closes.
        if (requestCode == 1082 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Taps that need another screen set intent and reach the single startActivity at the end.
     * Branches that open their own activity, show a dialog or return early leave intent null, so
     * nothing else is started.
     */
    @OnClick({R.id.ll_back, R.id.tv_right, R.id.tv_right_two, R.id.btn_cancel, R.id.btn_re_submit, R.id.btn_to_customer, R.id.img_type,
            R.id.btn_pass, R.id.btn_reason, R.id.tv_re_upload, R.id.ll_user_info, R.id.btn_chat})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right:
            // Both the top-right button and re-submit open NewTaskDetailActivity with the task id
            // and isAppeal flag from this screen's own intent. submitId is added only when it is
            // non-empty.
            case R.id.btn_re_submit:
                intent = new Intent(OrderTaskDetailActivity.this, NewTaskDetailActivity.class);
                intent.putExtra(AppConstants.taskIdKey, getIntent().getStringExtra(AppConstants.taskIdKey));
                intent.putExtra("isAppeal", getIntent().getBooleanExtra("isAppeal", false));
                if (!TextUtils.isEmpty(submitId)) {
                    intent.putExtra(AppConstants.submitIdKey, submitId);
                }
                break;
            case R.id.btn_cancel:
                // Confirming sends the submitId extra with request type 1, the same code that
                // onTaskSubmitted reports as a given-up task.
                String cancelDialogContent = TipUntil.Companion.getKeyString("cancel_dialog_content");
                new MessageDialog(OrderTaskDetailActivity.this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        if (getPresenter() != null) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("submitId", getIntent().getStringExtra(AppConstants.submitIdKey));
                            getPresenter().loadPage(map, 1);
                        }
                    }
                })
                        .setDetailVisibility(View.GONE)
                        .setTitleTextPlain(cancelDialogContent)
                        .setConfirmTextRes(R.string.confirm)
                        .setCancelTextRes(R.string.cancel)
                        .show();
                break;
            case R.id.btn_to_customer:
                // Nothing happens before the detail has loaded. With a known session (sessionId >
                // 0) the existing chat opens directly, titled with the user number when one
                // exists. Otherwise the appeal-reason form opens, with flags asking it to create
                // the session.
                if (null != taskDetail) {
                    if (sessionId > 0) {
                        SessionList sessionList = new SessionList();
                        sessionList.setSessionType(1);
                        sessionList.setSubId(taskDetail.getId());
                        sessionList.setTaskId(taskDetail.getTaskId());
                        String userNo = AppUtils.getUserNo();
                        if (!TextUtils.isEmpty(userNo)) {
                            sessionList.setSessionTitle("[" + userNo + "]-申诉");
                        }
                        Intent chatIntent = new Intent(OrderTaskDetailActivity.this, ChatActivity.class);
                        chatIntent.putExtra("data", sessionList);
                        startActivity(chatIntent);
                    } else {
                        intent = new Intent(OrderTaskDetailActivity.this, ChatMsgAppealModelActivity.class);
                        intent.putExtra("title", "添加申诉理由");
                        intent.putExtra("userType", 1);
                        intent.putExtra("submitId", taskDetail.getId());
                        intent.putExtra(AppConstants.taskIdKey, taskDetail.getTaskId());
                        intent.putExtra("isCreateSh", true);
                        intent.putExtra(AppConstants.intentTypeKey, 1);
                    }
                }
                break;
            case R.id.tv_right_two:
                // Needs the loaded detail. In reject mode this button reads give up, so it asks
                // for confirmation, sends request type 1 and returns without starting anything. In
                // other modes it opens MyPublishDetailActivity for this submission.
                if (null == taskDetail) return;
                if (isRejectMode()) {
                    new MessageDialog(OrderTaskDetailActivity.this, new MessageDialog.ConfirmListener2() {
                        @Override
                        public void confirmListener() {
                            if (getPresenter() != null) {
                                if (getPresenter() != null) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("submitId", getIntent().getStringExtra(AppConstants.submitIdKey));
                                    getPresenter().loadPage(map, 1);
                                }
                            }
                        }
                    })
                            .setCancelTextRes(R.string.cancel)
                            .setConfirmTextRes(R.string.confirm)
                            .setDetailTextRes(R.string.confirm_order_ignore)
                            .setTitleTextPlain("确认放弃该任务吗？")
                            .setCancelable(false)
                            .show();
                    return;
                }
                intent = new Intent(OrderTaskDetailActivity.this, MyPublishDetailActivity.class);
                intent.putExtra("taskId", getIntent().getStringExtra(AppConstants.taskIdKey));
                intent.putExtra("taskSubmitId", taskDetail.getId());
                intent.putExtra(AppConstants.checkSuccessKey, true);
                intent.putExtra("isShow_modify_list", true);
                break;
            case R.id.btn_reason:
                showRejectDialog();
                break;
            case R.id.btn_pass:
                // Passing sends the submitId field with request type 4. onTaskSubmitted handles
                // code 4 by showing a toast and closing without setting a result.
                MessageDialog dialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        if (getPresenter() != null) {
                            Map<String, Object> mapTmp = new HashMap<>();
                            mapTmp.put("submitId", submitId);
                            getPresenter().loadPage(mapTmp, 4);
                        }
                    }
                });
                dialog
                        .setDetailTextRes(R.string.confirm_order_ignore)
                        .setTitleTextPlain("确定通过该任务？")
                        .setConfirmTextRes(R.string.confirm)
                        .setCancelTextRes(R.string.cancel)
                        .show();
                break;
            case R.id.img_type:
                // Opens the publisher's store page; this is skipped when the detail or its
                // publisher is missing.
                if (null != taskDetail && null != taskDetail.getPuber()) {
                    intent = new Intent(OrderTaskDetailActivity.this, MyStoreActivity.class);
                    intent.putExtra(AppConstants.userNameKey, taskDetail.getPuber().getAlias());
                    intent.putExtra(AppConstants.sessionUserIdKey, taskDetail
                            .getPuber().getId());
                }
                break;
            case R.id.tv_re_upload:
                // Re-upload hands the submitId to RestartUploadActivity, then sets OK and closes
                // this screen, so the caller receives OK. An empty id does nothing.
                String resubmitId = getIntent().getStringExtra(AppConstants.submitIdKey);
                if (!TextUtils.isEmpty(resubmitId)) {
                    Intent uploadIntent = new Intent(OrderTaskDetailActivity.this, RestartUploadActivity.class);
                    uploadIntent.putExtra("submitId", resubmitId);
                    startActivity(uploadIntent);
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case R.id.ll_user_info:
                // Same store page as img_type, but for the submitting user instead of the
                // publisher.
                if (null != taskDetail && null != taskDetail.getUserDetail()) {
                    intent = new Intent(OrderTaskDetailActivity.this, MyStoreActivity.class);
                    intent.putExtra(AppConstants.userNameKey, taskDetail.getUserDetail().getAlias());
                    intent.putExtra(AppConstants.sessionUserIdKey, taskDetail
                            .getUserDetail().getId());
                }
                break;
            case R.id.btn_chat:
                // Opens the publisher chat session for this task and submission, once the detail
                // has loaded.
                if (null != taskDetail) {
                    intent = new Intent(OrderTaskDetailActivity.this, ChatActivity.class);
                    SessionList chatSession = new SessionList();
                    chatSession.setSessionType(ChatActivity.SESSION_TYPE_PUBLISHER);
                    chatSession.setTaskId(taskDetail.getTaskId());
                    chatSession.setSubId(taskDetail.getId());
                    intent.putExtra("data", chatSession);
                }
                break;
        }

        if (null != intent) {
            startActivity(intent);
        }
    }

    @Override
    public void onTaskSubmitted(String s, int retCode) {
        switch (retCode) {
            case 0:
                showMessage("回复成功");
                setResult(RESULT_OK);
                break;
            case 1://放弃任务
                showMessage("放弃任务成功");
                setResult(RESULT_OK);
                break;
            case 3:
                setResult(RESULT_OK);
                Intent neoIntent = new Intent(this, NewTaskDetailActivity.class);
                neoIntent.putExtra(AppConstants.taskIdKey, taskId);
                startActivity(neoIntent);
                break;
            case 4://通过
                showMessage("任务审核通过");
                break;
            default:
                return;
        }
        finish();
    }

    @Override
    public void displayTaskDetail(TaskDetailInfo taskDetail) {
        if (null == taskDetail) return;
        this.taskDetail = taskDetail;
        this.taskRejectInfo = taskDetail.getTaskRejectDto();
        sessionId = this.taskDetail.getShId();
        // The examine text is inserted into an HTML string resource and rendered as styled text.
        Spanned passSpan = Html.fromHtml(getResources().getString(R.string.task_detail_check_look, taskDetail.getExamineText()));
        tvFailReason.setText(passSpan);
        if (null != taskDetail.getCheckPics() && taskDetail.getCheckPics().size() > 0) {
            rclyVerificationPic.setLayoutManager(new GridLayoutManager(this, 2));
            CheckPicsAdapter picsAdapter = new CheckPicsAdapter(taskDetail.getCheckPics());
            rclyVerificationPic.setAdapter(picsAdapter);
            // URLs are collected in the adapter's list order, so a tapped position maps to the
            // right image: position 1 of [a, b] previews b.
            final ArrayList<String> imageUrls = new ArrayList<>();
            for (CheckPics pics : taskDetail.getCheckPics()) {
                imageUrls.add(pics.getUrl());
            }
            picsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PreviewPictureDialog previewPictureDialog = new PreviewPictureDialog(OrderTaskDetailActivity.this);
                    previewPictureDialog.showImages(imageUrls, position);
                    previewPictureDialog.show();
                }
            });
        }
        // Shows the remarker text after the text-verification label, or hides the row when the
        // text is null or empty.
        String verifyString = "";
        if (TextUtils.isEmpty(taskDetail.getRemarker())) {
        } else {
            verifyString = taskDetail.getRemarker();
        }
        if (TextUtils.isEmpty(verifyString)) {
            tvVerifyText.setVisibility(View.GONE);
        } else {
            tvVerifyText.setText("文字验证: " + verifyString);
            tvVerifyText.setVisibility(View.VISIBLE);
        }
        // subPics holds a JSON array of strings. For example "[\"a.jpg\",\"b.jpg\"]" parses into
        // two items shown in a two-column grid, and the same list backs the preview dialog.
        if (!TextUtils.isEmpty(taskDetail.getSubPics())) {
            List<String> subPicsList = new Gson().fromJson(taskDetail
                    .getSubPics(), new TypeToken<List<String>>() {
            }.getType());
            RejectPicsAdapter rejectPicsAdapter = new RejectPicsAdapter(subPicsList);
            rclyRejectPic.setLayoutManager(new GridLayoutManager(this, 2));
            rclyRejectPic.setAdapter(rejectPicsAdapter);
            ArrayList<String> imageUrls = new ArrayList<>();
            if (subPicsList != null && subPicsList.size() > 0) {
                imageUrls.addAll(subPicsList);
            }
            rejectPicsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PreviewPictureDialog previewPictureDialog = new PreviewPictureDialog(OrderTaskDetailActivity.this);
                    previewPictureDialog.showImages(imageUrls, position);
                    previewPictureDialog.show();
                }
            });
        }

        UserDetail userDetail = taskDetail.getUserDetail();

        if (null != userDetail) {
            ImageLoadUtil.loadImageWithHolder(OrderTaskDetailActivity.this, userDetail.getIco(), iv_user_icon);
            tv_user_name.setText(userDetail.getAlias() + "（ID: " + userDetail.getUserId() + "）");
        }

        tv_submit_time.setText("提交时间：" + TimeUtils.formatTimestamp(taskDetail.getSubTime(), TimeUtils.dateTimePattern));
        tvApplyTime.setText("报名时间：" + TimeUtils.formatTimestamp(taskDetail.getClaimTime(), TimeUtils.dateTimePattern));
        // Only timestamps above 10 show the first-view row, so 0 or any small value leaves the row
        // in its layout state.
        if (taskDetail.getFirtViewTime() > 10L) {
            tvCheckLookTime.setVisibility(View.VISIBLE);
            tvCheckLookTime.setText("首次查看时间：" + TimeUtils.formatTimestamp(taskDetail.getFirtViewTime(), TimeUtils.dateTimePattern));
        }
        // Label for the second top-right button: history review when the current user owns the
        // submission's account or is a customer, give up in reject mode, and empty otherwise.
        if (AppUtils.getUserId().equals(taskDetail.getAccoutId()) || AppUtils.isCustomer()) {
            tvRightTwo.setText("历史审核");
        } else if (!isRejectMode()) {
            tvRightTwo.setText("");
        } else {
            tvRightTwo.setText("放弃");
        }
        UserDetail puber = taskDetail.getPuber();
        if (null != puber) {
            ImageLoadUtil.loadImageWithHolder(OrderTaskDetailActivity.this, puber.getIco(), img_type);
        }
        TaskInfo taskInfo = taskDetail.getTaskDetail();
        if (null != taskInfo) {
            // The title joins taskNo and title with a dash; for taskNo 12 and title Survey it
            // reads "12-Survey".
            tv_task_title.setText(taskInfo.getTaskNo() + "-" + taskInfo.getTitle());
            // The amount comes from the outer detail, not from taskInfo. PriceUtil formats it and
            // a plus sign is put in front.
            String price = PriceUtil.fenToYuanBoxed(taskDetail.getTaskAmout());
            tv_money.setText("+" + price);
            tv_project_name.setText(taskInfo.getTagName());
            tv_type_name.setText(taskInfo.getTypeName());
        }
        // This code only ever shows the reason button and never hides it, so the button stays
        // hidden unless the rejected flag is exactly 1.
        if (null != taskRejectInfo && taskRejectInfo.getRejected() == 1) {
            btnReason.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the auto-reject dialog with the stored reject info, which is null until a detail has
     * loaded.
     */
    private void showRejectDialog() {
        TaskAutoRejectDialog dialog = new TaskAutoRejectDialog(this, taskRejectInfo);
        dialog.show();
    }
}
