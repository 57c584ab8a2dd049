/*
 * Shows one page of home menu icons in a single horizontal row that cannot scroll on its own.
 * HomeBtnPage creates one instance per page and passes that page's list through setMenus, and the
 * list is bound in initAllMembersView. A tap opens the menu, clears a one-time shareList flag and
 * sends an analytics event.
 */
package zuan.kemn.bbmg.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.base.BaseFragment;
import zuan.kemn.bbmg.base.MvpView;
import app.info.MenuInfo;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * 负责显示分类图标
 */
public class HomeBtnFragment extends BaseFragment implements MvpView {

    @BindView(R.id.rcy_btn) RecyclerView rcyBtn;

    HomeBtnAdapter adapter;

    /**
     * Must be set before initAllMembersView runs, since the list is handed to the adapter only
     * there.
     */
    List<MenuInfo> menus;

    @Override
    public int getContentViewId() {
        return R.layout.layout_fragment_home_btn;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Horizontal scrolling is refused so the row stays fixed inside its page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        rcyBtn.setLayoutManager(layoutManager);
        adapter = new HomeBtnAdapter();
        rcyBtn.setAdapter(adapter);
        adapter.setNewData(menus);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MenuInfo menuInfo = (MenuInfo) adapter.getItem(position);
                int postion = position + 1;
                AppUtils.openMenu(menuInfo,getActivity(),HomeBtnFragment.this);
                // getIntPref defaults to 1, so the first shareList tap stores 0 and rebinds all
                // icons; later taps skip this block.
                if ("shareList".equals(menuInfo.getCode()) && AppUtils.getIntPref("shareList", 1) == 1) {
                    AppUtils.putIntPref("shareList", 0);
                    // The listener's parameter named adapter shadows the field, hence the
                    // qualified reference.
                    HomeBtnFragment.this.adapter.notifyDataSetChanged();
                }
                Map<String,Object> mapAlert = new HashMap<>();
                // postion is 1-based: the first icon logs as cilck_<name>_位置_1.
                mapAlert.put("homeBtn","cilck_"+menuInfo.getName()+"_位置_"+postion);
                MobclickAgent.onEventObject(getActivity(),"home_btn",mapAlert);
            }
        });
    }

    public void setMenus(List<MenuInfo> menus) {
        this.menus = menus;
    }

}
