/*
 * Base for ButterKnife-bound activities. onCreate sets the layout, registers with EventBus, binds
 * views, applies the immersion status bar and then calls initAllMembersView. The loading dialog
 * and the freeze dialog are shared between showLoading, dismiss, the EventBus handler and
 * onDestroy. onDestroy unbinds, unregisters, disposes the Rx subscriptions and closes both
 * dialogs. onPause and onResume report screen time to MobclickAgent.
 */
package zuan.kemn.bbmg.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.R;
import app.model.ErrorInfo;
import zuan.kemn.bbmg.ui.me.ThawUserActivity;
import zuan.kemn.bbmg.util.AppUtils;
import app.widget.dialog.LoadingDialog;
import app.widget.dialog.MessageDialog;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Description: Activity基类
 */
public abstract class BaseActivity extends FragmentActivity {

    /*存储SharedPreferences标志*/
    public static String MARKET_PREFERENCES_DATA = "BaseActivity";
    /**
     * Stays null when isImmersionBarEnabled returns false or initImmersionBar fails, and is set to
     * null on destroy; setmImmersionBar does nothing while it is null.
     */
    public ImmersionBar mImmersionBar;
    /*RxJava中防止内存泄漏*/
    public CompositeDisposable disposables = new CompositeDisposable();
    private Unbinder unbinder;

    /**
     * Created by showLoading and set to null by dismiss, so the next showLoading after a dismiss
     * builds a new dialog.
     */
    public LoadingDialog loadDialog;

    /**
     * Built on the first 410 event and reused for later ones within this activity.
     */
    MessageDialog thawDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(getContentViewId());
        //绑定ET
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        if (isImmersionBarEnabled()) {
            // The bar is ready before initAllMembersView, so subclasses may call setmImmersionBar
            // from there.
            initImmersionBar();
        }
        // Runs last, so subclasses can rely on the layout, bound views, the EventBus registration
        // and the status bar.
        initAllMembersView(savedInstanceState);
    }

    /**
     * 是否使用沉浸式: 默认使用
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }


    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    protected void initImmersionBar() {
        try {
            mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.init();   //所有子类都将继承这些相同的属性
        } catch (IllegalArgumentException e) {
            // The exception is only printed, so onCreate carries on without a status bar setup.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mImmersionBar != null) {
            mImmersionBar = null;
        }
        // Guarded so that a failed unregister still lets the disposables and dialogs below be
        // released.
        try {
            EventBus.getDefault().unregister(this);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (disposables != null) {
            // Disposes every subscription added by the subclass. Afterwards the field is null, so
            // nothing may be added to it after onDestroy.
            disposables.dispose();
            disposables = null;
        }
        // Posted through runOnUiThread; it closes the loading dialog and clears the field.
        dismiss();
        if (thawDialog != null && thawDialog.isShowing()) {
            thawDialog.dismiss2();
        }
    }

    /**
     * Every registered activity receives the event. Only code 410 is handled, and only by a
     * resumed activity, so just the foreground screen shows the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(@Nullable ErrorInfo errorInfo) {
        if (errorInfo == null) {
            return;
        }
        switch (errorInfo.getCode()) {
            case 410:
                if (this.getLifecycle() != null && this.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    dealThaw(errorInfo.getMessage());
                }
                break;
            default:
                break;
        }
    }

    private void dealThaw(String message) {
        // Cuts the text at the marker "有问题请": for example "账号已冻结有问题请联系" becomes "账号已冻结". A message
        // without the marker, or an empty one, is kept as is.
        if (!TextUtils.isEmpty(message) && message.indexOf("有问题请") != -1) {
            message = message.substring(0, message.indexOf("有问题请"));
        }
        if (thawDialog == null) {
            thawDialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    Intent intent = new Intent(BaseActivity.this, ThawUserActivity.class);
                    startActivity(intent);
                }
            });
        }
        // Repeated 410 events while the dialog is open do not show it a second time.
        if (thawDialog.isShowing()) {
            return;
        }
        // Confirming starts ThawUserActivity through the listener built above.
        thawDialog.setDetailTextRes(R.string.lable_content_thaw).setTitleTextPlain(message).setCancelTextRes(R.string.tip_cancel).setConfirmText("去解冻").show();

    }

    /**
     * @return 布局id
     */
    public abstract int getContentViewId();


    protected abstract void initAllMembersView(Bundle savedInstanceState);


    @Override
    protected void onPause() {
        super.onPause();
        /* 统计时长 */
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /* 友盟统计 */
        MobclickAgent.onResume(this);
    }


    /**
     * 状态栏设置
     */
    public void setmImmersionBar(int type) {
        if (mImmersionBar == null)
            return;
        //在BaseActivity里初始化
        switch (type) {
            // Only the codes 1086, 1087, 1088, 1090 and 1091 are handled; any other value leaves
            // the bar unchanged. 1088 is the one case that does not set dark status-bar text.
            case 1086:
                // 默认
                mImmersionBar.statusBarColor(R.color.yt_status_bar)
                        .statusBarDarkFont(true, 0.2f)
                        .fitsSystemWindows(true)
                        .init();
                break;
            case 1087:// 黑色
                mImmersionBar
                        .statusBarColor(R.color.black_text)
                        .statusBarDarkFont(true, 0.2f)
                        .fitsSystemWindows(true)
                        .init();
                break;
            case 1088:// 白色
                mImmersionBar
                        .statusBarColor(R.color.white)
                        .fitsSystemWindows(true)
                        .init();
                break;
            case 1090:// 默认（带输入法的界面）
                mImmersionBar.statusBarColor(R.color.yt_status_bar)
                        .statusBarDarkFont(true, 0.2f)
                        .fitsSystemWindows(true)
                        .keyboardEnable(true)
                        .init();
                break;
            case 1091:// 透明（直播间）
                mImmersionBar.statusBarColor(R.color.b6)
                        .statusBarDarkFont(true, 0.2f)
                        .fitsSystemWindows(false)
                        .init();
                break;
        }
    }

    /**
     * 关闭加载中
     */
    public void dismiss() {
        // runOnUiThread runs at once on the UI thread and posts otherwise, so dismiss may be
        // called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (loadDialog != null) {
                        if (loadDialog.isShowing()) {
                            // This assumes the dialog context is a ContextWrapper. Its base
                            // Activity is checked so a dismiss on another finishing or destroyed
                            // Activity is skipped; this Activity's own dialog is always closed.
                            Context context = (((ContextWrapper) (loadDialog.getContext()))
                                    .getBaseContext());
                            if (context instanceof Activity) {
                                if (context == BaseActivity.this
                                        || (!((Activity) context).isFinishing()
                                        && !((Activity) context).isDestroyed())) {
                                    loadDialog.dismiss();
                                }
                            } else {
                                // A base context that is not an Activity has no lifecycle to
                                // check, so the dialog is closed directly.
                                loadDialog.dismiss();
                            }
                        }
                        // Cleared even when the dialog was not showing or its close was skipped,
                        // so showLoading always starts from a fresh dialog.
                        loadDialog = null;
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loading
     */
    public void showLoading() {
        if (loadDialog == null) {
            loadDialog = new LoadingDialog(this);
        }
        // The dialog is not shown while the activity is finishing, and an already visible dialog
        // is not shown again.
        if (!loadDialog.isShowing() && !isFinishing()) {
            loadDialog.show();
        }
    }

    /**
     * 显示提示信息
     */
    public void showMessage(String message) {
        AppUtils.showToast(message);

    }
}
