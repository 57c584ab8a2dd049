/*
 * Wraps package-manager and activity calls for four jobs: installing a downloaded APK, checking
 * whether a package is present, opening a package's system settings page and starting another app.
 * Each method builds an Intent and hands it to the given context. The Activity-taking methods give
 * feedback through AppUtils toasts or return quietly on bad input, and no method keeps state
 * between calls.
 */
package zuan.kemn.bbmg.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

public class AppUtils2 {

    /**
     * 安装新版本
     */
    public static void installApk(Activity context, String apkPath) {
        // A missing file returns with no feedback. FileProvider needs the authority supplied by
        // AppUtils, and getUriForFile throws IllegalArgumentException if the file lies outside the
        // paths configured for that provider.
        File file = new File(apkPath);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri apkUri = FileProvider.getUriForFile(context,
                AppUtils.getFileProviderAuthority(), file);
        // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content URI; without it the
        // installer cannot open the file.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }


    /**
     * 判断app是否已安装
     */
    public static boolean isAppInstalled(Context context, String packname) {
        PackageInfo packageInfo = null;
        try {
            // Absence is only signalled by NameNotFoundException, so the catch leaves packageInfo
            // null and the method returns false. GET_UNINSTALLED_PACKAGES also matches packages
            // that were removed with their data kept.
            packageInfo = context.getPackageManager().getPackageInfo(packname, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 打开【应用信息界面】
     */
    public static void openAppSettings(Context context, String packageName) {
        try {
            Intent localIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: scheme URI picks which app's details page Settings opens.
            localIntent.setData(Uri.parse("package:" + packageName));
            context.startActivity(localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开App
     */
    public static void launchApp(Activity context, String packageName) {
        // 验证
        if (TextUtils.isEmpty(packageName)) {
            AppUtils.showToast("包名为空");
            return;
        }
        try {
            AppUtils.showToast("即将打开应用...");
            // getLaunchIntentForPackage returns null when the package is absent or has no launcher
            // activity. The next call then throws, and the catch below turns that into the "app
            // does not exist" toast.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = intent.getComponent();
            intent.setComponent(cn);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast("该应用不存在！请稍后再试");
        }
    }

}
