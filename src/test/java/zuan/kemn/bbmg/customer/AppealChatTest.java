package zuan.kemn.bbmg.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.R;
import app.info.SessionList;
import app.ui.message.AppealMemberActivity;
import app.ui.message.ChatMsgAppealModelActivity;
import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.task.UserOrderHistoryActivity;
import zuan.kemn.bbmg.util.AppConstants;

/** Appeal chat and the staff report list: the bound controls reach their handlers. */
@RunWith(RobolectricTestRunner.class)
public class AppealChatTest {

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
    public void appealChatControlsOpenReasonHistoryMembersAndPicker() {
        server.setData(ApiPaths.imSendShPath, "{\"sessionId\":\"s1\",\"title\":\"任务申诉\",\"msgList\":[]}");
        server.setData(ApiPaths.imSessionUserListPath, "[{\"userId\":\"20002\",\"userType\":2,\"alias\":\"发布者\"}]");
        Intent intent = new Intent().setClassName("app", CutAppealChatActivity.class.getName()).putExtra("data",
                new Gson().fromJson("{\"id\":\"s1\",\"sessionType\":1,\"subId\":\"sub1\",\"taskId\":\"t1\"}", SessionList.class));
        CutAppealChatActivity activity = Robolectric.buildActivity(CutAppealChatActivity.class, intent).setup().get();
        TextView reason = activity.findViewById(R.id.btn_message_model);
        Idle.until(() -> "添加申诉理由".contentEquals(reason.getText()));
        assertEquals(View.VISIBLE, reason.getVisibility());

        reason.performClick();
        Intent model = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatMsgAppealModelActivity.class.getName(), model.getComponent().getClassName());
        assertEquals("s1", model.getStringExtra("sessionId"));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_user_sub).performClick();
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserOrderHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("sub1", history.getStringExtra(AppConstants.submitIdKey));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_right).performClick();
        Intent members = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppealMemberActivity.class.getName(), members.getComponent().getClassName());
        assertEquals("s1", members.getStringExtra("sessionId"));

        // an appeal may send a video or pictures
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.iv_select_pic).performClick();
        assertEquals("选择视频", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_item1)).getText().toString());
    }

    @Test
    public void backLeavesTheStaffReportList() {
        server.setData(ApiPaths.imReportCustlistPath, "{\"total\":0,\"records\":[]}");
        CustomerUserReportListActivity activity = Robolectric.buildActivity(CustomerUserReportListActivity.class).setup().get();
        Idle.until(() -> !server.requests(ApiPaths.imReportCustlistPath).isEmpty());
        activity.findViewById(R.id.ll_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
