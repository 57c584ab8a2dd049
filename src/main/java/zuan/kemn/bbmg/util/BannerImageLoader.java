/*
 * Loads banner images with Glide: each item that is a MenuInfo has its icon loaded and
 * center-cropped into the ImageView the banner provides.
 */
package zuan.kemn.bbmg.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.info.MenuInfo;

/**
 * 轮播图的加载
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Items of any other type are ignored, so the view keeps whatever it already showed.
        if (path instanceof MenuInfo) {
            MenuInfo menuInfo = (MenuInfo) path;
            Glide.with(context).load(menuInfo.getIco())
                    .transform(new CenterCrop())
                    .into(imageView);
        }

    }
}
