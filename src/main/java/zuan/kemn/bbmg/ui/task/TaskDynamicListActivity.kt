/*
 * Shows a paged log of dynamics for one task, identified by the taskIdKey extra. getDynamicLogo
 * requests pageNum. onNext stores the server total, and setData replaces the list for the first
 * page or appends later pages. Pull-to-refresh resets pageNum and reloads; load-more advances
 * pageNum only while fewer items are shown than the total. On failure pageNum steps back so the
 * next load-more asks for that page again, and all outcomes end both indicators through
 * disRefresh.
 */
package zuan.kemn.bbmg.ui.task

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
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
import app.info.task.MangerDynamicRecordsInfo
import zuan.kemn.bbmg.util.AppConstants
import zuan.kemn.bbmg.util.AppUtils

class TaskDynamicListActivity : BaseActivity() {
    var mAdapter: MangerTaskDynamicAdapter? = null
    /**
     * The page to request. setData compares it with pageStart to choose between replacing and
     * appending.
     */
    var pageNum: Int = AppConstants.pageStart
    var taskId: String = ""
    var srl: SmartRefreshLayout? = null
    var common_recy: RecyclerView? = null
    /**
     * Server total from the latest response; load-more compares the adapter's item count against
     * it.
     */
    var totalCount = 0

    override fun getContentViewId(): Int {
        return R.layout.activity_task_dynamic_layout
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1090)
        findViewById<ImageView>(R.id.title_right_icon).setImageResource(R.mipmap.btn_refresh_n)
        findViewById<View>(R.id.title_back_layout).setOnClickListener { finish() }
        findViewById<TextView>(R.id.title_name_tv).setText("任务动态")
        common_recy = findViewById(R.id.common_recy)
        srl = findViewById(R.id.srl)

        common_recy!!.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        mAdapter = MangerTaskDynamicAdapter()
        common_recy!!.setAdapter(mAdapter)
        // The screen must be started with a string under AppConstants.taskIdKey, otherwise this
        // throws.
        taskId = intent.getStringExtra(AppConstants.taskIdKey)!!
        setListener()
        getDynamicLogo(true)
    }

    private fun setListener() {
        // Load-more stays off while the content does not fill the list.
        srl!!.setEnableLoadMoreWhenContentNotFull(false)

        srl!!.setOnRefreshListener { refreshLayout ->
            pageNum = AppConstants.pageStart
            // Load-more is turned back on before the first page reloads.
            srl!!.setEnableLoadMore(true)
            getDynamicLogo(true)
        }

        srl!!.setOnLoadMoreListener { refresh ->
            if (srl == null) {
                return@setOnLoadMoreListener
            }

            // For example, with a total of 25 and 20 items shown, pageNum advances and the next
            // page is fetched; at 25 of 25 the footer reports no more data.
            if (mAdapter!!.itemCount < totalCount) {
                srl!!.setEnableLoadMore(true)
                pageNum++
                getDynamicLogo(true)
            } else {
                srl!!.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Sends page, pageSize and taskId, signed with the logs path and a fresh request ID.
     */
    fun getDynamicLogo(dialogFlag: Boolean) {
        val params = HashMap<String, String>()
        params.put("page", pageNum.toString())
        params.put("pageSize", AppConstants.pageSize.toString())
        params.put("taskId", taskId.toString())

        val reqid = AppUtils.buildRequestId()
        val sign = AppUtils.signRequest(params, ApiPaths.taskCmpQueryLogsPath, reqid)

        val observable = RetrofitClient.getService().queryTaskDynamicLogs(sign, reqid, params)
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<ResponseTemplate<MangerDynamicRecordsInfo>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables!!.add(d)
                    }

                    // Errors end the refresh indicators and step the page back; the list is left
                    // unchanged.
                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                        // The page never drops below pageStart, so a failed first load is retried
                        // as the first page.
                        if (pageNum > AppConstants.pageStart) pageNum--
                        disRefresh()
                    }

                    override fun onNetWorkError() {
                        super.onNetWorkError()
                        if (pageNum > AppConstants.pageStart) pageNum--
                        disRefresh()
                    }

                    override fun onNext(responseTemplate: ResponseTemplate<MangerDynamicRecordsInfo>) {
                        disRefresh()
                        // The total is updated on every page, so load-more follows the latest
                        // server count.
                        totalCount = responseTemplate.getData()!!.total
                        setData(responseTemplate.getData()!!)
                    }
                })
    }

    /**
     * After a refresh has reset pageNum, old rows are replaced; any later page is appended to
     * them.
     */
    fun setData(info: MangerDynamicRecordsInfo) {
        if (pageNum == AppConstants.pageStart) {
            mAdapter!!.setNewData(info.records)
        } else {
            mAdapter!!.addData(info.records)
        }
    }

    fun disRefresh() {
        srl!!.finishRefresh()
        srl!!.finishLoadMore()
    }
}
