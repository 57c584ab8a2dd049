/*
 * Turns an existing task into a crowdsourced task that the user sets up on one screen. On start it
 * reads the source task id from the intent and calls getTaskDetail, which fills the views and the
 * step list through setDateView. After that, every edit to price, base count or task count calls
 * dealMoney, which asks the server for a fee. The two time pickers first fetch their options
 * through getTimes and then open a dialog through dealSelTime. The publish button runs dealCommit,
 * which checks the inputs in order, builds the request map from the loaded taskInfo and the form,
 * and sends it through generateTask.
 */
package zuan.kemn.bbmg.ui.task

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.activity_add_bad_task.*
import app.R
import zuan.kemn.bbmg.api.ApiPaths
import zuan.kemn.bbmg.api.ExceptionHandle
import zuan.kemn.bbmg.api.NetworkObserver
import zuan.kemn.bbmg.api.ResponseTemplate
import zuan.kemn.bbmg.api.ResponseTemplateList
import zuan.kemn.bbmg.api.RetrofitClient
import zuan.kemn.bbmg.base.BaseActivity
import zuan.kemn.bbmg.change.NewTaskStepAdapter
import zuan.kemn.bbmg.info.message.AppealMemberInfo
import app.info.task.TaskCheckPicsInfo
import app.info.task.TaskDetailInfo
import app.info.task.TaskStepDetailsInfo
import zuan.kemn.bbmg.model.task.TaskTimeModel
import zuan.kemn.bbmg.ui.me.MemberCenterActivity
import zuan.kemn.bbmg.util.AppConstants
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.PriceUtil
import app.widget.dialog.TaskTimeDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

class AddBadTaskActivity : BaseActivity(), View.OnClickListener {
    /**
     * Sent as typeId by getTimes, and used by dealSelTime to send the reply to the
     * accept-time-limit picker; any type other than CHECK_TIME_BAG goes to that picker.
     */
    private val MAKE_TASK_TIME_BAG = 1201
    /**
     * Sent as typeId by getTimes for the review-time options, and checked by dealSelTime to route
     * the reply to selectCheckTime.
     */
    private val CHECK_TIME_BAG = 1101

    /**
     * 审核时间（天）
     */
    private var checkDays = 1

    /**
     * 接单时限 单位：分
     */
    private var limitTime = 60 * 24

    /**
     * 提交模式 1 批量提交 0 多个单独提交
     */
    private var commitMode = 1
    /**
     * Source task id, sent as batchSourceId; it comes from the intent and must be present.
     */
    var taskId = ""
    /**
     * Optional, and left out of the publish map when empty.
     */
    var sessionId = ""
    /**
     * Optional submit id, sent as batchSubId; initUserInfo replaces it with the chosen user's id.
     */
    var batchSubId = ""

    override fun getContentViewId(): Int {
        return R.layout.activity_add_bad_task
    }

    /**
     * Listeners are wired before any data arrives, so the price text set later by setDateView
     * already reaches dealMoney; the step adapter is also created before getTaskDetail, which
     * setDateView relies on.
     */
    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1086)
        tv_title.text = "生成众包任务"
        ivRight.setImageResource(R.mipmap.zkbk_back)
        ll_left.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_limit_time).setOnClickListener(this)
        ll_check_time.setOnClickListener(this)
        btn_commit_model.setOnClickListener(this)
        btn_public.setOnClickListener(this)
        tv_to_member_center.setOnClickListener(this)
        et_to_user.setOnClickListener(this)
        setListener()
        initAdapter()
        // The !! throws if the intent has no task id, so callers must always pass
        // AppConstants.taskIdKey.
        taskId = intent.getStringExtra(AppConstants.taskIdKey)!!
        if (!TextUtils.isEmpty(intent.getStringExtra("sessionId"))) {
            sessionId = intent.getStringExtra("sessionId")!!
        }
        if (!TextUtils.isEmpty(intent.getStringExtra(AppConstants.submitIdKey))) {
            batchSubId = intent.getStringExtra(AppConstants.submitIdKey)!!
        }
        // A user passed in here overrides the batchSubId read just above, because initUserInfo
        // runs afterwards.
        if (intent.getSerializableExtra("user_info") != null) {
            userInfo = intent.getSerializableExtra("user_info") as AppealMemberInfo
        }
        initUserInfo()
        // These labels match the field defaults: checkDays = 1, and limitTime = 60 * 24 = 1440
        // minutes, which is one day.
        tv_check_time.text = "1天"
        tv_limit_time.text = "1天"
        getTaskDetail()
    }

    /**
     * Shows the chosen user's userId and makes that user's id the batchSubId; it does nothing
     * while userInfo is null.
     */
    private fun initUserInfo() {
        if (userInfo != null) {
            et_to_user.text = userInfo!!.userId
            batchSubId = userInfo!!.id
        }
    }

    /**
     * Trims each of the three inputs, then requests a fee only when all three are non-empty;
     * otherwise it clears the fee field. Each loop drops characters with code ≤ 32 from both ends,
     * so "  12 " becomes "12", and an empty field gives st = 0, en = -1 and the result "".
     */
    private fun dealMoney() {
        var salary = et_price.text.toString()
        val len: Int = salary.length - 1
        var st = 0
        var en = len
        var flag = false
        while (st <= en) {
            val start_char: Char = salary[if (!flag) st else en]
            val val1 = start_char.code <= 32
            if (!flag) {
                if (!val1) {
                    flag = true
                } else {
                    st++
                }
            } else {
                if (val1) {
                    en--
                } else {
                    break
                }
            }
        }
        salary = salary.subSequence(st, en + 1).toString()
        var crowdNum = ed_crowd_num.text.toString()
        val len2: Int = crowdNum.length - 1
        var st2 = 0
        var en2 = len2
        var flag2 = false
        while (st2 <= en2) {
            val start_char: Char = crowdNum[if (!flag2) st2 else en2]
            val val1 = start_char.code <= 32
            if (!flag2) {
                if (!val1) {
                    flag2 = true
                } else {
                    st2++
                }
            } else {
                if (val1) {
                    en2--
                } else {
                    break
                }
            }
        }
        crowdNum = crowdNum.subSequence(st2, en2 + 1).toString()
        var count = et_task_count.text.toString()
        val lenc: Int = count.length - 1
        var stc = 0
        var enc = lenc
        var flagc = false
        while (stc <= enc) {
            val start_char: Char = count[if (!flagc) stc else enc]
            val val1 = start_char.code <= 32
            if (!flagc) {
                if (!val1) {
                    flagc = true
                } else {
                    stc++
                }
            } else {
                if (val1) {
                    enc--
                } else {
                    break
                }
            }
        }
        count = count.subSequence(stc, enc + 1).toString()
        // Example: count "5" and base "10" give taskCount "50". If either value is not a whole
        // number or is too large for a Long, taskCount falls back to "0" instead of throwing.
        if (!TextUtils.isEmpty(salary) && !TextUtils.isEmpty(count) && !TextUtils.isEmpty(crowdNum)) {
            var bags_num = "0"
            try {
                bags_num = (count.toLong() * crowdNum.toLong()).toString()
            } catch (e: NumberFormatException) {
            }
            val map: MutableMap<String, Any> = HashMap()
            map["taskAmount"] = PriceUtil.yuanToFen(salary)
            map["taskCount"] = bags_num
            map["userId"] = AppUtils.getUserId()
            taskCmpCalAmount(map)
        } else {
            et_task_fee.text = ""
        }
    }

    var taskInfo: TaskDetailInfo? = null

    /**
     * 填充具体的数据
     */
    private fun setDateView(item: TaskDetailInfo) {
        taskInfo = item
        mAdapter!!.setNewData(item.stepDetails)
        tv_task_title.text = item.title
        tv_task_type.text = item.taskTypeName + " | " + item.tagName
        // deviceType is read as a number: 0 means Android only, 1 means Apple only, and any other
        // value means both.
        when (item.deviceType.toInt()) {
            0 -> tv_device.text = "仅支持设备：安卓"
            1 -> tv_device.text = "仅支持设备：苹果"
            else -> tv_device.text = "支持设备：安卓&苹果"
        }
        // For repeated 1, repeateTimes 0 means no day limit. For repeated 2, repeateTimes 99 means
        // no limit at all. Repeated 3 is a daily count, and any other repeated value hides the
        // tip.
        when (item.repeated) {
            1, 2, 3 -> {
                tv_repeat_tip.text =
                    if (item.repeated == 1) {
                        tv_repeat_tip.visibility = View.VISIBLE
                        if (item.repeateTimes == 0) "每天1次，不限天数" else "每天1次，连续" + item.repeateTimes + "天"
                    } else if (item.repeated == 2) {
                        tv_repeat_tip.visibility = View.VISIBLE
                        if (item.repeateTimes == 99) "不限次数，不限天数" else "可做" + item.repeateTimes + "次，不限时间"
                    } else {
                        tv_repeat_tip.visibility = View.VISIBLE
                        "每日" + item.repeateTimes + "次，不限时间"
                    }
            }
            else -> {
                tv_repeat_tip.visibility = View.GONE
                tv_repeat_tip.text = ""
            }
        }
        if (!TextUtils.isEmpty(item.remarker)) {
            ll_task_explain.visibility = View.VISIBLE
            tv_remark.text = item.remarker
        } else {
            ll_task_explain.visibility = View.GONE
            tv_remark.text = ""
        }
        et_price.setText(PriceUtil.fenToYuanLong(item.amount.toLong()))
    }

    var mAdapter: NewTaskStepAdapter? = null
    private fun initAdapter() {
        mAdapter = NewTaskStepAdapter()
        rcy_step.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rcy_step.adapter = mAdapter
    }

    /**
     * Only the base-count field also updates the commit mode, because the choice of mode depends
     * on that number alone.
     */
    private fun setListener() {
        ed_crowd_num.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                dealMoney()
                dealCommitMode()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        et_price.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                dealMoney()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        et_task_count.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                dealMoney()
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Returns 0 when the field is empty, and Int.MAX_VALUE when it cannot be read as an Int, for
     * example "abc" or "99999999999". Either way the ≥ 10 checks then treat such input as a large
     * batch.
     */
    fun getCrowdNum(): Int {
        val crowdNum = ed_crowd_num.text.trim().toString()
        return if (!TextUtils.isEmpty(crowdNum)) {
            crowdNum.toIntOrNull() ?: Int.MAX_VALUE
        } else {
            0
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The mode picker needs a base count, because selCommitMode offers different choices
            // below and above 10.
            R.id.btn_commit_model -> {
                val crowdNum = ed_crowd_num.text.trim().toString()
                if (TextUtils.isEmpty(crowdNum)) {
                    showMessage("请输入任务基数")
                    return
                }
                selCommitMode()
            }
            R.id.ll_left -> finish()
            R.id.btn_public -> {
                dealCommit()
            }
            // Both time rows fetch their options from the server on each tap before any dialog
            // opens.
            R.id.tv_limit_time -> getTimes(MAKE_TASK_TIME_BAG)
            R.id.ll_check_time -> getTimes(CHECK_TIME_BAG)
            R.id.et_to_user -> {
                // Request code 100 is matched in onActivityResult to take in the selected user.
                val intent = Intent(this, SelectUserActivity::class.java)
                startActivityForResult(intent, 100)
            }
            R.id.tv_to_member_center -> {
                AppUtils.hideKeyboard(this, et_price)
                startActivity(Intent(this, MemberCenterActivity::class.java))
            }
            else -> {
            }
        }
    }

    private var checkTimeList: List<TaskTimeModel>? = null
    private var limitTimeList: List<TaskTimeModel>? = null
    var userInfo: AppealMemberInfo? = null
    /**
     * Returns silently when the options have not arrived; the dialog callback stores the chosen
     * value in checkDays and shows its label.
     */
    private fun selectCheckTime() {
        if (checkTimeList == null) {
            return
        }
        TaskTimeDialog(this, "结单审核时间", checkTimeList) { item ->
            checkDays = item.value
            tv_check_time.text = item.label
        }.show()
    }

    /**
     * Same as selectCheckTime, but the chosen value goes into limitTime, which the field comment
     * gives in minutes.
     */
    private fun selectLimitTime() {
        if (limitTimeList == null) {
            return
        }
        TaskTimeDialog(this, "接单限时", limitTimeList) { item ->
            limitTime = item.value
            tv_limit_time.text = item.label
        }.show()
    }

    /**
     * Signs the map together with the endpoint path and a fresh request id, sends it on the io
     * scheduler and handles the reply on the main thread. On success it hides the loading view,
     * shows a notice and closes the screen.
     */
    fun generateTask(map: Map<*, *>) {
        showLoading()
        val requestid = AppUtils.buildRequestId()
        val sign: String = AppUtils.signRequest(map, ApiPaths.taskCmpGenerateTaskPath, requestid)
        RetrofitClient.getService().taskCmpGenerateTask(sign, requestid, map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<ResponseTemplate<*>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // The subscription is kept in disposables, owned by the base activity.
                    disposables!!.add(d)
                }

                override fun onNext(t: ResponseTemplate<*>) {
                    dismiss()
                    showMessage("已生成众包单，请在发布管理查看")
                    finish()
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    dismiss()
                    showMessage(responeThrowable.message)
                }

                override fun onNetWorkError() {
                    super.onNetWorkError()
                    dismiss()
                }
            })
    }

    /**
     * Caches the fetched options in the matching list and opens the matching dialog right away.
     */
    private fun dealSelTime(type: Int, items: List<TaskTimeModel>?) {
        if (type == CHECK_TIME_BAG) {
            checkTimeList = items
            selectCheckTime()
        } else {
            limitTimeList = items
            selectLimitTime()
        }
    }

    /**
     * Checks the inputs in this order: base count, unit price, bag count, time limit, review days,
     * loaded detail. The first failure shows its message and stops. Trimming works as in
     * dealMoney.
     */
    fun dealCommit() {
        val crowdNum = ed_crowd_num.text.toString()
        val len2: Int = crowdNum.length - 1
        var st2 = 0
        var en2 = len2
        var flag2 = false
        var crowdNum1 = crowdNum
        while (st2 <= en2) {
            val start_char: Char = crowdNum[if (!flag2) st2 else en2]
            val val1 = start_char.code <= 32
            if (!flag2) {
                if (!val1) {
                    flag2 = true
                } else {
                    st2++
                }
            } else {
                if (val1) {
                    en2--
                } else {
                    break
                }
            }
        }
        crowdNum1 = crowdNum1.subSequence(st2, en2 + 1).toString()
        if (TextUtils.isEmpty(crowdNum1)) {
            showMessage("请输入任务基数")
            return
        }
        var salary = et_price.text.toString()
        val len: Int = salary.length - 1
        var st = 0
        var en = len
        var flag = false
        while (st <= en) {
            val start_char: Char = salary[if (!flag) st else en]
            val val1 = start_char.code <= 32
            if (!flag) {
                if (!val1) {
                    flag = true
                } else {
                    st++
                }
            } else {
                if (val1) {
                    en--
                } else {
                    break
                }
            }
        }
        salary = salary.subSequence(st, en + 1).toString()
        if (TextUtils.isEmpty(salary)) {
            showMessage("请输入悬赏单价")
            return
        }
        var countNUm = et_task_count.text.toString()
        val len5: Int = countNUm.length - 1
        var st5 = 0
        var en5 = len5
        var flag5 = false
        while (st5 <= en5) {
            val start_char: Char = countNUm[if (!flag5) st5 else en5]
            val val1 = start_char.code <= 32
            if (!flag5) {
                if (!val1) {
                    flag5 = true
                } else {
                    st5++
                }
            } else {
                if (val1) {
                    en5--
                } else {
                    break
                }
            }
        }
        countNUm = countNUm.subSequence(st5, en5 + 1).toString()
        if (TextUtils.isEmpty(countNUm)) {
            showMessage("请输入悬赏数量")
            return
        }
        if (limitTime == 0) {
            showMessage("请选择接单限时")
            return
        }
        if (checkDays == 0) {
            showMessage("请选择审核时间")
            return
        }
        // The detail arrives asynchronously, so a tap before getTaskDetail finishes returns
        // without any message.
        if (taskInfo == null) {
            return
        }
        val taskInfo = taskInfo!!
        val m = HashMap<String, Any>()
        val amount = PriceUtil.yuanToFen(salary)
        m["amount"] = amount
        m["tagName"] = taskInfo.tagName
        m["title"] = taskInfo.title
        // These fixed values go out with every publish regardless of the source task: typeId "60",
        // subFlag 1, repeated 2 with repeateTimes 99, and version 3.
        m["typeId"] = "60"
        m["deviceType"] = taskInfo.deviceType
        m["checkDays"] = checkDays
        m["limitTime"] = limitTime
        m["subFlag"] = 1
        m["stepDetails"] = getCheckPics()
        m["repeated"] = 2
        m["repeateTimes"] = 99
        m["batchSourceId"] = taskId
        m["batchSubType"] = commitMode
        // Empty optional ids are left out of the map rather than sent as empty strings.
        if (!TextUtils.isEmpty(sessionId)) {
            m["sessionId"] = sessionId
        }
        if (!TextUtils.isEmpty(batchSubId)) {
            m["batchSubId"] = batchSubId
        }
        if (!TextUtils.isEmpty(taskInfo.remarker)) {
            m["remarker"] = taskInfo.remarker
        }
        m["bagCount"] = crowdNum1
        m["version"] = 3
        m["bags"] = countNUm!!
        // The total is bags times base count, sent as a string; for example, 5 bags with a base of
        // 10 gives "50".
        m["totalAcount"] = (countNUm.toLong() * crowdNum1.toLong()).toString()
        generateTask(m)
    }

    /**
     * Copies each step of the loaded detail, in the same order, into a TaskCheckPicsInfo. It needs
     * taskInfo and its stepDetails to be non-null, and dealCommit checks taskInfo before calling
     * it.
     */
    fun getCheckPics(): List<TaskCheckPicsInfo> {
        var taskPics: List<TaskCheckPicsInfo> = ArrayList()
        val taskInfo = taskInfo!!
        val detailsInfos: List<TaskStepDetailsInfo> = taskInfo.stepDetails!!
        for (detailsInfo in detailsInfos) {
            // The list + operator builds a new list on each pass, so taskPics is replaced rather
            // than changed in place.
            taskPics = taskPics + TaskCheckPicsInfo(
                detailsInfo.dtype,
                detailsInfo.indexNo,
                detailsInfo.title,
                detailsInfo.rawUrl,
                detailsInfo.value
            )
        }
        return taskPics
    }

    /**
     * A base count of 10 or more forces batch mode. Falling below 10 leaves the current mode as it
     * is, so single mode has to be chosen through selCommitMode.
     */
    fun dealCommitMode() {
        if (getCrowdNum() >= 10) {
            commitMode = 1
            btn_commit_model.text = "批量提交"
        }
    }

    /**
     * Below 10 it offers single (0) and batch (1); at 10 or more it offers batch only. The picked
     * value goes straight into commitMode.
     */
    fun selCommitMode() {
        val items: MutableList<TaskTimeModel> = ArrayList()
        if (getCrowdNum() < 10) {
            items.add(TaskTimeModel("单个提交", 0))
        }
        items.add(TaskTimeModel("批量提交", 1))
        TaskTimeDialog(this, "提交方式", items) { bean ->
            commitMode = bean.value
            btn_commit_model.text = bean.label
        }.show()
    }

    /**
     * Asks the server to compute the fee and shows the Long result through
     * PriceUtil.fenToYuanLong. Errors are ignored, so the fee field keeps its previous text.
     */
    fun taskCmpCalAmount(map: Map<*, *>?) {
        val nonceStr = AppUtils.buildRequestId()
        val sign: String? = AppUtils.signRequest(map, ApiPaths.taskCmpCalAmountPath, nonceStr)
        RetrofitClient.getService().calculateAmount(sign, nonceStr, map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<ResponseTemplate<Long>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables!!.add(d)
                }

                override fun onNext(t: ResponseTemplate<Long>) {
                    et_task_fee.text = PriceUtil.fenToYuanLong(t.data!!)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {}
                override fun onNetWorkError() {
                    super.onNetWorkError()
                }
            })
    }

    /**
     * The map key is nullable only because of its declared type; the single key is "typeId",
     * carrying one of the two request constants.
     */
    fun getTimes(type: Int) {
        val map: MutableMap<String?, Any> = HashMap()
        map.put("typeId", type)
        val requestId = AppUtils.buildRequestId()
        val sign: String = AppUtils.signRequest(map, ApiPaths.taskTypeItemsPath, requestId)
        RetrofitClient.getService().taskTypeItems(sign, requestId, map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<ResponseTemplateList<TaskTimeModel>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }

                // Control passes to dealSelTime, which stores the list and opens the dialog; no
                // dialog opens on an error.
                override fun onNext(t: ResponseTemplateList<TaskTimeModel>) {
                    dealSelTime(type, t.data)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {}
                override fun onNetWorkError() {
                    super.onNetWorkError()
                }
            })
    }

    /**
     * Only a successful result for request 100 that carries user_info replaces userInfo; a cancel
     * keeps the current user and batchSubId.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getSerializableExtra("user_info") != null) {
                userInfo = data.getSerializableExtra("user_info") as AppealMemberInfo
                initUserInfo()
            }
        }
    }

    /**
     * Loads the source task by taskId. Success runs setDateView, and an error shows its message
     * while the form stays empty, so dealCommit keeps returning at the taskInfo check.
     */
    fun getTaskDetail() {
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = taskId
        val nonceStr = AppUtils.buildRequestId()
        val sign: String? = AppUtils.signRequest(map, ApiPaths.taskViewDetail2Path, nonceStr)
        RetrofitClient.getService().getTaskDetail(sign, nonceStr, map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<ResponseTemplate<TaskDetailInfo>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (disposables != null) {
                        disposables.add(d)
                    }
                }

                override fun onNext(t: ResponseTemplate<TaskDetailInfo>) {
                    // The !! means a success reply without data throws instead of showing an empty
                    // form.
                    setDateView(t.data!!)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }
                override fun onNetWorkError() {
                    super.onNetWorkError()
                }
            })
    }
}
