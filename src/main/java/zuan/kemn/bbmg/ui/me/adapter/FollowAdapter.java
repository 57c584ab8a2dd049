/*
 * Shows followed users with their name, their icon and a follow-state button whose tap goes to the
 * adapter's child click listener.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zuan.kemn.bbmg.info.friend.WeekStart;
import zuan.kemn.bbmg.util.ImageLoadUtil;

public class FollowAdapter extends BaseQuickAdapter<WeekStart, BaseViewHolder> {
    /**
     * Set only by the two-argument constructor. The one-argument constructor leaves it at 0.
     */
    int flag;

    public FollowAdapter( List<WeekStart> data,int flag) {
        super(R.layout.item_follow, data);
        this.flag=flag;
    }

    public FollowAdapter(List<WeekStart> data) {
        super(R.layout.item_follow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekStart item) {
        helper.setText(R.id.follow_user_name,item.getAlias());
        ImageLoadUtil.loadImageWithHolder(mContext,item.getIco(), (ImageView) helper.getView(R.id.img_follow_item_header));

        helper.addOnClickListener(R.id.follow_status);
        TextView tv=helper.getView(R.id.follow_status);
        String text;
        // Only the string 0 means not followed, giving an unselected button that reads +关注. Any
        // other value, null included, shows a selected 已关注 button.
        if ("0".equals(item.getIntFlag())){
            tv.setSelected(false);
            text="+关注";
        }else {
            tv.setSelected(true);
            text="已关注";
        }
        helper.setText(R.id.follow_status,text);
    }
}
