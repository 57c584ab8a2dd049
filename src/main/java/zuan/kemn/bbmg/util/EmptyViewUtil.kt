/*
 * Builds a standalone empty-state view from a layout and fills in its text and image from the
 * arguments.
 */
package zuan.kemn.bbmg.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.R

class EmptyViewUtil {
    companion object{
        fun getEmptyView(mContext: Context,tipStr: String,imgResource: Int):View{
            // The layout is inflated with no parent, so the root's layout params are not applied,
            // and the caller must attach the view.
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.zkbk_empty_view, null)
            val imageView: ImageView = emptyView.findViewById<ImageView>(R.id.iv_empty)
            val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
            tvEmpty.text = tipStr
            imageView.setImageResource(imgResource)
            return emptyView
        }
    }
}
