/*
 * Shows a dialog where the user types a whole-number count that is multiplied by a per-hour rate,
 * minus an optional coupon deduction, to show a live fee. The rate and whether a deduction applies
 * come from the shared AppConstants.cmpConfig, the chosen fee type and the coupon balance fetched
 * by loadBalance. getContentView binds the views, attaches the listeners and starts the balance
 * request. Callers then use setFeeType and the text setters, and receive the raw input text
 * through OnTimeConfirmListener when confirm is tapped.
 */
package app.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.info.coupon.CouponBalInfo;
import app.info.task.CmpConfig;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TipUntil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

/**
 * Dialog for entering a whole number of units that is multiplied by a per-hour rate to show a fee,
 * with an optional coupon deduction. On confirm the raw input text goes to OnTimeConfirmListener.
 */
public class AmountDialog extends BaseDialog{
        /**
         * Sets the dialog window's width to 321 dp, converted to pixels for this context, on the
         * window created by BaseDialog.
         */
        public AmountDialog(Context context, OnTimeConfirmListener listener) {
            super(context);
            this.listener = listener;
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            context.getResources().getDisplayMetrics();
            lp.width = AppUtils.dp2px(context,321);
            window.setAttributes(lp);
        }

        private TextView cancelButton;
        private TextView confirmButton;
        private EditText amountInput;
        private TextView feeText;
        private OnTimeConfirmListener listener;
        private TextView noticeText;
        private TextView subNoticeText;
        private TextView tipText;
        private TextView discountText;
        /**
         * Coupon balance in the same units as the fee (100 matches the 1元 label). It stays 0 until
         * loadBalance gets a response with data, so before that no deduction can pass the
         * thresholds below.
         */
        int balance;

        private void bindListeners() {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AmountDialog.this.dismiss2();
                }
            });
            // Confirm does not dismiss the dialog. It hands over the text exactly as typed, which
            // may be empty, and leaves validation and closing to the listener.
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null) {
                        listener.onTimeConfirm(amountInput.getText().toString());
                    }
                }
            });
            amountInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                // Recomputes the fee on every edit. The rate depends on feeType and on levelId
                // (level 2 uses the raw fee getters). With a count of five or more and enough
                // balance, a fixed amount is subtracted. Example: feeType 1, levelId 1, top fee
                // 200, input "6", balance 150 gives 200 × 6 = 1200, then 1100 with the 1元 label.
                // Input "4" stays at 800 with no label.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    CmpConfig cmpConfig = AppConstants.cmpConfig;
                    if(cmpConfig != null && !TextUtils.isEmpty(s)) {
                        long fee = 0;
                        int price = Integer.valueOf(s.toString());
                        if (feeType == 1) {
                            if (cmpConfig.getLevelId() == 2) {
                                fee = cmpConfig.getRawTopFee() * price;
                            } else {
                                fee = cmpConfig.getTopFee() * price;
                            }
                            // The deduction needs both a count of at least 5 and a balance that
                            // covers it: 100 for the top fee, 50 for the recommend fee below.
                            // Otherwise the label is cleared, so a label shown earlier does not
                            // linger.
                            if (price >= 5) {
                                if (balance < 100) {
                                    discountText.setText("");
                                } else {
                                    fee = fee - 100;
                                    discountText.setText("抵扣1元");
                                }
                            } else {
                                discountText.setText("");
                            }
                        } else {
                            if (cmpConfig.getLevelId() == 2) {
                                fee = cmpConfig.getRawRecommendFee() * price;
                            } else {
                                fee = cmpConfig.getRecommendFee() * price;
                            }
                            if (price >= 5) {
                                if (balance < 50) {
                                    discountText.setText("");
                                } else {
                                    fee = fee - 50;
                                    discountText.setText("抵扣0.5元");
                                }
                            } else {
                                discountText.setText("");
                            }
                        }
                        // The fee is computed as a long and formatted by PriceUtil.fenToYuanLong
                        // for display.
                        feeText.setText(PriceUtil.fenToYuanLong(fee));
                    } else {
                        // An empty input, or no loaded config, resets the display to 0 with no
                        // deduction label.
                        feeText.setText("0");
                        discountText.setText("");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        @Override
        protected int getThemeResId() {
            return R.style.ConfirmDialogTheme;
        }


        @Override
        protected View getContentView() {
            View view = LayoutInflater.from(context).inflate(R.layout.amount_input_dialog, null);
            cancelButton = view.findViewById(R.id.dialog_cancel_a);
            confirmButton = view.findViewById(R.id.dialog_confirm_a);
            amountInput = view.findViewById(R.id.amount_input_a);
            feeText = view.findViewById(R.id.fee_text_a);
            noticeText = view.findViewById(R.id.dialog_detail_r);
            subNoticeText = view.findViewById(R.id.amount_input_subnotice_a);
            tipText = view.findViewById(R.id.order_tip_a);
            discountText = view.findViewById(R.id.discount_text_a);
            bindListeners();
            // The balance request starts only after bindListeners. The watcher reads balance only
            // when the text changes, so a fee shown before the response arrives is recomputed on
            // the next edit.
            loadBalance();
            return view;
        }

        /**
         * Signs the request with a fresh request id and the coupon-balance path, runs it on the io
         * scheduler and delivers results on the main thread. Errors are ignored, and balance keeps
         * its previous value.
         */
        public void loadBalance() {
            String nonce = AppUtils.buildRequestId();
            String sign = AppUtils.signRequest(null, ApiPaths.accoutCouponGetBalPath, nonce);
            RetrofitClient.getService().getCouponBalance(sign,nonce)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<CouponBalInfo>>() {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                }

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                }

                @Override
                public void onNetWorkError() {
                    super.onNetWorkError();
                }

                @Override
                public void onNext(ResponseTemplate<CouponBalInfo> resp) {
                    if(resp.getData() != null) {
                        balance = resp.getData().getBalance();
                    }
                }
            });
        }

        /**
         * These setters use views assigned in getContentView, so they must run after it has built
         * the content.
         */
        public AmountDialog setNoticeText(final String text) {
            noticeText.setText(text);
            return this;
        }

        public AmountDialog setSubNoticeText(final String text) {
            subNoticeText.setText(text);
            return this;
        }

        /**
         * 1 selects the top fee and tip text; any other value selects the recommend fee. The
         * default is 1.
         */
        private int feeType = 1;

        /**
         * Updates the input hint with the per-hour rate and sets the HTML tip for the chosen type.
         * If cmpConfig is null, it returns without changing feeType or the views.
         */
        public AmountDialog setFeeType(final int type) {
            CmpConfig cmpConfig = AppConstants.cmpConfig;
            if(cmpConfig == null) {
                return this;
            }
            feeType = type;
            if(type == 1) {
                if(cmpConfig.getLevelId() == 2) {
                    amountInput.setHint(PriceUtil.fenToYuanBoxed(AppConstants.cmpConfig.getRawTopFee()) + "元/每小时");
                } else {
                    amountInput.setHint(PriceUtil.fenToYuan(AppConstants.cmpConfig.getTopFee()) + "元/每小时");
                }
                // The tip text is looked up by key through TipUntil and parsed as HTML before
                // display.
                String arrivalTips = TipUntil.Companion.getKeyString("buy_top_tip");
                tipText.setText(Html.fromHtml(arrivalTips));
            }else{
                if(cmpConfig.getLevelId() == 2) {
                    amountInput.setHint(PriceUtil.fenToYuanBoxed(AppConstants.cmpConfig.getRawRecommendFee()) + "元/每小时");
                } else {
                    amountInput.setHint(PriceUtil.fenToYuan(AppConstants.cmpConfig.getRecommendFee()) + "元/每小时");
                }
                String arrivalTips = TipUntil.Companion.getKeyString("buy_recommend_tip");
                tipText.setText(Html.fromHtml(arrivalTips));
            }
            return this;
        }

        /**
         * Receives the untrimmed input text when confirm is tapped.
         */
        public interface OnTimeConfirmListener {
            void onTimeConfirm(String amount);
        }
    }
