/*
 * Shows a contact-customer-service page with the shared title bar. Here the right-hand button gets
 * the back icon and is the one that closes the screen.
 */
package zuan.kemn.bbmg.wz

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import app.R
import zuan.kemn.bbmg.base.BaseActivity

class WzContactActivity : BaseActivity() {

    override fun getContentViewId(): Int {
        return R.layout.activity_wz_contact
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1086)
        findViewById<TextView>(R.id.tv_title_bar).setText("联系客服")
        findViewById<ImageView>(R.id.btn_right).setImageResource(R.mipmap.zkbk_back)
        findViewById<ImageView>(R.id.btn_right).setOnClickListener { finish() }

    }

}
