/*
 * Pops up a two-column grid of step types just below an anchor view and reports the one the user
 * taps. The constructor inflates the layout, sizes the window to 250 by 150 dp, builds the grid
 * with StepPopupAdapter over the given list, and shows the window at once. A tap looks up the item
 * by its position and passes it to the listener set through setOnStepSelectListener. That tap does
 * not dismiss the window.
 */
package app.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.R;
import app.info.task.StepTypeInfo;
import zuan.kemn.bbmg.util.AppUtils;

public class StepPopupWindow extends PopupWindow {
    Context context;
    RecyclerView recyclerView;
    StepPopupAdapter adapter;
    List<StepTypeInfo> steps;
    OnStepSelectListener listener;

    public StepPopupWindow(Context context, List<StepTypeInfo> steps, View parentView) {
        this.context = context;
        this.steps = steps;

        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_step_select_list, null, false);
        recyclerView = popupView.findViewById(R.id.step_list);
        setContentView(popupView);

        int[] location = new int[2];
        parentView.getLocationOnScreen(location);
        setHeight(AppUtils.dp2px(context,150));
        setWidth(AppUtils.dp2px(context,250));

        // 设置RecyclerView
        setupRecyclerView();

        // A background is set so that, with outside touches enabled, tapping outside the window
        // closes it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);

        int left = (AppUtils.getScreenWidth(context)-AppUtils.dp2px(context,250))/2;
        // The window is anchored below parentView, shifted 5 dp left and 2 dp up, and it shows as
        // soon as it is constructed.
        showAsDropDown(parentView, -AppUtils.dp2px(context,5), -AppUtils.dp2px(context,2));
    }

    private void setupRecyclerView() {
        // With two columns the list fills the grid row by row, so items 0 and 1 share the first
        // row and item 2 starts the second.
        recyclerView.setLayoutManager(new GridLayoutManager(context,2));
        adapter = new StepPopupAdapter(steps);
        recyclerView.setAdapter(adapter);

        // listener is read on each tap, so setting it after construction still works; a tap made
        // before any listener is set is ignored.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (listener != null) {
                    StepTypeInfo stepType = (StepTypeInfo) baseQuickAdapter.getItem(position);
                    listener.onStepSelected(stepType);
                }
            }
        });
    }
    public void setOnStepSelectListener(OnStepSelectListener listener) {
        this.listener = listener;
    }
    public interface OnStepSelectListener {
        void onStepSelected(StepTypeInfo stepType);
    }

    public class StepPopupAdapter extends BaseQuickAdapter<StepTypeInfo, BaseViewHolder> {
        public StepPopupAdapter(@Nullable List<StepTypeInfo> data) {
            super(R.layout.item_task_step_select, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StepTypeInfo item) {
            helper.setText(R.id.title,item.getName());
            Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_icon));
        }
    }
}
