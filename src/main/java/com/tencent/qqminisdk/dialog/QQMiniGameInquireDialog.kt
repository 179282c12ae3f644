/*
 * A dialog shown while a mini game runs that offers to quit, keep playing or switch to a
 * recommended game, and it cannot be cancelled. The constructor inflates the layout and builds the
 * adapter before it wires the throttled clicks. setRecommend fills the grid later, and if there
 * are no games it shows a plain quit question instead. Quitting stops the mini app and launches
 * the host app. Continuing runs the callback and then dismisses the dialog.
 */
package com.tencent.qqminisdk.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.DialogQqMiniGameInquireBinding
import com.blankj.utilcode.util.AppUtils
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.qqmini.sdk.MiniSDK
import com.tencent.qqmini.sdk.launcher.model.MiniAppInfo
import com.tencent.qqminisdk.adapter.QQMiniGameLikeAdapter
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class QQMiniGameInquireDialog(val activity: Activity, val appInfo: MiniAppInfo, var onContinue: () -> Unit) : Dialog(activity) {

    lateinit var binding: DialogQqMiniGameInquireBinding

    lateinit var adapter: QQMiniGameLikeAdapter

    /**
     * initView must run first because it assigns the lateinit binding that bindClicks reads. In
     * the other order the first access would throw.
     */
    init {
        initView()
        bindClicks()
    }

    fun bindClicks() {
        // throttleFirst keeps only the first tap in each 500 ms window, so a double tap cannot
        // stop the game twice.
        RxView.clicks(binding.tvQuit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onQuitClick)
        RxView.clicks(binding.tvContinue).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onContinueClick)
    }

    fun initView() {
        if (window != null) {
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_qq_mini_game_inquire, null, false)

        setContentView(binding!!.root)
        // Neither back nor an outside tap closes the dialog, so the user has to pick a button.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Tapping a recommended game closes the current mini game and opens the chosen one
        adapter = QQMiniGameLikeAdapter(activity) {
            dismiss()
            MiniSDK.stopMiniApp(context, appInfo, true)
            val intent = Intent()
            // The value the adapter passes for the tapped game goes into the ext query. Setting
            // the package keeps the intent inside this app.
            intent.data = Uri.parse("a3733qm://minisdk/open?ext={aid=$it}")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.`package` = context.packageName
            context.startActivity(intent)
        }
        adapter.setEnableFooter(false)
        binding!!.rvLike.layoutManager = GridLayoutManager(activity, 4)
        binding!!.rvLike.isNestedScrollingEnabled = false
        binding!!.rvLike.adapter = adapter
    }

    fun setRecommend(data: List<BeanGame>?) {
        if (binding!!.rvLike == null || adapter == null) return
        // A null or empty list hides the grid and turns the title into a plain quit confirmation.
        if (data.isNullOrEmpty()) {
            binding!!.rvLike.visibility = View.GONE
            binding!!.tvTitle.text = "确定要退出游戏吗？"
        } else {
            binding!!.tvTitle.text = "即点即玩精品小游戏"
            binding!!.rvLike.visibility = View.VISIBLE
            adapter.addItems(data, true)
        }
    }

    private fun onQuitClick(any: Any) {
        dismiss()
        MiniSDK.stopMiniApp(activity, appInfo, true)
        AppUtils.launchApp("com.zhekouo.yyx")
    }

    private fun onContinueClick(any: Any) {
        // The callback runs before dismiss, while the dialog is still showing.
        onContinue.invoke()
        dismiss()
    }

}
