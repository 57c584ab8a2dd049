/*
 * Shows the posts saved by WzPbActivity as a vertical list, reading them from SavePbUntil once
 * when the view is built. When nothing is saved, a placeholder view with text and an image is
 * shown instead.
 */
package zuan.kemn.bbmg.wz

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import zuan.kemn.bbmg.base.BaseActivity
import zuan.kemn.bbmg.util.EmptyViewUtil
import zuan.kemn.bbmg.wz.adapter.WzPbListAdapter

class WzPbListActivity : BaseActivity() {

    var mAdapter: WzPbListAdapter? = null
    override fun getContentViewId(): Int {
        return R.layout.activity_wz_pb_list
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(0x43E)
        findViewById<TextView>(R.id.tv_title).text="发布列表"
        findViewById<ImageView>(R.id.iv_left).setImageResource(R.mipmap.zkbk_back)
        findViewById<View>(R.id.ll_left).setOnClickListener {
            finish()
        }
        findViewById<RecyclerView>(R.id.rcy).layoutManager=LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        mAdapter=WzPbListAdapter()
        findViewById<RecyclerView>(R.id.rcy).adapter=mAdapter
        // Loaded only here, so posts saved while this screen stays open appear only when it is
        // built again.
        val saveList: MutableList<WzPbBean>? = SavePbUntil.getSaveList()
        // The empty view is set before the data, so a null or empty list shows the placeholder
        // rather than a blank list.
        if (saveList.isNullOrEmpty()){
            var emptyView = EmptyViewUtil.getEmptyView(this, "暂无发布内容", R.mipmap.zkbk_notask)
            mAdapter!!.setEmptyView(emptyView)
        }
        mAdapter!!.setNewData(saveList)
    }

}
