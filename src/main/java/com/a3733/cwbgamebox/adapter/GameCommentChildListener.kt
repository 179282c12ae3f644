/*
 * Receives the result of loading more replies to one comment. On success it appends the replies to
 * the reply adapter, swaps the loading indicator for the expand control, and asks the owning
 * adapter to refresh the expand text. On failure it restores the same controls and moves
 * comment.childPage back by one.
 */
package com.a3733.cwbgamebox.adapter

import android.view.View
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.bean.cy.JBeanComment
import com.a3733.gamebox.databinding.ItemGameCommentReplyBinding

/**
 * 为回复列表视图提供监听器
 */
class GameCommentChildListener(
    private val binding: ItemGameCommentReplyBinding,
    private val comment: BeanComment,
    private val adapter: GameCommentAdapter?,
    private val owner: GameCommentAdapter

) : ResponseListener<JBeanComment>() {
    override fun onOk(bean: JBeanComment?) {
        // With a null adapter nothing is appended; the loading and expand views are still updated.
        adapter?.addItems(bean?.data?.replies, false)
        binding.llLoading.visibility = View.GONE
        binding.tvExpand.visibility = View.VISIBLE

        // Runs after the append, so it sees the adapter with the new replies included.
        owner.updateExpandText(comment, adapter, binding)
    }

    override fun onNg(errCode: Int, errMsg: String?) {
        binding.llLoading.visibility = View.GONE
        binding.tvExpand.visibility = View.VISIBLE
        // Rolls the page counter back by one, so the next request uses the same page number again.
        --comment.childPage
    }

}
