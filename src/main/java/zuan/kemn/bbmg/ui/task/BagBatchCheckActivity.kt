/*
 * Paged list of submissions for one task, whose id arrives in the launching intent. loadData
 * requests page pageNum, and setDateView either replaces the list on the first page or appends on
 * later pages; totalCount from the reply limits load-more. Tapping a row opens
 * BagCheckDetailActivity for that record, and a RESULT_OK return reloads from the first page.
 * pageNum, totalCount and the adapter are shared by all callbacks, so a failed request rolls
 * pageNum back.
 */
package zuan.kemn.bbmg.ui.task

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_batch_check.*

import app.R
import zuan.kemn.bbmg.api.ApiPaths
import zuan.kemn.bbmg.api.ExceptionHandle
import zuan.kemn.bbmg.api.NetworkObserver
import zuan.kemn.bbmg.api.ResponseTemplate
import zuan.kemn.bbmg.api.RetrofitClient
import zuan.kemn.bbmg.base.BaseActivity
import app.info.task.BagBatchCheckRecondInfo
import zuan.kemn.bbmg.util.AppConstants
import zuan.kemn.bbmg.util.AppUtils

/**
@description  :批量审核
 */
class BagBatchCheckActivity : BaseActivity() {
    /**
     * Set in initAllMembersView; every later use relies on that with !!.
     */
    var mAdapter: BagBatchCheckAdapter? = null
    /**
     * Server total from the latest non-empty reply; load-more compares the adapter's count against
     * it.
     */
    var totalCount = 0
    /**
     * Page to request next; raised before a load-more request and lowered again if that request
     * fails.
     */
    var pageNum = AppConstants.pageStart
    var taskId = ""

    override fun getContentViewId(): Int {
        return R.layout.activity_batch_check
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1086)
        tv_title.text = "我的众包"
        iv_logo.setImageResource(R.drawable.ico_bar_logo)
        iv_close.setOnClickListener { finish() }
        common_rcy.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mAdapter = BagBatchCheckAdapter()
        // The row's record id, not its position, is passed to the detail screen under taskIdKey;
        // request code 100 is matched in onActivityResult.
        mAdapter!!.setOnItemClickListener { _, _, position ->
            if (mAdapter!!.getItem(position) != null) {
                val itemInfo = mAdapter!!.getItem(position)
                if (itemInfo != null) {
                    val id = itemInfo.id
                    val intent = Intent(this@BagBatchCheckActivity, BagCheckDetailActivity::class.java)
                    intent.putExtra(AppConstants.taskIdKey, id)
                    startActivityForResult(intent, 100)
                }
            }
        }

        common_rcy.adapter = mAdapter
        setListener()
        // The launching screen must supply taskIdKey; a missing extra throws here, before any
        // request is made.
        taskId = intent.getStringExtra(AppConstants.taskIdKey)!!
        loadData()
    }

     fun loadData() {
        val tempMap = HashMap<String, Any?>()
        tempMap["page"] = pageNum
        tempMap["pageSize"] = AppConstants.pageSize
            tempMap["taskId"] = taskId
        val nonce = AppUtils.buildRequestId()
        // Signed against the check-list path with a fresh request id, which is sent alongside the
        // map.
        val sig = AppUtils.signRequest(tempMap, ApiPaths.taskWebbatchQueryTaskCheckListPath, nonce)
        val observable = RetrofitClient.getService().queryBatchCheckList(sig, nonce, tempMap)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NetworkObserver<ResponseTemplate<BagBatchCheckRecondInfo>>() {

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    // Undoes the load-more increment so the next attempt asks for the same page; a
                    // failed request for page pageStart+1 sets pageNum back to pageStart. The
                    // first page is never pushed below pageStart.
                    if (pageNum > AppConstants.pageStart) pageNum--
                    dismiss()
                }

                override fun onNext(responseTemplate: ResponseTemplate<BagBatchCheckRecondInfo>) {
                    // Spinners stop before the data is applied, on success as on failure.
                    dismiss()
                    setDateView(responseTemplate.data)
                }

                override fun onNetWorkError() {
                    super.onNetWorkError()
                    // Same rollback as onError, for network failures.
                    if (pageNum > AppConstants.pageStart) pageNum--
                    dismiss()
                }
            })
    }

    override fun dismiss() {
        // Ends any running header or footer animation and the load-more state so the list accepts
        // the next gesture, then the base class finishes its own dismissal.
        srl.closeHeaderOrFooter()
        srl.finishLoadMore()
        super.dismiss()
    }

    private fun setListener() {
        // The pull gesture is switched off, so first-page reloads come from onActivityResult; this
        // listener still resets the page if a refresh is started.
        srl.setEnableRefresh(false)
        srl.setOnRefreshListener {
            pageNum = AppConstants.pageStart
            srl.setEnableLoadMore(true)
            loadData()
        }
        srl.setOnLoadMoreListener {
            if (srl != null) {
                // With totalCount 25 and pages of 10, 20 items triggers a third page; at 25 it
                // reports no more data instead.
                if (mAdapter!!.itemCount < totalCount) {
                    srl.setEnableLoadMore(true)
                    pageNum++
                    loadData()
                } else {
                    srl.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 关闭审核界面，刷新列表
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            pageNum = AppConstants.pageStart
            loadData()
        }
    }

    fun setDateView(item: BagBatchCheckRecondInfo) {
        // A first page with no records clears the list and shows the empty view; an empty later
        // page goes to the else branch and adds nothing.
        if (pageNum == AppConstants.pageStart && (item.getRecords() == null || item.getRecords()!!.isEmpty())) {
            mAdapter!!.setNewData(null)
            // The empty view is inflated only while the activity is not finishing, since a reply
            // can arrive after finish().
            if (!isFinishing) {
                val empty = LayoutInflater.from(this).inflate(R.layout.layout_empty, null)
                (empty.findViewById<View>(R.id.iv) as ImageView).setImageResource(
                    R.drawable.meiyou
                )
                (empty.findViewById<View>(R.id.tv) as TextView).text = "暂无数据"
                mAdapter!!.emptyView = empty
            }
        } else {
            val total = item.getTotal()
            // A null total in a reply that reaches this branch throws here.
            totalCount = total!!
            val records = item.getRecords()
            if (pageNum == AppConstants.pageStart) {
                // The first page replaces the list, so a reload does not duplicate rows.
                mAdapter!!.setNewData(records)
            } else {
                if (records != null && records.size > 0) {
                    mAdapter!!.addData(records)
                }
            }
        }
    }

}
