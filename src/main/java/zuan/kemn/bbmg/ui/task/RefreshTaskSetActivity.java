/*
 * Lets the user create or edit a scheduled automatic refresh for one task, choosing a name, a
 * start and end time, a refresh interval and either a one-off or a daily repeating window.
 * initAllMembersView reads the task id, config id and add/edit flag from the Intent, builds both
 * time pickers, loads the remaining refresh count and, when editing, fills the form from the
 * server. The pickers, the interval dialog and fillConfig all write into the shared startTime,
 * endTime, stepTimes and stepType fields, and the selected state of the two repeat images decides
 * how those fields are read. submit validates these fields and sends a signed add or update
 * request; on success the activity returns RESULT_OK and closes.
 */
package zuan.kemn.bbmg.ui.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.task.RefreshConfigDataInfo;
import app.info.task.RefreshConfigInfo;
import app.info.task.RefreshFeqInfo;
import zuan.kemn.bbmg.ui.me.MemberCenterActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;
import app.widget.dialog.MessageDialog;
import app.widget.dialog.RefreshFeqDialog;

/**
 * Both pickers write into the same fields, and which field they write is decided by pickTarget, so
 * the click that opens a picker must set pickTarget first.
 */
public class RefreshTaskSetActivity extends BaseActivity {

    /**
     * Request code for RefreshBuyActivity; onActivityResult reloads the remaining count only when
     * this code comes back with RESULT_OK.
     */
    private final int buyRequestCode = 190;

    /**
     * The two values pickTarget can take: modeStart routes a picked time to startTime, and any
     * other value routes it to endTime.
     */
    private final int modeStart = 0;
    private final int modeEnd = 1;

    @BindView(R.id.img_back)
    ImageView imgBack;//返回
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.btn_refresh_surplus_count)
    View btn_refresh_surplus_count;
    @BindView(R.id.img_refresh_repeat_yes)
    ImageView img_refresh_repeat_yes;
    @BindView(R.id.img_refresh_repeat_no)
    ImageView img_refresh_repeat_no;

    @BindView(R.id.tv_refresh_surplus_count)
    TextView tvRefreshSurplusCount;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvSpaceTime)
    TextView tvSpaceTime;

    @BindView(R.id.btn_sure)
    TextView btnSure;

    @BindView(R.id.btn_already)
    View btn_already;
    @BindView(R.id.tv_refresh_total)
    TextView tvRefreshTotal;
    @BindView(R.id.tv_refresh_already)
    TextView tv_refresh_already;

    @BindView(R.id.ed_name)
    EditText edName;

    /**
     * Full date-and-time picker used when "no repeat" is selected; it is built once in
     * showSingleTimePicker and reused on every open.
     */
    private TimePickerView singleTimePicker;//单次
    /**
     * Hour-minute-second picker used for the daily repeating window; it is built once in
     * initRepeatTimePicker.
     */
    private TimePickerView repeatTimePicker;//每日

    private String taskId;
    private String configId;

    /**
     * Epoch milliseconds, where 0 means not chosen yet; submit and both show methods treat 0 as
     * unset.
     */
    private long startTime;//开始时间
    private long endTime;//结束时间

    /**
     * Cached interval options; it stays null until loadRefreshFeqList succeeds, and the interval
     * button loads it again while it is null or empty.
     */
    List<RefreshFeqInfo> refreshFeqList;

    /**
     * Despite its name, this only builds and styles the single-shot picker without showing it;
     * showStartTimePicker and showEndTimePicker call show later.
     */
    private void showSingleTimePicker() {
        // set(year, month, day) keeps the current time of day, so the range runs from January 1 of
        // this year to December 1 of next year, both at the time the picker is built.
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR),
                Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 1, Calendar.DECEMBER, 1);
        singleTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Times in the past are rejected before either field is touched, so a bad pick
                // leaves the previous value and its label unchanged.
                if (date.getTime() < System.currentTimeMillis()) {
                    showMessage("选择时间大于当前时间");
                    return;
                }
                if (pickTarget == modeStart) {
                    startTime = date.getTime();
                    String startStr = TimeUtils.formatTimestamp(startTime, TimeUtils.dateTimePattern);
                    tvStartTime.setText(startStr);

                } else {
                    // An end time equal to or before the start time is refused; with startTime
                    // still 0, any future date passes this check.
                    if (startTime >= date.getTime()) {
                        showMessage("结束时间大于开始时间");
                        return;
                    }
                    endTime = date.getTime();
                    String startStr = TimeUtils.formatTimestamp(endTime, TimeUtils.dateTimePattern);
                    tvEndTime.setText(startStr);

                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {


            }
        }).setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setRangDate(startDate, endDate)
                .setDate(startDate)
                .build();
        // The dialog can be null, so the bottom-sheet layout, animation and light dim are applied
        // only when it exists.
        Dialog mDialog = singleTimePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            singleTimePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.Bottom_Dialog_Window);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * 刷新频率dialog
     */
    private void showStepFrequencyDialog() {
        new RefreshFeqDialog(this,"刷新间隔时间",refreshFeqList,new RefreshFeqDialog.OnFeqSelectedListener() {
            @Override
            public void onFeqSelected(RefreshFeqInfo selectedFeq) {
                // Keeps the label shown to the user and the numeric value that is sent; stepType
                // is forced to 2 for any option chosen here, and fillConfig uses 2 to format the
                // label with formatSeconds.
                tvSpaceTime.setText(selectedFeq.getLabel());
                stepTimes = selectedFeq.getValue();
                stepType = 2;
            }
        }).show();
    }

    @OnClick({R.id.btn_sure, R.id.btn_back, R.id.ll_back, R.id.btn_refresh_buy,
            R.id.btn_start_time, R.id.btn_end_time, R.id.btn_surplus,
            R.id.rl_refresh_repeat_yes, R.id.rl_refresh_repeat_no})
    public void onClick(View view) {
        // The intent is only used by the purchase branch; other branches leave it null.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_refresh_buy://购买
                intent = new Intent(this, RefreshBuyActivity.class);
                startActivityForResult(intent, buyRequestCode);
                break;
            case R.id.btn_sure://确定
                submit();
                break;
            case R.id.btn_back:
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_start_time:
                // pickTarget is set before the picker opens because the picker's select callback
                // reads it to decide which field to fill.
                pickTarget = modeStart;
                showStartTimePicker();
                break;
            case R.id.btn_end_time:
                pickTarget = modeEnd;
                showEndTimePicker();
                break;
            case R.id.btn_surplus:
                // A cached, non-empty list opens the dialog at once; otherwise the list is fetched
                // and the dialog opens when the response arrives.
                if (refreshFeqList != null && refreshFeqList.size() != 0){
                    showStepFrequencyDialog();
                }else {
                    loadRefreshFeqList();
                }
                break;

            case R.id.rl_refresh_repeat_yes:
                // Switching mode changes only the selection state and the label format; startTime
                // and endTime keep their full timestamps.
                setRepeatSelected(true);
                refreshTimeLabels();
                break;
            case R.id.rl_refresh_repeat_no:
                setRepeatSelected(false);
                refreshTimeLabels();
                break;
        }
    }

    /**
     * The two images act as a radio pair, and their selected state is the only record of the
     * repeat mode that the other methods read.
     */
    private void setRepeatSelected(boolean isRepeat) {
        if (isRepeat) {
            img_refresh_repeat_yes.setSelected(true);
            img_refresh_repeat_no.setSelected(false);
        } else {
            img_refresh_repeat_yes.setSelected(false);
            img_refresh_repeat_no.setSelected(true);
        }
    }

    /**
     * 是否是编辑新增页面
     */
    boolean isAddRefresh;

    /**
     * stepTimes 0 means no interval chosen and blocks submit; stepType starts at 1 and becomes 2
     * after a pick from the dialog or takes the server value in fillConfig.
     */
    private int stepTimes = 0;
    private int stepType = 1;

    /**
     * 当前选择的是开始时间还是结束时间
     */
    private int pickTarget;

    /**
     * Checks run in a fixed order and stop at the first failure, showing one message: name, start
     * set, end set, interval set, then the time-order rules.
     */
    private void submit() {

        if (TextUtils.isEmpty(edName.getText().toString().trim())) {
            showMessage("请输入自动刷新的名称");
            return;
        }

        if (startTime == 0) {
            showMessage("请选择开始时间");
            return;
        }
        if (endTime == 0) {
            showMessage("请选择结束时间");
            return;
        }

        if (stepTimes == 0){
            showMessage("请选择刷新频率");
            return;
        }

        // The start-in-the-past check only applies when adding, so an edited one-off task that has
        // already started can still be saved.
        if (isAddRefresh){
            //开始时间不小于当前时间
            if (img_refresh_repeat_no.isSelected() && startTime < System.currentTimeMillis()) {
                showMessage("开始时间大于当前时间");
                return;
            }
        }

        // In repeat mode both past-time checks are skipped, since only the time of day matters
        // there.
        if (img_refresh_repeat_no.isSelected() && endTime < System.currentTimeMillis()) {
            showMessage("结束时间大于当前时间");
            return;
        }

        //开始时间不小于结束时间
        if (startTime >= endTime) {
            showMessage("开始时间大于结束时间");
            return;
        }

        if (isAddRefresh){
            addRefreshTask();
        }else {
            updateRefreshTask();
        }
    }

    /**
     * Reformats the stored timestamps for the current mode, for example a start at 2:30 pm on some
     * day shows the full date and time when repeat is off and only the time when repeat is on;
     * unset values of 0 keep their old labels.
     */
    private void refreshTimeLabels() {
        String pickerFormat = TimeUtils.dateTimePattern;
        if (img_refresh_repeat_yes.isSelected()) {
            pickerFormat = TimeUtils.timePattern;
        }
        if (startTime != 0) {
            String startStr = TimeUtils.formatTimestamp(startTime, pickerFormat);
            tvStartTime.setText(startStr);
        }
        if (endTime != 0) {
            String endStr = TimeUtils.formatTimestamp(endTime, pickerFormat);
            tvEndTime.setText(endStr);
        }
    }

    /**
     * The repeat picker is preset only when a start exists, so a fresh pick opens at the time the
     * picker was built; the single picker defaults to five minutes from now.
     */
    private void showStartTimePicker() {
        if (img_refresh_repeat_yes.isSelected()) {
            if (startTime != 0) {
                Date date = new Date(startTime);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                repeatTimePicker.setDate(calendar);
            }
            repeatTimePicker.show();
        } else {
            long targetTime = startTime;
            if (startTime == 0) {
                // A default of now plus 5 minutes (300000 ms) stays ahead of the picker's
                // past-time check when the user confirms without scrolling.
                targetTime = System.currentTimeMillis() + (5 * 60 * 1000);
            }
            Date date = new Date(targetTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            singleTimePicker.setDate(calendar);
            singleTimePicker.show();
        }
    }

    private void showEndTimePicker() {
        if (img_refresh_repeat_yes.isSelected()) {
            if (endTime != 0) {
                Date date = new Date(endTime);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                repeatTimePicker.setDate(calendar);
            }
            repeatTimePicker.show();
        } else {
            long targetTime = endTime;
            // With no end chosen, the default is ten minutes after the start, for example a start
            // of 14:00 opens the end picker at 14:10, or now plus 5 minutes when no start exists
            // either.
            if (targetTime == 0) {
                if (startTime > 0) {
                    targetTime = startTime;
                    targetTime += 10 * 60 * 1000;
                } else {
                    targetTime = System.currentTimeMillis() + (5 * 60 * 1000);
                }
            }
            Date date = new Date(targetTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            singleTimePicker.setDate(calendar);
            singleTimePicker.show();
        }
    }

    private void initRepeatTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        // Only hour, minute and second columns are shown, but the Date returned still carries a
        // calendar day, which the end branch below adjusts.
        repeatTimePicker = new TimePickerBuilder(RefreshTaskSetActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (pickTarget == modeStart) {
                    startTime = date.getTime();
                    String startStr = TimeUtils.formatTimestamp(startTime, TimeUtils.timePattern);
                    tvStartTime.setText(startStr);
                } else {
                    long pickedTime = date.getTime();
                    // The picked time of day is moved onto the start's calendar day so both values
                    // can be compared; for example, a start at 08:00 on an earlier day and a pick
                    // of 09:30 give an end of 09:30 on that same earlier day.
                    if (startTime != 0) {
                        Calendar picked = Calendar.getInstance();
                        picked.setTime(date);
                        Calendar sameDay = Calendar.getInstance();
                        sameDay.setTimeInMillis(startTime);
                        sameDay.set(Calendar.HOUR_OF_DAY, picked.get(Calendar.HOUR_OF_DAY));
                        sameDay.set(Calendar.MINUTE, picked.get(Calendar.MINUTE));
                        sameDay.set(Calendar.SECOND, picked.get(Calendar.SECOND));
                        sameDay.set(Calendar.MILLISECOND, picked.get(Calendar.MILLISECOND));
                        pickedTime = sameDay.getTimeInMillis();
                    }
                    // An end at or before the start on the same day is refused, so a daily window
                    // that crosses midnight cannot be entered.
                    if (startTime >= pickedTime) {
                        showMessage("结束时间大于开始时间");
                        return;
                    }
                    endTime = pickedTime;
                    String startStr = TimeUtils.formatTimestamp(endTime, TimeUtils.timePattern);
                    tvEndTime.setText(startStr);
                }
            }
        }).setDate(selectedDate)
                .setType(new boolean[]{false, false, false, true, true, true})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the purchase screen reloads the count; cancel or any other
        // request code leaves it unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == buyRequestCode) {
            loadSurplusCount();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_refresh_task_set;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // The integer passed to setmImmersionBar is handled by BaseActivity and is left
        // unexplained here.
        setmImmersionBar(1086);

        imgBack.setImageResource(R.drawable.db_icon_back_black);
        tvTitle.setText("自动刷新设置");
        taskId = getIntent().getStringExtra(AppConstants.taskIdKey);
        configId = getIntent().getStringExtra("refresh_id");
        isAddRefresh = getIntent().getBooleanExtra("is_add_refresh",false);//是否是新增自动刷新还是更新
        // Both pickers must exist before any time button is clicked, since the show methods call
        // them without a null check.
        showSingleTimePicker();
        initRepeatTimePicker();
        loadSurplusCount();
        // A new task starts in one-off mode; in edit mode the mode is set by fillConfig once the
        // config arrives.
        if (isAddRefresh) {
            setRepeatSelected(false);
        } else {
            loadConfig();
        }
    }

    /**
     * Repeat mode sends fromTime/toTime formatted as time only with strategy 2, while one-off mode
     * sends startTime/endTime as full date-time with strategy 1.
     */
    public void addRefreshTask() {
        showLoading();
        Map<String, Object> params = new HashMap<>();

        String commonPattern = TimeUtils.dateTimePattern;
        int taskSetStrategy = 1;
        if (img_refresh_repeat_yes.isSelected()) {
            commonPattern = TimeUtils.timePattern;
            taskSetStrategy = 2;
            params.put("toTime", TimeUtils.formatTimestamp(endTime, commonPattern));
            params.put("fromTime", TimeUtils.formatTimestamp(startTime, commonPattern));
        } else {
            params.put("endTime", TimeUtils.formatTimestamp(endTime, commonPattern));
            params.put("startTime", TimeUtils.formatTimestamp(startTime, commonPattern));
        }

        params.put("stepMin", stepTimes);
        params.put("taskId", taskId);
        params.put("strategy", taskSetStrategy);
        params.put("name", edName.getText().toString().trim());
        params.put("stepType", stepType);

        // signRequest gets the completed map, so every parameter is put before this call; the
        // nonce goes to both the signature and the request.
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskRefreshAddAutoPath, nonce);
        RetrofitClient.getService()
                .addRefreshConfig(sign, nonce,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<RefreshConfigDataInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Each callback dismisses the loading dialog shown at the start, so the
                        // screen does not stay blocked after success, failure or network loss.
                        dismiss();
                        showErrorDialog(e.message,e.code);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<RefreshConfigDataInfo> response) {
                        dismiss();
                        showMessage("设置自动刷新成功");
                        // RESULT_OK lets the caller know that a config was saved before this
                        // screen closes.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Builds the same body as addRefreshTask, adds the existing config id and signs against the
     * update path.
     */
    public void updateRefreshTask() {
        showLoading();
        Map<String, Object> params = new HashMap<>();

        String commonPattern = TimeUtils.dateTimePattern;
        int taskSetStrategy = 1;
        if (img_refresh_repeat_yes.isSelected()) {
            commonPattern = TimeUtils.timePattern;
            taskSetStrategy = 2;
            params.put("toTime", TimeUtils.formatTimestamp(endTime, commonPattern));
            params.put("fromTime", TimeUtils.formatTimestamp(startTime, commonPattern));
        } else {
            params.put("endTime", TimeUtils.formatTimestamp(endTime, commonPattern));
            params.put("startTime", TimeUtils.formatTimestamp(startTime, commonPattern));
        }

        params.put("stepMin", stepTimes);
        params.put("taskId", taskId);
        params.put("strategy", taskSetStrategy);
        params.put("name", edName.getText().toString().trim());
        params.put("id",configId);
        params.put("stepType", stepType);

        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskRefreshUpdateConfigPath, nonce);
        RetrofitClient.getService()
                .updateRefreshConfig(sign, nonce,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<Object>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        showErrorDialog(e.message,e.code);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<Object> response) {
                        dismiss();
                        showMessage("更新自动刷新成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }


    /**
     * Chooses among three outcomes: error code 602 opens a purchase prompt, a message containing
     * the non-member text opens a membership prompt, and anything else is shown as a plain
     * message.
     */
    private void showErrorDialog(String content,int code) {
        // The code is compared before the message text, so a 602 error always leads to the
        // purchase prompt whatever its message says.
        if (code == 602){
            new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    Intent intent = new Intent(RefreshTaskSetActivity.this, RefreshBuyActivity.class);
                    startActivity(intent);
                }
            }).setDetailTextRes(R.string.refresh_buy_detail)
                    .setTitleTextPlain("刷新次数不足，购买刷新包。")
                    .setCancelTextRes(R.string.refresh_cancel)
                    .setConfirmText("去购买")
                    .show();
        }else if (!TextUtils.isEmpty(content) && (content.indexOf("非会员") != -1)) {//非会员弹窗
            MessageDialog dialog =
                    new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                        @Override
                        public void confirmListener() {
                            //去会员中心
                            Intent intent = new Intent(RefreshTaskSetActivity.this, MemberCenterActivity.class);
                            startActivity(intent);
                        }
                    });
            dialog.setCancelTextRes(R.string.refresh_cancel)
                    .setConfirmText("去开通")
                    .hideDetailText()
                    .setTitleTextPlain("会员才能自动刷新，去开通？")
                    .show();
            return;
        }else {
            showMessage(content);
            return;
        }
    }

    //加载自动刷新的详细配置信息
    public void loadConfig() {
        // Only reached in edit mode; it needs taskId and configId from the Intent, and the form
        // stays empty if the request fails.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("taskid", taskId);
        params.put("configId",configId);

        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskRefreshConfigPath, nonce);

        RetrofitClient.getService()
                .getRefreshConfigList(sign, nonce, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<RefreshConfigInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        showMessage(e.message);
                    }
                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }
                    @Override
                    public void onNext(ResponseTemplate<RefreshConfigInfo> response) {
                        dismiss();
                        // A null response or null data leaves the form untouched, because
                        // fillConfig also checks for null.
                        if (response != null) {
                            RefreshConfigInfo data = response.getData();
                            fillConfig(data);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is added to disposables only when that collection
                        // exists.
                        if (disposables != null){
                            disposables.add(d);
                        }

                    }
                });
    }

    /**
     * Strategy 2 means the daily repeat form, and any other value is treated as one-off, matching
     * the strategy values that the add and update requests send.
     */
    private void fillConfig(RefreshConfigInfo data) {
        if (data != null) {
            //循环跟单
            if (data.getStrategy() == 2) {
                setRepeatSelected(true);
                // The server returns only times of day for a repeating config, so today's date is
                // prepended and the result is parsed into timestamps; for example, "08:00:00"
                // becomes today at 08:00 in epoch milliseconds, which submit and the pickers can
                // compare.
                String currentDateStr = TimeUtils.formatTimestamp(System.currentTimeMillis(),TimeUtils.datePattern);
                String startTimeStr = currentDateStr + " " + data.getFromTime();
                String endTimeStr = currentDateStr + " " + data.getToTime();
                startTime = TimeUtils.parseDate(startTimeStr,TimeUtils.dateTimePattern);
                endTime = TimeUtils.parseDate(endTimeStr,TimeUtils.dateTimePattern);

                tvStartTime.setText(data.getFromTime());
                tvEndTime.setText(data.getToTime());
            } else {
                setRepeatSelected(false);
                //单次跟单
                startTime = data.getStartTime();
                endTime = data.getEndTime();
                String timeStr = TimeUtils.formatTimestamp(startTime, TimeUtils.dateTimePattern);
                tvStartTime.setText(timeStr);

                String endStr = TimeUtils.formatTimestamp(endTime, TimeUtils.dateTimePattern);
                tvEndTime.setText(endStr);
            }

            // The interval label depends on stepType: 2 is formatted with formatSeconds, and every
            // other value with formatDurationShort.
            stepTimes = data.getStepTimes();
            stepType = data.getStepType();
            if (stepType == 2){
                tvSpaceTime.setText(TimeUtils.formatSeconds(stepTimes));
            }else {
                tvSpaceTime.setText(TimeUtils.formatDurationShort(stepTimes));
            }

            tvRefreshTotal.setText(data.getRefreshTimes() + "");
            tv_refresh_already.setText(data.getDoneTimes() + "");

            // The done-count row is shown only after an existing config has been loaded, so it
            // stays in its layout state on the add screen.
            btn_already.setVisibility(View.VISIBLE);
            edName.setText(data.getName());
        }
    }


    /**
     * Runs without a loading dialog, and errors leave the previous count in place without any
     * message.
     */
    public void loadSurplusCount() {

        String nonce = AppUtils.buildRequestId();
        // No parameters are signed, so null is passed in place of a map.
        String sign = AppUtils.signRequest(null, ApiPaths.taskRefreshTimesPath, nonce);

        RetrofitClient.getService()
                .getRefreshTimes(sign, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<Integer>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<Integer> response) {
                        // The view is checked because the response can arrive after the bound
                        // views are no longer available.
                        if (tvRefreshSurplusCount != null) {
                            tvRefreshSurplusCount.setText(response.getData() + "");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null){
                            disposables.add(d);
                        }
                    }
                });
    }

    /**
     * Shows a loading dialog, caches the returned options and opens the interval dialog straight
     * away, so one tap on the interval button fetches the list and then shows it.
     */
    public void loadRefreshFeqList(){
        showLoading();

        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.taskRefreshFeqPath, nonce);

        RetrofitClient.getService()
                .getRefreshFeqList(sign,nonce,2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplateList<RefreshFeqInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<RefreshFeqInfo> response) {
                        dismiss();
                        // The dialog opens with whatever list came back, and the next tap fetches
                        // again only if this list is null or empty.
                        refreshFeqList = response.getData();
                        showStepFrequencyDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null){
                            disposables.add(d);
                        }
                    }
                });
    }
}
