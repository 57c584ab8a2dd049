/*
 * Shows a bottom-sheet grid of TaskTimeModel options where the user toggles any number of them,
 * then reports the choices to a listener. The constructor only stores the items, the listener and
 * later the hint; onCreate sizes the window, binds views and builds the adapter over the items.
 * Taps flip each model's selected flag in place, and the close button acts as confirm: it passes
 * the adapter's data to the listener only when at least one item is selected.
 */
package zuan.kemn.bbmg.ui.promotion.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.R;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import zuan.kemn.bbmg.util.AppUtils;

public class FilterPtPbDg extends Dialog {
    Context context;
    FilterPtPbAdapter adapter;
    String hint;
    OnSelectedListener listener;
    List<TaskTimeModel> items;

    @BindView(R.id.rcy_filter)
    RecyclerView rcy_filter;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public FilterPtPbDg(@NonNull Context context, List<TaskTimeModel> items,
                        OnSelectedListener listener) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Stops at the first selected item; an empty or null list counts as no selection. Needs
     * adapter, which exists only after onCreate.
     */
    private boolean hasSelection() {
        List<TaskTimeModel> data = adapter.getData();
        if (data != null && data.size() > 0) {
            for (TaskTimeModel item : data) {
                if (item.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 设置提示语
     */
    public void setHint(String hint) {
        // Read once in onCreate for the title, so it must be set before the dialog is first shown;
        // later calls change only the toast text.
        this.hint = hint;
    }

    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        if (hasSelection()) {
            // The listener gets every item, selected or not, and has to check isSelected itself.
            if (listener != null) listener.onSelected(adapter.getData());
            dismiss();
        } else {
            AppUtils.showToast("请选择" + hint);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_filter_promotion_pb);
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = win.getAttributes();
        // Full display width, bottom gravity, with a y offset of -20 pixels.
        lp.x = 0;
        lp.y = -20;
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        win.setAttributes(lp);
        ButterKnife.bind(this);
        // Tapping outside dismisses without the selection check, so the listener is not called.
        setCanceledOnTouchOutside(true);
        if (!TextUtils.isEmpty(hint)) {
            tvTitle.setText(hint);
        }
        rcy_filter.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new FilterPtPbAdapter(items);
        rcy_filter.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View itemView, int position) {
                // Toggling never clears other items, so several can be selected at once, and the
                // whole grid is redrawn to show the change.
                TaskTimeModel bean = adapter.getItem(position);
                if(bean != null) {
                    bean.setSelected(!bean.isSelected());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    public interface OnSelectedListener {
        void onSelected(List<TaskTimeModel> option);
    }
}
