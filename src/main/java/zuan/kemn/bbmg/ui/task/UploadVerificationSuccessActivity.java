/*
 * Shows the result screen after an upload, which lists tasks and may offer a reward. It reads the
 * submitted amount from the launching intent. When that amount is positive, it fetches a submit
 * result that fills a highlighted message and a reward button. It always fetches a task list and
 * shows at most ten entries below. Both requests do their work on the io scheduler, call back on
 * the main thread and register their subscriptions in the inherited disposables collection.
 * rewardType links the two halves: showSubmitResult sets it from the server reply, and
 * openRewardActivity reads it when the button is tapped to choose the next screen.
 */
package zuan.kemn.bbmg.ui.task;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.MainApplication;
import app.R;
import zuan.kemn.bbmg.api.ApiRequests;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.change.MainActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.change.TaskAdapter;
import app.info.SubmitResultBean;
import app.info.task.RecordInfo;
import app.info.task.TaskItemInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.DeviceUtils;

public class UploadVerificationSuccessActivity extends BaseActivity {
    /**
     * Holds the "money" intent extra. getLongExtra yields -1 when the extra is absent, so only a
     * real positive amount leads to the submit-result request.
     */
    long submitMoney = 0;
    /**
     * Copied from the reply's rsType in showSubmitResult. While it is still 0, or holds any value
     * other than 1 to 3, the button opens nothing and only finishes this screen.
     */
    int rewardType = 0;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.recy_task)
    RecyclerView recyTask;

    /**
     * Created empty in initAdapter and filled only by showTasks, so list clicks cannot happen
     * before the task request returns.
     */
    TaskAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_upload_verification_success;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText("上传成功");
        // The adapter must exist before either request is sent, because both reply handlers write
        // into views and the adapter.
        submitMoney = getIntent().getLongExtra("money", -1);
        initAdapter();
        if(submitMoney > 0) {
            loadSubmitResult();
        }
        // The task list is requested whether or not a submit result is loaded.
        getTaskList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key leaves through exitToMain, so MainActivity can be opened first. The key
        // event is still passed on to the superclass afterwards.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            exitToMain();
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_right, R.id.iv_close, R.id.btn_next})
    public void toClick(View view) {
        // iv_right and iv_close share the plain exit path. Only btn_next depends on rewardType.
        switch (view.getId()) {
            case R.id.iv_right:
            case R.id.iv_close:
                exitToMain();
                break;
            case R.id.btn_next:
                openRewardActivity();
                break;
        }
    }

    /**
     * Requests the first page (AppConstants.pageStart) of up to 20 tasks in group "1". showTasks
     * later trims the result to ten.
     */
    private void getTaskList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", AppConstants.pageStart);
        map.put("pageSize",20);
        map.put("groupCode", "1");
        ApiRequests.quickSearch(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskItemInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The disposables collection comes from BaseActivity and is checked for
                        // null before the subscription is added.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    // Failures are ignored, so the task list simply stays empty.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }

                    @Override
                    public void onNext(ResponseTemplate<TaskItemInfo> responseTemplate) {
                        // A reply without data leaves the list untouched. getRecords may still be
                        // null, and showTasks handles that case.
                        if(adapter != null && responseTemplate.getData() != null) {
                            showTasks(responseTemplate.getData().getRecords());
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                });
    }

    /**
     * Opens MainActivity first only when hasOpenActivities finds MainApplication.activities null
     * or empty. In every case it then sets RESULT_OK and finishes.
     */
    private void exitToMain() {
        if(!hasOpenActivities()) {
            Intent intent = new Intent(UploadVerificationSuccessActivity.this, MainActivity.class);
            startActivity(intent);
        }
        setResult(RESULT_OK);
        finish();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyTask.setLayoutManager(layoutManager);
        // Starts with null data. Items arrive through setNewData in showTasks.
        adapter = new TaskAdapter(null);

        recyTask.setAdapter(adapter);

        // Opens the task detail for the tapped row's id and finishes this screen. Unlike the other
        // exits, it sets no result.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String taskId = UploadVerificationSuccessActivity.this.adapter.getItem(position).getId();
                Intent intent = new Intent(UploadVerificationSuccessActivity.this, NewTaskDetailActivity.class);
                intent.putExtra(AppConstants.taskIdKey, taskId);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Maps rewardType 1, 2 and 3 to NewPeopleTaskActivity, DailyTaskWelfareActivity and
     * LuckPanActivity. It then sets RESULT_OK and finishes, whichever type was chosen.
     */
    private void openRewardActivity() {
        if(rewardType == 1) {  // 新人福利
            Intent intent = new Intent(this, NewPeopleTaskActivity.class);
            startActivity(intent);
        } else if(rewardType == 2) { // 每日福利
            Intent intent = new Intent(this, DailyTaskWelfareActivity.class);
            startActivity(intent);
        } else if(rewardType == 3) { // 抽奖
            Intent intent = new Intent(this, LuckPanActivity.class);
            startActivity(intent);
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Fills the reward button and message from the server reply. Each {...} part of the message is
     * shown with its braces removed, drawn in coupon_color at 18dp and bold. For example, "Reward
     * {0.5} yuan" becomes "Reward 0.5 yuan" with indices 7 to 10 styled.
     */
    private void showSubmitResult(SubmitResultBean result) {
        if(result == null) return;
        String rewardStr = "";
        // rewardType is saved before any view work, so the button click later sees the same type
        // as the label shown.
        rewardType = result.getRsType();
        if(result.getRsType() == 1) {
            rewardStr = "新人福利";
        } else if(result.getRsType() == 2) {
            rewardStr = "每日福利";
        } else if(result.getRsType() == 3) {
            rewardStr = "每日抽奖";
        }
        // The button text and visibility are changed only for types 1 to 3. For any other type the
        // button keeps its layout state.
        if(!TextUtils.isEmpty(rewardStr)) {
            btnNext.setText(rewardStr);
            btnNext.setVisibility(View.VISIBLE);
        }
        String msg = result.getMsg();
        if(!TextUtils.isEmpty(msg)) {
            List<String> placeholders = extractPlaceholders(msg);
            // A message with no braces is not displayed at all. tvMsg is only made visible inside
            // the styling path.
            if(placeholders != null && placeholders.size() > 0) {
                // Every brace is removed, not only matched pairs, so placeholder text is searched
                // in the stripped string.
                String msgText = msg.replace("{", "").replace("}", "");
                SpannableString spannableString = new SpannableString(msgText);
                try {
                    for(int i = 0; i<placeholders.size(); i++) {
                        String str = placeholders.get(i);
                        // 设置字体颜色
                        int startIndex = msgText.indexOf(str);
                        int endIndex = startIndex + str.length();
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.coupon_color)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new AbsoluteSizeSpan(DeviceUtils.dpToPx(18.0F)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    tvMsg.setVisibility(View.VISIBLE);
                    tvMsg.setText(spannableString);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Collects the text inside each brace pair from left to right. The lazy group stops at the
     * first closing brace, so "x {a} y {b}" yields ["a", "b"]. It returns an empty list, never
     * null, when nothing matches.
     */
    public static List<String> extractPlaceholders(String input) {
        List<String> placeholders = new ArrayList<>();
        Pattern pattern = Pattern.compile("\\{(.*?)\\}");
        Matcher matcher = pattern.matcher(input);
        while (matcher.find()) {
            String placeholder = matcher.group(1);
            placeholders.add(placeholder);
        }
        return placeholders;
    }

    /**
     * Requests the reward info for the submitted amount. It repeats the positive-amount check so a
     * direct call with no amount sends nothing.
     */
    public void loadSubmitResult() {
        if(submitMoney <= 0) return;
        Map<String, Object> params = new HashMap<>();
        // The amount is sent as a string. The params, the "/task/apply/getSubmitResult" path and a
        // fresh nonce are signed together, and the sign and nonce are passed alongside the params.
        params.put("amount", submitMoney+"");
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params,"/task/apply/getSubmitResult",nonce);
        RetrofitClient.getService().getSubmitResult(sign, nonce, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<SubmitResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    // Errors are ignored, so the button and message keep their layout state and
                    // rewardType stays 0.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }

                    @Override
                    public void onNext(ResponseTemplate<SubmitResultBean> responseTemplate) {

                        // showSubmitResult returns early on null data, so an empty reply changes
                        // nothing.
                        showSubmitResult(responseTemplate.getData());
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                });
    }

    /**
     * Shows at most the first ten records. A reply of 20 shows indices 0 to 9, a reply of 7 shows
     * all seven, and null is passed through, which clears the list.
     */
    private void showTasks(List<RecordInfo> result) {
        if(result != null && result.size() > 10) {
            List<RecordInfo> tasks = new ArrayList<>();
            for(int i=0; i<10; i++) {
                tasks.add(result.get(i));
            }
            adapter.setNewData(tasks);
        } else {
            adapter.setNewData(result);
        }
    }

    /**
     * Reports whether MainApplication.activities holds at least one entry. Null counts as none.
     */
    private boolean hasOpenActivities() {
        if (MainApplication.activities != null && MainApplication.activities.size() > 0)
            return true;
        return false;
    }
}
