// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_bag_check_detail
// (kotlinx.android.synthetic.main.activity_bag_check_detail), written from the app's callers: each view of the
// layout that the activity uses, looked up by id on the activity.
package kotlinx.android.synthetic.main.activity_bag_check_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R

/**
 * Here each read runs findViewById anew, and a missing id throws; Kotlin Android Extensions caches
 * views of Kotlin activities and returns null for an absent id.
 */
val Activity.btn_check: View get() = findViewById<View>(R.id.btn_check)!!
val Activity.btn_down: View get() = findViewById<View>(R.id.btn_down)!!
val Activity.iv_back: View get() = findViewById<View>(R.id.iv_back)!!
val Activity.iv_back_img: ImageView get() = findViewById<ImageView>(R.id.iv_back_img)!!
val Activity.iv_user_icon: ImageView get() = findViewById<ImageView>(R.id.iv_user_icon)!!
val Activity.ll_file: View get() = findViewById<View>(R.id.ll_file)!!
val Activity.ll_history: View get() = findViewById<View>(R.id.ll_history)!!
val Activity.ll_user_info: View get() = findViewById<View>(R.id.ll_user_info)!!
val Activity.rcy_log: RecyclerView get() = findViewById<RecyclerView>(R.id.rcy_log)!!
val Activity.tv_apply_time: TextView get() = findViewById<TextView>(R.id.tv_apply_time)!!
val Activity.tv_commit_file_name: TextView get() = findViewById<TextView>(R.id.tv_commit_file_name)!!
val Activity.tv_count: TextView get() = findViewById<TextView>(R.id.tv_count)!!
val Activity.tv_submit_time: TextView get() = findViewById<TextView>(R.id.tv_submit_time)!!
val Activity.tv_task_info: TextView get() = findViewById<TextView>(R.id.tv_task_info)!!
val Activity.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
val Activity.tv_user_name: TextView get() = findViewById<TextView>(R.id.tv_user_name)!!
