/*
 * A screen where the user writes a reason, can attach pictures, and submits an appeal for the
 * session given in the intent. A sessionType of 8 is sent through imApplyBlack and 9 through
 * imApplyFrozen; 9 also switches the hint text. Picked images come back through onActivityResult
 * and are uploaded to OSS away from the main thread. Their URLs are then appended to the grid
 * adapter, whose data list also serves as the attachment list that getPicList reads. After a
 * successful submit, the screen either opens ChatActivity or returns RESULT_OK to its caller, and
 * then finishes.
 */
package app.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;

import com.alibaba.sdk.android.oss.OSS;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.exceptions.UndeliverableException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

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
import app.info.Credentials;
import app.info.ImageItem;
import app.info.SessionList;
import zuan.kemn.bbmg.info.message.ResultSentMsgInfo;
import app.info.task.CheckPics;
import app.ui.promotion.PromotionImgPbAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.OssHelper;
import zuan.kemn.bbmg.util.StoragePathUtils;

public class ChatBlackOrFrozenModelActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_reason)
    EditText edReason;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rcy_img)
    RecyclerView rcy_img;
    /**
     * Upper bound on the number of grid images. It is passed to the adapter and used to size each
     * picker request.
     */
    private int maxCount = 9;
    PromotionImgPbAdapter imgAdapter;
    /**
     * Also serves as the validation message shown when the reason is too short. It is replaced for
     * sessionType 9 in initAllMembersView.
     */
    String reasonHint = "请输入申请解封原因（最少5个字）";
    String sessionId;
    int sessionType;
    /**
     * Read from the isEntryBlack extra. After a successful submit it decides between opening the
     * chat screen and returning a result.
     */
    boolean entryBlack;


    @Override
    public int getContentViewId() {
        return R.layout.activity_chat_black_model;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        // initAdapter runs before the extras are read, because it depends only on maxCount.
        initAdapter();
        ivBack.setImageResource(R.mipmap.ic_arrow_left);
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        sessionId = getIntent().getStringExtra("sessionId");
        // Falls back to -1 when the extra is missing.
        sessionType = getIntent().getIntExtra(AppConstants.intentTypeKey, -1);
        entryBlack = getIntent().getBooleanExtra("isEntryBlack", false);
        if (sessionType == 9) {
            reasonHint = "请输入申请解冻原因（最少5个字）";
        }
        edReason.setHint(reasonHint);
        edReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the raw length, including spaces that the submit check trims
                // away.
                String reason = edReason.getText().toString();
                tvCount.setText(reason.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 with RESULT_OK is handled. Each selected media item is resolved to
        // a file path and wrapped as an ImageItem, and an empty selection uploads nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    final List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    final ArrayList<ImageItem> images = new ArrayList<>();
                    for (LocalMedia media : selectList) {
                        String path = StoragePathUtils.getMediaPath(media);
                        ImageItem imageItem = new ImageItem();
                        imageItem.setPath(path);
                        images.add(imageItem);
                    }
                    if (images.size() > 0) {
                        uploadPictures(images);
                    }
                    break;
            }
        }

    }

    @OnClick({R.id.ll_back, R.id.tv_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_btn:
                String reason = edReason.getText().toString().trim();
                // The trimmed reason must have at least 5 characters. For example, "  abcd " trims
                // to 4 and is rejected with the hint text.
                if (TextUtils.isEmpty(reason) || reason.length() < 5) {
                    showMessage(reasonHint);
                    return;
                }
                // The request body carries msgType 4, version 2, the session id and the session
                // type. tplMsg holds the reason, and the picture URLs only when at least one was
                // uploaded.
                Map<String, Object> params = new HashMap<>();
                params.put("msgType", 4);
                params.put("sessionId", sessionId);
                params.put("sessionType", sessionType);
                params.put("version", 2);
                Map<String, Object> tpl = new HashMap<>();
                tpl.put("content", reason);
                List<String> picList = getPicList();
                if (picList != null && picList.size() > 0) {
                    tpl.put("pics", picList);
                }
                params.put("tplMsg", tpl);
                submitApply(params);
                break;
        }
    }

    /**
     * Creates a fresh request id and signs the map with it and the endpoint path chosen by
     * sessionType. Types 8 and 9 each have their own path and service method.
     */
    public void submitApply(Map<String, Object> map) {
        String requestId = AppUtils.buildRequestId();
        Observable<ResponseTemplate<ResultSentMsgInfo>> apiCall = null;
        if (sessionType == 8) {
            String sign = AppUtils.signRequest(map, ApiPaths.imApplyBlackPath, requestId);
            apiCall = RetrofitClient.getService().imApplyBlack(sign, requestId, map);
        } else if (sessionType == 9) {
            String sign = AppUtils.signRequest(map, ApiPaths.imApplyFrozenPath, requestId);
            apiCall = RetrofitClient.getService().imApplyFrozen(sign, requestId, map);
        }
        // Network work runs on the io scheduler, and results come back on the main thread, so the
        // callbacks can update the UI.
        apiCall
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ResultSentMsgInfo>>() {
                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<ResultSentMsgInfo> resultSentMsgInfoResponseTemplate) {
                        showMessage("发送成功");
                        // When entered with isEntryBlack, the screen opens ChatActivity with a new
                        // SessionList carrying only session type 8. Otherwise the caller receives
                        // RESULT_OK.
                        if (entryBlack) {
                            Intent intent = new Intent(ChatBlackOrFrozenModelActivity.this, ChatActivity.class);
                            SessionList sessionList = new SessionList();
                            sessionList.setSessionType(8);
                            intent.putExtra("data", sessionList);
                            startActivity(intent);
                        } else {
                            setResult(RESULT_OK);
                        }
                        finish();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        showMessage(responeThrowable.message);
                    }
                });
    }

    /**
     * Shows the loading state, initialises OSS and uploads every image, then emits the list of
     * results once. A failure in either step reaches onError, which hides the loading state and
     * asks the user to upload again.
     */
    private void uploadPictures(final ArrayList<ImageItem> images) {
        showLoading();
        Observable.create(new ObservableOnSubscribe<List<CheckPics>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<CheckPics>> emitter) {
                OssHelper.initOss(ChatBlackOrFrozenModelActivity.this, new OssHelper.InitCallback() {
                    @Override
                    public void initOssSuccess(OSS oss, Credentials uploadActionInfo) {
                        OssHelper.uploadAll(images, oss, uploadActionInfo, new OssHelper.UploadCallback() {
                            @Override
                            public void uploadSuccess(List<CheckPics> success) {
                                emitter.onNext(success);
                            }

                            @Override
                            public void uploadFail() {
                                emitter.onError(null);
                            }
                        });
                    }

                    @Override
                    public void initOssFail() {
                        try {
                            // A failure to initialise OSS is reported as an error. An
                            // UndeliverableException raised while reporting it is ignored.
                            if (null != emitter) {
                                emitter.onError(new Throwable());
                            }
                        } catch (UndeliverableException uh) {
                            //nothing
                        }
                    }
                });
            }
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CheckPics>>() {
            @Override
            public void onNext(List<CheckPics> checkPics) {
                // Runs on the main thread. It hides the loading state before the uploaded URLs are
                // added to the grid.
                dismiss();
                dealUploadShow(checkPics);
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
                showMessage("图片上传失败，请重新上传一次");
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                // Keeps the subscription in the base activity's disposables when that container
                // exists.
                if (null != disposables)
                    disposables.add(d);
            }
        });
    }

    /**
     * Appends uploaded URLs to the adapter's own data list. A trailing "default_add" entry is
     * removed first, and refresh() is called afterwards, as after every other grid change. For
     * example, [a, default_add] plus uploads [b, c] becomes [a, b, c] before the refresh. Only a
     * non-empty list is extended.
     */
    private void dealUploadShow(List<CheckPics> pics) {
        if (imgAdapter == null) {
            return;
        }
        List<String> addList = new ArrayList<>();
        if (pics != null && pics.size() > 0) {
            for (CheckPics pic : pics) {
                addList.add(pic.getUrl());
            }
        }
        List<String> showList = imgAdapter.getData();
        if (showList != null && showList.size() > 0) {
            if ("default_add".equals(showList.get(showList.size() - 1))) {
                showList.remove(showList.size() - 1);
            }
            showList.addAll(addList);
        }
        imgAdapter.setNewData(showList);
        imgAdapter.refresh();

    }

    /**
     * Sets up a three-column grid capped at maxCount, with a placeholder image, and calls
     * refresh() once before attaching it.
     */
    private void initAdapter() {
        imgAdapter = new PromotionImgPbAdapter();
        imgAdapter.setMaxCount(maxCount);
        imgAdapter.setPlaceholderRes(R.mipmap.default_bg);
        imgAdapter.refresh();
        rcy_img.setLayoutManager(new GridLayoutManager(this, 3));
        rcy_img.setHasFixedSize(true);
        rcy_img.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String item = imgAdapter.getItem(position);
                // The "default_add" tile opens the picker for the remaining slots. The +1 counts
                // the tile itself, so 3 pictures plus the tile make 4 items and allow 9 - 4 + 1 =
                // 6 more.
                if ("default_add".equals(item)) {
                    //选择图片
                    ImageLoadUtil.openImagePicker(
                            ChatBlackOrFrozenModelActivity.this,
                            maxCount - imgAdapter.getItemCount() + 1);
                }
            }
        });
        imgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // Removes the picture at that position and refreshes the grid.
                        imgAdapter.remove(position);
                        imgAdapter.refresh();
                        break;
                }
            }
        });
    }

    /**
     * Returns the grid's URLs without the "default_add" entry. The result is null only when the
     * adapter is missing, and an empty list when no pictures were added.
     */
    private List<String> getPicList() {
        if (imgAdapter == null) {
            return null;
        }
        List<String> data = imgAdapter.getData();
        List<String> result = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (String s : data) {
                if (!"default_add".equals(s)) {
                    result.add(s);
                }
            }
        }
        return result;
    }

}
