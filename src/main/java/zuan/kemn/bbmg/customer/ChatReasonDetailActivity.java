/*
 * Shows the detail text the server returns for one reason type and session user.
 * initAllMembersView takes the title, type id and user id from the launching intent, fills the
 * header and then calls loadReasonDetail. That method signs the two values with a fresh nonce and
 * requests the detail on an I/O thread. The answer is written into tv_detail on the main thread,
 * with a fixed fallback text when it is empty, and the back row closes the screen.
 */
package zuan.kemn.bbmg.customer;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.R;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class ChatReasonDetailActivity extends BaseActivity {

    @BindView(R.id.tv_detail)
    TextView tv_detail;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Read from the intent extra, defaulting to 1; both this and userId must be set before
     * loadReasonDetail runs.
     */
    int typeId;
    String userId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_reason_detail;
    }

    /**
     * The signature is computed over this same map, so any new parameter must be put in before
     * signRequest is called.
     */
    public void loadReasonDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", typeId);
        params.put("userId", userId);

        // every request carries a nonce and a signature over its parameters
        String nonceStr = AppUtils.buildRequestId();
        String apisign = AppUtils.signRequest(params, ApiPaths.imSessionGetReasonPath,
                nonceStr);
        // The request runs on an I/O thread and the callbacks run on the main thread, so they can
        // touch views.
        RetrofitClient.getService().getReasonDetail(apisign, nonceStr, params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (null != disposables) {
                    disposables.add(d);
                }
            }

            @Override
            public void onNext(ResponseTemplate<String> info) {
                // The binding's unbind sets tv_detail to null, so a response arriving after the
                // views are released is ignored.
                if (tv_detail != null) {
                    if (!TextUtils.isEmpty(info.getData())){
                        tv_detail.setText(info.getData());
                    } else {
                        // Null or empty data shows a fixed text instead of a blank view.
                        tv_detail.setText("已处理");
                    }
                }
            }


            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                showMessage(e.message);
            }


            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }
        });
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        ivBack.setImageResource(R.mipmap.icon_back);

        typeId = getIntent().getIntExtra(AppConstants.intentTypeKey, 1);

        userId = getIntent().getStringExtra(AppConstants.sessionUserIdKey);

        // Called last, after typeId and userId are read, since the request map is built from them.
        loadReasonDetail();
    }

    @OnClick({R.id.relative_back})
    public void onclick() {
        finish();
    }
}
