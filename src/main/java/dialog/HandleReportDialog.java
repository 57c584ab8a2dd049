package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import app.R;
import zuan.kemn.bbmg.databinding.ZkbkDealReportBinding;

/**
 * 处理/驳回举报：标题、可修改的处理结果（预填所选常用语），确认后把内容交给监听
 */
public class HandleReportDialog extends Dialog {

    private ZkbkDealReportBinding binding;
    private String title;
    private String message;
    private OnConfirmListener listener;

    public HandleReportDialog(@NonNull Context context, String reportId, int position, OnConfirmListener listener) {
        super(context, R.style.MyDialog);
        this.listener = listener;
    }

    public HandleReportDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public HandleReportDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ZkbkDealReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // tv_dialog_title
        binding.timeText.setText(title);
        // tv_reply_content / tv_reply_count
        binding.remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.amountText.setText(String.valueOf(s.length()));
            }
        });
        binding.remarkEdit.setText(message);
        // tv_cancel
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // tv_pass
        binding.typeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = binding.remarkEdit.getText().toString().trim();
                dismiss();
                if (listener != null) {
                    listener.onConfirm(content);
                }
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm(String content);
    }
}
