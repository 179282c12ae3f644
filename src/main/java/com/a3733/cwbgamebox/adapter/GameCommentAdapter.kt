/*
 * Binds game comments into list rows in two layouts chosen by type: 0 gives a top-level comment
 * row with a one-reply preview, and 1 gives a reply row. getItemViewType returns type, so every
 * row of one adapter uses the same holder, and onCreate picks CommentHolder or ReplyHolder from
 * it. A reply row whose showDivider is true builds a nested GameCommentAdapter with type 1 and
 * showDivider false for its replies, so nesting stops one level down. Expand and collapse page
 * that nested list through HttpApi and keep their progress in the comment's childPage. Likes go
 * through toggleSupport, which changes the bean only after the server answers, then redraws the
 * row and posts the bean on RxBus.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.gamedetail.ShowEmojiActivity
import com.a3733.cwbgamebox.ui.home.GameCommentDetailsActivity
import com.a3733.cwbgamebox.utils.CommentUtils
import com.a3733.cwbgamebox.widget.dialog.CommentNewDialog
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanUser
import com.a3733.gamebox.bean.JBeanCommon
import com.a3733.gamebox.bean.JBeanDynamicSupport
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.databinding.ItemCommonCommentBinding
import com.a3733.gamebox.databinding.ItemGameCommentReplyBinding
import com.a3733.gamebox.databinding.ViewCommentReply2Binding
import com.a3733.gamebox.ui.etc.ImageViewerActivity
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.widget.sign.DateUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

@SuppressLint("SetTextI18n")
open class GameCommentAdapter(activity: Activity, val classId: Int) :
    BaseVBAdapter<BeanComment>(activity) {
    /**
     * Selects the layout for every row. With 1, reply and row taps go to replyListener; any other
     * value opens the detail screen or reply dialog directly.
     */
    var type = 0
    /**
     * Invoked with the tapped comment and lastLevelComment, and only when type is 1. In nested
     * reply lists, setCommentDetail sets it to open CommentNewDialog for that pair.
     */
    var replyListener: ((BeanComment?, BeanComment?) -> Unit)? = null
    /**
     * Attached to a comment before its detail screen or reply dialog opens, and copied into nested
     * adapters.
     */
    var game: BeanGame? = null
    var isPcCloud: Boolean? = false

    /**
     * True for adapters whose reply rows show a nested reply list, a divider and a 34 dp avatar.
     * Nested adapters set it false, so their rows get 24 dp avatars and build no further lists.
     */
    private var showDivider = true
    /**
     * Passed as the second argument to replyListener and copied into nested adapters.
     */
    var lastLevelComment: BeanComment? = null
    /**
     * How many replies a reply row previews. The expand text counts the replies beyond this
     * number, and collapse trims the list back to it.
     */
    private val previewReplyCount = 3 // 预览回复数量
    /**
     * Sent as the order argument of each child-comment page request.
     */
    var mOrder = 2
    /**
     * User id whose rows show the tvLandLord badge.
     */
    var landLordUserId = ""

    /**
     * URLs containing /icon/ go to ShowEmojiActivity and all others to ImageViewerActivity. A null
     * url throws at the !! before either screen opens.
     */
    private fun openImage(url: String?) {
        if (url!!.contains("/icon/")) {
            ShowEmojiActivity.start(mActivity, null, url)
        } else {
            ImageViewerActivity.start(mActivity, null, url)
        }
    }

    /**
     * Chooses the holder from type rather than from viewType. The two agree because
     * getItemViewType returns type.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return if (type == 1) {
            val binding: ItemGameCommentReplyBinding = getBinding(parent, R.layout.item_game_comment_reply)
            ReplyHolder(binding)
        } else {
            val binding: ItemCommonCommentBinding = getBinding(parent, R.layout.item_common_comment)
            CommentHolder(binding)
        }
    }

    /**
     * Top-level comment row. setComment fills the body, then the first reply, if there is one, is
     * inflated under llReplys as a compact preview.
     */
    open inner class CommentHolder(val binding: ItemCommonCommentBinding) :
        HMBaseViewHolder(
            binding.root
        ) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // A null item leaves the recycled row unchanged.
            val b = getItem(position) ?: return

            setComment(b, binding, position)

            // Click handlers read this tag only when they fire, so they look up the item at the
            // position stored by the latest bind.
            binding.clContent.tag = position
            binding.llReplys.isVisible = !b.replies.isNullOrEmpty()
            // Recycled rows still hold the previous item's preview, so the container is cleared
            // before at most one new preview is added.
            binding.llReplys.removeAllViews()
            b.replies?.firstOrNull()?.let { item ->
                val itemBinding: ViewCommentReply2Binding = getBinding(R.layout.view_comment_reply2)
                CommentUtils.setHtmlCommentContent(mActivity, item, itemBinding.tvContent, 0, false, true)
                if (CollectionUtils.isNullOrEmpty(item.images)) {
                    itemBinding.cvImage.visibility = View.GONE
                } else {
                    // Only the reply's first image is shown, sized by showSingleImage.
                    val image = item.images?.first()
                    image?.let { jbean ->
                        showSingleImage(jbean.imgUrl, itemBinding.ivImage)
                        itemBinding.cvImage.visibility = View.VISIBLE
                        // throttleFirst drops taps that come within 500 ms of one that got
                        // through, so a double tap opens one viewer.
                        RxView.clicks(itemBinding.ivImage)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe {
                                openImage(jbean.imgUrl)
                            }
                    }
                }
                itemBinding.tvAll.isVisible = false
                itemBinding.tvLike.text = item.supportCount.toString()
                itemBinding.tvLike.isSelected = item.isSupport == 1
                // The zero check and the number shown both use the reply's own count.
                itemBinding.tvReplyNum.text = if (item.replyCount == 0) "回复" else item.replyCount.toString()
                // createTime is multiplied by 1000 to turn seconds into milliseconds before
                // formatting.
                itemBinding.tvDate.text = DateUtils.formatTime(item.createTime * 1000, "yyyy-MM-dd HH:mm")

                RxView.clicks(itemBinding.tvLike).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // A like on the preview reply redraws the parent row at position, because
                        // the reply has no row of its own.
                        toggleSupport(item, position)
                    }

                RxView.clicks(itemBinding.clContent)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // Tapping the preview opens details for the parent comment at the tagged
                        // position, not for the reply itself.
                        val newBean = this@GameCommentAdapter.getItem(binding.clContent.tag.toString().toInt())
                        newBean.game = game
                        GameCommentDetailsActivity.start(mActivity, newBean, classId)
                    }

                binding.llReplys.addView(itemBinding.root)
            }
        }
    }

    /**
     * Reply row. It shows the first image, if any, then setCommentDetail fills the rest, including
     * any nested reply list.
     */
    inner class ReplyHolder(val binding: ItemGameCommentReplyBinding) :
        HMBaseViewHolder(
            binding.root
        ) {

        override fun onBind(position: Int) {
            val bean = getItem(position)
            // Rows without images hide the image card, so a recycled row doesn't keep the previous
            // item's picture.
            if (CollectionUtils.isNullOrEmpty(bean.images)) {
                binding.cvImage.visibility = View.GONE
            } else {
                val image = bean.images?.first()
                image?.let { jbean ->
                    showSingleImage(jbean.imgUrl, binding.ivImage)
                    binding.cvImage.visibility = View.VISIBLE
                    RxView.clicks(binding.ivImage)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            openImage(jbean.imgUrl)
                        }
                }
            }

            setCommentDetail(bean, binding, position)
        }
    }

    /**
     * Fills a reply row and wires its clicks. When showDivider is true it also builds a nested
     * adapter for the bean's replies, with expand and collapse; otherwise that section is hidden.
     * The avatar size is set last, from whichever branch ran.
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    fun setCommentDetail(bean: BeanComment, binding: ItemGameCommentReplyBinding, position: Int) {
        val user: BeanUser? = bean.user
        binding.apply {
            tvNickname.text = user?.nickname
            GlideUtils.loadSquareSmall(mActivity, user?.avatar, ivAvatar)
            tvTime.text = bean.ipLocation + "  " + bean.newEvaluationTime
            CommentUtils.setHtmlCommentContent(mActivity, bean, tvContent, 2, true)

            // A tap on a link inside the text sets isSpanClicked. This handler clears the flag and
            // stops, so only taps on plain text pass on as a row click.
            RxView.clicks(tvContent).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                if (bean.isSpanClicked()) {
                    bean.isSpanClicked = false
                } else {
                    clContent.performClick()
                }
            }

            tvLike.text = bean.supportCount.toString()
            tvLike.isSelected = bean.isSupport == 1

            RxView.clicks(tvLike).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                toggleSupport(bean, position)
            }

            // With type 1 the reply goes to replyListener. Otherwise the comment at clContent's
            // tag opens in CommentNewDialog with game attached.
            RxView.clicks(tvReplyNum).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                if (type == 1) {
                    replyListener?.invoke(bean, lastLevelComment)
                } else {
                    val newBean = this@GameCommentAdapter.getItem(binding.clContent.tag.toString().toInt())
                    newBean.game = game
                    CommentNewDialog.newInstance(mActivity, classId, newBean, null).show()
                }
            }

            // With type 1 the reply goes to replyListener. Otherwise the tagged comment opens its
            // detail screen with game attached.
            RxView.clicks(clContent).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                if (type == 1) {
                    replyListener?.invoke(bean, lastLevelComment)
                } else {
                    val newBean = this@GameCommentAdapter.getItem(binding.clContent.tag.toString().toInt())
                    newBean.game = game
                    GameCommentDetailsActivity.start(mActivity, newBean, classId)
                }
            }

            suffixLayout.setDataAndUI(mActivity, bean)

            // The badge shows only when landLordUserId is set and equals the author's id.
            if (!TextUtils.isEmpty(landLordUserId) && landLordUserId == user?.userId) {
                tvLandLord.visibility = View.VISIBLE
            } else {
                tvLandLord.visibility = View.GONE
            }

            var avatarSize: Float = 24F

            if (showDivider) {
                divideLine.isVisible = true
                llLoading.isVisible = false
                //recycleView 设置
                if (!CollectionUtils.isNullOrEmpty(bean.replies)) {
                    replyRecyclerView.isVisible = true
                    // A new layout manager and adapter are made on each bind, so nothing carries
                    // over from the item this row showed before.
                    replyRecyclerView.layoutManager = LinearLayoutManager(mActivity)

                    // With nested scrolling off, the inner list moves with the outer list instead
                    // of scrolling on its own.
                    replyRecyclerView.isNestedScrollingEnabled = false

                    // The nested adapter copies landLordUserId, lastLevelComment and game, and
                    // uses reply rows. It sets showDivider false, so its rows build no lists of
                    // their own. Its replyListener opens CommentNewDialog with replyTo first and
                    // the tapped reply second.
                    val mAdapter = GameCommentAdapter(mActivity, classId).apply {
                        replyListener = { comment, replyTo ->
                            CommentNewDialog.newInstance(
                                this@GameCommentAdapter.mActivity,
                                this@GameCommentAdapter.classId,
                                replyTo,
                                comment
                            ).show()
                        }
                        landLordUserId = this@GameCommentAdapter.landLordUserId
                        lastLevelComment = this@GameCommentAdapter.lastLevelComment
                        setEnableFooter(false)
                        game = this@GameCommentAdapter.game
                        type = 1
                        showDivider = false
                    }
                    replyRecyclerView.adapter = mAdapter
                    // Fills the nested list with the bean's replies, passing true, the same flag
                    // that collapse passes.
                    mAdapter.addItems(bean.replies, true)
                    tvExpand.isVisible = true

                    // 控制展开收起按钮的可见性和文本
                    if (bean.replyCount > previewReplyCount) {
                        // The button shows only when there are more replies than the preview
                        // holds. For example, replyCount 10 with childPage 0 reads 展开7条回复.
                        tvExpand.isVisible = true
                        updateExpandText(bean, mAdapter, binding)
                    } else {
                        tvExpand.isVisible = false
                    }

                    // 设置展开按钮点击事件
                    RxView.clicks(tvExpand).throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe {
                            // Each tap either loads the next page or collapses, depending on the
                            // button's current text.
                            toggleChildReplies(bean, mAdapter, binding)
                        }
                } else {
                    replyRecyclerView.isVisible = false
                    tvExpand.isVisible = false
                }
                // Rows that hold nested lists get a 34 dp avatar.
                avatarSize = 34F
            } else {
                // Rows inside a nested adapter hide loading, the divider, the nested list and the
                // expand button, and get a 24 dp avatar.
                llLoading.isVisible = false
                divideLine.isVisible = false
                replyRecyclerView.isVisible = false
                tvExpand.isVisible = false
                avatarSize = 24F
            }
            (ivAvatar.layoutParams as ConstraintLayout.LayoutParams).width = DisplayUtils.dpToPx(avatarSize)
            (ivAvatar.layoutParams as ConstraintLayout.LayoutParams).height = DisplayUtils.dpToPx(avatarSize)
        }
    }

    /**
     * Fills a top-level comment row. Play time and title hide when empty, and images go into a
     * grid whose taps count as a row tap. Like, reply and content clicks are wired the same way as
     * in setCommentDetail.
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    fun setComment(
        bean: BeanComment,
        binding: ItemCommonCommentBinding,
        position: Int
    ) {
        val playTime = bean.playTime
        binding.tvPlayTime.text = playTime
        if (TextUtils.isEmpty(playTime)) {
            binding.tvPlayTime.visibility = View.GONE
        } else {
            binding.tvPlayTime.visibility = View.VISIBLE
        }
        binding.suffixLayout.setDataAndUI(mActivity, bean)
        if (TextUtils.isEmpty(bean.title)) {
            binding.tvCommentTitle.visibility = View.GONE
        } else {
            binding.tvCommentTitle.visibility = View.VISIBLE
            binding.tvCommentTitle.text = bean.htmlTitle
        }

        val user: BeanUser? = bean.user
        // onBind clears this container again and then rebuilds the preview after this call
        // returns.
        binding.llReplys.removeAllViews()
        binding.apply {
            tvNickname.text = user?.nickname
            GlideUtils.loadSquareSmall(mActivity, user?.avatar, ivAvatar)
            tvTime.text = bean.ipLocation + "  " + bean.newEvaluationTime
            // Zero replies shows the word 回复 instead of 0.
            tvReplyNum.text = if (bean.replyCount == 0) "回复" else bean.replyCount.toString()
            CommentUtils.setHtmlCommentContent(mActivity, bean, tvContent, 1, true)
            tvLike.text = bean.supportCount.toString()
            tvLike.isSelected = bean.isSupport == 1
            RxView.clicks(tvLike).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                toggleSupport(bean, position)
            }

            if (!CollectionUtils.isNullOrEmpty(bean.images)) {
                imageGridLayout.visibility = View.VISIBLE
                // Grid taps are forwarded to clContent, so they follow the row's detail or reply
                // path.
                imageGridLayout.setDataAndUI(mActivity, bean.images) {
                    binding.clContent.performClick()
                }
            } else {
                imageGridLayout.visibility = View.GONE
            }

            RxView.clicks(tvReplyNum).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                if (type == 1) {
                    replyListener?.invoke(bean, lastLevelComment)
                } else {
                    val newBean = this@GameCommentAdapter.getItem(binding.clContent.tag.toString().toInt())
                    newBean.game = game
                    CommentNewDialog.newInstance(mActivity, classId, newBean, null).show()
                }
            }

            RxView.clicks(tvContent).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                if (bean.isSpanClicked()) {
                    bean.isSpanClicked = false
                } else {
                    clContent.performClick()
                }
            }
            RxView.clicks(clContent).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                if (type == 1) {
                    replyListener?.invoke(bean, lastLevelComment)
                } else {
                    // A row with no tag yet does nothing instead of opening details.
                    binding.clContent.tag?.toString()?.let {
                        val newBean = this@GameCommentAdapter.getItem(it.toInt())
                        newBean.game = game
                        GameCommentDetailsActivity.start(mActivity, newBean, classId)
                    }
                }
            }
        }
    }

    /**
     * 更新展开文本
     */
    fun updateExpandText(
        b: BeanComment?,
        mAdapter: GameCommentAdapter?, binding: ItemGameCommentReplyBinding
    ) {
        // 计算实际数据量差
        if (b != null && b.childPage == 0)
            // Before any page has loaded, the button counts the replies beyond the preview. For
            // example, replyCount 8 gives 展开5条回复.
            binding.tvExpand.text = "展开" + (b.replyCount - previewReplyCount) + "条回复"
        else {
            // After paging, the loaded item count is compared with replyCount: 13 loaded against
            // 13 reads 收起, and anything else reads 展开更多回复. If both b and mAdapter are null, both
            // sides are null and the text reads 收起.
            val dataSize = mAdapter?.items?.size
            val replyCount = b?.replyCount

            val expandText =
                if (dataSize == replyCount) "收起" else "展开更多回复"
            binding.tvExpand.text = expandText
        }
    }

    /**
     * 切换展开/收起状态
     */
    private fun toggleChildReplies(
        b: BeanComment?,
        mAdapter: GameCommentAdapter?, binding: ItemGameCommentReplyBinding
    ) {
        if (b == null) return

        // The button text holds the expanded state. 收起 means all replies have loaded, so this
        // branch collapses; any other text loads the next page.
        if (binding.tvExpand.text.toString() == "收起") // 已展开，收起
        { // 已展开，收起
            binding.llLoading.isVisible = false
            binding.tvExpand.isVisible = true
            // Setting childPage back to 0 brings back the count text and makes the next expand
            // request page 1 again.
            b.childPage = 0
            updateExpandText(b, mAdapter, binding)
            // Keeps the first previewReplyCount loaded replies and passes true, as the first fill
            // does.
            mAdapter?.addItems(mAdapter.items?.toMutableList()?.subList(0, previewReplyCount), true)

        } else // 未展开，展开
        { // 未展开，展开
            // The loading view shows and the button hides until the request ends, so the button
            // can't be tapped while a page is loading.
            binding.llLoading.isVisible = true
            binding.tvExpand.isVisible = false
            // childPage is raised before the request, so it names the page being asked for. onNg
            // lowers it again, so a retry asks for the same page.
            b.childPage++
            // 加载子评论（分页）
            HttpApi.getInstance()
                .getChildCommentList(
                    mActivity,
                    classId,
                    b.sourceId,
                    b.childPage,
                    mOrder,
                    b.commentId,
                    object : ResponseListener<JBeanCommon<BeanComment>>() {
                        override fun onOk(jBeanCommon: JBeanCommon<BeanComment>?) {
                            jBeanCommon?.data?.let {
                                // Pages are added with false, unlike the true passed by the first
                                // fill and by collapse.
                                mAdapter?.addItems(it.list, false)
                            }
                            binding.llLoading.isVisible = false
                            binding.tvExpand.isVisible = true
                            // Runs after the items are added, so the text compares the new item
                            // count with replyCount.
                            updateExpandText(b, mAdapter, binding)
                        }

                        override fun onNg(errCode: Int, errMsg: String) {
                            binding.llLoading.isVisible = false
                            binding.tvExpand.isVisible = true
                            b.childPage--
                        }
                    })
        }
    }

    /**
     * 显示单张图片，根据图片尺寸调整显示大小
     */
    fun showSingleImage(image: String?, ivImage: ImageView) {
        // Cleared first, so a recycled view shows nothing while the bitmap loads.
        ivImage.setImageDrawable(null) // 清除旧图片

        // 使用 GlideUtils 加载Bitmap，确保能获取图片尺寸
        GlideUtils.loadBitmap(mActivity, image, R.drawable.shape_place_holder
        ) { bitmap ->
            // 图片容器尺寸

            val containerWidth = SizeUtils.dp2px(144f)
            // The box is 144 by 108 dp, and each branch below picks a size within these two
            // values.
            val containerHeight = SizeUtils.dp2px(108f)
            var imageWidth = containerWidth
            var imageHeight = containerHeight

            // 根据图片方向选择显示尺寸
            if (bitmap.height < bitmap.width) {
                // 宽图，以宽度为准
                imageWidth = containerWidth
                // A wide bitmap is shown 144 dp wide and 108 dp high.
                imageHeight = SizeUtils.dp2px(108f)
            } else if (bitmap.height > bitmap.width) {
                // 高图，以高度为准
                imageHeight = containerWidth
                // A tall bitmap is shown 108 dp wide and 144 dp high, because imageHeight takes
                // containerWidth.
                imageWidth = SizeUtils.dp2px(108f)
            } else {
                // 正方形图
                imageWidth = SizeUtils.dp2px(108f)
                // A square bitmap is shown 108 by 108 dp.
                imageHeight = SizeUtils.dp2px(108f)
            }
            // 设置图片尺寸
            ivImage.layoutParams.width = imageWidth
            // Sizes are set inside the callback, once the bitmap's shape is known.
            ivImage.layoutParams.height = imageHeight
            // 设置图片
            if (image!!.contains("/icon/")) {
                // /icon/ URLs are loaded again through loadWithPlaceholder instead of using the
                // decoded bitmap. A null image throws at the !!.
                GlideUtils.loadWithPlaceholder(
                    mActivity,
                    GlideUtils.buildUrl(image),
                    ivImage,
                    0
                )
            } else {
                ivImage.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Sends -1 when the comment is already liked and 1 otherwise. The bean changes only in onOk,
     * so a failure leaves the count and state as they were.
     */
    private fun toggleSupport(b: BeanComment?, c: Int) {
        if (b != null) {
            HttpApi.getInstance()
                .supportResource(
                    classId,
                    Integer.valueOf(b.commentId),
                    if (b.isSupport == 1) -1 else 1,
                    mActivity,
                    object : ResponseListener<JBeanDynamicSupport>() {
                        override fun onNg(errCode: Int, errMsg: String) {}
                        override fun onOk(bean: JBeanDynamicSupport?) {
                            ToastUtils.show(mActivity, bean?.msg)
                            // The count uses the old isSupport, so this must run before the flip
                            // below. For example, isSupport 1 with count 5 becomes count 4 and
                            // isSupport 0.
                            b.supportCount =
                                if (b.isSupport == 1) b.supportCount - 1 else b.supportCount + 1
                            // Clamped so the count shown never drops below zero.
                            if (b.supportCount < 0) {
                                b.supportCount = 0
                            }
                            b.isSupport = if (b.isSupport == 1) 0 else 1
                            // c is the row to redraw. For a preview reply, it is the parent
                            // comment's row.
                            notifyItemChanged(c)
                            // Posts the updated bean on the default RxBus for any subscribers.
                            RxBus.getDefault().post(b)
                        }
                    })
        }
    }

    /**
     * Every row of one adapter returns the same type, which matches the choice made in onCreate.
     */
    override fun getItemViewType(position: Int, item: BeanComment?): Int {
        return type
    }
}
