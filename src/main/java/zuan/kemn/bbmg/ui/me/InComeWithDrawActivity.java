/*
 * Runs a withdrawal screen that pays a balance out to Alipay or WeChat, chosen by the pay-method
 * intent extra. On start it reads the intent extras and fills the amount grid with either one
 * fixed item or the presenter's list. It also asks the presenter for the account rule and account
 * detail, whose TaskAccountView callbacks fill the inputs and set realName, refereeId, identity,
 * bindWx and alipayAccount. Those fields then decide which inputs show, what a submit click checks
 * and which values submitWithdraw sends. WeChat binding goes out as an SDK auth request and
 * returns as an EventBus event; an account change goes through a direct Retrofit check and a
 * confirm dialog.
 */
package zuan.kemn.bbmg.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;

import app.view.TaskAccountView;

import app.presenter2.WithdrawPresenter;

import app.R;
import app.R2;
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
import zuan.kemn.bbmg.ui.me.adapter.CashMoneyAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TipUntil;
import app.widget.dialog.MessageDialog;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class InComeWithDrawActivity extends BaseMVPActivity<TaskAccountView, WithdrawPresenter> implements TaskAccountView {

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.rcy)
    RecyclerView rcy;

    @BindView(R2.id.ll_withdrawal_zfb)
    View ll_withdrawal_zfb;
    @BindView(R2.id.ll_bind_wx)
    View ll_bind_wx;

    @BindView(R2.id.tvBalance)
    TextView tvBalance;
    @BindView(R2.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R2.id.etAccount)
    EditText etAccount;
    @BindView(R2.id.etName)
    EditText etName;
    @BindView(R2.id.etZfbIdNumber)
    EditText etZfbIdNumber;
    @BindView(R2.id.etWxIdNumber)
    EditText etWxIdNumber;
    @BindView(R2.id.ed_wx_name)
    EditText ed_wx_name;
    @BindView(R2.id.tv_tip)
    TextView tv_tip;

    //微信相关
    @BindView(R2.id.ll_wx_info)
    View ll_wx_info;
    @BindView(R2.id.tv_wx_name)
    TextView tv_wx_name;
    @BindView(R2.id.img_wx_header)
    ImageView img_wx_header;
    @BindView(R2.id.ll_wx_real_name)
    View ll_wx_real_name;
    @BindView(R2.id.ll_zfb_real_name)
    View ll_zfb_real_name;
    @BindView(R2.id.img_name_edit)
    ImageView img_name_edit;
    @BindView(R2.id.tv_zfb_tip)
    TextView tv_zfb_tip;
    private String balance;

    /**
     * Holds the value returned by the adapter's getSelectedValue at submit time, not a grid
     * position, and is reset to 0 before each read.
     */
    int selectedIndex = 0;
    CashMoneyAdapter moneyAdapter;
    String realName;
    long refereeId;
    int identity;
    /**
     * Amount passed in the "money" intent extra; when above 0 the grid shows only this one amount
     * and the request carries firstNewReward.
     */
    long money = 0;
    /**
     * Read from the intent at start; equal to AppConstants.modeTwo for WeChat, and anything else
     * (including the -1 default) takes the Alipay path.
     */
    int payMethod;

    @BindView(R.id.iv_left)
    ImageView ivLeftBtn;

    String bizCode;//1002 1003
    boolean needRefresh;
    /**
     * Set true by the WeChat info row and false by the bind row; while true, an incoming WeChat
     * auth result is ignored instead of being sent to bindWechat.
     */
    boolean wxAuthPending;
    /**
     * Unmasked Alipay account from the account detail; the field shows only a masked copy, so
     * submitWithdraw sends this value whenever it is set.
     */
    String alipayAccount;
    /**
     * 1 means WeChat is bound and 0 means not bound; a WeChat withdrawal is refused unless it is
     * 1.
     */
    int bindWx;
    @BindView(R2.id.btn_change_alipay)
    View btn_change_alipay;

    private void initAdapter() {
        // Three-column grid; a tap only records the position in the adapter, and the amount is
        // read back through getSelectedValue on submit.
        rcy.setLayoutManager(new GridLayoutManager(this, 3));
        moneyAdapter = new CashMoneyAdapter();
        rcy.setAdapter(moneyAdapter);
        moneyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                moneyAdapter.setSelectedPosition(position);
            }
        });
    }

    // 隐藏账号中间部分
    private String maskAccount(String account) {
        // Stays empty when no mask rule applies, which makes the method return the input unchanged
        // (null or empty included).
        String resultString = "";
        if (!TextUtils.isEmpty(account)) {
            if (account.indexOf("@") != -1) {//邮箱帐号
                resultString = account.substring(0, 3) + "***" + account.substring(account.indexOf("@"));

            } else {//手机号码
                if (account.length() > 5) {
                    // Keeps the first three and last two characters, e.g. "13812345678" becomes
                    // "138******78"; a value of five characters or fewer is returned as is.
                    resultString = account.substring(0, 3) + "******" + account.substring(account.length() - 2);
                }
            }

        }
        if (!TextUtils.isEmpty(resultString)) {
            return resultString;
        }
        return account;
    }

    // 只显示姓名的最后一个字
    private String maskName(String realName) {
        String resultString = "";
        if (!TextUtils.isEmpty(realName) && realName.length() > 0) {
            // One star per character except the last, so "张三丰" becomes "**丰" and a one-character
            // name comes back unchanged.
            for (int i = 0; i < realName.length() - 1; i++) {
                resultString += "*";
            }
            resultString += realName.substring(realName.length() - 1, realName.length());
        }

        if (!TextUtils.isEmpty(resultString)) {
            return resultString;
        }
        return realName;
    }

    private void showRealNameView() {
        // The ID-number row for the active pay method is only made visible here, never hidden
        // again, so a later call cannot remove it.
        if (needIdNumber()) {
            if (payMethod == AppConstants.modeTwo) {
                ll_wx_real_name.setVisibility(View.VISIBLE);
            } else {
                ll_zfb_real_name.setVisibility(View.VISIBLE);
            }

        }
    }

    private void loadAccountRule() {
        Map params = new HashMap();
        // The key is sent spelled as it stands; the value is the bizCode chosen at start from the
        // "type" extra.
        params.put("accoutType", bizCode);
        getPresenter().loadAccountRule(params);
    }

    private boolean needIdNumber() {
        // An ID number is needed only when no real name is known, the rule reports a positive
        // refereeId and identity is 0; all three come from the rule and detail callbacks.
        return TextUtils.isEmpty(realName) && refereeId > 0 && identity == 0;
    }

    private void showMoneyItem() {
        // The label goes through fenToYuanLong with a yuan suffix, while the item value is money
        // cast to int, which is what getSelectedValue later returns.
        TaskTimeModel timeModel = new TaskTimeModel(PriceUtil.fenToYuanLong(money) + "元", (int) money);
        List<TaskTimeModel> taskTimeModelList = new ArrayList<>();
        taskTimeModelList.add(timeModel);
        moneyAdapter.setNewData(taskTimeModelList);
    }

    private void showChangeDialog(CheckChangeInfo checkChangeInfo, boolean isWxAccount) {
        if (checkChangeInfo == null) {
            return;
        }
        String payAccount = "";
        if (!isWxAccount) {//判断修改的是支付宝的还是其他
            payAccount = "支付宝";
        } else {
            payAccount = "微信";
        }
        // A zero canChange ends here with a contact-support message and no dialog.
        if (checkChangeInfo.getCanChange() == 0) {
            showMessage("你没有更换" + payAccount + "的机会,请联系客服");
            return;
        }

        // A changeTimes of zero gets the first-change wording; otherwise the message reports how
        // many changes were already used out of totalTimes.
        if (checkChangeInfo.getChangeTimes() == 0) {
            String message = "每年提供" + checkChangeInfo.getTotalTimes() + "次更换机会，更换" + payAccount + ",请确认是否继续更换？";
            if (!isWxAccount) {
                message += "\n" + "更改支付宝账号后，原支付宝账号不能再关联其他账号，关联后，原支付宝账号锁定，不能再关联其他账号";
            }
            new MessageDialog(InComeWithDrawActivity.this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    Intent intent = new Intent(InComeWithDrawActivity.this, PhoneLoginActivity.class);
                    // bindType is 1 for WeChat and 2 for Alipay; the phone and orderNo from the
                    // check result are passed on so the login screen can continue the change.
                    intent.putExtra("bindType", isWxAccount ? 1 : 2);
                    intent.putExtra("phone", checkChangeInfo.getMobile());
                    intent.putExtra("orderNo", checkChangeInfo.getOrderNo());
                    startActivity(intent);
                }
            }).setTitleRes(R.string.hint).setConfirmText("确定").showCancelButton().setMessage(message).showDialog();
        } else {
            String message = "每年提供" + checkChangeInfo.getTotalTimes() + "次更换机会，您已经更换过" + checkChangeInfo.getChangeTimes() + "次,请确认是否继续解绑？";
            if (!isWxAccount) {
                message += "\n" + "更改支付宝账号后，原支付宝账号不能再关联其他账号，关联后，原支付宝账号锁定，不能再关联其他账号";
            }

            new MessageDialog(InComeWithDrawActivity.this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    Intent intent = new Intent(InComeWithDrawActivity.this, PhoneLoginActivity.class);
                    intent.putExtra("bindType", isWxAccount ? 1 : 2);
                    intent.putExtra("phone", checkChangeInfo.getMobile());
                    intent.putExtra("orderNo", checkChangeInfo.getOrderNo());
                    startActivity(intent);
                }
            }).setTitleRes(R.string.hint).setConfirmText("确定").showCancelButton().setMessage(message).showDialog();
        }
    }

    private void submitWithdraw(int selectedIndex) {
        if (getPresenter() == null) {
            return;
        }
        // Returns without sending anything whenever AppUtils.isRefreshDue reports false.
        if (!AppUtils.isRefreshDue()) {
            return;
        }
        Map params = new HashMap();
        if (payMethod != AppConstants.modeTwo) {
            // Stored account and name win over typed text, so the masked strings shown in
            // prefilled fields are never sent; the ID number is added only when no real name is
            // stored.
            params.put("accoutNo", TextUtils.isEmpty(alipayAccount)?etAccount.getText().toString():alipayAccount);
            params.put("realName", TextUtils.isEmpty(realName) ? etName.getText().toString() : realName);
            if (TextUtils.isEmpty(realName)) {
                params.put("idNo", etZfbIdNumber.getText().toString());
            }
        } else {
            params.put("realName", TextUtils.isEmpty(realName) ? ed_wx_name.getText().toString() : realName);
            if (TextUtils.isEmpty(realName))//只有实名认证没完成的情况下，才显示这个身份证
            {
                params.put("idNo", etWxIdNumber.getText().toString());
            }
        }
        // The amount sent is the value from getSelectedValue, not a list position.
        params.put("amount", selectedIndex);
        // Reads the same "type" extra as initAllMembersView, but falls back to 1 here instead of
        // -1.
        params.put("type", getIntent().getIntExtra("type", 1));
        params.put("payMethod", payMethod);
        if (money > 0) {
            // Sent only when the screen was opened with a positive "money" extra, i.e. the single
            // fixed amount.
            params.put("firstNewReward", 1);
        }

        getPresenter().withdraw(params);
    }

    @OnClick({R2.id.img_left, R2.id.tvSubmit, R2.id.ll_bind_wx, R2.id.btn_change_alipay, R2.id.ll_wx_info, R2.id.img_problem, R2.id.img_wx_problem})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_change_alipay:
                requestCheckChange(false);
                break;
            case R.id.ll_left:
                AppUtils.hideKeyboard(this, etAccount);
                finish();
                break;
            case R.id.ll_wx_info:
                // Opening the change flow from the WeChat info row marks auth as pending, so a
                // WeChat auth event arriving meanwhile does not trigger bindWechat.
                wxAuthPending = true;
                requestCheckChange(true);
                break;
            case R.id.ll_bind_wx:
                wxAuthPending = false;
                // Builds the SDK handle, checks that the client is installed, then registers and
                // sends a userinfo auth request whose result returns through the WxLoginResultBean
                // event handler.
                IWXAPI api = WXAPIFactory.createWXAPI(this, null);
                boolean isInstall = api.isWXAppInstalled();
                if (isInstall) {
                    api.registerApp("YOUR_WX_APP_ID");
                    SendAuth.Req req = new SendAuth.Req();
                    // 授权读取用户信息
                    req.scope = "snsapi_userinfo";
                    req.state = "wx_auth";
                    api.sendReq(req);
                } else {
                    showMessage("您还未安装微信客户端");
                }
                break;
            case R.id.btn_zfb_real_tip:
            case R.id.btn_wx_real_tip:
                // Information-only dialog: the confirm listener is empty, so the single button
                // just closes it.
                new MessageDialog(InComeWithDrawActivity.this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {

                    }
                }).setTitleRes(R.string.dialog_title_tips).setDetailTextRes(R.string.wx_account_problem_hint).setSingleButtonText("我知道了,谢谢!")
                        .setConfirmTextColor(getResources().getColor(R.color.colorPrimary)).showDialog();

                break;
            case R.id.tv_submit:
                // Validation runs before any request; each failed check shows a message and
                // returns without calling submitWithdraw.
                selectedIndex = 0;
                if (moneyAdapter != null) {
                    selectedIndex = moneyAdapter.getSelectedValue();
                }

                if (payMethod != AppConstants.modeTwo) //支付宝提现方式
                {
                    // Prefilled masked name and account pass this emptiness check, while
                    // submitWithdraw sends the stored values instead.
                    if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                        showMessage("请输入支付宝姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(etAccount.getText().toString().trim())) {
                        showMessage("请输入支付宝账户");
                        return;
                    }
                    if (needIdNumber()) {
                        if (TextUtils.isEmpty(etZfbIdNumber.getText().toString().trim())) {
                            showMessage("请输入身份证号码");
                            return;
                        }

                    }

                } else {//微信提现方式

                    if (TextUtils.isEmpty(ed_wx_name.getText().toString().trim())) {
                        showMessage("请输入微信实名的姓名");
                        return;
                    }
                    if (needIdNumber()) {
                        if (TextUtils.isEmpty(etWxIdNumber.getText().toString().trim())) {
                            showMessage("请输入身份证号码");
                            return;
                        }
                    }
                }
                // Checked after the field checks, so a missing name is reported before a missing
                // WeChat binding.
                if (payMethod == AppConstants.modeTwo && bindWx != 1) {//微信提现须先关联微信
                    showMessage("请关联微信");

                    return;
                }
                submitWithdraw(selectedIndex);
                break;
        }
    }

    @Override
    public void onRequestDone() {
        // Treats WeChat as bound, hides the bind prompt and reloads the rule so the note and
        // real-name state reflect the new binding.
        bindWx = 1;
        ll_bind_wx.setVisibility(View.GONE);
        loadAccountRule();
    }

    @Override
    public void displayAccountRule(AccountRuleInfo accountRuleInfo) {
        if (accountRuleInfo == null) {
            return;
        }
        if (tv_tip != null) {
            tv_tip.setText(accountRuleInfo.getNote());
        }
        // displayAccountDetail also writes realName, from the Alipay or WeChat record. Whichever
        // non-empty name arrives last decides the value used by needIdNumber and submitWithdraw.
        if (!TextUtils.isEmpty(accountRuleInfo.getName())) {
            realName = accountRuleInfo.getName();
        }
        // refereeId and identity are always overwritten here, even when the name is kept from an
        // earlier response.
        refereeId = accountRuleInfo.getRefereeId();
        identity = accountRuleInfo.getIdentity();
        showRealNameView();
    }

    @Override
    public void onRefreshComplete() {
        // Opens the success screen, returns RESULT_OK to the caller and closes this screen, so it
        // is not left on the back stack after a withdrawal.
        Intent intentReuslt = new Intent(this, FeedBackSuccessActivity.class);
        intentReuslt.putExtra("title", "提现");
        intentReuslt.putExtra("reason", "恭喜您，提现申请成功！");
        startActivity(intentReuslt);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_withdrawal;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(WxLoginResultBean wxLoginResultBean) {
        // Runs on the main thread; the auth code is forwarded to bindWechat only when no account
        // change is pending.
        if (wxLoginResultBean == null) return;
        if (wxAuthPending) return;
        String code = wxLoginResultBean.getCode();
        //微信登录返回的数据
        Map requestParams = new HashMap();
        requestParams.put("code", code);
        getPresenter().bindWechat(requestParams);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(RefreshEvent event) {
        // Only sets a flag; the reload itself happens once in onResume, which then clears it.
        needRefresh = true;
    }

    @Override
    public void displayTaskTimes(List<TaskTimeModel> list) {
        if (moneyAdapter != null) {
            moneyAdapter.setNewData(list);
        }
    }

    public void requestCheckChange(boolean isWxAccount) {
        showLoading();
        // The request id is signed together with the chosen path, and both are sent with the call.
        String fieldString = AppUtils.buildRequestId();
        String path = null;
        Observable<ResponseTemplate<CheckChangeInfo>> call;
        if (isWxAccount) {
            path = AppUtils.signRequest(null, ApiPaths.userCheckChangePath, fieldString);
            call = RetrofitClient.getService().checkWxChange(path, fieldString);
        } else {
            path = AppUtils.signRequest(null, ApiPaths.userCheckALipayChangePath, fieldString);
            call = RetrofitClient.getService().checkAlipayChange(path, fieldString);
        }
        // Network work runs on the io scheduler and results on the main thread, because each
        // callback dismisses the loading view and may open a dialog.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<CheckChangeInfo>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        InComeWithDrawActivity.this.dismiss();
                        InComeWithDrawActivity.this.showMessage(ex.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        // The base handling runs first, then the loading view is dismissed as in
                        // the other outcomes.
                        super.onNetWorkError();
                        InComeWithDrawActivity.this.dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<CheckChangeInfo> responseTemplate) {
                        InComeWithDrawActivity.this.dismiss();
                        showChangeDialog(responseTemplate.getData(), isWxAccount);
                    }

                });

    }


    @Override
    public void displayAccountDetail(AccountDetailInfo accountDetailInfo) {
        if (accountDetailInfo != null) {
            // Balance is converted with fenToYuanBoxed and put into the "%1$s" slot of a keyed
            // HTML template before it is shown.
            balance = PriceUtil.fenToYuanBoxed(accountDetailInfo.getBalance());
            String content = TipUntil.Companion.getKeyString("balance_str");
            content = content.replace("%1$s", balance);
            tvBalance.setText(Html.fromHtml(content));
            if (accountDetailInfo.getAlipayAccoutVO() != null) {
                String account = accountDetailInfo.getAlipayAccoutVO().getAlipayNo();
                // This assignment has no emptiness check, unlike the one in displayAccountRule, so
                // an empty Alipay name replaces an earlier value.
                realName = accountDetailInfo.getAlipayAccoutVO().getTruename();
                if (!TextUtils.isEmpty(account)) { //已有支付宝账号
                    alipayAccount = account;
                    String showStr = maskAccount(account);
                    etAccount.setText(showStr);
                    // Once an account exists the field is locked and shows the masked text, and
                    // the change button becomes the only way to alter it.
                    etAccount.setFocusable(false);
                    btn_change_alipay.setVisibility(View.VISIBLE);
                    tv_zfb_tip.setVisibility(View.VISIBLE);
                    tv_zfb_tip.setText(Html.fromHtml(getResources().getString(R.string.modify_zfb_tip)));
                }
                if (!TextUtils.isEmpty(realName)) {
                    String showName = maskName(realName);
                    etName.setText(showName);
                    etName.setFocusable(false);
                }

            }
            bindWx = accountDetailInfo.getBindWx();
            // Only bindWx values 0 and 1 change the WeChat views; any other value leaves both the
            // bind prompt and the info row hidden.
            if (payMethod == AppConstants.modeTwo && bindWx == 0) {//未关联微信有提示
                ll_bind_wx.setVisibility(View.VISIBLE);
            }
            if (payMethod == AppConstants.modeTwo && bindWx == 1) {
                WxAccountInfo wxAccountInfo = accountDetailInfo.getWxAccoutVO();

                if (wxAccountInfo != null) {
                    ll_wx_info.setVisibility(View.VISIBLE);
                    tv_wx_name.setText(wxAccountInfo.getAlias());
                    // On the WeChat path the WeChat real name overrides any name taken from the
                    // Alipay record just above.
                    realName = wxAccountInfo.getTruename();
                    ImageLoadUtil.loadImage(this, wxAccountInfo.getHeaderUrl(), img_wx_header);
                    if (!TextUtils.isEmpty(realName)) {
                        // A known WeChat real name locks the name field, shows it masked and hides
                        // the edit icon.
                        ed_wx_name.setFocusable(false);
                        ed_wx_name.setEnabled(false);
                        String showName = maskName(realName);
                        ed_wx_name.setText(showName);
                        img_name_edit.setVisibility(View.GONE);
                    }
                }

            }
        }

    }

    @NonNull
    @Override
    public WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

        // The Alipay section is shown only on the non-WeChat path; WeChat keeps it hidden.
        setmImmersionBar(1086);
        ivLeftBtn.setImageResource(R.mipmap.login_finish);
        initAdapter();
        int type = getIntent().getIntExtra("type", -1);
        payMethod = getIntent().getIntExtra(AppConstants.withdrawalMethodKey, -1);
        money = getIntent().getLongExtra("money", 0);
        if (payMethod == AppConstants.modeTwo) {
            tvTitle.setText("微信提现");
        } else {
            tvTitle.setText("支付宝提现");
            ll_withdrawal_zfb.setVisibility(View.VISIBLE);
        }
        bizCode = "1002";
        // bizCode is "1003" only for a type of 4 and "1002" otherwise, including when the extra is
        // missing; it is sent as both accoutType and code.
        if (type == 4) {
            bizCode = "1003";
        }
        // Without a presenter no data is requested, leaving the title and adapter set up but the
        // screen empty.
        if (getPresenter() == null) return;

        // The adapter made by initAdapter above must exist before either branch fills it.
        if (money > 0) {
            showMoneyItem();
        } else {
            getPresenter().getMoneyList();
        }
        loadAccountRule();
        Map params = new HashMap();
        params.put("code", bizCode);
        params.put("userId", AppUtils.getUserId());
        getPresenter().loadAccountDetail(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Consumes the flag set by a RefreshEvent, so several events while paused cause only one
        // reload.
        if (needRefresh) {
            loadAccountRule();
            needRefresh = false;
        }
    }

    @Override
    public void showEmptyState() {
        // Opens the success screen with task-coin text, returns RESULT_OK and closes this screen,
        // as onRefreshComplete does.
        Intent intentReuslt = new Intent(this, FeedBackSuccessActivity.class);
        intentReuslt.putExtra("title", "任务币");
        intentReuslt.putExtra("reason", "恭喜您，任务币到账！");
        startActivity(intentReuslt);
        setResult(RESULT_OK);
        finish();
    }

}
