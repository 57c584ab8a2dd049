/*
 * Shows one task's details and lets the current user sign up, carry out its steps, upload proof
 * images and submit the result. The initial load either shows a TaskDetailInfo passed in the
 * intent or asks TaskDetailPresenter for data, and the presenter answers through the
 * TaskDetailView callbacks (displayTaskDetail, displayRecords, displayComments, onTaskActionResult
 * and others). displayTaskDetail fills every section, stores the task in taskDetail and copies its
 * status into checkStatus and the step adapter; the bottom bar, step clicks and dialogs then
 * branch on that status. Picked images go through onActivityResult to uploadImage and on to OSS,
 * and upload progress and results are written back into the step rows by adapter position.
 */
package zuan.kemn.bbmg.change;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import callback.OrderSubmitListener;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import app.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import app.view.TaskDetailView;



import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import com.luck.picture.lib.PictureSelector;

import app.presenter2.TaskDetailPresenter;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.TaskWebActivity;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import app.info.Credentials;
import app.info.SessionList;
import app.info.ZbInfoBean;
import app.info.task.GrabSuccess;
import app.info.task.RecordInfo;
import app.info.task.TaskCheckPicsInfo;
import app.info.task.TaskCommentInfo;
import app.info.task.TaskDetailInfo;
import app.info.task.TaskStepDetailsInfo;
import app.info.task.TaskSuperiorInfo;
import app.info.task.UserDetail;
import app.model.TaskSubmittedEvent;
import zuan.kemn.bbmg.ui.HomeTopTaskAdapter;
import zuan.kemn.bbmg.ui.PlayVideoWbActivity;
import zuan.kemn.bbmg.ui.answer.AnswerGuideActivity;
import zuan.kemn.bbmg.ui.me.MemberCenterActivity;
import zuan.kemn.bbmg.ui.me.MyStoreActivity;
import app.ui.message.ChatActivity;
import zuan.kemn.bbmg.ui.redpacket.RedPacketRecordActivity;
import zuan.kemn.bbmg.ui.report.UserReportActivity;
import zuan.kemn.bbmg.ui.task.NewHandTaskActivity;
import zuan.kemn.bbmg.ui.task.OrderTaskDetailActivity;
import zuan.kemn.bbmg.ui.task.TaskCommentActivity;
import zuan.kemn.bbmg.ui.task.TaskCommentAdapter;
import zuan.kemn.bbmg.ui.task.UploadVerificationSuccessActivity;
import zuan.kemn.bbmg.util.Analytics;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.AppUtils2;
import zuan.kemn.bbmg.util.DeviceUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.ImageSaver;
import zuan.kemn.bbmg.util.IntentRouter;
import zuan.kemn.bbmg.util.OrderCountdownTimer;
import zuan.kemn.bbmg.util.OssHelper;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.QrCodeUtils;
import zuan.kemn.bbmg.util.StoragePathUtils;
import zuan.kemn.bbmg.util.TimeUtils;
import zuan.kemn.bbmg.util.TipUntil;
import zuan.kemn.bbmg.util.ViewAnimUtils;
import zuan.kemn.bbmg.widget.PlayingView;
import app.widget.dialog.ConfirmDialog;
import app.widget.dialog.ImageDialog;
import app.widget.dialog.MakeTaskTipDialog;
import app.widget.dialog.MessageDialog;
import app.widget.dialog.NoticePopup;
import app.widget.dialog.PreviewPictureDialog;
import zuan.kemn.bbmg.widget.qmui.QMUILinearLayout;

public class NewTaskDetailActivity extends BaseMVPActivity<TaskDetailView,TaskDetailPresenter> implements TaskDetailView, OrderSubmitListener {
    /**
     * Static, so it is shared by every instance of this activity, including the copies opened from
     * the recommend grid and the parent-task link. Destroying any instance clears its callbacks
     * and sets it to null, so displayGrabSuccess recreates it when it finds null.
     */
    public static Handler sharedHandler = new Handler();
    @BindView(R.id.ll_white_member_money)
    View ll_white_member_money;
    @BindView(R.id.ll_member_open)
    View ll_member_open;

    @BindView(R.id.ll_tt)
    QMUILinearLayout ll_tt;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.img_circle)
    View img_circle;
    @BindView(R.id.img_circle_frag)
    View img_circle_frag;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.start_step)
    View start_step;

    @BindView(R.id.tv_super_task_name)
    TextView tv_super_task_name;
    @BindView(R.id.tv_super_task_no)
    TextView tv_super_task_no;

    @BindView(R.id.tv_super_task_status)
    TextView tv_super_task_status;


    @BindView(R.id.ll_super_task_info)
    View ll_super_task_info;
    @BindView(R.id.ll_task_explain)
    View ll_task_explain;

    @BindView(R.id.ll_time)
    View llTime;
    @BindView(R.id.tv_time_limit)
    TextView tvTimeLimit;
    @BindView(R.id.tv_time_unit)
    TextView tvTimeUnit;
    @BindView(R.id.tv_remindingNum)
    TextView tvRemindingNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_task_no)
    TextView tv_task_no;

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_projectName)
    TextView tvProjectName;
    @BindView(R.id.tv_check_day)
    TextView tvCheckDay;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_taskTitle)
    TextView tvTaskTitle;


    @BindView(R.id.rcy_recommend)
    RecyclerView rcy_recommend;
    @BindView(R.id.btn_step_share)
    View btn_step_share;
    @BindView(R.id.img_user_header)
    ImageView img_user_header;
    @BindView(R.id.ll_bottom)
    View llBottom;
    @BindView(R.id.btn_contact)
    View btn_contact;
    @BindView(R.id.btn_change_task)
    View btn_change_task;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.btn_gag_contact)
    TextView btnGagContact;
    @BindView(R.id.tv_grab)
    TextView tvGrab;
    @BindView(R.id.ll_recommend)
    View ll_recommend;
    @BindView(R.id.recy_step)
    RecyclerView stepRcView;
    @BindView(R.id.rcyComment)
    RecyclerView rcyComment;
    /**
     * Holds the step rows shown in stepRcView. Upload, validation and collectCheckPics read and
     * write the step items through its getData list. onDestroy sets it to null, and late upload
     * callbacks check for null before touching it.
     */
    NewTaskStepAdapter stepAdapter;
    @BindView(R.id.iv_member)
    ImageView iv_member;
    @BindView(R.id.tv_remark_title)
    TextView tvRemarkTitle;

    /**
     * The last task shown by displayTaskDetail. Click handlers and presenter callbacks read its
     * id, status and user data. It is null until the first successful load and again after
     * onDestroy.
     */
    TaskDetailInfo taskDetail;

    HomeTopTaskAdapter recommendAdapter;
    @BindView(R.id.task_rat_bar)
    RatingBar ratingBar;
    /**
     * Cached OSS client and its credentials. uploadImage fills both on the first successful init,
     * and later uploads reuse them without another init.
     */
    OSS oss;
    Credentials credentials;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_device)
    TextView tv_device;
    ImageDialog pendingDialog;
    /**
     * Starts as the intent's task id and is replaced by the loaded task's id in displayTaskDetail.
     */
    String taskId;
    boolean lookHistory;

    @BindView(R.id.tv_do_task_tip)
    TextView tv_do_task_tip;
    @BindView(R.id.tv_repeat_tip)
    TextView tv_repeat_tip;

    @BindView(R.id.ll_pro_des)
    View ll_pro_des;
    @BindView(R.id.tv_pro_tip)
    TextView tv_pro_tip;


    @BindView(R.id.tv_cur_money)
    TextView tv_cur_money;
    @BindView(R.id.ll_cur_money)
    View ll_cur_money;
    @BindView(R.id.tv_white_money)
    TextView tv_white_money;
    @BindView(R.id.img_packet_flag)
    View img_packet_flag;

    @BindView(R.id.tv_appeal_count)
    TextView tv_appeal_count;
    @BindView(R.id.tv_score)
    TextView tv_score;

    @BindView(R.id.tv_task_rule)
    TextView tv_task_rule;
    /**
     * Id of the user's submission for this task. It comes from the intent, is replaced by each
     * loaded task and by a successful sign-up, and chooses the request path in loadTaskData.
     */
    private String submitId;
    ZbInfoBean zbInfo;
    @BindView(R.id.ll_zb)
    View ll_zb;
    @BindView(R.id.zb_play_view)
    PlayingView zb_play_view;
    @BindView(R.id.zb_circle)
    TextView zb_circle;
    @BindView(R.id.btn_open_member)
    TextView btn_open_member;
    @BindView(R.id.tv_member_money)
    TextView tv_member_money;
    @BindView(R.id.tv_member_money_des)
    TextView tv_member_money_des;

    @BindView(R.id.tv_finish_num)
    TextView tv_finish_num;
    /**
     * Set only in displayTaskDetail, and only when the publisher's user id matches the current
     * user's id (case-insensitive). When true it hides the whole bottom bar, enables uploads in
     * the step adapter and skips the "sign up first" checks on step buttons.
     */
    boolean signedUp;
    @BindView(R.id.ll_comment)
    View ll_comment;
    TaskCommentAdapter commentAdapter;
    /**
     * Task amount from the last displayTaskDetail call. It is passed to the success screen after
     * submission only when it is above zero.
     */
    long amount;
    /**
     * Copied from TaskDetailInfo.getFrisk in displayTaskDetail. A value of 1, together with
     * checkStatus -1, allows the pending ImageDialog.
     */
    private int friskFlag;
    /**
     * Mirror of taskDetail's status, set in displayTaskDetail after updateBottomState has already
     * run. showTipDialog and canShowPendingDialog read it, so it must be assigned before
     * showTipDialog is called.
     */
    private int checkStatus;
    private final int maxLimit = 10;
    /**
     * Created once by startCountdown for the submit deadline, and cancelled and cleared in
     * onDestroy.
     */
    OrderCountdownTimer countDownTimer;

    /**
     * The recommend section is shown only for -1. displayRecords passes -1 or 0 as a show or hide
     * flag for the same reason.
     */
    private void updateRecommendVisibility(int checkStatus){
        ll_recommend.setVisibility(checkStatus == -1 ? View.VISIBLE : View.GONE);
    }
    @BindView(R.id.ll_top_layout)
    View topView;

    /**
     * These defaults are replaced in initAllMembersView by getStringExtra, which returns null when
     * the extra is missing. Every read goes through TextUtils.isEmpty or a constant-first equals,
     * so null is handled the same as empty.
     */
    String shareNo = "";
    String pushTaskId = "";

    /**
     * Stays null until displayRecords runs. While it is null, displayTaskDetail asks the presenter
     * for recommendations instead of updating their visibility.
     */
    List<RecordInfo> recommendList;

    private void showSuperTask(TaskSuperiorInfo taskSuperiorInfo) {
        // A parent task counts as absent when the object is null, its id is empty, or its id is
        // the string "-1". In any of these cases the whole parent-task block is hidden.
        if (taskSuperiorInfo == null || TextUtils.isEmpty(taskSuperiorInfo.getId()) || "-1".equals(taskSuperiorInfo.getId())) {
            ll_super_task_info.setVisibility(View.GONE);
        } else {
            ll_super_task_info.setVisibility(View.VISIBLE);
            tv_super_task_name.setText(taskSuperiorInfo.getTitle());
            tv_super_task_no.setText("编号：" + taskSuperiorInfo.getTaskNo());

            String status;
            // Status 1 gets the finished label. Any other value gets the "go finish" label, which
            // matches the parent-task prompt in onTaskActionDone.
            if (taskSuperiorInfo.getStatus() == 1) {
                status = "已完成";
            } else {
                status = "去完成";
            }
            tv_super_task_status.setText(status);
        }
    }

    MakeTaskTipDialog tipDialog;
    private boolean dialogShown = false;

    /**
     * Runs on every displayTaskDetail call but does something only while the task is open for
     * sign-up (checkStatus -1). The tip dialog appears once per activity when the stored
     * preference is still 0, and the pending dialog is chained to its dismissal so the two are
     * never shown together. If the tip is skipped, the pending dialog is tried immediately.
     * Because dialogShown is set in both branches, later reloads go straight to the pending-dialog
     * check.
     */
    private void showTipDialog() {
        if (checkStatus != -1) {
            return;
        }
        int i = AppUtils.getIntPref(AppConstants.makeTaskTipKey ,0);
        if (i == 0 && !dialogShown) {
            tipDialog = new MakeTaskTipDialog(this, taskId);
            tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    tipDialog = null;
                    showPendingDialog();
                }
            });
            tipDialog.showDialog();
        } else {
            showPendingDialog();
        }
        dialogShown = true;
    }

    /**
     * Used for statuses that offer no action (reviewing, completed, appealing). It shows the
     * contact button and a disabled, tinted tab label instead of the grab button.
     */
    private void showTabState(String text) {
        btn_contact.setVisibility(View.VISIBLE);
        btn_change_task.setVisibility(View.GONE);
        tvTab1.setText(text);
        tvTab1.setEnabled(false);
        tvTab1.setBackgroundColor(getResources().getColor(R.color.light_blue_background));
        tvTab1.setVisibility(View.VISIBLE);
    }

    /**
     * Writes a percentage into the row at position, but only while that row is on screen;
     * off-screen rows are skipped silently. The UI work is wrapped in runOnUiThread so that the
     * OSS progress callback can call this method. The ll_load tag must equal position so that a
     * recycled view now showing another step is not overwritten. A missing tag fails when unboxed
     * to int, and the catch below absorbs that NullPointerException.
     */
    private void updateUploadProgress(final int position, final int progress) {
        try {
            if (stepRcView != null && stepAdapter != null && position < stepAdapter.getItemCount()) {
                View view = stepRcView.getLayoutManager().findViewByPosition(position);
                if (view == null || stepRcView.getChildViewHolder(view) == null)
                    return;
                final BaseViewHolder viewHolder = (BaseViewHolder) stepRcView.getChildViewHolder(view);
                view.getTag();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (viewHolder != null
                                && viewHolder.getView(R.id.ll_load) != null
                                && position == (int) viewHolder.getView(R.id.ll_load).getTag()) {
                            viewHolder.setVisible(R.id.ll_load, true);
                            if (viewHolder.getView(R.id.tv_pb) != null && viewHolder.getView(R.id.tv_pb) instanceof TextView) {
                                ((TextView) viewHolder.getView(R.id.tv_pb)).setText(String.valueOf(progress) + "%");
                            }
                            if (viewHolder.getView(R.id.pb_load) != null && viewHolder.getView(R.id.pb_load) instanceof CircularProgressBar) {
                                ((CircularProgressBar) viewHolder.getView(R.id.pb_load)).setProgress(progress);
                            }
                        }
                    }
                });
            }
        } catch (NullPointerException e) {

        }
    }

    boolean backPressed = false;

    /**
     * The dismiss listener is left empty. pendingDialog is kept only so onDestroy can drop the
     * reference.
     */
    private void showPendingDialog() {
        if (canShowPendingDialog()) {
            pendingDialog = new ImageDialog(this);
            pendingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
            pendingDialog.show();
        }
    }

    /**
     * Chooses one of three requests. In history mode only the task id is sent, to submitTask, and
     * shareNo and submitId are ignored. With a submitId the map holds submitId, shareNo if
     * present, and version 1, and goes to loadTasks. Otherwise it holds shareNo if present plus
     * id, userId and version 3, and goes to loadComments. Example: after a sign-up sets submitId
     * "S1" with no shareNo, the map is {submitId=S1, version=1}.
     */
    private void loadTaskData(boolean fromUser){
        Map<String,Object> params = new HashMap<>();
        if (lookHistory){
            params.put("id", taskId);
            getPresenter().submitTask( params);
            return;
        }
        if (!TextUtils.isEmpty(submitId)){
            params.put("submitId", submitId);
        }
        if (!TextUtils.isEmpty(shareNo)){
            params.put("shareNo", shareNo);
        }
        if (!TextUtils.isEmpty(submitId)){
            params.put("version", 1);
            getPresenter().loadTasks( params);
        } else {
            params.put("id", taskId);
            params.put("userId", AppUtils.getUserId());
            params.put("version", 3);
            getPresenter().loadComments( params);
        }
    }

    /**
     * Both conditions come from the last displayTaskDetail call, so the result is false until a
     * task has been shown.
     */
    private boolean canShowPendingDialog() {
        return friskFlag == 1 && checkStatus == -1 ;
    }

    /**
     * Static helper that decides between a failure overlay and no overlay for one row. If fromMsg
     * is true and the row's ll_load tag still equals position, it shows the failure text with
     * progress reset to 0. In every other case, including a failure reported for a row whose tag
     * no longer matches, the overlay is hidden.
     */
    private static void showUploadFailed(boolean fromMsg, BaseViewHolder viewHolder, final int position) {
        try {
            boolean fromFailedMsgA = fromMsg;
            if (fromFailedMsgA && viewHolder != null
                    && viewHolder.getView(R.id.ll_load) != null
                    && position == (int) viewHolder.getView(R.id.ll_load).getTag()) {
                viewHolder.setVisible(R.id.ll_load, true);
                if (viewHolder.getView(R.id.tv_pb) != null && viewHolder.getView(R.id.tv_pb) instanceof TextView) {
                    ((TextView) viewHolder.getView(R.id.tv_pb)).setText("上传失败");
                }
                if (viewHolder.getView(R.id.pb_load) != null && viewHolder.getView(R.id.pb_load) instanceof CircularProgressBar) {
                    ((CircularProgressBar) viewHolder.getView(R.id.pb_load)).setProgress(0);
                }
            } else if (viewHolder != null) {
                viewHolder.setVisible(R.id.ll_load, false);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both calls run at once. saveImage only starts a permission request and saves later in its
     * callback, so the launcher may open before the image is written.
     */
    private void downloadImage(String url) {
        saveImage(url);
        IntentRouter.openWeChatLauncher(this);
    }

    /**
     * Looks up the on-screen row the same way as updateUploadProgress, then shows success or
     * failure on the UI thread. Rows that are off screen or beyond the adapter's count are left
     * unchanged.
     */
    private void updateUploadState(final int position, final boolean fromMsg) {
        try {
            if (stepRcView == null || stepAdapter == null || position >= stepAdapter.getItemCount())
                return;
            View view = stepRcView.getLayoutManager().findViewByPosition(position);
            if (view == null || stepRcView.getChildViewHolder(view) == null)
                return;
            final BaseViewHolder viewHolder = (BaseViewHolder) stepRcView.getChildViewHolder(view);
            runOnUiThread(() -> {
                showUploadFailed(fromMsg, viewHolder, position);
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void saveImage(String url) {
        // An empty or null URL shows a message and never triggers a permission request.
        if (TextUtils.isEmpty(url)) {
            showMessage("图片地址有误");
            return;
        }
        try {
            RxPermissions rxPermissions = new RxPermissions(this);
            // The save happens only if WRITE_EXTERNAL_STORAGE is granted; a denial is ignored
            // without any message.
            rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                            if (granted) {
                                ImageSaver.saveImageFromUrl(NewTaskDetailActivity.this, url);
                            }
                        }
                    });
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void openImagePicker() {

        // Skips opening the picker while the activity is finishing. The picker's result comes back
        // through onActivityResult.
        if (isFinishing())
            return;
        ImageLoadUtil.openImagePicker(NewTaskDetailActivity.this, 1);
    }

    /**
     * Step row that the next picked image belongs to. It is set when the add-image button is
     * tapped and read when the picker result returns, so it must not change between those two
     * events.
     */
    private int stepIndex;

    /**
     * Resizes zb_circle to a square of newDiameter pixels and applies alpha. The cast needs
     * zb_circle's parent to be a RelativeLayout.
     */
    private void updatePulseCircle(float newDiameter, float alpha) {
        try {
            if (zb_circle != null) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) zb_circle.getLayoutParams();
                layoutParams.width = (int) newDiameter;
                layoutParams.height = (int) newDiameter;

                zb_circle.setLayoutParams(layoutParams);
                zb_circle.setAlpha(alpha);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void updateSoftInputMode(List<TaskStepDetailsInfo> taskStepDetailInfoBeans) {

        // An empty or null step list leaves the current soft-input mode unchanged.
        if (taskStepDetailInfoBeans != null && taskStepDetailInfoBeans.size() > 0) {
            // 最后一步需要填写信息时，键盘弹出后调整布局大小
            if (taskStepDetailInfoBeans.get(taskStepDetailInfoBeans.size() - 1).getDtype() == 6) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            } else {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
    }

    /**
     * Ignores a stepIndex that is outside the adapter's count. uploadUrl is cleared so that
     * validateSteps blocks submission until this new upload succeeds. selImgUrl is set to the
     * local path, and putImageToOss checks it on success to accept only the latest pick for the
     * row.
     */
    private void uploadSelectedImage(String imgUrl, long ctime) {
        if (stepAdapter != null && stepAdapter.getItemCount() > stepIndex) {
            List<TaskStepDetailsInfo> datas = stepAdapter.getData();
            TaskStepDetailsInfo data = datas.get(stepIndex);
            data.setUploadUrl("");
            data.setSelImgUrl(imgUrl);
            stepAdapter.setNewData(datas);
            uploadImage(imgUrl, stepIndex, ctime);
        }
    }

    /**
     * On the first upload the OSS client is created asynchronously and cached, and the same path
     * and position are then uploaded. If init fails, a message is shown and the pick is not
     * retried.
     */
    private void uploadImage(final String path, final int position, final long ctime) {
        if (oss != null && credentials != null) {
            putImageToOss(path, oss, credentials, position, ctime);
        } else {
            OssHelper.initOss(NewTaskDetailActivity.this, new OssHelper.InitCallback() {
                @Override
                public void initOssFail() {
                    showMessage("图片配置获取失败");
                }

                @Override
                public void initOssSuccess(OSS oss1, Credentials credential) {
                    oss= oss1;
                    credentials = credential;
                    putImageToOss(path, oss1, credential, position, ctime);
                }
            });
        }
    }

    /**
     * Loops the logo between 0.85 and 1.0 scale, each half taking 600 ms. The listener stays
     * attached to the same ViewPropertyAnimator, so each onAnimationEnd sets the next target and
     * starts another pass. logoScaleUp starts true, so the first end scales back up to 1.0.
     */
    private void startLogoAnimation(){
        logoAnimator = img_logo.animate();
        logoAnimator.scaleX(0.85f)
                .scaleY(0.85f)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(600)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (NewTaskDetailActivity.this.logoScaleUp) {
                            NewTaskDetailActivity.this.logoAnimator.scaleX(1.0f)
                                    .scaleY(1.0f)
                                    .setInterpolator(new DecelerateInterpolator())
                                    .setDuration(600)
                                    .setStartDelay(0);
                        } else {
                            NewTaskDetailActivity.this.logoAnimator.scaleX(0.85f)
                                    .scaleY(0.85f)
                                    .setInterpolator(new AccelerateInterpolator())
                                    .setDuration(600)
                                    .setStartDelay(0);
                        }
                        // Flipped after every pass so that the next end chooses the opposite
                        // direction.
                        NewTaskDetailActivity.this.logoScaleUp = !NewTaskDetailActivity.this.logoScaleUp;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

        // A linear 1.0 to 1.25 pulse that repeats every 600 ms without end, until onDestroy calls
        // end().
        pulseAnimator = ValueAnimator.ofFloat(1.0f, 1.25f);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.setDuration(600);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.addUpdateListener(valueAnimator -> {
            float scale = (float) valueAnimator.getAnimatedValue();
            // Diameter is 54 dp times scale, and alpha is 1.25 minus scale, set to 1.0 while it is
            // above 0.12. Example: scale 1.1 gives 59.4 dp and alpha 0.15, which becomes 1.0.
            // Scale 1.2 gives 64.8 dp and alpha about 0.05, which is kept.
            float newDiameter = DeviceUtils.dpToPx(54) * scale;
            float alpha = 1.25f - scale;
            if (alpha > 0.12) alpha = 1.0f;
            updatePulseCircle(newDiameter, alpha);
        });
        pulseAnimator.start();
    }

    boolean logoScaleUp = true;

    /**
     * Wires the three lists: comments, steps and recommended tasks. The step click handler is the
     * only place that starts image picking or acts on a step's links, QR codes and images.
     */
    private void initAdapter() {
        rcyComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        commentAdapter = new TaskCommentAdapter();
        rcyComment.setAdapter(commentAdapter);

        stepRcView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        stepAdapter = new NewTaskStepAdapter();
        stepRcView.setAdapter(stepAdapter);
        stepAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            private void downloadStepImage(TaskStepDetailsInfo infoBean) {
                downloadImage(infoBean.getUrl());
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_add_img:
                    case R.id.img_add_verification:
                        // Picking is allowed only when the adapter's step state is 0. In any other
                        // state this case breaks and shows the sign-up message.
                        if(stepAdapter.getStepState() == 0){
                            stepIndex = position;
                            openImagePicker();
                            return;
                        }
                        break;
                    case R.id.btn_close_photo:
                        // Clears both the local path and the uploaded URL, so the row shows no
                        // image and fails validateSteps until a new one is uploaded.
                        List<TaskStepDetailsInfo> stepList = stepAdapter.getData();
                        if (stepList != null && stepList.size() > position) {
                            TaskStepDetailsInfo stepItem = stepList.get(position);
                            stepItem.setSelImgUrl("");
                            stepItem.setUploadUrl("");
                            stepAdapter.setData(position,stepItem);
                        }
                        return;
                    case R.id.btn_copy_link:
                        // While step state is -1, a user who is not the publisher is stopped here
                        // with the sign-up message. The same check guards the open-link and QR
                        // buttons below.
                        if(stepAdapter.getStepState() == -1 && !signedUp){
                            showMessage("请点击报名");
                            return;
                        }
                        TaskStepDetailsInfo infoBean = (TaskStepDetailsInfo) adapter.getItem(position);
                        if (!TextUtils.isEmpty(infoBean.getValue())) {
                            AppUtils.copyToClipboard(infoBean.getValue());
                        }else {
                            showMessage("复制数据为空");
                        }
                        return;
                    case R.id.btn_open_link:
                        if(stepAdapter.getStepState() == -1 && !signedUp){
                            showMessage("请点击报名");
                            return;
                        }
                        TaskStepDetailsInfo infoBean2 = (TaskStepDetailsInfo) adapter.getItem(position);
                        if (!TextUtils.isEmpty(infoBean2.getValue())) {
                            // A value ending in ".apk" is handed to the installer, and any other
                            // non-empty value opens in TaskWebActivity.
                            if (infoBean2.getValue().endsWith(".apk")) {
                                AppUtils.installApk(infoBean2.getValue(), NewTaskDetailActivity.this);
                            } else {
                                Intent intent = new Intent(NewTaskDetailActivity.this, TaskWebActivity.class);
                                intent.putExtra("web_intent_url", infoBean2.getValue());
                                startActivity(intent);
                            }
                        } else {
                            showMessage("任务链接为空");
                        }
                        return;
                    case R.id.btn_real_qcode:
                        if(stepAdapter.getStepState() == -1 && !signedUp){
                            showMessage("请点击报名");
                            return;
                        }
                        QrCodeUtils.scanAndSaveQr(NewTaskDetailActivity.this,stepAdapter.getItem(position).getRawUrl());
                        return;
                    case R.id.btn_save_qcode:
                        if(stepAdapter.getStepState() == -1 && !signedUp){
                            showMessage("请点击报名");
                            return;
                        }
                        TaskStepDetailsInfo infoBean3 = (TaskStepDetailsInfo) adapter.getItem(position);
                        saveImage(infoBean3.getUrl());
                        return;
                    case R.id.btn_save_wx:
                        if(stepAdapter.getStepState() == -1 && !signedUp){
                            showMessage("请点击报名");
                            return;
                        }
                        TaskStepDetailsInfo itemA = (TaskStepDetailsInfo) adapter.getItem(position);
                        // While the "isWxSS" preference is 0, a tip dialog is shown first and its
                        // confirm runs the same download. The dialog is given the same key through
                        // setCheckVisibility. Once the preference is non-zero, the image is
                        // downloaded directly.
                        if (AppUtils.getIntPref("isWxSS", 0) == 0) {
                            new MessageDialog(NewTaskDetailActivity.this, () -> downloadStepImage(itemA))
                                    .setTitleRes(R.string.dialog_title_tips)
                                    .setContentText("二维码已保存到相册，请点击确定打开微信扫一扫，手动选择相册里二维码即可。")
                                    .setConfirmTextRes(R.string.button_confirm)
                                    .setCancelTextRes(R.string.button_cancel)
                                    .setCheckVisibility(0, "isWxSS")
                                    .showDialog();
                            return;
                        }
                        downloadImage(itemA.getUrl());
                        return;
                    case R.id.img_qcode:
                    case R.id.img_sample:
                    case R.id.img_verification:
                        // Opens a one-image preview for the row's URL and does nothing when the
                        // URL is empty. Saving is allowed only for steps whose dtype is 1.
                        TaskStepDetailsInfo infoBean1 = (TaskStepDetailsInfo) adapter.getItem(position);
                        if (!TextUtils.isEmpty(infoBean1.getUrl())) {
                            ArrayList<String> imgs = new ArrayList<>();
                            imgs.add(infoBean1.getUrl());
                            PreviewPictureDialog previewPicture1 = new PreviewPictureDialog(NewTaskDetailActivity.this);
                            previewPicture1.showImages(imgs, 0);
                            if (infoBean1.getDtype() == 1) {
                                previewPicture1.setAllowSave(true);
                            }
                            previewPicture1.showDialog();
                        }
                        return;
                    case R.id.img_qcode_block:
                    case R.id.tv_content:
                        // Tapping these while step state is -1 breaks out to the sign-up message.
                        // In any other state the tap does nothing.
                        if (stepAdapter.getStepState() == -1) {
                            break;
                        }
                        return;
                    default:
                        return;
                }
                showMessage("请点击报名");
            }
        });
        stepAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Recommended tasks appear in a three-column grid. Each tap opens a fresh instance of this
        // activity for the chosen id, and the analytics event is logged even when the item is
        // null.
        rcy_recommend.setLayoutManager(new GridLayoutManager(this, 3));
        recommendAdapter = new HomeTopTaskAdapter();
        rcy_recommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecordInfo model = recommendAdapter.getItem(position);
                if (model!=null) {
                    Intent intent = new Intent(NewTaskDetailActivity.this,NewTaskDetailActivity.class);
                    intent.putExtra(AppConstants.taskIdKey,model.getId());
                    startActivity(intent);
                }
                MobclickAgent.onEvent(NewTaskDetailActivity.this, "um_task_detail");
            }
        });
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Reads every intent extra before any load, because loadTaskData and the presenter calls
        // below depend on submitId, taskId, lookHistory and shareNo.
        setmImmersionBar(1088);
        submitId = getIntent().getStringExtra(AppConstants.submitIdKey);
        taskId = getIntent().getStringExtra(AppConstants.taskIdKey);
        lookHistory = getIntent().getBooleanExtra("isLookHis" ,false);
        shareNo = getIntent().getStringExtra("shareNo");
        pushTaskId = getIntent().getStringExtra("pushTaskId");

        initAdapter();
        String repeatTip = TipUntil.Companion.getKeyString("do_task_step_tip");
        tv_do_task_tip.setText(Html.fromHtml(repeatTip));

        Serializable serializable = getIntent().getSerializableExtra("data");
        // A task passed in the intent is shown right away, and the method returns. That skips the
        // network loads, the ll_tt corner and shadow setup, and the push click log.
        if (serializable != null) {
            TaskDetailInfo task = (TaskDetailInfo) serializable;
            displayTaskDetail(task);
            return;
        }
        loadTaskData(getIntent().getBooleanExtra("isDetail", false));

        getPresenter().loadTaskById(taskId);
        getPresenter().loadAll();
        ll_tt.setRadiusAndShadow(DeviceUtils.dpToPx(8), AppUtils.dp2px(this, 8), 0.3f);
        reportClickLog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each selected item is uploaded into the same stepIndex. When several are returned, each
        // overwrites the row's selImgUrl, so only the last pick's upload success is recorded on
        // the row.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : mediaList) {
                String path = StoragePathUtils.getMediaPath(media);
                long addTime = media.getDateAddedTime();
                Analytics.track("addTime", "addTime" + addTime);
                uploadSelectedImage(path, addTime);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backPressed = true;
    }


    @Override
    protected void onDestroy() {
        // Timers, animators and the handler are stopped here so they cannot touch views
        // afterwards. The adapters are set to null so that late upload callbacks, which check
        // stepAdapter for null, skip their row updates.
        super.onDestroy();
        pendingDialog = null;
        tipDialog = null;
        taskDetail = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        recommendAdapter = null;
        stepAdapter = null;
        commentAdapter = null;


        if (pulseAnimator != null) {
            pulseAnimator.end();
            pulseAnimator = null;
        }
        if (logoAnimator != null) {
            logoAnimator.cancel();
            logoAnimator = null;
        }
        if(zb_play_view != null) {
            zb_play_view.release();
        }
        if (img_user_header != null){
            img_user_header.clearAnimation();
        }
        if (sharedHandler != null) {
            sharedHandler.removeCallbacksAndMessages(null);
            sharedHandler = null;
        }
    }

    ValueAnimator pulseAnimator;
    ViewPropertyAnimator logoAnimator;
    @Override
    protected void onResume() {
        super.onResume();
        // Corrects a deadline that passed while the activity was in the background. A task at
        // status 0 whose expiredTime is earlier than now is switched locally to -1, and the bottom
        // bar is redrawn. Only taskDetail and the bottom bar change; the checkStatus field and the
        // step adapter keep their previous status.
        if (taskDetail != null && taskDetail.getCheckStaus().intValue() == 0
                && taskDetail.getExpiredTime() != null
                && taskDetail.getExpiredTime() < System.currentTimeMillis()) {
            taskDetail.setCheckStaus(-1);
            updateBottomState(taskDetail.getCheckStaus());
        }
    }

    @Override
    public void displayZbInfo(ZbInfoBean infoBean) {
        // The block and the logo animation appear only when isShow is 1. Otherwise zbInfo keeps
        // its previous value and stays null on the first call.
        if (infoBean!=null && infoBean.getIsShow() == 1){
            zbInfo = infoBean;
            ll_zb.setVisibility(View.VISIBLE);
            startLogoAnimation();
        }
    }

    @Override
    public void onRefresh() {
        loadTaskData( false);
    }


    /**
     * Cases that need an Activity assign intent and break to the single startActivity at the end.
     * Cases that do their own work return, so intent is always assigned before that final call is
     * reached.
     */
    @OnClick({R.id.ll_left, R.id.tv_grab, R.id.tv_attention, R.id.img_user_header,
            R.id.ll_task_no, R.id.ll_right, R.id.btn_change_task,
            R.id.btn_contact, R.id.img_packet_flag, R.id.btn_video,
            R.id.btn_open_member, R.id.ll_super_task_info, R.id.btn_more_comment,
            R.id.btn_step_share, R.id.btn_gag_contact, R.id.ll_zb})
    public void toClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_more_comment:
                if (taskDetail == null) {
                    return;
                }
                intent = new Intent(this, TaskCommentActivity.class);
                intent.putExtra(AppConstants.taskIdKey, taskDetail.getId());
                break;
            case R.id.img_user_header:
                if (taskDetail == null || taskDetail.getUserDetail() == null || TextUtils.isEmpty(taskDetail.getUserDetail().getUserId())) {
                    return;
                } else {
                    if (AppUtils.checkLoginOrRedirect(this)) {
                        intent = new Intent(NewTaskDetailActivity.this, MyStoreActivity.class);
                        intent.putExtra(AppConstants.userNameKey, taskDetail.getUserDetail().getAlias());
                        intent.putExtra(AppConstants.sessionUserIdKey, taskDetail.getUserDetail().getId());
                    } else {
                        return;
                    }
                }
                break;
            case R.id.ll_task_no:
                if (taskDetail != null) {
                    AppUtils.copyToClipboard(taskDetail.getTaskNo());
                }
                return;
            // Decides what the grab button does. With proDays above 0 and status -1, 100 or 101, a
            // confirm dialog with the pro_day_tip text comes first, and its confirm runs
            // onVerifyClick. Status 3 opens the rejection details for a result. Any other status
            // goes straight to onVerifyClick. Example: proDays 0 and status 0 leads to
            // onVerifyClick and its submission path.
            case R.id.tv_grab:
                TaskDetailInfo taskDetailInfo = taskDetail;
                if (taskDetailInfo == null) {
                    return;
                }
                int proDays = taskDetailInfo.getProDays();
                if (proDays > 0 && (taskDetail.getCheckStaus().intValue() == -1 || taskDetail.getCheckStaus().intValue() == 100
                        || taskDetail.getCheckStaus().intValue() == 101)) {
                    String tp = TipUntil.Companion.getKeyString("pro_day_tip");
                    // The placeholder "%1$s" in the tip text is replaced with the day count, for
                    // example 3 gives "3".
                    tp = tp.replace("%1$s", proDays + "");
                    new MessageDialog(NewTaskDetailActivity.this, new MessageDialog.ConfirmListener2() {
                        @Override
                        public void confirmListener() {
                            onVerifyClick();
                        }
                    })
                            .setCancelTextRes(R.string.button_cancel)
                            .setTitleRes(R.string.dialog_title_tips)
                            .setDetailSpanned(Html.fromHtml(tp))
                            .setConfirmTextRes(R.string.button_confirm)
                            .showDialog();
                    return;
                } else {
                    if (taskDetail.getCheckStaus().intValue() == 3) {
                        Intent intent1 = new Intent(this, OrderTaskDetailActivity.class);
                        intent1.putExtra(AppConstants.taskIdKey, taskDetail.getId());
                        intent1.putExtra(AppConstants.submitIdKey, taskDetail.getSubmitId());
                        intent1.putExtra(AppConstants.intentTypeKey, "look_reject");
                        startActivityForResult(intent1, 1084);
                    } else {
                        onVerifyClick();
                    }

                }
                return;
            case R.id.btn_gag_contact:
                if (!AppUtils.checkLoginOrRedirect(this)) {
                    return;
                }
                if (taskDetail == null) {
                    return;
                }
                intent = new Intent(this, ChatActivity.class);
                SessionList session1 = new SessionList();
                session1.setSessionType(12);
                session1.setTaskId(taskId);
                intent.putExtra("data", session1);
                break;
            case R.id.btn_open_member:
                if (AppUtils.checkLoginOrRedirect(this)) {
                    intent = new Intent(this, MemberCenterActivity.class);
                    intent.putExtra("intent_position", 1);
                } else {
                    return;
                }
                break;
            case R.id.ll_left:
                finish();
                return;
            case R.id.btn_video:
                if (!TextUtils.isEmpty(taskId)) {
                    intent = new Intent(NewTaskDetailActivity.this, PlayVideoWbActivity.class);
                    intent.putExtra(AppConstants.taskIdKey, taskId);
                } else {
                    return;
                }
                break;
            case R.id.ll_right:
                NoticePopup popup = new NoticePopup(this, true, taskDetail != null ? taskDetail.getCollected().intValue() : 0);
                if (taskDetail != null) {
                    popup.setSource(taskDetail.getId());
                }
                popup.setListener(new NoticePopup.ChoiceListener() {
                    @Override
                    public void onChoice(int position) {
                        // Choice 2 toggles the favourite. A task with collected 1 sends flag 0
                        // with eventCode1050, and any other value sends flag 1 with eventCode1051.
                        // The code comes back in onTaskActionResult, which updates collected
                        // locally.
                        if (position == 2) {
                            if (taskDetail != null) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("userId", AppUtils.getUserId());
                                params.put("taskId", taskDetail.getId());
                                if (taskDetail.getCollected().intValue() == 1) {
                                    params.put("flag", 0);
                                    getPresenter().grabTask(params, AppConstants.eventCode1050);
                                } else {
                                    params.put("flag", 1);
                                    getPresenter().grabTask(params, AppConstants.eventCode1051);
                                }
                            }
                        }  else if (position == 3) {
                            if (AppUtils.checkLoginOrRedirect(NewTaskDetailActivity.this)) {
                                if (taskDetail != null) {
                                    Intent intent = new Intent(NewTaskDetailActivity.this, UserReportActivity.class);
                                    intent.putExtra(AppConstants.taskNoKey, taskDetail.getTaskNo());
                                    intent.putExtra(AppConstants.taskIdKey, taskDetail.getId());
                                    if (taskDetail.getUserDetail() != null) {
                                        intent.putExtra("user_no", taskDetail.getUserDetail().getUserId());
                                        intent.putExtra(AppConstants.sessionUserIdKey, taskDetail.getUserDetail().getId());
                                    }
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                });
                popup.showAsDropDown(v);
                return;
            case R.id.tv_attention:
                if (!AppUtils.checkLoginOrRedirect(this)) {
                    return;
                }
                if (taskDetail == null || taskDetail.getUserDetail() == null) {
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("userId", AppUtils.getUserId());
                // Mirrors the favourite toggle. When the publisher is already followed, flag 0 is
                // sent with eventCode1041; otherwise flag 1 is sent with eventCode1040.
                // onTaskActionResult then sets followed and the button text from that code.
                if (taskDetail.getUserDetail().getFollowed().intValue() == 1) {
                    params.put("toUserId", taskDetail.getUserDetail().getId());
                    params.put("flag", 0);
                    getPresenter().queryPage(params, AppConstants.eventCode1041);
                } else {
                    params.put("toUserId", taskDetail.getUserDetail().getId());
                    params.put("flag", 1);
                    getPresenter().queryPage(params, AppConstants.eventCode1040);
                }
                return;
            case R.id.btn_contact:
                if (taskDetail == null) {
                    return;
                }
                intent = new Intent(this, ChatActivity.class);
                SessionList session = new SessionList();

                session.setSessionType(ChatActivity.SESSION_TYPE_PUBLISHER);
                session.setTaskId(taskDetail.getId());
                session.setSubId(submitId);
                intent.putExtra("data", session);
                break;
            case R.id.img_packet_flag:
                if (taskDetail != null) {
                    intent = new Intent(this, RedPacketRecordActivity.class);
                    intent.putExtra(AppConstants.bonusIdKey, String.valueOf(taskDetail.getBonusFlag()));
                } else {
                    return;
                }
                break;
            case R.id.btn_step_share:

                if (AppUtils.checkLoginOrRedirect(this)) {
                    // Reuses the params local declared in the tv_attention case, which stays in
                    // scope across the switch. It has to be assigned here because it is not
                    // definitely assigned on this path.
                    params = new HashMap<>();
                    params.put("id", taskId);
                    getPresenter().updateTask( params);
                }
                return;
            case R.id.ll_super_task_info:
                openSuperTask();
                return;
            case R.id.ll_zb:
                if(zbInfo!=null) {
                    AppUtils.copyToClipboard(zbInfo.getInviteInfo());
                    AppUtils2.launchApp(this , zbInfo.getOpenAppPkg());
                }
                return;
            case R.id.btn_change_task:
                // Stops any fling and scrolls to the top before asking the presenter for another
                // task, so the replacement task is viewed from its header.
                if (scrollView != null) {
                    scrollView.fling(0);
                    scrollView.smoothScrollTo(0, 0);
                }
                if (!TextUtils.isEmpty(taskId)) {
                    getPresenter().changeTask(taskId);
                }
                return;
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * Carries out the grab button's action for the current status after a login check. Statuses
     * -1, 100, 101 and 8 ask the presenter for records. Status 0 submits work: type "60" opens the
     * batch or bag commit screen depending on batchSubType, and other types must pass
     * validateSteps before the confirm dialog appears. Any other status does nothing.
     */
    private void onVerifyClick() {
        if (!AppUtils.checkLoginOrRedirect(NewTaskDetailActivity.this)) {
            return;
        }
        if (taskDetail == null) {
            return;
        }
        if (taskDetail.getCheckStaus().intValue() == -1
                || taskDetail.getCheckStaus().intValue() == 100
                || taskDetail.getCheckStaus().intValue() == 101
                || taskDetail.getCheckStaus().intValue() == 8) {
            getPresenter().loadRecords();
        } else if (taskDetail.getCheckStaus().intValue() == 0) {
            if ("60".equals(taskDetail.getTypeId())) {
                if (taskDetail.getBatchSubType()==1){
                    IntentRouter.openBatchCommit(this, submitId);
                }else{
                    IntentRouter.openBagCommit(this, submitId);
                }
                return;
            }
            if (validateSteps()) {
                showVerifyConfirm();
            }
        }
    }


    /**
     * Opens the parent task in a new instance of this activity, unless there is no task, no
     * parent, or the parent id is "-1".
     */
    private void openSuperTask() {
        if (taskDetail == null || taskDetail.getTaskSuperiorInfo() == null ||
                "-1".equals(taskDetail.getTaskSuperiorInfo().getId())) {
            return;
        }
        Intent intent = new Intent(this, NewTaskDetailActivity.class);
        intent.putExtra(AppConstants.taskIdKey, taskDetail.getTaskSuperiorInfo().getId());
        startActivity(intent);
    }


    @NonNull
    @Override
    public TaskDetailPresenter createPresenter() {
        return new TaskDetailPresenter(this);
    }

    @Override
    public void displayComments(List<TaskCommentInfo> data) {
        try {
            // The comment section is hidden when the list is null or empty, or after onDestroy has
            // set the adapter to null.
            if (data == null || data.size() == 0 || commentAdapter == null) {
                ll_comment.setVisibility(View.GONE);
            } else {
                ll_comment.setVisibility(View.VISIBLE);
                commentAdapter.setNewData(data);
            }
        } catch (NullPointerException e) {

        }
    }

    /**
     * Checks steps in order and stops at the first gap, naming the step by its 1-based index.
     * Steps with dtype 5 need an uploaded URL and steps with dtype 6 need a value; all other
     * dtypes pass. Example: steps [dtype 1, dtype 5 without upload] give the message for step 2
     * and return false. A null adapter or an empty list passes.
     */
    private boolean validateSteps() {
        if (stepAdapter != null) {
            List<TaskStepDetailsInfo> stepList = stepAdapter.getData();
            if (stepList != null && stepList.size() > 0) {
                for (int i = 0; i < stepList.size(); i++) {
                    TaskStepDetailsInfo stepItem = stepList.get(i);
                    if (stepItem.getDtype() == 5) {
                        if (TextUtils.isEmpty(stepItem.getUploadUrl())) {
                            String msg = "第" + (i + 1) + "步需要提交截图或提交失败重新选图片";
                            showMessage(msg);
                            return false;
                        }
                    } else if (stepItem.getDtype() == 6) {
                        if (TextUtils.isEmpty(stepItem.getValue())) {
                            String msg = "第" + (i + 1) + "步骤需求提交信息";
                            showMessage(msg);
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    private void showVerifyConfirm() {
        new MessageDialog(this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                // The pictures are collected only when the user confirms, so they reflect the step
                // rows at that moment. The request code 10 given to submitResult is the one
                // onTaskActionResult treats as a successful submission.
                List<TaskCheckPicsInfo> checkPicsInfoList = collectCheckPics();
                if (getPresenter() != null) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("pictureUrls", checkPicsInfoList);
                    params.put("submitId", submitId);
                    getPresenter().submitResult(params, 10);
                }
            }
        })
                .setConfirmTextRes(R.string.verify_submit_confirm)
                .setCancelTextRes(R.string.verify_submit_cancel)
                .setTitleRes(R.string.dialog_title_tips)
                .setDetailText("请按悬赏要求提交验证信息，乱提交一律封号！")
                .showDialog();
    }

    /**
     * Builds one entry per step whose dtype is 5 or 6, in row order, carrying dtype, indexNo, the
     * uploaded URL and the entered value. The MD5 from the OSS response is attached only when one
     * was recorded.
     */
    private List<TaskCheckPicsInfo> collectCheckPics() {
        List<TaskCheckPicsInfo> checkPicsList = new ArrayList<>();
        if (stepAdapter.getData().size() > 0) {
            for (int i = 0; i < stepAdapter.getData().size(); i++) {
                TaskStepDetailsInfo stepItem = stepAdapter.getData().get(i);
                if (stepItem.getDtype() == 5 || stepItem.getDtype() == 6) {
                    TaskCheckPicsInfo picsInfo = new TaskCheckPicsInfo(stepItem.getDtype(), stepItem.getIndexNo(), "", stepItem.getUploadUrl(), stepItem.getValue());
                    if (!TextUtils.isEmpty(stepItem.getContentMd5())) {
                        picsInfo.setContentMd5(stepItem.getContentMd5());
                    }
                    checkPicsList.add(picsInfo);
                }
            }
        }
        return checkPicsList;
    }

    /**
     * The countdown length is the milliseconds left until expiredTime, ticking once per 1000 ms;
     * for example an expiry 90,000 ms away gives 90 ticks. Only the first call creates a timer,
     * and later reloads keep the running one. The activity is passed as the listener.
     */
    private void startCountdown(long expiredTime) {
        long interval = 1000;
        long dayTime = expiredTime - System.currentTimeMillis();
        if (countDownTimer == null) {
            countDownTimer = new OrderCountdownTimer(this, tvGrab, dayTime, interval, this);
            countDownTimer.start();
        }
    }

    /**
     * Sets the bottom bar for a status. The publisher's own view (signedUp) hides the bar
     * entirely. Statuses -1 and unknown values show the sign-up label with the change-task button;
     * 0 shows the submit label with contact; 3 shows the clickable rejection label. Statuses 1, 5,
     * 2 and 4 use showTabState and return before tvGrab's text is set.
     */
    private void updateBottomState(int checkStatus) {
        if (signedUp) {
            llBottom.setVisibility(View.GONE);
            return;
        }
        String buttonText = null;
        switch (checkStatus) {
            case -1:
                tvGrab.setEnabled(true);
                tvGrab.setVisibility(View.VISIBLE);
                buttonText = "点击报名";
                btn_contact.setVisibility(View.GONE);
                btn_change_task.setVisibility(View.VISIBLE);
                break;
            case 0:
                btn_contact.setVisibility(View.VISIBLE);
                btn_change_task.setVisibility(View.GONE);
                buttonText = "提交做单";

                tvGrab.setEnabled(true);
                tvGrab.setVisibility(View.VISIBLE);
                break;
            case 1:
                buttonText = "审核中";
                showTabState(buttonText);
                return;
            case 2:
                buttonText = "已完成";
                showTabState(buttonText);
                return;
            case 3:
                buttonText = "已驳回（查看原因）";

                tvGrab.setEnabled(true);
                tvGrab.setVisibility(View.VISIBLE);
                btn_contact.setVisibility(View.VISIBLE);
                btn_change_task.setVisibility(View.GONE);
                break;
            case 5:
                buttonText = "审核中";
                showTabState(buttonText);
                return;
            case 4:
                buttonText = "申诉中";
                showTabState(buttonText);
                return;

            default:
                tvGrab.setVisibility(View.VISIBLE);
                tvGrab.setEnabled(true);
                buttonText = "点击报名";

                btn_contact.setVisibility(View.GONE);
                btn_change_task.setVisibility(View.VISIBLE);
        }
        tvGrab.setText(buttonText);
    }

    /**
     * money is formatted by PriceUtil.fenToYuanLong, and memberType receives the task's subType.
     * Only tasks without a shareNo and with a typeId other than "60" get member pricing: type 2
     * shows the member price beside the struck-through regular price, type 1 shows only the
     * regular price, and any other type shows the upsell panel. The struck-through text copies
     * tvPrice, so tvPrice must be set before this call.
     */
    private void updateMemberMoney(int memberType, long money, int money_up_rate,String typeId) {
        String moneyText = PriceUtil.fenToYuanLong(money);
        if (TextUtils.isEmpty(shareNo) && !"60".equals(typeId)) {
            if (memberType == 2) {
                ll_member_open.setVisibility(View.GONE);
                ll_white_member_money.setVisibility(View.VISIBLE);
                ll_cur_money.setVisibility(View.GONE);

                tv_white_money.setText(moneyText);
                tv_cur_money.setVisibility(View.VISIBLE);
                tv_cur_money.setText("¥" + tvPrice.getText().toString());
                tv_cur_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else if (memberType == 1) {
                ll_member_open.setVisibility(View.GONE);
                ll_cur_money.setVisibility(View.VISIBLE);
                tv_cur_money.setVisibility(View.GONE);

                ll_white_member_money.setVisibility(View.GONE);
            } else {
                ll_member_open.setVisibility(View.VISIBLE);
                ll_white_member_money.setVisibility(View.GONE);

                tv_member_money.setText(moneyText);
                ll_cur_money.setVisibility(View.VISIBLE);
                tv_cur_money.setVisibility(View.GONE);
                String des = TipUntil.Companion.getKeyString("money_up_tip");
                // The upsell rate is put into the tip text with a percent sign; for example a rate
                // of 20 turns "%1$s" into "20%".
                des = des.replace("%1$s", money_up_rate + "%");
                tv_member_money_des.setText(Html.fromHtml(des));
                btn_open_member.setText("开通会员");
            }
        } else {
            ll_member_open.setVisibility(View.GONE);
            ll_white_member_money.setVisibility(View.GONE);

            tv_member_money.setText(moneyText);
            ll_cur_money.setVisibility(View.VISIBLE);
            tv_cur_money.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTaskActionResult(int what, String msg) {
        // Code 10 comes from showVerifyConfirm. Other listeners are told through an EventBus
        // TaskSubmittedEvent, the success screen opens, and this activity closes.
        if (what == 10) {
            EventBus.getDefault().post(new TaskSubmittedEvent());
            Intent intent = new Intent(this, UploadVerificationSuccessActivity.class);
            if (amount > 0) {
                intent.putExtra("money", amount);
            }
            startActivity(intent);
            finish();
        } else if(what == AppConstants.eventCode1051) {
            showMessage("收藏成功");
            if (taskDetail == null) {
                return;
            }
            taskDetail.setCollected(1);
        } else if(what == AppConstants.eventCode1050){
            showMessage("取消收藏");
            if (taskDetail == null) {
                return;
            }
            taskDetail.setCollected(0);

        } else if (what == AppConstants.eventCode1040 || what == AppConstants.eventCode1041) {
            taskDetail.getUserDetail().setFollowed(what == AppConstants.eventCode1040 ? 1 : 0);
            tvAttention.setText(what == AppConstants.eventCode1040 ? "已关注" : "+关注");
        }

    }

    public void reportClickLog() {
        // Runs only for launches that carry a push id that is not empty and not "-1". The request
        // is signed over the id map, the endpoint path and a fresh request id, and its response
        // and errors are ignored. The subscription is added to the inherited disposables when that
        // container exists.
        if (!TextUtils.isEmpty(pushTaskId) && !"-1".equals(pushTaskId)) {
            final String request = AppUtils.buildRequestId();
            Map<String, Object> params = new HashMap<>();
            params.put("id", pushTaskId);
            String sign = AppUtils.signRequest(params, "/task/push/clicklog", request);
            RetrofitClient.getService()
                    .pushClickLog(sign, request, params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new NetworkObserver<ResponseTemplate>() {
                        @Override
                        public void onNetWorkError() {
                            super.onNetWorkError();
                        }

                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            if (disposables != null) {
                                disposables.add(d);
                            }
                        }

                        @Override
                        public void onNext(ResponseTemplate response) {
                        }
                    });
        }
    }

    /**
     * Uploads one picked image for the step at indexNo. A missing path or file returns silently,
     * and an empty file marks the row as failed. The object key is the user id plus the current
     * time in ms with ".jpg", and the object is sent with a public-read ACL header. The creation
     * time is attached as metadata only when it is above 10.
     */
    public void putImageToOss(final String filePath, OSS oss, Credentials credentials, int indexNo,
                              long ctime) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (!file.exists())
            return;
        if (file.exists() && file.length() > 0) {
            final String key = AppUtils.getUserId() + "/" + System.currentTimeMillis() + ".jpg";
            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setHeader("x-oss-object-acl", "public-read");
            if(ctime > 10) {
                metadata.addUserMetadata("x-oss-meta-ctime", ctime + "");
            }
            PutObjectRequest put = new PutObjectRequest(credentials.getBucketName(), key, file.getPath(), metadata);
            // 异步上传时可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    // A zero total would divide by zero, so such callbacks are skipped. The
                    // arithmetic is done in long before the cast; for example 150,000 of 600,000
                    // bytes gives 25.
                    if (totalSize <= 0) {
                        return;
                    }
                    int progress = (int) (100 * currentSize / totalSize);
                    updateUploadProgress(indexNo, progress);
                }
            });
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    String imgUrl = AppConstants.imageBaseUrl + key;
                    Analytics.track("imgUrl" ,ctime +"===imgUrl===" + imgUrl);
                    Map<String, String> headHs = result.getResponseHeader();
                    String md5 = null;
                    if (headHs != null) {
                        md5 = headHs.get("Content-MD5");
                    }

                    // The URL and MD5 are written only if the row still holds this exact local
                    // path. A row whose image was replaced or cleared during the upload keeps its
                    // own state. Either way, the row's overlay is then updated.
                    if(stepAdapter != null && stepAdapter.getItemCount() > indexNo && indexNo > -1 ) {
                        TaskStepDetailsInfo data = stepAdapter.getItem(indexNo);
                        if(filePath.equals(data.getSelImgUrl())){
                            if(!TextUtils.isEmpty(md5)) {
                                data.setContentMd5(md5);
                            }
                            data.setUploadUrl(imgUrl);
                        }
                    }
                    updateUploadState(indexNo, false);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    updateUploadState(indexNo, true);
                }
            });
        } else {
            updateUploadState(indexNo, true);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_new_task_detail;
    }

    /**
     * A result of 1 dismisses and opens AnswerGuideActivity in order-accepting mode. Any other
     * result sends the task id, user id, redVersion 1 and any shareNo to checkTask. That path
     * reads taskDetail, so it expects a task to have been shown.
     */
    @Override
    public void onTaskStatusUpdated(int result) {
        if (result == 1) {
            dismiss();
            Intent intent = new Intent(NewTaskDetailActivity.this, AnswerGuideActivity.class);
            intent.putExtra("isAcceptOrder", true);
            startActivity(intent);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("taskId", taskDetail.getId());
            params.put("userId", AppUtils.getUserId());
            params.put("redVersion", 1);
            if (!TextUtils.isEmpty(shareNo)) {
                params.put("shareNo", shareNo);
            }
            getPresenter().checkTask(params);
        }
    }

    @Override
    public void onTaskActionDone() {
        // Shown when the presenter reports the parent-task condition. Confirming goes to
        // openSuperTask.
        new ConfirmDialog(this,
                new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void cancelListener() {

                    }

                    @Override
                    public void sureListener() {
                        openSuperTask();
                    }
                })
                .setMessage(getResources().getString(R.string.dialog_title_tips))
                .setTitleText("必须要完成上级任务，才能报名此任务，先去完成上级任务？")
                .setCancelTextRes(R.string.button_cancel)
                .setSureText("去完成")
                .setSureColor(getResources().getColor(R.color.blue_accent))
                .showDialog();
    }

    @Override
    public void showTaskError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // The message is copied to the clipboard, and the fixed text is shown as the toast; an
            // empty message does nothing.
            String message = "做单要求链接已复制，请粘贴打开链接即可查看做单要求。";
            AppUtils.copyToClipboardWithToast(msg, message);
        }
    }

    @Override
    public void displayGrabSuccess(String msg, GrabSuccess data) {
        showMessage("报名成功");
        setResult(RESULT_OK);
        if (data != null) {
            // Stores the new submission id before reloading, so loadTaskData takes the submitId
            // path with version 1.
            submitId = data.getId();
        }
        loadTaskData(true);
        if (sharedHandler == null) {
            sharedHandler = new Handler();
        }
        // The scroll to start_step runs 100 ms later instead of right away, and is skipped if the
        // views are gone.
        sharedHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(start_step!=null && scrollView != null) {
                    int top = start_step.getTop();
                    scrollView.scrollTo(0, top);
                }
            }
        }, 100);
    }

    @Override
    public void displayTaskDetail(TaskDetailInfo data) {
        if (data == null) {
            return;
        }
        taskDetail = data;
        taskId = taskDetail.getId();
        tvTaskTitle.setText(data.getTitle());

        String limitTimeStr = TimeUtils.formatDurationNumber(data.getLimitTime());
        String limitTimeUnit = TimeUtils.durationUnit(data.getLimitTime());

        tvTimeLimit.setText(limitTimeStr);
        tvTimeUnit.setText(limitTimeUnit);

        // The remaining count is total minus applied minus completed; for example 100, 30 and 50
        // give 20.
        tvRemindingNum.setText((data.getTotalAcount() - data.getApplyCount() - data.getCompleteCount()) + "");

        tv_finish_num.setText(data.getCompleteCount() + "");
        amount = data.getAmount();
        tvPrice.setText(PriceUtil.fenToYuanBoxed(data.getAmount()));

        tv_task_no.setText("任务编号：" + data.getTaskNo());
        tvType.setText(data.getTaskTypeName());
        tvProjectName.setText(" | " + data.getTagName());
        // oneHour values 1, 2 and 3 map to fixed labels. Otherwise checkDays is shown in hours
        // when it is 6 or 12 and in days for any other value, so 6 gives "6小时" and 3 gives "3天".
        String checkTime = data.getCheckDays() + "";
        if (data.getOneHour() == 1) {
            checkTime = "1小时";
        } else if (data.getOneHour() == 2) {
            checkTime = "15分钟";
        } else if (data.getOneHour() == 3) {
            checkTime = "30分钟";
        } else {
            if (data.getCheckDays() == 6 || data.getCheckDays() == 12) {
                checkTime = checkTime + "小时";
            } else {
                checkTime = checkTime + "天";
            }

        }
        tvCheckDay.setText(checkTime);
        if (!TextUtils.isEmpty(data.getRemarker())) {
            ll_task_explain.setVisibility(View.VISIBLE);
            tvRemark.setText(data.getRemarker());
        } else {
            ll_task_explain.setVisibility(View.GONE);
            tvRemark.setText("");
        }


        if (data.getUserDetail()!=null) {
            UserDetail userDetail = data.getUserDetail();
            ImageLoadUtil.loadFirstGifFrame(this, userDetail.getIco(), img_user_header, DeviceUtils.dpToPx(58));
            AppUtils.setStatusIcon(data.getUserDetail().getMemberType(), iv_member);
            String uid = userDetail.getId();
            String uid2 = AppUtils.getUserId();
            // This is the only place signedUp is set, and it happens when the publisher's id
            // equals the current user's id, ignoring case. It is never reset to false.
            if (!TextUtils.isEmpty(uid) && uid.equalsIgnoreCase(uid2)) {
                this.signedUp = true;
            }
        }else {
            Glide.with(this).load(R.mipmap.zkbk_user_default).into(img_user_header);
        }

        if (data.getBonusFlag() != 0) {
            img_packet_flag.setVisibility(View.VISIBLE);
        } else {
            img_packet_flag.setVisibility(View.GONE);
        }


        submitId = data.getSubmitId();

        // Repeat modes 1 and 5 share daily wording, with 0 repeat times meaning no day limit. Mode
        // 2 treats 99 as no limit. Mode 3 shows a per-day count. Any other mode hides the tip.
        switch (data.getRepeated()){
            case 1:
            case 5:
                tv_repeat_tip.setVisibility(View.VISIBLE);
                if (data.getRepeateTimes()==0){
                    tv_repeat_tip.setText("每日1次，不限天数");
                }else{
                    tv_repeat_tip.setText("每日1次，连续" + data.getRepeateTimes() + "天");
                }
                break;
            case 2:
                tv_repeat_tip.setVisibility(View.VISIBLE);
                if (data.getRepeateTimes()==99){
                    tv_repeat_tip.setText("不限次数，不限天数");
                }else{
                    tv_repeat_tip.setText("可做" + data.getRepeateTimes()+ "次，不限时间");
                }
                break;
            case 3:
                tv_repeat_tip.setVisibility(View.VISIBLE);
                tv_repeat_tip.setText("每日"+ data.getRepeateTimes()+ "次，不限时间");
                break;
            default:
                tv_repeat_tip.setVisibility(View.GONE);
                tv_repeat_tip.setText("");
                break;
        }

        updateBottomState(data.getCheckStaus());
        stepAdapter.setStepState(data.getCheckStaus());
        stepAdapter.setTaskStatus(data.getTypeId());
        stepAdapter.setUploadEnabled(signedUp);
        stepAdapter.setNewData(data.getStepDetails());

        updateSoftInputMode(data.getStepDetails());

        String suportDevice = AppUtils.getPlatformName(data.getDeviceType());
        tv_device.setText("仅支持设备：" + suportDevice);

        friskFlag = data.getFrisk();
        checkStatus = data.getCheckStaus();

        tv_appeal_count.setText("被申诉数：" + data.getShSuccessCount());

        tv_task_rule.setText(data.getTaskRule());

        showTipDialog();
        int pdays = data.getProDays();
        if (pdays <= 0) {
            ll_pro_des.setVisibility(View.GONE);
        } else {
            ll_pro_des.setVisibility(View.VISIBLE);
            String tp = TipUntil.Companion.getKeyString("pro_day_tip");
            tp = tp.replace("%1$s", pdays + "");
            tv_pro_tip.setText(Html.fromHtml(tp));
        }
        // A countdown is started only for status 0 with a known expiry.
        if (checkStatus == 0 && data.getExpiredTime() != null) {
            startCountdown( data.getExpiredTime());
        }

        updateMemberMoney(data.getSubType(), data.getMemberAmout(), data.getTaskPercent(),data.getTypeId());
        showSuperTask(data.getTaskSuperiorInfo());

        try {
            // A score that does not parse leaves the rating bar and score text as they were.
            float score = Float.parseFloat(data.getScore());
            ratingBar.setRating(score);
            tv_score.setText(data.getScore() + "分");
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Recommendations are requested only until the first displayRecords call fills
        // recommendList. Later reloads just reapply the visibility rule to the new status.
        if(getPresenter() != null && recommendList==null) {
            getPresenter().refreshTasks();
        }else {
            updateRecommendVisibility(data.getCheckStaus());
        }
        // A positive shopUrl shows the two circle views and runs ViewAnimUtils.animateScale on the
        // header at 1.1 over 400.
        if (data.getShopUrl() > 0) {
            img_circle.setVisibility(View.VISIBLE);
            img_circle_frag.setVisibility(View.VISIBLE);
            ViewAnimUtils.animateScale(img_user_header, 1.1f, 400);
        }
    }

    @Override
    public void displayRecords(List<RecordInfo> recordInfos) {
        // Caches the list so later displayTaskDetail calls stop re-requesting it. The grid is
        // filled and shown only when a task is loaded with status -1 and the list is non-empty;
        // otherwise 0 is passed, which hides it.
        recommendList = recordInfos;
        int  visible = 0;
        if (taskDetail!=null && taskDetail.getCheckStaus() == -1 && recommendList!=null && recommendList.size() > 0) {
            visible = -1;
            if (recommendAdapter!=null) {
                recommendAdapter.setNewData(recommendList);
            }
        }
        updateRecommendVisibility(visible);
    }

    @Override
    public void onTaskUpdated(int type, String msg) {
        // Codes 801 and 802 offer the apply screen. Code 805 closes this activity on confirm. Code
        // 1101 opens NewHandTaskActivity from a single-button dialog. Any other code only shows
        // msg.
        switch (type) {
            case 801:
            case 802:
                String tip = TipUntil.Companion.getKeyString("crowd_apply_tip");
                new MessageDialog(NewTaskDetailActivity.this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        IntentRouter.openApplyBag(NewTaskDetailActivity.this);
                    }
                })
                        .setTitleRes(R.string.dialog_title_tips)
                        .setContentText(tip)
                        .setConfirmText("去申请")
                        .setCancelTextRes(R.string.button_cancel)
                        .showDialog();
                break;
            case 805:
                new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        finish();
                    }
                }).setTitleRes(R.string.dialog_title_tips).setContentText(msg)
                        .setConfirmText("去接单")
                        .setCancelTextRes(R.string.button_cancel)
                        .showDialog();
                break;
            case 1101:
                new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        startActivity(new Intent(NewTaskDetailActivity.this, NewHandTaskActivity.class));
                    }
                }).setTitleRes(R.string.dialog_title_tips).setContentText(msg)
                        .setSingleButtonText("去完成").setConfirmTextColor(getResources().getColor(R.color.blue_accent))
                        .showDialog();
                break;
            default:
                showMessage(msg);
        }
    }
}
