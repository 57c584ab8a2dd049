// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_laboratory
// (kotlinx.android.synthetic.main.activity_laboratory), written from the app's callers: each view of the
// layout that the activity uses, looked up by id on the activity.
package kotlinx.android.synthetic.main.activity_laboratory

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R

val Activity.iv_back: View get() = findViewById<View>(R.id.iv_back)!!
val Activity.iv_menu: ImageView get() = findViewById<ImageView>(R.id.iv_menu)!!
val Activity.rcy_type: RecyclerView get() = findViewById<RecyclerView>(R.id.rcy_type)!!
val Activity.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
