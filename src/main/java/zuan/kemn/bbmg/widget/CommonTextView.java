/*
 * AppCompatTextView subclass that adds only the constructor used when declaring it in layout XML;
 * it has no extra behavior.
 */
package zuan.kemn.bbmg.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 通用文字控件（布局中的按钮、标签文字）
 */
public class CommonTextView extends AppCompatTextView {

    public CommonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
