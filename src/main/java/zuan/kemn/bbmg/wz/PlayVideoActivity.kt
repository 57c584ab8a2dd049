/*
 * Plays one video whose address comes in the "web_intent_url" extra. initAllMembersView stores it
 * in videoUrl and calls playVideo, which sets up and starts the video view only for a non-empty
 * address. The lifecycle overrides pass pause, resume and destroy on to Jzvd's static methods so
 * playback follows the screen.
 */
package zuan.kemn.bbmg.wz

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView

import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd

import app.R
import zuan.kemn.bbmg.base.BaseActivity

class PlayVideoActivity : BaseActivity() {

    var videoUrl = ""

    override fun getContentViewId(): Int {
        return R.layout.activity_play_video
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }

        videoUrl = intent.getStringExtra("web_intent_url").toString()

        playVideo()
    }

    private fun playVideo() {
        if (!TextUtils.isEmpty(videoUrl)) {
            val jzDataSource = JZDataSource(
                videoUrl,
                ""
            )
            findViewById<JzvdStdTikTok>(R.id.video).setUp(
                jzDataSource,
                Jzvd.SCREEN_NORMAL
            )
            findViewById<JzvdStdTikTok>(R.id.video).startVideoAfterPreloading()
        }
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onDestroy() {
        // Players are released before the base class tears down the activity.
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }

}
