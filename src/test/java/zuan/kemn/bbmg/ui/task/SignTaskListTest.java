/*
 * Checks the rows of the sign-in campaign task list. The list request must carry the sign id from
 * the intent. The go-submit control of an open row opens the task detail, and the control on a
 * rejected row opens the order detail. Give-up must post the row's submission and reload the list.
 * Each check reads the intent the activity started last or the requests the stub server recorded.
 */
package zuan.kemn.bbmg.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.util.AppConstants;

/** Sign-in campaign tasks: a row's go-submit, give-up and rejected controls do their jobs. */
@RunWith(RobolectricTestRunner.class)
public class SignTaskListTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void campaignTaskRowsSubmitGiveUpAndOpenTheRejection() {
        // Row one is open (checkStaus 0) and row two rejected (checkStaus 3). Their task ids and
        // submit ids are what the intents and bodies must carry.
        server.setData(ApiPaths.taskSignListTasksPath, "[{\"id\":\"t1\",\"submitId\":\"s1\",\"checkStaus\":0,\"title\":\"关注\"},"
                + "{\"id\":\"t2\",\"submitId\":\"s2\",\"checkStaus\":3,\"title\":\"下载\"}]");
        // The component is set by package and class name. The extras give sign id 5, and day 2 as
        // both the sign day and the current day.
        Intent intent = new Intent().setClassName("app", SignTaskListActivity.class.getName())
                .putExtra("sign_id", 5).putExtra("sign_day", 2).putExtra("current_sign_day", 2);
        SignTaskListActivity activity = Robolectric.buildActivity(SignTaskListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Idle.until(() -> list.getChildCount() == 2);
        assertTrue(server.requests(ApiPaths.taskSignListTasksPath).get(0).body.contains("\"signId\":5"));

        list.getChildAt(0).findViewById(R.id.fl_goSubmit).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("t1", detail.getStringExtra(AppConstants.taskIdKey));
        // The default of -1 makes a missing sign_type fail instead of reading as 0.
        assertEquals(0, detail.getIntExtra("sign_type", -1));

        list.getChildAt(1).findViewById(R.id.fl_toCall).performClick();
        Intent rejected = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderTaskDetailActivity.class.getName(), rejected.getComponent().getClassName());
        // The rejected row passes its submit id, s2, not its task id.
        assertEquals("s2", rejected.getStringExtra(AppConstants.submitIdKey));

        // giving up sends the submission and reloads the list
        list.getChildAt(0).findViewById(R.id.item_rejected).performClick();
        // Two list requests: the first load and the reload after giving up.
        Idle.until(() -> server.requests(ApiPaths.taskSignListTasksPath).size() == 2);
        assertTrue(server.requests(ApiPaths.taskApplyGiveUpPath).get(0).body.contains("\"submitId\":\"s1\""));
    }
}
