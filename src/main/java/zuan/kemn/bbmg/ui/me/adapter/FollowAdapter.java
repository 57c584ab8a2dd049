package zuan.kemn.bbmg.ui.me.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zuan.kemn.bbmg.info.friend.WeekStart;
import zuan.kemn.bbmg.util.ImageLoadUtil;

/**
 * flag is set only by the two-argument constructor and stays 0 with the one-argument one.
 */
public class FollowAdapter extends BaseQuickAdapter<WeekStart, BaseViewHolder> {
    int flag;

    public FollowAdapter( List<WeekStart> data,int flag) {
        super(2131427593, data);
        this.flag=flag;
    }

    public FollowAdapter(List<WeekStart> data) {
        super(2131427593, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekStart item) {
        helper.setText(2131231280,item.getAlias());
        ImageLoadUtil.loadImageWithHolder(mContext,item.getIco(), (ImageView) helper.getView(2131231350));

        helper.addOnClickListener(2131231279);
        TextView tv=helper.getView(2131231279);
        String text;
        // Only the exact string "0" counts as not followed. null or any other value shows as
        // followed. Selected state and text are always set together.
        if ("0".equals(item.getIntFlag())){
            tv.setSelected(false);
            text="+关注";
        }else {
            tv.setSelected(true);
            text="已关注";
        }
        helper.setText(2131231279,text);
    }
}
