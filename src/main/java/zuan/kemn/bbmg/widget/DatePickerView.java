/*
 * View subclass with only the inflation constructor; it draws nothing and adds no behavior of its
 * own.
 */
package zuan.kemn.bbmg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 自定义日期选择布局（zkbk_custom_date_picker）中的一列日期
 */
public class DatePickerView extends View {

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
