/*
 * Lets the user rate a submitted task with stars and one preset comment chosen from options
 * fetched over the network, then posts the rating. The screen reads the submission and task
 * details from its Intent, shows them, and decides whether editing is allowed. When an earlier
 * comment id is given, it loads that comment first and only then loads the options, so the options
 * can mark the saved choice as selected; otherwise it loads the options at once. The chosen code,
 * label and score are held in fields that the commit click turns into request parameters.
 */
package zuan.kemn.bbmg.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.task.TaskCommentInfo;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.widget.RatingBar;
import zuan.kemn.bbmg.widget.RecommendViewGroup;

public class EvaluateTaskActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_back)
    ImageView ivBack;

    @BindView(R.id.groupView)
    RecommendViewGroup recommendView;

    @BindView(R.id.ratingBar)
    RatingBar ratingBar;

    @BindView(R.id.tv_task_title)
    TextView tv_task_title;
    @BindView(R.id.tv_task_no)
    TextView tv_task_no;
    @BindView(R.id.tv_task_money)
    TextView tv_task_money;
    @BindView(R.id.img_user_header)
    ImageView img_user_header;
    @BindView(R.id.tv_star_count)
    TextView tv_star_count;
    @BindView(R.id.btn_commit)
    TextView btn_commit;

    @Override
    public int getContentViewId() {
       return R.layout.activity_ac_evaluate_task;
    }

    /**
     * These are filled once from the Intent in initAllMembersView. A commentId that is missing,
     * empty or "-1" means no comment exists yet.
     */
    String submitId, commentId, taskTitle, taskNo, userIcon;
    long money;
    /**
     * score starts at 5 and follows the rating bar. updateTimes defaults to 0 when the Intent
     * lacks it.
     */
    int score = 5, updateTimes;
    /**
     * selectedCode holds the chosen option's value as a string, and comment holds its label. Both
     * stay empty until an option is picked or a saved comment is loaded.
     */
    String selectedCode = "", comment = "";
    /**
     * Cleared when an existing comment may not be changed; option clicks then do nothing.
     */
    boolean editable = true;


    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        super.setmImmersionBar(1086);
        ivBack.setImageResource(R.mipmap.icon_task_create_back);
        tvTitle.setText("任务评价");
        Intent data = getIntent();
        submitId = data.getStringExtra(AppConstants.submitIdKey);
        commentId = data.getStringExtra("commentId");
        taskTitle = data.getStringExtra(AppConstants.taskNameKey);
        taskNo = data.getStringExtra(AppConstants.taskNoKey);
        userIcon = data.getStringExtra("userIco");
        money = data.getLongExtra("money", 0L);
        updateTimes = data.getIntExtra("updateTimes", 0);
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The float rating is truncated, so 3.5 stars would give a score of 3.
                score = (int) ratingCount;
            }
        });
        tv_task_title.setText(taskTitle);
        tv_task_no.setText("编号："+ taskNo);
        tv_task_money.setText("+"+PriceUtil.fenToYuanLong(money)+"元");
        AppUtils.loadImage(this, userIcon, img_user_header);

        // Editing stays on if there is no comment yet or updateTimes is nonzero. With commentId
        // "17" and updateTimes 0, the commit button is hidden, option clicks are ignored and the
        // rating bar stops taking clicks.
        if(TextUtils.isEmpty(commentId) || "-1".equals(commentId) || updateTimes != 0) {
            //未评论或修改过则可以二次修改
        }else{
            btn_commit.setVisibility(View.GONE);
            editable = false;
            ratingBar.setClickable(false);
        }

        // A saved comment must be loaded before the options, because addRecommendTags marks
        // whichever option matches selectedCode at the moment the options arrive. loadComment
        // calls loadTimeOptions itself on both success and error.
        if(TextUtils.isEmpty(commentId) || "-1".equals(commentId))
            loadTimeOptions();
        else
            loadComment();

    }

    @OnClick({R.id.ll_back, R.id.btn_commit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_commit:
                // Submitting needs a chosen option; a score alone is not enough, and the user is
                // shown a prompt instead.
                if(TextUtils.isEmpty(selectedCode)){
                    showMessage("选择评论语");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("code", selectedCode);
                params.put("comment", comment);
                // The id is added only for an existing comment, so a first rating carries no id.
                if(!TextUtils.isEmpty(commentId) && !"-1".equals(commentId))
                    params.put("id", commentId);
                params.put("score", score);
                params.put("submitId", submitId);
                submitComment(params);
                break;
        }
    }

    /**
     * 时间选项
     */
    public void loadTimeOptions() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", 42);
        // The params are signed together with the API path and a fresh request id, and both the
        // signature and the id are sent with the call.
        String request_id = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.sysSelectsPath, request_id);
        // Work runs on an io thread, and results come back on the main thread, where views may be
        // touched. Each subscription is added to disposables when that collection exists.
        RetrofitClient.getService().getSysSelects(sign, request_id, params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplateList<TaskTimeModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if(disposables!=null)
                    disposables.add(d);
            }

            // Failures here show no message and leave the option area empty.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onNext(ResponseTemplateList<TaskTimeModel> response) {
                addRecommendTags(response.getData());
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }
        });
    }

    public void loadComment(){
        Map<String, Object> params = new HashMap<>();
        params.put("id", commentId);
        String request_id = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskViewGetCommentPath, request_id);
        RetrofitClient.getService().getTaskComment(sign, request_id, params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<TaskCommentInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if(disposables!=null)
                    disposables.add(d);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // If the saved comment cannot be loaded, the options are still fetched, with
                // nothing preselected.
                showMessage(e.message);
                loadTimeOptions();
            }

            @Override
            public void onNext(ResponseTemplate<TaskCommentInfo> response) {
                showComment(response.getData());
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }
        });
    }

    /**
     * A null result skips the fields but still loads the options.
     */
    private void showComment(TaskCommentInfo info){
        if(info!=null){
            ratingBar.setStar(info.getScore());
            selectedCode = info.getCode();
            comment = info.getComment();
        }
        loadTimeOptions();
    }

    public void submitComment(Map<String, Object> params) {
        String request_id = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskViewAddCommentPath, request_id);
        RetrofitClient.getService().addTaskComment(sign, request_id, params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if(disposables!=null)
                    disposables.add(d);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                showMessage(e.message);
            }

            @Override
            public void onNext(ResponseTemplate response) {
                showMessage("评价成功");
                // RESULT_OK tells the calling screen the rating was saved. On error, the screen
                // stays open with the message so the user can try again.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }
        });
    }

    private void addRecommendTags(List<TaskTimeModel> datas) {
        // Nothing is added for a null or empty list, or when the container is not bound.
        if (datas == null || datas.size() == 0 || recommendView == null)
            return;
        for (TaskTimeModel data : datas) {
            View tagView = LayoutInflater.from(this).inflate(R.layout.item_time_selected, null);
            TextView textView = (TextView) tagView.findViewById(R.id.tv_name);
            textView.setText(data.getLabel());
            textView.setTag(data);
            // The preselection compares the option's value as a string, so a saved code "2"
            // matches an option whose value is 2.
            if(!TextUtils.isEmpty(selectedCode) && selectedCode.equals(String.valueOf(data.getValue()))){
                textView.setSelected(true);
                selectedView = textView;
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!editable)
                        return;
                    try {
                        TaskTimeModel data = (TaskTimeModel) v.getTag();
                        // Picking the already selected option again is ignored, so a choice can be
                        // changed but not cleared.
                        if(String.valueOf(data.getValue()).equals(selectedCode)) {
                            return;
                        }
                        selectedCode = String.valueOf(data.getValue());
                        // The option's label becomes the comment text sent on commit.
                        comment = data.getLabel();
                        // selectedView keeps only one option marked: the previous one is cleared
                        // before the new one is marked.
                        if (selectedView != null)
                            selectedView.setSelected(false);
                        v.setSelected(true);
                        selectedView = v;
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Only the inner TextView is added to the container, not the inflated row around it.
            recommendView.addView(textView);
        }
    }

    /**
     * The option view currently marked as selected, set by preselection or by a click; it stays
     * null until one is chosen.
     */
    private View selectedView;
}
