/*
 * Settings screen that wires up the back, logout, account-cancellation and update-check actions,
 * and saves the push switch as an int preference. The logout and cancel entries are made visible
 * only when AppUtils reports a logged-in user. Logout and cancellation each run only from their
 * MessageDialog lambda. Each then sends a signed request built from a new request id on the io
 * scheduler and handles the reply on the main thread. On success both clear the saved login
 * object, the token and the "task_save_new" string, then close the activity.
 */
package zuan.kemn.bbmg.wz

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import app.R
import zuan.kemn.bbmg.api.ApiPaths
import zuan.kemn.bbmg.api.ExceptionHandle
import zuan.kemn.bbmg.api.NetworkObserver
import zuan.kemn.bbmg.api.ResponseTemplate
import zuan.kemn.bbmg.api.RetrofitClient
import zuan.kemn.bbmg.base.BaseActivity
import zuan.kemn.bbmg.util.AppConstants
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.IntentRouter
import zuan.kemn.bbmg.util.UpdateManager
import app.widget.dialog.MessageDialog

class WzSetActivity : BaseActivity(), View.OnClickListener {
	/**
	 * Preference key for the push switch: 1 is stored when it is on and 0 when it is off.
	 */
	private val IS_PUSH = "is_push"
	override fun getContentViewId(): Int = R.layout.wz_set_layout
	
	override fun initAllMembersView(savedInstanceState: Bundle?) {
		setmImmersionBar(1086)
		findViewById<ImageView>(R.id.actionbar_back).setImageResource(R.drawable.icon_back_black)
		findViewById<TextView>(R.id.actionbar_title).text = "系统设置"
		findViewById<View>(R.id.rl_sdk).setOnClickListener(this)
		findViewById<View>(R.id.tv_cancel_account).setOnClickListener(this)
		findViewById<View>(R.id.actionbar_back).setOnClickListener(this)
		findViewById<View>(R.id.tv_logout).setOnClickListener(this)
		// When no user is logged in, both entries keep whatever visibility the layout gives them.
		if (AppUtils.isLoggedIn()) {
			findViewById<View>(R.id.tv_cancel_account).visibility = View.VISIBLE
			findViewById<View>(R.id.tv_logout).visibility = View.VISIBLE
		}
		findViewById<TextView>(R.id.tv_version_name).text = "v1.0.1"
		// The listener is attached before the saved value is applied, so setting isChecked below
		// fires it and writes 1 back to the preference.
		val mSwitchPush = findViewById<Switch>(R.id.sw_news)
		mSwitchPush.setOnCheckedChangeListener { _, isChecked ->
			val `val` = if (isChecked) 1 else 0
			AppUtils.putIntPref(IS_PUSH, `val`)
		}
		// A missing preference reads as 1, so the switch starts checked when nothing is stored. A
		// stored 0 never sets it unchecked here and leaves the layout's state.
		if (AppUtils.getIntPref(IS_PUSH, 1) == 1) {
			mSwitchPush.isChecked = true
		}
		findViewById<View>(R.id.rl_mentions).setOnClickListener {
			IntentRouter.openSdkList(this@WzSetActivity)
		}
		findViewById<View>(R.id.rl_privacy).setOnClickListener {
			IntentRouter.openPersonalInfoList(this@WzSetActivity)
		}
	}
	
	/**
	 * A fresh id is built on every call. The signature covers the logout path and that id with a
	 * null first argument, and both values go into the request.
	 */
	fun logout() {
		val id = AppUtils.buildRequestId()
		val sign = AppUtils.signRequest(null, ApiPaths.userLogoutPath, id)
		RetrofitClient.getService()
			.logout(sign, id)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(object : NetworkObserver<ResponseTemplate<*>>() {
				
				// A failed logout shows the error and keeps the stored session and the screen open.
				override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
					showMessage(responeThrowable.message)
				}
				
				override fun onNetWorkError() {
					super.onNetWorkError()
				}
				
				override fun onNext(result: ResponseTemplate<*>) {
					AppUtils.saveObjectPref(this@WzSetActivity, null, "loginInfo")
					AppUtils.putStringPref(AppConstants.tokenKey, "")
					AppUtils.putStringPref("task_save_new", "")
					finish()
				}
			})
	}
	
	/**
	 * Handles only the four views registered with this activity. The mentions and privacy rows use
	 * their own lambdas.
	 */
	override fun onClick(v: View) {
		when (v.id) {
			R.id.tv_cancel_account -> {
				// The cancellation request is sent only when the dialog runs this lambda. The
				// dialog is built with setCancelable(false).
				MessageDialog(this, ({
					userCancel();
				})).setDetailTextRes(R.string.logout_desc).setTitleTextPlain("注销后该账号将无法登录，账号相关的数据将删除，确定注销该账户吗？").setConfirmTextRes(R.string.enter).setCancelTextRes(R.string.cancel).setCancelable(false).show()
			}
			
			R.id.tv_logout -> {
				MessageDialog(this, ({
					logout();
				})).setDetailTextRes(R.string.logout_info).setTitleTextPlain("确定要退出登录吗？").setConfirmTextRes(R.string.enter).setCancelTextRes(R.string.cancel).setCancelable(false).show()
			}
			
			R.id.actionbar_back -> {
				finish()
			}
			
			R.id.rl_sdk -> {
				// The loading indicator is dismissed in both the fail and success callbacks.
				showLoading()
				UpdateManager().checkUpdate(this, object : UpdateManager.UpdateCallback {
					override fun fail() {
						dismiss()
						showMessage("由于网络或者其他原因，版本检测失败，请稍后重试")
					}
					
					override fun success(newVersion: Int) {
						dismiss()
						// A reported version of 1 or less shows the up-to-date message. A higher
						// version shows nothing from this callback.
						if (newVersion <= 1) {
							showMessage("已是最新版本")
						}
					}
				}, true)
				
				return
			}
		}
	}
	
	fun userCancel() {
		val id = AppUtils.buildRequestId()
		val sign = AppUtils.signRequest(null, ApiPaths.userCanclePath, id)
		RetrofitClient.getService()
			.userCancel(sign, id)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(object : NetworkObserver<ResponseTemplate<*>>() {
				// Each subscription is added to the activity's disposables when that set is not
				// null. The logout call registers nothing this way.
				override fun onSubscribe(d: Disposable) {
					super.onSubscribe(d)
					disposables?.add(d)
				}
				
				override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
					showMessage(responeThrowable.message)
				}
				
				override fun onNetWorkError() {
					super.onNetWorkError()
				}
				
				// Runs the same cleanup as logout, after showing a success message.
				override fun onNext(result: ResponseTemplate<*>) {
					showMessage("注销成功")
					AppUtils.saveObjectPref(this@WzSetActivity, null, "loginInfo")
					AppUtils.putStringPref(AppConstants.tokenKey, "")
					AppUtils.putStringPref("task_save_new", "")
					finish()
				}
			})
	}
}
