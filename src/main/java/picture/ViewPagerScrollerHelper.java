/*
 * Replaces a ViewPager's private mScroller field with a SpeedScroller via reflection, so page
 * changes follow its curve and its instant flag.
 */
package picture;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerScrollerHelper {
    ViewPager viewPager;
    SpeedScroller scroller;

    public ViewPagerScrollerHelper(ViewPager vp) {
        this.viewPager = vp;
        injectScroller();
    }

    //通过反射 修改viewpager中的scroller
    private void injectScroller() {
        scroller = new SpeedScroller(viewPager.getContext());
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            // If the field lookup or write fails, the error is printed and the pager keeps its own
            // scroller, while getScroller still returns the unattached SpeedScroller.
            scrollerField.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SpeedScroller getScroller() {
        return scroller;
    }
}
