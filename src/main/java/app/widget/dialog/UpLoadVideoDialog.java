/*
 * Full-screen progress dialog whose bar and percentage text are bound by ButterKnife in onCreate.
 */
package app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import app.R;

public class UpLoadVideoDialog extends Dialog {

    @BindView(R.id.bar)
    ProgressBar bar;

    @BindView(R.id.tv_progress)
    TextView tv_progress;
    public UpLoadVideoDialog(Context context) {
        super(context, R.style.FullScreenDialog);
    }

    /**
     * Calls made before onCreate find tv_progress still null and are dropped. The text shows the
     * bare number without a percent sign.
     */
    public void setProgress(int progress) {
        if (tv_progress != null) {
            tv_progress.setText(String.valueOf(progress));
            bar.setProgress(progress);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.up_video_progress_dialog);
        ButterKnife.bind(this);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        // With a max of 100, setProgress values are read as percentages.
        bar.setMax(100);
    }
}
