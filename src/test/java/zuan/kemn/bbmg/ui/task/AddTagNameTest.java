/*
 * Checks the project-name field of AddTagNameActivity under Robolectric: an appended emoji is
 * taken back out with a toast, and text appended past the limit is cut at 15 characters.
 */
package zuan.kemn.bbmg.ui.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zuan.kemn.bbmg.ui.AppServer;

/** The project name of a task being published: no emoji, at most 15 characters. */
@RunWith(RobolectricTestRunner.class)
public class AddTagNameTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void projectNameRefusesEmojiAndStopsAtFifteenCharacters() throws IOException {
        AppServer.signedIn();
        AddTagNameActivity activity = Robolectric.buildActivity(AddTagNameActivity.class).setup().get();
        // The emoji, a surrogate pair, is removed while the letters appended before it stay.
        activity.btn_search.append("Shop\uD83D\uDE00");
        // The filter's toast is posted, so the looper runs before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Shop", activity.btn_search.getText().toString());
        assertEquals("请输入字母，数字，文字，标点符号，禁止输入表情符号", ShadowToast.getTextOfLatestToast());

        activity.btn_search.append("abcdefghijklmnopq");
        // 4 letters are already there and 17 are appended: only 11 fit, giving 15, and the other 6
        // are dropped.
        assertEquals("Shopabcdefghijk", activity.btn_search.getText().toString());
    }
}
