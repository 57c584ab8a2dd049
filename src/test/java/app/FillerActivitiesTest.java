package app;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import app.panels.FirstPanelActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The one-layout filler activities open the layout that their numeric id names. */
@RunWith(RobolectricTestRunner.class)
public class FillerActivitiesTest {

    @Test
    public void fillerActivityOpensItsPinnedLayout() {
        FirstPanelActivity activity = Robolectric.buildActivity(FirstPanelActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertEquals("layout", activity.getResources().getResourceTypeName(2131427956));
        assertEquals(2131230720, activity.getResources().getIdentifier("ALT", "id", activity.getPackageName()));
    }
}
