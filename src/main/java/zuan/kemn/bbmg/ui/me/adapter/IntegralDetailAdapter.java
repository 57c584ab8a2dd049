/*
 * Binds credit-level score items to list rows, and each row shows the level name, the score it
 * needs and a remark. The badge image is picked by the row's layout position, not by any field of
 * the item. convert fills the text first and then calls loadLevelIcon, which maps positions 0
 * through 6 to one of the LevelBadges URLs.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import zuan.kemn.bbmg.info.me.ScoreItemInfo;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.LevelBadges;

public class IntegralDetailAdapter extends BaseQuickAdapter<ScoreItemInfo, BaseViewHolder> {

    public IntegralDetailAdapter() {
        super(R.layout.item_integral_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreItemInfo item) {
        helper.setText(R.id.tv_integral_title,"• 信誉等级"+item.getLevelName())
                .setText(R.id.tv_integral_des,"所需积分"+item.getLevelScore()+"，"+item.getRemarker());
        loadLevelIcon(helper.getLayoutPosition(),helper.getView(R.id.img_level));
    }

    private void loadLevelIcon(int pos,ImageView imageView){
        String levelIconUrl="";
        // Positions 0 and 1 share the first badge. Any position above 6 leaves the URL empty, so
        // nothing is loaded for that row.
        if(pos==0||pos==1){
            levelIconUrl=LevelBadges.levelIconUrl1;
        }else if(pos==2){
            levelIconUrl=LevelBadges.levelIconUrl2;
        }else if(pos==3){
            levelIconUrl=LevelBadges.levelIconUrl3;
        }else if(pos==4){
            levelIconUrl=LevelBadges.levelIconUrl4;
        }else if(pos==5){
            levelIconUrl=LevelBadges.levelIconUrl5;
        }else if(pos==6){
            levelIconUrl=LevelBadges.levelIconUrl6;
        }
        if(!TextUtils.isEmpty(levelIconUrl)){
            ImageLoadUtil.loadImageSimple(mContext,levelIconUrl,imageView);
        }
    }
}
