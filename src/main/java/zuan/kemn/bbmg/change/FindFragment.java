/*
 * Shows a three-column grid of menu entries that always starts with a local "message" entry, and
 * logs every tap to analytics. Once the views are built and the fragment is visible, lazyLoad asks
 * MenuPresenter for menus. The presenter answers through showMenu, which puts the message entry in
 * front, fills the adapter and, for logged-in users, calls requestMenu. setRefreshing turns the
 * red mark on that first entry on or off.
 */
package zuan.kemn.bbmg.change;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import views.FindView;
import presenter.MenuPresenter;
import app.R;
import zuan.kemn.bbmg.base.BaseFMVPLazyFragment;
import app.info.MenuInfo;
import app.ui.message.MessageTypeActivity;
import zuan.kemn.bbmg.util.AppUtils;

public class FindFragment extends BaseFMVPLazyFragment<FindView, MenuPresenter> implements FindView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recy_view)
    RecyclerView recy_view;
    MenuAdapter adapter;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    Unbinder unbinder;

    /**
     * Sends pageType "3" and discovery 0. If no presenter exists yet, nothing is requested and
     * nothing reports it.
     */
    private void loadMenu(){
        Map<String,Object> param = new HashMap<>();
        param.put("pageType","3");
        param.put("discovery",0);
        if(getPresenter()!=null){
            getPresenter().queryMenu(param);
        }
    }
    private void  initAdapter(){
        recy_view.setLayoutManager( new GridLayoutManager(getActivity(),3));
        adapter = new MenuAdapter();
        recy_view.setAdapter(adapter);
        // A "message" tap opens MessageTypeActivity only when checkLoginOrRedirect returns true.
        // Every other code is handed to AppUtils.openMenu.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MenuInfo item = (MenuInfo) adapter.getItem(position);
            if("message".equals(item.getCode())){
                if(AppUtils.checkLoginOrRedirect(getActivity())){
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), MessageTypeActivity.class);
                    startActivity(intent);
                }
            }else{
                AppUtils.openMenu((MenuInfo) adapter.getItem(position), getActivity(), this);
            }
            // The event is logged for every tap, even a message tap that failed the login check.
            // For example, an entry named X is sent as btnclick "cilck_X".
            Map<String,Object> param = new HashMap<>();
            param.put("btnclick","cilck_"+item.getName());

            MobclickAgent.onEventObject(getActivity(), "home_find_btn",param);
        });
    }

    @NonNull
    @Override
    public MenuPresenter createPresenter() {
        return new MenuPresenter(this);
    }
    @Override
    public void showMenu(List<MenuInfo> menus) {
        // A null result becomes an empty list, so the message entry is still shown on its own.
        if(menus==null){
            menus = new ArrayList<>();
        }
        MenuInfo info = new MenuInfo();
        info.setCode("message");
        info.setName("我的消息");
        // Inserted at index 0 because setRefreshing marks item 0; the list passed in is changed in
        // place.
        menus.add(0,info);
        adapter.setNewData(menus);
        // requestMenu runs only for logged-in users and only after the adapter holds the new list.
        if(AppUtils.isLoggedIn()){
            getPresenter().requestMenu();
        }

    }
    @Override
    public void showMessage(String message) {

    }
    @Override
    public int getContentViewId() {
        return  R.layout.fragment_find;
    }
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        tvTitle.setText("发现");
        initAdapter();
        // Set only after the views and adapter exist, so showMenu never meets a null adapter.
        isPrepared=true;
        lazyLoad();
    }
    @Override
    protected void lazyLoad() {
       // Both flags are needed. initAllMembersView sets isPrepared and then calls this method, so
       // a fragment that is already visible loads at once.
       if(isPrepared && isVisible){
           loadMenu();
       }
    }
    @Override
    public void setRefreshing(boolean isRed) {
        MenuAdapter adapterTmp = this.adapter;

        // Item 0 is the message entry from showMenu; before any menus arrive there is nothing to
        // mark.
        if(adapterTmp!=null && adapterTmp.getItem(0)!=null){
            // true is stored as 1 and false as 0.
            adapterTmp.getItem(0).setIsRed(isRed?1:0);
            adapterTmp.notifyDataSetChanged();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds only when an Unbinder has been stored in the field.
        if(unbinder!=null){
            unbinder.unbind();
        }
    }
}
