/*
 * Hosts two tabbed follow lists in one container: MeFollowFragment at index 0, shown on start, and
 * FollowMyFragment at index 1, created the first time its tab is picked. Tab taps call
 * switchFragment, which hides the visible fragment and shows the chosen one while currentIndex
 * tracks which is visible. currentIndex survives recreation through the saved state, and
 * onAttachFragment refills the array from fragments the manager attaches, so existing instances
 * are reused instead of duplicated.
 */
package zuan.kemn.bbmg.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

import tabentity.TabEntityImpl;

import app.R;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

/**
 * <p>
 * 描   述：粉丝关注
 */
public class FollowActivity extends BaseActivity {

    /**
     * 返回
     */
    @BindView(R.id.iv_left_btn)
    ImageView ivLeftBtn;
    /**
     * 屏幕顶部的标题栏
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 选择栏
     */
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    private String TAG = FollowActivity.class.getSimpleName();
    //Tab切换栏
    private String[] tabTitles = {"我的关注", "关注我的"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private int currentIndex = 0;
    /**
     * The slots line up with tabTitles and fragmentTags: index 0 and index 1 in each array refer
     * to the same tab.
     */
    private Fragment fragments[] = new Fragment[tabTitles.length];
    private String[] fragmentTags = new String[]{
            "meFollowFragment",
            "followMeFragment"
    };

    private void selectTab(int position) {
        tabLayout.setCurrentTab(position);
        switchFragment(position);
    }

    /**
     * Re-selecting the visible tab does nothing. The first selection of index 1 adds its fragment
     * under its tag, then hides index 0 and shows index 1 in a single transaction; later switches
     * only hide and show.
     */
    private void switchFragment(int position) {
        if (currentIndex == position) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragments[position] == null) {
            if (position == 0) {
                fragments[0] = new MeFollowFragment();
                transaction.add(R.id.fl_container, fragments[0], fragmentTags[0]);
            } else if (position == 1) {
                fragments[1] = new FollowMyFragment();
                transaction.add(R.id.fl_container, fragments[1], fragmentTags[1]);
            }
        }
        transaction.hide(fragments[currentIndex]);
        transaction.show(fragments[position]).commit();
        currentIndex = position;
    }

    private void initTab() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntityImpl(tabTitles[i]));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchFragment(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The slot may already hold an instance picked up by onAttachFragment.
        if (fragments[0] == null) {
            fragments[0] = new MeFollowFragment();
        }
        // A new fragment is added and shown, and commitAllowingStateLoss lets the commit go
        // through even after state was saved. If the fragment is already added, selectTab only
        // moves the tab indicator: switchFragment returns early when the position equals
        // currentIndex. For example, a restored index 1 selects tab 1 and leaves the fragments as
        // the manager restored them.
        if (!fragments[0].isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container,
                    fragments[0], fragmentTags[0]).show(fragments[0])
                    .commitAllowingStateLoss();
        } else {
            selectTab(currentIndex);
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_follow;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);

        // The saved index is read before initTab so that the restored tab can be reselected.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt("currentIndex");
        }

        tvTitle.setText("粉丝关注");
        ivLeftBtn.setImageResource(R.mipmap.zkbk_back);

        initTab();
    }

    @OnClick({R.id.iv_left_btn})
    public void toOnckick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_btn:
                finish();
                break;
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only empty slots are filled, so the first attached instance of each type is the one
        // kept.
        if (fragments[0] == null && fragment instanceof MeFollowFragment) {
            fragments[0] = fragment;
        }
        if (fragments[1] == null && fragment instanceof FollowMyFragment) {
            fragments[1] = fragment;
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentIndex", currentIndex);
    }


}
