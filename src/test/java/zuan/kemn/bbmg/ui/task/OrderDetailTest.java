/*
 * Drives the order detail screen in rejected mode against a stub server and checks where each of
 * its controls leads: giving up after a confirm, a refused give-up, redoing the task, and opening
 * the taker's store or the re-upload screen. Each test gets a signed-in stub server in setUp and
 * opens the screen through openRejected, which stubs the detail response and waits for it to be
 * shown. The test then clicks views and reads back the recorded requests, toasts, dialogs and
 * started intents. tearDown drains the main looper after every test.
 */
package zuan.kemn.bbmg.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.me.MyStoreActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** Order detail of a rejected order: shows the reason; the order is given up or redone. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    /**
     * A fresh server for each test. Responses are stubbed per API path with setData or setError,
     * and the bodies the app sent are read back with requests.
     */
    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
    }

    @After
    public void tearDown() {
        // Runs whatever the test left queued on the main thread, so its callbacks do not run after
        // the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private OrderTaskDetailActivity openRejected() {
        // checkStaus 3 with an examineText is the rejected order. The task id 102 and the taker id
        // 20003 come back in the intents the tests check.
        server.setData(ApiPaths.taskApplyTaskDetailPath, "{\"id\":\"s77\",\"taskId\":\"102\",\"title\":\"Download and sign up\","
                + "\"examineText\":\"Screenshot unreadable\",\"checkStaus\":3,\"userDetail\":{\"id\":\"20003\",\"alias\":\"Taker C\"}}");
        // The look_reject intent type, together with the submit id, is what this screen is opened
        // with for a rejected order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderTaskDetailActivity.class)
                .putExtra(AppConstants.taskIdKey, "102")
                .putExtra(AppConstants.submitIdKey, "s77")
                .putExtra(AppConstants.intentTypeKey, "look_reject");
        OrderTaskDetailActivity activity = Robolectric.buildActivity(OrderTaskDetailActivity.class, intent).setup().get();
        TextView reason = activity.findViewById(R.id.tv_fail_reason);
        // Waiting for the stubbed reason text shows that the detail response was bound, not only
        // requested, before any click.
        Idle.until(() -> reason.getText().toString().contains("Screenshot unreadable"));
        return activity;
    }

    @Test
    public void rejectedOrderShowsTheReasonAndIsGivenUp() {
        OrderTaskDetailActivity activity = openRejected();
        assertEquals("驳回原因", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        String body = server.requests(ApiPaths.taskApplyTaskDetailPath).get(0).body;
        // Passing the body as the message prints it when the check fails.
        assertTrue(body, body.contains("\"submitId\":\"s77\"") && body.contains("\"version\":1"));

        activity.findViewById(R.id.btn_cancel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No give-up request yet, because the button only opens the confirmation.
        assertTrue(server.requests(ApiPaths.taskApplyGiveUpPath).isEmpty());
        dialog.findViewById(R.id.dialog_confirm_r).performClick();
        Idle.until(() -> "放弃任务成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests(ApiPaths.taskApplyGiveUpPath).get(0).body.contains("\"submitId\":\"s77\""));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedGiveUpShowsTheServerMessageAndStays() {
        OrderTaskDetailActivity activity = openRejected();
        // Status 500 with code 0 and a message: the message is expected as the toast, and the
        // screen must stay open.
        server.setError(ApiPaths.taskApplyGiveUpPath, 500, 0, "订单已结算");
        activity.findViewById(R.id.btn_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r).performClick();
        Idle.until(() -> "订单已结算".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void redoOpensTheTaskAgain() {
        OrderTaskDetailActivity activity = openRejected();
        activity.findViewById(R.id.btn_re_submit).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewTaskDetailActivity.class.getName(), next.getComponent().getClassName());
        // The task id comes from the detail response, 102, not from the order id s77.
        assertEquals("102", next.getStringExtra(AppConstants.taskIdKey));
    }

    @Test
    public void takerOpensTheStoreAndResubmitOpensTheUpload() {
        OrderTaskDetailActivity activity = openRejected();
        activity.findViewById(R.id.ll_user_info).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyStoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("20003", store.getStringExtra(AppConstants.sessionUserIdKey));
        // Runs pending main-thread work from the store click before the re-upload click.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.tv_re_upload).performClick();
        Intent upload = shadowOf(activity).getNextStartedActivity();
        assertEquals(RestartUploadActivity.class.getName(), upload.getComponent().getClassName());
        // The upload screen gets the order id under a plain submitId key, not under
        // AppConstants.submitIdKey.
        assertEquals("s77", upload.getStringExtra("submitId"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
