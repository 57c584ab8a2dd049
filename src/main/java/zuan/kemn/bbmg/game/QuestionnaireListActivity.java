/*
 * Screen that lists survey questionnaires and opens each one as a web page. initAllMembersView
 * styles the title bar, builds the list adapter, shows the HTML tip, and opens the rules dialog on
 * the first visit only. onResume then calls loadData, which builds a Retrofit client, fetches the
 * list, and hands it to the shared adapter field. Tapping a row sends its title and link to
 * QuestionWebActivity, and the back and rule buttons both go through onclick.
 */
package zuan.kemn.bbmg.game;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import app.R;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.HostManager;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.TaskApi;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.QuestionInfo;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TipUntil;
import app.widget.dialog.QuestionContentDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class QuestionnaireListActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.recyView)
    RecyclerView recyView;

    /**
     * Created in initAdapter and filled by loadData; loadData dereferences it, so initAdapter must
     * run before any load.
     */
    QuestionAdapter adapter;

    /**
     * Builds a fresh dialog on each call; it is used by the first-visit check and by the rule
     * button.
     */
    private void showRuleDialog() {
        QuestionContentDialog qDialog = new QuestionContentDialog(this);
        qDialog.show();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyView.setLayoutManager(linearLayoutManager);

        adapter = new QuestionAdapter();
        recyView.setAdapter(adapter);
        // A row tap takes the clicked QuestionInfo from the adapter's data by position and starts
        // the web screen with it.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The parameter shadows the field and has the raw BaseQuickAdapter type, so the
                // item must be cast back to QuestionInfo.
                QuestionInfo questionInfo = (QuestionInfo) adapter.getItem(position);
                Intent intent = new Intent(QuestionnaireListActivity.this, QuestionWebActivity.class);
                // The extra keys are plain strings; renaming them here breaks any reader that
                // expects these names.
                intent.putExtra("title", questionInfo.getTitle());
                intent.putExtra("web_intent_url", questionInfo.getLink());
                startActivity(intent);
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_questionnaire;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1090);

        ivLeft.setImageResource(R.mipmap.left_black_back);
        tvTitle.setText("调查问卷");

        initAdapter();

        // The tip is looked up by key and rendered as HTML, so any markup in it is interpreted
        // rather than shown literally.
        String tipStr = TipUntil.Companion.getKeyString("question_tip");
        tvTip.setText(Html.fromHtml(tipStr));

        // The pref defaults to 0 and is set to 1 before the dialog opens, so the dialog shows
        // automatically only while the stored value is still 0; after that it opens only from the
        // rule button.
        int readRule = AppUtils.getIntPref("isReadRule", 0);
        if (readRule == 0) {
            AppUtils.putIntPref("isReadRule", 1);
            showRuleDialog();
        }
    }

    /**
     * Builds a new OkHttp client and Retrofit instance on every call, fetches the questionnaire
     * list, and on success replaces the adapter's data. onResume calls it, so the list reloads
     * each time the screen comes back to the foreground.
     */
    public void loadData() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();//原生okhttp接口 可进行各种定制
        httpClient.readTimeout(25, TimeUnit.SECONDS);
        httpClient.connectTimeout(25, TimeUnit.SECONDS);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();//okhttp日志拦截器,可看到接口数据
        // BODY level logs the full request and response bodies, not just the headers.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(logging);

        OkHttpClient client = httpClient.build();
        // The base URL comes from the system property named by HostManager.BASE_URL_KEY and falls
        // back to the literal when that property is unset; Retrofit rejects a base URL that does
        // not end in "/", so any value set there must end that way too.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty(HostManager.BASE_URL_KEY, "https://api.service.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // subscribeOn runs the request on the IO scheduler and observeOn delivers the callbacks on
        // the main thread, which is why onNext can update the adapter directly.
        retrofit.create(TaskApi.class).getDataQuestionInfo(19486, AppUtils.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<QuestionInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Every callback calls dismiss, so whatever it closes is closed on
                        // success, error and network failure alike; on failure the list keeps its
                        // previous data.
                        dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<QuestionInfo> responseTemplate) {
                        dismiss();
                        // A null response leaves the current list untouched; a non-null one
                        // replaces the data wholesale with getData.
                        if (responseTemplate != null) {
                            adapter.setNewData(responseTemplate.getData());
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * One handler serves both bound clicks and tells them apart by view ID; it ignores any other
     * ID.
     */
    @OnClick({R.id.ll_left, R.id.tv_rule_btn})
    public void onclick(View v) {
        int id = v.getId();
        if (id == R.id.ll_left) {
            finish();
        } else if (id == R.id.tv_rule_btn) {
            showRuleDialog();
        }
    }

    /**
     * Renders one row per QuestionInfo from the item_questionnaire layout.
     */
    private class QuestionAdapter extends BaseQuickAdapter<QuestionInfo, BaseViewHolder> {

        public QuestionAdapter() {
            super(R.layout.item_questionnaire);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuestionInfo item) {
            // The reward shows as "+", then the money value, then the yuan suffix, so money 1.5
            // gives "+1.5元"; the note is rendered as HTML.
            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_reward, "+" + item.getMoney() + "元")
                    .setText(R.id.tv_msg, Html.fromHtml(item.getNote()));

            // The message is set to red and 12sp on every bind, which overrides whatever the row
            // layout sets for that view.
            helper.setTextColor(R.id.tv_msg, mContext.getResources().getColor(R.color.red_ED3939));
            ((TextView) helper.getView(R.id.tv_msg)).setTextSize(12);
        }
    }
}
