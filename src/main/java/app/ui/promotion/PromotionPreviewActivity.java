/*
 * Shows a read-only preview of a promotion article passed in the launching Intent and submits it
 * when the submit view is clicked. initAllMembersView reads the ArticleDetailInfo extra and calls
 * bindData. Onclick routes the back view to finish and submit to publish, which turns the article
 * into a request map for postArticle. postArticle signs the map and sends it on an IO thread. On a
 * response carrying data, it clears a stored preference, posts an EventBus event and closes with
 * RESULT_OK.
 */
package app.ui.promotion;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.info.promotion.ArticleDetailInfo;
import zuan.kemn.bbmg.info.promotion.ArticleFilterInfo;
import app.model.PromotionPublishedEvent;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;
import zuan.kemn.bbmg.widget.CircleTransform;

public class PromotionPreviewActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.img_user_header)
    ImageView img_user_header;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_id)
    TextView tv_user_id;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_pay_mode)
    TextView tv_pay_mode;
    @BindView(R.id.tv_pb_time)
    TextView tv_pb_time;
    @BindView(R.id.tv_look_count)
    TextView tv_look_count;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
    @BindView(R.id.img_nine_gd)
    NineGridView img_nine_gd;

    /**
     * Set once in initAllMembersView from the Intent extra. When the extra is missing it stays
     * null, so bindData fills nothing and publish returns without sending.
     */
    ArticleDetailInfo articleDetail;


    /**
     * Clears the task_promotion_new preference by storing an empty string; it runs only after a
     * submission whose response carries data.
     */
    private void resetPublishTask() {
        AppUtils.putStringPref("task_promotion_new", "");
    }

    private void publish() {
        if (articleDetail == null) {
            return;
        }
        // Title, remark, endDate, userId and both code lists are always put, even when null.
        // Contact fields, pictures and id are added only when present, so the request leaves them
        // out instead of sending empty values.
        Map map = new HashMap();
        map.put("title", articleDetail.getTitle());
        if (!TextUtils.isEmpty(articleDetail.getWx())) {
            map.put("wx", articleDetail.getWx());
        }
        if (!TextUtils.isEmpty(articleDetail.getQq())) {
            map.put("qq", articleDetail.getQq());
        }
        if (!TextUtils.isEmpty(articleDetail.getMobile())) {
            map.put("mobile", articleDetail.getMobile());
        }
        map.put("remark", articleDetail.getRemark());
        map.put("endDate", articleDetail.getEndDate());
        // The user id comes from the stored app user, not from the article.
        map.put("userId", AppUtils.getUserId());
        map.put("settleMethodCodes", articleDetail.getSettleMethodCodes());
        map.put("payMethodCodes", articleDetail.getPayMethodCodes());
        if (articleDetail.getPics() != null && articleDetail.getPics().size() > 0) {
            map.put("picList", articleDetail.getPics());
        }
        // id is sent only when the article already has one; an article without it goes out with no
        // id key.
        if (!TextUtils.isEmpty(articleDetail.getArtId())) {
            map.put("id", articleDetail.getArtId());
        }
        postArticle(map);
    }

    /**
     * Maps each URL to an ImageInfo that uses the same URL for thumbnail and full image. A null or
     * empty list yields an empty list, leaving the grid with no images.
     */
    private List<ImageInfo> buildImageInfos(List<String> strs) {
        List<ImageInfo> infos = new ArrayList<>();
        if (strs != null && strs.size() > 0) {
            for (String s : strs) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(s);
                info.setBigImageUrl(s);
                infos.add(info);
            }
        }
        return infos;
    }

    /**
     * User icon, id and name come from the current app user rather than from the article. The
     * publish time shown is the current time, the view count is fixed at 0 and the comment count
     * is hidden.
     */
    private void bindData() {
        if (articleDetail != null) {
            String userIcon = AppUtils.getUserIcon();
            // CenterCrop runs before CircleTransform, so the image is first cropped to fill the
            // view and then cut to a circle.
            Glide.with(this).load(userIcon)
                    .transform(
                            new CenterCrop(),
                            new CircleTransform(this))
                    .into(img_user_header);
            String userId = AppUtils.getUserId();
            tv_user_id.setText("ID:" + userId);
            String displayName = AppUtils.getDisplayName();
            tv_user_name.setText(displayName);
            tv_content.setText(articleDetail.getTitle());
            tv_remark.setText(articleDetail.getRemark());
            tv_pay_mode.setText("付款方式：" + articleDetail.getPayMethod() + " | 结算方式：" + articleDetail.getSettleMethod());
            // The publish time uses the minute pattern while endDate uses the date-only pattern.
            tv_pb_time.setText("发布于：" + TimeUtils.formatTimestamp(System.currentTimeMillis(), TimeUtils.minutePattern)
                    + " | " +
                    "有效期至：" + TimeUtils.formatTimestamp(articleDetail.getEndDate(), TimeUtils.datePattern));
            tv_look_count.setText("浏览数：" + 0);
            tv_comment_count.setVisibility(View.GONE);
            NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(this, buildImageInfos(articleDetail.getPics()));
            img_nine_gd.setAdapter(adapter);
        }
    }


    /**
     * Both views share this handler, which switches on the clicked view's id.
     */
    @OnClick({R.id.ll_back, R.id.submit})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.submit:
                publish();
                break;
        }
    }


    /**
     * The signature is computed from this exact map, the save path and the request id, so the map
     * must not change after signing; the id and signature travel with it.
     */
    public void postArticle(Map map) {
        showLoading();
        String rid = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.taskArticleSavePath, rid);
        // The request runs on an IO thread and results are delivered on the main thread, where the
        // dialog and activity are touched.
        RetrofitClient.getService()
                .saveArticle(sign, rid, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ArticleFilterInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Every failure path closes the loading dialog, but only this one shows a
                        // message, the error's text.
                        dismiss();
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        // Base network-error handling runs first, then the loading dialog is
                        // closed.
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<ArticleFilterInfo> value) {
                        dismiss();
                        // A response without data closes the dialog but keeps the screen open with
                        // no message. With data, setResult runs before finish so the caller
                        // receives RESULT_OK, and the event tells other listeners a new article
                        // went out.
                        if (value.getData() != null) {
                            resetPublishTask();
                            showMessage("恭喜你，发布成功，请等待审核！");
                            setResult(Activity.RESULT_OK);
                            EventBus.getDefault().post(new PromotionPublishedEvent());
                            finish();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription joins the base activity's disposables when that set
                        // exists, so it can be disposed along with the activity.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });

    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_promotion_pb_preview;
    }

    @Override
    protected void initAllMembersView(Bundle instance) {
        setmImmersionBar(1088);
        ivBack.setImageResource(R.mipmap.ic_fanhui);
        // The extra must be stored under articleDetailInfo as an ArticleDetailInfo; any other type
        // fails this cast.
        articleDetail = (ArticleDetailInfo) getIntent().getSerializableExtra("articleDetailInfo");
        bindData();
    }
}
