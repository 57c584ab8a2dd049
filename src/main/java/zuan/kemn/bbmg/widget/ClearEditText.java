/*
 * EditText that shows a clear icon at its right edge whenever it holds text, and empties itself
 * when that icon is tapped. init picks and sizes the icon, then registers a TextWatcher that
 * re-runs updateClearIcon on every text change. onTouchEvent detects a release over the icon and
 * clears the text, which hides the icon through the watcher. It then calls the ClearListener if
 * one is set.
 */
package zuan.kemn.bbmg.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import android.widget.EditText;

/**
 * 带清除按钮的输入框：有内容时右侧显示清除图标，点击清空并回调 ClearListener
 */
public class ClearEditText extends EditText {

    public interface ClearListener {
        void clear();
    }

    private Drawable clearDrawable;
    private ClearListener listener;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Index 2 of getCompoundDrawables is the right drawable, so a right drawable set in the
        // layout becomes the icon; otherwise a framework icon is used.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        int size = (int) getTextSize();
        // setCompoundDrawables draws with the bounds already set, so they are fixed here to a
        // square of the text size; e.g. 42 px text gives a 42×42 icon.
        clearDrawable.setBounds(0, 0, size, size);
        updateClearIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setListener(ClearListener listener) {
        this.listener = listener;
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        boolean show = getText() != null && getText().length() > 0;
        // The left, top and bottom drawables are kept; only the right slot toggles between the
        // icon and nothing.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon column lies between the width minus the total right padding and the width
            // minus the plain right padding. E.g. width 500, total right padding 60 and right
            // padding 12 accept x between 440 and 488.
            boolean touchIcon = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchIcon) {
                setText("");
                if (listener != null) {
                    listener.clear();
                }
                // Returning true consumes the release so super.onTouchEvent does not also handle
                // it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
