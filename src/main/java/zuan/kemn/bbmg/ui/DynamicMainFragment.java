/*
 * Builds the tab screen in code, with a row of equal-width text tabs above a ViewPager whose pages
 * are DynamicFragment instances. Clicking a tab moves the pager, and the pager's page listener
 * marks just the matching tab as selected, so the tab state follows both clicks and swipes. TITLES
 * drives the tab count, the page count and the page titles, so they always match.
 */
package zuan.kemn.bbmg.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.R;

/**
 * 动态 tab: hosts two DynamicFragment pages, the dynamic feed and the recommended feed.
 */
public class DynamicMainFragment extends Fragment {
    private static final String[] TITLES = {"动态", "推荐"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabBar = new LinearLayout(getContext());
        final ViewPager viewPager = new ViewPager(getContext());
        // The pager needs an id of its own because the adapter places the page fragments into it
        // by container id.
        viewPager.setId(View.generateViewId());
        final TextView[] tabs = new TextView[TITLES.length];
        for (int i = 0; i < TITLES.length; i++) {
            // This copy of i gives each tab's click lambda its own fixed page index.
            final int page = i;
            tabs[i] = new TextView(getContext());
            tabs[i].setText(TITLES[i]);
            tabs[i].setGravity(Gravity.CENTER);
            tabs[i].setTextColor(getResources().getColorStateList(R.color.ph_selected_text, null));
            tabs[i].setPadding(0, 24, 0, 24);
            tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(page));
            // A width of 0 with weight 1 splits the bar evenly, so with two titles each tab takes
            // half.
            tabBar.addView(tabs[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(tabBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A height of 0 with weight 1 gives the pager all the height left below the tab bar.
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // The child fragment manager makes the pages belong to this fragment. The state adapter
        // may drop a page and call getItem again, which builds a new fragment each time.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                DynamicFragment fragment = new DynamicFragment();
                // Position 1 is the recommended feed and position 0 the dynamic feed; any other
                // index would also get false.
                fragment.setRecommend(position == 1);
                return fragment;
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabs.length; i++) {
                    tabs[i].setSelected(i == position);
                }
            }
        });
        // Setting the adapter does not fire onPageSelected for the first page, so tab 0 is marked
        // here by hand.
        tabs[0].setSelected(true);
        return root;
    }
}
