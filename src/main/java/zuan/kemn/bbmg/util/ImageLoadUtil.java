package zuan.kemn.bbmg.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import c3.t_2;
import e1.k_2;
import e1.m_2;
import l3.a_2;
import n1.c_2;
import o1.g_2;
import p1.b_2;
import app.R;
import zuan.kemn.bbmg.widget.CircleTransform;
import app.widget.dialog.MessageDialog;

public class ImageLoadUtil {
    /**
     * 加载圆形图片
     */
    public static void loadImage(Context context, String url, final ImageView imageView) {
        if (context != null) {
            try {
                Glide.with(context).load(url)
                        .j0(new CircleTransform(context), new k_2())
                        .V(R.drawable.ic_avatar)
                        .i(R.drawable.ic_avatar)
                        .into(imageView);
            } catch (final IllegalArgumentException
                            e) {
                e.printStackTrace();
            } catch (final NullPointerException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 带占位符的图片加载
     */
    public static void loadImageWithPlaceholder(Context context, String url, final ImageView imageView,
                                                int resId) {
        if (context != null) {
            try {
                Glide.with(context).load(url)
                        .V(resId)
                        .into(imageView);
            } catch (final IllegalArgumentException
                            e) {
                e.printStackTrace();
            } catch (final NullPointerException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 加载普通图片
     */
    public static void loadImageSimple(Context context, String url, ImageView imageView) {
        if (context != null) {
            try {
                Glide.with(context).load(url).into(imageView);
            } catch (final IllegalArgumentException
                            e) {
                e.printStackTrace();
            } catch (final NullPointerException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 加载上部圆角图片
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int radius) {
        if (context != null) {
            try {
                Glide.with(context).load(url)
                        .a(new c_2().j0(
                                new k_2(), new RoundedCornersTransform(context,
                                        DeviceUtils.dpToPx(radius), true, true, false, false)))
                        .into(imageView);
            } catch (final IllegalArgumentException
                            e) {
                e.printStackTrace();
            } catch (final NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 带占位符的图片加载 圆形图片
     */
    public static void loadImageWithHolder(Context context, String url, final ImageView imageView) {
        if (context != null) {
            try {
                Glide.with(context).load(url)
                        .j0(new CircleTransform(context), new k_2())
                        .V(R.drawable.ic_avatar)
                        .i(R.drawable.ic_avatar)
                        .into(imageView);
            } catch (final IllegalArgumentException
                            e) {
                e.printStackTrace();
            } catch (final NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * load the first frame of gif image
     */
    public static void loadFirstGifFrame(Context context, String url, final ImageView imageView, int picSize
    ) {
        if (context != null) {
            try {
                Glide.with(context).load(url)
                        .U(picSize, picSize)
                        .V(R.drawable.ic_avatar)
                        .i(R.drawable.ic_avatar)
                        .a(c_2.l0(new m_2()))
                        .t0(new g_2<Drawable>() {
                            @Override
                            public void b(Drawable resource, b_2<? super Drawable> transition) {
                                if (resource instanceof GifDrawable) {
                                    GifDrawable gifDrawable = (GifDrawable) resource;
                                    gifDrawable.n(0);
                                }
                                if (imageView != null && resource != null) {
                                    imageView.setImageDrawable(resource);
                                }
                            }
                        });
            } catch (final IllegalArgumentException
                            e) {
                e.printStackTrace();
            } catch (final NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 选择图片
     */
    public static void openImagePicker(Activity activity, int requestCode
    ) {
        t_2.a(activity)
                .g(a_2.w())
                .g(GlideImageLoader.getInstance())//图片加载引擎
                .k(true)
                .s(requestCode)
                .h(4)
                .n(false)
                .v(true)
                .l(true)
                .u(100)
                .o(true)
                .B(1)
                .j(true)
                .e(188);
    }

    /**
     * 提示视频大小后选择视频
     */
    public static void showVideoSizeDialog(Activity activity) {
        MessageDialog messageDialog = new MessageDialog(activity
                , new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                t_2.a(activity)
                        .g(a_2.y())
                        .g(GlideImageLoader.getInstance())//图片加载引擎
                        .h(4)
                        .s(1)
                        .t(1)
                        .x(50f)
                        .z(2)
                        .p(true)
                        .q(true)
                        .b(50)
                        .u(100)
                        .F(true)
                        .H(0)
                        .G(1)
                        .k(false)
                        .B(1)
                        .e(273);
            }
        });
        messageDialog.setDetailText("温馨提示");
        messageDialog.setTitleTextPlain("为了视频播放流畅，请选择50M以内的视频上传。");
        messageDialog.show();
    }
}
