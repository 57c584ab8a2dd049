// Stand-in for hjq ShapeView (com.hjq.shape.view.ShapeTextView), written from the app's callers:
// used only as a TextView type in bindings and layouts, so a plain TextView.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
