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

import engine.ImageLoader2;
import listener.ImageLoadListener;
import request.RequestOptions;
import target.BitmapImageViewTarget;
import target.ImageViewTarget;
import utils.ImageUtils;
import app.R;

/**
 * Loads images through Glide behind one shared instance; the constructor is private, so
 * getInstance() is the only way to get one.
 */
public class GlideImageLoader implements ImageLoader2 {

    private static GlideImageLoader instance;
    private GlideImageLoader() {
    }

    public static GlideImageLoader getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.t(context).m()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadLongImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                   SubsamplingScaleImageView longImageView, ImageLoadListener listener) {
                // The decoded bitmap's size decides which of the two views shows it, so the caller
                // must pass both views and a non-null longImageView.
                Glide.t(context)
                .k()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void e(@Nullable Drawable errorDrawable) {
                        super.e(errorDrawable);
                        // The listener is optional; when it is null, every callback is skipped.
                        if (listener != null) {
                            listener.onLoadFinished();
                        }
                    }

                    @Override
                    public void g(@Nullable Drawable placeholder) {
                        super.g(placeholder);
                        if (listener != null) {
                            listener.onLoadStarted();
                        }
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // Finished is reported before the null check, so it still fires when no
                        // bitmap arrives.
                        if (listener != null) {
                            listener.onLoadFinished();
                        }
                        if (null != resource) {
                            boolean isLongImage = ImageUtils.isLongImage(resource.getWidth(), resource.getHeight());
                            // Exactly one of the two views is visible after this pair of calls.
                            longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(!isLongImage ? View.VISIBLE : View.GONE);
                            if (isLongImage) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                // Double-tap zoom animates over 100 ms.
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                // Each load starts from a fresh view state at point (0,0) with
                                // scale and orientation 0, rather than keeping the previous
                                // image's position.
                                longImageView.setImage(ImageSource.b(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Album covers are requested at 180×180, show the placeholder while loading, and are drawn
        // with 8-pixel rounded corners.
        Glide.t(context)
                .k()
                .load(url)
                .override(180, 180)
                .c()
                .d0(0.5f)
                .apply(new RequestOptions().V(R.drawable.ps_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.t(context).load(url).into(imageView);
    }

    @Override
    public void loadThumbnail(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Thumbnails are requested at 200×200 with the same placeholder as album covers.
        Glide.t(context)
                .load(url)
                .override(200, 200)
                .c()
                .apply(new RequestOptions().V(R.drawable.ps_image_placeholder))
                .into(imageView);
    }
}
