/*
 * Checks the balance line on the two withdraw screens, using the signed-in StubServer. It also
 * checks which real name income withdrawal submits when the rule answer carries an empty name.
 */
package zuan.kemn.bbmg.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.util.AppConstants;

/** Withdrawing income or balance: the screen shows how much there is to withdraw. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawBalanceTest {

    /**
     * Drains work left on the main looper after each test, so nothing posted leaks into the next
     * one.
     */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withdrawScreensShowTheBalance() throws IOException {
        StubServer server = AppServer.signedIn();
        // A balance of 1250 must read "Balance: 12.5" on both screens.
        server.setData(ApiPaths.accoutDetailPath, "{\"balance\":1250,\"bindWx\":0}");
        Intent intent = new Intent().putExtra("type", 2).putExtra(AppConstants.withdrawalMethodKey, 1);
        InComeWithDrawActivity income = Robolectric.buildActivity(InComeWithDrawActivity.class, intent).setup().get();
        // The text is empty until the account answer arrives.
        Idle.until(() -> income.tvBalance.getText().length() > 0);
        assertEquals("Balance: 12.5", income.tvBalance.getText().toString());

        AlipayWithDrawActivity balance = Robolectric.buildActivity(AlipayWithDrawActivity.class).setup().get();
        Idle.until(() -> balance.tvBalance.getText().length() > 0);
        assertEquals("Balance: 12.5", balance.tvBalance.getText().toString());
    }

    @Test
    public void incomeSubmitSendsTheKnownNameWhenTheRuleHasNone() throws IOException {
        StubServer server = AppServer.signedIn();
        server.setData(ApiPaths.accoutDetailPath,
                "{\"balance\":1250,\"bindWx\":0,\"alipayAccoutVO\":{\"alipayNo\":\"zs@example.com\",\"truename\":\"Zhang San\"}}");
        server.setData(ApiPaths.accoutWithdrawDetailPath, "{\"name\":\"\",\"note\":\"rule\"}");
        // Holding the rule answer lets the account answer fill in the name first.
        server.hold(ApiPaths.accoutWithdrawDetailPath);
        Intent intent = new Intent().putExtra("type", 2).putExtra(AppConstants.withdrawalMethodKey, 1);
        InComeWithDrawActivity income = Robolectric.buildActivity(InComeWithDrawActivity.class, intent).setup().get();
        // The name field is filled from the account's truename before the rule arrives.
        Idle.until(() -> income.etName.getText().length() > 0);
        // The released rule carries an empty name and must not wipe out the name already shown.
        server.release(ApiPaths.accoutWithdrawDetailPath);
        // Waiting for the rule's note ensures the rule answer has been applied before the submit.
        Idle.until(() -> "rule".contentEquals(income.tv_tip.getText()));
        income.tvSubmit.performClick();
        Idle.until(() -> server.requests(ApiPaths.accoutMemberWithDrawPath).size() == 1);
        String body = server.requests(ApiPaths.accoutMemberWithDrawPath).get(0).body;
        // The submitted realName must be the account's truename.
        assertTrue(body, body.contains("\"realName\":\"Zhang San\""));
    }
}
