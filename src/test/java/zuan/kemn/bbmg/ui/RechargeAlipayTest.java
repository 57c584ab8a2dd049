/*
 * Drives the recharge screen against a stub server that offers one Alipay method and two coupons,
 * then picks the second coupon and confirms. The charge request's answer carries an order string
 * encrypted by encrypt, and the screen then fetches the pay key. The test checks the charge
 * request's fields and that the key is fetched once. It also checks that the screen shows the
 * failure toast, starts nothing and stays open.
 */
package zuan.kemn.bbmg.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.me.TaskMoneyRechargeActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** A coupon recharge paid through Alipay comes back unpaid: the screen says so and credits nothing. */
@RunWith(RobolectricTestRunner.class)
public class RechargeAlipayTest {

    private static final String KEY = "0123456789abcdef0123456789abcdef";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        // Stored before the activity is built so the screen finds a user id from its first lookup.
        AppUtils.putStringPref(AppConstants.loginUserIdKey, "10001");
        server.setData(ApiPaths.accoutAccoutTypePath, "{\"cnote\":\"note\",\"payMethods\":[{\"method\":1,\"name\":\"支付宝\"}]}");
        server.setData(ApiPaths.accoutCouponChargeListPath, "[{\"id\":\"c2\",\"amout\":5000,\"giftAmout\":500},"
                + "{\"id\":\"c3\",\"amout\":10000,\"giftAmout\":1500}]");
        server.setData(ApiPaths.accoutChargeSeretPath, "{\"serNo\":\"S1\",\"payString\":\"" + encrypt("app_id=1&biz_content=order") + "\"}");
        server.setData(ApiPaths.accoutGetPayKeyPath, "\"" + KEY + "\"");
    }

    /** The server's side: the order string AES/CBC encrypted with the pay key, padded to 32 bytes. */
    private static String encrypt(String order) throws Exception {
        byte[] plain = order.getBytes(StandardCharsets.UTF_8);
        // Pads to the next multiple of 32 bytes, and each pad byte holds the pad length. The
        // 26-byte order here gets 6 bytes of value 6, giving 32. A length already a multiple of 32
        // gets a whole extra 32-byte block, so pad is never 0.
        int pad = 32 - plain.length % 32;
        byte[] padded = Arrays.copyOf(plain, plain.length + pad);
        Arrays.fill(padded, plain.length, padded.length, (byte) pad);
        byte[] key = KEY.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        // The 32-byte key string gives AES-256, and its first 16 bytes serve as the CBC IV, which
        // must match the AES block size.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(key, 16)));
        return Base64.encodeToString(cipher.doFinal(padded), Base64.NO_WRAP);
    }

    @Test
    public void couponRechargeEndsUnpaid() {
        TaskMoneyRechargeActivity activity = Robolectric.buildActivity(TaskMoneyRechargeActivity.class).setup().get();
        RecyclerView coupons = activity.findViewById(R.id.rcy_recharge_coupon);
        RecyclerView methods = activity.findViewById(R.id.rcy_pay_method);
        // Waits until both lists have been filled from the stub data before anything is clicked.
        Idle.until(() -> coupons.getChildCount() == 2 && methods.getChildCount() == 2);

        // Child 1 is the second coupon, id c3, which the charge request below must name.
        coupons.getChildAt(1).performClick();
        activity.findViewById(R.id.btn_sure).performClick();
        Idle.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        String order = server.requests(ApiPaths.accoutChargeSeretPath).get(0).body;
        assertTrue(order, order.contains("\"couponId\":\"c3\"") && order.contains("\"payMethod\":1"));
        assertEquals(1, server.requests(ApiPaths.accoutGetPayKeyPath).size());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
