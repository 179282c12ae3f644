/*
 * Runs a game-acceleration screen for the BeanGame handed over by start. Its green button acts on
 * its current label: it starts or retries a VPN connection through QuickfoxVpn, or it launches the
 * game. During a speed-up, a ValueAnimator counts a percentage towards 100 over 4.5 s. When the
 * VPN success callback arrives, it sets speedConnected and restarts the count from the current
 * value, reaching 100 in 1 s, and only then does the success view appear. If the VPN is not yet
 * prepared, the result comes back through onActivityResult, which starts the real speed-up.
 * Cancelling stops the VPN and makes onDestroy post "restart_vpn" on RxBus.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator

import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.ProgressDialogUtils

import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.cwbgamebox.widget.dialog.GameSpeedCommonDialog
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ActivityGameAccelerateBinding
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.util.SeaVPNManager
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import com.zx.a2_quickfox.provider.QuickfoxVpn
import com.zx.a2_quickfox.provider.VpnListener

import java.util.concurrent.TimeUnit

class GameAccelerateActivity : BaseVBActivity<ActivityGameAccelerateBinding>() {

    /**
     * Read from the "item" extra in initData2 and stays null if that extra is missing, so every
     * use goes through safe calls.
     */
    var game: BeanGame? = null

    /**
     * Holds the single running progress animation; startSpeedAnimation cancels the previous one
     * first, so two update listeners never write the progress text at the same time.
     */
    var speedAnimator: ValueAnimator? = null

    /**
     * Set to true only when the user confirms cancelling, and cleared by a VPN success; onDestroy
     * reads it to decide whether to post "restart_vpn".
     */
    var restartVpnOnDestroy: Boolean = false

    /**
     * Gates the success branch: the animator reaching 100 counts as success only after the VPN
     * success callback has set this flag. If the first 4.5 s run ends at 100 with no connection,
     * the screen stays in the speeding state with the button disabled.
     */
    private var speedConnected: Boolean = false

    companion object {

        /**
         * The game travels as the "item" extra that initData2 reads back with
         * getSerializableExtra, so BeanGame must stay Serializable.
         */
        fun start(context: Context, game: BeanGame) {
            val intent = Intent(context, GameAccelerateActivity::class.java)
            intent.putExtra("item", game)
            ActivityUtils.startActivity(context, intent)
        }

    }


    /**
     * After cancel, the update listener receives no further values, which stops a later frame from
     * overwriting the failure or cancel state.
     */
    fun cancelSpeedAnimator() {
        speedAnimator?.let {
            it.cancel()
        }
    }

    /**
     * @param isShowMask 是否显示
     * @param isSpeeding 正在加速中
     */
    fun updateSpeedMask(isShowMask: Boolean, isSpeeding: Boolean) {
        // Guards against callers that run late: the 4 s postDelayed hide and the VPN callbacks can
        // arrive after the screen has started finishing.
        if (mActivity != null && !mActivity.isFinishing && !mActivity.isDestroyed) {
            if (isShowMask) {
                binding.llSpeedMask.visibility = View.VISIBLE
                // isSpeeding chooses between the percentage pair and the result icon/text pair;
                // the two pairs are never visible together.
                if (isSpeeding) {
                    binding.tvProgress.visibility = View.VISIBLE
                    binding.tvSpeedingDesc.visibility = View.VISIBLE
                    binding.ivSpeedStatus.visibility = View.GONE
                    binding.tvSpeedStatus.visibility = View.GONE
                } else {
                    binding.tvProgress.visibility = View.GONE
                    binding.tvSpeedingDesc.visibility = View.GONE
                    binding.ivSpeedStatus.visibility = View.VISIBLE
                    binding.tvSpeedStatus.visibility = View.VISIBLE
                }
            } else {
                // Hiding only the container keeps each child's visibility as it was last set, for
                // the next time the mask is shown.
                binding.llSpeedMask.visibility = View.GONE
            }
        }
    }

    /**
     * 启动加速动画
     * @param start 开始百分比
     * @param speedTime 加速to 100% 用时
     */
    fun startSpeedAnimation(start: Int, speedTime: Long) {
        cancelSpeedAnimator()
        // With the default AccelerateInterpolator, progress follows time squared; for example, a
        // 0→100 run over 4500 ms shows 25 at 2250 ms, so most of the count happens near the end.
        speedAnimator = ValueAnimator.ofInt(start, 100)?.apply {
            duration = speedTime // 用时
            interpolator = AccelerateInterpolator() // 先慢后快
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int // 实时动画进度 0~100
                runOnUiThread {
                    // For example, if success arrives at 40, the second run goes from 40 to 100 in
                    // 1 s and ends here with speedConnected true; otherwise every frame, including
                    // 100, takes the speeding branch.
                    if (value == 100 && speedConnected) { // 当加到100%时
                        binding.viewOutLine.isSelected = true
                        binding.btnGreen.isEnabled = true
                        updateSpeedMask(true, false)
                        binding.btnCancel.visibility = View.VISIBLE
                        binding.btnGreen.text = "进入游戏"
                        binding.ivSpeedStatus.setImageResource(R.mipmap.ic_vpn_speed_success)
                        binding.tvSpeedStatus.text = "加速成功"
                        // 4秒后隐藏llSpeedMask
                        binding.llSpeedMask.postDelayed({ updateSpeedMask(false, false) }, 4000)
                    } else { // 动画进行中
                        binding.viewOutLine.isSelected = false
                        updateSpeedMask(true, true)
                        binding.tvProgress.text = "$value%"
                        binding.tvSpeedingDesc.text = "加速中"
                        binding.btnGreen.isEnabled = false
                    }
                }
            }
            start()
        }
    }

    fun startSpeedUp() {
        updateSpeedMask(true, true)
        binding.btnGreen.text = "加速中"
        binding.btnGreen.isEnabled = false
        binding.viewOutLine.isSelected = false
        // Cleared before the animation starts, so a success left over from an earlier attempt
        // cannot turn this run's 100 into a success.
        speedConnected = false
        startSpeedAnimation(0, 4500) // 从0开始，到100%用时4.5秒
        // If no one is logged in, userId is passed as null.
        val user = UserMagic.getInstance().currentUser
        QuickfoxVpn.startVpn(this, object : VpnListener() {
            override fun fail() {
                runOnUiThread {
                    // Stops the count mid-way so that no later frame moves the mask back into the
                    // speeding state after the failure view is shown.
                    cancelSpeedAnimator()
                    binding.viewOutLine.isSelected = true
                    binding.btnGreen.isEnabled = true
                    updateSpeedMask(true, false)
                    binding.btnCancel.visibility = View.GONE
                    binding.btnGreen.text = "重新加速"
                    binding.ivSpeedStatus.setImageResource(R.mipmap.ic_vpn_speed_failed)
                    binding.tvSpeedStatus.text = "加速失败"
                }
            }

            override fun success() {
                runOnUiThread {
                    SharedPreferMagic.getInstance().setBlankKeyBoolean(true)
                    // Reads the current progress so the 1 s run continues from where the bar
                    // stands instead of jumping back to 0.
                    val value = speedAnimator?.animatedValue as Int
                    speedConnected = true
                    startSpeedAnimation(value, 1000) // 从当前进度开始，到100%用时1秒
                    // A successful connection undoes an earlier cancel, so onDestroy will not post
                    // the restart event.
                    restartVpnOnDestroy = false
                }
            }

            @SuppressLint("SetTextI18n")
            @Synchronized
            override fun process(p: Int) {
            }
        }, user?.userId)
    }

    override fun isSlidrEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_game_accelerate
    }

    override fun initData2() {
        if (intent != null) {
            // init reads game next, so this must run before init.
            game = intent.getSerializableExtra("item") as BeanGame?
        }
    }

    @SuppressLint("CheckResult")
    override fun init() {
        // With a subtitle present, the name shows mainTitle; without one, it shows title and the
        // subtitle view is hidden.
        binding.tvGameSubtitle.visibility =
            if (TextUtils.isEmpty(game?.subtitle)) View.GONE else View.VISIBLE
        binding.tvGameSubtitle.text = game?.subtitle
        binding.tvGameName.text =
            if (TextUtils.isEmpty(game?.subtitle)) game?.title else game?.mainTitle
        game?.titlepic?.let { GlideUtils.loadUrl(mActivity, it, binding.ivGameIcon) }

        // throttleFirst drops any further taps within 500 ms of the first one, which stops double
        // starts.
        RxView.clicks(binding.btnGreen)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Dispatches on the exact label text, so every label set in this class must match
                // these literals.
                when (binding.btnGreen.text.toString()) {
                    "开始加速", "重新加速" -> {
                        // When the VPN is prepared, the animated speed-up runs directly; otherwise
                        // startVpn is called here without the animation, and on RESULT_OK,
                        // onActivityResult goes on to startSpeedUp.
                        if (SeaVPNManager.getInstance().isVpnPrepared(mActivity)) {
                            startSpeedUp()
                        } else {
                            ProgressDialogUtils.b(mActivity)
                            val user = UserMagic.getInstance().currentUser
                            try {
                                QuickfoxVpn.startVpn(this, object : VpnListener() {
                                    override fun fail() {
                                        runOnUiThread {
                                            ProgressDialogUtils.a()
                                        }
                                    }

                                    override fun process(p: Int) {
                                        runOnUiThread {
                                            // Progress at or above 50 triggers the same
                                            // ProgressDialogUtils.a call as fail and success do.
                                            if (p >= 50)
                                                ProgressDialogUtils.a()
                                        }
                                    }

                                    override fun success() {
                                        runOnUiThread {
                                            SharedPreferMagic.getInstance().setBlankKeyBoolean(true)
                                            ProgressDialogUtils.a()
                                        }
                                    }
                                }, user?.userId)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    }
                    "进入游戏" -> {
                        // When isHw is set, the user is first asked about uploading the log;
                        // choice 1 uploads it, and either answer then launches the game.
                        if (ConfigsMagic.getInstance().isHw) {
                            // 上传日志功能： 是/否
                            val dialog = GameSpeedCommonDialog(
                                mActivity, "温馨提示", "是否上传游戏加速日志，方便后续优化调试"
                            )
                            dialog.onClickLister = {
                                if (it == 1) {
                                    SeaVPNManager.getInstance().uploadUserLog()
                                }
                                launchGame()
                            }
                            dialog.show()
                        } else {
                            launchGame()
                        }
                    }
                }
            }

        RxView.clicks(binding.btnCancel)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val dialog = GameSpeedCommonDialog(
                    mActivity, "是否取消加速？", "取消加速可能会导致游戏断线，是否继续？"
                )
                dialog.onClickLister = {
                    if (it == 1) {
                        try {
                            QuickfoxVpn.stop()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                        // Setting the label back to the start text lets the next tap run the
                        // speed-up again through the dispatch above.
                        updateSpeedMask(false, true)
                        binding.btnGreen.text = "开始加速"
                        binding.btnCancel.visibility = View.GONE
                        binding.viewOutLine.isSelected = false
                        restartVpnOnDestroy = true
                    }
                }
                dialog.show()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to QuickfoxVpn.onActivityResult. Only on RESULT_OK is the pending
        // attempt cancelled and startSpeedUp posted 1 s later on the button's handler.
        try {
            QuickfoxVpn.onActivityResult(requestCode, resultCode, data)
            if (resultCode == RESULT_OK) {
                QuickfoxVpn.cancel()
                binding.btnGreen.postDelayed({ startSpeedUp() }, 1000)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun launchGame() {
        try {
            // The intent is null when packageName is null or when no launch intent exists for that
            // package.
            val intent: Intent? = game?.packageName?.let { mActivity.packageManager.getLaunchIntentForPackage(it) }
            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mActivity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle("示例加速器")
        setToolbarLineViewVisibility(View.GONE)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
    }

    /**
     * Cancelling the animator stops its listener from touching views; the restart event is posted
     * only after a confirmed cancel that no later success has undone.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelSpeedAnimator()
        if (restartVpnOnDestroy) {
            RxBus.getDefault().post("restart_vpn")
        }
    }

}
