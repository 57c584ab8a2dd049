/*
 * Lets the user transfer an amount with a remark for the session given to the constructor. It
 * shows a service fee based on a percentage fetched from the server. getContentView binds the
 * views, attaches the listeners and starts the fee request. Typing is debounced through a Handler
 * before recalculateFee updates the fee and total. Confirm validates both inputs and asks for
 * confirmation in a MessageDialog, whose confirm sends the signed transfer request. That request
 * either closes this dialog or, for two error codes, opens the recharge screen.
 */
package app.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.ui.me.TaskMoneyRechargeActivity;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TransferFeeDialog extends BaseDialog{
        /**
         * Keeps the session id that submitWithdraw adds to the request form, and sets the window
         * width to 321 dp in pixels.
         */
        public TransferFeeDialog(Context context, String sessionId) {
            super(context);
            this.sessionId = sessionId;
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            context.getResources().getDisplayMetrics();
            lp.width = AppUtils.dp2px(context,321);
            window.setAttributes(lp);
        }

        private TextView cancelButton;
        private TextView confirmButton;

        TextView totalText;
        TextView feeText;
        EditText amountInput;
        EditText remarkInput;
        /**
         * Fee as a whole-number percentage from loadFeePercent. It is 0 until the response
         * arrives, so an earlier calculation shows no fee.
         */
        int feePercent;
        String sessionId;
        /**
         * Fetches the fee percentage. On success it stores the value and shows it as the fee hint.
         * A server error shows its message and closes the dialog, so the transfer cannot proceed
         * without a rate.
         */
        private void loadFeePercent() {
            String nonce = AppUtils.buildRequestId();
            String sign = AppUtils.signRequest(null, ApiPaths.taskBatchGetFeePath, nonce);
            RetrofitClient.getService().getTaskBatchFee(sign,nonce)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<Integer>>() {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                    AppUtils.showToast(responeThrowable.message);
                    TransferFeeDialog.this.dismiss2();
                }
                @Override
                public void onNetWorkError() {
                    super.onNetWorkError();
                }

                @Override
                public void onNext(ResponseTemplate<Integer> resp) {
                    feePercent = resp.getData();
                    showFeeHint();
                }
            });
        }

        private void bindListeners() {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TransferFeeDialog.this.dismiss2();
                }
            });
            // Checks the amount first, then the remark, and stops at the first empty one. Only
            // when both are present does it show the confirmation dialog, whose title includes the
            // total text as currently displayed.
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(TextUtils.isEmpty(amountInput.getText().toString().trim())) {
                        AppUtils.showToast("请输入佣金金额");
                        return;
                    }
                    if(TextUtils.isEmpty(remarkInput.getText().toString().trim())) {
                        AppUtils.showToast("请输入备注信息");
                        return;
                    }
                    // The MessageDialog single-callback constructor is used, so only the confirm
                    // button triggers the transfer. Cancel just closes the confirmation.
                    MessageDialog dialog = new MessageDialog(context, new MessageDialog.ConfirmListener2() {
                        @Override
                        public void confirmListener() {
                            submitWithdraw();
                        }
                    });
                    dialog.setDetailTextRes(R.string.text_confirm).setTitleTextPlain("确认划拨"+totalText.getText().toString().trim()+"佣金吗？").setCancelTextRes(R.string.cancel).setConfirmTextRes(R.string.confirm).show();

                }
            });
            amountInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Each edit cancels any pending calculation and schedules a new one 800 ms later,
                // so the fee is computed once typing pauses for 800 ms.
                @Override
                public void afterTextChanged(Editable s) {
                    // debounce the recalculation while the user is typing
                    if(calcRunnable != null) {
                        handler.removeCallbacks(calcRunnable);
                    }
                    handler.postDelayed(calcRunnable, 800);
                }
            });
        }
        /**
         * Sends the trimmed amount (converted by PriceUtil.yuanToFen), the remark and the session
         * id as a form. The same form is signed along with the path and a fresh request id.
         */
        private void submitWithdraw() {
            String amount = amountInput.getText().toString().trim();
            String remark = remarkInput.getText().toString().trim();
            Map<String, Object> form = new HashMap<>();
            form.put("amount", PriceUtil.yuanToFen(amount));
            form.put("remarker", remark);
            form.put("sessionId", sessionId);
            String nonce = AppUtils.buildRequestId();
            String sign = AppUtils.signRequest(form, ApiPaths.taskBatchSendAmountPath, nonce);
            RetrofitClient.getService().sendTaskBatchAmount(sign,nonce, form)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate>() {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                    AppUtils.showToast(responeThrowable.message);
                    // Codes 601 and 602 open the recharge screen after the error message. This
                    // dialog stays open so the user can return and retry.
                    if(responeThrowable.code == 601 || responeThrowable.code == 602) {
                        Intent itent = new Intent(context, TaskMoneyRechargeActivity.class);
                        context.startActivity(itent);
                    }
                }
                @Override
                public void onNetWorkError() {
                    super.onNetWorkError();
                }

                @Override
                public void onNext(ResponseTemplate resp) {
                    // Closes only on success. After an error the entered values remain for another
                    // attempt.
                    TransferFeeDialog.this.dismiss2();
                }
            });
        }
        /**
         * Shows the percentage as the fee field's hint, for example 6 → 服务费6%. The null check
         * covers a response that arrives before the views exist.
         */
        private void showFeeHint() {
            if(feeText != null) {
                String hint = "服务费" + feePercent + "%";
                feeText.setHint(hint);
            }
        }
        @Override
        protected int getThemeResId() {
            return R.style.ConfirmDialogTheme;
        }


        @Override
        protected View getContentView() {
            View view = LayoutInflater.from(context).inflate(R.layout.task_fee_tranfer_dialog, null);
            cancelButton = view.findViewById(R.id.dialog_cancel_a);
            confirmButton = view.findViewById(R.id.dialog_confirm_a);
            totalText = view.findViewById(R.id.withdraw_amount_text);
            feeText = view.findViewById(R.id.withdraw_fee_text);
            amountInput = view.findViewById(R.id.withdraw_amount);
            remarkInput = view.findViewById(R.id.tf_remark);
            bindListeners();
            loadFeePercent();
            return view;
        }
        DecimalFormat format = new DecimalFormat("#0.##");
    private Handler handler = new Handler();
    /**
     * Runs on the Handler's thread after the debounce delay. Empty input clears both results. Any
     * other input goes to recalculateFee, which also handles text that is not a number.
     */
    private Runnable calcRunnable = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(amountInput.getText().toString())) {
                recalculateFee();
            } else {
                if(totalText != null) {
                    totalText.setText("");
                    feeText.setText("");
                }
            }
        }
    };
    /**
     * Computes fee = amount × feePercent / 100 and total = amount + fee, both shown with up to two
     * decimals. For example, "50" at 6% gives fee 3 and total 53元, and "12.5" gives 0.75 and
     * 13.25元. Text that does not parse as a double clears both fields.
     */
    public void recalculateFee() {
            String amountStr = amountInput.getText().toString().trim();
            if (TextUtils.isEmpty(amountStr)) {
                totalText.setText("");
                feeText.setText("");
                return;
            }
            double amount;
            try {
                amount = Double.parseDouble(amountStr);
            } catch (NumberFormatException e) {
                totalText.setText("");
                feeText.setText("");
                return;
            }
            double fee = amount * feePercent / 100;
            DecimalFormat format = new DecimalFormat("#0.##");
            feeText.setText(format.format(fee));
            totalText.setText(format.format(amount + fee) + "元");
        }
    }
