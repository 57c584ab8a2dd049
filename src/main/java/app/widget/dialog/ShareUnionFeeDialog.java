/*
 * Shows a fee in an edit field with cancel and share buttons, and share copies the fee to the
 * clipboard. The constructor keeps the fee, and onCreate inflates and binds the layout before
 * filling the field. Both buttons reach onclick.
 */
package app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.R;
import zuan.kemn.bbmg.util.AppUtils;

public class ShareUnionFeeDialog extends Dialog {

    @BindView(R.id.ed_fee)
    EditText ed_fee;

    String fee;

    public ShareUnionFeeDialog(@NonNull Context context, String fee) {
        super(context, R.style.loading_dialog);
        this.fee = fee;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_union_fee);
        ButterKnife.bind(this);
        ed_fee.setText(fee);
    }

    @OnClick({R.id.tv_cencal,R.id.btn_share})
    public void onclick(View v){
        switch (v.getId()){
            case R.id.tv_cencal:
                dismiss();
                break;
            case R.id.btn_share:
                // Copies the fee given to the constructor, not the field's current text, and
                // leaves the dialog open.
                AppUtils.copyToClipboard(fee);
                break;
        }
    }
}
