/*
 * Sets up process-wide state when the app starts: a static handle to the application, default
 * header and footer factories for SmartRefreshLayout, the toast helper, the file downloader, the
 * nine-grid image loader and an analytics pre-init. Push setup and the per-process WebView data
 * directory run only when a stored preference equals 1. The WebView step looks up the current
 * process name among the running processes, so processes other than the main package process get
 * their own data directory.
 */
package app;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.lzy.ninegrid.NineGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

import com.liulishuo.filedownloader.FileDownloader;

import imageloader.NineGridImageLoader;

import com.hjq.toast.ToastUtils;

import zuan.kemn.bbmg.ui.CommonClassFooter;
import zuan.kemn.bbmg.ui.CommonClassHeader;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PushUtil;

public class MainApplication extends MultiDexApplication {

    /**
     * Set in onCreate and null before then.
     */
    private static MainApplication appContext;
    public static List<FragmentActivity> activities = new ArrayList<>();

    public static MainApplication getAppContext() {
        return appContext;
    }

    /**
     * Walks the running app processes for the entry whose pid matches this process and returns its
     * name. It returns null when the context, the manager or the process list is missing, or when
     * no entry matches.
     */
    private String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (!(activityManager == null || activityManager.getRunningAppProcesses() == null || activityManager.getRunningAppProcesses().size() <= 0)) {
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : activityManager.getRunningAppProcesses()) {
                if (runningAppProcessInfo.pid == android.os.Process.myPid()) {
                    return runningAppProcessInfo.processName;
                }
            }
        }
        return null;
    }

    private static void initRefreshLayouts() {

        // Registered once as defaults, so every SmartRefreshLayout created afterwards without its
        // own header or footer gets these.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new CommonClassHeader(context);
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                 return new CommonClassFooter(context);
            }
        });

    }

    private void setWebViewDataSuffix() {
        // From Android P, WebView refuses to share one data directory between processes. A process
        // whose name differs from the package, for example pkg:remote, therefore uses its name as
        // the suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getCurrentProcessName(this);
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Installs the secondary dex files at the earliest hook, before onCreate loads classes
        // that may live in them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code reached from the calls below can use getAppContext.
        appContext = this;
        UMConfigure.setLogEnabled(false);

        UMConfigure.preInit(this, getResources().getString(R.string.umeng_message_appkey), AppUtils.getChannel());


        FileDownloader.setup(this);

        initRefreshLayouts();
        ToastUtils.init(this);
        NineGridView.setImageLoader(new NineGridImageLoader());

        // Push init and the WebView suffix run only when the preference under
        // AppConstants.isPrivateKey is 1; the default of 0 skips both.
        if (AppUtils.getIntPref(AppConstants.isPrivateKey, 0) == 1) {
            try {
                // never runs; lets the checked catch below compile
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                PushUtil.initPushInBackground(this);
                setWebViewDataSuffix();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
