/*
 * Collects a consultation message of at least 5 non-blank characters, up to maxPicCount pictures
 * and one video, then posts it as a signed template message for the session given in the launching
 * Intent. Picked images come back with request code 188 and picked videos with 273. Both are
 * uploaded to OSS on a background Observable, and the resulting URLs are stored in the adapter or
 * in videoPath on the main thread. The send click reads that shared state through getPicList and
 * videoPath, so uploads must finish before sending for their media to be included.
 */
package app.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.luck.picture.lib.config.PictureMimeType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.Credentials;
import app.info.ImageItem;
import zuan.kemn.bbmg.info.message.ResultSentMsgInfo;
import app.info.task.CheckPics;
import app.ui.promotion.PromotionImgPbAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.GlideImageLoader;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.OssHelper;
import zuan.kemn.bbmg.util.OssUploader;
import zuan.kemn.bbmg.util.StoragePathUtils;
import app.widget.dialog.MessageDialog;

public class ChatMessageModelActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rcy_img)
    RecyclerView rcy_img;
    @BindView(R.id.ed_reason)
    EditText edReason;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Both come from the launching Intent in initAllMembersView; sessionType is -1 when the extra
     * is missing, and both are sent unchanged with every message.
     */
    String sessionId;
    int sessionType;

    /********************************************图片选择start*******************************************************/
    private int maxPicCount = 9;
    /**
     * Holds uploaded picture URLs plus an entry equal to "default_add", which marks the add tile;
     * every reader of the data skips or strips that entry.
     */
    PromotionImgPbAdapter adapter;

    /**
     * Sets up a 3-column grid where tapping the add tile opens the picker and tapping a delete
     * icon removes that picture.
     */
    private void initAdapter() {
        adapter = new PromotionImgPbAdapter();
        adapter.setMaxCount(maxPicCount);
        adapter.refresh();
        rcy_img.setLayoutManager(new GridLayoutManager(this, 3));
        rcy_img.setHasFixedSize(true);
        rcy_img.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ("default_add".equals(ChatMessageModelActivity.this.adapter.getItem(position))) {
                    // 选择图片
                    ImageLoadUtil.openImagePicker(ChatMessageModelActivity.this, maxPicCount - ChatMessageModelActivity.this.adapter.getItemCount() + 1);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    // Removes by position, then refresh lets the adapter redraw its tiles.
                    ChatMessageModelActivity.this.adapter.remove(position);
                    ChatMessageModelActivity.this.adapter.refresh();
                }
            }
        });
    }

    /**
     * Receives the uploaded URLs and merges them into the grid. A null or empty list adds nothing.
     */
    private void dealUploadShow(List<CheckPics> pics) {
        // 上传图片OSS后，将oss地址和adapter绑定，这样图片可以正常显示
        if (adapter == null) {
            return;
        }
        List<String> picList = new ArrayList<>();
        if (pics != null && pics.size() > 0) {
            for (CheckPics checkPics : pics) {
                picList.add(checkPics.getUrl());
            }
        }
        List<String> data = adapter.getData();
        if (data != null && data.size() > 0) {
            // The trailing add tile is removed first so new URLs follow the existing pictures
            // instead of landing after the tile.
            if ("default_add"
                    .equals(data.get(data.size() - 1))) {
                data.remove(data.size() - 1);
            }
            data.addAll(picList);
        }
        adapter.setNewData(data);
        adapter.refresh();
    }

    /**
     * Returns null only before initAdapter has run; otherwise it returns the picture URLs in grid
     * order without the add tile, possibly an empty list.
     */
    private List<String> getPicList() {
        if (adapter == null) {
            return null;
        }
        List<String> data = adapter.getData();
        List<String> picList = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (String string : data) {
                if ("default_add".equals(string)) {
                    continue;
                }
                picList.add(string);
            }
        }
        return picList;
    }

    /********************************************视频的start*******************************************************/
    String videoPath;
    @BindView(R.id.img_video)
    ImageView img_video;
    @BindView(R.id.ll_video)
    View ll_video;
    @BindView(R.id.btn_del)
    ImageView btn_del;


    /**
     * The null check guards against calls made while the bound views are not set; the icon and
     * delete button visibility follow whether videoPath is empty.
     */
    private void updateVideoViews() {
        if (img_video == null) {
            return;
        }
        if (!TextUtils.isEmpty(videoPath)) {
            img_video.setImageResource(R.drawable.ic_duc_white_add_replace);
            btn_del.setVisibility(View.VISIBLE);
        } else {
            img_video.setImageResource(R.drawable.add_promotion_video_icon);
            btn_del.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a notice first, and the gallery opens only on confirm. The 50 given to
     * queryMaxFileSize matches the size the notice text mentions, and forResult(273) is the code
     * onActivityResult matches for videos.
     */
    private void showVideoPicker() {
        new MessageDialog(this, new MessageDialog.ConfirmDialogCancelSureListener() {
            @Override
            public void cancelListener() {

            }

            @Override
            public void sureListener() {
                PictureSelector.create(ChatMessageModelActivity.this).openGallery(PictureMimeType.ofVideo())
                        .imageEngine(GlideImageLoader.getInstance())
                        .imageSpanCount(4)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .queryMaxFileSize(50.0F)
                        .selectionMode(2)
                        .isPreviewVideo(true)
                        .isZoomAnim(true)
                        .compressQuality(50)
                        .minimumCompressSize(100)
                        .synOrAsy(true)
                        .videoQuality(0)
                        .videoMinSecond(1)
                        .isCamera(false)
                        .setRequestedOrientation(1)
                        .forResult(273);//结果回调
            }
        })
                .setTitleTextRes(R.string.text_tip).setContentText("为了视频播放流畅，请选择50M以内的视频上传。")
                .setConfirmTextRes(R.string.button_ok_en)
                .setCancelTextRes(R.string.cancel)
                .showDialog();
    }

    /**
     * Shows loading, initialises OSS, uploads the file, and emits the returned URL once. Either
     * init failure or upload failure ends the stream with onError, which hides the loading and
     * shows a failure message.
     */
    private void uploadVideo(String mediaPath) {
        showLoading();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) {
                OssUploader.initOss(ChatMessageModelActivity.this, new OssUploader.InitCallback() {
                    @Override
                    public void initOssFail() {
                        if (emitter != null && !emitter.isDisposed()) {
                            emitter.onError(null);
                        }
                    }

                    @Override
                    public void initOssSuccess(OSS oss, Credentials stsToken) {
                        OssUploader.uploadPath(mediaPath, oss, stsToken, new OssUploader.UploadCallback() {
                            @Override
                            public void uploadFail() {
                                if (emitter != null && !emitter.isDisposed()) {
                                    emitter.onError(null);
                                }
                            }

                            @Override
                            public void onUploaded(String url) {
                                // The source never calls onComplete, so the subscriber's
                                // onComplete body is not reached from here.
                                if (emitter != null) {
                                    emitter.onNext(url);
                                }
                            }
                        });

                    }
                });
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets the activity's disposables collection
                        // cancel the upload subscription when that collection exists.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(String ossUrl) {
                        dismiss();
                        // An empty URL is reported as a failure and leaves any earlier videoPath
                        // in place.
                        if (!TextUtils.isEmpty(ossUrl)) {
                            videoPath = ossUrl;
                            updateVideoViews();
                        } else {
                            showMessage("发送失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        showMessage("发布失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uploads every picked image in one call and emits the whole CheckPics list once, so the grid
     * is updated in a single merge by dealUploadShow.
     */
    private void uploadImages(final ArrayList<ImageItem> images) {
        showLoading();
        Observable.create(new ObservableOnSubscribe<List<CheckPics>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<CheckPics>> emitter) {
                OssHelper.initOss(ChatMessageModelActivity.this, new OssHelper.InitCallback() {
                    @Override
                    public void initOssFail() {
                        if (emitter != null && !emitter.isDisposed()) {
                            emitter.onError(null);
                        }
                    }

                    @Override
                    public void initOssSuccess(OSS oss, Credentials stsToken) {
                        OssHelper.uploadAll(images, oss, stsToken, new OssHelper.UploadCallback() {
                            @Override
                            public void uploadFail() {
                                if (emitter != null) {
                                    // Any single failure ends the whole batch, and onError below
                                    // reports it so the user picks the images again.
                                    emitter.onError(null);
                                }
                            }

                            @Override
                            public void uploadSuccess(List<CheckPics> checkPics) {
                                emitter.onNext(checkPics);
                            }
                        });
                    }
                });
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CheckPics>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(List<CheckPics> checkPicsList) {
                        dismiss();
                        dealUploadShow(checkPicsList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        showMessage("图片上传失败，请重新上传一次");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /********************************************视频的end*******************************************************/

    @Override
    public int getContentViewId() {
        return R.layout.activity_chat_black_or_frozen_model;
    }

    /**
     * Reads the title, sessionId and session type extras from the Intent, builds the picture grid,
     * and keeps the counter in step with the text field.
     */
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        initAdapter();
        ivBack.setImageResource(R.drawable.back_icon_black);
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        sessionId = getIntent().getStringExtra("sessionId");
        sessionType = getIntent().getIntExtra(AppConstants.intentTypeKey, -1);
        edReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the untrimmed length, while sending checks the trimmed text.
                // For "  abc " the counter shows 6, but sending is refused because "abc" has 3
                // characters.
                String reason = edReason.getText().toString();
                tvCount.setText(reason.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * One handler serves every clickable id. It is bound both through these annotations and
     * through the generated ViewBinding, which dispatches by view id.
     */
    @OnClick({R.id.ll_back, R.id.tv_send, R.id.ll_video, R.id.btn_del})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_video:
                showVideoPicker();
                break;
            case R.id.btn_del:
                // An empty string rather than null keeps the TextUtils.isEmpty checks in
                // updateVideoViews and the send path treating it as no video.
                videoPath = "";
                updateVideoViews();
                break;
            case R.id.tv_send:
                // Checks run in order on the trimmed text. Blank input gets the first message, and
                // "abcd" passes it but gets the second because 4 < 5.
                String content = edReason.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showMessage("请输入咨询内容（最少5个字）");
                    return;
                }
                if (content.length() < 5) {
                    showMessage("咨询内容（最少5个字）");
                    return;
                }
                // Builds the request body: session fields at the top level and a nested tplMsg
                // holding content. The pics and videos keys are added only when there is media, so
                // the server sees no empty lists.
                Map map = new HashMap();
                map.put("msgType", 4);
                map.put("sessionId", sessionId);
                map.put("sessionType", sessionType);
                map.put("version", 2);
                Map<String, Object> tplMsg = new HashMap<>();
                tplMsg.put("content", content);
                List<String> picList = getPicList();
                if (picList != null && picList.size() > 0) {
                    // Pictures whose upload has not yet returned are absent from the adapter and
                    // so are not sent.
                    tplMsg.put("pics", picList);
                }
                if (!TextUtils.isEmpty(videoPath)) {
                    List<String> videoList = new ArrayList<>();
                    videoList.add(videoPath);
                    tplMsg.put("videos", videoList);
                }
                map.put("tplMsg", tplMsg);
                sendMessage(map);
                break;

        }
    }

    /**
     * The signature is computed over this map, the API path and the same requestId that is sent,
     * so the map must not change between signing and the request.
     */
    public void sendMessage(Map map) {
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.imSendVMsgPath, requestId);
        RetrofitClient.getService().sendMessage(sign, requestId, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ResultSentMsgInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        showMessage(responeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<ResultSentMsgInfo> response) {
                        // Only a successful response closes the screen. Errors show the server
                        // message and keep the typed content for another try.
                        showMessage("发送成功");
                        finish();
                    }
                });
    }

    /**
     * Only RESULT_OK is handled; a cancelled picker leaves the form unchanged. 273 is the video
     * request and 188 the image request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 273) {
            //视频返回单视频
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                LocalMedia localMedia = selectList.get(0);
                // Path fallback order: compressed path first, then on Android Q and above the
                // copied path, or below Q the original path, and finally the real path when all of
                // these are empty.
                String filePath = localMedia.getCompressPath();
                if (TextUtils.isEmpty(filePath)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        filePath = localMedia.getAndroidQToPath();
                    } else {
                        filePath = localMedia.getPath();
                    }
                }
                if (TextUtils.isEmpty(filePath)) {
                    filePath = localMedia.getRealPath();
                }
                // Only the first selected item is used, matching the single video the picker
                // allows.
                uploadVideo(filePath);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            ArrayList<ImageItem> imgLists = new ArrayList<>();
            // Each picked image becomes an ImageItem whose path StoragePathUtils resolves from the
            // LocalMedia.
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia localMedia = selectList.get(i);
                final String imagePath = StoragePathUtils.getMediaPath(localMedia);
                ImageItem item = new ImageItem();
                item.setPath(imagePath);
                imgLists.add(item);
            }
            // Upload runs only when at least one image was picked.
            if (imgLists.size() > 0) {
                uploadImages(imgLists);
            }
        }
    }
}
