/*
 * Robolectric tests for the appeal chat screen and the staff report list. Each test first seeds
 * the stub server with JSON for each API path, then builds the activity. The tests click bound
 * controls and check the intents started, the dialogs shown or the list adapter's contents.
 * Idle.until drives the paused main looper while background requests are answered, and tearDown
 * drains whatever the test left on the looper.
 */
package zuan.kemn.bbmg.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.R;
import app.info.SessionList;
import app.ui.message.AppealMemberActivity;
import app.ui.message.ChatMsgAppealModelActivity;
import app.widget.dialog.CommonWordDialog;
import dialog.HandleReportDialog;
import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.Swipe;
import zuan.kemn.bbmg.ui.task.UserOrderHistoryActivity;
import zuan.kemn.bbmg.util.AppConstants;

/** Appeal chat and the staff report list: the bound controls reach their handlers. */
@RunWith(RobolectricTestRunner.class)
public class AppealChatTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        // Each test gets a fresh server and request log before it builds its activity.
        server = AppServer.signedIn();
    }

    @After
    public void tearDown() {
        // Runs any tasks still queued on the main looper, so they execute before the test ends
        // instead of being left pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appealChatControlsOpenReasonHistoryMembersAndPicker() {
        // The session id s1 seeded here is the sessionId that the reason screen and the members
        // screen are later expected to receive.
        server.setData(ApiPaths.imSendShPath, "{\"sessionId\":\"s1\",\"title\":\"任务申诉\",\"msgList\":[]}");
        server.setData(ApiPaths.imSessionUserListPath, "[{\"userId\":\"20002\",\"userType\":2,\"alias\":\"发布者\"}]");
        Intent intent = new Intent().setClassName("app", CutAppealChatActivity.class.getName()).putExtra("data",
                new Gson().fromJson("{\"id\":\"s1\",\"sessionType\":1,\"subId\":\"sub1\",\"taskId\":\"t1\"}", SessionList.class));
        CutAppealChatActivity activity = Robolectric.buildActivity(CutAppealChatActivity.class, intent).setup().get();
        TextView reason = activity.findViewById(R.id.btn_message_model);
        // The label may not carry its text when setup returns, so the looper is driven until it
        // does.
        Idle.until(() -> "添加申诉理由".contentEquals(reason.getText()));
        assertEquals(View.VISIBLE, reason.getVisibility());

        reason.performClick();
        // getNextStartedActivity removes the intent it returns, so each click below is checked
        // only against the activity that click started.
        Intent model = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatMsgAppealModelActivity.class.getName(), model.getComponent().getClassName());
        assertEquals("s1", model.getStringExtra("sessionId"));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_user_sub).performClick();
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserOrderHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("sub1", history.getStringExtra(AppConstants.submitIdKey));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_right).performClick();
        Intent members = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppealMemberActivity.class.getName(), members.getComponent().getClassName());
        assertEquals("s1", members.getStringExtra("sessionId"));

        // an appeal may send a video or pictures
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.iv_select_pic).performClick();
        // The latest dialog is the one the picture button opened, and its first item must be the
        // video choice.
        assertEquals("选择视频", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_item1)).getText().toString());
    }

    @Test
    public void backLeavesTheStaffReportList() {
        // An empty page is enough here: the test only needs the list request to have gone out
        // before it presses back.
        server.setData(ApiPaths.imReportCustlistPath, "{\"total\":0,\"records\":[]}");
        CustomerUserReportListActivity activity = Robolectric.buildActivity(CustomerUserReportListActivity.class).setup().get();
        Idle.until(() -> !server.requests(ApiPaths.imReportCustlistPath).isEmpty());
        activity.findViewById(R.id.ll_left).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quicklyHandledReportsLeaveTheListAndTheUntouchedOneStays() throws InterruptedException {
        server.setData(ApiPaths.imReportCustlistPath, "{\"total\":3,\"records\":[{\"id\":\"r1\",\"alias\":\"甲\"},"
                + "{\"id\":\"r2\",\"alias\":\"乙\"},{\"id\":\"r3\",\"alias\":\"丙\"}]}");
        // There is one selectable word, so the word dialog that openHandleDialog waits for has
        // exactly one row to tap.
        server.setData(ApiPaths.sysSelectsPath, "[{\"label\":\"已核实\",\"value\":1}]");
        CustomerUserReportListActivity activity = Robolectric.buildActivity(CustomerUserReportListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_my_report);
        Idle.until(() -> list.getChildCount() > 0);

        // Holding the handle path keeps the answer to the first confirm from arriving until
        // release, so both reports are in flight at once.
        server.hold(ApiPaths.imReportDoWithResultPath);
        openHandleDialog(list, 0).performClick();
        // The second report's dialog is opened, but not yet confirmed, while the first request is
        // still held.
        View confirm = openHandleDialog(list, 1);
        // the first answer reaches the main thread just as the second report is confirmed
        server.release(ApiPaths.imReportDoWithResultPath);
        // Sleeps in 20 ms steps, at most 500 times (10 s), while the main looper stays idle, so
        // the loop ends as soon as the released answer posts work to it.
        for (int n = 0; n < 500 && shadowOf(Looper.getMainLooper()).isIdle(); n++) {
            Thread.sleep(20);
        }
        confirm.performClick();
        // Both handle requests must reach the server, and the adapter must drop both handled rows,
        // leaving one of the three.
        Idle.until(() -> server.requests(ApiPaths.imReportDoWithResultPath).size() == 2 && list.getAdapter().getItemCount() == 1);
        Idle.until(() -> list.getChildCount() == 1);
        assertEquals("丙", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void closedReportInARecycledRowOpensNoReporterList() {
        // An open report fills the single row first, so the later closed report is bound into that
        // same row.
        server.setData(ApiPaths.imReportCustlistPath, "{\"total\":1,\"records\":[{\"id\":\"r1\",\"applyNo\":\"N1\",\"applyId\":\"u1\"}]}");
        CustomerUserReportListActivity activity = Robolectric.buildActivity(CustomerUserReportListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_my_report);
        Idle.until(() -> list.getChildCount() == 1);

        // The refreshed page has a closed report (status 1) in place of the open one.
        server.setData(ApiPaths.imReportCustlistPath, "{\"total\":1,\"records\":[{\"id\":\"r2\",\"status\":1,\"applyNo\":\"N2\",\"applyId\":\"u2\"}]}");
        Swipe.until(activity, list, false, () -> server.requests(ApiPaths.imReportCustlistPath).size() == 2);
        // The reporter label shows N2 once the row has been rebound with the closed report.
        Idle.until(() -> list.getChildCount() == 1
                && "举报者：N2".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_time_item)).getText()));
        list.getChildAt(0).findViewById(R.id.tv_time_item).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Taps the row's handle button and picks the first word; returns the confirm button of the dialog that opens. */
    private static View openHandleDialog(RecyclerView list, int row) {
        list.scrollToPosition(row);
        Idle.until(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_handle).performClick();
        // Waits for the word dialog and for its single row, the word seeded on the selects path.
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof CommonWordDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildCount() == 1);
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof HandleReportDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().findViewById(R.id.tv_pass);
    }
}
