// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_batch_check
// (kotlinx.android.synthetic.main.activity_batch_check), written from the app's callers: each view of the
// layout that the activity uses, looked up by id on the activity.
package kotlinx.android.synthetic.main.activity_batch_check

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.common_rcy: RecyclerView get() = findViewById<RecyclerView>(R.id.common_rcy)!!
val Activity.iv_close: View get() = findViewById<View>(R.id.iv_close)!!
val Activity.iv_logo: ImageView get() = findViewById<ImageView>(R.id.iv_logo)!!
val Activity.srl: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.srl)!!
val Activity.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
