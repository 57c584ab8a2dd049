/*
 * Pages the home menu icons: each inner list becomes one HomeBtnFragment, created fresh whenever
 * the pager asks for that position. setPages only stores the list; the count and page contents are
 * read from it on later pager calls.
 */
package zuan.kemn.bbmg.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import app.info.MenuInfo;

/**
 * 将图标所在的布局分页显示
 */
public class HomeBtnPage extends FragmentStatePagerAdapter {

    List<List<MenuInfo>> pages;

    public HomeBtnPage(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void setPages(List<List<MenuInfo>> pages) {
        this.pages = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getCount() {
        // No pages set yet means zero pages.
        if (pages != null) {
            return pages.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (pages != null && pages.size() > position) {
            HomeBtnFragment homeBtnFragment = new HomeBtnFragment();
            // The fragment keeps this inner list itself, not a copy.
            homeBtnFragment.setMenus(pages.get(position));
            return homeBtnFragment;
        }
        return null;
    }
}
