/*
 * Shows one promotion article with its author, details, pictures and a paged comment list, and
 * lets a logged-in user comment on, report or collect it. initAllMembersView reads the article id
 * from the intent, builds the comment adapter, the load-more listener and the header and footer
 * views, then requests the article detail. bindArticle fills the header from that response and
 * seeds the first comments. Later pages come from loadComments, which uses the publish time of the
 * last loaded comment as a cursor and appends through refreshComments. The collect button flips
 * collectedState before its request, and sendCollection flips it back if the request fails.
 */
package app.ui.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.google.gson.Gson;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.info.me.UserInfo;
import zuan.kemn.bbmg.info.promotion.ArticleDetailInfo;
import zuan.kemn.bbmg.info.promotion.CommentInfo;
import zuan.kemn.bbmg.ui.promotion.dialog.PromotionCommentDg;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

public class PromotionDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * These header views are not bound by ButterKnife; initHeaderAndFooter looks them up in the
     * inflated header, so they stay null until it has run.
     */
    ImageView avatarView;

    TextView nicknameView;
    TextView userIdView;
    TextView titleView;
    TextView payInfoView;
    TextView dateView;
    TextView viewCountView;
    TextView remarkView;
    NineGridView pictureGridView;
    TextView commentCountView;

    @BindView(R.id.rcy_comment)
    RecyclerView rcy_comment;

    /**
     * Created in initAdapter; initHeaderAndFooter and the load-more listener both need it to exist
     * first.
     */
    CommentAdapter commentAdapter;
    /**
     * Footer that is shown only while the comment list has no items.
     */
    View emptyCommentView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    /**
     * Article id taken from the launching intent and sent with every request on this screen.
     */
    String artId;

    @BindView(R.id.btn_collection)
    ImageView btn_collection;

    /**
     * 1 means the current user has collected the article; any other value means not collected. It
     * is set from the detail response and flipped by each collect click.
     */
    int collectedState = 0;

    /**
     * Author id as text, set in bindArticle and passed to the store screen on avatar click; it
     * stays null until the detail has loaded.
     */
    String storeId;

    /**
     * Returns quietly when the button is not bound. State 1 shows the selected icon, and any other
     * value shows the unselected one.
     */
    private void updateCollectionIcon(int state) {
        if (btn_collection == null) {
            return;
        }

        btn_collection.setImageResource(state == 1? R.mipmap.collection_selected: R.mipmap.collection_unselected);
    }

    /**
     * A first-page load replaces the adapter data. A later page is appended and ends the load-more
     * animation. Either way the empty footer is re-evaluated afterwards.
     */
    private void refreshComments(boolean isInit, List<CommentInfo> commentList) {
        if (isInit) {
            commentAdapter.setNewData(commentList);
        } else {
            commentAdapter.addData(commentList);
            swipeRefreshLayout.finishLoadMore();
        }

        updateEmptyView();
    }

    private void initAdapter() {

        rcy_comment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        commentAdapter = new CommentAdapter();
        rcy_comment.setAdapter(commentAdapter);
    }

    /**
     * getData holds only comment items, not the header or footer, so the footer shows exactly when
     * there are no comments or the list is null.
     */
    private void updateEmptyView() {
        if (commentAdapter != null && (commentAdapter.getData() == null || commentAdapter.getData().size() == 0)) {
            emptyCommentView.setVisibility(View.VISIBLE);
        } else {
            emptyCommentView.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty input, or an empty JSON array, yields an empty list. Each URL serves as both
     * the thumbnail and the large image, so ["a.jpg","b.jpg"] gives two entries whose two URLs are
     * equal.
     */
    private List<ImageInfo> parseImageList(String picList) {
        List<ImageInfo> list = new ArrayList<>();

        // picList holds a JSON array of image URLs
        List<String> urls = null;
        if (!TextUtils.isEmpty(picList)) {
            urls = new Gson().fromJson(picList, new TypeToken<ArrayList<String>>() {
            }.getType());
        }

        if (urls != null && urls.size() > 0) {
            for (String url : urls) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(url);
                info.setBigImageUrl(url);
                list.add(info);
            }
        }

        return list;
    }

    private void initHeaderAndFooter() {
        // Inflated without a parent, because the adapter owns the header and places it above the
        // comments.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_promotion_detail, null);
        avatarView = headerView.findViewById(R.id.iv_logo);
        nicknameView = headerView.findViewById(R.id.tv_nickname);
        userIdView = headerView.findViewById(R.id.tv_userid);
        titleView = headerView.findViewById(R.id.tv_title);
        payInfoView = headerView.findViewById(R.id.tv_payinfo);
        dateView = headerView.findViewById(R.id.tv_date);
        viewCountView = headerView.findViewById(R.id.tv_viewcount);
        remarkView = headerView.findViewById(R.id.tv_remark);
        commentCountView = headerView.findViewById(R.id.tv_comment_count);
        pictureGridView = headerView.findViewById(R.id.ngl_picture);
        // Opens the author's store page, keyed by the storeId that bindArticle recorded.
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PromotionDetailActivity.this, PromotionStoreActivity.class);
                intent.putExtra(AppConstants.sessionUserIdKey, storeId);
                startActivity(intent);
            }
        });

        commentAdapter.addHeaderView(headerView);

        // The empty-state footer reuses the shared empty layout, with its own icon and a prompt to
        // write the first comment.
        emptyCommentView = getLayoutInflater().inflate(R.layout.empty_view, null);
        emptyCommentView.setBackgroundColor(getResources().getColor(R.color.white));
        ImageView emptyImageView = emptyCommentView.findViewById(R.id.ITEM_IV_FAIL);
        emptyImageView.setImageResource(R.mipmap.no_font_icon);
        TextView emptyTipsView = emptyCommentView.findViewById(R.id.ITEM_TV_FAIL);
        emptyTipsView.setText("没有相关评论，评论抢沙发吧～");

        // Starts hidden so the empty message does not appear before the detail response has
        // arrived.
        emptyCommentView.setVisibility(View.GONE);
        commentAdapter.addFooterView(emptyCommentView, 0);
    }

    /**
     * A null detail changes nothing. The author fields are filled only when user info is present.
     * The numeric user id becomes text, so id 42 gives storeId "42". The publish time is formatted
     * with the minute pattern and the end date with the date pattern.
     */
    private void bindArticle(ArticleDetailInfo articleDetail) {
        if (articleDetail != null) {
            UserInfo userInfo = articleDetail.getUserInfo();
            if (userInfo != null) {
                AppUtils.loadImage(this, userInfo.getIco(), avatarView);
                userIdView.setText("ID:" + userInfo.getUserId());
                nicknameView.setText(userInfo.getAlias());
                storeId = "" + userInfo.getId();
            }
            titleView.setText(articleDetail.getTitle());
            remarkView.setText(articleDetail.getRemark());

            payInfoView.setText("付款方式：" + articleDetail.getPayMethod() + " | " + "结算方式：" + articleDetail.getSettleMethod());
            dateView.setText("发布于：" + TimeUtils.formatTimestamp(articleDetail.getPublishTime(), TimeUtils.minutePattern) + " | " + "有效期至：" + TimeUtils.formatTimestamp(articleDetail.getEndDate(), TimeUtils.datePattern));
            viewCountView.setText("浏览数：" + articleDetail.getViewTimes());
            commentCountView.setText(articleDetail.getCommentCount() + "条评论");

            // A new click adapter is built on every bind, from the JSON picture list.
            NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(this, parseImageList(articleDetail.getPicList()));
            pictureGridView.setAdapter(adapter);

            // The server's collected flag sets the starting icon, which later clicks then toggle.
            collectedState = articleDetail.getCollected();
            updateCollectionIcon(collectedState);
            // The detail response carries the first page of comments, up to the pageSize sent in
            // the request, so it replaces any data already in the list.
            commentAdapter.setNewData(articleDetail.getArticleComments());
            updateEmptyView();
        }
    }

    private void setListener() {
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // getItemCount also counts the header and footer, while the cursor below is taken
                // from the comment data alone.
                if (commentAdapter != null && commentAdapter.getItemCount() > 0) {
                    // The last loaded comment (data index, without the header and footer). Its
                    // publish time is the cursor for the next page.
                    int index = commentAdapter.getData().size() - 1;
                    CommentInfo commentInfo = commentAdapter.getItem(index);
                    if (commentInfo != null) {
                        loadComments(false, commentInfo.getPublishTime());
                    } else {
                        // With no comment to use as a cursor, the spinner is stopped here instead
                        // of by a response.
                        swipeRefreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }


    /**
     * Dispatches on the clicked view's id. Comment, report and collect run only when
     * checkLoginOrRedirect returns true for a logged-in user.
     */
    @OnClick({R.id.iv_close, R.id.tv_accuse, R.id.tv_comment, R.id.btn_collection})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_comment:
                if (AppUtils.checkLoginOrRedirect(PromotionDetailActivity.this)) {
                    new PromotionCommentDg(this, artId, new PromotionCommentDg.OnSubmitListener() {
                        @Override
                        public void onSubmit() {
                            // After a comment is submitted, a publish time of -1 sends no cursor,
                            // so the first page is fetched again and replaces the list.
                            loadComments(true, -1);
                        }
                    }).show();
                }
                break;
            case R.id.tv_accuse:
                if (AppUtils.checkLoginOrRedirect(PromotionDetailActivity.this)) {
                    Intent intent = new Intent(PromotionDetailActivity.this, PromotionReportActivity.class);
                    intent.putExtra(AppConstants.taskIdKey, artId);
                    startActivity(intent);
                }
                break;
            case R.id.btn_collection:
                if (AppUtils.checkLoginOrRedirect(PromotionDetailActivity.this)) {
                    Map<String, Object> paramMap = new HashMap<>();
                    paramMap.put("userId", AppUtils.getUserId());
                    paramMap.put("artId", artId);
                    // flag is the requested new state. Example: collectedState 0 gives flag 1, the
                    // state becomes 1, and the icon turns selected before any reply arrives.
                    paramMap.put("flag", collectedState == 1? 0 : 1);

                    if (collectedState == 1) {
                        collectedState = 0;
                    } else {
                        collectedState = 1;
                    }
                    // The state is flipped before the request. sendCollection receives the new
                    // state and restores the old one if the request fails.
                    sendCollection(paramMap, collectedState);

                    updateCollectionIcon(collectedState);
                }
                break;

        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_promotion_detail;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1088);
        ivBack.setImageResource(R.mipmap.back_black);

        artId = getIntent().getStringExtra(AppConstants.taskIdKey);

        // Order matters: the adapter must exist before setListener and initHeaderAndFooter use it,
        // and the header views must exist before the detail response binds into them.
        initAdapter();
        setListener();
        initHeaderAndFooter();

        loadArticleDetail();
    }

    /**
     * Shows the loading indicator, signs the parameters with the API path and a fresh request id,
     * and binds the article when data arrives. The indicator is dismissed on success, error or
     * network failure, and a null data field leaves the header unfilled.
     */
    public void loadArticleDetail() {
        showLoading();

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("checkBack", 0);
        paramMap.put("artId", artId);
        paramMap.put("pageSize", AppConstants.pageSize);

        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(paramMap, ApiPaths.taskArticleDetailPath, requestId);

        // The network call runs on the io scheduler and the callbacks run on the main thread,
        // because they touch views.
        RetrofitClient.getService().queryArticleDetail(sign, requestId, paramMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ArticleDetailInfo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Each subscription is added to the disposables when that container
                        // exists.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate<ArticleDetailInfo> response) {
                        dismiss();
                        if (response.getData() != null) {
                            bindArticle(response.getData());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }
                });
    }

    /**
     * A cursor is sent only when publishTime is above 1: 5000 adds it, while -1 asks for the first
     * page.
     */
    public void loadComments(boolean isInit, long publishTime) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("artId", artId);
        paramMap.put("pageSize", AppConstants.pageSize);
        if (publishTime > 1) {
            paramMap.put("publishTime", publishTime);
        }

        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(paramMap, ApiPaths.taskArticleQueryMoreCommentsPath, requestId);

        RetrofitClient.getService().queryMoreComments(sign, requestId, paramMap)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new NetworkObserver<ResponseTemplateList<CommentInfo>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                if (disposables != null) {
                                    disposables.add(d);
                                }
                            }

                            @Override
                            public void onNext(ResponseTemplateList<CommentInfo> template) {
                                // isInit decides whether this page replaces the list or is
                                // appended to it.
                                refreshComments(isInit, template.getData());
                            }

                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable e) {
                                // Failures stop the load-more spinner so the user can pull again,
                                // and the error message is shown.
                                swipeRefreshLayout.finishLoadMore();
                                showMessage(e.message);
                            }

                            @Override
                            public void onNetWorkError() {
                                super.onNetWorkError();
                                swipeRefreshLayout.finishLoadMore();
                            }
                        });
    }

    /**
     * flag is the state already applied on screen. On success, a message matching that flag is
     * shown. On any failure, the opposite state is restored: flag 1 that fails sets collectedState
     * back to 0 and shows the unselected icon.
     */
    public void sendCollection(Map<String, Object> paramMap, final int flag) {
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(paramMap, ApiPaths.taskArticleCollectPath, requestId);

        RetrofitClient.getService().collectArticle(sign, requestId, paramMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Boolean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate<Boolean> response) {
                        String tips = flag == 1 ? "收藏成功" : "取消收藏";
                        showMessage(tips);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        collectedState = flag == 1 ? 0 : 1;
                        updateCollectionIcon(collectedState);
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        // A network failure reverts the state the same way, but this override
                        // shows no error text of its own.
                        collectedState = flag == 1 ? 0 : 1;
                        updateCollectionIcon(collectedState);
                    }
                });
    }
}
