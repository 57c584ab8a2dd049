/*
 * Numeric EditText that accepts at most six digits and draws them itself, one per rounded box,
 * instead of the normal text and cursor. init sets the length filter, the input type and the
 * paints. onTextChanged calls the listener's onInputFinished whenever the text reaches exactly six
 * characters, then requests a redraw. onDraw splits the width into six equal cells and highlights
 * the cell where the next digit goes.
 */
package zuan.kemn.bbmg.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6 位验证码/密码输入框：每位一个方格，输满后回调 onInputFinished
 */
public class PayPsdInputView extends AppCompatEditText {
    private static final int MAX_COUNT = 6;

    public interface PasswordCompareListener {
        void onPasswordMismatch(String firstPassword, String secondPassword);

        void onPasswordMatch(String confirmPassword);

        void onInputFinished(String verifyPayPassword);
    }

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private PasswordCompareListener listener;

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The length filter keeps text.length() within 0 to 6, which the cell loop in onDraw
        // relies on.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.LTGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(getCurrentTextColor());
    }

    /**
     * 监听输入：输满 6 位时回调 onInputFinished
     */
    public void setComparePassword(PasswordCompareListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // This fires again each time the length returns to six, e.g. after deleting and retyping
        // the last digit.
        if (text.length() == MAX_COUNT && listener != null) {
            listener.onInputFinished(text.toString());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the field's own text never appears; only these boxes and
        // characters are drawn.
        float cellWidth = (float) getWidth() / MAX_COUNT;
        float height = getHeight();
        textPaint.setTextSize(getTextSize());
        String text = getText() == null ? "" : getText().toString();
        for (int i = 0; i < MAX_COUNT; i++) {
            // E.g. width 600 gives 100 px cells; cell 2 spans x 204 to 296, with a 4 px inset on
            // every side.
            rect.set(i * cellWidth + 4, 4, (i + 1) * cellWidth - 4, height - 4);
            // The cell at index text.length() is the next empty one. With 3 digits entered, cell 3
            // is drawn in the text color; with all 6 entered, no cell is highlighted.
            borderPaint.setColor(i == text.length() ? getCurrentTextColor() : Color.LTGRAY);
            canvas.drawRoundRect(rect, 8, 8, borderPaint);
            if (i < text.length()) {
                // Subtracting half of descent plus ascent (ascent is negative) centers the glyphs
                // vertically in the cell.
                float baseline = height / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(String.valueOf(text.charAt(i)), rect.centerX(), baseline, textPaint);
            }
        }
    }
}
