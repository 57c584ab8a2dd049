/*
 * Lists payment methods by name and marks one as chosen by toggling the selected state of its
 * indicator image.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.info.PayMethodInfo;

public class PaySecurityMethodAdapter extends BaseQuickAdapter<PayMethodInfo, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is marked until setSelectedPosition moves the mark and redraws
     * all rows.
     */
    private int selectedPosition;

    public PaySecurityMethodAdapter() {
        super(R.layout.item_pay_security_method);
    }


    @Override
    protected void convert(BaseViewHolder helper, PayMethodInfo item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.getView(R.id.img_sel_pay).setSelected(helper.getAdapterPosition() == selectedPosition);
    }

    public void setSelectedPosition(int pos) {
        this.selectedPosition = pos;
        notifyDataSetChanged();
    }
}
