/*
 * Runs the screen where the user types the SMS code sent to a phone number, then either logs in or
 * checks the code before moving on to BindWxActivity or ChangeAlipayActivity. initAllMembersView
 * reads the phone, isBind, WeChat login info, bindType and orderNo extras. bindType then picks the
 * SMS purpose and which verify request runs once the input view reports a full entry. A 60-second
 * countdown starts on open and restarts after each successful resend, and request failures cancel
 * it. A successful login saves the data and posts a BooleanHolder, and getEventBusData closes this
 * screen on any non-null BooleanHolder.
 */
package zuan.kemn.bbmg.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ApiRequests;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.model.BooleanHolder;
import app.model.WxLoginInfo;
import zuan.kemn.bbmg.model.personalCenter.LoginInfo;
import zuan.kemn.bbmg.ui.me.ChangeAlipayActivity;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.CodeCountdownTimer;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.widget.PayPsdInputView;
import app.widget.dialog.MessageDialog;

/**
 * 手机验证码验证页面
 */

public class PhoneVerificationCodeActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.img_user_head)
    ImageView imgUserHead;
    @BindView(R.id.password_inputview)
    PayPsdInputView passwordInputView;

    /**
     * Number the code goes to and the mobile parameter of every request here; it comes only from
     * the "phone" extra.
     */
    String phone;
    //是否关联手机号
    boolean isBind;
    //微信登录信息
    WxLoginInfo wxLoginInfo;
    //0代表登录，1 代表绑定微信，2 代表绑定收款方式
    int bindType = 0;
    //验证码倒计时
    CodeCountdownTimer countDownTimer;
    /**
     * Sent with the verify-for-bind request and passed on to both BindWxActivity and
     * ChangeAlipayActivity.
     */
    private String orderNo;

    @Override
    public int getContentViewId() {
        return R.layout.activity_phone_verification_code;
    }

    /**
     * Runs on the main thread, so finish() is called on the UI thread; any non-null BooleanHolder
     * closes the screen, whatever its value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(BooleanHolder booleanHolder) {
        if (booleanHolder != null) {
            finish();
        }
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft.setImageResource(R.mipmap.ic_white_back);
        Intent intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra("phone");
            isBind = intent.getBooleanExtra("isBind", false);
            // The extra is read and cast only when present, so wxLoginInfo stays null without it
            // and the openId parameter is later left out.
            if (intent.getSerializableExtra("wx_data") != null) {
                wxLoginInfo = (WxLoginInfo) intent.getSerializableExtra("wx_data");
            }
            // Missing extra gives 0, the login flow.
            bindType = intent.getIntExtra("bindType", 0);
            orderNo = intent.getStringExtra("orderNo");
        }

        // Binding mode shows the head image instead of the tip, e.g. login mode shows "验证码已发送至"
        // followed by the phone number.
        if (isBind) {
            tvTitle.setText("关联手机号");
            imgUserHead.setVisibility(View.VISIBLE);
            if (wxLoginInfo != null) {
                ImageLoadUtil.loadImage(this, wxLoginInfo.getHeadUrl(), imgUserHead);
            }
        } else {
            tvTipTitle.setVisibility(View.VISIBLE);
            tvDes.setVisibility(View.VISIBLE);
            String hint = "验证码已发送至" + phone;
            tvDes.setText(hint);
        }
        //设置密码输入框监听回调
        passwordInputView.setComparePassword(new PayPsdInputView.PasswordCompareListener() {
            @Override
            public void onPasswordMismatch(String firstPassword, String secondPassword) {

            }

            @Override
            public void onPasswordMatch(String confirmPassword) {

            }

            // Types 1 and 2 go through verifyCodeForBind; every other value, including the default
            // 0, goes through verifyCodeForLogin.
            @Override
            public void onInputFinished(String verifyPayPassword) {
                if (bindType == 1 || bindType == 2) {
                    verifyCodeForBind(verifyPayPassword);
                } else {
                    verifyCodeForLogin(verifyPayPassword);
                }
            }
        });
        // 60000 ms total with 1000 ms ticks gives 60 one-second ticks; it starts at once, and no
        // send request is made here on open.
        countDownTimer = new CodeCountdownTimer(PhoneVerificationCodeActivity.this, tvVerificationCode, 60000, 1000);
        countDownTimer.start();
        focusPasswordInput();
    }

    /**
     * Waits 500 ms before taking focus and showing the soft keyboard; the null check covers the
     * view being cleared by unbind before the delay ends.
     */
    private void focusPasswordInput() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (passwordInputView != null) {
                    passwordInputView.setFocusable(true);
                    passwordInputView.setFocusableInTouchMode(true);
                    passwordInputView.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(passwordInputView, 0);
                }
            }
        }, 500);
    }


    @OnClick({R.id.back, R.id.tv_verification_code})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                AppUtils.hideKeyboard(this, passwordInputView);
                finish();
                break;
            case R.id.tv_verification_code:
                requestVerificationCode(phone);
                break;
            default:
                break;

        }
    }

    /**
     * Maps bindType to the purpose value: 1 gives 4, 2 gives 5, and any other value gives 1. The
     * parameters are signed together with a fresh nonce over the SMS send path.
     */
    public void requestVerificationCode(String phone) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        Integer purpose;
        if (bindType == 1) {
            purpose = 4;
        } else if (bindType == 2) {
            purpose = 5;
        } else {
            purpose = 1;
        }
        params.put("purpose", purpose);
        String nonce = AppUtils.buildRequestId();
        String md5 = AppUtils.signRequest(params, ApiPaths.sysSmsSendPath, nonce);
        // Subscribes on the io scheduler and delivers on the main thread, so the callbacks below
        // may touch views.
        RetrofitClient.getService().sendSmsCode(md5, nonce, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is kept in the activity's disposables set when that set
                        // exists.
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        onRequestFailed(ex.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        // A network error passes an empty message, so the failure path still
                        // resets the countdown.
                        onRequestFailed("");
                    }

                    @Override
                    public void onNext(ResponseTemplate jsonCode) {
                        dismiss();
                        // Replaces the countdown with a new 60-second timer; the old instance is
                        // not cancelled here.
                        countDownTimer = new CodeCountdownTimer(PhoneVerificationCodeActivity.this, tvVerificationCode, 60 * 1000, 1000);
                        countDownTimer.start();
                    }
                });
    }

    /**
     * Shared failure path: it hides loading, shows the message, cancels the timer, then runs its
     * onFinish directly so the finish handling happens now rather than after the remaining time.
     */
    private void onRequestFailed(String message) {
        dismiss();
        showMessage(message);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    /**
     * 验证验证码是否有误
     */
    public void verifyCodeForLogin(final String verifyCode) {
        // Sends mobile and verifyCode, plus openId only when WeChat info was passed in.
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("verifyCode", verifyCode);
        if (wxLoginInfo != null) {
            params.put("openId", wxLoginInfo.getWxopenId());
        }
        ApiRequests.login(params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<LoginInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (disposables != null) {
                    disposables.add(d);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                dismiss();
                //包含402代表 去绑定微信
                if (ex.code == 402) {
                    navigateToBindWx(verifyCode);
                } else {
                    showErrorDialog(ex.message);
                }
            }

            // Network errors only hide loading, with no message and no timer reset.
            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                dismiss();
            }

            @Override
            public void onNext(ResponseTemplate<LoginInfo> loginInfoResponseTemplate) {
                dismiss();
                // A missing response or missing data counts as failure; otherwise the black flag
                // is passed on with the login data.
                if (loginInfoResponseTemplate != null && loginInfoResponseTemplate.getData() != null) {
                    onLoginSuccess(loginInfoResponseTemplate.getData(), loginInfoResponseTemplate.getBlack());

                } else {
                    showMessage("登录失败");
                }
            }
        });
    }

    /**
     * 跳转到绑定微信页面
     */
    private void navigateToBindWx(String verifyCode) {
        // isCheckWx is added only when bindType is 1, so the 402 path from login (bindType 0)
        // leaves it out.
        Intent intent = new Intent(this, BindWxActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("verification_code", verifyCode);
        if (bindType == 1) {
            intent.putExtra("isCheckWx", true);
        }
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
    }

    /**
     * 修改支付宝
     */
    private void navigateToChangeAlipay(String verifyCode) {
        Intent intent = new Intent(this, ChangeAlipayActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("verification_code", verifyCode);
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
    }

    /**
     * 错误弹框
     *
     * @param message
     */
    private void showErrorDialog(String message) {
        // Null or empty messages show no dialog.
        if (!TextUtils.isEmpty(message)) {
            MessageDialog dialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                }
            });
            dialog.setTitleTextPlain(message).setDetailTextRes(R.string.verification_code_contact_us).setConfirmTextRes(R.string.i_know).show();
        }
    }

    /**
     * 登录成功
     */
    public void onLoginSuccess(LoginInfo loginInfo, int black) {
        // Order: save the login, notify subscribers, open BlackDetailActivity when black is 1,
        // then close this screen.
        AppUtils.saveLoginInfo(loginInfo, this);
        EventBus.getDefault().post(new BooleanHolder(true));
        if (black == 1) {
            Intent intent = new Intent(this, BlackDetailActivity.class);
            startActivity(intent);
        }
        finish();
    }


    /**
     * Unlike login, this sends the code under "code", includes orderNo, and is signed over the
     * verify-code path.
     */
    public void verifyCodeForBind(final String code) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("code", code);
        params.put("orderNo", orderNo);
        String nonce = AppUtils.buildRequestId();
        String md5 = AppUtils.signRequest(params, ApiPaths.userVerifyCodePath, nonce);
        RetrofitClient.getService().checkVerifyCode(md5, nonce, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        onRequestFailed(ex.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        onRequestFailed("");
                    }

                    @Override
                    public void onNext(ResponseTemplate jsonCode) {
                        // Type 1 goes to BindWxActivity and type 2 to ChangeAlipayActivity; any
                        // other type only hides loading, and this screen stays open either way.
                        dismiss();
                        //绑定微信
                        if (bindType == 1) {
                            navigateToBindWx(code);
                            //修改支付宝
                        } else if (bindType == 2) {
                            navigateToChangeAlipay(code);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks from updating tvVerificationCode after the activity
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
