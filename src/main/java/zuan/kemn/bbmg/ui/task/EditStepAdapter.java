/*
 * Shows a task's editable steps as a numbered list, where each row's layout is picked by the
 * item's view type from seven registered types numbered 0 to 6. convert numbers each row as its
 * adapter position plus one. It fills in the title, value or preview image that the type uses, and
 * it registers child-view clicks that reach the adapter's child-click listener. moveItemUp and
 * moveItemDown reorder the backing list in place and redraw every row, which keeps the step
 * numbers in sequence.
 */
package zuan.kemn.bbmg.ui.task;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.R;
import app.info.task.TaskStepDetailsInfo;

public class EditStepAdapter extends BaseMultiItemQuickAdapter<TaskStepDetailsInfo, BaseViewHolder> {

    public EditStepAdapter() {
        // No initial list is passed; items are added later. Each item's own type selects one of
        // the layouts registered below.
        super(null);
        addItemType(0, R.layout.item_task_step_edit);
        addItemType(1, R.layout.item_task_step_select_image);
        addItemType(2, R.layout.item_task_step_click);
        addItemType(3, R.layout.item_task_step_surefill);
        addItemType(4, R.layout.item_task_step_other);
        addItemType(5, R.layout.item_task_step_raw_remark);
        addItemType(6, R.layout.item_task_step_raw_image);
    }



    /**
     * Null and empty text both hide the view with GONE, so the row closes the gap instead of
     * leaving a blank line. A reused holder whose new row has a title is made visible again.
     */
    private void setTextOrHide(TextView tv,String str){
        if(!TextUtils.isEmpty(str)){
            tv.setVisibility(View.VISIBLE);
            tv.setText(str);
        }else
            tv.setVisibility(View.GONE);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskStepDetailsInfo item) {
        holder.getAdapterPosition();
        // These four click targets are registered on every row, whatever its type, before the
        // per-type ones.
        holder.addOnClickListener(R.id.img_switch_second)
                .addOnClickListener(R.id.img_answer_type)
                .addOnClickListener(R.id.img_finish_line)
                .addOnClickListener(R.id.img_switch_answer_type);
        switch (holder.getItemViewType()) {
            case 1:
                holder.setText(R.id.tv_step_num, String.valueOf(holder.getAdapterPosition() + 1))
                        .addOnClickListener(R.id.et_top)
                        .addOnClickListener(R.id.img_remove);
                setTextOrHide((TextView)holder.getView(R.id.tv_step_title),item.getTitle());
                String sel_img_url = "";
                // The preview image comes from the selected image URL first, then the raw URL, and
                // otherwise an empty string, for which Glide shows the placeholder. Types 3 and 5
                // use the same order.
                if(!TextUtils.isEmpty(item.getSelImgUrl())) {
                    sel_img_url = item.getSelImgUrl();
                } else if(!TextUtils.isEmpty(item.getRawUrl())) {
                    sel_img_url = item.getRawUrl();
                }
                Glide.with(mContext).load(sel_img_url).placeholder(R.mipmap.place_holder).into((ImageView )holder.getView(R.id.img_remove));
                break;
            case 2:
                holder.setText(R.id.tv_step_num, String.valueOf(holder.getAdapterPosition() + 1))
                        .addOnClickListener(R.id.btn_open_link)
                		.addOnClickListener(R.id.btn_copy);
                setTextOrHide((TextView)holder.getView(R.id.tv_step_title),item.getTitle());
                break;
            case 3:
                holder.setText(R.id.tv_step_num, String.valueOf(holder.getAdapterPosition() + 1));
                setTextOrHide((TextView)holder.getView(R.id.tv_step_title),item.getTitle());
                String step_img_url = "";
                if(!TextUtils.isEmpty(item.getSelImgUrl())) {
                    step_img_url = item.getSelImgUrl();
                } else if(!TextUtils.isEmpty(item.getRawUrl())) {
                    step_img_url = item.getRawUrl();
                }
                Glide.with(mContext).load(step_img_url).placeholder(R.mipmap.place_holder).into((ImageView )holder.getView(R.id.img_step_pic));
                break;
            case 4:
                // Type 4 puts the item's value into et_other_top and offers a copy button.
                holder.setText(R.id.tv_step_num, String.valueOf(holder.getAdapterPosition() + 1)).setText(R.id.et_other_top, item.getValue())
                        .addOnClickListener(R.id.btn_copy);
                setTextOrHide((TextView)holder.getView(R.id.tv_step_title),item.getTitle());
                break;
            case 5:
            	holder.setText(R.id.tv_step_num, String.valueOf(holder.getAdapterPosition() + 1));
            	setTextOrHide((TextView)holder.getView(R.id.tv_step_title),item.getTitle());
            	String raw_img_url = "";
            	if(!TextUtils.isEmpty(item.getSelImgUrl()))
            		raw_img_url = item.getSelImgUrl();
            	else if(!TextUtils.isEmpty(item.getRawUrl()))
            		raw_img_url = item.getRawUrl();
            	Glide.with(mContext).load(raw_img_url).placeholder(R.mipmap.place_holder).into((ImageView )holder.getView(R.id.iv_other_top));
                break;
            case 6:
                holder.setText(R.id.tv_step_num, String.valueOf(holder.getAdapterPosition() + 1));
                setTextOrHide((TextView)holder.getView(R.id.tv_step_title),item.getTitle());
                break;
            // Type 0 and any other unlisted type end here. They get only the shared click targets,
            // with no step number, title or image.
            default:
                break;
        }

    }

    /**
     * 向上移动
     */
    public void moveItemUp(int position) {
        // The item at position trades places with the one above it. With five items, position 2
        // moves to index 1 and the former index 1 shifts to 2. Position 0 gives next -1, so
        // nothing changes. position itself must be a valid index, because data.get is called with
        // it.
        int next = position - 1;
        if (-1 < next && next < getItemCount()) {
            List<TaskStepDetailsInfo> data = getData();
            TaskStepDetailsInfo from = data.get(position);
            data.remove(position);
            data.add(next, from);
            // This is a full refresh rather than a move notification. Every visible row rebinds,
            // so its step number, which comes from the adapter position, is recomputed.
            notifyDataSetChanged();
        }
    }

    /**
     * 向下移动
     */
    public void moveItemDown(int position) {
        // For the last row, next equals getItemCount(), so the check stops the move. Otherwise,
        // removing first shrinks the list by one, and inserting at position + 1 puts the item just
        // below its former lower neighbour.
        int next = position + 1;
        if (-1 < next && next < getItemCount()) {
            List<TaskStepDetailsInfo> data = getData();
            TaskStepDetailsInfo from = data.get(position);
            data.remove(position);
            data.add(next, from);
            notifyDataSetChanged();
        }
    }

}
