/*
 * Shows a paged list of coupon bill entries with pull-to-refresh and load-more. initAllMembersView
 * sets the title, builds the adapter, registers the refresh listeners and loads the first page.
 * Every load goes through loadBills, and its result reaches showBills on the main thread.
 * lastPayTime is the shared paging cursor: refresh resets it to 0 so showBills replaces the list,
 * and load-more sets it to the last item's pay time, which is sent with the request, so the reply
 * is appended. dismiss stops both refresh animations whenever a request ends.
 */
package zuan.kemn.bbmg.ui.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.info.coupon.CouponBillInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class CouponBillActivity extends BaseActivity {
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.iv_back)
	ImageView ivBack;

	@BindView(R.id.refreshLayout)
	SmartRefreshLayout swipeRefreshLayout;
	@BindView(R.id.rcy_bill)
	RecyclerView rcyBill;
	// paging cursor: pay time of the last loaded bill, 0 for the first page
	long lastPayTime;

	@OnClick(R.id.ll_back)
	public void onClick() {
		finish();
	}

	@Override
	protected void initAllMembersView(Bundle savedInstanceState) {
		setmImmersionBar(1086);
		tvTitle.setText("代金券明细");
		ivBack.setImageResource(R.mipmap.app_title_backward);
		// The adapter must exist before the first load, because showBills writes into it.
		initAdapter();
		setListener();
		reloadData(true);
	}

	@Override
	public void dismiss() {
		// Stops both the pull-down and the load-more indicators before handing on to the base
		// dismiss; the null check covers calls made after the views are unbound.
		if (swipeRefreshLayout != null) {
			swipeRefreshLayout.finishRefresh();
			swipeRefreshLayout.finishLoadMore();
		}
		super.dismiss();
	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_learn_bill;
	}

	private void reloadData(boolean isLoadMore) {
		loadBills();
	}

	CouponBillAdapter adapter;
	private void initAdapter(){
        rcyBill.setLayoutManager(new LinearLayoutManager(this
                ,RecyclerView.VERTICAL,false));   
        adapter = new CouponBillAdapter();
        rcyBill.setAdapter(adapter);
	}
	
	int listType = AppConstants.pageStart;
	private void showBills(List<CouponBillInfo> bl){
		// With the cursor at 0 the reply is treated as the first page and replaces the list; a
		// null or empty page also installs the empty-state view first.
		if(lastPayTime==0){//获取的第一页数据
			if(bl==null || bl.size()==0){		
				View vv=getLayoutInflater().inflate(R.layout.layout_no_list, null);
				ImageView iv=(ImageView)vv.findViewById(R.id.iv_logo);
				iv.setImageResource(R.mipmap.class_icon_610);
				TextView textView=(TextView)vv.findViewById(R.id.tv_empty);
				textView.setText("暂无数据");
				adapter.setEmptyView(vv);
			}
			
			adapter.setNewData(bl);
		}else{//获取不是第一页数据
			// Any later page is appended after the existing items.
			adapter.addData(bl);
		}
	}
	
	private void setListener(){
		// Load-more does not trigger while the list is shorter than the screen.
		swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
		swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            	// Re-enables load-more and clears the cursor before loading, so the request goes
            	// out without lastPayTime and showBills treats the reply as a first page.
            	swipeRefreshLayout.setEnableLoadMore(true);
            	lastPayTime=0;
                reloadData(true);
            }
        });
		
		swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            	if(swipeRefreshLayout==null){
            		return;
            	}
            	// With an empty list there is no cursor to take, so no request is made. For
            	// example, if the last item's pay time is 5000, lastPayTime becomes 5000 and is
            	// sent with the next request.
            	if(adapter!=null && adapter.getItemCount()>0){
            		lastPayTime = adapter.getItem((adapter.getItemCount()-1)).getPayTime();
            		reloadData(true);
            	}           	
            }
        });
	}

	public void loadBills(){
		Map<String ,Object> params = new HashMap<>();
		params.put("pageSize", AppConstants.pageSize);
		params.put("userId", AppUtils.getUserId());  
		// The cursor is sent only when it is above 1, so the first page's 0 leaves it out; a value
		// of 0 or 1 both give a first-page request.
		if(lastPayTime>1){
			params.put("lastPayTime", lastPayTime);
		}
		
		String cookie = AppUtils.buildRequestId();
		// The signature is computed from the same params map that is sent, so any new parameter
		// has to be added before this call.
		String sign = AppUtils.signRequest(params, ApiPaths.accoutCouponQueryListPath, cookie);

		RetrofitClient.getService().queryCouponBills(sign, cookie, params)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new NetworkObserver<ResponseTemplateList<CouponBillInfo>>() {

					@Override
					public void onNext(ResponseTemplateList<CouponBillInfo> value) {
						// The success and error paths both call dismiss, so the refresh indicators
						// stop whichever way the request ends.
						CouponBillActivity.this.dismiss();
						showBills(value.getData());
					}

					@Override
					public void onError(ExceptionHandle.ResponeThrowable e) {
						CouponBillActivity.this.dismiss();
					}

					@Override
					public void onSubscribe(Disposable d) {
						super.onSubscribe(d);
						if (CouponBillActivity.this.disposables != null) {
							CouponBillActivity.this.disposables.add(d);
						}
					}

					@Override
					public void onNetWorkError() {
						super.onNetWorkError();
					}
				});
	}
 
}
