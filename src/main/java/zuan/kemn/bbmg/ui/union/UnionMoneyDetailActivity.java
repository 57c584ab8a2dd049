/*
 * Shows commission details split over six time tabs, each page a UnionMoneyDetailFragment.
 * initAllMembersView fills the tab strip from tabTitles and then attaches the pager adapter. Tab
 * taps move the pager and page swipes move the tab selection, so the two stay in step. The pager
 * adapter creates each fragment once, keeps it in fragments, and sets its time span before
 * returning it.
 */
package zuan.kemn.bbmg.ui.union;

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
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class UnionMoneyDetailActivity extends BaseActivity {
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Fragment cache indexed by page. Its length sets the page count and has to match tabTitles,
     * since tab i drives page i.
     */
    UnionMoneyDetailFragment[] fragments = new UnionMoneyDetailFragment[6];
    private String[] tabTitles = {"今天", "昨天", "本周", "上周", "本月", "上月"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    @OnClick({R.id.ll_left})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;

            default:
                break;


        }
    }

    private void initTab() {
        for (int i = 0; i < tabTitles.length; i++)
            tabEntities.add(new TabEntityImpl(tabTitles[i]));

        commonTabLayout.setTabData(tabEntities);
        commonTabLayout.setTextBackgroundRes(R.drawable.bg_tab_green);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                commonTabLayout.setTextBackgroundRes(R.drawable.bg_tab_green);
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initViewPage() {
        // Pages within three positions of the current one stay attached while the user swipes.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new DetailPagerAdapter());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes the pager.
                commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_union_money;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("我的返佣明细");
        ivBack.setImageResource(R.mipmap.icon_back);

        initTab();
        initViewPage();
    }


    private class DetailPagerAdapter extends FragmentStatePagerAdapter {

        public DetailPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {

            // Each position gets one fragment, and later calls return the same instance. For
            // example, position 0 gets span 1 and position 5 gets span 6.
            if (fragments[position] == null) {
                fragments[position] = new UnionMoneyDetailFragment();
            }

            // time spans are 1-based, in the order of the tab titles
            fragments[position].setTimeSpan(position + 1);
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        // pages are kept alive instead of being destroyed
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
}
