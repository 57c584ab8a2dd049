/*
 * Shows the user's membership level and a two-column grid of member plans, and starts a recharge
 * paid through WeChat or Alipay. A recharge tap picks a type id; the pay-mode dialog stores
 * payMode and sends memberType, payMethod and userId to ProfilePresenter. When displayRechargeInfo
 * is called, payMode picks the payment channel. Alipay results return through an Rx chain on the
 * main thread, and WeChat results arrive as WxResultBean events on EventBus. Either success opens
 * RechargeSuccessActivity and finishes the host activity. The fragment registers with EventBus in
 * initAllMembersView and unregisters in onDestroy.
 */
package zuan.kemn.bbmg.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.presenter2.ProfilePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.google.gson.Gson;

import app.view.LevelRechargeView;
import wxpay.WxPayHelper;
import app.R;
import zuan.kemn.bbmg.base.BaseFMVPLazyFragment;
import app.info.WxPayInfo;
import app.info.WxResultBean;
import zuan.kemn.bbmg.info.me.AccountRechargeInfo;
import zuan.kemn.bbmg.info.me.UserInfo;
import zuan.kemn.bbmg.info.me.UserLevelInfo;
import app.info.task.ShareInfo;
import app.model.WxRespEvent;
import zuan.kemn.bbmg.pay.PayResult;
import zuan.kemn.bbmg.ui.me.adapter.SbMemberAdapter;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;
import app.widget.dialog.ConfirmOnlyDialog;
import app.widget.dialog.PayModeDialog;

public class SbMemberFragment extends BaseFMVPLazyFragment<LevelRechargeView, ProfilePresenter> implements LevelRechargeView {
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.img_user_header)
    ImageView img_user_header;
    @BindView(R.id.tv_member_level)
    TextView tv_member_level;
    @BindView(R.id.tv_member_date)
    TextView tv_member_date;
    @BindView(R.id.tv_user_id)
    TextView tv_user_id;
    @BindView(R.id.ll_member_info)
    View ll_member_info;
    @BindView(R.id.rcy_sb)
    RecyclerView rcy_sb;
    SbMemberAdapter memberAdapter;
    ShareInfo shareInfo;
    /**
     * Subscription type from the last displayUserLevel; it stays -1 until then, and in that state
     * btn_recharge does nothing. 0 leaves the member row as laid out, while 1 and 2 choose the
     * level text.
     */
    int subType = -1;
    int typeId;
    /**
     * Pay channel picked in the dialog; displayRechargeInfo uses WeChat for 2 and Alipay for any
     * other value.
     */
    private int payMode;

    /**
     * Set once recharge info arrives; WxResultBean events are ignored until then, so a WeChat
     * result received earlier does not open the success screen.
     */
    boolean payResultPending;

    @Override
    public void displayRechargeInfo(AccountRechargeInfo accountRechargeInfo) {
        // Set before the payment is launched so a WeChat result event that arrives soon after is
        // not dropped.
        payResultPending = true;
        if (payMode == 2) {
            rechargeByWechat(accountRechargeInfo);
        } else {
            rechargeByAlipay(accountRechargeInfo);
        }
    }

    @Override
    public void onRechargeEmpty() {
        new ConfirmOnlyDialog(getActivity(), new ConfirmOnlyDialog.OnConfirmListener() {
            @Override
            public void confirmListener() {

            }
        }).setMessage("恭喜您,分享成功，获得做单体验会员!")
                .setTitleRes(R.string.tip).showDialog();
    }

    @Override
    public void displayUserLevel(UserLevelInfo userLevelInfo) {
        if (userLevelInfo != null && userLevelInfo.getUser() != null) {
            UserInfo userInfo = userLevelInfo.getUser();
            tv_user_name.setText(userInfo.getAlias());
            tv_user_id.setText("ID:" + userInfo.getUserId());
            AppUtils.loadImage(getActivity(), userInfo.getIco(), img_user_header);
            subType = userInfo.getSubType();
            // The second plan is selected by default; only a gold member (subType 1) starts on the
            // first. Example: subType 2 shows the platinum text and selects position 1, and
            // subType 0 also selects position 1.
            int selectPos = 1;
            // subType 0 leaves ll_member_info visibility and the date text untouched.
            if (subType != 0) {
                ll_member_info.setVisibility(View.VISIBLE);
                if (subType == 1) {
                    tv_member_level.setText("黄金会员");
                    selectPos = 0;
                } else if (subType == 2) {
                    tv_member_level.setText("白金会员");
                }
                tv_member_date.setText("到期时间：" + TimeUtils.
                        formatTimestamp(userInfo.getSubExpired(), TimeUtils.datePattern));
            }
            // The selection is set after the new data so it refers to the fresh list.
            memberAdapter.setNewData(userLevelInfo.getUserSubmembers());
            memberAdapter.setSelectedPosition(selectPos);
        }
    }

    /**
     * 调起支付宝支付，结果回到主线程处理
     */
    private void launchAlipay(final String orderStr) {
        // payV2 blocks while the Alipay UI runs, so the work is subscribed on a computation thread
        // and observed on the main thread, where the screen change or the message runs.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> observableEmitter) {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(getActivity());
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderStr, true);
                PayResult payResult = new PayResult(result);
                String resultStatus = payResult.getResultStatus();
                // Only resultStatus "9000" counts as success; any other status goes to onError and
                // is shown as a payment failure.
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 支付成功
                    observableEmitter.onNext("支付成功");
                } else {
                    observableEmitter.onError(null);
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onNext(String o) {
                goToRechargeSuccess();
            }

            @Override
            public void onError(Throwable e) {
                showMessage("支付失败");
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(WxRespEvent wxRespEvent) {
        // Any WxRespEvent reloads the user's level and member options.
        requestMemberInfo();
    }

    @NonNull
    @Override
    public ProfilePresenter createPresenter() {
        return new ProfilePresenter(this);
    }

    @Override
    public void displayShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_member;
    }

    /**
     * 微信支付返回后接口回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(WxResultBean wxResultBean) {
        // WeChat results are ignored until this fragment has started a payment.
        if (!payResultPending) {
            return;
        }
        if (wxResultBean != null) {
            // Code 0 is treated as success; every other code shows the failure message.
            if (wxResultBean.getCode() == 0) {
                goToRechargeSuccess();
            } else {
                showMessage("支付失败");
            }
        }
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        memberAdapter = new SbMemberAdapter();
        // A tap on a grid item only moves the selection; the recharge button reads that selection
        // later.
        rcy_sb.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rcy_sb.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                memberAdapter.setSelectedPosition(position);
            }
        });
        memberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        if (getPresenter() != null) {
            getPresenter().loadAccountRecharge();
        }
        getPresenter().cancelRequests();
        // This registration pairs with the unregister in onDestroy; both @Subscribe methods
        // receive events only between the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void rechargeByWechat(AccountRechargeInfo accountRechargeInfo) {
        // Missing info or an empty pay string returns silently, with no message to the user.
        if (accountRechargeInfo == null || TextUtils.isEmpty(accountRechargeInfo.getPayString())) {
            return;
        }
        // The pay string is JSON, parsed into WxPayInfo with Gson before it is handed to
        // WxPayHelper.
        WxPayInfo wxPayInfo = new Gson().fromJson(accountRechargeInfo.getPayString(), WxPayInfo.class);
        WxPayHelper.getInstance().pay(getActivity(), wxPayInfo);
    }

    public void rechargeByAlipay(AccountRechargeInfo accountRechargeInfo) {
        if (accountRechargeInfo == null || TextUtils.isEmpty(accountRechargeInfo.getPayString())) {
            return;
        }
        launchAlipay(accountRechargeInfo.getPayString());
    }

    private void requestMemberInfo() {
        // Sends typeId and the current user id; the response is shown by displayUserLevel.
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", typeId);
        params.put("userId", AppUtils.getUserId());
        if (getPresenter() != null) {
            getPresenter().loadUserLevel(params);
        }
    }

    @OnClick({R.id.tv_recharge, R.id.btn_recharge})
    public void toClick(View view) {
        // -1 survives only on the default path, which returns before any dialog is shown.
        int rechargeTypeId = -1;
        switch (view.getId()) {
            case R.id.tv_recharge:
                //防止重复点击
                if (!AppUtils.isRefreshDue()) {
                    return;
                }
                if (memberAdapter.getSelectedItem() == null) {
                    return;
                }
                // tv_recharge pays for the plan selected in the grid, using that plan's id; with
                // nothing selected it returns above.
                rechargeTypeId = memberAdapter.getSelectedItem().getId();
                break;
            case R.id.btn_recharge:
                //防止重复点击充值服务
                if (!AppUtils.isRefreshDue()) {
                    return;
                }
                // btn_recharge renews the user's current subType, so it needs the user level to be
                // loaded first; subType 0 still passes. Example: subType 1 sends memberType 1.
                if (subType == -1) {
                    return;
                }
                rechargeTypeId = subType;
                break;
            default:
                return;
        }
        showPayModeDialog(rechargeTypeId);
    }


    private void goToRechargeSuccess() {
        startActivity(new Intent(getActivity(), RechargeSuccessActivity.class));
        // The host activity is finished too, so pressing back on the success screen does not
        // return here.
        getActivity().finish();
    }

    private void showPayModeDialog(final int memberType) {
        PayModeDialog payModeDialog = new PayModeDialog(getActivity(), new PayModeDialog.OnPayMethodSelectListener() {
            @Override
            public void onSelect(int payMethod) {
                // payMode is stored before the request so that displayRechargeInfo later uses the
                // same channel.
                payMode = payMethod;
                Map<String, Object> params = new HashMap<>();
                params.put("memberType", memberType);
                params.put("payMethod", payMethod);
                params.put("userId", AppUtils.getUserId());
                getPresenter().loadShareInfo(params);
            }
        });
        payModeDialog.show();
    }
}
