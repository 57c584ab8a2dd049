package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;
import zuan.kemn.bbmg.change.MainActivity;
import zuan.kemn.bbmg.change.StartActivity;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.LoginActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * The start command (README): runs the app in its host, Robolectric, against the server stand-in. It launches
 * StartActivity through MainApplication, accepts the privacy dialog as a user would, follows the screens the app
 * opens (the main screen and each of its tabs, the sign-in screen the Me tab asks for) and saves a PNG of each
 * under target/screens/. Not part of the test run: {@code mvn -B test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private final File screens = new File(System.getProperty("basedir", "."), "target/screens");

    @Test
    public void run() throws Exception {
        StubServer.start();
        screens.mkdirs();

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        shot(start, privacy, "01-start-privacy");
        privacy.findViewById(R.id.btn_bind).performClick();
        Intent[] next = new Intent[1];
        Idle.until(() -> (next[0] = shadowOf(start).getNextStartedActivity()) != null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        Idle.until(() -> main.getSupportFragmentManager().getFragments().size() >= 5);
        shot(main, null, "02-main-home");
        int[] tabs = {R.id.ll_make_money, R.id.ll_find};
        String[] names = {"03-main-task-hall", "05-main-find"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            idle(1500);
            shot(main, null, names[i]);
        }
        // signed out, the Me tab opens the sign-in screen
        main.findViewById(R.id.ll_my).performClick();
        idle(500);
        Intent login = shadowOf(main).getNextStartedActivity();
        shot(Robolectric.buildActivity(LoginActivity.class, login).setup().get(), null, "06-login");
        // signed in (the user id and token a login stores), Dynamic opens and the Me tab shows the user's centre
        AppUtils.putStringPref(AppConstants.loginUserIdKey, "1001");
        AppUtils.putStringPref(AppConstants.tokenKey, "stub-token");
        main.findViewById(R.id.ll_dynamic).performClick();
        idle(1500);
        shot(main, null, "04-main-dynamic");
        main.findViewById(R.id.ll_my).performClick();
        idle(1500);
        shot(main, null, "07-main-me");
        System.out.println("screens saved in " + screens.getAbsolutePath());
    }

    private void shot(Activity activity, Dialog dialog, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = 720;
        int height = 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(root, canvas, width, height, View.MeasureSpec.EXACTLY);
        if (dialog != null && dialog.isShowing()) {
            canvas.drawColor(0x99000000);
            draw(dialog.getWindow().getDecorView(), canvas, width, height, View.MeasureSpec.AT_MOST);
        }
        try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void draw(View view, Canvas canvas, int width, int height, int mode) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, mode));
        view.layout(0, 0, width, view.getMeasuredHeight());
        int top = (height - view.getMeasuredHeight()) / 2;
        canvas.save();
        canvas.translate(0, top);
        view.draw(canvas);
        canvas.restore();
    }

    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }
}
