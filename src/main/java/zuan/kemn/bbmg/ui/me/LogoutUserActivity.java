/*
 * Screen where the signed-in user asks to cancel their own account. Tapping next opens a confirm
 * dialog, and only its confirm callback calls userCancel(). userCancel() sends a signed request on
 * an IO thread and handles the result on the main thread. On success it clears the stored login,
 * returns RESULT_OK to the caller and closes. On failure it shows the error and keeps the screen
 * open.
 */
package zuan.kemn.bbmg.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.util.AppUtils;
import app.widget.dialog.MessageDialog;

public class LogoutUserActivity extends BaseActivity{
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getContentViewId() {
        return R.layout.activity_logout_user;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // The screen passes a fixed value to the base class's immersion bar setup.
        setmImmersionBar(1086);
        backImg.setImageResource(R.mipmap.zkbk_back);
        tvTitle.setText("申请注销账号");
    }

    /**
     * back_rel_layout and bt_next share this handler, and the view id picks the action.
     */
    @OnClick({R.id.back_rel_layout, R.id.bt_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rel_layout:
                finish();
                break;
            case R.id.bt_next:
                // Nothing is sent here. The request goes out only when the user confirms, and the
                // cancel button has no listener in this code.
                new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        userCancel();
                    }
                }).setTitleRes(R.string.dialog_title_tips)
                        .setDetailText("注销后该账号将无法登录，账号相关的数据将删除，确定注销该账户吗？")
                        .setConfirmTextRes(R.string.button_confirm)
                        .setCancelTextRes(R.string.button_cancel)
                        .setCancelable(false)
                        .show();
                break;
        }
    }

    public void userCancel(){
        // The same requestId is both signed and sent with the call, so both must come from this
        // single buildRequestId result.
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.userCanclePath, requestId);

        // subscribeOn(Schedulers.io()) runs the network call off the main thread, and
        // observeOn(mainThread) makes the callbacks below safe to touch views and finish the
        // activity.
        RetrofitClient.getService().userCancel(sign,requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        // Keeps the superclass handling for network failures and adds nothing of
                        // its own.
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate d1) {
                        showMessage("注销成功");
                        // 清空本地存储的用户登录信息
                        AppUtils.clearLoginInfo();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if(disposables != null){
                            disposables.add(d);
                        }
                    }
                });
    }
}
