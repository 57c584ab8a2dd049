/*
 * Shows a full-width permission hint dialog pinned to the top of the screen, with an optional
 * title and message placed over the text defined in the layout.
 */
package picture;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.R;

/**
 * 权限提示弹窗
 */

public class PermissionTipDialog extends Dialog {
    private String title;
    private String message;

    public PermissionTipDialog(@NonNull Context context) {
        super(context, R.style.picture_common_dialog_style);
    }

    /**
     * Title and message are held until onCreate applies them; the one-argument constructor leaves
     * both null.
     */
    public PermissionTipDialog(Context context,String title,String message) {
        super(context, R.style.picture_common_dialog_style);
        this.title = title;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.picture_permission_tip, null);
        setContentView(contentView);
        Window window = this.getWindow();
        // Top gravity and a MATCH_PARENT width make the dialog span the screen at its top edge.
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        TextView tvDes = (TextView) contentView.findViewById(R.id.tv_des);
        // Null or empty strings skip setText, so the layout's own text stays visible.
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        if(!TextUtils.isEmpty(message)){
            tvDes.setText(message);
        }
    }
}
