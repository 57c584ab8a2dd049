/*
 * Shows a titled three-column grid of menu entries loaded from the server, each opening its menu
 * on tap. initAllMembersView sets up the title and grid, then loadWelfare signs and sends the
 * request and fills the adapter when the response arrives.
 */
package zuan.kemn.bbmg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.base.MvpView;
import app.info.MenuInfo;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * 更多推荐
 */
public class MoreWelfareActivity extends BaseActivity implements MvpView {

    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_title) TextView tvTitle;

    @BindView(R.id.rcy_welfare) RecyclerView rcyWelfare;

    /**
     * Created in initAllMembersView and filled by showWelfare.
     */
    MoreWelfareAdapter welfareAdapter;

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
    @Override
    public int getContentViewId() {
        return R.layout.activity_more_welfare;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(0x440);
        ivBack.setImageResource(R.mipmap.icon_back_black);

        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);

        rcyWelfare.setLayoutManager(new GridLayoutManager(this, 3));
        welfareAdapter = new MoreWelfareAdapter();
        rcyWelfare.setAdapter(welfareAdapter);

        welfareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from welfareAdapter directly, so the raw adapter parameter needs no cast.
                MenuInfo menuInfo = welfareAdapter.getItem(position);
                AppUtils.openMenu(menuInfo, MoreWelfareActivity.this, MoreWelfareActivity.this);
            }
        });

        // 加载更多推荐
        loadWelfare();
    }


    public void loadWelfare() {
        // signRequest receives the params, the menu path and this request id, so any param added
        // after that call is left out of the signature; the same id is also sent with the request.
        String requestId = AppUtils.buildRequestId();
        Map<String,Object> params = new HashMap<>();
        params.put("pageType", "100");
        String sign = AppUtils.signRequest(params, ApiPaths.sysMenuCutMenusPath, requestId);
        // subscribeOn applies upstream wherever it sits in the chain, so the call runs on the io
        // scheduler while callbacks arrive on the main thread, where the adapter is touched.
        RetrofitClient.getService()
                .getMenuList(sign, requestId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<MenuInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registers the subscription in the activity's disposables when that
                        // collection exists; otherwise it is not tracked here.
                        if (MoreWelfareActivity.this.disposables != null) {
                            MoreWelfareActivity.this.disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplateList<MenuInfo> result) {
                        // Every outcome calls dismiss; only a successful response replaces the
                        // grid data, so errors leave whatever was shown before, initially nothing.
                        dismiss();
                        showWelfare(result.getData());
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }
                });
    }

    private void showWelfare(List<MenuInfo> datas) {
        welfareAdapter.setNewData(datas);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 200 closes the screen; other results keep it open.
        if (RESULT_OK == resultCode && requestCode == 200) {
            finish();
        }
    }


}
