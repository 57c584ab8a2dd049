package zuan.kemn.bbmg.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.ui.Idle;

/** Follows and fans (U14): the two lists switch by tab; member plans (U12): the plans list and a tap picks one. */
@RunWith(RobolectricTestRunner.class)
public class FollowAndMemberTest {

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
    public void followsOpenFirstAndTheFansTabShowsTheFans() {
        FollowActivity activity = Robolectric.buildActivity(FollowActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment follows = activity.getSupportFragmentManager().findFragmentByTag("meFollowFragment");
        assertTrue(follows instanceof MeFollowFragment && follows.isVisible());
        assertEquals(activity.findViewById(R.id.fl_container), follows.getView().getParent());

        // the tab strip holds one tab view per title
        View fansTab = ((ViewGroup) activity.tabLayout.getChildAt(0)).getChildAt(1);
        assertTrue(fansTab.getWidth() > 0 && fansTab.getHeight() > 0);
        fansTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fans = activity.getSupportFragmentManager().findFragmentByTag("followMeFragment");
        assertTrue(fans instanceof FollowMyFragment && fans.isVisible());
        assertFalse(follows.isVisible());
        Idle.until(() -> server.requests(ApiPaths.userMyIntrestedPath).stream().anyMatch(r -> r.body.contains("\"flag\":1")));
    }

    @Test
    public void memberPlansAreListedAndATapPicksOne() {
        server.setData(ApiPaths.userLevelNewConfigPath, "{\"user\":{\"alias\":\"u\",\"userId\":\"10001\",\"memberType\":-1},"
                + "\"userSubmembers\":[{\"id\":1,\"name\":\"铜牌\",\"monthAmout\":1000,\"info\":\"多赚{5}%\"},"
                + "{\"id\":2,\"name\":\"银牌\",\"monthAmout\":3000}]}");
        MemberCenterActivity activity = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SbMemberFragment plans = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SbMemberFragment) {
                plans = (SbMemberFragment) fragment;
            }
        }
        SbMemberFragment sb = plans;
        Idle.until(() -> sb.rcy_sb.getChildCount() == 2);
        View second = sb.rcy_sb.getChildAt(1);
        assertEquals("银牌", ((TextView) second.findViewById(R.id.tv_user)).getText().toString());
        assertEquals("30", ((TextView) second.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("多赚5%", ((TextView) sb.rcy_sb.getChildAt(0).findViewById(R.id.tv_des)).getText().toString());

        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("银牌", sb.memberAdapter.getSelectedItem().getName());
        assertTrue(sb.rcy_sb.getChildAt(1).findViewById(R.id.ll_member_info).isSelected());
    }
}
