/*
 * Lists the signed-in user's own task-pool entries and lets the user pay to refresh one of them.
 * On start the screen sets up the list and fires two independent requests: one loads the entries
 * into NewTaskRankOwnAdapter, the other reads the per-refresh price into moneyStr. A row tap opens
 * the task detail. A tap on the row's refresh button asks for confirmation, quoting moneyStr, and
 * then calls refreshTask. Error codes 601 and 602 from that call lead to a recharge prompt. Every
 * subscription is added to the base class's disposables.
 */
package zuan.kemn.bbmg.ui.task

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import zuan.kemn.bbmg.api.ApiPaths
import zuan.kemn.bbmg.api.ExceptionHandle
import zuan.kemn.bbmg.api.NetworkObserver
import zuan.kemn.bbmg.api.ResponseTemplate
import zuan.kemn.bbmg.api.RetrofitClient
import zuan.kemn.bbmg.base.BaseActivity
import zuan.kemn.bbmg.change.NewTaskDetailActivity
import app.info.task.TaskItemInfo
import zuan.kemn.bbmg.util.AppConstants
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.EmptyViewUtil
import zuan.kemn.bbmg.util.PriceUtil
import app.widget.dialog.MessageDialog
import zuan.kemn.bbmg.ui.me.TaskMoneyRechargeActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

class NewTaskRankOwnActivity : BaseActivity() {

    var mAdapter: NewTaskRankOwnAdapter? = null
    /**
     * Price text quoted in the refresh dialog. It stays "5" until getPayMoney succeeds, so a
     * dialog opened before that response, or after a failed one, shows the default.
     */
    var moneyStr = "5"

    /**
     * Reads the config entry "newtag.refresh.amount" and stores its converted value in moneyStr.
     * Nothing else changes on screen, so the new price only appears in dialogs opened afterwards.
     */
    private fun getPayMoney() {
        val params = HashMap<String, String>()
        params["name"] = "newtag.refresh.amount"
        val requestId = AppUtils.buildRequestId()
        val authorization = AppUtils.signRequest(params, ApiPaths.sysGetConfigPath, requestId)
        RetrofitClient.getService().getConfig(authorization, requestId, params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<ResponseTemplate<String>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                // A failed config read is ignored on purpose, leaving the previous moneyStr in
                // place.
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                }

                override fun onNetWorkError() {
                    super.onNetWorkError()
                }

                override fun onNext(responseTemplate: ResponseTemplate<String>) {
                    // The config value is converted by PriceUtil.fenToYuanBoxed before it is
                    // stored.
                    moneyStr = PriceUtil.fenToYuanBoxed(responseTemplate?.data?.toLong())
                }

            })
    }

    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.rcy_task).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mAdapter = NewTaskRankOwnAdapter()
        findViewById<RecyclerView>(R.id.rcy_task).adapter = mAdapter
        // A row tap passes the record's id under AppConstants.taskIdKey. A null item at that
        // position is skipped.
        mAdapter!!.setOnItemClickListener { r, v, p ->
            if (mAdapter!!.getItem(p) != null) {
                val item = mAdapter!!.getItem(p)!!
                val intent = Intent(this@NewTaskRankOwnActivity, NewTaskDetailActivity::class.java)
                intent.putExtra(AppConstants.taskIdKey, item.id)
                startActivity(intent)
            }
        }
        // Child clicks come only from tv_sxdh, the one view the adapter registers. The dialog's
        // confirm block looks the item up by position when confirm is pressed, not when the button
        // was tapped.
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val dialog = MessageDialog(this) {
                val item = mAdapter!!.getItem(position)
                refreshTask(item!!.poolId)
            }
            dialog.setDetailTextRes(R.string.dialog_title_tips)
                .setTitleTextPlain("刷新${moneyStr}元/次，按刷新时间排序，刷新后自动扣费，确认此次刷新？")
                .setCancelTextRes(R.string.button_cancel)
                .setConfirmTextRes(R.string.button_confirm)
                .show()
        }
    }

    /**
     * Sends the pool id together with the current user id, signed the same way as the other calls.
     * Success shows only a toast; the list is not reloaded.
     */
    private fun refreshTask(poolId: String) {
        val params = HashMap<String, String>()
        params["poolId"] = poolId
        val userId: String = AppUtils.getUserId()
        params["userId"] = userId
        val requestId = AppUtils.buildRequestId()
        val authorization =
            AppUtils.signRequest(params, ApiPaths.taskPoolRefreshTaskPath, requestId)
        RetrofitClient.getService().refreshPool(authorization, requestId, params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<ResponseTemplate<*>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    // Codes 601 and 602 open the recharge prompt instead of a message. Any other
                    // code shows the server's message.
                    when (responeThrowable.code) {
                        // balance too low: offer to recharge
                        602,
                        601,
                        -> {
                            goWithdrawMoney()
                        }
                        else -> {
                            showMessage(responeThrowable.message)
                        }
                    }

                }

                override fun onNetWorkError() {
                    super.onNetWorkError()
                }

                override fun onNext(responseTemplate: ResponseTemplate<*>) {
                    showMessage("操作成功")
                }

            })
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_new_task_rank_own
    }

    /**
     * Asks the task-pool endpoint for the user's own entries, with typeId 1 and mine 1. Values are
     * Ints, so the map is typed Any, unlike the String maps in the other requests.
     */
    fun getTask() {
        val params = HashMap<String, Any>()
        params["typeId"] = 1
        params["mine"] = 1
        val requestId = AppUtils.buildRequestId()
        val authorization = AppUtils.signRequest(params, ApiPaths.taskPoolNewTagsPath, requestId)
        RetrofitClient.getService().getTaskPoolNewTags(authorization, requestId, params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<ResponseTemplate<TaskItemInfo>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }

                override fun onNetWorkError() {
                    super.onNetWorkError()
                }

                override fun onNext(responseTemplate: ResponseTemplate<TaskItemInfo>) {
                    // Assumes data is present. A null data throws here instead of reaching
                    // setData.
                    setData(responseTemplate.data!!)
                }

            })
    }

    /**
     * Confirming opens TaskMoneyRechargeActivity. The refresh is not retried afterwards, so the
     * user must tap refresh again.
     */
    fun goWithdrawMoney() {
        val dialog = MessageDialog(this) {
            startActivity(Intent(this@NewTaskRankOwnActivity, TaskMoneyRechargeActivity::class.java))
        }
        dialog.setDetailTextRes(R.string.dialog_title_tips)
            .setTitleTextPlain("余额不足，充值才能刷新，去充值？")
            .setCancelTextRes(R.string.button_cancel)
            .setConfirmText("去充值")
            .show()
    }

    /**
     * initAdapter must run before getTask, because setData dereferences mAdapter with !!. getTask
     * and getPayMoney run at the same time, in no fixed order.
     */
    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1086)
        findViewById<ImageView>(R.id.iv_leftbtn).setImageResource(R.mipmap.zkbk_back)
        findViewById<TextView>(R.id.tv_title).text = "我的新单"
        findViewById<View>(R.id.rl_top).setOnClickListener {
            finish()
        }
        initAdapter()
        getTask()
        getPayMoney()
    }

    /**
     * The empty view is attached only when records is empty. It is attached before setNewData, so
     * the list shows it at once.
     */
    fun setData(item: TaskItemInfo) {
        if (item.records.isEmpty()) {
            val emptyView = EmptyViewUtil.getEmptyView(this, "暂无新单", R.mipmap.zkbk_notask)
            mAdapter!!.emptyView = emptyView
        }
        mAdapter!!.setNewData(item.records)
    }

}
