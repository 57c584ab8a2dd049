/*
 * Shows task submission records on two pages in a ViewPager, with a tab strip above it: the first
 * page holds a BagFinishCheckFragment and the second a BagRejectCheckFragment. initAllMembersView
 * reads three intent extras, attaches the pager adapter and then builds the tabs. The adapter
 * fills the shared fragments array lazily and passes the extras to a fragment on every getItem
 * call. Two listeners mirror tab selection and page swipes onto each other, so the strip and the
 * pager stay on the same index.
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

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

import tabentity.TabEntityImpl;

import app.R;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class BagRecordActivity extends BaseActivity {

    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.vp_task)
    ViewPager vpTask;

    String taskId;
    String submitId;
    int checkType;

    /**
     * Cache of the two page fragments, indexed by tab position. Its length is the page count that
     * getCount reports, so it must stay in step with tabTitles.
     */
    Fragment fragments[] = new Fragment[2];

    /**
     * Tab labels meaning "Completed" and "Rejected", in the same order as the fragments array.
     */
    private String[] tabTitles = new String[]{"已完成", "已驳回"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    TabPagerAdapter pagerAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_bag_record;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        // taskId comes from the submitIdKey extra and submitId from the taskIdKey extra. Either is
        // null if its extra is absent, and checkType falls back to 0.
        taskId = getIntent().getStringExtra(AppConstants.submitIdKey);
        submitId = getIntent().getStringExtra(AppConstants.taskIdKey);
        checkType = getIntent().getIntExtra(AppConstants.taskDetailKey, 0);

        pagerAdapter = new TabPagerAdapter();
        vpTask.setAdapter(pagerAdapter);
        // Runs after the adapter is attached. initTab appends to tabEntities, so a second call
        // would add the tabs again.
        initTab();
    }

    private void initTab() {
        commonTabLayout.setVisibility(View.VISIBLE);

        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntityImpl(tabTitles[i]));
        }
        commonTabLayout.setTabData(tabEntities);
        // Tapping a tab moves the pager, and the page listener below moves the tab, so a change on
        // either side is reflected on the other.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpTask.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        vpTask.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
     * Builds on the activity's fragment manager and serves fragments from the fragments array
     * instead of creating new ones on each call.
     */
    private class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Created once and then reused; setSubmitId receives taskId again on every
                    // getItem call.
                    if (fragments[position] == null) {
                        fragments[position] = new BagFinishCheckFragment();
                    }
                    ((BagFinishCheckFragment) fragments[position]).setSubmitId(taskId);
                    break;
                case 1:
                    if (fragments[position] == null) {
                        fragments[position] = new BagRejectCheckFragment();
                    }
                    ((BagRejectCheckFragment) fragments[position]).setArgs(taskId, submitId, checkType);
                    break;
            }
            return fragments[position];
        }

        /**
         * Does not call the superclass, so the adapter never removes the page's fragment or saves
         * its state. Together with the fragments cache, each tab keeps one fragment instance.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    @OnClick(R.id.backBtnIv)
    public void onClick(View view) {
        // The back button closes the activity.
        finish();
    }
}
