/*
 * Collects a phone number and requests an SMS code for it. On success it opens
 * PhoneVerificationCodeActivity, forwarding the phone and the mode extras it received. The integer
 * bindType from the intent selects the mode: 0 allows free entry, while 1 and 2 lock the field to
 * the supplied phone and change the title texts. isBind shows an avatar taken from wxLoginInfo.
 * The SMS purpose code is derived from bindType. A BooleanHolder event on the event bus closes the
 * screen.
 */
package zuan.kemn.bbmg.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.model.BooleanHolder;
import app.model.WxLoginInfo;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;

public class PhoneLoginActivity extends BaseActivity {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvVerification)
    TextView tvVerification;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvTipTitle)    TextView tvTipTitle;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.userHeader)
    ImageView userHeader;
    @BindView(R.id.tv_area)     TextView tv_area;
    /**
     * Forwarded to the verification screen; when true, the title and avatar are shown and the tip
     * texts stay hidden.
     */
    boolean isBind;
    WxLoginInfo wxLoginInfo;
    int bindType = 0;   // 0 为登录 1为微信解绑 2为支付宝解绑
    /**
     * Read from the intent and only passed on to the verification screen.
     */
    private String orderNo;

    @Override
    public int getContentViewId() {
        return R.layout.activity_phone_login;
    }

    /**
     * Any non-null BooleanHolder posted on the bus closes this screen, regardless of its value; it
     * is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(BooleanHolder data) {
        if (data != null) {
            finish();
        }
    }


    @OnClick({R.id.tvVerification, R.id.v_clickBack})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.v_clickBack:
                finish();
                break;
            case R.id.tvVerification:
                // The field's current text is sent as-is; the button is enabled only for exactly
                // 11 characters, or for a locked phone in modes 1 and 2.
                sendVerificationCode(etPhone.getText().toString());
                showKeyboardDelayed();
                break;
        }

    }


    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        Intent intent = getIntent();
        if (intent != null) {
            isBind = intent.getBooleanExtra("isBind", false);
            if (intent.getSerializableExtra("wx_data") != null) {
                wxLoginInfo = (WxLoginInfo) intent.getSerializableExtra("wx_data");
            }
            bindType = intent.getIntExtra("bindType",0);
            orderNo = intent.getStringExtra("orderNo");
        }

        // Since bindType is nonzero only when an intent was read, intent is non-null inside this
        // branch. The button is enabled directly because the text watcher is added after setText
        // and does not see this text.
        if (bindType != 0){
            ivLeft.setImageResource(R.mipmap.zkbk_close);
            tv_area.setVisibility(View.VISIBLE);
            String pontion = intent.getStringExtra("phone");

            etPhone.setFocusable(false);
            etPhone.setEnabled(false);

            etPhone.setText(pontion) ;
            tvVerification.setEnabled(true);

        }else{
            ivLeft.setImageResource(R.mipmap.zkbk_back);
        }
        // isBind takes precedence: when it is true, the tip title and description stay hidden even
        // if bindType is 1 or 2.
        if (isBind) {
            tvTitle.setText("关联手机号");
            userHeader.setVisibility(View.VISIBLE);
            if (wxLoginInfo != null) {
                ImageLoadUtil.loadImage(this, wxLoginInfo.getHeadUrl(), userHeader);
            }
        } else {
            tvTipTitle.setVisibility(View.VISIBLE);
            tvDes.setVisibility(View.VISIBLE);
            // For bindType 0, both views are shown with the text they already have from the
            // layout.
            if (bindType == 1){
                tvTipTitle.setText("手机验证");
                tvDes.setText("验证手机号，完成微信解绑功能");
            }else if (bindType == 2){
                tvTipTitle.setText("手机验证");
                tvDes.setText("验证手机号，完成支付宝解绑功能");
            }
        }
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputString = etPhone.getText().toString().trim();
                // Enabling needs exactly 11 characters after trimming the ends; inner spaces
                // count, so "12345678901" enables the button and "123 4567890" does not.
                if (!TextUtils.isEmpty(inputString) && inputString.length() == 11) {
                    tvVerification.setEnabled(true);
                } else {
                    tvVerification.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Also called after each code request, so the keyboard reappears 500 ms later.
        showKeyboardDelayed();
    }


    public void sendVerificationCode(final String phone) {
        showLoading();
        Map<String, Object> bodyParamMap = new HashMap<>();
        bodyParamMap.put("mobile", phone);
        // Purpose is 1 for bindType 0, 4 for 1 and 5 for 2; any other bindType also sends 1.
        Integer purpose = 1;
        if (bindType == 1){
            purpose = 4;
        }else if (bindType == 2){
            purpose = 5;
        }
        bodyParamMap.put("purpose", purpose);
        String nonceStr = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(bodyParamMap, ApiPaths.sysSmsSendPath, nonceStr);
        RetrofitClient.getService().sendSmsCode(sign, nonceStr, bodyParamMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        showErrorAndDismiss(ex.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        // A network error dismisses loading and shows an empty message.
                        showErrorAndDismiss("");
                    }

                    @Override
                    public void onNext(ResponseTemplate result) {
                        // This screen stays open after navigation and closes on back or a
                        // BooleanHolder event.
                        dismiss();
                        Intent intent = new Intent(PhoneLoginActivity.this, PhoneVerificationCodeActivity.class);
                        intent.putExtra("phone", phone);
                        intent.putExtra("isBind", isBind);
                        if (wxLoginInfo != null) {
                            intent.putExtra("wx_data", wxLoginInfo);

                        }
                        intent.putExtra("bindType",bindType);
                        intent.putExtra("orderNo",orderNo);
                        startActivity(intent);
                    }
                });
    }

    private void showErrorAndDismiss(String msg) {
        dismiss();
        showMessage(msg);
    }

    /**
     * Posts on a Handler bound to the calling thread's looper (the main thread here), so the
     * keyboard is requested for etPhone 500 ms after the call.
     */
    private void showKeyboardDelayed() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etPhone, 0);
            }
        }, 500);
    }
}
