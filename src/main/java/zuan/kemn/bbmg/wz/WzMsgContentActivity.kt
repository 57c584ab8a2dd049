/*
 * Shows one message screen, using the "title" intent extra as its heading. Tapping the left header
 * area closes it.
 */
package zuan.kemn.bbmg.wz

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.R
import zuan.kemn.bbmg.base.BaseActivity

class WzMsgContentActivity : BaseActivity() {
    override fun getContentViewId(): Int {
        return R.layout.activity_wz_msg_content
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1086)
        findViewById<View>(R.id.ll_left).setOnClickListener { finish() }
        (findViewById<View>(R.id.iv_icon) as ImageView).setImageResource(R.mipmap.zkbk_back)
        // When the extra is missing, title is null and toString() shows the text "null".
        val title = intent.getStringExtra("title")
        (findViewById<View>(R.id.tv_title) as TextView).text = title.toString()
    }
}
