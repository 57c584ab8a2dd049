/*
 * Runs StartActivity and MainActivity under Robolectric against the StubServer from
 * AppServer.start(), whose answers come back on network and io threads. Most waits therefore go
 * through waitFor, which advances the main looper in 500 ms steps and polls until its check gives
 * a value. The start tests cover privacy consent, the splash's config and start requests with
 * headers checked by assertSigned, and which shell opens. The other tests cover the main tabs, the
 * draggable order button, the home menu and the task dialogs. Static state such as
 * AppConstants.defaultType and RecommendConfig outlives a test, so setUp and a finally block put
 * it back.
 */
package zuan.kemn.bbmg.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.MainApplication;
import app.R;
import app.widget.dialog.PrivateTipDialog;
import app.widget.dialog.SimpleTaskDialog;
import app.widget.dialog.WithdrawDialog;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.DynamicMainFragment;
import zuan.kemn.bbmg.ui.LoginActivity;
import zuan.kemn.bbmg.ui.redpacket.RedPacketHallActivity;
import zuan.kemn.bbmg.ui.task.TaskDealActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.RecommendConfig;
import zuan.kemn.bbmg.wz.WzMainActivity;

/** The program's start as a user meets it: splash, privacy consent, start config, then the main shell. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * Reassigned in setUp; first and the tests read its recorded requests.
     */
    private StubServer server;

    @Before
    public void setUp() throws IOException {
        // Unlike the promotion tests, no one is signed in unless a test stores a token.
        server = AppServer.start();
        // as a new process has it
        AppConstants.defaultType = 1;
    }

    @Test
    public void firstStartAgreesToPrivacyAndOpensTheTaskApp() throws InterruptedException {
        // The application under test is the program's own MainApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivateTipDialog);
        assertTrue(dialog.isShowing());
        // Nothing is requested while the consent dialog waits for an answer.
        assertNull(first(ApiPaths.sysConfigPath));

        // btn_bind agrees: the dialog closes and isPrivateKey is stored as 1.
        dialog.findViewById(R.id.btn_bind).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, AppUtils.getIntPref(AppConstants.isPrivateKey, 0));

        // no device id here: the splash goes on after its 5 s wait, at once after the answer
        Intent next = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        // A first start with the default answer opens MainActivity and finishes the splash.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // defaultType goes from 1 to 0 here; with cg 1 in the start answer, the next test opens
        // WzMainActivity and defaultType stays 1.
        assertEquals(0, AppConstants.defaultType);

        StubServer.Request config = waitFor(() -> first(ApiPaths.sysConfigPath));
        // The config call is a GET signed with null params.
        assertEquals("GET", config.method);
        assertSigned(config, null, ApiPaths.sysConfigPath);
        StubServer.Request start = server.requests(ApiPaths.sysGetByMobileAppsPath).get(0);
        // The start request counts opens: openTimes is 1 on a first start, and the same value is
        // stored in the openTimes pref.
        assertEquals("{\"openTimes\":1}", start.body);
        Map<String, Object> params = new HashMap<>();
        // The map mirrors the body so assertSigned recomputes the same signature.
        params.put("openTimes", 1);
        assertSigned(start, params, ApiPaths.sysGetByMobileAppsPath);
        // not signed in yet: no token header
        assertNull(start.header("token"));
        assertEquals(1, AppUtils.getIntPref("openTimes", 0));
    }

    @Test
    public void signedInReturningUserWithCgNotZeroOpensTheWzShell() throws InterruptedException {
        // A returning user: consent given, the device id flag set and a token stored.
        AppUtils.putIntPref(AppConstants.isPrivateKey, 1);
        AppUtils.putIntPref("is_save_device_id", 1);
        AppUtils.putStringPref(AppConstants.tokenKey, "stub-token");
        // cg 1 in the start answer picks the Wz shell.
        server.setField(ApiPaths.sysGetByMobileAppsPath, "cg", 1);

        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Consent was stored, so no privacy dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(WzMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, AppConstants.defaultType);
        // When signed in, the config request carries the token header.
        assertEquals("stub-token", waitFor(() -> first(ApiPaths.sysConfigPath)).header("token"));

        List<StubServer.Request> starts = server.requests(ApiPaths.sysGetByMobileAppsPath);
        // Exactly one start request goes out, signed and carrying the token.
        assertEquals(1, starts.size());
        assertEquals("stub-token", starts.get(0).header("token"));
        Map<String, Object> params = new HashMap<>();
        params.put("openTimes", 1);
        assertSigned(starts.get(0), params, ApiPaths.sysGetByMobileAppsPath);
    }

    @Test
    public void decliningPrivacyEndsTheSplashWithoutARequest() throws InterruptedException {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // back cannot skip the dialog
        dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());

        // close_btn declines and finishes the splash at once.
        dialog.findViewById(R.id.close_btn).performClick();
        assertTrue(activity.isFinishing());
        // Moves the looper clock past the splash wait and gives other threads time, so a late
        // request or screen start would be recorded before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Thread.sleep(200);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(first(ApiPaths.sysConfigPath));
        assertNull(first(ApiPaths.sysGetByMobileAppsPath));
        // Declining stores no consent.
        assertEquals(0, AppUtils.getIntPref(AppConstants.isPrivateKey, 0));
    }

    @Test
    public void mainScreenHasFiveTabsAndSwitchesToTheTappedOne() throws InterruptedException {
        // Signed out, with no token stored.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.viewPager;
        List<Class<?>> pages = Arrays.asList(HomeFragment.class, MakeMoneyFragment.class, DynamicMainFragment.class,
                FindFragment.class, MeFragment.class);
        List<Class<?>> added = new ArrayList<>();
        // Polls until all five page fragments have been added.
        waitFor(() -> {
            added.clear();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                added.add(fragment.getClass());
            }
            return added.containsAll(pages);
        });
        assertEquals(5, pager.getAdapter().getCount());
        // instantiateItem hands back the pages in the order Home, MakeMoney, Dynamic, Find, Me.
        for (int i = 0; i < pages.size(); i++) {
            assertEquals(pages.get(i), pager.getAdapter().instantiateItem(pager, i).getClass());
        }
        assertEquals(0, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.tv_home).isSelected());

        // ll_find selects page 3 and moves the selected state from the Home label to the Find
        // label.
        activity.findViewById(R.id.ll_find).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.tv_find).isSelected());
        assertFalse(activity.findViewById(R.id.tv_home).isSelected());
        Fragment find = (Fragment) pager.getAdapter().instantiateItem(pager, 3);
        // The Find page must be resumed, laid out and marked visible to the user.
        assertTrue(find.isResumed() && find.getView() != null && find.getUserVisibleHint());

        // the Me tab asks a signed-out user to sign in and stays where it was
        activity.findViewById(R.id.ll_my).performClick();
        // lets ButterKnife's click debounce take clicks again (it is static, the next test clicks too)
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void floatingOrderButtonFollowsADragAndATapOpensThePendingTasks() throws InterruptedException {
        // Signed in, and the window is given focus as on a shown screen before the order button is
        // used.
        AppUtils.putStringPref(AppConstants.loginUserIdKey, "10001");
        AppUtils.putStringPref(AppConstants.tokenKey, "stub-token");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idle();
        // the five tabs can be seen: an icon and a word each
        for (int[] tab : new int[][] {{R.id.ll_home, R.id.tv_home}, {R.id.ll_make_money, R.id.tv_make_money},
                {R.id.ll_dynamic, R.id.tv_dynamic}, {R.id.ll_find, R.id.tv_find}, {R.id.ll_my, R.id.tv_my}}) {
            assertTrue(activity.findViewById(tab[0]).getWidth() > 0 && activity.findViewById(tab[0]).getHeight() > 0);
            assertTrue(((TextView) activity.findViewById(tab[1])).getText().length() > 0);
        }
        // The floating order button must be laid out and visible.
        View button = activity.findViewById(R.id.ll_order);
        assertTrue(button.getWidth() > 0 && button.isShown());
        int left = button.getLeft();
        int top = button.getTop();

        // Drags from (300, 600) to (260, 550), a move of -40 in x and -50 in y.
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 300, 600, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_MOVE, 260, 550, 0));
        Thread.sleep(250);
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, 260, 550, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The button ends 40 px left of and 50 px above where it started, the same offsets as the
        // finger.
        assertEquals(left - 40, button.getLeft());
        assertEquals(top - 50, button.getTop());
        // a drag is no tap
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Down and up at one point with no move count as a tap and open TaskDealActivity.
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 260, 550, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, 260, 550, 0));
        assertEquals(TaskDealActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    public void homeMenuIconOpensItsScreen() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the Home fragment has a view.
        View home = waitFor(() -> homeView(activity));
        // the Home header's menu pager shows the first page's icons: Hot tasks, One hour, Red packets
        RecyclerView icons = waitFor(() -> {
            // Returns the row only once it holds three icons, so waitFor keeps polling until then.
            RecyclerView row = home.findViewById(R.id.viewpager).findViewById(R.id.rcy_btn);
            return row != null && row.getChildCount() == 3 ? row : null;
        });
        // The third icon is Red packets and must open RedPacketHallActivity.
        View redPackets = icons.getChildAt(2);
        assertEquals("Red packets", ((TextView) redPackets.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(redPackets.isShown() && redPackets.getHeight() > 0);
        redPackets.performClick();
        assertEquals(RedPacketHallActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    public void simpleTaskDialogClosesWithoutOpeningATask() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // btn_simple_task opens a SimpleTaskDialog whose list fills with one task from the default
        // answer.
        waitFor(() -> homeView(activity)).findViewById(R.id.btn_simple_task).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SimpleTaskDialog);
        RecyclerView tasks = dialog.findViewById(R.id.rcy_task);
        waitFor(() -> tasks.getChildCount() == 1);

        // a tap where the close button shows
        View close = dialog.findViewById(R.id.btn_close);
        // The close button gets a real touch at its centre, passed through the dialog window's
        // decor view, so the tap lands only if the button is on top at that point.
        assertTrue(close.isShown() && close.getHeight() > 0);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        float x = at[0] + close.getWidth() / 2f;
        float y = at[1] + close.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = dialog.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog closes and no task screen starts.
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Gives null until the Home fragment has a view, so waitFor keeps polling.
     */
    private static View homeView(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    @Test
    public void recommendedTasksDialogListsTasksAndATapOpensOne() throws InterruptedException {
        // One recommended task with oneHour 1, so its one-hour label shows; the type line joins
        // typeName and tagName.
        server.setData(ApiPaths.taskPoolNewTagsPath, "{\"records\":[{\"id\":\"102\",\"title\":\"Download and sign up\","
                + "\"typeName\":\"Sign up\",\"tagName\":\"App\",\"amount\":300,\"remainderCount\":\"8\",\"completeCount\":\"12\",\"oneHour\":1}]}");
        // a user who has had the new-user bag, with the start config's recommendation switch on
        AppUtils.putIntPref(AppConstants.saveShowNewBagKey, 1);
        // RecommendConfig is static, so it is switched off again in finally for later tests.
        RecommendConfig.setOpenRecommend(1);
        Dialog dialog;
        try {
            // shown once the update check finds no update
            Robolectric.buildActivity(MainActivity.class).setup();
            // Picks the shown SimpleTaskDialog out of all shown dialogs, since others may show as
            // well.
            dialog = waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(shown -> shown instanceof SimpleTaskDialog)
                    .findFirst().orElse(null));
        } finally {
            RecommendConfig.setOpenRecommend(0);
        }
        RecyclerView tasks = dialog.findViewById(R.id.rcy_task);
        waitFor(() -> tasks.getChildCount() == 1);
        View row = tasks.getChildAt(0);
        assertEquals("Download and sign up", ((TextView) row.findViewById(R.id.task_item_title_tv)).getText().toString());
        assertEquals("Sign up | App", ((TextView) row.findViewById(R.id.task_item_type_tv)).getText().toString());
        assertTrue(row.findViewById(R.id.include_task_item_hour_tv).isShown());

        // A row tap closes the dialog and starts NewTaskDetailActivity from the application,
        // carrying the task id 102.
        row.performClick();
        assertFalse(dialog.isShowing());
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra(AppConstants.taskIdKey));
    }

    /**
     * Gives null while the path has no request, so it works as a waitFor check.
     */
    private StubServer.Request first(String path) {
        List<StubServer.Request> requests = server.requests(path);
        return requests.isEmpty() ? null : requests.get(0);
    }

    private void assertSigned(StubServer.Request request, Map<String, Object> params, String path) {
        // The request id travels in the userAgent header and begins with the prefix andriod_ as
        // spelled.
        String requestId = request.header("userAgent");
        assertTrue(requestId, requestId.startsWith("andriod_"));
        // The sign header must match a signature recomputed from the same params, path and request
        // id; channel and appId are fixed values.
        assertEquals(AppUtils.signRequest(params, path, requestId), request.header("sign"));
        assertEquals("official", request.header("channel"));
        assertEquals("99", request.header("appId"));
    }

    /** Runs the main looper (its clock too) while network and io threads work, until check holds. */
    private static <T> T waitFor(Supplier<T> check) throws InterruptedException {
        // Ten seconds of wall time bound the loop, while each round advances the looper clock by
        // 500 ms, so a 5 s splash wait passes after about ten rounds.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            T value = check.get();
            // Accepts any non-null value except Boolean.FALSE, so boolean checks and
            // object-returning checks both work; the object is returned.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, which ends the loop.
                fail("timed out: " + value);
            }
            // The short sleep lets the server and io threads run between rounds.
            Thread.sleep(20);
        }
    }

    @Test
    public void newUserBagWithWechatBoundWithdrawsToWechatOrShowsTheServersAnswer() throws InterruptedException {
        // Signed in, with a new-user answer of newware 1 and bindWx 1.
        AppUtils.putStringPref(AppConstants.loginUserIdKey, "10001");
        AppUtils.putStringPref(AppConstants.tokenKey, "stub-token");
        server.setData("/accout/getNewBag", "{\"newware\":1,\"bindWx\":1,\"reward\":0}");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog bag = waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(shown -> shown instanceof WithdrawDialog)
                .findFirst().orElse(null));
        // action_newpeople withdraws to WeChat; the dialog closes and the success toast follows.
        bag.findViewById(R.id.action_newpeople).performClick();
        assertFalse(bag.isShowing());
        waitFor(() -> "已成功提现至微信".equals(ShadowToast.getTextOfLatestToast()));

        // with the shown-flag as a fresh install has it, the next resume shows the bag again; now the server refuses
        AppUtils.putIntPref(AppConstants.saveShowNewBagKey, 0);
        // The reward call now fails with HTTP 500 and the message 新人礼包已领取.
        server.setError("/accout/rewardNewWare", 500, 0, "新人礼包已领取");
        // Pausing and resuming is what shows the bag again.
        main.pause().resume();
        waitFor(bag::isShowing);
        bag.findViewById(R.id.action_newpeople).performClick();
        // The server's message reaches the user as a toast.
        waitFor(() -> "新人礼包已领取".equals(ShadowToast.getTextOfLatestToast()));
    }
}
