/*
 * TextView that renders its text with the paint's fake-bold flag, thickening the strokes of
 * whatever typeface is set.
 */
package zuan.kemn.bbmg.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 加粗文字：用画笔加粗显示文字
 */
public class TextBoldStyle extends AppCompatTextView {

    public TextBoldStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getPaint().setFakeBoldText(true);
    }
}
