/*
 * Runs the in-app update flow. checkUpdate fetches the latest release from the version endpoint,
 * reports its number to an optional UpdateCallback and may show an UpgradeDialog. The dialog's
 * confirm action either opens an app store, chosen from device brand, channel and the server's cg
 * value, or requests storage permissions and downloads the APK with progress shown in the dialog.
 * The current dialog lives in a field so a second one is not shown while it is up and later steps
 * can dismiss it. A NoUpdateListener set beforehand hears when no dialog is needed.
 */
package zuan.kemn.bbmg.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import callback.NoUpdateListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import app.info.VersionControl;
import zuan.kemn.bbmg.widget.ApkDownloadTask;
import app.widget.dialog.UpgradeDialog;

public class UpdateManager {

    /**
     * Holds the dialog last built by showUpgradeDialog. openMarketOrDownload reads this field
     * rather than a parameter.
     */
    UpgradeDialog upgradeDialog;
    /**
     * Receives onNoUpdate from checkUpdate. It is a different listener from the UpdateCallback
     * parameter of checkUpdate.
     */
    NoUpdateListener callback;

    /**
     * 打开市场app或者下载
     */
    private void openMarketOrDownload(int cgMode, FragmentActivity mActivity, String apkUrl) {
        // Brand and channel are lower-cased to match the lowercase names in isDomesticBrand. The
        // store route needs a nonzero cgMode and either value in that list.
        String romName = Build.BRAND;
        String channel = AppUtils.getChannel();
        if (!TextUtils.isEmpty(romName)) {
            romName = romName.toLowerCase();
        }
        channel = channel.toLowerCase();
        if (cgMode != 0 && (isDomesticBrand(romName) || isDomesticBrand(channel))) {
            String marketPackage = "";
            // The store package comes from the channel alone. For example, brand "xiaomi" with a
            // channel outside the list leaves marketPackage empty for openAppMarket.
            switch (channel) {
                case "vivo":
                    marketPackage = "com.bbk.appstore";
                    break;
                case "huawei":
                case "honor":
                    marketPackage = "com.huawei.appmarket";
                    break;
                case "xiaomi":
                    marketPackage = "com.xiaomi.market";
                    break;
                case "oppo":
                    marketPackage = "com.oppo.market";
                    break;
            }
            // The dialog is dismissed before leaving for the store. On the download path it stays
            // open to show progress.
            if (upgradeDialog != null) {
                upgradeDialog.dismiss();
            }
            openAppMarket(mActivity, marketPackage);
        } else {
            requestPermissionAndDownload(mActivity, apkUrl, upgradeDialog);
        }
    }

    /**
     * 打开uri市场
     */
    private void openAppMarket(final Context context, String packageName) {
        if (AppUtils.isAppInstalled(context, packageName)) {
            Uri uri = Uri.parse("market://details?id=zuan.kemn.bbmg");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                intent.setPackage(packageName);
                context.startActivity(intent);
            } catch (android.content.ActivityNotFoundException e) {
            }
        } else {
            Uri uri = Uri.parse("market://details?id=zuan.kemn.bbmg");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (android.content.ActivityNotFoundException e) {
            }
        }
    }

    /**
     * 判断品牌
     */
    private boolean isDomesticBrand(String romName) {
        return "vivo".equals(romName)
                || "huawei".equals(romName)
                || "xiaomi".equals(romName)
                || "oppo".equals(romName)
                || "honor".equals(romName);
    }

    /**
     * 下载apk
     */
    private void downloadApk(FragmentActivity mActivity, String apkUrl, UpgradeDialog upgradeDialog) {
        // upgradeDialog must be non-null, because its progress view is read first. finish()
        // dismisses the dialog only while it is still showing. The catch covers dismissing a
        // dialog whose window is no longer attached.
        final ApkDownloadTask apk = new ApkDownloadTask(mActivity, upgradeDialog.getProgressView());
        apk.setListener(new ApkDownloadTask.ApkDownloadCallback() {
            @Override
            public void finish() {
                try {
                    if (null != upgradeDialog && upgradeDialog.isShowing()) {
                        upgradeDialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        });
        apk.execute(apkUrl);
    }

    /**
     * 请求权限并下载
     */
    @SuppressLint("CheckResult")
    public void requestPermissionAndDownload(final FragmentActivity mActivity, final String apkUrl, final UpgradeDialog upgradeDialog) {
        // RxPermissions emits true only when both storage permissions are granted. The returned
        // subscription is not kept, hence the lint suppression.
        new RxPermissions(mActivity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            downloadApk(mActivity, apkUrl, upgradeDialog);
                        } else {
                            AppUtils.showToast("您没有授权该权限，请在设置中打开授权");
                        }
                    }
                });
    }

    public void checkUpdate(final FragmentActivity activity, final UpdateCallback callback, boolean isApp) {
        // The same fresh request id is used to sign the URL parameters and is sent with the call.
        String requestId = AppUtils.buildRequestId();
        String urlParams = AppUtils.signRequest(null, ApiPaths.sysAppVersion2Path, requestId);
        // The network call runs on the io scheduler and results arrive on the main thread, where
        // the dialog code below has to run.
        RetrofitClient.getService()
                .getAppVersion(urlParams, requestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<VersionControl>>() {
                    @Override
                    public void onNext(ResponseTemplate<VersionControl> baseData) {
                        // The UpdateCallback hears the server's version number, or 0 when no data
                        // came back, before any dialog decision is made.
                        if (callback != null) {
                            if (baseData.getData() != null) {
                                callback.success(baseData.getData().getNumVersion());
                            } else {
                                callback.success(0);
                            }
                        }
                        VersionControl data = baseData.getData();
                        // A dialog appears only for a server version above 1. Unless isApp is
                        // true, that version must also differ from the versionCode pref saved when
                        // a dialog was last dismissed. For example, pref 5 and server 5 with isApp
                        // false lead to onNoUpdate.
                        if (data != null && 1 < data.getNumVersion()
                                && (isApp || AppUtils.getIntPref("versionCode", 0) != data.getNumVersion())) {
                            // Forced updates pass null as numVersion, so dismissing such a dialog
                            // stores no skip pref.
                            if (data.getForceUpdate() == 1) {//强制更新
                                showUpgradeDialog(activity, data.getRemarker(), data.getUrl(), true, null, data.getVersion(), baseData.cg);
                            } else {
                                showUpgradeDialog(activity, data.getRemarker(), data.getUrl(), false, data.getNumVersion(), data.getVersion(), baseData.cg);
                            }
                        } else {
                            // UpdateManager.this.callback is the NoUpdateListener field, not the
                            // UpdateCallback parameter that shadows it here.
                            if (UpdateManager.this.callback != null) {
                                UpdateManager.this.callback.onNoUpdate();
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Both error paths report fail() to the UpdateCallback, and the
                        // NoUpdateListener is not told.
                        if (callback != null) {
                            callback.fail();
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        if (callback != null) {
                            callback.fail();
                        }
                    }
                });
    }

    /**
     * Reports the fetched version number or a failure. Calls arrive on the main thread because of
     * the observeOn in checkUpdate.
     */
    public interface UpdateCallback {
        void success(int numVersion);

        void fail();
    }

    public void setNoUpdateListener(NoUpdateListener callback) {
        this.callback = callback;
    }

    /**
     * 显示升级对话框
     */
    public void showUpgradeDialog(final FragmentActivity activity, final String desc, final String apkUrl,
                                  final boolean compel, final Integer numVersion, String version, final int cgMode) {
        // An already-showing dialog blocks a new one, so repeated checks do not stack dialogs.
        if (this.upgradeDialog != null && this.upgradeDialog.isShowing()) {
            return;
        }
        this.upgradeDialog = new UpgradeDialog(activity, desc, compel, "v" + version);
        this.upgradeDialog.setListener(new UpgradeDialog.OnActionListener() {
            @Override
            public void onAction(int action) {
                switch (action) {
                    // Action 1 routes through openMarketOrDownload with the cg value taken from
                    // the response.
                    case 1:// 打开市场或者应用下载
                        openMarketOrDownload(cgMode, activity, apkUrl);
                        break;
                    case 2: // 退出
                        // Storing the version marks it as skipped, so checkUpdate with isApp false
                        // stays silent for it. A null version (forced update) or 0 is not stored.
                        if (numVersion != null && numVersion != 0) {
                            AppUtils.putIntPref("versionCode", numVersion);
                        }
                        upgradeDialog.dismiss();
                        break;
                }
            }
        });
        // The dialog is built and stored in the field before this check, but it is only shown when
        // the activity can still host a window.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        this.upgradeDialog.show();
    }
}
