/*
 * Shows the share details of a finished export in a dialog stretched to the screen width. onCreate
 * inflates the view binding, sets the window width, renders the HTML title, wires the two buttons
 * and writes an expiry time. The copy button sends the share URL and extraction code from info to
 * the clipboard with a toast, and the cancel button dismisses.
 */
package app.widget.dialog;

import app.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import zuan.kemn.bbmg.databinding.ZkbkDgExportTaskTipBinding;
import app.info.ExportTaskInfo;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;

/**
 * Full-width dialog for an export result. Tapping the cancel button closes it, and tapping confirm
 * copies the link and extraction code.
 */
public class ExportTaskTipDialog extends Dialog {

    public ExportTaskTipDialog(Context context, ExportTaskInfo info) {
        super(context, R.style.transparent_dialog);
        this.info = info;
    }

    ExportTaskInfo info;

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCopyClick(View view) {
        // The copied text puts the link on one line and the code on the next, each with its label;
        // info comes from the constructor, and a null info makes this throw.
        AppUtils.copyToClipboardWithToast(" 链接：" + info.getShareUrl() + " \n提取码：" + info.getPwd(), "链接已复制");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZkbkDgExportTaskTipBinding binding = ZkbkDgExportTaskTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //设置Window的属性
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the full display width in pixels; height is left as the theme set it.
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
        // The string resource is parsed as HTML so any markup in it shows as styled text.
        binding.exportTaskTitleTitle.setText(Html.fromHtml(getContext().getString(R.string.export_task_data_title)));
        binding.exportTaskSub.setOnClickListener(this::onCancelClick);
        binding.exportTaskTitle.setOnClickListener(this::onCopyClick);
        // Expiry is now plus 7 days: 7*24*60*60*1000 = 604,800,000 ms, which fits in an int before
        // being added to the long timestamp. It is computed when the dialog is created, not read
        // from info.
        String timeValue = "链接到期时间：" + TimeUtils.formatTimestamp(System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000,
                TimeUtils.chineseDateTimePattern);
        binding.exportTaskTitleTime.setText(timeValue);
        // Only the cancel tap or Back closes it.
        setCanceledOnTouchOutside(false);
    }
}
