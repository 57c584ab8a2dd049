/*
 * Screen for filing a claim to recover a reward on one submitted task. It shows the submitter's
 * avatar, ID, name and submit time, all taken from the launching Intent, and collects a written
 * reason, a picture grid capped by maxPicCount and one optional video. Pictures and the video are
 * picked through PictureSelector, returned in onActivityResult and uploaded to OSS inside an
 * Observable, and only their remote URLs are kept. Picture URLs live in picAdapter's data beside a
 * "default_add" cell, and the video URL lives in videoPath. Pressing send reads both back and
 * builds the parameter map, and submitApply signs and posts it, closing the screen on success.
 */
package zuan.kemn.bbmg.ui.task;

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

import io.reactivex.schedulers.Schedulers;

import com.luck.picture.lib.config.PictureMimeType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.Credentials;
import app.info.ImageItem;
import app.info.task.CheckPics;
import app.ui.promotion.PromotionImgPbAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.GlideImageLoader;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.OssHelper;
import zuan.kemn.bbmg.util.OssUploader;
import zuan.kemn.bbmg.util.StoragePathUtils;
import zuan.kemn.bbmg.util.TimeUtils;
import app.widget.dialog.MessageDialog;

public class TaskFinishBackMoneyActivity extends BaseActivity {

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

    /**
     * Upper bound on grid pictures. It is passed to the adapter and used to work out how many more
     * pictures the picker may return.
     */
    private int maxPicCount = 9;

    @BindView(R.id.img_video)
    ImageView img_video;
    @BindView(R.id.ll_video)
    View ll_video;
    @BindView(R.id.btn_del)
    ImageView btn_del;

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.img_user_header)
    ImageView img_user_header;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_id)
    TextView tv_user_id;
    @BindView(R.id.tv_time)
    TextView tv_time;

    PromotionImgPbAdapter picAdapter;
    /**
     * Identifies the submission being disputed and is sent as submitId. The initial empty string
     * is replaced by whatever getStringExtra returns, which is null when the extra is absent.
     */
    String submitId = "";

    /**
     * Holds the remote URL of the uploaded video, not a local file path. Empty or null means there
     * is no video, and the "video" key is then left out of the request.
     */
    String videoPath;
    String userNo;
    String userName;
    String userIcon;
    /**
     * Submission time passed to TimeUtils.formatTimestamp; it is -1 when the Intent has no "time"
     * extra.
     */
    long createTime;


    @Override
    public int getContentViewId() {
        return R.layout.activity_finish_backmoney;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivBack.setImageResource(R.drawable.icon_back_white);
        tvTitle.setText("追回赏金");
        Intent intent = getIntent();
        submitId = intent.getStringExtra(AppConstants.submitIdKey);
        userNo = intent.getStringExtra("user_no");
        userName = intent.getStringExtra(AppConstants.userNameKey);
        userIcon = intent.getStringExtra("ico");
        createTime = intent.getLongExtra("time", -1);
        // The counter shows the raw length with spaces included, while send trims before checking
        // its five-character minimum. For example, "  ab  " counts 6 here but is still rejected on
        // send.
        edReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = edReason.getText().toString();
                tvCount.setText("" + str.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // initAdapter must run before anything touches picAdapter, because dealUploadShow and
        // getPicList return early while it is null.
        initAdapter();
        showUserInfo();
    }

    /**
     * Signs params together with the apply path and a fresh request ID, then passes the signature
     * and request ID alongside params to applyBackMoney. The call runs on the io scheduler and
     * results arrive on the main thread. onNext does not inspect the Boolean payload: it shows the
     * success message and closes the screen. onError shows the handler's message and leaves the
     * form open.
     */
    public void submitApply(Map params){
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskProApplyPath, requestId);
        Observable<ResponseTemplate<Boolean>> observable = RetrofitClient.getService().applyBackMoney(sign, requestId, params);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<Boolean>>() {
            @Override
            public void onNext(ResponseTemplate<Boolean> booleanResponseTemplate) {
                showMessage("申请成功");
                finish();
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                showMessage(responeThrowable.message);
            }
        });
    }

    /**
     * Merges newly uploaded pictures into the grid by collecting each CheckPics URL, dropping the
     * trailing add cell, appending the URLs and handing the list back before refresh. For example,
     * data [a, default_add] plus uploads [b, c] becomes [a, b, c].
     */
    private void dealUploadShow(List<CheckPics> list){
        if(picAdapter == null)
            return;
        List<String> picList = new ArrayList<>();
        if(list != null && list.size() > 0){
            for(CheckPics checkPic : list){
                String url = checkPic.getUrl();
                picList.add(url);
            }
        }
        List<String> src = picAdapter.getData();
        if(src != null && src.size() > 0) {
            // "default_add" is the add-picture cell kept at the end of the grid
            String last = src.get(src.size() - 1);
            if("default_add".equals(last))
                src.remove(src.size() - 1);
            src.addAll(picList);
        }
        picAdapter.setNewData(src);
        picAdapter.refresh();
    }

    /**
     * Returns the grid's picture URLs in display order, without the add cell. It returns null only
     * before the adapter exists, and an empty list when no pictures were added.
     */
    private List<String> getPicList(){
        if(picAdapter == null)
            return null;
        List<String> src = picAdapter.getData();
        List<String> result = new ArrayList<>();
        if(src != null && src.size() > 0){
            for(String s : src)
                if(!"default_add".equals(s))
                    result.add(s);
        }
        return result;
    }

    private void initAdapter() {
        picAdapter = new PromotionImgPbAdapter();
        picAdapter.setPlaceholderRes(R.drawable.upload_pb_place);
        picAdapter.setMaxCount(maxPicCount);
        picAdapter.refresh();
        // Lays out the picture cells in a three-column grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rcy_img.setLayoutManager(layoutManager);
        rcy_img.setHasFixedSize(true);
        rcy_img.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only the add cell opens the picker; tapping a picture does nothing. The
                // allowance is maxPicCount minus the item count plus one for the add cell, so
                // three pictures plus the add cell give 9 - 4 + 1 = 6.
                String url = picAdapter.getItem(i);
                if ("default_add".equals(url)) {
                    ImageLoadUtil.openImagePicker(TaskFinishBackMoneyActivity.this, maxPicCount - picAdapter.getItemCount() + 1);
                }
            }
        });
        // These iv_delete clicks come from each grid item and remove that picture. The
        // activity-level btn_del, which clears the video, is handled in onClick.
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                int vid = view.getId();
                if(vid == R.id.iv_delete){
                    // Removing by position drops that URL from the adapter data, so getPicList
                    // stops sending it. refresh follows the data change here, as in dealUploadShow
                    // and initAdapter.
                    picAdapter.remove(i);
                    picAdapter.refresh();
                }
            }
        });
    }

    /**
     * Fills the header from the fields read in initAllMembersView, so it must run after they are
     * assigned.
     */
    private void showUserInfo(){
        AppUtils.loadImage(TaskFinishBackMoneyActivity.this, userIcon, img_user_header);
        tv_user_id.setText("ID:" + userNo);
        tv_user_name.setText(userName);
        tv_time.setText("提交时间：" + TimeUtils.formatTimestamp(createTime, TimeUtils.dateTimePattern));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data != null){
            // 273 is the request code passed to forResult(273) in showVideoPicker; the two must stay
            // equal.
            if(requestCode == 273){
                if(resultCode == RESULT_OK){
                    // Only the first item is used; the picker that requests code 273 allows a
                    // single selection.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if(selectList != null && selectList.size() > 0){
                        LocalMedia localMedia = selectList.get(0);
                        // Takes the first non-empty of getCompressPath(), then getAndroidQToPath() on Android 10 (Q)
                        // and later or getPath() before it, then getRealPath().
                        String path = localMedia.getCompressPath();
                        if(TextUtils.isEmpty(path)){
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                path = localMedia.getAndroidQToPath();
                            }else {
                                path = localMedia.getPath();
                            }
                        }
                        if(TextUtils.isEmpty(path)){
                            path = localMedia.getRealPath();
                        }
                        // The upload replaces any earlier video URL only if it returns a non-empty
                        // URL.
                        uploadVideo(path);
                    }
                }
            }
        }
        // 188 is the request code handled for picture picks. Each picked item is mapped to a local
        // path with StoragePathUtils.getMediaPath, and all of them are uploaded in one batch.
        if(resultCode == RESULT_OK && requestCode == 188){
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            ArrayList<ImageItem> pickImages = new ArrayList<>();
            for(LocalMedia media : list){
                String cachePath = StoragePathUtils.getMediaPath(media);
                ImageItem imageItem = new ImageItem();
                imageItem.setPath(cachePath);
                pickImages.add(imageItem);
            }
            // Skips the upload and its loading indicator when nothing was picked.
            if(pickImages.size() > 0){
                uploadImages(pickImages);
            }
        }
    }

    /**
     * Uploads one local file and keeps only the returned URL. subscribe runs on the computation
     * scheduler, where it initialises the OSS client and starts the upload. The callbacks push
     * either a URL or an error into the emitter, and the observer handles both on the main thread.
     * The loading indicator shown first is dismissed on either outcome.
     */
    private void uploadVideo(String videoPath){
        showLoading();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) {
                OssUploader.initOss(TaskFinishBackMoneyActivity.this, new OssUploader.InitCallback() {
                    @Override
                    public void initOssFail() {
                        emitter.onError(null);
                    }

                    @Override
                    public void initOssSuccess(OSS oss, Credentials credentials) {
                        OssUploader.uploadPath(videoPath, oss, credentials, new OssUploader.UploadCallback() {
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
            public void onSubscribe(Disposable d) {
                // Registers the subscription in disposables when that field is non-null.
                if (disposables != null) {
                    disposables.add(d);
                }
            }

            @Override
            public void onNext(String url) {
                dismiss();
                // An empty URL counts as a failure and leaves any earlier video unchanged.
                if(!TextUtils.isEmpty(url)){
                    // The class qualifier is needed because the parameter videoPath shadows the
                    // field. Without it, the assignment would only change the local parameter and
                    // send would never see the URL.
                    TaskFinishBackMoneyActivity.this.videoPath = url;
                    refreshVideoView();
                }else{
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
     * Shows the player icon and the delete button while a video URL is held; otherwise it shows
     * the placeholder and hides the button. The null check covers calls made after unbind has
     * cleared the views, such as a late upload result.
     */
    private void refreshVideoView(){
        if(img_video == null)
            return;
        if(!TextUtils.isEmpty(videoPath)){
            img_video.setImageResource(R.drawable.icon_video_player);
            btn_del.setVisibility(View.VISIBLE);
        }else{
            img_video.setImageResource(R.drawable.icon_video_place);
            btn_del.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a dialog about video size first, and only its confirm button opens the gallery. That
     * gallery lists videos only, allows exactly one selection and offers no camera option.
     */
    private void showVideoPicker(){
        MessageDialog messageDialog = new MessageDialog(this, new MessageDialog.ConfirmDialogCancelSureListener() {
            @Override
            public void cancelListener() {

            }

            @Override
            public void sureListener() {
                // The request code in forResult(273) must match the check in onActivityResult, or the
                // picked video is ignored.
                PictureSelector.create(TaskFinishBackMoneyActivity.this)
                        .openGallery(PictureMimeType.ofVideo())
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
                        .forResult(273);
            }
        });
        // The detail, title, cancel and confirm texts are all set before show(), so the dialog
        // appears complete.
        messageDialog.setDetailTextRes(R.string.pic_video_size_tip).setTitleTextPlain("为了视频播放流畅，请选择50M以内的视频上传。").setCancelTextRes(R.string.cancel).setConfirmTextRes(R.string.confirm).show();
    }

    /**
     * Follows the same pattern as uploadVideo but goes through OssHelper.uploadAll, which reports
     * one CheckPics list for the whole batch. Any failure shows a retry prompt and adds nothing to
     * the grid.
     */
    private void uploadImages(ArrayList<ImageItem> imageItems){
        showLoading();
        Observable.create(new ObservableOnSubscribe<List<CheckPics>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<CheckPics>> emitter) {
                OssHelper.initOss(TaskFinishBackMoneyActivity.this, new OssHelper.InitCallback() {
                    @Override
                    public void initOssFail() {
                        emitter.onError(null);
                    }

                    @Override
                    public void initOssSuccess(OSS oss, Credentials credentials) {
                        OssHelper.uploadAll(imageItems, oss, credentials, new OssHelper.UploadCallback() {
                            @Override
                            public void uploadSuccess(List<CheckPics> list) {
                                emitter.onNext(list);
                            }

                            @Override
                            public void uploadFail() {
                                emitter.onError(null);
                            }
                        });
                    }
                });
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<CheckPics>>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (disposables != null) {
                    disposables.add(d);
                }
            }

            @Override
            public void onNext(List<CheckPics> checkPics) {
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
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_send, R.id.ll_video, R.id.btn_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_send:
                // The text is trimmed before the check, so leading and trailing spaces do not
                // count toward the five-character minimum.
                String reason = edReason.getText().toString().trim();
                if(TextUtils.isEmpty(reason) || reason.length() < 5){
                    showMessage("请输入追回佣金原因（最少5个字）");
                    return;
                }
                List<String> imgList = getPicList();
                //参数
                Map map = new HashMap();
                map.put("reason", reason);
                map.put("submitId", submitId);
                if(imgList != null && imgList.size() > 0)
                    map.put("pics", imgList);
                if(!TextUtils.isEmpty(videoPath))
                    map.put("video", videoPath);
                submitApply(map);
                break;
            case R.id.ll_video:
                showVideoPicker();
                break;
            case R.id.btn_del:
                // Clearing the field to empty keeps the video out of the next send; only the local
                // reference is cleared here.
                videoPath = "";
                refreshVideoView();
                break;
            default:break;
        }
    }
}
