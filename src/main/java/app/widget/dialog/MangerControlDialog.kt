/*
 * Edits a time-limited delivery control for one taskId. onCreate wires the buttons and then calls
 * getControlInfo, whose result initTime uses to fill the form. The time range is picked through
 * MangerSelTimeDialog and kept in startTime and endTime; dealSure validates the counts and sends
 * them with that range to saveControlInfo. A confirmation MessageDialog leads to cancelTime. Every
 * request is signed with AppUtils.signRequest over its parameters, endpoint path and a fresh
 * request id, and every subscription is collected in disposables, which dismiss disposes.
 */
package app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.R
import zuan.kemn.bbmg.api.ExceptionHandle
import zuan.kemn.bbmg.api.NetworkObserver
import zuan.kemn.bbmg.api.ResponseTemplate
import zuan.kemn.bbmg.api.RetrofitClient
import zuan.kemn.bbmg.databinding.ZkbkDgMangerControlBinding
import app.info.MangerControlTimeBean
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.DeviceUtils
import zuan.kemn.bbmg.util.LogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable

class MangerControlDialog(mContext: Context, var taskId: String) : Dialog(mContext, R.style.Dialog_server) {

	/**
	 * Hour range sent as fromTime and endTime, 0 to 24 by default; endTime is the end label value,
	 * one more than its wheel index in MangerSelTimeDialog.
	 */
	var startTime = 0
	var endTime = 24
	var mContext: Context? = mContext
	private var binding: ZkbkDgMangerControlBinding? = null
	var disposables: CompositeDisposable = CompositeDisposable()


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ZkbkDgMangerControlBinding.inflate(layoutInflater)
		setContentView(binding!!.root)

		val window = window!!
		val attributes = window.attributes
		attributes.width = DeviceUtils.getScreenWidth()
		window.attributes = attributes
		binding!!.addMangerTitle.setOnClickListener { dismiss() }
		binding!!.addMangerTitleSub.setOnClickListener { dealSure() }

		binding!!.addLayout.setOnClickListener {
			// The picker opens only when AppUtils.isRefreshDue() returns true; otherwise the click
			// does nothing.
			if (AppUtils.isRefreshDue()) {
				// endTime - 1 turns the hour value back into an end-wheel index, e.g. 24 becomes
				// index 23, whose label is "24".
				val dialog = MangerSelTimeDialog(mContext!!, startTime, endTime - 1)
				// The lambda parameters shadow the fields, so this. is needed to store the picked
				// range before the labels are refreshed.
				dialog.listener = { startTime, endTime ->
					this.startTime = startTime
					this.endTime = endTime
					binding!!.addOnOk.text = this.startTime.toString()
					binding!!.addOnClose.text = this.endTime.toString()
					LogUtils.log("dg.listener", "startTime:$startTime endTime:$endTime")
				}
				dialog.show()
			}
		}

		binding!!.addBtn.setOnClickListener {
			// cancelTime is passed as the lambda to MessageDialog, so the cancel request is sent
			// only if that dialog invokes it.
			MessageDialog(mContext!!) { cancelTime() }
				.setDetailText("温馨提示")
				.setTitleTextPlain("是否确定取消控量投放，取消后，将恢复正常投放。")
				.setCancelText("取消")
				.setConfirmText("确定").show()
		}
		// Called last, after binding is set, because initTime dereferences binding with !!.
		getControlInfo()
	}

	/**
	 * Only a status of 1 loads the saved range, interval and counts and reveals the cancel button.
	 * For any other status the current startTime and endTime are just shown on the labels.
	 */
	private fun initTime(item: MangerControlTimeBean) {
		val binding = binding!!
		if (item.status == 1) {
			startTime = item.fromTime
			endTime = item.endTime

			binding.addEPs.setText(item.rangeTime.toString())
			binding.addEP1.setText(item.cfrom.toString())
			binding.addEName.setText(item.cend.toString())
			binding.addBtn.visibility = View.VISIBLE
		}
		binding.addOnOk.text = startTime.toString()
		binding.addOnClose.text = endTime.toString()
	}

	/**
	 * The checks run in order and stop at the first failure with a toast. The interval must be 5
	 * to 720 inclusive, the minimum count at least 5, and the maximum count at least the minimum
	 * and at most 5000. For example, a minimum of 10 with a maximum of 6000 passes the order check
	 * but fails the cap.
	 */
	private fun dealSure() {
		val binding = binding!!
		val rangeText = binding.addEPs.text.toString()
		if (TextUtils.isEmpty(rangeText)) {
			AppUtils.showToast("请输入投放间隔")
			return
		}
		val rangeTime = rangeText.toInt()
		if (rangeTime < 5 || rangeTime > 720) {
			AppUtils.showToast("投放间隔5-720之间数字")
			return
		}
		val fromText = binding.addEP1.text.toString()
		if (TextUtils.isEmpty(fromText)) {
			AppUtils.showToast("请输入投放量")
			return
		}
		val cfrom = fromText.toInt()
		if (cfrom < 5) {
			AppUtils.showToast("请输入投放量大于5的数字")
			return
		}
		val endText = binding.addEName.text.toString()
		if (TextUtils.isEmpty(endText)) {
			AppUtils.showToast("请输入最大投放量")
			return
		}
		val cend = endText.toInt()
		if (cfrom > cend) {
			AppUtils.showToast("最大投放量要大于最小投放量")
			return
		}
		if (cend > 5000) {
			AppUtils.showToast("最大投放量最多5000个")
			return
		}
		val params = HashMap<String, Any>()
		params["taskId"] = taskId
		params["cfrom"] = cfrom
		params["cend"] = cend
		params["fromTime"] = startTime
		params["endTime"] = endTime
		params["rangeTime"] = rangeTime
		saveControlInfo(params)
	}

	/**
	 * After dispose, any in-flight request is dropped, so a late response neither toasts nor calls
	 * initTime on a closed dialog.
	 */
	override fun dismiss() {
		super.dismiss()
		disposables.dispose()
	}

	private fun getControlInfo() {
		val obj = HashMap<String, Any>()
		obj["id"] = taskId
		val requestId = AppUtils.buildRequestId()
		val sign = AppUtils.signRequest(obj, "/task/cmp/getTimeLimit", requestId)
		// Work runs on the io scheduler and results are delivered on the main thread, where the
		// views are touched.
		RetrofitClient.getService().getTimeLimit(sign, requestId, obj)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.io())
			.subscribe(object : NetworkObserver<ResponseTemplate<MangerControlTimeBean>>() {
				override fun onNext(t: ResponseTemplate<MangerControlTimeBean>) {
					initTime(t.data)
				}

				override fun onError(e: ExceptionHandle.ResponeThrowable) {
					AppUtils.showToast(e.message)
				}

				override fun onSubscribe(d: Disposable) {
					super.onSubscribe(d)
					// Every subscription is handed to disposables, which dismiss passes through
					// dispose() after closing.
					disposables.add(d)
				}
			})
	}

	/**
	 * Only a successful response closes the dialog; on error a toast is shown and the form stays
	 * open, so the user can correct it and submit again.
	 */
	private fun saveControlInfo(obj: MutableMap<String, Any>) {
		val requestId = AppUtils.buildRequestId()
		val sign = AppUtils.signRequest(obj, "/task/cmp/saveTimelimit", requestId)
		RetrofitClient.getService().saveTimeLimit(sign, requestId, obj)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.io())
			.subscribe(object : NetworkObserver<ResponseTemplate<Any>>() {
				override fun onNext(t: ResponseTemplate<Any>) {
					AppUtils.showToast("设置成功")
					dismiss()
				}

				override fun onError(e: ExceptionHandle.ResponeThrowable) {
					AppUtils.showToast(e.message)
				}

				override fun onSubscribe(d: Disposable) {
					super.onSubscribe(d)
					disposables.add(d)
				}
			})
	}

	/**
	 * Sends only the task id; success shows a toast and closes the dialog.
	 */
	private fun cancelTime() {
		val obj = HashMap<String, Any>()
		obj["id"] = taskId
		val requestId = AppUtils.buildRequestId()
		val sign = AppUtils.signRequest(obj, "/task/cmp/cancelLimit", requestId)
		RetrofitClient.getService().cancelLimit(sign, requestId, obj)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.io())
			.subscribe(object : NetworkObserver<ResponseTemplate<Any>>() {
				override fun onNext(t: ResponseTemplate<Any>) {
					AppUtils.showToast("取消成功")
					dismiss()
				}

				override fun onError(e: ExceptionHandle.ResponeThrowable) {
					AppUtils.showToast(e.message)
				}

				override fun onSubscribe(d: Disposable) {
					super.onSubscribe(d)
					disposables.add(d)
				}
			})
	}
}
