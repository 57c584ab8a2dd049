/*
 * Robolectric tests for BillActivity, each run on a fresh stub server from AppServer.start. The
 * first test checks the first bill query and a month label that starts at the current year and
 * month. Choosing last year in the picker dialog must then update the label, close the dialog and
 * send a second query for that month. The second test seeds one pending withdrawal, confirms
 * through the dialog opened from its row, and checks the new status text and the id in the cancel
 * request.
 */
package zuan.kemn.bbmg.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.me.BillActivity;

/** The bill screen: its month picker hands the chosen month back; a pending withdrawal row can be revoked. */
@RunWith(RobolectricTestRunner.class)
public class BillScreenTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.start();
    }

    @Test
    public void chosenMonthIsShownAndQueried() {
        BillActivity activity = Robolectric.buildActivity(BillActivity.class).setup().get();
        String path = ApiPaths.accoutNewBillsPath;
        Idle.until(() -> server.requests(path).size() == 1);
        TextView month = activity.findViewById(R.id.tv_bill_data);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so one is added and padded to two digits; for example a
        // March clock gives the suffix "-03".
        assertEquals(String.format("%d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1), month.getText().toString());

        month.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        List<View> views = new ArrayList<>();
        // The picker's views are found by type and by text rather than by id, so the dialog's
        // whole view tree is gathered first.
        collect(picker.getWindow().getDecorView(), views);
        NumberPicker year = null;
        TextView confirm = null;
        for (View view : views) {
            // The first NumberPicker in tree order is taken as the year wheel; any later pickers
            // are ignored.
            if (year == null && view instanceof NumberPicker) {
                year = (NumberPicker) view;
            } else if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
                confirm = (TextView) view;
            }
        }
        // the user turns the year wheel back one year and confirms
        int lastYear = now.get(Calendar.YEAR) - 1;
        year.setValue(lastYear);
        // NumberPicker.setValue does not notify the listener, so the listener the dialog
        // registered is called by hand with old value lastYear + 1 and new value lastYear.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, lastYear + 1, lastYear);
        confirm.performClick();

        String chosen = String.format("%d-%02d", lastYear, now.get(Calendar.MONTH) + 1);
        assertEquals(chosen, month.getText().toString());
        assertFalse(picker.isShowing());
        // The second logged request is the query sent after the pick; its body must carry the
        // chosen month.
        Idle.until(() -> server.requests(path).size() == 2);
        assertTrue(server.requests(path).get(1).body.contains("\"queryMonth\":\"" + chosen + "\""));
    }

    @Test
    public void pendingWithdrawalIsRevokedFromItsRow() {
        // One detail row with status 0, a pending withdrawal whose id w1 must appear in the cancel
        // request.
        server.setData(ApiPaths.accoutNewBillsPath, "{\"details\":[{\"id\":\"w1\",\"typeName\":\"提现\",\"amount\":1000,"
                + "\"balance\":0,\"inFlag\":0,\"status\":0,\"statusName\":\"审核中\",\"subTime\":1700000000000}]}");
        BillActivity activity = Robolectric.buildActivity(BillActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy_bill_list);
        Idle.until(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(2131230894).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r).performClick();
        TextView status = list.getChildAt(0).findViewById(2131232070);
        // Waits until the row's status text is replaced after the cancel answer.
        Idle.until(() -> "用户主动撤销申请".equals(status.getText().toString()));
        assertTrue(server.requests(ApiPaths.accoutCancelPath).get(0).body.contains("\"id\":\"w1\""));
    }

    /**
     * Depth-first and parent before children, so earlier entries come before later ones in the
     * tree's drawing order.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
