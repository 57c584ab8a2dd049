/*
 * Shows a sign summary dialog, 286 dp wide, with a title, a time line and a detail link. Tapping
 * the detail link dismisses the dialog and opens SignSummaryActivity from hostContext; setDeadline
 * fills the time line.
 */
package app.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.R;
import zuan.kemn.bbmg.ui.me.SignSummaryActivity;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;

public class SignSummaryDialog extends BaseDialog {

    private TextView titleView;
    private TextView timeView;
    Context hostContext;

    public SignSummaryDialog(Context context) {
        super(context);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowManager = window.getAttributes();
        context.getResources().getDisplayMetrics();
        windowManager.width = AppUtils.dp2px(context, 286.0F);
        window.setAttributes(windowManager);
        // Assigned after super(context), but the detail handler reads it only on tap, by which
        // point it is set.
        this.hostContext = context;
    }

    @Override
    protected int getThemeResId() {
        return R.style.transparent_dialog;
    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sign_summary, null);
        titleView = view.findViewById(R.id.sign_title_tv);
        timeView = view.findViewById(R.id.time_tv);
        View detailView = view.findViewById(R.id.detail_tv);
        detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss2();
                // hostContext is cast to Activity on tap, so this dialog must be built with an
                // Activity context.
                Intent intent = new Intent(hostContext, SignSummaryActivity.class);
                ((Activity) hostContext).startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Text is the result of PriceUtil.fenToYuanLong(deadline); timeView is assigned only in
     * getContentView, which must have run first.
     */
    public void setDeadline(long deadline) {
        timeView.setText(PriceUtil.fenToYuanLong(deadline));
    }
}
