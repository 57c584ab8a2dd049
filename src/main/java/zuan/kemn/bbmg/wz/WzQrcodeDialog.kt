/*
 * Transparent-styled dialog that inflates its layout through view binding, fixes its width at
 * 321dp converted to pixels, and closes when the cancel icon is tapped.
 */
package zuan.kemn.bbmg.wz

import app.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import zuan.kemn.bbmg.databinding.ZkbkWzDgQrcodeBinding
import zuan.kemn.bbmg.util.AppUtils

class WzQrcodeDialog(mContext: Context ):Dialog(mContext, R.style.transparent_dialog){

    var binding: ZkbkWzDgQrcodeBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ZkbkWzDgQrcodeBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        var lp=window!!.attributes
        // Width is set after setContentView; the height keeps the window's existing value.
        lp.width= AppUtils.dp2px(context,321f)
        window!!.attributes=lp
        binding!!.ivCancel.setOnClickListener {
            this.dismiss()
        }
    }
}
