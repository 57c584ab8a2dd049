/*
 * A Robolectric test that taps the invite button of WzInviteActivity and reads the latest dialog
 * as a WzQrcodeDialog. It checks that the dialog's root holds a laid-out ImageView with a drawable
 * besides the close icon. It then checks that tapping the close icon dismisses the dialog.
 */
package zuan.kemn.bbmg.wz;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.R;

/** Invite in the wz shell: the invite button shows the QR code, and the close button hides it. */
@RunWith(RobolectricTestRunner.class)
public class WzInviteTest {

    @Test
    public void inviteShowsTheQrCodeUntilClosed() {
        WzInviteActivity activity = Robolectric.buildActivity(WzInviteActivity.class).setup().get();
        activity.findViewById(R.id.btnInvite).performClick();
        // Runs queued main-looper work so the dialog is shown and laid out before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        WzQrcodeDialog dialog = (WzQrcodeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup root = dialog.getBinding().getRoot();
        ImageView qr = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            // Any direct child ImageView other than the close icon counts as the QR image; if
            // there are several, the last one wins.
            if (child instanceof ImageView && child.getId() != R.id.iv_cancel) {
                qr = (ImageView) child;
            }
        }
        assertTrue(qr != null && qr.getDrawable() != null && qr.isShown() && qr.getWidth() > 0);

        View close = dialog.getBinding().ivCancel;
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0);
        close.performClick();
        assertFalse(dialog.isShowing());
    }
}
