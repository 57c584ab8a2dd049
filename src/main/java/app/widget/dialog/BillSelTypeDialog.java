/*
 * Bottom sheet for choosing a bill filter. The codes are -1 for all, 0 for btn_out and 1 for
 * btn_in. A click stores the code, re-highlights the buttons, reports the code to the optional
 * constructor listener and dismisses the dialog. refreshSelection keeps exactly one of the three
 * buttons selected, based on selectedType.
 */
package app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.R;

public class BillSelTypeDialog extends Dialog {

    private SelectListener listener;
    /**
     * This field is package-visible and is not reset in onCreate. A value set before the first
     * show, or left by an earlier click on the same instance, decides which button starts
     * highlighted.
     */
    int selectedType = -1;//0:支出，1：收入，-1：全部
    public interface SelectListener {

        void onSelect(int index);
    }

    public BillSelTypeDialog(Context context,SelectListener listener) {
        super(context, R.style.DialogStyle);
        this.listener = listener;
    }
    @BindView(R.id.btn_all)
    TextView btn_all;
    @BindView(R.id.btn_in)
    TextView btn_in;
    @BindView(R.id.btn_out)
    TextView btn_out;

    @OnClick(R.id.btn_cancel)
    public void cancelOnclick() {
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bill_sel_type);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.x = 0;
        lp.y = -20;
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        dialogWindow.setAttributes(lp);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // Must follow ButterKnife.bind, because it touches the button fields.
        refreshSelection();
    }
    private void refreshSelection(){
        // Any value other than 0 or 1, such as the default -1 or a stray 5, highlights btn_all.
        // That makes the final branch the only remaining case.
        if (selectedType != 0 && selectedType != 1){
            btn_out.setSelected(false);
            btn_in.setSelected(false);
            btn_all.setSelected(true);
        }else if (selectedType == 0){
            btn_out.setSelected(true);
            btn_in.setSelected(false);
            btn_all.setSelected(false);
        }else if (selectedType == 1){
            btn_out.setSelected(false);
            btn_in.setSelected(true);
            btn_all.setSelected(false);
        }
    }

    @OnClick({R.id.btn_all, R.id.btn_in, R.id.btn_out})
    public void sureOnclick(View v) {
        // The default branch cannot be reached from the three bound ids; if it were, it would
        // report 0.
        int index = 0;
        switch (v.getId()) {
            case R.id.btn_all:
                index = -1;
                break;
            case R.id.btn_in:
                index = 1;

                break;
            case R.id.btn_out:
                index = 0;
                break;
            default:
                break;
        }
        // onCreate runs only on the first show, so this refresh is what keeps the highlight right
        // if the same instance is shown again.
        selectedType = index;
        refreshSelection();
        // The listener may be null, in which case the click only updates the selection and
        // dismisses.
        if (listener != null) {
            listener.onSelect(index);
        }
        this.dismiss();
    }
}
