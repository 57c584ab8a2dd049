/*
 * Lets the user place a bid on a task. On start it reads the task, price, rule and bid type from
 * the launching intent and fills the form. Picking another task opens BidSelTaskActivity for a
 * result; the returned name and id replace the current ones. Submit checks the form, then sends a
 * signed apply request built from the amount, task id and bid type. The screen closes with
 * RESULT_OK only when the server's response carries data.
 */
package zuan.kemn.bbmg.ui.task.bid;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;

public class BiddingActivity extends BaseActivity {

	@BindView(R.id.tv_task_name)
	TextView tv_task_name;
	@BindView(R.id.ed_price)
	EditText edPrice;
	@BindView(R.id.tv_rule)
	TextView tv_rule;
	@BindView(R.id.tv_title)
	TextView tvTitle;

	/**
	 * taskName and taskId start from the intent and are replaced by the picker's result; a
	 * non-empty taskId is what submit requires.
	 */
	String taskName;
	String rule;
	String taskId;
	long price;
	long money;
	
	/**
	 * Links the startActivityForResult call in onClick to the check in onActivityResult; results
	 * with any other code are ignored.
	 */
	final int REQUEST_CODE = 190;
	int competeType = 1;

	@Override
	public int getContentViewId() {
		return R.layout.activity_bidding;
	}

	@Override
	protected void initAllMembersView(Bundle savedInstanceState) {
		money = getIntent().getLongExtra("money", 30000);
		taskName = getIntent().getStringExtra(AppConstants.taskNameKey);
		taskId = getIntent().getStringExtra(AppConstants.taskIdKey);
		price = getIntent().getLongExtra("price", 0);
		competeType = getIntent().getIntExtra(AppConstants.intentCmpeteTypeKey,1);
		rule = getIntent().getStringExtra("rule");
		if (!TextUtils.isEmpty(taskId))
			tv_task_name.setText(taskName);
		// A price from the intent fills the amount field only when it is above 100; the default of
		// 0, used when the extra is absent, leaves the field empty.
		if (price > 100)
			edPrice.setText(PriceUtil.fenToYuanLong(price));
		if (!TextUtils.isEmpty(rule)) {
			tv_rule.setText(rule);
		}
		competeType = getIntent().getIntExtra(AppConstants.intentCmpeteTypeKey,1);
		// Type 3 and type 2 each set their own title; the default 1 or any other value keeps the
		// layout's title.
		if(competeType == 3){
			tvTitle.setText("推荐竞价");
		}else if(competeType == 2){
			tvTitle.setText("大厅竞价");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_CODE && data != null) {
				taskName = data.getStringExtra(AppConstants.taskNameKey);
				taskId = data.getStringExtra(AppConstants.taskIdKey);
				if (!TextUtils.isEmpty(taskId))
					tv_task_name.setText(taskName);
			}
		}
	}

	@OnClick({ R.id.iv_right,R.id.fl_select_task,R.id.fl_back,R.id.btn_submit })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_right:
		case R.id.fl_back:
			finish();
			break;
		case R.id.fl_select_task:
			Intent intent = new Intent(this, BidSelTaskActivity.class);
			// Passes the current bid type on to the picker; the chosen task comes back through
			// onActivityResult under REQUEST_CODE.
			intent.putExtra(AppConstants.intentCmpeteTypeKey,competeType);
			startActivityForResult(intent, REQUEST_CODE);
			break;
			case R.id.btn_submit:
				// Checks run in order: first a task must be chosen, then a non-blank amount; each
				// failure shows a message and returns before any request is made.
				if (TextUtils.isEmpty(taskId)){
					showMessage("请选择竞价任务");
					return;
				}
				if (TextUtils.isEmpty(edPrice.getText().toString().trim())){
					showMessage("请输入竞价的金额");
					return;
				}
				submitBid();
				break;
		}
	}

	public void submitBid() {
		showLoading();
		Map<String,Object> parmes = new HashMap<>();
		parmes.put("amout", PriceUtil.yuanToFen(edPrice.getText().toString().trim()));
		parmes.put("taskId",taskId);
		parmes.put("cmpeteType",competeType);
		// The trace id is made before signing because the signature covers it together with the
		// parameters and the API path; both are then sent with the request.
		String traceId = AppUtils.buildRequestId();
		String sig = AppUtils.signRequest(parmes, ApiPaths.taskCompeteApplyPath, traceId);
		RetrofitClient.getService()
				.applyTaskCompete(sig,traceId,parmes)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new NetworkObserver<ResponseTemplate>() {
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

					@Override
					public void onNext(ResponseTemplate orderStatistics) {
						dismiss();
						// Only a response with data ends the screen with RESULT_OK; a null
						// response or null data just hides the loading indicator and leaves the
						// form open.
						if (orderStatistics != null && orderStatistics.getData() != null) {
							setResult(RESULT_OK);
							finish();
						}
					}
				});

	}

}
