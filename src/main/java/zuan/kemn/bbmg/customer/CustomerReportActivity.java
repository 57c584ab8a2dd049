/*
 * Hosts the customer-report screen: a title bar with back and search buttons above three tabs that
 * share one ViewPager. initAllMembersView sets up the bar and calls initTab, which fills the tab
 * strip from tabTitles and installs TabPagerAdapter. Tab taps and page swipes each drive the
 * other, so both stay on the same index. The adapter creates one fragment per tab on first use and
 * caches it in the shared fragments array. onResume reads that array to reload the first tab
 * whenever the user comes back to this screen.
 */
package zuan.kemn.bbmg.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import zuan.kemn.bbmg.base.BaseFragment;
import zuan.kemn.bbmg.ui.report.SearchReportListActivity;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class CustomerReportActivity extends BaseActivity {

    
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * These titles also set the page count: getCount and the adapter's array size both come from
     * this array's length.
     */
    private String[] tabTitles = {"未处理" ,"已处理" ,"已驳回"};
    /**
     * Filled by TabPagerAdapter: index 0 holds a CustomerUserReportFragment and indexes 1 and 2
     * hold CustomerReportFragment instances. It stays null until the adapter is constructed.
     */
    BaseFragment fragments[];
    private ArrayList<CustomTabEntity> tabData = new ArrayList<>();
    @Override
    public int getContentViewId() {
        return R.layout.activity_report_customer;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivBack.setImageResource(R.mipmap.back);
        ivSearch.setImageResource(R.mipmap.icon_search);
        tvTitle.setText("用户举报");
        initTab();
    }

    private void initTab() {
        commonTabLayout.setVisibility(View.VISIBLE);
        // Cleared first so that a repeated call does not append a second set of tab entries.
        tabData.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            tabData.add(new TabEntityImpl(tabTitles[i]));
        }
        commonTabLayout.setTabData(tabData);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.setAdapter(new TabPagerAdapter());
        // With three pages, a limit of 2 keeps every page within range of whichever page is shown,
        // so all three stay attached once created.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        });
    }

    /**
     * Both ids route here, and the switch picks the action by the clicked view's id.
     */
    @OnClick({R.id.ll_back, R.id.ll_search})
    public void onClick(View view) {
       
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                
                break;
            case R.id.ll_search:
                startActivity(new Intent(CustomerReportActivity.this, SearchReportListActivity.class));
                
                break;
        }
    }

    /**
     * False until the first onResume finishes, so the initial resume skips the reload and only
     * later returns refresh tab 0.
     */
    boolean resumed;

    @Override
    protected void onResume() {
        super.onResume();
        // 再次回到页面时刷新第一个标签页
        if (resumed) {
            // The array or its first slot can be empty if the adapter has not yet built page 0, so
            // the cast and reload run only when that fragment exists.
            if(fragments != null && fragments.length > 0) {
                if(fragments[0] != null){
                    ((CustomerUserReportFragment)fragments[0]).reload();
                }
            }
        }
        resumed = true;
    }

    private class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter() {
            super(getSupportFragmentManager());
            fragments = new BaseFragment[tabTitles.length];
        }

        /**
         * The empty body leaves a page's fragment in place when it leaves the offscreen range,
         * instead of removing it, so the cached instances in fragments keep being reused.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        /**
         * Creates each position's fragment on first request and returns the cached one afterwards.
         * Position 0 gets the per-user list, and every other position gets the record list.
         */
        @Override
        public Fragment getItem(int position) {
            if(position==0){
                if(fragments[position] == null){
                    fragments[position] = new CustomerUserReportFragment();
                }
            }else{
                if(fragments[position] == null){
                    fragments[position] = new CustomerReportFragment();
                }
            }
            // Runs on every request, so the record list always carries its tab index as status;
            // for example, position 2 sets status 2. It is skipped for position 0, whose fragment
            // has a different type.
            if(fragments[position] instanceof CustomerReportFragment){
                ((CustomerReportFragment)fragments[position]).setStatus(position);
            }
            return fragments[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

    }
    
}
