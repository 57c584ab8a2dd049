/*
 * Binds MyTask rows of a submitted-task list: a round avatar with a default head on load failure,
 * the title, type, unit price and submit time, and a status label picked from checkStaus. Only
 * rows that need action get a styled status button and the rl_bottom_two area, and both are
 * registered as child click targets for the owner's item-child listener.
 */
package zuan.kemn.bbmg.ui.task;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.R;
import app.info.task.MyTask;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.widget.CircleTransform;

public class OrderTaskAdapter extends BaseQuickAdapter<MyTask, BaseViewHolder> {

	private int rejectMode;

	protected OrderTaskAdapter() {
		super(0);
	}

	@Override
	protected void convert(BaseViewHolder helper, MyTask item) {
		Glide.with(mContext).load(item.getUserIco()).transform(new CircleTransform(mContext), new CenterCrop()).error(R.mipmap.mr_head).into((ImageView) helper.getView(R.id.task_ico));
		// rl_bottom_two is hidden on every bind and only shown again in the actionable cases, so a
		// recycled row never keeps it from another item.
		helper.setText(R.id.title, item.getTitle())
				.setText(R.id.tvShopType, item.getTypeName())
				.setText(R.id.task_unit_price, "单价: " + PriceUtil.fenToYuanBoxed(item.getAmount()) + "元/次")
				.setGone(R.id.rl_bottom_two, false)
				.setText(R.id.shopBDTV, item.getSubTime());

		// Status codes: 0 waiting for submission, 1 in review, 2 done, 3 rejected, 4 under appeal
		// and 100 expired; any other value is shown as abandoned.
		switch (item.getCheckStaus()) {
			case 0:
				helper.setText(R.id.task_status, "提交").setBackgroundRes(R.id.task_status, R.drawable.shape_white_button).addOnClickListener(R.id.task_status).setGone(R.id.rl_bottom_two, true).addOnClickListener(R.id.rl_bottom_two);
				break;
			case 1:
				helper.setText(R.id.task_status, "审核中").setBackgroundRes(R.id.task_status, 0);
				break;
			case 2:
				helper.setText(R.id.task_status, "已完成").setBackgroundRes(R.id.task_status, 0);
				break;
			case 3:
				// When rejectMode is 1 a rejected row is a plain label; otherwise it offers a
				// button to view the rejection reason.
				if(rejectMode == 1){
					helper.setText(R.id.task_status, "不合格").setBackgroundRes(R.id.task_status, 0);
				}else {
					helper.setText(R.id.task_status, "查看原因").setBackgroundRes(R.id.task_status, R.drawable.shape_white_button).addOnClickListener(R.id.task_status).setGone(R.id.rl_bottom_two, true).addOnClickListener(R.id.rl_bottom_two);
				}
				break;
			case 4:
				helper.setText(R.id.task_status, "申诉中").setBackgroundRes(R.id.task_status, 0);
				break;
			case 100:
				helper.setText(R.id.task_status, "已过期").setBackgroundRes(R.id.task_status, 0);
				break;
			default:
				helper.setText(R.id.task_status, "已放弃").setBackgroundRes(R.id.task_status, 0);
				break;
		}
	}
}
