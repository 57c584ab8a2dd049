/*
 * Lets the user request a refund of a balance, or of a deposit when the intent type is 1001.
 * getRefundDetail loads the refundable balance and rule text into balMoney and the views, on
 * resume and again after each submitted request. A text watcher keeps the amount field to a valid
 * yuan format and switches the submit button on and off. On submit, applyRefund converts the yuan
 * text to fen, checks the limits and the balance, and posts the request. The result is shown in a
 * dialog, and error 300 offers a move to the withdrawal screen instead.
 */
package zuan.kemn.bbmg.ui.me

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.R
import zuan.kemn.bbmg.api.ExceptionHandle
import zuan.kemn.bbmg.api.NetworkObserver
import zuan.kemn.bbmg.api.ResponseTemplate
import zuan.kemn.bbmg.api.RetrofitClient
import zuan.kemn.bbmg.base.BaseActivity
import app.info.RefundDetailInfo
import app.info.RefundResultInfo
import zuan.kemn.bbmg.util.AppConstants
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.InputUtil
import zuan.kemn.bbmg.util.PriceUtil
import zuan.kemn.bbmg.widget.ClearEditText
import app.widget.dialog.MessageDialog
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RefundMoneyActivity : BaseActivity(), View.OnClickListener, InputUtil.InputChangeListener {
    var tvTitle: TextView? = null
    /**
     * This is the refundable amount in fen, copied from the last detail response. It stays 0 until
     * that response arrives, so every positive amount fails the balance check before then.
     */
    var balMoney: Long = 0
    /**
     * This value is read from the intent in initAllMembersView and sent as "type" in both the
     * detail and the apply requests. The value 1001 selects the deposit title.
     */
    var type = 0

    private fun applyRefund() {
        val et_amount = findViewById<ClearEditText>(R.id.et_amount)
        val strAmount = et_amount.text.trim().toString()
        var msg = ""
        if (TextUtils.isEmpty(strAmount)) msg =
            "请输入退款金额" else {
            // amount in fen
            var mount: Long = 0
            if (!TextUtils.isEmpty(strAmount)) mount =
                Math.round(strAmount.toDouble() * 100)
            // The checks run in this order: more than 100000 fen (1000 yuan) is refused first,
            // then zero or less, then anything above balMoney. Only an amount that passes all
            // three is sent, so "1000.01" gives 100001 and is refused as over the limit.
            if (mount > 100000) msg = "退款金额不能大于1000元" else if (mount <= 0) msg =
                "退款金额大于0元" else if (mount <= balMoney) applyRefund(mount) else msg =
                "退款金额不能大于可退款余额。"
        }
        if (!TextUtils.isEmpty(msg)) {
            showMessage(msg)
        }
    }

    private fun applyRefund(amount: Long) {
        showLoading()
        val map: MutableMap<String, Any> = HashMap()
        map["type"] = type
        map["amount"] = amount
        val requestId = AppUtils.buildRequestId()
        val sign: String = AppUtils.signRequest(map, "/accout/refund/apply", requestId)
        RetrofitClient.getService().applyRefund(sign, requestId, map).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<ResponseTemplate<RefundResultInfo>>() {
                override fun onNext(response: ResponseTemplate<RefundResultInfo>) {
                    dismiss()
                    applyResult(response.data)
                }

                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    dismiss()
                    dealError(e.message, e.code)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables!!.add(d)
                }
            })
    }

    /**
     * The message starts from a base text. A positive alipayAmount replaces it with the Alipay
     * figure, and a positive wxAmount then appends the WeChat figure, so a refund split between
     * the two mentions both.
     */
    private fun applyResult(item: RefundResultInfo) {
        var msg = "您的退款将于24小时内到账，预计"
        if (item.alipayAmount > 0) msg =
            "您的退款将于24小时内到账，预计支付宝到账：" + PriceUtil.fenToYuanLong(item.alipayAmount) + "元，"
        if (item.wxAmount > 0) msg =
            msg + "微信到账：" + PriceUtil.fenToYuanLong(item.wxAmount) + "元。"
        MessageDialog(this@RefundMoneyActivity) { }.setTitle("退款申请已提交").setMessage(msg).setSingleButtonText("好的,我知道了")
            .setConfirmTextColor(resources.getColor(R.color.blue_accent)).show()
        // Reloads the detail so that balMoney and the balance view show the amount left after the
        // request.
        getRefundDetail()
    }

    private fun dealError(msg: String, errorCode: Int) {
        // 300: the balance has to be withdrawn instead of refunded
        if (errorCode == 300) {
            // Confirming opens the withdrawal screen with type 3 when this.type is 1001 and with
            // type 1 otherwise.
            MessageDialog(this@RefundMoneyActivity) {
                var type = 1
                if (this.type == 1001) type = 3
                dealWithDrawType(type)
            }.setTitle("温馨提示").setMessage(msg).setCancelText("取消")
                .setConfirmText("去提现").show()
        } else {
            showMessage(msg)
        }
    }

    private fun dealWithDrawType(type: Int) {
        // A user who is not logged in is left to checkLoginOrRedirect, and no withdrawal screen is
        // opened.
        if (!AppUtils.checkLoginOrRedirect(this)) return
        val intent = Intent(this, WithdrawalMethodActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    private fun getRefundDetail() {
        val map: MutableMap<String, Any> = HashMap()
        map["type"] = type
        val requestId = AppUtils.buildRequestId()
        val sign: String = AppUtils.signRequest(map, "/accout/refund/getDetail", requestId)
        RetrofitClient.getService().getRefundDetail(sign, requestId, map).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<ResponseTemplate<RefundDetailInfo>>() {
                override fun onNext(response: ResponseTemplate<RefundDetailInfo>) {
                    setInfo(response.data)
                }

                // A failed detail load is ignored, so balMoney and the views keep their previous
                // values.
                override fun onError(e: ExceptionHandle.ResponeThrowable) {}
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables!!.add(d)
                }
            })
    }

    private fun setInfo(item: RefundDetailInfo) {
        balMoney = item.bal
        (findViewById<View>(R.id.tv_tip) as TextView).text = item.rule
        (findViewById<View>(R.id.tv_balance) as TextView).text =
            PriceUtil.fenToYuanLong(item.bal) + "元"
    }

    override fun getContentViewId(): Int {
        return R.layout.zkbk_ac_withdrawal_money
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1086)
        tvTitle = findViewById<View>(R.id.tv_title) as TextView
        type = intent.getIntExtra(AppConstants.intentTypeKey, 0)
        var title = "余额退款"
        if (type == 1001) {
            title = "保证金退款"
        }
        tvTitle!!.text = title
        val iv_back = findViewById<View>(R.id.iv_back) as ImageView
        iv_back.setImageResource(R.mipmap.zkbk_back)
        findViewById<View>(R.id.tv_back).setOnClickListener(this)
        findViewById<View>(R.id.tv_submit).setOnClickListener(this)
        findViewById<View>(R.id.btn_all_money).setOnClickListener(this)
        val editText = findViewById<ClearEditText>(R.id.et_amount)

        // Keeps the amount to two decimals and without superfluous leading zeros
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Calling setText here makes the watcher fire again with the corrected text, and each
            // correction moves the cursor to a fixed position.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var s = s
                onChange()
                if (s.toString().contains(".")) {
                    // More than two digits after the point are cut back to two, so "12.345"
                    // becomes "12.34".
                    if (s.length - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(
                            0,
                            s.toString().indexOf(".") + 2 + 1
                        )
                        val et_amount = findViewById<ClearEditText>(R.id.et_amount)
                        et_amount.setText(s)
                        et_amount.setSelection(s.length)
                    }
                }
                // Text that is only "." becomes "0.", with the cursor after the point.
                if (s.toString().trim { it <= ' ' }.substring(0) == ".") {
                    s = "0$s"
                    val et_amount = findViewById<ClearEditText>(R.id.et_amount)
                    et_amount.setText(s)
                    et_amount.setSelection(2)
                }
                // A leading zero that is not followed by a point is reduced to "0", so "05"
                // becomes "0" while "0.5" stays as it is.
                if (s.toString().startsWith("0")) {
                    if (s.toString().trim { it <= ' ' }.length > 1) {
                        val secondstr = s.toString().substring(1, 2)
                        if (secondstr != ".") {
                            val et_amount = findViewById<ClearEditText>(R.id.et_amount)
                            et_amount.setText(s.subSequence(0, 1))
                            et_amount.setSelection(1)
                            return
                        }
                    } else {
                        return
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * The submit button is enabled only while the amount field is not empty. It reads the current
     * field, so it follows whatever text the watcher leaves there.
     */
    override fun onChange() {
        findViewById<View>(R.id.tv_submit).isEnabled =
            !TextUtils.isEmpty(findViewById<ClearEditText>(R.id.et_amount).text.toString())
    }

    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.btn_all_money -> {
                // Fills the field with the whole refundable balance in yuan. This goes through the
                // text watcher like typed input does.
                val str = PriceUtil.fenToYuanLong(balMoney)
                (findViewById<View>(R.id.et_amount) as ClearEditText).setText(str)
            }
            R.id.tv_submit -> applyRefund()
            R.id.tv_back -> finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the balance each time the screen comes back, for example after a visit to the
        // withdrawal screen.
        getRefundDetail()
    }

}
