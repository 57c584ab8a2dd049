/*
 * Runs a withdrawal screen that moves the user's balance to Alipay or WeChat, or turns it into
 * task coins, depending on intent extras. On start, initAllMembersView reads the mode and type and
 * asks the presenter for the account rule and the account detail. The displayAccountRule and
 * displayAccountDetail callbacks fill the shared fields balance, bindWx, alipayNo, realName,
 * refereeId and identity, which later drive validation and the submit parameters. The submit click
 * validates the input and then calls submitWithdraw; onRefreshComplete and showEmptyState open the
 * success page. WeChat binding sends an auth request whose code comes back through EventBus into
 * bindWechat, and account changes go through a server check and a confirm dialog before
 * PhoneLoginActivity.
 */
package zuan.kemn.bbmg.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;

import app.view.TaskAccountView;

import app.presenter2.WithdrawPresenter;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import app.info.AccountRuleInfo;
import app.info.WxLoginResultBean;
import zuan.kemn.bbmg.info.me.AccountDetailInfo;
import zuan.kemn.bbmg.info.me.CheckChangeInfo;
import zuan.kemn.bbmg.info.me.WxAccountInfo;
import app.model.RefreshEvent;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import zuan.kemn.bbmg.ui.PhoneLoginActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.InputUtil;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TipUntil;
import app.widget.dialog.MessageDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AlipayWithDrawActivity extends BaseMVPActivity<TaskAccountView, WithdrawPresenter>
        implements TaskAccountView, InputUtil.InputChangeListener {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_amount)
    EditText etAmount;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.iv_left_btn)
    ImageView ivLeftBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    /**
     * Account type codes, picked in initAllMembersView from the intent "type" (1 gives codeOne, 2
     * gives codeTwo, 3 gives codeThree). They are sent as "accoutType" in the rule request and as
     * "code" in the detail request.
     */
    private final String codeOne = "1000";
    private final String codeThree = "1001";
    private final String codeTwo = "1002";
    @BindView(R.id.ll_withdrawal_zfb)
    View ll_withdrawal_zfb;
    @BindView(R.id.btn_change_alipay)
    View btn_change_alipay;
    @BindView(R.id.ll_zfb_real_name)
    View ll_zfb_real_name;
    @BindView(R.id.ll_wx_info)
    View ll_wx_info;
    @BindView(R.id.ll_bind_wx)
    View ll_bind_wx;
    @BindView(R.id.img_wx_header)
    ImageView img_wx_header;
    @BindView(R.id.tv_wx_name)
    TextView tv_wx_name;
    @BindView(R.id.tv_zfb_tip)
    TextView tv_zfb_tip;

    @BindView(R.id.ed_wx_name)
    EditText ed_wx_name;

    @BindView(R.id.ll_wx_real_name)
    View ll_wx_real_name;

    @BindView(R.id.img_name_edit)
    ImageView img_name_edit;
    /**
     * Balance in yuan as text, from PriceUtil.fenToYuanBoxed; stays null until the account detail
     * arrives.
     */
    private String balance;
    /**
     * Withdrawal mode from the intent: modeTwo takes the WeChat path, modeThree the task coin
     * transfer, and any other value, including the -1 default, the Alipay path.
     */
    int payType;
    /**
     * 1 means WeChat is bound; set from the account detail and by onRequestDone.
     */
    int bindWx;
    /**
     * Set by a RefreshEvent and cleared in onResume, which then reloads the account rule.
     */
    boolean needRefresh;
    /**
     * Stays empty when the intent "type" is not 1, 2 or 3.
     */
    String accountType = "";

    /**
     * Unmasked Alipay account; the account field only shows the masked form, so submitWithdraw
     * sends this value instead.
     */
    String alipayNo;

    @BindView(R.id.et_zfb_id_number)
    EditText etZfbIdNumber;
    @BindView(R.id.et_wx_id_number)
    EditText etWxIdNumber;

    @OnClick({R.id.ll_left_btn, R.id.tv_submit, R.id.ll_bind_wx,
            R.id.btn_change_alipay,
            R.id.ll_wx_info, R.id.tv_wx_tip, R.id.tv_alipay_tip})
    public void OnClick(View view) {
        switch (view.getId()) {
        // Both tip views open the same static dialog, and its confirm callback is empty.
        case R.id.tv_wx_tip:
        case R.id.tv_alipay_tip:
                new MessageDialog(AlipayWithDrawActivity.this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                    }
                }).setDetailTextRes(R.string.alipay_change_tips)
                        .setTitleTextRes(R.string.change_account)
                        .setExtraText("我知道了,谢谢!")
                        .setExtraTextColor(getResources().getColor(R.color.main_red2))
                        .show();
                break;

            case R.id.ll_wx_info:
                // Marks a change flow, so any WxLoginResultBean that arrives while this is set is
                // ignored by getEventBusData and not used for binding.
                wxAuthing = true;
                //更换微信号
                loadCheckChange(true);
                break;
            case R.id.ll_left_btn:
                //关闭软键盘
                AppUtils.hideKeyboard(this, etAccount);
                finish();
                break;
            case R.id.ll_bind_wx:
                // Cleared so the auth code returned for this request is passed on to bindWechat by
                // getEventBusData.
                wxAuthing = false;
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(AlipayWithDrawActivity.this, null);
                if (!iwxapi.isWXAppInstalled()) {
                    showMessage("您还未安装微信客户端");
                } else {
                    // The auth result does not come back here; it reaches this screen as a
                    // WxLoginResultBean on EventBus.
                    iwxapi.registerApp("YOUR_WX_APP_ID");
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wx_auth";
                    iwxapi.sendReq(req);
                }
                break;
            case R.id.btn_change_alipay:
                //更换支付宝
                loadCheckChange(false);
                break;
            case R.id.tv_submit:
                // An empty field leaves amount at 0, which the minimum check below rejects.
                double amount = 0;
                if (!TextUtils.isEmpty(etAmount.getText().toString().trim())) {
                    amount = Double.valueOf(etAmount.getText().toString());
                }
                // Every payType other than modeTwo, task coins included, must pass the Alipay name
                // and account checks.
                if (payType != AppConstants.modeTwo) {
                    //支付宝姓名
                    if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                        showMessage("请输入支付宝姓名");
                        return;
                    }
                    // 支付宝账户
                    if (TextUtils.isEmpty(etAccount.getText().toString().trim())) {
                        showMessage("请输入支付宝账户");
                        return;
                    }
                    // The ID number is required only while needIdentityCheck holds, which is when
                    // the identity row can be visible.
                    if (needIdentityCheck() && TextUtils.isEmpty(etZfbIdNumber.getText().toString().trim())) {
                        showMessage("请输入身份证号码");
                        return;
                    }
                } else {
                    // 微信姓名
                    if (TextUtils.isEmpty(ed_wx_name.getText().toString().trim())) {
                        showMessage("请输入微信实名的姓名");
                        return;
                    }
                    if (needIdentityCheck() && TextUtils.isEmpty(etWxIdNumber.getText().toString().trim())) {
                        showMessage("请输入身份证号码");
                        return;
                    }

                }
                // Checks run in this order: amount present, at least 1, at most 1000, within
                // balance, then WeChat bound. For example, 1500 with a balance of 2000 fails the
                // 1000 cap before the balance is compared.
                if (TextUtils.isEmpty(etAmount.getText().toString())) {
                    showMessage("输入金额");
                    return;
                }
                if (amount < 1) {
                    showMessage("输入金额不能小于1元");
                    return;
                }
                if (amount > 1000) {
                    showMessage("提现金额不能大于1000元");
                    return;
                }
                // Before the detail arrives balance is empty and becomes "0", so any amount of 1
                // or more fails the balance check.
                if (TextUtils.isEmpty(balance)) {
                    balance = "0";
                }
                if (amount > Double.valueOf(balance)) {
                    showMessage("输入金额不能超过可提现余额");
                    return;
                }
                // The binding check comes last, so a WeChat user with an invalid amount sees the
                // amount message first.
                if (payType == AppConstants.modeTwo && bindWx != 1) {
                    //判断是否微信是否绑定了微信
                    showMessage("请关联微信");
                    return;
                }
                submitWithdraw();

                break;
        }
    }

    boolean wxAuthing;

    @Override
    public void onRequestDone() {
        // Treats the request as a finished WeChat binding: hides the bind row and reloads the rule
        // so that realName and identity are refreshed.
        bindWx = 1;
        ll_bind_wx.setVisibility(View.GONE);
        requestAccountRule();
    }

    @Override
    public void displayAccountRule(AccountRuleInfo info) {
        // A null rule changes nothing. Otherwise the three identity fields are overwritten, even
        // with empty values, before the real-name row is evaluated.
        if (info != null) {
            if (tv_tip != null)
                tv_tip.setText(info.getNote());
            realName = info.getName();
            refereeId = info.getRefereeId();
            identity = info.getIdentity();

            showRealNameView();
        }
    }

    /**
     * These three fields decide needIdentityCheck.
     */
    long refereeId;
    int identity;
    String realName;

    private void showRealNameView() {
        // Only ever shows a row, never hides one, so a row stays visible even if a later response
        // makes the check false.
        if (!needIdentityCheck()) return;

        if (payType == AppConstants.modeTwo) {
            ll_wx_real_name.setVisibility(View.VISIBLE);
        } else {
            ll_zfb_real_name.setVisibility(View.VISIBLE);
        }
    }

    private void requestAccountRule() {
        if (getPresenter() != null) {
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("accoutType", accountType);
            getPresenter().loadAccountRule(hashMap);
        }
    }

    /**
     * True only when no real name is known, refereeId is positive and identity is 0. For example,
     * realName null, refereeId 42 and identity 0 give true, while identity 1 gives false.
     */
    private boolean needIdentityCheck() {
        if (!TextUtils.isEmpty(realName)) return false;
        return refereeId > 0 && identity == 0;
    }

    @Override
    public void onRefreshComplete() {
        //跳转成功页
        Intent intent = new Intent(this, FeedBackSuccessActivity.class);
        intent.putExtra("title", "提现");
        intent.putExtra("reason", "恭喜您，提现申请成功！");
        startActivity(intent);

        // Reports success to the caller before closing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void displayTaskTimes(List<TaskTimeModel> list) {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_withdrawal;
    }

    /**
     * Signs the change-check path for the chosen account kind with a fresh request id, so WeChat
     * and Alipay use different paths and endpoints.
     */
    public void loadCheckChange(boolean wxChange) {
        showLoading();
        String requestId = AppUtils.buildRequestId();
        Observable<ResponseTemplate<CheckChangeInfo>> checkChangeApi;
        if (wxChange) {
            String signature = AppUtils.signRequest(null, ApiPaths.userCheckChangePath, requestId);
            checkChangeApi = RetrofitClient.getService().checkWxChange(signature, requestId);
        } else {
            String signature = AppUtils.signRequest(null, ApiPaths.userCheckALipayChangePath, requestId);
            checkChangeApi = RetrofitClient.getService().checkAlipayChange(signature, requestId);
        }

        // Runs the request on the io scheduler and delivers the result on the main thread, because
        // the callbacks touch views and dialogs; each outcome dismisses the loading view.
        checkChangeApi.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<CheckChangeInfo>>() {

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
                    public void onNext(ResponseTemplate<CheckChangeInfo> infoResponseTemplate) {
                        dismiss();
                        showChangeConfirm(infoResponseTemplate.getData(), wxChange);
                    }
                });

    }

    /**
     * Null data does nothing, and canChange 0 only shows a refusal. With totalTimes 2 and
     * changeTimes 1 the dialog asks about unbinding after 1 of 2 yearly changes; with changeTimes
     * 0 it uses the first-time wording. Alipay adds a warning that the old account is locked.
     */
    private void showChangeConfirm(CheckChangeInfo checkChangeInfo, final boolean wxChange) {

        if (checkChangeInfo == null) return;
        String accountName = !wxChange ? "支付宝" : "微信";
        if (checkChangeInfo.getCanChange() == 0) {
            showMessage("你没有更换" + accountName + "的机会,请联系客服");
            return;
        }
        String message = "";
        if (checkChangeInfo.getChangeTimes() == 0) {
            //还没有更换过账号,温馨提示
            message = "每年提供" + checkChangeInfo.getTotalTimes() +
                    "次更换机会，更换" + accountName + ",请确认是否继续更换？";
        } else {
            message = "每年提供" + checkChangeInfo.getTotalTimes()
                    + "次更换机会，您已经更换过" + checkChangeInfo.getChangeTimes() + "次,请确认是否继续解绑？";
        }
        if (!wxChange) {
            message = message + "\n更改支付宝账号后，原支付宝账号不能再关联其他账号，关联后，原支付宝账号锁定，不能再关联其他账号";
        }
        String finalMessage = message;

        // Confirming opens PhoneLoginActivity with bindType 1 for WeChat or 2 for Alipay, plus the
        // phone and order number from the check.
        new MessageDialog(AlipayWithDrawActivity.this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                Intent intent = new Intent(AlipayWithDrawActivity.this, PhoneLoginActivity.class);
                intent.putExtra("bindType", wxChange ? 1 : 2);
                intent.putExtra("phone", checkChangeInfo.getMobile());
                intent.putExtra("orderNo", checkChangeInfo.getOrderNo());
                startActivity(intent);
            }
        }).setCancelTextRes(R.string.operation_cancel)
                .setConfirmText("确定")
                .hideDetailText()
                .setTitleTextPlain(finalMessage)
                .show();
    }

    private String maskAccount(String account) {
        String suffixText = "";
        if (!TextUtils.isEmpty(account)) {
            if (account.indexOf("@") != -1) {
                //包含邮箱
                suffixText = account.substring(0, 3) + "***" +
                        account.substring(account.indexOf("@"));
            } else {
                //不是邮箱的情况
                if (account.length() > 5) {
                    suffixText = account.substring(0, 3) + "******" + account.substring(account.length() - 2);
                }
            }
        }
        if (!TextUtils.isEmpty(suffixText)) return suffixText;
        return account;
    }

    /**
     * 名字脱敏
     */
    private String maskName(String s) {
        // Replaces every character but the last with '*': a three-character name becomes "**" plus
        // its last character, and a one-character name is returned as it is.
        String result = "";
        if (TextUtils.isEmpty(s) || s.length() <= 0) return s;
        for (int i = 0; i < s.length() - 1; i++) {
            result += "*";
        }
        result += s.substring(s.length() - 1, s.length());
        if (!TextUtils.isEmpty(result)) return result;
        return s;
    }

    @Override
    public void displayAccountDetail(AccountDetailInfo accountDetailInfo) {
        if (accountDetailInfo != null) {
            // The balance arrives in fen and is turned into yuan, then put in place of %1$s in the
            // "balance_str" template and rendered as HTML.
            balance = PriceUtil.fenToYuanBoxed(accountDetailInfo.getBalance());
            String withdrawFormat = TipUntil.Companion.getKeyString("balance_str").replace("%1$s", balance);
            tvBalance.setText(Html.fromHtml(withdrawFormat));
            if (accountDetailInfo.getAlipayAccoutVO() != null) {
                String alipayNo = accountDetailInfo.getAlipayAccoutVO().getAlipayNo();
                // realName is written by displayAccountRule, by a non-empty Alipay name outside
                // WeChat withdrawals and by a non-empty WeChat name below, whichever runs last. Its
                // value decides needIdentityCheck() and what submitWithdraw sends, so the order in
                // which these responses arrive matters.
                String trueName = accountDetailInfo.getAlipayAccoutVO().getTruename();
                if (payType != AppConstants.modeTwo && !TextUtils.isEmpty(trueName)) {
                    realName = trueName;
                }
                // A known account is shown masked and made unfocusable, so the user cannot type
                // over it and must use the change button.
                if (!TextUtils.isEmpty(alipayNo)) {
                    this.alipayNo = alipayNo;
                    //脱敏
                    etAccount.setText(maskAccount(alipayNo));
                    etAccount.setFocusable(false);

                    btn_change_alipay.setVisibility(View.VISIBLE);
                    tv_zfb_tip.setVisibility(View.VISIBLE);
                    tv_zfb_tip.setText(Html.fromHtml(getResources().getString(R.string.bind_zfb_tip)));

                }
                if (!TextUtils.isEmpty(trueName)) {
                    //脱敏
                    etName.setText(maskName(trueName));
                    etName.setFocusable(false);
                }

            }
            // bindWx 0 in WeChat mode shows the bind row, and 1 shows the bound account. A missing
            // WeChat account object with bindWx 1 leaves the info row hidden.
            bindWx = accountDetailInfo.getBindWx();
            if (payType == AppConstants.modeTwo && bindWx == 0) {
                ll_bind_wx.setVisibility(View.VISIBLE);
            }
            if (payType == AppConstants.modeTwo && bindWx == 1) {
                WxAccountInfo wxAccountInfo = accountDetailInfo.getWxAccoutVO();
                if (wxAccountInfo == null) return;
                ll_wx_info.setVisibility(View.VISIBLE);
                tv_wx_name.setText(wxAccountInfo.getAlias());
                ImageLoadUtil.loadImageWithHolder(this, wxAccountInfo.getHeaderUrl(), img_wx_header);

                if (!TextUtils.isEmpty(wxAccountInfo.getTruename())) {
                    // A WeChat real name replaces realName, so the name field is locked and the
                    // edit icon hidden, and submitWithdraw sends this value without an ID number.
                    realName = wxAccountInfo.getTruename();

                    String wxName = maskName(realName);

                    ed_wx_name.setFocusable(false);
                    ed_wx_name.setEnabled(false);
                    ed_wx_name.setText(wxName);

                    img_name_edit.setVisibility(View.GONE);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(WxLoginResultBean wxLoginResultBean) {
        // Null events and events that arrive during a change flow are ignored; otherwise the auth
        // code is sent to bind WeChat.
        if (wxLoginResultBean != null && !wxAuthing) {
            String code = wxLoginResultBean.getCode();
            Map<String, Object> params = new HashMap<>();
            params.put("code", code);
            getPresenter().bindWechat(params);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(RefreshEvent message) {
        // Only sets a flag; the reload waits until the screen resumes.
        needRefresh = true;
    }

    @NonNull
    @Override
    public WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeftBtn.setImageResource(R.mipmap.back1);

        setListener();
        // The type defaults to -1, which matches no case and leaves accountType empty.
        int type = getIntent().getIntExtra("type", -1);
        payType = getIntent().getIntExtra(AppConstants.withdrawalMethodKey, -1);
        // The Alipay form row is shown only on the Alipay path; WeChat and task coins keep it
        // hidden.
        if (payType == AppConstants.modeTwo) {
            tvTitle.setText("微信提现");
        } else if (payType != AppConstants.modeThree) {
            tvTitle.setText("支付宝提现");
            ll_withdrawal_zfb.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("收入分红转任务币");
        }
        switch (type) {
            case 1:
                accountType = codeOne;
                break;
            case 2:
                // TYPE_CLASS_NUMBER without the decimal flag lets type 2 accept whole numbers
                // only.
                etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
                accountType = codeTwo;
                break;
            case 3:

                accountType = codeThree;
                break;
        }

        // Rule and detail are requested together, and their responses can arrive in either order.
        requestAccountRule();
        Map<String, Object> params = new HashMap<>();
        params.put("code", accountType);
        params.put("userId", AppUtils.getUserId());
        getPresenter().loadAccountDetail(params);
    }

    private void setListener() {
        // Name and account changes reach onChange through InputUtil; the amount uses the watcher
        // below.
        InputUtil.addChangeListener(etName, this);
        InputUtil.addChangeListener(etAccount, this);

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each setText below fires this watcher again with the corrected text, so every
                // rule is applied once more to the result.
                onChange();
                if (s.toString().contains(".")) {
                    // Keeps at most two decimals: for "12.345" the dot is at index 2 and
                    // 6-1-2=3>2, so the text is cut to "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        etAmount.setText(s);
                        etAmount.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etAmount.setText(s);
                    etAmount.setSelection(2);
                }

                // A leading zero may only be followed by a dot: "05" is cut back to "0".
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etAmount.setText(s.subSequence(0, 1));
                        etAmount.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onChange() {
        // WeChat and task-coin modes enable submit on the amount alone; other modes also need the
        // name and account. The text is not trimmed here, so spaces enable the button and the
        // click handler's checks reject them.
        if (payType == AppConstants.modeTwo || payType == AppConstants.modeThree) {
            //只验证金额
            if (TextUtils.isEmpty(etAmount.getText().toString())) {
                tvSubmit.setEnabled(false);
                return;
            } else {
                tvSubmit.setEnabled(true);
                return;
            }
        }

        if (TextUtils.isEmpty(etName.getText().toString())
                || TextUtils.isEmpty(etAmount.getText().toString())
                || TextUtils.isEmpty(etAccount.getText().toString())) {
            tvSubmit.setEnabled(false);
            return;
        } else {
            tvSubmit.setEnabled(true);
            return;
        }

    }

    private void submitWithdraw() {
        if (getPresenter() != null) {
            // Nothing is sent unless AppUtils.isRefreshDue() returns true, so the click can end
            // silently.
            if (AppUtils.isRefreshDue()) {
                Map<String, Object> params = new HashMap<>();
                if (payType == AppConstants.modeThree) {
                    //转任务币
                    params.put("amount", PriceUtil.yuanToFen(etAmount.getText().toString()));
                    params.put("userId", AppUtils.getUserId());
                    getPresenter().transferToTaskCoin(params);
                } else {
                    // 如果是微信支付的情况下 不需要传递账号信息
                    if (payType != AppConstants.modeTwo) {
                        // The field shows masked text once alipayNo is known, so the typed text is
                        // only a fallback.
                        params.put("accoutNo", TextUtils.isEmpty(alipayNo) ? etAccount.getText().toString() : alipayNo);
                        params.put("realName", TextUtils.isEmpty(realName) ? etName.getText().toString() : realName);
                        //如果实名不满足，提交实名信息
                        if (TextUtils.isEmpty(realName)) {
                            // idNo is sent whenever realName is empty, even when the ID row was
                            // never shown and the field is blank.
                            params.put("idNo", etZfbIdNumber.getText().toString());
                        }
                    } else {
                        params.put("realName"
                                , TextUtils.isEmpty(realName) ? ed_wx_name.getText().toString() : realName);
                        if (TextUtils.isEmpty(realName)) {
                            params.put("idNo", etWxIdNumber.getText().toString());
                        }
                    }
                    params.put("amount", PriceUtil.yuanToFen(etAmount.getText().toString()));
                    // Defaults to 1 here, unlike the -1 in initAllMembersView, so a missing extra
                    // sends 1.
                    params.put("type", getIntent().getIntExtra("type", 1));
                    params.put("payMethod", payType);
                    getPresenter().withdraw(params);
                }
            }
        }

    }

    @Override
    public void showEmptyState() {
        //跳转成功页
        Intent intent = new Intent(this, FeedBackSuccessActivity.class);
        intent.putExtra("title", "任务币");
        intent.putExtra("reason", "恭喜您，任务币到账！");
        startActivity(intent);

        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            // The flag is cleared before reloading, so each set of events leads to a single reload
            // per resume.
            needRefresh = false;
            requestAccountRule();

        }
    }
}
