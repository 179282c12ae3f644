/*
 * Shows the result of claiming a game's 648 welfare: a list of the claimed cards and coupons, and
 * a title with their combined count. When the game can be downloaded, it also shows a tip and
 * starts the download at once. initView fills the list from data and starts the download.
 * initListener wires a throttled button that opens the game's detail page, and a close icon.
 * isDownloadAvailable decides both whether the tip is shown and whether the download starts.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.util.ApkUtils
import com.a3733.cwbgamebox.adapter.Get648WelfareAdapter
import com.a3733.cwbgamebox.bean.BeanWelfareDetails
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.DialogGet648WelfareSuccessBinding
import com.a3733.gamebox.download.DownloadMagic
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class WelfareGetSuccessDialog(
    val activity: Activity, val data: BeanWelfareDetails.DataBean?, val beanGame: BeanGame?
) : BaseVBDialog<DialogGet648WelfareSuccessBinding>(activity) {

    lateinit var adapter: Get648WelfareAdapter

    override fun getWidth(): Int {
        return SizeUtils.dp2px(342f)
    }

    override fun initListener() {
        RxView.clicks(binding.btn)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onGameDetailClicked(it)
            }
        RxView.clicks(binding.ivClose)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onCloseClicked(it)
            }
    }

    private fun onGameDetailClicked(any: Any) {
        // With no game, the detail button does nothing and the dialog stays open.
        if (beanGame == null) return

        GameDetailActivity.start(activity, beanGame)
        dismiss()
    }

    private fun onCloseClicked(any: Any) {
        dismiss()
    }

    override fun initView() {
        binding.tvTip.visibility = if (isDownloadAvailable()) View.VISIBLE else View.GONE

        adapter = Get648WelfareAdapter(activity)
        adapter.setEnableFooter(false)
        binding.rvWelfare.layoutManager = LinearLayoutManager(activity)
        binding.rvWelfare.addItemDecoration(
            RecycleViewItemDecoration(
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(16f),
                true
            )
        )
        binding.rvWelfare.adapter = adapter

        // Cards and then coupons go into one untyped list. For example, 2 cards and 3 coupons give
        // 5 items and the title "成功领取5个648福利". A null list adds nothing to the items or the count.
        var count = 0
        val items: MutableList<Any> = ArrayList()
        // If data is null, this block is skipped: the title keeps its layout text and an empty
        // list is still submitted.
        data?.run {
            card?.let {
                count += it.size
                items.addAll(it)
            }

            coupon?.let {
                count += it.size
                items.addAll(it)
            }

            binding.tvTitle.text = "成功领取" + count + "个648福利"
        }

        adapter.addItems(items, true)

        if (beanGame != null && isDownloadAvailable()) {
            // If a download record already exists for this game id, it is resumed through that
            // info. Otherwise a new download starts from the game bean.
            val downloadInfo = DownloadMagic.getInstance().getDownloadInfoById(beanGame.id)
            if (downloadInfo == null) {
                DownloadMagic.getInstance().download(activity, beanGame, null)
            } else {
                DownloadMagic.getInstance().download(activity, null, downloadInfo)
            }
        }
    }

    /**
     * Returns false when there is no game, when its package is already installed, or when downA is
     * null or empty.
     */
    fun isDownloadAvailable(): Boolean {
        if (beanGame == null) return false
        if (ApkUtils.isPackageInstalled(activity, beanGame.packageName)) return false
        val downLink = beanGame.downA
        return !downLink.isNullOrEmpty()
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_get_648_welfare_success
    }

}
