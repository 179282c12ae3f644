/*
 * The page is opened through start, which puts the action string into the intent. initData2 copies
 * that extra into action, and onCreate branches on it after super.onCreate. The when therefore
 * sees the extra only if the base class has called initData2 by then. The show branch finishes at
 * once. The start branch waits for the capture permission dialog and finishes in onActivityResult,
 * after passing a granted result to ScreenRecordService.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import com.a3733.cwbgamebox.service.SCREEN_RECORD_REQUEST_CODE
import com.a3733.cwbgamebox.service.ScreenRecordService
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.cwbgamebox.widget.floating.ScreenRecordFloating
import com.a3733.gamebox.databinding.ActivitySandboxScreenRecordBinding
import com.zhekouo.yyx.R

/**
 * 沙盒录屏中转页（透明）：
 * "screen_record_show" 显示录屏悬浮窗；"screen_record_start" 申请录屏授权，同意后启动录屏服务开始录制。
 */
class SandboxScreenRecordActivity : BaseVBActivity<ActivitySandboxScreenRecordBinding>() {

    private var action: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_sandbox_screen_record
    }

    override fun initData2() {
        // A missing intent or extra leaves action null, which onCreate handles by finishing.
        action = intent?.getStringExtra(EXTRA_ACTION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A 1x1 window keeps this activity effectively invisible.
        val wlp = window.attributes
        wlp.height = 1
        wlp.width = 1
        window.attributes = wlp
        when (action) {
            ACTION_SHOW -> {
                ScreenRecordFloating.getInstance().show()
                finish()
            }
            ACTION_START -> {
                val manager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                // The system capture dialog is started for a result, and the page stays open until
                // onActivityResult.
                startActivityForResult(manager.createScreenCaptureIntent(), SCREEN_RECORD_REQUEST_CODE)
            }
            // Any other action, null included, does nothing.
            else -> finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A refused permission only closes this page; the floating button stays idle.
        if (requestCode == SCREEN_RECORD_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // Only a granted capture that carries data starts the service; resultCode and data are
            // passed on unchanged.
            ScreenRecordService.start(this, resultCode, data)
        }
        // finish runs after every result, including results with other request codes.
        finish()
    }

    /**
     * Only these two action strings lead onCreate to do anything. They are private, so outside
     * callers pass the literal strings to start.
     */
    companion object {
        private const val EXTRA_ACTION = "action"
        private const val ACTION_SHOW = "screen_record_show"
        private const val ACTION_START = "screen_record_start"

        /**
         * Callers may pass a service or application context.
         */
        fun start(context: Context, action: String) {
            val intent = Intent(context, SandboxScreenRecordActivity::class.java)
            intent.putExtra(EXTRA_ACTION, action)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
