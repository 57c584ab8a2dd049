/*
 * Hands a server-created WeChat Pay order to the WeChat app through one shared helper. pay copies
 * the order fields from WxPayInfo into a PayReq and sends it. When WeChat is not installed, it
 * posts WxResultBean(-1) on the default EventBus instead, so listeners still receive a result.
 */
package wxpay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import app.info.WxPayInfo;
import app.info.WxResultBean;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * 微信支付：把服务端下单结果交给微信；结果由 WXPayEntryActivity 以 WxResultBean 发出
 */
public class WxPayHelper {
    private static WxPayHelper instance;

    public static WxPayHelper getInstance() {
        // Created on the first call and then kept in the static field.
        if (instance == null) {
            instance = new WxPayHelper();
        }
        return instance;
    }

    public void pay(Activity activity, WxPayInfo info) {
        // A null info returns without any EventBus post, so no result arrives for that call.
        if (info == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, info.getAppId());
        if (!api.isWXAppInstalled()) {
            AppUtils.showToast("您还未安装微信客户端");
            // 未支付：和微信返回失败一样通知页面
            EventBus.getDefault().post(new WxResultBean(-1));
            return;
        }
        // The app is registered with the same appId the API was created with, before the request
        // is sent.
        api.registerApp(info.getAppId());
        PayReq req = new PayReq();
        req.appId = info.getAppId();
        req.partnerId = info.getPartnerId();
        req.prepayId = info.getPrepayId();
        req.nonceStr = info.getNonceStr();
        req.timeStamp = info.getTimeStamp();
        req.packageValue = info.getPkg();
        req.sign = info.getPaySign();
        api.sendReq(req);
    }
}
