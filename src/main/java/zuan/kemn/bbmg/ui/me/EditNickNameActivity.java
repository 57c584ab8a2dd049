/*
 * Edits the user's nickname: the field is prefilled from the nickname intent extra, a save tap
 * checks the trimmed text and sends it through the account presenter, and the presenter's
 * callbacks either return the new name to the calling screen via setResult or show the server
 * message in a dialog. The back button hides the keyboard and closes without setting a result.
 */
package zuan.kemn.bbmg.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import app.presenter2.AccountPresenter;
import app.view.UserModifyView;

import app.R;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import zuan.kemn.bbmg.info.me.AccountDetailInfo;
import zuan.kemn.bbmg.info.me.UserModifyBean;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import app.widget.dialog.MessageDialog;

/**
 * <p>
 * 描   述：编辑昵称
 */
public class EditNickNameActivity extends BaseMVPActivity<UserModifyView, AccountPresenter> implements UserModifyView {
    /**
     * 返回
     */
    @BindView(R.id.iv_left_btn)
    ImageView ivLeftBtn;
    /**
     * 保存
     */
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * 屏幕顶部的标题栏
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 昵称输入框
     */
    @BindView(R.id.et_nickname)
    EditText etNickname;

    /**
     * 原昵称
     */
    String originalNickname = "";

    @NonNull
    @Override
    public AccountPresenter createPresenter() {
        return new AccountPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_nickname;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("设置昵称");
        ivLeftBtn.setImageResource(R.mipmap.zkbk_back);
        tvRight.setText(R.string.save);
        tvRight.setTextColor(getResources().getColor(R.color.text_gray));

        // The extra may be missing, so originalNickname can be null; TextUtils.isEmpty treats null
        // and "" alike, and the field is left blank in both cases.
        originalNickname = getIntent().getStringExtra(AppConstants.nickNameKey);
        if (!TextUtils.isEmpty(originalNickname)){
            etNickname.setText(originalNickname);
            try {
                // The cursor goes to the end of the name but no further than index 10: a
                // 4-character name puts it at 4, a 14-character one at 10. If the field holds
                // fewer characters than that index, setSelection throws and the exception is only
                // printed.
                etNickname.setSelection(originalNickname.length() > 10 ? 10 : originalNickname.length());
            }catch (IndexOutOfBoundsException e){
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.iv_left_btn, R.id.tv_right})
    public void toOnckick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_btn:
                //隐藏键盘
                AppUtils.hideKeyboard(this, etNickname);
                finish();
                break;
            case R.id.tv_right:
                //保存
                String nickNameStr = etNickname.getText().toString().trim();
                // Whitespace-only input becomes empty after trim and is rejected here before any
                // request is built.
                if (TextUtils.isEmpty(nickNameStr)){
                    showMessage("请输入昵称");
                    return;
                }
                try {
                    // The limit is on GB2312 bytes, not characters: each Chinese character takes
                    // two bytes and each ASCII character one, so "你好ab" is 6 bytes and passes,
                    // while six Chinese characters make 12 bytes and are refused.
                    if (nickNameStr.getBytes("gb2312").length>10){
                        showMessage("请控制昵称输入5个汉字，10个字符以内");
                        return;
                    }
                } catch (UnsupportedEncodingException e) {
                    // If the charset is unavailable, the length check is skipped and the request
                    // still goes out.
                    e.printStackTrace();
                }
                // The new value and the current user id are sent with type 2, and loadAccount also
                // receives 2 as its event code.
                Map<String, Object> params = new HashMap<>();
                params.put("value", nickNameStr);
                params.put("type", 2);
                params.put("userId", AppUtils.getUserId());
                getPresenter().loadAccount(params, 2);
                break;
        }

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void displayModifyResult(UserModifyBean userModifyBean, int eventCode) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onModifyCountUpdated(int eventCode) {
        // The name handed back is read from the field again, not from the value sent, and goes out
        // under the same key this screen read its input from; RESULT_OK with this extra is what
        // the caller receives once the screen closes.
        showMessage("设置昵称成功");
        //传递给用户信息页面
        String nickName = etNickname.getText().toString().trim();
        Intent intent = new Intent();
        intent.putExtra(AppConstants.nickNameKey, nickName);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void displayAccountDetail(AccountDetailInfo accountDetailInfo) {
    }

    @Override
    public void onModifyResult(int eventCode, String message, int errorCode) {
        //错误码601时引导去充值
        String confirmText = errorCode == 601 ? "去充值" : "确定";
        // Confirm opens TaskMoneyRechargeActivity only for error 601; for other codes the listener
        // does nothing. setOutsideCancelable(false) keeps the dialog open on outside taps.
        new MessageDialog(this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                if (errorCode == 601) {
                    startActivity(new Intent(EditNickNameActivity.this, TaskMoneyRechargeActivity.class));
                }
            }
        }).setTitleText("温馨提示").setTitleTextRes(R.string.dialog_title_tips).setMessage(message).setConfirmText(confirmText)
                .setCancelTextRes(R.string.button_cancel).setOutsideCancelable(false).showDialog();
    }

    @Override
    public void onModifyFinished() {

    }

}
