package zuan.kemn.bbmg.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.ui.Idle;

/** Follows and fans: the button on a row follows or unfollows that user, and the row turns. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {

    private static final String ROWS = "{\"total\":1,\"records\":[{\"id\":\"20001\",\"alias\":\"A\",\"intFlag\":\"%s\"}]}";

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
    }

    /** The list of one tab, hosted as FollowActivity adds it, once it shows its row. */
    private static RecyclerView open(Fragment tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.getView().findViewById(R.id.recy_follow_list);
        Idle.until(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static TextView button(RecyclerView list) {
        return list.getChildAt(0).findViewById(R.id.follow_status);
    }

    @Test
    public void followButtonsUnfollowAndFollowBack() {
        // my follows: unfollow
        server.setData(ApiPaths.userMyIntrestedPath, String.format(ROWS, "1"));
        RecyclerView mine = open(new MeFollowFragment());
        assertEquals("已关注", button(mine).getText().toString());
        button(mine).performClick();
        Idle.until(() -> "+关注".equals(button(mine).getText().toString()));
        String body = server.requests(ApiPaths.userOpIntrestPath).get(0).body;
        assertTrue(body, body.contains("\"toUserId\":\"20001\"") && body.contains("\"flag\":0"));
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());

        // my fans: follow back, and the list comes again
        server.setData(ApiPaths.userMyIntrestedPath, String.format(ROWS, "0"));
        RecyclerView fans = open(new FollowMyFragment());
        assertEquals("+关注", button(fans).getText().toString());
        server.setData(ApiPaths.userMyIntrestedPath, String.format(ROWS, "1"));
        button(fans).performClick();
        Idle.until(() -> "已关注".equals(button(fans).getText().toString()));
        body = server.requests(ApiPaths.userOpIntrestPath).get(1).body;
        assertTrue(body, body.contains("\"toUserId\":\"20001\"") && body.contains("\"flag\":1"));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
    }
}
