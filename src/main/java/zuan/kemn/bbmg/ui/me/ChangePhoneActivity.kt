/*
 * Lets the user replace the phone number on their account after a check and one or two
 * confirmation dialogs. On start, getChangeCount runs with an empty number and only fills in the
 * current phone info. On submit, dealSure validates the input and opens changePhoneTip. Confirming
 * calls getChangeCount again with the new number, and the returned balTimes decides whether
 * changeMobile runs at once or only after the payTip dialog. Every request is signed with a fresh
 * request id, and its subscription goes into the shared disposables container when that container
 * exists.
 */
package zuan.kemn.bbmg.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import app.R
import zuan.kemn.bbmg.api.ExceptionHandle
import zuan.kemn.bbmg.api.NetworkObserver
import zuan.kemn.bbmg.api.ResponseTemplate
import zuan.kemn.bbmg.api.RetrofitClient
import zuan.kemn.bbmg.base.BaseActivity
import app.info.MobileBean
import zuan.kemn.bbmg.util.AppUtils
import app.widget.dialog.MessageDialog
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangePhoneActivity : BaseActivity(), View.OnClickListener {
    /**
     * Success closes the screen with RESULT_OK. Error 601 leads to rechargeTip, and any other
     * error shows the server message in a single-button dialog.
     */
    private fun changeMobile(newMobile: String) {
        showLoading()
        val map: MutableMap<String, Any> = HashMap()
        map["newMobile"] = newMobile
        // Each call builds a new request id, and the signature covers the body map, the endpoint
        // path and that id, so the three must match what is sent.
        val requestId = AppUtils.buildRequestId()
        val sign: String = AppUtils.signRequest(map, "/user/my/changeMobile", requestId)
        RetrofitClient.getService().changeMobile(
            sign,
            requestId, map
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<ResponseTemplate<Any>>() {
                override fun onNext(response: ResponseTemplate<Any>) {
                    dismiss()
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    dismiss()
                    // 601: balance too low to pay for the change
                    if (e.code == 601) {
                        rechargeTip()
                    } else MessageDialog(this@ChangePhoneActivity) {}.setTitle("温馨提示")
                        .setMessage(e.message).setSingleButtonText("我知道了").show()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Adding the subscription to disposables lets the base activity dispose of it,
                    // so the callbacks can stop after the screen goes away.
                    if (null != disposables) disposables!!.add(d)
                }
            })
    }

    /**
     * The confirm action opens TaskMoneyRechargeActivity. Because the dialog is not cancelable,
     * the user has to press one of its two buttons to leave it.
     */
    fun rechargeTip() {
        var pop = MessageDialog(this@ChangePhoneActivity) {
            val intent = Intent(
                this@ChangePhoneActivity,
                TaskMoneyRechargeActivity::class.java
            )
            startActivity(intent)
        }
        pop.setTitle("温馨提示").setTitleRes(R.string.dialog_title_tips).setMessage("你的余额不足,需要充值才能进行更换。")
        pop.setConfirmText("去充值").setCancelTextRes(R.string.button_cancel).setCancelable(false).show()
    }

    /**
     * Nothing is sent until the user confirms. Only the confirm action starts the getMobileInfo
     * lookup that leads to the actual change.
     */
    private fun changePhoneTip(newPhone: String) {
        val tip =
            "是否确认更换手机号," + "如确认更换," + "此手机号(" + newPhone + ")" + "如果原来关联过其他账号,将自动注销?"
        MessageDialog(this@ChangePhoneActivity) {
            getChangeCount(newPhone)
        }.setTitle("温馨提示").setMessage(tip).setConfirmText("确认")
            .setCancelTextRes(R.string.button_cancel).show()
    }

    /**
     * The only check is the length of the trimmed text. Empty input asks for a number, exactly 11
     * characters goes on to the confirmation dialog, and any other length, such as a 10-digit
     * entry, gives the "enter a correct number" message.
     */
    private fun dealSure() {
        val tv_phone = findViewById<EditText>(R.id.et_phone)
        val newPhone = tv_phone.text.toString().trim()
        var msg = ""
        if (newPhone.length == 0) msg =
            "请输入需要更换手机号" else if (newPhone.length == 11) changePhoneTip(
            newPhone
        ) else msg = "请输入正确手机号"

        // msg stays empty on the 11-character path, so no toast is shown when the dialog opens.
        if (!TextUtils.isEmpty(msg)) {
            showMessage(msg)
        }
    }

    // An empty number only loads the current phone info; otherwise it starts the change.
    private fun getChangeCount(newPhone: String) {
        val requestId = AppUtils.buildRequestId()
        // The info request has no body, so null is signed together with the path and id.
        val sign: String = AppUtils.signRequest(null, "/user/my/getMobileInfo", requestId)
        RetrofitClient.getService().getMobileInfo(
            sign, requestId
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<ResponseTemplate<MobileBean>>() {
                override fun onNext(response: ResponseTemplate<MobileBean>) {
                    val data = response.data
                    // Null data does nothing. A failed lookup shows a message only when a new
                    // number was given.
                    if (data != null) {
                        if (TextUtils.isEmpty(newPhone)) {
                            (findViewById<View>(R.id.tv_tip) as TextView).text = data.remarker
                            (findViewById<View>(R.id.tv_phone) as TextView).text =
                                data.oldMobile
                            (findViewById<View>(R.id.tv_name) as TextView).text =
                                data.name
                        } else {
                            // When balTimes is positive the change is sent straight away, and
                            // otherwise the user first sees the payTip explanation.
                            if (data.balTimes > 0) {
                                changeMobile(newPhone)
                            } else {
                                payTip(newPhone)
                            }
                        }
                    }
                }

                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    if (!TextUtils.isEmpty(newPhone)) {
                        MessageDialog(this@ChangePhoneActivity) {}.setTitle("温馨提示")
                            .setMessage(e.message).setSingleButtonText("我知道了").show()
                    }
                }
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (null != disposables) disposables!!.add(d)
                }
            })
    }

    /**
     * Shows the change_phone_tip string resource as HTML. Confirming sends the change, and the
     * server may still reject it with 601, which then opens rechargeTip.
     */
    private fun payTip(newPhone: String) {
        var str: String =
            resources.getString(R.string.change_phone_tip)
        MessageDialog(this@ChangePhoneActivity) {
            changeMobile(newPhone)
        }.setTitle("温馨提示").setDetailSpanned(android.text.Html.fromHtml(str)).setConfirmText("确认")
            .setCancelTextRes(R.string.button_cancel).show()
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_change_phone
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1086)
        val iv_back = findViewById<View>(R.id.iv_back) as ImageView
        iv_back.setImageResource(R.mipmap.zkbk_back)
        findViewById<View>(R.id.tv_back).setOnClickListener(this)
        (findViewById<View>(R.id.tv_title) as TextView).text = "更换手机号"
        findViewById<ShapeTextView>(R.id.btn_sure).setOnClickListener(this)
        // The empty argument makes the lookup only fill the tip, old number and name views, and it
        // shows no error dialog if it fails.
        getChangeCount("")
    }


    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.btn_sure -> dealSure()

            R.id.tv_back -> finish()
        }
    }
}
