/*
 * Lists payment methods, each with an icon loaded through Glide and a name. It tracks one selected
 * position and returns the item there, so the caller can read the chosen method.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.info.PayMethodInfo;

public class PayTaskMethodAdapter extends BaseQuickAdapter<PayMethodInfo, BaseViewHolder> {
    private int selectedPosition;
    public PayTaskMethodAdapter() {
        super(R.layout.item_pay_task_method);
    }


    @Override
    protected void convert(BaseViewHolder helper, PayMethodInfo item) {
        Glide.with(mContext).load(item.getIco()).into((ImageView) helper.getView(R.id.img_method));
        helper.setText(R.id.tv_title,item.getName());
        helper.getView(R.id.img_sel_pay).setSelected(helper.getLayoutPosition()==selectedPosition);
    }

    public PayMethodInfo getSelectedItem(){
        // Returns the item at the stored position; with the default of 0 that is the first method.
        return getItem(selectedPosition);
    }
    public void setSelectedPosition(int pos){
        this.selectedPosition=pos;
        notifyDataSetChanged();
    }
}
