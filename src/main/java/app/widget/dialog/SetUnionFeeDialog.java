/*
 * Lets the user edit a commission percentage prefilled from the constructor, shown under a tip
 * that states the maximum. Confirming checks that the field is not empty and, when maxFee is above
 * 0, that the number does not exceed it. It then hides the keyboard and hands the raw text to the
 * listener set through setListener. Confirm does not dismiss the dialog; only the close button
 * does.
 */
package app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.R;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TipUntil;

public class SetUnionFeeDialog extends Dialog {
    /**
     * fee prefills the field; maxFee fills the tip as a percentage and caps the input when it is
     * positive.
     */
    int fee,maxFee;
    private Context context;
    @BindView(R.id.ed_fee)
    EditText ed_fee;
    @BindView(R.id.tv_fee_tip)
    TextView tv_fee_tip;

    public SetUnionFeeDialog(@NonNull Context context, int fee,int maxFee) {
        super(context, R.style.MyDialog);
        this.fee = fee;
        this.maxFee = maxFee;
        this.context = context;
    }

    OnFeeConfirmListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_union_set_fee);
        ButterKnife.bind(this);
        String tip= TipUntil.Companion.getKeyString("set_fee_tip").replace("%1$s",maxFee+"%");
        tv_fee_tip.setText(Html.fromHtml(tip));
        ed_fee.setText(fee+"");
    }

    @OnClick({R.id.close_btn,R.id.btn_bind})
    public void onclick(View v) {
        if (v.getId() == R.id.close_btn) {
            dismiss();
        }else if (v.getId() == R.id.btn_bind){
            if (TextUtils.isEmpty(ed_fee.getText().toString())) {
                AppUtils.showToast("请输入分佣比例");
                return;
            }
            // With maxFee 30, input 35 shows the limit toast and stops, while 30 passes. With
            // maxFee 0 no cap applies and the text is not parsed here. Integer.parseInt expects a
            // decimal int.
            if (maxFee > 0) {//判断比例
                if (Integer.parseInt(ed_fee.getText().toString()) > maxFee){
                    AppUtils.showToast("分佣比例不能超过"+ maxFee + "%");
                    return;
                }
            }
            AppUtils.hideKeyboard(context,ed_fee);
            if (listener != null) {
                // The listener receives the text as typed, not the parsed number.
                listener.onFeeConfirmed(ed_fee.getText().toString());
            }

        }
    }


    public void setListener(OnFeeConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnFeeConfirmListener{
        void onFeeConfirmed(String fee);
    }

}
