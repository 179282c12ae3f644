/*
 * A sandbox update button that stacks three layers: a background, a DownloadButton drawn at 70%
 * alpha, and an inflated overlay with progress, status text, pause icon and an update tag.
 * Download state reaches setButtonState from the DownloadButton's external listener, and a refresh
 * broadcast is received while the view is attached. setButtonState chooses which overlay parts are
 * shown. It does nothing until init(activity, game, isFirst) has set a game, and again after
 * release clears it. The isUpdating flag remembers whether an update was started or in progress,
 * so the finished state 5 shows either a busy label or the update tag.
 */
package com.a3733.cwbgamebox.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.download.DownloadButton
import com.a3733.gamebox.okserver.download.DownloadInfo
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.zhekouo.yyx.R

/**
 * 分身更新按钮
 */
@SuppressLint("MissingInflatedId", "UseCompatLoadingForDrawables")
class SandBoxUpdateButton : FrameLayout {


    /**
     * Bottom layer; hidden whenever only the update tag should show.
     */
    private lateinit var bgView: View
    /**
     * Middle layer that does the actual download and install work and reports state changes.
     */
    private lateinit var downloadButton: DownloadButton
    /**
     * Top layer holding the texts and icons toggled by setButtonState.
     */
    private lateinit var topView: View

    private lateinit var progressText: TextView
    private lateinit var desc1Text: TextView
    private lateinit var desc2Text: TextView
    private lateinit var pauseIcon: ImageView
    private lateinit var updateTag: View


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        bgView = View(context)
        bgView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        bgView.setBackgroundResource(R.drawable.bg_mark_sbox_update)

        downloadButton = DownloadButton(context)
        // Partly transparent so the background layer shows through.
        downloadButton.alpha = 0.7f
        downloadButton.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // Every state change first redraws this view, then is forwarded to the host only when the
        // info is non-null.
        downloadButton.setExternalListener(DownloadButton.ExternalListener { downloadInfo ->
            setButtonState(downloadInfo, false)

            if (downloadInfo != null && externalListener != null) {
                externalListener!!.onInfoChanged(downloadInfo)
            }
        })

        // Inflated without a parent; it is attached by addView below.
        topView = LayoutInflater.from(context).inflate(R.layout.layout_sandbox_update_top, null)
        progressText = topView.findViewById(R.id.tv_progress)
        desc1Text = topView.findViewById(R.id.tv_desc1)
        desc2Text = topView.findViewById(R.id.tv_desc2)
        pauseIcon = topView.findViewById(R.id.iv_pause)
        updateTag = topView.findViewById(R.id.updateTag)

        progressText.visibility = View.VISIBLE
        desc1Text.visibility = View.VISIBLE
        desc2Text.visibility = View.GONE
        pauseIcon.visibility = View.GONE
        updateTag.visibility = View.GONE

        // FrameLayout draws later children on top, so this order puts the overlay above the button
        // and the button above the background.
        addView(bgView)
        addView(downloadButton)
        addView(topView)

        // Constructor bodies run after all property initializers, so the drawables declared below
        // are already loaded here.
        setupDownloadButton()
    }

    /**
     * Drawables handed to the DownloadButton in setupDownloadButton.
     */
    private var pauseDrawable: Drawable? = resources.getDrawable(R.drawable.layer_list_download_pause)
    private var normalDrawable: Drawable? = resources.getDrawable(R.drawable.layer_list_download_normal_00f162)
    private var errorDrawable: Drawable? = resources.getDrawable(R.drawable.layer_list_download_license_err_update)

    private fun setupDownloadButton() {
        downloadButton.setType(1)
        downloadButton.setLayerListPauseDrawable(pauseDrawable)

        downloadButton.setHideText(true)
        downloadButton.setResize(false)
        // Ten drawable slots whose meaning is defined by DownloadButton. The normal drawable fills
        // five of them, and the error drawable fills the seventh.
        downloadButton.setButtonColor2(
            normalDrawable,
            normalDrawable,
            normalDrawable,
            resources.getDrawable(R.drawable.layer_list_download_install_trans),
            normalDrawable,
            null,
            errorDrawable,
            null,
            null,
            null
        )

        // Returning true consumes the long press, so no click follows it.
        downloadButton.setOnLongClickListener {
            onLongPressListener?.invoke()
            true
        }
    }

    var onLongPressListener: (() -> Unit)? = null

    /**
     * True when no download info is shown and the install is not finished, or when state 5 arrives
     * without an update in progress.
     */
    val isUpdateTagVisible: Boolean
        get() = updateTag.visibility == View.VISIBLE

    private var game: BeanGame? = null
    private var externalListener: DownloadButton.ExternalListener? = null
    private var activity: Activity? = null

    /**
     * Wires progress text first, so later progress updates land in the overlay. Only the first
     * call initializes the DownloadButton, then the current state is drawn at once.
     */
    fun init(
        activity: Activity, game: BeanGame,
        isFirst: Boolean
    ) {
        this.activity = activity
        this.game = game
        downloadButton.setOnProgressListener { progressStr ->
            progressText.text = progressStr
        }
        if (isFirst) {
            downloadButton.init(context as Activity, game)
        }

        setButtonState(
            downloadButton.downloadInfo, false
        )
    }

    /**
     * The last info passed to setButtonState; cleared by release and by the refresh broadcast.
     */
    var mDownloadInfo: DownloadInfo? = null
    /**
     * Set by paused, downloading and startUpdate states; cleared by state 6 and unknown states;
     * state 5 leaves it as is.
     */
    private var isUpdating = false

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val filter = IntentFilter()
        filter.addAction("android.intent.action.SANDBOX_REFRESH")
        // Registered on attach and unregistered on detach, so the two calls stay paired with the
        // view's window lifetime.
        context?.registerReceiver(updateReceiver, filter)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        updateReceiver.let {
            context?.unregisterReceiver(it)
        }
    }

    private val updateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            // Treats the broadcast as a finished install. With null info the overlay is cleared
            // and the update tag is hidden.
            setButtonState(null, true)
        }
    }

    /**
     * With game cleared, later setButtonState calls change nothing until init sets a game again.
     */
    fun release() {
        mDownloadInfo = null
        visibility = GONE
        game = null
    }

    /**
     * For example, after startUpdate, isUpdating is true. When state 5 then arrives, "更新中" is
     * shown and the view is disabled. When state 5 arrives without a prior update, every layer but
     * the update tag is hidden.
     */
    fun setButtonState(downloadInfo: DownloadInfo?, isInstallFinished: Boolean) {
        this.mDownloadInfo = downloadInfo
        if (game != null) {
            if (downloadInfo != null) {
                updateTag.visibility = GONE
                this.visibility = VISIBLE
                bgView.visibility = VISIBLE

                setEnabled(true)

                // States 0 and 4 show the paused label and icon. States 1 to 3 show progress.
                // State 6 shows retry. Any other value hides the whole view.
                when (downloadInfo.state) {
                    0 -> {
                        progressText.visibility = GONE
                        desc1Text.visibility = VISIBLE
                        desc2Text.visibility = GONE
                        pauseIcon.visibility = VISIBLE
                        desc1Text.text = "已暂停"
                        isUpdating = true
                        downloadButton.visibility = VISIBLE
                    }

                    4 -> {
                        progressText.visibility = GONE
                        desc1Text.visibility = VISIBLE
                        desc2Text.visibility = GONE
                        pauseIcon.visibility = VISIBLE
                        desc1Text.text = "已暂停"
                        isUpdating = true
                        downloadButton.visibility = VISIBLE
                    }

                    1, 2, 3 -> {
                        progressText.visibility = VISIBLE
                        desc1Text.visibility = VISIBLE
                        desc2Text.visibility = GONE
                        pauseIcon.visibility = GONE
                        desc1Text.text = "更新中"
                        isUpdating = true
                        downloadButton.visibility = VISIBLE
                    }

                    5 -> {
                        if (isUpdating) {
                            progressText.visibility = GONE
                            desc1Text.visibility = GONE
                            desc2Text.visibility = VISIBLE
                            pauseIcon.visibility = GONE
                            desc2Text.text = "更新中"
                            downloadButton.visibility = VISIBLE
                            setEnabled(false)
                        } else {
                            bgView.visibility = GONE
                            progressText.visibility = GONE
                            downloadButton.visibility = GONE
                            desc1Text.visibility = GONE
                            desc2Text.visibility = GONE
                            pauseIcon.visibility = GONE

                            updateTag.visibility = VISIBLE

                        }

                    }

                    6 -> {
                        progressText.visibility = GONE
                        desc1Text.visibility = GONE
                        desc2Text.visibility = VISIBLE
                        pauseIcon.visibility = GONE
                        desc2Text.text = "重试"
                        isUpdating = false
                        downloadButton.visibility = VISIBLE
                    }

                    else -> {
                        this.visibility = GONE
                        isUpdating = false
                    }

                }
            }

            // Null info hides every layer. The update tag then shows unless the call reports a
            // finished install.
            if (downloadInfo == null) {
                setEnabled(true)
                bgView.visibility = GONE
                progressText.visibility = GONE
                downloadButton.visibility = GONE
                desc1Text.visibility = GONE
                desc2Text.visibility = GONE
                pauseIcon.visibility = GONE

                // 设置updateTag的可见性
                updateTag.visibility = if (isInstallFinished) GONE else VISIBLE
            }
        }
    }

    fun setExternalListener(listener: DownloadButton.ExternalListener) {
        externalListener = listener
    }

    /**
     * Sets the sandbox click flag before the click so the DownloadButton sees it. Marks updating
     * so a later state 5 shows the busy label.
     */
    fun startUpdate() {
        downloadButton.setSandBoxClick(true)
        downloadButton.performClick()
        isUpdating = true
    }
}
