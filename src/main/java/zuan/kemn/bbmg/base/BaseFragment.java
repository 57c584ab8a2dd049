/*
 * Fragment base that inflates its layout once, binds it with ButterKnife, and opens a
 * SharedPreferences file plus editor for subclasses. The root view is reused on later onCreateView
 * calls, but initAllMembersView runs every time. Rx subscriptions, view bindings and the loading
 * dialog are released in onDestroy.
 */
package zuan.kemn.bbmg.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import zuan.kemn.bbmg.util.AppUtils;
import app.widget.dialog.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFragment extends Fragment {


    /*存储SharedPreferences标志*/
    public static String MARKET_PREFERENCES_DATA = "marketPreferencesData";

    /*存储SharedPreferences*/
    public SharedPreferences sharedPreferences;

    /*SharedPreferences编辑器*/
    public SharedPreferences.Editor editor;

    /*上下文Context*/
    protected Context context;

    /*RxJava中防止内存泄漏*/
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept across onCreateView calls, so a view rebuild returns the same inflated tree.
     */
    protected View mRootView;// 根视图，只加载一次
    /**
     * Package-private and created lazily by showLoading. Unlike the activity versions, it is not
     * cleared on dismiss, so showLoading reuses it.
     */
    LoadingDialog loadDialog;// Loading
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mRootView = inflater.inflate(getContentViewId(), container, false);
            //初始化
            unbinder = ButterKnife.bind(this, mRootView);
            //全局“上下文”
            context = getActivity();
            //全局存储sp的工具
            sharedPreferences = getActivity().getSharedPreferences(MARKET_PREFERENCES_DATA, 0);
            //全局存储sp编辑器的工具
            editor = sharedPreferences.edit();

        }
        // Runs on every onCreateView, including when the root view is reused, so setup done here
        // may repeat.
        initAllMembersView(savedInstanceState);
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            // Unbound in onDestroy rather than onDestroyView, matching the root view that survives
            // view rebuilds.
            unbinder.unbind();
        }
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }


    /**
     * @return 布局id
     */
    public abstract int getContentViewId();


    protected abstract void initAllMembersView(Bundle savedInstanceState);


    //---------------------------------供子类调用的Util工具----------------------------------------//

    /**
     * 关闭加载中
     */
    public void dismiss() {
        // Does nothing when the fragment is detached or its activity is destroyed.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadDialog != null && loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }

            }
        });
    }

    /**
     * Loading
     */
    public void showLoading() {
        if (loadDialog == null) {
            loadDialog = new LoadingDialog(getActivity());
        }
        // Shows only while attached to an activity that is not finishing.
        if (!loadDialog.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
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
