/*
 * Binds each article record to a row of the promotion list: avatar, author, formatted publish
 * time, title, pay and settle methods, counters, a top marker and an image grid. The grid's images
 * come from a JSON string of URLs, which parseImageList turns into ImageInfo entries. The like
 * button is registered as a child click for the activity to handle.
 */
package app.ui.promotion;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.R;
import zuan.kemn.bbmg.info.promotion.ArticleItemInfo;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;

public class PromotionHomeAdapter extends BaseQuickAdapter<ArticleItemInfo, BaseViewHolder> {
    public PromotionHomeAdapter() {
        super(R.layout.pmi_home);
    }

    /**
     * A null or empty string gives an empty list; otherwise the string is read as a JSON array of
     * URLs, so ["a","b"] gives two entries.
     */
    private List<ImageInfo> parseImageList(String picListJson) {
        List<ImageInfo> result = new ArrayList<>();
        List<String> urls = null;

        if (!TextUtils.isEmpty(picListJson)) {
            urls = (List<String>) new Gson().fromJson(
                    picListJson, new TypeToken<ArrayList<String>>() {
                    }.getType());
        }

        if (urls != null && urls.size() > 0) {
            for (String url : urls) {
                ImageInfo info = new ImageInfo();
                // The same URL serves as both the thumbnail and the full image.
                info.setThumbnailUrl(url);
                info.setBigImageUrl(url);
                result.add(info);
            }
        }

        return result;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleItemInfo item) {
        ImageView iv_icon = helper.getView(R.id.iv_avator);
        AppUtils.loadImage(mContext, item.getIco(), iv_icon);

        helper.setText(R.id.tv_nickname, item.getAlias())
                .setText(R.id.tv_publish_time, "发布于：" +
                        TimeUtils.formatTimestamp(item.getPublishTime(),
                                TimeUtils.dateTimePattern))
                .setText(R.id.tv_content, item.getTitle())
                .setText(R.id.tv_promotion_desc, "付款方式：" +
                        item.getPayMethod() + " | 结算方式：" +
                        item.getSettleMethod())
                .setText(R.id.tv_comments, "" + item.getCommentCount())
                .setText(R.id.tv_pageview, "" + item.getViewTimes())
                .addOnClickListener(R.id.iv_like);

        // The visibility of the top marker depends on whether toped equals 1.
        if (item.getToped() == 1) {
            helper.setGone(R.id.iv_top, true);
        } else {
            helper.setGone(R.id.iv_top, false);
        }

        NineGridView view_nineGrid = helper.getView(R.id.view_nineGrid);
        // A new grid adapter is built on every bind, so a recycled row never keeps another
        // article's images or id.
        NineGridAdapter adapter = new NineGridAdapter(mContext, parseImageList(item.getPicList()));
        adapter.setArticleId(item.getId());
        view_nineGrid.setAdapter(adapter);


    }
}
