/*
 * Login screen offering phone login and WeChat authorization, both gated on the agreement checkbox
 * iv_agree. If the box is unchecked, a confirmation dialog ticks it and then starts the chosen
 * login. The WeChat path sends an auth request, receives the returned code as an EventBus event
 * and passes it to LoginPresenter, which answers through onWxLoginSuccess, onLoginSuccess or
 * showLoginError. A true BooleanHolder event closes the screen.
 */
package zuan.kemn.bbmg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.ThreadMode;

import app.presenter2.LoginPresenter;

import app.view.LoginView;

import app.R;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import app.info.WxLoginResultBean;
import app.model.BooleanHolder;
import app.model.WxLoginInfo;
import zuan.kemn.bbmg.model.personalCenter.LoginInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.InputUtil;
import zuan.kemn.bbmg.util.IntentRouter;
import app.widget.dialog.MessageDialog;
import app.widget.dialog.XyTipDialog;

public class LoginActivity extends BaseMVPActivity<LoginView, LoginPresenter> implements LoginView, InputUtil.InputChangeListener {


    @BindView(R.id.iv_agree)
    ImageView iv_agree;// 勾选

    /**
     * Created on each WeChat login attempt and detached in onDestroy if one was made.
     */
    IWXAPI wxApi;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wxApi != null) {
            wxApi.detach();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(BooleanHolder booleanHolder) {
        // Only a true flag finishes the activity; false or null is ignored.
        if (booleanHolder == null) return;
        if (booleanHolder.getFlag()) {
            finish();
        }
    }

    /**
     * 确认用户协议
     */
    private void confirmAgreement(int mode) {
        // mode 1 continues with WeChat login, any other value with phone login; the box is ticked
        // first so later taps skip the dialog.
        XyTipDialog dialog = new XyTipDialog(this);
        dialog.setListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                iv_agree.setSelected(true);
                if (mode == 1) {
                    startWxLogin();
                } else {
                    startPhoneLogin();
                }
                return null;
            }
        });
        dialog.show();
    }

    /**
     * 点击了微信图标
     */
    private void startWxLogin() {
        wxApi = WXAPIFactory.createWXAPI(this,null);
        // Stops with a message, before registering, when the WeChat client is absent.
        if (!wxApi.isWXAppInstalled()) { // 检查微信用户端是否存在
            showMessage("您还未安装微信客户端");
            return;
        }
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // The answer does not come back here; this screen acts on the code only in the
        // WxLoginResultBean handler below.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_auth";
        wxApi.sendReq(req);
    }

    @Override
    public void onChange() {
        // 输入改变回调
    }

    @Override
    @NonNull
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    // 收到微信授权结果后用 code 登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(WxLoginResultBean msg) {
        if (msg == null) return;
        // pendingCount is a static shared value that onResume sets to 1; any other value drops the
        // event.
        if (AppConstants.pendingCount != 1) {
            return;
        }
        String code = msg.getCode();
        // An empty or null code is ignored.
        if (TextUtils.isEmpty(code)) return;
        HashMap<String,Object> param = new HashMap<>();
        // The presenter reads the code under the key wxCode.
        param.put("wxCode", code);
        getPresenter().loginWithWx(param);
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(0x43E);
    }

    @OnClick({R.id.iv_close_login, R.id.btn_phone_login,
            R.id.iv_wx_icon, R.id.agreement_text_view, R.id.privacy_text_view, R.id.tv_agree, R.id.iv_agree})
    public void toClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close_login:
                finish();
                break;
            case R.id.iv_agree:
            case R.id.tv_agree:
                // Tapping either the icon or its label toggles the agreement state.
                boolean select = iv_agree.isSelected();
                iv_agree.setSelected(!select);
                break;
            case R.id.btn_phone_login:
                // Unticked agreement routes through the dialog, which starts phone login after
                // confirmation.
                if (!iv_agree.isSelected()) {
                    confirmAgreement(2);
                    return;
                }
                startPhoneLogin();
                break;
            case R.id.iv_wx_icon:
                // mode 1 makes the dialog start WeChat login after confirmation.
                if (!iv_agree.isSelected()) {
                    confirmAgreement(1);
                    return;
                }
                startWxLogin();
                break;
            case R.id.agreement_text_view:
                // 用户协议
                IntentRouter.openUserAgreement(this);
                break;
            case R.id.privacy_text_view:
                // 隐私政策
                IntentRouter.openPrivacyPolicy(this);
                break;
        }
    }

    @Override
    public void showLoginError(String message) {
        showMessageDialog(message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground re-arms the check in the WxLoginResultBean handler.
        AppConstants.pendingCount = 1;
    }

    @Override
    public void onWxLoginSuccess(WxLoginInfo info) {
        // 数据不为空，去绑定手机号界面
        if (info != null) {
            Intent intent = new Intent(LoginActivity.this, PhoneLoginActivity.class);
            intent.putExtra("isBind", true); // 去界面绑定
            intent.putExtra("wx_data", info);
            startActivity(intent);
        }
    }

    @Override
    public void onLoginSuccess(LoginInfo dataG, int loginMode) {
        if (dataG != null) {
            // Login info is saved before the screen finishes; loginMode 1 also opens
            // BlackDetailActivity on the way out, and a null result leaves the screen open.
            AppUtils.saveLoginInfo(dataG, this);
            if (loginMode == 1) {
                // 进入黑名单详情
                startActivity(new Intent(this, BlackDetailActivity.class));
            }
            finish();
        }
    }

    private void startPhoneLogin() {
        Intent phoneIntent = new Intent(this, PhoneLoginActivity.class);
        startActivity(phoneIntent);
    }

    private void showMessageDialog(String msg) {
        // Empty messages show no dialog.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        MessageDialog messageDialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {

            }
        })
                .setTitleTextPlain(msg)
                .setDetailTextRes(R.string.not_in_word)
                .setConfirmTextRes(R.string.mobile_ok);
        messageDialog.show();
    }

}
