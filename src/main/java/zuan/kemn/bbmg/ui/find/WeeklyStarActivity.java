/*
 * Shows a weekly leaderboard with a banner of menus above it. initAllMembersView builds the list
 * and banner, then asks the presenter for the default board and for the banner menus. The
 * presenter answers through displayWeekStarts and displayWeekMenus. The ranking selectors handled
 * in toClick first call switchRankType, which sets the header and starts one of five presenter
 * loads, and then set rankType. displayWeekStarts reads rankType to pick which statistic the
 * top-three slots show. menuInfos is shared by displayWeekMenus, which replaces it, and the banner
 * click listener, which reads it by position.
 */
package zuan.kemn.bbmg.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.youth.banner.Transformer;

import com.youth.banner.listener.OnBannerListener;

import app.presenter2.WeekStartPresenter;

import app.view.WeekStartView;

import app.CommonWebActivity;
import app.R;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import app.info.MenuInfo;
import zuan.kemn.bbmg.info.friend.WeekStart;
import zuan.kemn.bbmg.ui.friend.RankAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.BannerImageLoader;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.PriceUtil;

/**
 * Weekly ranking screen. Entries 0 to 2 go into three fixed slots, and the rest go into a
 * RecyclerView. A banner of menus sits on top. The presenter delivers both lists through
 * displayWeekStarts and displayWeekMenus.
 */
public class WeeklyStarActivity extends BaseMVPActivity<WeekStartView, WeekStartPresenter> implements WeekStartView {


    @BindView(R.id.banner)
    Banner banner;
    /**
     * Created in initAdapter; displayWeekStarts and showEmptyRank both call into it, so it must
     * exist before any ranking load is requested.
     */
    RankAdapter rankAdapter;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recy_rank)
    RecyclerView recyRank;
    @BindView(R.id.tv_order_task)
    TextView tvOrderTask;
    @BindView(R.id.tv_task_income)
    TextView tvTaskIncome;
    @BindView(R.id.tv_task_release)
    TextView tvTaskRelease;
    @BindView(R.id.tv_task_game)
    TextView tvTaskGame;
    @BindView(R.id.iv_no2)
    ImageView ivNo2;
    @BindView(R.id.iv_user_icon2)
    ImageView ivUserIcon2;
    @BindView(R.id.iv_no1)
    ImageView ivNo1;
    @BindView(R.id.iv_user_icon1)
    ImageView ivUserIcon1;
    @BindView(R.id.iv_no3)
    ImageView ivNo3;
    @BindView(R.id.iv_user_icon3)
    ImageView ivUserIcon3;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_rank_title)
    TextView tvRankTitle;
    @BindView(R.id.tv_amount2)
    TextView tvAmount2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_user_id2)
    TextView tvUserId2;
    @BindView(R.id.tv_sales2)
    TextView tvSales2;
    @BindView(R.id.tv_amount1)
    TextView tvAmount1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_user_id1)
    TextView tvUserId1;
    @BindView(R.id.tv_sales1)
    TextView tvSales1;
    @BindView(R.id.tv_amount3)
    TextView tvAmount3;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_user_id3)
    TextView tvUserId3;
    @BindView(R.id.tv_sales3)
    TextView tvSales3;
    @BindView(R.id.ll_rank_first)
    LinearLayout llRankFirst;
    @BindView(R.id.tv_orders_title)
    TextView tvOrdersTitle;
    @BindView(R.id.rl_nb2)
    RelativeLayout rlNb2;
    @BindView(R.id.rl_nb1)
    RelativeLayout rlNb1;
    @BindView(R.id.rl_nb3)
    RelativeLayout rlNb3;
    // 0: orders taken, 1: order income, 2: tasks published, 3: game income
    private int rankType = 0;
    /**
     * Latest list delivered by displayWeekMenus; null until the first delivery, and the banner
     * click handler indexes into it by position.
     */
    List<MenuInfo> menuInfos;

    /**
     * Configures the banner once; its images arrive later through banner.update in
     * displayWeekMenus, and a click at banner position n opens menuInfos entry n through
     * AppUtils.openMenu.
     */
    private void initBanner() {
        banner.setImageLoader(new BannerImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.setIndicatorGravity(17);
        banner.setBannerStyle(1);
        banner.setDelayTime(4000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The null and size checks cover a click that comes before any menus have loaded,
                // or after menuInfos was replaced by a shorter list.
                if (menuInfos != null && position < menuInfos.size()) {
                    MenuInfo menuInfo = menuInfos.get(position);
                    AppUtils.openMenu(menuInfo, WeeklyStarActivity.this, WeeklyStarActivity.this);
                }
            }
        });
    }

    /**
     * Maps a board code to a header text and one presenter loader; a code outside the five cases
     * changes neither the header nor the data. rankType is not touched here, so callers set it
     * themselves.
     */
    private void switchRankType(int type) {
        switch (type) {
            case 1061:
                tvRankTitle.setText("邀请好友排行榜");
                getPresenter().loadMenuType();
                break;
            case 1062:
                tvRankTitle.setText("发布任务排行榜");
                getPresenter().loadMenuBadge();
                break;
            case 1063:
                tvRankTitle.setText("接单能手排行榜");
                getPresenter().loadMenuStatus();
                break;
            case 1064:
                tvRankTitle.setText("接单赚钱排行榜");
                getPresenter().loadMenuSecond();
                break;
            case 1065:
                tvRankTitle.setText("游戏赚钱排行榜");
                getPresenter().loadFirstMenu();
                break;
        }
    }

    /**
     * Vertical list for entries from the fourth place down; it starts with null data until
     * displayWeekStarts or showEmptyRank fills it.
     */
    private void initAdapter() {

        recyRank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rankAdapter = new RankAdapter(null);
        recyRank.setAdapter(rankAdapter);
    }

    /**
     * Clears the list rows and installs a freshly inflated placeholder with a default image and a
     * no-data caption; it is used whenever no entries exist beyond the top three.
     */
    private void showEmptyRank() {
        rankAdapter.setNewData(null);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_dialog_vip, null);
        ImageView imageView = emptyView.findViewById(R.id.iv_icon);
        imageView.setImageResource(R.drawable.empty_default);
        TextView tvInfo = emptyView.findViewById(R.id.tv_name);
        tvInfo.setText("暂无数据");
        rankAdapter.setEmptyView(emptyView);
    }

    /**
     * Fills up to three podium slots from indexes 0 to 2 and hands indexes 3 onward to the
     * adapter. With 5 entries, all three slots show and the adapter gets subList(3, 5), two rows,
     * so no placeholder appears. With 2 entries, slots 1 and 2 show, slot 3 goes INVISIBLE and
     * keeps its space, and showEmptyRank then clears the list. With a null or empty list, the
     * whole podium row goes GONE and the placeholder shows.
     */
    @Override
    public void displayWeekStarts(List<WeekStart> weekStartList, int type) {
        if (weekStartList != null && weekStartList.size() > 0) {
            llRankFirst.setVisibility(View.VISIBLE);

            if (weekStartList.size() >= 1) {
                rlNb1.setVisibility(View.VISIBLE);
                WeekStart weekStart = weekStartList.get(0);
                ImageLoadUtil.loadImageWithHolder(this, weekStart.getIco(), ivUserIcon1);
                tvAmount1.setText("奖" + PriceUtil.fenToYuanBoxed(weekStart.getAmount()) + "元");
                tvName1.setText(weekStart.getAlias());
                tvUserId1.setText("ID:" + weekStart.getUserId());
                // The statistic follows the current rankType: 0 shows the task count with a count
                // suffix, 1 and 3 show money amounts formatted by PriceUtil, and any other value,
                // such as 2, shows the publish count.
                if (rankType == 0) {
                    tvSales1.setText(weekStart.getDoTaskCount() + "单");
                } else if (rankType == 1) {
                    tvSales1.setText(PriceUtil.fenToYuanBoxed(weekStart.getTotalAmout()) + "元");
                } else if (rankType == 3) {
                    tvSales1.setText(PriceUtil.fenToYuanBoxed(weekStart.getGameAmout()) + "元");
                } else {
                    tvSales1.setText(weekStart.getPublishCount() + "单");
                }
            } else {
                rlNb1.setVisibility(View.INVISIBLE);
            }
            if (weekStartList.size() >= 2) {
                rlNb2.setVisibility(View.VISIBLE);
                WeekStart weekStart = weekStartList.get(1);
                ImageLoadUtil.loadImageWithHolder(this, weekStart.getIco(), ivUserIcon2);
                tvAmount2.setText("奖" + PriceUtil.fenToYuanBoxed(weekStart.getAmount()) + "元");
                tvName2.setText(weekStart.getAlias());
                tvUserId2.setText("ID:" + weekStart.getUserId());
                if (rankType == 0) {
                    tvSales2.setText(weekStart.getDoTaskCount() + "单");
                } else if (rankType == 1) {
                    tvSales2.setText(PriceUtil.fenToYuanBoxed(weekStart.getTotalAmout()) + "元");
                } else if (rankType == 3) {
                    tvSales2.setText(PriceUtil.fenToYuanBoxed(weekStart.getGameAmout()) + "元");
                } else {
                    tvSales2.setText(weekStart.getPublishCount() + "单");
                }
            } else {
                rlNb2.setVisibility(View.INVISIBLE);
            }
            if (weekStartList.size() >= 3) {
                rlNb3.setVisibility(View.VISIBLE);
                WeekStart weekStart = weekStartList.get(2);
                ImageLoadUtil.loadImageWithHolder(this, weekStart.getIco(), ivUserIcon3);
                tvAmount3.setText("奖" + PriceUtil.fenToYuanBoxed(weekStart.getAmount()) + "元");
                tvName3.setText(weekStart.getAlias());
                tvUserId3.setText("ID:" + weekStart.getUserId());
                if (rankType == 0) {
                    tvSales3.setText(weekStart.getDoTaskCount() + "单");
                } else if (rankType == 1) {
                    tvSales3.setText(PriceUtil.fenToYuanBoxed(weekStart.getTotalAmout()) + "元");
                } else if (rankType == 3) {
                    tvSales3.setText(PriceUtil.fenToYuanBoxed(weekStart.getGameAmout()) + "元");
                } else {
                    tvSales3.setText(weekStart.getPublishCount() + "单");
                }
                // Passing rankType keeps the list rows on the same statistic as the podium.
                // subList is a view backed by weekStartList, not a copy. With exactly three
                // entries it is empty, and showEmptyRank below then replaces it.
                rankAdapter.setRankType(rankType);
                rankAdapter.setNewData(weekStartList.subList(3, weekStartList.size()));
            } else {
                rlNb3.setVisibility(View.INVISIBLE);
            }

        }
        // Runs after the fill block, so a null list and an empty list both hide the podium row.
        if (weekStartList == null || weekStartList.size() == 0) {
            llRankFirst.setVisibility(View.GONE);
        }
        // Three or fewer entries leave nothing for the list, so this runs even when the podium
        // above was filled.
        if (weekStartList == null || weekStartList.size() <= 3) {
            showEmptyRank();
        }
    }


    @NonNull
    @Override
    public WeekStartPresenter createPresenter() {
        return new WeekStartPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_week_start;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft.setImageResource(R.drawable.icon_back_white);
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        tvOrderTask.setSelected(true);
        initAdapter();
        switchRankType(1063);
        // The game selector is hidden when AppConstants.defaultType is 1, and shown for any other
        // value.
        tvTaskGame.setVisibility(AppConstants.defaultType == 1 ? View.GONE : View.VISIBLE);
        initBanner();
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("pageType", "63");
        getPresenter().loadMenus(stringMap);
    }

    /**
     * In each ranking case, the handler calls switchRankType and then updates rankType, marks only
     * the clicked selector as selected and sets the column header. ll_left closes the screen.
     * tv_rule_link opens CommonWebActivity with a web_intent_type extra.
     */
    @OnClick({R.id.ll_left, R.id.tv_order_task, R.id.tv_task_income, R.id.tv_task_release, R.id.tv_task_game, R.id.tv_rule_link})
    public void toClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_order_task:
                switchRankType(1063);
                rankType = 0;
                tvOrderTask.setSelected(true);
                tvTaskIncome.setSelected(false);
                tvTaskRelease.setSelected(false);
                tvTaskGame.setSelected(false);
                tvOrdersTitle.setText("接单数");
                break;
            case R.id.tv_task_income:
                switchRankType(1064);
                rankType = 1;
                tvOrderTask.setSelected(false);
                tvTaskIncome.setSelected(true);
                tvTaskRelease.setSelected(false);
                tvTaskGame.setSelected(false);
                tvOrdersTitle.setText("赚钱金额");
                break;
            case R.id.tv_task_release:
                switchRankType(1062);
                rankType = 2;
                tvOrderTask.setSelected(false);
                tvTaskIncome.setSelected(false);
                tvTaskRelease.setSelected(true);
                tvTaskGame.setSelected(false);
                tvOrdersTitle.setText("发布数");
                break;
            case R.id.tv_task_game:
                switchRankType(1065);
                rankType = 3;
                tvOrderTask.setSelected(false);
                tvTaskIncome.setSelected(false);
                tvTaskRelease.setSelected(false);
                tvTaskGame.setSelected(true);
                tvOrdersTitle.setText("赚钱金额");
                break;
            case R.id.tv_rule_link:
                Intent intent = new Intent(this, CommonWebActivity.class);
                intent.putExtra("web_intent_type", 500);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void displayWeekMenus(List<MenuInfo> menuInfos) {
        this.menuInfos  = menuInfos;
        if(banner != null) {
            if (menuInfos != null && menuInfos.size() > 0) {
                banner.setVisibility(View.VISIBLE);
                banner.update(menuInfos);
            }else{
                banner.setVisibility(View.GONE);
            }
        }

    }
}
