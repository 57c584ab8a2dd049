/*
 * Lets the user finish one round of a batch task: it loads the submission detail for submitId,
 * shows only the screenshot (dtype 5) and text-input (dtype 6) steps, uploads one picked image per
 * screenshot step to OSS and then submits the collected URLs and values. A row click stores
 * selectedPosition and opens the picker. onActivityResult then feeds applyPickedImage, which marks
 * the row and calls uploadImage. That method initialises OSS once and hands the file to
 * compressAndUpload, whose UploadCallback reports back through updateUploadProgress and
 * markUploadResult. The commit button runs validateSteps and then collectAndSubmit. A successful
 * submit reloads the detail, and the screen closes with RESULT_OK once subCount equals totalCount.
 */
package zuan.kemn.bbmg.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;

import com.alibaba.sdk.android.oss.OSS;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import top.zibin.luban.Luban;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.Credentials;
import app.info.task.BagTaskDetailInfo;
import app.info.task.TaskCheckPicsInfo;
import app.info.task.TaskStepDetailsInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.OssHelper;
import zuan.kemn.bbmg.util.StoragePathUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BagCommitActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_task_count)
    TextView tvTaskCount;
    @BindView(R.id.tv_task_commit_count)
    TextView tvTaskCommitCount;
    @BindView(R.id.ed_commit_info)
    EditText edCommitInfo;
    @BindView(R.id.rcy_commit)
    RecyclerView rcyCommit;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    /**
     * Read from the intent extra in initAllMembersView. It is sent in both the detail request and
     * the submit body.
     */
    String submitId;
    /**
     * Copied from the latest detail response. When the two are equal the screen finishes.
     */
    int totalCount, subCount;

    BagCommitAdapter adapter;

    /**
     * Written when an add or preview image is clicked and read after the picker returns, so only
     * one row can be waiting for a picked image at a time.
     */
    int selectedPosition;
    /**
     * Cached after the first successful OssHelper.initOss so later uploads skip initialisation.
     * Both this and credentials must be set for the cached path to be used.
     */
    OSS ossClient;
    Credentials credentials;

    @Override
    public int getContentViewId() {
        return R.layout.task_commit_activity;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft.setImageResource(R.mipmap.icon_angle_left);
        tvTitle.setText("任务提交");
        submitId = getIntent().getStringExtra(AppConstants.submitIdKey);
        // The adapter must exist before loadTaskDetail, because onDetailLoaded passes the step
        // list to adapter.setNewData.
        initAdapter();
        loadTaskDetail();
    }

    private void initAdapter() {
        adapter = new BagCommitAdapter();
        rcyCommit.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcyCommit.setAdapter(adapter);
        // The add frame and the preview image both reopen the picker for the same row. Delete
        // clears SelImgUrl and UploadUrl together, so validateSteps blocks that step again and the
        // row shows the plus frame.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                switch (view.getId()) {
                    case R.id.fl_add_img:
                    case R.id.iv_selimg_show:
                        //打开图片选择
                        selectedPosition = position;
                        openPicker();
                        break;
                    case R.id.iv_del:
                        //清除已选择的图片记录并清空该行显示
                        final List<TaskStepDetailsInfo> list = BagCommitActivity.this.adapter.getData();
                        // Guards against a position that is out of range after the list was
                        // reloaded.
                        if (list != null && list.size() > position) {
                            TaskStepDetailsInfo info = list.get(position);
                            info.setSelImgUrl("");
                            info.setUploadUrl("");
                            // Replacing the item at its position rebinds only that row, so convert
                            // hides the preview and shows the add frame.
                            BagCommitActivity.this.adapter.setData(position, info);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * 打开图片选择器
     */
    private void openPicker() {
        // Asks for one image; onActivityResult handles the answer only when it arrives with
        // PictureConfig.CHOOSE_REQUEST and RESULT_OK.
        ImageLoadUtil.openImagePicker(this, 1);
    }

    /**
     * 选取图片成功返回的图片后上传oss,将上传结果set到UploadUrl字段下，
     * 此字段用于判断选中图片是否上传成功
     *
     * @param path 选择的图片路径
     */
    private void applyPickedImage(String path) {
        // selectedPosition can be past the end if the list shrank while the picker was open; in
        // that case the pick is ignored.
        if (adapter != null && adapter.getItemCount() > selectedPosition) {

            List<TaskStepDetailsInfo> allData = adapter.getData();
            TaskStepDetailsInfo info = allData.get(selectedPosition);
            // The old URL is cleared first so a previous upload cannot be submitted for the new
            // picture. CompletionListener also writes a URL only while SelImgUrl still equals the
            // uploaded path.
            info.setUploadUrl("");
            info.setSelImgUrl(path);
            // Refreshing with the same list rebinds the rows, which shows the picked image and,
            // because UploadUrl is now empty, the progress frame.
            adapter.setNewData(allData);
            uploadImage(path, selectedPosition);
        }
    }

    /**
     * OSS已初始化时直接压缩上传，否则先初始化OSS再上传
     *
     * @param path     选择的图片路径
     * @param position 图片所在的步骤位置
     */
    private void uploadImage(final String path, final int position) {
        if (ossClient != null && credentials != null) {
            compressAndUpload(path, ossClient, credentials, position);
            return;
        }
        // If initialisation fails, only a message is shown. The row keeps its selected image with
        // an empty UploadUrl, so submitting stays blocked until another image is picked.
        OssHelper.initOss(this, new OssHelper.InitCallback() {
            @Override
            public void initOssFail() {
                BagCommitActivity.this.showMessage("图片配置获取失败");
            }

            @Override
            public void initOssSuccess(OSS oss, Credentials ossCredentials) {
                ossClient = oss;
                credentials = ossCredentials;
                compressAndUpload(path, oss, ossCredentials, position);
            }
        });
    }

    /**
     * 校验不通过显示提示
     *
     * @return 是否通过校验
     */
    private boolean validateSteps() {
        // Stops at the first failing step and shows a 1-based step number; a failure on the third
        // row reports step 3. Returns true when the adapter is null or the list is empty.
        if (adapter != null) {
            List<TaskStepDetailsInfo> stepInfos = adapter.getData();
            // 校验截图/信息输入步骤
            if (stepInfos != null && stepInfos.size() > 0) {
                for (int i = 0; i < stepInfos.size(); i++) {
                    final TaskStepDetailsInfo info = stepInfos.get(i);
                    boolean checkFail = false;
                    String message = "";
                    // A screenshot step needs a finished upload, not just a selection, so an image
                    // still uploading or one that failed fails this check.
                    if (info.getDtype() == 5 && TextUtils.isEmpty(info.getUploadUrl())) {
                        checkFail = true;
                        message = "第" + (i + 1) + "步需要提交截图或提交失败重新选图片";
                    } else if (info.getDtype() == 6 && TextUtils.isEmpty(info.getValue())) {
                        checkFail = true;
                        message = "第" + (i + 1) + "步骤需求提交信息";
                    }
                    if (checkFail) {
                        showMessage(message);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 收集采集的操作与输入并提交
     */
    private void collectAndSubmit() {
        // The body holds pictureUrls and submitId, plus userInfo only when the trimmed note is
        // non-empty.
        List<TaskCheckPicsInfo> taskCheckPicsList;
        taskCheckPicsList = buildCheckPics();
        final Map map = new HashMap();
        map.put("pictureUrls", taskCheckPicsList);
        map.put("submitId", submitId);
        String content = edCommitInfo.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            map.put("userInfo", content);
        }
        submitCommit(map);
    }

    /**
     * 提交任务
     *
     * @param map 待提交的数据
     */
    private void submitCommit(final Map map) {
        showLoading();
        // One request id is used both to sign the header and as its own argument, so the signature
        // and the request refer to the same id.
        final String cmA = AppUtils.buildRequestId();
        String header = AppUtils.signRequest(map, ApiPaths.taskBatchSubmitPath, cmA);
        RetrofitClient.getService().submitTaskBatch(header, cmA, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Each subscription is registered in the inherited disposables container
                        // when one is present.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate responseTemplate) {
                        // No dismiss here: the loading indicator stays up through the reload and
                        // is closed by that request's callbacks.
                        loadTaskDetail();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                });

    }

    /**
     * 加载任务详细信息
     */
    private void loadTaskDetail() {
        final Map map = new HashMap();
        map.put("submitId", submitId);
        final String cmA = AppUtils.buildRequestId();
        // Signed the same way as the submit request, but against the detail path.
        String header = AppUtils.signRequest(map, ApiPaths.taskBatchSubmitDetailPath, cmA);
        RetrofitClient.getService().taskBatchSubmitDetail(header, cmA, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<BagTaskDetailInfo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate<BagTaskDetailInfo> bagTaskDetailResponseTemplate) {
                        dismiss();
                        // getData may be null; onDetailLoaded then does nothing.
                        onDetailLoaded(bagTaskDetailResponseTemplate.getData());
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                });
    }

    /**
     * 包内任务信息变化时重新设置相关数据
     *
     * @param bagTaskDetailInfo 包内任务详情
     */
    private void onDetailLoaded(BagTaskDetailInfo bagTaskDetailInfo) {
        if (bagTaskDetailInfo != null) {
            //设置列表步骤列表
            setSteps(bagTaskDetailInfo.getPictureUrls());
            subCount = bagTaskDetailInfo.getSubCount();
            totalCount = bagTaskDetailInfo.getTotalCount();
            tvTaskCount.setText("" + totalCount);
            tvTaskCommitCount.setText("" + subCount);
            // The note box is cleared on every successful load, so after each submit the form
            // starts empty for the next round.
            edCommitInfo.setText("");
            //如果完成，提示用户任务已完成，并关闭页面
            if (subCount == totalCount) {
                setResult(RESULT_OK);
                showMessage("任务已提交完成");
                finish();
            }
        }
    }

    /**
     * 设置任务步骤，
     * 只保留截图(5)和信息输入(6)类型
     *
     * @param taskStepDetailsInfos 任务步骤全部实体
     */
    private void setSteps(List<TaskStepDetailsInfo> taskStepDetailsInfos) {
        // Filters the server list in place. The index advances only when an item is kept, because
        // remove shifts later items left. For dtypes [5, 2, 6], the 2 at index 1 is removed, i
        // stays 1, and the 6 is kept, giving [5, 6]. A null list is passed on to the adapter
        // unchanged.
        if (taskStepDetailsInfos != null && taskStepDetailsInfos.size() > 0) {
            int i = 0;
            while (i < taskStepDetailsInfos.size()) {
                TaskStepDetailsInfo info = taskStepDetailsInfos.get(i);
                int childDType = info.getDtype();
                if (childDType != 5 && childDType != 6) {
                    //移除不显示的子步骤
                    taskStepDetailsInfos.remove(i);
                } else {
                    i++;
                }
            }
        }
        adapter.setNewData(taskStepDetailsInfos);
    }

    @OnClick({R.id.ll_left, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.btn_commit:
                //提交
                if (validateSteps()) {
                    collectAndSubmit();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected media item is used.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            //图片选择完成返回，取第一张更新到适配器
            final List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            if (media != null && media.size() > 0) {
                applyPickedImage(StoragePathUtils.getMediaPath(media.get(0)));
            }
        }
    }

    /**
     * 上传文件压缩并在回调中进行上传
     *
     * @param filePath    待上传的图片路径
     * @param oss         OSS客户端
     * @param credentials OSS凭证
     * @param position    图片所在的步骤位置
     */
    public void compressAndUpload(String filePath, OSS oss, Credentials credentials, int position) {
        // An empty path or a missing file returns without any status change, so the row keeps its
        // progress frame.
        if (TextUtils.isEmpty(filePath)) {
            //文件异常
            return;
        }
        File selectedFile = new File(filePath);
        //文件不存在则无法提交
        if (!selectedFile.exists()) {
            //文件不存在
            return;
        }
        // The callback carries position and filePath so the asynchronous compress and upload steps
        // know which row to update and can check that the image is still current.
        UploadCallback callback = new UploadCallback(this, position, credentials, oss, filePath);
        //压缩后上传
        Luban.with(this)
                .load(selectedFile)
                .setCompressListener(callback)
                .launch();
    }

    /**
     * 收集截图信息
     */
    private List<TaskCheckPicsInfo> buildCheckPics() {
        // Every row left by setSteps has dtype 5 or 6, so each one is sent, in adapter order. The
        // third constructor argument is always an empty string.
        List<TaskCheckPicsInfo> list = new ArrayList<>();
        if (adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                final TaskStepDetailsInfo info = adapter.getData().get(i);
                if (info.getDtype() == 5 || info.getDtype() == 6) {
                    TaskCheckPicsInfo pics = new TaskCheckPicsInfo(info.getDtype(), info.getIndexNo(), "", info.getUploadUrl(), info.getValue());
                    // An MD5 is present only when CompletionListener found a Content-MD5 response
                    // header.
                    if (!TextUtils.isEmpty(info.getContentMd5())) {
                        //设置图片的MD5值，二次确认文件一致性
                        pics.setContentMd5(info.getContentMd5());
                    }
                    list.add(pics);
                }
            }
        }
        return list;
    }

    /**
     * 更新上传进度条
     *
     * @param position 当前上传的步骤位置
     * @param progress 最新进度
     */
    final void updateUploadProgress(final int position, final int progress) {
        // Called from compression and upload callbacks, so the work is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (rcyCommit != null && adapter != null && position < adapter.getItemCount()) {
                        RecyclerView.ViewHolder holder = rcyCommit.findViewHolderForAdapterPosition(position);
                        if (holder instanceof BaseViewHolder) {
                            final BaseViewHolder viewHolder = (BaseViewHolder) holder;
                            // Updates only when the row's holder is on screen and the progress
                            // frame's tag, set in convert, matches this position. Off-screen rows
                            // are left alone and are redrawn from item fields on their next bind.
                            if (viewHolder.getView(R.id.fl_progress) != null && position == (int) viewHolder.getView(R.id.fl_progress).getTag()) {
                                viewHolder.setVisible(R.id.fl_progress, true);
                                if (viewHolder.getView(R.id.tv_precent) != null && viewHolder.getView(R.id.tv_precent) instanceof TextView)
                                    ((TextView) viewHolder.getView(R.id.tv_precent)).setText(String.valueOf(progress) + "%");
                                if (viewHolder.getView(R.id.circularView) != null && viewHolder.getView(R.id.circularView) instanceof CircularProgressBar)
                                    ((CircularProgressBar) viewHolder.getView(R.id.circularView)).setProgress(progress);
                            }
                        }
                    }
                } catch (NullPointerException e) {
                }
            }
        });
    }

    /**
     * 标记上传结果，失败时用文字提示，成功时则隐藏进度条
     *
     * @param position 当前标记的步骤位置
     * @param isFailure 是否失败
     */
    final void markUploadResult(final int position, final boolean isFailure) {
        // Failure shows the failure text with zero progress, and success hides the frame. Unlike
        // the failure branch, the success branch does not check the tag.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (rcyCommit == null || adapter == null || position >= adapter.getItemCount()) {
                        return;
                    }
                    RecyclerView.ViewHolder holder = rcyCommit.findViewHolderForAdapterPosition(position);
                    if (holder instanceof BaseViewHolder) {
                        final BaseViewHolder viewHolder = (BaseViewHolder) holder;
                        // Item data is not changed here. Because UploadUrl stays empty after a
                        // failure, a later rebind shows the progress frame again.
                        if (isFailure && viewHolder.getView(R.id.fl_progress) != null && position == (int) viewHolder.getView(R.id.fl_progress).getTag()) {
                            viewHolder.setVisible(R.id.fl_progress, true);
                            if (viewHolder.getView(R.id.tv_precent) != null && viewHolder.getView(R.id.tv_precent) instanceof TextView)
                                ((TextView) viewHolder.getView(R.id.tv_precent)).setText("上传失败");
                            if (viewHolder.getView(R.id.circularView) != null && viewHolder.getView(R.id.circularView) instanceof CircularProgressBar)
                                ((CircularProgressBar) viewHolder.getView(R.id.circularView)).setProgress(0);
                        } else if (!isFailure) {
                            viewHolder.setVisible(R.id.fl_progress, false);
                        }
                    }
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
            }
        });
    }
}
