/*
 * Shows a non-cancelable reward dialog that, once login passes, either sends the user to WeChat
 * binding or requests a withdrawal of the new-user reward. Creating the dialog writes two
 * preference flags. Both the successful withdrawal and the cancel button notify CancelListener and
 * close the dialog. Subscriptions are kept in a CompositeDisposable, which dismiss disposes and
 * clears.
 */
package app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.R;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import app.info.NewBagInfo;
import zuan.kemn.bbmg.ui.NewPeopleBindWxActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class WithdrawDialog extends Dialog{
        Context hostContext;
        CancelListener cancelListener;
        public WithdrawDialog(Context context, CancelListener cancelListener)
        {
            super(context, R.style.ConfirmDialogTheme);
            hostContext = context;
            this.cancelListener = cancelListener;
        }
        /**
         * The dialog is dismissed before the login check, so it closes whether or not the user is
         * logged in. The context must be an Activity for the cast.
         */
        private void onWithdrawClick(View view) {
            dismiss();
            if(AppUtils.checkLoginOrRedirect((Activity) hostContext)) {
                // Binding is required only when bagInfo is known and reports 0. A null bagInfo
                // goes straight to the withdrawal request.
                if (bagInfo != null && bagInfo.getBindWx() == 0) {
                    Intent intent = new Intent(hostContext, NewPeopleBindWxActivity.class);
                    hostContext.startActivity(intent);
                } else {
                    getContentView();
                }
            }
        }

        /**
         * Requests the reward withdrawal with a request signed for its path and a fresh request
         * id, observed on the main thread.
         */
        private void getContentView() {
            String nonce = AppUtils.buildRequestId();
            String sign = AppUtils.signRequest(null, "/accout/rewardNewWare", nonce);
            RetrofitClient.getService().rewardNewWare(sign, nonce)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate>() {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                    AppUtils.showToast(responeThrowable.message);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    // The null check is needed because dismiss sets disposables to null after
                    // disposing it.
                    if(disposables != null) {
                        disposables.add(d);
                    }
                }

                @Override
                public void onNetWorkError() {
                    super.onNetWorkError();
                }

                @Override
                public void onNext(ResponseTemplate resp) {
                    AppUtils.showToast("已成功提现至微信");
                    if(cancelListener != null) {
                        cancelListener.cancel();
                    }
                    WithdrawDialog.this.dismiss();
                }
            });
        }

        private NewBagInfo bagInfo;
        public void setBagInfo(NewBagInfo bagInfo){
            this.bagInfo = bagInfo;
        }
        public interface CancelListener {
            void cancel();
        }
    public CompositeDisposable disposables = new CompositeDisposable();
        @Override
        public void dismiss() {
            super.dismiss();
                if (disposables != null) {
                    disposables.dispose();
                }
                disposables = null;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.new_user_welfare_dialog2);
            setCanceledOnTouchOutside(false);

            // Both flags are set to 1 as soon as the dialog is created, whichever button is later
            // used.
            AppUtils.putIntPref(AppConstants.saveRedBagKey, 1);
            AppUtils.putIntPref(AppConstants.saveShowNewBagKey, 1);

            findViewById(R.id.action_newpeople).setOnClickListener(view -> onWithdrawClick(view));
            findViewById(R.id.dialog_action_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(cancelListener != null) {
                        cancelListener.cancel();
                    }
                    dismiss();
                }
            });
        }
    }
