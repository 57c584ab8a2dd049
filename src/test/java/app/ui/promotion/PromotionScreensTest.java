/*
 * Drives the promotion screens under Robolectric against a StubServer from AppServer.signedIn(),
 * feeding each API path canned JSON with setData or an error with setError. Each test builds an
 * activity and waits through Idle.until or Swipe.until for rows, toasts or request counts. It then
 * clicks views and checks view text, the started intent and the JSON bodies the server recorded.
 * The helpers myPromotions, status, pick, clickTab, items, time and shows build fixtures or find
 * views, and they share the server field that setUp fills before each test. tearDown idles the
 * main looper so work a test left queued runs before the next test starts.
 */
package app.ui.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.Swipe;
import zuan.kemn.bbmg.ui.LoginActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * Promotion home list with sort and filters, detail, collect and more comments, publish checks, my
 * promotions, a store's next page.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionScreensTest {

    /**
     * Two-record answer for the home list; only the first record has pay and settle methods, and
     * the home test expects a tap on the second row to carry its id a2.
     */
    private static final String LIST = "{\"total\":2,\"records\":[{\"id\":\"a1\",\"title\":\"公众号互推\",\"alias\":\"小李\","
            + "\"payMethod\":\"微信\",\"settleMethod\":\"日结\"},{\"id\":\"a2\",\"title\":\"社群推广\",\"alias\":\"小张\"}]}";

    /**
     * Reassigned in setUp before every test; the helpers read it too.
     */
    private StubServer server;

    @Before
    public void setUp() throws IOException {
        // Every test starts signed in; the signed-out collect test clears the token itself
        // afterwards.
        server = AppServer.signedIn();
    }

    @After
    public void tearDown() {
        // Drains what a test left on the main looper, so its callbacks run now rather than during
        // the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeListsPromotionsAndOpensTheDetailOfARow() {
        // Stubbed before the activity is built, because building it starts the first list request.
        server.setData(ApiPaths.taskArticleListPath, LIST);
        PromotionHomeActivity activity = Robolectric.buildActivity(PromotionHomeActivity.class).setup().get();
        // The answer arrives off the test thread, so the check polls until both records are laid
        // out as rows.
        Idle.until(() -> activity.rcy.getChildCount() == 2);
        assertEquals("公众号互推", ((TextView) activity.rcy.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        String body = server.requests(ApiPaths.taskArticleListPath).get(0).body;
        // A fresh screen asks for page 1 with neither a sort key nor a pay filter in the body.
        assertTrue(body, body.contains("\"page\":1") && !body.contains("orderBy") && !body.contains("payMethods"));

        // Tapping row 1 must start the detail screen with that record's id, a2 from LIST, under
        // taskIdKey.
        activity.rcy.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PromotionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a2", detail.getStringExtra(AppConstants.taskIdKey));
    }

    @Test
    public void sortAndPayFilterReloadTheFirstPageWithTheirValues() {
        // Three pay options with values 1, 2 and 3 and no settle options; the pay filter popup
        // lists these in order, so the ticks below map to values by position.
        server.setData(ApiPaths.taskArticleGetConfigPath, "{\"payMethods\":[{\"label\":\"微信\",\"value\":1},"
                + "{\"label\":\"支付宝\",\"value\":2},{\"label\":\"银行卡\",\"value\":3}],\"settleMethod\":[]}");
        PromotionHomeActivity activity = Robolectric.buildActivity(PromotionHomeActivity.class).setup().get();
        // The filter needs payMethodOptions from the config answer, so the test waits for it as
        // well as for the first list request before opening any popup.
        Idle.until(() -> server.requests(ApiPaths.taskArticleListPath).size() == 1 && activity.payMethodOptions != null);

        // Opens the sort popup; its list has four entries, and the second one is expected to read
        // 最新发布 and send orderBy 2.
        activity.findViewById(R.id.ll_order_by).performClick();
        RecyclerView sorts = activity.sortPopup.getContentView().findViewById(R.id.type_list);
        Idle.until(() -> sorts.getChildCount() == 4);
        sorts.getChildAt(1).performClick();
        // Choosing a sort closes the popup and reloads, so the list path now has two requests.
        Idle.until(() -> server.requests(ApiPaths.taskArticleListPath).size() == 2);
        assertEquals("最新发布", activity.tv_order_by.getText().toString());
        assertFalse(activity.sortPopup.isShowing());
        assertTrue(server.requests(ApiPaths.taskArticleListPath).get(1).body.contains("\"orderBy\":2"));

        // The filter popup's root holds the option list as child 0 and the confirm view as child
        // 1.
        activity.findViewById(R.id.ll_pay_method).performClick();
        ViewGroup root = (ViewGroup) activity.filterPopup.getContentView();
        RecyclerView pays = (RecyclerView) root.getChildAt(0);
        Idle.until(() -> pays.getChildCount() == 3);
        // Ticks the first and third options, values 1 and 3; the request only goes out on confirm.
        pays.getChildAt(0).performClick();
        pays.getChildAt(2).performClick();
        root.getChildAt(1).performClick();
        Idle.until(() -> server.requests(ApiPaths.taskArticleListPath).size() == 3);
        String body = server.requests(ApiPaths.taskArticleListPath).get(2).body;
        // The reload joins the ticked values with commas as "1,3", keeps the sort picked before
        // and starts again from page 1.
        assertTrue(body, body.contains("\"payMethods\":\"1,3\"") && body.contains("\"orderBy\":2") && body.contains("\"page\":1"));
    }

    @Test
    public void detailShowsThePromotionAndCollectsThenUncollects() {
        // Detail answer with collected 0, so the first tap on the collect button collects and the
        // second uncollects.
        server.setData(ApiPaths.taskArticleDetailPath, "{\"artId\":\"a1\",\"title\":\"公众号互推\",\"remark\":\"长期有效\","
                + "\"payMethod\":\"微信\",\"settleMethod\":\"日结\",\"viewTimes\":12,\"commentCount\":0,\"collected\":0,"
                + "\"userInfo\":{\"id\":7,\"userId\":\"20002\",\"alias\":\"小李\"}}");
        // The task id a1 travels in the intent and comes back as artId in the detail request body.
        Intent intent = new Intent().setClassName("app", PromotionDetailActivity.class.getName())
                .putExtra(AppConstants.taskIdKey, "a1");
        PromotionDetailActivity activity = Robolectric.buildActivity(PromotionDetailActivity.class, intent).setup().get();
        Idle.until(() -> "公众号互推".contentEquals(activity.titleView.getText()));
        // The pay line joins payMethod and settleMethod from the answer into one label.
        assertEquals("付款方式：微信 | 结算方式：日结", activity.payInfoView.getText().toString());
        assertTrue(server.requests(ApiPaths.taskArticleDetailPath).get(0).body.contains("\"artId\":\"a1\""));

        activity.findViewById(R.id.btn_collection).performClick();
        // The toast 收藏成功 shows only after the collect answer comes back.
        Idle.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        String body = server.requests(ApiPaths.taskArticleCollectPath).get(0).body;
        // flag 1 asks to collect; the body pairs the article id with the signed-in user id 10001.
        assertTrue(body, body.contains("\"flag\":1") && body.contains("\"artId\":\"a1\"") && body.contains("\"userId\":\"10001\""));
        // Lets the first collect finish its follow-up work, so the second tap sees the new
        // collected state.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.btn_collection).performClick();
        Idle.until(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        // The second tap sends flag 0, which shows the screen toggled its state after the first
        // answer.
        assertTrue(server.requests(ApiPaths.taskArticleCollectPath).get(1).body.contains("\"flag\":0"));
    }

    @Test
    public void collectWhenSignedOutOpensSignInAndSendsNothing() {
        // An empty token makes the screen treat the user as signed out.
        AppUtils.putStringPref(AppConstants.tokenKey, "");
        // No task id is given, since the tap must go to sign-in before any request is built.
        PromotionDetailActivity activity = Robolectric.buildActivity(PromotionDetailActivity.class).setup().get();
        activity.findViewById(R.id.btn_collection).performClick();
        // Sign-in is started straight from the click, with no looper idling before the check.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Idles before counting, so a collect request queued by the tap would have shown up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.requests(ApiPaths.taskArticleCollectPath).size());
    }

    /**
     * Stubs the my-promotions answer with a single record p1 in the given status, opens the list
     * and returns once its one row is shown.
     */
    private PromotionPbListActivity myPromotions(int status) {
        server.setData(ApiPaths.taskArticleQueryMyPagePath, "{\"total\":1,\"records\":[{\"id\":\"p1\",\"title\":\"社群推广\","
                + "\"status\":" + status + "}]}");
        PromotionPbListActivity activity = Robolectric.buildActivity(PromotionPbListActivity.class).setup().get();
        Idle.until(() -> activity.rcy.getChildCount() == 1);
        return activity;
    }

    /**
     * Reads the status label of the first row, which the tests compare after each action.
     */
    private static String status(PromotionPbListActivity activity) {
        return ((TextView) activity.rcy.getChildAt(0).findViewById(R.id.item_pb_status)).getText().toString();
    }

    @Test
    public void shownPromotionIsTakenDown() {
        // Status 5 is labelled 展示中, and the first query asks for status 5 for user 10001, matching
        // the first tab.
        PromotionPbListActivity activity = myPromotions(5);
        assertEquals("展示中", status(activity));
        String body = server.requests(ApiPaths.taskArticleQueryMyPagePath).get(0).body;
        assertTrue(body, body.contains("\"status\":5") && body.contains("\"userId\":\"10001\""));
        // btn_rec_3 on a shown row takes it down; the label becomes 已下架 once the off request with
        // id p1 is answered.
        activity.rcy.getChildAt(0).findViewById(R.id.btn_rec_3).performClick();
        Idle.until(() -> "已下架".equals(status(activity)));
        assertTrue(server.requests(ApiPaths.taskArticleOffPath).get(0).body.contains("\"id\":\"p1\""));
    }

    @Test
    public void promotionUnderReviewIsRevokedAndTabsQueryTheirStatus() {
        PromotionPbListActivity activity = myPromotions(1);
        // btn_rec_1 on a status-1 row revokes the review and sends p1 to the cancel path.
        activity.rcy.getChildAt(0).findViewById(R.id.btn_rec_1).performClick();
        Idle.until(() -> "已撤销审核".equals(status(activity)));
        assertTrue(server.requests(ApiPaths.taskArticleCancelPath).get(0).body.contains("\"id\":\"p1\""));

        // Status queried by each tab, in order; tab 0's status 5 was already sent when the screen
        // opened, so the loop starts at tab 1.
        int[] statuses = {5, 2, 1, 3, 6};
        for (int tab = 1; tab < statuses.length; tab++) {
            // Tab titles have no listener of their own, so clickTab climbs to the view that takes
            // the click.
            clickTab(activity.commonTabLayout.getTitleView(tab));
            // After tapping tab t the screen has sent t+1 queries; for example, tab 2 gives a
            // third request whose body must carry status 1.
            int n = tab + 1;
            Idle.until(() -> server.requests(ApiPaths.taskArticleQueryMyPagePath).size() == n);
            assertTrue(server.requests(ApiPaths.taskArticleQueryMyPagePath).get(tab).body.contains("\"status\":" + statuses[tab]));
        }
    }

    @Test
    public void deletingATakenDownPromotionAsksThenRemovesTheRow() {
        PromotionPbListActivity activity = myPromotions(6);
        // btn_rec_2 on a taken-down row asks for confirmation first; dialog_confirm_r confirms,
        // and the row leaves the adapter after the delete request.
        activity.rcy.getChildAt(0).findViewById(R.id.btn_rec_2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r).performClick();
        Idle.until(() -> activity.adapter.getData().isEmpty());
        assertTrue(server.requests(ApiPaths.taskArticleDelPath).get(0).body.contains("\"id\":\"p1\""));
    }

    /**
     * Walks up from the title to the first ancestor with a click listener and clicks it; the tab
     * layout's listener sits on a container above the title.
     */
    private static void clickTab(View title) {
        View view = title;
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void publishWithoutAValidityDateAsksForItAndSendsNothing() {
        // One pay option and one settle option make pick's first choice known, so the settle label
        // must read 日结; realNamed is set to 1.
        server.setData(ApiPaths.taskArticleGetConfigPath, "{\"payMethods\":[{\"label\":\"微信\",\"value\":1}],"
                + "\"settleMethod\":[{\"label\":\"日结\",\"value\":1}],\"realNamed\":1}");
        PromotionHomeActivity home = Robolectric.buildActivity(PromotionHomeActivity.class).setup().get();
        // Waits for the home screen's config request before tapping publish.
        Idle.until(() -> server.requests(ApiPaths.taskArticleGetConfigPath).size() == 1);
        home.findViewById(R.id.iv_publish).performClick();
        // rl_model_pb in the publish choice dialog starts PromotionPbActivity; Robolectric only
        // records the intent, so the test builds that screen from it.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_model_pb).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        PromotionPbActivity activity = Robolectric.buildActivity(PromotionPbActivity.class, open).setup().get();
        // The publish screen loads the config on its own, which gives a second config request.
        Idle.until(() -> server.requests(ApiPaths.taskArticleGetConfigPath).size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) activity.findViewById(R.id.ed_content)).setText("公众号互推，长期有效");
        // Every required field is filled except the validity date, so publish must stop on that
        // alone.
        pick(activity.findViewById(R.id.btn_pay_mode));
        pick(activity.findViewById(R.id.btn_account_mode));
        assertEquals("日结", ((TextView) activity.findViewById(R.id.tv_account_mode)).getText().toString());
        ((TextView) activity.findViewById(R.id.ed_wx)).setText("wx_li");
        ((TextView) activity.findViewById(R.id.ed_remark)).setText("日结，当天到账");

        // Idles before publishing so the typed text and the picks have settled into the screen's
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Publishing without a date shows 请选择有效期至 instead of sending.
        assertEquals("请选择有效期至", ShadowToast.getTextOfLatestToast());
        // Counting toasts shows that preview raises a new toast, rather than the publish toast
        // simply still being the latest.
        int shown = ShadowToast.shownToastCount();
        activity.findViewById(R.id.tv_preview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("请选择有效期至", ShadowToast.getTextOfLatestToast());
        // Neither button sent a save request or opened a preview screen.
        assertEquals(0, server.requests(ApiPaths.taskArticleSavePath).size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The user ticks the first option in the choice dialog the button opens, and closes it. */
    private static void pick(View button) {
        // Idles first so work queued by earlier input has run before this button opens its dialog.
        shadowOf(Looper.getMainLooper()).idle();
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView options = dialog.findViewById(R.id.rcy_filter);
        // The dialog's options are laid out after it shows, so the test waits for the first row.
        Idle.until(() -> options.getChildCount() > 0);
        options.getChildAt(0).performClick();
        // Closing with iv_close keeps the ticked option, as the settle label check after pick
        // shows.
        dialog.findViewById(R.id.iv_close).performClick();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void detailLoadsMoreCommentsWhenScrolledToTheEnd() {
        // commentCount 21 with comments 1 to pageSize inline; since comment 21 is served next and
        // comment 20 is expected as the cursor, these numbers fit only a pageSize of 20.
        server.setData(ApiPaths.taskArticleDetailPath, "{\"artId\":\"a1\",\"title\":\"公众号互推\",\"commentCount\":21,"
                + "\"articleComments\":" + items("content", 1, AppConstants.pageSize) + "}");
        // The more-comments answer holds one item, comment 21.
        server.setData(ApiPaths.taskArticleQueryMoreCommentsPath, items("content", 21, 1));
        Intent intent = new Intent().setClassName("app", PromotionDetailActivity.class.getName())
                .putExtra(AppConstants.taskIdKey, "a1");
        PromotionDetailActivity activity = Robolectric.buildActivity(PromotionDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_comment);
        // The first comment must be visible within the list before any scroll.
        Idle.until(() -> shows(list, "第1条"));

        // Swipes the list until the more-comments request is recorded.
        Swipe.until(activity, list, true, () -> server.requests(ApiPaths.taskArticleQueryMoreCommentsPath).size() > 0);
        String body = server.requests(ApiPaths.taskArticleQueryMoreCommentsPath).get(0).body;
        // The cursor is the publishTime of the oldest comment shown, time(20) = 1699998800000,
        // sent next to the article id.
        assertTrue(body, body.contains("\"artId\":\"a1\"") && body.contains("\"publishTime\":" + time(20)));
        // The appended comment 21 must then come into view.
        Swipe.until(activity, list, true, () -> shows(list, "第21条"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void detailShowsAFailedLoadOfMoreCommentsAndAsksAgainOnTheNextScroll() {
        server.setData(ApiPaths.taskArticleDetailPath, "{\"artId\":\"a1\",\"title\":\"公众号互推\",\"commentCount\":21,"
                + "\"articleComments\":" + items("content", 1, AppConstants.pageSize) + "}");
        // Every more-comments request fails with HTTP 500 and the message 评论加载失败.
        server.setError(ApiPaths.taskArticleQueryMoreCommentsPath, 500, 0, "评论加载失败");
        Intent intent = new Intent().setClassName("app", PromotionDetailActivity.class.getName())
                .putExtra(AppConstants.taskIdKey, "a1");
        PromotionDetailActivity activity = Robolectric.buildActivity(PromotionDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_comment);
        Idle.until(() -> shows(list, "第1条"));

        // The failure reaches the user as a toast with the server's message.
        Swipe.until(activity, list, true, () -> "评论加载失败".equals(ShadowToast.getTextOfLatestToast()));
        // A later scroll sends a second request, so a failed load does not stop paging.
        Swipe.until(activity, list, true, () -> server.requests(ApiPaths.taskArticleQueryMoreCommentsPath).size() == 2);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void storeLoadsItsNextPageWhenScrolledToTheEnd() {
        // Store page 1 has total 21 with records 1 to pageSize, so one more page remains.
        server.setData(ApiPaths.taskArticleQueryMyPagePath, "{\"total\":21,\"records\":"
                + items("title", 1, AppConstants.pageSize) + "}");
        // The store owner's id 7 travels in the intent and becomes userId in the queries.
        Intent intent = new Intent().setClassName("app", PromotionStoreActivity.class.getName())
                .putExtra(AppConstants.sessionUserIdKey, "7");
        PromotionStoreActivity activity = Robolectric.buildActivity(PromotionStoreActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Idle.until(() -> shows(list, "第1条"));
        // Swapped only after page 1 shows, so the next request gets record 21.
        server.setData(ApiPaths.taskArticleQueryMyPagePath, "{\"total\":21,\"records\":" + items("title", 21, 1) + "}");

        Swipe.until(activity, list, true, () -> server.requests(ApiPaths.taskArticleQueryMyPagePath).size() == 2);
        String body = server.requests(ApiPaths.taskArticleQueryMyPagePath).get(1).body;
        // The next query asks for page 2 of user 7's promotions in status 5.
        assertTrue(body, body.contains("\"page\":2") && body.contains("\"userId\":\"7\"") && body.contains("\"status\":5"));
        Swipe.until(activity, list, true, () -> shows(list, "第21条"));
    }

    /**
     * A fixed base minus i minutes, so higher numbers are older: time(1) is 1699999940000 and
     * time(21) is 1699998740000.
     */
    private static long time(int i) {
        return 1700000000000L - i * 60000L;
    }

    /** List items numbered from on, newest first, each with its words under key. */
    private static String items(String key, int from, int count) {
        // Builds a JSON array; items("title", 21, 1) gives
        // [{"id":"21","title":"第21条","publishTime":1699998740000}].
        StringBuilder rows = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            // The opening bracket is written with the first row, so the result is a whole array
            // only when count is at least 1.
            rows.append(i == from ? "[" : ",").append("{\"id\":\"").append(i).append("\",\"").append(key)
                    .append("\":\"第").append(i).append("条\",\"publishTime\":").append(time(i)).append('}');
        }
        return rows.append(']').toString();
    }

    /** Whether a row within the list's bounds shows these words. */
    private static boolean shows(RecyclerView list, String words) {
        // Only rows that have a tv_content view count, and only when some part of the row lies
        // inside the list: its top is above the list's bottom edge and its bottom is below the
        // list's top.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(R.id.tv_content);
            if (text != null && words.contentEquals(text.getText()) && row.getTop() < list.getHeight() && row.getBottom() > 0) {
                return true;
            }
        }
        return false;
    }
}
