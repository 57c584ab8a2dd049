// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_add_bad_task
// (kotlinx.android.synthetic.main.activity_add_bad_task), written from the app's callers: each view of the
// layout that the activity uses, looked up by id on the activity.
package kotlinx.android.synthetic.main.activity_add_bad_task

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R

/**
 * Every read repeats findViewById, and !! throws at once for an id missing from the current
 * layout, unlike Kotlin Android Extensions, which caches views in Kotlin activities and gives null
 * for a missing one.
 */
val Activity.btn_commit_model: TextView get() = findViewById<TextView>(R.id.btn_commit_model)!!
val Activity.btn_public: View get() = findViewById<View>(R.id.btn_public)!!
val Activity.ed_crowd_num: TextView get() = findViewById<TextView>(R.id.ed_crowd_num)!!
val Activity.et_price: TextView get() = findViewById<TextView>(R.id.et_price)!!
val Activity.et_task_count: TextView get() = findViewById<TextView>(R.id.et_task_count)!!
val Activity.et_task_fee: TextView get() = findViewById<TextView>(R.id.et_task_fee)!!
val Activity.et_to_user: TextView get() = findViewById<TextView>(R.id.et_to_user)!!
val Activity.ivRight: ImageView get() = findViewById<ImageView>(R.id.ivRight)!!
val Activity.ll_check_time: View get() = findViewById<View>(R.id.ll_check_time)!!
val Activity.ll_left: View get() = findViewById<View>(R.id.ll_left)!!
val Activity.ll_task_explain: View get() = findViewById<View>(R.id.ll_task_explain)!!
val Activity.rcy_step: RecyclerView get() = findViewById<RecyclerView>(R.id.rcy_step)!!
val Activity.tv_check_time: TextView get() = findViewById<TextView>(R.id.tv_check_time)!!
val Activity.tv_device: TextView get() = findViewById<TextView>(R.id.tv_device)!!
val Activity.tv_limit_time: TextView get() = findViewById<TextView>(R.id.tv_limit_time)!!
val Activity.tv_remark: TextView get() = findViewById<TextView>(R.id.tv_remark)!!
val Activity.tv_repeat_tip: TextView get() = findViewById<TextView>(R.id.tv_repeat_tip)!!
val Activity.tv_task_title: TextView get() = findViewById<TextView>(R.id.tv_task_title)!!
val Activity.tv_task_type: TextView get() = findViewById<TextView>(R.id.tv_task_type)!!
val Activity.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
val Activity.tv_to_member_center: View get() = findViewById<View>(R.id.tv_to_member_center)!!
