/*
 * Shows a static about-us page: it sets the immersion bar, wires the back button to finish, and
 * fills the title bar with an icon and the title text.
 */
package zuan.kemn.bbmg.wz

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.R
import zuan.kemn.bbmg.base.BaseActivity

class WzAboutActivity : BaseActivity() {


    override fun getContentViewId(): Int {
        return R.layout.activity_wz_about
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1086)
        findViewById<View>(R.id.btn_back).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.btn_right).setImageResource(R.mipmap.zkbk_back)
        findViewById<TextView>(R.id.tv_title_bar).setText("关于我们")

    }

}
