/*
 * LinearLayout whose constructor fixes a horizontal orientation, so its children sit in one
 * left-to-right row.
 */
package zuan.kemn.bbmg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 头像堆叠布局：子 View 横向排列（头像叠放）
 */
public class PileLayout extends LinearLayout {

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
