/*
 * Shared static helpers for the app: login state held in a private preferences file, signed
 * network requests for game menu links, view capture to PNG, preference-backed object storage,
 * toasts, clipboard and unit conversion. Login data saved by saveLoginInfo is what getToken,
 * getUserId and checkLoginOrRedirect later read back, and clearLoginInfo blanks the same keys.
 * Menu opening flows from openMenu through checkLoginOrRedirect and then requestMenuUrl or a
 * device-id lookup followed by loadPayMenuUrl, both of which sign their parameters with
 * signRequest and buildRequestId before calling the Retrofit service. Several static fields cache
 * process-wide state that later calls depend on.
 */
package zuan.kemn.bbmg.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import callback.ResultListener;
import com.hjq.toast.ToastUtils;

import app.MainApplication;
import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.base.MvpView;
import app.info.MenuInfo;
import app.info.PayMethodInfo;
import zuan.kemn.bbmg.model.personalCenter.LoginInfo;
import zuan.kemn.bbmg.ui.LoginActivity;
import zuan.kemn.bbmg.widget.CircleTransform;

public class AppUtils {
    /**
     * Cache for getChannel; an empty value means the channel has not been resolved yet, so the
     * metadata lookup runs again.
     */
    public static String channel = "";
    /**
     * Set by initNetworkType: 1 when a system HTTP proxy is configured, 2 when isNetworkConnected
     * reports true, 0 otherwise.
     */
    public static int networkType = 0;
    public static Boolean hasChecked = false;
    public static Boolean hasLoaded = false;
    /**
     * Timestamp of the last isRefreshDue call, shared by every caller, so one screen's taps
     * throttle all the others.
     */
    private static long lastClickTime = 0;
    /**
     * Gate for removeRestrictedPayMethod; while false the list is left untouched.
     */
    public static boolean filterPayMethods = false;

    public static void hideKeyboard(Context context, View view) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        // Linear scan of every installed package with no extra flags; a null list counts as not
        // installed.
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                if (installedPackages.get(i).packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isCustomer() {
        // The runtime flag set by setCustomerFlag takes priority; otherwise the build channel must
        // equal "customer" exactly.
        return AppConstants.flagState || "customer".equals(getChannel());
    }

    public static boolean isRefreshDue() {
        long now = System.currentTimeMillis();
        // The timestamp is updated even when the call is refused, so a steady 400 ms tap rate
        // keeps returning false. Example: calls at t=0 (true, since lastClickTime starts at 0),
        // t=400 (false), t=1100 (700 ≥ 600, true).
        boolean isCanRefresh = now - lastClickTime >= 600L;
        lastClickTime = now;
        return isCanRefresh;
    }

    public static boolean checkLoginOrRedirect(Activity activity) {
        // Both the user id and the token must be non-empty, which is stricter than isLoggedIn,
        // which only checks the token.
        if (TextUtils.isEmpty(getUserId()) || TextUtils.isEmpty(getToken())) {
            showToast("你尚未登录，请先登录");
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return false;
        }
        return true;
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * 判断是否为游戏
     *
     * @param menuCode 菜单的code
     */
    public static boolean isGameCode(String menuCode) {
        // These codes mark menus that openMenu treats as games: they need a login and a
        // server-issued URL before routing.
        return "gamePcegg".equals(menuCode) || "game91".equals(menuCode)
                || "gameAds".equals(menuCode) || "gameXw".equals(menuCode)
                || "mt".equals(menuCode);
    }

    public static boolean isProxySet(Context context) {
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        // A missing port maps to -1 and counts as no proxy; parseInt throws NumberFormatException
        // if the property is not numeric.
        int proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        return !TextUtils.isEmpty(proxyAddress) && proxyPort != -1;
    }

    public static void openAppSettings(Context context, String packageName) {
        try {
            Intent intent = new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package:" scheme makes the settings screen open the detail page of that
            // specific app.
            Uri uri = Uri.parse("package:" + packageName);
            intent.setData(uri);
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start
            // this screen.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (context != null) {
            try {
                // The image is center-cropped and cropped to a circle, and the default head image
                // is used both while loading and on failure.
                Glide.with(context).load(url).transform(
                        new CircleTransform(context), new CenterCrop())
                        .placeholder(R.mipmap.default_head)
                        .error(R.mipmap.default_head)
                        .into(imageView);
            } catch (IllegalArgumentException |
                    NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean hasNetworkType() {
        return AppConstants.defaultType != 0;
    }


    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest dp instead of truncating. Example: 75 px at density 2.0 gives 37.5
        // + 0.5 = 38.
        return (int) (pxValue / scale + 0.5f);
    }

    public static void removeRestrictedPayMethod(List<PayMethodInfo> methodInfoList) {
        if (!filterPayMethods) {
            return;
        }
        // Empty or null lists return early, so the loop below never runs on them.
        if (methodInfoList == null || methodInfoList.size() <= 0) {
            return;
        }
        for (int i = 0; i < methodInfoList.size(); i++) {
            // Only the first entry with method 2 is removed. The break also stops the loop before
            // a shifted index could skip the next element.
            if (methodInfoList.get(i).getMethod() == 2) {
                methodInfoList.remove(i);
                break;
            }
        }
    }

    public static void putIntPref(String name, int value) {
        MainApplication application = MainApplication.getAppContext();
        // Mode 0 is MODE_PRIVATE. All the put and get pref helpers use this same named file, and
        // commit writes synchronously before returning.
        SharedPreferences settings = application.getSharedPreferences(BaseActivity.MARKET_PREFERENCES_DATA, 0);
        SharedPreferences.Editor edit = settings.edit();
        edit.putInt(name, value);
        edit.commit();
    }

    public static void putStringPref(String name, String value) {
        MainApplication application = MainApplication.getAppContext();
        SharedPreferences settings = application.getSharedPreferences(BaseActivity.MARKET_PREFERENCES_DATA, 0);
        SharedPreferences.Editor edit = settings.edit();
        edit.putString(name, value);
        edit.commit();
    }

    public static void putLongPref(String name, long value) {
        MainApplication application = MainApplication.getAppContext();
        SharedPreferences settings = application.getSharedPreferences(BaseActivity.MARKET_PREFERENCES_DATA, 0);
        SharedPreferences.Editor edit = settings.edit();
        edit.putLong(name, value);
        edit.commit();
    }

    public static Bitmap captureView(View view) {
        Bitmap bitmap = null;
        if (view == null) return bitmap;
        //启用DrawingCache并创建位图
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // The bitmap takes the view's current size, so the view must already be laid out; a width
        // or height of 0 makes createBitmap throw IllegalArgumentException.
        bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888); //使用32位高质量图片，可以根据需求进行调整。
        //创建一个Canvas并绘制View到Canvas上。
        Canvas canvas = new Canvas(bitmap);
        // Draws the view hierarchy straight onto the new bitmap through the canvas.
        view.draw(canvas);
        return bitmap;
    }

    public static String saveViewAsImage(View view, String fileName) {
        if (view != null) {
            Bitmap bitmap = captureView(view);
            if (bitmap != null) {
                try {
                    // Images go into a "demoapp" subfolder of the storage directory; mkdir creates
                    // only that last level, so the parent must already exist.
                    String mSaveDir = StoragePathUtils.getStorageDir(MainApplication.getAppContext())
                            + File.separator + "demoapp";
                    File dir = new File(mSaveDir);
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    // The .png extension is always appended, and a repeated name overwrites the
                    // earlier file.
                    fileName = fileName + ".png";
                    File file = new File(dir, fileName);
                    FileOutputStream outStream = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 100 has no effect on the output.
                    boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                    outStream.flush();
                    outStream.close();
                    //将保存成功的图片路径返回，后续处理的动作交由用户。
                    if (isSuccess) {
                        //将该图片保存到系统媒体库中
                        ImageSaver.insertIntoGallery(MainApplication.getAppContext(), file.getPath());
                        return file.getPath();
                    } else {
                        return "";
                    }
                } catch (Exception e) {
                    return "";
                }
            }
        }
        return "";
    }

    public static void setCustomerFlag(boolean flag) {
        AppConstants.flagState = flag;
    }

    /**
     * Uses the default shared preferences, not the named file used by the other pref helpers. A
     * null object removes the key, and objects that are not Serializable make writeObject fail, so
     * the method returns false.
     */
    public static boolean saveObjectPref(Context context, Object object, String key) {
        SharedPreferences perf = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor;
        if (object == null) {
            editor = perf.edit().remove(key);
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos;
            try {
                oos = new ObjectOutputStream(baos);
                oos.writeObject(object);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码

            String objectBase64 = new String(Base64.encode(baos.toByteArray(), 0));
            try {
                baos.close();
                oos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            editor = perf.edit();
            editor.putString(key, objectBase64);
        }
        // Returns whether the synchronous commit succeeded, for both the remove and the put path.
        return editor.commit();
    }

    public static void showToast(String text) {
        if (!TextUtils.isEmpty(text)) {
            String newStr = text;
            // Everything from the first occurrence of the marker phrase onward is cut off. If the
            // text starts with the phrase, an empty toast is still shown.
            if (text.indexOf("有问题联系客服") != -1) {
                newStr = text.substring(0, text.indexOf("有问题联系客服"));
            }
            // The gravity is set globally on the toast library each time, so every toast in the
            // app ends up centered.
            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
            ToastUtils.show(newStr);
        }
    }

    /**
     * 获取请求签名 Sign
     */
    public static String signRequest(Map map, String path, String requestIdStr) {
        // The signature is the MD5 of token + params JSON + API path + request id + a fixed
        // suffix; with no token the empty string is used. The same request id must also be sent
        // with the request.
        String token = getToken();
        String paramJson = "";
        if (map != null) {
            GsonBuilder signer = new GsonBuilder();
            // HTML escaping is turned off so characters such as < > = & appear literally in the
            // JSON that gets hashed.
            signer.disableHtmlEscaping();
            paramJson = signer.create().toJson(map);
        }
        String strCode = token + paramJson
                + path + requestIdStr + "&YOUR_SIGN_SALT";
        String md5Str = AppUtils.md5(strCode);

        return md5Str;

    }


    public static String md5(String msg) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        byte[] bytes = null;
        try {
            bytes = md5.digest(msg.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        // Each byte becomes two hex digits, and bytes below 0x10 get a leading zero. Example: 0x0a
        // becomes "0a" rather than "a", so the digest is always 32 characters.
        StringBuilder sb = new StringBuilder(2 * bytes.length);
        for (byte b : bytes) {
            int temp = b & 0xff;
            if (temp < 0x10) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(temp));
        }
        return sb.toString().toLowerCase();
    }

    public static String getUserNo() {
        return getStringPref(AppConstants.userNoKey, "");
    }

    public static String getToken() {
        return getStringPref(AppConstants.tokenKey, "");
    }

    public static String getUserId() {
        return getStringPref(AppConstants.loginUserIdKey, "");
    }

    public static String getUserIcon() {
        return getStringPref(AppConstants.loginIconKey, "");
    }

    public static String getDisplayName() {
        return getStringPref(AppConstants.loginNameKey, "");
    }

    public static void saveLoginInfo(LoginInfo loginInfo, Context context) {
        // Nothing is stored unless a non-empty token is present, so a failed login response cannot
        // overwrite an existing session.
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getToken())) {
            putStringPref(AppConstants.tokenKey, loginInfo.getToken());
            putStringPref(AppConstants.loginUserIdKey, loginInfo.getUserId());
            putStringPref(AppConstants.loginIconKey, loginInfo.getIco());
            putStringPref(AppConstants.loginNameKey, loginInfo.getDisplayName());
            // These individual keys are the ones read by getToken, getUserId, getUserIcon,
            // getDisplayName and getUserNo.
            putStringPref(AppConstants.userNoKey, loginInfo.getUserNo());

            Gson serializer = new Gson();
            String json = serializer.toJson(loginInfo);
            putStringPref(AppConstants.loginDataKey, json);
            // The same login is also kept as JSON in the private file and as a serialized object
            // in the default preferences; clearLoginInfo blanks the JSON copy but not the
            // serialized one.
            saveObjectPref(context, loginInfo, "loginInfo");

            //通过友盟注册别名
            PushAgent mPushAgent = PushAgent.getInstance(context);
            // Registers the push alias "xg" + user id under the type from AppConstants.userIdKey;
            // the callback only sends the result to analytics.
            mPushAgent.setAlias("xg" + loginInfo.getUserId(), AppConstants.userIdKey, new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                    Analytics.track("registerPush", "注册别名" + b + s);
                }
            });

            // Resets the saved red-bag counter to 0 on every successful login save.
            putIntPref(AppConstants.saveRedBagKey, 0);
        }
    }

    public static void openMenu(MenuInfo menuInfo, FragmentActivity activity, MvpView mvpView) {
        if (menuInfo != null) {
            // Game menus need a login first. "mt" fetches its URL directly, other games first
            // resolve a device id, and non-game menus route immediately without any request.
            boolean isGame = AppUtils.isGameCode(menuInfo.getCode());
            if (isGame) {
                if (!AppUtils.checkLoginOrRedirect(activity)) {
                    return;
                }
            }
            if (isGame) {
                if ("mt".equals(menuInfo.getCode())) {
                    requestMenuUrl(activity, menuInfo);
                    return;
                }
                DeviceUtils.requestDeviceId(activity, new ResultListener() {
                    @Override
                    public void onResult(boolean isOAID, String id) {
                        if (!TextUtils.isEmpty(id)) {
                            // The id fills the oaid slot when it is an OAID and the deviceId slot
                            // otherwise; the unused slot is sent as an empty string.
                            loadPayMenuUrl(activity, mvpView, menuInfo, isOAID ? "" : id, isOAID ? id : "");
                        } else {
                            showToast("暂不支持该设备");
                        }
                    }
                });
            } else {
                IntentRouter.routeMenu(activity, menuInfo);
            }
        }
    }

    public static boolean isNetworkConnected(ConnectivityManager connMgr) {
        // Only the TYPE_VPN network entry is queried; a null entry counts as not connected.
        NetworkInfo mWiFi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        return mWiFi == null ? false : mWiFi.isConnected();
    }

    public static void clearLoginInfo() {
        // Keys are overwritten with empty strings instead of removed, so getToken returns ""
        // afterwards and isLoggedIn becomes false.
        putStringPref(AppConstants.tokenKey, "");
        putStringPref(AppConstants.loginUserIdKey, "");
        putStringPref(AppConstants.loginIconKey, "");
        putStringPref(AppConstants.loginNameKey, "");
        putStringPref(AppConstants.userNoKey, "");
        putStringPref(AppConstants.loginDataKey, "");
        putStringPref("task_save_new", "");
    }

    public static void copyToClipboard(final String text) {
        copyToClipboardWithToast(text, "复制成功");
    }

    public static void copyToClipboardWithToast(final String text, String toast) {
        try {
            if (!TextUtils.isEmpty(text)) {
                ClipboardManager cmb = (ClipboardManager) MainApplication.getAppContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // Uses the legacy android.text.ClipboardManager setText API; a SecurityException
                // from the clipboard is caught and the toast is skipped.
                cmb.setText(text);
                if (!TextUtils.isEmpty(toast)) {
                    AppUtils.showToast(toast);
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public static void setStatusIcon(int taskStatus, ImageView iconImageView) {
        if (iconImageView != null) {
            int resourceId = 0;
            // Status 0, 5 and 10 each map to an icon; any other status hides the view and leaves
            // resourceId at 0, so it stays hidden.
            switch (taskStatus) {
                case 0:
                    resourceId = R.mipmap.verification_success;
                    break;
                case 5:
                    resourceId = R.mipmap.verification_default;
                    break;
                case 10:
                    resourceId = R.mipmap.verification_ing;
                    break;
                default:
                    iconImageView.setVisibility(View.GONE);
                    break;
            }
            if (resourceId > 0) {
                iconImageView.setImageResource(resourceId);
                iconImageView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 游戏地址请求
     */
    public static void requestMenuUrl(final Activity activity, final MenuInfo menuInfo) {
        if (menuInfo == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("menuId", menuInfo.getId());
        // The request id is built once and passed to both signRequest and the call, because the
        // signature includes it.
        final String requestIdStr = buildRequestId();
        String signStr = signRequest(params, ApiPaths.sysMenuGetMtUrlPath, requestIdStr);
        // The network call runs on the IO scheduler and the callbacks are delivered on the main
        // thread, where routing to an Activity is allowed.
        RetrofitClient.getService().getMtUrl(signStr, requestIdStr, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();

                    }

                    @Override
                    public void onNext(ResponseTemplate<String> result) {

                        if (menuInfo != null) {
                            // Routing happens only when the server returns a non-empty URL;
                            // otherwise the tap has no visible effect.
                            if (!TextUtils.isEmpty(result.getData())) {
                                menuInfo.setLoadWebUrl(result.getData());
                                IntentRouter.routeMenu(activity, menuInfo);
                            }

                        }
                    }
                });

    }

    public static void loadPayMenuUrl(final Activity activity, final MvpView mvpView, final MenuInfo menuInfo,
                                      final String deviceId, final String oaid) {
        if (mvpView != null) {
            // showLoading is paired with dismiss in each of the three callbacks below, so every
            // outcome closes the loading UI.
            mvpView.showLoading();
        }
       final String sysVer = android.os.Build.VERSION.RELEASE;
       final String mobileModel = android.os.Build.MODEL;
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("deviceType", "2");
        // menuInfo is used without a null check, so callers must pass a non-null menu.
        params.put("menuId", menuInfo.getId());
        params.put("userId", getUserId());
        params.put("oaid", oaid);
        params.put("sysVer", sysVer);
        params.put("mobileModel", mobileModel);
        final String requestIdStr = buildRequestId();
        String signStr = signRequest(params, ApiPaths.sysMenuGetUrlPath, requestIdStr);
        RetrofitClient.getService().getMenuUrl(signStr, requestIdStr, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (mvpView != null) {
                            mvpView.dismiss();
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        if (mvpView != null) {
                            mvpView.dismiss();
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate<String> result) {
                        if (mvpView != null) {
                            mvpView.dismiss();
                        }
                        // An empty or null result shows a failure toast instead of routing.
                        if (result != null && !TextUtils.isEmpty(result.getData())) {
                            menuInfo.setLoadWebUrl(result.getData());
                            IntentRouter.routeMenu(activity, menuInfo);
                        } else {
                            showToast("打开失败");
                        }
                    }
                });
    }

    public static String buildRequestId() {
        // The request id joins a fixed prefix, the device id, a fixed version string and the
        // current millisecond time, so two calls in the same millisecond on one device produce the
        // same id.
        return "andriod_" + DeviceUtils.getDeviceId2() + "_1.0.1_" + System.currentTimeMillis();
    }

    /**
     * 获取泛型集合的备份
     */
    public static <T> List<T> deepCopyList(List<T> srcList) {
        // Deep copy by serializing and deserializing the list. Every element must be Serializable;
        // any failure returns null instead of throwing.
        List<T> backupList = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(srcList);

            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bis);
            backupList = (List<T>) ois.readObject();
        } catch (IOException e) {
        } catch (ClassNotFoundException e) {
        }

        return backupList;
    }

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Example: 16 dp at density 3.0 gives 48 + 0.5 = 48.5, which truncates to 48.
        return (int) (dpValue * scale + 0.5f);
    }

    public static void installApk(String filePath, Activity activity) {
        try {
            // Only paths ending in ".apk" are passed on; anything else is ignored without
            // feedback.
            if (!TextUtils.isEmpty(filePath) && filePath.endsWith(".apk")) {
                IntentRouter.openUrlInBrowser(activity, filePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static String getChannel() {
        // Only a non-empty cached value short-circuits, so a missing UMENG_CHANNEL entry (null or
        // empty) repeats the metadata lookup on every call.
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        Context context = MainApplication.getAppContext();
        if (context == null) {
            return "";
        }
        String ret = "";
        try {
            PackageManager packageManager = MainApplication.getAppContext().getPackageManager();
            if (packageManager != null) {
                ApplicationInfo appInfo = packageManager
                        .getApplicationInfo(MainApplication.getAppContext().getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null) {
                    ret = appInfo.metaData.getString("UMENG_CHANNEL");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the app's own package cannot be found, the fallback channel "demoapp" is cached.
            ret = "demoapp";
        }
        channel = ret;
        return ret;
    }

    public static String getPlatformName(int platform) {
        String platformName = "安卓&苹果";
        // 0 means Android, 1 means Apple, and any other value returns the combined label.
        if (platform == 0) {
            platformName = "安卓";
        } else if (platform == 1) {
            platformName = "苹果";
        }
        return platformName;
    }

    public static String getFileProviderAuthority() {
        return "zuan.kemn.bbmg.FileProvider";
    }

    public static String getHostUrl() {
        int timeCount = AppUtils.getIntPref(AppConstants.saveHttpTimeOutCountKey, 0);
        int defHostType = AppUtils.getIntPref(AppConstants.saveHttpHostTypeKey, 0);
        // After 3 or more recorded timeouts the host type flips and the counter resets. Example:
        // count 3 with type 0 saves type 1 and count 0, and the alternate host is returned.
        if (timeCount >= 3) {
            if (defHostType == 0) {
                defHostType = 1;
            } else {
                defHostType = 0;
            }
            AppUtils.putIntPref(AppConstants.saveHttpTimeOutCountKey, 0);
            AppUtils.putIntPref(AppConstants.saveHttpHostTypeKey, defHostType);
        }
        // Type 1 selects the alternate host; any other stored value selects the primary host.
        String host = defHostType == 1 ? "https://www.demoapp-cn.example" : "https://www.demoapp.example";
        Analytics.track("sockTime", "timeCount=getHostUrl==" + timeCount);
        Analytics.track("sockTime", "hostType=getHostUrl==" + defHostType);
        return host;
    }

    /**
     * Reverse of saveObjectPref, reading from the same default preferences. It returns null when
     * the key is missing or empty, and also on any decode or deserialization error.
     */
    public static Object getObjectPref(Context context, String key) {
        Object object = null;
        SharedPreferences perf = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            String objectBase64 = perf.getString(key, "");

            if (objectBase64 == null || objectBase64.equals("")) return null;

            byte[] base64Bytes = Base64.decode(objectBase64.getBytes(), 0);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            object = ois.readObject();

            bais.close();
            ois.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return object;
    }

    public static void initNetworkType(Context context) {
        boolean proxySet = isProxySet(context);
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = isNetworkConnected(connectivityManager);
        // A configured proxy takes precedence over the connection check, so the value is 1 even
        // when connected.
        networkType = proxySet ? 1 : (connected ? 2 : 0);
        DeviceUtils.checkWechatInstalled(context);
        DeviceUtils.checkSimState();
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getIntPref(String name, int defVal) {
        MainApplication application = MainApplication.getAppContext();
        // The getters read the same private file the put helpers write, so keys written there are
        // visible here.
        SharedPreferences settings = application.getSharedPreferences(BaseActivity.MARKET_PREFERENCES_DATA, 0);
        return settings.getInt(name, defVal);
    }

    public static String getStringPref(String name, String defVal) {
        MainApplication application = MainApplication.getAppContext();
        SharedPreferences settings = application.getSharedPreferences(BaseActivity.MARKET_PREFERENCES_DATA, 0);
        return settings.getString(name, defVal);
    }

    public static long getLongPref(String prefKey, long defVal) {
        MainApplication application = MainApplication.getAppContext();
        SharedPreferences settings = application.getSharedPreferences(BaseActivity.MARKET_PREFERENCES_DATA, 0);
        return settings.getLong(prefKey, defVal);
    }
}
