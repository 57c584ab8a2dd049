/*
 * Wraps Glide for the app's common image loads (circular avatar, placeholder, plain, rounded
 * corners, sized GIF) and PictureSelector for picking images or one video. Each load method does
 * nothing when the context is null. It also catches IllegalArgumentException and
 * NullPointerException from Glide and prints the trace, so such failures never reach the caller.
 * The picker methods open the gallery with fixed request codes, 188 for images and 273 for video,
 * and the calling Activity must match these when the results come back.
 */
package zuan.kemn.bbmg.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.luck.picture.lib.PictureSelector;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.luck.picture.lib.config.PictureMimeType;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.R;
import zuan.kemn.bbmg.widget.CircleTransform;
import app.widget.dialog.MessageDialog;

public class ImageLoadUtil {
    /**
     * 加载圆形图片
     */
    public static void loadImage(Context context, String url, final ImageView imageView) {
        // A null context is skipped because Glide.with needs a context to tie the request to a
        // lifecycle.
        if (context != null) {
            try {
                // The avatar drawable shows while loading and replaces the image if the load
                // fails.
                Glide.with(context).load(url)
                        .transform(new CircleTransform(context), new CenterCrop())
                        .placeholder(R.drawable.ic_avatar)
                        .error(R.drawable.ic_avatar)
                        .into(imageView);
            } catch (final IllegalArgumentException
                            e) {
                // Glide.with throws IllegalArgumentException for an Activity that is already
                // destroyed. Catching it here drops the load instead of crashing.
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
                // No error drawable is set, so Glide falls back to the placeholder and resId also
                // stays on screen when the load fails.
                Glide.with(context).load(url)
                        .placeholder(resId)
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
        // Uses the same null-context guard and caught exceptions as the other loaders, with no
        // placeholder, error image or transform.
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
                // CenterCrop is passed before RoundedCornersTransform. The radius arrives in dp
                // and is converted to pixels by DeviceUtils.dpToPx first.
                Glide.with(context).load(url)
                        .apply(new RequestOptions().transform(
                                new CenterCrop(), new RoundedCornersTransform(context,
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
                // This builds the same request as loadImage: circle and center-crop transforms,
                // with the avatar drawable as both placeholder and error image.
                Glide.with(context).load(url)
                        .transform(new CircleTransform(context), new CenterCrop())
                        .placeholder(R.drawable.ic_avatar)
                        .error(R.drawable.ic_avatar)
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
                // override requests a picSize by picSize image and CircleCrop makes it round. The
                // result goes to a SimpleTarget rather than straight into the view, so the
                // callback below decides what the view shows.
                Glide.with(context).load(url)
                        .override(picSize, picSize)
                        .placeholder(R.drawable.ic_avatar)
                        .error(R.drawable.ic_avatar)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // A GIF result has its loop count set to 0 before display; any
                                // other drawable is shown unchanged.
                                if (resource instanceof GifDrawable) {
                                    GifDrawable gifDrawable = (GifDrawable) resource;
                                    gifDrawable.setLoopCount(0);
                                }
                                // If either the view or the resource is null, the update is
                                // skipped rather than throwing.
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
    public static void openImagePicker(Activity activity, int maxSelectNum
    ) {
        // Allows the camera and up to maxSelectNum images, excludes GIFs, shows four per grid row
        // and compresses the picks. Results return under request code 188.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageLoader.getInstance())//图片加载引擎
                .isCamera(true)
                .maxSelectNum(maxSelectNum)
                .imageSpanCount(4)
                .isGif(false)
                .previewEggs(true)
                .isCompress(true)
                .minimumCompressSize(100)
                .isPreviewImage(true)
                .setRequestedOrientation(1)
                .isAndroidQTransform(true)
                .forResult(188);
    }

    /**
     * 提示视频大小后选择视频
     */
    public static void showVideoSizeDialog(Activity activity) {
        // The video picker opens only from the dialog's confirm callback.
        MessageDialog messageDialog = new MessageDialog(activity
                , new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                // Both min and max are 1, so exactly one video must be chosen. The 50f size limit
                // matches the 50M named in the dialog message, and the camera is turned off.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofVideo())
                        .imageEngine(GlideImageLoader.getInstance())//图片加载引擎
                        .imageSpanCount(4)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .queryMaxFileSize(50f)
                        .selectionMode(2)
                        .isPreviewVideo(true)
                        .isZoomAnim(true)
                        .compressQuality(50)
                        .minimumCompressSize(100)
                        .synOrAsy(true)
                        .videoQuality(0)
                        .videoMinSecond(1)
                        .isCamera(false)
                        .setRequestedOrientation(1)
                        .forResult(273);
            }
        });
        messageDialog.setDetailText("温馨提示");
        messageDialog.setTitleTextPlain("为了视频播放流畅，请选择50M以内的视频上传。");
        messageDialog.show();
    }
}
