/*
 * Lets the user export one task's data: pick a start and an end time with a single shared time
 * picker, pick a format, then press export. pickerMode records which time the picker is editing,
 * so each time-row click sets it before showing the picker. Format 2 posts millisecond times to
 * the sub-export endpoint, shows the result in ExportTaskTipDialog and reloads the history list.
 * Format 1 asks for a URL and opens it in another app. Each request is signed from its parameter
 * map, endpoint path and a fresh request id, runs on an io thread and reports back on the main
 * thread.
 */
package zuan.kemn.bbmg.ui.task;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.ExportHistoryRecordsInfo;
import app.info.ExportTaskInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;
import app.widget.dialog.ExportTaskTipDialog;

/**
 * 导出任务数据
 */
public class ExportTaskDataActivity extends BaseActivity {
    /**
     * Read from the launching Intent under AppConstants.taskIdKey and sent as "taskId" in every
     * request; it is null if the extra is absent.
     */
    String taskId;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_type_apply)
    ImageView img_type_apply;
    @BindView(R.id.img_type_finish)
    ImageView img_type_finish;
    @BindView(R.id.img_export_form)
    ImageView img_export_form;
    @BindView(R.id.img_export_web)
    ImageView img_export_web;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.rcy_history)
    RecyclerView rcyHistory;
    /**
     * Epoch milliseconds; 0 means not chosen yet, which the export validation and the picker
     * defaults both test for.
     */
    private long startTime, endTime;


    /**
     * Values for pickerMode: startMode makes the picker callback write startTime, and endMode
     * makes it write endTime.
     */
    private final int startMode = 0, endMode = 1;
    /**
     * Stays -1 until a format icon is tapped, then becomes 1 for img_form_format or 2 for
     * img_web_format, which decides the export path.
     */
    private int exportFormat = -1;//导出格式
    private int pickerMode;
    private TimePickerView timePicker;

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        imgBack.setImageResource(R.mipmap.close_black);
        tvTitle.setText("导出数据");
        // The picker is built before any click can call show() on it.
        initTimePicker();

        // Read before loadExportHistory runs, because that method puts taskId into its request
        // map.
        taskId = getIntent().getStringExtra(AppConstants.taskIdKey);
        // The adapter must exist before history results arrive, since onNext calls
        // historyAdapter.setNewData.
        initAdapter();
        loadExportHistory();
    }

    ExportHistoryAdapter historyAdapter;

    private void initAdapter() {
        rcyHistory.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new ExportHistoryAdapter();
        rcyHistory.setAdapter(historyAdapter);
        rcyHistory.setAdapter(historyAdapter);
    }

    /**
     * Builds the one picker used for both times; its select callback branches on pickerMode as it
     * stands at the moment of selection.
     */
    private void initTimePicker() {
        Calendar body = Calendar.getInstance();
        int year = body.get(Calendar.YEAR);
        //年份范围
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 is December. With current year Y,
        // the allowed range runs from 1 January of Y-1 to 1 December of Y+1, keeping the current
        // time of day.
        startDate.set(year - 1, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year + 1, 11, 1);
        // setType with six true flags shows year, month, day, hour, minute and second columns;
        // isDialog makes the picker appear as a dialog, which is styled below.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A start time is accepted as-is, even when it is later than an end time already
                // chosen; the export checks catch that case.
                if (pickerMode == startMode) {
                    startTime = date.getTime();
                    String time = TimeUtils.formatTimestamp(startTime, TimeUtils.dateTimePattern);
                    tv_start_time.setText(time);
                } else {
                    // An end time not strictly after startTime is rejected with a toast, and
                    // endTime keeps its previous value.
                    if (startTime >= date.getTime()) {
                        showMessage("结束时间大于开始时间");
                        return;
                    }
                    endTime = date.getTime();
                    String time = TimeUtils.formatTimestamp(endTime, TimeUtils.dateTimePattern);
                    tv_end_time.setText(time);
                }

            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setType(new boolean[]{true, true, true, true, true, true}).isDialog(true).setDate(Calendar.getInstance())
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setRangDate(startDate, endDate).build();
        // Pins the dialog to the bottom edge at full width, with a slide animation and a light 0.1
        // dim. Both null checks skip this styling when no dialog or window is available.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Hands the URL to another app through ACTION_VIEW; a null or empty URL does nothing.
     */
    private void openUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent it = new Intent();
            it.setAction("android.intent.action.VIEW");
            it.setData(Uri.parse(url));
            startActivity(it);
        }
    }

    /**
     * History is reloaded after the dialog is shown so the newly saved export appears in the list.
     */
    private void showExportResult(ExportTaskInfo exportTaskInfo) {
        new ExportTaskTipDialog(this, exportTaskInfo).show();
        loadExportHistory();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_export_task;
    }

    @OnClick({R.id.dismiss, R.id.layout_end_time, R.id.layout_start_time, R.id.tv_export, R.id.back_btn,
            R.id.view_type_apply, R.id.view_type_finish, R.id.img_form_format, R.id.img_web_format})
    public void onClick(View view) {
        // Stays null for every click that does not export.
        Map<String, Object> map = null;
        switch (view.getId()) {
            case R.id.back_btn:
            case R.id.dismiss:
                finish();
                break;
            case R.id.layout_end_time://选择结束时间
                pickerMode = endMode;
                selectEndTime();
                break;
            case R.id.layout_start_time://选择开始时间
                pickerMode = startMode;
                selectStartTime();
                break;
            // The checks run in order and stop at the first failure: start set, end set, start
            // before end, format chosen. Example: start chosen but endTime still 0 gives "请选择结束时间"
            // and sends no request.
            case R.id.tv_export://导出
                if (startTime == 0) {
                    showMessage("请选择开始时间");
                    break;
                }
                if (endTime == 0) {
                    showMessage("请选择结束时间");
                    break;
                }

                if (startTime >= endTime) {
                    showMessage("开始时间大于结束时间");
                    break;
                }
                if (exportFormat == -1) {
                    showMessage("请选择导出格式");
                    break;
                }
                // The format 2 path sends raw millisecond longs under "fromTime" and "endTime";
                // the return ends onClick just as break would.
                if (exportFormat == 2) {
                    map = new HashMap<>();
                    map.put("endTime", endTime);
                    map.put("fromTime", startTime);
                    map.put("taskId", taskId);
                    submitSubExport(map);
                    return;

                }
                // Other formats send formatted date-time strings under "startTime" and "endTime",
                // a fixed "dataType" of "2" and the numeric formatType.
                map = new HashMap<>();
                map.put("dataType", "2");
                map.put("endTime", TimeUtils.formatTimestamp(endTime, TimeUtils.dateTimePattern));
                map.put("startTime", TimeUtils.formatTimestamp(startTime, TimeUtils.dateTimePattern));
                map.put("formatType", exportFormat);
                map.put("taskId", taskId);
                requestExport(map);
                break;
            // These two rows only flip the selected state of their icons.
            case R.id.view_type_apply://是否包含申请中用户
                img_type_apply.setSelected(!img_type_apply.isSelected());
                break;
            case R.id.view_type_finish:
                img_type_finish.setSelected(!img_type_finish.isSelected());
                break;
            // Setting exportFormat and then refreshing both icons keeps exactly one format icon
            // selected.
            case R.id.img_form_format:
                exportFormat = 1;
                updateFormatSelection();
                break;
            case R.id.img_web_format:
                exportFormat = 2;
                updateFormatSelection();
                break;
        }
    }

    /**
     * Any value other than 1 selects the web icon; this is only called right after exportFormat is
     * set to 1 or 2.
     */
    private void updateFormatSelection() {
        if (exportFormat == 1) {
            img_export_form.setSelected(true);
            img_export_web.setSelected(false);
        } else {
            img_export_form.setSelected(false);
            img_export_web.setSelected(true);
        }
    }

    private void selectEndTime() {
        // Picks the time shown when the picker opens: endTime if set; otherwise startTime plus 10
        // × 60 × 1000 = 600000 ms, ten minutes later; otherwise the current time. The date is
        // reset on every open, because both time rows share one picker.
        long curEndTime = endTime == 0 ? (startTime > 0 ? startTime + 10 * 60 * 1000 : System.currentTimeMillis()) : endTime;
        Date endDate = new Date(curEndTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        timePicker.setDate(calendar);
        timePicker.show();
    }

    private void selectStartTime() {
        // Shows the existing start time, or the current time when none has been chosen.
        long curStartTime = startTime == 0 ? System.currentTimeMillis() : startTime;
        Date stateDate = new Date(curStartTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(stateDate);
        timePicker.setDate(calendar);
        timePicker.show();
    }


    /**
     * 请求导出
     */
    public void requestExport(Map map) {
        // The loading indicator is dismissed in every outcome: error, network error and success.
        showLoading();
        String request_id = AppUtils.buildRequestId();
        // The signature covers this map together with the URL-export path and the request id, and
        // both go with the request.
        String sign_key = AppUtils.signRequest(map, ApiPaths.taskExportGetUrlPath, request_id);
        RetrofitClient.getService().getExportUrl(sign_key, request_id, map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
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
                    public void onNext(ResponseTemplate<String> data) {
                        dismiss();
                        // A null response is ignored; otherwise the returned string is opened as a
                        // URL.
                        if (null != data) {
                            openUrl(data.getData());
                        }
                    }
                });
    }

    /**
     * 查询导出记录
     */
    public void loadExportHistory() {
        // Runs without a loading indicator, so it can refresh the list quietly at start-up and
        // after an export.
        Map map = new HashMap<>();
        map.put("taskId", taskId);
        String request_id = AppUtils.buildRequestId();
        String sign_key = AppUtils.signRequest(map, "/task/s/queryMyExport", request_id);
        RetrofitClient.getService().queryMyExport(sign_key, request_id, map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ExportHistoryRecordsInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<ExportHistoryRecordsInfo> data) {
                        if (null != data && null != data.getData()) {
                            ExportHistoryRecordsInfo datas = data.getData();

                            // Replaces the whole list with the returned records.
                            historyAdapter.setNewData(datas.getRecords());
                        }
                    }
                });
    }

    /**
     * 提交子任务导出
     */
    public void submitSubExport(Map map) {
        // Uses the same loading, signing and threading pattern as requestExport, against the
        // sub-export path.
        showLoading();
        String request_id = AppUtils.buildRequestId();
        String sign_key = AppUtils
                .signRequest(map, "/task/s/saveSubExports", request_id); //计算key,
        RetrofitClient.getService()
                .saveSubExports(sign_key, request_id, map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ExportTaskInfo>>() {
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
                    public void onNext(ResponseTemplate<ExportTaskInfo> data) {
                        dismiss();
                        // A non-null response is passed to showExportResult, which shows the tip
                        // dialog and reloads history.
                        if (null != data) {
                            showExportResult(data.getData());
                        }
                    }
                });
    }
}
