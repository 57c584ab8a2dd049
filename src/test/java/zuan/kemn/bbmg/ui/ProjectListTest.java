/*
 * Checks that tapping the second tab of the project list sends a new list request carrying orderBy
 * 1. A bare FragmentActivity hosts ProjectFragment, and the stub server answers every list request
 * with an empty page, so only the request bodies matter. The test counts list requests to know
 * when each load has gone out.
 */
package zuan.kemn.bbmg.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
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
import zuan.kemn.bbmg.ui.prj.ProjectFragment;

/** Project list: the tabs above it choose the order the server lists projects in. */
@RunWith(RobolectricTestRunner.class)
public class ProjectListTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
    }

    @After
    public void tearDown() {
        // Runs work still queued on the main looper so it finishes inside this test rather than
        // spilling into the next one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theNewestTabAsksForTheNewestOrder() {
        server.setData(ApiPaths.userPrjQueryPrjListPath, "{\"total\":0,\"records\":[]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProjectFragment projects = new ProjectFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, projects).commitNow();
        // The first list request is awaited only after the fragment is marked visible, so the tap
        // below is known to produce the second request, which is read at index 1.
        projects.setUserVisibleHint(true);
        Idle.until(() -> server.requests(ApiPaths.userPrjQueryPrjListPath).size() == 1);

        // the user scrolls the tab strip to "最新发布" and taps it
        RecyclerView tabs = projects.getView().findViewById(R.id.tab_rcy);
        tabs.scrollToPosition(1);
        Idle.until(() -> tabs.findViewHolderForAdapterPosition(1) != null);
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        Idle.until(() -> server.requests(ApiPaths.userPrjQueryPrjListPath).size() == 2);
        assertTrue(server.requests(ApiPaths.userPrjQueryPrjListPath).get(1).body.contains("\"orderBy\":1"));
    }
}
