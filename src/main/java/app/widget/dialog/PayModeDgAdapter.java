/*
 * Recycler adapter for PayMethodInfo rows using layout_dialog_paymode_item. convert loads each
 * item's icon URL or resource with Glide into iv_pay_ico and writes its name to tv_pay_name.
 */
package app.widget.dialog;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.PayMethodInfo;

public class PayModeDgAdapter extends BaseQuickAdapter<PayMethodInfo, BaseViewHolder> {

    public PayModeDgAdapter() {
        super(R.layout.layout_dialog_paymode_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayMethodInfo item) {
        // Glide ties the load to the adapter's context and replaces any earlier request on the
        // same recycled ImageView.
        Glide.with(mContext)
                .load(item.getIco())
                .into((ImageView) helper.getView(R.id.iv_pay_ico));

        helper.setText(R.id.tv_pay_name, item.getName());
    }
}
