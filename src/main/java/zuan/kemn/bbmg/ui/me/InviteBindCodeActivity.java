/*
 * Lets the user enter an invite code and save it through ConfigPresenter. The activity is a
 * BaseMVPActivity that acts as its own RefreshView. Tapping ll_right checks that the field is not
 * empty, shows loading and calls saveConfig with an inviteCode entry. The presenter then reports
 * back through onRefreshFinished, which shows a message and closes the screen. 500 ms after setup,
 * the code field takes focus and the soft keyboard is requested.
 */
package zuan.kemn.bbmg.ui.me;

import app.R;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

import app.view.RefreshView;

import app.presenter2.ConfigPresenter;

import zuan.kemn.bbmg.base.BaseMVPActivity;

/**
 * 设置邀请码
 */
public class InviteBindCodeActivity extends BaseMVPActivity<RefreshView, ConfigPresenter> implements RefreshView {


    @BindView(R.id.iv_left)
    ImageView ivLeft;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.ed_code)
    EditText edCode;

    @Override
    public int getContentViewId() {
        return R.layout.activity_invite_bind_code;
    }

    @NonNull
    @Override
    public ConfigPresenter createPresenter() {
        // The presenter receives this activity as its view, so its result calls come back to
        // onRefreshFinished here.
        return new ConfigPresenter(this);
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft.setImageResource(R.mipmap.zkbk_back);
        tvTitle.setText("绑定邀请码");
        tvRight.setText("保存");
        tvRight.setTextColor(getResources().getColor(R.color.text_gray));
        // Handler() binds to the current thread's looper, which is the main one here.
        // focusCodeInput therefore runs on the main thread 500 ms later, after this method has
        // returned.
        new Handler().postDelayed(this::focusCodeInput,500);
    }

    /**
     * Back is bound to iv_left here rather than to ll_left as on the other screens.
     */
    @OnClick({R.id.iv_left, R.id.ll_right})
    public void toClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_right:
                // TextUtils.isEmpty is true only for null or zero length. A code made only of
                // spaces passes the check and is sent.
                String inviteCode = edCode.getText().toString();
                if (TextUtils.isEmpty(inviteCode)) {
                    showMessage("请输入您的邀请人推广码");
                    return;
                }
                HashMap<String, String> configMap = new HashMap<>();
                configMap.put("inviteCode", inviteCode);
                showLoading();
                getPresenter().saveConfig(configMap);
                break;
            default:
                break;

        }

    }

    @Override
    public void onRefreshFinished() {
        showMessage("邀请成功");
        finish();
    }

    /**
     * 让邀请码输入框获得输入焦点
     */
    private void focusCodeInput(){
        // The check makes the delayed call do nothing if edCode has already been nulled by the
        // time it runs.
        if (edCode != null) {
            // The view is made focusable in touch mode before requestFocus, because requestFocus
            // returns false for a view that cannot take focus in touch mode.
            edCode.setFocusable(true);
            edCode.setFocusableInTouchMode(true);
            edCode.requestFocus();
            InputMethodManager inputManager =(InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(edCode,0);
        }
    }
}
