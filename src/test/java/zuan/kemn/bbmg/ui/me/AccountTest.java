package zuan.kemn.bbmg.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** Profile log out, and a frozen account (error 410) led to the self-service thaw, which is paid from the balance. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
    }

    @Test
    public void logOutAsksThenClearsTheSignIn() {
        PersonSettingActivity activity = Robolectric.buildActivity(PersonSettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_exit_user).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.requests(ApiPaths.userLogoutPath).isEmpty());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r).performClick();
        Idle.until(activity::isFinishing);
        assertEquals(1, server.requests(ApiPaths.userLogoutPath).size());
        assertEquals("", AppUtils.getToken());
        assertEquals("", AppUtils.getUserId());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void frozenAnswerOffersTheThawScreen() {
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
        server.setData(ApiPaths.sysFrozenDetailPath, "{\"itemList\":[],\"totalAmout\":500}");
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

    private static boolean messageShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.dialog_confirm_r) != null;
    }
}
