/*
 * Shows a bottom-anchored, screen-wide dialog that lists TaskTimeModel items under a title and
 * reports the one tapped. onCreate inflates and binds the layout, sizes the window, shows the
 * title and then builds the list. A tap calls the listener with the item at that position and then
 * dismisses the dialog.
 */
package app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.R;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import zuan.kemn.bbmg.ui.task.TaskTiemAdapter;

public class TaskTimeDialog extends Dialog {
    private Context context;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private OnTimeSelectListener listener;
    private String title;
    private TaskTiemAdapter adapter;
    List<TaskTimeModel> timeModels;

    /**
     * Only stores the arguments; the title, list and listener are read in onCreate and on item
     * clicks.
     */
    public TaskTimeDialog(Context context,String title, List<TaskTimeModel> timeModels, OnTimeSelectListener listener) {
        super(context, R.style.Dialog);
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.timeModels = timeModels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_time_layout);
        ButterKnife.bind(this);
        Window window = getWindow();
        // Gravity BOTTOM anchors the window to the bottom edge. x = 0 keeps it horizontally in
        // place, and y = -20 shifts it 20 pixels from its anchored position.
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();

        lp.x = 0;

        lp.y = -20;

        // The width is set to the display width in pixels, so on a 1080-pixel-wide screen lp.width
        // is 1080 and the dialog spans the screen.
        lp.width = this.getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
        ButterKnife.bind(this);
        tvTitle.setText(title);
        setupRecyclerView();


    }

    private void setupRecyclerView() {
        // A vertical, non-reversed list.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new TaskTiemAdapter(timeModels);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // listener may be null, but the dialog dismisses after any tap regardless.
                if (listener != null) {
                    // getItem returns the model at the tapped position, which is cast to
                    // TaskTimeModel before being passed on.
                    listener.onTimeSelected((TaskTimeModel) adapter.getItem(position));
                }
                dismiss();
            }
        });

    }

    /**
     * Receives the tapped item just before the dialog closes.
     */
    public interface OnTimeSelectListener {

        void onTimeSelected(TaskTimeModel model);

    }
}
