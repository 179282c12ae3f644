/*
 * Adapter for a welfare-center index list that picks each row's layout from the bean's viewType. A
 * row is one of four kinds: a top header with user info and an image banner, a game sign-in strip,
 * a paged icon grid, or a generic section that holds a nested RecyclerView whose adapter, layout
 * manager and spacing depend on the type. Section rows share setItemTopStyle and
 * setItemBottomStyle for their header and footer. Taps on either one go through onItemClick, which
 * copies bean fields into a BeanAction and dispatches it. The optional onBackRefresh callback runs
 * just before certain actions are dispatched.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.exts.clickWithLoginFlag
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.adapter.homepage.BannerImageAdapter
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.BeanWelfareCenter
import com.a3733.gamebox.bean.BeanWelfareCenter.DataBean
import com.a3733.gamebox.databinding.IncludeWelfareCenterIndexItemBottomBinding
import com.a3733.gamebox.databinding.IncludeWelfareCenterIndexItemTopBinding
import com.a3733.gamebox.databinding.ItemUpGridViewpageBinding
import com.a3733.gamebox.databinding.ItemUpWelfareCenterIndexTopBinding
import com.a3733.gamebox.databinding.ItemUpWelfareCenterListBinding
import com.a3733.gamebox.databinding.ItemWelfareCenterIndexGameSignInBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.StatisticsMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.NewGuideManager
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.youth.banner.util.BannerUtils
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * Each row is bound from one DataBean. The bean's viewType selects both the holder class and,
 * inside ItemHolder, the nested list setup.
 */
class UpWelfareCenterIndexAdapter(activity: Activity) : BaseVBAdapter<BeanWelfareCenter.DataBean>(activity) {

    /**
     * The host may set this callback. It runs before dispatch when a grid action has actionCode
     * 20, or when a section of viewType 46 or 44 is clicked. While it is null those paths only
     * dispatch.
     */
    var onBackRefresh: (() -> Unit)? = null

    /**
     * Maps viewType to a holder. Any type not listed gets a holder over a bare View with an empty
     * onBind, so an unknown row draws nothing instead of failing.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return when (viewType) {
            24 ->
                GridViewPageTabHolder(getBinding(parent, R.layout.item_up_grid_viewpage))
            35 ->
                TopHolder(getBinding(parent, R.layout.item_up_welfare_center_index_top))
            45 ->
                GameSignInHolder(getBinding(parent, R.layout.item_welfare_center_index_game_sign_in))
            // These seven types share one section layout. ItemHolder.onBind reconfigures it for
            // each type, because a recycled holder can come back with a different type.
            36, 37, 38, 39, 43, 44, 46 ->
                ItemHolder(getBinding(parent, R.layout.item_up_welfare_center_list))
            else ->
                object : HMBaseViewHolder(View(activity)) {
                    override fun onBind(position: Int) {
                    }
                }
        }
    }

    /**
     * The data alone decides the layout, since the row type is read straight from the bean.
     */
    override fun getItemViewType(position: Int, item: DataBean): Int {
        return item.viewType
    }

    inner class TopHolder(val binding: ItemUpWelfareCenterIndexTopBinding) : HMBaseViewHolder(binding.root) {

        /**
         * Holders are rebound many times. This flag makes sure the banner's lifecycle observer is
         * added only once per holder.
         */
        private var bannerObserverAdded = false

        override fun onBind(position: Int) {
            val bgInfo = getItem(position).bgInfo
            val bannerList = getItem(position).bannerList
            if (bgInfo != null) {
                // The status bar height is added as top padding only when there is no background
                // image. With an image the header starts at the top edge with no padding.
                binding.root.setPadding(
                    0,
                    if (bgInfo.bg_img.isNullOrEmpty()) DisplayUtils.getStatusBarHeight(activity.resources) else 0,
                    0,
                    0
                )
                binding.clUser.visibility = if (bgInfo.isShowUser) View.VISIBLE else View.GONE
                // With an image, the height is the screen width divided by bgInfo.proportion. For
                // example, 1080 px wide with proportion 2 gives 540 px. Without an image the view
                // wraps its content.
                binding.ivTopBanner.layoutParams.height =
                    if (bgInfo.bg_img.isNullOrEmpty()) ViewGroup.LayoutParams.WRAP_CONTENT else (ScreenUtils.getScreenWidth() / bgInfo.proportion).toInt()
                GlideUtils.loadUrl(activity, bgInfo.bg_img, binding.ivTopBanner)
                // The user is read once per bind, and both click handlers below capture this
                // value. A login or logout after binding only takes effect when the row is
                // rebound.
                val currentUser = UserMagic.getInstance().currentUser
                if (currentUser == null) {
                    binding.tvNickname.setText(R.string.login_register)
                    binding.tvAccount.visibility = View.GONE
                    binding.ivAvatar.setImageResource(R.mipmap.img_user_default)
                    binding.tvSign.setSelected(false)
                    binding.tvSign.text = activity.getString(R.string.sign_in)
                } else {
                    binding.tvNickname.text = currentUser.nickname
                    binding.tvAccount.visibility =
                        if (currentUser.username.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // The text is the localized account prefix followed by the username. It is set
                    // even when the view was just hidden for an empty username.
                    binding.tvAccount.text = activity.getString(R.string.account_number) + currentUser.username
                    GlideUtils.loadSquareSmall(activity, currentUser.avatar, binding.ivAvatar)
                    binding.tvSign.setSelected(currentUser.clockedIn)
                    binding.tvSign.text =
                        if (currentUser.clockedIn) activity.getString(R.string.signed_in) else activity.getString(R.string.sign_in)
                }
                // Without a user this opens login. With a user it dispatches action code 1014, the
                // same action as the sign button below.
                binding.clUser.clickWithLoginFlag(bgInfo.click_id, true) {
                    if (currentUser == null) {
                        LoginActivity.start(activity)
                    } else {
                        val beanAction = BeanAction()
                        beanAction.actionCode = 1014
                        ActionUtils.dispatchAction(activity, beanAction)
                    }
                }
                // throttleFirst passes the first tap and drops any further taps within the next
                // 500 ms. This subscription is created again on every bind.
                RxView.clicks(binding.tvSign).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                    // 未登录时先去登录
                    if (currentUser == null) {
                        LoginActivity.start(activity)
                    } else {
                        val beanAction = BeanAction()
                        beanAction.actionCode = 1014
                        ActionUtils.dispatchAction(activity, beanAction)
                    }
                }
            }
            // The banner frame is hidden when the list is null or empty, and then none of the
            // banner setup below runs.
            binding.flBanner.visibility =
                if (bannerList.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!bannerList.isNullOrEmpty()) {
                if (!bannerObserverAdded) {
                    // The activity must implement LifecycleOwner here, or the cast throws
                    // ClassCastException.
                    binding.banner.addBannerLifecycleObserver(activity as LifecycleOwner)
                    bannerObserverAdded = true
                }
                binding.banner.setAdapter(BannerImageAdapter(activity, bannerList))
                // Height comes from the screen width and only the first banner's scale. Every
                // banner is shown at that one size.
                binding.banner.setHeight(
                    DisplayUtils.getScreenSize(activity)[0],
                    bannerList.get(0).scale
                )
                // Banner pages advance every 5 seconds. Indicator dots are 6 dp wide normally, 10
                // dp when selected, 6 dp high and 4 dp apart.
                binding.banner.setLoopTime(5000L)
                binding.banner.setIndicator(binding.indicator, false)
                binding.banner.setIndicatorSelectedColor(Color.parseColor("#F05F29"))
                binding.banner.setIndicatorNormalColor(Color.parseColor("#33000000"))
                binding.banner.setIndicatorWidth(
                    BannerUtils.dp2px(6f),
                    BannerUtils.dp2px(10f)
                )
                binding.banner.setIndicatorHeight(BannerUtils.dp2px(6f))
                binding.banner.setIndicatorSpace(BannerUtils.dp2px(4f))

            }
            // This must run after both visibilities are set above, because it reads them. The
            // image gets a 30 dp bottom margin when the banner frame or user bar is shown,
            // otherwise 0.
            ViewUtil.setMarginBottom(
                binding.ivTopBanner,
                SizeUtils.dp2px(if (binding.flBanner.visibility == View.VISIBLE || binding.clUser.visibility == View.VISIBLE) 30f else 0f)
            )
        }

    }

    inner class GameSignInHolder(val binding: ItemWelfareCenterIndexGameSignInBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val bean = getItem(position)
            // The header and footer are styled by the same shared helpers that ItemHolder uses.
            setItemTopStyle(bean, binding.includeTop)
            setItemBottomStyle(bean, binding.includeBottom)
            // The binder gets both the adapter and this holder, along with the bean's sign-in
            // list.
            binding.signInView.setData(bean.signInList, GameSignInBinder(this@UpWelfareCenterIndexAdapter, this))
        }
    }

    inner class ItemHolder(val binding: ItemUpWelfareCenterListBinding) :
        HMBaseViewHolder(binding.root) {

        /**
         * Same once-per-holder guard as in TopHolder, here for the coin banner in the section
         * header.
         */
        private var bannerObserverAdded = false

        override fun onBind(position: Int) {
            val bean = getItem(position)
            setItemTopStyle(bean, binding.includeTop)
            setItemBottomStyle(bean, binding.includeBottom)
            // Margins are reset at the start of every bind because one holder can serve different
            // viewTypes. The when branches below then set their own values, so margins from a
            // previous type do not carry over.
            ViewUtil.setMargins(binding.rv, 0, 0, 0, 0)
            ViewUtil.setMargins(binding.clContent, SizeUtils.dp2px(2f), 0, SizeUtils.dp2px(2f), 0)
            var layoutManager: RecyclerView.LayoutManager? = null
            var dataList: List<Any>? = null
            // This is the default nested adapter, built for this viewType. Types 38, 46 and 44
            // replace it with their own adapter. The cast to BaseVBAdapter<Any> is unchecked.
            var baseAdapter =
                UpWelfareCenterListAdapter(
                    activity,
                    bean.viewType
                ) as BaseVBAdapter<Any>
            // Type 43 only shows a header banner built from img_web. The return skips all of the
            // nested list setup below.
            if (bean.viewType == 43) {
                binding.includeTop.mBanner.visibility = View.VISIBLE
                val baseAdapter = UpWelfareCenterCoinBannerAdapter(
                    activity, bean.img_web
                )
                binding.includeTop.mBanner.setAdapter(baseAdapter)
                if (!bannerObserverAdded) {
                    binding.includeTop.mBanner.addBannerLifecycleObserver(activity as LifecycleOwner)
                    bannerObserverAdded = true
                }
                binding.includeTop.mBanner.setIndicatorSpace(BannerUtils.dp2px(3f))
                binding.includeTop.mBanner.setBannerRound(BannerUtils.dp2px(10f).toFloat())
                return
            } else {
                binding.includeTop.mBanner.visibility = View.GONE
            }

            // Each branch adds at most one decoration. Removing index 0 first stops decorations
            // from piling up on repeated binds.
            if (binding.rv.getItemDecorationCount() > 0) {
                binding.rv.removeItemDecorationAt(0)
            }
            // Sections use the list background unless a branch clears it. Only type 24 sets it to
            // 0.
            var bgRes = R.drawable.ic_welfare_center_list_bg
            when (bean.viewType) {
                24 -> {
                    binding.includeTop.ivTop.visibility = View.GONE
                    binding.includeTop.tvMore.visibility = View.GONE
                    binding.clContent.setBackgroundResource(0)
                    // The grid uses 4 columns, or 3 when there are exactly 3 actions. So 3 actions
                    // fill one row of 3, and 5 actions become rows of 4 and 1.
                    var columnCount = 4
                    if (bean.tabActionList.size == 3) {
                        columnCount = 3
                    }
                    layoutManager = GridLayoutManager(activity, columnCount)
                    dataList = bean.tabActionList as List<Any>
                    ViewUtil.setMargins(binding.clContent, SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(4f), 0)
                    bgRes = 0
                }
                37 -> {
                    // A negative top margin pulls the vertical list 5 dp up toward the header.
                    ViewUtil.setMargins(binding.rv, 0, -SizeUtils.dp2px(5f), 0, 0)
                    layoutManager = LinearLayoutManager(activity)
                    dataList = bean.tabActionList as List<Any>?
                }
                36 -> {
                    ViewUtil.setMargins(binding.rv, SizeUtils.dp2px(14f), SizeUtils.dp2px(6f), SizeUtils.dp2px(14f), SizeUtils.dp2px(20f))
                    // This is a two-column grid. The decoration spaces items 14 dp and 11 dp
                    // apart.
                    layoutManager = GridLayoutManager(activity, 2)
                    dataList = bean.tabActionList as List<Any>?
                    binding.rv.addItemDecoration(
                        RecycleViewItemDecoration(
                            SizeUtils.dp2px(14f),
                            SizeUtils.dp2px(11f),
                            false
                        )
                    )
                }
                38 -> {
                    // A horizontal game strip uses UpGameListAdapter with type 6 instead of the
                    // default adapter.
                    baseAdapter = UpGameListAdapter(activity) as BaseVBAdapter<Any>
                    (baseAdapter as UpGameListAdapter).type = 6
                    layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                    dataList = bean.gameList as List<Any>?
                    binding.rv.addItemDecoration(
                        RecycleViewItemDecoration(
                            SizeUtils.dp2px(17f),
                            SizeUtils.dp2px(10f),
                            true
                        )
                    )
                    // Small side padding plus clipToPadding false lets items scroll through the
                    // padding area instead of being clipped at it.
                    binding.rv.setPadding(SizeUtils.dp2px(2f), 0, SizeUtils.dp2px(2f), 0)
                    binding.rv.clipToPadding = false
                }
                39 -> {
                    layoutManager = LinearLayoutManager(activity)
                    dataList = bean.hotAct as List<Any>?
                    ViewUtil.setMargins(binding.rv, 0, SizeUtils.dp2px(2f), 0, SizeUtils.dp2px(8f))
                }
                46 -> {
                    layoutManager = LinearLayoutManager(activity)
                    // Bounty tasks are listed vertically with BountyQuestAdapter and a 20 dp
                    // decoration spacing.
                    dataList = bean.bountyTaskList as List<Any>?
                    baseAdapter = BountyQuestAdapter(activity) as BaseVBAdapter<Any>
                    ViewUtil.setMargins(binding.rv, SizeUtils.dp2px(13f), SizeUtils.dp2px(8f), SizeUtils.dp2px(13f), SizeUtils.dp2px(18f))
                    binding.rv.addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(20f), 0, false))
                    binding.rv.isNestedScrollingEnabled = false
                }
                44 -> {
                    // The gift bag cards scroll horizontally, spaced 12 dp apart, inside 3 dp side
                    // padding.
                    baseAdapter = Up648GiftBagAdapter(activity) as BaseVBAdapter<Any>
                    ViewUtil.setMargins(binding.rv, 0, SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(18f))
                    layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                    dataList = bean.card648List as List<Any>?
                    binding.rv.setPadding(SizeUtils.dp2px(3f), 0, SizeUtils.dp2px(3f), 0)
                    binding.rv.addItemDecoration(RecycleViewItemDecoration(0, SizeUtils.dp2px(12f), true))
                    binding.rv.clipToPadding = false
                }
            }
            // The background is applied after the when block so a branch can override bgRes first.
            binding.clContent.setBackgroundResource(bgRes)
            // If no branch matched, layoutManager stays null and the RecyclerView keeps whatever
            // layout manager it already had.
            layoutManager?.let {
                binding.rv.setLayoutManager(it)
            }
            // Item animations and nested scrolling are turned off, so the inner list scrolls with
            // the outer page instead of on its own.
            binding.rv.setItemAnimator(null)
            binding.rv.setNestedScrollingEnabled(false)
            binding.rv.setAdapter(baseAdapter)
            // The footer is disabled before items are added. dataList stays null for any type that
            // no branch matched.
            baseAdapter.setEnableFooter(false)
            baseAdapter.addItems(dataList, true)
        }
    }

    inner class GridViewPageTabHolder(val binding: ItemUpGridViewpageBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            // A null item leaves the grid showing whatever it held from its last bind.
            if (item == null) return
            binding.gridViewpager.setBackgroundResource(0)
            binding.line.visibility = View.GONE
            binding.gridViewpager.setPagerMarginHorizontal(4)
            binding.gridViewpager.setPagePaddingHorizontal(0)
            binding.gridViewpager.setPagerMarginTop(5)
            binding.gridViewpager.setImageHeight(48)
            binding.gridViewpager.setImageWidth(48)
            binding.gridViewpager.setPointMarginPage(5)
            binding.gridViewpager.setPagePaddingVertical(14)
            binding.gridViewpager.setTextSize(13)
            binding.gridViewpager.setPagerBg(R.drawable.ic_up_welfare_center_action_bg)
            binding.gridViewpager.setPointSelectColor(Color.parseColor("#21B98A"))
            binding.gridViewpager.setPointNormalColor(Color.parseColor("#CDEAEC"))

            // The grid shows one cell per tab action, 5 columns per page. Each cell is filled
            // through the loader below.
            binding.gridViewpager
                .setDataAllCount(item.tabActionList.count())
                .setColumnCount(5)
                .setPointBgRes(R.drawable.shape_cdeaec_co10)
                .setImageTextLoaderInterface { itemView: View, icon: LottieAnimationView, textView: TextView?, itemIndex: Int ->
                    if (TextUtils.isEmpty(item.tabActionList.get(itemIndex)?.iconLottieZip)) {
                        // With no Lottie archive for this action, the static iconUrl is loaded
                        // with Glide.
                        GlideUtils.loadUrl(
                            activity,
                            item.tabActionList.get(itemIndex).iconUrl,
                            icon
                        )
                    } else {
                        // The try only catches exceptions thrown while the animation is being
                        // started. Load failures reported later go to the failure listener.
                        try {
                            // The listener is registered before the URL is set, so a failed Lottie
                            // load falls back to the static icon and logs the error message.
                            icon.setFailureListener { e ->
                                GlideUtils.loadUrl(
                                    activity,
                                    item.tabActionList.get(itemIndex).iconUrl,
                                    icon
                                )
                                e?.message?.let {
                                    Log.e("LottieView", it)
                                }
                            }
                            icon.setAnimationFromUrl(item.tabActionList.get(itemIndex)?.iconLottieZip)
                            icon.playAnimation()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                    // textView may be null, in which case only the icon is filled.
                    if (textView != null) textView.text =
                        item.tabActionList.get(itemIndex).text1
                    if (itemIndex == 0) {
                        // 第一项按需显示新手引导
                        val actionBean: BeanAction = item.tabActionList.get(itemIndex)
                        // The guide is anchored to the first cell's view. When the first action is
                        // not a guide action, the preference flag for showing the new-user guide
                        // is cleared.
                        if (actionBean.actionCode == 13 && actionBean.is_guide == 1) {
                            NewGuideManager.getInstance().showWelfareGuide(activity, itemView)
                        } else {
                            SharedPreferMagic.getInstance().setShowNewGuide(false)
                        }
                    }
                }
                .setGridItemClickListener { itemIndex ->
                    if (ViewUtil.isFastClick()) {
                        // Rapid repeated taps are ignored before any action runs or any event is
                        // recorded.
                        return@setGridItemClickListener
                    }
                    // Action code 20 notifies the host through onBackRefresh before the action
                    // itself is dispatched.
                    if (item.tabActionList.get(itemIndex).actionCode == 20) {
                        onBackRefresh?.invoke()
                    }
                    ActionUtils.dispatchAction(activity, item.tabActionList.get(itemIndex))
                    // The click is recorded under the action's click_id after the dispatch call.
                    StatisticsMagic.getInstance()
                        .recordEvent(activity, item.tabActionList.get(itemIndex).click_id)
                }.show()
        }
    }


    /**
     * If headImg is empty, the header image is cleared. Otherwise it is loaded with no placeholder
     * drawable.
     */
    fun setItemTopStyle(bean: DataBean, binding: IncludeWelfareCenterIndexItemTopBinding) {
        if (bean.headImg.isNullOrEmpty()) {
            binding.ivTop.setImageResource(0)
        } else {
            GlideUtils.loadUrlWithPlaceholder(
                activity,
                bean.headImg,
                binding.ivTop,
                0
            )
        }
        // The header's more link is shown only when there is an action and no footer text. For
        // example, actionCode 5 with an empty bottomText shows the link, while any bottomText
        // hides it in favor of the footer. Both routes lead to onItemClick.
        binding.tvMore.visibility =
            if (bean.actionCode == 0 || !bean.bottomText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvMore.clickWithLoginFlag(bean.click_id) {
            onItemClick(bean)
        }
    }

    fun setItemBottomStyle(
        bean: DataBean,
        binding: IncludeWelfareCenterIndexItemBottomBinding
    ) {
        // The whole footer is hidden when bottomText is null or empty, but its text and click
        // handler are still set.
        binding.root.visibility =
            if (bean.bottomText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvBottom.setText(bean.bottomText)
        binding.llBottom.clickWithLoginFlag(bean.click_id) {
            onItemClick(bean)
        }
    }

    /**
     * For viewTypes 46 and 44, onBackRefresh runs before the action is dispatched.
     */
    fun onItemClick(bean: DataBean) {
        if (bean.viewType == 46 || bean.viewType == 44) {
            onBackRefresh?.invoke()
        }
        // The action is built from the section bean. extractId goes to extraId and headerTitle
        // becomes text1.
        var beanAction = BeanAction()
        beanAction.actionCode = bean.actionCode
        beanAction.extraId = bean.extractId
        beanAction.text1 = bean.headerTitle
        beanAction.webUrl = bean.webUrl
        ActionUtils.dispatchAction(activity, beanAction)
    }


}
