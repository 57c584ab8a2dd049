/*
 * Shows a list of TaskTimeModel options in a full-width popup that is as tall as its content,
 * built from type_filter_popup; the listener field is read only when an item is tapped, so it may
 * be set after construction.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.R;
import app.ui.message.ImTypeFilterAdapter;
import zuan.kemn.bbmg.model.task.TaskTimeModel;

/**
 * Sort list. Tapping an item reports it to the listener and then closes the popup.
 */
public class SortPopup extends PopupWindow {

    public interface OnSelectListener {
        void onSelect(TaskTimeModel selectedItem);
    }

    OnSelectListener listener;

    public SortPopup(Context context, List<TaskTimeModel> items) {
        View view = LayoutInflater.from(context).inflate(R.layout.type_filter_popup, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.type_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        ImTypeFilterAdapter adapter = new ImTypeFilterAdapter(items);
        recyclerView.setAdapter(adapter);
        // The tap handler calls dismiss whether or not a listener is set, so a tap with no
        // listener only closes the popup.
        adapter.setOnItemClickListener((a, v, position) -> {
            if (listener != null) {
                listener.onSelect(adapter.getItem(position));
            }
            dismiss();
        });
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background, together with the outside-touchable and focusable flags below,
        // lets a touch outside the popup or the back key dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
