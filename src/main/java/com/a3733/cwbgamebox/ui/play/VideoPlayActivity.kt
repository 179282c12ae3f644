/*
 * Plays one video. start checks the URL and passes it, with an optional thumbnail, as extras.
 * initData2 reads the extras back, and init sets up the player and the close button. Playback is
 * released on pause and started again on resume.
 */
package com.a3733.cwbgamebox.ui.play

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.text.TextUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.databinding.ActivityVideoPlayBinding
import com.jakewharton.rxbinding2.view.RxView
import com.notchtools.NotchTools
import com.zhekouo.yyx.R
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer
import java.util.concurrent.TimeUnit

class VideoPlayActivity: BaseVBActivity<ActivityVideoPlayBinding>() {

    var videoUrl: String? = null
    var thumbUrl: String? = null

    override fun getLayoutId() = R.layout.activity_video_play
    override fun initData2() {
        videoUrl = intent.getStringExtra("url")
        thumbUrl = intent.getStringExtra("thumb")
    }

    @SuppressLint("CheckResult")
    override fun init() {
        // A null or empty thumb leaves the thumbnail unset.
        if (!TextUtils.isEmpty(thumbUrl)) {
            binding.videoPlayer.setThumb(thumbUrl)
        }
        binding.videoPlayer.setUp(videoUrl, 2, "")

        RxView.clicks(binding.ivClose)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(this::onCloseClicked)
    }

    private fun onCloseClicked(any: Any) {
        finish()
    }

    /**
     * Every exit through finish, including the close button, shows the navigation bar again first.
     */
    override fun finish() {
        NotchTools.getFullScreenTools().showNavigation(true)
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        JCVideoPlayer.releaseAllVideos()
        // Portrait is requested on every version except API 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onPause() {
        super.onPause()
        JCVideoPlayer.releaseAllVideos()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.startVideo()
    }

    companion object {
        fun start(context: Context?, videoUrl: String?, thumb: String? = null) {
            // A null or empty URL shows an error toast and opens nothing. A null thumb is still
            // put as an extra.
            if (videoUrl.isNullOrEmpty()) {
                ToastUtils.show(context, "链接错误")
                return
            }

            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("url", videoUrl)
            intent.putExtra("thumb", thumb)
            context?.startActivity(intent)
        }
    }
}
