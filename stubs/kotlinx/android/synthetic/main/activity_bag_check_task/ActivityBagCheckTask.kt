// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_bag_check_task
// (kotlinx.android.synthetic.main.activity_bag_check_task), written from the app's callers: each view of the
// layout that the activity uses, looked up by id on the activity.
package kotlinx.android.synthetic.main.activity_bag_check_task

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.R

val Activity.btn_bag: View get() = findViewById<View>(R.id.btn_bag)!!
val Activity.btn_commit: View get() = findViewById<View>(R.id.btn_commit)!!
val Activity.et_pass_count: TextView get() = findViewById<TextView>(R.id.et_pass_count)!!
val Activity.et_reject_count: TextView get() = findViewById<TextView>(R.id.et_reject_count)!!
val Activity.et_reject_reason: TextView get() = findViewById<TextView>(R.id.et_reject_reason)!!
val Activity.iv_back: View get() = findViewById<View>(R.id.iv_back)!!
val Activity.iv_back_img: ImageView get() = findViewById<ImageView>(R.id.iv_back_img)!!
val Activity.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
