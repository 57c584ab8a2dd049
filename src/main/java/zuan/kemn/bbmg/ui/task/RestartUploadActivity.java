/*
 * Screen for resubmitting a task's check pictures. It loads the submission by the submitId extra,
 * shows its pictures in a two-column grid, lets the user replace one by tapping it, and submits
 * the collected URLs together with optional verification text. A tap records clickedPosition and
 * opens the picker. The picker result runs uploadImage, which obtains and caches an OSS client and
 * credentials on first use; compressAndUpload then hands the file to Luban with a
 * CompressUploadListener. Upload callbacks post grid refreshes (what 1) and progress updates (what
 * 2) through handler.
 */
package zuan.kemn.bbmg.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.Credentials;
import app.info.task.RestartUploadInfo;
import app.info.task.TaskCheckPicsInfo;
import app.info.task.TaskStepDetailsInfo;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.OssHelper;
import zuan.kemn.bbmg.util.StoragePathUtils;
import app.widget.dialog.UpLoadVideoDialog;

/**
 * 重新提交
 */
public class RestartUploadActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recy_ver_pic)
    RecyclerView recy_ver_pic;

    RestartUploadAdapter adapter;
    /**
     * Created only when the loaded info has non-empty apply text, otherwise stays null;
     * collectPicsInfo and the submit check both test for this.
     */
    EditText applyTextEdit;
    /**
     * Sent by the load request. submitId below is set from the server's response in
     * bindRestartInfo and is the value submit sends, so it stays null if the load returned no
     * data.
     */
    String intentSubmitId;
    String submitId;
    /**
     * Grid index of the last tapped picture, -1 until a tap; the upload callback skips the write
     * when it is negative.
     */
    int clickedPosition = -1;
    /**
     * Index number of the verification text entry from the server; -1 means none, and then no text
     * entry is validated or sent.
     */
    int applyTextIndex = -1;

    /**
     * Does nothing if the dialog was never created, is already hidden, or the activity is
     * finishing; compression and upload callbacks call it.
     */
    final void dismissUploadDialog() {
        if (uploadDialog != null && uploadDialog.isShowing() && !isFinishing()) {
            uploadDialog.dismiss();
        }
    }

    UpLoadVideoDialog uploadDialog;

    /**
     * Builds the submit payload: one entry per grid item whose dtype is 5, with its index, current
     * URL and value, then one dtype 6 entry holding the typed text if a text entry exists. For
     * example, two dtype 5 pictures and applyTextIndex 3 give three entries, the last with index
     * 3. Items of other dtypes are left out.
     */
    private List<TaskCheckPicsInfo> collectPicsInfo() {
        List<TaskCheckPicsInfo> resultList = new ArrayList<>();
        if (adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                TaskStepDetailsInfo info = adapter.getData().get(i);
                if (info.getDtype() == 5) {
                    resultList.add(new TaskCheckPicsInfo(info.getDtype(), info.getIndexNo(),
                            "", info.getUrl(), info.getValue()));
                }
            }
        }
        if (applyTextIndex != -1 && applyTextEdit != null) {
            resultList.add(new TaskCheckPicsInfo(6, applyTextIndex, "",
                    "", applyTextEdit.getText().toString()));
        }
        return resultList;
    }

    private void openPicker() {
        ImageLoadUtil.openImagePicker(RestartUploadActivity.this, 1);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_restart_upload;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        // Read before loadRestartInfo because the load request sends it; initAdapter must run
        // first so the response has an adapter to bind to.
        intentSubmitId = getIntent().getStringExtra("submitId");
        tvTitle.setText("重新提交");
        ivBack.setImageResource(R.mipmap.back_arrow);
        initAdapter();
        loadRestartInfo();
    }

    private void initAdapter() {
        recy_ver_pic.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new RestartUploadAdapter();
        recy_ver_pic.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembers the tapped index so the picker result, which arrives later in
                // onActivityResult, knows which slot to replace.
                clickedPosition = position;
                openPicker();
            }
        });
    }

    private void addApplyTextFooter(String applyTxt) {
        // Inflated without a parent and attached as the adapter's footer, so the text box sits
        // below the pictures.
        View apply_footer = LayoutInflater.from(this).inflate(R.layout.item_apply_text_upload, null);
        applyTextEdit = apply_footer.findViewById(R.id.etApplyTxt);
        applyTextEdit.setText(applyTxt);
        adapter.addFooterView(apply_footer);
    }

    /**
     * Signs the submitId map against the redo path with a fresh request id, and sends that same id
     * along with the signature.
     */
    public void loadRestartInfo() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("submitId", intentSubmitId);
        String timesamp = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.taskApplyRedo2Path, timesamp);
        RetrofitClient.getService().getRestartUploadInfo(sign, timesamp, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<RestartUploadInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // A server or parse error shows the message and closes the screen; a
                        // network error only hides the loading view.
                        dismiss();
                        showMessage(responeThrowable.message);
                        finish();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<RestartUploadInfo> upLoadInfoResponseTemplate) {
                        dismiss();
                        bindRestartInfo(upLoadInfoResponseTemplate.getData());
                    }
                });
    }

    private void bindRestartInfo(RestartUploadInfo data) {
        // Null data leaves the grid empty, submitId null and no text footer.
        if (data != null) {
            applyTextIndex = data.getApplyTextIndex();
            // Upload callbacks later change URLs in place on the items returned by getData(),
            // which is what collectPicsInfo reads at submit.
            adapter.setNewData(data.getCheckPics());
            submitId = data.getSubmitId();
            if (!TextUtils.isEmpty(data.getApplyText())) {
                addApplyTextFooter(data.getApplyText());
            }
        }
    }

    /**
     * Created with the activity on the main thread, so messages from upload callbacks are handled
     * there. What 1 redraws the grid after a URL change, what 2 passes the percentage in arg1 to
     * the dialog, and any other code is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    updateUploadProgress(msg.arg1);
                    break;
            }
        }
    };

    /**
     * Returns without doing anything for an empty path or a missing file; otherwise Luban
     * compresses the image and the listener uploads the result for the given position.
     */
    public void compressAndUpload(String imgPath, final OSS ossClient, final Credentials credentials, final int position) {
        if (TextUtils.isEmpty(imgPath)) return;
        File imageFile = new File(imgPath);
        if (!imageFile.exists()) return;
        Luban.with(this).load(imageFile)
                .setCompressListener(new CompressUploadListener(this, credentials, ossClient, position))
                .launch();
    }

    private void onPictureSelected(String path) {
        // Uploads only when the remembered index is below the adapter's item count.
        if (adapter != null && adapter.getItemCount() > clickedPosition) {
            uploadImage(path, clickedPosition);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing, and only the first selected item is used.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    if (localMedia != null && localMedia.size() > 0) {
                        LocalMedia media = localMedia.get(0);
                        onPictureSelected(StoragePathUtils.getMediaPath(media));
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_submit:
                // Text is required only when the task has a text entry and its footer exists; an
                // empty box blocks submit with a prompt.
                if (applyTextIndex != -1 && applyTextEdit != null) {
                    if (TextUtils.isEmpty(applyTextEdit.getText().toString())) {
                        showMessage("请输入验证文字");
                        return;
                    }
                }
                List<TaskCheckPicsInfo> picsInfos = collectPicsInfo();
                // Raw map holding the picture list and the server's submitId; taskApplySubmit
                // signs this whole map.
                Map map = new HashMap();
                map.put("pictureUrls", picsInfos);
                map.put("submitId", submitId);
                taskApplySubmit(map);
                break;
        }
    }

    /**
     * Signs the body against the submit path and posts it. Success opens the verification success
     * screen and closes this one, while an error keeps the screen open so submit can be pressed
     * again.
     */
    public void taskApplySubmit(Map map) {
        String timesamp = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.taskApplySubmit2Path, timesamp);
        RetrofitClient.getService().finishTask(sign, timesamp, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        dismiss();
                        showMessage(responeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate uploadVerficationResponseTemplate) {
                        dismiss();
                        Intent intent = new Intent(RestartUploadActivity.this, UploadVerificationSuccessActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * Cached after the first successful OssHelper init and reused for later uploads on this
     * screen.
     */
    OSS ossClient;
    Credentials credentials;

    /**
     * The first parameter is passed on as the image file path. Without a cached client, OSS is
     * initialized first and the upload continues in the success callback; if initialization fails,
     * the picked image is dropped after a message.
     */
    private void uploadImage(String imageBase64, int position) {
        if (ossClient != null && credentials != null) {
            compressAndUpload(imageBase64, ossClient, credentials, position);
        } else {
            OssHelper.initOss(this, new OssHelper.InitCallback() {
                @Override
                public void initOssSuccess(OSS oss, Credentials credentials) {
                    ossClient = oss;
                    RestartUploadActivity.this.credentials = credentials;
                    compressAndUpload(imageBase64, ossClient, credentials, position);
                }

                @Override
                public void initOssFail() {
                    showMessage("图片配置获取失败");
                }
            });
        }
    }

    /**
     * Creates the dialog on first use and resets it to 0 at every compression start, so a new
     * upload doesn't show the previous percentage.
     */
    final void showUploadDialog() {
        if (uploadDialog == null)
            uploadDialog = new UpLoadVideoDialog(RestartUploadActivity.this);
        uploadDialog.setProgress(0);
        if (!uploadDialog.isShowing() && !isFinishing())
            uploadDialog.show();
    }

    private void updateUploadProgress(int n) {
        if (uploadDialog != null && !isFinishing())
            uploadDialog.setProgress(n);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued refresh and progress messages so none reach the adapter or dialog after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
