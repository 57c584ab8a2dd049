/*
 * Full-screen app-upgrade prompt built from a description, a version name and a force flag.
 * onCreate binds views with ButterKnife and uses the force flag to pick which controls appear.
 * Button taps go through Onclick, which adjusts the views and reports an action code to the
 * listener. When the update is forced, the Back key is swallowed.
 */
package app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import app.R;

public class UpgradeDialog extends Dialog {

    String description;
    boolean forceUpdate;
    String versionName;

    public UpgradeDialog(@NonNull Context context, String description, boolean force, String versionName) {
        super(context, R.style.FullScreenDialog);
        
        this.description = description;
        this.forceUpdate = force;
        this.versionName = versionName;
    }

    @OnClick({R.id.btn_update, R.id.btn_close, R.id.btn_ignore, R.id.btn_update_2})
    public void Onclick(View v){
        // Close leaves action at -1, and the listener still receives it; only the update buttons
        // give 1, and ignore gives 2.
        int action = -1;
        switch (v.getId()) {
            case R.id.btn_update:
            case R.id.btn_update_2:
                // Either update button swaps the buttons for the progress bar, which
                // getProgressView() exposes.
                btn_update.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);
                action = 1;
                break;
            case R.id.btn_close:
                dismiss();
                break;
            // Ignore reports 2 but does not dismiss the dialog here.
            case R.id.btn_ignore:
                action = 2;
                break;
        }

        if (listener != null)
            listener.onAction(action);

    }

    /**
     * Assigned by ButterKnife.bind in onCreate; null before that.
     */
    @BindView(R.id.btn_update)
    View btn_update;
    @BindView(R.id.ll_bottom)
    View ll_bottom;
    @BindView(R.id.btn_ignore)
    View btn_ignore;
    @BindView(R.id.btn_update_2)
    View btn_update_2;
    @BindView(R.id.progressView)
    ProgressBar progressView;

    @BindView(R.id.btn_close)
    View btn_close;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.tv_version_name)
    TextView tv_version_name;

    OnActionListener listener;

    public ProgressBar getProgressView(){
        return progressView;
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgrade_app_dialog);
        ButterKnife.bind(this);

        // A forced update shows only the update button; otherwise close and the bottom row appear.
        // Views not set here keep the layout's own visibility.
        if (forceUpdate) {
            btn_update.setVisibility(View.VISIBLE);
        } else {
            btn_close.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
        }
        tv_des.setText(description);
        tv_version_name.setText(versionName);

        setCanceledOnTouchOutside(false);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so a forced dialog cannot be closed with it.
        if (keyCode == KeyEvent.KEYCODE_BACK && forceUpdate){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface OnActionListener {
        void onAction(int action); // 1:update 2:ignore
    }
}
