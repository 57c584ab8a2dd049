/*
 * Framework RatingBar subclass: setStar delegates to setRating, and the listener wrapper passes on
 * only the new rating value.
 */
package zuan.kemn.bbmg.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 星级评分条
 */
public class RatingBar extends android.widget.RatingBar {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置星级
     */
    public void setStar(float star) {
        setRating(star);
    }

    public void setOnRatingChangeListener(final OnRatingChangeListener listener) {
        // fromUser is ignored, so ratings set through setStar are reported like user changes. A
        // null listener still installs a handler, which does nothing.
        setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (listener != null) {
                listener.onRatingChange(rating);
            }
        });
    }
}
