/*
 * Member center screen with two tabs, each backed by a lazily created fragment page. A tab tap
 * moves the ViewPager, and a swipe moves the tab strip, so the two stay in step. The starting page
 * comes from the "intent_position" extra, which is read before initTab() runs.
 */
package zuan.kemn.bbmg.ui.me;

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
import com.flyco.tablayout.listener.OnTabSelectListener;

import tabentity.TabEntityImpl;

import app.R;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class MemberCenterActivity extends BaseActivity {

    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * The index order matches getItem: title 0 goes with PbMemberFragment and title 1 with
     * SbMemberFragment.
     */
    private String[] tabTitles = new String[]{"发单会员","接单会员"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Page cache filled on demand by getItem. Its length of two is also the page count.
     */
    private Fragment[] fragments = new Fragment[2];
    int initialPosition = 0;

    private void initTab(){
        for(int i = 0; i < tabTitles.length ; i++){
            tabEntities.add(new TabEntityImpl(tabTitles[i]));
        }
        commonTabLayout.setTabData(tabEntities);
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
        // A limit of 2 covers both pages, so neither is dropped when the user swipes away.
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

        // This runs after the adapter is set. ViewPager clamps out-of-range values, so an extra of
        // 5 opens the last page.
        viewPager.setCurrentItem(initialPosition);
    }

    private class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int pos) {
            // Each page is created once and reused from the array on later calls.
            if(fragments[pos] == null){
                if(pos == 0){
                    fragments[pos] = new PbMemberFragment();
                }else{
                    fragments[pos] = new SbMemberFragment();
                }
            }

            return fragments[pos];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
    @Override
    public int getContentViewId() {
        return R.layout.activity_member_center;
    }
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // 传递需要初始化的tab
        initialPosition = getIntent().getIntExtra("intent_position",0);
        initTab();
    }

    @OnClick(R.id.back_rel_layout)
    public void toClick(View view) {
        switch(view.getId()){
            case R.id.back_rel_layout:
                finish();
                break;
            default:
                break;
        }
    }
}
