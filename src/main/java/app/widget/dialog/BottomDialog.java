/*
 * Bottom sheet with up to two option rows and a cancel row. Their texts come through setters that
 * must run before the first show, because onCreate reads them once. Rows with no text are hidden.
 * Tapping the first item reports 0 and the second reports 1 to the optional listener; cancel only
 * dismisses.
 */
package app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.R;

public class BottomDialog extends Dialog {

    /**
     * These are read only in onCreate, so changing them after the first show does not change the
     * displayed rows.
     */
    private String item1Text,item2Text,cancelText;
    private SelectListener listener;
    public interface SelectListener {

        void onSelect(int index);
    }

    public BottomDialog(Context context, SelectListener listener) {
        super(context, R.style.DialogStyle1);
        this.listener = listener;
    }
    @BindView(R.id.dialog_item1)
    TextView dialogItem1;
    @BindView(R.id.dialog_item2)
    TextView dialogItem2;
    @BindView(R.id.mCancelTv)
    TextView mCancelTv;
    
    
    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setItem1Text(String item1Text) {
        this.item1Text = item1Text;
    }

    public void setItem2Text(String item2Text) {
        this.item2Text = item2Text;
    }

    @OnClick(R.id.mCancelTv)
    public void cancelOnclick() {
      this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_confirm);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//dialog在底部
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.x = 0;
        lp.y = -20;
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        dialogWindow.setAttributes(lp);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // TextUtils.isEmpty treats null and "" alike, so an unset text hides its row with GONE and
        // the row takes no space. With the cancel row hidden and outside touches disabled, the
        // dialog closes by picking an item or by the back key.
        if (!TextUtils.isEmpty(item1Text))dialogItem1.setText(item1Text);else dialogItem1.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item2Text))dialogItem2.setText(item2Text);else dialogItem2.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(cancelText))mCancelTv.setText(cancelText);else mCancelTv.setVisibility(View.GONE);
    }

    @OnClick({R.id.dialog_item1, R.id.dialog_item2})
    public void sureOnclick(View v) {
        // The default branch is unreachable for the two bound ids; it would report 0, the same as
        // the first item.
        int index = 0;
        switch (v.getId()) {
            case R.id.dialog_item1:
                index = 0;
                break;
            case R.id.dialog_item2:
                index = 1;

                break;
            default:
                break;
        }
        // A null listener is allowed; the click then just dismisses.
        if (listener != null) {
            listener.onSelect(index);
        }
        this.dismiss();
    }
}
