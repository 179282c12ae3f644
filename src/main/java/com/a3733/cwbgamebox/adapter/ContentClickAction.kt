/*
 * Wraps a comment item's binding as a no-argument function, so calling it runs the click listener
 * registered on clContent.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.databinding.ItemCommonCommentBinding

// 将点击转发给内容区域
internal class ContentClickAction(private val binding: ItemCommonCommentBinding) : () -> Unit {
    override fun invoke() {
        binding.clContent.performClick()
    }

}
