/*
 * Animation that spins the target view one full turn around its vertical center axis in 3D, over
 * 1.5 seconds at constant speed. initialize records the view's center. applyTransformation builds
 * a Camera rotation matrix for the current fraction and shifts it so the rotation pivots on that
 * center.
 */
package zuan.kemn.bbmg.widget;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * 金币翻转动画：绕竖直中轴旋转一周
 */
public class FlipAnimation extends Animation {
    private final Camera camera = new Camera();
    private float centerX;
    private float centerY;

    public FlipAnimation() {
        setDuration(1500);
        setInterpolator(new LinearInterpolator());
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        camera.save();
        // E.g. at interpolatedTime 0.25 the view is turned 90° and seen edge-on.
        camera.rotateY(360 * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        // Camera rotates about the origin, so the center is moved to the origin first and back
        // afterwards; without this the view would swing around its left edge.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
