/*
 * Welfare reward screen. Setup installs the reward list and then, through TaskWelfarePresenter,
 * requests welfare detail, claims welfare and asks for up to 30 roll messages, using welfareType
 * as the type value in each request. The presenter answers through the WelfareView callbacks,
 * which fill the list, the total text and the message roll. The roll alternates two rows: one
 * fades and slides out while the other takes the next message and fades in. This repeats every
 * 3000 ms on a shared Handler, which onDestroy empties.
 */
package zuan.kemn.bbmg.ui.task;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import app.presenter2.TaskWelfarePresenter;
import app.view.WelfareView;

import app.R;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import app.info.MsgRollInfo;
import app.info.task.TaskWelfareInfo;
import app.model.IntHolder;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.IntentRouter;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TipUntil;
import app.widget.dialog.SimpleTaskDialog;

public class DailyTaskWelfareActivity extends BaseMVPActivity<WelfareView, TaskWelfarePresenter> implements WelfareView {


    @BindView(R.id.tv_title)
    TextView tvTitle;


    @BindView(R.id.iv_left)
    ImageView ivBack;
    @BindView(R.id.rcy_people)
    RecyclerView rcyPeople;
    @BindView(R.id.tv_reward_money)
    TextView tvRewardMoney;
    @BindView(R.id.ll_msg_roll)
    View llMsgRoll;
    @BindView(R.id.ll_msg_roll2)
    View llMsgRoll2;
    @BindView(R.id.img_user_header)
    ImageView imgUserHeader;
    @BindView(R.id.img_user_header2)
    ImageView imgUserHeader2;
    @BindView(R.id.tv_title_des)
    TextView tvTitleDes;
    @BindView(R.id.tv_title_des2)
    TextView tvTitleDes2;
    @BindView(R.id.tx_name)
    TextView tvUserName;
    @BindView(R.id.tx_name2)
    TextView tvUserName2;

    @BindView(R.id.ll_game)
    View ll_game;
    @BindView(R.id.tv_game_title)
    TextView tv_game_title;
    @BindView(R.id.tv_game_money)
    TextView tv_game_money;
    @BindView(R.id.tv_game_remark)
    TextView tv_game_remark;
    @BindView(R.id.tv_game_cmp)
    TextView tv_game_cmp;
    @BindView(R.id.tv_game_count)
    TextView tv_game_count;
    @BindView(R.id.tv_game_status)
    TextView tv_game_status;


    /**
     * Sent under the keys "type", "welType" and "typeId" depending on the request, so changing it
     * changes all three requests.
     */
    int welfareType = 2;

    DailyTaskWelfareAdapter welfareAdapter;

    List<MsgRollInfo> msgRolls;
    /**
     * Starts at -1 so that the first showNextMsgRoll lands on index 0.
     */
    int msgRollIndex = -1;
    /**
     * Holds the message last picked by showNextMsgRoll; delayed runnables read it when they run,
     * not when they are posted.
     */
    MsgRollInfo currentMsgRoll;
    Handler handler = new Handler();


    @Override
    public int getContentViewId() {
        return R.layout.activity_daily_task_welfare;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

        setmImmersionBar(1086);
        tvTitle.setText("每日福利");
        ivBack.setImageResource(R.drawable.ic_back_w);
        rcyPeople.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        welfareAdapter = new DailyTaskWelfareAdapter();
        rcyPeople.setAdapter(welfareAdapter);
        welfareAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem returns null for a position outside the data, and the check skips that case.
            TaskWelfareInfo welfareInfo = welfareAdapter.getItem(position);
            if (welfareInfo != null) {
                // A reward of -1 passes IntHolder(100) to EventBus.getDefault().post, then returns RESULT_OK and
                // closes. A reward of 0 claims by detail id. Any other value does nothing.
                int state = welfareInfo.getReward();
                switch (state) {
                    case -1:
                        EventBus.getDefault().post(new IntHolder(100));
                        setResult(Activity.RESULT_OK);
                        finish();
                        break;
                    case 0:
                        receiveReward(welfareInfo.getDetailId());
                        break;
                    default:
                        break;
                }
            }
        });
        loadData();

        Map maps = new HashMap<>();
        maps.put("welType", welfareType);
        getPresenter().claimWelfare(maps);


        loadMsgList();

    }

    private void loadData() {
        if (getPresenter() != null) {
            Map maps = new HashMap<>();
            maps.put("type", welfareType);
            getPresenter().loadWelfareDetail(maps);
        }

    }

    private void loadMsgList() {
        Map maps = new HashMap<>();
        maps.put("typeId", welfareType);
        maps.put("size", 30);
        if (getPresenter() != null) {
            getPresenter().loadWelfareList(maps);
        }
    }

    /**
     * Advances to the next message and binds it into the first row, wrapping past the end: with 3
     * messages the index runs 0, 1, 2, 0. The index still moves when the list is null or empty,
     * and the method then returns without binding anything.
     */
    private synchronized void showNextMsgRoll() {
        msgRollIndex++;
        if (msgRolls == null || msgRolls.size() == 0) {
            return;
        }
        if (msgRollIndex >= msgRolls.size()) {
            msgRollIndex = 0;
        }
        currentMsgRoll = msgRolls.get(msgRollIndex);
        bindMsgRoll(currentMsgRoll, imgUserHeader, tvTitleDes, tvUserName);
    }

    /**
     * A null message binds nothing. A NullPointerException raised during binding is swallowed, and
     * the row keeps what it showed before.
     */
    private void bindMsgRoll(MsgRollInfo msgRoll, ImageView imgUserHeader, TextView tvTitleDes, TextView tvUserName) {
        try {
            if (msgRoll != null) {
                AppUtils.loadImage(this, msgRoll.getIco(), imgUserHeader);
                tvUserName.setText(msgRoll.getAlias());
                tvTitleDes.setText("刚刚领取每日福利" + PriceUtil.fenToYuanLong(msgRoll.getAmout()) + "元");
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Runs one roll step. The second row shows the outgoing message and fades out while rising 60
     * px over 1 s. At 1 s it is rebound with currentMsgRoll, which by then already holds the
     * incoming message. Meanwhile the first row is hidden, given the next message, and after 500
     * ms shown and faded in. The step ends by scheduling the next step, so the loop runs until the
     * handler's callbacks are removed.
     */
    private void cycleMsgRoll() {
        llMsgRoll2.setVisibility(View.VISIBLE);

        ObjectAnimator animM2 = ObjectAnimator.ofFloat(llMsgRoll2, "alpha", 1f, 0f);    //前一个视图fade out的动画
        animM2.setDuration(1000);
        animM2.setInterpolator(new LinearInterpolator());
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(llMsgRoll2, "translationY", 0, -60f);
        animator3.setInterpolator(new LinearInterpolator());
        animator3.setDuration(1000);


        AnimatorSet bounceAnimSet3 = new AnimatorSet();
        bounceAnimSet3.setDuration(1000);
        bounceAnimSet3.setInterpolator(new LinearInterpolator());
        bounceAnimSet3.playTogether(animM2, animator3);
        bounceAnimSet3.start();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bindMsgRoll(currentMsgRoll, imgUserHeader2, tvTitleDes2, tvUserName2);
            }
        }, 1000);

        llMsgRoll.setVisibility(View.GONE);
        showNextMsgRoll();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llMsgRoll.setVisibility(View.VISIBLE);
                animateMsgRollIn();
            }
        }, 500);

        scheduleMsgRoll();

    }

    /**
     * 消息播放动画
     */
    private void animateMsgRollIn() {
        // The row moves from its rest position to 60 px up while fading from transparent to opaque
        // over 1 s.
        ObjectAnimator animator = ObjectAnimator.ofFloat(llMsgRoll, "translationY", 0, -60f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(llMsgRoll, "alpha", 0, 1f);

        AnimatorSet bounceAnimSet = new AnimatorSet();
        bounceAnimSet.setDuration(1000);
        bounceAnimSet.setInterpolator(new LinearInterpolator());
        bounceAnimSet.playTogether(animator, animator2);
        bounceAnimSet.start();
    }

    /**
     * Posts one cycleMsgRoll after 3000 ms; cycleMsgRoll calls this method again, which makes the
     * loop repeat.
     */
    private void scheduleMsgRoll() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cycleMsgRoll();
            }
        }, 3000);
    }


    @NonNull
    @Override
    public TaskWelfarePresenter createPresenter() {
        return new TaskWelfarePresenter(this);
    }


    @Override
    public void displayWelfareTasks(List<TaskWelfareInfo> welfareList) {
        if (welfareAdapter != null) {
            welfareAdapter.setNewData(welfareList);
        }
    }

    @Override
    public void onWelfareCountUpdated(int sumMoney) {

        // The "%1$s" token in the TipUntil text is filled by plain string replacement, not
        // String.format, and the result is rendered as HTML.
        String showMsg = TipUntil.Companion.getKeyString("daily_reward_tip");
        showMsg = showMsg.replace("%1$s", PriceUtil.fenToYuan(sumMoney));

        tvRewardMoney.setText(Html.fromHtml(showMsg));
    }

    @Override
    public void onWelfareEmpty() {
        // An empty welfare reply triggers a new detail request.
        loadData();
    }

    @Override
    public void displayMsgRolls(List<MsgRollInfo> msgRolls) {
        // Binds message 0 into the first row and copies the same message into the second row, so
        // the first cycle fades out a matching row. It then fades the first row in and starts the
        // 3000 ms loop.
        this.msgRolls = msgRolls;
        showNextMsgRoll();

        bindMsgRoll(currentMsgRoll, imgUserHeader2, tvTitleDes2, tvUserName2);
        animateMsgRollIn();
        scheduleMsgRoll();


    }

    /**
     * 领取奖励
     */
    private void receiveReward(String id) {
        // Sends the claim with the detail id under the key "id", and does nothing when there is no
        // presenter.
        if (getPresenter() != null) {
            Map maps = new HashMap<>();
            maps.put("id", id);
            getPresenter().receiveWelfare(maps);
        }
    }


    @OnClick({R.id.iv_back, R.id.tx_task, R.id.iv_draw, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tx_task:
                new SimpleTaskDialog(this, true).show();
                break;
            case R.id.iv_draw:
                startActivity(new Intent(this, LuckPanActivity.class));
                break;
            case R.id.iv_share:
                IntentRouter.openGmPage(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending callback stops the roll loop; otherwise the loop keeps
        // rescheduling itself and touches views after the activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
