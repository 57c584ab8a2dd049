/*
 * Lists tasks for one of four price bands picked with tabs, opens a task's detail screen on tap,
 * and logs analytics events for taps and tab changes. initAllMembersView reads the starting band
 * from the intent, builds the adapter and tabs, selects the matching tab and loads the list. Tab
 * changes, pull-to-refresh and the filter icon all go through refreshData, which resets pageNum
 * and reloads. priceType is the shared 1-based band number: it is sent with each request and is
 * also checked when a response arrives, so that results for a band the user has already left are
 * dropped.
 */
package zuan.kemn.bbmg.ui.task

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_new_people_area.*
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.listener.CustomTabEntity
import tabentity.TabEntityImpl
import app.R
import zuan.kemn.bbmg.api.ExceptionHandle
import zuan.kemn.bbmg.api.NetworkObserver
import zuan.kemn.bbmg.api.ResponseTemplate
import zuan.kemn.bbmg.api.RetrofitClient
import zuan.kemn.bbmg.base.BaseActivity
import zuan.kemn.bbmg.change.NewTaskDetailActivity
import zuan.kemn.bbmg.change.TaskAdapter
import app.info.task.RecordInfo
import zuan.kemn.bbmg.util.AppConstants
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.EmptyViewUtil
import java.util.ArrayList
import java.util.HashMap

class NewPeopleAreaActivity : BaseActivity(), View.OnClickListener {

    /**
     * Created in initAdapter; the !! uses elsewhere depend on initAdapter having run first.
     */
    var mAdapter: TaskAdapter? = null
    var totalCount = 0
    private var pageNum = AppConstants.pageStart
    /**
     * Tab index i maps to priceType i + 1, so these four titles in order are bands 1 to 4.
     */
    private val mTitles = arrayOf("0.5元以下", "0.5-1元", "1-3元", "3-10元")
    private val mTabEntities = ArrayList<CustomTabEntity>()
    var priceType:Int = 1;


    /**
     * Logs a people_area_list event keyed by the current tab index. For example, tab 2 with task
     * number "A1" and title "T" logs key filterType_2 with value 任务_A1_T.
     */
    private fun agentTask(taskName: String,taskNo: String) {
        val filerName = getFilerName()
        val map = HashMap<String, Any>()
        map[filerName] = "任务_$taskNo"+"_"+taskName
        MobclickAgent.onEventObject(this,"people_area_list",map)
    }

    /**
     * Logs a new_people_area event whose filterBtn value is the tab label prefixed with 筛选_.
     */
    private fun dealAgent(keyName: String) {
        val map = HashMap<String, Any>()
        map["filterBtn"] = "筛选_$keyName"
        MobclickAgent.onEventObject(this,"new_people_area",map)
    }

    /**
     * Uses the tab shown at the moment of the call, not priceType, so the key reflects the visible
     * tab when the row is tapped.
     */
    private fun getFilerName (): String{
        return "filterType_${commonTabLayout.currentTab}"
    }

    private fun initAdapter (){
        rcy_list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Starts with no data; rows arrive later through updateItem.
        mAdapter = TaskAdapter(null)
        rcy_list.adapter = mAdapter
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val itemData = mAdapter!!.getItem(position) ?: return@setOnItemClickListener
            val mTitle = itemData.title
            val mTaskNo = itemData.taskNo
            agentTask(mTitle,mTaskNo)
            val intent = Intent(this, NewTaskDetailActivity::class.java)
            intent.putExtra(AppConstants.taskIdKey, itemData.id)
            startActivity(intent)
        }
    }

    private fun initTab (){

        // Entities are appended on each call. initTab runs once from initAllMembersView, so the
        // layout gets exactly four tabs.
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntityImpl(mTitles[i]))
        }
        commonTabLayout.setTabData(mTabEntities)
        commonTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // position is 0-based and priceType is 1-based, so position 2 becomes band 3. It
                // must be set before refreshData because getTaskList reads it.
                priceType = (position + 1)
                refreshData()
                dealAgent(mTitles[position])
            }

            override fun onTabReselect(position: Int) {

            }
        })

    }

    private fun refreshData(){
        pageNum = AppConstants.pageStart
        getTaskList()
    }

    private fun setListener (){
        srl.setEnableLoadMoreWhenContentNotFull(false)
        srl.setOnRefreshListener { refreshLayout -> refreshData() }
    }

    /**
     * Stops the pull-to-refresh spinner; it is called from both the success and the error
     * callbacks.
     */
    override fun dismiss(){
        if (srl != null) {
            srl.finishRefresh()
        }
    }


    override fun getContentViewId(): Int {
        return R.layout.activity_new_people_area
    }

     fun getTaskList (){
         val params: MutableMap<String, Any> = HashMap()
         // Snapshot of the band this request is for, compared in onNext against the band selected
         // when the response arrives.
         val requestPriceType = priceType
         params["priceType"] = requestPriceType

         val requestId = AppUtils.buildRequestId()
         val signature = AppUtils.signRequest(params, "/task/view/queryNewSimple", requestId)
         RetrofitClient.getService().queryNewSimple(signature,requestId,params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : NetworkObserver<ResponseTemplate<List<RecordInfo>>>(){
             override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                dismiss()
             }

             override fun onNetWorkError() {
                 super.onNetWorkError()
             }

             override fun onNext(responseTemplate: ResponseTemplate<List<RecordInfo>>) {
                 dismiss()
                 // The spinner is stopped first and the stale response is discarded afterwards.
                 // For example, if the user moves from band 1 to band 3 while the band-1 request
                 // is in flight, 1 != 3, so the old list is not shown.
                 if (requestPriceType != priceType) return
                 val data = responseTemplate.data
                 updateItem(data)
             }

             override fun onSubscribe(d: Disposable) {
                 super.onSubscribe(d)
                 disposables.add(d)
             }

         })

     }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1088)
        tv_title.text = "新手专区"
        iv_menu.setImageResource(R.mipmap.new_people_list_head)
        iv_back.setOnClickListener(this)
        find_icon.setImageResource(R.mipmap.common_filter_icon)
        find_icon_layout.setOnClickListener(this)
        initAdapter()
        setListener()
        // The intent extra defaults to 1. It has to be read before the tab is selected two lines
        // below, so an extra of 4 selects the last tab (index 3).
        priceType = intent.getIntExtra(AppConstants.intentTypeKey,1)
        initTab()
        commonTabLayout.currentTab = priceType - 1
        // Loads the first page explicitly once the tabs and band are in place.
        getTaskList()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
              finish()
            }
            R.id.find_icon_layout -> {
                // The filter icon only reloads the current band from the first page.
                refreshData()
            }
        }
    }

    /**
     * On the first page, an empty result clears the list and shows the 暂无数据 empty view, and a
     * non-empty one replaces the list and scrolls to the top. On later pages, only non-empty
     * results are appended.
     */
    fun updateItem(taskList: List<RecordInfo>) {
        if (pageNum == AppConstants.pageStart && taskList.isEmpty()) {
            mAdapter!!.setNewData(null)
            val emptyView = EmptyViewUtil.getEmptyView(this,"暂无数据",R.mipmap.common_empty_icon)
            mAdapter!!.setEmptyView(emptyView)
            return
        }
        if (pageNum == AppConstants.pageStart) {
            mAdapter!!.setNewData(taskList)
            rcy_list.scrollToPosition(0)
        } else {
            if (!taskList.isEmpty()) {
                mAdapter!!.addData(taskList)
            }
        }
    }
}
