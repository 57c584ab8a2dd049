/*
 * Links a WeChat account to the phone login that opened this screen. initAllMembersView reads the
 * phone, verification code, order flag and order number from the launching intent. The bind button
 * sends an auth request through the WeChat SDK, and the resulting code comes back as a
 * WxLoginResultBean in getEventBusData. That handler builds the request map and calls either
 * bindWxWithOrder or bindWx, each of which posts BooleanHolder(true) and finishes on success.
 * Closing the screen posts BooleanHolder(false) instead.
 */
package zuan.kemn.bbmg.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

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
import app.info.WxLoginResultBean;
import app.model.BooleanHolder;
import app.model.WxChangeEvent;
import zuan.kemn.bbmg.model.personalCenter.LoginInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class BindWxActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView  ivLeft;
    @BindView(R.id.tvTip)
    TextView   tvTip;
    @BindView(R.id.tvTitle)
    TextView   tvTitle;
    /**
     * phone and verificationCode come from the intent in initAllMembersView and are only read
     * later, when the auth result arrives; a missing extra leaves them null and they are sent as
     * null values.
     */
    private   String  phone;
    private   String  verificationCode;
    /**
     * When true (the "isCheckWx" extra), the auth result goes to bindWxWithOrder together with
     * orderNo; otherwise it goes to bindWx.
     */
    private   boolean checkWx;
    private String orderNo;

    /**
     * Both buttons route here. Close reports a negative BooleanHolder before finishing so
     * subscribers learn that binding was dropped. Bind stops early with a message when the client
     * app is missing.
     */
    @OnClick({R.id.btn_close, R.id.btn_bind_wx})
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.btn_close:
                EventBus.getDefault().post(new BooleanHolder(false));
                finish();
                break;
            case R.id.btn_bind_wx:
                IWXAPI api = WXAPIFactory.createWXAPI(this, null);
                if(!api.isWXAppInstalled()){
                    showMessage("您还未安装微信客户端");
                    return;
                }
                // The app id is registered before sendReq. The auth code is not returned here; it
                // arrives later as a WxLoginResultBean event handled by getEventBusData.
                api.registerApp("YOUR_WX_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wx_auth";
                api.sendReq(req);

                break;
        }

    }

    /**
     * 关联微信(带orderNo)
     */
    public void bindWxWithOrder(Map map) {
        // Signs the map against userChangeWxPath with a fresh request id, then calls changeWx.
        // Callbacks run on the main thread because of observeOn, so they can touch the UI
        // directly.
        String requestId= AppUtils.buildRequestId();
        String sign=AppUtils.signRequest(map, ApiPaths.userChangeWxPath,requestId);
        RetrofitClient.getService().changeWx(sign,requestId,map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        dismiss();
                        showMessage(responeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate info) {
                        // Success posts two events, a positive BooleanHolder and a WxChangeEvent,
                        // and then closes the screen.
                        dismiss();
                        showMessage(info.getMsg());
                        EventBus.getDefault().post(new BooleanHolder(true));
                        EventBus.getDefault().post(new WxChangeEvent());
                        finish();

                    }

                });
    }



    /**
     * Takes the non-order path by sending the mobile, verifyCode and wxCode map to the login
     * request. On success the returned LoginInfo goes to onLoginSuccess.
     */
    public   void  bindWx(HashMap<String, Object> map){
        showLoading();
        ApiRequests.login(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<LoginInfo>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        dismiss();
                        showMessage(responeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<LoginInfo> info) {
                        dismiss();
                        // A response with no LoginInfo is treated as a parse error: the screen
                        // stays open and nothing is saved.
                        if (null ==info ||null ==info.getData()) {
                            showMessage("解析出错，请重试");
                            return;
                        }
                       onLoginSuccess(info.getData());
                    }

                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_bind_wx;
    }

    /**
     * Receives the auth result on the main thread. For example, with checkWx false the map holds
     * mobile, verifyCode and wxCode and goes to bindWx. With checkWx true, orderNo is added and
     * the map goes to bindWxWithOrder. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(WxLoginResultBean resultBean) {
        if (null != resultBean) {
            String wxCode  = resultBean.getCode();
            HashMap<String, Object> map = new HashMap<>();
            map.put("mobile", phone);
            map.put("verifyCode", verificationCode);
            map.put("wxCode", wxCode);
            if (checkWx) {
                //isCheckWx时额外传orderNo
                map.put("orderNo", orderNo);
                bindWxWithOrder(map);
            }else{
                bindWx(map);
            }
        }
    }

    /**
     * 登录成功
     */
    public void onLoginSuccess(LoginInfo info) {
        // Login info is saved before the positive BooleanHolder is posted, so the stored data is
        // already in place when the event goes out.
        showMessage("成功");
        AppUtils.saveLoginInfo(info, this);
        EventBus.getDefault().post(new BooleanHolder(true));
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the shared AppConstants.pendingCount to 2 on every resume, including the first one.
        AppConstants.pendingCount=2;
    }
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft.setImageResource(R.drawable.button_close);
        tvTitle.setText("关联微信");
        // Intent extras are read here, after the views are bound, and stay fixed for the life of
        // the screen.
        phone = getIntent().getStringExtra("phone");
        verificationCode = getIntent().getStringExtra("verification_code");

        //获取跳转的标识
        checkWx = getIntent().getBooleanExtra("isCheckWx", false);
        orderNo=getIntent().getStringExtra("orderNo");

        //非订单关联且开关为1时显示奖励提示
        int saveRedBag = AppUtils.getIntPref(AppConstants.saveRedBagKey, 0);
        // The reward tip appears only outside the order flow and only when the saved flag equals
        // 1. The flag defaults to 0, so an unset preference keeps the layout's own text.
        if (!checkWx && saveRedBag == 1) {
            tvTip.setText("新用户关联微信，0.3元奖励立即到账微信");
        }




    }
}
