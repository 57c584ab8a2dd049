/*
 * Lets the user top up a deposit: they type an amount, pick a pay method from a grid filled by
 * displayAccount, and tap recharge. toOnckick validates the amount and asks RechargePresenter to
 * create an order. displayMessage treats any non-empty message as the order payload and sends it
 * to Alipay or WxPayHelper according to payMethod. The Alipay result returns through
 * messageHandler and the Wx result through the WxResultBean event, and both success paths end in
 * openSuccessPage. payMethod and standby are shared state, set by displayAccount and grid taps and
 * read when the order is built.
 */
package zuan.kemn.bbmg.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import wxpay.WxPayHelper;

import app.view.CouponAccountView;

import app.CommonWebActivity;
import app.R;
import app.R2;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import app.info.PayMethodInfo;
import app.info.WxPayInfo;
import app.info.WxResultBean;
import zuan.kemn.bbmg.info.coupon.RechargeCouponInfo;
import app.info.task.AccountInfo;
import zuan.kemn.bbmg.pay.AuthResult;
import zuan.kemn.bbmg.pay.PayResult;
import zuan.kemn.bbmg.ui.me.adapter.PaySecurityMethodAdapter;
import zuan.kemn.bbmg.util.TipUntil;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.widget.ClearEditText;
import app.presenter2.RechargePresenter;

public class AccountRechargeActivity extends BaseMVPActivity<CouponAccountView, RechargePresenter> implements CouponAccountView {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.iv_left_btn)
    ImageView ivLeftBtn;
    @BindView(R2.id.ed_amont)
    ClearEditText edAmont;
    @BindView(R2.id.tv_agree_tip)
    TextView tvAgreeTip;
    @BindView(R2.id.ll_agree)
    LinearLayout llAgree;
    @BindView(R2.id.iv_checkbox)
    ImageView ivCheckbox;
    @BindView(R2.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R2.id.tv_tips)
    TextView tvTips;

    @BindView(R2.id.rcy_pay_method)
    RecyclerView rcyPayMethod;


    /**
     * Read from the "type" extra, which defaults to 0. A value of 1 sends transType 105 in the
     * order, and any other value sends 108.
     */
    private int chargeType;
    /**
     * Overwritten by the first listed method in displayAccount and by grid taps. displayMessage
     * treats 1 as Alipay and every other value as the Wx path.
     */
    private int payMethod = 1; // 1:alipay
    PaySecurityMethodAdapter adapter;
    /**
     * Copied from the tapped grid item. The order map gets a standby key only when this is 1;
     * otherwise the key is left out.
     */
    private int standby = 0; // 1:支付宝(备用)


    @Override
    public int getContentViewId() {
        return R.layout.zkbk_account_recharge_activity;
    }

    /**
     * Runs on the main thread. Code 0 counts as a successful Wx payment, any other code shows a
     * failure, and a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(WxResultBean wxResultBean) {
        if (wxResultBean != null) {
            if (wxResultBean.getCode() == 0) {
                openSuccessPage();
            } else {
                //微信支付失败
                showMessage("支付失败");
            }
        }
    }


    /**
     * Hides the keyboard before leaving, then finishes this screen so Back does not return to the
     * filled-in form.
     */
    private void openSuccessPage() {
        Intent intent = new Intent(this, RechargeSuccessActivity.class);
        AppUtils.hideKeyboard(this, edAmont);
        startActivity(intent);
        finish();
    }


    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        // Puts the Alipay SDK in its online environment before any PayTask is built.
        EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE); //支付宝
        ivLeftBtn.setImageResource(R.mipmap.zkbk_icon_left);
        chargeType = getIntent().getIntExtra("type", 0);
        tvTitle.setText("保证金充值");
        llAgree.setVisibility(View.VISIBLE);
        String str = TipUntil.Companion.getKeyString("charge_deposit_str");
        tvAgreeTip.setText(Html.fromHtml(str));

        ivCheckbox.setSelected(true);
        setListener();

        rcyPayMethod.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PaySecurityMethodAdapter();
        rcyPayMethod.setAdapter(adapter);
        // A tap copies method and standby from the item and moves the highlight. A null item still
        // moves the highlight but keeps the previous payment choice.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PayMethodInfo info = AccountRechargeActivity.this.adapter.getItem(position);
                if (info != null){
                    payMethod = info.getMethod();
                    standby = info.getStandby();
                }
                AccountRechargeActivity.this.adapter.setSelectedPosition(position);
            }
        });
        getPresenter().loadAccountInfo(1001);
    }


    private void setListener() {
        edAmont.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals. For example, "12.345" has 6-1-2 = 3 digits after the
                // point, so it is cut to indexOf+3 = 5 chars, giving "12.34". The later checks run
                // on the trimmed s.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        // setText fires this watcher again. Each rewritten text passes all three
                        // checks unchanged, so the re-entry stops after one pass.
                        edAmont.setText(s);
                        edAmont.setSelection(s.length());
                    }
                }
                // A lone point becomes "0." and the cursor goes after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    edAmont.setText(s);
                    edAmont.setSelection(2);
                }
                // A leading zero may only be followed by a point: "05" is cut back to "0", while
                // "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edAmont.setText(s.subSequence(0, 1));
                        edAmont.setSelection(1);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @NonNull
    @Override
    public RechargePresenter createPresenter() {
        return new RechargePresenter(this);
    }

    /**
     * An empty message is ignored. With payMethod 1 the message is the Alipay order string; any
     * other value parses it as JSON into WxPayInfo.
     */
    @Override
    public void displayMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (1 == payMethod) {
            startAliPay(msg);
        } else {
            startWxPay(msg);
        }

    }

    @Override
    public void displayAccount(AccountInfo info) {
        if (info == null) {
            return;
        }
        List<PayMethodInfo> payMethods = info.getPayMethods();
        // After restricted methods are removed, a non-empty list sets the default payMethod from
        // its first entry and gains an extra entry labelled as the backup Alipay option. An empty
        // or null list goes to the adapter without that entry.
        AppUtils.removeRestrictedPayMethod(payMethods);
        if ( payMethods!= null && payMethods.size() > 0){
            payMethod = payMethods.get(0).getMethod();
            PayMethodInfo bak = new PayMethodInfo();
            bak.setItem(1,1,"支付宝(备用)","");
            payMethods.add(bak);
        }
        adapter.setNewData(payMethods);
        if (tvTips != null) {
            tvTips.setText(info.getCnote());
        }

    }


    @Override
    public void displayCoupons(List<RechargeCouponInfo> list) {

    }


    /**
     * Built with the no-argument constructor while the activity is created, so it handles messages
     * on the main thread. what 1 carries the payV2 result map from startAliPay, and only status
     * "9000" opens the success page.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        openSuccessPage();
                    } else {
                        showMessage("支付失败");

                    }

                }
                break;
                case 2: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showMessage("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        // 其他状态值则为授权失败
                        showMessage("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));

                    }
                }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the payment flow ends, so it runs on a new thread. It hands its result
     * map back through messageHandler with what 1.
     */
    public void startAliPay(final String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(AccountRechargeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                messageHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The payload must be JSON that Gson can map onto WxPayInfo.
     */
    private void startWxPay(String msg) {
        Gson jsonSerializer = new Gson();
        WxPayInfo wxPayInfo = jsonSerializer.fromJson(msg, WxPayInfo.class);
        WxPayHelper.getInstance().pay(this, wxPayInfo);
    }


    @OnClick({R2.id.iv_left_btn, R2.id.tv_recharge, R2.id.ll_agree, R2.id.tv_agree_tip
    })
    public void toOnckick(View view) {

        if (view.getId() == R.id.iv_left_btn) {
            AppUtils.hideKeyboard(this, edAmont);
            finish();
        } else if (view.getId() == R.id.tv_recharge) {
            // Taps are ignored while AppUtils.isRefreshDue() returns false.
            if (!AppUtils.isRefreshDue()) {
                return;
            }
            String amount = edAmont.getText().toString().trim();

            if (TextUtils.isEmpty(amount)) {
                showMessage("请输入充值金额");
                return;
            } else {
                // Amounts from 1 to 10000 inclusive pass. For example, 0.5 gets the lower-bound
                // message and 10000.01 the upper one.
                if (Double.valueOf(amount) < 1) {
                    showMessage("充值金额大于1元");
                    return;
                }
                if (Double.valueOf(amount) > 10000) {
                    showMessage("充值金额不能大于10000元");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // The amount goes into the order in the unit returned by PriceUtil.yuanToFen, not
                // the typed string.
                map.put("amount", PriceUtil.yuanToFen(amount));
                map.put("type", 1);
                map.put("payMethod", payMethod);
                if ( standby == 1){
                    map.put("standby",standby);
                }
                map.put("transType", chargeType == 1 ? 105 : 108);
                map.put("userId", AppUtils.getUserId());
                getPresenter().createRechargeOrder(map);
            }
        } else if (view.getId() == R.id.ll_agree) {
            // The checkbox starts selected in initAllMembersView. Each tap on the agreement row
            // flips it, and the recharge button is enabled only while it is selected.
            ivCheckbox.setSelected(!ivCheckbox.isSelected());
            tvRecharge.setEnabled(ivCheckbox.isSelected() ? true : false);
        } else if (view.getId() == R.id.tv_agree_tip) {
            Intent intent = new Intent(this, CommonWebActivity.class);
            intent.putExtra("web_intent_type", 503);
            startActivity(intent);
        }

    }


}
