/*
 * Shows the per-day refresh records of the task whose id arrives in the launching intent,
 * optionally limited to a date range. One time picker, built once at start, serves both ends of
 * the range: pickType records which end the next pick sets. The pick callback stores each date as
 * text for the request and as millis for validation. A new request is sent only once both ends are
 * set, the end is not before the start and the span is at most 31 days, while the first load runs
 * unfiltered.
 */
package zuan.kemn.bbmg.ui.task;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import app.R;
import app.R2;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.RefreshTaskHistoryBean;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;

public class RefreshTaskHistoryActivity extends BaseActivity {
    @BindView(R2.id.ivLeft)
    ImageView ivLeft;
    @BindView(R2.id.ivRight)
    ImageView ivRight;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rcy_history)
    RecyclerView rcyHistory;
    RefreshTaskHistoryAdapter adapter;
    /**
     * Read once from the intent and sent as taskid in every request; it is null if the extra is
     * absent.
     */
    String taskId;
    @BindView(R2.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R2.id.tv_end_time)
    TextView tvEndTime;
    private TimePickerView timePicker;
    Dialog pickerDialog;
    private final int typeStart = 0;
    private final int typeEnd = 1;
    /**
     * Millis of the picked start and end, -1 until picked; validation runs only when both are
     * above 0.
     */
    private long startMillis = -1;
    private long endMillis = -1;

    @Override
    public int getContentViewId() {
        return R.layout.activity_task_refresh_history;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft.setImageResource(R.mipmap.left_black_blue);
        tvTitle.setText("刷新次数明细");
        taskId = getIntent().getStringExtra(AppConstants.taskIdKey);
        initAdapter();
        loadHistory();
        showDatePicker();
    }

    private void initAdapter() {
        rcyHistory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new RefreshTaskHistoryAdapter();
        rcyHistory.setAdapter(adapter);
    }

    /**
     * Always sends taskid, and adds fromDate and endDate only when they are non-empty, so the
     * first call from initAllMembersView requests the unfiltered history. The sign is computed
     * over the same map and path that are sent.
     */
    private void loadHistory() {
        String nonce = AppUtils.buildRequestId();
        Map map = new HashMap();
        map.put("taskid", taskId);
        if (!TextUtils.isEmpty(startDate)) {
            map.put("fromDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("endDate", endDate);
        }
        String sign = AppUtils.signRequest(map, "/task/refresh/listDailyRefresh", nonce);
        RetrofitClient.getService().listDailyRefresh(sign, nonce, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<RefreshTaskHistoryBean>>() {
                    // Errors are ignored here, so the list keeps whatever it last showed.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable pResponeThrowable) {

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<RefreshTaskHistoryBean> tResponseTemplate) {
                        showHistory(tResponseTemplate.getData());
                    }
                });
    }


    /**
     * The empty view is set before setNewData, so an empty or null result shows the no-records
     * placeholder instead of a blank list.
     */
    private void showHistory(List<RefreshTaskHistoryBean> data) {
        if (data == null || data.isEmpty()) {
            View empty = getLayoutInflater().inflate(R.layout.layout_empty, null);
            ImageView ivEmpty = empty.findViewById(R.id.ivEmpty);
            ivEmpty.setImageResource(R.mipmap.no_charge_3x);
            TextView tvName = empty.findViewById(R.id.tv_name);
            tvName.setText("还没有刷新记录");
            adapter.setEmptyView(empty);
        }
        adapter.setNewData(data);
    }

    private void showDatePicker() {
        // The allowed range runs from January 1 of last year to today. The local startDate and
        // endDate Calendars shadow the String fields of the same name, which is why the callback
        // writes this.startDate and this.endDate.
        Calendar currentYear = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(currentYear.get(Calendar.YEAR) - 1, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear.get(Calendar.YEAR), currentYear.get(Calendar.MONTH), currentYear.get(Calendar.DAY_OF_MONTH));
        // The picker shows only year, month and day columns, opens as a dialog, and does nothing
        // on cancel.
        timePicker = new TimePickerBuilder(RefreshTaskHistoryActivity.this, (date, v) -> {
            // Formatting and then parsing with the same pattern gives millis for just the fields
            // the pattern keeps, so the range check uses the same dates as the text sent to the
            // server.
            String newDate = TimeUtils.formatTimestamp(date.getTime(), TimeUtils.datePattern);
            long newTimeInMillis = TimeUtils.parseDate(newDate, TimeUtils.datePattern);
            if (pickType == typeStart) {
                startMillis = newTimeInMillis;
                this.startDate = newDate;
                tvStartTime.setText(this.startDate);
            } else {
                endMillis = newTimeInMillis;
                this.endDate = newDate;
                tvEndTime.setText(this.endDate);
            }
            if (startMillis > 0 && endMillis > 0) {
                // diff is in seconds, and the limit is 31 × 86,400 = 2,678,400. An end 20 days
                // after the start gives 1,728,000 and reloads; an end 40 days after it gives
                // 3,456,000 and shows the interval message. A negative diff is caught first by the
                // end-before-start branch.
                long diff = (endMillis - startMillis) / 1000;
                if (endMillis < startMillis) {
                    showMessage("结束日期要大于开始日期");
                } else if (diff > 31 * 24 * 60 * 60) {
                    showMessage("筛选日期最大间隔为30天");
                } else {
                    loadHistory();
                }
            }
        }).setTimeSelectChangeListener(date -> onPickerDateIgnored(date))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(v -> {

                })
                .setRangDate(startDate, endDate)
                .setDate(Calendar.getInstance())
                .build();
        pickerDialog = timePicker.getDialog();
        if (pickerDialog != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the picker spans the full width and
            // sits at the bottom of the dialog.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(layoutParams);
            Window dialogWindow = pickerDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//设置弹窗位置
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Each opening resets the wheel to the current date rather than to the previously picked one.
     */
    private void showPicker() {
        Date date = new Date(System.currentTimeMillis());
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(date);
        timePicker.setDate(selectedDate);
        timePicker.show();
    }

    /**
     * Date texts sent as fromDate and endDate; an empty string leaves that end of the range
     * unfiltered.
     */
    private String startDate = "";
    private String endDate = "";
    private int pickType = 0;

    /**
     * Both date labels open the same picker after setting pickType, which the pick callback reads.
     */
    @OnClick({R2.id.ivback, R2.id.tv_start_time, R2.id.tv_end_time})
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.tv_start_time) {
            pickType = typeStart;
            showPicker();
        } else if (id == R.id.tv_end_time) {
            pickType = typeEnd;
            showPicker();
        } else if (id == R.id.ivback) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timePicker != null) {
            timePicker = null;
        }
        if (pickerDialog != null) {
            pickerDialog = null;
        }
    }

    /**
     * A no-op handler for wheel changes; only the confirmed pick in the builder callback has any
     * effect.
     */
    private static void onPickerDateIgnored(Date date) {
    }

}
