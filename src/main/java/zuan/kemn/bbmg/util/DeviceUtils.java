/*
 * Gathers device facts for the app: density-based pixel conversions, a hidden system-property
 * lookup used to tell Honor phones from EMUI ones, and several device identifiers. requestOaid
 * fetches the OAID through the Honor or Huawei SDK on a background thread for the Wandoujia
 * channel, or through Umeng otherwise. saveOaid stores it under "device_oaid", and requestDeviceId
 * and getDeviceId2 later read that preference, so they only see an OAID after a fetch has
 * succeeded. getDeviceId2 falls back through stored ids, the Android ID and a random value, and
 * caches its result under "device_id". Two checks write SIM and WeChat results into AppUtils
 * static flags.
 */
package zuan.kemn.bbmg.util;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.hihonor.ads.identifier.AdvertisingIdClient;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Random;

import callback.PrivacyCallback;
import callback.ResultListener;
import io.reactivex.functions.Consumer;
import app.MainApplication;
import app.R;
import app.widget.dialog.MessageDialog;

public class DeviceUtils {
    /**
     * Scales by the display density and rounds to nearest by adding 0.5 before truncating; e.g. 10
     * dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public static int dpToPx(float dpValue) {
        final float scale = MainApplication.getAppContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dpToPx with the same rounding: 28 px at density 2.75 gives 10.18 + 0.5, truncated
     * to 10 dp.
     */
    public static int pxToDp(float pxValue) {
        final float scale = MainApplication.getAppContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static String getSystemProperty(String property) {
        String ret = "";
        try {
            // android.os.SystemProperties is not part of the public SDK, so it is reached by
            // reflection; any failure is logged and the empty default is returned.
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            //反射获取系统API
            Method method = spClz.getDeclaredMethod("get", String.class);
            // get is static, so the receiver passed to invoke is ignored and ret takes the String
            // the call returns.
            ret = (String) method.invoke(spClz, property);
        } catch (ClassNotFoundException e) {
            Analytics.track("HONOR", "getBuildVersion ClassNotFoundException" + e.getMessage());
        } catch (NoSuchMethodException e) {
            Analytics.track("HONOR", "getBuildVersion NoSuchMethodException" + e.getMessage());
        } catch (IllegalAccessException e) {
            Analytics.track("HONOR", "getBuildVersion IllegalAccessException" + e.getMessage());
        } catch (InvocationTargetException e) {
            Analytics.track("HONOR", "getBuildVersion InvocationTargetException" + e.getMessage());
        } catch (Exception e) {
            Analytics.track("HONOR", "getBuildVersion Exception" + e.getMessage());
        }
        // Logged on every call, whether the lookup succeeded or not.
        Analytics.track("HONOR", "getBuildVersion: " + ret);
        return ret;
    }


    /**
     * Reports through listener.onResult(isOaid, id). On Android 10+ the id is the stored OAID, and
     * a warning dialog appears when it is missing or looks zeroed, while the listener still gets
     * the empty string. Below 10 the IMEI is read after a READ_PHONE_STATE request.
     */
    public static void requestDeviceId(final FragmentActivity activity, final ResultListener listener) {
        boolean isOaid = false;
        String deviceId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isOaid = true;
            deviceId = AppUtils.getStringPref("device_oaid", "");
            // Values containing "00-00" or nine zeros in a row are treated as placeholder ids and
            // cleared, the same filter getDeviceId2 applies.
            if (TextUtils.isEmpty(deviceId)
                    || deviceId.indexOf("00-00") > -1
                    || deviceId.indexOf("000000000") > -1) {
                deviceId = "";
            }
            if (TextUtils.isEmpty(deviceId)) {
                // The confirm handler does nothing; the dialog only informs the user, and the
                // listener call at the end still happens.
                new MessageDialog(activity, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {

                    }
                }).setDetailText("设备标示异常").setTitleTextRes(R.string.important_info)
                        .setExtraText("我知道了").setExtraTextColor(activity.getResources().getColor(R.color.yellowpressed)).show();
            }
        } else {
            try {
                RxPermissions rxPermissions = new RxPermissions(activity);
                // The answer arrives asynchronously; on denial only a toast appears and the
                // listener is never called.
                rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            String deviceId = ((TelephonyManager) MainApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                            listener.onResult(false, deviceId);
                        } else {
                            AppUtils.showToast("需要读取手机状态权限，如果不开启，可能会影响您的奖励");
                        }
                    }
                });
                // Returns so the synchronous listener call below does not also fire; only if
                // setting up the request throws does control fall through and report (false, "").
                return;
            } catch (Exception e) {
            }

        }
        listener.onResult(isOaid, deviceId);
    }

    /**
     * Does nothing below Android 10, so callback is never invoked there. On the Umeng path the
     * callback fires only for a non-empty OAID; on the Honor and Huawei paths it runs on the
     * worker thread.
     */
    public static void requestOaid(final Context ctx, final PrivacyCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only the Wandoujia channel uses the vendor SDKs: a HONOR manufacturer without an
            // EMUI version property goes to the Honor SDK, and every other device in this channel
            // goes to the Huawei SDK.
            if ("Wandoujia".equalsIgnoreCase(AppUtils.getChannel())) {
                if (isHonorPhone()) {
                    requestOaidHonorAsync(callback);
                } else {
                    requestOaidHuaweiAsync(callback);
                }
                return;
            }
            UMConfigure.getOaid(ctx, oaid -> saveOaidIfNotEmpty(callback, oaid));
        }
    }

    private static void saveOaidIfNotEmpty(final PrivacyCallback callback, String oaid) {
        if (!TextUtils.isEmpty(oaid)) {
            saveOaid(oaid, callback);
        }
    }

    /**
     * Both async starters spawn a new thread per call because the SDK lookup blocks; calling twice
     * runs two lookups that each save and call back.
     */
    public static void requestOaidHonorAsync(final PrivacyCallback callback) {
        Analytics.track("getOAidHone", "getOAidHone====开始获取=");
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetchHonorOaidQuietly(callback);
            }
        }).start();
    }

    public static void requestOaidHuaweiAsync(final PrivacyCallback callback) {
        Analytics.track("getOAidHone", "getOAidHone====开始获取=");
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetchHuaweiOaidQuietly(callback);
            }
        }).start();
    }

    /**
     * An IOException from the SDK is logged and swallowed, so the callback is not called on that
     * failure.
     */
    private static void fetchHonorOaidQuietly(PrivacyCallback callback) {
        try {
            fetchHonorOaid(callback);
        } catch (IOException e) {
            Analytics.track("getOAidHone", "getOAidHone=====失败");
        }
    }

    private static void fetchHuaweiOaidQuietly(PrivacyCallback callback) {
        try {
            fetchHuaweiOaid(callback);
        } catch (IOException e) {
            Analytics.track("getOAidHone", "getOAidHone=====失败");
        }
    }

    /**
     * Preferences are written before onSuccess, so code run from the callback already reads the
     * new "device_oaid"; is_save_device_id is set to 1 alongside it.
     */
    private static void saveOaid(String oaid, PrivacyCallback callback) {
        AppUtils.putStringPref("device_oaid", oaid);
        AppUtils.putIntPref("is_save_device_id", 1);
        callback.onSuccess();
    }

    /**
     * 获取荣耀手机的oaid
     */
    public static void fetchHonorOaid(PrivacyCallback callback) throws IOException {
        String logStr = "";
        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(MainApplication.getAppContext());
        if (info != null) {
            String id = info.id;
            // Unlike the Umeng path there is no emptiness check here, so whatever id the SDK
            // returns is stored and reported as success.
            saveOaid(id, callback);
            logStr = "getOAidHone=====" + id;
        } else {
            logStr = "getOAidHone=====失败";
        }
        Analytics.track("getOAidHone", logStr);
    }

    /**
     * 获取华为手机的oaid
     */
    public static void fetchHuaweiOaid(PrivacyCallback callback) throws IOException {
        String logStr = "";
        // Same flow as fetchHonorOaid but with the Huawei HMS identifier client, whose Info
        // exposes the id through getId().
        com.huawei.hms.ads.identifier.AdvertisingIdClient.Info info = com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(MainApplication.getAppContext());
        if (info != null) {
            String id = info.getId();
            saveOaid(id, callback);
            logStr = "getOAidHone=====" + id;
        } else {
            logStr = "getOAidHone=====失败";
        }
        Analytics.track("getOAidHone", logStr);
    }

    /**
     * 判断设备是否为荣耀手机
     */
    private static boolean isHonorDevice() {
        return Build.MANUFACTURER.equalsIgnoreCase("HONOR");
    }

    /**
     * 获取设备Id
     */
    public static String getDeviceId2() {
        // Sources in order: stored OAID (Android 10+ only), stored "device_id", Android ID, then a
        // random value. The zero filter runs after the first two, so a zeroed OAID skips straight
        // to the Android ID because the "device_id" check has already run. The winner is written
        // back to "device_id".
        String deviceId = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 优先获取OAID
            deviceId = AppUtils.getStringPref("device_oaid", "");

        }

        if (TextUtils.isEmpty(deviceId)) {
            // 其次获取deviceId
            deviceId = AppUtils.getStringPref("device_id", "");
        }

        if (TextUtils.isEmpty(deviceId)
                || deviceId.indexOf("00-00") > -1
                || deviceId.indexOf("000000000") > -1) {
            deviceId = "";
        }

        if (TextUtils.isEmpty(deviceId)) {
            // 最后获取 Android ID
            try {
                // Exceptions are swallowed, leaving the id empty so the random fallback below
                // applies.
                deviceId = Settings.Secure.getString(MainApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
            }
        }

        if (TextUtils.isEmpty(deviceId)) {
            // 都获取不到需要生成唯一标识
            Random rand = new Random();
            int num = rand.nextInt(1000);
            // No padding is applied: e.g. millis 1234567890123 and num 7 give "RD12345678901237".
            deviceId = "RD" + System.currentTimeMillis() + num;
        }

        AppUtils.putStringPref("device_id", deviceId);
        return deviceId;
    }

    public static int getScreenWidth() {
        return MainApplication.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * AppUtils.hasLoaded ends up true only when the SIM state reads SIM_STATE_ABSENT; any
     * exception leaves it false.
     */
    public static void checkSimState() {
        boolean has = false;
        try {
            TelephonyManager tm = (TelephonyManager) MainApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            int sim = tm.getSimState();
            has = sim == TelephonyManager.SIM_STATE_ABSENT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.hasLoaded = has;
    }

    /**
     * Honor by manufacturer, excluding devices that report an EMUI version, which isEmuiDevice
     * reads through getSystemProperty.
     */
    public static boolean isHonorPhone() {
        return isHonorDevice() && !isEmuiDevice();
    }


    public static boolean isEmuiDevice() {
        String emuiVer = getSystemProperty("ro.build.version.emui");
        return !TextUtils.isEmpty(emuiVer);
    }


    /**
     * AppUtils.hasChecked is set to the inverse of the install check, so it is true when WeChat is
     * not installed.
     */
    public static void checkWechatInstalled(Context ctx) {
        IWXAPI weChatApi = WXAPIFactory.createWXAPI(ctx, null);
        boolean hasWX = weChatApi.isWXAppInstalled();
        AppUtils.hasChecked = !hasWX;
    }

}
