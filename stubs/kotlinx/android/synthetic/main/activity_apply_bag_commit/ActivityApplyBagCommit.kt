// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_apply_bag_commit
// (kotlinx.android.synthetic.main.activity_apply_bag_commit), written from the app's callers: each view of the
// layout that the activity uses, looked up by id on the activity.
package kotlinx.android.synthetic.main.activity_apply_bag_commit

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.R

val Activity.btn_commit: View get() = findViewById<View>(R.id.btn_commit)!!
val Activity.ed_doing_number: TextView get() = findViewById<TextView>(R.id.ed_doing_number)!!
val Activity.ed_finish_number: TextView get() = findViewById<TextView>(R.id.ed_finish_number)!!
val Activity.ed_team_number: TextView get() = findViewById<TextView>(R.id.ed_team_number)!!
val Activity.ed_wx: TextView get() = findViewById<TextView>(R.id.ed_wx)!!
val Activity.iv_close: View get() = findViewById<View>(R.id.iv_close)!!
val Activity.iv_logo: ImageView get() = findViewById<ImageView>(R.id.iv_logo)!!
val Activity.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
