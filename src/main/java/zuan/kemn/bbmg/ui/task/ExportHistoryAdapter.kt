/*
 * Binds export history records to rows, numbers them counting down, and shows a copy-link button
 * only while a record has not expired. A tap on that button, when AppUtils.isRefreshDue allows it,
 * calls queryExportLink with the record's id. queryExportLink requests the link and, on the main
 * thread, passes the result to showExportLink, which puts the link and extraction code on the
 * clipboard and shows a toast.
 */
package zuan.kemn.bbmg.ui.task

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.R
import zuan.kemn.bbmg.api.ExceptionHandle
import zuan.kemn.bbmg.api.NetworkObserver
import zuan.kemn.bbmg.api.ResponseTemplate
import zuan.kemn.bbmg.api.RetrofitClient
import app.info.ExportHistoryInfo
import app.info.ExportLinkInfo
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.TimeUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ExportHistoryAdapter : BaseQuickAdapter<ExportHistoryInfo, BaseViewHolder>(R.layout.item_share) {


    private fun queryExportLink(id: String){
        val params: MutableMap<String, Any> = HashMap()

        params["id"] = id

        val requestId = AppUtils.buildRequestId()
        // The literal path is signed together with the id map and the request id.
        val sign = AppUtils.signRequest(params, "/task/s/getCopyData", requestId)
        RetrofitClient.getService().getCopyData(sign, requestId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<ResponseTemplate<ExportLinkInfo>>() {
                    override fun onNetWorkError() {
                        super.onNetWorkError()
                    }

                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    }

                    override fun onNext(responseTemplate: ResponseTemplate<ExportLinkInfo>) {
                        showExportLink(responseTemplate.data)
                    }
                })
    }


    private fun showExportLink(exportLinkInfo: ExportLinkInfo) {
        if (exportLinkInfo != null) {
            // The copied text joins url and pwd with a line break between them.
            AppUtils.copyToClipboardWithToast(" 链接："+exportLinkInfo.url + " \n提取码："+exportLinkInfo.pwd , "链接已复制")
        }
    }

    override fun convert(helper: BaseViewHolder, item: ExportHistoryInfo) {
        // Numbers count down from itemCount: with 3 items, layoutPosition 0 reads 记录3 and position
        // 2 reads 记录1.
        helper.setText(R.id.tv_share_time, "记录"+(itemCount - helper.layoutPosition)+"：" + TimeUtils.formatTimestamp(item.shareTime, TimeUtils.chineseDateTimePattern))

        // expiredTime is compared with the current epoch milliseconds, and a record whose expiry
        // equals now still shows the button.
        val nowTime = System.currentTimeMillis()
        if (item.expiredTime < nowTime){
            helper.setGone(R.id.tv_copy_url, false)
        }else{
            helper.setGone(R.id.tv_copy_url, true)
            helper.getView<View>(R.id.tv_copy_url).setOnClickListener {
                // A tap that isRefreshDue rejects sends no request and does nothing.
                if (AppUtils.isRefreshDue()){
                    queryExportLink(item.id)
                }
            }
        }
    }
}
