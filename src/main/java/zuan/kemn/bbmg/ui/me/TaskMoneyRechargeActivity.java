/*
 * Lets the user top up a task balance, either by choosing a preset coupon amount on tab 0 or by
 * typing an amount on tab 1, and then pay by Alipay or WeChat Pay. On start, RechargePresenter
 * loads account info and coupons. displayAccount fills the pay method list and sets the default
 * payMethod, and tapping a method changes payMethod and standby. Confirm builds a request in
 * submitRecharge and asks the presenter for an order, whose string comes back through
 * displayMessage and is routed by payMethod. The Alipay result arrives through an Rx observer and
 * the WeChat result through an EventBus WxResultBean; success opens RechargeSuccessActivity.
 */
package zuan.kemn.bbmg.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonSyntaxException;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.view.CouponAccountView;

import org.greenrobot.eventbus.ThreadMode;

import app.presenter2.RechargePresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import tabentity.TabEntityImpl;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

import wxpay.WxPayHelper;

import app.R;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import app.info.PayMethodInfo;
import app.info.WxPayInfo;
import app.info.WxResultBean;
import zuan.kemn.bbmg.info.coupon.RechargeCouponInfo;
import app.info.task.AccountInfo;
import zuan.kemn.bbmg.pay.PayResult;
import zuan.kemn.bbmg.ui.coupon.RechargeCouponAdapter;
import zuan.kemn.bbmg.ui.me.adapter.PayTaskMethodAdapter;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.widget.ClearEditText;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class TaskMoneyRechargeActivity extends BaseMVPActivity<CouponAccountView, RechargePresenter> implements CouponAccountView {

    @BindView(R.id.iv_left_btn)
    ImageView ivLeftBtn;
    @BindView(R.id.ed_amont)
    ClearEditText edAmont;
    @BindView(R.id.tv_charge_tip)
    TextView tvChargeTip;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.rcy_recharge_coupon)
    RecyclerView rcy_recharge_coupon;
    @BindView(R.id.ll_normal_recharge)
    View ll_normal_recharge;
    @BindView(R.id.ll_recharger_coupon)
    View ll_recharger_coupon;
    @BindView(R.id.rcy_pay_method)
    RecyclerView rcyPayMethod;

    RechargeCouponAdapter couponAdapter;
    PayTaskMethodAdapter payMethodAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * Index 0 is the coupon recharge tab and index 1 the normal recharge tab. Both onclick and
     * updateTabVisibility depend on this order.
     */
    private String[] tabTitles = {"充值有礼","常规充值"};
    private ArrayList<CustomTabEntity> tabList = new ArrayList<>();

    /**
     * A value of 1 routes payment to Alipay. The field is overwritten by the first method in
     * displayAccount and by method clicks, and it is sent in the order request.
     */
    private int payMethod = 1;

    /**
     * Copied from the tapped pay method. It is sent in the order request only when it equals 1.
     */
    private int standby = 0;

    @Override
    public void displayMessage(String info) {
        // An empty order string starts no payment at all.
        if (TextUtils.isEmpty(info)) {
            return;
        }
        // 1 为支付宝
        if (1==payMethod) {
            payWithAlipay(info);
        }else{
            payWithWx(info);
        }
    }

    @Override
    public void displayAccount(AccountInfo info) {
        if (info==null){
            return;
        }
        List<PayMethodInfo> payMethodList = info.getPayMethods();
        // The list goes through AppUtils.removeRestrictedPayMethod before its first entry is taken
        // as the default.
        AppUtils.removeRestrictedPayMethod(payMethodList);
        if (payMethodList != null && payMethodList.size() > 0) {
            PayMethodInfo item = payMethodList.get(0);
            // The default payMethod is the first remaining entry's method. standby is not touched
            // here, so it keeps its previous value until a method is tapped.
            payMethod = item.getMethod();
            // 添加备用支付宝方式
            PayMethodInfo item1 = new PayMethodInfo();
            // The backup entry reuses the first entry's icon and is appended last. It is added
            // only when the list has at least one entry.
            item1.setItem(1,1,"支付宝(备用)",item.getIco());
            payMethodList.add(item1);
        }
        // A null or empty list reaches the adapter unchanged, with no backup entry.
        payMethodAdapter.setNewData(payMethodList);

        // tvChargeTip is null after the binding is unbound, so a late callback does not write to a
        // cleared field.
        if (tvChargeTip!=null) {
            tvChargeTip.setText(info.getCnote());
        }

    }

    @Override
    public void displayCoupons(List<RechargeCouponInfo> info) {
        // Skipped when the coupon adapter has not been created yet.
        if (couponAdapter!=null){
            couponAdapter.setNewData(info);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_task_money_recharge_layout;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // The tabs and adapters are set up before the presenter loads. displayAccount uses
        // payMethodAdapter without a null check and relies on this order.
        setListener();
        initTab();
        initAdapter();

        getPresenter().loadAccountInfo(1000);
        getPresenter().loadRechargeCoupons();
    }

    @NonNull
    @Override
    public RechargePresenter createPresenter() {
        return new RechargePresenter(this);
    }

    @OnClick({R.id.iv_left_btn, R.id.btn_sure})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_btn:
                AppUtils.hideKeyboard(TaskMoneyRechargeActivity.this,edAmont);
                finish();
                break;

            case R.id.btn_sure:
                // Confirm does nothing when AppUtils.isRefreshDue returns false.
                if (!AppUtils.isRefreshDue()) {return;}
                String jine = "";
                String couponId="";
                int tab = commonTabLayout.getCurrentTab();
                // Any tab other than 0 is the typed-amount path. Its text is checked against
                // inclusive bounds of 1 and 10000 yuan and then converted with
                // PriceUtil.yuanToFen. For example, "12.5" passes both checks, while "0.99" and
                // "10000.01" are rejected.
                if (tab != 0) {
                    String price = edAmont.getText().toString().trim();
                    if (TextUtils.isEmpty(price)) {
                        showMessage("请输入充值金额");
                        return;
                    }

                    if (Double.valueOf(price)<1){
                        showMessage("充值金额大于1元");
                        return;
                    }

                    if (Double.valueOf(price)>10000){
                        showMessage("充值金额不能大于10000元");
                        return;
                    }

                    jine = PriceUtil.yuanToFen(price);
                }else {
                    // The coupon path sends the selected coupon's amount as it is, without
                    // yuanToFen, together with its id.
                    RechargeCouponInfo item = couponAdapter.getSelectedItem();
                    if (item==null){
                        showMessage("选择充值金额");
                        return;
                    }
                    couponId = item.getId();
                    jine = item.getAmout()+"";
                }
                // couponId stays empty on the normal tab, so submitRecharge leaves it out of the
                // request.
                submitRecharge(jine,couponId);
                break;

            default:
                break;
        }
    }

    private void initAdapter() {

        // Coupons are shown three per row. A click only records the selection, which onclick reads
        // back with getSelectedItem.
        rcy_recharge_coupon.setLayoutManager(new GridLayoutManager(this,3));
        couponAdapter = new RechargeCouponAdapter();
        rcy_recharge_coupon.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                couponAdapter.setSelectedPosition(position);
            }
        });


        rcyPayMethod.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        payMethodAdapter = new PayTaskMethodAdapter();
        rcyPayMethod.setAdapter(payMethodAdapter);

        payMethodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // If getItem returns null, only the highlighted row moves, and payMethod and
                // standby keep their previous values.
                PayMethodInfo payMethodInfo = payMethodAdapter.getItem(position);
                if (payMethodInfo!=null){
                    payMethod = payMethodInfo.getMethod();
                    standby = payMethodInfo.getStandby();
                }
                payMethodAdapter.setSelectedPosition(position);
            }
        });

    }

    private void initTab() {
        // Clearing first keeps the tab list at exactly the two titles if initTab runs again.
        tabList.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            tabList.add(new TabEntityImpl(tabTitles[i]));
        }
        commonTabLayout.setTabData(tabList);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                updateTabVisibility(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void updateTabVisibility(int position) {
        // Position 0 shows the coupon panel and hides the amount input. Any other position does
        // the reverse.
        if (position == 0) {
            ll_recharger_coupon.setVisibility(View.VISIBLE);
            ll_normal_recharge.setVisibility(View.GONE);
        } else {
            ll_recharger_coupon.setVisibility(View.GONE);
            ll_normal_recharge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 提交充值
     */
    private void submitRecharge(String amount,String couponId) {
        // The request carries the amount, the fixed type and transType values, payMethod and the
        // user id. standby is added only when it is 1, and couponId only when it is non-empty. The
        // presenter answers through displayMessage.
        Map<String, Object> maps = new HashMap<>();
        maps.put("amount", amount);
        maps.put("type", 1);
        maps.put("payMethod", payMethod);

        if (standby==1){
            maps.put("standby", standby);
        }

        maps.put("transType", 108);
        maps.put("userId", AppUtils.getUserId());
        if (!TextUtils.isEmpty(couponId)) {
            maps.put("couponId", couponId);
        }
        getPresenter().createRechargeOrder(maps);
    }

    public void payWithAlipay(String json) {

        // payV2 blocks until Alipay returns, so it runs on the computation scheduler. The result
        // is observed on the main thread, where goToSuccess and showMessage touch the UI.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) {
                PayTask alipay = new PayTask(TaskMoneyRechargeActivity.this);
                Map<String, String> result = alipay.payV2(json, true);

                PayResult payResult = new PayResult(result);
                String resultStatus = payResult.getResultStatus();

                //resultStatus 为"9000"则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    e.onNext("支付成功");
                } else {
                    // Any other status reaches the observer's onError, which shows the payment
                    // failure message.
                    e.onError(null);
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                goToSuccess();
            }

            @Override
            public void onError(Throwable e) {
                showMessage("支付失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 支付回调接受
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(WxResultBean data) {
        // The WeChat Pay outcome arrives on the main thread as a WxResultBean. A code of 0 counts
        // as success and any other code as failure.
        if (null == data) {
            return;
        }
        if (data.getCode() == 0) {
            goToSuccess();
        } else {
            showMessage("支付失败");
        }
    }


    //微信支付
    private void payWithWx(String json) {
        try {
            // Parse or state errors are caught and only printed, so no payment starts and the user
            // sees no message.
            WxPayInfo mWxPayInfo = new Gson().fromJson(json, WxPayInfo.class);
            WxPayHelper.getInstance().pay(this, mWxPayInfo);
        } catch (IllegalStateException | JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    private void goToSuccess(){
        Intent intent = new Intent(TaskMoneyRechargeActivity.this, RechargeSuccessActivity.class);
        // The keyboard is hidden before leaving. finish removes the recharge form so Back does not
        // return to it.
        AppUtils.hideKeyboard(TaskMoneyRechargeActivity.this,edAmont);
        startActivity(intent);
        finish();
    }

    private void setListener() {
        edAmont.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Keeps at most two decimal places. For "12.345", indexOf('.') is 2 and 6-1-2
                    // is 3, which is greater than 2, so the text is cut to substring(0, 5), giving
                    // "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        // setText fires this watcher again, and the trimmed text passes every
                        // check the second time, so the recursion stops.
                        edAmont.setText(s);
                        edAmont.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", and the cursor is put after the point at index 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    edAmont.setText(s);
                    edAmont.setSelection(2);
                }

                // A leading zero followed by anything but a point is cut back to "0". Typing "05"
                // leaves "0", while "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edAmont.setText(s.subSequence(0, 1));
                        edAmont.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


}
