/*
 * Tests account screens against a stub server that is set up as signed in before each test. Each
 * test seeds answers by API path, builds the activity through Robolectric, and waits with
 * Idle.until for the UI to react. It then checks the requests the server received, the intents
 * that were started and the stored sign-in. Confirmation dialogs are found through ShadowDialog's
 * latest dialog, so each step has to open its dialog before the next step looks it up. The tap
 * helper asserts that a view is visible and laid out, so a tap on a hidden row fails instead of
 * passing.
 */
package zuan.kemn.bbmg.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.yalantis.ucrop.PictureMultiCuttingActivity;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.PicturePickTest;
import zuan.kemn.bbmg.ui.PhoneLoginActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** Profile log out, a cropped photo as the avatar, and a frozen account (error 410) led to the self-service thaw, which is paid from the balance. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Built fresh in setUp for each test. Tests reconfigure it with setData and setError before
     * they build the activity, because the screens load as soon as they are created.
     */
    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
    }

    @Test
    public void logOutAsksThenClearsTheSignIn() {
        PersonSettingActivity activity = Robolectric.buildActivity(PersonSettingActivity.class).setup().get();
        tap(activity.findViewById(R.id.tv_exit_user));
        // Runs the work posted by the tap, so any logout request would already have been sent; the
        // empty check then shows that nothing goes out before the user confirms.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.requests(ApiPaths.userLogoutPath).isEmpty());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r).performClick();
        // The screen finishes after the confirm. The request count and the cleared token and user
        // id are checked only once it has.
        Idle.until(activity::isFinishing);
        assertEquals(1, server.requests(ApiPaths.userLogoutPath).size());
        assertEquals("", AppUtils.getToken());
        assertEquals("", AppUtils.getUserId());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void changeRowsCheckTheChanceThenVerifyThePhone() {
        // The alias under wxAccoutVO is what tv_weixin shows, and waiting for it to appear shows
        // that the detail load finished before any row is tapped.
        server.setData(ApiPaths.accoutDetailPath,
                "{\"mobile\":\"13800000000\",\"realName\":\"张三\",\"identity\":1,\"wxAccoutVO\":{\"alias\":\"小张\"}}");
        // canChange 0 for WeChat leads to a toast only. canChange 1 for Alipay, together with the
        // orderNo, leads through a confirm dialog to the phone verification screen.
        server.setData(ApiPaths.userCheckChangePath, "{\"canChange\":0}");
        server.setData(ApiPaths.userCheckALipayChangePath,
                "{\"canChange\":1,\"changeTimes\":1,\"totalTimes\":3,\"mobile\":\"13800000000\",\"orderNo\":\"o-9\"}");
        PersonSettingActivity activity = Robolectric.buildActivity(PersonSettingActivity.class).setup().get();
        Idle.until(() -> "小张".contentEquals(((TextView) activity.findViewById(R.id.tv_weixin)).getText()));

        tap(activity.findViewById(R.id.ll_change_phone));
        Intent phone = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangePhoneActivity.class.getName(), phone.getComponent().getClassName());
        assertEquals("13800000000", phone.getStringExtra("phone"));

        tap(activity.findViewById(R.id.tv_wx_change));
        Idle.until(() -> "你没有更换微信的机会,请联系客服".equals(ShadowToast.getTextOfLatestToast()));

        tap(activity.findViewById(R.id.ll_zhifubao_change));
        Idle.until(AccountTest::messageShown);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r).performClick();
        Intent verify = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), verify.getComponent().getClassName());
        // bindType 2 and the orderNo o-9 from the seeded Alipay answer are passed on to the
        // verification screen.
        assertEquals(2, verify.getIntExtra("bindType", 0));
        assertEquals("o-9", verify.getStringExtra("orderNo"));
    }

    @Test
    public void croppedPhotoBecomesTheAvatar() throws IOException, InterruptedException {
        // The update-type check answers freeTimes 1, and the credentials answer feeds the upload;
        // the flow uses both before it sends the pay-update request.
        server.setData(ApiPaths.userGetUpdateTypePath, "{\"freeTimes\":1}");
        server.setData(ApiPaths.fileGetCredentialsPath, "{\"accessKeyId\":\"id\",\"accessKeySecret\":\"secret\","
                + "\"securityToken\":\"token\",\"endpoint\":\"oss.local\",\"bucketName\":\"bucket\"}");
        // Prepares the photo the selector lists before the settings screen is built.
        PicturePickTest.phoneWithPhoto();
        PersonSettingActivity activity = Robolectric.buildActivity(PersonSettingActivity.class).setup().get();
        // the avatar row asks whether a change is free, then opens the selector with the crop
        tap(activity.findViewById(R.id.tv_cash));
        Idle.until(AccountTest::messageShown);
        PictureSelectorActivity selector = PicturePickTest.pick(activity, ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r));
        Intent cropping = shadowOf(selector).getNextStartedActivity();
        // Robolectric records started intents without launching them, so the crop screen is built
        // by hand from the selector's intent.
        PictureMultiCuttingActivity crop = Robolectric.buildActivity(PictureMultiCuttingActivity.class, cropping).setup().get();
        Idle.until(() -> crop.findViewById(com.luck.picture.lib.R.id.menu_crop) != null);
        crop.findViewById(com.luck.picture.lib.R.id.menu_crop).performClick();
        Idle.until(crop::isFinishing);
        // Hands the crop's result code and intent back to the selector as an activity result, as
        // the system would on a device.
        shadowOf(selector).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        PicturePickTest.answer(activity, selector);

        // The upload answer arrives asynchronously, so the test polls until the pay-update request
        // reaches the server.
        Idle.until(() -> !server.requests(ApiPaths.userPayUpdatePath).isEmpty());
        String body = server.requests(ApiPaths.userPayUpdatePath).get(0).body;
        // type 1 and a value that begins with imageBaseUrl followed by the folder 10001/ show that
        // the new avatar URL was built from the upload path.
        assertTrue(body, body.contains("\"type\":1") && body.contains("\"value\":\"" + AppConstants.imageBaseUrl + "10001/"));
        Idle.until(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void frozenAnswerOffersTheThawScreen() {
        // HTTP status 500 with business code 410 makes the detail load fail as a frozen account.
        // The test checks the dialog title it produces, not the message text.
        server.setError(ApiPaths.accoutDetailPath, 500, 410, "账号已冻结有问题请联系客服");
        PersonSettingActivity activity = Robolectric.buildActivity(PersonSettingActivity.class).setup().get();
        Idle.until(AccountTest::messageShown);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("账号已冻结", ((TextView) dialog.findViewById(R.id.dialog_title_r)).getText().toString());
        dialog.findViewById(R.id.dialog_confirm_r).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent thaw = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThawUserActivity.class.getName(), thaw.getComponent().getClassName());
        // the frozen answer does not sign the user out
        assertEquals("stub-token", AppUtils.getToken());
    }

    @Test
    public void thawWithTooLowBalanceOffersRecharge() {
        // The thaw button divides totalAmout by 100 for display, so 500 becomes the 5 in the
        // waited-for label.
        server.setData(ApiPaths.sysFrozenDetailPath, "{\"itemList\":[],\"totalAmout\":500}");
        // The undo call fails with code 601. That leads to a confirm dialog that starts the
        // recharge screen while the thaw screen stays open.
        server.setError(ApiPaths.sysFrozenUndoPath, 601, 0, "余额不足");
        ThawUserActivity activity = Robolectric.buildActivity(ThawUserActivity.class).setup().get();
        Idle.until(() -> activity.findViewById(R.id.tv_auto_thaw) != null
                && "自助解冻 支付5元".equals(((TextView) activity.findViewById(R.id.tv_auto_thaw)).getText().toString()));
        activity.findViewById(R.id.tv_auto_thaw).performClick();
        Idle.until(AccountTest::messageShown);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TaskMoneyRechargeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }

    /**
     * Taps a control as a user does: it has to be on screen with a size once laid out. The looper
     * runs before and after, so ButterKnife's one-tap guard is open again for the next tap.
     */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns false while no dialog has been shown, since getLatestDialog is null then. It also
     * returns false for a shown dialog that has no confirm button.
     */
    private static boolean messageShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.dialog_confirm_r) != null;
    }
}
