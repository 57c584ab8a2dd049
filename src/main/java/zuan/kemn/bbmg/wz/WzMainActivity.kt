/*
 * Shows a four-page ViewPager with a bottom bar of icon and label tabs, and keeps each tab's
 * selected state matched to the current page. Swipes and tab taps both end in setHomeState through
 * the page-change listener. The message tab and the release button first pass
 * AppUtils.checkLoginOrRedirect, and nothing happens if it returns false. getStatus sends a signed
 * request, stores the returned data in AppConstants.defaultType, and hands the response's cg to
 * changeMain, which may replace this screen with MainActivity.
 */
package zuan.kemn.bbmg.wz

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import cn.jzvd.Jzvd

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import app.R
import zuan.kemn.bbmg.api.ApiPaths
import zuan.kemn.bbmg.api.ExceptionHandle
import zuan.kemn.bbmg.api.NetworkObserver
import zuan.kemn.bbmg.api.RetrofitClient
import zuan.kemn.bbmg.api.ResponseTemplate
import zuan.kemn.bbmg.base.BaseActivity
import zuan.kemn.bbmg.change.MainActivity
import zuan.kemn.bbmg.util.AppConstants
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.wz.adapter.QkVPAdapter

class WzMainActivity : BaseActivity(), View.OnClickListener {
    override fun getContentViewId(): Int {
        return R.layout.activity_wz_main
    }

    // Queries the task view status; a cg of 0 switches to MainActivity
    fun getStatus() {
        // The same request id is passed to signRequest and sent with the call, so the signature
        // and the id the server receives stay matched.
        val userAgent = AppUtils.buildRequestId()
        val sign = AppUtils.signRequest(null, ApiPaths.taskViewGetStatusPath, userAgent)
        // The request runs on the io scheduler and results come back on the main thread, because
        // onNext may start an activity.
        RetrofitClient.getService().getStatus(sign, userAgent)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NetworkObserver<ResponseTemplate<Int>>() {
                // Errors are dropped, so a failed request leaves this screen as it is.
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable?) {
                }

                override fun onNext(responseTemplate: ResponseTemplate<Int>) {
                    // defaultType is set before changeMain runs, so it already holds the new value
                    // when MainActivity starts.
                    AppConstants.defaultType = responseTemplate.data!!
                    changeMain(responseTemplate.cg)
                }

                override fun onNetWorkError() {
                    super.onNetWorkError()
                }
            })
    }

    /**
     * Only a status of exactly 0 switches screens; any other value keeps this activity. finish()
     * takes it off the back stack, so Back does not return here.
     */
    fun changeMain(status: Int) {
        if (status == 0) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    lateinit var iv_home: ImageView
    lateinit var iv_society: ImageView
    lateinit var iv_msg: ImageView
    lateinit var iv_my: ImageView
    lateinit var viewPager: ViewPager
    lateinit var tv_home: TextView
    lateinit var tv_society: TextView
    lateinit var tv_msg: TextView
    lateinit var tv_my: TextView
    /**
     * Index i in these arrays matches pager position i, which lets setHomeState compare indices
     * directly with currentItem.
     */
    private var bottomImg: Array<ImageView>? = null
    private var bottomTv: Array<TextView>? = null
    override fun initAllMembersView(savedInstanceState: Bundle?) {
        iv_home = findViewById<View>(R.id.iv_home) as ImageView
        iv_society = findViewById<View>(R.id.iv_society) as ImageView
        iv_msg = findViewById<View>(R.id.iv_msg) as ImageView
        iv_my = findViewById<View>(R.id.iv_my) as ImageView
        viewPager = findViewById<View>(R.id.viewPager) as ViewPager
        tv_home = findViewById<View>(R.id.tv_home) as TextView
        tv_society = findViewById<View>(R.id.tv_society) as TextView
        tv_msg = findViewById<View>(R.id.tv_msg) as TextView
        tv_my = findViewById<View>(R.id.tv_my) as TextView
        bottomImg = arrayOf(iv_home, iv_society, iv_msg, iv_my)
        bottomTv = arrayOf(tv_home, tv_society, tv_msg, tv_my)
        //设置缓存视图数
        viewPager.offscreenPageLimit = 4;
        viewPager.adapter = QkVPAdapter(supportFragmentManager)
        // onPageSelected fires for both swipes and the currentItem changes made in onClick, so the
        // tab highlight is updated in one place.
        viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setHomeState()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The listener does not fire for the starting page, so the first highlight is set by hand.
        setHomeState()
        findViewById<View>(R.id.lay_home).setOnClickListener(this)
        findViewById<View>(R.id.lay_society).setOnClickListener(this)
        findViewById<View>(R.id.lay_msg).setOnClickListener(this)
        findViewById<View>(R.id.lay_my).setOnClickListener(this)
        findViewById<View>(R.id.lay_release).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.lay_home -> viewPager.currentItem = 0
            R.id.lay_society -> viewPager.currentItem = 1
            // If the login check fails, currentItem is left unchanged, so the highlight stays on
            // the previous tab.
            R.id.lay_msg -> if (AppUtils.checkLoginOrRedirect(this)) {
                viewPager.currentItem = 2
            }

            R.id.lay_my -> viewPager.currentItem = 3
            // The release button opens WzPbActivity instead of changing the page.
            R.id.lay_release -> {
                if (AppUtils.checkLoginOrRedirect(this)) {
                    startActivity(
                        Intent(
                            this,
                            WzPbActivity::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * If currentItem is 2, then iv_msg and tv_msg are selected and the other three pairs are
     * cleared. Exactly one pair is selected at any time.
     */
    private fun setHomeState() {
        if (viewPager != null) {
            val imgs = bottomImg!!
            for (i in imgs.indices) {
                if (i == viewPager.currentItem) {
                    imgs[i].isSelected = true
                    bottomTv!![i].isSelected = true
                } else {
                    imgs[i].isSelected = false
                    bottomTv!![i].isSelected = false
                }
            }
        }
        // On any page other than 0, Jzvd.goOnPlayOnPause is called so the Jzvd player pauses when
        // that page is left.
        if (viewPager.currentItem != 0) {
            Jzvd.goOnPlayOnPause();
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
