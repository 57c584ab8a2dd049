/*
 * Pages through the store background options, one StoreBgPreFragment per StoreBgBean, keeping each
 * fragment in an array so a page reuses the same instance. Every getItem call pushes that page's
 * background plus the current store and tasks into the fragment, so setStore and setTasks take
 * effect only for pages fetched after they are called.
 */
package zuan.kemn.bbmg.ui.me.store;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import zuan.kemn.bbmg.info.me.Store;
import zuan.kemn.bbmg.info.me.StoreBgBean;
import app.info.task.MyTask;

public class VpStoreBgAdapter extends FragmentStatePagerAdapter {
    private StoreBgPreFragment[] fragments;

    public VpStoreBgAdapter(FragmentManager fm, List<StoreBgBean> list) {
        super(fm);
        bgList = list;
        // Array length is fixed here from the list size, while getCount reads the list each time.
        fragments = new StoreBgPreFragment[list.size()];
    }

    /**
     * Overridden without calling super, so the pager never removes a page it scrolls away from.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    private List<StoreBgBean> bgList;
    private Store store;
    private List<MyTask> tasks;

    @Override
    public StoreBgPreFragment getItem(int position) {
        if (fragments[position] == null) {
            fragments[position] = new StoreBgPreFragment();
        }
        // Runs for new and cached fragments alike, so a refetched page gets the latest store and
        // tasks.
        fragments[position].setData(bgList.get(position), store, tasks);
        return fragments[position];
    }

    @Override
    public int getCount() {
        return bgList != null ? bgList.size() : 0;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public void setTasks(List<MyTask> tasks) {
        this.tasks = tasks;
    }
}
