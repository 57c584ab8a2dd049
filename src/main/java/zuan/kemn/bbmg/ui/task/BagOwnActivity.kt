/*
 * Lists the user's own tasks in pages, with pull-to-refresh and load-more, and opens a detail
 * screen when a row is tapped. pageNum and totalCount hold the shared paging state. Refresh resets
 * pageNum to the start, load-more increments it only while the adapter holds fewer items than
 * totalCount, and loadData requests whichever page pageNum names. On success, setDateView replaces
 * or appends rows; on failure, pageNum is rolled back. dismiss stops both refresh indicators
 * before calling the base dismiss.
 */
package zuan.kemn.bbmg.ui.task

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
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
import zuan.kemn.bbmg.change.NewTaskDetailActivity
import zuan.kemn.bbmg.change.TaskAdapter
import app.info.task.RecordInfo
import app.info.task.TaskItemInfo
import zuan.kemn.bbmg.util.AppConstants
import zuan.kemn.bbmg.util.AppUtils

class BagOwnActivity : BaseActivity() {
    override fun getContentViewId(): Int {
        return R.layout.activity_bag_own
    }

    /**
     * Created in initAllMembersView before any listener or request can use it; later code unwraps
     * it with !!.
     */
    var mAdapter: TaskAdapter? = null

    /**
     * The server's total, updated only for a non-empty first page or any later page; while it is
     * 0, load-more finishes with no more data.
     */
    var totalCount = 0
    /**
     * The page the next loadData requests; it starts at AppConstants.pageStart and returns there
     * on refresh.
     */
    var pageNum = AppConstants.pageStart

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1086)
        findViewById<TextView>(R.id.title).text = "我的众包"
        findViewById<ImageView>(R.id.img_right).setImageResource(R.mipmap.f_task_new_ic)

        findViewById<View>(R.id.back).setOnClickListener { finish() }

        findViewById<RecyclerView>(R.id.common_rcy).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mAdapter = TaskAdapter(null)
        // Both checks guard against getItem returning null for a position outside the data; the
        // intent carries the record id under taskIdKey.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (mAdapter!!.getItem(position) != null) {
                val data: RecordInfo? = mAdapter!!.getItem(position)
                if (data != null) {
                    val tkId = data.id
                    val intent = Intent(this, NewTaskDetailActivity::class.java)
                    intent.putExtra(AppConstants.taskIdKey, tkId)
                    startActivity(intent)
                }
            }
        }
        findViewById<RecyclerView>(R.id.common_rcy).adapter = mAdapter

        setListener()
        // The first load uses pageNum at pageStart, so setDateView replaces the list.
        loadData()
    }

    /**
     * 设置刷新与更多监听
     */
    private fun setListener() {
        // Load-more stays off while the rows do not fill the screen, so a short first page cannot
        // trigger a second request.
        findViewById<SmartRefreshLayout>(R.id.srl).setEnableLoadMoreWhenContentNotFull(false)
        findViewById<SmartRefreshLayout>(R.id.srl)
                .setOnRefreshListener {
                    // Refresh restarts paging, so the page that comes back replaces the list
                    // rather than being appended to it.
                    pageNum = AppConstants.pageStart
                    findViewById<SmartRefreshLayout>(R.id.srl).setEnableLoadMore(true)
                    loadData()
                }

        //加载更多
        findViewById<SmartRefreshLayout>(R.id.srl).setOnLoadMoreListener {
            if (findViewById<SmartRefreshLayout>(R.id.srl) == null) {
                return@setOnLoadMoreListener
            }
            // Example: with 40 items loaded and totalCount 45, pageNum is incremented and the next
            // page is requested; at 45 of 45 the footer shows no more data.
            if (mAdapter!!.itemCount < totalCount) {
                findViewById<SmartRefreshLayout>(R.id.srl).setEnableLoadMore(true)
                pageNum++
                loadData()
            } else {
                findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Every request ends here, on success or failure, so both the refresh and load-more indicators
     * stop before the base dismiss runs.
     */
    override fun dismiss() {
        findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
        super.dismiss()
    }

    fun loadData(){
        val params: MutableMap<String, Any> = HashMap()
        params.put("page", pageNum)
        params.put("pageSize", AppConstants.pageSize)
        val requestId = AppUtils.buildRequestId()
        val sign = AppUtils.signRequest(params, ApiPaths.taskBatchQueryMyBatchListPath, requestId)
        // Captures the page this request asked for, because pageNum can change before the response
        // arrives.
        val requestedPage = pageNum
        RetrofitClient.getService().getOwnTaskList(sign, requestId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<ResponseTemplate<TaskItemInfo>>() {
                    override fun onNetWorkError() {
                        super.onNetWorkError()
                        // The rollback happens only for a load-more page when no later refresh or
                        // load-more has moved pageNum; for example, a failed page 3 sets pageNum
                        // back to 2, so the next load-more asks for page 3 again.
                        if (requestedPage > AppConstants.pageStart && pageNum == requestedPage) pageNum = requestedPage - 1
                        dismiss()
                    }

                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                        // Server errors roll pageNum back under the same condition as network
                        // errors.
                        if (requestedPage > AppConstants.pageStart && pageNum == requestedPage) pageNum = requestedPage - 1
                        dismiss()
                    }

                    override fun onNext(responseTemplate: ResponseTemplate<TaskItemInfo>) {
                        // dismiss runs before setDateView, so the indicators stop even if binding
                        // the data throws.
                        dismiss()
                        setDateView(responseTemplate.getData())
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables?.add(d)
                    }
                })
    }

    /**
     * It branches on pageNum, which is the page just requested unless another request has changed
     * it meanwhile. An empty first page clears the list and shows an empty view, a first page with
     * rows replaces the list, and a later page appends its rows but skips an empty list.
     */
    fun setDateView(item: TaskItemInfo) {
        if (pageNum == AppConstants.pageStart && (item.records == null || item.records.size == 0)) {
            mAdapter!!.setNewData(null)
            // The empty view is inflated only while the activity is not finishing.
            if (!isFinishing) {
                val notDataView = LayoutInflater.from(this).inflate(R.layout.include_plank_paging2_no_data_box, null)
                notDataView.findViewById<ImageView>(R.id.img_no_data_ic).setImageResource(R.mipmap.ic_no_data)
                notDataView.findViewById<TextView>(R.id.tv_refund_info4).text = "暂无数据"
                mAdapter!!.setEmptyView(notDataView)
            }
        } else {
            totalCount = item.total
            val list: List<RecordInfo> = item.records
            if (pageNum == AppConstants.pageStart) {
                mAdapter!!.setNewData(list)
            } else {
                if (!list.isEmpty()) {
                    mAdapter!!.addData(list)
                }
            }
        }
    }
}
