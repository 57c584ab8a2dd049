/*
 * Implements the picture selector's ImageEngine on top of Glide, so the selector's thumbnails,
 * folder covers and previews are all loaded through one shared instance obtained from getInstance.
 * The preview overload of loadImage decodes to a Bitmap first and uses its pixel size to choose
 * between showing it in the plain ImageView or in the SubsamplingScaleImageView, keeping exactly
 * one of the two visible. It also tells the optional callback when loading starts and ends. Folder
 * covers are shrunk, centre-cropped and given rounded corners, while grid cells are centre-cropped
 * squares with a placeholder.
 */
package zuan.kemn.bbmg.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.tools.MediaUtils;
import app.R;

public class GlideImageLoader implements ImageEngine {

    /**
     * Created lazily on the first getInstance call and then returned to every later caller.
     */
    private static GlideImageLoader instance;
    /**
     * Private so that getInstance is the only way to obtain an object.
     */
    private GlideImageLoader() {
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check stops a thread
     * that waited on the lock from building a second object after another thread has already
     * assigned one.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Not part of ImageEngine; asGif decodes to an animated GIF drawable so the ImageView plays it
     * instead of showing a single frame.
     */
    public void loadGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * Loads as a Bitmap rather than a Drawable so the pixel width and height are known before
     * deciding which view shows the image; listener may be null, but longImageView is used as soon
     * as a bitmap arrives.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                   SubsamplingScaleImageView longImageView, OnImageCompleteCallback listener) {
                Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    // On failure the loading indicator is hidden so it does not stay on screen;
                    // neither view is changed.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (listener != null) {
                            listener.onHideLoading();
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (listener != null) {
                            listener.onShowLoading();
                        }
                    }

                    // Replaces the target's default handling, so nothing reaches either view
                    // except through this method; a null resource only hides the loading
                    // indicator.
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        if (listener != null) {
                            listener.onHideLoading();
                        }
                        if (null != resource) {
                            boolean isLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            // The two visibility lines are complementary, so after a successful
                            // load exactly one view is visible.
                            longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(!isLongImage ? View.VISIBLE : View.GONE);
                            if (isLongImage) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                // cachedBitmap tells the view not to recycle the bitmap, since
                                // Glide still manages it; the fixed ImageViewState of scale 0,
                                // centre (0, 0) and orientation 0 is passed instead of any
                                // restored state.
                                longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // sizeMultiplier scales the override size, so a 180 by 180 request is decoded at about 90
        // by 90 pixels before centerCrop fills the square; the placeholder shows until then.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.drawable.ps_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Wraps the decoded bitmap so its corners are rounded with a radius of 8
                        // pixels instead of setting the bitmap directly.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // No size or transformation is given, so Glide sizes the request from the ImageView
        // itself.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Each grid cell is requested as a 200 by 200 centre-cropped bitmap, with the same
        // placeholder as the folder covers.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.ps_image_placeholder))
                .into(imageView);
    }
}
