/*
 * Hosts two swipeable pages, a sign-task list and a completed list, under a CommonTabLayout, and
 * keeps tab and page selection in step both ways. initTab builds one tab per title, then attaches
 * SignListViewPage, whose two pages match the two titles by position. The back view closes the
 * activity.
 */
package zuan.kemn.bbmg.ui.me;

import android.os.Bundle;
import android.view.View;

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

public class SignHistoryActivity extends BaseActivity {

    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Created in initTab; page i matches tabTitles[i].
     */
    SignListViewPage pagerAdapter = null;
    private String[] tabTitles = {
            "签到任务",
            "我完成的"
    };
    /**
     * initTab appends to this list, so it must run only once or the tabs would repeat.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    private void initTab() {
        commonTabLayout.setVisibility(View.VISIBLE);
        String[] tabTitles = this.tabTitles;
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntityImpl(tabTitles[i]));
        }
        commonTabLayout.setTabData(tabEntities);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab to page; the page listener below handles the reverse, page to tab.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        pagerAdapter = new SignListViewPage(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted tab in step when the user swipes instead of tapping.
                commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public SignHistoryActivity() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_history;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1088);
        initTab();

    }


    @OnClick({R.id.iw_back_sign})
    public void onClick(View view) {
        // The back view is the only click bound to this method, so any call finishes the activity.
        finish();
    }
}
