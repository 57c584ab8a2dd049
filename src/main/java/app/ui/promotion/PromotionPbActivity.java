/*
 * Runs a form for composing a promotion post: a title, images, pay and settle methods, a validity
 * date, contact handles and a remark, which the user can preview or publish through a signed
 * request. On start it fetches the price and the method options. With a task id extra it loads the
 * saved post from the server; without one it restores a JSON draft from preferences. Picked images
 * are uploaded to OSS, and their returned URLs go into the grid adapter ahead of the "default_add"
 * entry. The chosen codes live in payMethodCodes and settleMethodCodes, and onPause saves a draft
 * for a new post until published is set.
 */
package app.ui.promotion;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import com.google.gson.Gson;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.luck.picture.lib.PictureSelector;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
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
import zuan.kemn.bbmg.info.promotion.ArticleConcatInfo;
import zuan.kemn.bbmg.info.promotion.ArticleDetailInfo;
import zuan.kemn.bbmg.info.promotion.ArticleFilterInfo;
import zuan.kemn.bbmg.info.promotion.ArticlePriceInfo;
import app.info.task.CheckPics;
import app.model.PromotionPublishedEvent;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import zuan.kemn.bbmg.ui.promotion.dialog.FilterPtPbDg;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.IntentRouter;
import zuan.kemn.bbmg.util.OssHelper;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.StoragePathUtils;
import zuan.kemn.bbmg.util.TipUntil;

/**
 * Form for creating or editing a promotion post. Unfinished input of a new post is kept as a draft
 * under the preference key "task_promotion_new" whenever the screen pauses, until a publish or a
 * preview confirmation sets published.
 */
public class PromotionPbActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_pay_mode)
    TextView tv_pay_mode;
    @BindView(R.id.iv_checkbox)
    ImageView iv_checkbox;
    @BindView(R.id.ll_real_name)
    View ll_real_name;
    @BindView(R.id.tv_account_mode)
    TextView tv_account_mode;
    @BindView(R.id.tv_validity_time)
    TextView tv_validity_time;
    @BindView(R.id.ed_content)
    EditText ed_content;
    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price; //实付价格
    @BindView(R.id.tv_pay_old_price)
    TextView tv_pay_old_price;  //原价格
    @BindView(R.id.tv_pb_tip)
    TextView tv_pb_tip; // 底部温馨提示
    @BindView(R.id.tv_content_count)
    TextView tv_content_count;
    @BindView(R.id.rcy_img)
    RecyclerView rcy_img;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_wx)
    EditText ed_wx;
    @BindView(R.id.ed_qq)
    EditText ed_qq;
    @BindView(R.id.ed_remark)
    EditText ed_remark;  //备注信息

    /**
     * Option list from the config reply, handed to the pay-method dialog; its items' selected
     * flags are what setSelectedMethods reads back.
     */
    List<TaskTimeModel> payMethods; //付款方式数据源
    /**
     * Set by setSelectedMethods after a dialog closes, or by fillFromDetail and fillFromDraft;
     * submit and goPreview refuse to continue while it is null or empty.
     */
    List<Integer> payMethodCodes; //选择后返回的列表
    List<TaskTimeModel> settleMethods; //结算方式数据源
    List<Integer> settleMethodCodes;
    private TimePickerView pvTime; //时间选择器
    Dialog timeDialog;
    PromotionImgPbAdapter imgAdapter;
    /**
     * Used only to size the picker request in the item click listener of initImgAdapter.
     */
    int maxImgCount = 9; //可选择的图片最大数量
    String artId; //任务编号，为空新建，不为空是编辑
    /**
     * Read from the intent with -1 as the default; a value of 17 keeps the id out of both
     * buildArticleInfo and the submit map, even when artId is set.
     */
    int sourceType = -1;//来源
    /**
     * Set by clearDraft after a publish and by onActivityResult after a confirmed preview; once
     * true, onPause stops writing the draft.
     */
    boolean published;//为true时暂停时不保存草稿

    @Override
    public int getContentViewId() {
        return R.layout.activity_promotion_pbxz;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivBack.setImageResource(R.mipmap.icon_back_bg);
        tvTitle.setText("发网推资源");
        // The agreement box starts checked, and both refill methods check it again, so submit only
        // fails that step if the user toggles it off.
        iv_checkbox.setSelected(true);
        //设置图片上传区域
        initImgAdapter();
        // imgAdapter must exist before the refill branch below, because both fillFromDetail and
        // fillFromDraft call it; the config and detail requests are independent, and
        // applySelectedMethods only marks codes already set when the config reply arrives.
        loadFilterInfo();
        // Builds pvTime up front, since onClick shows it with no null check.
        initTimePicker();
        artId = getIntent().getStringExtra(AppConstants.taskIdKey); //任务编号，为空新建，不为空是编辑
        if (!TextUtils.isEmpty(artId)) {
            loadArticleDetail(); //请求回显数据，成功之后更新UI
        } else {
            // A null default and the empty string left by clearDraft both fail the isEmpty check,
            // so the form starts blank in either case.
            String detail = AppUtils.getStringPref("task_promotion_new", null); //从草稿箱取，不为空直接回显
            if (!TextUtils.isEmpty(detail)) {
                // Parse failures are swallowed, so a draft that cannot be parsed leaves the form
                // blank instead of crashing the screen.
                try {
                    Gson gson = new Gson();
                    ArticleDetailInfo articleDetailInfo = gson.fromJson(detail, ArticleDetailInfo.class);
                    fillFromDraft(articleDetailInfo);
                } catch (Exception xs) {
                }
            }
        }
        // Read after the refill branch; this is safe because sourceType is only consulted when the
        // post is built or submitted.
        sourceType = getIntent().getIntExtra(AppConstants.intentTypeKey, -1);
        //设置字符记录
        tv_content_count.setText(Html.fromHtml(getResources().getString(R.string.promotion_content_tips, "0")));
        // The counter is seeded with "0" just above and then rewritten on every edit with the
        // current character count, formatted through the promotion_content_tips string resource.
        ed_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (tv_content_count != null) {
                    tv_content_count.setText(Html.fromHtml(getResources().getString(R.string.promotion_content_tips, s.length() + "")));
                }
                s.length();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        loadPriceInfo();
        //设置温馨提示
        String keyString = TipUntil.Companion.getKeyString("create_task_tip");
        tv_pb_tip.setText(keyString);
    }

    //加载价格信息
    public void loadPriceInfo() {
        // Each callback path below calls dismiss, so the loading indicator closes on success, on a
        // server error and on a network error.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", 1);
        String randomString = AppUtils.buildRequestId();
        // The signature covers the parameter map, the API path and a fresh request id, and the
        // same id is sent with the call, so each request gets its own id.
        String sign = AppUtils.signRequest(map, ApiPaths.taskArticleGetPricePath, randomString);
        // The request runs on the io scheduler and the callbacks come back on the main thread,
        // which the text updates in onNext rely on.
        RetrofitClient.getService().getArticlePrice(sign, randomString, map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ArticlePriceInfo>>() {
                    @Override
                    public void onNext(ResponseTemplate<ArticlePriceInfo> t) {
                        dismiss();
                        if (t.getData() != null) {
                            // Both amounts pass through PriceUtil.fenToYuanLong before display;
                            // the original price is wrapped in parentheses beside the paid one.
                            tv_pay_price.setText("¥" + PriceUtil.fenToYuanLong(t.getData().getPrice()));
                            tv_pay_old_price.setText("(¥" + PriceUtil.fenToYuanLong(t.getData().getOldPrice()) + ")");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registers the subscription with the base activity's disposables
                        // collection whenever that collection exists.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }
                });
    }

    /**
     * Only in edit mode, it marks each option whose value appears in the matching code list, so
     * the dialogs open with the saved choices checked. For example, codes [2] against options with
     * values 1, 2 and 3 mark only the option with value 2. The loops break at once when the code
     * list is null or empty, and nothing is marked for a new post.
     */
    private void applySelectedMethods() {
        if (!TextUtils.isEmpty(artId)) {
            if (payMethods != null && payMethods.size() > 0) {
                for (int i = 0; i < payMethods.size(); i++) {
                    if (payMethodCodes != null && payMethodCodes.size() > 0) {
                        for (int j = 0; j < payMethodCodes.size(); j++) {
                            if (payMethodCodes.get(j) == payMethods.get(i).getValue()) {
                                payMethods.get(i).setSelected(true);
                            }
                        }
                    } else {
                        break;
                    }
                }
            }
            if (settleMethods != null && settleMethods.size() > 0) {
                for (int i = 0; i < settleMethods.size(); i++) {
                    if (settleMethodCodes != null && settleMethods.size() > 0) {
                        for (int j = 0; j < settleMethodCodes.size(); j++) {
                            if (settleMethodCodes.get(j) == settleMethods.get(i).getValue()) {
                                settleMethods.get(i).setSelected(true);
                            }
                        }
                    } else {
                        break;
                    }
                }
            }
        }
    }

    /**
     * No parameter map is sent; the signature is built over null, the config path and the request
     * id.
     */
    public void loadFilterInfo() {
        String randomString = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.taskArticleGetConfigPath, randomString);
        RetrofitClient.getService().getArticleFilterConfig(sign, randomString)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ArticleFilterInfo>>() {
                    @Override
                    public void onNext(ResponseTemplate<ArticleFilterInfo> t) {
                        if (t.getData() != null) {
                            // Replaces both option lists wholesale; the dialogs in onClick receive
                            // these same list objects.
                            payMethods = t.getData().getPayMethods();
                            settleMethods = t.getData().getSettleMethod();
                            //是否需要实名认证
                            if (t.getData().getRealNamed() == 0)
                                ll_real_name.setVisibility(View.VISIBLE);

                            // Runs after both lists are assigned, so the marking sees the freshly
                            // loaded options.
                            applySelectedMethods();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    // Errors are ignored, so the option lists stay null and the dialogs are then
                    // built with null.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                });
    }

    /**
     * Rebuilds the code list and the label text from the selected flags of the list the dialog
     * returned; type 1 writes payMethodCodes and any other value writes settleMethodCodes. For
     * example, options A(value 1, selected), B(2) and C(3, selected) give codes [1, 3] and the
     * text "/A/C", and replaceFirst trims it to "A/C". A null or empty list leaves the previous
     * codes and text untouched.
     */
    private void setSelectedMethods(final List<TaskTimeModel> arrayList, int type, TextView tvShow) {
        if (arrayList != null && arrayList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            List<Integer> codeList = new ArrayList<>();
            for (TaskTimeModel model : arrayList) {
                if (model.isSelected()) {
                    codeList.add(model.getValue());
                    stringBuilder.append("/").append(model.getLabel());
                }
            }
            if (type == 1) {
                payMethodCodes = codeList;
            } else {
                settleMethodCodes = codeList;
            }
            tvShow.setText(stringBuilder.toString().replaceFirst("/", ""));
        }
    }

    /**
     * 组装网推信息，fromDraft为true时同时保存到草稿箱
     */
    private ArticleDetailInfo buildArticleInfo(boolean fromDraft) { //true 表示保存草稿箱
        // Each field is set only when it has a value, so unset fields stay null and Gson's default
        // serialization leaves them out of the draft JSON.
        ArticleDetailInfo info = new ArticleDetailInfo();
        // The id is attached only for a preview build in edit mode with sourceType other than 17,
        // so a saved draft never carries an id.
        if (sourceType != 17 && !TextUtils.isEmpty(artId) && !fromDraft) {
            info.setArtId(artId);
        }
        String content = ed_content.getText().toString().trim(); //标题
        if (!TextUtils.isEmpty(content)) {
            info.setTitle(content);
        }
        List<String> list = getPicList(); //获取图片，经过了云服务器上传成功处理
        if (list != null && list.size() > 0) {
            info.setPics(list);
        }
        //选择了付款方式
        if (payMethodCodes != null && payMethodCodes.size() > 0) {
            info.setPayMethodCodes(payMethodCodes);
            // The display label is stored beside the codes, so the draft and the preview can show
            // the choice without the config lists.
            info.setPayMethod(tv_pay_mode.getText().toString());
        }
        if (settleMethodCodes != null && settleMethodCodes.size() > 0) {
            info.setSettleMethodCodes(settleMethodCodes);
            info.setSettleMethod(tv_account_mode.getText().toString());
        }
        String timeLimit = tv_validity_time.getText().toString(); //有效期至
        if (!TextUtils.isEmpty(timeLimit)) {
            // The displayed date is parsed with the same datePattern the picker uses to format it,
            // so the text round-trips into a value.
            info.setEndDate(TimeUtils.parseDate(timeLimit, TimeUtils.datePattern));
        }
        String wx = ed_wx.getText().toString().trim();
        String qq = ed_qq.getText().toString().trim();
        String phone = ed_phone.getText().toString().trim();
        if (!TextUtils.isEmpty(wx)) {
            info.setWx(wx);
        }
        if (!TextUtils.isEmpty(qq)) {
            info.setQq(qq);
        }
        if (!TextUtils.isEmpty(phone)) {
            info.setMobile(phone);
        }
        String remark = ed_remark.getText().toString().trim(); //备注
        if (!TextUtils.isEmpty(remark)) {
            info.setRemark(remark);
        }
        // Only the draft path writes to preferences; goPreview passes false and just gets the
        // object back.
        if (fromDraft) {
            Gson gson = new Gson();
            String json = gson.toJson(info);
            AppUtils.putStringPref("task_promotion_new", json);
        }
        return info;
    }

    /**
     * 编辑模式下回显数据
     */
    private void fillFromDetail(ArticleDetailInfo info) {
        // Unlike fillFromDraft, each field here is written even when empty, and the contacts come
        // from the nested ArticleConcat object rather than the top-level fields.
        if (info == null) return;
        ArticleConcatInfo articleConcatInfo;
        tv_pay_mode.setText(info.getPayMethod());
        tv_account_mode.setText(info.getSettleMethod());
        ed_content.setText(info.getTitle());
        ed_remark.setText(info.getRemark()); //备注
        tv_validity_time.setText(TimeUtils.formatTimestamp(info.getEndDate(), TimeUtils.datePattern)); //结束日期
        articleConcatInfo = info.getArticleConcat();

        if (articleConcatInfo != null) {
            ed_phone.setText(articleConcatInfo.getMobile());
            ed_wx.setText(articleConcatInfo.getWx());
            ed_qq.setText(articleConcatInfo.getQq());
        }
        payMethodCodes = info.getPayMethodCodes();
        settleMethodCodes = info.getSettleMethodCodes();
        iv_checkbox.setSelected(true);
        // Images arrive as a JSON string, decoded into a string list through a TypeToken; with no
        // JSON, imgList stays null and is handed to the adapter as such.
        String json = info.getPicList();
        List<String> imgList = null;
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            imgList = (List<String>) gson.fromJson(json, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        // Adapter data can hold the "default_add" entry, which getPicList filters out and
        // dealUploadShow strips from the end; refresh follows every data change in this class.
        imgAdapter.setNewData(imgList);
        imgAdapter.refresh();
    }

    /**
     * 回显草稿
     */
    private void fillFromDraft(ArticleDetailInfo info) {
        // Each field is written only when the draft holds a value, and an endDate of 0 or less
        // counts as unset; the contacts are read from the top-level fields that buildArticleInfo
        // fills.
        if (info == null) return;
        if (!TextUtils.isEmpty(info.getTitle())) //标题
            ed_content.setText(info.getTitle());
        if (!TextUtils.isEmpty(info.getPayMethod()))
            tv_pay_mode.setText(info.getPayMethod());
        if (!TextUtils.isEmpty(info.getSettleMethod()))
            tv_account_mode.setText(info.getSettleMethod());
        if (!TextUtils.isEmpty(info.getRemark())) //备注
            ed_remark.setText(info.getRemark());
        if (info.getEndDate() > 0)//结束日期
            tv_validity_time.setText(TimeUtils.formatTimestamp(info.getEndDate(), TimeUtils.datePattern));

        if (!TextUtils.isEmpty(info.getMobile())) //电话
            ed_phone.setText(info.getMobile());
        if (!TextUtils.isEmpty(info.getWx())) //微信号
            ed_wx.setText(info.getWx());
        if (!TextUtils.isEmpty(info.getQq())) //QQ
            ed_qq.setText(info.getQq());

        payMethodCodes = info.getPayMethodCodes();
        settleMethodCodes = info.getSettleMethodCodes();
        iv_checkbox.setSelected(true);

        // Drafts keep images as a ready string list, unlike the JSON string that fillFromDetail
        // decodes.
        List<String> imgList = info.getPics(); // List<String>
        imgAdapter.setNewData(imgList);
        imgAdapter.refresh();
    }

    //提交数据
    private void submit() {
        // The checks run in a fixed order, and the first one that fails sets msg, which is shown
        // at the end; only a full pass returns early after calling publish.
        String title = ed_content.getText().toString().trim();
        String msg;
        if (TextUtils.isEmpty(title)) {
            msg = "请输入网推详细内容";
        } else {
            // Computed before the checks but used only when all of them pass, where it becomes
            // picList.
            List<String> list = getPicList(); //获取图片，经过了云服务器上传成功处理
            if(payMethodCodes==null||payMethodCodes.size()==0){
                msg = "请选择付款方式";
            }else if(settleMethodCodes==null||settleMethodCodes.size()==0){
                msg = "请选择结算方式";
            }else{
                String timeLimit = tv_validity_time.getText().toString(); //有效期至
                if (TextUtils.isEmpty(timeLimit)) {
                    msg = "请选择有效期至";
                } else {
                    String wx = ed_wx.getText().toString().trim();
                    String qq = ed_qq.getText().toString().trim();
                    String phone = ed_phone.getText().toString().trim();
                    // At least one of WeChat, QQ or phone must be filled; the ones left empty are
                    // not put in the map.
                    if (TextUtils.isEmpty(wx) && TextUtils.isEmpty(qq) && TextUtils.isEmpty(phone)) {
                        msg = "请填写联系方式";
                    } else {
                        String remark = ed_remark.getText().toString().trim(); //备注
                        if (TextUtils.isEmpty(remark)) {
                            msg = "请输入详细说明信息";
                        } else {
                            //是否勾选了协议
                            boolean isChecked = iv_checkbox.isSelected();
                            // The agreement state is the checkbox view's selected flag, toggled by
                            // the ll_agree click.
                            if (isChecked) {
                                //调用发布接口
                                Map<String, Object> map = new HashMap<>();
                                map.put("title", title);
                                if (!TextUtils.isEmpty(wx))
                                    map.put("wx", wx);
                                if (!TextUtils.isEmpty(qq))
                                    map.put("qq", qq);
                                if (!TextUtils.isEmpty(phone))
                                    map.put("mobile", phone);
                                map.put("remark", remark); //备注
                                // The end date is sent as the value parsed back from the displayed
                                // text, not as the text itself.
                                map.put("endDate", TimeUtils.parseDate(timeLimit, TimeUtils.datePattern)); //有效期至
                                map.put("userId", AppUtils.getUserId());
                                map.put("settleMethodCodes", settleMethodCodes); //结算方式Code
                                map.put("payMethodCodes", payMethodCodes);  //付款方式Code
                                // picList is left out entirely when no uploaded images remain.
                                if (list != null && list.size() > 0) {
                                    map.put("picList", list);
                                }
                                // The same rule as buildArticleInfo: the id is added only in edit
                                // mode and when sourceType is not 17.
                                if (sourceType != 17 && !TextUtils.isEmpty(artId))
                                    map.put("id", artId); //任务编号
                                publish(map);
                                return;
                            } else {
                                msg = "请先勾选阅读协议单选按钮";
                            }
                        }
                    }
                }
            }
        }
        showMessage(msg);
    }

    public void publish(Map<String, Object> map) {
        showLoading();
        String randomString = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.taskArticleSavePath, randomString);
        RetrofitClient.getService().saveArticle(sign, randomString, map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ArticleFilterInfo>>() {
                    @Override
                    public void onNext(ResponseTemplate<ArticleFilterInfo> t) {
                        dismiss();
                        // With data present: clearDraft sets published before finish triggers
                        // onPause, so the draft is not written back; listeners get a
                        // PromotionPublishedEvent. If data is null, only the loading indicator
                        // closes and the screen stays open.
                        if (t.getData() != null) {
                            clearDraft();
                            showMessage("恭喜你，发布成功，请等待审核！");
                            EventBus.getDefault().post(new PromotionPublishedEvent());
                            finish();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including when the picker or the preview opens, so the stored draft
        // follows the latest form state for a new post.
        if (!published && TextUtils.isEmpty(artId)) {
            buildArticleInfo(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only drops the references to the picker and its dialog.
        if (pvTime != null) {
            pvTime = null;
        }
        if (timeDialog != null) {
            timeDialog = null;
        }
    }

    /**
     * 发布成功后清空草稿
     */
    private void clearDraft() {
        // published is set in edit mode too, but only a new post's preference is overwritten with
        // an empty string, which the start-up isEmpty check treats as having no draft.
        published = true;
        if (TextUtils.isEmpty(artId)) {
            AppUtils.putStringPref("task_promotion_new", "");
        }
    }

    //回显任务信息
    public void loadArticleDetail() {
        showLoading();
        Map<String, Object> map = new HashMap<>(); //详情接口
        // Asks for the post by artId; checkBack is sent as 1.
        map.put("artId", artId);
        map.put("checkBack", 1);
        String randomString = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.taskArticleDetailPath, randomString);
        RetrofitClient.getService().queryArticleDetail(sign, randomString, map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ArticleDetailInfo>>() {
                    @Override
                    public void onNext(ResponseTemplate<ArticleDetailInfo> t) {
                        dismiss();
                        // fillFromDetail returns at once on null data, so an empty reply leaves
                        // the form as it was.
                        fillFromDetail(t.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Errors only close the loading indicator; no message is shown.
                        dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }
                });
    }


    @OnClick({R.id.ll_left, R.id.btn_pay_mode, R.id.btn_account_mode, R.id.tv_validity_time, R.id.tv_preview,
            R.id.tv_publish, R.id.ll_agree, R.id.btn_go_real_name})
    public void onClick(View view) {
        FilterPtPbDg filterPtPbDg;
        switch (view.getId()) {
            case R.id.ll_left://返回
                finish();
                break;
            case R.id.btn_pay_mode://付款方式
                // The dialog is given the current payMethods list, which is still null until the
                // config reply arrives; the selection comes back through setSelectedMethods as
                // type 1.
                filterPtPbDg = new FilterPtPbDg(this, payMethods, new FilterPtPbDg.OnSelectedListener() {
                    @Override
                    public void onSelected(List<TaskTimeModel> tagList) {
                        setSelectedMethods(tagList, 1, tv_pay_mode);
                    }
                });
                filterPtPbDg.setHint("付款方式");
                filterPtPbDg.show();
                break;
            case R.id.btn_account_mode://结算方式
                filterPtPbDg = new FilterPtPbDg(this, settleMethods, new FilterPtPbDg.OnSelectedListener() {
                    @Override
                    public void onSelected(List<TaskTimeModel> tagList) {
                        setSelectedMethods(tagList, 2, tv_account_mode);
                    }
                });
                filterPtPbDg.setHint("结算方式");
                filterPtPbDg.show();
                break;
            case R.id.tv_validity_time://有效期
                // pvTime is built in initTimePicker during start-up.
                pvTime.show();
                break;

            case R.id.tv_publish://提交
                submit();
                break;
            case R.id.tv_preview://预览
                goPreview(false);
                break;
            case R.id.ll_agree: //勾选协议
                // Flips the selected flag that submit reads as the agreement state.
                iv_checkbox.setSelected(!iv_checkbox.isSelected());
                break;
            case R.id.btn_go_real_name: //实名认证
                IntentRouter.openVerificationName(this, 0);
                break;
        }
    }

    private void initTimePicker() {
        // Calendar months count from 0, so the range runs from January 1 of the current year
        // (month 0) to December 30 of next year (month 11).
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR), 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 1, 11, 30);

        // A chosen date is formatted with datePattern into tv_validity_time, the text that
        // buildArticleInfo and submit later parse back.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                String timeStr = TimeUtils.formatTimestamp(date.getTime(), TimeUtils.datePattern);
                tv_validity_time.setText(timeStr);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(true).addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setRangDate(startDate, endDate)
                .setDate(Calendar.getInstance()).build();
        //弹窗内容铺满宽度并显示在底部
        timeDialog = pvTime.getDialog();
        if (timeDialog != null) {
            // Stretches the picker content to full width and pins it to the bottom of the dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = timeDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.DialogAnimEdit);
                //设置弹出动画
                dialogWindow.setGravity(Gravity.BOTTOM); //设置显示位置
                // Keeps the background only lightly dimmed behind the bottom sheet.
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    //初始化图片适配器，供选择图片
    private void initImgAdapter() {
        // Images show in a three-column grid whose items are path or URL strings.
        imgAdapter = new PromotionImgPbAdapter();
        imgAdapter.refresh();
        rcy_img.setLayoutManager(new GridLayoutManager(this, 3));
        rcy_img.setHasFixedSize(true);
        rcy_img.setAdapter(imgAdapter);

        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the "default_add" entry opens the picker; taps on real images do nothing.
                String path = imgAdapter.getItem(position);
                String default_add = "default_add";
                if (default_add.equals(path)) { //没有数据之前显示的是默认的
                    // The entry itself counts as an item, hence the +1: with four images plus the
                    // entry there are 5 items, giving 9 - 5 + 1 = 5 more picks.
                    ImageLoadUtil.openImagePicker(PromotionPbActivity.this, maxImgCount - imgAdapter.getItemCount() + 1); //剩余可选数量，列表中含一个默认添加项
                }
            }
        });
        imgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // Removes by adapter position, then refreshes the grid.
                        imgAdapter.remove(position);
                        imgAdapter.refresh();
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 106 is the request code goPreview starts the preview with; an OK result means the
        // preview was confirmed, so the draft is no longer kept and this screen closes.
        if (resultCode == RESULT_OK && requestCode == 106) {
            published = true;  //预览页返回成功，不再保存草稿
            finish();
        } else if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            ArrayList<ImageItem> images = new ArrayList<>();
            for (LocalMedia imgInfo : mediaList) {
                String path = StoragePathUtils.getMediaPath(imgInfo);
                ImageItem imageItem = new ImageItem();
                imageItem.setPath(path);
                images.add(imageItem);
            }
            if (images.size() > 0) {
                uploadImages(images);
            }
        }
    }

    /**
     * Returns null only when the adapter does not exist yet; otherwise it returns a list, possibly
     * empty, in grid order without the "default_add" entry.
     */
    private List<String> getPicList() {
        //处理选中图片
        if (imgAdapter == null) return null;
        List<String> paths = imgAdapter.getData();
        List<String> list = new ArrayList<>();
        String default_add = "default_add";
        if (paths != null && paths.size() > 0) {
            for (String imgInfo : paths) {
                if (!default_add.equals(imgInfo)) {
                    list.add(imgInfo);
                }
            }
        }
        return list;
    }

    /**
     * OSS is set up first and the upload runs inside its success callback; a failure in either
     * stage ends in onError, and success emits one list of CheckPics without completing.
     */
    private void uploadImages(ArrayList<ImageItem> images) {
        showLoading();
        Observable.create(new ObservableOnSubscribe<List<CheckPics>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<CheckPics>> emitter) {
                // The OSS callbacks call the emitter directly, and observeOn brings the result
                // back to the main thread before the grid is touched.
                OssHelper.initOss(PromotionPbActivity.this, new OssHelper.InitCallback() {
                    @Override
                    public void initOssFail() {
                        emitter.onError(null);
                    }

                    @Override
                    public void initOssSuccess(OSS oss, Credentials credentials) {
                        OssHelper.uploadAll(images, oss, credentials, new OssHelper.UploadCallback() {
                            @Override
                            public void uploadFail() {
                                emitter.onError(null);
                            }

                            @Override
                            public void uploadSuccess(List<CheckPics> list) {
                                emitter.onNext(list);
                            }
                        });
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CheckPics>>() {
                    @Override
                    public void onNext(List<CheckPics> list) {
                        dismiss();
                        dealUploadShow(list);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        dismiss();
                        showMessage("图片上传失败，请重新上传一次");
                    }

                    // A plain Observer, so there is no super call here; the subscription is only
                    // registered with the activity's disposables.
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });
    }

    /**
     * 处理上传完成后返回的图片，显示在图片列表里
     */
    private void dealUploadShow(List<CheckPics> list) {
        // Returns quietly when the adapter has not been created yet.
        if (imgAdapter == null)
            return;
        List<String> paths = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (CheckPics item : list) {
                paths.add(item.getUrl());
            }
        }

        // The uploaded URLs are appended only when the adapter data is non-empty. For example,
        // [u1, u2, default_add] plus an upload of [u3] becomes [u1, u2, u3] after the trailing
        // entry is removed.
        List<String> data = imgAdapter.getData();
        if (data != null && data.size() > 0) {
            String default_add = "default_add";
            if (default_add.equals(data.get(data.size() - 1))) {
                data.remove(data.size() - 1);
            }
            data.addAll(paths);
        }
        // The same list instance is set back into the adapter, followed by refresh as after every
        // change.
        imgAdapter.setNewData(data);
        imgAdapter.refresh();
    }

    //发布预览
    private void goPreview(boolean fromDraft) {
        // The same validation order as submit, except that the agreement checkbox is not checked;
        // on success the post is built and opened in the preview screen.
        String title = ed_content.getText().toString().trim();
        String msg;
        if (TextUtils.isEmpty(title)) {
            msg = "请输入网推详细内容";
        } else {
            List<String> list = getPicList(); //获取图片，经过了云服务器上传成功处理
            if(payMethodCodes==null||payMethodCodes.size()==0){
                msg = "请选择付款方式";
            }else if(settleMethodCodes==null||settleMethodCodes.size()==0){
                msg = "请选择结算方式";
            }else{
                String timeLimit = tv_validity_time.getText().toString(); //有效期至
                if (TextUtils.isEmpty(timeLimit)) {
                    msg = "请选择有效期至";
                } else {
                    String wx = ed_wx.getText().toString().trim();
                    String qq = ed_qq.getText().toString().trim();
                    String phone = ed_phone.getText().toString().trim();
                    if (TextUtils.isEmpty(wx) && TextUtils.isEmpty(qq) && TextUtils.isEmpty(phone)) {
                        msg = "请填写联系方式";
                    } else {
                        String remark = ed_remark.getText().toString().trim(); //备注
                        if (TextUtils.isEmpty(remark)) {
                            msg = "请输入详细说明信息";
                        } else {

                            // Built with false, so no draft is written, and the id is included in
                            // edit mode when sourceType is not 17.
                            ArticleDetailInfo info = buildArticleInfo(false);
                            Intent intent = new Intent(PromotionPbActivity.this, PromotionPreviewActivity.class);
                            intent.putExtra("articleDetailInfo", info);
                            // Started with request code 106, which onActivityResult treats as a
                            // confirmed preview that closes this screen.
                            startActivityForResult(intent, 106);
                            return;
                        }
                    }
                }
            }
        }
        showMessage(msg);
    }
}
