/*
 * Shows the user's bid status for one competition type, loaded from the server, and opens the
 * bidding, record, rule, task-detail and task-change screens. `initAllMembersView` reads
 * `cmpeteType` from the intent, sets the title, fills the six countdown digit views and the list
 * adapter, then calls `loadCompeteDetail`. That method sends a signed request, and the response
 * goes to `bindDetail`. `bindDetail` stores `competeDetail` and `rule`, which `onClick` later
 * reads, and shows either the ended tips or the running controls with a countdown. Screens opened
 * for result with codes 1 or 100 trigger a reload when they return `RESULT_OK`.
 */
package zuan.kemn.bbmg.ui.task.bid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.R;
import app.R2;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import app.info.task.BidCurrentVoInfo;
import app.info.task.CompeteDetailInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.DigitCountDown;
import zuan.kemn.bbmg.util.PriceUtil;

public class HomeBidActivity extends BaseActivity {

    @BindView(R2.id.btn_bid)
    Button btn_bid;
    @BindView(R2.id.ll_task)
    View ll_task;
    @BindView(R2.id.img_type)
    ImageView img_type;
    @BindView(R2.id.tv_task_title)
    TextView tv_task_title;
    @BindView(R2.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R2.id.tv_price)
    TextView tv_price;
    @BindView(R2.id.tv_rank)
    TextView tv_rank;
    @BindView(R2.id.btn_add_price)
    TextView btn_add_price;
    @BindView(R2.id.btn_look_record)
    TextView btn_look_record;
    @BindView(R2.id.tv_bid_title)
    TextView tv_bid_title;
    @BindView(R2.id.recy_step)
    RecyclerView recy_step;
    @BindView(R2.id.btn_look_more)
    TextView btn_look_more;
    @BindView(R2.id.tv_tip)
    TextView tv_tip;
    @BindView(R2.id.ll_time)
    LinearLayout ll_time;
    @BindView(R2.id.tvTime1)
    TextView tvTime1;
    @BindView(R2.id.tvTime2)
    TextView tvTime2;
    @BindView(R2.id.tvTime3)
    TextView tvTime3;
    @BindView(R2.id.tvTime4)
    TextView tvTime4;
    @BindView(R2.id.tvTime5)
    TextView tvTime5;
    @BindView(R2.id.tvTime6)
    TextView tvTime6;
    @BindView(R2.id.tvRight)
    TextView tvRight;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;

    /**
     * Lists the response's current datas. A row click opens task detail, and a click on
     * `ll_task_item` opens the task change screen.
     */
    BidTaskAdapter taskAdapter;
    /**
     * Created and started only once, on the first response whose bid is still running with flag 1.
     * It is cancelled in `onDestroy`.
     */
    DigitCountDown countDownTimer;
    /**
     * Rule text from the last bound response, passed as the "rule" extra to the bidding and rule
     * screens. It is null until a non-null detail arrives.
     */
    String rule;
    /**
     * Last non-null detail, read by the add-price and look-more branches of `onClick`. Both
     * branches do nothing while it is still null.
     */
    CompeteDetailInfo competeDetail;
    private final int defaultType = 1;

    /**
     * Holds `tvTime1` to `tvTime6` in order and is handed to `DigitCountDown`.
     */
    TextView[] views = new TextView[6];
    /**
     * Competition type from the intent, defaulting to 1. Values 3 and 2 change the title, and any
     * other value keeps the layout's title. It is sent in every detail request and forwarded to
     * every screen opened here.
     */
    int cmpeteType = 1;

    @Override
    public int getContentViewId() {
        return R.layout.activity_home_bid;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        cmpeteType = getIntent().getIntExtra(AppConstants.intentCmpeteTypeKey, defaultType);
        if (cmpeteType == 3) {
            tvTitle.setText("推荐竞价");
        } else if (cmpeteType == 2) {
            tvTitle.setText("大厅竞价");
        }
        // The array must be filled before any response can reach `startCountDown`, so this runs
        // before `loadCompeteDetail`.
        views[0] = tvTime1;
        views[1] = tvTime2;
        views[2] = tvTime3;
        views[3] = tvTime4;
        views[4] = tvTime5;
        views[5] = tvTime6;
        initAdapter();
        loadCompeteDetail();
        tvRight.setText("竞价规则");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // `&&` binds tighter than `||`, so this reloads only on `RESULT_OK` from request 1
        // (bidding) or request 100 (task change). Cancelled returns change nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 || resultCode == Activity.RESULT_OK && requestCode == 100) {
            loadCompeteDetail();
        }
    }

    /**
     * A null detail leaves the screen as it was. If the expiry has passed, only `tv_tip` and
     * possibly the current entry are shown. Otherwise, flag 1 shows the current entry, the
     * add-price and record buttons, and the countdown, while any other flag shows the bid and
     * record buttons.
     */
    private void bindDetail(CompeteDetailInfo detailInfo) {
        if (detailInfo != null) {
            competeDetail = detailInfo;
            long endTime = detailInfo.getExpiredTime();
            long now = System.currentTimeMillis();

            tv_bid_title.setText(detailInfo.getLabel());
            int flag = detailInfo.getFlag();
            // Example: an expiry 1,000 ms before now takes the ended branch. An expiry equal to
            // now still counts as running.
            if (endTime < now) {
                // 结束时间小于当前时间为结束
                tv_tip.setVisibility(View.VISIBLE);
                if (flag == 1) {
                    bindCurrentVo(detailInfo.getCurrentVo());
                    if (detailInfo.getSuccess() == 1) {
                        tv_tip.setText("今日竞价结束，恭喜您竞价成功");
                    } else {
                        tv_tip.setText("今天竞价结束，稍有遗憾未上榜，明天继续");
                    }
                } else {
                    tv_tip.setText("今日竞价结束，您未参与，明日继续");
                }
            } else {
                if (flag == 1) {
                    btn_bid.setVisibility(View.GONE);
                    btn_look_record.setVisibility(View.VISIBLE);
                    btn_add_price.setVisibility(View.VISIBLE);
                    bindCurrentVo(detailInfo.getCurrentVo());
                    // Remaining milliseconds. Example: an expiry 90,000 ms after now gives a
                    // 90,000 ms countdown ticking every 1,000 ms.
                    long currentDuration = endTime - now;
                    startCountDown(currentDuration);
                } else {
                    btn_bid.setVisibility(View.VISIBLE);
                    btn_look_record.setVisibility(View.VISIBLE);
                }
            }

            // Any non-empty list reveals the look-more button. Nothing here hides it again on
            // later reloads.
            if (detailInfo.getCurrentDatas() != null && detailInfo.getCurrentDatas().size() >= 1) {
                btn_look_more.setVisibility(View.VISIBLE);
            }

            // Replaces the list with this response's datas on every bind, including reloads.
            taskAdapter.setNewData(detailInfo.getCurrentDatas());
            rule = detailInfo.getRule();
        }
    }

    /**
     * A null vo leaves the task card as it was. If the icon fails to load, `icon_default` is
     * shown, and `amout` goes through `PriceUtil` before the unit suffix is appended.
     */
    private void bindCurrentVo(BidCurrentVoInfo vo) {

        if (vo != null) {
            ((RequestBuilder) Glide.with(this).load(vo.getTypeIco()).error(R.mipmap.icon_default))
                    .into(img_type);
            ll_task.setVisibility(View.VISIBLE);
            tv_price.setText(PriceUtil.fenToYuanLong(vo.getAmout()) + "元");
            tv_project_name.setText(vo.getTagName());
            tv_rank.setText(vo.getIndexNo() + "");
            tv_task_title.setText(vo.getTitle());
        }
    }

    private void initAdapter() {
        recy_step.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        taskAdapter = new BidTaskAdapter();
        taskAdapter.setHighlightSelf(true);
        recy_step.setAdapter(taskAdapter);

        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows for which the adapter returns no item open nothing.
                BidCurrentVoInfo item = taskAdapter.getItem(position);
                if (item != null) {
                    Intent intent = new Intent(HomeBidActivity.this, NewTaskDetailActivity.class);
                    intent.putExtra(AppConstants.taskIdKey, item.getTaskId());
                    startActivity(intent);
                }
            }
        });

        taskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only ll_task_item reacts. It opens task selection in change mode for this bid, and
                // the result returns with request code 100.
                if (view.getId() == R.id.ll_task_item) {
                    BidCurrentVoInfo item = taskAdapter.getItem(position);
                    Intent intent = new Intent(HomeBidActivity.this, BidSelTaskActivity.class);
                    intent.putExtra("isChangeTask", true);
                    intent.putExtra("bidId", item.getId());
                    intent.putExtra(AppConstants.intentCmpeteTypeKey, cmpeteType);
                    startActivityForResult(intent, 100);
                }
            }
        });
    }

    /**
     * Only the first call creates and starts the timer. Later calls, such as after a reload, only
     * show `ll_time` and ignore the new duration.
     */
    private void startCountDown(long currentDuration) {
        ll_time.setVisibility(View.VISIBLE);
        if (countDownTimer == null) {
            countDownTimer = new DigitCountDown(this, views, currentDuration,
                    1000L);
            countDownTimer.start();
        }
    }

    /**
     * Also called from `onActivityResult`. A loading indicator is shown here, and each result
     * callback (`onNext`, `onError`, `onNetWorkError`) dismisses it.
     */
    public void loadCompeteDetail() {

        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AppUtils.getUserId());
        params.put("cmpeteType", cmpeteType);

        // The signature covers the params map, the detail path and this nonce. Any parameter added
        // after signing would not be covered by `sign`.
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskCompeteDetailPath,
                nonce);

        // `subscribeOn(io)` keeps the request off the main thread, and `observeOn(main)` lets the
        // callbacks update views.
        RetrofitClient.getService().getCompeteDetail(sign,
                nonce, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<CompeteDetailInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Adds the subscription to the activity's `disposables` when that set
                        // exists, so it can be disposed with the activity.
                        CompositeDisposable disposables = HomeBidActivity.this.disposables;
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable t) {
                        HomeBidActivity.this.dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<CompeteDetailInfo> stringResponseTemplate) {
                        HomeBidActivity.this.dismiss();
                        // `getData` may be null, and `bindDetail` ignores null.
                        CompeteDetailInfo detailInfo = stringResponseTemplate.getData();
                        bindDetail(detailInfo);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        HomeBidActivity.this.dismiss();
                    }
                });
    }

    /**
     * Branches that only view something fill `intent`, which is started once at the end. The two
     * bid branches start their own intent for result code 1, leaving `intent` null so the final
     * block skips them.
     */
    @OnClick({R2.id.tvLeft, R2.id.btn_bid, R2.id.btn_look_record, R2.id.btn_add_price, R2.id.btn_look_more, R2.id
            .tvRight})
    public void onClick(View view) {
        int id = view.getId();
        Intent intent = null;
        if (id == R.id.tvLeft) {
            finish();
        } else if (id == R.id.btn_bid) {
            Intent intent1 = new Intent(this, BiddingActivity.class);
            intent1.putExtra("rule", rule);
            intent1.putExtra(AppConstants.intentCmpeteTypeKey, cmpeteType);
            startActivityForResult(intent1, 1);
        } else if (id == R.id.btn_look_record) {
            intent = new Intent(this, BidTaskActivity.class);
            // Type 0 with the today title shows today's bid records.
            intent.putExtra(AppConstants.intentTypeKey, 0);
            intent.putExtra(AppConstants.intentCmpeteTypeKey, cmpeteType);
            intent.putExtra("title", "今日竞价");
        } else if (id == R.id.btn_add_price) {
            // Needs both a detail and its current entry, or nothing opens. The entry's amount goes
            // as "price" and the detail's minimum amount as "money".
            if (competeDetail != null) {
                if (competeDetail.getCurrentVo() != null) {
                    BidCurrentVoInfo currentVo = competeDetail.getCurrentVo();
                    Intent intent1 = new Intent(this, BiddingActivity.class);
                    intent1.putExtra("price", currentVo.getAmout());
                    intent1.putExtra("money", competeDetail.getMinAmout());
                    intent1.putExtra(AppConstants.taskIdKey, currentVo.getTaskId());
                    intent1.putExtra(AppConstants.taskNameKey, currentVo.getTitle());
                    intent1.putExtra("rule", rule);
                    intent1.putExtra(AppConstants.intentCmpeteTypeKey, cmpeteType);
                    startActivityForResult(intent1, 1);
                }
            }
        } else if (id == R.id.btn_look_more) {
            if (competeDetail != null) {
                int type = 0;
                String title = "今日竞价";
                // 竞价尚未结束时查看昨日竞价
                if (competeDetail.getExpiredTime() >= System.currentTimeMillis()) {
                    type = -1;
                    title = "昨日竞价";
                }
                intent = new Intent(this, BidTaskActivity.class);
                intent.putExtra(AppConstants.intentTypeKey, type);
                intent.putExtra("title", title);
                intent.putExtra(AppConstants.intentCmpeteTypeKey, cmpeteType);
            }
        } else if (id == R.id.tvRight) {
            intent = new Intent(this, BidRuleActivity.class);
            intent.putExtra("rule", rule);
            intent.putExtra(AppConstants.intentCmpeteTypeKey, cmpeteType);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown from ticking into views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
