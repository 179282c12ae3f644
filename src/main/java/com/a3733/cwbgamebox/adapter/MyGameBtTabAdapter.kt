/*
 * Shows a game's action tabs in rows of three, each with an icon and a title, and opens a dialog
 * for the tab that is tapped. The game given to the constructor is shared by all rows. It is
 * handed to whichever dialog the tab's action code selects, while the adapter's own items are only
 * the tabs.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.widget.dialog.GameAccountDefaultLoginDialog
import com.a3733.cwbgamebox.widget.dialog.GameOpenServerDateDialog
import com.a3733.cwbgamebox.widget.dialog.GameRecycleAccountDialog
import com.a3733.cwbgamebox.widget.dialog.MyGameFanliDialog
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemMyGameBtTabBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class MyGameBtTabAdapter(val activity: Activity, val game: BeanGame?) :
    BaseVBAdapter<BeanGame.BeanBtTab>(activity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemMyGameBtTabBinding = getBinding(parent, R.layout.item_my_game_bt_tab)
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemMyGameBtTabBinding) : HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val btTab = getItem(position)
            // No divider before the first item of each row of three
            val column = position % 3
            // For example, positions 0, 3 and 6 hide the line, while 1, 2, 4 and 5 show it.
            binding.line.visibility = if (column == 0) GONE else VISIBLE
            binding.tv.text = btTab.title
            GlideUtils.loadUrl(activity, btTab.icon, binding.iv)
            // Clicks are throttled to one per 500 ms so that a quick double tap does not open two
            // dialogs. The Disposable is discarded, hence the CheckResult suppression.
            RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { openTabDialog(btTab) }
        }

        private fun openTabDialog(btTab: BeanGame.BeanBtTab) {
            // Action codes 1 to 4 pick GameAccountDefaultLoginDialog, GameRecycleAccountDialog,
            // GameOpenServerDateDialog and MyGameFanliDialog in that order. Any other code leaves
            // dialog null, so the safe call below shows nothing.
            var dialog: Dialog? = null
            when (btTab.action) {
                1 -> dialog = GameAccountDefaultLoginDialog(activity, game)
                2 -> dialog = GameRecycleAccountDialog(activity, game)
                3 -> dialog = GameOpenServerDateDialog(activity, game)
                4 -> dialog = MyGameFanliDialog(activity, game)
            }
            dialog?.show()
        }
    }

}
