/*
 * Shows a dialog whose title view acts as the save action. Tapping it dismisses the dialog, asks
 * for storage write permission through RxPermissions and, if granted, passes hostContext and
 * filePath to ImageSaver.saveImageFromUrl. The constructor fixes the width, and filePath is
 * supplied through the chained setter.
 */
package app.widget.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;
import app.R;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.ImageSaver;

public class SaveFileDialog extends BaseDialog {
    private TextView titleView;
    private TextView messageView;
    Context hostContext;
    /**
     * Read only when the permission result arrives, so the value set last before that moment is
     * the one used.
     */
    private String filePath;
    private boolean flag;

    @Override
    protected int getThemeResId() {
        return R.style.transparent_dialog;
    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_save_file, null);
        titleView = view.findViewById(R.id.title_tv);
        messageView = view.findViewById(R.id.message_tv);
        bindSaveClick();
        return view;
    }

    private void bindSaveClick() {
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss2();
                // hostContext is cast to FragmentActivity. Building this dialog with any other
                // Context makes the tap throw ClassCastException.
                @SuppressLint("CheckResult") RxPermissions rxPermissions = new RxPermissions((FragmentActivity) hostContext);
                // request emits the grant result as a Boolean. The returned Disposable is not
                // kept, which is why CheckResult is suppressed on the declaration.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {
                                // A denied result does nothing and shows no message.
                                if (aBoolean) {
                                    // 存储权限已授予，可以继续操作
                                    ImageSaver.saveImageFromUrl(hostContext, filePath);
                                }
                            }
                        });
            }
        });
    }

    public SaveFileDialog(Context context) {
        super(context);
        this.hostContext = context;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowManager = window.getAttributes();
        // Fixed width of 321 dp converted by AppUtils.dp2px; height is unchanged.
        windowManager.width = AppUtils.dp2px(context, 321.0F);
        window.setAttributes(windowManager);
    }

    public SaveFileDialog setShowFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public SaveFileDialog setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }



}
