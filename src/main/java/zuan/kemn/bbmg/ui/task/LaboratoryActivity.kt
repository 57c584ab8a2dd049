/*
 * Shows a vertical list of menu entries loaded from the server and routes to an entry when its row
 * is tapped. initAllMembersView sets up the header, creates the LaboratoryAdapter, attaches the
 * row click handler and only then calls getBannerList. getBannerList runs the request on the io
 * scheduler and delivers the result on the main thread, where onNext writes into the adapter
 * through !!, so the adapter must exist before the call. Each subscription is added to the
 * inherited disposables.
 */
package zuan.kemn.bbmg.ui.task

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.activity_laboratory.*
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.R
import zuan.kemn.bbmg.api.ApiPaths
import zuan.kemn.bbmg.api.ExceptionHandle
import zuan.kemn.bbmg.api.NetworkObserver
import zuan.kemn.bbmg.api.ResponseTemplateList
import zuan.kemn.bbmg.api.RetrofitClient
import zuan.kemn.bbmg.base.BaseActivity
import app.info.MenuInfo
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.IntentRouter
import java.util.HashMap

class LaboratoryActivity : BaseActivity(), View.OnClickListener {

    var mAdapter: LaboratoryAdapter? = null


    override fun getContentViewId(): Int {
        return R.layout.activity_laboratory
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1086)
        tv_title.text = "赚钱实验室"
        iv_menu.setImageResource(R.mipmap.laboratory_head_bg)
        iv_back.setOnClickListener(this)

        rcy_type.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mAdapter = LaboratoryAdapter()
        rcy_type.adapter = mAdapter

        // A tap looks up the item at that position; if it is null the handler returns without
        // routing, otherwise the whole MenuInfo goes to IntentRouter.routeMenu.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val itemData = mAdapter!!.getItem(position) ?: return@setOnItemClickListener
            IntentRouter.routeMenu(this, itemData)
        }

        getBannerList()
    }

    fun getBannerList() {
        val params: MutableMap<String, String> = HashMap()
        params["pageType"] = "50"
        val requestId = AppUtils.buildRequestId()
        // The signature is computed over this params map, the menu-list path and the fresh
        // requestId, and the same map and id are then sent with queryMenuList.
        val signature = AppUtils.signRequest(params, ApiPaths.sysMenuListPath, requestId)
        RetrofitClient.getService().queryMenuList(signature, requestId, params).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(object :
                NetworkObserver<ResponseTemplateList<MenuInfo>>() {
                // Errors are swallowed, so a failed load leaves the list as it was, which is empty
                // on first open.
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                }

                override fun onNetWorkError() {
                    super.onNetWorkError()
                }

                override fun onNext(responseTemplate: ResponseTemplateList<MenuInfo>) {
                    // setNewData replaces the adapter's whole list with the response data instead
                    // of appending to it.
                    mAdapter!!.setNewData(responseTemplate.data)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }
            })
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }
}
