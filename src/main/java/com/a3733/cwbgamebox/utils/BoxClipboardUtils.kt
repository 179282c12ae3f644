/*
 * Reads the clipboard whenever checkClipboard is called and acts on two kinds of text. Text
 * starting with JUMP_DETAIL_URL_PREFIX, seen in a BasicActivity that opts in through
 * isCheckJumpGameDetails, is parsed into a class id, a game id and an optional invite code, and it
 * opens GameDetailActivity. The handled text is stored as clipboardContent so the same link does
 * not open the page again. Otherwise, text starting with the configured invite key has the key
 * removed, and the rest is saved as inviteCommand.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import android.content.Context
import cn.melsavio.libraries.base.BasicActivity
import cn.melsavio.libraries.util.ActivityUtils
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.blankj.utilcode.util.ClipboardUtils

const val JUMP_DETAIL_URL_PREFIX = "https://m.3733.com/jump_detail/"

object BoxClipboardUtils {
    fun checkClipboard(context: Context?) {
        if (context == null) {
            return
        }
        // A dead activity cannot start GameDetailActivity, so the check stops here; contexts that
        // are not an Activity pass through.
        if (context is Activity &&
            ActivityUtils.isActivityDead(context)
        ) return
        // The clipboard is not read at all while isShowPrivacyAndPermissionTips is set.
        if (SharedPreferMagic.getInstance().isShowPrivacyAndPermissionTips) {
            return
        }
        val clipboardText = ClipboardUtils.getText().toString()
        val clipboardContent = SharedPreferMagic.getInstance().clipboardContent
        val inviteKey = ConfigsMagic.getInstance().inviteKey
        val lastInviteCommand = SharedPreferMagic.getInstance().inviteCommand
        if (clipboardText.isNotEmpty()) {
            // 处理跳转详情页
            if (clipboardText.startsWith(JUMP_DETAIL_URL_PREFIX)
                && context is BasicActivity
                && context.isCheckJumpGameDetails
            ) {
                val jumpGameUrl: String? = extractUrls(clipboardText)
                // Example: the prefix followed by 12/345/abc leaves 12/345/abc, which splits into
                // [12, 345, abc], giving classid 12, id 345 and invite code abc. With only 12/345
                // the invite code is empty, a single segment opens nothing, and text with no URL
                // gives null so nothing opens.
                val gameUrl = jumpGameUrl?.replace(JUMP_DETAIL_URL_PREFIX, "")
                val gameIds = gameUrl?.split("/")
                // isSameUrl compares the first URL of the last handled text with the current one,
                // so copying the same link again does nothing until different link text has been
                // stored.
                if (!isSameUrl(clipboardContent, clipboardText)
                    && gameIds?.isNotEmpty() == true
                    && gameIds.size > 1
                ) {
                    val newBeanGame = BeanGame()
                    newBeanGame.classid = gameIds[0]
                    newBeanGame.id = gameIds[1]
                    val inviteCode = if (gameIds.size > 2) gameIds[2] else ""
                    // The text is saved before navigation, so a later check finds the link already
                    // handled.
                    SharedPreferMagic.getInstance().clipboardContent = clipboardText
                    GameDetailActivity.start(
                        context,
                        newBeanGame,
                        0,
                        null,
                        inviteCode
                    )
                }
            } else if (!inviteKey.isNullOrEmpty()) {
                if (clipboardText.startsWith(inviteKey)) {
                    // replace removes every occurrence of the key, not only the leading one; the
                    // remainder is stored only when it differs from the last saved command.
                    val inviteCommand = clipboardText.replace(inviteKey, "")
                    if (lastInviteCommand != inviteCommand) {
                        SharedPreferMagic.getInstance().inviteCommand = inviteCommand
                    }
                }
            }
        }
    }

    /**
     * 判断两段文本中的URL是否相同。
     *
     * @param content1 第一段文本。
     * @param content2 第二段文本。
     * @return 如果两段文本中的URL相同，则返回 true；否则返回 false。
     */
    fun isSameUrl(content1: String?, content2: String?): Boolean {
        // Two inputs that are both null or both without a URL give null, so they count as the
        // same.
        val url1 = extractUrls(content1)
        val url2 = extractUrls(content2)
        return url1 == url2
    }

    /**
     * 提取动态文本的第一条链接。
     *
     * @param input 输入的动态文本。
     * @return 提取的第一条链接，如果没有链接则返回 null。
     */
    fun extractUrls(input: String?): String? {
        if (input.isNullOrEmpty()) {
            return null
        }

        val urlPattern =
            Regex("http[s]?://(?:[a-zA-Z]|[0-9]|[$-_@.&+]|[!*\\(\\),]|(?:%[0-9a-fA-F][0-9a-fA-F]))+")
        // All matches are collected, but only the first one is returned.
        val list = urlPattern.findAll(input).map { it.value }.toList()

        return if (list.isNotEmpty()) list[0] else null
    }
}
