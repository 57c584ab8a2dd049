/*
 * Shows a list of project types in which one type can be marked as selected. The selected row gets
 * the primary text colour and visible top and bottom lines; every other row gets the main text
 * colour and invisible lines. Rows are matched to the selection by id, not by reference, and
 * setSelectedType redraws every row.
 */
package zuan.kemn.bbmg.ui.prj;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.R;
import app.info.ProjectTypeBean;

public class PrjFilterTypeAdapter extends BaseQuickAdapter<ProjectTypeBean, BaseViewHolder> {

    /**
     * Null means no row is selected. Change it through setSelectedType so that the list redraws.
     */
    ProjectTypeBean selectedType;

    public PrjFilterTypeAdapter(@Nullable List<ProjectTypeBean> data) {
        super(R.layout.filter_type_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectTypeBean item) {
        helper.setText(R.id.text_view, item.getLabel());
        // Ids are compared with equals, so a different instance that carries the same id still
        // counts as selected.
        if (selectedType != null && selectedType.getId().equals(item.getId())) {
            helper.setTextColor(R.id.text_view, mContext.getResources().getColor(R.color.colorPrimary))
                    .setGone(R.id.top_line, true)
                    .setGone(R.id.bottom_line, true);
        } else {
            helper.setTextColor(R.id.text_view, mContext.getResources().getColor(R.color.textMain));
            View topLine = helper.getView(R.id.top_line);
            // INVISIBLE rather than GONE keeps the lines' space, so selected and unselected rows
            // have the same height.
            topLine.setVisibility(View.INVISIBLE);
            View bottomLine = helper.getView(R.id.bottom_line);
            bottomLine.setVisibility(View.INVISIBLE);
        }
    }

    public ProjectTypeBean getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(ProjectTypeBean typeBean) {
        this.selectedType = typeBean;
        notifyDataSetChanged();
    }
}
