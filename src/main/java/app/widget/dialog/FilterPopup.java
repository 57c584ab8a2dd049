/*
 * Shows a popup for picking task filters: a four-column grid of type options where several can be
 * selected, and a four-column grid of device options holding one selected value. The constructor
 * inflates the layout, wires the close, reset and confirm buttons, then builds both adapters in
 * setupLists. applySelection restores earlier choices into typeItems and the device adapter.
 * Confirm dismisses and hands the selected type ids and device value to FilterListener.
 */
package app.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.R;
import app.info.task.ConditionVOs;
import zuan.kemn.bbmg.ui.task.FilterDeviceAdapter;
import zuan.kemn.bbmg.ui.task.FilterTypeAdapter;
import zuan.kemn.bbmg.util.AppUtils;

public class FilterPopup extends PopupWindow {
    Context context;
    RecyclerView typeList;
    FilterTypeAdapter typeAdapter;
    /**
     * Held by reference and given to the type adapter, so the setSelected calls in this class
     * change the caller's items.
     */
    List<ConditionVOs> typeItems;
    FilterDeviceAdapter deviceAdapter;
    List<ConditionVOs> deviceItems;
    RecyclerView deviceList;
    View closeView;
    FilterListener listener;

    public FilterPopup(Context context, List<ConditionVOs> typeItems, List<ConditionVOs> deviceItems) {
        this.context = context;
        this.typeItems = typeItems;
        this.deviceItems = deviceItems;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_filter, null, false);
        typeList = view.findViewById(R.id.type_list);
        closeView = view.findViewById(R.id.close_iv);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        deviceList = view.findViewById(R.id.device_list);
        view.findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeAdapter != null) {

                    typeAdapter.clearSelection();
                }
                if (deviceAdapter != null) {
                    deviceAdapter.clearSelection();
                }
            }
        });
        view.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(listener!=null){
                    // The listener is optional and may be set after construction; it is read only
                    // when confirm is tapped, after dismiss.
                    listener.onFilter(typeAdapter.getSelectedIds(),deviceAdapter.getSelectedValue());
                }
            }
        });
        setContentView(view);

        // Must follow the findViewById calls above, since it sets layout managers and adapters on
        // typeList and deviceList.
        setupLists();

        // Height is screen height minus 120 dp; on a 2400 px screen where dp2px returns 360, the
        // popup is 2040 px tall.
        setHeight(AppUtils.getScreenHeight(context) - AppUtils.dp2px(context, 120.0F));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹窗背景色和透明度
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        setOutsideTouchable(true);
        setTouchable(true);
        // With focus and outside touches enabled, Back and taps outside the content dismiss the
        // popup.
        setFocusable(true);
    }

    private void setupLists() {
        typeList.setLayoutManager(new GridLayoutManager(context, 4));
        typeAdapter = new FilterTypeAdapter(typeItems);
        typeList.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // 设置点击事件处理逻辑
                ConditionVOs item = (ConditionVOs) adapter.getItem(position);
                // Type items toggle independently, so several can be selected at once;
                // notifyDataSetChanged redraws the whole grid.
                item.setSelected(!item.isSelected());
                typeAdapter.notifyDataSetChanged();
            }
        });
        deviceList.setLayoutManager(new GridLayoutManager(context, 4));
        deviceAdapter = new FilterDeviceAdapter(deviceItems);
        deviceList.setAdapter(deviceAdapter);
        deviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Device taps replace the adapter's single selected value instead of toggling a
                // flag, so only one device stays selected.
                ConditionVOs item = deviceAdapter.getItem(position);
                if (item != null) {
                    deviceAdapter.setSelectedValue(item.getValue());
                }
            }
        });

    }

    /**
     * Marks every type item whose id is in typeIds and never clears existing flags. Empty ids are
     * skipped, so typeIds ["2", ""] selects only the item with id "2". The device value is passed
     * straight to the adapter, null included.
     */
    public void applySelection(List<String> typeIds, String device) {
        if (typeItems != null && typeIds != null && typeIds.size() > 0) {
            for (ConditionVOs item:typeItems){
                for (String id : typeIds) {
                    // Calling equals on id means a null item id just fails the match.
                    if (!TextUtils.isEmpty(id)&&id.equals(item.getId())) {
                        item.setSelected(true);
                    }
                }
            }

        }
        if (deviceAdapter != null) {
            deviceAdapter.setSelectedValue(device);
        }
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    public interface FilterListener {
        void onFilter(List<String> typeIds, String device);
    }
}
