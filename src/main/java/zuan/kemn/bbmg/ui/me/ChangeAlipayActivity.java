/*
 * Submits a new Alipay account for the current user. initAllMembersView reads the phone number,
 * verification code and order number from the launching intent; these values go into the submitted
 * map, so they must be extras on that intent. The confirm button checks that the trimmed account
 * text is not empty, builds the parameter map and calls submitAlipay. submitAlipay sends a signed
 * request. On success it shows the server's message, posts a BooleanHolder and a RefreshEvent on
 * the default EventBus, then closes the screen.
 */
package zuan.kemn.bbmg.ui.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.model.RefreshEvent;
import app.model.BooleanHolder;
import zuan.kemn.bbmg.util.AppUtils;

public class ChangeAlipayActivity extends BaseActivity{

    @BindView(R.id.iv_left)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_alipay)
    EditText etAlipay;

    /**
     * Filled from intent extras; getStringExtra returns null for a missing extra, and such nulls
     * are put into the request map as they are.
     */
    private String phone, verificationCode;
    private String orderNo;

    //更换支付宝
    private void submitAlipay(Map map) {
        // Every callback below calls dismiss, so the indicator ends on success, on a server error
        // and on a network error.
        showLoading();
        String requestId = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(map, ApiPaths.userChangeAlipayPath, requestId);
        RetrofitClient.getService().changeAlipay(signature, requestId, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Boolean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable t) {
                        dismiss();
                        showMessage(t.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<Boolean> template) {
                        dismiss();
                        showMessage(template.getMsg());
                        //提交成功
                        EventBus.getDefault().post(new BooleanHolder(true));
                        EventBus.getDefault().post(new RefreshEvent());
                        // The screen closes only on success; on failure it stays open so the user
                        // can correct the account and try again.
                        finish();
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_change_alipay;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivBack.setImageResource(R.mipmap.icon_back_black);
        tvTitle.setText("更换支付宝");
        phone = getIntent().getStringExtra("phone");
        verificationCode = getIntent().getStringExtra("verification_code");
        orderNo = getIntent().getStringExtra("orderNo");
    }

    /**
     * The back action is bound to the ll_back container, not to the iv_left icon, which is bound
     * only as a field.
     */
    @OnClick({R.id.ll_back, R.id.btn_confirm})
    public void onclick(View v){
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_confirm:
                // Trimming rejects input made only of spaces, and the account is sent without
                // leading or trailing spaces.
                String alipay = etAlipay.getText().toString().trim();
                if (TextUtils.isEmpty(alipay)){
                    showMessage("请输入支付宝账号");
                }else{
                    Map<String, Object> map = new HashMap<>();
                    map.put("aplipayNo", alipay);
                    map.put("verifyCode", verificationCode);
                    map.put("mobile", phone);
                    // The user id is read when the button is pressed, not when the screen opens.
                    map.put("userId", AppUtils.getUserId());
                    map.put("orderNo",orderNo);
                    submitAlipay(map);
                }
                break;
        }
    }
}
