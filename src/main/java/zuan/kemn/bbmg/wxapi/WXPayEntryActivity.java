/*
 * Receives the WeChat SDK's payment callback, lets the SDK parse it, and forwards the response's
 * error code as a WxResultBean over EventBus before finishing. onNewIntent runs the same handling
 * for an intent delivered to an existing instance. Requests post nothing and leave the activity
 * open.
 */
package zuan.kemn.bbmg.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import app.info.WxResultBean;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    private void postPayResult(int wxErrCode) {
        WxResultBean wxResultBean = new WxResultBean(wxErrCode);
        EventBus.getDefault().post(wxResultBean);
        // Closing here means each handled response ends the activity right after its result is
        // posted.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the newest callback instead of the intent that first
        // started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        String message = "onPayFinish, errCode = " + req.checkArgs();
    }

    @Override
    public void onResp(BaseResp resp) {
        String message = "onPayFinish, errCode = " + resp.errCode;
        postPayResult(resp.errCode);
    }
}
