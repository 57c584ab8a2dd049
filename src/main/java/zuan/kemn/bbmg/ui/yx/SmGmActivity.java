/*
 * Has no layout and only passes through. On create it sends the menu id from the web_intent_id
 * extra, together with the user id, device id and device type, to the menu URL service, signed
 * with a freshly built request id. The reply is handled on the main thread: a non-empty URL opens
 * CommonWebActivity, and anything else shows a toast. Each of the three handled outcomes calls
 * finish.
 */
package zuan.kemn.bbmg.ui.yx;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

import app.CommonWebActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.DeviceUtils;

/**
 * 游戏菜单 gs：按菜单 id（web_intent_id）取游戏地址，再用网页打开
 */
public class SmGmActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, Object> params = new HashMap<>();
        params.put("menuId", getIntent().getStringExtra("web_intent_id"));
        params.put("userId", AppUtils.getUserId());
        params.put("deviceId", DeviceUtils.getDeviceId2());
        params.put("deviceType", "2");
        // One request id is built and used both in the signature and in the call, so the two
        // always agree.
        final String requestIdStr = AppUtils.buildRequestId();
        // The signature is taken over the finished params map, so every param must be put in
        // before this line.
        String signStr = AppUtils.signRequest(params, ApiPaths.sysMenuGetUrlPath, requestIdStr);
        RetrofitClient.getService().getMenuUrl(signStr, requestIdStr, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        AppUtils.showToast("打开失败");
                        finish();
                    }

                    @Override
                    public void onNetWorkError() {
                        // Calling super first keeps the base observer's network-error handling
                        // before the activity closes.
                        super.onNetWorkError();
                        finish();
                    }

                    @Override
                    public void onNext(ResponseTemplate<String> result) {
                        // A null response and an empty data string both count as failure.
                        if (result != null && !TextUtils.isEmpty(result.getData())) {
                            Intent intent = new Intent(SmGmActivity.this, CommonWebActivity.class);
                            intent.putExtra("web_intent_url", result.getData());
                            startActivity(intent);
                        } else {
                            AppUtils.showToast("打开失败");
                        }
                        // Finishing after startActivity means the web page replaces this activity,
                        // so Back does not return to a blank screen.
                        finish();
                    }
                });
    }
}
