/*
 * Runs the splash screen: it gets privacy consent, screens out emulators on some channels, then
 * fetches start-up config and opens the main screen. initAllMembersView either calls
 * checkEmulatorAndInit directly or shows a privacy dialog whose agree callback calls it. That
 * method starts a system-config fetch and then calls reportAppOpen in one of two ways: right away
 * when a device id is cached, or else from the OAID callback or a 5-second timeout, whichever
 * comes first. The configRequested flag keeps the start-config request to one. Its response goes
 * to handleStartConfig, which applies the flags, may show a start image, and navigates after 2
 * seconds or at once.
 */
package zuan.kemn.bbmg.change;

import app.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import callback.PrivacyCallback;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.MainApplication;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseBDActivity;
import zuan.kemn.bbmg.databinding.ZkbkStartLayoutBinding;
import app.info.StartConfigInfo;
import app.info.SysConfigInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.DeviceUtils;
import zuan.kemn.bbmg.util.PushUtil;
import zuan.kemn.bbmg.util.RecommendConfig;
import app.widget.dialog.MessageDialog;
import app.widget.dialog.PrivateTipDialog;
import zuan.kemn.bbmg.wz.WzMainActivity;

public class StartActivity extends BaseBDActivity<ZkbkStartLayoutBinding> {

    /**
     * Posts the delayed jump and the splash timeout. It is created in initAllMembersView and
     * cleared and nulled in onDestroy so that no pending runnable runs after teardown.
     */
    private ActivityHandler handler;

    /**
     * Set by the first reportAppOpen call and never reset, so the later of the OAID callback and
     * the timeout does nothing, and a failed request is not retried.
     */
    private boolean configRequested = false;

    private final Runnable jumpRunnable = this::onDelayedJump;

    /**
     * The error paths pass null info and cg 1, which skips the flags and the image but still
     * navigates. The start image shows only when cg is 0, the URL is non-empty and the activity is
     * not finishing.
     */
    private void handleStartConfig(StartConfigInfo startConfigInfo, int cg, boolean isJump) {
        if (startConfigInfo != null) {
            RecommendConfig.setShowNp(startConfigInfo.getShowNp());
            RecommendConfig.setOpenRecommend(startConfigInfo.getOpenRecommend());
        }
        if (binding != null && startConfigInfo != null && !TextUtils.isEmpty(startConfigInfo.getStartImg())
                && !isFinishing() && cg == 0) {
            binding.startImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(startConfigInfo.getStartImg()).into(binding.startImage);
        }
        // isJump is true only on the cached-device-id path, where the 2000 ms delay leaves the
        // start image on screen before navigating.
        if (isJump) {
            handler.postDelayed(jumpRunnable, 2000);
        } else {
            navigateToMain();
        }
    }

    /**
     * Runs the same init as the already-accepted path, then starts push; a push exception is
     * printed and not rethrown, so startup goes on.
     */
    private void onPrivacyAgreed() {
        checkEmulatorAndInit();
        try {
            PushUtil.initPushInBackground(MainApplication.getAppContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDelayedJump() {
        navigateToMain();
    }

    // No-op callback for the emulator dialog
    private static void emptyAction() {
    }

    /**
     * Dismissing the emulator notice ends the splash, and nothing else navigates on that path.
     */
    private void onEmulatorDialogDismiss(DialogInterface dialog) {
        finish();
    }

    /**
     * Fallback used when the OAID callback has not fired within 5 seconds; if the callback already
     * reported, the configRequested guard makes this a no-op.
     */
    private void onSplashTimeout() {
        reportAppOpen(false);
    }

    /**
     * 检测模拟器并初始化应用
     */
    private void checkEmulatorAndInit() {
        String channel = AppUtils.getChannel();
        // The emulator check runs only when the channel name contains one of these substrings; an
        // empty channel skips it.
        boolean isSpecialChannel = !TextUtils.isEmpty(channel)
                && (channel.contains("ks") || channel.contains("bd")
                || channel.contains("dy") || channel.contains("youchen"));

        if (isSpecialChannel) {
            boolean isEmulator = EmulatorDetectUtil.isEmulatorFromAll(this);
            String manufacturer = Build.MANUFACTURER;
            // Devices from the one manufacturer named here are never blocked, even if detected as
            // emulators.
            if (isEmulator && !"HUAWEI".equalsIgnoreCase(manufacturer)) {
                // 检测到模拟器
                MessageDialog messageDialog = new MessageDialog(this, StartActivity::emptyAction);
                messageDialog.setOnDismissListener(this::onEmulatorDialogDismiss);
                messageDialog.setDetailText("温馨提示")
                        .setTitleTextPlain("检测到您的设备为模拟器，为了您的正常使用，请使用真实设备进行访问")
                        .setExtraTextColor(getResources().getColor(R.color.blue_accent))
                        .setExtraText("好的,我知道了")
                        .show();
                // Returning here skips network init, both requests and navigation, so the dialog's
                // dismiss is the only way out.
                return;
            }
        }

        AppUtils.initNetworkType(this);
        // Runs alongside the open report, and navigation does not wait for its result.
        fetchSysConfig();

        // A stored value of 1 reports at once with isJump true, which gives the 2-second image
        // delay; any other value waits for the OAID.
        boolean useCachedDeviceId = AppUtils.getIntPref("is_save_device_id", 0) == 1;
        if (useCachedDeviceId) {
            reportAppOpen(true);
            return;
        }

        DeviceUtils.requestOaid(this, new PrivacyCallback() {
            @Override
            public void onSuccess() {
                reportAppOpen(false);
            }
        });
        // Whichever of onSuccess or this timeout comes first makes the only request.
        handler.postDelayed(this::onSplashTimeout, 5000);
    }

    /**
     * The destination depends on the network type set up earlier by initNetworkType. finish drops
     * the splash from the back stack.
     */
    private void navigateToMain() {
        if (AppUtils.hasNetworkType()) {
            startActivity(new Intent(this, WzMainActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }


    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        handler = new ActivityHandler(this);
        // Any nonzero stored value counts as accepted.
        boolean privacyAccepted = AppUtils.getIntPref(AppConstants.isPrivateKey, 0) != 0;
        if (privacyAccepted) {
            checkEmulatorAndInit();
            return;
        }

        Dialog privacyDialog = new PrivateTipDialog(this, this::onPrivacyAgreed);
        if (!isFinishing()) {
            privacyDialog.show();
        }
    }

    @Override
    public ZkbkStartLayoutBinding getBinding() {
        return ZkbkStartLayoutBinding.inflate(getLayoutInflater());
    }

    /**
     * 上报应用启动数据接口
     */
    public void reportAppOpen(boolean isJump) {
        if (configRequested) {
            return;
        }
        // Set before the request is sent, so a second caller returns even while the first request
        // is still in flight.
        configRequested = true;
        // The counter is stored only while below 10. For example, a stored 3 sends and stores 4; a
        // stored 9 sends 10 but keeps 9, so every later launch sends 10.
        int openTimes = AppUtils.getIntPref("openTimes", 0) + 1;
        if (openTimes < 10) {
            AppUtils.putIntPref("openTimes", openTimes);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("openTimes", openTimes);
        String nonce = AppUtils.buildRequestId();
        // The signature covers the params, the API path and the nonce, and the same nonce is sent
        // with it.
        String signature = AppUtils.signRequest(params, ApiPaths.sysGetByMobileAppsPath, nonce);
        RetrofitClient.getService()
                .getStartConfig(signature, nonce, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<StartConfigInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                handleStartConfig(null, 1, isJump);
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                handleStartConfig(null, 1, isJump);
            }

            @Override
            public void onNext(ResponseTemplate<StartConfigInfo> responseTemplate) {
                // The response cg is saved globally before it decides whether the image is shown.
                AppConstants.defaultType = responseTemplate.getCg();
                handleStartConfig(responseTemplate.getData(), responseTemplate.getCg(), isJump);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is added to the base activity's disposables when that
                // collection exists.
                super.onSubscribe(d);
                if (disposables != null) {
                    disposables.add(d);
                }
            }
        });
    }

    /**
     * A static class holding only a weak reference, so the queued runnables do not keep the
     * activity strongly reachable; it handles no messages itself.
     */
    private static class ActivityHandler extends Handler {
        WeakReference<Activity> activityRef;

        ActivityHandler(Activity activity) {
            this.activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops the pending jump and timeout runnables so that neither navigates nor reports
            // after destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }


    /**
     * Failures are ignored. On success the data goes into AppConstants.sysConfigInfo, and
     * TaskAdapter later reads its low bond through AppConstants.getSysConfigInfo().
     */
    public void fetchSysConfig() {
        // 生成签名（sysConfigPath接口无业务参数）
        String nonce = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(null, ApiPaths.sysConfigPath, nonce);
        RetrofitClient.getService()
                .getSysConfig(signature, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<SysConfigInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();

            }

            @Override
            public void onNext(ResponseTemplate<SysConfigInfo> responseTemplate) {
                AppConstants.sysConfigInfo = responseTemplate.getData();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (disposables != null) {
                    disposables.add(d);
                }
            }
        });
    }
}
