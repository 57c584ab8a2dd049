/*
 * Shows a summary of the user's union earnings (fee percentage, member count, task totals and
 * commission) fetched from the server, and sends taps on the screen's rows to a fee-setting
 * dialog, a share dialog, a QR dialog, the commission detail screen or a web page.
 * initAllMembersView starts loadFeeInfo, whose response is stored in fetchInfo and copied into the
 * text views by refreshViews. The three dialogs are cached in fields and built from fetchInfo on
 * first use, so their rows do nothing until a response has arrived. A fee confirmed in the set-fee
 * dialog goes to updateFee, which on a response shows the new value, drops the cached dialog and
 * reloads the summary.
 */
package zuan.kemn.bbmg.ui.union;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import app.CommonWebActivity;
import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.info.fetch.FetchDataInfo;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;
import app.widget.dialog.QRUnionFeeDialog;
import app.widget.dialog.SetUnionFeeDialog;
import app.widget.dialog.ShareUnionFeeDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class UnionExtendActivity extends BaseActivity {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tv_union_people)
    TextView tv_union_people;
    @BindView(R.id.tv_union_task_money)
    TextView tv_union_task_money;
    @BindView(R.id.tv_union_finish_count)
    TextView tv_union_finish_count;
    @BindView(R.id.tv_union_money_fee)
    TextView tv_union_money_fee;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.tv_fee_rule_content)
    TextView tv_fee_rule_content;



    /**
     * Last summary received from the server. It is null until a response carries data, and it
     * becomes null again if a later response has none. Every dialog row checks it before use.
     */
    FetchDataInfo fetchInfo;

    /**
     * Does nothing while fetchInfo is null. Amounts go through PriceUtil.fenToYuanLong, and the
     * fee gets a percent sign, so a fee of 5 is shown as 5%.
     */
    private void refreshViews(){
        if(fetchInfo != null){
            tv_fee.setText(fetchInfo.getFee()+"%");
            tv_union_people.setText(fetchInfo.getPersons()+"");
            tv_union_task_money.setText(PriceUtil.fenToYuanLong(fetchInfo.getTotalAmount()));
            tv_union_finish_count.setText(fetchInfo.getTaskCount()+"");
            tv_union_money_fee.setText(PriceUtil.fenToYuanLong(fetchInfo.getCountFee()));
            tv_fee_rule_content.setText(fetchInfo.getRule());
        }
    }


    /**
     * One handler for all six rows. Each case either returns early, picks a dialog, or builds an
     * Intent. When the switch breaks, exactly one of d and startIntent is set, so the code after
     * it either shows the dialog or starts the activity.
     */
    @OnClick({R.id.ll_left,R.id.ll_set_fee,R.id.ll_union_money_detail,R.id.ll_add_union,
            R.id.ll_query_union,R.id.ll_manage_union})
    public void Onclick(View v){
        Intent startIntent = null;
        Dialog d = null;
        switch (v.getId()){
            case R.id.ll_left:
                finish();
                return;
            case R.id.ll_set_fee:
                if(fetchInfo == null)
                    return;
                // The dialog is built at the first click, and again at the first click after a
                // successful fee update, from the fee and max fee present then.
                if(setFeeDialog == null)
                    setFeeDialog = new SetUnionFeeDialog(this,fetchInfo.getFee(),fetchInfo.getMaxFee());
                // The listener is set again on every click, so a cached dialog also forwards its
                // confirmed value to updateFee.
                setFeeDialog.setListener(new SetUnionFeeDialog.OnFeeConfirmListener() {
                    @Override
                    public void onFeeConfirmed(String feeVal) {
                        updateFee(feeVal);
                    }
                });
                d = setFeeDialog;
                break;
            case R.id.ll_union_money_detail:
                startIntent = new Intent(this,UnionMoneyDetailActivity.class);
                break;
            case R.id.ll_add_union:
                if(fetchInfo == null)
                    return;
                // Unlike the set-fee dialog, the share and QR dialogs are never cleared. They keep
                // the addr (and, for QR, the count fee) from the fetchInfo present at their first
                // click, even after a reload.
                if(shareFeeDialog == null)
                    shareFeeDialog = new ShareUnionFeeDialog(this,fetchInfo.getAddr());
                d = shareFeeDialog;
                break;
            case R.id.ll_query_union:
                if(fetchInfo == null)
                    return;
                if(qrFeeDialog == null)
                    qrFeeDialog = new QRUnionFeeDialog(this,fetchInfo.getAddr(),fetchInfo.getCountFee());
                d = qrFeeDialog;
                break;
            case R.id.ll_manage_union:
                startIntent = new Intent(this,CommonWebActivity.class);
                // Opens the partner-management page in CommonWebActivity, passing its address
                // under the web_intent_url extra.
                startIntent.putExtra("web_intent_url","https://www.union.example/tps/index.html#/myLeague/partner");
                break;

            default:
                return;

        }

        if(d != null)
            d.show();
        else
            startActivity(startIntent);


    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_union_extend;
    }


    /**
     * Signs a fresh request id with the fetch path and no parameters. The request runs on the io
     * scheduler and results arrive on the main thread. Each subscription is added to disposables
     * when that set exists. A response stores its data and refreshes the views, and an error shows
     * its message.
     */
    public void loadFeeInfo(){
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null,ApiPaths.userSaleFetchDataPath,requestId);
        RetrofitClient.getService().fetchSaleData(sign,requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<FetchDataInfo>>() {
                    @Override
                    public void onNext(ResponseTemplate<FetchDataInfo> fetchInfoResponseTemplate) {
                        dismiss();
                        // A null response leaves fetchInfo and the views as they were.
                        if(fetchInfoResponseTemplate != null){
                            fetchInfo = fetchInfoResponseTemplate.getData();
                            refreshViews();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        showMessage(e.message);
                    }
                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if(disposables != null)
                            disposables.add(d);

                    }
                });

    }


    /**
     * Dialogs cached between clicks. Only setFeeDialog is ever cleared, and only in updateFee's
     * onNext.
     */
    SetUnionFeeDialog setFeeDialog;
    ShareUnionFeeDialog shareFeeDialog;
    QRUnionFeeDialog qrFeeDialog;
    /**
     * Sends the fee string chosen in the dialog as the fee parameter, signed with the update path.
     * On a response it closes the dialog, writes the new value into tv_fee at once and calls
     * loadFeeInfo to refresh fetchInfo. On an error it only shows the message and leaves the
     * dialog as it is.
     */
    public void updateFee(String feeVal){
        Map<String,Object> params = new HashMap<>();
        params.put("fee",feeVal);
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params,ApiPaths.userUpdateSaleFeePath,requestId);
        RetrofitClient.getService().updateSaleFee(sign,requestId,params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {

                    @Override
                    public void onNext(ResponseTemplate responseTemplate) {
                        // The success toast appears only if the set-fee dialog is still showing.
                        // The new fee is shown and fetchInfo is reloaded either way.
                        if(setFeeDialog != null && setFeeDialog.isShowing()){
                            setFeeDialog.dismiss();
                            showMessage("分佣比例设置成功");
                        }
                        // Clearing the cache makes the next set-fee click build the dialog from
                        // the values loaded by loadFeeInfo below.
                        setFeeDialog = null;

                        // unbind sets tv_fee to null, so a response that arrives after unbinding
                        // skips this update.
                        if(tv_fee != null)
                            tv_fee.setText(feeVal+"%");
                        loadFeeInfo();


                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        showMessage(e.message);

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if(disposables != null)
                            disposables.add(d);
                    }
                });
    }


    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("赚钱联盟");
        ivBack.setImageResource(R.mipmap.icon_back);

        // The summary is loaded here and reloaded after a successful fee update.
        loadFeeInfo();

    }
}
