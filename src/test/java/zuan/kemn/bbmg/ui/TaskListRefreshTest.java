/*
 * Runs the new-hand task list against the stub server's list answer, counting quick-search
 * requests to tell the first load from a refresh. One test reads the rows, opens the second row's
 * task and forces a refresh. The other swaps in an empty page to reach the empty view.
 */
package zuan.kemn.bbmg.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.ui.task.NewHandTaskActivity;
import zuan.kemn.bbmg.util.AppConstants;

/** A task list screen shows the server's rows, opens a row's task, and refreshes on a pull. */
@RunWith(RobolectricTestRunner.class)
public class TaskListRefreshTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.start();
    }

    @Test
    public void newHandTasksShowRowsOpenDetailAndRefresh() {
        NewHandTaskActivity activity = Robolectric.buildActivity(NewHandTaskActivity.class).setup().get();
        RecyclerView list = activity.findViewById(2131231144);
        Idle.until(() -> list.getChildCount() == 2);
        assertEquals("Download and sign up", ((TextView) list.getChildAt(0).findViewById(2131232443)).getText().toString());
        assertEquals(1, server.requests(ApiPaths.taskViewQuickSearchPath).size());

        // The second row's task is expected to carry id 104; clicking it starts
        // NewTaskDetailActivity with that id as its extra.
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewTaskDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("104", opened.getStringExtra(AppConstants.taskIdKey));

        SmartRefreshLayout refresh = activity.findViewById(2131231936);
        // autoRefresh returns true only when it starts a refresh, so this also shows no load was
        // still running. The refresh must ask for page 1 again.
        assertTrue(refresh.autoRefresh());
        Idle.until(() -> server.requests(ApiPaths.taskViewQuickSearchPath).size() == 2);
        assertTrue(server.requests(ApiPaths.taskViewQuickSearchPath).get(1).body.contains("\"page\":1"));
        // a finished refresh lets the next one start
        Idle.until(refresh::autoRefresh);
    }

    @Test
    public void emptyFirstPageShowsTheEmptyView() {
        server.setData(ApiPaths.taskViewQuickSearchPath, "{\"total\":0,\"records\":[]}");
        NewHandTaskActivity activity = Robolectric.buildActivity(NewHandTaskActivity.class).setup().get();
        RecyclerView list = activity.findViewById(2131231144);
        // An empty page leaves one child in the list, the empty view, whose text is read below.
        Idle.until(() -> list.getChildCount() == 1);
        assertEquals("暂无数据", ((TextView) list.getChildAt(0).findViewById(2131232142)).getText().toString());
    }
}
