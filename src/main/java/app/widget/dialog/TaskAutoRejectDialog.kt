/*
 * Shows a full-width dialog with the details of an automatically rejected task submission:
 * submitter id, order number, submission time and a thumbnail of the submitted picture. Both
 * constructor arguments are kept in nullable properties and read with !! in onCreate, so they must
 * stay non-null until the dialog is created.
 */
package app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.R
import zuan.kemn.bbmg.databinding.ZkbkDgAutoRejectBinding
import app.info.TaskAutoRejectInfo
import zuan.kemn.bbmg.util.DeviceUtils
import zuan.kemn.bbmg.util.TimeUtils
import com.bumptech.glide.Glide

/**
 * 自动驳回信息弹窗
 */
class TaskAutoRejectDialog(
    mContext: Context,
    autoRejectInfo: TaskAutoRejectInfo
) : Dialog(mContext, R.style.full_screen_dialog) {


    var binding: ZkbkDgAutoRejectBinding? = null
    var mContext: Context? = mContext
    var autoRejectInfo: TaskAutoRejectInfo? = autoRejectInfo


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ZkbkDgAutoRejectBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val lp = window!!.attributes
        lp.width = DeviceUtils.getScreenWidth()
        window!!.attributes = lp

        binding!!.actionText.text = "提交人ID：" + autoRejectInfo!!.lastUserId
        binding!!.reasonText.text = "单号：" + autoRejectInfo!!.lastTaskNo
        binding!!.timeText.text = "提交时间：" + TimeUtils.formatTimestamp(autoRejectInfo!!.lastSubTime, TimeUtils.dateTimePattern)

        // Glide shows the launcher placeholder until lastPicUrl loads, and crops the image to fill
        // the icon view.
        Glide.with(mContext!!)
            .load(autoRejectInfo!!.lastPicUrl)
            .placeholder(R.mipmap.ic_launcher_bk)
            .centerCrop()
            .into(binding!!.iconImage)

        // The title text doubles as the close control.
        binding!!.titleText.setOnClickListener {
            dismiss()
        }
        // Tapping the thumbnail opens PreviewPictureDialog on a one-item list, starting at index
        // 0.
        binding!!.iconImage.setOnClickListener {
            val strings = arrayListOf<String>()
            val dialog = PreviewPictureDialog(mContext)
            strings.add(autoRejectInfo!!.lastPicUrl)
            dialog.showImages(strings, 0)
            dialog.show()
        }
    }
}
