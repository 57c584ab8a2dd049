package zuan.kemn.bbmg.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

import e1.k_2;

import app.info.MenuInfo;

/**
 * 轮播图的加载
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof MenuInfo) {
            MenuInfo menuInfo = (MenuInfo) path;
            Glide.with(context).load(menuInfo.getIco())
                    .h0(new k_2())
                    .into(imageView);
        }

    }
}
