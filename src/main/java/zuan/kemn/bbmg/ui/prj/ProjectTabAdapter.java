/*
 * Renders the tab labels and colors the tab at selectedPosition with the primary color and the
 * others dark gray. A new selection redraws all tabs.
 */
package zuan.kemn.bbmg.ui.prj;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.ProjectTypeBean;

/**
 * 项目列表TAB栏
 */
public class ProjectTabAdapter extends BaseQuickAdapter<ProjectTypeBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first tab looks selected before any click.
     */
    private int selectedPosition = 0;

    public ProjectTabAdapter() {
        super(R.layout.project_tab_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectTypeBean item) {
        helper.setText(R.id.tv_title, item.getLabel());
        TextView tv = (TextView) helper.getView(R.id.tv_title);
        // Compares with the holder's layout position, so the color follows row position, not item
        // identity.
        tv.setTextColor(selectedPosition == helper.getLayoutPosition() ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.textDarkGray));
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full refresh recolors both the old and the new selected tab.
        notifyDataSetChanged();
    }
}
