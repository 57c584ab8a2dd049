/*
 * Tests the follow screen's two tabs and the member centre against a signed-in stub server.
 * FollowActivity shows each tab as a fragment in fl_container, found by its tag. The list helper
 * checks that the tab is visible there, waits for its single row, and lays the list out at 1080 by
 * 1920 so the row's button can be read and clicked. ROWS builds one row whose intFlag decides the
 * button text. Another test checks that a null later page keeps the loaded rows, and the member
 * test checks the plan cards' text, layout and selection.
 */
package zuan.kemn.bbmg.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.R;
import io.reactivex.plugins.RxJavaPlugins;
import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.Swipe;
import zuan.kemn.bbmg.util.AppConstants;

/** Follows and fans: follows open first and a row unfollows, the fans tab follows back; member plans: the plans list and a tap picks one. */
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

    /**
     * Format template for one user 20001. The %s sets intFlag: with 1 the row shows the followed
     * label and with 0 the follow button, as the tests below assert.
     */
    private static final String ROWS = "{\"total\":1,\"records\":[{\"id\":\"20001\",\"alias\":\"A\",\"intFlag\":\"%s\"}]}";

    /** The list of the tab FollowActivity shows under this tag, once it shows its row. */
    private static RecyclerView list(FollowActivity activity, String tag) {
        Fragment tab = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tab.isVisible());
        // The fragment's view must sit directly in fl_container, so a tab attached anywhere else
        // fails here.
        assertEquals(activity.findViewById(R.id.fl_container), tab.getView().getParent());
        RecyclerView list = tab.getView().findViewById(R.id.recy_follow_list);
        Idle.until(() -> list.getAdapter().getItemCount() == 1);
        // Measured and laid out by hand at a fixed 1080 by 1920, so the row exists as child 0 with
        // a size before it is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static TextView button(RecyclerView list) {
        // Reads the follow button of the first laid-out row; this throws if the list has no child
        // yet.
        return list.getChildAt(0).findViewById(R.id.follow_status);
    }

    @Test
    public void followsUnfollowThenTheFansTabFollowsBack() {
        // my follows open first: unfollow
        server.setData(ApiPaths.userMyIntrestedPath, String.format(ROWS, "1"));
        FollowActivity activity = Robolectric.buildActivity(FollowActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView mine = list(activity, "meFollowFragment");
        assertEquals("已关注", button(mine).getText().toString());
        button(mine).performClick();
        Idle.until(() -> "+关注".equals(button(mine).getText().toString()));
        String body = server.requests(ApiPaths.userOpIntrestPath).get(0).body;
        // flag 0 is the unfollow request, and flag 1 below is the follow request, both for
        // toUserId 20001.
        assertTrue(body, body.contains("\"toUserId\":\"20001\"") && body.contains("\"flag\":0"));
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());

        // the fans tab: follow back, and the list comes again
        server.setData(ApiPaths.userMyIntrestedPath, String.format(ROWS, "0"));
        // The tab strip's first child holds the tab views, and index 1 is the fans tab. It must
        // have a size so that the click matches a real tap.
        View fansTab = ((ViewGroup) activity.tabLayout.getChildAt(0)).getChildAt(1);
        assertTrue(fansTab.getWidth() > 0 && fansTab.getHeight() > 0);
        fansTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView fans = list(activity, "followMeFragment");
        // The fans tab loads the same path with flag 1, which tells its requests apart from the
        // follows load.
        assertTrue(server.requests(ApiPaths.userMyIntrestedPath).stream().anyMatch(r -> r.body.contains("\"flag\":1")));
        assertEquals("+关注", button(fans).getText().toString());
        // Reseeded with intFlag 1 before the click, so the reload after following shows the
        // followed label.
        server.setData(ApiPaths.userMyIntrestedPath, String.format(ROWS, "1"));
        button(fans).performClick();
        Idle.until(() -> "已关注".equals(button(fans).getText().toString()));
        body = server.requests(ApiPaths.userOpIntrestPath).get(1).body;
        assertTrue(body, body.contains("\"toUserId\":\"20001\"") && body.contains("\"flag\":1"));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        // a pull on the fans list asks for it again
        int loads = server.requests(ApiPaths.userMyIntrestedPath).size();
        Swipe.until(activity, fans, false, () -> server.requests(ApiPaths.userMyIntrestedPath).size() > loads);
        assertTrue(server.requests(ApiPaths.userMyIntrestedPath).get(loads).body.contains("\"flag\":1"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aLaterPageWithoutDataKeepsTheFollows() {
        StringBuilder rows = new StringBuilder();
        // Fills exactly one page, pageSize rows with ids from 20001, while total says pageSize +
        // 1, so a second page is due.
        for (int i = 1; i <= AppConstants.pageSize; i++) {
            rows.append(i > 1 ? "," : "").append(String.format("{\"id\":\"%d\",\"alias\":\"A%d\",\"intFlag\":\"1\"}", 20000 + i, i));
        }
        server.setData(ApiPaths.userMyIntrestedPath, "{\"total\":" + (AppConstants.pageSize + 1) + ",\"records\":[" + rows + "]}");
        FollowActivity activity = Robolectric.buildActivity(FollowActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView mine = activity.getSupportFragmentManager().findFragmentByTag("meFollowFragment").getView().findViewById(R.id.recy_follow_list);
        Idle.until(() -> mine.getAdapter().getItemCount() == AppConstants.pageSize);
        int loads = server.requests(ApiPaths.userMyIntrestedPath).size();
        // The second page answers with the JSON literal null, which carries no records.
        server.setData(ApiPaths.userMyIntrestedPath, "null");
        // what the answer throws would end the app on a phone; here Rx only prints it
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            Swipe.until(activity, mine, true, () -> server.requests(ApiPaths.userMyIntrestedPath).size() > loads);
            assertTrue(server.requests(ApiPaths.userMyIntrestedPath).get(loads).body.contains("\"page\":2"));
            // Waits up to two seconds for a crash to surface. No crash is the passing case, so the
            // wait needs an end.
            long end = System.currentTimeMillis() + 2000;
            Idle.until(() -> !crashes.isEmpty() || System.currentTimeMillis() > end);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(new ArrayList<Throwable>(), crashes);
        // The adapter still holds exactly the first page's pageSize rows.
        assertEquals(AppConstants.pageSize, mine.getAdapter().getItemCount());
    }

    @Test
    public void memberPlansAreListedAndATapPicksOne() {
        // Two submember plans and one fee card. monthAmout 3000 shows as 30, so amounts are
        // divided by 100, and the info text shows with the braces around 5 removed.
        server.setData(ApiPaths.userLevelNewConfigPath, "{\"user\":{\"alias\":\"u\",\"userId\":\"10001\",\"memberType\":-1},"
                + "\"userSubmembers\":[{\"id\":1,\"name\":\"铜牌\",\"monthAmout\":1000,\"info\":\"多赚{5}%\"},"
                + "{\"id\":2,\"name\":\"银牌\",\"monthAmout\":3000}],"
                + "\"memberFeeList\":[{\"name\":\"月卡\",\"fee\":2000,\"remarker\":\"每日多刷新\"}]}");
        MemberCenterActivity activity = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the last SbMemberFragment found. It stays null if none is attached, which then
        // fails at the wait below.
        SbMemberFragment plans = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SbMemberFragment) {
                plans = (SbMemberFragment) fragment;
            }
        }
        // the publisher tab's card lists label, plan, price and remark each on its own line
        int cardLists = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PbMemberFragment) {
                cardLists++;
                RecyclerView cards = fragment.getView().findViewById(R.id.rcy_member);
                Idle.until(() -> cards.getChildCount() == 1);
                View card = cards.getChildAt(0);
                assertEquals("月卡会员", ((TextView) card.findViewById(R.id.tv_user)).getText().toString());
                // Checked in pairs: each view's top lies at or below the previous view's bottom,
                // so des, level, money and user are stacked top to bottom in that order.
                int[] lines = {R.id.tv_des, R.id.tv_member_level, R.id.tv_money, R.id.tv_user};
                for (int i = 1; i < lines.length; i++) {
                    assertTrue(card.findViewById(lines[i]).getTop() >= card.findViewById(lines[i - 1]).getBottom());
                }
            }
        }
        // Exactly one publisher fragment is required; otherwise the card checks would have run
        // zero or several times.
        assertEquals(1, cardLists);
        // Copied into an effectively final local so the lambda below can read it.
        SbMemberFragment sb = plans;
        Idle.until(() -> sb.rcy_sb.getChildCount() == 2);
        View second = sb.rcy_sb.getChildAt(1);
        assertEquals("银牌", ((TextView) second.findViewById(R.id.tv_user)).getText().toString());
        assertEquals("30", ((TextView) second.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("多赚5%", ((TextView) sb.rcy_sb.getChildAt(0).findViewById(R.id.tv_des)).getText().toString());

        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click must both set the adapter's selected item and mark that row's ll_member_info
        // as selected.
        assertEquals("银牌", sb.memberAdapter.getSelectedItem().getName());
        assertTrue(sb.rcy_sb.getChildAt(1).findViewById(R.id.ll_member_info).isSelected());
    }
}
