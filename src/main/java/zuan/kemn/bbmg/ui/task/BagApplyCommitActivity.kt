/*
 * Screen for applying to use the 包工头 feature. It reads four inputs and stops at the first empty
 * one with a prompt; otherwise it sends them with the user id as a signed request. The click
 * handler does the checks and builds the map, and applyBag sends it on an IO thread and handles
 * the reply on the main thread. Success shows a notice and closes the screen, while an error reply
 * shows its message and leaves the screen open for another try.
 */
package zuan.kemn.bbmg.ui.task

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_apply_bag_commit.*

import app.R
import zuan.kemn.bbmg.api.ApiPaths
import zuan.kemn.bbmg.api.ExceptionHandle
import zuan.kemn.bbmg.api.NetworkObserver
import zuan.kemn.bbmg.api.ResponseTemplate
import zuan.kemn.bbmg.api.RetrofitClient
import zuan.kemn.bbmg.base.BaseActivity
import zuan.kemn.bbmg.util.AppUtils

/**
@description  : 申请使用包工头审核
 */
class BagApplyCommitActivity : BaseActivity(), View.OnClickListener {

    override fun getContentViewId(): Int {
        return R.layout.activity_apply_bag_commit
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1090)
        tv_title.text = "申请使用包工头"
        iv_logo.setImageResource(R.drawable.ico_bar_logo)
        btn_commit.setOnClickListener(this)
        iv_close.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
        // 关闭页面
            R.id.iv_close -> finish()
        // 提交审核
            R.id.btn_commit -> {
                // Values are trimmed, so input of only spaces counts as empty below; no numeric
                // check is made here.
                val teamNumber = ed_team_number.text.toString().trim()
                val doingNumber = ed_doing_number.text.toString().trim()
                val finishNumber = ed_finish_number.text.toString().trim()
                val wx = ed_wx.text.toString().trim()
                // 输入判断
                if (TextUtils.isEmpty(teamNumber)) {
                    showMessage("请输入您的团队总人数")
                    return
                }
                if (TextUtils.isEmpty(doingNumber)) {
                    showMessage("请输入您的每天预估做单人数")
                    return
                }
                if (TextUtils.isEmpty(finishNumber)) {
                    showMessage("请输入您的每天预估做单量")
                    return
                }
                if (TextUtils.isEmpty(wx)) {
                    showMessage("请输入您的微信号")
                    return
                }
                // 申请
                val map = HashMap<String,String?>()
                // Every value is sent as a string, including the fixed flag add=1 and the user id
                // converted with toString().
                map["add"] = "1"
                map["teamCount"] = teamNumber
                map["dailyPersons"] = doingNumber
                map["dailyCount"] = finishNumber
                map["userId"] = AppUtils.getUserId().toString()
                map["wxNo"] = wx
                applyBag(map)
            }
        }
    }

    // 申请包工头
    private fun applyBag(map: MutableMap<String, String?>) {
        // A fresh request id is made for each submission and passed both into the signature and as
        // its own argument.
        val nonce = AppUtils.buildRequestId()
        val sig = AppUtils.signRequest(map, ApiPaths.taskBatchAddTestLevelPath, nonce)
        val observable = RetrofitClient.getService().applyBagLeader(sig,nonce,map)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NetworkObserver<ResponseTemplate<*>>() {

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Kept in the shared disposables so the request can be disposed along with the
                    // activity's other subscriptions.
                    disposables?.add(d)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }

                override fun onNext(responseTemplate: ResponseTemplate<*>) {
                    // Any successful response closes the screen; the response body is not
                    // inspected.
                    showMessage("申请成功，等待审核")
                    finish()
                }

                override fun onNetWorkError() {
                    super.onNetWorkError()
                }
            })
    }

}
