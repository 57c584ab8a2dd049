/*
 * Receives the WeChat SDK's callback intent, lets the SDK parse it and call back into onResp,
 * reports the outcome over EventBus and then closes itself. onCreate must create and register the
 * API before handleIntent, because handleIntent dispatches into this handler. Login responses pass
 * their code on as a WxLoginResultBean. Any other response type maps its error code to a toast
 * message and posts a WxRespEvent. Both onResp branches end in finish().
 */
package zuan.kemn.bbmg.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import app.R;
import app.info.WxLoginResultBean;
import app.model.WxRespEvent;
import zuan.kemn.bbmg.util.AppUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    /**
     * Only the login code is passed on, wrapped for EventBus.getDefault().post; it is posted only after a
     * successful login.
     */
    private void postLoginResult(String wxCode) {
        WxLoginResultBean wxResultBean = new WxLoginResultBean(wxCode);
        EventBus.getDefault().post(wxResultBean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Must come after api is assigned, since the callback it triggers runs against this
        // activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq arg0) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // type 1: response to a SendAuth (login) request
        if (resp.getType() == 1) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The cast relies on the type check above, and only a successful response has its
                // code forwarded.
                SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
                postLoginResult(sendAuthResp.code);
            }
            // A failed or cancelled login finishes without a toast or the WxRespEvent post.
            finish();
            return;
        }
        // res stays 0 for ERR_OK, which skips the toast. For example, a user cancel sets
        // errcode_cancel and shows that text. An unlisted code falls to errcode_unknown.
        int res = 0;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                res = R.string.errcode_cancel;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                res = R.string.errcode_deny;
                break;
            default:
                res = R.string.errcode_unknown;
                break;
        }
        if (res != 0) {
            AppUtils.showToast(getResources().getString(res));
        }
        // Posted on success and failure alike, so subscribers learn that a response arrived but
        // not its outcome.
        EventBus.getDefault().post(new WxRespEvent());
        finish();
    }
}
