/*
 * Binds comment items to a list in which each row shows the author, time, device, expandable text,
 * images and a like button, plus up to three reply rows in comment mode. The adapter's type field
 * picks both the holder that is built and what taps do. In TYPE_REPLY mode, taps go to
 * replyListener. Otherwise they open a reply dialog or the detail screen for the item whose
 * position is stored in the row's clContent tag. Likes go through toggleSupport, which changes the
 * local count, flag and row only after the server accepts the change, and then posts the bean on
 * RxBus.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.TimeUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.UpCommentDetailsActivity
import com.a3733.cwbgamebox.utils.CommentUtils
import com.a3733.cwbgamebox.widget.dialog.CommentDialog
import com.a3733.cwbgamebox.widget.dialog.UpCommentReportDialog
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanDynamicSupport
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.cyan.CyanMagic
import com.a3733.gamebox.databinding.ItemUpCommentBinding
import com.a3733.gamebox.databinding.ViewCommentReplyBinding
import com.a3733.gamebox.widget.NineViewAdapter
import com.a3733.gamebox.widget.sign.DateUtils
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * Values for the adapter's type field; the same value is also returned as the view type of every
 * row.
 */
const val TYPE_COMMENT = 0
const val TYPE_REPLY = 1

@SuppressLint("CheckResult")
class UpCommentAdapter(activity: Activity, val classId: Int) : BaseVBAdapter<BeanComment>(activity) {

    /**
     * Read by onCreate when holders are built and by the click handlers at tap time, so set it
     * before the first bind.
     */
    var type = TYPE_COMMENT
    /**
     * Invoked with the tapped comment only in TYPE_REPLY mode; while it is null, taps in that mode
     * do nothing.
     */
    var replyListener: ((BeanComment) -> Unit)? = null
    /**
     * Copied onto the tapped item just before that item is handed to the reply dialog or the
     * detail screen.
     */
    var game: BeanGame? = null

    /**
     * A null bean does nothing. The server is asked for -1 when the bean is already liked and +1
     * otherwise, so each call asks for the opposite of the current state.
     */
    fun toggleSupport(bean: BeanComment?, position: Int) {
        bean?.let {
            HttpApi.getInstance().supportResource(classId, Integer.valueOf(it.commentId), if (bean.isSupport == 1) -1 else 1, mActivity,
                object : ResponseListener<JBeanDynamicSupport>() {
                    override fun onOk(response: JBeanDynamicSupport?) {
                        ToastUtils.show(mActivity, response?.msg)
                        // The count is adjusted from the flag before the request, and the flag is
                        // flipped only afterwards. For example, a liked bean with a count of 5
                        // becomes unliked with 4, and the clamp keeps a count of 0 from turning
                        // into -1.
                        bean.supportCount = if (bean.isSupport == 1) bean.supportCount - 1 else bean.supportCount + 1
                        if (bean.supportCount < 0) {
                            bean.supportCount = 0
                        }
                        bean.isSupport = if (bean.isSupport == 1) 0 else 1
                        // For a reply row this position is the parent comment's row, so the whole
                        // parent row, replies included, is rebound.
                        notifyItemChanged(position)
                        RxBus.getDefault().post(bean)
                    }

                    // Failures are ignored, so the local count, flag and row stay as they were.
                    override fun onNg(errCode: Int, errMsg: String) {
                    }
                })
        }
    }

    /**
     * Fills the part of a row that both holders share. It runs on every bind, so it clears old
     * reply rows and creates new click subscriptions each time, and the position it receives goes
     * to toggleSupport.
     */
    fun setComment(bean: BeanComment, binding: ItemUpCommentBinding, position: Int) {
        val user = bean.user
        binding.llReplys.removeAllViews()
        CyanMagic.setNicknameTextColor(mActivity.resources, user, binding.tvNickname)
        binding.tvNickname.text = user?.nickname
        GlideUtils.loadSquareSmall(mActivity, user?.avatar, binding.ivAvatar)
        binding.tvTime.text = TimeUtils.formatTimeAgo(bean.createTime)
        binding.tvReplyNum.text = "回复"
        binding.tvDevice.text = bean.model
        // The device label is hidden when the model is null or empty.
        binding.tvDevice.visibility = if (bean.model.isNullOrEmpty()) View.GONE else View.VISIBLE

        CommentUtils.setCommentContent(mActivity, bean, binding.tvContent, true)
        // Records the text's state on the bean; any status other than STATUS_CONTRACT counts as
        // expanded.
        binding.tvContent.setExpandOrContractClickListener {
            bean.isExpand = it != StatusType.STATUS_CONTRACT
        }
        // The more button is hidden here, so the report dialog below can only open if something
        // else makes the button visible; reporting only shows a toast.
        binding.ivMore.visibility = View.GONE
        RxView.clicks(binding.ivMore).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            val dialog = UpCommentReportDialog(mActivity)
            dialog.reportLister = {
                ToastUtils.show(mActivity, "举报成功")
            }
            dialog.show()
        }
        binding.tvLike.text = bean.supportCount.toString()
        binding.tvLike.isSelected = bean.isSupport == 1
        // throttleFirst drops further taps within 500 ms of the first one, which limits repeated
        // like requests.
        RxView.clicks(binding.tvLike).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            toggleSupport(bean, position)
        }
        // The image grid is hidden when there are no images, but it still gets an adapter either
        // way.
        binding.nineView.visibility = if (bean.images.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.nineView.setAdapter(NineViewAdapter(mActivity, bean.images))

        RxView.clicks(binding.tvReplyNum).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            if (type == TYPE_REPLY) {
                replyListener?.invoke(bean)
            } else {
                // The position is read from clContent's tag at tap time, so it reflects the latest
                // bind; only CommentHolder sets that tag.
                val item = getItem(binding.clContent.tag.toString().toInt())
                item.game = game
                // Null means the reply targets the comment itself; the reply rows pass the tapped
                // reply here instead.
                CommentDialog.newInstance(mActivity, classId, item, null).show()
            }
        }
        RxView.clicks(binding.clContent).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            if (type == TYPE_REPLY) {
                replyListener?.invoke(bean)
            } else {
                val item = getItem(binding.clContent.tag.toString().toInt())
                item.game = game
                UpCommentDetailsActivity.start(mActivity, item, classId)
            }
        }
    }

    /**
     * Both branches inflate the same layout; only the holder class differs, so rows in reply mode
     * never build nested replies.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return if (type == TYPE_REPLY) {
            val binding = getBinding<ItemUpCommentBinding>(parent, R.layout.item_up_comment)
            ReplyHolder(binding)
        } else {
            val binding = getBinding<ItemUpCommentBinding>(parent, R.layout.item_up_comment)
            CommentHolder(binding)
        }
    }

    /**
     * Every row gets the same view type, the adapter's current type.
     */
    override fun getItemViewType(position: Int, item: BeanComment?): Int {
        return type
    }

    inner class ReplyHolder(val binding: ItemUpCommentBinding) : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position)

            setComment(item, binding, position)

        }
    }

    inner class CommentHolder(val binding: ItemUpCommentBinding) : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position)

            setComment(item, binding, position)

            // Stored so the click handlers can recover this row's item when tapped.
            binding.clContent.tag = position
            binding.llReplys.visibility = if (item.replies.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.llReplys.removeAllViews()
            // Each reply inflates a new row, and the loop ends after index 2. With 5 replies, rows
            // 0 and 1 show content and row 2 is only a link reading "all 5 replies", whose count
            // comes from replyCount; with 2 replies, two content rows appear and there is no link.
            item.replies?.withIndex()?.forEach { (index, comment) ->
                var replyBinding = getBinding<ViewCommentReplyBinding>(R.layout.view_comment_reply)

                // The third row only links to the full reply list
                if (index == 2) {
                    replyBinding.tvAll.visibility = View.VISIBLE
                    replyBinding.tvAll.text = "全部${item.replyCount}条回复"
                    replyBinding.clContent.visibility = View.GONE
                } else {
                    CommentUtils.setCommentContent(mActivity, comment, replyBinding.tvContent, false)
                    replyBinding.tvAll.visibility = View.GONE
                }

                replyBinding.tvLike.text = comment.supportCount.toString()
                replyBinding.tvLike.isSelected = comment.isSupport == 1
                replyBinding.tvReplyNum.text = "回复"
                // createTime is multiplied by 1000 to get milliseconds.
                replyBinding.tvDate.text = DateUtils.formatTime(comment.createTime * 1000, "yyyy-MM-dd HH:mm")

                RxView.clicks(replyBinding.tvLike).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                    // The parent's position is passed so that a like on a reply rebinds the whole
                    // comment row.
                    toggleSupport(comment, position)
                }
                RxView.clicks(replyBinding.clContent).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                    val item = getItem(binding.clContent.tag.toString().toInt())
                    item.game = game
                    // Passes the tapped reply so the dialog answers that reply rather than the
                    // comment.
                    CommentDialog.newInstance(mActivity, classId, item, comment).show()
                }
                binding.llReplys.addView(replyBinding.root)
                if (index == 2) {
                    // A non-local return that leaves onBind, so no fourth reply row is added.
                    return
                }
            }
        }
    }

}
