/*
 * Shows a full-width dialog of recommended tasks in a two-column grid, with their summed amount
 * and a countdown to the end of the local day. onCreate builds the adapter, then dealShowData
 * picks which request to send. Each request's observer adds its subscription to disposables and,
 * on data, hands a RecordInfo list to setDataView, which fills the adapter and calls dealMoney for
 * the total and the timer. dismiss cancels the timer and disposes the subscriptions, so the dialog
 * stops updating once closed.
 */
package app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.Display
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import zuan.kemn.bbmg.api.ApiPaths
import zuan.kemn.bbmg.api.ExceptionHandle
import zuan.kemn.bbmg.api.NetworkObserver
import zuan.kemn.bbmg.api.ResponseTemplate
import zuan.kemn.bbmg.api.RetrofitClient
import zuan.kemn.bbmg.change.NewTaskDetailActivity
import app.info.task.RecordInfo
import app.info.task.TaskItemInfo
import zuan.kemn.bbmg.ui.task.SimpleTaskAdapter
import zuan.kemn.bbmg.util.AppConstants
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.EmptyViewUtil
import zuan.kemn.bbmg.util.PriceUtil
import zuan.kemn.bbmg.util.TimeUtils
import zuan.kemn.bbmg.util.WaveCountdownTimer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.TimeZone

/**
 * 任务推荐弹窗
 */
class SimpleTaskDialog(context: Context, var isShowOp: Boolean) : Dialog(context, R.style.full_screen_dialog) {

    private var display: Display? = null

    var timeUtlis: WaveCountdownTimer? = null
    var disposables = CompositeDisposable()
    var mAdapter: SimpleTaskAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.zkbk_dg_simple_task)
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
        val lp = window!!.attributes
        lp.width = context.resources.displayMetrics.widthPixels // 思路是：窗口宽度为屏幕宽度
        window!!.attributes = lp

        setCanceledOnTouchOutside(false) //点击外部点击无效

        initAdapter()
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            //关闭按钮
            dismiss()
        }

        dealShowData()
    }

    /**
     * With isShowOp set, the number of shows today is kept in two preferences: show_rec_time holds
     * the date string and show_rec_count holds the count. For example, the first show of a day
     * reads count 0 and loads getTaskList, the second reads 1 and requests recommendation type 2,
     * and every later show requests type 1. On a new date the stored count is ignored and the
     * sequence restarts. The date and the incremented count are written right after the request
     * starts, before it returns, so a failed request still counts as a show.
     */
    private fun dealShowData() {
        if (isShowOp) {
            var showDate = AppUtils.getStringPref("show_rec_time", "")
            val currentDate = TimeUtils.formatUtcTime(System.currentTimeMillis(), TimeUtils.datePattern)

            // 当天已展示的次数，跨天重新计数
            var showTime = if (currentDate == showDate) {
                AppUtils.getIntPref("show_rec_count", 0)
            } else {
                0
            }

            when (showTime) {
                0 -> getTaskList()
                1 -> getRecommendTask(2)
                else -> getRecommendTask(1)
            }
            //存入
            AppUtils.putStringPref("show_rec_time", currentDate)
            AppUtils.putIntPref("show_rec_count", ++showTime)
        } else {
            // Without isShowOp the task list is always loaded and the show counters are left
            // untouched.
            getTaskList()
        }
    }

    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.rcy_task).layoutManager = GridLayoutManager(context, 2)
        mAdapter = SimpleTaskAdapter().also {
            findViewById<RecyclerView>(R.id.rcy_task).adapter = it
        }

        // The dialog is dismissed on every item tap, even when getItem returns null and no detail
        // screen is opened.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val taskItemInfo = mAdapter!!.getItem(position)
            if (taskItemInfo != null) {
                val intent = Intent(context, NewTaskDetailActivity::class.java)
                intent.putExtra(AppConstants.taskIdKey, taskItemInfo.id)
                context.startActivity(intent)
            }
            dismiss()
        }
    }

    /**
     * disposables is never replaced after being disposed here, and RxJava disposes anything later
     * added to a disposed CompositeDisposable at once, so a request made after dismissal is cut
     * off as it subscribes.
     */
    override fun dismiss() {
        super.dismiss()
        timeUtlis?.cancel()
        timeUtlis = null
        disposables.dispose()
    }

    /**
     * 获取推荐任务列表
     */
    private fun getRecommendTask(recType: Int) {
        val payload = AppUtils.buildRequestId()
        val finalSign = AppUtils.signRequest(null, "/task/view/queryRemmList", payload)
        // The signature covers only the path and the request id, since no parameter map is passed;
        // recType travels as a separate argument.
        RetrofitClient.getService().queryRecommendList(finalSign, payload, recType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<ResponseTemplate<MutableList<RecordInfo>>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables?.add(d)
                    }

                    override fun onNetWorkError() {
                        super.onNetWorkError()
                    }

                    override fun onNext(t: ResponseTemplate<MutableList<RecordInfo>>) {
                        // A response with null data is dropped, leaving the grid, the total and
                        // the countdown unset.
                        t.data?.apply {
                            setDataView(this)
                        }
                    }

                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                    }
                })
    }

    /**
     * 获取任务数据列表
     */
    fun getTaskList() {
        val params = mutableMapOf<String, Any?>()
        params["typeId"] = 3
        params["pageSize"] = 8
        params["page"] = AppConstants.pageStart

        val payload = AppUtils.buildRequestId()
        // The map signed here is the same one sent in the request.
        val finalSign = AppUtils.signRequest(params, ApiPaths.taskPoolNewTagsPath, payload)

        RetrofitClient.getService().getTaskPoolNewTags(finalSign, payload, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<ResponseTemplate<TaskItemInfo>>() {

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables?.add(d)
                    }

                    override fun onNext(responseTemplate: ResponseTemplate<TaskItemInfo>) {
                        setDataView(responseTemplate.data.records)
                    }

                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                    }
                })
    }

    fun setDataView(list: List<RecordInfo>) {
        // An empty result sets an empty view and closes the dialog. Nothing further is shown for
        // it.
        if (list.isEmpty()) {
            val empltyView = EmptyViewUtil.getEmptyView(context, "暂无推荐数据", R.mipmap.ic_empty)
            mAdapter!!.setEmptyView(empltyView)
            dismiss()
            return
        }
        mAdapter!!.setNewData(list)

        dealMoney(list)
    }

    private fun dealMoney(list: List<RecordInfo>?) {
        if (list != null && list.isNotEmpty()) {
            var amount: Long = 0
            // Amounts are summed as Long; for example, records of 150 and 250 give 400, which
            // PriceUtil.fenToYuanLong then formats.
            list.forEach {
                amount += it.amount.toLong()
            }
            findViewById<TextView>(R.id.tv_money).text = PriceUtil.fenToYuanLong(amount)
        }
        //获取当前的时间
        val currentTimeMillis: Long = System.currentTimeMillis()
        // Floors the time to 00:00 of the current local day, counted in local wall-clock time.
        val zoneOffset = TimeZone.getDefault().getOffset(currentTimeMillis)
        val currentFormattedDate = ((currentTimeMillis + zoneOffset) / DateUtils.DAY_IN_MILLIS) * DateUtils.DAY_IN_MILLIS

        // 距离当天结束剩余的毫秒数
        var currFormattedTime = currentFormattedDate - zoneOffset + DateUtils.DAY_IN_MILLIS - 1 - currentTimeMillis

        // Worked example with a +8 h offset at 20:00 local: the floored value minus the offset is
        // the UTC instant of local midnight, adding a day minus 1 ms gives 23:59:59.999 local, and
        // subtracting now leaves 14,399,999 ms. That remainder drives a timer ticking every 1000
        // ms on tv_time, which is started only when the remainder is positive and is cancelled by
        // dismiss.
        if (currFormattedTime > 0) {
            timeUtlis = WaveCountdownTimer(context, findViewById<TextView>(R.id.tv_time), currFormattedTime, 1000)
            timeUtlis!!.start()
        }
    }
}
