/*
 * Runs an endless pulse on an ImageView. animateScale marks the view selected and scales it to the
 * given factor. Each time a step ends, the listener queues the opposite step on the same
 * ViewPropertyAnimator: back to 1 with deceleration, or out to the factor with acceleration. The
 * selected flag is flipped on every step and serves as the loop's phase.
 */
package zuan.kemn.bbmg.util;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

public class ViewAnimUtils {

    public static void animateScale(final ImageView selectView, final float scale, final int duration) {
        if (selectView == null) {
            return;
        }
        // Selected means the view is at, or heading to, the enlarged size. The end listener reads
        // this flag to choose the next step.
        selectView.setSelected(true);
        // The listener stays attached to this view's animator, so it also fires for later
        // animations started on the view.
        final ViewPropertyAnimator animator = selectView.animate();
        animator.scaleX(scale).scaleY(scale).setInterpolator(new AccelerateInterpolator()).setDuration(duration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        View view = selectView;
                        if (view == null) {
                            return;
                        }
                        // 交替还原与缩放，形成循环动画
                        ViewPropertyAnimator nextAnimator;
                        BaseInterpolator interpolator;
                        if (view.isSelected()) {
                            // Setting new targets on the same animator starts a fresh animation on
                            // the next frame, and that animation ends back in this listener, which
                            // keeps the loop running without an explicit start.
                            nextAnimator = animator.scaleX(1).scaleY(1);
                            interpolator = new DecelerateInterpolator();
                        } else {
                            nextAnimator = animator.scaleX(scale).scaleY(scale);
                            interpolator = new AccelerateInterpolator();
                        }
                        nextAnimator.setInterpolator(interpolator).setDuration(duration).setStartDelay(0);
                        // Flipping the flag after queuing makes the next end choose the other
                        // branch. For example, with scale 1.2 the view goes 1 to 1.2 while
                        // selected, back to 1 unselected, then to 1.2 again.
                        selectView.setSelected(!selectView.isSelected());
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }
}
