/*
 * Supplies the two pages of the sign history screen: position 0 is the sign-task list and position
 * 1 the completed list. Each page is created once and then cached in fragments.
 */
package zuan.kemn.bbmg.ui.me;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class SignListViewPage extends FragmentStatePagerAdapter {
    /**
     * Its length, 2, is the page count that getCount returns.
     */
    Fragment[] fragments = new Fragment[2];

    public SignListViewPage(FragmentManager fm) {
        super(fm);

    }
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                if (fragments[position] == null) {
                    fragments[position] = new SignDoTaskListFragment();
                }
                break;
            case 1:
                if (fragments[position] == null) {
                    fragments[position] = new SignDoAlreadyListFragment();
                }
                break;
        }
        // Any position other than 0 or 1 skips the switch, and indexing then throws
        // ArrayIndexOutOfBoundsException.
        return fragments[position];
    }


    @Override
    public int getCount() {
        return fragments.length;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
