/*
 * Binds a list of user comments, where each row shows the author, time, text with an optional
 * reply prefix, images, a game tag and a quoted block for the original content, and a row tap
 * opens an action dialog. onCreate inflates the row binding into ItemHolder, and ItemHolder.onBind
 * fills every view. onBind relies on showReplyName to build spanned text, showSingleImage to size
 * a lone picture, and showBigImage to open viewers. ClickableSpanTouchListener makes the image
 * link that showReplyName adds respond to taps: it keeps the touched span in the TextView's tag
 * between finger down and finger up.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.photoviewer.ImageBean
import cn.melsavio.libraries.util.StringUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.ui.gamedetail.ShowEmojiActivity
import com.a3733.cwbgamebox.widget.span.CenteredImageSpan
import com.a3733.gamebox.adapter.UserCommentAdapter
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.databinding.ItemNewUserCommentBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.etc.ImageViewerActivity
import com.a3733.gamebox.ui.etc.ServiceCenterActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.QiYuServiceUtils
import com.a3733.gamebox.widget.NineViewAdapter
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Passes 0 as the second base argument and reuses the base class's mActivity, getItem, openSource
 * and initInputTextMsgDialog.
 */
class NewUserCommentAdapter(activity: Activity) : UserCommentAdapter(activity, 0) {

    /**
     * Every viewType gets the same item_new_user_comment layout wrapped in an ItemHolder.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding<ItemNewUserCommentBinding>(parent, R.layout.item_new_user_comment)
        return ItemHolder(binding)
    }

    /**
     * A null list does nothing. A list holding exactly one image whose imgUrl contains "/icon/"
     * opens ShowEmojiActivity with that URL. Any other list opens ImageViewerActivity at index 0.
     */
    fun showBigImage(images: ArrayList<ImageBean>?) {
        images?.apply {
            if (size == 1 && images[0].imgUrl.contains("/icon/")) {
                ShowEmojiActivity.start(mActivity, null, images[0].imgUrl)
            } else {
                ImageViewerActivity.start(mActivity, this, 0)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showReplyName(comment: BeanComment?, tvContent: TextView, showPrefix: Boolean = false, showImage: Boolean = false) {
        val builder = SpannableStringBuilder()
        comment?.user?.apply {
            if (showPrefix && !nickname.isNullOrEmpty()) {
                builder.append(Html.fromHtml("<font color=\"#9A9A9A\">@${nickname}</font>"))
            }
        }
        if (!comment?.replyUser?.nickname.isNullOrEmpty()) {
            // The separating space is added only when a prefix was actually written, so the text
            // never starts with a blank.
            if (builder.isNotEmpty() && showPrefix) {
                builder.append(" ")
            }
            builder.append("回复 ")
            val span =
                Html.fromHtml("<font color=\"#9A9A9A\">@${comment?.replyUser?.nickname}：</font>")
            builder.append(span)
        } else {
            if (builder.isNotEmpty() && showPrefix) {
                builder.append(Html.fromHtml("<font color=\"#9A9A9A\">：</font>"))
            }
        }
        // The notice depends on the contentType of this comment's parentContent, not on the
        // comment itself. "1" gives the post-deleted text and any other value gives the
        // comment-deleted text.
        val originText: String =
            if (comment?.parentContent?.contentType == "1") "原帖子已删除" else "原评论已删除"
        builder.append(if (comment?.deleteStatus == 1) originText else StringUtils.toSpannedHtml(comment?.htmlContent))

        // onBind requests the image link only for the quoted parent reply, and the link is skipped
        // for deleted or image-less comments.
        if (showImage && comment?.deleteStatus != 1 && !CollectionUtils.isNullOrEmpty(comment?.images)) {
            val start = builder.length

            // The last appended character is the one the CenteredImageSpan below replaces with the
            // icon.
            builder.append(" \ufffc")

            //设置原评论的显示图片
            val res = mActivity.resources
            val drawable = res.getDrawable(R.mipmap.ic_comment_image_check)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

            builder.setSpan(
                CenteredImageSpan(drawable),
                builder.length - 1,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // end is computed before " 查看图片 " (six characters) is appended, and the span stops at
            // end - 1 to leave the trailing space unclickable. Example: with length 10 before the
            // icon, start = 10, the length becomes 12 after the icon, end = 18, and the span
            // covers indices 10 to 16.
            val end = builder.length + 6

            builder.append(" 查看图片 ")

            val color = Color.parseColor("#1D7EC4")

            //设置超链接的样式
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showBigImage(comment?.images)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }, start, end - 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // An empty result hides the view. The touch listener lets the link fire without a movement
        // method on the TextView.
        tvContent.text = builder
        tvContent.visibility = if (TextUtils.isEmpty(builder)) View.GONE else View.VISIBLE
        tvContent.setOnTouchListener(ClickableSpanTouchListener())
    }

    /**
     * The old drawable is cleared first so a recycled row does not show a previous picture while
     * the bitmap loads.
     */
    fun showSingleImage(image: String?, ivImage: ImageView) {
        ivImage.setImageDrawable(null)
        GlideUtils.loadBitmap(mActivity, image, R.drawable.shape_place_holder) {
            // Landscape, portrait and square images get different frame sizes
            if (it.height < it.width) {
                ivImage.layoutParams.width = SizeUtils.dp2px(144f)
                ivImage.layoutParams.height = SizeUtils.dp2px(108f)
            } else if (it.height > it.width) {
                ivImage.layoutParams.width = SizeUtils.dp2px(108f)
                ivImage.layoutParams.height = SizeUtils.dp2px(144f)
            } else {
                ivImage.layoutParams.width = SizeUtils.dp2px(108f)
                ivImage.layoutParams.height = SizeUtils.dp2px(108f)
            }

            // For "/icon/" URLs the bitmap only serves for sizing, and the view is reloaded
            // through buildUrl instead.
            if (image!!.contains("/icon/")) {
                GlideUtils.loadWithPlaceholder(mActivity, GlideUtils.buildUrl(image), ivImage, 0)
            } else {
                ivImage.setImageBitmap(it)
            }
        }
    }

    /**
     * Acts only when the view's text is a SpannedString, which TextView holds for spanned text set
     * with the default buffer type. In every other case it returns false, so normal view touch
     * handling continues.
     */
    class ClickableSpanTouchListener : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            val action: Int? = event?.action
            val tf = v as TextView
            val text = tf.text
            if (text is SpannedString) {
                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Maps the touch into layout coordinates by removing total padding and
                        // adding scroll. Example: x = 50, totalPaddingLeft = 10 and scrollX = 0
                        // give x = 40.
                        var x = event!!.x
                        var y = event.y
                        x -= tf.totalPaddingLeft.toFloat()
                        y -= tf.totalPaddingTop.toFloat()
                        x += tf.scrollX.toFloat()
                        y += tf.scrollY.toFloat()
                        val layout = tf.layout
                        if (layout != null) {
                            val line = layout.getLineForVertical(y.toInt())
                            val off = layout.getOffsetForHorizontal(line, x)
                            // Takes the first ClickableSpan at that character offset. Returning
                            // true claims the gesture so the matching ACTION_UP arrives here.
                            val spans = text.getSpans(off, off, ClickableSpan::class.java)
                            if (spans.isNotEmpty()) {
                                tf.tag = spans[0]
                                return true
                            }
                        }
                    }
                    // Clearing the tag on cancel keeps an aborted touch from firing the span on a
                    // later ACTION_UP.
                    MotionEvent.ACTION_CANCEL -> tf.tag = null
                    MotionEvent.ACTION_UP -> {
                        val tag = tf.tag
                        (tag as? ClickableSpan)?.apply {
                            // The span runs only if a down event stored it, and the tag is cleared
                            // afterwards so one tap fires exactly once.
                            onClick(tf)
                            tf.tag = null
                            return true
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * Fills one row from the comment at the given position. Click subscriptions are created on
     * every bind.
     */
    inner class ItemHolder(val binding: ItemNewUserCommentBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val comment = getItem(position)
            comment?.user?.apply {
                GlideUtils.loadSquareSmall(mActivity, avatar, binding.ivAvatar)
                binding.tvNickname.text = nickname
            }
            binding.tvTime.text = comment.newEvaluationTime

            binding.tvContentTitle.visibility = if (!TextUtils.isEmpty(comment.contentTitle)) View.VISIBLE else View.GONE
            binding.tvContentTitle.text = comment.contentTitle

            // Top-level comments (replyOuterId 0) show up to 5 lines, and replies show 2.
            binding.tvContent.maxLines = if (comment.replyOuterId == 0) 5 else 2
            showReplyName(comment, binding.tvContent)
            // The grid is limited to 3 cells with 12 dp spacing.
            binding.nineView.maxSize = 3
            binding.nineView.gridSpacing = SizeUtils.dp2px(12f)
            binding.nineView.modeFillOrGrid = 0
            binding.ivImage.setImageDrawable(null)
            val images = comment.images
            // Deleted comments show no images. One image uses the framed ImageView with its
            // thumbUrl, or its imgUrl for "/icon/" images. Several images use the grid.
            if (!CollectionUtils.isNullOrEmpty(images) && comment.deleteStatus != 1) {
                val nineViewAdapter = NineViewAdapter(mActivity, images)
                binding.nineView.adapter = nineViewAdapter
                if (images.size == 1) {
                    binding.cvImage.visibility = View.VISIBLE
                    binding.nineView.visibility = View.GONE
                    showSingleImage(if (images[0].imgUrl.contains("/icon/")) images[0].imgUrl else images[0].thumbUrl, binding.ivImage)
                } else {
                    binding.cvImage.visibility = View.GONE
                    binding.nineView.visibility = View.VISIBLE
                }
            } else {
                binding.nineView.visibility = View.GONE
                binding.cvImage.visibility = View.GONE
            }
            val title = "#${comment.title}"
            binding.tvGameName.text = title
            // The game tag shows only when states is 1 and the title is non-empty.
            binding.tvGameName.visibility = if (comment.states == 1 && !TextUtils.isEmpty(comment.title)) View.VISIBLE else View.GONE

            // With a parent reply, the quoted block gets a white card, padding and the prefixed
            // reply text with the image link. Without one, it gets zero padding and the
            // color_F7F8FA card.
            if (comment.parentReplyContent != null) {
                binding.clOriginalContent.visibility = View.VISIBLE
                binding.tvOriginalReply.visibility = View.VISIBLE

                showReplyName(comment.parentReplyContent, binding.tvOriginalReply, true, true)
                binding.cvOriginalContent.setCardBackgroundColor(mActivity.getColor(R.color.white))
                binding.clOriginalContent.setPadding(SizeUtils.dp2px(12f), SizeUtils.dp2px(14f), SizeUtils.dp2px(12f), SizeUtils.dp2px(11f))
            } else {
                binding.tvOriginalReply.visibility = View.GONE
                binding.clOriginalContent.setPadding(0, 0, 0, 0)
                binding.cvOriginalContent.setCardBackgroundColor(mActivity.getColor(R.color.color_F7F8FA))
            }

            // This branch runs last and decides the final visibility of clOriginalContent, so the
            // block is hidden whenever parentContent is null, even if a parent reply was shown
            // above.
            if (comment.parentContent != null) {
                binding.clOriginalContent.visibility = View.VISIBLE
                // Uses the parent's first image URL when present, otherwise the author avatar,
                // otherwise an empty string.
                var url = comment.parentContent.user?.avatar ?: ""
                if (!CollectionUtils.isNullOrEmpty(comment.parentContent.images) && !comment.parentContent.images[0].imgUrl.isNullOrEmpty()) {
                    url = comment.parentContent.images[0].imgUrl
                }
                GlideUtils.loadUrlWithPlaceholder(mActivity, url, binding.ivOriginalAvatar, 0)
                binding.tvOriginalNickname.text = "@${comment.parentContent.user?.nickname}"
                val originTip: String =
                    if (comment.parentContent.contentType == "1") "原帖子已删除" else "原评论已删除"
                binding.tvOriginalContent.text = if (comment.parentContent.deleteStatus == 1) originTip else StringUtils.toSpannedHtml(comment.parentContent.htmlContent)

                var drawable: Drawable? = null

                // A null drawable removes any warning icon left over from a recycled row.
                if (comment.parentContent.deleteStatus == 1) {
                    drawable = mActivity.resources.getDrawable(R.mipmap.ic_comment_warn)
                }

                binding.tvOriginalContent.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
                binding.tvOriginalContent.setTextColor(mActivity.getColor(if (comment.parentContent.deleteStatus == 1) R.color.text_999 else R.color.text_666))
            } else {
                binding.clOriginalContent.visibility = View.GONE
            }

            // throttleFirst drops extra taps within 500 ms of the first one.
            RxView.clicks(binding.ivImage).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                showBigImage(images)
            }

            RxView.clicks(binding.tvGameName).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                GameDetailActivity.start(mActivity, comment!!.sourceId)
            }

            // Taps are ignored when the parent content is deleted. The menu then depends on two
            // fields. With isReplyOuterExist, it offers reply and view original, plus contact when
            // kefuType is non-zero. Without it, it offers contact only when kefuType is non-zero,
            // and otherwise shows a toast and no dialog.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                if (comment?.parentContent?.deleteStatus == 1) return@subscribe
                var items = arrayOf<String>()
                if (comment.isReplyOuterExist) {
                    if (comment.kefuType != 0) {
                        items = arrayOf(mActivity.getString(R.string.reply), mActivity.getString(R.string.view_original_text), mActivity.getString(R.string.contact_the_customer_service))
                    } else {
                        items = arrayOf(mActivity.getString(R.string.reply), mActivity.getString(R.string.view_original_text))
                    }
                } else {
                    if (comment.kefuType != 0) {
                        items = arrayOf(mActivity.getString(R.string.contact_the_customer_service))
                    } else {
                        ToastUtils.show(mActivity, "评论已被删除")
                    }
                }
                if (items.isNotEmpty()) {
                    val finalItems = items
                    // Actions are matched by comparing the chosen label's text with fixed
                    // literals, so a string resource whose text differs from them triggers
                    // nothing.
                    AlertDialog.Builder(mActivity).setItems(finalItems) { _, which ->
                        when (finalItems[which]) {
                            "查看原文" -> openSource(comment)
                            "回复" -> {
                                // Replying is refused when the comment itself is deleted.
                                if (comment.deleteStatus == 1) {
                                    ToastUtils.show(mActivity, "原评论已删除")
                                    return@setItems
                                }
                                initInputTextMsgDialog(itemView, comment)
                            }
                            "联系客服" -> {
                                // Contacting requires login, and a logged-out user is sent to
                                // LoginActivity for a result instead.
                                if (!UserMagic.getInstance().isLoggedIn) {
                                    LoginActivity.startForResult(mActivity)
                                    return@setItems
                                }
                                // kefuType 1 opens ServiceCenterActivity and 2 opens a consult
                                // session. Any other non-zero value does nothing.
                                if (comment.kefuType == 1) {
                                    ServiceCenterActivity.start(mActivity)
                                } else if (comment.kefuType == 2) {
                                    QiYuServiceUtils.openConsult(mActivity, "https://www.portal.example/", "评论页")
                                }
                            }
                        }
                    }.show()
                }
            }
        }
    }

}
