/*
 * Renders one page of the store-background preview: the store header with owner details and
 * counters, a non-scrolling task list, and the colours and image of one StoreBgBean. setData only
 * stores the background, store and tasks. initAllMembersView then reads them, building the task
 * list with StorePbBgAdapter, filling the header from the Store and finally applying the
 * background. setData therefore has to run before the view is initialised. A null store or
 * background leaves those parts as laid out.
 */
package zuan.kemn.bbmg.ui.me.store;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import app.R;
import zuan.kemn.bbmg.base.BaseFragment;
import zuan.kemn.bbmg.info.me.Store;
import zuan.kemn.bbmg.info.me.StoreBgBean;
import zuan.kemn.bbmg.info.me.UserScoreInfo;
import app.info.task.MyTask;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.widget.GradientView;

public class StoreBgPreFragment extends BaseFragment {
    @BindView(R.id.rcy_bg)
    RecyclerView rcyBg;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.tv_me_username)
    TextView tvMeUsername;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_pubTaskCount)
    TextView tvPubTaskCount;
    @BindView(R.id.tv_totalBill)
    TextView tvTotalBill;
    @BindView(R.id.tv_completeBill)
    TextView tvCompleteBill;
    @BindView(R.id.tv_apply_bill)
    TextView tvApplyBill;
    @BindView(R.id.tv_complainteds)
    TextView tvComplainteds;
    @BindView(R.id.tv_appeals)
    TextView tvAppeals;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bound_count)
    TextView tv_bound_count;
    @BindView(R.id.tv_follow_count)
    TextView tv_follow_count;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.task_rat_bar)
    RatingBar task_rat_bar;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_update)
    TextView tv_update;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.layout_info)
    LinearLayout layoutInfo;
    @BindView(R.id.gradient_1)
    GradientView gradient1;
    @BindView(R.id.gradient_2)
    GradientView gradient2;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.line_store)
    TextView lineStore;
    /**
     * Created in initAdapter; applyBackground also calls into it, which is why initAdapter runs
     * first.
     */
    private StorePbBgAdapter adapter;
    private Store store;
    private List<MyTask> taskItems;
    private StoreBgBean bg;
    @Override
    public int getContentViewId() {
        return R.layout.fragment_store_background_preview;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Order matters: applyBackground calls adapter.setBgBean, which needs the adapter created
        // here.
        initAdapter();
        showUserInfo();
        applyBackground(bg);
    }

    private void showUserInfo() {
        if (store != null) {
            String ico = "";
            // Name, title, ID, avatar and bond amount all come from the user detail; without it
            // they keep their layout text.
            if (store.getUserDetailVO() != null) {
                tvMeUsername.setText(store.getUserDetailVO().getAlias());
                tvTitle.setText(store.getUserDetailVO().getAlias() + "的店铺");
                tvUserId.setText("ID:" + store.getUserDetailVO().getUserId());
                ico = store.getUserDetailVO().getIco();
                // The bond amount is formatted by PriceUtil.fenToYuanLong before display.
                tv_bound_count.setText(PriceUtil.fenToYuanLong(store.getUserDetailVO().getBondAmout()));
            }
            UserScoreInfo userScoreInfo = store.getScoreInfo();
            if (userScoreInfo != null) {
                tv_integral.setText("信誉等级:" + userScoreInfo.getLevelName() + " · 信誉积分:" + userScoreInfo.getScore() + "分");
            }
            // Follower count and its label share one view on two lines.
            tv_follow_count.setText(store.getFriends() + "\n粉丝数");
            ImageLoadUtil.loadImageWithHolder(getActivity(), ico, ivUserIcon);
            tvPubTaskCount.setText(store.getTaskCount());
            tvTotalBill.setText(store.getTotalBill());
            tvCompleteBill.setText(store.getCompleteBill());
            tvApplyBill.setText(store.getAplyBill());
            tvComplainteds.setText(store.getComplainteds());
            tvAppeals.setText(store.getAppeals());
            // A score string that isn't a number is logged and skipped, leaving the rating bar and
            // score text unchanged; e.g. "4.5" sets 4.5 stars and shows "4.5分".
            try {
                float score = Float.parseFloat(store.getScore());
                task_rat_bar.setRating(score);
                tv_score.setText(store.getScore() + "分");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Only the first character of bname is shown in tv_update, e.g. "Gold" shows "G"; a
            // null or empty name leaves the view as laid out.
            String bname = store.getBname();
            if (!TextUtils.isEmpty(bname) && bname.length() > 0) {
                tv_update.setVisibility(View.VISIBLE);
                String substring = bname.substring(0, 1);
                tv_update.setText(substring);
            }
        }
    }

    private void initAdapter() {
        adapter = new StorePbBgAdapter();
        // Vertical scrolling is turned off so the list stays a static part of the preview page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        rcyBg.setLayoutManager(linearLayoutManager);
        rcyBg.setAdapter(adapter);
        // The rows get the same background config as the page; applyBackground passes it again
        // after the colours are set.
        adapter.setBgBean(bg);
        adapter.setNewData(taskItems);
    }
    /**
     * Only stores references; nothing is drawn until initAllMembersView runs, so a call after the
     * view is built has no visible effect.
     */
    public void setData(StoreBgBean bg,Store store,List<MyTask> items) {
        this.bg=bg;
        this.store=store;
        this.taskItems=items;
    }
    /**
     * A null config leaves every view as laid out. Colours go through Color.parseColor, which
     * throws IllegalArgumentException on a string it can't read.
     */
    private void applyBackground(StoreBgBean config) {
        if (config == null) {
            return;
        }

        // The background colour fills the root, the list and the info block; the two gradient
        // views then fade that same colour from alpha 0 to 0.8 and from 0.8 to 1.0, blending into
        // the solid colour.
        if (!TextUtils.isEmpty(config.getBgColor())) {
            gradient1.setVisibility(View.VISIBLE);
            gradient2.setVisibility(View.VISIBLE);
            rootLayout.setBackgroundColor(Color.parseColor(config.getBgColor()));
            rcyBg.setBackgroundColor(Color.parseColor(config.getBgColor()));
            layoutInfo.setBackgroundColor(Color.parseColor(config.getBgColor()));
            gradient1.setAlphaStart(0.0f);
            gradient1.setStart(Color.parseColor(config.getBgColor()));
            gradient1.setAlphaEnd(0.8f);
            gradient1.setEnd(Color.parseColor(config.getBgColor()));
            gradient2.setAlphaStart(0.8f);
            gradient2.setStart(Color.parseColor(config.getBgColor()));
            gradient2.setAlphaEnd(1.0f);
            gradient2.setEnd(Color.parseColor(config.getBgColor()));
            // The font colour is applied only inside the background-colour branch, so a config
            // with a font colour but no background colour changes no text.
            if (!TextUtils.isEmpty(config.getFontColor())) {
                tvStoreName.setTextColor(Color.parseColor(config.getFontColor()));
                tv_bound_count.setTextColor(Color.parseColor(config.getFontColor()));
                tvPubTaskCount.setTextColor(Color.parseColor(config.getFontColor()));
                tvTotalBill.setTextColor(Color.parseColor(config.getFontColor()));
                tvApplyBill.setTextColor(Color.parseColor(config.getFontColor()));
                tvComplainteds.setTextColor(Color.parseColor(config.getFontColor()));
                tvAppeals.setTextColor(Color.parseColor(config.getFontColor()));
                tvCompleteBill.setTextColor(Color.parseColor(config.getFontColor()));
            }
            // The divider gets a fixed ARGB grey with partial alpha whenever a background colour
            // is set.
            lineStore.setBackgroundColor(Color.parseColor("#47DBDBDB"));
        }
        // Without a URL the header image keeps what the layout shows; with one, zkbk_my_store_top
        // is the placeholder while loading.
        if (!TextUtils.isEmpty(config.getUrl())) {
            ImageLoadUtil.loadImageWithPlaceholder(getActivity(), config.getUrl(), imgBg, R.mipmap.zkbk_my_store_top);
        }
        adapter.setBgBean(config);
    }
}
