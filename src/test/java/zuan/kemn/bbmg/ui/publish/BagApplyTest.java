/*
 * Covers the batch task list and the foreman application against the signed-in StubServer. The
 * list must request type 60 tasks, open task detail and the application screen, and fetch a second
 * page when the total exceeds a full page. From the level-info answer, ApplyBagActivity either
 * sends the user to real-name verification, opens the form, or shows a rejection. The form checks
 * its fields before sending anything. tearDown drains the main looper after each test.
 */
package zuan.kemn.bbmg.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.Swipe;
import zuan.kemn.bbmg.ui.task.ApplyBagActivity;
import zuan.kemn.bbmg.ui.task.BagApplyCommitActivity;
import zuan.kemn.bbmg.ui.task.BagListActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** The batch task list, and applying to be a foreman (real-name first, then the form). */
@RunWith(RobolectricTestRunner.class)
public class BagApplyTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drains the main looper first, so a toast posted by the last action is the one that gets
     * read.
     */
    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void batchListShowsBatchTasksAndLeadsToTheForemanApplication() {
        BagListActivity list = Robolectric.buildActivity(BagListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recy_task_list);
        // header + the two rows
        Idle.until(() -> rows.getChildCount() == 3);
        // The first search asks only for type id 60.
        assertTrue(server.requests(ApiPaths.taskViewQuickSearchPath).get(0).body.contains("\"typeIds\":[\"60\"]"));
        // Child 0 is the header, so child 2 is the second task, and its id 104 must reach the
        // detail screen.
        rows.getChildAt(2).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(NewTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("104", detail.getStringExtra(AppConstants.taskIdKey));
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.ll_apply_bag).performClick();
        assertEquals(ApplyBagActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // verified, no level yet: the application form opens
        server.setData(ApiPaths.taskBatchGetLevelInfoPath, "{\"identity\":1,\"batchLevels\":[{\"batchLevel\":1,\"name\":\"L1\"}]}");
        ApplyBagActivity apply = Robolectric.buildActivity(ApplyBagActivity.class).setup().get();
        TextView validity = apply.findViewById(R.id.btn_validity);
        // The validity label shows the verified state once level info has loaded.
        Idle.until(() -> "已认证".contentEquals(validity.getText()));
        apply.findViewById(R.id.btn_apply).performClick();
        assertEquals(BagApplyCommitActivity.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();

        BagApplyCommitActivity form = Robolectric.buildActivity(BagApplyCommitActivity.class).setup().get();
        ((TextView) form.findViewById(R.id.ed_team_number)).setText("12");
        ((TextView) form.findViewById(R.id.ed_doing_number)).setText("8");
        ((TextView) form.findViewById(R.id.ed_finish_number)).setText("40");
        // With the WeChat number empty, the form shows a toast and sends nothing.
        form.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入您的微信号", toast());
        assertEquals(0, server.requests(ApiPaths.taskBatchAddTestLevelPath).size());
        ((TextView) form.findViewById(R.id.ed_wx)).setText("wx-foreman");
        form.findViewById(R.id.btn_commit).performClick();
        Idle.until(form::isFinishing);
        assertEquals("申请成功，等待审核", toast());
        // The counts are sent as strings: 12, 8 and 40 become teamCount, dailyPersons and
        // dailyCount, next to wxNo and userId.
        String body = server.requests(ApiPaths.taskBatchAddTestLevelPath).get(0).body;
        assertTrue(body, body.contains("\"teamCount\":\"12\"") && body.contains("\"dailyPersons\":\"8\"")
                && body.contains("\"dailyCount\":\"40\"") && body.contains("\"wxNo\":\"wx-foreman\"") && body.contains("\"userId\":\"10001\""));

        // closing the form sends nothing
        BagApplyCommitActivity closed = Robolectric.buildActivity(BagApplyCommitActivity.class).setup().get();
        // The close button finishes the form, and the request count stays at the earlier 1.
        closed.findViewById(R.id.iv_close).performClick();
        assertTrue(closed.isFinishing());
        assertEquals(1, server.requests(ApiPaths.taskBatchAddTestLevelPath).size());
    }

    /**
     * The Config annotation fixes a 360 by 640 dp xhdpi screen for the swipe below.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void batchListFetchesTheRecordBeyondAFullPage() {
        StringBuilder records = new StringBuilder();
        // Builds pageSize records with ids 1 to pageSize, each with one remaining slot.
        for (int i = 1; i <= AppConstants.pageSize; i++) {
            records.append(i == 1 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"title\":\"Task ").append(i)
                    .append("\",\"typeId\":1,\"amount\":50,\"remainderCount\":\"1\",\"completeCount\":\"0\"}");
        }
        // The total is one more than a full page, so one record is left for page 2.
        server.setData(ApiPaths.taskViewQuickSearchPath, "{\"total\":" + (AppConstants.pageSize + 1) + ",\"records\":[" + records + "]}");
        BagListActivity list = Robolectric.buildActivity(BagListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recy_task_list);
        // Waits for the first page to show beyond the header.
        Idle.until(() -> rows.getChildCount() > 1);
        // 20 records and the header: the 21st record is still asked for
        Swipe.until(list, rows, true, () -> server.requests(ApiPaths.taskViewQuickSearchPath).size() == 2);
        String body = server.requests(ApiPaths.taskViewQuickSearchPath).get(1).body;
        // The second request must ask for page 2.
        assertTrue(body, body.contains("\"page\":2"));
    }

    @Test
    public void unverifiedUserIsSentToRealNameAndAnAppliedOneCannotApplyAgain() {
        // identity 0, with no levels.
        server.setData(ApiPaths.taskBatchGetLevelInfoPath, "{\"identity\":0,\"batchLevels\":[]}");
        ApplyBagActivity apply = Robolectric.buildActivity(ApplyBagActivity.class).setup().get();
        // Waits for the level info and drains the looper, so the answer has been applied before
        // the tap.
        Idle.until(() -> server.requests(ApiPaths.taskBatchGetLevelInfoPath).size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        apply.findViewById(R.id.btn_apply).performClick();
        // An unverified tap shows a dialog whose right button leads to verification, and nothing
        // starts until that button is pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("去实名", ((TextView) dialog.findViewById(R.id.dialog_confirm_r)).getText().toString());
        assertEquals(null, shadowOf(apply).getNextStartedActivity());
        dialog.findViewById(R.id.dialog_confirm_r).performClick();
        assertTrue(shadowOf(apply).getNextStartedActivity() != null);

        // rejected before: the button says so with the reason, and a tap opens no form
        server.setData(ApiPaths.taskBatchGetLevelInfoPath,
                "{\"identity\":1,\"curLevel\":{\"batchLevel\":1,\"status\":2,\"err\":\"too new\"},\"batchLevels\":[]}");
        ApplyBagActivity again = Robolectric.buildActivity(ApplyBagActivity.class).setup().get();
        TextView button = again.findViewById(R.id.btn_apply);
        Idle.until(() -> "已驳回".contentEquals(button.getText()));
        assertEquals("驳回原因：too new", ((TextView) again.findViewById(R.id.tv_reject_text)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        button.performClick();
        // A rejected user's tap starts nothing.
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }
}
