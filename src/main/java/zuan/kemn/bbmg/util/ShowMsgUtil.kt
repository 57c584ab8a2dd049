/*
 * Fetches a push item from the server and shows it as a popup at the top or the bottom of a given
 * root view. Each position is shown at most once per date string stored in preferences. showTopMsg
 * and showBtmMsg compare today's string with the stored one and store the new one before they call
 * getPushTask. getPushTask signs the request, runs it on the IO scheduler and passes the result to
 * showPushTask on the main thread.
 */
package zuan.kemn.bbmg.util

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.R
import zuan.kemn.bbmg.api.ExceptionHandle
import zuan.kemn.bbmg.api.NetworkObserver
import zuan.kemn.bbmg.api.ResponseTemplate
import zuan.kemn.bbmg.api.RetrofitClient
import app.info.TopShowMsgBean
import zuan.kemn.bbmg.widget.TopMessagePopup

class ShowMsgUtil {
    companion object{
        /**
         * A process-wide flag. It is set before the date check, so the top message is tried only
         * once per process even when that check returns early.
         */
        private var isShowTopMsg = false
        fun showPushTask(isShowTop: Boolean,mContext: Context,rootView: View,msgBean: TopShowMsgBean){
            try {
                // The bottom popup uses AnimBottom, the value 5000 and an offset of 57dp from the
                // bottom. The top popup uses AnimTop, the value 7000 and the top edge.
                if (!isShowTop){
                    TopMessagePopup(mContext,msgBean,R.style.AnimBottom,5000).
                    showAtLocation(rootView,Gravity.BOTTOM, 0, DeviceUtils.dpToPx(57f))
                }else{
                    TopMessagePopup(mContext,msgBean,R.style.AnimTop,7000)
                        .showAtLocation(rootView,Gravity.TOP, 0, 0)
                }
            } catch (e: NullPointerException) {

                e.printStackTrace()
            } catch (e: WindowManager.BadTokenException) {

                e.printStackTrace()
            }

        }
        fun getPushTask(isShowTop: Boolean,mContext: Context,rootView: View){
            val requestId = AppUtils.buildRequestId()
            val params = hashMapOf<String, Any>()
            params["type"] = 1
            // The signature covers the params, the path string and the request id, so all three
            // must match what is sent.
            val sign = AppUtils.signRequest(params, "/task/push/getItem", requestId)
            RetrofitClient.getService().getPushItem(sign, requestId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<ResponseTemplate<TopShowMsgBean>>() {
                    // Errors are dropped silently. The date has already been stored, so no further
                    // attempt is made for that date.
                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                    }
                    override fun onNext(data: ResponseTemplate<TopShowMsgBean>) {

                        val msgBean = data.data
                        showPushTask(isShowTop,mContext,rootView,msgBean)


                    }
                })
        }
        fun showBtmMsg(mContext: Context,rootView: View){
            // The date string is written before the request is made, so a failed fetch still uses
            // up that day's slot.
            val timeStr = TimeUtils.formatUtcTime(System.currentTimeMillis(), TimeUtils.datePattern)
            val oldTime = AppUtils.getStringPref("msg_bottom_time", "")
            if (oldTime == timeStr){
                return
            }
            AppUtils.putStringPref("msg_bottom_time", timeStr)
            getPushTask(false,mContext,rootView)
        }
        fun showTopMsg(mContext: Context,rootView: View){
            // 每次进程只尝试展示一次顶部消息
            if (isShowTopMsg){
                return
            }
            isShowTopMsg = true
            val timeStr = TimeUtils.formatUtcTime(System.currentTimeMillis(), TimeUtils.datePattern)
            val oldTime = AppUtils.getStringPref("msg_top_time", "")
            if (oldTime == timeStr){
                return
            }
            AppUtils.putStringPref("msg_top_time", timeStr)
            getPushTask(true,mContext,rootView)
        }
    }
}
