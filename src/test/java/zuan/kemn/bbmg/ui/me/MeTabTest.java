package zuan.kemn.bbmg.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.change.MeFragment;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.LoginActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** The Me tab: its entries open their screens for a signed-in user, and send a signed-out one to login. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    private StubServer server;
    private FragmentActivity host;

    @Before
    public void setUp() throws IOException {
        server = AppServer.start();
    }

    private View openMeTab() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeFragment me = new MeFragment();
        me.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        return me.getView();
    }

    private String tap(View tab, int id) {
        tab.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void entriesOpenTheirScreens() {
        AppUtils.putStringPref(AppConstants.loginUserIdKey, "10001");
        AppUtils.putStringPref(AppConstants.tokenKey, "stub-token");
        View tab = openMeTab();
        TextView name = tab.findViewById(R.id.tv_user_name);
        Idle.until(() -> "Test user".contentEquals(name.getText()));

        tab.findViewById(R.id.tv_user_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent profile = shadowOf(host).getNextStartedActivity();
        assertEquals(PersonSettingActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.hasExtra(AppConstants.centerInfoKey));
        assertEquals(MemberCenterActivity.class.getName(), tap(tab, R.id.tv_member_open));
        assertEquals(ContactServiceActivity.class.getName(), tap(tab, R.id.tv_service));
    }

    @Test
    public void signedOutEntryLeadsToLogin() {
        AppUtils.clearLoginInfo();
        View tab = openMeTab();
        assertEquals(LoginActivity.class.getName(), tap(tab, R.id.tv_member_open));
        assertEquals("你尚未登录，请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(ApiPaths.userMyCenter2Path).isEmpty());
    }
}
