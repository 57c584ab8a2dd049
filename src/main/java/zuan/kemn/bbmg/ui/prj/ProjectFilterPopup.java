/*
 * Shows project types in a three-column grid as a dropdown popup and reports the user's pick
 * through FilterListener. Tapping a grid item only marks it in the adapter. Reset clears that mark
 * to null. Confirm closes the popup and passes the adapter's current selection, which may be null,
 * to the listener. Tapping the mask or outside the window closes it without reporting anything, so
 * the caller must call setListener before confirm for a choice to arrive.
 */
package zuan.kemn.bbmg.ui.prj;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.R;
import app.info.ProjectTypeBean;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * 项目筛选Popup
 */

public class ProjectFilterPopup extends PopupWindow {
    Context context;
    View maskView;
    List<ProjectTypeBean> types;
    RecyclerView typeRecycler;
    PrjFilterTypeAdapter typeAdapter;
    FilterListener listener;

    /**
     * The types list goes to the adapter as given. The layout is inflated without a parent, so the
     * popup's size comes from the setHeight and setWidth calls below.
     */
    public ProjectFilterPopup(Context context, List<ProjectTypeBean> types) {
        this.context = context;
        this.types = types;

        View contentView = LayoutInflater.from(context).inflate(R.layout.project_filter_popup, null, false);
        typeRecycler = contentView.findViewById(R.id.type_rcy);
        maskView = contentView.findViewById(R.id.mask_view);
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through the mask calls no listener, so a type marked here but not
                // confirmed is never reported.
                dismiss();
            }
        });
        contentView.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeAdapter != null) {
                    // Reset only clears the mark in the grid; the caller sees the cleared state
                    // only when confirm later passes null.
                    typeAdapter.setSelectedType(null);
                }
            }
        });
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed before the listener is told, so on confirm the host's
                // dismiss listener and its confirm handler both run.
                dismiss();
                if (listener != null) {
                    // typeAdapter is created by initRecycler inside the constructor, so it is set
                    // here. The value is null if nothing was picked or reset was pressed.
                    listener.onConfirm(typeAdapter.getSelectedType());
                }
            }
        });

        setContentView(contentView);

        initRecycler();

        // Height is the screen height minus 120 dp as converted by dp2px; for example, a 2000 px
        // screen with dp2px returning 360 gives 1640 px.
        setHeight(AppUtils.getScreenHeight(context) - AppUtils.dp2px(context, 120.0F));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background lets an outside touch dismiss the window together with
        // setOutsideTouchable.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        setOutsideTouchable(true);
        setTouchable(true);
        // Focusable lets the popup take key input such as back, which dismisses it.
        setFocusable(true);
    }

    private void initRecycler() {
        typeRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        typeAdapter = new PrjFilterTypeAdapter(types);
        typeRecycler.setAdapter(typeAdapter);
        // Item clicks go to onTypeClicked, which only updates the adapter's mark.
        typeAdapter.setOnItemClickListener(this::onTypeClicked);
    }

    private void onTypeClicked(BaseQuickAdapter adapter, View view, int position) {
        ProjectTypeBean item = typeAdapter.getItem(position);
        typeAdapter.setSelectedType(item);
    }

    public interface FilterListener {
        /**
         * type is null when no type was selected or the selection was reset.
         */
        void onConfirm(ProjectTypeBean type);
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }
}
