/*
 * Flyco CommonTabLayout subclass that can paint a background resource behind the selected tab's
 * title. setTextBackgroundRes stores the resource and applies it to the current tab right away.
 * The owner must call onPageChanged on each page change for the background to follow.
 */
package zuan.kemn.bbmg.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 通用 Tab 栏：在 Flyco CommonTabLayout 之上，可给选中 tab 的文字设置背景
 */
public class CommonTabLayout extends com.flyco.tablayout.CommonTabLayout {
    private int textBackgroundRes;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 选中 tab 的文字背景，其余 tab 去掉背景
     */
    public void setTextBackgroundRes(int resId) {
        this.textBackgroundRes = resId;
        updateTextBackground(getCurrentTab());
    }

    /**
     * ViewPager 翻页时，文字背景跟随到该页的 tab
     */
    public void onPageChanged(int position) {
        updateTextBackground(position);
    }

    private void updateTextBackground(int position) {
        // 0 means no background has been set, so the tabs' own backgrounds are left untouched.
        if (textBackgroundRes == 0) {
            return;
        }
        for (int i = 0; i < getTabCount(); i++) {
            TextView titleView = getTitleView(i);
            if (titleView != null) {
                // Passing 0 removes any background from every tab other than position.
                titleView.setBackgroundResource(i == position ? textBackgroundRes : 0);
            }
        }
    }
}
