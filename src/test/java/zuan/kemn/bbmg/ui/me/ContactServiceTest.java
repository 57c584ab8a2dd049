package zuan.kemn.bbmg.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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

/** Customer service (M15): the help centre lists question types and the QQ group, a type opens its questions; empty answers show the empty view. */
@RunWith(RobolectricTestRunner.class)
public class ContactServiceTest {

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
    public void helpCentreListsTypesAndTheQqGroupAndOpensATypesQuestions() {
        server.setData(ApiPaths.sysQuestionsTypeListPath, "{\"total\":1,\"records\":[{\"id\":\"t1\",\"name\":\"充值问题\",\"remarker\":\"充值不到账\"}]}");
        ContactServiceActivity activity = Robolectric.buildActivity(ContactServiceActivity.class).setup().get();
        Idle.until(() -> activity.recyContactList.getChildCount() == 2);
        View type = activity.recyContactList.getChildAt(0);
        assertEquals("充值问题", ((TextView) type.findViewById(R.id.contact_service_item_title)).getText().toString());
        String qq = ((TextView) activity.recyContactList.getChildAt(1).findViewById(R.id.tv_qq)).getText().toString();
        assertTrue(qq, qq.startsWith("官方QQ群："));

        type.performClick();
        Intent questions = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionsDetailActivity.class.getName(), questions.getComponent().getClassName());
        assertEquals("t1", questions.getStringExtra("id"));
        QuestionsDetailActivity detail = Robolectric.buildActivity(QuestionsDetailActivity.class, questions).setup().get();
        Idle.until(() -> detail.findViewById(R.id.tv_message) != null);
        assertEquals("暂无数据", ((TextView) detail.findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void emptyHelpCentreAndUnknownStaffShowTheEmptyView() {
        ContactServiceActivity activity = Robolectric.buildActivity(ContactServiceActivity.class).setup().get();
        Idle.until(() -> activity.findViewById(R.id.iv_empty) != null);
        assertEquals("暂无数据", ((TextView) activity.findViewById(R.id.tv_empty)).getText().toString());

        ContactUserActivity search = Robolectric.buildActivity(ContactUserActivity.class).setup().get();
        // the user taps into the field (Robolectric's activity keeps the focus it is told)
        search.etSearch.requestFocus();
        shadowOf(search).setCurrentFocus(search.etSearch);
        search.etSearch.setText("10086");
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Idle.until(() -> search.findViewById(R.id.iv_empty) != null);
        assertEquals("暂无数据", ((TextView) search.findViewById(R.id.tv_empty)).getText().toString());
        assertTrue(server.requests(ApiPaths.userQueryUsersByIdPath).get(0).body.contains("\"userNO\":\"10086\""));
    }
}
