/*
 * Lets the user reject a task submission. It shows the submission details passed in the Intent and
 * collects a reason, which is restored from and saved to a per-task draft preference, plus
 * optional evidence pictures and an optional complaint reason. Submitting runs checkAndSubmit,
 * then a confirmation dialog, then submit. submit may post the complaint message and then starts
 * uploadPics, whose result reaches sendReject on the main thread. The picture grid has an add cell
 * whose path is "default_add", so one item holding that path means no pictures are chosen. When
 * the presenter reports success through onTimeSelected, the activity returns RESULT_OK and closes.
 */
package zuan.kemn.bbmg.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;

import com.alibaba.sdk.android.oss.OSS;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import app.presenter2.TaskTimePresenter;

import io.reactivex.exceptions.UndeliverableException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import app.view.TaskTimeView;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.R;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import app.info.Credentials;
import app.info.ImageItem;
import app.info.task.CheckPics;
import app.info.task.UserDetail;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import zuan.kemn.bbmg.ui.me.adapter.HelpAndFeedbackAdapter;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.StoragePathUtils;
import zuan.kemn.bbmg.util.OssHelper;
import app.widget.dialog.PreviewPictureDialog;
import app.widget.dialog.MessageDialog;

/**
 * 任务提交驳回
 */
public class TaskTurnDownActivity extends BaseMVPActivity<TaskTimeView, TaskTimePresenter> implements TaskTimeView {
    /**
     * Holds the complaint reasons loaded by the presenter; the label at its selected position is
     * what submitComplaintMessage sends.
     */
    ComplaintAdapter complaintAdapter;
    /**
     * Identifies the submission being rejected; it is sent as "submitId" in the reject request and
     * as "subId" in the complaint message.
     */
    String submitId;
    String title;
    UserDetail userDetail;
    @BindView(R.id.recy_complaint)
    RecyclerView recy_complaint;
    @BindView(R.id.tv_reply_count)
    TextView tv_reply_count;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_user_icon)
    ImageView iv_user_icon;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_id)
    TextView tv_user_id;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_task_money)
    TextView tv_task_money;
    @BindView(R.id.tv_task_name)
    TextView tv_task_name;
    @BindView(R.id.ed_reply_content)
    EditText ed_reply_content;
    @BindView(R.id.recy_view)
    RecyclerView recy_view;
    @BindView(R.id.iv_checkbox)
    ImageView iv_checkbox;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    HelpAndFeedbackAdapter picAdapter;
    /**
     * Also part of the draft preference key "reject" + taskId, so each task keeps its own draft
     * text.
     */
    String taskId; // 任务ID
    String time;
    /**
     * Read with getLongExtra and a default of 0, so a missing extra shows a zero amount after
     * PriceUtil.fenToYuanBoxed converts it.
     */
    Long money;

    @Override
    public int getContentViewId() {
        return R.layout.activity_task_turn_down;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft.setImageResource(R.mipmap.ic_back_white);
        tvTitle.setText("驳回");
        Intent intent = getIntent();
        if (intent != null) {
            submitId = intent.getStringExtra("submitId"); // 提交ID
            title = intent.getStringExtra("title"); // 标题
            taskId = intent.getStringExtra(AppConstants.taskIdKey);
            money = intent.getLongExtra("money", 0L);
            time = intent.getStringExtra("time");
            Serializable serializable = intent.getSerializableExtra("user_info");
            if (serializable != null) {
                // When "user_info" is absent, userDetail stays null and initTaskInfo leaves the
                // name, ID and avatar views unchanged.
                userDetail = (UserDetail) serializable;
            }

            //加载本地的草稿记录
            String draftContent = loadDraft();
            // The draft is read only after taskId has been set above, because the preference key
            // is built from it. An empty draft leaves the field as inflated.
            if (!TextUtils.isEmpty(draftContent)) {
                ed_reply_content.setText(draftContent);
            }
        }

        //展示任务提交信息
        initTaskInfo();

        //初始化图片适配器
        initPicAdapter();

        //初始化投诉适配器
        initAdapter();

        //获取投诉的条目信息
        getPresenter().loadTimes();
    }

    /**
     * 提交检查
     */
    private void checkAndSubmit() {
        // 驳回原因不能为空
        Editable text = ed_reply_content.getText();
        // An empty reason stops here before any dialog. Only emptiness is checked, so text made
        // only of spaces passes. The draft is saved next, before the dialog, so the reason
        // survives even if the user then cancels.
        if (TextUtils.isEmpty(text.toString())) {
            showMessage("请输入任务驳回原因");
            return;
        }

        //提交前保存草稿
        saveDraft();

        // 查看是否有上传图片
        if (picAdapter.getItemCount() == 1) {
            // With a single item, that item is either the add cell or one picture, and its path
            // tells which.
            ImageItem item = picAdapter.getItem(picAdapter.getItemCount() - 1);
            // Confirming this "no screenshot" suggestion still submits. The return keeps the
            // general warning dialog below from also opening.
            if (item.path == "default_add") { // 没有图片上传
                new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        submit();
                    }
                }).setDetailTextRes(R.string.dialog_title_tips).setCancelText("取消").setConfirmText("确定").setTitleTextPlain("建议上传有效后台数据截图，有助于快速处理申诉，无后台数据请忽略！").show();
                return;
            }
        }

        // Reached when pictures are present. The user must confirm a warning about invalid
        // rejections; cancelling leaves the page as it is.
        new MessageDialog(this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                submit();
            }
        }).setDetailTextRes(R.string.dialog_title_tips).setCancelText("取消").setConfirmText("确定").setTitleTextPlain("请确认驳回信息正确，无效驳回会被申诉并扣除信誉积分，降低信誉等级").show();
    }

    /**
     * 初始化投诉Adapter
     */
    private void initAdapter() {
        recy_complaint.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        complaintAdapter = new ComplaintAdapter();
        recy_complaint.setAdapter(complaintAdapter);
        complaintAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped reason's position and redraws every row, so only one reason
                // appears chosen at a time.
                complaintAdapter.setSelectedPosition(position);
                complaintAdapter.notifyDataSetChanged();
            }
        });
    }

    // 加载本地草稿
    private String loadDraft() {
        // Returns "" when no draft has been stored for this task.
        return AppUtils.getStringPref("reject" + taskId, "");
    }

    /**
     * 图片上传适配器, 初始化
     */
    private void initPicAdapter() {
        // The 3 matches the three grid columns and the picture limit used when opening the picker.
        // refresh is called after every data change in this class.
        picAdapter = new HelpAndFeedbackAdapter(null, 3);
        picAdapter.refresh();
        recy_view.setLayoutManager(new GridLayoutManager(this, 3));
        recy_view.setHasFixedSize(true);
        recy_view.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImageItem imageItem = picAdapter.getItem(position);
                if ("default_add".equals(imageItem.path)) {
                    // Computes the remaining slots as 3 minus the item count plus one, because the
                    // add cell is counted. For example, two pictures plus the add cell give 3 - 3
                    // + 1 = 1 more picture.
                    ImageLoadUtil.openImagePicker(TaskTurnDownActivity.this, 3 - picAdapter.getItemCount() + 1);
                } else {
                    // Tapping a real picture previews only that picture, at index 0 of a
                    // one-element list.
                    if (picAdapter != null && picAdapter.getItemCount() > 1) {
                        ImageItem item = picAdapter.getItem(position);
                        if (item != null) {
                            ArrayList<String> pictures = new ArrayList<>();
                            pictures.add(item.path);
                            PreviewPictureDialog dialog = new PreviewPictureDialog(TaskTurnDownActivity.this);
                            dialog.showImages(pictures, 0);
                            dialog.show();
                        }
                    }
                }
            }
        });

        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_del: // 删除图片
                        // Removes the tapped item, then refreshes the adapter as after every other
                        // change.
                        picAdapter.remove(position);
                        picAdapter.refresh();

                        //删除之后没有图片了，需要显示提示
                        if (picAdapter.getItemCount() == 1) {
                            ImageItem item = picAdapter.getItem(picAdapter.getItemCount() - 1);
                            if (item.path == "default_add") { // 需要显示
                                tv_tip.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * 初始化展示任务提交信息
     */
    private void initTaskInfo() {
        // The time string is shown exactly as passed in. The amount is shown with a "+" prefix and
        // a "元" suffix.
        tv_time.setText("提交时间:" + time);
        tv_task_money.setText("+" + PriceUtil.fenToYuanBoxed(money) + "元");
        tv_task_name.setText(title);
        if (userDetail != null) {
            tv_user_name.setText(userDetail.getAlias());
            tv_user_id.setText("ID:" + userDetail.getUserId());
            // The sample photo is shown both while the avatar loads and when loading fails.
            Glide.with(this).load(userDetail.getIco()).error(R.mipmap.ic_sample_photo_small).placeholder(R.mipmap.ic_sample_photo_small).into(iv_user_icon);
        }
        ed_reply_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the whole field after each change and shows it against 50. For example,
                // 12 characters display as "12/50". Nothing here limits the input.
                int length = ed_reply_content.getText().toString().length();
                tv_reply_count.setText(length + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //保存草稿，便于下次打开这个页面，直接展示草稿，不用输入
    private void saveDraft() {
        // Called only from checkAndSubmit after the empty check, so this path always stores
        // non-empty text and overwrites any earlier draft.
        String tipContent = ed_reply_content.getText().toString();
        AppUtils.putStringPref("reject" + taskId, tipContent);
    }

    /**
     * 提交信息
     */
    private void submit() {
        // The loading indicator is dismissed here only in the upload error path. On success the
        // activity finishes through onTimeSelected.
        showLoading();
        // 判断投诉复选框是否被选中
        if (iv_checkbox.isSelected()) { // 已经选中投诉复选框
            // The complaint is sent on its own request and does not wait for the upload or the
            // rejection, so it goes out even if the upload later fails.
            submitComplaintMessage();
        }
        // The upload starts whether or not pictures were chosen.
        uploadPics();

    }

    /**
     * 发起驳回申请
     *
     * @param list
     */
    private void sendReject(List<CheckPics> list) {
        // Builds the rejection request. examineText is sent only when the field is non-empty, and
        // subPics holds the uploaded URLs in upload order.
        Map mMap = new HashMap();
        if (ed_reply_content != null && !TextUtils.isEmpty(ed_reply_content.getText().toString())) {
            mMap.put("examineText", ed_reply_content.getText().toString());
        }
        // pass is fixed at 0 for every request sent from this screen.
        mMap.put("pass", 0);
        mMap.put("submitId", submitId);
        // A null or empty upload result omits the subPics key entirely instead of sending an empty
        // list.
        if (list != null && list.size() > 0) {
            List<String> urls = new ArrayList<String>();
            for (CheckPics pics : list) {
                urls.add(pics.getUrl());
            }
            mMap.put("subPics", urls);
        }
        if (getPresenter() != null) {
            getPresenter().loadTimeRange(mMap, 4);
        }
    }

    /**
     * 提交投诉信息
     */
    private void submitComplaintMessage() {
        // Returns quietly when no reason is selected or its label is empty. The rejection still
        // goes ahead without a complaint.
        if (complaintAdapter == null || complaintAdapter.getItem(complaintAdapter.getSelectedPosition()) == null) {
            return;
        }
        String label = complaintAdapter.getItem(complaintAdapter.getSelectedPosition()).getLabel();
        if (TextUtils.isEmpty(label)) {
            return;
        }

        // The message links the complaint to this submission, this task and the current user as
        // sender. msgType and sessionType are fixed values.
        Map map = new HashMap();
        map.put("msgType", 1);
        map.put("content", label);
        map.put("subId", submitId);
        map.put("senderId", AppUtils.getUserId());
        map.put("sessionType", 3);
        map.put("taskId", taskId);
        getPresenter().saveTime(map);
    }

    @NonNull
    @Override
    public TaskTimePresenter createPresenter() {
        return new TaskTimePresenter(this);
    }

    @OnClick({R.id.ll_left, R.id.tv_commit, R.id.iv_agreement})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_left: // 返回
                finish();
                break;
            case R.id.tv_commit: // 提交
                checkAndSubmit();

                break;
            case R.id.iv_agreement:
                // Flips iv_checkbox's selected state, which submit later reads, and shows the
                // reason list only while it is selected.
                iv_checkbox.setSelected(!iv_checkbox.isSelected()); // 切换选中状态
                if (iv_checkbox.isSelected()) {
                    recy_complaint.setVisibility(View.VISIBLE);
                } else {
                    recy_complaint.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void displayTaskTimes(List<TaskTimeModel> list) {
        if (complaintAdapter != null) {
            // Presenter callback for loadTimes; the loaded reasons replace the list contents.
            complaintAdapter.setNewData(list);
        }
    }

    @Override
    public void onTimeSelected(int type) {
        // 通知修改成功
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 上传图片
     */
    private void uploadPics() {
        // Wraps the callback-based OSS steps in an Observable: first initialise, then upload
        // everything, then emit the URL list once. Work is subscribed on the computation scheduler
        // and observed on the main thread, so sendReject and the dialogs run on the UI thread. The
        // source emits either onNext or onError, and never calls onComplete.
        Observable.create(new ObservableOnSubscribe<List<CheckPics>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CheckPics>> emitter) {
                //初始化阿里云OSS服务器
                OssHelper.initOss(TaskTurnDownActivity.this, new OssHelper.InitCallback() {
                    @Override
                    public void initOssFail() {
                        try {
                            if (emitter != null && !emitter.isDisposed()) {
                                // The error carries no message, so onError can only show a generic
                                // prompt. The isDisposed check skips emitting after the
                                // subscription has been disposed.
                                emitter.onError(new Throwable());
                            }
                        } catch (UndeliverableException e) {

                        }
                    }

                    @Override
                    public void initOssSuccess(OSS oss, Credentials credentials) {
                        //上传图片到OSS服务器
                        OssHelper.uploadAll(AppUtils.deepCopyList(picAdapter.getData()), oss, credentials, new OssHelper.UploadCallback() {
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
                            public void uploadSuccess(List<CheckPics> pictures) {
                                if (emitter != null) {
                                    // A successful upload emits the picture list once, which
                                    // triggers sendReject.
                                    emitter.onNext(pictures);
                                }
                            }
                        });
                    }
                });

            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<CheckPics>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is added to the inherited disposables collection when that
                // collection exists.
                if (disposables != null) {
                    disposables.add(d);
                }
            }

            @Override
            public void onNext(List<CheckPics> pictures) {
                sendReject(pictures); // 发送驳回
            }

            @Override
            public void onError(Throwable e) {
                // On failure, the loading indicator is dismissed and no rejection is sent. A
                // complaint posted by submit has already gone out.
                dismiss();
                showMessage("图片上传失败，请重新上传一次");

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful results with request code 188. Each chosen media item is turned
        // into a path by StoragePathUtils.
        if (resultCode == RESULT_OK && requestCode == 188) {

            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            List<ImageItem> imageItems = new ArrayList<>();
            for (LocalMedia media : images) {
                String path = StoragePathUtils.getMediaPath(media);
                ImageItem item = new ImageItem();
                item.setPath(path);
                imageItems.add(item);
            }
            // New pictures are inserted at index 0, ahead of existing items, and the tip is
            // hidden. An empty selection changes nothing.
            if (imageItems.size() > 0) { // 有图片
                tv_tip.setVisibility(View.GONE);
                picAdapter.addData(0, imageItems);
                picAdapter.refresh();
            }
        }
    }
}
