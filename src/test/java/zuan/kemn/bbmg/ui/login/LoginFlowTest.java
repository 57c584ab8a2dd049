/*
 * Drives the sign-in screens against the stub server, with the stored login cleared first.
 * Controls are tapped through tap, and the tests read started intents, the latest dialog and
 * toast, the stub's request bodies and the stored token. With no WeChat app present, the test
 * posts the WeChat result event itself. The code screen signs in once six digits are typed, and
 * the stub's login answer, error code or black field chooses the branch.
 */
package zuan.kemn.bbmg.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.CommonWebActivity;
import app.R;
import app.info.WxLoginResultBean;
import app.model.WxLoginInfo;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.BindWxActivity;
import zuan.kemn.bbmg.ui.BlackDetailActivity;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.LoginActivity;
import zuan.kemn.bbmg.ui.PhoneLoginActivity;
import zuan.kemn.bbmg.ui.PhoneVerificationCodeActivity;
import zuan.kemn.bbmg.util.AppUtils;

/** Sign-in: the agreement tick gates login; phone -> SMS code -> code login, and the 402 (bind WeChat) branch. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.start();
        // Cleared so each test starts signed out, and a stored token then shows only what that
        // test's login wrote.
        AppUtils.clearLoginInfo();
    }

    @Test
    public void tickedAgreementLetsPhoneLoginGoOn() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ImageView agree = activity.findViewById(R.id.iv_agree);
        // The tick starts clear, and phone login is tapped only after it is set.
        assertFalse(agree.isSelected());
        tap(agree);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(agree.isSelected());
        tap(activity.findViewById(R.id.btn_phone_login));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The close control finishes the login screen itself.
        tap(activity.findViewById(R.id.iv_close_login));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void weChatCodeOfAnUnboundUserLeadsToPhoneBinding() {
        server.setData(ApiPaths.userLoginPath, "{\"wxopenId\":\"o-1\",\"alias\":\"wx\",\"headUrl\":\"\"}");
        // The stub answers the login with this body and error code 401, the unbound-user case that
        // must lead to phone binding rather than sign-in.
        server.setError(ApiPaths.userLoginPath, 401, 0, "请绑定手机号");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // the WeChat icon asks for the agreement first; agreeing ticks the box and goes on to WeChat
        tap(activity.findViewById(R.id.iv_wx_icon));
        // The agreement dialog appears because the box was not ticked; its second label is the
        // agree choice.
        Dialog agreement = ShadowDialog.getLatestDialog();
        tap(agreement.findViewById(R.id.second_label));
        assertTrue(activity.findViewById(R.id.iv_agree).isSelected());
        // With no WeChat app installed, the screen only shows a toast, so the code is delivered
        // below by posting the result event directly.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        EventBus.getDefault().post(new WxLoginResultBean("wx-code-1"));
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent bind = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), bind.getComponent().getClassName());
        assertTrue(bind.getBooleanExtra("isBind", false));
        // The WeChat identity from the stub's body is carried on as the wx_data extra.
        assertEquals("o-1", ((WxLoginInfo) bind.getSerializableExtra("wx_data")).getWxopenId());
        // The code posted above must be the one sent to the login path.
        assertTrue(server.requests(ApiPaths.userLoginPath).get(0).body.contains("\"wxCode\":\"wx-code-1\""));
        // An empty token shows the 401 answer signed nobody in.
        assertEquals("", AppUtils.getToken());
    }

    @Test
    public void agreementLinkOpensTheAgreementPage() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(activity.findViewById(R.id.agreement_text_view));
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());

        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, page).setup().get();
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        ViewGroup layout = web.findViewById(R.id.web_layout);
        // The WebView is taken as the last child of web_layout and must have loaded the URL the
        // login screen put in the intent.
        WebView view = (WebView) layout.getChildAt(layout.getChildCount() - 1);
        assertEquals(page.getStringExtra("web_intent_url"), shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void phoneThenSmsCodeSignsIn() {
        PhoneLoginActivity phoneScreen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        EditText phone = phoneScreen.findViewById(R.id.etPhone);
        TextView send = phoneScreen.findViewById(R.id.tvVerification);
        phone.setText("1380000000");
        // Ten digits leave the send control disabled; eleven enable it.
        assertFalse(send.isEnabled());
        phone.setText("13800000000");
        assertTrue(send.isEnabled());
        tap(send);
        Idle.until(() -> shadowOf(phoneScreen).peekNextStartedActivity() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The SMS request must carry the typed number and purpose 1.
        String sms = server.requests(ApiPaths.sysSmsSendPath).get(0).body;
        assertTrue(sms, sms.contains("\"mobile\":\"13800000000\"") && sms.contains("\"purpose\":1"));
        Intent next = shadowOf(phoneScreen).getNextStartedActivity();
        assertEquals(PhoneVerificationCodeActivity.class.getName(), next.getComponent().getClassName());

        // The login answer is set before the code screen exists, so its first login gets this
        // token and user id.
        server.setData(ApiPaths.userLoginPath, "{\"token\":\"t-20002\",\"userId\":\"20002\",\"displayName\":\"u\",\"ico\":\"\"}");
        PhoneVerificationCodeActivity codeScreen = Robolectric.buildActivity(PhoneVerificationCodeActivity.class, next).setup().get();
        EditText code = codeScreen.findViewById(R.id.password_inputview);
        // Typing the sixth digit sends the login with no button tap, and the screen finishes once
        // signed in.
        code.setText("123456");
        Idle.until(codeScreen::isFinishing);
        String login = server.requests(ApiPaths.userLoginPath).get(0).body;
        assertTrue(login, login.contains("\"mobile\":\"13800000000\"") && login.contains("\"verifyCode\":\"123456\""));
        assertEquals("t-20002", AppUtils.getToken());
        assertEquals("20002", AppUtils.getUserId());
    }

    @Test
    public void blackListedCodeLoginOpensTheBanDetail() {
        // A black field of 1 in the login answer sends the code screen to the ban detail screen
        // and finishes it.
        server.setField(ApiPaths.userLoginPath, "black", 1);
        Intent intent = new Intent().putExtra("phone", "13800000000");
        PhoneVerificationCodeActivity codeScreen = Robolectric.buildActivity(PhoneVerificationCodeActivity.class, intent).setup().get();
        ((EditText) codeScreen.findViewById(R.id.password_inputview)).setText("123456");
        Idle.until(codeScreen::isFinishing);
        assertEquals(BlackDetailActivity.class.getName(), shadowOf(codeScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void code402LeadsToBindWeChatWithoutSigningIn() {
        // A 402 error sends the code screen to BindWxActivity with the phone and code, keeps it
        // open and stores no token.
        server.setError(ApiPaths.userLoginPath, 402, 0, "请绑定微信");
        Intent intent = new Intent().putExtra("phone", "13800000000");
        PhoneVerificationCodeActivity codeScreen = Robolectric.buildActivity(PhoneVerificationCodeActivity.class, intent).setup().get();
        ((EditText) codeScreen.findViewById(R.id.password_inputview)).setText("654321");
        Idle.until(() -> shadowOf(codeScreen).peekNextStartedActivity() != null);
        Intent bind = shadowOf(codeScreen).getNextStartedActivity();
        assertEquals(BindWxActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("13800000000", bind.getStringExtra("phone"));
        assertEquals("654321", bind.getStringExtra("verification_code"));
        assertFalse(bind.hasExtra("isCheckWx"));
        assertFalse(codeScreen.isFinishing());
        assertEquals("", AppUtils.getToken());
    }

    /**
     * Taps a control as a user does: it has to be on screen with a size once laid out. The looper
     * runs before and after, so ButterKnife's one-tap guard is open again for the next tap.
     */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // Fails if the control is hidden or has no size, so a tap cannot reach a view a user could
        // not touch.
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
