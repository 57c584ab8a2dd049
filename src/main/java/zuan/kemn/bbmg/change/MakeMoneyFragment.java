/*
 * Shows task groups as a tab strip over a pager of MakeMoneyContentFragment pages, one page per
 * group plus a leading all-groups entry. lazyLoad or the retry button asks the presenter to
 * loadRecords, and the result arrives in showGroupNames. That method fills groups and taskTypes,
 * then calls initTabs to build the tabs and the adapter. Tab taps and page swipes keep each other
 * in step through two listeners. A page requested through selectPage before the tabs exist is held
 * in savedPage and jumpToSecondTab, then applied at the end of initTabs.
 */
package zuan.kemn.bbmg.change;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import tabentity.TabEntityImpl;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import views.MakeMoneyView;
import presenter.RecordPresenter;
import org.greenrobot.eventbus.EventBus;

import app.R;
import zuan.kemn.bbmg.base.BaseFMVPLazyFragment;
import app.info.task.ConditionVOs;
import app.info.task.GroupNames;
import app.info.task.GroupNamesInfo;
import app.info.task.RecordInfo;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class MakeMoneyFragment extends BaseFMVPLazyFragment<MakeMoneyView, RecordPresenter> implements MakeMoneyView {

    /**
     * Set by selectPage(101) and cleared only when initTabs applies it, so the pending jump to
     * page 1 lasts until the tabs are built.
     */
    boolean jumpToSecondTab;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.llGetDataError)
    LinearLayout llGetDataError;
    TabPagerAdapter pagerAdapter;
    @BindView(R.id.top_bar)
    View top_bar;
    /**
     * Null until the first non-empty showGroupNames; after that, index 0 is the synthetic
     * all-groups entry, so page i shows groups.get(i).
     */
    private List<GroupNames> groups;
    /**
     * Page cache indexed like groups and reallocated by each new TabPagerAdapter; an entry stays
     * null until the pager first asks for that page.
     */
    private MakeMoneyContentFragment[] fragments;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * The same list instance is handed to every page in getItem; it is cleared and refilled on
     * each showGroupNames.
     */
    List<ConditionVOs> taskTypes = new ArrayList<>();

    /**
     * The last page below 4 requested through selectPage; 0 means initTabs restores nothing.
     */
    private int savedPage;

    /**
     * tab相关数据操作
     */
    private void initTabs() {
        commonTabLayout.setVisibility(View.VISIBLE);
        // Cleared first because initTabs runs again on every successful showGroupNames.
        tabEntities.clear();
        for (int i = 0, count = groups.size(); i < count; i++) {
            tabEntities.add(new TabEntityImpl(groups.get(i).getLabel()));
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
        pagerAdapter = new TabPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to four pages on either side of the current one attached.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                commonTabLayout.onPageChanged(position);
                commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // A pending jump wins over savedPage; after selectPage(101), both point at page 1 and the
        // flag is consumed here.
        if (jumpToSecondTab) {
            viewPager.setCurrentItem(1);
            jumpToSecondTab = false;
        } else if (savedPage != 0) {
            viewPager.setCurrentItem(savedPage);
        }
    }

    private class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter() {
            // Pages are children of this fragment, and the array is sized to the current groups,
            // including the all entry.
            super(getChildFragmentManager());
            fragments = new MakeMoneyContentFragment[groups.size()];
        }

        @Override
        public int getCount() {
            return groups.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return groups.get(position).getLabel();
        }

        @Override
        public MakeMoneyContentFragment getItem(int position) {
            // Reuses the cached page but reapplies its group value and the shared taskTypes on
            // every call.
            if (fragments[position] == null) fragments[position] = new MakeMoneyContentFragment();
            fragments[position].setGroupFilter(groups.get(position).getValue(), taskTypes);
            return fragments[position];
        }

        /**
         * The empty override skips the superclass removal, so page fragments that were created
         * stay in the child fragment manager.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    @Override
    public void showGroupNames(GroupNamesInfo info) {
        // Null info, a null list or an empty list all show the error panel and leave any existing
        // tabs untouched.
        if (info == null || info.getGroupList() == null || info.getGroupList().size() <= 0) {
            llGetDataError.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            return;
        }
        llGetDataError.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        groups = info.getGroupList();
        // Prepends an all entry with value "0", shifting every server group one index right; three
        // returned groups give four tabs.
        GroupNames all = new GroupNames();
        all.setLabel("全部");
        all.setValue("0");
        groups.add(0, all);
        taskTypes.clear();
        if (info.getTaskTypes() != null && info.getTaskTypes().size() > 0) taskTypes.addAll(info.getTaskTypes());
        initTabs();
    }

    @Override
    public void showRecords(List<RecordInfo> list) {

    }

    /**
     * Example: selectPage(2) stores 2, moves the pager if it exists and resets the first page's
     * filter tabs to (0, 0). selectPage(101) stores 1 and sets jumpToSecondTab instead of
     * resetting the filters.
     */
    public void selectPage(int page) {
        if (page < 4) this.savedPage = page;
        // Runs for every value, including 101, before the special case below; ViewPager does
        // nothing here while it has no adapter or no pages.
        if (viewPager != null) viewPager.setCurrentItem(page);
        // 101：跳到第二页，标签未建好时在建好后再跳
        if (page == 101) {
            jumpToSecondTab = true;
            this.savedPage = 1;
            if (viewPager != null) viewPager.setCurrentItem(1);
        } else {
            // Acts only once the adapter has created page 0.
            if (fragments != null && fragments.length > 0 && fragments[0] != null) fragments[0].selectFilterTab(0, 0);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.make_money_fragment;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Marks the views as bound so lazyLoad can proceed once the fragment is also visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) return;
        // No groups yet means the first request; otherwise only the current page is refreshed, and
        // only if its fragment exists.
        if (groups == null || groups.size() == 0) {
            if (getPresenter() != null) getPresenter().loadRecords();
        } else {
            if (viewPager != null && fragments != null && fragments.length > viewPager.getCurrentItem() && fragments[viewPager.getCurrentItem()] != null) fragments[viewPager.getCurrentItem()].lazyLoad();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @NonNull
    @Override
    public RecordPresenter createPresenter() {
        return new RecordPresenter(this);
    }

    @OnClick({R.id.iv_filter, R.id.iv_arrow, R.id.bt_go_tomake})
    public void toClick(View view) {
        // Only bt_go_tomake has an action, which is to retry the group request; clicks on the
        // filter and arrow views fall through.
        switch (view.getId()) {
            case R.id.bt_go_tomake:
                if (getPresenter() != null) getPresenter().loadRecords();
                break;
        }
    }

    @Override
    public void showEmptyView() {
        // Hides the pager without clearing groups, so a later successful showGroupNames shows it
        // again.
        llGetDataError.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
    }
}
