package zuan.kemn.bbmg.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import app.CommonWebActivity;
import app.R;
import app.TaskWebActivity;
import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.game.QuestionWebActivity;
import zuan.kemn.bbmg.ui.task.PublishMangerActivity;

/** The web pages and the rank and one-hour screens: the back control closes each; share-rank's right control opens publish management and a pull reloads its list. */
@RunWith(RobolectricTestRunner.class)
public class WebAndRankScreensTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void backCloses(Class<? extends Activity> screen, int back) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        activity.findViewById(back).performClick();
        assertTrue(screen.getSimpleName(), activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backClosesEachScreen() {
        backCloses(CommonWebActivity.class, R.id.ll_left);
        backCloses(TaskWebActivity.class, R.id.ll_left);
        backCloses(QuestionWebActivity.class, R.id.iv_back);
        backCloses(OneHourTaskActivity.class, R.id.ll_left);
        backCloses(ShareTaskRankActivity.class, R.id.ll_left);
    }

    @Test
    public void shareRankRightOpensPublishManagement() {
        ShareTaskRankActivity activity = Robolectric.buildActivity(ShareTaskRankActivity.class).setup().get();
        activity.findViewById(R.id.ll_right).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublishMangerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("tabIndex", 0));
    }

    @Test
    public void shareRankListIsPulledToLoadAgain() {
        ShareTaskRankActivity activity = Robolectric.buildActivity(ShareTaskRankActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy_task_list);
        Idle.until(() -> list.getChildCount() > 0);
        Idle.until(() -> lists() == 1);
        Swipe.until(activity, list, false, () -> lists() == 2);
    }

    /** The requests for the share rank's list (typeId 4, first page); the header's top tasks ask typeId 2. */
    private long lists() {
        return server.requests(ApiPaths.taskPoolNewTagsPath).stream()
                .filter(r -> r.body.contains("\"typeId\":4") && r.body.contains("\"page\":1")).count();
    }
}
