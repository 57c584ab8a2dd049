/*
 * LinearLayout whose setRadiusAndShadow installs an outline provider: a rounded rectangle of the
 * view's current size, with the given corner radius and alpha. It clips children to that outline
 * only when the radius is positive, and sets the elevation that casts the shadow.
 */
package zuan.kemn.bbmg.widget.qmui;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

/**
 * LinearLayout with rounded corners and a shadow (radius, elevation, shadow alpha).
 */
public class QMUILinearLayout extends LinearLayout {
    private int radius;

    public QMUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadiusAndShadow(int radius, int shadowElevation, final float shadowAlpha) {
        this.radius = radius;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The provider reads the field rather than the parameter, so it always uses the
                // radius most recently set; invalidateOutline makes the view query it again.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), QMUILinearLayout.this.radius);
                outline.setAlpha(shadowAlpha);
            }
        });
        setClipToOutline(radius > 0);
        setElevation(shadowElevation);
        invalidateOutline();
    }
}
