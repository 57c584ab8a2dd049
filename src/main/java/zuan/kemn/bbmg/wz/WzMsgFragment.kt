/*
 * Renders the message tab page. Each of its two buttons opens WzMsgContentActivity with a fixed
 * heading passed as the "title" extra.
 */
package zuan.kemn.bbmg.wz

import app.R
import android.content.Intent
import android.os.Bundle
import android.view.View

import zuan.kemn.bbmg.base.BaseFragment

class WzMsgFragment : BaseFragment() {
    /**
     * The "title" key must match the key that WzMsgContentActivity reads.
     */
    private fun goDetail(title: String) {
        val intent = Intent(requireActivity(), WzMsgContentActivity::class.java)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_wz_msg
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        // Each literal here is shown unchanged as the detail screen's title.
        mRootView.findViewById<View>(R.id.btn_msg).setOnClickListener { goDetail("系统公告") }
        mRootView.findViewById<View>(R.id.btn_notice).setOnClickListener { goDetail("系统通知") }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
