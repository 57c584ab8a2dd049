/*
 * Tests the finished-submissions screen of task 301 against a list holding one submission, s9,
 * with status 2, proStatus 0 and a taskAmout of 150. open builds the screen, checks the list
 * request and the row amount, and returns the screen. release taps the row's reply button, checks
 * the warning dialog, and confirms. One test follows a release that succeeds; the other follows
 * one the server refuses.
 */
package zuan.kemn.bbmg.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.task.MyPublishDetailActivity;
import zuan.kemn.bbmg.ui.task.TaskExamineFinishActivity;
import zuan.kemn.bbmg.ui.task.TaskFinishBackMoneyActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** A task's finished submissions: release the held reward, or go on to claw it back. */
@RunWith(RobolectricTestRunner.class)
public class FinishedSubmissionTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
        // setUp stubs a single submission, so every test finds exactly one row.
        server.setData(ApiPaths.taskCmpExamineListPath, "{\"total\":1,\"records\":[{\"id\":\"s9\",\"alias\":\"Worker B\","
                + "\"userNo\":\"U9\",\"status\":2,\"proStatus\":0,\"taskAmout\":150,\"subTime\":1700000000000}]}");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Can be called more than once per test, because it checks only the first recorded list
     * request.
     */
    private TaskExamineFinishActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskExamineFinishActivity.class);
        intent.putExtra(AppConstants.taskIdKey, "301");
        TaskExamineFinishActivity activity = Robolectric.buildActivity(TaskExamineFinishActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.examine_recy);
        // Waits for the single row.
        Idle.until(() -> rows.getChildCount() == 1);
        String body = server.requests(ApiPaths.taskCmpExamineListPath).get(0).body;
        // The list must be asked for status 2 submissions of task 301.
        assertTrue(body, body.contains("\"status\":2") && body.contains("\"taskId\":\"301\""));
        // taskAmout 150 is shown as +1.5元, that is, divided by 100.
        assertEquals("+1.5元", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());
        return activity;
    }

    /**
     * Taps release on the row, checks that the confirm dialog warns a released reward cannot be
     * taken back, and confirms.
     */
    private static void release(View row) {
        row.findViewById(R.id.tv_reply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发放赏金后不能追回，确认发放吗?", ((TextView) dialog.findViewById(R.id.dialog_detail_r)).getText().toString());
        dialog.findViewById(R.id.dialog_confirm_r).performClick();
    }

    @Test
    public void releaseTheRewardOpenTheSubmissionAndTheClawBack() {
        TaskExamineFinishActivity activity = open();
        RecyclerView rows = activity.findViewById(R.id.examine_recy);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tv_reply).getVisibility());
        release(rows.getChildAt(0));
        // After a successful release the reply button hides, the send request names submission s9,
        // and the claw-back entry is hidden too.
        Idle.until(() -> rows.getChildAt(0).findViewById(R.id.tv_reply).getVisibility() == View.GONE);
        assertTrue(server.requests(ApiPaths.taskProSendAmoutPath).get(0).body.contains("\"submitId\":\"s9\""));
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tv_detail).getVisibility());

        // A tap on the row opens the submission detail with its id and with checkSuccessKey set to
        // true.
        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPublishDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("s9", detail.getStringExtra("taskSubmitId"));
        assertTrue(detail.getBooleanExtra(AppConstants.checkSuccessKey, false));

        // A fresh screen receives the same row from the server, and its claw-back entry opens the
        // claw-back screen for s9.
        TaskExamineFinishActivity again = open();
        ((RecyclerView) again.findViewById(R.id.examine_recy)).getChildAt(0).findViewById(R.id.tv_detail).performClick();
        Intent back = shadowOf(again).getNextStartedActivity();
        assertEquals(TaskFinishBackMoneyActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("s9", back.getStringExtra(AppConstants.submitIdKey));
    }

    @Test
    public void refusedReleaseKeepsTheRowAndSaysWhy() {
        // The release call fails with status 400 and this message.
        server.setError(ApiPaths.taskProSendAmoutPath, 400, 0, "保号期内不能发放");
        TaskExamineFinishActivity activity = open();
        RecyclerView rows = activity.findViewById(R.id.examine_recy);
        release(rows.getChildAt(0));
        Idle.until(() -> "保号期内不能发放".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the server's message is shown, and the reply button stays visible.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tv_reply).getVisibility());
    }
}
