/*
 * Lets the user set up a timed top-placement (type 1) or recommendation (type 2) schedule for a
 * task, showing the cost of one run before saving it. On startup the activity reads the type, task
 * id and an optional existing schedule from the intent, prefills and labels the form, attaches the
 * hours watcher, then fetches the fee config and the coupon balance at the same time. Fees,
 * balance and the typed hours are shared fields that updatePayMoney combines. It reruns on each
 * hours edit and when either request returns, so the shown cost is right whichever answer arrives
 * last. The confirm button validates the form, builds a parameter map and posts it through
 * submitSchedule, which finishes with RESULT_OK on success.
 */
package zuan.kemn.bbmg.ui.task.auto;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.info.coupon.CouponBalInfo;
import app.info.task.CmpConfig;
import app.info.task.TaskScheduleInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TipUntil;
import zuan.kemn.bbmg.util.TimeUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class TopAutoSetActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_lab)
    TextView tvTitleLab;
    @BindView(R.id.tv_time_lab)
    TextView tvTimeLab;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.ed_time)
    EditText ed_time;
    @BindView(R.id.img_repeat_yes)
    ImageView img_repeat_yes;
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    @BindView(R.id.tv_coupon_des)
    TextView tv_coupon_des;
    @BindView(R.id.tv_coupon_money)
    TextView tv_coupon_money;
    /**
     * Any value other than 1 is priced and labelled as a recommendation; the coupon id at submit
     * is set only for 1 or 2.
     */
    int couponType;//1  置顶  2 推荐
    String taskId;
    /**
     * Non-null only when the intent carried an existing schedule; its id is then added to the save
     * map.
     */
    TaskScheduleInfo scheduleInfo;
    /**
     * Per-hour fees passed to PriceUtil.fenToYuan for display; both stay 0 until loadConfig
     * succeeds, and stay 0 if it fails.
     */
    int recommendFee;
    int topFee;
    /**
     * Coupon balance from loadBalance, compared against 100 or 50 to decide whether the discount
     * applies; 0 until that request succeeds.
     */
    private int balance;
    private TimePickerView timePicker;

    /**
     * Recomputes the single-run price as fee times hours, minus a flat discount when hours is at
     * least 5 and the balance covers it. Example: type 1, topFee 200, hours 6, balance 150 gives
     * 1200, minus 100 is 1100, shown via fenToYuan(1100) with the 1-yuan deduction label. With
     * hours 4 the cost stays 800 and the label is cleared.
     */
    private void updatePayMoney() {
        // Network callbacks can arrive after unbind has nulled the view fields, so this guard
        // stops a late call from touching cleared views.
        if (ed_time == null) {
            return;
        }
        String et = ed_time.getText().toString().trim();
        if (!TextUtils.isEmpty(et)) {
            int hours = Integer.parseInt(et);
            int cost;
            if (couponType == 1) {
                cost = topFee * hours;
                // Math.max keeps the price from going negative when fee times hours is below the
                // discount, for example while fees are still 0.
                if (hours >= 5 && balance >= 100) {
                    cost = Math.max(0, cost - 100);
                    tv_coupon_money.setText("抵扣1元");
                } else {
                    tv_coupon_money.setText("");

                }
            } else {
                // Recommendation pricing mirrors the top branch with a discount of 50 instead of
                // 100.
                cost = recommendFee * hours;
                if (hours >= 5 && balance >= 50) {
                    cost = Math.max(0, cost - 50);
                    tv_coupon_money.setText("抵扣0.5元");
                } else {
                    tv_coupon_money.setText("");
                }
            }
            tv_pay_money.setText("单次金额：¥" + PriceUtil.fenToYuan(cost));

        } else {
            tv_pay_money.setText("单次金额：¥0");
            tv_coupon_money.setText("");
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_top_auto_set;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

        setmImmersionBar(0x43e);

        // Falls back to type 1 when the intent has no type extra.
        couponType = getIntent().getIntExtra(AppConstants.intentTypeKey, 1);

        taskId = getIntent().getStringExtra(AppConstants.taskIdKey);
        ivBack.setImageResource(R.mipmap.zkbk_back);
        Serializable cmt = getIntent().getSerializableExtra("data");
        if (cmt != null) {
            scheduleInfo = (TaskScheduleInfo) cmt;
            // Runs before setupTexts attaches the hours watcher, so setting ed_time here does not
            // price anything; the price appears once the config or balance request returns.
            fillFromSchedule();
        }

        setupTexts();
        initTimePicker();
        // Balance and config requests run independently; each ends in updatePayMoney, so their
        // order does not matter.
        loadBalance();
    }

    /**
     * Signs a request with no parameters, then stores the returned balance and reprices on the
     * main thread. Errors are ignored, leaving balance at 0 so no discount is shown.
     */
    public void loadBalance() {
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.accoutCouponGetBalPath, requestId);
        RetrofitClient.getService().getCouponBalance(sign,
                requestId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<CouponBalInfo>>() {
            @Override
            public void onNext(ResponseTemplate<CouponBalInfo> value) {
                if (value.getData() != null) {
                    balance = value.getData().getBalance();
                    updatePayMoney();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

            // Registers the subscription in the inherited disposables container, when it exists,
            // so it can be disposed with the screen.
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (disposables != null) {
                    disposables.add(d);
                }
            }
        });
    }

    /**
     * Fetches both per-hour fees, then refreshes the hours hint and the price. A failed request
     * leaves the fees at 0.
     */
    public void loadConfig() {
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.taskCmpConfigPath, requestId);
        RetrofitClient.getService().getCmpConfig(sign,
                requestId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<CmpConfig>>() {
            @Override
            public void onNext(ResponseTemplate<CmpConfig> value) {
                if (value != null && value.getData() != null) {
                    topFee = value.getData().getTopFee();
                    recommendFee = value.getData().getRecommendFee();
                    updateHint();
                    updatePayMoney();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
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

    /**
     * The hint doubles as the validation message when hours is empty, so it tracks couponType and
     * the loaded fee.
     */
    private void updateHint() {
        if (ed_time != null) {
            ed_time.setHint(couponType == 1 ? (PriceUtil.fenToYuan(topFee) + "元/小时，请输入置顶时间") : (PriceUtil.fenToYuan(recommendFee) + "元/小时，请输入推荐时间"));        }
    }

    /**
     * Builds a dialog time picker whose type flags (year, month, day, hour, minute, second) show
     * only hour and minute; the chosen time is written to tv_start_time, which submit reads as
     * startTime.
     */
    private void initTimePicker() {
        //时间选择器，只显示时、分
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {//选中事件回调
            @Override
            public void onTimeSelect(Date date, View v) {
                String result = TimeUtils.formatTimestamp(date.getTime(), TimeUtils.hourMinutePattern);
                tv_start_time.setText(result);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setType(new boolean[]{false, false, false, true, true, false}).isDialog(true).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        })
                .build();
        // Stretches the picker container to full width at the bottom and makes the dialog slide up
        // from the bottom with a light dim.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_bottom_animation);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(.1f);
            }
        }
    }

    /**
     * Sets every label and hint for the current type, so couponType must be read before this runs.
     */
    private void setupTexts() {
        String tip = "";
        if (couponType == 1) {
            tip = TipUntil.Companion.getKeyString("tip_coupon_top");
            tvTitle.setText("置顶设置");
            tvTitleLab.setText("置顶名称");
            tvTimeLab.setText("置顶时间");
            ed_name.setHint("请输入置顶的名称");
            tv_start_time.setHint("请选择置顶开始时间");
        } else {
            tip = TipUntil.Companion.getKeyString("tip_coupon_recomment");
            tvTitle.setText("推荐设置");
            tvTitleLab.setText("推荐名称");
            tvTimeLab.setText("推荐时间");
            ed_name.setHint("请输入推荐的名称");
            tv_start_time.setHint("请选择推荐开始时间");
        }
        // The tip text is loaded by key and rendered as HTML.
        tv_coupon_des.setText(Html.fromHtml(tip));


        // Reprices on every hours edit; only onTextChanged is used.
        ed_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updatePayMoney();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Called here, after the hint and watcher exist, so updateHint and updatePayMoney have
        // views to fill when the config returns.
        loadConfig();
    }

    /**
     * Prefills from an existing schedule; a dailyType other than 1 leaves the repeat toggle in its
     * layout state.
     */
    private void fillFromSchedule() {
        if (scheduleInfo == null) {
            return;
        }
        ed_name.setText(scheduleInfo.getName());
        tv_start_time.setText(scheduleInfo.getStartTime());
        ed_time.setText(scheduleInfo.getHours() + "");
        if (scheduleInfo.getDailyType() == 1) {
            img_repeat_yes.setSelected(true);
        }

    }

    /**
     * Single handler for back, confirm, start-time picker and repeat-toggle clicks.
     */
    @OnClick({R.id.ll_left, R.id.btn_sure, R.id.btn_start_time, R.id.btn_report})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.btn_report:
                // The selected state is the only store of the repeat choice; submit sends it as
                // dailyType 1 or 0.
                img_repeat_yes.setSelected(!img_repeat_yes.isSelected());
                break;
            case R.id.btn_start_time:
                timePicker.show();
                break;
            case R.id.btn_sure:
                // Checks name, start time and hours in that order and stops at the first empty
                // one, using the matching label or hint as the message.
                String name = ed_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入" + tvTitleLab.getText());
                    return;
                }
                String time = tv_start_time.getText().toString().trim();
                if (TextUtils.isEmpty(time)) {
                    showMessage(tv_start_time.getHint().toString());
                    return;
                }
               String sh= ed_time.getText().toString().trim();
                if (TextUtils.isEmpty(sh)) {
                    showMessage(ed_time.getHint().toString());
                    return;
                }
                // Values go in as they stand: hours as the trimmed string, stype as the int type,
                // taskId possibly null if the intent lacked it.
                Map map = new HashMap();
                map.put("hours", sh);
                map.put("name", name);
                map.put("startTime", time);
                map.put("taskId", taskId);
                map.put("stype", couponType);
                if (scheduleInfo != null) {
                    map.put("id", scheduleInfo.getId());
                }
                map.put("dailyType", img_repeat_yes.isSelected() ? 1 : 0);
                // At 5 hours or more, a coupon id of 7 for type 1 or 8 for type 2 is added; other
                // types send none.
                int hours = Integer.parseInt(sh);
                if (hours >= 5) {
                    if (couponType == 1) {
                        map.put("conponId", 7);
                    } else if (couponType == 2) {
                        map.put("conponId", 8);
                    }
                }
                submitSchedule(map);
                break;

        }
    }

    /**
     * Shows loading, signs using the map itself, and posts it; every outcome calls dismiss.
     */
    public void submitSchedule(Map map) {
        showLoading();
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.taskScheduleSavePath, requestId);
        RetrofitClient.getService().saveTaskSchedule(sign,
                requestId, map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate>() {
            @Override
            public void onNext(ResponseTemplate value) {
                // On success the screen reports RESULT_OK and closes.
                dismiss();
                showMessage("设定成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // On failure the server message is shown and the form stays open for another try.
                dismiss();
                showMessage(e.message);
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                dismiss();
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
}
