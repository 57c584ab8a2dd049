/*
 * View that fills its whole area with a top-to-bottom linear gradient between two colors, each
 * with its own opacity. Each of the four setters stores a value and invalidates. onDraw rebuilds
 * the shader from the current height on every draw, so new colors and size changes show on the
 * next frame.
 */
package zuan.kemn.bbmg.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 竖直渐变色块：从上（start 色, alphaStart 透明度）渐变到下（end 色, alphaEnd 透明度）
 */
public class GradientView extends View {
    private final Paint paint = new Paint();
    private int start = Color.TRANSPARENT;
    private int end = Color.TRANSPARENT;
    private float alphaStart = 1f;
    private float alphaEnd = 1f;

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStart(int start) {
        this.start = start;
        invalidate();
    }

    public void setEnd(int end) {
        this.end = end;
        invalidate();
    }

    public void setAlphaStart(float alphaStart) {
        this.alphaStart = alphaStart;
        invalidate();
    }

    public void setAlphaEnd(float alphaEnd) {
        this.alphaEnd = alphaEnd;
        invalidate();
    }

    /**
     * Only the red, green and blue of color are kept; its own alpha is replaced by alpha × 255,
     * truncated, so 0.5 gives 127. With the defaults (TRANSPARENT and 1f), both ends come out as
     * opaque black, argb 255, 0, 0, 0.
     */
    private static int withAlpha(int color, float alpha) {
        return Color.argb((int) (alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The gradient spans the full view height, from y 0 to getHeight().
        paint.setShader(new LinearGradient(0, 0, 0, getHeight(),
                withAlpha(start, alphaStart), withAlpha(end, alphaEnd), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
