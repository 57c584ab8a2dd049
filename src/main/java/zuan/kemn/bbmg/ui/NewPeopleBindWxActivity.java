/*
 * Screen that asks a new user to link WeChat. The bind button sends a WeChat authorization request
 * through the open SDK. The answer comes back later as a WxLoginResultBean on EventBus, and its
 * code is posted to the bind-user endpoint in a signed request. The screen closes as soon as any
 * response arrives. The subscriber only receives events while this activity is registered with
 * EventBus, so the authorization result must be delivered during that window. Going back posts
 * BooleanHolder(false) before finishing.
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

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.WxLoginResultBean;
import app.model.BooleanHolder;
import zuan.kemn.bbmg.util.AppUtils;

import io.reactivex.schedulers.Schedulers;

public class NewPeopleBindWxActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    @Override
    public int getContentViewId() {
        return R.layout.activity_newpeople_bindwx;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft.setImageResource(R.mipmap.ic_back);
        tvTitle.setText("关联微信");
        tvTip.setText("新用户关联微信，0.3元奖励立即到账微信");
    }

    @OnClick({R.id.ll_left, R.id.btn_bind})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                // Posts false before closing, so subscribers learn that the user left without
                // binding.
                EventBus.getDefault().post(new BooleanHolder(false));
                finish();
                break;
            case R.id.btn_bind:
                IWXAPI api = WXAPIFactory.createWXAPI(this, null);
                // Without the WeChat client installed, no request is sent and the user gets a
                // message instead.
                boolean wxInstalled = api.isWXAppInstalled();

                if (wxInstalled) {
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    SendAuth.Req req = new SendAuth.Req();
                    // The snsapi_userinfo scope asks for profile access. WeChat echoes the state
                    // value back with its response.
                    req.scope = "snsapi_userinfo";
                    req.state = "wx_auth";
                    api.sendReq(req);
                } else {
                    showMessage("您还未安装微信客户端");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(WxLoginResultBean resultBean) {
        // A null event is ignored, so no bind request goes out.
        if (resultBean != null) {
            // The value sent under "code" is whatever getCode() returns. It goes out together with
            // redbag=1.
            String wxAccessToken = resultBean.getCode();
            HashMap<String, Object> map = new HashMap<>();
            map.put("redbag", 1);
            map.put("code", wxAccessToken);
            bindWechat(map);
        }
    }

    /**
     * Builds a fresh request id and signs the map against the bind-user path with it. The sign,
     * the id and the map are then sent together. The request runs on the computation scheduler and
     * its callbacks run on the main thread.
     */
    public void bindWechat(Map map) {
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.userBindUserPath, requestId);
        RetrofitClient.getService()
                .bindUser(sign, requestId, map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<Object>>() {
                    @Override
                    public void onNext(ResponseTemplate<Object> template) {
                        // The template's content is not examined; any response that reaches onNext
                        // closes the screen.
                        finish();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // A failed bind keeps the screen open and shows the error text.
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                });
    }
}
