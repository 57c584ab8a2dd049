package zuan.kemn.bbmg.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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
import zuan.kemn.bbmg.game.QuestionWebActivity;
import zuan.kemn.bbmg.ui.task.PublishMangerActivity;

/** The web pages and the rank and one-hour screens: the back control closes each; share-rank's right control opens publish management. */
@RunWith(RobolectricTestRunner.class)
public class WebAndRankScreensTest {

    @Before
    public void setUp() throws IOException {
        AppServer.signedIn();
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
}
