/*
 * Hosts two pages, the history list and the personal records, in a ViewPager with a tab strip kept
 * in sync both ways. Selecting a tab moves the pager, and swiping the pager selects the matching
 * tab. TabPagerAdapter creates each page on first request and caches it in the fragments array.
 * Its empty destroyItem means pages are never removed. The back control finishes the activity.
 */
package zuan.kemn.bbmg.ui.task;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import com.flyco.tablayout.listener.CustomTabEntity;

import tabentity.TabEntityImpl;

import app.R;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class SignDayRecordActivity extends BaseActivity {
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;


    /**
     * The title order must match the page indexes in getItem: index 0 is the history page and
     * index 1 is the personal page.
     */
    private String[] tabTitles = {"历史战况", "我的战绩"};
    private ArrayList<CustomTabEntity> tabList = new ArrayList<>();
    /**
     * The array length is the page count that getCount returns.
     */
    private Fragment[] fragments = new Fragment[2];

    private class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            // Each position is created once and then reused. Any position other than 0 yields the
            // personal fragment.
            if (fragments[position] == null) {
                if (position == 0) {
                    fragments[position] = new SignDayHistoryFragment();
                } else {
                    fragments[position] = new SignDayMyFragment();
                }
            }
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不调用父类的方法，保留已创建的片段对象。
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_day_record;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        initTab();
    }

    @OnClick(R.id.clBack)
    public void toClick(View view) {
        finish();
    }


    private void initTab() {
        // One tab entity is created per title, so the tab count always equals the title count.
        for (int i = 0; i < tabTitles.length; i++) {
            tabList.add(new TabEntityImpl(tabTitles[i]));
        }
        commonTabLayout.setTabData(tabList);
        commonTabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        viewPager.setAdapter(new SignDayRecordActivity.TabPagerAdapter());
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        // With a limit of 2 and two pages, both pages stay attached. The personal page still loads
        // only when its own visibility check passes.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setOnPageChangeListener(onPageChangeListener);
    }
}
