/*
 * Lets the user send a red packet into a chat session: it loads the session's limits and fee rate,
 * shows a live fee and total as the amount is typed, checks the amount and posts it.
 * loadRedBagInfo fills minAmount, maxAmount and serviceFeeRate, which the text listener and
 * submitRedBag both read, so the fee preview and the range checks use zeros until that response
 * arrives. A send click goes through submitRedBag to sendRedBag, which closes the screen with
 * RESULT_OK on success, or opens a dialog leading to TaskMoneyRechargeActivity for error code 601.
 */
package app.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.R;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.ChatRedBagInfo;
import zuan.kemn.bbmg.ui.me.TaskMoneyRechargeActivity;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.widget.MoneyEditText;
import app.widget.dialog.MessageDialog;

public class ChatSendRedActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_red_money)
    MoneyEditText etRedMoney;
    @BindView(R.id.tv_money_tip)
    TextView tvMoneyTip;
    @BindView(R.id.tv_service_fee)
    TextView tvServiceFee;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;

    /**
     * Lower and upper bounds on the amount, in the unit PriceUtil.yuanToFen returns; both stay 0
     * until loadRedBagInfo succeeds, so before then any positive amount fails the upper check in
     * submitRedBag.
     */
    long minAmount;
    long maxAmount;
    /**
     * Fee percentage as a whole number, applied with integer division in the preview.
     */
    int serviceFeeRate;
    /**
     * Session the packet goes to, read from the intent extra and sent with both requests.
     */
    String sessionId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_send_red;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1090);
        ivLeft.setImageResource(R.mipmap.white_back);
        tvTitle.setText("发红包");
        sessionId = getIntent().getStringExtra("sessionId");
        // Started before the listener is set; the response arrives later on the main thread and
        // fills the limits and the rate.
        loadRedBagInfo();

        etRedMoney.setTextListener(new MoneyEditText.EditContentListener() {
            @Override
            public void textChanged(@Nullable String s) {
                // Clearing the input blanks both fee and total instead of showing zero.
                if (TextUtils.isEmpty(s)) {
                    tvTotalMoney.setText("");
                    tvServiceFee.setText("");
                } else {
                    Long tmp = Long.valueOf(PriceUtil.yuanToFen(s));
                    // Integer math truncates: with 1000 from yuanToFen and rate 5 the fee is 1000
                    // * 5 / 100 = 50 and the total 1050; with 199 and rate 1 the fee is 1, the
                    // fraction is dropped.
                    long serviceFee = tmp * serviceFeeRate / 100;
                    tvServiceFee.setText(PriceUtil.fenToYuanLong(serviceFee));
                    long totalMoney = tmp + serviceFee;
                    tvTotalMoney.setText(PriceUtil.fenToYuanLong(totalMoney));
                }
            }
        });
    }

    @OnClick({R.id.rl_left, R.id.btn_send})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_left) {
            finish();
        } else if (view.getId() == R.id.btn_send) {
            // The send goes ahead only when AppUtils.isRefreshDue() returns true; otherwise the
            // click does nothing.
            if (AppUtils.isRefreshDue()) {
                submitRedBag();
            }
        }
    }

    private void loadRedBagInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        String requestId = AppUtils.buildRequestId();
        // The signature covers the params, the endpoint path and the request id, so the same
        // requestId must travel with it in the call below.
        String sign = AppUtils.signRequest(params, "/accout/getRedBagInfo", requestId);
        // Network work runs on an io thread and callbacks on the main thread, so the views can be
        // updated inside onNext and onError.
        RetrofitClient.getService().getRedBagInfo(sign, requestId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ChatRedBagInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // Without the limits the screen cannot check a send, so any error closes
                        // it after the message is shown.
                        showMessage(throwable.message);
                        finish();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<ChatRedBagInfo> t) {
                        ChatRedBagInfo data = t.getData();

                        // A null payload leaves the limits, rate and tip texts at their previous
                        // values.
                        if (data != null) {
                            minAmount = data.getMinAmount();
                            maxAmount = data.getMaxAmount();
                            serviceFeeRate = data.getTaskfee();
                            // A level above 1 picks one label prefix and any other level the
                            // other; the rate is appended with a percent sign.
                            tvMoneyTip.setText((data.getLevel() > 1 ? "会员服务费" : "非会员服务费") + serviceFeeRate + "%");
                            tvTip.setText(data.getRemarker());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }
                });
    }

    private void submitRedBag() {
        String strAmount = etRedMoney.getText().toString().trim();
        if (TextUtils.isEmpty(strAmount)) {
            showMessage("请输入红包金额");
            return;
        }

        Long amount = Long.valueOf(PriceUtil.yuanToFen(strAmount));
        // Both bounds are inclusive: an amount equal to minAmount or maxAmount passes.
        if (amount < minAmount) {
            showMessage("红包金额不能小于" + PriceUtil.fenToYuanLong(minAmount) + "元");
            return;
        }

        if (amount > maxAmount) {
            showMessage("红包金额不能大于" + PriceUtil.fenToYuanLong(maxAmount) + "元");
            return;
        }

        String remarker = etRemark.getText().toString().trim();
        // A blank remark is replaced with a fixed default text rather than sent empty.
        if (TextUtils.isEmpty(remarker)){
            remarker = "悬赏红包";
        }

        Map<String, Object> params = new HashMap<>();
        // The amount goes out in the converted unit, the same one the bounds were compared in.
        params.put("amount", amount);
        params.put("remarker", remarker);
        params.put("sessionId", sessionId);
        sendRedBag(params);
    }



    private void sendRedBag(Map<String, Object> params){
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, "/accout/sendTaskBag", requestId);
        RetrofitClient.getService().sendTaskBag(sign, requestId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // 601: balance too low, offer a recharge
                        if (throwable.code == 601) {
                            goWithdrawMoney();
                        } else {
                            // Other errors leave the screen open, so the user can change the
                            // amount and send again.
                            showMessage(throwable.message);
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate t) {
                        // RESULT_OK is what a caller waiting for a result receives once the send
                        // succeeded.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }
                });
    }

    /**
     * Confirming starts the recharge screen while this screen stays open underneath, so the user
     * can come back and send again; no action is attached to cancel here.
     */
    public void goWithdrawMoney() {
        new MessageDialog(this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                startActivity(new Intent(ChatSendRedActivity.this, TaskMoneyRechargeActivity.class));
            }
        }).setTitleRes(R.string.title_tip).setDetailText("余额不足,请先充值").setCancelRes(R.string.cancel).setConfirmText("去充值").showDialog();
    }
}
