/*
 * Shows the account's coupon balance and opens two related screens. On setup the title and back
 * icon are set, and loadBalance sends one signed request on an IO thread. Its result comes back on
 * the main thread, where showBalance writes the formatted balance into tv_coupon_money. Taps on
 * the back, bill and refundable views all arrive at onClick, which
 * CouponBalanceActivity_ViewBinding wires up.
 */
package zuan.kemn.bbmg.ui.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.info.coupon.CouponBalInfo;
import zuan.kemn.bbmg.ui.task.RefreshBuyActivity;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;

public class CouponBalanceActivity extends BaseActivity{
    @BindView(R.id.tv_coupon_money)
    TextView tv_coupon_money;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @OnClick({R.id.ll_back,R.id.item_coupon_bill,R.id.item_coupon_refundable})
    public void onClick(View v) {
        // Stays null on the back and default paths, but both return before startActivity, so only
        // the two item cases launch a screen.
        Intent intent=null;
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                return;
            case R.id.item_coupon_bill:
            	intent = new Intent(this,CouponBillActivity.class);
            	break;
            case R.id.item_coupon_refundable:
            	intent = new Intent(this,RefreshBuyActivity.class);
            	break;
            default:
                return;
        }
        startActivity(intent);
    }
 
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        tvTitle.setText("代金券余额");
        ivBack.setImageResource(R.mipmap.app_title_backward);
        loadBalance();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_learn_fee;
    }
    
    
    private void showBalance(CouponBalInfo bal){
    	// A response with no data leaves the text unchanged. tv_coupon_money is checked too,
    	// because unbind sets it to null and a reply can still arrive after that.
    	if(bal==null){
    		return;
    	}
		if(tv_coupon_money!=null){
			tv_coupon_money.setText(PriceUtil.fenToYuan(bal.getBalance()));
		}	
    }

    public void loadBalance(){
        // One request id is passed to getCouponBalance and also into the signature, so both must
        // come from this same call; the signature here is built with no parameter map.
        String cookie = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.accoutCouponGetBalPath, cookie);

        RetrofitClient.getService().getCouponBalance(sign, cookie)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<CouponBalInfo>>() {

                    @Override
                    public void onNext(ResponseTemplate<CouponBalInfo> value) {
                        // getData() may be null, and showBalance handles that case.
                        showBalance(value.getData());
                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Adds the subscription to the activity's disposables collection when that
                        // collection exists, so the activity can drop it; otherwise the
                        // subscription is not tracked.
                        if(CouponBalanceActivity.this.disposables!=null){
                            CouponBalanceActivity.this.disposables.add(d);
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                });
    }

}
