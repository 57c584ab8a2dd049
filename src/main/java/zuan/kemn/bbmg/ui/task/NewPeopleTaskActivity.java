/*
 * Shows the new-user welfare screen: a task list whose header holds a rolling notice of recent
 * claims, user info and a banner, plus an optional footer of menus. initAllMembersView builds the
 * adapter and header, then asks the presenter for the task list, welfare data, page data and roll
 * messages. Results come back through the WelfareDataView callbacks, which fill the list, header
 * and footer. The rolling notice runs on the shared handler as a 3-second loop of fade animations
 * over two stacked layers that share rollIndex and currentRoll, and onDestroy clears the handler
 * to stop it. Tapping a task either claims its reward through the presenter or opens the screen
 * its reward type selects.
 */
package zuan.kemn.bbmg.ui.task;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.view.WelfareDataView;
import app.presenter2.TaskHomePresenter;
import app.R;
import app.model.IntHolder;
import app.CommonWebActivity;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import zuan.kemn.bbmg.change.MainActivity;
import app.info.MenuInfo;
import app.info.MsgRollInfo;
import app.info.task.TaskWelfareDataInfo;
import app.info.task.TaskWelfareInfo;
import zuan.kemn.bbmg.ui.PlayVideoWbActivity;
import zuan.kemn.bbmg.util.TipUntil;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;
import zuan.kemn.bbmg.util.IntentRouter;
import org.greenrobot.eventbus.EventBus;

/**
 * 新人福利
 */
public class NewPeopleTaskActivity extends BaseMVPActivity<WelfareDataView, TaskHomePresenter> implements WelfareDataView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_task)
    RecyclerView rcy_task;
    @BindView(R.id.tv_contact_text)
    TextView tv_contact_text;
    @BindView(R.id.rl_common_top)
    View rl_common_top;

    NewPeopleTaskAdapter taskAdapter;
    /**
     * Roll messages shared by the notice loop; rollIndex starts at -1 so the first showNextRoll
     * lands on item 0, and currentRoll is the item last chosen.
     */
    List<MsgRollInfo> rollList;
    MsgRollInfo currentRoll;
    int rollIndex = -1;
    /**
     * Created with the activity on the main thread, so every posted roll step runs on the UI
     * thread; onDestroy sets it to null after removing its callbacks.
     */
    Handler handler = new Handler();
    /**
     * Two stacked notice layers: noticeFadeIn shows currentRoll through the roll views, while
     * noticeFadeOut shows the previous item through the next views as it fades away.
     */
    View noticeFadeIn, noticeFadeOut;
    ImageView rollIcon, nextRollIcon, bannerImage;
    TextView rollAmount, nextRollAmount;
    TextView rollAlias, nextRollAlias;
    TextView newDoneStatusText;
    TextView newDoneTimeText;
    View newDoneLayout;
    TextView myIdText;
    TextView masterIdText;
    TextView regTimeText;
    TextView rewardTip;

    /**
     * Filled by displayWelfareData and read by jumpByRewardType for reward types 4 and 3; they
     * stay null until that data arrives.
     */
    String videoUrl;
    String newPeopleUrl;

    /**
     * False until the first onResume, so the task list already requested in initAllMembersView is
     * not requested twice on start.
     */
    boolean resumed = false;

    private final int welfareType = 1;

    @Override
    public int getContentViewId() {
        return R.layout.activity_new_people_task;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        tvTitle.setText("新人福利");
        ivLeft.setImageResource(R.mipmap.icon_white_back);
        rl_common_top.setBackgroundColor(getResources().getColor(R.color.colorStatusRed));
        // initAdapter must run before any request, since the callbacks write into the header views
        // it looks up.
        initAdapter();
        loadData();
        loadRollList();
        // Each request gets its own parameter map: welType 1 for the welfare data, pageType 13 for
        // the page request.
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("welType", welfareType);
        getPresenter().loadTaskWelfareData(requestParams);

        HashMap<String, Object> reqParams1 = new HashMap<>();
        reqParams1.put("pageType", 13);
        getPresenter().loadTaskHome(reqParams1);


        //--------------------------------友盟数据统计开始---------------------------------
        MobclickAgent.onEvent(this, "new_people");
        //--------------------------------友盟数据统计结束---------------------------------
    }

    private void initAdapter() {
        rcy_task.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        taskAdapter = new NewPeopleTaskAdapter();
        rcy_task.setAdapter(taskAdapter);
        // The header is inflated without a parent and its views are cached in fields, because the
        // display callbacks and the notice loop update them later without looking them up again.
        View header = LayoutInflater.from(this).inflate(R.layout.layout_new_people_header, null);
        noticeFadeIn = header.findViewById(R.id.layNoticeIn);
        noticeFadeOut = header.findViewById(R.id.layNoticeOut);
        rollIcon = header.findViewById(R.id.iv_icon);
        nextRollIcon = header.findViewById(R.id.nextIcon);
        rollAmount = header.findViewById(R.id.amount_tv);
        nextRollAmount = header.findViewById(R.id.nextAmountTv);
        rollAlias = header.findViewById(R.id.alias_tv);
        nextRollAlias = header.findViewById(R.id.nextAliasTv);
        rewardTip = header.findViewById(R.id.reward_tip);

        newDoneLayout = header.findViewById(R.id.layNewDone);
        myIdText = header.findViewById(R.id.userCodeText);
        masterIdText = header.findViewById(R.id.masterCodeText);
        regTimeText = header.findViewById(R.id.regTimeText);
        newDoneTimeText = header.findViewById(R.id.newDoneTime);
        newDoneStatusText = header.findViewById(R.id.newDoneStatus);
        bannerImage = header.findViewById(R.id.bannerImage);
        taskAdapter.addHeaderView(header);

        taskAdapter.setOnItemClickListener((adapter, view, position) -> onTaskItemClick(adapter, view, position));
    }

    /**
     * Fills the header's user block; the completion time is only shown when cmpNew is 1, and the
     * master ID line keeps its layout text when pno is empty.
     */
    private void bindUserInfo(TaskWelfareDataInfo info) {
        myIdText.setText("我的ID：" + AppUtils.getUserNo());
        regTimeText.setText("注册时间：" + TimeUtils.formatTimestamp(info.getRegTime(), TimeUtils.dotDateTimePattern));
        if (info.getCmpNew() == 1) {
            newDoneStatusText.setText("是否完成新人福利：已完成");
            newDoneTimeText.setVisibility(View.VISIBLE);
            newDoneTimeText.setText("完成新人福利时间：" + TimeUtils.formatTimestamp(info.getCmpNewTime(), TimeUtils.dotDateTimePattern));
        } else {
            newDoneStatusText.setText("是否完成新人福利：未完成");
        }
        if (!TextUtils.isEmpty(info.getPno())) {
            masterIdText.setText("师傅ID：" + info.getPno());
        }
    }

    /**
     * Requests the task list, skipped when there is no presenter; called at start, after a
     * successful claim and on every later resume.
     */
    private void loadData() {
        if (getPresenter() != null) {
            getPresenter().loadTaskWelfare();
        }
    }

    /**
     * Back closes the screen; the list link opens DailyTaskWelfareActivity with request code 120,
     * which onActivityResult checks.
     */
    @OnClick({R.id.layBack, R.id.tv_in_list})
    public void onclick(View view) {
        int id = view.getId();
        if (id == R.id.layBack) {
            finish();
        }else if (id == R.id.tv_in_list) {
            Intent intent = new Intent(this, DailyTaskWelfareActivity.class);
            startActivityForResult(intent, 120);
        }
    }

    @Override
    public void onWelfareLoadDone() {
        showMessage("领取成功");
        loadData();
    }

    @Override
    public void onWelfareItemUpdated(int unit) {
        String tip = TipUntil.Companion.getKeyString("new_people_reward_tip");
        tip = tip.replace("%1$s", PriceUtil.fenToYuan(unit));
        rewardTip.setText(Html.fromHtml(tip));
    }

    @Override
    public void displayWelfareData(TaskWelfareDataInfo welfareDataInfo) {
        if(welfareDataInfo != null){
            taskAdapter.setRewardInfo(welfareDataInfo.getUserNewreward());
            taskAdapter.setNewData(welfareDataInfo.getUserDetails());
            if(!TextUtils.isEmpty(welfareDataInfo.getQq())){
                tv_contact_text.setText("有任何疑问请添加官方QQ群找管理员咨询："+ welfareDataInfo.getQq());
            }
            videoUrl = welfareDataInfo.getVideoUrl();
            newPeopleUrl = welfareDataInfo.getNpUrl();
            Glide.with(this)
                    .load(welfareDataInfo.getBannerUr())
                    .into(bannerImage);
            bindUserInfo(welfareDataInfo);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void displayWelfareMenus(List<MenuInfo> menuInfoList) {
        if (menuInfoList != null && menuInfoList.size() > 0) {
            View footer = LayoutInflater.from(this).inflate(R.layout.layout_new_people_footer, null);
            RecyclerView menuList = footer.findViewById(R.id.rcvMenus);
            menuList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            NewPeopleMenuAdapter menuAdapter = new NewPeopleMenuAdapter();
            menuList.setAdapter(menuAdapter);
            menuAdapter.setOnItemClickListener((adapter, view, position) -> onMenuItemClick(menuAdapter,adapter, view, position));
            menuAdapter.setNewData(menuInfoList);
            taskAdapter.addFooterView(footer);
        }
    }

    @Override
    public void displayRollMessages(List<MsgRollInfo> rollMessages) {
        this.rollList = rollMessages;
        showNextRoll();
        showRollInfo(currentRoll, nextRollIcon, nextRollAmount, nextRollAlias);
        playFadeInAnimation();
        scheduleRollCycle();
    }

    @Override
    @NonNull
    public TaskHomePresenter createPresenter() {
        return new TaskHomePresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 120) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumed) {
            loadData();
        }
        resumed = true;
    }

    /**
     * Writes one roll item into the given icon and text views. A null item leaves the views as
     * they are, and a NullPointerException raised while binding is swallowed so the loop keeps
     * running.
     */
    private void showRollInfo(MsgRollInfo rollInfo, ImageView icon, TextView amount, TextView alias) {
        if (rollInfo != null) {
            try {
                AppUtils.loadImage(this, rollInfo.getIco(), icon);
                alias.setText(rollInfo.getAlias());
                amount.setText("刚刚领取新人福利" + PriceUtil.fenToYuanLong(rollInfo.getAmout()) + "元");
            } catch (NullPointerException e) {
                //ignore
            }

        }
    }

    /**
     * Slides the visible layer up 60 px while fading it in over one second.
     */
    private void playFadeInAnimation() {
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(noticeFadeIn, "translationY", 0, -60);
        ObjectAnimator fadeInAlpha = ObjectAnimator.ofFloat(noticeFadeIn, "alpha", 0, 1);
        AnimatorSet animator = new AnimatorSet();
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.playTogether(fadeIn, fadeInAlpha);
        animator.start();
    }

    /**
     * One notice step, run about every 3 s. The fade-out layer, still holding the old item, fades
     * and slides away over 1 s. Meanwhile the visible layer is hidden, showNextRoll loads the next
     * item into it, and it fades back in after 500 ms. After 1000 ms the new item is copied into
     * the fade-out layer, so the next step fades out what is then on screen. The step ends by
     * scheduling the next one.
     */
    private void playCycleAnimation() {
        noticeFadeOut.setVisibility(View.VISIBLE);
        ObjectAnimator ani = ObjectAnimator.ofFloat(noticeFadeOut, "alpha", 1, 0);
        ani.setDuration(1000);
        ani.setInterpolator(new LinearInterpolator());

        ObjectAnimator hide = ObjectAnimator.ofFloat(noticeFadeOut, "translationY", 0, -60);
        hide.setInterpolator(new LinearInterpolator());
        hide.setDuration(1000);

        AnimatorSet animator = new AnimatorSet();
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.playTogether(ani, hide);
        animator.start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showRollInfo(currentRoll, nextRollIcon, nextRollAmount, nextRollAlias);
            }
        }, 1000);
        noticeFadeIn.setVisibility(View.GONE);
        showNextRoll();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                noticeFadeIn.setVisibility(View.VISIBLE);
                playFadeInAnimation();
            }
        }, 500);
        scheduleRollCycle();
    }

    private void scheduleRollCycle() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                playCycleAnimation();
            }
        }, 3000);
    }

    /**
     * Advances rollIndex before checking the list, wrapping to 0 past the end: with 3 items the
     * index goes 0, 1, 2, 0. A null or empty list leaves currentRoll unchanged.
     */
    private synchronized void showNextRoll() {
        rollIndex++;
        if (rollList == null || rollList.size() == 0) {
            return;
        }
        if (rollIndex >= rollList.size()) {
            rollIndex = 0;
        }
        currentRoll = rollList.get(rollIndex);
        showRollInfo(currentRoll, rollIcon, rollAmount, rollAlias);
    }

    /**
     * Reward 0 marks a claimable task, so the tap claims it; any other state (-1 unfinished, 1
     * claimed) opens the place its rtype points to.
     */
    private void onTaskItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskWelfareInfo task = taskAdapter.getItem(position);
        if (task.getReward() == 0) {
            claimTask(task.getDetailId());
        } else {
            jumpByRewardType(task.getRtype());
        }
    }

    /**
     * rtype 0 posts IntHolder(4) on EventBus and closes this screen, 3 opens the guide page at
     * newPeopleUrl, and 4 plays the video at videoUrl. Any other value opens MainActivity with
     * isChangeHall.
     */
    private void jumpByRewardType(int rewardType) {
        if (rewardType == 0) {
            EventBus.getDefault().post(new IntHolder(4));
            finish();
        } else if (rewardType == 3) {
            Intent intent = new Intent(this, CommonWebActivity.class);
            intent.putExtra("newGuide", true);
            intent.putExtra("web_intent_url", newPeopleUrl);
            startActivity(intent);
        } else if (rewardType == 4) {
            Intent intent = new Intent(this, PlayVideoWbActivity.class);
            intent.putExtra("isCmpVideo", true);
            intent.putExtra(AppConstants.videoUrlKey, videoUrl);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("isChangeHall", true);
            startActivity(intent);
        }
    }

    private void onMenuItemClick(NewPeopleMenuAdapter menuAdapter, BaseQuickAdapter adapter, View view, int position) {
        MenuInfo menuInfo = menuAdapter.getItem(position);
        IntentRouter.routeMenu(this, menuInfo);
    }

    /**
     * Sends the task's detail ID as id with the presenter's claim request; nothing happens without
     * a presenter.
     */
    private void claimTask(String taskId) {
        if (getPresenter() != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", taskId);
            getPresenter().loadTaskNotice(params);
        }
    }

    /**
     * Asks loadTaskMenus for up to 30 items of typeId 1.
     */
    private void loadRollList() {
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", 1);
        params.put("size", 30);
        if (getPresenter() != null) {
            getPresenter().loadTaskMenus(params);
        }
    }

}
