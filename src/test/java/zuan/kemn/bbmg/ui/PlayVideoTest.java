/*
 * Robolectric tests for PlayVideoWbActivity, opened through open with a video URL and the
 * isCmpVideo flag. setUp signs a user in on a fresh stub server, registers the URL's media info
 * with ShadowMediaPlayer, and makes every player it creates emulate invalid-state errors. One test
 * leaves the timed video early and checks that no welfare view request is sent; the other checks
 * that playback continues after a pause and resume.
 */
package zuan.kemn.bbmg.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.util.AppConstants;

/** The video screen: the newcomer's timed video and the guide video, started as their callers start them. */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoTest {

    private static final String URL = "https://media.example/public/scx264.mp4";

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
        // Registers the URL with a 600,000 ms duration and no preparation delay, so the player can
        // prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // as a real player: a call in the wrong state puts it in the error state
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
    }

    /**
     * isCmpVideo true opens the timed video; false opens the guide video.
     */
    private static ActivityController<PlayVideoWbActivity> open(boolean isCmpVideo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoWbActivity.class)
                .putExtra("isCmpVideo", isCmpVideo)
                .putExtra(AppConstants.videoUrlKey, URL);
        return Robolectric.buildActivity(PlayVideoWbActivity.class, intent).setup();
    }

    @Test
    public void leavingBeforeTheTimeIsUpReportsNothing() throws InterruptedException {
        ActivityController<PlayVideoWbActivity> controller = open(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        controller.get().findViewById(R.id.ivBack).performClick();
        controller.pause().stop().destroy();
        // After 100 more seconds of looper time (130 s in all) and two wall-clock seconds for
        // background threads, the server must have logged no view request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
        Thread.sleep(2000);
        assertEquals(0, server.requests(ApiPaths.userWelfareCmpViewPath).size());
    }

    @Test
    public void playbackResumesAfterTheAppComesBack() {
        ActivityController<PlayVideoWbActivity> controller = open(false);
        PlayVideoWbActivity activity = controller.get();
        Idle.until(activity::isPlaying);
        // The pause and resume run through the activity lifecycle before the play call, so the
        // check covers the player's state after the app returns.
        controller.pause().resume();
        // what the controller's play button calls
        activity.start();
        assertTrue(activity.isPlaying());
    }
}
