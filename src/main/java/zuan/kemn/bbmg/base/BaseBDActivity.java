/*
 * ViewBinding version of the activity base class. onCreate takes the binding from getBinding, uses
 * its root as the content view, registers with EventBus, sets up the immersion status bar and
 * calls initAllMembersView. The same dialog, event and lifecycle handling as the ButterKnife base
 * follows: a 410 ErrorInfo event opens the freeze dialog in the resumed activity only. onDestroy
 * releases the binding, the EventBus registration, the Rx subscriptions and both dialogs.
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
import androidx.viewbinding.ViewBinding;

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

public abstract class BaseBDActivity<T extends ViewBinding>  extends FragmentActivity {

    public ImmersionBar immersionBar;
    /*RxJava中防止内存泄漏*/
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set in onCreate before anything else uses it and cleared in onDestroy, so subclasses must
     * not touch it after destruction.
     */
    protected T binding;// 声明一个T类型的变量
    public LoadingDialog loadDialog;

    MessageDialog thawDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called once per onCreate. The result must not be null, because getRoot is called on it
        // right away.
        binding = getBinding();
        setContentView(binding.getRoot());
        //绑定ET
        EventBus.getDefault().register(this);
        // Runs before initAllMembersView, so subclasses can restyle the bar there with
        // setmImmersionBar.
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // Called last, once the binding root is the content view and the EventBus registration is
        // in place.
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
            immersionBar = ImmersionBar.with(this);
            immersionBar.init();   //所有子类都将继承这些相同的属性
        } catch (IllegalArgumentException e) {
            // Only printed; immersionBar may then stay null and setmImmersionBar becomes a no-op.
            e.printStackTrace();
        }
    }

    /**
     * Subclasses return the binding whose root becomes this activity's content view.
     */
    public abstract T getBinding();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding = null;
        }
        if (immersionBar != null) {
            immersionBar = null;
        }
        // Guarded so a failing unregister does not stop the cleanup that follows.
        try {
            EventBus.getDefault().unregister(this);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (disposables != null) {
            // Cancels all subscriptions the subclass added. The field is null afterwards, so
            // adding after onDestroy is not possible.
            disposables.dispose();
            disposables = null;
        }
        if (loadDialog != null && loadDialog.isShowing()) {
            // Closed directly here because dismiss() skips the close when the dialog's base
            // Activity is finishing or destroyed, which holds for this activity during onDestroy.
            loadDialog.dismiss();
        }
        // Dismiss then finds the dialog no longer showing and just clears the field.
        dismiss();
        if (thawDialog != null && thawDialog.isShowing()) {
            thawDialog.dismiss2();
        }
    }

    /**
     * Each live activity receives the event, but only one in the RESUMED state opens the freeze
     * dialog, and only for code 410.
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
        // Removes everything from "有问题请" onward; text without that marker is shown whole.
        if (!TextUtils.isEmpty(message) && message.indexOf("有问题请") != -1) {
            message = message.substring(0, message.indexOf("有问题请"));
        }
        // Built once per activity; the confirm action opens ThawUserActivity.
        if (thawDialog == null) {
            thawDialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    Intent intent = new Intent(BaseBDActivity.this, ThawUserActivity.class);
                    startActivity(intent);
                }
            });
        }
        // Avoids a second show when several 410 events arrive while the dialog is open.
        if (thawDialog.isShowing()) {
            return;
        }
        thawDialog.setDetailTextRes(R.string.lable_content_thaw).setTitleTextPlain(message).setCancelTextRes(R.string.tip_cancel).setConfirmText("去解冻").show();

    }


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
        if (immersionBar == null)
            return;
        // Codes 1086, 1087, 1088, 1090 and 1091 each apply a colour preset; other values change
        // nothing.
        switch (type) {
            case 1086:
                // 默认
                immersionBar.statusBarColor(R.color.yt_status_bar)
                        .statusBarDarkFont(true, 0.2f)
                        .fitsSystemWindows(true)
                        .init();
                break;
            case 1087:// 黑色
                immersionBar
                        .statusBarColor(R.color.black_text)
                        .statusBarDarkFont(true, 0.2f)
                        .fitsSystemWindows(true)
                        .init();
                break;
            case 1088:// 白色
                immersionBar
                        .statusBarColor(R.color.white)
                        .fitsSystemWindows(true)
                        .init();
                break;
            case 1090:// 默认（带输入法的界面）
                immersionBar.statusBarColor(R.color.yt_status_bar)
                        .statusBarDarkFont(true, 0.2f)
                        .fitsSystemWindows(true)
                        .keyboardEnable(true)
                        .init();
                break;
            case 1091:// 透明（直播间）
                immersionBar.statusBarColor(R.color.b6)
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
        // Safe to call off the UI thread: the work is posted, or run at once if already on it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (loadDialog != null) {
                        if (loadDialog.isShowing()) {
                            Context context = (((ContextWrapper) (loadDialog.getContext()))
                                    .getBaseContext());
                            if (context instanceof Activity) {
                                // The dialog is closed only while its base Activity is neither
                                // finishing nor destroyed.
                                if (!((Activity) context).isFinishing()
                                        && !((Activity) context).isDestroyed()) {
                                    loadDialog.dismiss();
                                }
                            } else {
                                loadDialog.dismiss();
                            }
                        }
                        // Always cleared, so the next showLoading creates a new dialog.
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
        // Skips showing while finishing, and does not re-show a visible dialog.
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
