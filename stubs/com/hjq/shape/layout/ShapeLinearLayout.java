// Stand-in for hjq ShapeView (com.hjq.shape.layout.ShapeLinearLayout), written from the app's
// callers: used only as a LinearLayout type in bindings and layouts, so a plain LinearLayout.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
