/*
 * Runs the publisher-side management screen for one task, whose id comes from the launching
 * intent. On start it loads the task detail through a signed Retrofit call, asks the presenter for
 * related data and the dynamic records, and builds the end-time picker. bindTaskDetail then copies
 * the response into the views and into state fields (ops, autoCheck, oneHour, qrCodeId,
 * memberType) that the click handlers read later. Most buttons in onClick either open another
 * screen or show a confirmation dialog whose confirm action sends a parameter map to
 * TaskManagePresenter. The presenter answers through the TaskManageView callbacks, which update
 * those fields, redraw the affected views and, for several result codes, reload the detail.
 */
package zuan.kemn.bbmg.ui.task;

import app.R;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.luck.picture.lib.entity.LocalMedia;

import app.presenter2.TaskManagePresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.view.TaskManageView;

import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import app.info.Credentials;
import app.info.ImageItem;
import zuan.kemn.bbmg.info.me.UserInfo;
import app.info.task.CheckPics;
import app.info.task.MangerDynamicRecordsInfo;
import app.info.task.MangerTaskDynamicInfo;
import app.info.task.ModifyTaskCountInfo;
import app.info.task.ModifyTaskInfo;
import app.info.task.MyTaskInfo;
import app.info.task.OneHourInfo;
import app.info.task.OrderInfo;
import app.info.task.RejectAndExamineInfo;
import app.info.task.TaskAnalysisBean;
import app.info.task.TaskCmpCheck;
import app.info.task.TaskDetailInfo;
import app.info.task.TaskSuperiorInfo;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import zuan.kemn.bbmg.ui.PlayVideoWbActivity;
import zuan.kemn.bbmg.ui.me.MemberCenterActivity;
import zuan.kemn.bbmg.ui.me.SecurityDepositActivity;
import zuan.kemn.bbmg.ui.me.TaskMoneyRechargeActivity;
import app.ui.message.MessageListActivity;
import zuan.kemn.bbmg.ui.redpacket.SendPacketActivity;
import zuan.kemn.bbmg.ui.task.auto.TopAutoListActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.IntentRouter;
import zuan.kemn.bbmg.util.OssHelper;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.StoragePathUtils;
import zuan.kemn.bbmg.util.TimeUtils;
import zuan.kemn.bbmg.util.TipUntil;
import app.widget.dialog.BaseDialog;
import app.widget.dialog.MangerControlDialog;
import app.widget.dialog.MessageDialog;
import app.widget.dialog.OneHourDialog;
import app.widget.dialog.TaskCountDialog;
import app.widget.dialog.TaskUpLogoDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Serves as the MVP view and also makes some network calls itself. Detail loading, member info and
 * the auto-check update go straight to RetrofitClient; every other action goes through the
 * presenter returned by createPresenter.
 */
public class MangerTaskDetailActivity extends BaseMVPActivity<TaskManageView, TaskManagePresenter> implements TaskManageView {

    @BindView(R.id.iv_left)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_check_url)
    TextView tv_check_url;
    @BindView(R.id.ll_endtime)
    LinearLayout llEndtime;

    /**
     * Built once in initTimePicker and reused by showEndTimePicker. initTimePicker must therefore
     * run before the end-time row can be tapped, and initAllMembersView calls it during setup.
     */
    private com.bigkoo.pickerview.view.TimePickerView timePicker;
    /**
     * 任务编号
     */
    String taskId;

    /**
     * Assigned only in displaySuperiorTask. While it is null, hasSuperiorTask returns false, so
     * pause and take-down show the plain confirmation instead of the linked-task warning.
     */
    TaskSuperiorInfo superiorInfo;
    MangerTaskDynamicAdapter dynamicAdapter;

    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_task_title)
    TextView tv_task_title;
    @BindView(R.id.img_type)
    ImageView img_type;
    @BindView(R.id.img_hour_new)
    ImageView img_hour_new;
    /**
     * Created lazily on the first logo click and kept for reuse. onLogoUploaded also reads it to
     * push the uploaded URL into the open dialog.
     */
    TaskUpLogoDialog logoDialog;
    @BindView(R.id.btn_finish)
    TextView btn_finish;
    @BindView(R.id.btn_apply)
    TextView btn_apply;
    @BindView(R.id.btn_stop)
    TextView btn_stop;
    @BindView(R.id.btn_check)
    TextView btn_check;
    @BindView(R.id.btn_up_self)
    TextView btn_up_self;
    @BindView(R.id.rcy_dynamic)
    RecyclerView rcy_dynamic;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.btn_verify)
    TextView btn_verify;
    @BindView(R.id.btn_shield)
    TextView btn_shield;
    @BindView(R.id.btn_qrcode)
    TextView btnQrcode;
    @BindView(R.id.tv_count_look)
    TextView tv_count_look;
    @BindView(R.id.tv_red_tip)
    TextView tv_red_tip;
    @BindView(R.id.tv_auto_refresh_tip)
    TextView tv_auto_refresh_tip;
    @BindView(R.id.img_one_hour)
    ImageView img_one_hour;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_video_tip)
    TextView tv_video_tip;
    @BindView(R.id.btn_video)
    TextView btn_video;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.btn_reject)
    TextView btn_reject;
    @BindView(R.id.btn_complaint)
    TextView btn_complaint;
    @BindView(R.id.tv_check_time)
    TextView tv_check_time;
    @BindView(R.id.tv_do_time)
    TextView tv_do_time;
    @BindView(R.id.ll_time)
    View ll_time;
    @BindView(R.id.btn_explain)
    TextView btn_explain;
    @BindView(R.id.btn_more)
    View btn_more;
    /**
     * Anonymous-publish state; refreshShieldText treats 1 as on. It is set from the detail
     * response and again by onManageIndexChanged after a successful toggle.
     */
    int ops = 0;
    /**
     * Auto-check state, where 1 means on. It is set from the detail response and by
     * refreshAutoCheckView once updateAutoCheck succeeds.
     */
    int autoCheck = 0;
    /**
     * 最新的下架时间
     */
    long endTime;

    /**
     * Holds the data of the last detail response. It is null before the first load, or when the
     * response carried no data, and handlers that need amounts or counts return early in that
     * case.
     */
    TaskDetailInfo detailInfo;//详情

    /**
     * Prepares the end-time picker. Its select callback both validates the chosen time and submits
     * it to the server, so a single pick does the whole update.
     */
    private void initTimePicker() {
        // The selectable range starts on January 1 of the current year and ends on December 1 of
        // the next year. Opened in year Y, for example, the picker spans Y-01-01 to (Y+1)-12-01.
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR), Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 1, Calendar.DECEMBER, 1);
        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                //选中事件回调
                endTime = date.getTime();
                // endTime was assigned before this check. A time in the past is therefore reset to
                // 0 so that later calls to showEndTimePicker and refreshEndTimeText do not treat
                // it as a real end time.
                long curTime = System.currentTimeMillis();
                if (curTime > endTime) {
                    showMessage("截止时间要大于当前时间");
                    endTime = 0;
                    return;
                }
                // The new end time is sent in epoch milliseconds together with the task id.
                Map<String, Object> params = new HashMap<>();
                params.put("endTime", endTime);
                params.put("id", taskId);
                getPresenter().submitOrder(params);
                // The label is updated right away from the local endTime and does not wait for the
                // server's answer.
                refreshEndTimeText();
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setRangDate(startDate, endDate)
                .setDate(Calendar.getInstance())
                .build();

    }

    /**
     * Loads the full task detail and hands it to bindTaskDetail. It is called on start, after the
     * red-packet screen returns, on resume after visiting the review list, and after several
     * presenter results.
     */
    public void getTaskDetail() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", taskId);
        params.put("pbBack", 1);
        params.put("version", 3);
        // A fresh nonce and a signature over the parameters and the detail path go with each
        // request, so every call computes its own pair.
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskViewDetail2Path, nonce);
        // The work runs on the io scheduler and callbacks are delivered on the main thread, which
        // lets onNext change views directly.
        RetrofitClient.getService().getTaskDetail(sign, nonce, params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<TaskDetailInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The loading indicator is dismissed on every outcome (error, network error and
                // data), so it never stays on screen.
                dismiss();
            }

            /**
             * 网络错误
             */
            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                dismiss();
            }

            @Override
            public void onNext(ResponseTemplate<TaskDetailInfo> responseTemplate) {
                dismiss();
                // A null template leaves detailInfo and the views unchanged. A template with null
                // data sets detailInfo to null, and bindTaskDetail then does nothing.
                if (responseTemplate != null) {
                    // detailInfo is stored before binding so that click handlers use the same data
                    // the screen shows.
                    detailInfo = responseTemplate.getData();
                    bindTaskDetail(responseTemplate.getData());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription is added to the shared disposables container when one exists,
                // so it can be disposed together with the screen's other requests.
                if (disposables != null) {
                    disposables.add(d);
                }
            }

        });
    }

    /**
     * Copies one detail response into the views and into the state fields that later clicks depend
     * on. A null info leaves everything unchanged.
     */
    private void bindTaskDetail(TaskDetailInfo info) {
        if (info != null) {
            ops = info.getOps();
            autoCheck = info.getAutoCheck();
            qrCodeId = info.getQrCodeId();
            // The QR button is only ever made visible here; a later response without a QR code
            // does not hide it again.
            if (hasQrCode()) {
                btnQrcode.setVisibility(View.VISIBLE);
            }
            refreshShieldText();
            refreshAutoCheckView(autoCheck);
            String iconUrl = info.getTypeIcon();
            // The task's own image wins. When it is empty, the type icon is used as the cover.
            String coverUrl = !TextUtils.isEmpty(info.getImageUrl()) ? info.getImageUrl() : iconUrl;
            //封面
            loadTypeImage(coverUrl);
            tv_project_name.setText("编号：" + info.getTaskNo() + " | " + info.getTagName());
            tv_task_title.setText(info.getTitle());
            // The amount arrives in fen and is converted to yuan once, then used for both the "+"
            // money label and the price label.
            String tvMoney = PriceUtil.fenToYuanBoxed(info.getAmount());
            tv_money.setText("+" + tvMoney);
            tv_price.setText(tvMoney + "元");
            //剩余数量
            long remainNum = info.getTotalAcount() - info.getApplyCount() - info.getCompleteCount();

            tv_count.setText(remainNum + "");
            btn_finish.setText("已完成：" + info.getCompleteCount());
            btn_check.setText("待审核：" + info.getCheckingCount());
            btn_apply.setText("进行中：" + info.getApplyCount());
            btn_reject.setText("已驳回：" + info.getRejectCount());
            btn_complaint.setText("投诉：    " + info.getTsCount());
            btn_explain.setText("申诉：    " + info.getShCount());

            tv_count_look.setText("浏览次数：" + info.getViewTimes());
            // Auto-refresh is on only when the value is exactly 1. The interval text comes from
            // formatSeconds when stepType is 2 and from formatDurationShort otherwise.
            if (info.getAutoRefresh() == 1) {//开启了自动刷新
                String timeString;
                if (info.getStepType() == 2) {
                    timeString = TimeUtils.formatSeconds(info.getRefreshStep());
                } else {
                    timeString = TimeUtils.formatDurationShort(info.getRefreshStep());
                }
                tv_auto_refresh_tip.setText("自动刷新：进行中，每" + timeString + "刷新一次；");
                tv_auto_refresh_tip.setVisibility(View.VISIBLE);
            } else {
                tv_auto_refresh_tip.setVisibility(View.GONE);
            }
            //红包情况
            if (info.getBonusFlag() > 0) {
                tv_red_tip.setVisibility(View.VISIBLE);
                tv_red_tip.setText("做单红包：单价" + PriceUtil.fenToYuanBoxed(info.getBagPrice()) + "元，已领取" + info.getBagSend() + "个，剩余" + info.getBagBalance() + "个");
            } else {
                tv_red_tip.setVisibility(View.GONE);
            }
            // Both video views are hidden first, so a status other than -1, 0, 1 or 3 leaves them
            // hidden. The play button appears only for status 1.
            int videoStatus = info.getVideoStatus();
            btn_video.setVisibility(View.GONE);
            tv_video_tip.setVisibility(View.GONE);
            if (videoStatus == -1 || videoStatus == 0) {//审核中
                tv_video_tip.setVisibility(View.VISIBLE);
                tv_video_tip.setText("做单视频：审核中");
            } else if (videoStatus == 3) {//审核失败
                tv_video_tip.setVisibility(View.VISIBLE);
                tv_video_tip.setText("做单视频上传失败：" + info.getVideoReson());
            } else if (videoStatus == 1) {//审核通过
                tv_video_tip.setVisibility(View.VISIBLE);
                tv_video_tip.setText("做单视频：审核通过");
                btn_video.setVisibility(View.VISIBLE);
            }

            //暂停还是上架
            if (info.getStatus() == 4) {//暂停的
                btn_up_self.setVisibility(View.VISIBLE);
                btn_stop.setVisibility(View.GONE);
            } else {
                btn_stop.setVisibility(View.VISIBLE);
                btn_up_self.setVisibility(View.GONE);
            }
            oneHour = info.getOneHour();
            refreshOneHourView(oneHour);
            //任务的下架时间
            long endTime = info.getEndTime();
            // Values of 100 or less are treated as "no end time" and blank the label. Larger
            // values are formatted to minute precision.
            if (endTime > 100) {
                String time = TimeUtils.formatTimestamp(endTime, TimeUtils.minutePattern);
                tvEndTime.setText(time);
            } else {
                tvEndTime.setText("");
            }
            shareFlag = info.getShareFlag();

            //人均时长
            TaskAnalysisBean taskAnalysis = info.getTaskAnalysisDto();
            // The average-time row is made visible only when both averages are positive. Otherwise
            // its visibility stays as the layout sets it.
            if (taskAnalysis != null && taskAnalysis.getAvgDone() > 0 && taskAnalysis.getAvgExamine() > 0) {
                ll_time.setVisibility(View.VISIBLE);
                String doTime = TimeUtils.formatMinutesDuration(taskAnalysis.getAvgDone());
                tv_do_time.setText(doTime);
                String checkTime = TimeUtils.formatMinutesDuration(taskAnalysis.getAvgExamine());
                tv_check_time.setText(checkTime);
            }
            // This member type gates the features that call checkMemberOrNotify; only the value 10
            // passes that check.
            memberType = info.getUserDetail().getMemberType();
        }
    }

    /**
     * Fast-review setting; refreshOneHourView treats any value above 0 as on. It is updated from
     * the detail and by onOrderStatusChanged.
     */
    int oneHour;
    int shareFlag;

    /**
     * 刷新页面上的显示
     */
    private void refreshEndTimeText() {
        long curTime = System.currentTimeMillis();
        if (endTime > curTime) {
            String timeString = TimeUtils.formatTimestamp(endTime, TimeUtils.minutePattern);
            tvEndTime.setText(timeString);
        } else {
            tvEndTime.setText("");
        }
    }

    /**
     * 显示下架时间选择器
     */
    private void showEndTimePicker() {
        long curTime = System.currentTimeMillis();
        long selectTime = endTime > curTime ? endTime : curTime;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(selectTime));
        timePicker.setDate(calendar);
        timePicker.show();
    }

    /**
     * The copy button copies this value, so it copies an empty string until displayManageMessage
     * delivers the URL.
     */
    String checkBackUrl = "";

    @Override
    public int getContentViewId() {
        return R.layout.activity_manger_task_detail;
    }

    //成员类型
    int memberType = -1;

    /**
     * 加载会员类型
     */
    private void loadMemberType() {
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, "/user/level/getMemberInfo", nonce);
        RetrofitClient.getService().getMemberInfo(sign, nonce).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<UserInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }

            /**
             * 网络错误
             */
            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

            @Override
            public void onNext(ResponseTemplate<UserInfo> userInfoResponseTemplate) {
                UserInfo userInfo = userInfoResponseTemplate.getData();
                if (userInfo != null) {
                    memberType = userInfo.getMemberType();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (disposables != null) {
                    disposables.add(d);
                }
            }
        });
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        imgBack.setImageResource(R.mipmap.zkbk_back);
        taskId = getIntent().getStringExtra(AppConstants.taskIdKey);
        tvTitle.setText("发单管理");
        tvRight.setText("清空做单");
        initAdapter();
        getTaskDetail();
        // The presenter is given the task id as soon as the screen opens; displaySuperiorTask is
        // the callback that fills superiorInfo.
        getPresenter().removeTask(taskId);
        // The key passed here is the one displayManageMessage compares against before storing the
        // call-back URL.
        getPresenter().searchTasks("check.backUrl");
        loadDynamicRecords();
        initTimePicker();
    }

    private void initAdapter() {
        rcy_dynamic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dynamicAdapter = new MangerTaskDynamicAdapter();
        rcy_dynamic.setAdapter(dynamicAdapter);
    }

    @OnClick({R.id.ll_left, R.id.btn_auto_refresh, R.id.btn_stop, R.id.btn_edit, R.id.btn_down_shelf, R.id.btn_red_package, R.id.btn_export, R.id.btn_finish,
            R.id.btn_complaint, R.id.btn_explain, R.id.btn_apply, R.id.btn_reject, R.id.ll_right, R.id.item_task, R.id.btn_add_price, R.id.btn_add_count, R.id.btn_video,
            R.id.btn_up_self, R.id.ll_hour, R.id.btn_check, R.id.btn_more_check, R.id.btn_auto_top, R.id.btn_auto_recommend, R.id.ll_endtime, R.id.btn_more, R.id.btn_shield,
            R.id.btn_logo, R.id.btn_copy, R.id.btn_verify, R.id.btn_control_count, R.id.btn_qrcode, R.id.btn_add_back_copy})
    public void onClick(View v) {
        BaseDialog dialog;
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                return;
            // Price adjustment: the dialog opens in mode 1. Its callback rejects an empty price
            // and otherwise sends the price, converted from yuan to fen, with the task id.
            case R.id.btn_add_price://调整价格
                if (detailInfo == null) return;
                inputDialog = new TaskCountDialog(this, 1, new TaskCountDialog.InputCallback() {
                    @Override
                    public void onInput(String price, String count) {
                        if (TextUtils.isEmpty(price)) {
                            showMessage("请输入调整的价格");
                            return;
                        }
                        if (getPresenter() != null) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("price", PriceUtil.yuanToFen(price));
                            params.put("taskId", taskId);
                            // The second argument 1 is the same code that onManageRefreshed uses
                            // to dismiss inputDialog and reload the detail.
                            getPresenter().loadRejects(params, 1);
                        }
                    }
                });
                // The dialog is seeded with the current unit price in yuan and the remaining
                // quantity, computed as in bindTaskDetail (for example 100 − 10 − 30 = 60).
                inputDialog.bind(PriceUtil.fenToYuanBoxed(detailInfo.getAmount()), detailInfo.getTotalAcount() - detailInfo.getApplyCount() - detailInfo.getCompleteCount() + "", 1);
                inputDialog.setTaskId(taskId);
                dialog = inputDialog;
                break;
            case R.id.btn_qrcode://二维码
                saveQrCode();
                return;
            case R.id.btn_shield://匿名发布
                onShieldClick();
                return;
            // Quantity adjustment uses mode 2. The typed count is sent unchanged as a string under
            // subCount, with the same presenter code 1 as the price change.
            case R.id.btn_add_count://调整数量
                if (detailInfo == null) return;
                inputDialog = new TaskCountDialog(this, 2, new TaskCountDialog.InputCallback() {
                    @Override
                    public void onInput(String price, String count) {
                        if (TextUtils.isEmpty(count)) {
                            showMessage("请输入调整数量");
                            return;
                        }
                        if (getPresenter() != null) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("subCount", count);
                            params.put("taskId", taskId);
                            getPresenter().loadRejects(params, 1);
                        }

                    }
                });
                inputDialog.bind(PriceUtil.fenToYuanBoxed(detailInfo.getAmount()), detailInfo.getTotalAcount() - detailInfo.getApplyCount() - detailInfo.getCompleteCount() + "", 2);
                inputDialog.setTaskId(taskId);
                dialog = inputDialog;
                break;
            case R.id.btn_logo://上传Logo
                showLogoDialog();
                return;
            case R.id.btn_video: {//播放视频
                if (detailInfo == null) return;
                intent = new Intent(this, PlayVideoWbActivity.class);
                intent.putExtra(AppConstants.videoIdKey, detailInfo.getOpVedio());
                startActivity(intent);
                return;
            }
            case R.id.btn_add_back_copy: {//复制回查地址
                AppUtils.copyToClipboard(checkBackUrl);
                return;
            }
            // The edit button does not open the editor here. It sends the task id to the presenter
            // through clearTaskData, and displayManageHint or displayModifyCount later decide
            // whether the editor opens.
            case R.id.btn_edit: {
                if (detailInfo == null) return;
                clearTaskData();
                return;
            }
            case R.id.btn_more_check: {//全部通过
                confirmPassAll();
                return;
            }
            // Top and recommend open the same list screen; intentTypeKey 1 selects top and 2
            // selects recommend.
            case R.id.btn_auto_top: {//置顶
                Intent intent1 = new Intent(this, TopAutoListActivity.class);
                intent1.putExtra(AppConstants.taskIdKey, taskId);
                intent1.putExtra(AppConstants.intentTypeKey, 1);
                startActivity(intent1);
                return;
            }
            case R.id.btn_auto_recommend: {
                Intent intent1 = new Intent(this, TopAutoListActivity.class);
                intent1.putExtra(AppConstants.taskIdKey, taskId);
                intent1.putExtra(AppConstants.intentTypeKey, 2);
                startActivity(intent1);
                return;
            }
            // Request code 120 is not handled in onActivityResult, so returning from this screen
            // does not reload anything.
            case R.id.btn_auto_refresh: {//刷新列表
                Intent intent1 = new Intent(this, TaskRefreshListActivity.class);
                intent1.putExtra(AppConstants.taskIdKey, taskId);
                startActivityForResult(intent1, 120);
                return;
            }
            case R.id.btn_control_count: {//运营设置
                showControlDialog();
                return;
            }
            case R.id.btn_copy: {//编辑任务
                editTask();
                return;
            }
            case R.id.btn_more: {//查看动态信息
                Intent intent1 = new Intent(this, TaskDynamicListActivity.class);
                intent1.putExtra(AppConstants.taskIdKey, taskId);
                startActivity(intent1);
                return;
            }
            case R.id.btn_complaint: {//投诉
                intent = new Intent(this, MessageListActivity.class);
                intent.putExtra("sessionType", 3);
                intent.putExtra("title", "投诉列表");
                intent.putExtra(AppConstants.taskIdKey, taskId);
                startActivity(intent);
                return;
            }
            case R.id.btn_explain: {//申诉
                intent = new Intent(this, MessageListActivity.class);
                intent.putExtra("sessionType", 1);
                intent.putExtra("title", "申诉列表");
                intent.putExtra(AppConstants.taskIdKey, taskId);
                startActivity(intent);
                return;
            }
            case R.id.btn_export://导出数据
                intent = new Intent(this, ExportTaskDataActivity.class);
                intent.putExtra(AppConstants.taskIdKey, taskId);
                startActivity(intent);
                return;
            // Setting refreshOnResume makes onResume reload the detail once when the user comes
            // back from reviewing, so the counts reflect the reviews just done.
            case R.id.btn_check://待审核
                if (detailInfo != null) {
                    refreshOnResume = true;
                    intent = new Intent(this, TaskExamineActivity.class);
                    // taskDetailKey picks the list in TaskExamineActivity: 4 for pending review, 1
                    // for in progress and 3 for rejected. Only the pending list also receives the
                    // title and amount.
                    intent.putExtra(AppConstants.taskDetailKey, 4);
                    intent.putExtra(AppConstants.taskIdKey, taskId);
                    intent.putExtra(AppConstants.taskNameKey, detailInfo.getTitle());
                    intent.putExtra("money", detailInfo.getAmount());
                    startActivity(intent);
                }
                return;
            case R.id.btn_apply://进行中
                intent = new Intent(this, TaskExamineActivity.class);
                intent.putExtra(AppConstants.taskDetailKey, 1);
                intent.putExtra(AppConstants.taskIdKey, taskId);
                startActivity(intent);
                return;
            case R.id.btn_reject://已驳回
                intent = new Intent(this, TaskExamineActivity.class);
                intent.putExtra(AppConstants.taskDetailKey, 3);
                intent.putExtra(AppConstants.taskIdKey, taskId);
                startActivity(intent);
                return;
            case R.id.btn_finish://已完成
                intent = new Intent(this, TaskExamineFinishActivity.class);
                intent.putExtra(AppConstants.taskIdKey, taskId);
                startActivity(intent);
                return;
            case R.id.ll_endtime: {//修改下架时间
                showEndTimePicker();
                return;
            }
            case R.id.btn_verify: {//自动检测
                //首选判断是否是年卡用户
                toggleAutoCheck();
                return;
            }
            case R.id.btn_stop: {//暂停
                // A task linked to a superior task gets a warning dialog that is shown and
                // returned from here. Both paths send status 4 with presenter code 2, which
                // onManageRefreshed answers by reloading the detail.
                if (hasSuperiorTask()) {
                    new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                        @Override
                        public void confirmListener() {
                            if (getPresenter() != null) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("id", taskId);
                                params.put("status", 4);
                                getPresenter().loadRejects(params, 2);
                            }
                        }
                    })
                            .setCancelTextRes(R.string.button_cancel)
                            .setConfirmText("暂停")
                            .setDetailTextRes(R.string.dialog_title_tips)
                            .setTitleTextPlain("此任务关联下级任务，暂停后会影响下架任务做单，确定要暂停吗？")
                            .show();
                    return;
                }

                dialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        if (getPresenter() != null) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("id", taskId);
                            params.put("status", 4);
                            getPresenter().loadRejects(params, 2);
                        }
                    }
                })
                        .setCancelTextRes(R.string.button_cancel)
                        .setConfirmTextRes(R.string.button_confirm)
                        .setDetailTextRes(R.string.dialog_title_tips)
                        .setTitleTextPlain("确认要暂停该任务吗？")
                        .setCancelable(false);
                break;
            }
            case R.id.btn_up_self: {//上架
                // Relisting sends status 5 with presenter code 5, which onManageRefreshed also
                // answers by reloading the detail.
                dialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        if (getPresenter() != null) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("id", taskId);
                            params.put("status", 5);
                            getPresenter().loadRejects(params, 5);
                        }
                    }
                })
                        .setCancelTextRes(R.string.button_cancel)
                        .setConfirmTextRes(R.string.button_confirm)
                        .setDetailTextRes(R.string.dialog_title_tips)
                        .setTitleTextPlain("确认要上架该任务吗？")
                        .setCancelable(false);
                break;
            }
            case R.id.btn_red_package://发红包
            {
                if (detailInfo == null) return;
                // Tasks of type "60" are refused before any red-packet screen opens.
                if ("60".equals(detailInfo.getTypeId())) {
                    showMessage("众包任务，暂不支持发红包，敬请期待");
                    return;
                }
                // The packet count offered is the total minus the completed count. For example,
                // with 100 in total and 30 completed, 70 is passed. Unlike the remaining quantity,
                // in-progress entries are still counted.
                int bagBalance = (int) (detailInfo.getTotalAcount() - detailInfo.getCompleteCount());
                // A packet can be created only while no bonus is active. Code 121 makes
                // onActivityResult reload the detail afterwards; with a bonus already active, only
                // a notice is shown.
                if (detailInfo.getBonusFlag() == 0) {
                    Intent intent1 = new Intent(this, SendPacketActivity.class);
                    intent1.putExtra("number", bagBalance);
                    intent1.putExtra(AppConstants.taskIdKey, taskId);
                    startActivityForResult(intent1, 121);
                    return;
                }
                //调整红包
                showMessage("调整红包开发中，敬请期待");
                return;
            }
            case R.id.btn_down_shelf: {//下架
                if (detailInfo == null) return;
                // Take-down sends status 6 with code 6 on both paths. onManageRefreshed reacts to
                // 6 with a message and closes this screen.
                if (hasSuperiorTask()) {
                    new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                        @Override
                        public void confirmListener() {
                            if (getPresenter() != null) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("id", taskId);
                                params.put("status", 6);
                                getPresenter().loadRejects(params, 6);
                            }
                        }
                    })
                            .setCancelTextRes(R.string.button_cancel)
                            .setConfirmText("下架")
                            .setDetailTextRes(R.string.dialog_title_tips)
                            .setTitleTextPlain("此任务关联下级任务，下架后会影响下级任务做单，确定要下架吗？")
                            .show();
                    return;
                }
                dialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        if (getPresenter() != null) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("id", taskId);
                            params.put("status", 6);
                            getPresenter().loadRejects(params, 6);
                        }
                    }
                })
                        .setCancelTextRes(R.string.button_cancel)
                        .setConfirmTextRes(R.string.button_confirm)
                        .setDetailTextRes(R.string.dialog_title_tips)
                        .setTitleTextPlain("下架后不能重新上架，确认下架该任务吗？")
                        .setCancelable(false);
                break;
            }
            case R.id.ll_right: {//清空做单
                // Clearing sends only the task id with code 12, and onManageRefreshed answers 12
                // with a message and no reload. The dialog title is HTML looked up by key through
                // TipUntil.
                dialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        if (getPresenter() != null) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("id", taskId);
                            getPresenter().loadRejects(params, 12);
                        }
                    }
                })
                        .setCancelTextRes(R.string.button_cancel)
                        .setConfirmTextRes(R.string.button_confirm)
                        .setDetailTextRes(R.string.dialog_title_tips)
                        .setTitleSpanned(Html.fromHtml(TipUntil.Companion.getKeyString("clean_data_tip")));
                break;
            }
            case R.id.item_task: {//任务详情
                intent = new Intent(this, NewTaskDetailActivity.class);
                intent.putExtra(AppConstants.taskIdKey, taskId);
                startActivity(intent);
                return;
            }
            case R.id.ll_hour: {//极速审核
                // With oneHour at 0, the offer dialog opens once loadExtras delivers its info
                // through displayOneHour; otherwise the user confirms turning the feature off with
                // oneHour 0.
                if (oneHour == 0) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("taskId", taskId);
                    getPresenter().loadExtras(params);
                    return;
                }
                // Turning fast review off sends oneHour 0 through loadSort.
                dialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        if (getPresenter() != null) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("taskId", taskId);
                            params.put("oneHour", 0);
                            getPresenter().loadSort(params, 0);
                        }
                    }
                })
                        .setCancelTextRes(R.string.button_cancel)
                        .setConfirmTextRes(R.string.button_confirm)
                        .setDetailTextRes(R.string.dialog_title_tips)
                        .setTitleTextPlain("确认要下架极速审核吗？")
                        .setCancelable(false);
                break;
            }
            default:
                return;
        }
        // Reached only by the cases that broke out of the switch after building a dialog.
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick with at least one item continues, and only the first selected
        // item is used.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> selectList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
            LocalMedia media;
            if (selectList != null && selectList.size() > 0) {
                media = selectList.get(0);
            } else {
                return;
            }
            String imagePath = StoragePathUtils.getMediaPath(media);
            ImageItem item = new ImageItem();
            item.setPath(imagePath);
            // The list is cleared first, so each upload sends exactly the newly picked image.
            imageItems.clear();
            imageItems.add(item);
            upLoadPic();
        } else if (requestCode == 321) {
            loadMemberType();
        } else if (requestCode == 121) {
            getTaskDetail();
        }
    }

    /**
     * True only when the superior info exists and its id is neither empty nor "-1". For example,
     * an id of "-1" counts as no superior task.
     */
    private boolean hasSuperiorTask() {
        return this.superiorInfo != null && !TextUtils.isEmpty(superiorInfo.getId()) && !"-1".equals(superiorInfo.getId());
    }

    /**
     * 全部通过
     */
    private void confirmPassAll() {
        new MessageDialog(this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                Map<String, Object> params = new HashMap<>();
                params.put("id", taskId);
                getPresenter().loadMyRecords(params);
            }
        })
                .setDetailText("警告提示")
                .setTitleTextPlain("请认真确认是否全部通过待审核做单数据，通过后将发放佣金，不接受任何形式的追溯，请确认！")
                .setCancelTextRes(R.string.button_cancel)
                .setConfirmTextRes(R.string.button_confirm)
                .show();
    }

    //进行编辑
    private void editTask() {
        // Opens the editor with intentTypeKey 4 and no result code. openAddTask uses type 5 and
        // request code 1089 instead.
        Intent intent = new Intent(this, NewAddTaskActivity.class);
        intent.putExtra(AppConstants.taskIdKey, taskId);
        intent.putExtra(AppConstants.intentTypeKey, 4);
        startActivity(intent);
    }

    /**
     * Shared by the price and quantity dialogs and replaced on each open. onManageRefreshed with
     * code 1 dismisses whichever one is current.
     */
    TaskCountDialog inputDialog;

    @Override
    public void displayTaskCheck(TaskCmpCheck taskCmpCheck) {

    }

    @Override
    public void displayModifiedTasks(List<ModifyTaskInfo> infoList) {

    }

    @Override
    public void displayDynamicRecords(MangerDynamicRecordsInfo info) {
        if (info != null) {
            List<MangerTaskDynamicInfo> infoList = info.getRecords();
            dynamicAdapter.setNewData(infoList);
            if (btn_more != null && infoList != null && info.getRecords().size() > 0) {
                btn_more.setVisibility(View.VISIBLE);
            }
            if (infoList == null || infoList.size() == 0) {
                View v = LayoutInflater.from(this).inflate(R.layout.view_empty_no_data, null);
                v.setBackgroundColor(getResources().getColor(R.color.pure_white));
                ImageView img = v.findViewById(R.id.iv_empty);
                img.setImageResource(R.mipmap.zkbk_notask);
                TextView tvDo = v.findViewById(R.id.tv_empty_tip);
                tvDo.setText("暂无数据");
                dynamicAdapter.setEmptyView(v);
            }
        }
    }

    @Override
    public void onOrderStatusChanged(int type) {//修改极速审核
        oneHour = type;
        showMessage("操作成功");
        refreshOneHourView(oneHour);
    }

    @Override
    public void displayModifyCount(ModifyTaskCountInfo modifyTaskCount, final String taskId) {
        if (modifyTaskCount != null) {
            if (modifyTaskCount.getTimes() == 1) {//需要支付
                new MessageDialog(this, new MessageDialog.ConfirmDialogCancelSureListener() {
                    @Override
                    public void cancelListener() {

                    }

                    @Override
                    public void sureListener() {
                        Map<String, Object> params = new HashMap<>();
                        params.put("id", taskId);
                        getPresenter().loadHistory(params, taskId);
                    }
                })
                        .setDetailTextRes(R.string.dialog_title_tips)
                        .setTitleTextPlain("修改任务需要支付" + PriceUtil.fenToYuanLong(modifyTaskCount.getAddAmout()) + "元")
                        .setConfirmText("确定")
                        .setCancelText("取消").show();
            } else {
                openAddTask(taskId);
            }
        }
    }

    @Override
    public void displayOneHour(OneHourInfo info) {
        showOneHourDialog(info);
    }

    /**
     * Skips when the activity is finishing or no info arrived, because a dialog cannot be attached
     * to a closing window.
     */
    public void showOneHourDialog(OneHourInfo info) {
        if (!isFinishing() && info != null) {
            new OneHourDialog(this, new OneHourDialog.HourSelectListener() {
                @Override
                public void onHourSelected(TaskTimeModel model) {
                    setOneHourFromModel(model);
                }
            }).setInfo(info).show();
        }
    }

    private void setOneHourFromModel(TaskTimeModel model) {
        updateOneHour(model.getValue());
    }

    /**
     * 提交极速审核设置
     */
    private void updateOneHour(int oneHour) {
        if (getPresenter() != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("version", 2);
            params.put("taskId", taskId);
            params.put("oneHour", oneHour);
            getPresenter().loadSorted(params, 1);
        }
    }

    /**
     * 打开任务编辑
     */
    private void openAddTask(String taskId) {
        Intent intent = new Intent(this, NewAddTaskActivity.class);
        intent.putExtra(AppConstants.taskIdKey, taskId);
        intent.putExtra(AppConstants.intentTypeKey, 5);
        startActivityForResult(intent, 1089);
    }

    @Override
    public void displayOrder(OrderInfo info, int type) {

    }


    @Override
    public void displayRejectInfo(RejectAndExamineInfo info) {

    }

    @Override
    public void onManageCountUpdated(int code) {
        if (code == 10) {//保证金余额不足
            new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    startActivity(new Intent(MangerTaskDetailActivity.this, SecurityDepositActivity.class));
                }
            })
                    .setDetailTextRes(R.string.dialog_title_tips)
                    .setTitleTextPlain("保证金余额不足，去充值？")
                    .setCancelTextRes(R.string.button_cancel)
                    .setConfirmText("去充值")
                    .show();
        } else {
            new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    startActivity(new Intent(MangerTaskDetailActivity.this, TaskMoneyRechargeActivity.class));
                }
            })
                    .setDetailTextRes(R.string.dialog_title_tips)
                    .setTitleTextPlain("任务币余额不足，去充值？")
                    .setCancelTextRes(R.string.button_cancel)
                    .setConfirmText("去充值")
                    .show();
        }
    }

    @Override
    public void displaySuperiorTask(TaskSuperiorInfo info) {
        this.superiorInfo = info;
    }

    /**
     * 是否开启匿名
     */
    private void onShieldClick() {
        if (checkMemberOrNotify() == false) {
            return;
        }
        if (ops == 0) {//开启
            new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    setAnonymousOn();
                }
            }).setDetailText("匿名发布提示")
                    .setTitleTextPlain("开启匿名发布后，此单子将不在店铺里显示，其他显示不影响。该功能支持关闭和打开。")
                    .setCancelText("取消")
                    .setConfirmText("开启")
                    .setConfirmTextColor(getResources().getColor(R.color.blue_accent))
                    .show();
        } else {//关闭
            setOpsStatus(0);

        }
    }

    /**
     * Sends the wanted anonymous state with the task id. ops itself changes only when
     * onManageIndexChanged reports success.
     */
    private void setOpsStatus(int newOps) {
        Map<String, Object> params = new HashMap<>();
        params.put("opsStatus", newOps);
        params.put("id", taskId);
        getPresenter().loadTaskList(params, newOps);
    }

    private void setAnonymousOn() {
        setOpsStatus(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refreshOnResume) {
            getTaskDetail();
        }
        refreshOnResume = false;
    }

    /**
     * Set only by the pending-review button and cleared on every resume.
     */
    boolean refreshOnResume;

    @Override
    public void onManageIndexChanged(int type) {//修改匿名发布
        ops = type;
        showMessage("操作成功");
        refreshShieldText();
    }

    /**
     * 打开会员中心
     */
    private void openMemberCenter() {
        // Uses request code 321 so that onActivityResult reloads memberType when the member center
        // closes.
        startActivityForResult(new Intent(this, MemberCenterActivity.class), 321);
    }

    private void refreshShieldText() {
        btn_shield.setText(ops == 1 ? "关闭匿名发布" : "匿名发布");
    }

    @Override
    public void onManageFlagChanged(boolean bl, String taskId) {
        if (bl) {
            Map<String, Object> params = new HashMap<>();
            params.put("id", taskId);
            getPresenter().queryTasks(params, taskId);
        }
    }

    @Override
    public void displayManagedTask(MyTaskInfo myTaskInfo) {
    }

    /**
     * 自动检测
     */
    private void toggleAutoCheck() {

        if (checkMemberOrNotify() == false) {
            return;
        }
        if (autoCheck == 1) {//关闭
            new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    setAutoCheckOff();
                }
            }).setDetailText("自动检测提示")
                    .setTitleTextPlain("关闭自动检测后，系统将关闭自动检测 重复提交图。")
                    .setCancelText("取消")
                    .setConfirmText("关闭")
                    .setConfirmTextColor(getResources().getColor(R.color.blue_accent))
                    .show();
        } else {//开启
            new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    setAutoCheckOn();
                }
            }).setDetailText("自动检测提示")
                    .setTitleTextPlain("开启自动检测后，系统将自动检测重复提交图，并自动驳回。")
                    .setCancelText("取消")
                    .setConfirmText("开启")
                    .setConfirmTextColor(getResources().getColor(R.color.blue_accent))
                    .show();
        }
    }

    private void setAutoCheckOn() {
        updateAutoCheck(1);
    }

    private void setAutoCheckOff() {
        updateAutoCheck(0);
    }

    /**
     * Stores the value and redraws the button in one step, so the field and the label always
     * change together.
     */
    private void refreshAutoCheckView(int autoCheck1) {
        autoCheck = autoCheck1;
        btn_verify.setText(autoCheck == 1 ? "关闭自动检测" : "自动检测");
    }

    @Override
    public void onManageStatus(int code, String message) {

    }

    @Override
    public void onManageResult(int code, String message) {

    }

    @Override
    public void onManageRefreshed(int refreshType) {
        if (refreshType == 100) {//操作成功
            showMessage("操作成功");
            setResult(RESULT_OK);
        } else if (refreshType == 1) {//调整价格或数量成功
            if (inputDialog != null) {
                inputDialog.dismiss2();
            }
        } else if (refreshType == 3) {//刷新成功
            showMessage("刷新成功");
            return;
        } else if (refreshType == 6) {//下架成功
            showMessage("下架成功");
            finish();
            return;
        } else if (refreshType == 12) {
            showMessage("清除成功");
            return;
        } else if (refreshType != 2 && refreshType != 5) {
            return;
        }
        getTaskDetail();
    }

    @Override
    public void displayManageHint(String info) {
        openAddTask(info);
    }

    @NonNull
    @Override
    public TaskManagePresenter createPresenter() {
        return new TaskManagePresenter(this);
    }

    /**
     * 封面
     */
    private void loadTypeImage(String path) {
        com.bumptech.glide.Glide.with(this).load(path)
                .error(R.mipmap.default_icon)
                .into(img_type);
    }

    /**
     * 极速审核状态
     */
    private void refreshOneHourView(int type) {
        img_one_hour.setImageResource(type > 0 ? R.mipmap.zkbk_public_down_hour : R.mipmap.zkbk_public_up_hour);
        tv_hour.setText(type > 0 ? "下线\n极速审核" : "上线\n极速审核");
    }

    /**
     * 是否有二维码
     */
    private boolean hasQrCode() {
        return qrCodeId > 0;
    }

    /**
     * 打开二维码
     */
    private void saveQrCode() {
        if (hasQrCode()) {
            IntentRouter.openCustomWebPage(this, qrCodeId);
        }
    }

    long qrCodeId;


    /**
     * Logo 弹窗
     */
    private void showLogoDialog() {
        if (logoDialog == null) {
            logoDialog = new TaskUpLogoDialog(this, taskId);
            logoDialog.setListener(new Function1<String, Unit>() {
                @Override
                public Unit invoke(String s) {
                    loadTypeImage(s);
                    return null;
                }
            });
        }
        logoDialog.show();
    }

    /**
     * 上传完成后更新Logo
     */
    private void onLogoUploaded(final String url) {
        MangerTaskDetailActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (logoDialog != null) {
                    logoDialog.upLogoView(url);
                }
            }
        });
    }

    /**
     * Holds the image to upload. onActivityResult refills it with exactly one item before each
     * upload.
     */
    private ArrayList<ImageItem> imageItems = new ArrayList<>();


    /**
     * 上传图片
     */
    private void upLoadPic() {
        OssHelper.initOss(this, new OssHelper.InitCallback() {
            @Override
            public void initOssFail() {
                showMessage("图片配置获取失败");
                dismiss();
            }

            @Override
            public void initOssSuccess(OSS oss, Credentials credentials) {
                OssHelper.uploadAll(imageItems, oss, credentials, new OssHelper.UploadCallback() {
                    @Override
                    public void uploadFail() {
                        // The failure message is posted to the UI thread, the same way
                        // onLogoUploaded handles success.
                        MangerTaskDetailActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showMessage("图片上传失败");
                            }
                        });
                    }

                    @Override
                    public void uploadSuccess(List<CheckPics> checkPics) {
                        // Only the first uploaded URL is passed on, matching the single picked
                        // image.
                        if (checkPics != null && checkPics.size() > 0) {
                            String urlOne = checkPics.get(0).getUrl();
                            onLogoUploaded(urlOne);
                        }
                    }
                });
            }
        });
    }

    /**
     * 运营设置弹窗
     */
    private void showControlDialog() {
        if (checkMemberOrNotify() == false) {
            return;
        }
        final Dialog dialog = new MangerControlDialog(this, taskId);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //刷新动态记录
                onControlDialogDismiss(dialog);
            }
        });
        dialog.show();
    }

    /**
     * 查看是否是会员
     */
    private Boolean checkMemberOrNotify() {
        if (memberType != 10) {//提示开通年会员
            new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    openMemberCenter();
                }
            }).setDetailText("温馨提示")
                    .setTitleTextPlain("该功能仅对年会员开放，请开通年会员。")
                    .setCancelText("取消")
                    .setConfirmText("去开通")
                    .setConfirmTextColor(getResources().getColor(R.color.blue_accent))
                    .show();
            return false;
        } else {
            return true;
        }
    }

    private void onControlDialogDismiss(DialogInterface d) {
        loadDynamicRecords();
    }

    /**
     * 动态记录
     */
    private void loadDynamicRecords() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", AppConstants.pageStart);
        params.put("pageSize", 10);
        params.put("taskId", taskId);
        getPresenter().loadOverview(params);
    }

    /**
     * Sends the task id through loadCategory; later steps continue in displayManageHint or
     * displayModifyCount.
     */
    private void clearTaskData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", taskId);
        getPresenter().loadCategory(params, taskId);
    }

    /**
     * 更新自动检测
     */
    private void updateAutoCheck(final int autoCheck) {
        Map<String, Object> params = new HashMap<>();
        params.put("autoCheck", autoCheck);
        params.put("taskId", taskId);
        // The request carries the signed-in user's id along with the task id and the wanted state.
        params.put("userId", AppUtils.getUserId());
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, "/task/cmp/updateAutoCheck", nonce);
        RetrofitClient.getService().updateAutoCheck(sign, nonce, params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                showMessage(e.message);
            }

            /**
             * 网络错误
             */
            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

            @Override
            public void onNext(ResponseTemplate responseTemplate) {
                refreshAutoCheckView(autoCheck);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (disposables != null) {
                    disposables.add(d);
                }
            }
        });
    }

    @Override
    public void displayManageMessage(String status, String content) {
        if ("check.backUrl".equals(content)) {
            checkBackUrl = status;
            tv_check_url.setText(status);
        }
    }
}
