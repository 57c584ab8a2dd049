/*
 * Shows an entry screen whose three buttons each open another task screen, and on start fetches
 * one config value to fill two tip texts. initAllMembersView points every click at this activity
 * and then calls getWxInfo. The signed request runs on the IO scheduler and delivers on the main
 * thread, where onNext passes the returned string to setData. setData puts that string into two
 * templates read through TipUntil and writes them to the tip views. Each subscription's Disposable
 * is added to the base class's disposables collection when that collection is non-null.
 */
package zuan.kemn.bbmg.ui.task

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.R
import zuan.kemn.bbmg.api.ApiPaths
import zuan.kemn.bbmg.api.ExceptionHandle
import zuan.kemn.bbmg.api.NetworkObserver
import zuan.kemn.bbmg.api.ResponseTemplate
import zuan.kemn.bbmg.api.RetrofitClient
import zuan.kemn.bbmg.base.BaseActivity
import app.info.task.ApplyLevelInfo
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.TipUntil

/**
 * 众包悬赏
 */
class BagEnterActivity : BaseActivity(), View.OnClickListener {
    override fun getContentViewId(): Int {
        return R.layout.activity_bag_new
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1090)
        findViewById<TextView>(R.id.title).text = "众包悬赏"
        findViewById<ImageView>(R.id.img_right).setImageResource(R.mipmap.f_task_new_ic)
        findViewById<View>(R.id.back).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_apply).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_reward).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_look_task).setOnClickListener(this)

        // The tip texts keep their layout values until this request succeeds; on a network or
        // server error nothing changes them.
        getWxInfo()
    }

    override fun onClick(v: View) {
        // Declared without a value: each branch that reaches startActivity assigns it, while back
        // and unknown ids return first, so it is never read unassigned.
        val intent: Intent
        when (v.id) {
            R.id.back -> {
                finish()
                return
            }
            R.id.btn_apply -> {
                intent = Intent(this, ApplyBagActivity::class.java)
            }
            R.id.btn_reward -> {
                intent = Intent(this@BagEnterActivity,NewAddTaskActivity::class.java)
                // This is the only branch that adds an extra, the boolean isNewTask set to true.
                intent.putExtra("isNewTask",true)
            }
            R.id.btn_look_task -> {
                intent = Intent(this, BagListActivity::class.java)
            }else -> {
                return
            }
        }
        startActivity(intent)
    }

    /**
     * 获取配置后设置提示文案
     */
    fun getWxInfo(){
        val params: MutableMap<String, Any> = HashMap()

        // The same map goes to signRequest and then to getConfig, so every entry must be in place
        // before signing.
        params["name"] = "zb.custvx"

        val requestId = AppUtils.buildRequestId()
        // The signature covers the params, the config path and the fresh requestId, and all three
        // are passed to the same getConfig call.
        val sign = AppUtils.signRequest(params, ApiPaths.sysGetConfigPath, requestId)
        RetrofitClient.getService().getConfig(sign, requestId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<ResponseTemplate<String>>() {
                    override fun onNetWorkError() {
                        super.onNetWorkError()
                    }

                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    }

                    override fun onNext(responseTemplate: ResponseTemplate<String>) {
                        // getData() must be non-null here, because the !! throws a
                        // NullPointerException otherwise.
                        setData(responseTemplate.getData()!!)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables?.add(d)
                    }
                })
    }

    fun setData(wx: String){
        val tip01 = TipUntil.getKeyString("bag_apply_tip")
        val tip02 = TipUntil.getKeyString("bag_reward_tip")
        // This is a literal text replacement, not String.format, so every occurrence of %1$s is
        // replaced and any other specifier is left as it is; for example, a tip "Add %1$s" with wx
        // "abc" shows "Add abc".
        val wxTip01 = tip01.replace("%1\$s", wx)
        val wxTip02 = tip02.replace("%1\$s", wx)
        findViewById<TextView>(R.id.tv_apply_tip).text = wxTip01
        findViewById<TextView>(R.id.tv_reward_tip).text = wxTip02
    }

    /**
     * 获取等级信息
     */
    private fun getLevelInfo(){
        // It signs with null params, matching getBatchLevelInfo, which sends only the sign and the
        // requestId.
        val requestId = AppUtils.buildRequestId()
        val sign = AppUtils.signRequest(null, ApiPaths.taskBatchGetLevelInfoPath, requestId)
        RetrofitClient.getService().getBatchLevelInfo(sign, requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<ResponseTemplate<ApplyLevelInfo>>() {
                    override fun onNetWorkError() {
                        super.onNetWorkError()
                    }

                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    }

                    override fun onNext(responseTemplate: ResponseTemplate<ApplyLevelInfo>) {
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables?.add(d)
                    }
                })
    }
}
