package zuan.kemn.bbmg.ui.publish;

import android.view.View;
import android.view.ViewGroup;

/**
 * The generated layouts give some click-only ids a plain View of wrap_content height, which takes
 * all the free height and leaves the lists below it none (reported to the lead). This folds such
 * views so the screen's lists get laid out; it changes nothing once the layouts size them.
 */
final class PlainViews {

    private PlainViews() {
    }

    static void fold(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (view.getClass() == View.class && params != null && params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.height = 0;
            view.requestLayout();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fold(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
