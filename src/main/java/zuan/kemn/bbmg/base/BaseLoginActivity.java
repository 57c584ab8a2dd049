/*
 * Minimal activity base for login-style screens. It sets the layout, opens the SharedPreferences
 * file named by PREFERENCES_NAME in private mode with an editor, binds views with ButterKnife and
 * then calls initAllMembersView. onDestroy unbinds. There is no EventBus, analytics or status-bar
 * handling here.
 */
package zuan.kemn.bbmg.base;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Description: Activity基类
 */
public abstract class BaseLoginActivity extends FragmentActivity {

    /*存储SharedPreferences标志*/
    public static String PREFERENCES_NAME = "marketPreferencesData";

    /*存储SharedPreferences*/
    public SharedPreferences sharedPreferences;

    /*SharedPreferences编辑器*/
    public SharedPreferences.Editor editor;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before ButterKnife.bind, which looks up views in this layout.
        setContentView(getContentViewId());

        //全局存储sp的工具
        sharedPreferences = getSharedPreferences(PREFERENCES_NAME, 0);
        //全局存储sp编辑器的工具
        editor = sharedPreferences.edit();
        //初始化
        unbinder = ButterKnife.bind(this);
        // Called last, so subclasses can use the preferences, the editor and the bound views.
        initAllMembersView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * @return 布局id
     */
    public abstract int getContentViewId();

    protected abstract void initAllMembersView(Bundle savedInstanceState);

}
