/*
 * Lets the user look up one member by ID and hand it back to the calling screen. Each edit that
 * leaves a non-blank ID, and the keyboard action, sends a signed queryUserInfo request. The
 * observer passes the response to setResult, which shows the returned member as a one-row list or
 * shows an empty view. Tapping a row returns the member under the "user_info" extra with RESULT_OK
 * and finishes. Only the newest request stays subscribed, so an older response cannot replace a
 * newer one.
 */
package zuan.kemn.bbmg.ui.task

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import zuan.kemn.bbmg.info.message.AppealMemberInfo
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.widget.ClearEditText

class SelectUserActivity : BaseActivity() {

    /**
     * Created in initAllMembersView; the later !! uses rely on that having run first.
     */
    var mAdapter: SelectUserAdapter? = null

    /**
     * Subscription of the latest search, disposed at the start of every search so that stale
     * responses are dropped.
     */
    private var searchDisposable: Disposable? = null

    override fun getContentViewId(): Int {
        return R.layout.activity_select_user
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1086)

        findViewById<RecyclerView>(R.id.rcy_user).setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))

        mAdapter = SelectUserAdapter()
        findViewById<RecyclerView>(R.id.rcy_user).setAdapter(mAdapter)

        // Hides the keyboard, then returns the tapped member and closes the screen.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            AppUtils.hideKeyboard(this, findViewById<ClearEditText>(R.id.et_search))
            val appealMemberInfo = mAdapter!!.getItem(position)

            val result = Intent()
            result.putExtra("user_info", appealMemberInfo)
            setResult(Activity.RESULT_OK, result)
            finish()
        }

        setListener()

        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(View.OnClickListener { finish() })
    }

    /**
     * Trims characters at or below space from both ends, so "  42 " becomes "42", and rejects a
     * blank ID with a message. The request is signed from params, the path constant and a fresh
     * request ID, runs on the io scheduler, and reports on the main thread.
     */
    private fun searchTaskData() {
        // Runs before the blank check, so even a rejected search cancels a request that is still
        // pending.
        searchDisposable?.dispose()
        val text = findViewById<ClearEditText>(R.id.et_search).text.toString()
        val userId = text.trim { it <= ' ' }

        if (TextUtils.isEmpty(userId)) {
            showMessage("请输入用户ID")
            return
        }

        val params = HashMap<String, String>()
        params.put("userId", userId)

        val reqid = AppUtils.buildRequestId()
        val sign = AppUtils.signRequest(params, ApiPaths.taskBatchGetUserIdPath, reqid)

        val observable = RetrofitClient.getService().queryUserInfo(sign, reqid, params)
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<ResponseTemplate<AppealMemberInfo>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        searchDisposable = d
                        // Also tracked in the activity's disposables set; the call does nothing if
                        // that set is null.
                        disposables?.add(d)
                    }

                    // Errors show their message, clear the list and show the "no data" view.
                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                        showMessage(responeThrowable.message)
                        setResult(null)
                    }

                    override fun onNetWorkError() {
                        super.onNetWorkError()
                    }

                    // A successful response with null data takes the same empty-view path as an
                    // error.
                    override fun onNext(responseTemplate: ResponseTemplate<AppealMemberInfo>) {
                        setResult(responseTemplate.data)
                    }
                })
    }

    private fun setListener() {
        // Only action ID 3 starts a search and consumes the event; other actions return false so
        // default handling continues.
        findViewById<ClearEditText>(R.id.et_search).setOnEditorActionListener { view, actionId, event ->
            if (actionId == 3) {
                AppUtils.hideKeyboard(this, findViewById<ClearEditText>(R.id.et_search))

                searchTaskData()

                return@setOnEditorActionListener true
            }

            false
        }

        findViewById<ClearEditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Clearing the field sends no request and leaves the previous result on screen.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val text = findViewById<ClearEditText>(R.id.et_search).text.toString()
                val userId = text.trim { it <= ' ' }

                if (TextUtils.isEmpty(userId)) {
                    return
                }

                searchTaskData()
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
    }

    /**
     * An overload taking a member, separate from the platform's setResult(int, Intent) used on
     * item tap. Non-null becomes a one-item list; null installs a newly inflated empty view and
     * then clears the data so that view appears.
     */
    private fun setResult(item: AppealMemberInfo?) {
        if (item != null) {
            val data: MutableList<AppealMemberInfo> = ArrayList<AppealMemberInfo>()
            data.add(item)

            mAdapter!!.setNewData(data);
        } else {
            var emptyView = layoutInflater.inflate(R.layout.layout_empty_view, null)

            var emptyImg: ImageView = emptyView.findViewById(R.id.iv_empty)
            emptyImg.setImageResource(R.mipmap.nodate)

            var emptyTip: TextView = emptyView.findViewById(R.id.tv_empty_tips)
            emptyTip.setText("暂无数据")

            //没有数据的view
            mAdapter!!.setEmptyView(emptyView)

            mAdapter!!.setNewData(null);
        }
    }
}
