// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_new_people_area
// (kotlinx.android.synthetic.main.activity_new_people_area), written from the app's callers: each view of the
// layout that the activity uses, looked up by id on the activity.
package kotlinx.android.synthetic.main.activity_new_people_area

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.flyco.tablayout.CommonTabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.commonTabLayout: CommonTabLayout get() = findViewById<CommonTabLayout>(R.id.commonTabLayout)!!
val Activity.find_icon: ImageView get() = findViewById<ImageView>(R.id.find_icon)!!
val Activity.find_icon_layout: View get() = findViewById<View>(R.id.find_icon_layout)!!
val Activity.iv_back: View get() = findViewById<View>(R.id.iv_back)!!
val Activity.iv_menu: ImageView get() = findViewById<ImageView>(R.id.iv_menu)!!
val Activity.rcy_list: RecyclerView get() = findViewById<RecyclerView>(R.id.rcy_list)!!
val Activity.srl: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.srl)!!
val Activity.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
