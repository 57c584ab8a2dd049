/*
 * Lists menu entries supplied by a MenuPresenter and opens the tapped one through
 * AppUtils.openMenu. Setup sets the header, installs a vertical list backed by a DailyTaskAdapter,
 * and then asks the presenter to load menus. The presenter answers through displayMenus, which
 * fills the adapter, so the adapter has to exist before loadMenus is called.
 */
package zuan.kemn.bbmg.ui.task;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.presenter2.MenuPresenter;
import app.view.MenuView;

import app.R;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import app.info.MenuInfo;
import zuan.kemn.bbmg.util.AppUtils;

public class DailyTaskActivity extends BaseMVPActivity<MenuView, MenuPresenter> implements MenuView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    DailyTaskAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_day_task;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("每日任务");
        ivLeft.setImageResource(R.drawable.ic_back_w);

        initAdapter();

        getPresenter().loadMenus();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new DailyTaskAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds only MenuInfo items, so this cast from the untyped listener's
                // getItem holds for any valid position.
                MenuInfo menuInfo = (MenuInfo) adapter.getItem(position);

                AppUtils.openMenu(menuInfo,DailyTaskActivity.this,DailyTaskActivity.this);
            }
        });

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    @NonNull
    public MenuPresenter createPresenter() {
        return new MenuPresenter(this);
    }

    @Override
    public void displayMenus(List<MenuInfo> menus) {
        // A null result keeps the current list, while an empty list clears it.
        if(menus != null){
            adapter.setNewData(menus);
        }
    }

    /**
     * Taps are handled on the iv_back view; iv_left only receives the back icon.
     */
    @OnClick({R.id.iv_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
