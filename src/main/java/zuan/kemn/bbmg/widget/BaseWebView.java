/*
 * WebView subclass that adds only the two-argument constructor used when inflating it from layout
 * XML.
 */
package zuan.kemn.bbmg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 广告页使用的 WebView
 */
public class BaseWebView extends WebView {

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
