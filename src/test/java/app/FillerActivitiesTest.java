/*
 * Robolectric test over a fixed list of 27 activity classes. For each one, it checks that the
 * package manager resolves an explicit intent to it and that, after setup, its content view holds
 * exactly one child. It then checks that a fixed resource id has type layout, and that the id
 * resource named ALT resolves to a fixed value in the app package.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The one-layout filler activities are registered, and each opens the layout that its id names. */
@RunWith(RobolectricTestRunner.class)
public class FillerActivitiesTest {

    private static final List<Class<? extends Activity>> FILLERS = Arrays.asList(
            app.pages.FirstPageActivity.class, app.pages.SecondPageActivity.class, app.pages.ThirdPageActivity.class,
            app.screens.FirstScreenActivity.class, app.screens.SecondScreenActivity.class, app.screens.ThirdScreenActivity.class,
            app.views.FirstViewActivity.class, app.views.SecondViewActivity.class, app.views.ThirdViewActivity.class,
            app.placeholder.FirstPlaceholderActivity.class, app.placeholder.SecondPlaceholderActivity.class,
            app.placeholder.ThirdPlaceholderActivity.class,
            app.panels.FirstPanelActivity.class, app.panels.SecondPanelActivity.class, app.panels.ThirdPanelActivity.class,
            zuan.kemn.app.screens.FirstScreenActivity.class, zuan.kemn.app.screens.SecondScreenActivity.class,
            zuan.kemn.app.screens.ThirdScreenActivity.class,
            zuan.kemn.bbmg.pages.PlainPageActivity.class, zuan.kemn.bbmg.pages.SimplePageActivity.class,
            zuan.kemn.bbmg.pages.StaticPageActivity.class,
            zuan.kemn.bbmg.screens.FirstLayoutActivity.class, zuan.kemn.bbmg.screens.SecondLayoutActivity.class,
            zuan.kemn.bbmg.screens.ThirdLayoutActivity.class,
            zuan.kemn.bbmg.bmchxe4.Hybnoa0Activity.class, zuan.kemn.bbmg.bmchxe4.Ughjxc2Activity.class,
            zuan.kemn.bbmg.bmchxe4.Vgihrb1Activity.class);

    @Test
    public void everyFillerActivityOpensItsLayout() {
        // Adding or removing an entry without updating 27 fails here, before any activity is
        // built.
        assertEquals(27, FILLERS.size());
        for (Class<? extends Activity> filler : FILLERS) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), filler);
            // resolveActivity returns null for an activity not declared in the manifest; the class
            // name serves as the failure message.
            assertNotNull(filler.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
            // setup drives the activity through create, start and resume, so any setContentView
            // call in onCreate has already run.
            Activity activity = Robolectric.buildActivity(filler, intent).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // android.R.id.content is the frame that setContentView fills, so exactly one child
            // means one root view was set.
            assertEquals(filler.getName(), 1, content.getChildCount());
        }
        // Both ids are compared as literal constants, so the test fails whenever the generated
        // resource ids change.
        assertEquals("layout", RuntimeEnvironment.getApplication().getResources().getResourceTypeName(2131427956));
        assertEquals(2131230720, RuntimeEnvironment.getApplication().getResources()
                .getIdentifier("ALT", "id", RuntimeEnvironment.getApplication().getPackageName()));
    }
}
