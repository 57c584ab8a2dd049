/*
 * Drives the hall tab of MainActivity under Robolectric against a test server that is started
 * fresh before each test, and checks both the quick-search requests the first group page sends and
 * the rows it shows. openHall clicks the tab, then polls until the hall fragment's ViewPager has
 * an adapter and the first page's list holds the expected rows plus one extra item. The tests then
 * act on that page: clicking sort tabs, filter chips or a row, or firing load-more. Each test
 * reads request bodies in arrival order and counts searches to know when the next one has come in.
 */
package zuan.kemn.bbmg.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.change.MainActivity;
import zuan.kemn.bbmg.change.MakeMoneyContentFragment;
import zuan.kemn.bbmg.change.MakeMoneyFragment;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.util.AppConstants;

/** The task hall tab: group tabs, the first group's task list with its sort tabs, type/device filter and paging. */
@RunWith(RobolectricTestRunner.class)
public class TaskHallTest {

    /**
     * Every load of the hall list goes through this path: the first load, each re-sort, each
     * filter and each further page. That is why the tests index its recorded requests by position.
     */
    private static final String SEARCH = ApiPaths.taskViewQuickSearchPath;

    private StubServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws IOException {
        // Each test gets its own server, so the request records that the assertions count start
        // empty.
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        // Running the main looper's pending tasks after each test lets callbacks posted by the
        // last action finish before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the hall tab and returns its first (visible) page once the list shows count rows. */
    private MakeMoneyContentFragment openHall(int rows) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_make_money).performClick();
        // This is a one-element holder because the polling lambda can only capture effectively
        // final locals but still has to hand the page out.
        MakeMoneyContentFragment[] page = new MakeMoneyContentFragment[1];
        Idle.until(() -> {
            MakeMoneyFragment hall = null;
            // The loop scans every fragment the activity holds, and if several match, the last
            // MakeMoneyFragment found is kept. The value stays null until the tab's fragment has
            // been added.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MakeMoneyFragment) {
                    hall = (MakeMoneyFragment) fragment;
                }
            }
            View root = hall == null ? null : hall.getView();
            ViewPager groups = root == null ? null : root.findViewById(R.id.viewPager);
            // Returning false keeps Idle.until polling while the hall view or its pager adapter is
            // not ready yet.
            if (groups == null || groups.getAdapter() == null) {
                return false;
            }
            // This asks the pager's adapter for the page at position 0, the first group, which is
            // the one shown after opening.
            page[0] = (MakeMoneyContentFragment) groups.getAdapter().instantiateItem(groups, 0);
            RecyclerView list = list(page[0]);
            // The adapter counts one item more than the task rows, so openHall(2) waits for an
            // item count of 3.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows + 1;
        });
        return page[0];
    }

    /**
     * This returns null before the page has a view, which lets openHall keep polling instead of
     * failing.
     */
    private static RecyclerView list(MakeMoneyContentFragment page) {
        return page.getView() == null ? null : page.getView().findViewById(2131231850);
    }

    /**
     * The user's pull-up at the list's end. The generated layout leaves the refresh layout without
     * the list as its content, so the gesture cannot reach it: the screen's own listener is called.
     */
    private static void pullUp(SmartRefreshLayout refresh) throws ReflectiveOperationException {
        // The private field is read by reflection. If the library renames it, getDeclaredField
        // throws, and that is why the method declares ReflectiveOperationException.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
    }

    /**
     * The request list is queried anew on each call, so Idle.until lambdas that call it see
     * requests as they arrive.
     */
    private List<StubServer.Request> searches() {
        return server.requests(SEARCH);
    }

    @Test
    public void hallShowsGroupsAndTheFirstGroupsTasks() {
        // The server's default data give this page two task rows and three group tabs.
        MakeMoneyContentFragment page = openHall(2);
        View hallRoot = page.getParentFragment().getView();
        CommonTabLayout tabs = hallRoot.findViewById(R.id.commonTabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("全部", tabs.getTitleView(0).getText().toString());
        assertEquals("High pay", tabs.getTitleView(2).getText().toString());

        // The first search is the initial load. It uses group "0", order "0", version 2 and page
        // 1, and carries no filter fields.
        String body = searches().get(0).body;
        assertTrue(body, body.contains("\"groupCode\":\"0\"") && body.contains("\"orderBy\":\"0\"")
                && body.contains("\"version\":2") && body.contains("\"page\":1") && !body.contains("deviceType")
                && !body.contains("typeIds"));
        // Opening the hall also asks the tags path for typeId 2 with pageSize 3.
        String top = server.requests(ApiPaths.taskPoolNewTagsPath).get(0).body;
        assertTrue(top, top.contains("\"typeId\":2") && top.contains("\"pageSize\":3"));

        // a row opens its task
        RecyclerView list = list(page);
        // The list is measured and laid out by hand so that RecyclerView creates its child views;
        // without a layout, getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        // With the default data, the child at index 2 is the row for task 104.
        list.getChildAt(2).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewTaskDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("104", opened.getStringExtra(AppConstants.taskIdKey));
    }

    @Test
    public void sortTabsAskForTheirOrder() {
        MakeMoneyContentFragment page = openHall(2);
        View root = page.getView();
        // tabs 2, 3, 4 send orderBy 2, 1, 3
        int[] tabs = {R.id.tv_filter_2, R.id.tv_filter_3, R.id.tv_filter_4};
        String[] orders = {"2", "1", "3"};
        for (int i = 0; i < tabs.length; i++) {
            root.findViewById(tabs[i]).performClick();
            // n counts the searches expected so far: the initial load plus one per click. After
            // the first click n is 2, so that click's body sits at index 1.
            int n = i + 2;
            Idle.until(() -> searches().size() == n);
            String body = searches().get(n - 1).body;
            assertTrue(body, body.contains("\"orderBy\":\"" + orders[i] + "\"") && body.contains("\"page\":1"));
            assertTrue(root.findViewById(tabs[i]).isSelected());
            assertFalse(root.findViewById(R.id.tv_filter_1).isSelected());
            // Draining the looper lets this sort's response be handled before the next tab is
            // clicked.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void filterSendsChosenTypesAndDevice() {
        MakeMoneyContentFragment page = openHall(2);
        page.getView().findViewById(R.id.ll_filter_type).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        RecyclerView types = content.findViewById(R.id.type_list);
        RecyclerView devices = content.findViewById(R.id.device_list);
        // Both grids inside the popup need a manual layout before their children can be clicked.
        for (RecyclerView grid : new RecyclerView[]{types, devices}) {
            grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 320, 400);
        }
        assertEquals("Sign up", ((TextView) types.getChildAt(1).findViewById(R.id.tv_type_name)).getText().toString());
        // Picking the second type, "Sign up", and the second device yields typeIds ["2"] and
        // deviceType "0" once the choice is confirmed.
        types.getChildAt(1).performClick();
        // 安卓
        devices.getChildAt(1).performClick();
        content.findViewById(R.id.btn_sure).performClick();
        assertFalse(popup.isShowing());
        // Confirming the popup closes it and triggers the second search.
        Idle.until(() -> searches().size() == 2);
        String body = searches().get(1).body;
        assertTrue(body, body.contains("\"typeIds\":[\"2\"]") && body.contains("\"deviceType\":\"0\""));

        // 全部 devices and no type: neither is sent
        page.getView().findViewById(R.id.ll_filter_type).performClick();
        // Reopening the filter creates a new popup, so its content and both grids are looked up
        // again.
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        content = popup.getContentView();
        devices = content.findViewById(R.id.device_list);
        types = content.findViewById(R.id.type_list);
        for (RecyclerView grid : new RecyclerView[]{types, devices}) {
            grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 320, 400);
        }
        // Clicking the same type again and the first device leads to a body with neither field, as
        // the assertion below checks.
        types.getChildAt(1).performClick();
        devices.getChildAt(0).performClick();
        content.findViewById(R.id.btn_sure).performClick();
        Idle.until(() -> searches().size() == 3);
        body = searches().get(2).body;
        assertTrue(body, !body.contains("typeIds") && !body.contains("deviceType"));
    }

    @Test
    public void loadMoreFetchesTheNextPageUntilAllTasksAreShown() throws ReflectiveOperationException {
        StringBuilder rows = new StringBuilder();
        // Exactly pageSize rows with ids from 200 upward fill the first page, and a total of
        // pageSize + 1 leaves one task for page 2.
        for (int i = 0; i < AppConstants.pageSize; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"id\":\"").append(200 + i).append("\",\"title\":\"Task ").append(i)
                    .append("\",\"typeId\":1,\"amount\":100}");
        }
        int total = AppConstants.pageSize + 1;
        server.setData(SEARCH, "{\"total\":" + total + ",\"page\":1,\"records\":[" + rows + "]}");
        MakeMoneyContentFragment page = openHall(AppConstants.pageSize);
        // Page 2's answer is set only after the first page is shown, so the initial load received
        // the full page.
        server.setData(SEARCH, "{\"total\":" + total + ",\"page\":2,\"records\":[{\"id\":\"300\",\"title\":\"Last\",\"typeId\":1,\"amount\":100}]}");
        SmartRefreshLayout refresh = page.getView().findViewById(2131231855);
        pullUp(refresh);
        Idle.until(() -> searches().size() == 2);
        assertTrue(searches().get(1).body, searches().get(1).body.contains("\"page\":2"));
        RecyclerView list = list(page);
        // Waiting for total + 1 items means all tasks are shown, plus the extra item.
        Idle.until(() -> list.getAdapter().getItemCount() == total + 1);

        // all shown: no further request
        pullUp(refresh);
        // With every task shown, the second pull-up must send nothing, so the search count stays
        // at 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, searches().size());
    }
}
