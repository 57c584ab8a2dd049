/*
 * FragmentPagerAdapter with four fixed pages. Each fragment is created on its first request and
 * cached in an array, so repeated getItem calls for a position return the same instance.
 */
package zuan.kemn.bbmg.wz.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import zuan.kemn.bbmg.wz.WzFindFragment;
import zuan.kemn.bbmg.wz.WzHomeFragment;
import zuan.kemn.bbmg.wz.WzMsgFragment;
import zuan.kemn.bbmg.wz.WzMyFragment;

/**
 * The four pages of WzMainActivity, in tab order: 0 home, 1 society, 2 msg, 3 my.
 */
public class QkVPAdapter extends FragmentPagerAdapter {
    private final Fragment[] fragments = new Fragment[4];

    public QkVPAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 3 throw ArrayIndexOutOfBoundsException at this index; within
        // range, the default branch handles position 3.
        if (fragments[position] == null) {
            switch (position) {
                case 0:
                    fragments[position] = new WzHomeFragment();
                    break;
                case 1:
                    fragments[position] = new WzFindFragment();
                    break;
                case 2:
                    fragments[position] = new WzMsgFragment();
                    break;
                default:
                    fragments[position] = new WzMyFragment();
                    break;
            }
        }
        return fragments[position];
    }

    @Override
    public int getCount() {
        // The count is the array length, 4, whether or not the fragments have been created yet.
        return fragments.length;
    }
}
