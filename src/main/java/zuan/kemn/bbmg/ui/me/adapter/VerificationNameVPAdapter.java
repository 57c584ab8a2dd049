/*
 * Pages through a list of fragments supplied by the caller, returning them by index and reporting
 * the list size as the page count.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import zuan.kemn.bbmg.base.BaseFragment;

public class VerificationNameVPAdapter extends FragmentStatePagerAdapter {
    List<BaseFragment> fragments;

    public VerificationNameVPAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * The superclass method is not called, so fragments leaving the window are neither removed nor
     * have their state saved, and the same instances stay with the fragment manager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are kept alive; nothing is destroyed here.
    }
}
