/*
 * Drives the About screen through Robolectric and checks, from the intents it queues, which page
 * each row starts and that the back icon finishes the activity.
 */
package zuan.kemn.bbmg.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.CommonWebActivity;
import app.R;

/** About: the agreement, privacy and rules rows open their pages, and the back icon closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void rowsOpenTheirPages() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.agreementText).performClick();
        // getNextStartedActivity takes the oldest queued intent off the list, so each click is
        // read right after it happens; reading later would pair a row with another row's intent.
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("用户协议", page.getStringExtra("title"));
        about.findViewById(R.id.privacyText).performClick();
        assertEquals("隐私政策", shadowOf(about).getNextStartedActivity().getStringExtra("title"));
        about.findViewById(R.id.contactText).performClick();
        // The contact row is told apart only by its integer extra, and a missing extra reads as
        // the default 0, which fails here.
        assertEquals(502, shadowOf(about).getNextStartedActivity().getIntExtra("web_intent_type", 0));

        about.findViewById(R.id.iv_left).performClick();
        assertTrue(about.isFinishing());
    }
}
