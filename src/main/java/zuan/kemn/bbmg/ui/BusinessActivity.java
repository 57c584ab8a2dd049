/*
 * Shows a screen whose only content is a QR code image fetched from the server. Once the views are
 * bound, initAllMembersView styles the bar, sets the back icon and title, then calls loadData.
 * loadData signs a request with a fresh request id, runs it on the io scheduler and handles the
 * result on the main thread. Every outcome dismisses the loading indicator; only a successful
 * response reaches showQrCode.
 */
package zuan.kemn.bbmg.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.BusinessInfo;
import zuan.kemn.bbmg.util.AppUtils;

public class BusinessActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_qr_code)
    ImageView img_qr_code;

    /**
     * A response without data leaves the image empty. Otherwise Glide loads the QR code URL into
     * img_qr_code, bound to this activity's lifecycle.
     */
    private void showQrCode(BusinessInfo info) {
        if (info == null) return;
        Glide.with(this).load(info.getqCode()).into(img_qr_code);
    }

    public void loadData() {
        showLoading();
        String timestamp = AppUtils.buildRequestId();
        // The signature covers no parameters (null map), only the endpoint path and this request
        // id, and both values travel with the call.
        String sign = AppUtils.signRequest(null, ApiPaths.sysGetConcatInfoPath, timestamp);
        RetrofitClient.getService().getBusinessInfo(sign, timestamp).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkObserver<ResponseTemplate<BusinessInfo>>() {
            @Override
            public void onNext(ResponseTemplate<BusinessInfo> responseTemplate) {
                dismiss();
                showQrCode(responseTemplate.getData());
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                dismiss();
            }

            @Override
            public void onNetWorkError() {
                // The base class handling runs first, then the loading indicator is dismissed as
                // in the other two outcomes.
                super.onNetWorkError();
                dismiss();
            }
        });
    }

    @OnClick(R.id.iv_left_layout)
    public void onclick(View v) {
        this.finish();
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft.setImageResource(R.mipmap.zkbk_back);
        tvTitle.setText("商务合作");
        // Must come after the views are bound, because the success path writes into img_qr_code.
        loadData();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_business_layout;
    }
}
