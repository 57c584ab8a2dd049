/*
 * Shows the account's frozen-detail list and lets the user pay to lift the freeze. On start it
 * sets up a vertical list whose footer holds a pay button and a contact button, then fetches the
 * frozen detail. The response fills the list and either labels the pay button with the total or
 * hides it. Tapping the pay button sends the undo request, which closes the screen on success or,
 * on error code 601, offers a dialog leading to the recharge screen. The contact button opens a
 * chat screen with a session of type 9.
 */
package zuan.kemn.bbmg.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import app.info.SessionList;
import zuan.kemn.bbmg.info.me.FrozenDetailDataInfo;
import zuan.kemn.bbmg.ui.me.adapter.ThawUserAdapter;
import app.ui.message.ChatActivity;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;
import app.widget.dialog.MessageDialog;

public class ThawUserActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_left_btn)
    ImageView ivBack;
    @BindView(R.id.rcy_thaw)
    RecyclerView rcyThaw;

    ThawUserAdapter adapter;
    TextView tvAutoThawAmount;
    View contactButton;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_thaw_user;
    }

    /**
     * Only the back container is wired here; the footer's buttons get their listeners in
     * initAdapter.
     */
    @OnClick({R.id.ll_left_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left_btn:
                finish();
                break;
        }
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("自助解冻");
        ivBack.setImageResource(R.mipmap.icon_navi_white_back);
        // The adapter and footer must exist before the request starts, or the response would find
        // nothing to fill.
        initAdapter();
        loadFrozenDetail();
    }

    private void loadFrozenDetail() {
        String requestId = AppUtils.buildRequestId();
        // The request has no parameters, so null is signed; the same requestId goes into both the
        // signature and the call.
        String sign = AppUtils.signRequest(null, ApiPaths.sysFrozenDetailPath, requestId);
        RetrofitClient.getService()
                .sysFrozenDetail(sign, requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<FrozenDetailDataInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        showMessage(e.message);
                    }

                    @Override
                    public void onNext(ResponseTemplate<FrozenDetailDataInfo> dataInfoResponseTemplate) {
                        if (adapter != null) {
                            adapter.setNewData(dataInfoResponseTemplate.getData().getItemList());
                        }
                        if (tvAutoThawAmount != null) {
                            // The total decides the footer. Above zero, the pay button shows the
                            // amount converted by PriceUtil.fenToYuanLong. At zero or less, the
                            // button is hidden so no undo can be started from here, while the
                            // contact button stays.
                            if (dataInfoResponseTemplate.getData().getTotalAmout() > 0) {
                                tvAutoThawAmount.setText("自助解冻 支付" + PriceUtil.fenToYuanLong(dataInfoResponseTemplate.getData().getTotalAmout()) + "元");
                            } else {
                                tvAutoThawAmount.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                });
    }

    private void thawAccount() {
        String requestId = AppUtils.buildRequestId();
        // Signed the same way as the detail request, but against the undo path.
        String sign = AppUtils.signRequest(null, ApiPaths.sysFrozenUndoPath, requestId);
        RetrofitClient.getService()
                .sysFrozenUndo(sign, requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // 601: balance too low to pay for the thaw
                        if (e.code == 601) {
                            showRechargeDialog();
                        } else {
                            // Any other failure just shows the server message and leaves the
                            // screen open.
                            showMessage(e.message);
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate responseTemplate) {
                        showMessage("解冻成功");
                        // Success closes the screen rather than reloading the detail.
                        finish();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                });
    }

    private void initAdapter() {
        rcyThaw.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new ThawUserAdapter();
        rcyThaw.setAdapter(adapter);
        // Inflated without a parent because the adapter attaches it as a footer at the end of the
        // list.
        View footer = LayoutInflater.from(this).inflate(R.layout.item_thaw_user_footer, null);
        tvAutoThawAmount = footer.findViewById(R.id.tv_auto_thaw);
        contactButton = footer.findViewById(R.id.tv_contact_customer);
        contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ThawUserActivity.this, ChatActivity.class);
                SessionList sessionList = new SessionList();
                // Only the session type is set before the object goes into the data extra.
                sessionList.setSessionType(9);
                intent.putExtra("data", sessionList);
                startActivity(intent);
            }
        });
        tvAutoThawAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the amount label itself starts the undo request.
                thawAccount();
            }
        });
        adapter.addFooterView(footer);
    }

    /**
     * Shown only for error code 601 from the undo request. Confirming opens the recharge screen
     * while this screen stays underneath, so the user can come back and tap the pay button again.
     */
    private void showRechargeDialog() {
        MessageDialog dialog = new MessageDialog(ThawUserActivity.this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                Intent intent = new Intent(ThawUserActivity.this, TaskMoneyRechargeActivity.class);
                startActivity(intent);
            }
        });
        dialog.setTitleRes(R.string.user_withdraw_dialog_title);
        dialog.setDetailText("你的账户余额不足，需要充值才能完成自助解冻，去充值？");
        dialog.setCancelTextRes(R.string.user_cancel_account_dialog_confirm);
        dialog.setConfirmText("去充值");
        dialog.showDialog();
    }
}
