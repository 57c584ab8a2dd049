/*
 * Builds and submits a report against a user or a task, with a report type, an optional reason and
 * at least one uploaded picture. The report type, the task and the pictures come back through
 * onActivityResult from the type screen, SearchReportTaskActivity and the image picker (request
 * codes 110, 130 and 188). Picked images go to OSS through OssHelper, and the returned URLs join
 * the grid adapter's data, where the string default_add marks the add tile. The ok button checks
 * the inputs in a fixed order and posts a signed map through submitReport, which finishes the
 * activity on success.
 */
package zuan.kemn.bbmg.ui.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import app.info.task.CheckPics;
import app.ui.promotion.PromotionImgPbAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.OssHelper;
import zuan.kemn.bbmg.util.StoragePathUtils;

public class UserReportActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rcy_img)
    RecyclerView rcy_img;
    PromotionImgPbAdapter imgAdapter;
    /**
     * Caps the grid at nine pictures. The picker limit in initAdapter is also derived from this
     * value.
     */
    private int maxPicCount = 9;
    @BindView(R.id.ed_report_reason)
    EditText ed_report_reason;
    @BindView(R.id.tv_report_type)
    TextView tv_report_type;

    /**
     * Set only by the 110 result. An empty value blocks submission with the select-type message.
     */
    String reportName;
    /**
     * Taken from the starting intent and replaced by a 130 result, then sent under the key
     * reportId.
     */
    String userId;
    /**
     * The presence of a task id is what satisfies the task check when reportType is 1.
     */
    String taskId;
    @BindView(R.id.ed_user_id)
    TextView ed_user_id;
    @BindView(R.id.ed_task_no)
    TextView ed_task_no;
    @BindView(R.id.ll_report_id)
    View ll_report_id;
    @BindView(R.id.ll_report_task)
    View ll_report_task;

    /**
     * Selects the layout from the intent. 1 hides the id row and enables the task picker, 2 hides
     * the task row, and any other value, including the default 0, shows both rows.
     */
    int reportType;
    /**
     * Sent as reasonCode. It holds -1 when the type result lacks the extra, and 0 if no type was
     * chosen, though submission is blocked in that case.
     */
    int reportId;
    String sessionId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_report;
    }

    /**
     * Converts the uploaded pictures into their URLs and merges them into the adapter's current
     * list. If the last entry is the default_add tile, it is dropped before the new URLs are
     * appended. New URLs are added only when the adapter already holds entries.
     */
    private void dealUploadShow(List<CheckPics> picsList) {
        if (null == imgAdapter)
            return;
        List<String> uploadUrls = new ArrayList<>();
        if (null != picsList && picsList.size() > 0) {
            for (CheckPics checkPics : picsList) {
                uploadUrls.add(checkPics.getUrl());
            }
        }
        List<String> urls = imgAdapter.getData();
        if (null != urls && urls.size() > 0) {
            // Only the last position is checked for the add tile, so the code relies on that tile
            // sitting at the end of the list.
            if ("default_add".equals(urls.get(urls.size() - 1))) {
                urls.remove(urls.size() - 1);
            }
            urls.addAll(uploadUrls);
        }
        imgAdapter.setNewData(urls);
        imgAdapter.refresh();
    }

    /**
     * Returns every adapter URL except the add tile. It returns null only when the adapter has not
     * been created, and an empty list when no real picture exists.
     */
    private List<String> getPicList() {
        if (null == imgAdapter)
            return null;
        List<String> urls = imgAdapter.getData();
        List<String> resultList = new ArrayList<>();
        if (null != urls && urls.size() > 0) {
            for (String url : urls) {
                if (!"default_add".equals(url)) {
                    resultList.add(url);
                }
            }
        }
        return resultList;
    }

    /**
     * Wraps the callback-based OSS setup and upload in an Observable. A failure at either stage
     * ends in onError, and success emits the uploaded picture list once. The loading indicator
     * shown here is dismissed in both onNext and onError, and results are observed on the main
     * thread so the adapter can be updated there.
     */
    private void uploadImages(ArrayList<ImageItem> images) {
        showLoading();
        Observable
                .create(new ObservableOnSubscribe<List<CheckPics>>() {
                    @Override
                    public void subscribe(final ObservableEmitter<List<CheckPics>> emitter) {
                        // Upload runs only after OSS setup succeeds, because uploadAll needs the
                        // client and credentials it provides.
                        OssHelper.initOss(UserReportActivity.this, new OssHelper.InitCallback() {
                            @Override
                            public void initOssFail() {
                                if (null != emitter) {
                                    emitter.onError(null);
                                }
                            }

                            @Override
                            public void initOssSuccess(final OSS oss, Credentials credentials) {
                                OssHelper.uploadAll(images, oss, credentials, new OssHelper.UploadCallback() {
                                    @Override
                                    public void uploadFail() {
                                        if (null != emitter) {
                                            emitter.onError(null);
                                        }
                                    }

                                    @Override
                                    public void uploadSuccess(List<CheckPics> picsList) {
                                        if (null != emitter) {
                                            emitter.onNext(picsList);
                                        }
                                    }
                                });
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CheckPics>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable t) {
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
                        if (null != disposables) {
                            disposables.add(disposable);
                        }
                    }
                });
    }

    /**
     * Sets up a three-column picture grid limited to maxPicCount. Tapping the add tile opens the
     * picker, and the remove child view deletes the tapped picture.
     */
    private void initAdapter() {
        imgAdapter = new PromotionImgPbAdapter();
        imgAdapter.setMaxCount(maxPicCount);
        imgAdapter.refresh();
        rcy_img.setLayoutManager(new GridLayoutManager(this, 3));
        rcy_img.setHasFixedSize(true);
        rcy_img.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String url = imgAdapter.getItem(position);
                if ("default_add".equals(url)) {
                    // The item count includes the add tile, hence the +1. For example, with 3
                    // pictures plus the tile, getItemCount is 4 and the picker allows 9 - 4 + 1 =
                    // 6 more.
                    ImageLoadUtil.openImagePicker(UserReportActivity.this,
                            maxPicCount - imgAdapter.getItemCount() + 1);
                }
            }
        });

        imgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.iv_pic_remove) {
                    // refresh follows removal so the adapter can update its display after the
                    // count changes.
                    imgAdapter.remove(position);
                    imgAdapter.refresh();
                }
            }
        });
    }

    /**
     * Signs the map for the add-report path and posts it. Every outcome dismisses the loading
     * indicator. Success shows a confirmation and closes the screen, and a server error shows the
     * message from the thrown error.
     */
    public void submitReport(Map map) {
        showLoading();
        String requestId = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(map, ApiPaths.imReportAddPath, requestId);
        RetrofitClient.getService().addReport(signature, requestId, map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Object>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable mResponeThrowable) {
                        dismiss();
                        showMessage(mResponeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<Object> mResponseTemplate) {
                        dismiss();
                        showMessage("举报成功");
                        finish();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        if (null != disposables) {
                            disposables.add(disposable);
                        }
                    }
                });
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("添加举报");

        ivBack.setImageResource(R.mipmap.icon_back);

        // Prefills the user number and task number shown on screen. userId and taskId hold the ids
        // that are actually submitted.
        String reporterId = getIntent().getStringExtra("user_no");
        String reporterTaskCode = getIntent().getStringExtra(AppConstants.taskNoKey);
        userId = getIntent().getStringExtra(AppConstants.sessionUserIdKey);
        taskId = getIntent().getStringExtra(AppConstants.taskIdKey);
        sessionId = getIntent().getStringExtra("sessionId");
        reportType = getIntent().getIntExtra(AppConstants.intentTypeKey, 0);

        // The adapter is created before the layout switch so the picture grid is ready whichever
        // rows stay visible.
        initAdapter();

        if (!TextUtils.isEmpty(reporterId))
            ed_user_id.setText(reporterId);
        if (!TextUtils.isEmpty(reporterTaskCode))
            ed_task_no.setText(reporterTaskCode);

        switch (reportType) {
            case 1:
                ll_report_id.setVisibility(View.GONE);
                break;
            case 2:
                ll_report_task.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //选择举报类型
        if (RESULT_OK == resultCode && requestCode == 110) {
            if (null != data) {
                reportName = data.getStringExtra("reportName");
                reportId = data.getIntExtra("reportId", -1);
                tv_report_type.setText(reportName);
            }
            return;
        }

        //选择任务
        if (RESULT_OK == resultCode && requestCode == 130) {
            if (null != data) {
                String reporterId = data.getStringExtra("user_no");
                String reporterTaskCode = data.getStringExtra(AppConstants.taskNoKey);
                userId = data.getStringExtra(AppConstants.sessionUserIdKey);
                taskId = data.getStringExtra(AppConstants.taskIdKey);
                if (!TextUtils.isEmpty(reporterId))
                    ed_user_id.setText(reporterId);
                if (!TextUtils.isEmpty(reporterTaskCode))
                    ed_task_no.setText(reporterTaskCode);
            }
            return;
        }

        //选择图片
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            ArrayList<ImageItem> images = new ArrayList<>();
            for (LocalMedia media : selectList) {
                String path = StoragePathUtils.getMediaPath(media);
                ImageItem imageItem = new ImageItem();
                imageItem.setPath(path);
                images.add(imageItem);
            }
            if (images.size() > 0)
                uploadImages(images);
        }
    }

    /**
     * Dispatches the four bound click targets. The task row opens the task search only when
     * reportType is 1, so for other types tapping it does nothing.
     */
    @OnClick({R.id.ll_back, R.id.tv_ok, R.id.tv_report_type, R.id.ll_report_task})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_report_type:
                intent = new Intent(UserReportActivity.this, ReportTypeActivity.class);
                startActivityForResult(intent, 110);
                break;
            case R.id.ll_report_task:
                if (reportType == 1) {
                    intent = new Intent(UserReportActivity.this, SearchReportTaskActivity.class);
                    startActivityForResult(intent, 130);
                }
                break;
            case R.id.tv_ok:
                // Checks run in order and the first failure sets the tip: report type chosen, then
                // reason either empty or at least 5 characters (for example "abcd" fails with 4),
                // then a task for type 1, then at least one picture.
                String ok_tip = null;
                if (TextUtils.isEmpty(reportName)) {
                    ok_tip = "请选择举报类型";
                } else {
                    String reportReason = ed_report_reason.getText().toString().trim();
                    if (!TextUtils.isEmpty(reportReason) && reportReason.length() < 5) {
                        ok_tip = "举报原因最少5个字";
                    } else {
                        if (reportType == 1 && TextUtils.isEmpty(taskId)) {
                            ok_tip = "请选择任务";
                        } else {
                            final List<String> picList = getPicList();
                            if (null == picList || picList.size() == 0) {
                                ok_tip = "请添加图片";
                            } else {
                                // Empty optional values are left out of the map. The report type
                                // id goes under reasonCode and the user id under reportId.
                                Map map = new HashMap();
                                if (!TextUtils.isEmpty(reportReason))
                                    map.put("reason", reportReason);
                                map.put("reasonCode", reportId);
                                if (!TextUtils.isEmpty(taskId))
                                    map.put("taskId", taskId);
                                if (!TextUtils.isEmpty(userId))
                                    map.put("reportId", userId);
                                if (!TextUtils.isEmpty(sessionId))
                                    map.put("sessionId", sessionId);
                                map.put("picListArray", picList);
                                submitReport(map);
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(ok_tip)) {
                    showMessage(ok_tip);
                }
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
