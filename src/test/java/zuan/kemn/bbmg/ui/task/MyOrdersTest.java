/*
 * Drives the my-orders screen, TaskActivity, against a signed-in StubServer. Its fragments list
 * orders by status: the first tab from the process path, and the tab picked by the tabIndex extra
 * from the mySub path. The tests give up a pending order through the confirm dialog and see the
 * list reload empty. They also check that giving up, or a task submitted elsewhere, reloads page 1
 * after paging on, that a pending order opens its task for submitting, and that a pull asks for
 * page 1 again. Server replies are swapped with setData between steps, so each reload sees the
 * next state.
 */
package zuan.kemn.bbmg.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import org.greenrobot.eventbus.EventBus;

import app.R;
import app.model.TaskSubmittedEvent;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.Swipe;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

/** My orders: the status tabs list the server's orders; a pending order is given up or opened to submit. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    /**
     * Endpoint of the first tab's list, used both to seed replies and to count reloads.
     */
    private static final String PROCESS = "/task/apply/getProcess";
    /**
     * One pending record: id 102 and submitId s77 must reach the give-up body and the submit
     * intent; total and processCount are both 1, matching the single row and the badge text 1.
     */
    private static final String PENDING = "{\"total\":1,\"processCount\":1,\"records\":[{\"id\":\"102\",\"submitId\":\"s77\","
            + "\"title\":\"Download and sign up\",\"checkStaus\":0,\"amount\":300,\"taskNo\":\"T102\",\"typeId\":\"2\","
            + "\"typeName\":\"Sign up\",\"subTime\":\"2026-12-16 10:00\"}]}";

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
     * Seeds the pending reply, builds the screen and waits until the first fragment's list shows
     * one row; the activity goes out through the one-slot array because the method already returns
     * the list.
     */
    private RecyclerView openPending(TaskActivity[] holder) {
        server.setData(PROCESS, PENDING);
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        holder[0] = activity;
        RecyclerView[] list = new RecyclerView[1];
        Idle.until(() -> {
            // Early polls can find the fragment or its view still missing, so both are checked
            // before the lookup by numeric id.
            list[0] = activity.fragments[0] == null || activity.fragments[0].getView() == null ? null
                    : activity.fragments[0].getView().findViewById(2131231835);
            return list[0] != null && list[0].getChildCount() == 1;
        });
        return list[0];
    }

    @Test
    public void pendingOrderIsGivenUpAfterConfirming() {
        TaskActivity[] activity = new TaskActivity[1];
        RecyclerView list = openPending(activity);
        assertEquals("待提交", ((TextView) list.getChildAt(0).findViewById(R.id.tv_flagTip)).getText().toString());
        // the status strip is as wide as its row: the pending count is a whole badge and every label fits its tab
        CommonTabLayout tabs = activity[0].commonTabLayout;
        // The badge turns visible and layout settles on later frames, so sizes are read only after
        // both.
        Idle.until(() -> tabs.getMsgView(0).getVisibility() == View.VISIBLE && !tabs.isLayoutRequested());
        assertEquals(((View) tabs.getParent()).getWidth(), tabs.getWidth());
        assertEquals("1", tabs.getMsgView(0).getText().toString());
        // A badge at least as wide as it is tall shows the count whole rather than squeezed.
        assertTrue(tabs.getMsgView(0).getWidth() >= tabs.getMsgView(0).getHeight());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = tabs.getTitleView(i);
            Layout label = title.getLayout();
            // Each title must sit on an unellipsized first line no wider than its tab's container.
            assertTrue(title.getText().toString(), label.getEllipsisCount(0) == 0
                    && label.getLineWidth(0) <= ((View) title.getParent()).getWidth());
        }
        // The reload count before giving up, so the wait below can expect exactly one more list
        // request.
        int loads = server.requests(PROCESS).size();

        list.getChildAt(0).findViewById(R.id.item_rejected).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The tap only opens the dialog; nothing is posted until it is confirmed.
        assertTrue(server.requests(ApiPaths.taskApplyGiveUpPath).isEmpty());
        // The reload after giving up must find an empty list, so the reply is swapped before
        // confirming.
        server.setData(PROCESS, "{\"total\":0,\"processCount\":0,\"records\":[]}");
        dialog.findViewById(R.id.dialog_confirm_r).performClick();

        // Confirming posts the give-up and then reloads the pending list exactly once.
        Idle.until(() -> !server.requests(ApiPaths.taskApplyGiveUpPath).isEmpty() && server.requests(PROCESS).size() == loads + 1);
        assertTrue(server.requests(ApiPaths.taskApplyGiveUpPath).get(0).body.contains("\"submitId\":\"s77\""));
        // The empty reply leaves a single child, a view that holds the no-pending text and is
        // found by its numeric id.
        Idle.until(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(2131232142) != null);
        assertEquals("没有待处理任务", ((TextView) list.getChildAt(0).findViewById(2131232142)).getText().toString());
    }

    /** A first page of 20 pending orders out of 21. */
    private static String firstOfTwoPages() {
        // Ids run from 201 to 220 and submit ids from s1 to s20; the tests serve this same page
        // again as page 2, so the adapter ends at 40.
        StringBuilder page = new StringBuilder("{\"total\":21,\"records\":[");
        for (int i = 1; i <= 20; i++) {
            page.append(i == 1 ? "" : ",").append("{\"id\":\"").append(200 + i).append("\",\"submitId\":\"s").append(i)
                    .append("\",\"title\":\"Task ").append(i).append("\",\"checkStaus\":0,\"amount\":300,\"typeId\":\"2\"}");
        }
        return page.append("]}").toString();
    }

    @Test
    public void givingUpAfterReadingOnReloadsTheFirstPage() {
        server.setData(ApiPaths.taskApplyMySubPath, firstOfTwoPages());
        // tabIndex 2 opens the third tab, whose fragment requests the mySub path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class).putExtra("tabIndex", 2);
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
        Idle.until(() -> activity.fragments[2] != null && activity.fragments[2].getView() != null
                && ((RecyclerView) activity.fragments[2].getView().findViewById(2131231835)).getChildCount() > 0);
        RecyclerView list = activity.fragments[2].getView().findViewById(2131231835);
        // the user reads down to the foot of the list and swipes up for the second page, then gives up the first order
        list.scrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idle();
        // Swipe repeats the upward swipe until a second request has gone out.
        Swipe.until(activity, list, true, () -> server.requests(ApiPaths.taskApplyMySubPath).size() == 2);
        // The same 20 records come back for page 2, so both pages make 40 items.
        Idle.until(() -> list.getAdapter().getItemCount() == 40);
        // The reload after giving up gets the one-record reply, so the list can shrink to 1.
        server.setData(ApiPaths.taskApplyMySubPath, PENDING);
        list.scrollToPosition(0);
        // Row 0 is bound again only after the scroll is laid out, so its holder is awaited before
        // its button is clicked.
        Idle.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_rejected).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r).performClick();

        // The third request is the reload after the give-up; it must ask for page 1 rather than
        // carry on at page 3.
        Idle.until(() -> server.requests(ApiPaths.taskApplyMySubPath).size() == 3);
        String body = server.requests(ApiPaths.taskApplyMySubPath).get(2).body;
        assertTrue(body, body.contains("\"page\":1"));
        Idle.until(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aSubmittedTaskAfterReadingOnReloadsTheFirstPageOnReturn() {
        server.setData(ApiPaths.taskApplyMySubPath, firstOfTwoPages());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class).putExtra("tabIndex", 2);
        // The controller is kept so the screen can be paused and resumed after the event.
        ActivityController<TaskActivity> controller = Robolectric.buildActivity(TaskActivity.class, intent).setup();
        TaskActivity activity = controller.get();
        Idle.until(() -> activity.fragments[2] != null && activity.fragments[2].getView() != null
                && ((RecyclerView) activity.fragments[2].getView().findViewById(2131231835)).getChildCount() > 0);
        RecyclerView list = activity.fragments[2].getView().findViewById(2131231835);
        list.scrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idle();
        Swipe.until(activity, list, true, () -> server.requests(ApiPaths.taskApplyMySubPath).size() == 2);
        Idle.until(() -> list.getAdapter().getItemCount() == 40);

        // a task is submitted on another screen, then the user comes back to the list
        EventBus.getDefault().post(new TaskSubmittedEvent());
        controller.pause().resume();
        // the pages beside it reload too; this one asks for its first page again
        String[] body = new String[1];
        // Each poll takes the recorded requests, drops the two paging requests and keeps only
        // those with status 1, the status this tab sends, so the other tabs' reloads are ignored.
        Idle.until(() -> {
            List<StubServer.Request> asked = server.requests(ApiPaths.taskApplyMySubPath);
            asked.subList(0, 2).clear();
            asked.removeIf(request -> !request.body.contains("\"status\":1"));
            body[0] = asked.isEmpty() ? null : asked.get(0).body;
            return body[0] != null;
        });
        assertTrue(body[0], body[0].contains("\"page\":1"));
        // With page 1 reloaded on its own, the adapter drops from 40 back to the 20 records of
        // that page.
        Idle.until(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void pendingOrderOpensItsTaskToSubmit() {
        TaskActivity[] activity = new TaskActivity[1];
        RecyclerView list = openPending(activity);
        // The task id and the submit id in the started intent come from the pending record's id
        // and submitId.
        list.getChildAt(0).findViewById(R.id.fl_goSubmit).performClick();
        Intent next = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals(NewTaskDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra(AppConstants.taskIdKey));
        assertEquals("s77", next.getStringExtra(AppConstants.submitIdKey));
    }

    @Test
    public void tabFromTheIntentListsThatStatus() {
        server.setData(ApiPaths.taskApplyMySubPath, "{\"total\":1,\"records\":[{\"id\":\"103\",\"submitId\":\"s78\","
                + "\"title\":\"Write a review\",\"checkStaus\":1,\"amount\":80,\"taskNo\":\"T103\",\"typeId\":\"3\",\"typeName\":\"Review\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class).putExtra("tabIndex", 2);
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
        Idle.until(() -> activity.fragments[2] != null && activity.fragments[2].getView() != null
                && ((RecyclerView) activity.fragments[2].getView().findViewById(2131231835)).getChildCount() == 1);
        String body = server.requests(ApiPaths.taskApplyMySubPath).get(0).body;
        // The first request sends the tab's status 1, the signed-in user's id 10001 and page 1.
        assertTrue(body, body.contains("\"status\":1") && body.contains("\"userId\":\"10001\"") && body.contains("\"page\":1"));
        RecyclerView list = activity.fragments[2].getView().findViewById(2131231835);
        assertEquals("审核中", ((TextView) list.getChildAt(0).findViewById(R.id.tv_flagTip)).getText().toString());

        // a pull on the list asks for its first page again
        Swipe.until(activity, list, false, () -> server.requests(ApiPaths.taskApplyMySubPath).size() == 2);
        // The second request, made by the downward pull, must again be page 1 with the same
        // status.
        body = server.requests(ApiPaths.taskApplyMySubPath).get(1).body;
        assertTrue(body, body.contains("\"status\":1") && body.contains("\"page\":1"));
    }
}
