/*
 * Bottom sheet offering two promotion modes: tapping rl_model_pb opens PromotionPbActivity,
 * tapping rl_model_gd opens PromotionPbListActivity, and either tap closes the dialog. Activities
 * are started from the context given to the constructor.
 */
package zuan.kemn.bbmg.ui.promotion.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import app.R;
import app.ui.promotion.PromotionPbActivity;
import app.ui.promotion.PromotionPbListActivity;

public class PromotionPbDg extends Dialog {
    Context context;

    public PromotionPbDg(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
    }

    @OnClick({R.id.rl_model_pb, R.id.rl_model_gd})
    public void onClick(View view) {
        // Each case builds its own intent from the stored context; an unmatched id starts nothing
        // but still dismisses.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_model_pb:
                intent = new Intent(this.context, PromotionPbActivity.class);
                context.startActivity(intent);
                break;
            case R.id.rl_model_gd:
                intent = new Intent(this.context, PromotionPbListActivity.class);
                context.startActivity(intent);
                break;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_promotion_pb);
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.x = 0;
        lp.y = -20;
        // Full display width, bottom gravity and a -20 pixel y offset, matching the filter and
        // comment dialogs.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        win.setAttributes(lp);
        ButterKnife.bind(this);
        // Outside touches close it without opening anything.
        setCanceledOnTouchOutside(true);
    }
}
