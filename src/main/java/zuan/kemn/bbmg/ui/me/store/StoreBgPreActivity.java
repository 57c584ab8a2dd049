/*
 * Shows a swipeable preview of store backgrounds and saves the chosen one to the server. When the
 * launching intent carries imgUrl, a single page previewing that image is built locally; otherwise
 * the configured background list is fetched first. showBackgrounds passes the list into
 * VpStoreBgAdapter, together with the store and task list from the intent, and keeps the title in
 * step with the selected page. The save button goes through Onclick to changBg, which posts a
 * signed update. On success it posts StoreBgChangeBean, returns RESULT_OK and closes; on failure
 * showError opens a dialog.
 */
package zuan.kemn.bbmg.ui.me.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.StoreBgChangeBean;
import zuan.kemn.bbmg.info.me.Store;
import zuan.kemn.bbmg.info.me.StoreBgBean;
import zuan.kemn.bbmg.info.me.StoreBgProBean;
import app.info.task.MyTask;
import zuan.kemn.bbmg.ui.me.TaskMoneyRechargeActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import app.widget.dialog.MessageDialog;

public class StoreBgPreActivity extends BaseActivity {
    @BindView(R.id.vp_bg)
    ViewPager vpBg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Built only once a non-empty list reaches showBackgrounds.
     */
    VpStoreBgAdapter adapter;
    /**
     * Both come from intent extras and stay null when absent; they are handed unchanged to the
     * pager adapter.
     */
    Store store = null;
    ArrayList<MyTask> taskItems = null;
    /**
     * Start page index from the intent_position extra, 0 by default.
     */
    int position = 0;
    /**
     * A non-empty imgUrl switches the screen into single custom-image mode, which changes both the
     * save request and the success message.
     */
    String imgUrl = "";
    /**
     * Page data whose index matches the ViewPager page, so onPageSelected and the save button read
     * the same entry.
     */
    List<StoreBgBean> beans;
    @Override
    public int getContentViewId() {
        return R.layout.zkbk_ac_store_bg_pre;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivBack.setImageResource(R.mipmap.zkbk_back);
        // The casts are unchecked; a missing extra leaves the field null rather than failing.
        Serializable serializable = getIntent().getSerializableExtra("store");
        if (serializable != null) {
            store = (Store) serializable;
        }
        Serializable serializable2 = getIntent().getSerializableExtra("taskItems");
        if (serializable2 != null) {
            taskItems = (ArrayList<MyTask>) serializable2;
        }
        position = getIntent().getIntExtra("intent_position", 0);
        imgUrl = getIntent().getStringExtra("imgUrl");
        // A missing or empty imgUrl loads the server list; otherwise a one-item list is built from
        // the URL so the same pager path shows it.
        if (TextUtils.isEmpty(imgUrl)) {
            queryUserShopConfigList();
        } else {
            tvTitle.setText("店铺背景预览");
            List<StoreBgBean> list = new ArrayList<>();
            StoreBgBean bean = new StoreBgBean();
            bean.setName("店铺背景预览");
            bean.setUrl(imgUrl);
            list.add(bean);
            showBackgrounds(list);
        }
    }

    /**
     * beans is replaced even by a null or empty list, but the pager is set up only for a non-empty
     * one, so an empty result leaves the screen with no pages.
     */
    private void showBackgrounds(List<StoreBgBean> list) {
        this.beans = list;
        if (list != null && list.size() > 0) {
            tvTitle.setText(beans.get(0).getName());
            adapter = new VpStoreBgAdapter(getSupportFragmentManager(), beans);
            adapter.setStore(store);
            adapter.setTasks(taskItems);
            vpBg.setAdapter(adapter);
            vpBg.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    // The position parameter shadows the field of the same name; it is the newly
                    // selected page and indexes beans directly.
                    StoreBgBean bean = beans.get(position);
                    tvTitle.setText(bean.getName());

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Page 0 is already current after setAdapter, so only a later start page needs a jump;
            // e.g. intent_position 2 with three backgrounds opens on the third.
            if (position > 0) {
                vpBg.setCurrentItem(position);
            }
        }
    }

    @OnClick({R.id.ll_left, R.id.btn_save})
    public void Onclick(View view) {
        // Both bound views share this handler, so it branches on the view id.
        if (R.id.ll_left == view.getId()) {
            finish();
        } else if (R.id.btn_save == view.getId()) {
            // Custom-image mode sends the URL itself with the user id; preset mode sends the id of
            // the background on the current page.
            if (!TextUtils.isEmpty(imgUrl)) {
                Map<String, Object> map = new HashMap<>();
                map.put("value", imgUrl);
                map.put("userId", AppUtils.getUserId());
                changBg(map);
            } else {
                // Skips saving before the list has loaded or when the page is out of range; e.g. 3
                // beans allow current items 0 to 2.
                if (beans != null && beans.size() > vpBg.getCurrentItem()) {
                    StoreBgBean bean = beans.get(vpBg.getCurrentItem());
                    Map<String, Object> map = new HashMap<>();
                    map.put("configId", bean.getId());
                    changBg(map);
                }
            }
        }
    }

    private void changBg(Map<String, Object> map) {
        showLoading();
        // type 3 is added to the caller's map before signRequest sees it, so the signature covers
        // the full parameter set; the same request id goes into both the signature and the call.
        map.put("type", 3);
        String id = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.userPayUpdatePath, id);
        // The request is subscribed on the IO scheduler and its results are delivered on the main
        // thread, where views and dialogs are touched.
        RetrofitClient.getService().userPayUpdate(sign, id,map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is tracked only when the disposables container exists,
                        // so it can be disposed along with the screen.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        dismiss();
                        showError(responeThrowable.message, responeThrowable.code);
                    }

                    @Override
                    public void onNext(ResponseTemplate httpResponse) {
                        dismiss();
                        // A preset change reports success at once, while a custom image is
                        // reported as under review.
                        showMessage(TextUtils.isEmpty(imgUrl) ? "更换成功" : "店铺背景图审核中");
                        // Posted so that subscribers learn of the change; RESULT_OK lets a caller
                        // waiting for a result see that the save succeeded.
                        EventBus.getDefault().post(new StoreBgChangeBean());
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    private void queryUserShopConfigList() {
        Map<String, Object> map = new HashMap<>();
        // Asks for the first page, per AppConstants.pageStart, with up to 50 background configs.
        map.put("page", AppConstants.pageStart);
        map.put("pageSize", 50);
        String id = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.userShopQueryUserShopConfigListPath, id);
        RetrofitClient.getService().queryUserShopConfigList(sign, id,map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<StoreBgProBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }

                    @Override
                    public void onNext(ResponseTemplate<StoreBgProBean> httpListResponseEntity) {
                        // Records go straight to showBackgrounds, whose null and empty check
                        // covers an empty result.
                        showBackgrounds(httpListResponseEntity.getData().getRecords());
                    }
                });
    }

    /**
     * Code 601 changes the confirm text and makes confirm open TaskMoneyRechargeActivity; on any
     * other code, confirm does nothing more.
     */
    private void showError(String message, int code) {
        String text = "确定";
        if (code == 601) {
            text = "去充值";
        }

        MessageDialog messageDialog = new MessageDialog(StoreBgPreActivity.this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                if (code == 601) {
                    startActivity(new Intent(StoreBgPreActivity.this, TaskMoneyRechargeActivity.class));
                }
            }
        });
        messageDialog.setDetailText("温馨提示").setDetailTextRes(R.string.dialog_title_tips)
                .setTitleTextPlain(message).setConfirmText(text)
                .setCancelTextRes(R.string.button_cancel).setCancelable(false).show();
    }
}
