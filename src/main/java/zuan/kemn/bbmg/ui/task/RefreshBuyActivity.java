/*
 * Lets the user pick one refresh-count price package from a two-column grid and buy it after a
 * confirmation dialog. On start it requests the price list, which fills the adapter, and the
 * remaining refresh count, which fills a label. Both requests run on the io scheduler and deliver
 * their results on the main thread. Tapping a grid item stores the selected position in the
 * adapter, and the buy path reads that position back to build the request map. A successful
 * purchase returns RESULT_OK and closes the screen, and an insufficient-balance error offers a
 * jump to the recharge screen.
 */
package zuan.kemn.bbmg.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.R;
import app.R2;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.task.RefreshPriceInfo;
import zuan.kemn.bbmg.ui.me.TaskMoneyRechargeActivity;
import zuan.kemn.bbmg.util.AppUtils;
import app.widget.dialog.MessageDialog;

public class RefreshBuyActivity extends BaseActivity {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.ivLeft)
    ImageView ivImage;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initAdapter; holds both the price list and the selected position that
     * getSelectedItem reads back.
     */
    BuyRefreshAdapter adapter;

    @BindView(R2.id.tv_refresh_count)
    TextView tv_refresh_count;

    @Override
    public int getContentViewId() {
        return R.layout.activity_refresh_buy;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("购买刷新包");
        ivImage.setImageResource(R.mipmap.left_black_blue);
        initAdapter();
        loadPriceList();
        loadRefreshCount();
    }


    /**
     * Sends the purchase described by map, which buySelectedRefresh fills with priceId and, when a
     * coupon applies, couponId. The sign is computed over this same map together with the buy path
     * and a fresh nonce, and sign and nonce are sent with the map.
     */
    public void postBuy(Map map) {
        showLoading();
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.taskRefreshBuyPath, nonce);
        RetrofitClient.getService().buyRefresh(sign, nonce, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Boolean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable pResponeThrowable) {
                        // Errors go to showBuyError, which may offer a recharge instead of showing
                        // a plain message.
                        dismiss();
                        showBuyError(pResponeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<Boolean> tResponseTemplate) {
                        // Success sets RESULT_OK before finishing so the calling screen can tell
                        // that a purchase happened; the Boolean in the response body is not
                        // inspected.
                        dismiss();
                        showMessage("购买成功");
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registered with the base activity's disposable container when that
                        // exists, so the request is tracked with the screen's other subscriptions.
                        if (disposables != null)
                            disposables.add(d);
                    }
                });
    }


    /**
     * Shows the loading indicator, fetches the package list and replaces the adapter's data with
     * it; on failure the indicator is dismissed and the server message is shown.
     */
    public void loadPriceList() {
        showLoading();
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.taskRefreshListConfigPath, nonce);
        RetrofitClient.getService().getRefreshConfig(sign, nonce)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<RefreshPriceInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable pResponeThrowable) {
                        dismiss();
                        showMessage(pResponeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<RefreshPriceInfo> tResponseTemplate) {
                        dismiss();
                        adapter.setNewData(tResponseTemplate.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null)
                            disposables.add(d);
                    }
                });
    }

    /**
     * Fetches the remaining refresh count without a loading indicator; errors leave the label
     * unchanged.
     */
    public void loadRefreshCount() {
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.taskRefreshTimesPath, nonce);
        RetrofitClient.getService().getRefreshTimes(sign, nonce)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Integer>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable pResponeThrowable) {

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<Integer> tResponseTemplate) {
                        // The label can already be null if unbind cleared the view bindings before
                        // the reply arrived.
                        if (tv_refresh_count != null)
                            tv_refresh_count.setText("剩余刷新次数：" + String.valueOf(tResponseTemplate.getData()));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null)
                            disposables.add(d);
                    }
                });
    }

    /**
     * Uses a two-column grid; a tap only records the selection, and buying starts from the buy
     * button.
     */
    private void initAdapter() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new BuyRefreshAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RefreshBuyActivity.this.adapter.setSelectedPosition(position);
                // Redraws every item rather than one, so the previously selected item also rebinds
                // against the new position.
                RefreshBuyActivity.this.adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Back and cancel both close the screen; buy opens a confirmation dialog, and only its confirm
     * button starts the purchase.
     */
    @OnClick({R2.id.ivback, R2.id.btn_cancel, R2.id.btn_buy})
    public void toClick(View view) {
        int i = view.getId();
        if (i == R.id.ivback || i == R.id.btn_cancel) {
            finish();
        } else if (i == R.id.btn_buy) {
            new MessageDialog(this, new MessageDialog.ConfirmDialogCancelSureListener() {
                @Override
                public void cancelListener() {

                }

                @Override
                public void sureListener() {
                    buySelectedRefresh();
                }
            })
                    .setCancelTextRes(R.string.cancel)
                    .setConfirmTextRes(R.string.confirm)
                    .setDetailTextRes(R.string.can_not_be_undo)
                    .setTitleTextPlain("确定购买刷新次数？")
                    .show();
        }
    }

    /**
     * Builds the request from the selected package, and sends nothing when there is no valid
     * selection. couponId is added only when the package's coupon flag equals 1, so any other
     * value sends priceId alone.
     */
    private void buySelectedRefresh() {
        RefreshPriceInfo item = getSelectedItem();
        if (item != null) {
            Map map = new HashMap();
            map.put("priceId", item.getId());
            if (item.getCoupon() == 1)
                map.put("couponId", item.getCouponId());
            postBuy(map);
        }
    }

    /**
     * Returns null when the adapter is not set up or the selected position is not below the item
     * count, for example position 0 with an empty list whose count is 0.
     */
    private RefreshPriceInfo getSelectedItem() {
        RefreshPriceInfo data = null;
        if (adapter != null) {
            if (adapter.getItemCount() > adapter.getSelectedPosition()) {
                data = adapter.getItem(adapter.getSelectedPosition());
            }
        }
        return data;
    }

    /**
     * If the message contains the insufficient-balance text, shows a dialog whose confirm button
     * opens the recharge screen; any other message, including an empty or null one, goes to
     * showMessage.
     */
    private void showBuyError(String message) {
        if (!TextUtils.isEmpty(message) && message.indexOf("余额不足") != -1) {
            new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    Intent intent = new Intent(RefreshBuyActivity.this, TaskMoneyRechargeActivity.class);
                    startActivity(intent);
                }
            })
                    .setCancelTextRes(R.string.cancel)
                    .setConfirmText("去充值")
                    .hideDetailText()
                    .setTitleTextPlain("任务币余额不足，去充值？")
                    .show();
        } else showMessage(message);
    }
}
