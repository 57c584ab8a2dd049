/*
 * Binds one project list row from a ProjectItemBean: the title and two counts, a type label and a
 * secondary name chosen by typeId, and the pinned, recommended and count-visibility flags. Every
 * flag sets both its shown and hidden state, because rows are reused for different items.
 */
package zuan.kemn.bbmg.ui.prj;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.ProjectItemBean;

public class ProjectAdapter extends BaseQuickAdapter<ProjectItemBean, BaseViewHolder> {

    public ProjectAdapter() {
        super(R.layout.project_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectItemBean item) {
        helper.setText(R.id.browser_count, item.getTitle())
                .setText(R.id.sco_text, item.getViewCount())
                .setText(R.id.cmt_text, item.getPayCount());
        // Type 1 shows prjName with newType as the label. Type 2 keeps typeName and shows
        // prjTypeName. Type 3 uses pushType and prefers serviceArea over channelType. Any other
        // type leaves prjName empty, which hides publish_time.
        int type = item.getTypeId();
        String typeName = item.getTypeName();
        String prjName = "";
        if (type == 1) {
            prjName = item.getPrjName();
            typeName = item.getNewType();
        } else if (type == 2) {
            prjName = item.getPrjTypeName();
        } else if (type == 3) {
            typeName = item.getPushType();
            if (!TextUtils.isEmpty(item.getServiceArea())) {
                prjName = item.getServiceArea();
            } else {
                prjName = item.getChannelType();
            }
        }

        helper.setText(R.id.publish_time, prjName);
        helper.setText(R.id.text_view, typeName);
        if (!TextUtils.isEmpty(prjName)) {
            helper.setGone(R.id.publish_time, true); // 显示
        } else {
            helper.setGone(R.id.publish_time, false); // 隐藏
        }
        if (item.getToped() == 1) {
            helper.setGone(R.id.top_flag, true); // 显示置顶标记
        } else {
            helper.setGone(R.id.top_flag, false); // 隐藏置顶标记
        }
        if (item.getViewType() == 2) {
            helper.setGone(R.id.recommend_flag, true); // 显示推荐
        } else {
            helper.setGone(R.id.recommend_flag, false); // 隐藏推荐
        }
        // Rows whose job equals 1 hide both count views; all other rows show them.
        if (item.getJob() == 1) {
            helper.setGone(R.id.sco_text, false).setGone(R.id.cmt_text, false);
        } else {
            helper.setGone(R.id.sco_text, true).setGone(R.id.cmt_text, true);
        }
    }
}
