/*
 * Hosts one or two verification fragments in a ViewPager with a synced tab strip, choosing them
 * from the "isReal" intent extra. initAllMembersView reads the extra, then initViewPage builds the
 * fragment and title lists, attaches the adapter and calls initTab to build tabs from those
 * titles. Tab selection and page swipes each update the other, and activity results go to the page
 * currently shown.
 */
package zuan.kemn.bbmg.ui.me

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import org.greenrobot.eventbus.EventBus
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.listener.CustomTabEntity
import tabentity.TabEntityImpl
import app.R
import zuan.kemn.bbmg.base.BaseActivity
import zuan.kemn.bbmg.base.BaseFragment
import app.info.VerificationClose
import zuan.kemn.bbmg.ui.me.adapter.VerificationNameVPAdapter
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout

class VerificationNameActivity : BaseActivity(), View.OnClickListener {

    override fun getContentViewId(): Int {
        return R.layout.activity_verification_name
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setmImmersionBar(1086)
        // Must be read before initViewPage runs, because it decides how many pages are built.
        isReal = intent.getIntExtra("isReal", 0)
        findViewById<ImageView>(R.id.iv_big_back).setImageResource(R.mipmap.zkbk_back)
        findViewById<View>(R.id.headLeftClick).setOnClickListener(this)
        initViewPage()
    }

    private fun initTab() {
        // Clearing first keeps a repeated call from doubling the tabs.
        mSubTabEntities.clear()
        // Relies on initViewPage having filled titleStr before calling this method.
        titleStr!!.let {
            for (i in 0 until it.size) {
                mSubTabEntities.add(TabEntityImpl(it[i]))
            }
        }

        val commonTabLayout = findViewById<CommonTabLayout>(R.id.commonTabLayout)
        commonTabLayout.setTabData(mSubTabEntities)
        commonTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                findViewById<ViewPager>(R.id.vp_page).currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    private fun initViewPage() {
        fragments = ArrayList()
        titleStr = ArrayList()
        val verificationNameBaseFragment = VerificationSeniorNameBaseFragment()
        // Only the value 1 gives a single senior page; any other value, including the default 0,
        // gives two pages: simple at index 0 and senior at index 1.
        if (isReal == 1) {
            fragments?.add(verificationNameBaseFragment)
            titleStr?.add("高级实名")

        } else {
            titleStr?.add("初级实名")
            titleStr?.add("高级实名")
            val v = VerificationSimpleNameBaseFragment()

            fragments?.add(v)
            fragments?.add(verificationNameBaseFragment)
        }
        val vp_page = findViewById<ViewPager>(R.id.vp_page)
        val adapter = VerificationNameVPAdapter(supportFragmentManager, fragments)
        vp_page.adapter = adapter

        // Together with the tab listener in initTab, this keeps the pager and tab strip on the
        // same position whichever one the user moves.
        vp_page.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                findViewById<CommonTabLayout>(R.id.commonTabLayout).currentTab = position
            }
        }

        )
        initTab()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the fragment on the visible page receives the result, so a result meant for the
        // other page is not delivered to it.
        fragments!![findViewById<ViewPager>(R.id.vp_page).currentItem].onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.headLeftClick -> {
                // The header button finishes directly, while the hardware back key in onKeyDown
                // only posts an event.
                this@VerificationNameActivity.finish()
            }
        }
    }

    // The back key posts a close event instead of the default handling
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event)
        EventBus.getDefault().post(VerificationClose())
        // Returning true consumes the key, so this method does not finish the activity itself.
        return true
    }

    /**
     * Kept parallel to titleStr: title i labels fragment i.
     */
    var fragments: MutableList<BaseFragment>? = null
    var titleStr: MutableList<String>? = null
    val mSubTabEntities = ArrayList<CustomTabEntity>()
    var isReal = 0
}
