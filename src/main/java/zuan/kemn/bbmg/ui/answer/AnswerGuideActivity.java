/*
 * Shows the quiz instructions for either publishing or order-taking, turns the titles of the
 * documents to read into tappable links, and opens the quiz from its confirm button. On setup it
 * reads the isAcceptOrder flag, starts a background fetch of document URLs into urlMap, and builds
 * the instruction text. The link spans read urlMap only when tapped. Because the fetch is
 * asynchronous, urlMap stays null until the response arrives, and the links that need it do
 * nothing until then. The flag is passed on to AnswerActivity so the quiz matches the instructions
 * shown.
 */
package zuan.kemn.bbmg.ui.answer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import app.CommonWebActivity;
import app.MainApplication;
import app.R;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.util.AppUtils;

public class AnswerGuideActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_answer_des)
    TextView tv_answer_des;
    /**
     * Chooses between the order-taking text (true) and the publishing text (false); it is set once
     * from the intent and forwarded to AnswerActivity.
     */
    boolean acceptOrder = false;
    /**
     * Config values keyed n1 to n4, written on the main thread by the onNext of fetchGuideUrls;
     * null before that and after a failed fetch.
     */
    HashMap<String, String> urlMap;

    @Override
    public int getContentViewId() {
        return R.layout.activity_answer_guide;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivBack.setImageResource(R.mipmap.zkbk_back);
        tvTitle.setText("答题");
        acceptOrder = getIntent().getBooleanExtra("isAcceptOrder",false);
        // The fetch starts before the text is built, which works because the click handlers look
        // up urlMap when tapped, not when created.
        fetchGuideUrls();
        SpannableStringBuilder sp;
        if(!acceptOrder) {
            //发布订单答题
            sp = new SpannableStringBuilder("一、答题内容包含在《发布悬赏须知》、《新人必读-悬赏流程及说明》、《悬赏赏金标准》中，请认真阅读以上文档后开始答题；\n" +
                    " 二、答题选择题，所有选择题均为单选；\n" +
                    "三、所有答题全部通过后才算合格，不限答题次数；");
            //发布悬赏须知 9-17
            ForegroundColorSpan newTaskStandardSpan = new ForegroundColorSpan(MainApplication.getAppContext().getResources().getColor(R.color.orange_main));
            // Ranges are hard-coded character offsets. The prefix 一、答题内容包含在 is 9 characters, so 《
            // sits at index 9 and the eight-character 《发布悬赏须知》 ends before 17. Editing the
            // sentence shifts every following range.
            sp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Taps made before the URL fetch completes, or after it failed, are silently
                    // ignored.
                    if (urlMap == null) return;
                    Intent intent = new Intent(AnswerGuideActivity.this, CommonWebActivity.class);
                    // Key n4 backs this title; each link reads its own key (n3, n1 and n2 below).
                    intent.putExtra("web_intent_url", urlMap.get("n4"));
                    intent.putExtra("title", "发布悬赏须知");
                    AnswerGuideActivity.this.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ds.linkColor); //设置文字颜色
                    ds.setUnderlineText(false);//无下划线
                }
            }, 9, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //《新人必读-悬赏流程及说明》18-32
            ForegroundColorSpan guideRuleSpan = new ForegroundColorSpan(MainApplication.getAppContext().getResources().getColor(R.color.orange_main));
            // After the first title, 、 occupies index 17, so this title starts at 18 and its 14
            // characters end before 32.
            sp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (urlMap == null) return;
                    Intent intent = new Intent(AnswerGuideActivity.this, CommonWebActivity.class);
                    intent.putExtra("web_intent_url", urlMap.get("n3"));
                    intent.putExtra("title", "新人必读-悬赏流程及说明");
                    AnswerGuideActivity.this.startActivity(intent);
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ds.linkColor); //设置文字颜色
                    ds.setUnderlineText(false);//无下划线
                }
            }, 18, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //《悬赏赏金标准》33-41
            ForegroundColorSpan marketRuleSpan = new ForegroundColorSpan(MainApplication.getAppContext().getResources().getColor(R.color.orange_main));
            // Likewise 、 occupies 32, and this eight-character title spans 33 up to 41.
            sp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (urlMap==null)return;
                    Intent intent = new Intent(AnswerGuideActivity.this, CommonWebActivity.class);
                    intent.putExtra("web_intent_url",urlMap.get("n1"));
                    intent.putExtra("title","悬赏赏金标准");
                    AnswerGuideActivity.this.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ds.linkColor); //设置文字颜色
                    ds.setUnderlineText(false);//无下划线
                }
            }, 33, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans,
            // so no link would respond.
            tv_answer_des.setMovementMethod(LinkMovementMethod.getInstance());
            // This is the colour drawn behind a link while it is pressed.
            tv_answer_des.setHighlightColor(MainApplication.getAppContext().getResources().getColor(R.color.light_yellow));
            // The orange colour spans cover the same ranges as the clickable ones; the builder is
            // not edited after this, so the inclusive start flag has no effect here.
            sp.setSpan(newTaskStandardSpan,9,17,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(guideRuleSpan,18,32,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(marketRuleSpan,33,41,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }else {
            //接单答题
            sp = new SpannableStringBuilder("一、答题内容包含在《新人必读-做单流程及说明》、《接单规则》中，请认真阅读以上文档后开始答题；\n" +
                    " 二、答题选择题，所有选择题均为单选；\n" +
                    "三、所有答题全部通过后才算合格，不限答题次数；");
            //《新人必读-做单流程及说明》9-23
            ForegroundColorSpan guideRuleSpan = new ForegroundColorSpan(MainApplication.getAppContext().getResources().getColor(R.color.orange_main));
            // The prefix is still 9 characters, so the 14-character 《新人必读-做单流程及说明》 covers 9 up to
            // 23.
            sp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (urlMap == null) return;
                    Intent intent = new Intent(AnswerGuideActivity.this, CommonWebActivity.class);
                    intent.putExtra("web_intent_url", urlMap.get("n2"));
                    intent.putExtra("title", "新人必读-做单流程及说明");
                    AnswerGuideActivity.this.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ds.linkColor); //设置文字颜色
                    ds.setUnderlineText(false);//无下划线
                }
            }, 9, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //《接单规则》24-30
            ForegroundColorSpan marketRuleSpan = new ForegroundColorSpan(MainApplication.getAppContext().getResources().getColor(R.color.orange_main));
            // 、 sits at 23, which puts the six-character 《接单规则》 at 24 up to 30.
            sp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // This link does not read urlMap. It passes the type extra 508 instead of a
                    // URL, so it works before or without a successful fetch.
                    Intent intent = new Intent(AnswerGuideActivity.this, CommonWebActivity.class);
                    intent.putExtra("web_intent_type", 508);
                    AnswerGuideActivity.this.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ds.linkColor); //设置文字颜色
                    ds.setUnderlineText(false);//无下划线
                }
            }, 24, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_answer_des.setMovementMethod(LinkMovementMethod.getInstance());
            tv_answer_des.setHighlightColor(MainApplication.getAppContext().getResources().getColor(R.color.light_yellow));
            sp.setSpan(guideRuleSpan,9,23,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(marketRuleSpan,24,30,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // The text is set only after every span is attached, so the TextView gets the finished
        // text.
        tv_answer_des.setText(sp);
    }

    @OnClick({R.id.ll_back,R.id.btn_sure})
    public void onclick(View view){
        // btn_sure has no break, so execution continues into the ll_back case and finish() runs
        // for both buttons.
        switch (view.getId()){
            case R.id.btn_sure:
                Intent intent = new Intent(this,AnswerActivity.class);
                intent.putExtra("isAcceptOrder",acceptOrder);
                startActivity(intent);
                //进入答题后同样关闭本页
            case R.id.ll_back:
                finish();
                break;
        }
    }
    /**
     * 获取悬赏赏金标准 发布悬赏须知 新人必读 的链接地址
     */
    public void fetchGuideUrls(){
        // All four keys are requested in one batch call. The response map replaces urlMap whole,
        // so a key missing from it gives a null URL extra.
        String[] keys = {"n1","n2","n3","n4"};
        Map<String,Object> params = new HashMap<>();
        params.put("names",keys);
        // A fresh request id is made for each call; it is sent with the request and also signed
        // together with the params and the endpoint path.
        String tranToken = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.sysGetBatchConfigPath,tranToken);
        // The network call runs on the io scheduler and results come back on the main thread, so
        // the Toast and the urlMap write both happen on the UI thread.
        RetrofitClient.getService().getBatchConfig(sign,tranToken,params).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<HashMap<String, String>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // On failure urlMap keeps its value (null on first load), so the links that read
                // it stay inert.
                Toast.makeText(AnswerGuideActivity.this, "获取文档链接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(ResponseTemplate<HashMap<String, String>> mapResponseTemplate) {
                urlMap = mapResponseTemplate.getData();
            }

            @Override
            public void onNetWorkError() {
                // Only the base handling runs here; no toast is shown and urlMap is left
                // unchanged.
                super.onNetWorkError();
            }
        });
    }
}
