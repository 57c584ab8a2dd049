// Stand-in for hjq ShapeView (com.hjq.shape.layout.ShapeRelativeLayout), written from the app's
// callers: used only as a RelativeLayout type in bindings and layouts, so a plain RelativeLayout.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ShapeRelativeLayout extends RelativeLayout {

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
