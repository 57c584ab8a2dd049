/*
 * Robolectric tests of the wz shell, each against the signed-in StubServer from setUp. They cover
 * WzMainActivity's tab bar, pager and me page, plus the logout and delete-account flows of
 * WzSetActivity. Tests wait with Idle.until until pages counts the four page fragments. They then
 * tap through tap, which requires a visible, sized control and drains the main looper around the
 * click. Server failures are set with setError and checked through the toast text and whether the
 * session stays.
 */
package zuan.kemn.bbmg.wz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.LoginActivity;
import zuan.kemn.bbmg.ui.me.VerificationNameActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** The wz shell: the four tabs of WzMainActivity and logging out from its settings. */
@RunWith(RobolectricTestRunner.class)
public class WzShellTest {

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
    public void fourTabsShowTheirPagesAndHighlightTheirButton() {
        WzMainActivity activity = Robolectric.buildActivity(WzMainActivity.class).setup().get();
        Idle.until(() -> pages(activity) == 4);
        assertTrue(activity.iv_home.isSelected());
        // The three arrays are parallel: step i taps tabs[i], expects pager item pages[i] and a
        // selected marks[i]; home comes last, so the loop also checks returning to page 0.
        int[] tabs = {R.id.lay_society, R.id.lay_msg, R.id.lay_my, R.id.lay_home};
        int[] pages = {1, 2, 3, 0};
        View[] marks = {activity.iv_society, activity.iv_msg, activity.iv_my, activity.iv_home};
        for (int i = 0; i < tabs.length; i++) {
            tap(activity.findViewById(tabs[i]));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i], activity.viewPager.getCurrentItem());
            assertTrue(marks[i].isSelected());
            // The home label is selected only while page 0 shows, e.g. false after the society tab
            // (page 1), true after the home tab.
            assertEquals(pages[i] == 0, activity.tv_home.isSelected());
        }

        tap(activity.findViewById(R.id.lay_release));
        // Publish does not move the pager; it starts WzPbActivity.
        assertEquals(WzPbActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void meGetMoneyExplainsTheMinimum() {
        WzMainActivity activity = Robolectric.buildActivity(WzMainActivity.class).setup().get();
        Idle.until(() -> pages(activity) == 4);
        tap(activity.findViewById(R.id.lay_my));
        tap(activity.findViewById(R.id.tv_get_money));
        // The minimum-amount dialog may appear only after looper work, so the test waits until it
        // is showing.
        Idle.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("提现金额需要大于1元",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title_r)).getText().toString());
    }

    @Test
    public void verificationOpensForTheNextUserWhenTheirProfileFailsToLoad() {
        // The first user's profile, with identity 1, served before the failure set up below.
        server.setData(ApiPaths.userMyCenter2Path, "{\"alias\": \"Verified user\", \"identity\": 1}");
        ActivityController<WzMainActivity> controller =
                Robolectric.buildActivity(WzMainActivity.class).setup();
        WzMainActivity activity = controller.get();
        Idle.until(() -> pages(activity) == 4);
        tap(activity.findViewById(R.id.lay_my));
        Idle.until(() -> "Verified user".equals(((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString()));

        shadowOf(Looper.getMainLooper()).idle();
        // Counts the profile requests so far, so the wait below can tell a new request from the
        // earlier ones.
        int loads = server.requests(ApiPaths.userMyCenter2Path).size();
        // The profile path now fails, and a different user id and token are stored, as if another
        // user had signed in.
        server.setError(ApiPaths.userMyCenter2Path, 500, 0, "服务器繁忙");
        AppUtils.putStringPref(AppConstants.loginUserIdKey, "10002");
        AppUtils.putStringPref(AppConstants.tokenKey, "next-token");
        // Pausing and resuming makes the activity go through its resume path, which the wait
        // expects to request the profile again.
        controller.pause().resume();
        Idle.until(() -> server.requests(ApiPaths.userMyCenter2Path).size() > loads);
        // With the new user's profile not loaded, tapping the data row has to open name
        // verification rather than keep the first user's identity.
        tap(activity.findViewById(R.id.user_ry_data_info));
        assertEquals(VerificationNameActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Taps a control as a user does: it has to be on screen with a size once laid out. The looper
     * runs before and after, so ButterKnife's one-tap guard is open again for the next tap.
     */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // Fails the test instead of clicking a hidden or zero-sized view, because performClick
        // still runs the listener on such a view.
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The pager's pages that are in place: home, find, messages and me. */
    private static int pages(WzMainActivity activity) {
        int n = 0;
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only these four fragment types count, so other fragments in the manager cannot
            // satisfy the wait early; each instance adds one.
            if (fragment instanceof WzHomeFragment || fragment instanceof WzFindFragment
                    || fragment instanceof WzMsgFragment || fragment instanceof WzMyFragment) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void signedOutMessagesTabAndPublishAskForSignIn() {
        // An empty token is the signed-out state under test; the clicks below call performClick
        // directly and read results without waiting.
        AppUtils.putStringPref(AppConstants.tokenKey, "");
        WzMainActivity activity = Robolectric.buildActivity(WzMainActivity.class).setup().get();
        activity.findViewById(R.id.lay_msg).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The refused messages tab leaves the pager on the home page.
        assertEquals(0, activity.viewPager.getCurrentItem());
        activity.findViewById(R.id.lay_release).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutAsksThenClearsTheSessionAndCloses() {
        WzSetActivity activity = Robolectric.buildActivity(WzSetActivity.class).setup().get();
        tap(activity.findViewById(R.id.tv_logout));
        // The confirm button of the question dialog; the logout request is expected only after it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r).performClick();
        Idle.until(activity::isFinishing);
        assertEquals(1, server.requests(ApiPaths.userLogoutPath).size());
        // The default "x" tells a missing token apart from one cleared to the empty string.
        assertEquals("", AppUtils.getStringPref(AppConstants.tokenKey, "x"));
        assertFalse(AppUtils.isLoggedIn());
    }

    @Test
    public void aRefusedLogOutSaysWhyAndKeepsTheSession() {
        // A 500 whose message the screen is expected to show as a toast.
        server.setError(ApiPaths.userLogoutPath, 500, 0, "退出失败");
        WzSetActivity activity = Robolectric.buildActivity(WzSetActivity.class).setup().get();
        tap(activity.findViewById(R.id.tv_logout));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r).performClick();
        Idle.until(() -> "退出失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(AppUtils.isLoggedIn());
    }

    @Test
    public void deleteAccountAsksThenShowsTheServerRefusal() {
        // The refusal message is expected as the toast, and the session must stay in place.
        server.setError(ApiPaths.userCanclePath, 500, 0, "账户有未完成的任务");
        WzSetActivity activity = Robolectric.buildActivity(WzSetActivity.class).setup().get();
        tap(activity.findViewById(R.id.tv_cancel_account));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r).performClick();
        Idle.until(() -> "账户有未完成的任务".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(AppUtils.isLoggedIn());
    }
}
