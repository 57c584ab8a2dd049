/*
 * Full-width popup showing one task message from a TopShowMsgBean: tag, title, remark text, and
 * the amount formatted by PriceUtil.fenToYuanLong. Tapping the content opens
 * NewTaskDetailActivity, passing the message id under AppConstants.taskIdKey, and dismisses the
 * popup. showAtLocation schedules an automatic dismissal after showTime milliseconds. That timer
 * therefore starts only when the popup is shown through this override.
 */
package zuan.kemn.bbmg.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.info.TopShowMsgBean;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.databinding.ZkbkDgTopMsgBinding;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.PriceUtil;

/**
 * 推送任务消息弹窗：显示任务标签、标题、说明和赏金，点击进入任务详情，showTime 毫秒后自动关闭
 */
public class TopMessagePopup extends PopupWindow {
    private final ZkbkDgTopMsgBinding binding;
    private final int showTime;

    public TopMessagePopup(final Context context, final TopShowMsgBean msgBean, int animStyle, int showTime) {
        super(context);
        this.showTime = showTime;
        binding = ZkbkDgTopMsgBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with setOutsideTouchable lets a touch outside the window
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setAnimationStyle(animStyle);
        binding.badgeText.setText(msgBean.getTagName());
        binding.titleView.setText(msgBean.getTitle());
        binding.messageView.setText(msgBean.getRemarker());
        // The formatted amount goes into timeView.
        binding.timeView.setText(PriceUtil.fenToYuanLong(msgBean.getAmount()));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewTaskDetailActivity.class);
                intent.putExtra(AppConstants.taskIdKey, msgBean.getId());
                context.startActivity(intent);
                dismiss();
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips dismiss when the popup was already closed by a tap or an outside touch
                // before the delay ran out.
                if (isShowing()) {
                    dismiss();
                }
            }
        }, showTime);
    }
}
