// Stand-in for lihang ShadowLayout (com.lihang.ShadowLayout), written from the app's callers: used
// only as a container type in a binding and its layout, so a plain FrameLayout.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
