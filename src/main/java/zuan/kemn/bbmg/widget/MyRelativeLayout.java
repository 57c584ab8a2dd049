/*
 * RelativeLayout subclass that adds only the constructor used when inflating it from layout XML.
 */
package zuan.kemn.bbmg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 项目页容器布局
 */
public class MyRelativeLayout extends RelativeLayout {

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
