/*
 * Builds the cloud-game home page from a list of UpHomeSelectIndex.DataBean entries, where each
 * entry's viewType picks one of seven inner holders. Section holders (hot, weekly, bottom list,
 * recommended) create a fresh child adapter on every bind and feed it item.gameList inside a
 * nested RecyclerView. EditRecdHolder and BottomListItemHolder bind a single game, and
 * MemberHolder binds the entry's CloudMemberInfo. Every holder reads its data through
 * getItem(position) from the base adapter. MemberHolder reports VIP status to the outside through
 * onRefreshListener on each bind.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.TimeUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.exts.clickEventWithLogin
import com.a3733.cwbgamebox.utils.HmyCloudMagic
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.bean.CloudMemberInfo
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.ItemPcCloudGameBottomBinding
import com.a3733.gamebox.databinding.ItemPcCloudGameEidtRecdBinding
import com.a3733.gamebox.databinding.ItemPcCloudGameMemberBinding
import com.a3733.gamebox.databinding.ItemUpPortraitListBinding
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.DialogManager
import com.a3733.gamebox.util.DrawableUtil
import com.a3733.gamebox.util.SpanTextViewUtil
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * Holders are inner classes, so they can reach getItem, setTopStyle, activity and
 * onRefreshListener of this adapter instance.
 */
open class HomePcCloudGameAdapter(activity: FragmentActivity) : UpIndexItemAdapter(activity) {
    /**
     * Only MemberHolder's task dialog uses this field; every other holder uses mActivity.
     */
    var activity: FragmentActivity = activity
    /**
     * Invoked with isVip() every time a member row binds, so it can fire many times while the list
     * scrolls; when it is null nothing is notified.
     */
    var onRefreshListener: ((isShow: Boolean) -> Unit)? = null

    /**
     * The layout is chosen purely by the data bean's viewType, so each value the data can carry
     * must have a branch in onCreateOther.
     */
    override fun getItemViewType(position: Int, item: UpHomeSelectIndex.DataBean): Int {
        return item.viewType
    }

    /**
     * Types 3 and 5 share HotGameHolder, and types 3 to 7 all inflate item_up_portrait_list but
     * bind it differently; for example, 4 becomes a horizontal snapping row and 7 a three-column
     * grid.
     */
    override fun onCreateOther(parent: ViewGroup?, viewType: Int): HMBaseViewHolder? {
        when (viewType) {
            1 ->
                return MemberHolder(getBinding(parent, R.layout.item_pc_cloud_game_member))
            2 ->
                return EditRecdHolder(getBinding(parent, R.layout.item_pc_cloud_game_eidt_recd))
            3, 5 ->
                return HotGameHolder(getBinding(parent, R.layout.item_up_portrait_list))
            4 ->
                return WeekGameHolder(getBinding(parent, R.layout.item_up_portrait_list))
            6 ->
                return BottomListHolder(getBinding(parent, R.layout.item_up_portrait_list))
            7 ->
                return RecdForYouHolder(getBinding(parent, R.layout.item_up_portrait_list))
            8 ->
                return BottomListItemHolder(getBinding(parent, R.layout.item_pc_cloud_game_bottom))
        }
        // Any viewType outside 1 to 8 yields null here.
        return null
    }

    /**
     *底部小游列表
     */
    inner class BottomListItemHolder(val binding: ItemPcCloudGameBottomBinding)
        : HMBaseViewHolder(binding.root) {

        @Suppress("DEPRECATION")
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // The item is read as nullable; when it or its game is null the whole run block is
            // skipped and the recycled views keep their previous content.
            val item = getItem(position) as UpHomeSelectIndex.DataBean?
            val game = item?.game
            game?.run {
                GlideUtils.loadRoundImage(mActivity, game.titlepic,
                    binding.headIcon, 10f, R.drawable.shape_place_holder10)
                GlideUtils.loadImage(mActivity, game.titleimg,
                    binding.ivIcon, 0)

                // Size and height are set before init, which receives the activity and the game.
                binding.downloadButton.setTextSize(14f)
                binding.downloadButton.setHeight(DisplayUtils.dpToPx(28f))
                binding.downloadButton.init(mActivity, game)

                // The state tag is shown only when stateTag has text.
                if (TextUtils.isEmpty(game.stateTag)) {
                    binding.tagView.visibility = View.GONE
                } else {
                    binding.tagView.visibility = View.VISIBLE
                    binding.tagView.text = game.stateTag
                }
                // The translucent dark rounded background is applied whether or not the tag is
                // visible, so the tag keeps its look after it is shown again on a reused row.
                binding.tagView.setBackgroundDrawable(DrawableUtil.createSolidRounded(Color.parseColor("#99121212"),
                    DisplayUtils.dpToPx(4f).toFloat()))

                binding.tvName.text = game.notNullTitle

                // The subtitle and the category chips never show together: a non-empty yxftitle
                // shows tvDesc and hides the chip row, and only an empty yxftitle lets the chips
                // appear.
                if (TextUtils.isEmpty(game.yxftitle)) {
                    binding.tvDesc.visibility = View.GONE

                    if (!CollectionUtils.isNullOrEmpty(game.newCateList)) {
                        binding.hsvCenter.visibility = View.VISIBLE
                        // Clearing first is required because the holder is reused; without it the
                        // chips from earlier binds would pile up in layoutTag.
                        binding.layoutTag.removeAllViews()
                        game.newCateList?.forEachIndexed { index, appCateBean ->
                            val textView = TextView(mActivity)
                            textView.text = appCateBean.title
                            textView.gravity = Gravity.CENTER
                            textView.textSize = 11f
                            textView.setTextColor(Color.parseColor("#ba868686"))
                            textView.setBackgroundDrawable(DrawableUtil.createRoundedDrawable(0,
                                DisplayUtils.dpToPx(4f).toFloat(),
                                DisplayUtils.dpToPx(1f),
                                Color.parseColor("#ba868686")))
                            textView.setPadding(SizeUtils.dp2px(4f), SizeUtils.dp2px(1f),
                                SizeUtils.dp2px(4f), SizeUtils.dp2px(1f))
                            binding.layoutTag.addView(textView)
                            // The first chip gets no left margin and every later chip gets 8dp.
                            // With three chips, the left margins are 0, 8dp and 8dp, and the third
                            // chip's right margin is also set to 0.
                            if (index > 0) {
                                ViewUtil.setMarginLeft(textView, SizeUtils.dp2px(8f))
                                if (index == game.newCateList.size - 1) {
                                    ViewUtil.setMarginRight(textView, SizeUtils.dp2px(0f))
                                }
                            } else {
                                ViewUtil.setMarginLeft(textView, 0)
                            }
                        }
                        // Taps on the chip scroll area are forwarded to the row root, so they open
                        // the game just like a tap elsewhere on the row.
                        binding.hsvCenter.setOnClickListener { onClickRoot() }
                    } else {
                        binding.hsvCenter.visibility = View.GONE
                    }
                } else {
                    binding.tvDesc.visibility = View.VISIBLE
                    binding.tvDesc.text = game.yxftitle
                    binding.hsvCenter.visibility = View.GONE
                }

                // Row taps go through clickEventWithLogin with the game's click_id and false, and
                // its listener opens the game detail page.
                itemView.clickEventWithLogin(game.click_id, false, listener = {
                    GameDetailActivity.start(mActivity, game)
                })
            }
        }

        /**
         * performClick runs whichever click listener is currently set on the root, which is the
         * one installed at the end of onBind.
         */
        private fun onClickRoot() {
            binding.root.performClick()
        }
    }

    /**
     *底部小游列表
     */
    inner class BottomListHolder(private val binding: ItemUpPortraitListBinding)
        : HMBaseViewHolder(binding.root) {

        /**
         * A new PcCloudGameBottomListAdapter is created on every bind. The section header is
         * styled and given its title, then hidden, so only the vertical game list is visible.
         */
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(item, binding.layoutTop)
            binding.layoutTop.root.visibility = View.GONE
            val adapterItems = PcCloudGameBottomListAdapter(mActivity)
            binding.layoutTop.tvTitle.text = item.headerTitle
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.layoutManager = LinearLayoutManager(mActivity)
            // Only the decoration at index 0 is removed before the new one is added, so repeated
            // binds keep exactly one spacing decoration as long as nothing else adds decorations
            // to this list.
            if (binding.rv.itemDecorationCount > 0) {
                binding.rv.removeItemDecorationAt(0)
            }
            // The decoration is built with 10dp, 0 and false.
            binding.rv.addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(10f), 0, false))
            adapterItems.setEnableFooter(false)
            // A 10dp top margin separates the list from the section above, because the header is
            // hidden.
            ViewUtil.setMargins(binding.rv, 0, SizeUtils.dp2px(10f), 0, 0)
            binding.rv.adapter = adapterItems
            adapterItems.addItems(item.gameList, true)
        }

    }

    /**
     *编辑推荐
     */
    inner class EditRecdHolder(val binding: ItemPcCloudGameEidtRecdBinding)
        : HMBaseViewHolder(binding.root) {

        @Suppress("DEPRECATION")
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // The card shows only the first game of gameList; a null item or an empty list returns
            // before any view is touched.
            val item = getItem(position) as UpHomeSelectIndex.DataBean? ?: return
            if (com.blankj.utilcode.util.CollectionUtils.isEmpty(item.gameList)) {
                return
            }
            item.gameList?.firstOrNull()?.let { game ->
                GlideUtils.loadRoundImage(mActivity, game.verticalPic,
                    binding.ivIcon, 8f, R.drawable.shape_white_r10)
                val mainColor = game.boldcolor
                // All styling below depends on boldcolor. If it is empty, has no leading '#' or is
                // only "#", the whole block is skipped, which means no name, click listener or
                // button label is bound. The derived colors put a two-digit alpha in front of the
                // hex digits after '#'; for example "#3366FF" gives "#1a3366FF", "#993366FF" and
                // "#0D3366FF". These strings parse only when boldcolor has exactly six hex digits.
                if (!TextUtils.isEmpty(mainColor) && mainColor.length > 1 && mainColor.startsWith("#")) {
                    binding.tvName.setTextColor(Color.parseColor(mainColor))
                    if (TextUtils.isEmpty(game.stateTag)) {
                        binding.tvName.text = game.notNullTitle
                    } else {
                        // When there is a state tag, it is drawn inline after the title, with a
                        // light tint of the main color as its background and the main color as its
                        // text color.
                        SpanTextViewUtil.setEllipsizedTextWithTag(mActivity, binding.tvName, game.notNullTitle, game.stateTag,
                            Color.parseColor("#1a${mainColor.substring(1)}"), mainColor)
                    }

                    if (com.blankj.utilcode.util.CollectionUtils.isEmpty(game.newCateList)) {
                        binding.hsvCenter.visibility = View.GONE
                    } else {
                        binding.hsvCenter.visibility = View.VISIBLE
                        binding.layoutTag.removeAllViews()
                        // Chips are rebuilt from scratch on every bind, tinted with the main color
                        // at "99" alpha, and given 4dp horizontal and 2dp vertical padding.
                        game.newCateList?.forEachIndexed { index, appCateBean ->
                            val textView = TextView(mActivity)
                            textView.text = appCateBean.title
                            textView.gravity = Gravity.CENTER
                            textView.textSize = 11f
                            textView.setTextColor(Color.parseColor("#99${mainColor.substring(1)}"))
                            textView.setBackgroundDrawable(DrawableUtil.createRoundedDrawable(0,
                                DisplayUtils.dpToPx(4f).toFloat(),
                                DisplayUtils.dpToPx(1f),
                                Color.parseColor("#99${mainColor.substring(1)}")))
                            textView.setPadding(SizeUtils.dp2px(4f), SizeUtils.dp2px(2f),
                                SizeUtils.dp2px(4f), SizeUtils.dp2px(2f))
                            binding.layoutTag.addView(textView)
                            // Every chip after the first gets a 6dp left margin, and the last chip
                            // also gets a 6dp right margin. A single chip gets neither, because
                            // index 0 takes the else branch.
                            if (index > 0) {
                                ViewUtil.setMarginLeft(textView, SizeUtils.dp2px(6f))
                                if (index == game.newCateList.size - 1) {
                                    ViewUtil.setMarginRight(textView, SizeUtils.dp2px(6f))
                                }
                            } else {
                                ViewUtil.setMarginLeft(textView, 0)
                            }
                        }
                        binding.hsvCenter.setOnClickListener { onClickRoot() }
                    }

                    // The card background is the main color at "0D" alpha with 9dp corners.
                    binding.clContent.setBackgroundDrawable(DrawableUtil.createSolidRounded(
                        Color.parseColor("#0D${mainColor.substring(1)}"),
                        DisplayUtils.dpToPx(9f).toFloat()))
                    // The margins of startBtn and tvName both depend on whether a score is shown.
                    val startBtnParams = binding.startBtn.layoutParams as ConstraintLayout.LayoutParams
                    val nameParams = binding.tvName.layoutParams as ConstraintLayout.LayoutParams
                    binding.tvScore.text = game.score
                    // A score of "0" counts as no score. When the score is hidden, 16dp are added
                    // under the button and above the name; when it is shown, both margins are
                    // reset to 0.
                    if (!TextUtils.isEmpty(game.score) && "0" != game.score) {
                        binding.tvScore.visibility = View.VISIBLE
                        binding.tvScoreUnit.visibility = View.VISIBLE
                        startBtnParams.bottomMargin = 0
                        nameParams.topMargin = 0
                    } else {
                        binding.tvScore.visibility = View.GONE
                        binding.tvScoreUnit.visibility = View.GONE
                        startBtnParams.bottomMargin = DisplayUtils.dpToPx(16f)
                        nameParams.topMargin = DisplayUtils.dpToPx(16f)
                    }
                    // The edited params are assigned back so the views lay out again with the new
                    // margins.
                    binding.startBtn.layoutParams = startBtnParams
                    binding.tvName.layoutParams = nameParams
                    binding.tvScore.setTextColor(Color.parseColor(mainColor))
                    binding.tvScoreUnit.setTextColor(Color.parseColor(mainColor))
                    binding.startBtn.setBackgroundDrawable(DrawableUtil.createSolidRounded(Color.parseColor(mainColor),
                        DisplayUtils.dpToPx(19f).toFloat()))
                    DrawableUtil.tintImageView(binding.gapLine, Color.parseColor("#99${mainColor.substring(1)}"))
                    DrawableUtil.tintImageView(binding.yinhaoImage, Color.parseColor("#99${mainColor.substring(1)}"))
                    // leading spaces leave room for the quote image
                    binding.tvComment.text = "       ${game.smalltexts}"
                    binding.tvComment.setTextColor(Color.parseColor("#99${mainColor.substring(1)}"))
                    if (TextUtils.isEmpty(game.smalltexts)) {
                        binding.yinhaoImage.visibility = View.GONE
                        binding.tvComment.visibility = View.GONE
                        // The gap line becomes INVISIBLE rather than GONE, so it keeps its space
                        // when there is no comment.
                        binding.gapLine.visibility = View.INVISIBLE
                    } else {
                        binding.yinhaoImage.visibility = View.VISIBLE
                        binding.tvComment.visibility = View.VISIBLE
                        binding.gapLine.visibility = View.VISIBLE
                    }

                    // A tap on the card opens the detail page through clickEventWithLogin with the
                    // game's click_id and false.
                    binding.root.clickEventWithLogin(game.click_id, false, listener = {
                        GameDetailActivity.start(mActivity, game)
                    })

                    // A PC cloud game, or any game that isn't a whale game, gets the cloud-play
                    // label. For the rest the label is open or download, depending on whether
                    // packageName is installed; an empty packageName counts as not installed, so
                    // it shows download.
                    if (game.isPcCloudGame() || !game.isWhaleGame()) {
                        binding.startBtn.text = mActivity.resources.getString(R.string.cloud_play)
                    } else {
                        val installed = if (!TextUtils.isEmpty(game.packageName)) {
                            ApkUtils.isInstalled(mActivity, game.packageName)
                        } else {
                            false
                        }
                        binding.startBtn.text = mActivity.resources
                            .getString(if (installed) R.string.open else R.string.download)
                    }
                    // The button's taps are throttled to one per second. A PC cloud game goes to
                    // HmyCloudMagic.showFeatureOffline, and every other game opens the detail
                    // page, whatever label the button shows.
                    RxView.clicks(binding.startBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                        if (game.isPcCloudGame()) {
                            HmyCloudMagic.showFeatureOffline(mActivity, game)
                        } else {
                            GameDetailActivity.start(mActivity, game)
                        }
                    }
                }
            }
        }

        private fun onClickRoot() {
            binding.root.performClick()
        }
    }

    /**
     *会员信息
     */
    inner class MemberHolder(val binding: ItemPcCloudGameMemberBinding)
        : HMBaseViewHolder(binding.root) {


        @SuppressLint("CheckResult", "SetTextI18n")
        override fun onBind(position: Int) {
            // When the item or its cloudMemberInfo is null, the row is left as it was.
            val item = getItem(position) as UpHomeSelectIndex.DataBean? ?: return
            val cloudMemberInfo = item.cloudMemberInfo
            cloudMemberInfo?.run {
                // Exactly one of the logged-in and logged-out layouts is visible.
                if (isLogin()) {
                    binding.unLoginLayout.visibility = View.GONE
                    binding.loginLayout.visibility = View.VISIBLE
                } else {
                    binding.unLoginLayout.visibility = View.VISIBLE
                    binding.loginLayout.visibility = View.GONE
                    // isLogin() is checked again at tap time, so the login page opens only if the
                    // user is still logged out when the tap happens.
                    RxView.clicks(binding.unLoginLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            if (!isLogin()) {
                                onUnLoginClick()
                            }
                        }
                }
                user?.run {
                    // The code treats duration as minutes: hours are duration / 60, and minutes
                    // are the remainder, duration - 60 * hours. For example, 135 gives 2 hours and
                    // 15 minutes. Values above 5999999 show hours only.
                    if (duration > 5999999L) {
                        binding.tvRemainDuration.text = "${duration / 60}小时"
                    } else {
                        binding.tvRemainDuration.text = "${duration / 60}小时${duration - 60 * (duration / 60)}分"
                    }
                }
                // The VIP flag goes out before this row's VIP-specific texts are set.
                onRefreshListener?.invoke(isVip())
                if (isVip()) {
                    //到期时间
                    var endTime: String? = ""
                    // When expiretime is 0 or less, endTime stays empty, so the expiry label shows
                    // no date.
                    if (expiretime > 0) {
                        endTime = TimeUtils.longToStr(expiretime, TimeUtils.PATTERN_11)
                    }
                    // An expirestatus of 0 selects the expiring-soon title and any other value the
                    // perks title; both branches show the same expiry line, and every VIP gets the
                    // renew label.
                    if (expirestatus == 0) {
                        binding.tvMemberTitle.text = "会员即将到期"
                        binding.tvMemberTime.text = "到期时间：$endTime"
                    } else {
                        binding.tvMemberTitle.text = "尊享8项+会员专属特权"
                        binding.tvMemberTime.text = "到期时间：$endTime"
                    }
                    binding.memberBtn.text = "立即续费"
                } else {
                    binding.tvMemberTitle.text = "开通会员送免费时长"
                    binding.tvMemberTime.text = "排队优先·  高画质 ·  低延迟"
                    binding.memberBtn.text = "开通会员"
                }

                // The daily-task entry is shown only when isShowTask() is true.
                binding.flDoTask.visibility = if(isShowTask()) View.VISIBLE else View.GONE
                // Each of the three entry points sends a logged-out user to the login page.
                // Otherwise the top area opens durationlink, the member button opens userlink, and
                // the task entry opens the task dialog.
                RxView.clicks(binding.topLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                    if (!isLogin()) {
                        onUnLoginClick()
                    } else {
                        onDurationClick()
                    }
                }
                RxView.clicks(binding.memberBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                    if (!isLogin()) {
                        onUnLoginClick()
                    } else {
                        onUserClick()
                    }
                }

                //每日任务
                RxView.clicks(binding.flDoTask).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                    if (!isLogin()) {
                        onUnLoginClick()
                    } else {
                        onTaskClick()
                    }
                }
            }
        }

        /**
         * Writing the handlers as CloudMemberInfo extensions lets them read userlink and
         * durationlink from the bound info directly.
         */
        private fun CloudMemberInfo.onTaskClick() {
            DialogManager.getInstance()
                .showPcCloudGameTaskDialog(activity)
        }

        private fun CloudMemberInfo.onUserClick() {
            WebViewActivity.startNoToolBar(mActivity, userlink)
        }

        private fun CloudMemberInfo.onDurationClick() {
            WebViewActivity.startNoToolBar(mActivity, durationlink)
        }

        private fun CloudMemberInfo.onUnLoginClick() {
            LoginActivity.start(mActivity)
        }

    }

    /**
     * Recommended section (type 7) uses a black, bold 18sp header with no sign icon. Below it is a
     * three-column grid of the section's games with 18dp side margins.
     */
    inner class RecdForYouHolder(val binding: ItemUpPortraitListBinding)
        : HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(item, binding.layoutTop)
            ViewUtil.setMarginTop(binding.layoutTop.root, SizeUtils.dp2px(10f))
            ViewUtil.setMarginBottom(binding.layoutTop.root, 0)
            binding.layoutTop.ivSign.visibility = View.GONE
            binding.layoutTop.tvTitle.setTextColor(mActivity.resources.getColor(R.color.black))
            binding.layoutTop.tvTitle.textSize = 18f
            binding.layoutTop.tvTitle.setTypeface(null, Typeface.BOLD)
            // The subtitle view is shown only when subTitle has text; this holder doesn't set its
            // text.
            if (TextUtils.isEmpty(item.subTitle)) {
                binding.layoutTop.tvSubTitle.visibility = View.GONE
            } else {
                binding.layoutTop.tvSubTitle.visibility = View.VISIBLE
            }
            // The cast requires the title's parent to be a LinearLayout. A weight of 1 makes the
            // title fill the remaining width and pushes the other header views to the end.
            val layoutParams = binding.layoutTop.tvTitle.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 1f
            // The section's viewType is handed to the child adapter, so the same adapter class can
            // serve types 3, 5 and 7.
            val adapterItems = PcCloudGameRecdYouAdapter(mActivity, item.viewType)
            adapterItems.setEnableFooter(false)
            // Removing the old decoration before adding a new one keeps the 12dp spacing from
            // stacking on a reused holder.
            if (binding.rv.itemDecorationCount > 0) {
                binding.rv.removeItemDecorationAt(0)
            }
            binding.rv.layoutManager = GridLayoutManager(mActivity, 3)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(12f), false))
            ViewUtil.setMargins(binding.rv, SizeUtils.dp2px(18f), SizeUtils.dp2px(5f), SizeUtils.dp2px(18f), SizeUtils.dp2px(10f))
            binding.rv.adapter = adapterItems
            adapterItems.addItems(item.gameList, true)
        }
    }

    /**
     *热门游戏
     */
    inner class HotGameHolder(val binding: ItemUpPortraitListBinding)
        : HMBaseViewHolder(binding.root) {

        /**
         * Hot games (types 3 and 5) get the same header and grid setup as the recommended section,
         * plus a "more" link in the header.
         */
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(item, binding.layoutTop)
            ViewUtil.setMarginTop(binding.layoutTop.root, SizeUtils.dp2px(10f))
            ViewUtil.setMarginBottom(binding.layoutTop.root, SizeUtils.dp2px(0f))
            binding.layoutTop.ivSign.visibility = View.GONE

            binding.layoutTop.tvTitle.setTextColor(mActivity.resources.getColor(R.color.black))
            binding.layoutTop.tvTitle.textSize = 18f
            binding.layoutTop.tvTitle.setTypeface(null, Typeface.BOLD)
            if (TextUtils.isEmpty(item.subTitle)) {
                binding.layoutTop.tvSubTitle.visibility = View.GONE
            } else {
                binding.layoutTop.tvSubTitle.visibility = View.VISIBLE
            }
            val layoutParams = binding.layoutTop.tvTitle.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 1f

            // The header's button is hidden and the arrow link shows moreText instead. A tap
            // passes click_id to clickEventWithLogin, whose listener opens moreUrl in a
            // WebViewActivity without a toolbar.
            binding.layoutTop.tvBtn.visibility = View.GONE
            binding.layoutTop.tvArrowMore.visibility = View.VISIBLE
            binding.layoutTop.tvArrowMore.text = item.moreText
            binding.layoutTop.tvArrowMore.clickEventWithLogin(item.click_id, listener = {
                WebViewActivity.startNoToolBar(mActivity, item.moreUrl)
            })

            val adapterItems = PcCloudGameRecdYouAdapter(mActivity, item.viewType)
            adapterItems.setEnableFooter(false)
            if (binding.rv.itemDecorationCount > 0) {
                binding.rv.removeItemDecorationAt(0)
            }
            binding.rv.layoutManager = GridLayoutManager(mActivity, 3)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(12f), false))
            ViewUtil.setMargins(binding.rv, SizeUtils.dp2px(18f), SizeUtils.dp2px(5f), SizeUtils.dp2px(18f), SizeUtils.dp2px(10f))
            binding.rv.adapter = adapterItems
            adapterItems.addItems(item.gameList, true)
        }
    }

    /**
     *本周娱乐榜
     */
    inner class WeekGameHolder(val binding: ItemUpPortraitListBinding)
        : HMBaseViewHolder(binding.root) {

        /**
         * Weekly section (type 4) hides the header and shows gameList as a horizontal row that
         * snaps to the item nearest the centre after a fling.
         */
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(item, binding.layoutTop)
            binding.layoutTop.root.visibility = View.GONE
            val adapterItems = PcCloudWeekGameAdapter(mActivity)
            adapterItems.setEnableFooter(false)
            if (binding.rv.itemDecorationCount > 0) {
                binding.rv.removeItemDecorationAt(0)
            }
            val helper: SnapHelper = LinearSnapHelper()
            // attachToRecyclerView throws IllegalStateException if the RecyclerView already has an
            // OnFlingListener. A reused holder still carries the previous bind's snap helper, so
            // the listener must be cleared before the new helper is attached.
            binding.rv.onFlingListener = null
            helper.attachToRecyclerView(binding.rv)
            binding.rv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            binding.rv.isNestedScrollingEnabled = false
            // All margins are reset to zero, so the row runs edge to edge.
            ViewUtil.setMargins(binding.rv, 0, 0, 0, 0)
            binding.rv.adapter = adapterItems
            adapterItems.addItems(item.gameList, true)
        }

    }
}
