/*
 * Binds each ArticleItemInfo to one row of the promotion list. A row shows the title, view and
 * comment counts, the publish time and an optional pinned-until time. It also shows a status label
 * whose text, colors and up to three action buttons depend on the item's status code. convert runs
 * on every row bind, and because rows are reused, each listed status branch sets the visibility of
 * all three buttons. The label styling at the end is reapplied on each call, and button clicks go
 * through the adapter's child click listeners registered in convert.
 */
package app.ui.promotion;

import android.graphics.Color;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import zuan.kemn.bbmg.info.promotion.ArticleItemInfo;
import zuan.kemn.bbmg.util.TimeUtils;

public class PromotionPbListAdapter extends BaseQuickAdapter<ArticleItemInfo, BaseViewHolder> {
    /**
     * Every item uses the single row layout item_promotion_pb.
     */
    public PromotionPbListAdapter() {
        super(R.layout.item_promotion_pb);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleItemInfo item) {
        // The counts are concatenated with an empty string so they fill a string placeholder in
        // each template, and Html.fromHtml then renders any markup the template holds. Child click
        // listeners are added on every bind for all three buttons, whether or not the status below
        // shows them.
        helper.setText(R.id.item_pb_content, item.getTitle())
                .setText(R.id.tv_look_count, Html.fromHtml(mContext.getResources().getString(R.string.promotion_look_count_template, item.getViewTimes() + "")))
                .setText(R.id.tv_comment_count, Html.fromHtml(mContext.getResources().getString(R.string.promotion_comment_count_template, item.getCommentCount() + "")))
                .setText(R.id.tv_pb_time, "发布于：" + TimeUtils.formatTimestamp(item.getPublishTime(), TimeUtils.dateTimePattern))
                .addOnClickListener(R.id.btn_rec_1)
                .addOnClickListener(R.id.btn_rec_2)
                .addOnClickListener(R.id.btn_rec_3);
        // Only an item with toped equal to 1 shows top_time, using the short pattern; any other
        // value hides it so a reused row never keeps another item's pin time. In this holder
        // setGone(id, true) makes the view visible and false makes it gone.
        if (item.getToped() == 1) {
            helper.setGone(R.id.top_time, true)
                    .setText(R.id.top_time, "置顶结束：" + TimeUtils.formatTimestamp(item.getTopExpiredTime(), TimeUtils.shortDateTimePattern));
        } else {
            helper.setGone(R.id.top_time, false);
        }

        // 根据状态设置操作按钮的显示、文字、图标和 tag
        switch (item.getStatus()) {
            // Statuses 0 and 3 show the same two buttons, edit with tag 1 and delete with tag 4.
            // The tag stored on a button is the action code paired with its label, so one button
            // position can carry different actions per status.
            case 0://已撤销
                helper.setText(R.id.item_pb_status, "已撤销审核").setGone(R.id.btn_rec_1, true)
                        .setText(R.id.tv_rec_1, "修改资源")
                        .setImageResource(R.id.btn_rec_icon_1, R.mipmap.ic_xjiugai)
                        .setTag(R.id.btn_rec_1, 1)
                        .setGone(R.id.btn_rec_2, true)
                        .setText(R.id.tv_rec_2, "删除资源")
                        .setImageResource(R.id.btn_rec_icon_2, R.mipmap.ic_shanchu)
                        .setTag(R.id.btn_rec_2, 4)
                        .setGone(R.id.btn_rec_3, false);
                break;
            // Under review: only button 1 stays visible, labelled to withdraw, with tag 5.
            case 1://审核中
                helper.setText(R.id.item_pb_status, "审核中").setGone(R.id.btn_rec_1, true)
                        .setText(R.id.tv_rec_1, "撤销")
                        .setImageResource(R.id.btn_rec_icon_1, R.mipmap.ic_cexiao)
                        .setTag(R.id.btn_rec_1, 5)
                        .setGone(R.id.btn_rec_2, false)
                        .setGone(R.id.btn_rec_3, false);
                break;
            // Approved: only button 1 stays visible, labelled to list the item, with tag 8.
            case 2://审核通过
                helper.setText(R.id.item_pb_status, "审核通过").setGone(R.id.btn_rec_1, true)
                        .setText(R.id.tv_rec_1, "上架")
                        .setImageResource(R.id.btn_rec_icon_1, R.mipmap.ic_zhiding)
                        .setTag(R.id.btn_rec_1, 8)
                        .setGone(R.id.btn_rec_2, false)
                        .setGone(R.id.btn_rec_3, false);
                break;
            case 3://已驳回
                // The label puts the rejection reason after the fixed prefix.
                String statusString = "已驳回：" + item.getCheckFailReason();
                helper.setText(R.id.item_pb_status, statusString)
                        .setGone(R.id.btn_rec_1, true)
                        .setText(R.id.tv_rec_1, "修改资源")
                        .setImageResource(R.id.btn_rec_icon_1, R.mipmap.ic_xjiugai)
                        .setTag(R.id.btn_rec_1, 1)
                        .setGone(R.id.btn_rec_2, true)
                        .setText(R.id.tv_rec_2, "删除资源")
                        .setImageResource(R.id.btn_rec_icon_2, R.mipmap.ic_shanchu)
                        .setTag(R.id.btn_rec_2, 4)
                        .setGone(R.id.btn_rec_3, false);
                break;
            // Status 5 is the only case that shows all three buttons: pin with tag 6, refresh with
            // tag 18 and take down with tag 11.
            case 5://上架
                helper.setText(R.id.item_pb_status, "展示中")
                        .setGone(R.id.btn_rec_1, true)
                        .setText(R.id.tv_rec_1, "置顶资源")
                        .setImageResource(R.id.btn_rec_icon_1, R.mipmap.ic_zhiding)
                        .setTag(R.id.btn_rec_1, 6)
                        .setGone(R.id.btn_rec_2, true)
                        .setText(R.id.tv_rec_2, "刷新资源")
                        .setImageResource(R.id.btn_rec_icon_2, R.mipmap.ic_shuaxin)
                        .setTag(R.id.btn_rec_2, 18)
                        .setGone(R.id.btn_rec_3, true)
                        .setText(R.id.tv_rec_3, "下架资源")
                        .setImageResource(R.id.btn_rec_icon_3, R.mipmap.ic_xiajia)
                        .setTag(R.id.btn_rec_3, 11);
                break;
            case 6://下架
                // Taken down: republish with tag 17 and delete with tag 4, with button 3 hidden.
                helper.setText(R.id.item_pb_status, "已下架")
                        .setGone(R.id.btn_rec_1, true)
                        .setText(R.id.tv_rec_1, "重新发布")
                        .setImageResource(R.id.btn_rec_icon_1, R.mipmap.ic_fabu)
                        .setTag(R.id.btn_rec_1, 17)
                        .setGone(R.id.btn_rec_2, true)
                        .setText(R.id.tv_rec_2, "删除资源")
                        .setImageResource(R.id.btn_rec_icon_2, R.mipmap.ic_shanchu)
                        .setTag(R.id.btn_rec_2, 4)
                        .setGone(R.id.btn_rec_3, false);
                break;
            // Any other status leaves the label text and the buttons untouched here.
            default:
                break;
        }

        // This styling runs after the switch for every status, so a row reused from a status 5
        // item gets the second background and orange text back. Only status 5 gets the first
        // background and the fixed hex text color.
        if (item.getStatus() == 5) {
            helper.setBackgroundRes(R.id.item_pb_status, R.drawable.item_pb_status_bg).setTextColor(R.id.item_pb_status, Color.parseColor("#21DF60"));
        } else {
            helper.setBackgroundRes(R.id.item_pb_status, R.drawable.item_pb_status_2_bg).setTextColor(R.id.item_pb_status, mContext.getResources().getColor(R.color.orangeTheme));
        }


    }
}
