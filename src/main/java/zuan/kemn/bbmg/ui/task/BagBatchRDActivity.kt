/*
 * Loads the record of one batch submission and shows it as a list of sub-items above a summary
 * line. The flow is initAllMembersView, then loadData, then setView. initAllMembersView wires the
 * RecyclerView and BagLogAdapter, reads submitId from the intent, and calls loadData. loadData
 * signs a request holding submitId and hands the returned BagLogRecordInfo to setView. Tapping an
 * item's content or refuse-reason view opens that item's subFile in a browser.
 */
package zuan.kemn.bbmg.ui.task

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import app.info.task.BagLogInfo
import app.info.task.BagLogRecordInfo
import zuan.kemn.bbmg.util.AppConstants
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.IntentRouter
import zuan.kemn.bbmg.util.TipUntil

class BagBatchRDActivity : BaseActivity() {
    /**
     * Created in initAllMembersView before loadData runs; setView's !! depends on that order.
     */
    var mAdapter: BagLogAdapter? = null
    var submitId = ""

    override fun getContentViewId(): Int {
        return R.layout.activity_bag_batch_rd
    }

    /**
     * A null record leaves the list and summary unchanged. Otherwise the template placeholders are
     * swapped textually rather than with String.format: with totalCount 10 and cmpCount 4, "%1$s"
     * becomes "10" and "%2$s" becomes "4". The result is then parsed as HTML so markup in the
     * template renders.
     */
    private fun setView(item: BagLogRecordInfo?) {
        item?.let {
            mAdapter!!.setNewData(item.batchSubItems)
            var text = TipUntil.getKeyString("bag_rd_tip")
            text = text.replace("%1\$s",
                item.totalCount.toString(),
                false)
            text = text.replace("%2\$s",
                item.cmpCount.toString(),
                false)
            (findViewById<TextView>(R.id.tv_total)).setText(Html.fromHtml(text))
        }
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1086)
        (findViewById<View>(R.id.tv_title) as TextView).text = ("做单记录")
        (findViewById<View>(R.id.iv_right) as ImageView).setImageResource(R.drawable.icon_back)
        findViewById<View>(R.id.ll_close).setOnClickListener(View.OnClickListener { v: View? -> finish() })
        (findViewById<View>(R.id.rcy_log) as RecyclerView).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mAdapter = BagLogAdapter()
        // The item is looked up by position and a null item is ignored. Child views other than the
        // two listed fall through the when and do nothing.
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val item: BagLogInfo? = mAdapter!!.getItem(position)
            if (item != null) {
                when (view.id) {
                    R.id.ll_content, R.id.tv_refuse_reason ->
                        IntentRouter.openUrlInBrowser(this@BagBatchRDActivity, item.subFile)
                }
            }
        }
        (findViewById<View>(R.id.rcy_log) as RecyclerView).adapter = mAdapter
        // This must precede loadData, which reads submitId. The intent must carry this extra or
        // the !! throws.
        submitId = intent.getStringExtra(AppConstants.submitIdKey)!!
        loadData()
    }

    fun loadData() {
        val map: MutableMap<String, Any> = HashMap()
        map["submitId"] = submitId
        showLoading()
        val nonce = AppUtils.buildRequestId()
        val dig = AppUtils.signRequest(map,ApiPaths.taskWebbatchGetByIdPath
            , nonce)
        RetrofitClient.getService().taskWebbatchGetById(dig, nonce, map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                NetworkObserver<ResponseTemplate<BagLogRecordInfo>>() {

                public override fun onNext(responseTemplate: ResponseTemplate<BagLogRecordInfo>) {
                    dismiss()
                    setView(responseTemplate.data)
                }

                // Failures only clear the loading state, so the list keeps whatever it showed
                // before.
                public override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    dismiss()
                }

                public override fun onNetWorkError() {
                    super.onNetWorkError()
                    dismiss()
                }

                public override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // The subscription is added to the activity's disposables collection.
                    disposables!!.add(d)
                }
            })

    }
}
