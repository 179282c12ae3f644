/*
 * Shows the extra actions offered for one game as integer operate codes 1 to 9, drawing an icon
 * and title for each and wiring a throttled click. A click reports its code to onResult first.
 * Codes 1, 3 and 4 then also act here: building a home-screen shortcut, calling ApkUtils with the
 * package name, and deleting the download. All other codes are left to whoever receives onResult.
 * Every row shares the same game, so the list holds only codes. A code outside 1 to 9 draws
 * nothing but still reports on click.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.ApkUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemMyGameMoreOperateBinding
import com.a3733.gamebox.download.DownloadMagic
import com.a3733.gamebox.okserver.download.DownloadInfo
import com.a3733.gamebox.util.ShortCutUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * game may be null. Every use below goes through a safe call, except the download lookup, which
 * checks the id first.
 */
class MyGameMoreOperateAdapter(
    val activity: Activity,
    val game: BeanGame?,
    val onResult: ((operateType: Int) -> Unit)?,
) : BaseVBAdapter<Int>(activity) {

    /**
     * Holds one row, with binding.root serving as both the click target and the view handed to the
     * base holder.
     */
    inner class ItemHolder(
        val binding: ItemMyGameMoreOperateBinding,
    ) : HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position)
            when (item) {
                1 -> {
                    binding.ivIcon.setImageResource(R.mipmap.ic_my_game_shortcut)
                    binding.tvTitle.text = "将游戏图标添加到主屏幕"
                }
                2 -> {
                    binding.ivIcon.setImageResource(R.mipmap.ic_my_game_on_hook)
                    binding.tvTitle.text = "添加到云挂机"
                }
                3 -> {
                    binding.ivIcon.setImageResource(R.mipmap.ic_my_game_uninstall)
                    binding.tvTitle.text = "卸载此游戏"
                }
                4 -> {
                    binding.ivIcon.setImageResource(R.mipmap.ic_my_game_uninstall)
                    var info: DownloadInfo? = null
                    // The lookup only runs for a non-empty id, which implies a non-null game, so
                    // the !! here cannot meet a null.
                    if (!game?.id.isNullOrEmpty()) info = DownloadMagic.getInstance().getDownloadInfoById(game!!.id)
                    // Download state FINISH switches the title to the install-package wording.
                    binding.tvTitle.text = if (info != null && info.state == DownloadInfo.FINISH) "删除安装包" else "删除下载任务"
                }
                5 -> {
                    binding.ivIcon.setImageResource(R.mipmap.ic_my_game_remove_sandbox)
                    binding.tvTitle.text = "从辅助空间删除该游戏"
                }
                6 -> {
                    binding.ivIcon.setImageResource(R.mipmap.ic_my_game_top)
                    binding.tvTitle.text = "置顶"
                }
                7 -> {
                    binding.ivIcon.setImageResource(R.mipmap.ic_my_game_uninstall)
                    binding.tvTitle.text = "从列表删除"
                }
                8 -> {
                    binding.ivIcon.setImageResource(R.mipmap.ic_my_game_ignore_update)
                    binding.tvTitle.text = "忽略更新"
                }
                9 -> {
                    binding.ivIcon.setImageResource(R.mipmap.ic_my_game_clear_data)
                    binding.tvTitle.text = "清除数据"
                }
            }
            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Runs before the local actions below, for every code, including those with no
                    // local case.
                    onResult?.invoke(item)

                    when (item) {
                        1 -> {   // 添加快捷方式
                            val gameTitle = game?.title
                            val gameIcon = game?.titlepic
                            val gameId = game?.id
                            // Builds a link in the app's own scheme. A null field is formatted as
                            // the text null, so a game without a detailid yields da=null.
                            val downloadUrl = String.format(
                                "a3733://launch?inl=true&gameName=%s&ei=%s&ci=%s&ac=%s&da=%s",
                                game?.title,
                                game?.id,
                                game?.classid,
                                103,
                                game?.detailid
                            )
                            val intentUri = Uri.parse(downloadUrl)
                            val intent = Intent()
                            // Tying the intent to this app's package keeps the shortcut from
                            // resolving to another app that handles the same scheme.
                            intent.setPackage(activity.packageName)
                            intent.action = Intent.ACTION_VIEW
                            intent.data = intentUri
                            ShortCutUtils.createShortcutFromUrl(
                                activity,
                                intent,
                                gameIcon,
                                gameTitle,
                                gameId,
                                true
                            )
                        }
                        3 -> {  // 卸载此游戏
                            ApkUtils.ab(mActivity, game?.packageName)
                        }
                        4 -> {  // 删除下载任务
                            // Passes the id even when the game is null, so deleteDownload may
                            // receive null.
                            DownloadMagic.getInstance().deleteDownload(game?.id)
                        }
                    }
                }
        }
    }

    /**
     * Inflates item_my_game_more_operate for every view type, so all rows use the same holder.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding(parent, R.layout.item_my_game_more_operate))
    }
}
