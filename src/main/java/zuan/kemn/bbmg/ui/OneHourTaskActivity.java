/*
 * Two-tab screen with a "15分钟" tab and a "一小时" tab. Each tab is a OneHourTaskFragment hosted in a
 * ViewPager. Tab selection moves the pager and page changes move the tab, so the two stay in step.
 * Fragments are kept in an array and reused, and the pager's destroyItem does nothing, so pages
 * that leave the window are not torn down.
 */
package zuan.kemn.bbmg.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

import tabentity.TabEntityImpl;

import app.R;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class OneHourTaskActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;

    @BindView(R.id.tab_title)
    CommonTabLayout commonTabLayout;

    @BindView(R.id.vp_hour)
    ViewPager vpHour;

    /**
     * Tab order matches the fragment index: index 0 gets type 2 and index 1 gets type 1 in
     * getItem.
     */
    private String[] tabTitles = new String[]{"15分钟", "一小时"};

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * The array length, 2, is also the pager's page count.
     */
    OneHourTaskFragment[] fragments = new OneHourTaskFragment[2];

    TabPagerAdapter pagerAdapter;

    private class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter() {
            super(getSupportFragmentManager());
        }

        /**
         * Nothing is removed here, so each fragment keeps its view and state when it scrolls out
         * of the window.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Each position gets its fragment once, and later calls return the same instance.
            if (fragments[position] == null) {
                fragments[position] = new OneHourTaskFragment();
            }
            // The type is set on every call, including when a cached fragment is returned.
            if(position == 0) {
                fragments[position].setOneHourType(2);
            }else if(position == 1){
                fragments[position].setOneHourType(1);
            }
            return fragments[position];
        }
    }
    private void initTab(){
        // Clearing first means that calling initTab again will not duplicate the tabs.
        tabEntities.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntityImpl(tabTitles[i]));
        }

        commonTabLayout.setTabData(tabEntities);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab selection moves the pager; the page listener below does the reverse.
                vpHour.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        pagerAdapter = new TabPagerAdapter();

        vpHour.setAdapter(pagerAdapter);

        vpHour.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates the highlighted tab, so the tab bar follows the page.
                commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_onehour_task;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1088);
        ivLeft.setImageResource(R.mipmap.icon_back_black);

        initTab();
    }

    /**
     * Only the back area is bound here, so this handler takes no view and simply finishes.
     */
    @OnClick({R.id.ll_left})
    public void onClick(){
        finish();
    }
}
