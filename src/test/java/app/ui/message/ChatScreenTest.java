/*
 * Exercises the chat screens under Robolectric against a stub server that every test starts signed
 * in. Each test primes replies by API path (setData for a body, setError for a failure, hold and
 * release to delay one answer), opens ChatActivity or CutAppealChatActivity with a SessionList
 * parsed from JSON as its "data" extra, and then waits with Idle.until for the requests and views
 * the screen produces. Checks then read the request bodies the server recorded per path and test
 * which controls are shown. Holding an answer lets a test force an order, such as the member list
 * or the answer choices arriving after the opening message.
 */
package app.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.R;
import app.info.SessionList;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.customer.CutAppealChatActivity;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.task.AddBadTaskActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** Chat: the screen opens its session and sends typed text; appeals go through their own path. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {

    /**
     * The stub for the current test: replies are primed on it before the screen opens, and its
     * requests(path) list is read afterwards, in the order the screen sent them.
     */
    private StubServer server;

    @Before
    public void setUp() throws IOException {
        // AppServer.signedIn() gives back the StubServer that the tests prime and query, so every
        // test starts from the same signed-in state.
        server = AppServer.signedIn();
    }

    @After
    public void tearDown() {
        // The staff tests turn the customer flag on, so it is set back to false here and later
        // tests run as a plain user.
        AppUtils.setCustomerFlag(false);
        // Runs whatever is still queued on the main looper, so work the screens posted finishes
        // inside this test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the chat the way the screens do it, with the session as a SessionList in the "data"
     * extra. setup() takes the activity through create, start and resume, so its opening requests
     * have been sent when this returns.
     */
    private ChatActivity open(String session) {
        Intent intent = new Intent().setClassName("app", ChatActivity.class.getName())
                .putExtra("data", new Gson().fromJson(session, SessionList.class));
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    @Test
    public void typedTextIsSentIntoTheSessionAndShown() {
        // The first reply on the send path is the session's opening. The screen posts a message
        // with empty content when it opens (checked below) and shows the msgList that comes back.
        server.setData(ApiPaths.imSendVMsgPath, "{\"sessionId\":\"s1\",\"title\":\"任务咨询-小王\",\"msgList\":["
                + "{\"id\":\"1\",\"senderId\":\"20002\",\"msgType\":1,\"content\":\"你好\"}]}");
        ChatActivity activity = open("{\"id\":\"s1\",\"sessionType\":4,\"sessionTitle\":\"小王\",\"taskId\":\"t9\"}");
        // The adapter is read after each reply, because the screen fills its list from the msgList
        // of every send-path answer.
        ChatAdapter messages = (ChatAdapter) activity.recy_view.getAdapter();
        Idle.until(() -> contents(messages).equals("你好"));
        // Request index 0 is the open call, not a user send, so its content is the empty string.
        assertTrue(server.requests(ApiPaths.imSendVMsgPath).get(0).body.contains("\"content\":\"\""));

        // The reply is primed again with both messages, because the list the screen shows after a
        // send comes from the server's answer and not from the typed text.
        server.setData(ApiPaths.imSendVMsgPath, "{\"sessionId\":\"s1\",\"msgList\":["
                + "{\"id\":\"1\",\"senderId\":\"20002\",\"msgType\":1,\"content\":\"你好\"},"
                + "{\"id\":\"2\",\"senderId\":\"10001\",\"msgType\":1,\"content\":\"还在招人吗\"}]}");
        activity.etText.setText("还在招人吗");
        activity.findViewById(R.id.tv_send).performClick();
        // The wait covers both the new list and the cleared input, so the send has fully completed
        // before the body is checked.
        Idle.until(() -> contents(messages).equals("你好|还在招人吗") && activity.etText.getText().length() == 0);
        // Index 1 is the typed send, which follows the opening request at index 0.
        String body = server.requests(ApiPaths.imSendVMsgPath).get(1).body;
        assertTrue(body, body.contains("\"content\":\"还在招人吗\"") && body.contains("\"sessionId\":\"s1\"")
                && body.contains("\"taskId\":\"t9\"") && body.contains("\"msgType\":1") && body.contains("\"sessionType\":4"));
        // the user's own text shows on the right
        for (zuan.kemn.bbmg.info.message.SessionChatInfo message : messages.getData()) {
            // Only the message with id "2", whose senderId is 10001, is checked for item type 101.
            // The one from 20002 is left as the adapter sets it.
            if ("2".equals(message.getId())) {
                assertEquals(101, message.getItemType());
            }
        }
    }

    /** The texts of the chat's messages from the server, in order (the notice the screen inserts has no id). */
    private static String contents(ChatAdapter adapter) {
        // Joins the contents with "|" and skips entries whose id is null. For example, messages
        // with ids 1 and 2 give "你好|还在招人吗", and an empty adapter gives "".
        StringBuilder text = new StringBuilder();
        for (zuan.kemn.bbmg.info.message.SessionChatInfo message : adapter.getData()) {
            if (message.getId() != null) {
                text.append(text.length() == 0 ? "" : "|").append(message.getContent());
            }
        }
        return text.toString();
    }

    @Test
    public void userSeesTheChatControlsAndNoStaffActions() {
        // Session type 8 opened without the customer flag, so the screen is in its plain-user
        // layout.
        ChatActivity activity = open("{\"id\":\"s8\",\"sessionType\":8,\"sessionTitle\":\"解封申请\"}");
        // Lets layout finish, so the widths and heights checked below are real.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[] {R.id.ll_left, R.id.tv_title, R.id.iv_select_pic, R.id.et_text, R.id.tv_send}) {
            View control = activity.findViewById(id);
            // isShown alone would pass a control of zero size, so a positive width and height are
            // required as well.
            assertTrue(control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        }
        for (int id : new int[] {R.id.btn_appeal_pass, R.id.btn_reason, R.id.tv_reject, R.id.tv_hang_up, R.id.tv_history,
                R.id.tv_pass, R.id.btn_next, R.id.btn_up, R.id.btn_common_word, R.id.btn_to_money, R.id.tv_revoke}) {
            // These staff-only controls must stay hidden for a plain user.
            assertFalse(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void staffPassesAnUnblockRequestFromTheChat() {
        // With the flag on, the same type-8 session shows the staff buttons for passing and
        // rejecting.
        AppUtils.setCustomerFlag(true);
        // the unblock sessions the staff member steps through
        server.setData(ApiPaths.imSessionBlackListPath, "{\"total\":1,\"records\":[{\"id\":\"s8\",\"sessionType\":8}]}");
        ChatActivity activity = open("{\"id\":\"s8\",\"sessionType\":8,\"sessionTitle\":\"解封申请\"}");
        View pass = activity.findViewById(R.id.btn_appeal_pass);
        assertTrue(pass.isShown() && activity.findViewById(R.id.tv_reject).isShown());
        pass.performClick();
        // The pass button shows a confirmation dialog. Idling first lets it appear before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r).performClick();
        // Waits for exactly one completion request, so a second post would make the wait time out.
        Idle.until(() -> server.requests(ApiPaths.imSessionCmpPath).size() == 1);
        String body = server.requests(ApiPaths.imSessionCmpPath).get(0).body;
        // The pass sends the session id together with status 1.
        assertTrue(body, body.contains("\"sessionId\":\"s8\"") && body.contains("\"status\":1"));
    }

    @Test
    public void staffAppealChatShowsTheActionsOfItsSession() {
        // Staff mode for the appeal chat. Its session list is answered so that the next and up
        // buttons have a list to step through.
        AppUtils.setCustomerFlag(true);
        // the appeals of the same task that the staff member steps through
        server.setData(ApiPaths.imSessionListPath, "{\"total\":1,\"records\":[{\"id\":\"s2\",\"sessionType\":1}]}");
        Intent intent = new Intent().putExtra("data", new Gson().fromJson(
                "{\"id\":\"s2\",\"sessionType\":1,\"subId\":\"sub2\",\"sessionTitle\":\"申诉\"}", SessionList.class));
        CutAppealChatActivity activity = Robolectric.buildActivity(CutAppealChatActivity.class, intent).setup().get();
        // Idles so the controls are laid out before their sizes are checked.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[] {R.id.ll_left, R.id.tv_title, R.id.iv_select_pic, R.id.et_text, R.id.tv_send,
                R.id.btn_next, R.id.btn_up, R.id.tv_reject, R.id.tv_deal, R.id.btn_common_word, R.id.btn_user_sub, R.id.tv_task}) {
            View control = activity.findViewById(id);
            assertTrue(control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        }
        // Buttons that belong to other session types must stay hidden on this appeal chat.
        for (int id : new int[] {R.id.btn_appeal_pass, R.id.tv_revoke, R.id.tv_appeal, R.id.btn_report, R.id.tv_check_detail}) {
            assertFalse(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void pullingTheMessagesDownLoadsEarlierOnes() {
        // The only message has id "5", so it is also the oldest one and becomes the paging anchor
        // below.
        server.setData(ApiPaths.imSendVMsgPath, "{\"sessionId\":\"s1\",\"msgList\":["
                + "{\"id\":\"5\",\"senderId\":\"20002\",\"msgType\":1,\"content\":\"你好\"}]}");
        ChatActivity activity = open("{\"id\":\"s1\",\"sessionType\":4}");
        ChatAdapter messages = (ChatAdapter) activity.recy_view.getAdapter();
        Idle.until(() -> contents(messages).equals("你好"));
        // Lets the list settle before the pull, so the refresh does not overlap the opening reply.
        shadowOf(Looper.getMainLooper()).idle();

        // the list pulled down from its top: the refresh layout around it loads the earlier messages
        assertSame(activity.swipeRefreshLayout, activity.recy_view.getParent());
        // autoRefresh returns true when a refresh starts. The refresh asks for earlier messages
        // with topMsgId set to the oldest shown id, "5".
        assertTrue(activity.swipeRefreshLayout.autoRefresh());
        Idle.until(() -> server.requests(ApiPaths.imSessionVmsgListPath).size() == 1);
        String body = server.requests(ApiPaths.imSessionVmsgListPath).get(0).body;
        assertTrue(body, body.contains("\"topMsgId\":\"5\"") && body.contains("\"sessionId\":\"s1\""));
    }

    /** A publisher's task chat whose member list the server answers only when released. */
    private ChatActivity publisherChatWithMembersHeld() {
        // The stored user number equals the userId of member m2, so the member list held below
        // includes the signed-in user.
        AppUtils.putStringPref(AppConstants.userNoKey, "u10001");
        server.setData(ApiPaths.imSendVMsgPath, "{\"sessionId\":\"s4\",\"msgList\":["
                + "{\"id\":\"1\",\"senderId\":\"20002\",\"msgType\":1,\"content\":\"你好\"}]}");
        server.setData(ApiPaths.imSessionUserListPath, "[{\"id\":\"m1\",\"userId\":\"u20002\",\"userType\":1},"
                + "{\"id\":\"m2\",\"userId\":\"u10001\",\"userType\":2}]");
        // The stub keeps the member-list answer back until release, so the screen gets its other
        // replies first.
        server.hold(ApiPaths.imSessionUserListPath);
        return open("{\"id\":\"s4\",\"sessionType\":4,\"taskId\":\"t9\"}");
    }

    @Test
    public void publisherTransfersCommissionWhenTheMembersComeAfterTheTask() {
        // The session's batch task is "b7" and the fee reply is 5. These feed the transfer dialog
        // checked later.
        server.setData(ApiPaths.taskBatchGetTaskBySessionIdPath, "\"b7\"");
        server.setData(ApiPaths.taskBatchGetFeePath, "5");
        ChatActivity activity = publisherChatWithMembersHeld();
        // the task answer is shown (its detail button) before the members are in
        Idle.until(() -> activity.findViewById(R.id.btn_bag_detail).isShown());
        // Released only once the task answer has been shown, so the members really do arrive after
        // the task.
        server.release(ApiPaths.imSessionUserListPath);
        View transfer = activity.findViewById(R.id.btn_to_money);
        // The transfer button appears only once both the task answer and the members have arrived.
        Idle.until(transfer::isShown);
        transfer.performClick();
        // the transfer dialog, with its service fee
        TextView fee = ShadowDialog.getLatestDialog().findViewById(R.id.withdraw_fee_text);
        // The fee reply 5 becomes the hint "服务费5%". The field has to be shown with that hint
        // before any amount is typed.
        Idle.until(() -> fee.isShown() && "服务费5%".contentEquals(fee.getHint()));
        // a lone decimal point, as typed before the digits, shows no fee and does not crash
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.withdraw_amount)).setText(".");
        // Advances the looper clock by one second, so any work posted after the text change runs
        // before the empty fee text is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", fee.getText().toString());
    }

    @Test
    public void publisherStartsACrowdOrderWhenTheMembersComeAfterTheTask() {
        // No batch-task reply is primed, so the lookup gets whatever the stub returns by default.
        ChatActivity activity = publisherChatWithMembersHeld();
        // no batch task: its answer changes nothing shown, so wait for the screen's first poll too (4 s on its clock)
        Idle.until(() -> server.requests(ApiPaths.taskBatchGetTaskBySessionIdPath).size() == 1
                && server.requests(ApiPaths.imSessionVmsgListPath).size() == 1);
        // Released only after both the task lookup and the first message poll, so the crowd-order
        // button depends on the member list coming last.
        server.release(ApiPaths.imSessionUserListPath);
        View crowdOrder = activity.findViewById(R.id.btn_bag);
        Idle.until(crowdOrder::isShown);
        crowdOrder.performClick();
        // Returns the intent the click started, which is checked for AddBadTaskActivity and the
        // session id "s4".
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddBadTaskActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("s4", started.getStringExtra("sessionId"));
    }

    /** A chat with service (type 5) whose opening reply holds these messages and whose answer choices come only when released. */
    private ChatActivity serviceChatWithAnswersHeld(String openingMessages) {
        // The given messages are spliced into msgList. Passing "" gives the empty list of a new
        // chat.
        server.setData(ApiPaths.imSendVMsgPath, "{\"sessionId\":\"s5\",\"msgList\":[" + openingMessages + "]}");
        server.setData(ApiPaths.sysAutoQuestPath, "[{\"id\":\"q1\",\"title\":\"怎么提现\"},{\"id\":\"q2\",\"title\":\"任务被驳回\"}]");
        // Holds the answer choices, so they arrive after the opening reply has been handled.
        server.hold(ApiPaths.sysAutoQuestPath);
        return open("{\"id\":\"s5\",\"sessionType\":5}");
    }

    @Test
    public void answerChoicesThatComeAfterTheOpeningMessageShowAndATapSendsOne() {
        ChatActivity activity = serviceChatWithAnswersHeld(
                "{\"id\":\"1\",\"senderId\":\"20002\",\"msgType\":1,\"content\":\"您好\"}");
        ChatAdapter messages = (ChatAdapter) activity.recy_view.getAdapter();
        Idle.until(() -> contents(messages).equals("您好"));
        // Released only once the opening message is shown, which forces the order under test.
        server.release(ApiPaths.sysAutoQuestPath);
        // Two items means the message and the row of choices.
        Idle.until(() -> messages.getItemCount() == 2);
        // scrolled down to, the choices show as one row under the message
        activity.recy_view.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView choices = activity.recy_view.getLayoutManager().findViewByPosition(1).findViewById(R.id.rcy_answer);
        assertEquals(2, choices.getChildCount());
        // Choices are numbered from 1, so the choice at index 1 reads "2、任务被驳回".
        assertEquals("2、任务被驳回", ((TextView) choices.getChildAt(1).findViewById(R.id.tvMessageTitle)).getText().toString());
        choices.getChildAt(1).performClick();
        // The tap is the second send, after the opening request.
        Idle.until(() -> server.requests(ApiPaths.imSendVMsgPath).size() == 2);
        String body = server.requests(ApiPaths.imSendVMsgPath).get(1).body;
        // The tapped choice is sent with its title as content and its id as questionId.
        assertTrue(body, body.contains("\"content\":\"任务被驳回\"") && body.contains("\"questionId\":\"q2\""));
    }

    @Test
    public void answerChoicesThatComeAfterTheOpeningReplyOfANewChatShow() {
        ChatActivity activity = serviceChatWithAnswersHeld("");
        ChatAdapter messages = (ChatAdapter) activity.recy_view.getAdapter();
        // the opening reply, with no messages, has been handled: it asks for the session's task
        Idle.until(() -> server.requests(ApiPaths.taskBatchGetTaskBySessionIdPath).size() == 1);
        server.release(ApiPaths.sysAutoQuestPath);
        // With no messages, the row of choices is the only item.
        Idle.until(() -> messages.getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView choices = activity.recy_view.getLayoutManager().findViewByPosition(0).findViewById(R.id.rcy_answer);
        assertEquals(2, choices.getChildCount());
        assertEquals("1、怎么提现", ((TextView) choices.getChildAt(0).findViewById(R.id.tvMessageTitle)).getText().toString());
    }

    @Test
    public void emptyTextIsRefused() {
        ChatActivity activity = open("{\"id\":\"s1\",\"sessionType\":7}");
        // Waits for the opening send, so the count is exactly 1 before the empty send is tried.
        Idle.until(() -> server.requests(ApiPaths.imSendVMsgPath).size() == 1);
        activity.findViewById(R.id.tv_send).performClick();
        Idle.until(() -> "请输发送内容".equals(ShadowToast.getTextOfLatestToast()));
        // The empty send shows a toast, and the request count stays at the one opening call.
        assertEquals(1, server.requests(ApiPaths.imSendVMsgPath).size());
    }

    @Test
    public void appealMessageGoesToTheAppealPathAndServerErrorIsShown() {
        // The appeal send path answers with a 500 error carrying this message, which the screen
        // must show as a toast.
        server.setError(ApiPaths.imSendShPath, 500, 0, "申诉已结束");
        // A type-1 session with a subId sends on the appeal path instead of the normal send path.
        open("{\"id\":\"s3\",\"sessionType\":1,\"subId\":\"sub1\"}");
        Idle.until(() -> "申诉已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests(ApiPaths.imSendShPath).get(0).body.contains("\"subId\":\"sub1\""));
        // Nothing goes to the normal send path for this session.
        assertEquals(0, server.requests(ApiPaths.imSendVMsgPath).size());
    }
}
