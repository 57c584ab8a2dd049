/*
 * Runs the task publishing form. The user picks a type and a device, fills in price, count, timing
 * and repeat rules, builds an ordered list of steps through per-type dialogs, and then previews or
 * publishes. The presenter answers through the TaskTypeView callbacks, which fill pickers, compute
 * the fee and restore a task. The loaded task's type and device are applied only once both the
 * type list and the task detail have arrived. Type "60" switches the form to its crowd layout,
 * where the count field holds a number of bags that is multiplied by a per-bag base.
 */
package zuan.kemn.bbmg.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;

import com.alibaba.sdk.android.oss.OSS;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import callback.SaveListener;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.presenter2.TaskPresenter;

import app.view.TaskTypeView;

import app.CommonWebActivity;
import app.R;
import app.TaskWebActivity;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import zuan.kemn.bbmg.change.TaskPreviewActivity;
import app.info.Credentials;
import zuan.kemn.bbmg.info.me.UserInfo;
import zuan.kemn.bbmg.info.message.AppealMemberInfo;
import app.info.task.ConditionVOs;
import app.info.task.StepTypeInfo;
import app.info.task.TaskCheckPicsInfo;
import app.info.task.TaskDetailInfo;
import app.info.task.TaskStepDetailsInfo;
import app.info.task.TaskSuperiorInfo;
import app.info.task.TaskTypeInfo;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import zuan.kemn.bbmg.ui.H5WebActivity;
import zuan.kemn.bbmg.ui.me.MemberCenterActivity;
import zuan.kemn.bbmg.ui.me.TaskMoneyRechargeActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.IntentRouter;
import zuan.kemn.bbmg.util.OssHelper;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.StoragePathUtils;
import zuan.kemn.bbmg.util.TimeUtils;
import zuan.kemn.bbmg.util.TipUntil;
import app.widget.dialog.ImageConfirmDialog;
import app.widget.dialog.ImageUploadDialog;
import app.widget.dialog.MessageDialog;
import app.widget.dialog.NoticePopup;
import app.widget.dialog.StepPopupWindow;
import app.widget.dialog.TaskAddStepCopyDialog;
import app.widget.dialog.TaskAddStepLinkDialog;
import app.widget.dialog.TaskAddStepQCodeDialog;
import app.widget.dialog.TaskAddStepSampleDialog;
import app.widget.dialog.TaskAddStepVerificationImgDialog;
import app.widget.dialog.TaskAddStepVerificationTextDialog;
import app.widget.dialog.TaskTimeDialog;

/**
 * Screen to create a task or edit an existing one. Edit mode is pageMode 5. An unpublished form,
 * outside edit mode, is saved on pause under "task_save_new" and restored when the screen opens
 * without a task id.
 */
public class NewAddTaskActivity extends BaseMVPActivity<TaskTypeView, TaskPresenter> implements TaskTypeView {
    @BindView(R.id.tv_project_des)
    TextView tv_project_des;
    @BindView(R.id.imgDoTask1)
    ImageView imgDoTask1;
    @BindView(R.id.imgDoTask2)
    ImageView imgDoTask2;
    @BindView(R.id.imgDoTask3)
    ImageView imgDoTask3;
    @BindView(R.id.imgDoTask4)
    ImageView imgDoTask4;
    @BindView(R.id.imgDoTask5)
    ImageView imgDoTask5;
    @BindView(R.id.imgDoTask6)
    ImageView imgDoTask6;
    /**
     * Selected type value from the type adapter or from a restored task; empty or the text "null"
     * counts as unselected in validateForm and buildTaskInfo.
     */
    private String typeId;
    private String taskTypeName;
    /**
     * Device selection kept as a string; buildTaskInfo parses it with Integer.valueOf only when it
     * is non-empty and not "null".
     */
    private String deviceType;
    String taskId;
    /**
     * Read from the launch intent with -1 as default; 5 means editing, which writes taskId into
     * the built task, skips the draft save on pause and can lock fields for tasks already on sale.
     */
    int pageMode;
    /**
     * Last task passed to displayTaskDetail, from the server or from the restored draft; null for
     * a fresh form.
     */
    private TaskDetailInfo taskDetail;

    TaskFilterContentAdapter typeAdapter;
    //设备数据
    TaskFilterContentAdapter deviceAdapter;
    @BindView(R.id.recyDevice)
    RecyclerView recyDevice;
    @BindView(R.id.recy_type)
    RecyclerView recyType;
    @BindView(R.id.et_project_name)
    TextView etProjectName;
    @BindView(R.id.et_task_title)
    EditText etTaskTitle;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;


    @BindView(R.id.tv_crowd_number)
    EditText tv_crowd_number;

    @BindView(R.id.ll_superior_root)
    View ll_superior_root;
    @BindView(R.id.btn_addStep)
    View btnAddStep;
    @BindView(R.id.btn_pro)
    View btn_pro;
    @BindView(R.id.tv_pb_tip)
    TextView tv_pb_tip;
    @BindView(R.id.recy_step)
    RecyclerView recyStep;

    @BindView(R.id.ll_repeated_root)
    View llRepeatedRoot;
    @BindView(R.id.ll_has_repeat)
    View llRepeatView;
    @BindView(R.id.tv_repeat_title)
    TextView tv_repeat_title;

    @BindView(R.id.ll_bag_info)
    View ll_bag_info;
    @BindView(R.id.tv_bag_info)
    TextView tv_bag_info;

    @BindView(R.id.tv_batch_mode)
    TextView tv_batch_mode;
    @BindView(R.id.ll_batch_mode)
    View ll_batch_mode;

    @BindView(R.id.tv_fee_money)
    TextView etTaskFee;

    @BindView(R.id.et_task_count)
    EditText etTaskCount;
    @BindView(R.id.ll_crowd_number)
    View ll_crowd_number;

    @BindView(R.id.ll_content)
    View ll_content;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.iv_checkbox)
    ImageView ivCheckbox;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_bag_count)
    View ll_bag_count;
    @BindView(R.id.tv_limit_time)
    TextView tvLimitTime;
    @BindView(R.id.tv_check_days)
    TextView tvCheckDays;
    @BindView(R.id.tv_repeated_count)
    TextView tvRepeatedCount;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.ll_fee_money)
    View ll_fee_money;

    @BindView(R.id.tv_type_description)
    TextView tvTypeDescription;
    @BindView(R.id.tv_step_tip)
    TextView tvStepTip;

    @BindView(R.id.tv_pro_data)
    TextView tv_pro_data;

    @BindView(R.id.tv_superior_name)
    TextView tv_superior_name;

    String superTaskName;
    /**
     * "-1" is sent as superiorId when no superior task was picked; the superior-task result and a
     * loaded task's superior overwrite it.
     */
    String superTaskId = "-1";
    String taskHintUrl = " ";

    StepPopupWindow stepPopup;
    List<StepTypeInfo> stepTypes;
    //步骤添加列表
    EditStepAdapter stepAdapter;

    private List<TaskTimeModel> checkTimeList;
    /**
     * Request codes tag presenter calls so the shared callbacks know which picker to open;
     * displayTimeSlots routes both limitTimeCode and checkTimeCode to the check-days picker.
     */
    private final int limitTimeCode = 1100;
    private final int checkTimeCode = 1101;

    /**
     * repeatTimeCode goes with requestRepeatTimes, whose response displayTimeSlots sends to the
     * limit-time picker.
     */
    private final int repeatTimeCode = 1200;
    private final int crowdRepeatTimeCode = 1201;

    /**
     * Codes 39, 40, 43 and proDaysCode are passed to loadTaskDetail and matched again in
     * displayTimeSlotsForDay.
     */
    private final int repeatCountCode = 39;
    private final int repeatDaysCode = 40;

    private final int bagCountCode = 43;
    /**
     * repeatType picks the repeat rule and its highlighted icon (see updateRepeatOptions);
     * repeatTimes holds days for type 1 and counts for types 2 and 3, where 0 or 99 respectively
     * display as unlimited.
     */
    int repeatType;
    int repeatTimes;
    private List<TaskTimeModel> limitTimeList;
    private List<TaskTimeModel> repeatDayList;
    private List<TaskTimeModel> repeatCountList;
    private List<TaskTimeModel> proDayList;
    private List<TaskTimeModel> bagCountList;
    /**
     * limitTime is in minutes, as the defaults show: 60 is displayed as one hour and 24 * 60 as
     * one day.
     */
    private int limitTime;
    /**
     * Displayed in days, except the values 6 and 12, which displayTaskDetail shows as hours.
     */
    private int checkDays;

    /**
     * Minimum count kept as text from the type data and parsed with Long.valueOf wherever it is
     * compared.
     */
    private String minCount;

    /**
     * Id reported by a step dialog through onIdChanged and sent with publish; removeStep resets it
     * to 0 when a QR-code or link step is deleted.
     */
    private long qrCodeId = 0;
    //加载所需类目的数据
    private int dataReadyCount = 0;

    private final int proDaysCode = 1300;

    /**
     * Minimum unit price in fen, set by setPriceHints from the selected type and compared against
     * the entered price converted to fen.
     */
    private Long minPrice;

    /**
     * Icons of the six repeat options, filled in initAllMembersView; updateRepeatOptions
     * highlights exactly one of them by index.
     */
    ImageView[] repeatOptionViews = new ImageView[6];

    /**
     * -1 means no keep period was chosen, and only then does publishTask leave proDays out;
     * resetProDays forces 0 for every type other than "20".
     */
    int proDays = -1;
    /**
     * Set by onTaskTypeCountUpdated; while it is 0, onResume reloads task items and publishing a
     * crowd task shows the real-name prompt.
     */
    int taskTypeCount = 0;
    /**
     * Per-bag base for crowd tasks; set from the base picker or parsed from tv_crowd_number in
     * validateForm and dealMoney.
     */
    int bagCount = 0;
    String batchSubId = "";
    /**
     * 0 means single submission and 1 batch, matching the values offered in selCommitMode.
     */
    int batchSubType = 0;
    AppealMemberInfo batchSubInfo;
    /**
     * Most recent step dialog; the QR-code page result in onActivityResult is forwarded to it.
     */
    ImageUploadDialog stepDialog = null;
    /**
     * -1 until displayUser runs; only the value 10 unlocks the last two repeat options.
     */
    int memberType = -1;

    /**
     * Created on first upload by OssHelper.initOss and reused, with credentials, for later
     * uploads.
     */
    OSS ossClient;
    Credentials credentials;
    /**
     * Step dialog that asked for an image; picked images are previewed in it and uploaded through
     * it.
     */
    ImageUploadDialog uploadDialog;

    /**
     * Set once the task is published or the preview returns success, so the pause that follows
     * finish() no longer saves the draft.
     */
    boolean isPublished = false;

    /**
     * Shown when the crowd type is picked and taskTypeCount is not 1, or is published while
     * taskTypeCount is 0; confirming opens real-name verification.
     */
    private void showRealNameTip() {
        String titleStr = TipUntil.Companion.getKeyString("crowd_real_tip");

        new MessageDialog(NewAddTaskActivity.this, new MessageDialog.ConfirmDialogCancelSureListener() {
            @Override
            public void cancelListener() {
                // Clearing only the adapter selection would leave typeId set, so both are reset
                // and validateForm then reports that no type is chosen.
                typeAdapter.setSelectedValues(new ArrayList<>());
                typeAdapter.notifyDataSetChanged();
                typeId = "";
            }

            @Override
            public void sureListener() {
                IntentRouter.openVerificationName(NewAddTaskActivity.this, 0);
            }
        }).setTitleTextPlain(getResources().getString(R.string.dialog_txz)).setDetailText(titleStr)
                .setCancelText(getResources().getString(R.string.dialog_cancel)).setConfirmText("去实名").showDialog();
    }


    /**
     * Handles the non-editing buttons of a step row: opening a step's value as a web page,
     * installing it when it ends with ".apk", or copying it to the clipboard; an empty value only
     * shows a message.
     */
    private void handleStepAction(int position, int viewId) {
        TaskStepDetailsInfo data = stepAdapter.getItem(position);
        switch (viewId) {
            case R.id.btn_open_link:
                if (TextUtils.isEmpty(data.getValue())) {
                    showMessage("任务链接为空");
                    return;
                }

                if (data.getValue().endsWith(".apk")) {
                    AppUtils.installApk(data.getValue(), this);
                } else {
                    Intent intent = new Intent(this, TaskWebActivity.class);
                    intent.putExtra("web_intent_url", data.getValue());
                    startActivity(intent);
                }
                break;
            case R.id.btn_copy:
                if (TextUtils.isEmpty(data.getValue())) {
                    showMessage("复制数据为空");
                } else {
                    AppUtils.copyToClipboard(data.getValue());
                }
                break;
        }
    }



    /**
     * Copies the form into a TaskDetailInfo for preview and, when isSave is true, for the draft.
     * Empty inputs are left unset so that a restored draft shows blanks. When saving, the loaded
     * task's id is omitted, while edit mode (pageMode 5) sets taskId in either case.
     */
    private TaskDetailInfo buildTaskInfo(boolean isSave) {
        TaskDetailInfo info = new TaskDetailInfo();
        if (taskDetail != null) {
            if (!TextUtils.isEmpty(taskDetail.getId()) && !isSave) {
                info.setId(taskDetail.getId());
            }
        }
        if (!TextUtils.isEmpty(typeId) && !"null".equals(typeId))
            info.setTypeId(typeId);
        info.setTaskTypeName(taskTypeName);
        if (!TextUtils.isEmpty(deviceType) && !"null".equals(deviceType))
            info.setDeviceType(Integer.valueOf(deviceType));
        if (!TextUtils.isEmpty(etTaskTitle.getText().toString()))
            info.setTitle(etTaskTitle.getText().toString());
        info.setLimitTime(limitTime);
        info.setCheckDays(checkDays);
        if (!TextUtils.isEmpty(etPrice.getText().toString())) {
            info.setAmount(Long.valueOf(PriceUtil.yuanToFen(etPrice.getText().toString())));
        }


        // The count field holds bags for the crowd type and plain units otherwise; an empty field
        // leaves both count and total unset.
        if (!TextUtils.isEmpty(etTaskCount.getText().toString().trim())) {
            if (isCrowdType(typeId)) {
                if (bagCount > 0) {
                    info.setBagCount(bagCount);
                }
                final int bags = Integer.valueOf(etTaskCount.getText().toString());
                info.setBags(bags);
                long totalAcount = 0;
                if (taskDetail != null && taskDetail.getUpSelf() == 1) {//已上架的人群取原数量
                    totalAcount = taskDetail.getTotalAcount();
                } else {
                    // For example, bagCount 5 and bags 4 give 20; both are int, so the product is
                    // computed in int before widening to long.
                    totalAcount = bagCount * bags;
                }
                info.setTotalAcount(totalAcount);
            } else {
                // Outside the crowd type the same number serves as both the apply count and the
                // total.
                info.setApplyCount(Long.valueOf(etTaskCount.getText().toString()));
                info.setTotalAcount(Long.valueOf(etTaskCount.getText().toString()));

            }
        }

        info.setTaskTypeName(taskTypeName);
        info.setStepDetails(stepAdapter.getData());
        info.setTagName(etProjectName.getText().toString());
        info.setRepeated(repeatType);
        info.setRepeateTimes(repeatTimes);
        info.setRemarker(edRemark.getText().toString());
        if (pageMode == 5) {
            info.setId(taskId);
        }
        // Stored as Gson JSON under the key that loadTaskData reads back and clearDraft empties.
        if (isSave) {
            String json = new Gson().toJson(info);
            AppUtils.putStringPref("task_save_new", json);
        }
        return info;
    }

    /**
     * Delegates to the dialog that requested the image and does nothing when none is registered.
     */
    private void uploadImage(final String path, OSS ossClient, Credentials credentials, boolean isUpload) {
        if (uploadDialog != null) {
            uploadDialog.uploadImage(path, ossClient, credentials, isUpload);
        }
    }

    /**
     * Uses the cached client when both client and credentials exist. Otherwise it initialises
     * them, caches both for later uploads and uploads on success. On failure it only shows a
     * message, and the image is not uploaded.
     */
    private void ensureOssAndUpload(final String path, final boolean isUpload) {
        if (ossClient != null && credentials != null) {
            uploadImage(path, ossClient, credentials, isUpload);
        } else {
            OssHelper.initOss(this, new OssHelper.InitCallback() {
                @Override
                public void initOssFail() {
                    showMessage("图片配置获取失败");
                }

                @Override
                public void initOssSuccess(OSS client, Credentials credentials1) {
                    ossClient = client;
                    credentials = credentials1;
                    uploadImage(path, client, credentials1, isUpload);
                }
            });
        }
    }

    /**
     * Crowd notice with a do-not-show-again checkbox bound to the isShowCrowdTip preference, which
     * showCrowdTipIfNeeded reads.
     */
    private void showCrowdTip() {
        String titleStr = TipUntil.Companion.getKeyString("crowd_tip");

        new MessageDialog(NewAddTaskActivity.this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
            }
        }).setTitleTextPlain(getResources().getString(R.string.dialog_txz)).setDetailText(titleStr).setCheckVisibility(View.VISIBLE, "isShowCrowdTip").setExtraText("我知道了，谢谢").showDialog();
    }

    /**
     * Checks the form in display order and stops at the first problem with a message. The price is
     * compared in fen against minPrice, so "0.5" becomes 50 fen and fails when minPrice is 100;
     * the count is compared against minCount. For the crowd type the base field is parsed into
     * bagCount as a side effect. Steps are checked last.
     */
    private boolean validateForm() {
        if (!ivCheckbox.isSelected()) {
            showMessage("请先勾选阅读协议单选按钮");
            return false;
        }
        if (TextUtils.isEmpty(typeId) || "null".equals(typeId)) {
            showMessage("请选择类型");
            return false;
        }
        if (TextUtils.isEmpty(deviceType) || "null".equals(deviceType)) {
            showMessage("请选择设备");
            return false;
        }
        if (TextUtils.isEmpty(etProjectName.getText().toString())) {
            showMessage("请输入项目名称");
            return false;
        }
        if (TextUtils.isEmpty(etTaskTitle.getText().toString())) {
            showMessage("请填写标题");
            return false;
        }
        if (TextUtils.isEmpty(etPrice.getText().toString())) {
            showMessage("请填写单价");
            return false;
        }


        Long pfen = Long.valueOf(PriceUtil.yuanToFen(etPrice.getText().toString()));
        if (pfen < minPrice) {
            showMessage("请输入至少" + PriceUtil.fenToYuanBoxed(minPrice) + "的单价");
            return false;
        }

        if (TextUtils.isEmpty(etTaskCount.getText().toString())) {
            showMessage("请填写悬赏数量");
            return false;
        }

        Long applyCount = Long.valueOf(etTaskCount.getText().toString());
        if (applyCount < Long.valueOf(minCount)) {
            showMessage("请输入最少" + minCount + "的数量");
            return false;
        }

        if (isCrowdType(typeId)) {
            String str = tv_crowd_number.getText().toString().trim();
            if (!TextUtils.isEmpty(str)) {
                bagCount = Integer.parseInt(str);
            }
            if (bagCount <= 0) {
                showMessage("请选择任务基数");
                return false;
            }
        }
        if (!validateSteps()) return false;
        return true;
    }


    /**
     * Requires at least one step and at least one verification-image step (dtype 5). Steps of
     * dtypes 1, 3 and 5 must carry an uploaded URL. The method also renumbers indexNo from 1 in
     * list order, so steps that were moved get fresh numbers before preview.
     */
    private boolean validateSteps() {
        if (stepAdapter == null || stepAdapter.getData().size() <= 0) {
            showMessage("请添加做单步骤");
            return false;
        }
        boolean isCheckImg = false;
        List<TaskStepDetailsInfo> data = stepAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setIndexNo(i + 1);
            if (data.get(i).getDtype() == 5) {
                isCheckImg = true;
            }
            if ((data.get(i).getDtype() == 5
                    || data.get(i).getDtype() == 3
                    || data.get(i).getDtype() == 1)
                    && TextUtils.isEmpty(data.get(i).getUrl())) {
                // The step number in the message counts from 1, matching indexNo.
                showMessage("第" + (i + 1) + "步骤上传图片失败请重新上传");
                return false;
            }
        }

        if (!isCheckImg) {
            showMessage("至少添加一步验证图步骤");
            return false;
        }

        return true;
    }

    /**
     * isPublished must be set before finish(), so that the following onPause does not write the
     * draft back.
     */
    private void clearDraft() {
        isPublished = true;
        AppUtils.putStringPref("task_save_new", null);
    }


    /**
     * Opens the editor for the step's dtype 1 to 6 and wires it up. A created dialog becomes the
     * upload target and opens the image picker, an image the dialog reports is uploaded, and a
     * saved step is appended or replaced through updateStepItem. position is the target index,
     * which is the list size for a new step.
     */
    private void showStepDialog(TaskStepDetailsInfo taskStep, boolean isNew, int position) {

        switch (taskStep.getDtype()) {
            case 1:
                stepDialog = new TaskAddStepQCodeDialog(this, taskStep, isNew, position);
                break;
            case 2:
                stepDialog = new TaskAddStepLinkDialog(this, taskStep, isNew, position);
                break;
            case 3:
                stepDialog = new TaskAddStepSampleDialog(this, taskStep, isNew, position);
                break;
            case 4:
                stepDialog = new TaskAddStepCopyDialog(this, taskStep, isNew, position);
                break;
            case 5:
                stepDialog = new TaskAddStepVerificationImgDialog(this, taskStep, isNew, position);
                break;
            case 6:
                stepDialog = new TaskAddStepVerificationTextDialog(this, taskStep, isNew, position);
                break;
        }
        if (stepDialog != null) {
            stepDialog.setSaveListener(new SaveListener() {
                @Override
                public void onIdChanged(long id) {
                    qrCodeId = id;

                }

                @Override
                public void onDialogCreated(ImageUploadDialog dialog) {
                    uploadDialog = dialog;
                    openImagePicker();
                }

                @Override
                public void onStepSaved(TaskStepDetailsInfo taskStep, boolean isNew, int position) {
                    updateStepItem(taskStep, isNew, position);
                }
            });

            stepDialog.setResultListener(new ImageUploadDialog.ResultListener() {
                @Override
                public void onResult(String value, boolean b) {
                    ensureOssAndUpload(value, b);
                }
            });
            stepDialog.show();
        }
    }

    /**
     * The crowd type shows the bag count, base, batch mode and account rows and hides the repeat
     * and superior rows; other types do the reverse and redraw the repeat options.
     */
    private void updateTypeViews() {
        if (isCrowdType(typeId)) {
            llRepeatedRoot.setVisibility(View.GONE);
            ll_crowd_number.setVisibility(View.VISIBLE);
            ll_superior_root.setVisibility(View.GONE);
            ll_bag_count.setVisibility(View.VISIBLE);
            llRepeatView.setVisibility(View.GONE);
            ll_batch_mode.setVisibility(View.VISIBLE);
            ll_bag_info.setVisibility(View.VISIBLE);
        } else {
            llRepeatedRoot.setVisibility(View.VISIBLE);
            ll_crowd_number.setVisibility(View.GONE);
            ll_superior_root.setVisibility(View.VISIBLE);
            ll_bag_count.setVisibility(View.GONE);
            ll_batch_mode.setVisibility(View.GONE);
            ll_bag_info.setVisibility(View.GONE);
            updateRepeatOptions();
        }
    }

    /**
     * Confirms with a dialog before removeStep runs for that position.
     */
    private void confirmDeleteStep(final int position) {
        new MessageDialog(this, () -> removeStep(position))
                .setCancelTextRes(R.string.dialog_cancel)
                .setConfirmTextRes(R.string.dialog_sure)
                .setTitleTextRes(R.string.dialog_txz)
                .setDetailText("确定删除此步骤？")
                .setCancelable(false)
                .showDialog();
    }

    /**
     * Renders the project description line from a string resource with tagStr and s; s becomes
     * empty text when it is missing or contains the confirm-selection prompt.
     */
    private void setProjectDesc(String s,String tagStr) {
        tv_project_des.setVisibility(View.VISIBLE);
        String txt = "";
        if (!TextUtils.isEmpty(s) && s.indexOf("请确认选择该项目") == -1) {
            txt = s;
        }
        if(tv_project_des != null){
            tv_project_des.setText(Html.fromHtml(getResources().getString(R.string.task_proj_des,tagStr,txt)));
        }
    }

    /**
     * Maps repeatType to the highlighted icon as 0→0, 2→1, 1→2, 3→3, 4→4 and 5→5. Types 0, 4 and 5
     * reset repeatTimes to 0 and hide the count row. Type 1 shows days, with 0 as unlimited; types
     * 2 and 3 show counts, with 99 as unlimited, so type 2 with 3 shows "3次".
     */
    private void updateRepeatOptions() {
        int index = 0;
        switch (repeatType) {
            case 0:
                index = 0;
                repeatTimes = 0;
                llRepeatView.setVisibility(View.GONE);
                break;
            case 1:
                llRepeatView.setVisibility(View.VISIBLE);
                if (repeatTimes == 0) tvRepeatedCount.setText("不限");
                else tvRepeatedCount.setText(repeatTimes + "天");
                tv_repeat_title.setText("重复天数");
                index = 2;
                break;
            case 2:
                llRepeatView.setVisibility(View.VISIBLE);
                if (repeatTimes == 99) tvRepeatedCount.setText("不限");
                else tvRepeatedCount.setText(repeatTimes + "次");
                index = 1;
                tv_repeat_title.setText("重复次数");
                break;
            case 3:
                llRepeatView.setVisibility(View.VISIBLE);
                if (repeatTimes == 99)
                    tvRepeatedCount.setText("不限");
                else
                    tvRepeatedCount.setText(repeatTimes + "次");
                tv_repeat_title.setText("重复次数");
                index = 3;
                break;
            case 4:
            case 5:
                repeatTimes = 0;
                llRepeatView.setVisibility(View.GONE);
                index = repeatType;
                break;
        }
        // Depends on repeatOptionViews having been filled in initAllMembersView; an empty slot
        // would throw here.
        for (int i = 0; i < repeatOptionViews.length; i++) {
            if (i == index) {
                repeatOptionViews[i].setSelected(true);
            } else {
                repeatOptionViews[i].setSelected(false);
            }
        }
    }

    /**
     * New steps are appended to the adapter list, which is then rebound with setNewData. An edit
     * replaces the item only while position is still in range, so an index left stale by a
     * deletion is ignored.
     */
    private void updateStepItem(TaskStepDetailsInfo taskStep, boolean isNew, int position) {
        if (stepAdapter == null) return;
        if (isNew) {
            List<TaskStepDetailsInfo> list = stepAdapter.getData();
            list.add(taskStep);
            stepAdapter.setNewData(list);
        } else {
            if (position < stepAdapter.getData().size()) {
                stepAdapter.setData(position, taskStep);
            }
        }
    }

    /**
     * Sends 1101 as typeId for the crowd type and 1100 otherwise; the response, tagged
     * limitTimeCode, opens the check-days picker through displayTimeSlots.
     */
    private void requestLimitTimes() {
        Map<String, Object> map = new HashMap<>();
        //人群服务
        map.put("typeId", isCrowdType(typeId) ? 1101 : 1100);
        getPresenter().loadTaskPageWithCount(map, limitTimeCode);
    }

    /**
     * Same pattern with 1201 or 1200; the response, tagged repeatTimeCode, opens the limit-time
     * picker.
     */
    private void requestRepeatTimes() {
        Map<String, Object> map = new HashMap<>();
        //人群服务
        map.put("typeId", isCrowdType(typeId) ? 1201 : 1200);
        getPresenter().loadTaskPageWithCount(map, repeatTimeCode);
    }

    /**
     * When the intent carries a task id, the task is requested and arrives in displayTaskDetail.
     * Otherwise it sets defaults of one day of check time and a 60-minute limit, which any saved
     * draft then overwrites.
     */
    private void loadTaskData() {
        String id = getIntent().getStringExtra(AppConstants.taskIdKey);
        if (!TextUtils.isEmpty(id)) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            map.put("userId", AppUtils.getUserId());
            getPresenter().loadTaskListV3(map);
        } else {
            checkDays = 1;
            limitTime = 60;
            tvCheckDays.setText("1天");
            tvLimitTime.setText("1小时");
            //恢复未发布的草稿
            String json = AppUtils.getStringPref("task_save_new", null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    // A draft goes through displayTaskDetail like a server task, so it also sets
                    // taskDetail and counts towards syncSelectedType.
                    displayTaskDetail(new Gson().fromJson(json, TaskDetailInfo.class));
                } catch (Exception e) {
                    //草稿无法解析时忽略
                }
            }
        }
    }

    /**
     * Calls loadTaskTimes; the same call is repeated when the member center returns with request
     * code 321.
     */
    private void requestUserInfo() {
        if (getPresenter() != null) {
            getPresenter().loadTaskTimes();
        }
    }

    /**
     * Deleting a QR-code or link step (dtype 1 or 2) also clears qrCodeId, so publish no longer
     * sends the old id; out-of-range positions are ignored.
     */
    private void removeStep(int position) {
        if (position < stepAdapter.getData().size()) {
            TaskStepDetailsInfo step = stepAdapter.getData().get(position);
            if (step.getDtype() == 1 || step.getDtype() == 2) {
                qrCodeId = 0;
            }
            stepAdapter.getData().remove(position);
            stepAdapter.notifyDataSetChanged();
        }
    }


    @NonNull
    @Override
    public TaskPresenter createPresenter() {
        return new TaskPresenter(this);
    }


    /**
     * The request code decides the picker: limitTimeCode or checkTimeCode fills checkTimeList and
     * opens the check-days picker, and any other code fills limitTimeList and opens the limit-time
     * picker.
     */
    @Override
    public void displayTimeSlots(List<TaskTimeModel> timeModels, int requestCode) {
        if (requestCode == limitTimeCode || requestCode == checkTimeCode) {
            checkTimeList = timeModels;
            selectCheckTime();
        } else {
            limitTimeList = timeModels;
            selectLimitTime();
        }
    }

    @Override
    public void displayUser(UserInfo userInfo) {
        memberType = userInfo.getMemberType();
    }

    /**
     * Second half of the lazy pickers: a show*Dialog(false) call with no list requests the data,
     * and this callback stores it and calls again with hasData true, which gives up instead of
     * requesting again if the list is still null.
     */
    @Override
    public void displayTimeSlotsForDay(int requestCode, List<TaskTimeModel> timeModels) {
        if (requestCode == repeatCountCode) {
            repeatCountList = timeModels;
            //选择重复次数
            showRepeatCountDialog(true);
        } else if (requestCode == repeatDaysCode) {
            repeatDayList = timeModels;
            //选择重复天数
            showRepeatDaysDialog(true);
        } else if (requestCode == proDaysCode) {
            proDayList = timeModels;
            showProDaysDialog(true);
        } else if (requestCode == bagCountCode) {
            bagCountList = timeModels;
            showBagCountDialog(true);
        }
    }

    @Override
    public void displayTaskHint(String url) {
        this.taskHintUrl = url;
    }

    /**
     * Keep-period days apply only to type "20", the only type that shows the keep-period button;
     * for other types proDays becomes 0 before preview or publish.
     */
    private void resetProDays() {
        if (!"20".equals(typeId)) {
            proDays = 0;
        }
    }

    /**
     * Shows the chosen account's user id in the crowd layout; other types leave the row untouched.
     */
    private void updateBagInfo() {
        if (!isCrowdType(typeId)) return;
        if (batchSubInfo != null)
            tv_bag_info.setText(batchSubInfo.getUserId());
    }

    private void updateBatchModeText() {
        if (!isCrowdType(typeId)) return;
        if (batchSubType == 0) {
            tv_batch_mode.setText("单个提交");
        } else {
            tv_batch_mode.setText("批量提交");
        }
    }

    /**
     * The step type list is built once and reused, while a new popup is created on each call. Link
     * and collect-info steps (dtypes 2 and 6) may appear only once per task. A chosen type opens
     * its editor as a new step at the end of the list.
     */
    private void showStepTypePopup() {
        if (stepTypes == null) {
            stepTypes = new ArrayList<>();
            stepTypes.add(new StepTypeInfo(2, "输入网址", R.mipmap.ic_step_link));
            stepTypes.add(new StepTypeInfo(1, "二维码", R.mipmap.ic_step_qr));
            stepTypes.add(new StepTypeInfo(4, "复制数据", R.mipmap.ic_step_copy));
            stepTypes.add(new StepTypeInfo(3, "图文说明", R.mipmap.ic_step_img));
            stepTypes.add(new StepTypeInfo(5, "验证图", R.mipmap.ic_step_verify_img));
            stepTypes.add(new StepTypeInfo(6, "收集信息", R.mipmap.ic_step_text));
        }
        stepPopup = new StepPopupWindow(this, stepTypes, btnAddStep);
        stepPopup.setOnStepSelectListener(new StepPopupWindow.OnStepSelectListener() {
            @Override
            public void onStepSelected(StepTypeInfo item) {
                if (stepAdapter != null) {
                    //检查6  2只能添加一个
                    if (item.getDtype() == 6 || item.getDtype() == 2) {
                        if (!isStepTypeAvailable(item)) return;
                    }
                    stepPopup.dismiss();
                    TaskStepDetailsInfo newStep = new TaskStepDetailsInfo(item.getDtype());
                    showStepDialog(newStep, true, stepAdapter.getItemCount());
                }
            }
        });
    }

    /**
     * Every pause of an unpublished form, except in edit mode (pageMode 5), goes through
     * buildTaskInfo(true). Keep buildTaskInfo free of UI side effects.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!isPublished && pageMode != 5) {
            buildTaskInfo(true);
        }
    }

    /**
     * Retries loading task items on each resume until onTaskTypeCountUpdated reports a non-zero
     * count.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (taskTypeCount == 0 && getPresenter() != null) {
            getPresenter().loadTaskItems();
        }
    }

    /**
     * Returns false, with a message, when a step of the same dtype already exists.
     */
    private boolean isStepTypeAvailable(StepTypeInfo item) {
        List<TaskStepDetailsInfo> stepDetailsInfos = stepAdapter.getData();
        if (stepDetailsInfos != null && stepDetailsInfos.size() > 0) {
            for (TaskStepDetailsInfo info : stepDetailsInfos) {
                if (info.getDtype() == item.getDtype()) {
                    showMessage(item.getName() + "步骤最多创建一条");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Sends the form to loadTaskReward with subFlag 1. The price goes in fen, the steps as
     * numbered TaskCheckPicsInfo, superiorId as "-1" when none was picked, and the id only in edit
     * mode. For the crowd type, totalAcount is bagCount × bags as text, so 5 × 4 gives "20"; other
     * types send the count field as the total.
     */
    public void publishTask() {
        if (getPresenter() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("amount", PriceUtil.yuanToFen(etPrice.getText().toString()));
            map.put("tagName", etProjectName.getText().toString());
            map.put("title", etTaskTitle.getText().toString());
            map.put("typeId", typeId);
            map.put("deviceType", deviceType);
            map.put("checkDays", checkDays);
            map.put("limitTime", limitTime);
            map.put("subFlag", 1);
            map.put("stepDetails", getCheckPics());
            map.put("repeated", repeatType);
            map.put("repeateTimes", repeatTimes);
            map.put("version", 3);
            map.put("qrCodeId", qrCodeId);
            if (!TextUtils.isEmpty(edRemark.getText().toString().trim()))
                map.put("remarker", edRemark.getText().toString().trim());
            //上级任务ID
            map.put("superiorId", superTaskId);
            if (!TextUtils.isEmpty(taskId) && pageMode == 5) {
                map.put("id", Integer.valueOf(taskDetail.getId()));
            }
            //处理保号重新设置时的情况
            resetProDays();
            // After resetProDays, -1 can remain only for type "20" with no keep period chosen, so
            // only that case omits proDays.
            if (proDays != -1) {
                map.put("proDays", proDays);
            }

            if (isCrowdType(typeId)) {
                final String s = etTaskCount.getText().toString().trim();
                map.put("bagCount", bagCount);
                map.put("bags", etTaskCount.getText().toString());
                // validateForm has already required the count field to be non-empty before publish
                // is reachable.
                map.put("totalAcount", bagCount * Integer.parseInt(s) + "");
                map.put("batchSubType", batchSubType);
                if (!TextUtils.isEmpty(batchSubId))
                    map.put("batchSubId", batchSubId);
            } else {
                map.put("totalAcount", etTaskCount.getText().toString());
            }
            getPresenter().loadTaskReward(map, 1);
        }
    }


    /**
     * Receives the fee in fen and shows it in yuan.
     */
    @Override
    public void displayTaskId(Long aLong) {
        etTaskFee.setText(PriceUtil.fenToYuanBoxed(aLong));
    }

    /**
     * Applies a type selection by storing its value and label and updating the minimum price and
     * count hints. For the crowd type it also records the crowd preference, prompts if needed, and
     * forces unlimited repeat count (type 2, 99), a one-day limit and a one-day check time. Other
     * types reset repeat to none. An empty selection clears the type and resets the hints to a
     * null price and count "0".
     */
    TaskFilterContentAdapter.ConditionListener typeListener = new TaskFilterContentAdapter.ConditionListener() {

        @Override
        public void onChanged(ArrayList<ConditionVOs> values, int pos) {
            // 根据选择的数据执行相应逻辑
            if (values != null && values.size() > 0) {
                typeId = values.get(0).getValue();
                taskTypeName = values.get(0).getLabel();
                //更新限制参数
                setPriceHints(values.get(0).getMinAmout(), values.get(0).getMinCount());
                if (isCrowdType(typeId)) {
                    AppUtils.putIntPref("isCrowdShow", 1);
                    showCrowdTipIfNeeded();
                    //自动更新
                    repeatType = 2;
                    repeatTimes = 99;

                    //时间默认为一天
                    limitTime = 24 * 60;
                    tvLimitTime.setText("1天");
                    checkDays = 1;
                    tvCheckDays.setText(checkDays + "天");

                } else {
                    //自动更新
                    repeatType = 0;
                    repeatTimes = 0;
                }
                updateTypeViews();
            } else {
                typeId = "";
                taskTypeName = "";
                setPriceHints(null, "0");
            }
            updateProButton();
        }
    };


    /**
     * Offers submission modes based on the base field, where empty counts as 0. Single submission
     * is listed only when the base is below 10, so a base of 12 offers batch only.
     */
    public void selCommitMode() {
        final String s = tv_crowd_number.getText().toString().trim();
        int bags = 0;
        if (!TextUtils.isEmpty(s))
            bags = Integer.parseInt(s);
        List<TaskTimeModel> list = new ArrayList<>();
        //只有基数小于 10 才可以选 单个提交
        if (bags < 10) {
            list.add(new TaskTimeModel("单个提交", 0));
        }
        list.add(new TaskTimeModel("批量提交", 1));
        new TaskTimeDialog(this, "提交方式", list, new TaskTimeDialog.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(TaskTimeModel item) {
                batchSubType = item.getValue();
                updateBatchModeText();
            }
        }).show();
    }

    /**
     * Stores the single selected device value, or empty text when it is deselected.
     */
    TaskFilterContentAdapter.ValueListener deviceListener = new TaskFilterContentAdapter.ValueListener() {

        @Override
        public void onChanged(ArrayList<String> values, int pos) {
            // 根据选择的数据执行相应逻辑
            if (values != null && values.size() > 0) {
                deviceType = values.get(0);
            } else {
                deviceType = "";
            }
        }
    };

    /**
     * Builds the device and type grids with four columns and single choice, and seeds the price
     * hints from the first type; then counts towards syncSelectedType.
     */
    @Override
    public void displayTaskType(TaskTypeInfo taskTypeInfo) {
        if (taskTypeInfo != null) {
            if (taskTypeInfo.getDeviceTypes() != null && taskTypeInfo.getDeviceTypes().size() > 0) {
                recyDevice.setLayoutManager(new GridLayoutManager(this, 4));
                deviceAdapter = new TaskFilterContentAdapter(taskTypeInfo.getDeviceTypes(), deviceListener);
                deviceAdapter.setSingleChoice(true);
                recyDevice.setAdapter(deviceAdapter);
            }
            if (taskTypeInfo.getTypeList() != null && taskTypeInfo.getTypeList().size() > 0) {
                setPriceHints(taskTypeInfo.getTypeList().get(0).getMinAmout(), taskTypeInfo.getTypeList().get(0).getMinCount());
                recyType.setLayoutManager(new GridLayoutManager(this, 4));
                typeAdapter = new TaskFilterContentAdapter(taskTypeInfo.getTypeList(), typeListener);
                typeAdapter.setSingleChoice(true);
                recyType.setAdapter(typeAdapter);
            }
        }
        syncSelectedType();
    }

    /**
     * Each call increments dataReadyCount, and the task's type and device are applied to the grids
     * only on the second call. That is once displayTaskType and displayTaskDetail have both run,
     * in either order; later calls change nothing. It also finds the matching type by comparing
     * ConditionVOs ids with the task's type id to restore its minimums and label.
     */
    public void syncSelectedType() {
        dataReadyCount++;
        if (dataReadyCount == 2) {
            if (taskDetail != null && typeAdapter != null) {
                typeId = taskDetail.getTypeId() + "";
                deviceType = taskDetail.getDeviceType() + "";
                //人群不能修改
                if (isCrowdType(typeId) && pageMode == 5) {
                    typeAdapter.setClickEnabled(false);
                }

                ArrayList<String> checkedStepValues = new ArrayList<>();
                checkedStepValues.add(taskDetail.getTypeId() + "");
                typeAdapter.setSelectedValues(checkedStepValues);
                typeAdapter.notifyDataSetChanged();

                checkedStepValues = new ArrayList<>();
                checkedStepValues.add(taskDetail.getDeviceType() + "");
                deviceAdapter.setSelectedValues(checkedStepValues);
                deviceAdapter.notifyDataSetChanged();
                //更新单价提示
                Iterator<ConditionVOs> stepIT = typeAdapter.getData().iterator();
                while (stepIT.hasNext()) {
                    ConditionVOs next = stepIT.next();
                    if (next.getId().equals(taskDetail.getTypeId() + "")) {
                        setPriceHints(next.getMinAmout(), next.getMinCount());
                        taskTypeName = next.getLabel();
                        break;
                    }
                }
            }
        }

    }


    @Override
    public void onTaskTypeCountUpdated(int taskTypeCount) {
        this.taskTypeCount = taskTypeCount;
    }

    /**
     * Shown after a successful publish. Both buttons hide the keyboard, return RESULT_OK, clear
     * the draft and finish, and the publish-again button also opens a fresh form. clearDraft runs
     * before finish so that onPause skips the save.
     */
    @Override
    public void onTaskStatusChanged(int code, String message) {
        ImageConfirmDialog dialog = new ImageConfirmDialog(this, new ImageConfirmDialog.ConfirmListener() {
            @Override
            public void cancelListener() {
                AppUtils.hideKeyboard(NewAddTaskActivity.this, etPrice);
                setResult(RESULT_OK);
                clearDraft();
                finish();
            }

            @Override
            public void confirmListener() {
                AppUtils.hideKeyboard(NewAddTaskActivity.this, etPrice);
                //继续发布
                setResult(RESULT_OK);
                clearDraft();
                finish();
                startActivity(new Intent(NewAddTaskActivity.this, NewAddTaskActivity.class));
            }
        });
        dialog.setSureText(R.string.new_publish_again).setCancelText(R.string.dialog_sure).setIconRes(R.mipmap.ic_dialog_sure)
                .setMessageText("恭喜您，发布成功！").showDialog();

    }

    @Override
    public void onTaskIndexChanged(int code) {
        //弹协议
        showReleaseAgreement(code);
    }

    /**
     * Shown only while the isReadAgreement preference is not 1 and code is non-zero; confirming
     * stores 1, so it is not shown again, and opens the publishing rules page for the current
     * user.
     */
    private void showReleaseAgreement(int code) {
        if (AppUtils.getIntPref("isReadAgreement", 0) != 1 && code != 0) {
            new MessageDialog(NewAddTaskActivity.this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    AppUtils.putIntPref("isReadAgreement", 1);
                    Intent intent = new Intent(NewAddTaskActivity.this, H5WebActivity.class);
                    intent.putExtra("title", "发布须知");
                    intent.putExtra("is_top", false);
                    intent.putExtra("web_intent_url",
                            "https://www.task-rules.example/tps2/index.html#/releaseRule?userId=" + AppUtils.getUserId());
                    startActivity(intent);
                }
            }).setTitleTextPlain(getResources().getString(R.string.dialog_txz))
                    .setDetailText("发布任务前，先阅读《发布须知》，能够帮助你提高效率，增加完成率。")
                    .setExtraText("去阅读")
                    .setExtraTextColor(getResources().getColor(R.color.main_blue))
                    .showDialog();
        }
    }

    /**
     * Offers the recharge screen when the presenter reports that the balance is insufficient.
     */
    @Override
    public void goWithdrawMoney() {

        new MessageDialog(NewAddTaskActivity.this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                startActivity(new Intent(NewAddTaskActivity.this, TaskMoneyRechargeActivity.class));
            }
        }).setTitleTextRes(R.string.dialog_txz).setDetailText("任务币余额不足，去充值？")
                .setCancelTextRes(R.string.dialog_cancel).setConfirmText("去充值").showDialog();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_new_add_task;
    }

    /**
     * Dispatches on request code. 105 from the preview finishes with RESULT_OK and marks the form
     * published. 1092 sets the project name and description, 1093 the superior task, and 100 the
     * crowd account. 1095 passes the QR image, URL and id to the open step dialog, and 321 from
     * the member center reloads. Result 188 is checked separately from this chain.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 105) {
            setResult(RESULT_OK);
            isPublished = true;
            finish();
        } else if (resultCode == RESULT_OK && requestCode == 1092) {
            if (etProjectName != null) {
                if (data != null) {
                    String result = data.getStringExtra("tagName");
                    String tagNameDes = data.getStringExtra("tagNameDes");
                    // This local repeatType only picks the label; a missing extra defaults to 1,
                    // so only an explicit 0 gives the unique-project label, and the form's repeat
                    // rule is unchanged.
                    int repeatType = data.getIntExtra("repeated", 1);
                    String des = (repeatType == 0) ? "唯一性项目" : "重复性项目";
                    etProjectName.setText(result);
                    setProjectDesc(tagNameDes, des);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 1093) {
            if (data != null) {
                superTaskId = data.getStringExtra(AppConstants.taskIdKey);
                superTaskName = data.getStringExtra(AppConstants.taskNameKey);
                if (TextUtils.isEmpty(superTaskName)) superTaskName = "";
                // A selection named "无" is displayed as empty, the same as no selection.
                if ("无".equals(superTaskName)) superTaskName = "";
                tv_superior_name.setText(superTaskName);
            }
            //选择帐号
        } else if (resultCode == RESULT_OK && requestCode == 100) {
            if (data == null) return;
            if (data.getSerializableExtra("user_info") == null) {
                return;
            }
            batchSubInfo = (AppealMemberInfo) data.getSerializableExtra("user_info");
            batchSubId = batchSubInfo.getId();
            updateBagInfo();
        } else if (resultCode == RESULT_OK && requestCode == 1095) {
            //二维码页面回调
            if (data != null) {
                String qrCodeImg = data.getStringExtra("qrCodeImg");
                String qrCodeUrl = data.getStringExtra("qrCodeUrl");
                long qrId = data.getLongExtra("qrId", 0);
                if (stepDialog != null)
                    stepDialog.onUploadStatus(qrCodeImg, qrCodeUrl, qrId);
            }
        } else if (requestCode == 321) {
            getPresenter().loadTaskTimes();
        }
        // Only the first picked item is used, and its local path goes to onImageSelected.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                final String localFilePath = StoragePathUtils.getMediaPath(media);
                onImageSelected(localFilePath);
            }
        }
    }

    private static void noOpSameCategory() {
        // 提示关闭后无需处理
    }

    /**
     * Turns the steps into the publish payload, numbered from 1 in the current list order.
     */
    private List<TaskCheckPicsInfo> getCheckPics() {
        List<TaskCheckPicsInfo> list = new ArrayList<>();
        if (stepAdapter.getData().size() > 0) {
            int num = 1;
            for (TaskStepDetailsInfo step : stepAdapter.getData()) {
                TaskCheckPicsInfo pics = new TaskCheckPicsInfo(step.getDtype(), num, step.getTitle(), step.getUrl(), step.getValue());
                list.add(pics);
                num++;
            }
        }
        return list;
    }

    private static void noOpSameProject() {
        // 提示关闭后无需处理
    }

    /**
     * Drops the step dialog reference together with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stepDialog = null;
    }

    /**
     * Used for tasks already on sale (upSelf 1) in edit mode, so that price, count and base can no
     * longer change.
     */
    private void disableEditing() {
        etPrice.setEnabled(false);
        etTaskCount.setEnabled(false);
        etPrice.setTextColor(getResources().getColor(R.color.color_gray_D8D8D8));
        etTaskCount.setTextColor(getResources().getColor(R.color.color_gray_D8D8D8));
        ll_crowd_number.setEnabled(false);
    }

    /**
     * Order matters here. The option icons are registered before any restore calls
     * updateRepeatOptions, and the step adapter exists before displayTaskDetail fills it. pageMode
     * is read before loadTaskData, and the text watchers are attached first, so restored values
     * trigger fee calculation.
     */
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        repeatOptionViews[0] = imgDoTask1;
        repeatOptionViews[1] = imgDoTask2;
        repeatOptionViews[2] = imgDoTask3;
        repeatOptionViews[3] = imgDoTask4;
        repeatOptionViews[4] = imgDoTask5;
        repeatOptionViews[5] = imgDoTask6;
        // The first option (repeatType 0) stays highlighted until a type choice or a loaded task
        // changes repeatType.
        imgDoTask1.setSelected(true);

        String stepTip = TipUntil.Companion.getKeyString("create_task_step_tip");
        tvStepTip.setText(Html.fromHtml(stepTip));

        pageMode = getIntent().getIntExtra(AppConstants.intentTypeKey, -1);
        taskId = getIntent().getStringExtra(AppConstants.taskIdKey);
        initAdapter();
        ivLeft.setImageResource(R.mipmap.ic_left_back);
        ivRight.setImageResource(R.mipmap.ic_kefu);
        ivCheckbox.setSelected(true);
        tvTitle.setText("发布任务");
        setListener();
        requestUserInfo();
        loadTaskData();
        getPresenter().loadTaskTitles();
        getPresenter().loadTaskCategories();
        getPresenter().loadTaskSummary();

        String connectTip = TipUntil.Companion.getKeyString("create_task_tip");
        tv_pb_tip.setText(connectTip);
    }

    /**
     * Row clicks: the edit targets open the step's dialog in edit mode, the finish-line target
     * deletes after confirmation, the two switch targets move the step up or down, and any other
     * child goes to handleStepAction.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // 设置是否支持平滑滚动
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyStep.setLayoutManager(linearLayoutManager);
        recyStep.setHasFixedSize(true);
        stepAdapter = new EditStepAdapter();
        recyStep.setAdapter(stepAdapter);
        stepAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                // Moves focus to the content container before acting on the row.
                focusContent();
                switch (view.getId()) {
                    case R.id.img_answer_type:
                    case R.id.et_top:
                    case R.id.img_remove:
                        TaskStepDetailsInfo taskStep = (TaskStepDetailsInfo) adapter.getItem(pos);
                        showStepDialog(taskStep, false, pos);
                        break;
                    case R.id.img_finish_line:
                        //删除
                        confirmDeleteStep(pos);
                        break;
                    case R.id.img_switch_answer_type:
                        stepAdapter.moveItemUp(pos);
                        break;
                    case R.id.img_switch_second:
                        stepAdapter.moveItemDown(pos);
                        break;
                    default:
                        handleStepAction(pos, view.getId());
                        break;
                }
            }
        });
    }

    private void updateProDaysText() {
        if (proDays == 0) {
            tv_pro_data.setText("");
        } else {
            tv_pro_data.setText(proDays + "天");
        }
    }


    /**
     * Skipped once the user has ticked do-not-show-again (isShowCrowdTip 1); a taskTypeCount of 1
     * gets the crowd notice, and any other value gets the real-name prompt.
     */
    private void showCrowdTipIfNeeded() {
        int num = AppUtils.getIntPref("isShowCrowdTip", 0);
        if (num == 1) return;
        if (taskTypeCount == 1) {
            showCrowdTip();
        } else {
            showRealNameTip();
        }
    }

    /**
     * Stores the minimums and rewrites the hints. The crowd type asks for a bag count, while other
     * types insert minCount into the template's %1$s; the price hint inserts minPrice converted to
     * yuan.
     */
    private void setPriceHints(Long amount, String minCount) {
        this.minPrice = amount;
        this.minCount = minCount;
        if (isCrowdType(typeId)) {
            etTaskCount.setHint("总共包含的任务包数量");
        } else {
            String template = TipUntil.Companion.getKeyString("add_task_count_str");
            String tips = template.replace("%1$s", minCount);
            etTaskCount.setHint(Html.fromHtml(tips));
        }
        String priceTip = TipUntil.Companion.getKeyString("add_task_price_str");
        priceTip = priceTip.replace("%1$s", PriceUtil.fenToYuanBoxed(minPrice));
        etPrice.setHint(Html.fromHtml(priceTip));
    }

    /**
     * With no list yet, the first call requests one; otherwise it opens the picker, and the chosen
     * value becomes proDays.
     */
    private void showProDaysDialog(boolean hasData) {
        if (proDayList == null) {
            if (hasData) return;
            getPresenter().loadTaskDetail(proDaysCode);
        } else {
            new TaskTimeDialog(this, "保号期", proDayList, new TaskTimeDialog.OnTimeSelectListener() {
                @Override
                public void onTimeSelected(TaskTimeModel item) {
                    proDays = item.getValue();
                    updateProDaysText();
                }
            }).show();
        }
    }

    /**
     * Type "60" selects the crowd behaviour everywhere in the form.
     */
    private boolean isCrowdType(String typeId) {
        return "60".equals(typeId);
    }

    /**
     * For repeat type 3 with a unit price below 1, only the first count option is offered, so
     * options A, B and C give just A. With one option or none, the list is empty. Every other case
     * returns the full list.
     */
    private List<TaskTimeModel> getRepeatTimeList() {
        if (repeatType == 3) {
            final String trim = etPrice.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                //只能选择1次
                double price = Double.parseDouble(trim);
                if (price < 1) {
                    List<TaskTimeModel> modifyList = new ArrayList<>();
                    if (repeatCountList != null && repeatCountList.size() > 1) {
                        modifyList.addAll(repeatCountList.subList(0, 1));
                    }
                    return modifyList;
                }
            }
        }
        return repeatCountList;
    }

    /**
     * With no list yet, the first call requests one; otherwise the chosen option sets repeatTimes
     * and its label.
     */
    private void showRepeatCountDialog(boolean hasData) {
        if (repeatCountList == null) {
            if (hasData) return;
            getPresenter().loadTaskDetail(repeatCountCode);
        } else {
            new TaskTimeDialog(this, "做单次数", getRepeatTimeList(), new TaskTimeDialog.OnTimeSelectListener() {
                @Override
                public void onTimeSelected(TaskTimeModel item) {
                    repeatTimes = item.getValue();
                    tvRepeatedCount.setText(item.getLabel());
                }
            }).show();
        }
    }

    /**
     * The chosen base updates bagCount and the base field, then recalculates the fee; the field's
     * text watcher also calls dealMoney.
     */
    private void showBagCountDialog(boolean hasData) {
        if (bagCountList == null) {
            if (hasData) return;
            getPresenter().loadTaskDetail(bagCountCode);
        } else {
            new TaskTimeDialog(this, "任务基数", bagCountList, new TaskTimeDialog.OnTimeSelectListener() {
                @Override
                public void onTimeSelected(TaskTimeModel item) {
                    bagCount = item.getValue();
                    tv_crowd_number.setText(item.getLabel());
                    dealMoney();
                }
            }).show();
        }
    }



    /**
     * Single click handler for the listed views. The repeat rows set repeatType and repeatTimes
     * and redraw, and preview and publish validate first.
     */
    @OnClick({R.id.ll_back,
            R.id.btn_notice,
            R.id.btn_addStep,
            R.id.tv_publish,
            R.id.tv_to_member,
            R.id.et_project_name,
            R.id.ll_agree,
            R.id.tv_fee_money,
            R.id.tv_type_description,
            R.id.btn_pro,
            R.id.tv_end_preview,
            R.id.tv_limit_time,
            R.id.btn_check_time,
            R.id.ll_do_task_1,
            R.id.ll_do_task_2,
            R.id.ll_do_task_3,
            R.id.ll_do_task_4,
            R.id.ll_has_repeat,
            R.id.ll_ad,
            R.id.tv_superior_name,
            R.id.ll_crowd_number,
            R.id.tv_batch_mode,
            R.id.tv_bag_info,
            R.id.btn_has_repeat_0,
            R.id.ll_do_task_5,
            R.id.ll_do_task_6,
            R.id.btn_has_repeat_1
    })
    public void toClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_ad:
                if (AppConstants.getSysConfigInfo() != null) {
                    intent = new Intent(NewAddTaskActivity.this, CommonWebActivity.class);
                    intent.putExtra("title", "任务标题说明");
                    intent.putExtra("web_intent_url", taskHintUrl);
                    startActivity(intent);
                }
                break;
            case R.id.tv_fee_money:
                // Uses the same minimums as validateForm; a NullPointerException, such as from an
                // unset minPrice being unboxed in the comparison, is caught and only printed.
                try {
                    if (TextUtils.isEmpty(etPrice.getText().toString())) {
                        showMessage("请输入单价");
                        return;
                    }
                    Long pfen = Long.valueOf(PriceUtil.yuanToFen(etPrice.getText().toString()));
                    if (pfen < minPrice) {
                        showMessage("请输入至少" + PriceUtil.fenToYuanBoxed(minPrice) + "的单价");
                        return;
                    }

                    if (TextUtils.isEmpty(etTaskCount.getText().toString())) {
                        showMessage("请输入数量");
                        return;
                    }

                    if (Long.valueOf(etTaskCount.getText().toString()) < Long.valueOf(minCount)) {
                        showMessage("请输入最少" + minCount + "的悬赏数量");
                        return;
                    }
                    if (getPresenter() != null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("taskAmount", PriceUtil.yuanToFen(etPrice.getText().toString()));
                        map.put("taskCount", etTaskCount.getText().toString());
                        map.put("userId", AppUtils.getUserId());
                        getPresenter().loadTaskAward(map);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_pro:
                showProDaysDialog(false);
                break;
            case R.id.btn_has_repeat_0:
                new MessageDialog(NewAddTaskActivity.this, ()->noOpSameCategory()).setTitleTextPlain("屏蔽同类提示")
                        .setDetailText("开启屏蔽同类后，做过相同项目名称的单后，不能再报名当前单子，请知。")
                        .setExtraText("好的，我知道了！")
                        .setExtraTextColor(getResources().getColor(R.color.main_blue))
                        .showDialog();
                break;
            case R.id.btn_has_repeat_1:
                new MessageDialog(NewAddTaskActivity.this, ()->noOpSameProject()).setTitleTextPlain("屏蔽同类提示")
                        .setDetailText("开启屏蔽同类后，相同项目一天只能报名一个单，请知。")
                        .setExtraText("好的，我知道了！")
                        .setExtraTextColor(getResources().getColor(R.color.main_blue))
                        .showDialog();
                break;
            case R.id.tv_bag_info:
                intent = new Intent(this, SelectUserActivity.class);
                startActivityForResult(intent, 100);
                break;
            // Tasks already on sale keep their submission mode, and the mode list depends on the
            // base, so a base is required first.
            case R.id.tv_batch_mode:
                //判断是否是已上架任务
                if (taskDetail != null && taskDetail.getUpSelf() == 1) {
                    showMessage("已上架任务，不能修改提交方式");
                    return;
                }

                if (TextUtils.isEmpty(tv_crowd_number.getText().toString().trim())) {
                    showMessage("请输入任务基数");
                    return;
                }
                selCommitMode();
                break;
            case R.id.et_project_name:
                intent = new Intent(this, AddTagNameActivity.class);
                intent.putExtra("tagName", etProjectName.getText().toString());
                startActivityForResult(intent, 1092);
                break;
            case R.id.ll_agree:
                ivCheckbox.setSelected(!ivCheckbox.isSelected());
                break;

            case R.id.ll_crowd_number:
                showBagCountDialog(false);
                break;

            case R.id.btn_check_time:
                requestLimitTimes();
                break;
            case R.id.ll_back:
            case R.id.ll_left:
                AppUtils.hideKeyboard(NewAddTaskActivity.this, etPrice);
                finish();
                break;
            case R.id.btn_notice:
                NoticePopup pop=new NoticePopup(this, false, -1);
                pop.showAsDropDown(view);
                break;
            case R.id.tv_limit_time:
                requestRepeatTimes();
                break;
            case R.id.btn_addStep:
            case R.id.btn_add_step:
                // Caps the list at 20 steps.
                if (stepAdapter.getItemCount() < 20) {
                    showStepTypePopup();
                } else {
                    showMessage("步骤最多20步");
                }
                break;
            case R.id.tv_to_member:
            case R.id.tv_to_member_center:
                AppUtils.hideKeyboard(NewAddTaskActivity.this, etPrice);
                intent = new Intent(this, MemberCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_do_task_1:
                repeatType = 0;
                updateRepeatOptions();
                break;
            // The count option starts at 3 repeats.
            case R.id.ll_do_task_2:
                repeatType = 2;
                repeatTimes = 3;
                updateRepeatOptions();
                break;
            // repeatTimes is reset after updateRepeatOptions has drawn the old value, so the row
            // is rewritten to unlimited.
            case R.id.ll_do_task_3:
                repeatType = 1;
                updateRepeatOptions();
                repeatTimes = 0;
                tvRepeatedCount.setText("不限");
                break;
            case R.id.ll_do_task_4:
                repeatType = 3;
                repeatTimes = 3;
                updateRepeatOptions();
                break;
            case R.id.ll_do_task_5:
                // Only member type 10 may choose this option; others get a prompt that opens the
                // member center with request 321.
                if (memberType == 10) {
                    repeatType = 4;
                    repeatTimes = 0;
                    updateRepeatOptions();
                } else {
                    new MessageDialog(NewAddTaskActivity.this, ()->openMemberCenter()).setTitleTextPlain("温馨提示")
                            .setDetailText("该功能仅对年会员开放，请开通年会员。")
                            .setConfirmText("去开通").setCancelText("取消")
                            .setConfirmTextColor(getResources().getColor(R.color.main_blue))
                            .showDialog();
                    return;
                }
                break;
            case R.id.ll_do_task_6:
                if (memberType == 10) {
                    repeatType = 5;
                    repeatTimes = 0;
                    updateRepeatOptions();
                } else {
                    new MessageDialog(NewAddTaskActivity.this, ()->openMemberCenterFromWarning()).setTitleTextPlain("温馨提示")
                            .setDetailText("该功能仅对年会员开放，请开通年会员。")
                            .setConfirmText("去开通").setCancelText("取消")
                            .setConfirmTextColor(getResources().getColor(R.color.main_blue))
                            .showDialog();
                    return;
                }
                break;
            case R.id.ll_has_repeat:
                // Types 2 and 3 pick a count; every other type picks days.
                if (repeatType == 2 || repeatType == 3) {
                    //选择重复次数
                    showRepeatCountDialog(false);
                } else {
                    //重复天数
                    showRepeatDaysDialog(false);
                }
                break;
            case R.id.tv_type_description:
                intent = new Intent(this, CommonWebActivity.class);
                intent.putExtra("web_intent_type", 505);
                startActivity(intent);
                break;
            case R.id.tv_superior_name:
                intent = new Intent(this, SuperTaskActivity.class);
                intent.putExtra(AppConstants.taskIdKey, superTaskId);
                startActivityForResult(intent, 1093);
                break;
            case R.id.tv_end_preview:
            case R.id.tv_preview:
                // Returns without action when AppUtils.isRefreshDue() is false, as publish does.
                if (!AppUtils.isRefreshDue()) return;
                TaskDetailInfo info;
                if (validateForm()) {
                    info = buildTaskInfo(false);
                    Intent intent1 = new Intent(this, TaskPreviewActivity.class);
                    intent1.putExtra("taskDetailInfo", info);
                    String notFinishNum = "0";
                    String finishedNum = "0";
                    if (pageMode == 5) {
                        // Remaining = total − applied − completed, so 100 − 10 − 30 = 60; this
                        // relies on taskDetail, which edit mode loads.
                        notFinishNum = "" + (info.getTotalAcount() - taskDetail.getApplyCount() - taskDetail.getCompleteCount());
                        finishedNum = taskDetail.getCompleteCount() + "";
                    } else {
                        notFinishNum = info.getTotalAcount() + "";
                        finishedNum = "0";
                    }
                    intent1.putExtra("taskFinish", finishedNum);
                    intent1.putExtra("taskRemindingNum", notFinishNum);
                    intent1.putExtra(AppConstants.intentTypeKey, pageMode);
                    intent1.putExtra("superTaskId", superTaskId);
                    intent1.putExtra("superTaskName", superTaskName);
                    resetProDays();
                    intent1.putExtra("proData", proDays);
                    if (isCrowdType(typeId)) {
                        intent1.putExtra("batchSubId", batchSubId);
                        intent1.putExtra("batchSubType", batchSubType);
                    }
                    // A RESULT_OK from the preview (code 105) finishes this screen in
                    // onActivityResult.
                    startActivityForResult(intent1, 105);
                }
                break;
            case R.id.tv_publish:
                // A crowd task with taskTypeCount 0 gets the real-name prompt before any
                // validation.
                if (taskTypeCount == 0 && isCrowdType(typeId)) {
                    showRealNameTip();
                    return;
                }

                if (!AppUtils.isRefreshDue()) return;
                if (validateForm()) {
                    String message = TipUntil.Companion.getKeyString("public_tip");
                    // Publishing happens only after the user confirms this notice.
                    final MessageDialog alertDialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                        @Override
                        public void confirmListener() {
                            publishTask();
                        }
                    });
                    alertDialog.setConfirmTextRes(
                            R.string.dialog_sure)
                            .setCancelTextRes(R.string.dialog_cancel)
                            .setTitleTextRes(R.string.dialog_txz)
                            .setDetailSpanned(Html.fromHtml(message))
                            .showDialog();
                }
                break;
        }
    }

    /**
     * With no list yet, the first call requests one; otherwise the chosen option sets repeatTimes
     * in days and its label.
     */
    private void showRepeatDaysDialog(boolean hasData) {
        if (repeatDayList == null) {
            if (hasData) return;
            getPresenter().loadTaskDetail(repeatDaysCode);

        } else {
            new TaskTimeDialog(this, "重复天数", repeatDayList, new TaskTimeDialog.OnTimeSelectListener() {
                @Override
                public void onTimeSelected(TaskTimeModel item) {
                    repeatTimes = item.getValue();
                    tvRepeatedCount.setText(item.getLabel());
                }
            }).show();
        }
    }

    private void openMemberCenterFromWarning() {
        Intent memberIntent = new Intent(this, MemberCenterActivity.class);
        startActivityForResult(memberIntent, 321);
    }

    private void openMemberCenter() {
        Intent memberIntent = new Intent(this, MemberCenterActivity.class);
        startActivityForResult(memberIntent, 321);
    }

    /**
     * The picked value becomes checkDays and its label is shown.
     */
    private void selectCheckTime() {
        if (checkTimeList == null) return;
        new TaskTimeDialog(this, "结单审核时间", checkTimeList, new TaskTimeDialog.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(TaskTimeModel item) {
                checkDays = item.getValue();
                tvCheckDays.setText(item.getLabel());
            }
        }).show();
    }

    /**
     * The picked value becomes limitTime and its label is shown.
     */
    private void selectLimitTime() {
        if (limitTimeList == null) return;
        new TaskTimeDialog(this, "接单限时", limitTimeList, new TaskTimeDialog.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(TaskTimeModel item) {
                limitTime = item.getValue();
                tvLimitTime.setText(item.getLabel());
            }
        }).show();
    }

    private void focusContent() {
        if (ll_content != null) {
            ll_content.setFocusable(true);
            ll_content.setFocusableInTouchMode(true);
            ll_content.requestFocus();
        }
    }

    /**
     * Ignored unless the requesting dialog is still showing; the image is previewed at once and
     * uploaded with isUpload false.
     */
    private void onImageSelected(String localFilePath) {
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.showPreview(localFilePath);
            ensureOssAndUpload(localFilePath, false);
        }
    }

    private void openImagePicker() {
        ImageLoadUtil.openImagePicker(this, 1);
    }


    /**
     * Recomputes the fee whenever price, count or base changes. The crowd type needs a positive
     * base, otherwise it returns and leaves the fee as it was, and it sends count × base as
     * taskCount, so 4 bags × 5 gives "20". With price or count empty the fee is cleared; the
     * result arrives in displayTaskId.
     */
    private void dealMoney() {
        final String s = etPrice.getText().toString().trim();
        String numberStr = etTaskCount.getText().toString().trim();
        if (isCrowdType(typeId)) {
            String str = tv_crowd_number.getText().toString().trim();
            if (!TextUtils.isEmpty(str)) {
                bagCount = Integer.parseInt(str);
            }
            if (bagCount <= 0) return;
        }
        if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(numberStr)) {
            if (isCrowdType(typeId)) {
                numberStr = "" + (Long.valueOf(numberStr) * bagCount);
            }
            if (getPresenter() != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("taskAmount", PriceUtil.yuanToFen(s));
                map.put("taskCount", numberStr);
                map.put("userId", AppUtils.getUserId());
                getPresenter().loadTaskAward(map);
            }
        } else {
            etTaskFee.setText("");
        }
    }

    /**
     * Fills the form from a server task or a draft. The crowd type puts bags into the count field
     * and bagCount into the base, while other types put the total into the count. Each setText
     * fires the watchers, so dealMoney runs several times. In edit mode, a task on sale locks
     * price and count and hides the fee, and a crowd task's type cannot be changed.
     */
    @Override
    public void displayTaskDetail(TaskDetailInfo taskDetailInfo) {
        if (taskDetailInfo == null) return;
        taskDetail = taskDetailInfo;
        etTaskTitle.setText(taskDetailInfo.getTitle());
        qrCodeId = taskDetailInfo.getQrCodeId();
        etPrice.setText(PriceUtil.fenToYuanBoxed(taskDetailInfo.getAmount()));
        if (taskDetailInfo.getTypeId() != null)
            typeId = taskDetailInfo.getTypeId() + "";
        bagCount = taskDetailInfo.getBagCount();
        if (isCrowdType(typeId)) {
            if (taskDetailInfo.getBags() > 0) {
                etTaskCount.setText(taskDetailInfo.getBags() + "");
            }
            if (bagCount > 0) {
                tv_crowd_number.setText(bagCount + "");
            }
        } else {
            if (taskDetailInfo.getTotalAcount() > 0) {
                etTaskCount.setText(taskDetailInfo.getTotalAcount() + "");
            }
        }
        if (taskDetailInfo.getTotalfee() != null) {
            etTaskFee.setText(PriceUtil.fenToYuanBoxed(taskDetailInfo.getTotalfee()));
        }
        checkDays = taskDetailInfo.getCheckDays();
        limitTime = taskDetailInfo.getLimitTime();
        tvLimitTime.setText(TimeUtils.formatDurationShort(limitTime));
        // Check-time values 6 and 12 are displayed as hours, and any other value as days.
        if(checkDays == 6 || checkDays == 12){
            tvCheckDays.setText(checkDays + "小时");
        }else{
            tvCheckDays.setText(checkDays + "天");
        }


        edRemark.setText(taskDetailInfo.getRemarker());
        repeatType = taskDetailInfo.getRepeated();
        repeatTimes = taskDetailInfo.getRepeateTimes();
        proDays = taskDetailInfo.getProDays();
        updateRepeatOptions();
        updateProDaysText();

        if (!TextUtils.isEmpty(taskDetailInfo.getTagName()))
            etProjectName.setText(taskDetailInfo.getTagName());

        //步骤更新
        stepAdapter.setNewData(taskDetailInfo.getStepDetails());
        syncSelectedType();
        dealMoney();
        if (taskDetailInfo.getUpSelf() == 1 && pageMode == 5) {
            disableEditing();
            ll_fee_money.setVisibility(View.GONE);
        }
        //人群不能修改
        if (isCrowdType(typeId) && pageMode == 5 && typeAdapter != null) {
            typeAdapter.setClickEnabled(false);
        }

        TaskSuperiorInfo taskSuperiorInfo = taskDetailInfo.getTaskSuperiorInfo();
        // An empty or "-1" superior id leaves the current superior selection unchanged.
        if (taskSuperiorInfo != null && !TextUtils.isEmpty(taskSuperiorInfo.getId()) && !"-1".equals(taskSuperiorInfo.getId())) {
            superTaskName = taskSuperiorInfo.getTitle();
            superTaskId = taskSuperiorInfo.getId();
            tv_superior_name.setText(superTaskName);
        }
        batchSubId = taskDetailInfo.getBatchSubId();
        batchSubType = taskDetailInfo.getBatchSubType();
        batchSubInfo = taskDetailInfo.getBatchSubInfo();

        updateBatchModeText();
        updateBagInfo();
        updateProButton();
        taskDetailInfo.getBags();
        updateTypeViews();
    }

    /**
     * The keep-period button is shown only for type "20".
     */
    private void updateProButton() {
        if ("20".equals(typeId)) {
            btn_pro.setVisibility(View.VISIBLE);
        } else {
            btn_pro.setVisibility(View.GONE);
        }
    }

    /**
     * Each of the three inputs recomputes the fee through dealMoney on every text change.
     */
    private void setListener() {
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dealMoney();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etTaskCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dealMoney();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tv_crowd_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dealMoney();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


}
