/*
 * Lets the user report an article by picking one reason from a list fetched from the server,
 * typing an explanation of at least five characters and attaching up to three pictures, then
 * sending a signed request and closing when it succeeds. loadReasons fills optionAdapter with the
 * reasons. Picked pictures arrive in onActivityResult, are uploaded by uploadImages, and
 * dealUploadShow appends the returned URLs to imgAdapter. The submit click gathers the selected
 * reason, the trimmed text and getPicList into a map for submitReport. Each subscription is added
 * to disposables when that field is non-null.
 */
package app.ui.promotion;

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
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.Credentials;
import app.info.ImageItem;
import app.info.task.CheckPics;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.OssHelper;
import zuan.kemn.bbmg.util.StoragePathUtils;
import app.widget.dialog.CheckHourAdapter;

public class PromotionReportActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rcy_option)
    RecyclerView rcyOption;

    @BindView(R.id.tv_content_count)
    TextView tv_content_count;

    @BindView(R.id.rcy_img)
    RecyclerView rcy_img;

    @BindView(R.id.ed_content)
    EditText ed_content;

    /**
     * Grid data holds uploaded image URLs and, when present, the "default_add" entry that opens
     * the picker; dealUploadShow treats that entry as the last item.
     */
    PromotionImgPbAdapter imgAdapter;
    private CheckHourAdapter optionAdapter;
    /**
     * Also sizes each picker request, so the number still allowed is this minus the images already
     * in the grid.
     */
    private int maxImageCount = 3;//设置最多上传图片数量

    /**
     * Read from the launching Intent under AppConstants.taskIdKey and sent as articleId; it is
     * null if the extra is absent.
     */
    String articleId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_promotion_report;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("举报资源");
        ivBack.setImageResource(R.mipmap.back_ic);

        articleId = getIntent().getStringExtra(AppConstants.taskIdKey);

        initAdapter();
        loadReasons();
    }

    private void initAdapter() {

        // Reasons are shown two per row, and a tap only moves the single selection, which submit
        // reads back through getSelectedItem.
        rcyOption.setLayoutManager(new GridLayoutManager(this, 2));
        optionAdapter = new CheckHourAdapter();
        rcyOption.setAdapter(optionAdapter);
        optionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int postion) {
                optionAdapter.setSelectedPosition(postion);
            }
        });

        //图片九宫
        imgAdapter = new PromotionImgPbAdapter();
        imgAdapter.setMaxCount(maxImageCount);
        imgAdapter.refresh();
        rcy_img.setLayoutManager(new GridLayoutManager(this, 3));
        rcy_img.setHasFixedSize(true);
        rcy_img.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String mod = imgAdapter.getItem(position);
                // Only the add entry opens the picker, so taps on uploaded images do nothing. With
                // one image plus the add entry, getItemCount is 2, so 3 - 2 + 1 = 2 more may be
                // picked.
                if ("default_add".equals(mod)) {
                    ImageLoadUtil.openImagePicker(PromotionReportActivity.this, maxImageCount - imgAdapter.getItemCount() + 1);
                }
            }
        });
        imgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    // Removal shifts later positions down, and refresh afterwards redraws the grid
                    // from the shortened data.
                    imgAdapter.remove(position);//删除图片

                    imgAdapter.refresh();//刷新下界面
                }
            }
        });


        ed_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the length of the untrimmed text, so spaces count here even though submit
                // trims them. The null check covers the watcher firing after unbind has set
                // ed_content to null.
                if (null != ed_content) {
                    String content = ed_content.getText().toString();
                    tv_content_count.setText(content.length() + "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.btn_cancel, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_cancel:
                finish();
                break;

            case R.id.btn_submit:

                // Checks run in order and stop at the first failure, first the reason and then the
                // text, and no request is made until both pass.
                TaskTimeModel optionItem = optionAdapter.getSelectedItem();
                if (null == optionItem) {
                    showMessage("请选择说明举报原因");
                    return;
                }

                String content = ed_content.getText().toString().trim();
                // Length is measured after trimming, so "  abcd " (4 characters) is rejected while
                // "abcde" passes.
                if (TextUtils.isEmpty(content) || content.length() < 5) {
                    showMessage("请输入补充说明举报原因（最少5个字）");
                    return;
                }

                // getPicList returns null only when imgAdapter is null. With no pictures it
                // returns an empty list, so picLists is then sent empty.
                List<String> uploadimgList = getPicList();

                Map map = new HashMap();
                map.put("articleId", articleId);

                // The reason is sent as a one-element list under the key "resons", holding
                // getValue() of the selected item.
                List resonsList = new ArrayList();
                resonsList.add(optionItem.getValue());

                map.put("resons", resonsList);
                map.put("info", content);
                if (null != uploadimgList) {
                    map.put("picLists", uploadimgList);
                }

                submitReport(map);

                break;

        }
    }

    /**
     * Copies the adapter data minus every "default_add" entry, so the result holds only uploaded
     * image URLs. It returns null only when the adapter is missing.
     */
    private List<String> getPicList() {

        PromotionImgPbAdapter adapter = imgAdapter;
        if (null == adapter) {
            return null;
        }

        List<String> list = adapter.getData();
        List<String> picList = new ArrayList<>();
        if (null != list && list.size() > 0) {
            for (String item : list) {
                if (!"default_add".equals(item)) {
                    picList.add(item);
                }
            }
        }

        return picList;
    }

    /**
     * Shows the loading indicator, then requests the selectable reasons and puts them into the
     * reason grid; the error, network-error and success paths each dismiss the indicator.
     */
    public void loadReasons() {

        showLoading();

        Map map = new HashMap();
        map.put("id", 202);

        // The signature covers the map, the API path and this request id, so the same timestamp
        // must be sent alongside it and the map must not change after signing.
        String timestamp = AppUtils.buildRequestId();
        String appSig = AppUtils.signRequest(map, ApiPaths.sysSelectsPath, timestamp);

        // The request runs on the io scheduler and callbacks come on the main thread, so onNext
        // can update the adapter directly.
        RetrofitClient.getService().getSysSelects(appSig, timestamp, map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<TaskTimeModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        dismiss();
                        showMessage(responeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        // Keeps the superclass handling and also dismisses the loading indicator,
                        // which would otherwise stay on screen.
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<TaskTimeModel> listResponseTemplate) {
                        dismiss();

                        optionAdapter.setNewData(listResponseTemplate.getData());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: image picker request code
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);

            ArrayList<ImageItem> imgList = new ArrayList<>();
            for (LocalMedia mdia : resultList) {
                String path = StoragePathUtils.getMediaPath(mdia);
                ImageItem imageItem = new ImageItem();
                imageItem.setPath(path);
                imgList.add(imageItem);
            }

            // An empty selection starts no upload and shows no loading indicator.
            if (imgList.size() > 0) {
                uploadImages(imgList);
            }
        }
    }


    // 上传图片
    private void uploadImages(ArrayList<ImageItem> images) {
        // Loading is shown here and dismissed in onNext or onError, so every outcome of the upload
        // clears it.
        showLoading();
        Observable.create(new ObservableOnSubscribe<List<CheckPics>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CheckPics>> emitter) {
                // OSS is initialised first, and its client and credentials are then handed to
                // uploadAll, so a failure at either step reaches onError.
                OssHelper.initOss(PromotionReportActivity.this, new OssHelper.InitCallback() {
                    @Override
                    public void initOssSuccess(OSS oss, Credentials credentials) {
                        OssHelper.uploadAll(images, oss, credentials, new OssHelper.UploadCallback() {
                            @Override
                            public void uploadSuccess(List<CheckPics> results) {
                                // The whole result list is emitted as one item, so the observer
                                // gets a single onNext per batch.
                                emitter.onNext(results);
                            }

                            @Override
                            public void uploadFail() {
                                emitter.onError(null);
                            }
                        });
                    }

                    @Override
                    public void initOssFail() {
                        emitter.onError(null);
                    }
                });
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CheckPics>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        if (disposables != null) {
                            disposables.add(disposable);
                        }
                    }

                    @Override
                    public void onNext(List<CheckPics> picsList) {
                        dismiss();
                        dealUploadShow(picsList);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismiss();
                        // A failure at init or at upload shows the same retry message, and nothing
                        // is added to the grid.
                        showMessage("图片上传失败，请重新上传一次");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Signs and sends the report map; on success it confirms and closes the activity, and on
     * failure it leaves the form filled so the user can retry.
     */
    public void submitReport(Map map) {

        showLoading();
        String timestamp = AppUtils.buildRequestId();
        // The map is part of the signature, so it must be complete before this call.
        String appSig = AppUtils.signRequest(map, ApiPaths.taskArticleReportPath, timestamp);

        RetrofitClient.getService().reportArticle(appSig, timestamp, map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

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
                    public void onNext(ResponseTemplate<Object> response) {
                        dismiss();
                        showMessage("举报成功");
                        finish();
                    }
                });
    }

    /**
     * Rebuilds the grid data by dropping a trailing "default_add" entry, appending the new URLs,
     * then setting the list back and refreshing. For example, [url1, default_add] plus two uploads
     * becomes [url1, url2, url3] before refresh.
     */
    private void dealUploadShow(List<CheckPics> results) {

        if (null == imgAdapter) {
            return;
        }

        List<String> imgList = new ArrayList<>();
        if (null != results && results.size() > 0) {
            for (CheckPics item : results) {
                imgList.add(item.getUrl());
            }
        }

        List<String> list = imgAdapter.getData();//当前数据集合

        if (null != list && list.size() > 0) {

            // Only an add entry in the last position is removed, and new URLs go after the
            // existing images in upload order.
            if ("default_add".equals(list.get(list.size() - 1))) {
                list.remove(list.size() - 1);
            }

            list.addAll(imgList);
        }

        imgAdapter.setNewData(list);
        imgAdapter.refresh();

    }
}
