/*
 * Runs a quiz screen: it fetches a question set from the server and shows one question at a time,
 * with its options in a list. When the confirm button is pressed, it checks the chosen option ids
 * against the question's answer string. A right answer moves to the next index; a wrong one shows
 * the correct option letters and turns the button into a retry that clears the choice. Passing the
 * last index opens AnswerSuccessActivity and closes this one. The selection itself lives in
 * AnswerAdapter, and the button label holds the submit-or-retry state.
 */
package zuan.kemn.bbmg.ui.answer;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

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
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.info.answer.AnswerInfo;
import zuan.kemn.bbmg.info.answer.AnswerOptionInfo;
import zuan.kemn.bbmg.info.answer.AnswerQuestionEnsInfo;
import zuan.kemn.bbmg.util.AppUtils;
import app.widget.dialog.MessageDialog;

public class AnswerActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvAnswerTitle)
    TextView tvAnswerTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.tv_result_tip)
    TextView tv_result_tip;

    /**
     * Holds the current question's options and the selected option ids that the checks below read.
     */
    AnswerAdapter adapter;

    /**
     * Null until the first load succeeds, which the index checks in showQuestion allow for.
     */
    List<AnswerInfo> answerList;

    AnswerInfo currentAnswer;

    /**
     * Taken from the response's own getSzie value rather than from answerList, and used only for
     * the position title.
     */
    int totalCount;

    /**
     * Zero-based index of the shown question; a right answer advances it by one.
     */
    private int currentIndex;

    @Override
    public int getContentViewId() {
        return R.layout.activity_answer;
    }

    /**
     * Read from the launching intent, defaulting to false; when true the request carries qtype 2
     * and the flag is passed on to the success screen.
     */
    boolean isAcceptOrder;

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("答题");
        ivBack.setImageResource(R.mipmap.zkbk_back);
        isAcceptOrder = getIntent().getBooleanExtra("isAcceptOrder", false);

        // The adapter must exist before the response arrives, because onNext goes straight into
        // showQuestion, which fills the adapter.
        initAdapter();

        // A null map selects the plain question request; a map with qtype 2 selects the by-type
        // request.
        Map<String, String> map = null;
        if (isAcceptOrder) {
            map = new HashMap<>();
            map.put("qtype", "2");
        }
        loadQuestions(map);
    }

    private void loadQuestions(Map<String, String> map) {
        showLoading();
        // A fresh request id is generated for each load and signed together with the questions
        // path; both are sent with the request.
        String orderId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.sysTaskQuestionsPath, orderId);

        (map != null
                ? RetrofitClient.getService().getAnswerQuestionsByType(sign, orderId, map)
                : RetrofitClient.getService().getAnswerQuestions(sign, orderId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<AnswerQuestionEnsInfo>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        if (disposables != null) {
                            disposables.add(disposable);
                        }
                    }

                    // Delivered on the main thread because of observeOn, so it can update views
                    // directly; display always starts at question index 0.
                    @Override
                    public void onNext(ResponseTemplate<AnswerQuestionEnsInfo> info) {
                        dismiss();
                        answerList = info.getData().getQuestionEns();
                        totalCount = info.getData().getSzie();
                        showQuestion(0);
                    }

                    // On failure the loading indicator closes and a message is shown; no question
                    // is displayed and answerList keeps its previous value.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable error) {
                        dismiss();
                        showMessage("题目加载失败，请稍后重试");
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                });
    }

    /**
     * The click listener's first parameter is named adapter1, so adapter inside it refers to this
     * activity's field.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AnswerAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                if (adapter != null) {
                    AnswerOptionInfo info = adapter.getItem(position);
                    adapter.toggleSelection(info.getId());
                }
            }
        });
    }

    @OnClick({R.id.layout_left_title, R.id.btnSure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left_title:
                showExitDialog();
                break;
            case R.id.btnSure:
                // 提交答案或重新答题
                submitOrRetry();
                break;
        }
    }

    /**
     * 提交或重试时的处理
     */
    private void submitOrRetry() {
        // An empty selection stops here with a prompt, before either branch runs; this also
        // guarantees isAnswerCorrect has an element 0 to read in single mode.
        if (adapter.getSelectedIds() == null || adapter.getSelectedIds().size() == 0) {
            showMessage("请选择答案");
            return;
        }

        // The button label is the only record of state: the retry label means the last answer was
        // wrong and is being reset, and any other label means submit.
        String text = btnSure.getText().toString();
        if ("重新答题".equals(text)) {
            adapter.clearSelection();
            tv_result_tip.setText("");
            btnSure.setText("提交");
        } else {
            // 检查当前答案是否正确
            boolean correct = isAnswerCorrect();
            if (correct) {
                // 答对了，进入下一题
                showQuestion(currentIndex + 1);
            } else {
                // 答错了，显示正确答案
                if (currentAnswer == null) return;
                String correctAnswer = buildCorrectAnswer();
                tv_result_tip.setText("正确答案：" + correctAnswer);
                btnSure.setText("重新答题");
            }
        }
    }

    /**
     * Builds the correct answer as option letters. In single mode (getSingle 1) the answer string
     * is one id; otherwise it is split on commas and one letter is appended per id, with no
     * separator. For answers "3,7" and option ids 3, 5, 7, the result is "AC".
     */
    private String buildCorrectAnswer() {
        StringBuilder builder = new StringBuilder();
        if (currentAnswer == null) {
            return builder.toString();
        }
        int mode = currentAnswer.getSingle();
        String rightValue = currentAnswer.getAnswers();

        List<String> selectedValue = adapter.getSelectedIds();
        if (mode == 1) {
            builder.append(optionLetter(rightValue, currentAnswer.getItems()));
        } else {
            String[] coia = rightValue.split(",");
            for (int i = 0; i < coia.length; i++) {
                builder.append(optionLetter(coia[i], currentAnswer.getItems()));
            }
        }
        return builder.toString();
    }

    /**
     * In single mode the answer string must equal the first selected id. In multi mode the answer
     * is split on commas, the counts must match and each part must be among the selected ids, in
     * any order. With answers "3,7", the selection [7, 3] passes, [3] fails on count, and [3, 5]
     * fails when 7 is not found, which stops the loop.
     */
    private boolean isAnswerCorrect() {
        if (currentAnswer == null) return false;
        int mode = currentAnswer.getSingle();
        // 正确答案
        String rightValue = currentAnswer.getAnswers();

        List<String> selectedValue = adapter.getSelectedIds();
        if (mode == 1) { // 单选
            if (rightValue.equals(selectedValue.get(0))) {
                return true;
            }
        } else { // 多选
            // val符合答案的个数
            int val = 0;
            String[] numbers = rightValue.split(",");
            if (numbers.length != selectedValue.size()) return false;
            for (int i = 0; i < numbers.length; i++) {
                boolean contains = containsItem(selectedValue, numbers[i]);
                if (contains) {
                    val += 1;
                } else {
                    break;
                }
            }
            return val == numbers.length;
        }

        return false;
    }

    private boolean containsItem(List<String> selectedValue, String s) {
        for (int i = 0; i < selectedValue.size(); i++) {
            if (s.equals(selectedValue.get(i))) {
                return true;
            }
        }
        return false;
    }

    // 选项 id 对应的字母序号（A-E），找不到时为空
    private String optionLetter(String value, List<AnswerOptionInfo> ys) {
        String id_ = "";
        int val = -1;
        // The first option with a matching id wins, and its position, not the id, picks the
        // letter, matching the letters AnswerAdapter draws; positions past 4 also fall through the
        // switch to the empty string.
        for (int i = 0; i < ys.size(); i++) {
            if (value.equals(ys.get(i).getId())) {
                val = i;
                break;
            }
        }
        switch (val) {
            case 0:
                id_ = "A";
                break;
            case 1:
                id_ = "B";
                break;
            case 2:
                id_ = "C";
                break;
            case 3:
                id_ = "D";
                break;
            case 4:
                id_ = "E";
                break;
        }
        return id_;
    }

    /**
     * An index at or past the list end means every question was answered, so this opens the
     * success screen and returns before the title update.
     */
    private void showQuestion(int index) {
        if (answerList != null && index >= answerList.size()) {
            // 答题完了，跳转答题完成
            Intent intent = new Intent(this, AnswerSuccessActivity.class);
            intent.putExtra("isAcceptOrder", isAcceptOrder);
            startActivity(intent);
            finish();
            return;
        }
        if (answerList != null && answerList.size() > index) {
            currentAnswer = answerList.get(index);
            String title = currentAnswer.getTitle();
            int mode = currentAnswer.getSingle();

            tvAnswerTitle.setText(currentAnswer.getTitle());
            // Selection is cleared before the new options arrive so no tick from the previous
            // question carries over, and the mode is set before any click can toggle.
            adapter.clearSelection();
            adapter.setSelectMode(currentAnswer.getSingle());
            adapter.setNewData(currentAnswer.getItems());
        }
        currentIndex = index;
        // Shows the one-based position over totalCount, e.g. index 0 with totalCount 5 gives
        // "1/5"; this runs even when answerList is null.
        tvTitle.setText((currentIndex + 1) + "/" + totalCount);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is not passed to super.onKeyDown; it opens the same exit dialog as the
        // title bar's back area.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void showExitDialog() {
        // Only the confirm action is wired here, and it finishes the activity, dropping the quiz
        // in progress.
        new MessageDialog(AnswerActivity.this,
                new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        finish();
                    }
                })
                .setCancelTextRes(R.string.button_cancel)
                .setConfirmTextRes(R.string.button_confirm)
                .setTitleTextPlain("确定要退出本次考核？")
                .setDetailTextRes(R.string.dialog_title_tips)
                .show();
    }
}
