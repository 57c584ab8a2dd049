/*
 * Lets a user write an appeal, or a rejection of one, with a text reason, pictures and an optional
 * video. It then either sends this as a template chat message or edits an existing message. Intent
 * extras read in initAllMembersView set the mode, and a SessionChatInfo extra prefills the form
 * and makes sending update that message. Picked media come back through onActivityResult and are
 * uploaded to OSS on a background scheduler. The returned URLs land in the picture adapter or in
 * videoPath. The send click validates the form, builds the request map and calls submitMessage or
 * modifyMessage, whose success paths close the screen.
 */
package app.ui.message;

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

import io.reactivex.exceptions.UndeliverableException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import com.luck.picture.lib.config.PictureMimeType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.gson.Gson;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.Credentials;
import app.info.ImageItem;
import app.info.MessageModelInfo;
import app.info.SessionList;
import app.info.ShSessionBean;
import zuan.kemn.bbmg.info.message.ResultSentMsgInfo;
import zuan.kemn.bbmg.info.message.SessionChatInfo;
import app.info.task.CheckPics;
import app.ui.promotion.PromotionImgPbAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.OssHelper;
import zuan.kemn.bbmg.util.OssUploader;
import zuan.kemn.bbmg.util.StoragePathUtils;
import zuan.kemn.bbmg.util.GlideImageLoader;
import app.widget.dialog.MessageDialog;

public class ChatMsgAppealModelActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rcy_img)
    RecyclerView rcy_img;
    @BindView(R.id.et_reason)
    EditText edReason;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.img_video)
    ImageView img_video;
    @BindView(R.id.ll_video)
    View ll_video;
    /**
     * Target session for a new message when the screen is not in create mode; it is sent as
     * sessionId.
     */
    String sessionId;
    /**
     * A value of 1 routes submitMessage to the imSendSh endpoint and anything else to sendMessage;
     * it defaults to -1 when the extra is missing and is also sent in the request body.
     */
    int sessionType;
    @BindView(R.id.btn_del)
    ImageView btn_del;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Holds the uploaded video URL after uploadVideo succeeds, or the first restored video. When
     * it is empty or null there is no video, which hides btn_del and leaves videos out of the
     * request.
     */
    String videoPath;
    /**
     * Non-null only when the screen edits an existing message; the send click then calls
     * modifyMessage with its id instead of submitMessage.
     */
    SessionChatInfo sessionChatInfo;
    /**
     * Upper limit on pictures, passed to the adapter and used to size each picker request.
     */
    private int maxPicCount = 9;
    PromotionImgPbAdapter picAdapter;
    int userType = 1;//1 申诉  2 驳回申诉
    /**
     * Read from the isCreateSh extra. When true, a new message is keyed by submitId and taskId
     * rather than sessionId, and success opens ChatActivity for the appeal.
     */
    boolean createSh;
    String submitId;
    String taskId;
    /**
     * Turns the CheckPics list from uploadImages into plain URLs and appends them; a null or empty
     * list still calls appendPics, with nothing to add.
     */
    private void dealUploadShow(List<CheckPics> picsList){
        if(picAdapter==null)return;
        List<String> urlList=new ArrayList<>();
        if(picsList!=null&&picsList.size()>0){
            for(CheckPics checkPics:picsList){
                urlList.add(checkPics.getUrl());
            }
        }


        appendPics(urlList);
    }

    /**
     * Collects the picture URLs to send and drops the "default_add" sentinel that marks the add
     * tile. Returns null before initAdapter has run, and an empty list when only the sentinel is
     * present.
     */
    private List<String> getPicList(){
        if(picAdapter==null)return null;
        List<String> list=picAdapter.getData();
        List<String> urlList=new ArrayList<>();
        if(list!=null&&list.size()>0){
            for(String url:list){
                if(!"default_add".equals(url))
                    urlList.add(url);
            }
        }
        return urlList;
    }

    /**
     * Builds the three-column picture grid, with a different placeholder image for rejections
     * (userType 2). Tapping the sentinel item opens the picker, and the delete child view removes
     * that picture.
     */
    private void initAdapter(){
        picAdapter=new PromotionImgPbAdapter();
        picAdapter.setPlaceholderRes(userType==2? R.mipmap.zkbk_chat_add_reject_pic:R.mipmap.zkbk_chat_add_pic);
        picAdapter.setMaxCount(maxPicCount);
        picAdapter.refresh();
        rcy_img.setLayoutManager(new GridLayoutManager(this,3));
        rcy_img.setHasFixedSize(true);
        rcy_img.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only the sentinel item opens the picker; taps on existing pictures do nothing
                // here.
                if("default_add".equals(picAdapter.getItem(position)))openPhoto();

            }
        });
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if(view.getId()==R.id.iv_delete){
                    picAdapter.remove(position);
                    picAdapter.refresh();
                }
            }
        });
    }

    /**
     * Asks the picker for the free slots left. If the item count includes the add tile, the + 1
     * offsets it: with 3 pictures plus the tile and a limit of 9, the picker allows 9 - 4 + 1 = 6
     * more.
     */
    private void openPhoto(){
        ImageLoadUtil.openImagePicker(this,
                maxPicCount-picAdapter.getItemCount()+1);
    }

    /**
     * Drops a trailing "default_add" before adding the new URLs, so the sentinel does not end up
     * between pictures. The new URLs are added only when the adapter list already holds at least
     * one entry.
     */
    private void appendPics(List<String> springPicAddrs){
        List<String> picAddrs=picAdapter.getData();
        if(picAddrs!=null&&picAddrs.size()>0){
            if("default_add".equals(picAddrs.get(picAddrs.size()-1))){
                picAddrs.remove(picAddrs.size()-1);
            }
            picAddrs.addAll(springPicAddrs);
        }
        picAdapter.setNewData(picAddrs);
        picAdapter.refresh();
    }

    /**
     * Runs after a successful send with the session id from the response. In create mode it posts
     * a ShSessionBean for a numeric id, and a non-numeric id is skipped by the caught
     * NumberFormatException. It then opens ChatActivity with a session of type 1, titled from the
     * user number when there is one. Otherwise it reports success and returns RESULT_OK. Either
     * way this screen then closes.
     */
    private void handleSendResult(String sessionId) {
        if (createSh) {
            try {
                if (!TextUtils.isEmpty(sessionId)) {
                    EventBus.getDefault().post(new ShSessionBean(Long.valueOf(sessionId)));
                }
            } catch (NumberFormatException ignored) {
            }

            SessionList sessionList = new SessionList();
            sessionList.setSessionType(1);
            sessionList.setSubId(submitId);
            sessionList.setTaskId(taskId);
            String userName = AppUtils.getUserNo();
            if (!TextUtils.isEmpty(userName)) {
                sessionList.setSessionTitle("[" + userName + "]-申诉");
            }
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("data", sessionList);
            startActivity(intent);
        } else {
            showMessage("发送成功");
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * Prefills the form from a decoded template message; only the first video URL is kept because
     * the form holds a single video.
     */
    private void restoreFromMessage(MessageModelInfo model) {
        appendPics(model.getPics());
        edReason.setText(model.getContent());
        if (model.getVideos() != null && model.getVideos().size() > 0) {
            videoPath = model.getVideos().get(0);
        }
        refreshVideoPreview();
    }

    /**
     * Returns early while the views are unbound. Otherwise it shows the play icon and the delete
     * button when a video is set, or the add-video icon with the delete button hidden.
     */
    private void refreshVideoPreview() {
        if (img_video == null) return;
        if (!TextUtils.isEmpty(videoPath)) {
            img_video.setImageResource(R.mipmap.zkbk_chat_video_play);
            btn_del.setVisibility(View.VISIBLE);
        } else {
            img_video.setImageResource(R.mipmap.zkbk_add_video);
            btn_del.setVisibility(View.GONE);
        }
    }

    /**
     * Warns about the 50M limit before opening the gallery; only the confirm button starts the
     * picker.
     */
    private void showVideoTipDialog() {
        MessageDialog dialog = new MessageDialog(this, new MessageDialog.ConfirmDialogCancelSureListener() {
            @Override
            public void cancelListener() {
            }

            @Override
            public void sureListener() {
                // Single video selection; request code 273 is the one onActivityResult treats as a
                // video pick.
                PictureSelector.create(ChatMsgAppealModelActivity.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .imageEngine(GlideImageLoader.getInstance())
                        .imageSpanCount(4)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .queryMaxFileSize(50)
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
                        .forResult(273);
            }
        });
        dialog.setDetailTextRes(R.string.dialog_title_tips)
                .setTitleTextPlain("为了视频播放流畅，请选择50M以内的视频上传。")
                .setCancelTextRes(R.string.button_cancel)
                .setConfirmTextRes(R.string.button_confirm)
                .show();
    }

    /**
     * Uploads the picked file with OssUploader inside an Observable: successful initialisation
     * leads to uploadPath, and each callback maps to an onNext or onError observed on the main
     * thread. The stream never calls onComplete, so the observer acts only on the emitted URL or
     * the error.
     */
    private void uploadVideo(String filePath) {
        showLoading();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) {
                OssUploader.initOss(ChatMsgAppealModelActivity.this, new OssUploader.InitCallback() {
                    @Override
                    public void initOssFail() {
                        emitter.onError(null);
                    }

                    @Override
                    public void initOssSuccess(OSS oss, Credentials credentials) {
                        OssUploader.uploadPath(filePath, oss, credentials, new OssUploader.UploadCallback() {
                            @Override
                            public void onUploaded(String url) {
                                emitter.onNext(url);
                            }

                            @Override
                            public void uploadFail() {
                                emitter.onError(null);
                            }
                        });
                    }
                });
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // Hides the loading indicator started at the top of uploadVideo before reporting
                // the failure.
                dismiss();
                showMessage("发布失败");

            }

            @Override
            public void onNext(String url) {
                dismiss();
                if (!TextUtils.isEmpty(url)) {
                    // The remote URL replaces the local file path, so the request carries the
                    // uploaded address.
                    videoPath = url;
                    refreshVideoPreview();
                } else {
                    showMessage("发送失败");
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // The subscription is kept in the inherited disposables container when that
                // container exists.
                if (disposables != null) {
                    disposables.add(disposable);
                }
            }
        });
    }

    /**
     * Uploads all picked images with OssHelper. On success the returned CheckPics list is emitted
     * and its URLs appended to the grid; any failure shows a retry message instead.
     */
    private void uploadImages(final ArrayList<ImageItem> images) {
        showLoading();
        Observable.create(new ObservableOnSubscribe<List<CheckPics>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<CheckPics>> emitter) {
                OssHelper.initOss(ChatMsgAppealModelActivity.this, new OssHelper.InitCallback() {
                    @Override
                    public void initOssFail() {
                        try {
                            // Only signals an error on an emitter that is still live; the catch
                            // swallows an UndeliverableException in case delivery still fails.
                            if (emitter != null && !emitter.isDisposed()) {
                                emitter.onError(new Throwable());
                            }
                        } catch (UndeliverableException ignored) {
                        }
                    }

                    @Override
                    public void initOssSuccess(OSS oss, Credentials credentials) {
                        OssHelper.uploadAll(images, oss, credentials, new OssHelper.UploadCallback() {
                            @Override
                            public void uploadFail() {
                                try {
                                    if (emitter != null && !emitter.isDisposed()) {
                                        emitter.onError(new Throwable());
                                    }
                                } catch (UndeliverableException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void uploadSuccess(List<CheckPics> picsList) {
                                if (emitter != null) {
                                    emitter.onNext(picsList);
                                }
                            }
                        });
                    }
                });
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<CheckPics>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                dismiss();
                showMessage("图片上传失败，请重新上传一次");
            }

            @Override
            public void onNext(List<CheckPics> picsList) {
                dismiss();
                dealUploadShow(picsList);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                if (disposables != null) {
                    disposables.add(disposable);
                }
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.zkbk_chat_msg_aapeal_model;
    }

    /**
     * Reads the mode from the intent extras: title, sessionId, sessionType (default -1), userType
     * (default 1), isCreateSh, submitId and taskId.
     */
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivBack.setImageResource(R.mipmap.zkbk_back);
        String title=getIntent().getStringExtra("title");
        tvTitle.setText(title);
        sessionId=getIntent().getStringExtra("sessionId");
        sessionType=getIntent().getIntExtra(AppConstants.intentTypeKey,-1);
        userType=getIntent().getIntExtra("userType",1);
        createSh = getIntent().getBooleanExtra("isCreateSh", false);
        submitId = getIntent().getStringExtra("submitId");
        taskId = getIntent().getStringExtra(AppConstants.taskIdKey);

        ll_video.setVisibility(View.VISIBLE);
        if(userType==2){
            edReason.setHint("请输入驳回理由（最少5个字）");

        }
        // Shows the raw length of the reason, including spaces that the send check later trims
        // off.
        edReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String tmp=edReason.getText().toString();
                tvCount.setText(""+tmp.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Must run before a message is restored, since appendPics reads picAdapter.
        initAdapter();
        // A SessionChatInfo extra means editing: its content is template JSON, decoded with Gson
        // into MessageModelInfo and loaded into the form.
        Serializable serializable = getIntent().getSerializableExtra("data");
        if (serializable != null) {
            sessionChatInfo = (SessionChatInfo) serializable;
            if(!TextUtils.isEmpty(sessionChatInfo.getContent())) {
                MessageModelInfo msgModelInfo = new Gson().fromJson(sessionChatInfo.getContent(),
                        MessageModelInfo.class);
                restoreFromMessage(msgModelInfo);
            }
        }
    }
    /**
     * Sends a new template message. Each request gets a fresh id from buildRequestId, and the
     * token is signed over the map, an endpoint path and that id. The signed path follows the
     * endpoint chosen: sessionType 1 uses the imSendSh path, any other value the send-message
     * path.
     */
    public void submitMessage(Map<String, Object> map){
        String uuid = AppUtils.buildRequestId();
        Observable<ResponseTemplate<ResultSentMsgInfo>> call;
        if (sessionType == 1) {
            String token = AppUtils.signRequest(map, ApiPaths.imSendShPath, uuid);
            call = RetrofitClient.getService().imSendSh(token, uuid, map);
        } else {
            String token = AppUtils.signRequest(map, ApiPaths.imSendVMsgPath, uuid);
            call = RetrofitClient.getService().sendMessage(token, uuid, map);
        }
        // The request runs on the io scheduler and results arrive on the main thread, where
        // handleSendResult starts activities and shows messages.
        call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<ResultSentMsgInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                showMessage(responeThrowable.message);
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

            @Override
            public void onNext(ResponseTemplate<ResultSentMsgInfo> template) {
                // The session id from the response decides what handleSendResult posts in create
                // mode.
                String id = template.getData().getSessionId();
                handleSendResult(id);

            }
        });
    }
    /**
     * Updates the existing message named by msgId in the map, signing with the session update
     * path. Success reports it, returns RESULT_OK and closes the screen.
     */
    public void modifyMessage(Map<String, Object> map){
        String uuid = AppUtils.buildRequestId();
        String token = AppUtils.signRequest(map, ApiPaths.imSessionUpdateMsgPath, uuid);

        RetrofitClient.getService().readAllSessionMsg(token, uuid, map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                showMessage(responeThrowable.message);
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

            @Override
            public void onNext(ResponseTemplate template) {

                showMessage("修改成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 273: video picked, 188: pictures picked
        if (resultCode == RESULT_OK && requestCode == 273) {
            List<LocalMedia> videoList = PictureSelector.obtainMultipleResult(data);
            if (videoList != null && videoList.size() > 0) {
                LocalMedia localMedia = videoList.get(0);
                // Prefers the compressed file. When that is empty it uses the copy from
                // getAndroidQToPath on Android Q and later, or the original path before that, and
                // finally the real path if the result is still empty.
                String srcPath = localMedia.getCompressPath();
                if (TextUtils.isEmpty(srcPath)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        srcPath = localMedia.getAndroidQToPath();
                    } else {
                        srcPath = localMedia.getPath();
                    }
                }
                if (TextUtils.isEmpty(srcPath)) {
                    srcPath = localMedia.getRealPath();
                }
                uploadVideo(srcPath);
            }
        } else if (resultCode == RESULT_OK && requestCode == 188) {
            // Each picked item is resolved to a file path by StoragePathUtils, and uploading
            // starts only when at least one item was picked.
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            ArrayList<ImageItem> imageItemList = new ArrayList<>();
            for (LocalMedia media : medias) {
                String imagePath = StoragePathUtils.getMediaPath(media);
                ImageItem item = new ImageItem();
                item.setPath(imagePath);
                imageItemList.add(item);
            }
            if (imageItemList.size() > 0) {
                uploadImages(imageItemList);
            }
        }
    }

    @OnClick({R.id.close,R.id.tv_send,R.id.ll_video,R.id.btn_del})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_video:
                showVideoTipDialog();
                break;
            case R.id.btn_del:
                // Clearing the URL is enough to drop the video, since the request adds videos only
                // for a non-empty videoPath.
                videoPath = "";
                refreshVideoPreview();
                break;
            case R.id.close:
                finish();
                break;
            case R.id.tv_send:
                // The reason is trimmed before checking, so "  abcd  " counts as 4 characters and
                // is rejected by the five-character minimum.
                String content=edReason.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    showMessage(userType==2?"请输入驳回理由（最少5个字）":"请输入申诉理由（最少5个字）");
                    return;
                }
                if(content.length()<5){
                    showMessage(userType==2?"驳回理由（最少5个字）":"申诉理由（最少5个字）");
                    return;
                }
                // At least one picture is required; the video is optional.
                List<String> picList=getPicList();
                if(picList==null||picList.size()==0){
                    showMessage("请添加图片");
                    return;
                }
                // The form goes into tplMsg as content, pics and, when a video was uploaded, a
                // one-item videos list.
                Map<String, Object> map = new HashMap<>();
                Map<String,Object> model=new HashMap<>();
                model.put("content", content);

                if (picList.size() > 0) {
                    model.put("pics", picList);
                }
                if (!TextUtils.isEmpty(videoPath)) {
                    List<String> videoList = new ArrayList<>();
                    videoList.add(videoPath);
                    model.put("videos", videoList);

                }
                map.put("tplMsg",model);
                // Edit mode sends only tplMsg and msgId.
                if (sessionChatInfo != null) {
                    map.put("msgId", sessionChatInfo.getId());
                    modifyMessage(map);
                }else{
                    // A new message is type 4 with version 2. Create mode identifies the target by
                    // subId and taskId, otherwise by sessionId, and sessionType is sent in both
                    // cases.
                    map.put("msgType",4);
                    if (createSh) {
                        map.put("subId",submitId);
                        map.put("taskId",taskId);

                    } else {
                        map.put("sessionId", sessionId);
                    }
                    map.put("sessionType", sessionType);
                    map.put("version",2);
                    submitMessage(map);
                }
                break;

        }
    }

}
