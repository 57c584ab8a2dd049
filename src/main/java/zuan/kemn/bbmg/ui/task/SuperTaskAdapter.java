/*
 * Draws the rows of the linked-task picker and marks one of them as selected. convert shows a
 * plain text row for the item whose id is "-1", and an icon, title, type, tag and amount for any
 * other item. Every row sets view_selected_state by comparing its id with selectedId.
 * setSelectedId replaces that id and redraws the whole list.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.SuperTaskInfo;
import zuan.kemn.bbmg.util.PriceUtil;

public class SuperTaskAdapter extends BaseQuickAdapter<SuperTaskInfo, BaseViewHolder> {
    private String selectedId;

    public SuperTaskAdapter(String selectedId) {
        super(R.layout.super_task_item_layout);
        this.selectedId = selectedId;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperTaskInfo info) {
        if ("-1".equals(info.getId())) {//"无" 在最后一行
            // setGone with true shows a view and with false hides it. The unused texts are cleared
            // because a recycled holder may still carry the values of the other row kind.
            helper.setGone(R.id.tv_none, true).setText(R.id.tv_none, info.getTitle());
            helper.setGone(R.id.iv_image_big_item, false)
                    .setText(R.id.tv_title_item, "")
                    .setText(R.id.tv_type_item, "")
                    .setText(R.id.tv_money_item, "")
                    .setGone(R.id.cl_info, false);
        } else {
            helper.setGone(R.id.iv_image_big_item, true)
                    .setGone(R.id.cl_info, true)
                    .setText(R.id.tv_none, "");

            Glide.with(mContext)
                    .load(info.getTypeIcon())
                    .into((ImageView) helper.getView(R.id.iv_image_big_item));

            helper.setText(R.id.tv_title_item, info.getTitle())
                    .setText(R.id.tv_type_name, info.getTypeName())
                    .setText(R.id.tv_type_item, info.getTagName())
                    .setText(R.id.tv_money_item, PriceUtil.fenToYuanLong(info.getAmount()) + "元");
        }

        // When selectedId is null, this comparison is false for every row, so none is marked.
        boolean isSelected = info.getId().equals(selectedId);

        View viewSelected = helper.getView(R.id.view_selected_state);
        if (isSelected) {
            viewSelected.setSelected(true);
        } else {
            viewSelected.setSelected(false);
        }
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }
}
