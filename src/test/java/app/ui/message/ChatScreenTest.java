package app.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.R;
import app.info.SessionList;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** Chat (M6): the screen opens its session and sends typed text; appeals go through their own path. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ChatActivity open(String session) {
        Intent intent = new Intent().setClassName("app", ChatActivity.class.getName())
                .putExtra("data", new Gson().fromJson(session, SessionList.class));
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    @Test
    public void typedTextIsSentIntoTheSessionAndShown() {
        server.setData(ApiPaths.imSendVMsgPath, "{\"sessionId\":\"s1\",\"title\":\"任务咨询-小王\",\"msgList\":["
                + "{\"id\":\"1\",\"senderId\":\"20002\",\"msgType\":1,\"content\":\"你好\"}]}");
        ChatActivity activity = open("{\"id\":\"s1\",\"sessionType\":4,\"sessionTitle\":\"小王\",\"taskId\":\"t9\"}");
        ChatAdapter messages = (ChatAdapter) activity.recy_view.getAdapter();
        Idle.until(() -> contents(messages).equals("你好"));
        assertTrue(server.requests(ApiPaths.imSendVMsgPath).get(0).body.contains("\"content\":\"\""));

        server.setData(ApiPaths.imSendVMsgPath, "{\"sessionId\":\"s1\",\"msgList\":["
                + "{\"id\":\"1\",\"senderId\":\"20002\",\"msgType\":1,\"content\":\"你好\"},"
                + "{\"id\":\"2\",\"senderId\":\"10001\",\"msgType\":1,\"content\":\"还在招人吗\"}]}");
        activity.etText.setText("还在招人吗");
        activity.findViewById(R.id.tv_send).performClick();
        Idle.until(() -> contents(messages).equals("你好|还在招人吗") && activity.etText.getText().length() == 0);
        String body = server.requests(ApiPaths.imSendVMsgPath).get(1).body;
        assertTrue(body, body.contains("\"content\":\"还在招人吗\"") && body.contains("\"sessionId\":\"s1\"")
                && body.contains("\"taskId\":\"t9\"") && body.contains("\"msgType\":1") && body.contains("\"sessionType\":4"));
        // the user's own text shows on the right
        for (zuan.kemn.bbmg.info.message.SessionChatInfo message : messages.getData()) {
            if ("2".equals(message.getId())) {
                assertEquals(101, message.getItemType());
            }
        }
    }

    /** The texts of the chat's messages from the server, in order (the notice the screen inserts has no id). */
    private static String contents(ChatAdapter adapter) {
        StringBuilder text = new StringBuilder();
        for (zuan.kemn.bbmg.info.message.SessionChatInfo message : adapter.getData()) {
            if (message.getId() != null) {
                text.append(text.length() == 0 ? "" : "|").append(message.getContent());
            }
        }
        return text.toString();
    }

    @Test
    public void emptyTextIsRefused() {
        ChatActivity activity = open("{\"id\":\"s1\",\"sessionType\":7}");
        Idle.until(() -> server.requests(ApiPaths.imSendVMsgPath).size() == 1);
        activity.findViewById(R.id.tv_send).performClick();
        Idle.until(() -> "请输发送内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.requests(ApiPaths.imSendVMsgPath).size());
    }

    @Test
    public void appealMessageGoesToTheAppealPathAndServerErrorIsShown() {
        server.setError(ApiPaths.imSendShPath, 500, 0, "申诉已结束");
        open("{\"id\":\"s3\",\"sessionType\":1,\"subId\":\"sub1\"}");
        Idle.until(() -> "申诉已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests(ApiPaths.imSendShPath).get(0).body.contains("\"subId\":\"sub1\""));
        assertEquals(0, server.requests(ApiPaths.imSendVMsgPath).size());
    }
}
