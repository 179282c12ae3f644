/*
 * Feeds a sectioned index page in a RecyclerView: every UpHomeSelectIndex.DataBean carries its own
 * viewType, and onCreate turns that number into a holder, either an inner class here or an
 * external Sp* holder that gets this adapter passed in. Numbers not matched go to onCreateOther,
 * and if that returns null they get an empty holder. On each bind, most holders first style the
 * section header through setTopStyle. They then clear and rebuild their child views or inner
 * adapters from the item's lists and report exposures and clicks through SensorsDataMagic. Several
 * public fields are read at bind or create time as shared page state: sandBoxIsUnfold,
 * isCloseUpDateView, topHeight, isFullScreen, tabType, extraId and isHomeTab. The nullable
 * function fields hand section data back to the host screen. openMore and bindTopStyle sit in the
 * companion, so they can run without an adapter instance.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMBaseFragment
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.TimeUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.bean.BeanClassifyCate
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo
import com.a3733.cwbgamebox.event.GuideViewEvent
import com.a3733.cwbgamebox.exts.throttleClick
import com.a3733.cwbgamebox.holder.SpBottomViewHolder
import com.a3733.cwbgamebox.holder.SpClassifyGridViewHolder
import com.a3733.cwbgamebox.holder.SpGameViewHolder
import com.a3733.cwbgamebox.holder.SpImageTextTabViewHolder
import com.a3733.cwbgamebox.holder.SpRecommendTopicBannerHolder
import com.a3733.cwbgamebox.holder.SpSandboxAdHolder
import com.a3733.cwbgamebox.holder.SpSingleGamePushViewHolder
import com.a3733.cwbgamebox.holder.SpTitleViewHolder
import com.a3733.cwbgamebox.holder.SpVideoGameViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.gameLibrary.AddSandBoxGameActivity
import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity
import com.a3733.cwbgamebox.ui.mine.FeedBackActivity
import com.a3733.cwbgamebox.utils.AppInfoUtils
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.adapter.homepage.BannerImageAdapter
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.BeanGameSpecialZone
import com.a3733.gamebox.bean.BeanNews
import com.a3733.gamebox.bean.JBeanIndexIndex
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.cyan.util.CollectionUtil
import com.a3733.gamebox.databinding.ItemActionRecycleviewProgressBinding
import com.a3733.gamebox.databinding.ItemIndexSandboxBinding
import com.a3733.gamebox.databinding.ItemSingleGamePushBinding
import com.a3733.gamebox.databinding.ItemSpRecommendTopicGameBannerBinding
import com.a3733.gamebox.databinding.ItemSpSandboxAdBinding
import com.a3733.gamebox.databinding.ItemSpVideoGameBinding
import com.a3733.gamebox.databinding.ItemThreeGraphBinding
import com.a3733.gamebox.databinding.ItemTopicGameBannerBinding
import com.a3733.gamebox.databinding.ItemUpBannerBinding
import com.a3733.gamebox.databinding.ItemUpGameListBinding
import com.a3733.gamebox.databinding.ItemUpGridViewpageBinding
import com.a3733.gamebox.databinding.ItemUpHomeActivityBinding
import com.a3733.gamebox.databinding.ItemUpHomeNewsBinding
import com.a3733.gamebox.databinding.ItemUpHomeSelectBinding
import com.a3733.gamebox.databinding.ItemUpHomeSpecialZoneBinding
import com.a3733.gamebox.databinding.ItemUpHomeUpdateBinding
import com.a3733.gamebox.databinding.ItemUpIndexCategoryListBinding
import com.a3733.gamebox.databinding.ItemUpIndexHorizontalListBinding
import com.a3733.gamebox.databinding.ItemUpIndexTabBinding
import com.a3733.gamebox.databinding.ItemUpPortraitListBinding
import com.a3733.gamebox.databinding.ItemUpTransverseListBinding
import com.a3733.gamebox.databinding.LayoutUpIndexBottomBinding
import com.a3733.gamebox.databinding.LayoutUpIndexTopBinding
import com.a3733.gamebox.magic.AppVersionMagic
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.StatisticsMagic
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.ui.up.bean.AppInfo
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.CheckHasDialogUtil
import com.a3733.gamebox.util.DrawableUtil
import com.a3733.gamebox.widget.AutoHeightBanner
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.a3733.sandbox.SandBoxOld
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.qqminisdk.adapter.QQMiniGameListAdapter
import com.tencent.qqminisdk.adapter.QQMiniGameRecentlyPlayedAdapter
import com.tencent.wxgame.WeChatGameManager
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import com.zhekouo.yyx.R
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

open class UpIndexItemAdapter @JvmOverloads constructor(activity: Activity, fragment: Fragment? = null) : BaseVBAdapter<UpHomeSelectIndex.DataBean>(activity) {

    /**
     * Read by SandBoxHolder.bindSandBoxLayout on every bind to switch between the compact and the
     * unfolded app grid. It is also given to the inner UpSandBoxAdapter, but only when that
     * adapter is first created.
     */
    var sandBoxIsUnfold: Boolean = false
    /**
     * NewsHolder sets this to true when its close icon is tapped. The update card then stays
     * hidden on every later bind, including rebinds into recycled holders, until the host resets
     * it.
     */
    var isCloseUpDateView: Boolean = false
    /**
     * This is the top padding, in pixels, put on banner, three-graph and first-push content when
     * the section asks for a background colour or the page is full screen. It leaves room for
     * whatever overlays the top of the list.
     */
    var topHeight: Int = 0
    /**
     * BannerHolder and ThreeGraphHolder treat true here like bgColorOpen == "1" when they apply
     * topHeight padding. FullBannerHolder and FirstPushGameHolder check only bgColorOpen.
     */
    var isFullScreen: Boolean = false
    /**
     * NewsHolder's download button calls updateWithDialog on this with the bound update info.
     */
    var appVersionMagic: AppVersionMagic = AppVersionMagic(mActivity)
    /**
     * Receives the guide button view, the guide image and the thumb URL, with an empty string in
     * place of an empty thumb URL, when the sandbox section's guide button is tapped.
     */
    var userGuideListener: ((View, String, String) -> Unit)? = null
    var actionCode = 0
    /**
     * Read at create and bind time. "30" together with extraId "1" makes viewType 24 use the
     * progress-bar holder. "0" allows grid auto-sliding and sets list adapter type 9.
     */
    var tabType: String = ""
    var extraId: String = ""
    /**
     * Used to skip banner exposure while the hosting fragment is hidden, to start and stop full
     * banners with the fragment's resume and pause, and handed to SpRecommendTopicBannerHolder.
     */
    var fragment: Fragment? = null
    /**
     * Changes header text style and divider lines. SpTitleViewHolder receives the value when it is
     * constructed, so it needs to be set before those holders are created.
     */
    var isHomeTab = false
    /**
     * Called with the section's searchList each time a viewType 16 row binds.
     */
    var getSearchList: ((List<String>) -> Unit)? = null
    /**
     * Called with the row's floatWindow, or null when the item is null, each time a viewType 70
     * row binds.
     */
    var getFloatData: ((BeanAction?) -> Unit)? = null
    /**
     * bindTopStyle calls this with a reduced copy of a section whose spMoreId is "2000" or "2001",
     * on every header bind.
     */
    var changeMoreListener: ((UpHomeSelectIndex.DataBean) -> Unit)? = null
    /**
     * Every GiftBagHolder bind overwrites this: it holds the gift list adapter only when that
     * section's spMoreId is "2001", and otherwise it is null. With several gift sections, the one
     * bound last wins.
     */
    var mGiftBagMoreAdapter: UpGiftBagCenterListAdapter? = null
    /**
     * SandBoxHolder calls this with the section's sandboxSdkInfo when it builds its click wiring
     * on its first bind.
     */
    var sandBoxExtSdkInfoListener:((BeanSandboxSdkInfo.BeanInfo)-> Unit)? = null
    var sandBoxUnfoldListener:((Boolean,Int)-> Unit)? = null

    init {
        // The constructor parameter has the same name as the property, so the property is set
        // explicitly here.
        this.fragment = fragment
    }

    /**
     * Hook for subclasses. It is reached only for viewType numbers that onCreate does not handle,
     * and a null result gives an empty placeholder holder.
     */
    open fun onCreateOther(parent: ViewGroup?, viewType: Int): HMBaseViewHolder? {
        return null
    }

    /**
     * Subclasses can return false to turn off the per-section exposure tracking done in
     * onBindViewHolder.
     */
    open fun isSectionExposure(): Boolean {
        return true
    }

    fun setIsHomeTab(isHomeTab: Boolean) {
        this.isHomeTab = isHomeTab
    }

    /**
     * The holder kind comes straight from the bean's viewType, so the server-side number must
     * match one of the cases in onCreate or it ends up in the fallback.
     */
    override fun getItemViewType(position: Int, item: UpHomeSelectIndex.DataBean): Int {
        return item.viewType
    }

    /**
     * Holder kind is fixed when the holder is created. RecyclerView then reuses that holder only
     * for items with the same viewType, so the choices taken here from tabType and extraId do not
     * change for holders that already exist. Several numbers share a layout, such as
     * item_up_transverse_list for 19 to 22, 25, 26, 32, 33, 83 and 89, and they differ only in how
     * they bind.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        // -101 and -100 are the bottom and title rows. onBindViewHolder tracks exposure for -100
        // but not for -101.
        if (viewType == -101) {
            val binding = getBinding(parent, R.layout.layout_up_index_bottom) as LayoutUpIndexBottomBinding
            return SpBottomViewHolder(binding, this)
        }
        if (viewType == -100) {
            val binding = getBinding(parent, R.layout.layout_up_index_top) as LayoutUpIndexTopBinding
            return SpTitleViewHolder(binding, changeMoreListener, isHomeTab, this)

        }

        if (viewType == 55) {
            return ThreeGraphHolder(getBinding(parent, R.layout.item_three_graph) as ItemThreeGraphBinding)
        }

        if (viewType == 56) {
            return ImageTextOnRowAndFourColumns(getBinding(parent, R.layout.item_up_portrait_list) as ItemUpPortraitListBinding)
        }

        if (viewType == 16) {
            // This row has a bare View and no layout. It exists only to pass the section's search
            // words to the host whenever it is bound.
            return object : HMBaseViewHolder(View(mActivity)) {
                override fun onBind(position: Int) {
                    val item = getItem(position) as UpHomeSelectIndex.DataBean
                    if (getSearchList != null) {
                        getSearchList!!.invoke(item.searchList)
                    }
                }
            }
        }

        if (viewType == 17) {
            return NewsHolder(getBinding(parent, R.layout.item_up_home_news) as ItemUpHomeNewsBinding)
        }

        if (viewType == 18) {
            return SpGameViewHolder(getBinding(parent, R.layout.item_up_game_list) as ItemUpGameListBinding, this)
        }

        if (viewType == 19) {
            return TxzqHolder(getBinding(parent, R.layout.item_up_transverse_list) as ItemUpTransverseListBinding)
        }

        if (viewType == 20) {
            return RmhdHolder(getBinding(parent, R.layout.item_up_transverse_list) as ItemUpTransverseListBinding)
        }

        if (viewType == 21) {
            return CsjsHolder(getBinding(parent, R.layout.item_up_transverse_list) as ItemUpTransverseListBinding)
        }

        if (viewType == 22) {
            return DcjxHolder(getBinding(parent, R.layout.item_up_transverse_list) as ItemUpTransverseListBinding)
        }

        // Types 23 and 49 share a holder. BannerHolder keeps the type so that only 49 gets the
        // rectangle page indicator.
        if (viewType == 23 || viewType == 49) {
            val binding = getBinding(parent, R.layout.item_up_banner) as ItemUpBannerBinding
            return BannerHolder(binding, viewType)
        }

        if (viewType == 24) {
            // A viewType 24 section on tab "30" with extra id "1" shows a horizontal list with a
            // scroll indicator instead of the paged icon grid.
            if (tabType == "30" && extraId == "1") {
                return ActionRecycleViewProgressHolder(getBinding(parent, R.layout.item_action_recycleview_progress) as ItemActionRecycleviewProgressBinding)
            }
            return GridViewPageTabHolder(getBinding(parent, R.layout.item_up_grid_viewpage) as ItemUpGridViewpageBinding)
        }

        // Types 25 and 26 bind the same way, from bigUpdateList.
        if (viewType == 25 || viewType == 26) {
            val binding = getBinding(parent, R.layout.item_up_transverse_list) as ItemUpTransverseListBinding
            return ZbgxHolder(binding)
        }

        if (viewType == 27) {
            val binding = getBinding(parent, R.layout.item_up_portrait_list) as ItemUpPortraitListBinding
            return CollectionHolder(binding)
        }

        if (viewType == 28) {
            val binding = getBinding(parent, R.layout.item_up_banner) as ItemUpBannerBinding
            return FullBannerHolder(binding)
        }

        if (viewType == 31) {
            return GiftBagHolder(getBinding(parent, R.layout.item_up_portrait_list) as ItemUpPortraitListBinding)
        }

        if (viewType == 32) {
            return TtyxHolder(getBinding(parent, R.layout.item_up_transverse_list) as ItemUpTransverseListBinding)
        }

        if (viewType == 33) {
            return CateHolder(getBinding(parent, R.layout.item_up_transverse_list) as ItemUpTransverseListBinding)
        }

        if (viewType == 34) {
            return SandBoxHolder(getBinding(parent, R.layout.item_index_sandbox) as ItemIndexSandboxBinding)
        }

        if (viewType == 40) {
            return DiscountHolder(getBinding(parent, R.layout.item_up_index_horizontal_list) as ItemUpIndexHorizontalListBinding)
        }

        if (viewType == 41) {
            return QQMiniGameList(getBinding(parent, R.layout.item_up_portrait_list) as ItemUpPortraitListBinding)
        }

        if (viewType == 42) {
            return QQMiniGameRecentlyPlayed(getBinding(parent, R.layout.item_up_portrait_list) as ItemUpPortraitListBinding)
        }

        if (viewType == 47) {
            return NetGameTabActionHolder(getBinding(parent, R.layout.item_up_portrait_list) as ItemUpPortraitListBinding)
        }

        if (viewType == 48) {
            return NetGameRecentPlayHolder(getBinding(parent, R.layout.item_up_home_news) as ItemUpHomeNewsBinding)
        }

        if (viewType == 50) {
            return NetGameCollectionHolder(getBinding(parent, R.layout.item_up_portrait_list) as ItemUpPortraitListBinding)
        }

        if (viewType == 70) {
            // Like type 16, this row has no layout of its own. It forwards the section's float
            // window data to the host on bind and tolerates a null item.
            return object : HMBaseViewHolder(View(mActivity)) {
                override fun onBind(position: Int) {
                    val item = getItem(position) as UpHomeSelectIndex.DataBean?
                    if (getFloatData != null) {
                        getFloatData!!.invoke(item?.floatWindow)
                    }
                }
            }
        }

        if (viewType == 71) {
            return SimulatorGameRecentPlayHolder(getBinding(parent, R.layout.item_up_home_news) as ItemUpHomeNewsBinding)
        }

        if (viewType == 72) {
            return SimulatorZoneNewGameHolder(getBinding(parent, R.layout.item_up_portrait_list) as ItemUpPortraitListBinding)
        }

        if (viewType == 81) {
            val binding = getBinding(parent, R.layout.item_single_game_push) as ItemSingleGamePushBinding
            return SpSingleGamePushViewHolder(binding, this)
        }

        if (viewType == 82) {
            val binding = getBinding(parent, R.layout.item_up_grid_viewpage) as ItemUpGridViewpageBinding
            return SpClassifyGridViewHolder(binding, this)
        }

        if (viewType == 83) {
            val binding = getBinding(parent, R.layout.item_up_transverse_list) as ItemUpTransverseListBinding
            // The image-text tab holder gets a TopTabRender to draw its tabs.
            return SpImageTextTabViewHolder(binding, TopTabRender(), this)
        }

        if (viewType == 84) {
            val binding = getBinding(parent, R.layout.item_sp_video_game) as ItemSpVideoGameBinding
            return SpVideoGameViewHolder(binding, this)
        }

        if (viewType == 85) {
            return TopicGameBannerHolder(getBinding(parent, R.layout.item_up_banner) as ItemUpBannerBinding)
        }

        if (viewType == 86) {
            return SpRecommendTopicBannerHolder(getBinding(parent, R.layout.item_topic_game_banner) as ItemTopicGameBannerBinding, this.fragment, this)
        }

        if (viewType == 87) {
            return FirstPushGameHolder(getBinding(parent, R.layout.item_sp_recommend_topic_game_banner) as ItemSpRecommendTopicGameBannerBinding)
        }

        if (viewType == 88) {
            val binding = getBinding(parent, R.layout.item_sp_sandbox_ad) as ItemSpSandboxAdBinding
            return SpSandboxAdHolder(binding, this)
        }

        if (viewType == 89) {
            return TopicGameListHolder(this, getBinding(parent, R.layout.item_up_transverse_list) as ItemUpTransverseListBinding, TopicGameBannerListener())
        }

        val fallbackHolder = onCreateOther(parent, viewType)

        // Last resort for an unknown type: an empty View whose bind does nothing, so an unexpected
        // number produces a blank row and does not crash.
        return fallbackHolder ?: object : HMBaseViewHolder(View(mActivity)) {
            override fun onBind(position: Int) {
            }
        }
    }

    /**
     * After the base bind, a section exposure is tracked for every item with a non-negative
     * viewType or the title type -100, except type 18, using the id "<item id>_<position>". For
     * example, item id "12" at position 3 gives "12_3". Then position 0 may get the default
     * gradient background.
     */
    override fun onBindViewHolder(holder: HMBaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (isSectionExposure() && ((this.getItemViewType(position) >= 0) || (this.getItemViewType(position) == -100))) {
            // Type 18 rows are not tracked here.
            if (this.getItemViewType(position) != 18) {
                val item = getItem(position) as UpHomeSelectIndex.DataBean?
                if (item != null) {
                    val sectionId = "${item.id}_${position}"
                    SensorsDataMagic.trackExposure(
                        holder.itemView,
                        "games_section_page_view",
                        sectionId,
                        SensorsDataMagic.GameSectionProperties(mActivity, item)
                    )

                }
            }
        }
        setInFirstBg(holder.itemView, position)
    }

    /**
     * Gives the first row a white-to-transparent gradient, but only when its itemView has no
     * background yet, so a row that already set one keeps it.
     */
    open fun setInFirstBg(itemView: View?, position: Int) {
        if (position == 0) {
            if (itemView?.background == null) {
                itemView?.setBackgroundResource(R.drawable.gradient_white_tran)
            }
        }
    }

    fun setTopStyle(bean: UpHomeSelectIndex.DataBean, binding: LayoutUpIndexTopBinding) {
        bindTopStyle(mActivity, bean, binding, changeMoreListener, isHomeTab)
    }

    /**
     * Builds a top-to-bottom gradient from three evenly spaced stops: the colour, the same colour,
     * and transparent 0. For "#FF0000", the top half is solid red and the lower half fades out. A
     * string that Color.parseColor rejects throws, is caught and printed, and leaves the old
     * background. A null or empty string clears the background.
     */
    fun setBannerBg(view: View, colorStr: String?) {
        if (!colorStr.isNullOrEmpty()) {
            try {
                val colors = intArrayOf(Color.parseColor(colorStr), Color.parseColor(colorStr), 0)
                view.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else {
            view.background = null
        }
    }

    // Tags each ImageView child with its index and hands it over while the list has an entry for it
    fun forEachImageChild(list: List<Any>, llView: ViewGroup, doContent: (Int, ImageView) -> Unit) {
        val childCount = llView.childCount
        for (i in 0..childCount) {
            val childAt = llView.getChildAt(i)
            // An ImageView at index i is used only when the list holds at least i + 1 entries. For
            // example, a 2-entry list fills children 0 and 1 and skips the rest.
            if (childAt is ImageView && list.size >= i + 1) {
                childAt.tag = i
                doContent(i, childAt)
            }
        }
    }

    // Reports a banner exposure only while the hosting fragment and the banner are shown
    fun reportBannerExposure(banner: AutoHeightBanner, beanBanner: JBeanIndexIndex.BannerBean?, pos: Int) {
        // When a fragment is set it is cast to HMBaseFragment. A hidden fragment stops the report
        // before the banner itself is checked.
        fragment?.let {
            if (!(it as HMBaseFragment).isShown) {
                return
            }
        }
        // Only a banner not yet marked isAddedExposure is reported. Nothing here sets that mark,
        // so the caller keeps it up to date.
        if (banner.isShown && beanBanner != null && !beanBanner.isAddedExposure) {
            SensorsDataMagic.trackEventWithProperties(
                "banner_exposure",
                SensorsDataMagic.BannerProperties(mActivity, beanBanner.bannerName, pos)
            )
        }
    }

    /**
     * Fills a category chip with its title. Tapping it opens SecondClassifyActivity for that
     * category id, with throttleClick keyed by the chip's click_id.
     */
    fun getCateView(binding: ItemUpIndexCategoryListBinding, bean: BeanClassifyCate.Item): View {
        binding.tvCategory.text = bean.title
        binding.tvCategory.throttleClick(bean.click_id) {
            SecondClassifyActivity.start(mActivity, "", bean.id, 0, bean.title)
        }
        return binding.root
    }

    /**
     * Builds one activity card for a horizontal row. Every card after the first gets a 10 dp left
     * margin as spacing. The views line is the click count with a fixed suffix, and the time is
     * newstime formatted with TimeUtils.datePattern. A tap opens the news URL in WebViewActivity.
     */
    fun getActivityView(binding: ItemUpHomeActivityBinding, news: BeanNews, pos: Int): View {
        val itemView = binding.root
        if (pos != 0) {
            ViewUtil.setMarginLeft(itemView, SizeUtils.dp2px(10f))
        }
        binding.tvName.text = news.title
        binding.tvViews.text = String.format("%s浏览", news.onclick)
        binding.tvTime.text = TimeUtils.formatTimestamp(news.newstime, TimeUtils.datePattern)
        GlideUtils.loadRoundedWithQuality(
            mActivity,
            news.titlepic,
            binding.ivThumb,
            4f,
            R.drawable.shape_place_holder,
            95
        )
        // Each activity card is 0.6 times ScreenUtils.getScreenWidth() wide.
        itemView.layoutParams.width = (ScreenUtils.getScreenWidth() * 0.6f).toInt()
        itemView.throttleClick(news.click_id) {
            WebViewActivity.start(mActivity, news.titleurl)
        }
        return itemView
    }

    /**
     * Builds one special-zone tile and wires its tap to SpecialZoneClickAction, which is given the
     * tile's position. Exposure uses "<section_id>_<pos>_<id>", so a zone with id "88" at pos 2 in
     * a section whose section_id is "4" reports "4_2_88". Callers must fill section_id and
     * section_name first, as TxzqHolder does.
     */
    fun getSpecialZoneView(
        binding: ItemUpHomeSpecialZoneBinding,
        item: BeanGameSpecialZone,
        pos: Int
    ): View {
        val itemView = binding.root
        GlideUtils.loadRoundedWithQuality(
            mActivity,
            item.icon,
            binding.ivIcon,
            12f,
            R.drawable.shape_place_holder,
            95
        )
        binding.tvName.text = item.name
        itemView.throttleClick(item.click_id,
            clickAction = SpecialZoneClickAction(item,this@UpIndexItemAdapter,pos))
        if (!item.isAddedExposure) {
            val sectionId = "${item.section_id}_${pos}_${item.id}"
            SensorsDataMagic.trackExposure(
                itemView, "game_exposure", sectionId,
                SensorsDataMagic.GameListProperties(
                    mActivity, item.id,
                    item.name, item.section_name, pos
                )
            )
        }
        return itemView
    }

    companion object {
        // Opens the "more" page of a section and reports the click
        fun openMore(activity: Activity, bean: UpHomeSelectIndex.DataBean) {
            val action = BeanAction()
            // The section's own id replaces extractId only when extractId is empty, "0", "3000",
            // "2000" or "2001" and actionCode is not 5, 12, 1041 or 1047. For example, extractId
            // "0" with actionCode 3 sends bean.id. extractId "0" with actionCode 5 sends "0".
            // extractId "77" always sends "77".
            val useOwnId = (TextUtils.isEmpty(bean.extractId) || "0" == bean.extractId
                    || "3000" == bean.extractId || "2000" == bean.extractId || "2001" == bean.extractId)
                    && when (bean.actionCode) {
                        5, 12, 1041, 1047 -> false
                        else -> true
                    }
            action.setExtraId(if (useOwnId) bean.id else bean.extractId)
            action.setActionCode(bean.actionCode)
            action.setText1(bean.headerTitle)
            action.setNextPageTitle(bean.nextPageTitle)
            action.setWebUrl(bean.webUrl)
            action.setCateId(bean.cateId)
            action.setTabPos(bean.tabPos)
            // cateId is sent both as the category id and as the class id.
            action.setClassId(bean.cateId)
            action.setIsFilter(bean.getIsFilter())
            action.setBasisId(bean.basisId)
            action.setTabId(bean.tabId)
            ActionUtils.dispatchAction(activity, action)
            SensorsDataMagic.trackEventWithProperties(
                "games_section_button_click",
                SensorsDataMagic.GameSectionProperties(activity, bean)
            )
        }

        /**
         * Looks the header views up by id with safe calls, so a header layout without one of them
         * still binds the rest.
         */
        fun bindTopStyle(
            activity: Activity,
            bean: UpHomeSelectIndex.DataBean,
            binding: LayoutUpIndexTopBinding,
            changeMoreListener: ((UpHomeSelectIndex.DataBean) -> Unit)?,
            isHomeTab: Boolean
        ) {
            val tvTitle = binding.root.findViewById<TextView>(R.id.tvTitle)
            val tvSubTitle = binding.root.findViewById<TextView>(R.id.tvSubTitle)
            val root = binding.root
            val tvArrowMore = binding.root.findViewById<TextView>(R.id.tvArrowMore)
            val ivSign = binding.root.findViewById<View>(R.id.ivSign)
            tvTitle?.text = bean.headerTitle
            tvSubTitle?.text = bean.subTitle
            tvArrowMore?.text = bean.moreText
            // The title row type -100 keeps its visibility. Any other section hides its whole
            // header when it has no title and actionCode 0.
            if (bean.viewType != -100) {
                root.visibility =
                    if (bean.headerTitle.isNullOrEmpty() && bean.actionCode == 0) View.GONE else View.VISIBLE
            }
            // The "more" arrow appears only for a section with a non-zero actionCode and no
            // bottomText. Sections with bottomText show their own bottom bar instead;
            // DiscountHolder forwards that bar's tap to this arrow.
            tvArrowMore?.visibility =
                if (bean.actionCode != 0 && bean.bottomText.isNullOrEmpty()) View.VISIBLE else View.GONE
            tvArrowMore?.throttleClick(bean.click_id, clickAction = SetTopStyleAction(activity, bean))
            // Home-tab headers get an 18 sp dark title and no sign icon. Nothing here restores the
            // other style, so it relies on holders not being shared between home-tab and other
            // adapters.
            if (isHomeTab) {
                tvTitle?.textSize = 18f
                tvTitle?.setTextColor(Color.parseColor("#111111"))
                ivSign?.visibility = View.GONE
            }
            val spMoreId = bean.spMoreId
            // For "2000" and "2001" sections, the listener gets a fresh bean that carries only id,
            // isShowBtn and viewType. This runs on every bind, not only on the first.
            if ((spMoreId == "2000" || spMoreId == "2001") && changeMoreListener != null) {
                val moreBean = UpHomeSelectIndex.DataBean()
                moreBean.id = bean.id
                moreBean.isShowBtn = bean.isShowBtn
                moreBean.viewType = bean.viewType
                changeMoreListener.invoke(moreBean)
            }
        }
    }

    /**
     * Builds one update card per bigUpdateList entry into a horizontal LinearLayout.
     */
    inner class ZbgxHolder(val binding: ItemUpTransverseListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(item, binding.layoutTop)

            // Vertical padding of 10 dp above and 16 dp below appears only when there is at least
            // one update. An empty or null list leaves the row without padding.
            binding.ll.setPadding(
                0,
                if (item.bigUpdateList != null && item.bigUpdateList.isNotEmpty()) SizeUtils.dp2px(10f) else 0,
                0,
                if (item.bigUpdateList != null && item.bigUpdateList.isNotEmpty()) SizeUtils.dp2px(16f) else 0
            )

            // The holder is recycled, so old cards are removed before the list is rebuilt.
            binding.ll.removeAllViews()

            item.bigUpdateList?.forEachIndexed { i, bigUpdateBean ->
                bigUpdateBean?.game?.section_name = item.headerTitle
                val itemBinding =
                    this@UpIndexItemAdapter.getBinding(binding.ll, R.layout.item_up_home_update) as ItemUpHomeUpdateBinding
                val itemView = itemBinding.root
                // Only the first card gets 11 dp on the left and only the last gets 11 dp on the
                // right. A single card gets both.
                if (i == 0) {
                    ViewUtil.setMarginLeft(itemBinding.llIcon, SizeUtils.dp2px(11f));
                }
                if (i == item.bigUpdateList.size - 1) {
                    ViewUtil.setMarginRight(itemBinding.llIcon, SizeUtils.dp2px(11f));
                }
                GlideUtils.loadRoundedWithQuality(
                    mActivity,
                    bigUpdateBean?.game?.titlepic,
                    itemBinding.ivIcon,
                    12f,
                    R.drawable.shape_place_holder,
                    95
                )
                itemBinding.tvName.text = bigUpdateBean?.game?.title
                itemBinding.tvTime.text = bigUpdateBean?.dateText
                itemBinding.tvUpdateText.text = bigUpdateBean?.updateText
                itemBinding.tvUpdateText.isVisible =
                    !(bigUpdateBean?.updateText.isNullOrEmpty())

                itemBinding.downloadButton.init(mActivity, bigUpdateBean.game)

                // The download area follows the section's isShowBtn.
                itemBinding.llDownload.isVisible = item.isShowBtn
                binding.ll.addView(itemView)

                itemView.throttleClick(bigUpdateBean.click_id,
                    clickAction = ZbgxClickAction(this@UpIndexItemAdapter,bigUpdateBean,itemBinding,i))

                // Exposure id is "<row position>_<card index>_<game id>", for example "5_0_321".
                if (!bigUpdateBean.isAddedExposure) {
                    val sectionId = "${position}_${i}_${bigUpdateBean.game?.id}"
                    SensorsDataMagic.trackExposure(
                        itemView, "game_exposure", sectionId,
                        SensorsDataMagic.GameListProperties(
                            mActivity,
                            bigUpdateBean.game,
                            i
                        )
                    )
                }
            }
        }
    }

    /**
     * Shows collectList in a vertical inner list. A new adapter is created on every bind, so the
     * inner list always starts fresh from the bound item.
     */
    inner class CollectionHolder(val binding: ItemUpPortraitListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(item, binding.layoutTop)

            val adapter = UpCollectionIndexAdapter(mActivity)
            adapter.setEnableFooter(false)
            binding.rv.adapter = adapter
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.layoutManager = LinearLayoutManager(mActivity)
            binding.rv.setHasFixedSize(true)
            adapter.addItems(item.collectList, true)
        }
    }

    /**
     * Lays out category chips in a row with 18 dp side padding and an 18 dp bottom margin on the
     * whole row.
     */
    inner class CateHolder(val binding: ItemUpTransverseListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(item, binding.layoutTop)

            binding.ll.setPadding(SizeUtils.dp2px(18f), SizeUtils.dp2px(10f), SizeUtils.dp2px(18f), 0)
            ViewUtil.setMarginBottom(binding.root, SizeUtils.dp2px(18f))

            binding.ll.removeAllViews()
            item.cateList?.forEachIndexed { i, cate ->
                val itemBinding = this@UpIndexItemAdapter.getBinding(
                    binding.ll,
                    R.layout.item_up_index_category_list
                ) as ItemUpIndexCategoryListBinding
                val cateView = getCateView(itemBinding, cate)
                // Chips after the first are spaced 8 dp apart.
                ViewUtil.setMarginLeft(cateView, if (i == 0) 0 else SizeUtils.dp2px(8f))
                binding.ll.addView(cateView)
            }
        }
    }

    inner class BannerHolder(val binding: ItemUpBannerBinding, val viewType: Int) : HMBaseViewHolder(binding.root) {
        /**
         * addBannerLifecycleObserver is called at most once per holder. Without this flag, every
         * rebind would register the activity lifecycle again.
         */
        private var bannerObserverAdded = false

        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            // An empty bannerList skips all banner setup. Only the top margin below is still
            // applied.
            if (item.bannerList.isNotEmpty()) {
                if (!bannerObserverAdded) {
                    // The hosting activity must implement LifecycleOwner, or this cast throws.
                    binding.banner.addBannerLifecycleObserver(mActivity as LifecycleOwner)
                    bannerObserverAdded = true
                }

                binding.banner.setAdapter(UpGameBannerAdapter(
                    mActivity,
                    item.bannerList
                ))

                // Height comes from the first element of getScreenSize less SizeUtils.dp2px(36f),
                // together with the first banner's scale. A one-entry list is enough.
                binding.banner.setHeight(
                    DisplayUtils.getScreenSize(mActivity)[0] - SizeUtils.dp2px(36f),
                    item.bannerList[0].scale.toFloat()
                )
                // Only type 49 gets the rectangle indicator, placed at the right edge with 35 dp
                // right and 19 dp bottom margins.
                if (49 == viewType) {

                    binding.banner.setIndicator(RectangleIndicator(mActivity))
                    binding.banner.setIndicatorSelectedColor(
                        Color.parseColor(
                            "#0FB089"
                        )
                    )
                    binding.banner.setIndicatorNormalColor(
                        Color.parseColor(
                            "#e6ffffff"
                        )
                    )
                    binding.banner.setIndicatorWidth(
                        BannerUtils.dp2px(6f),
                        BannerUtils.dp2px(10f)
                    )
                    binding.banner.setIndicatorHeight(BannerUtils.dp2px(6f))
                    binding.banner.setIndicatorSpace(BannerUtils.dp2px(6f))
                    binding.banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                    binding.banner.setIndicatorMargins(
                        IndicatorConfig.Margins(0, 0, SizeUtils.dp2px(35f), SizeUtils.dp2px(19f)))

                }

                // With a background colour requested or on a full-screen page, the content is
                // pushed down by topHeight, and a banner colour is applied here only when there is
                // exactly one banner. Otherwise the padding and background are cleared, so a
                // recycled holder does not keep them.
                if ("1" == item.bgColorOpen || isFullScreen) {
                    binding.llContent.setPadding(0, topHeight, 0, 0)
                    if (item.bannerList.size == 1) {
                        setBannerBg(
                            binding.llContent,
                            item.bannerList[0].colorValue
                        )
                    }
                } else {
                    binding.llContent.setPadding(0, 0, 0, 0)
                    setBannerBg(binding.llContent, null)
                }
                // The page listener gets the item, the adapter and this holder. The post runs
                // selectFirstPage after the banner has been laid out, so page 0 goes through the
                // same listener code as later pages.
                val onPageChangeListener = BannerPageChangeListener(item, this@UpIndexItemAdapter, this)
                binding.banner.addOnPageChangeListener(onPageChangeListener)
                binding.banner.post { selectFirstPage(onPageChangeListener) }

                binding.banner.setBannerGalleryEffect(8, 8, 0.875f)
                binding.banner.setLoopTime(5000L)
                binding.banner.setStartPosition(0)
            }
            // The first row sits 5 dp below the top and later rows 12 dp.
            ViewUtil.setMarginTop(
                binding.banner, SizeUtils.dp2px(
                    if (position == 0) 5f else
                        12f
                )
            )
        }

        private fun selectFirstPage(onPageChangeListener: BannerPageChangeListener) {
            onPageChangeListener.onPageSelected(0)
        }

    }

    /**
     * Open so that subclasses can swap the page adapter through getBannerAdapter while keeping the
     * sizing, indicator and lifecycle wiring.
     */
    open inner class FullBannerHolder(val binding: ItemUpBannerBinding) : HMBaseViewHolder(binding.root) {
        private var bannerObserverAdded = false

        /**
         * Set from the first banner before setAdapter. getBannerAdapter reads it, so this order
         * must stay.
         */
        var radius = 0f
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            if (item.bannerList.size > 0) {
                radius = item.bannerList[0].radius.toFloat()
                val scale = item.bannerList[0].scale.toFloat()
                // The first banner's padding counts on both sides. For example, padding 9 gives
                // SizeUtils.dp2px(18f), which is subtracted from the height basis. Padding 0 subtracts
                // nothing.
                val padding = if (item.bannerList[0].padding != 0) SizeUtils.dp2px(item.bannerList[0].padding * 2f) else 0
                if (!bannerObserverAdded) {
                    binding.banner.addBannerLifecycleObserver(mActivity as LifecycleOwner)
                    bannerObserverAdded = true
                }
                // The banner is told not to intercept touches here.
                binding.banner.setIntercept(false)
                binding.banner.setAdapter(getBannerAdapter(item.bannerList))
                binding.banner.setHeight(
                    DisplayUtils.getScreenSize(mActivity)[0] - padding,
                    scale
                )
                binding.banner.setLoopTime(5000L)

                binding.banner.setIndicator(RectangleIndicator(mActivity))
                binding.banner.setIndicatorSelectedColor(
                    Color.parseColor("#CCFFFFFF")
                )
                binding.banner.setIndicatorNormalColor(
                    Color.parseColor("#99FFFFFF")
                )
                binding.banner.setIndicatorWidth(
                    BannerUtils.dp2px(3f),
                    BannerUtils.dp2px(8f)
                )
                binding.banner.setIndicatorHeight(BannerUtils.dp2px(3f))
                binding.banner.setIndicatorSpace(BannerUtils.dp2px(2f))
                binding.banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                // The indicator's right margin follows the banner padding: padding 9 gives 9 + 14
                // = 23 dp. The bottom margin stays 12 dp.
                binding.banner.setIndicatorMargins(IndicatorConfig.Margins(
                    0,
                    0,
                    SizeUtils.dp2px(item.bannerList[0].padding + 14f),
                    SizeUtils.dp2px(12f)
                ))
                val onPageChangeListener = FullBannerPageChangeListener(item, this@UpIndexItemAdapter, this)
                binding.banner.addOnPageChangeListener(onPageChangeListener)

                // Unlike BannerHolder, this checks only bgColorOpen, and the "1" branch adds top
                // padding without setting any background colour.
                if ("1" == item.bgColorOpen) {
                    binding.llContent.setPadding(0, topHeight, 0, 0)
                } else {
                    binding.llContent.setPadding(0, 0, 0, 0)
                    setBannerBg(binding.llContent, null)
                }
                binding.banner.post { selectFirstPage(onPageChangeListener) }
                // When the host is an HMBaseFragment, each bind registers a callback that starts
                // the banner on the fragment's resume and stops it on pause.
                if (fragment is HMBaseFragment) {
                    (fragment as HMBaseFragment).setFragmentOnResume(object : HMBaseFragment.FragmentOnResume {
                        override fun onResume() {
                            binding.banner.start();
                        }

                        override fun onPause() {
                            binding.banner.stop();
                        }
                    })
                }
            }
            ViewUtil.setMarginTop(
                binding.banner, SizeUtils.dp2px(
                    if (position == 0) 5f else
                        12f
                )
            )
        }

        fun selectFirstPage(onPageChangeListener: FullBannerPageChangeListener) {
            onPageChangeListener.onPageSelected(0)
        }

        /**
         * The default adapter shows images with the first banner's corner radius.
         */
        open fun getBannerAdapter(beans: List<JBeanIndexIndex.BannerBean>): BannerAdapter<Any, RecyclerView.ViewHolder> {
            return BannerImageAdapter(mActivity, beans).setRadius(radius) as BannerAdapter<Any, RecyclerView.ViewHolder>
        }
    }

    /**
     * Builds one activity card per entry of the section's list, with the same padding and bottom
     * margin as CateHolder.
     */
    inner class RmhdHolder(val binding: ItemUpTransverseListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(item, binding.layoutTop)

            binding.ll.setPadding(SizeUtils.dp2px(18f), SizeUtils.dp2px(10f), SizeUtils.dp2px(18f), 0)
            ViewUtil.setMarginBottom(binding.root, SizeUtils.dp2px(18f))

            binding.ll.removeAllViews()
            for ((i, bean) in item.list.withIndex()) {
                val itemBinding = this@UpIndexItemAdapter.getBinding(
                    binding.ll,
                    R.layout.item_up_home_activity
                ) as ItemUpHomeActivityBinding
                val itemView = getActivityView(itemBinding, bean, i)
                binding.ll.addView(itemView)
            }
        }
    }

    /**
     * Fills up to three fixed image slots from topList. Entries past index 2 find no slot and are
     * skipped.
     */
    inner class ThreeGraphHolder(val binding: ItemThreeGraphBinding) : HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            // The padding is set only in this case and is not cleared otherwise.
            if (item.bgColorOpen == "1" || isFullScreen) {
                var padding = SizeUtils.dp2px(18f);
                binding.clContent.setPadding(padding, topHeight, padding, SizeUtils.dp2px(15f))
            }

            item.topList?.forEachIndexed { index, bean ->
                var imageView: ImageView? = null
                when (index) {
                    0 -> {
                        // Only the first entry's bgColor is used as the row background.
                        setBannerBg(binding.clContent, bean.bgColor)
                        imageView = binding.ivAction
                    }
                    1 -> {
                        imageView = binding.ivAction1
                    }
                    2 -> {
                        imageView = binding.ivAction2
                    }
                }

                imageView?.let {
                    GlideUtils.loadUrlWithPlaceholder(
                        mActivity,
                        bean.iconUrl,
                        it,
                        R.drawable.shape_place_holder
                    )

                    // Every image uses the section's click_id for throttling, while the action
                    // gets the individual entry.
                    it.throttleClick(item.click_id,
                        clickAction = ThreeGraphClickAction(this@UpIndexItemAdapter,bean))
                }
            }
        }
    }

    /**
     * Binds exactly like CsjsHolder, then replaces the bottom area with a single 8 dp grey divider
     * that has a 20 dp top margin. Clearing llBottom first keeps rebinds from stacking dividers.
     */
    inner class TtyxHolder(private val binding: ItemUpTransverseListBinding) : CsjsHolder(binding) {
        override fun onBind(position: Int) {
            super.onBind(position)

            binding.llBottom.removeAllViews()
            val view = View(mActivity)
            view.layoutParams =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(8f));
            view.setBackgroundResource(R.color.color_f8f8f8)
            binding.llBottom.addView(view)

            ViewUtil.setMargins(view, 0, SizeUtils.dp2px(20f), 0, 0)
        }
    }

    /**
     * Open so TtyxHolder can add its divider. Builds one special-zone style tile per game in
     * gameList.
     */
    open inner class CsjsHolder(private val binding: ItemUpTransverseListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(item, binding.layoutTop)

            binding.ll.setPadding(SizeUtils.dp2px(3f), 0, SizeUtils.dp2px(3f), 0)

            binding.ll.removeAllViews()

            // WeChatGameManager receives the whole list before the tiles are built.
            WeChatGameManager.getGameInfoList(mActivity, item.gameList)
            for ((i, game) in item.gameList.withIndex()) {
                val itemViewBinding =
                    this@UpIndexItemAdapter.getBinding(
                        binding.ll,
                        R.layout.item_up_home_special_zone
                    ) as ItemUpHomeSpecialZoneBinding
                val itemView = itemViewBinding.root
                itemViewBinding.tvName.text = game.title

                GlideUtils.loadRoundedWithQuality(
                    mActivity,
                    game.titlepic,
                    itemViewBinding.ivIcon,
                    12f,
                    R.drawable.shape_place_holder,
                    95
                )

                itemViewBinding.tvDiscount.visibility = View.GONE

                // A discount that contains the character 折 has it removed, and the remaining
                // number is put into the up_discount_format string and rendered as HTML. For
                // example, "3.5折" inserts "3.5". Anything else, including null or empty, is shown
                // as it is.
                if (!game.discount.isNullOrEmpty() && game.discount.contains("折")) {
                    val dignity = game.discount.replace("折", "", false)
                    itemViewBinding.tvDiscount.text = Html.fromHtml(
                        String.format(
                            mActivity.getString(R.string.up_discount_format),
                            dignity
                        )
                    )
                } else {
                    itemViewBinding.tvDiscount.text = game.discount
                }

                binding.ll.addView(itemView)

                itemView.throttleClick(game.click_id,
                    clickAction = CsjsClickAction(game,this@UpIndexItemAdapter,itemViewBinding,i))

                // The WeChatGameManager report runs on every bind. The SensorsData exposure below
                // runs only for games not yet marked.
                WeChatGameManager.reportExposureGame(game)
                if (!game.isAddedExposure) {
                    val sectionId = "${position}_${i}_${game.id}"
                    SensorsDataMagic.trackExposure(
                        itemView, "game_exposure", sectionId,
                        SensorsDataMagic.GameListProperties(
                            mActivity, game,
                            i
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds special-zone tiles from txzqList.
     */
    inner class TxzqHolder(val binding: ItemUpTransverseListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(item, binding.layoutTop)

            binding.ll.setPadding(SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f), 0)
            ViewUtil.setMarginBottom(binding.root, SizeUtils.dp2px(18f))

            binding.ll.removeAllViews()
            for ((i, zone) in item.txzqList.withIndex()) {
                // Each zone gets the section title and the row position as its section id.
                // getSpecialZoneView builds its exposure id from these, so they must be set before
                // it is called.
                zone.section_name = item.headerTitle
                zone.section_id = "$position"
                val itemBinding =
                    this@UpIndexItemAdapter.getBinding(
                        binding.ll,
                        R.layout.item_up_home_special_zone
                    ) as ItemUpHomeSpecialZoneBinding
                val itemView = getSpecialZoneView(itemBinding, zone, i)
                binding.ll.addView(itemView)
            }
        }
    }

    /**
     * Shows an optional app-update card above a horizontal recently-played strip. The strip's
     * source and "more" icon depend on whether actionCode is 17.
     */
    inner class NewsHolder(val binding: ItemUpHomeNewsBinding) : HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            val news = item.news
            val gameList = item.gameList
            val updateInfo = item.updateInfo
            // The update card is shown only when the user has not closed it on this page and the
            // section carries updateInfo.
            binding.clUpdate.isVisible = !isCloseUpDateView && updateInfo != null
            updateInfo?.apply {
                binding.tvName.text = title
                binding.tvDesc.text = info
                binding.tvVersion.text = "${versionName}版本"
                binding.tvSize.text = "${this.sizeMb}M"
                RxView.clicks(binding.ivClose)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        isCloseUpDateView = true
                        binding.clUpdate.visibility = View.GONE
                        // Closing the card collapses the whole row to height 0 when the
                        // recently-played area is also gone. Otherwise the row wraps its content.
                        itemView.layoutParams.height = if (binding.clTop.isGone && binding.clUpdate.isGone) {
                            0;
                        } else ViewGroup.LayoutParams.WRAP_CONTENT;
                    }

                RxView.clicks(binding.downloadBtn)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        this@UpIndexItemAdapter.appVersionMagic.updateWithDialog(this)
                    }
            }

            if (item.actionCode == 17) {
                binding.ivMore.setImageResource(R.drawable.ic_up_homeindex_sandbox_more)

                // The package lookup and app-info building run on the io scheduler, and the result
                // is applied on the main thread. The last argument tells getSqAppInfos whether the
                // lookup found no packages, which covers both null and empty.
                Observable.create(ObservableOnSubscribe<List<AppInfo>> { e ->
                    val pkgNames = SandBoxOld.getInstance().findPackages(mActivity)
                    e.onNext(
                        AppInfoUtils.getSqAppInfos(
                            mActivity.packageManager,
                            SandboxMagic.getSortedInnerApps(),
                            pkgNames == null || pkgNames.size <= 0
                        )
                    )
                    e.onComplete()
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe { sq_infos ->
                        itemView.layoutParams.height = if ((sq_infos.isNullOrEmpty()) && binding.clUpdate.isGone) {
                            0;
                        } else ViewGroup.LayoutParams.WRAP_CONTENT;
                        binding.clTop.isVisible = !sq_infos.isNullOrEmpty()
                    }

                binding.recentlyPlayRv.setPadding(SizeUtils.dp2px(5f), 0, 0, 0)
                binding.recentlyPlayRv.setClipToPadding(false)
                binding.recentlyPlayRv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                val adapter = UpIndexSandboxAdapter(mActivity)
                binding.recentlyPlayRv.adapter = adapter
            } else {
                binding.ivMore.setImageResource(R.drawable.ic_up_home_recently_play_more)

                // Same collapse rule as the sandbox branch, based on gameList.
                itemView.layoutParams.height = if ((gameList.isNullOrEmpty()) && binding.clUpdate.isGone) {
                    0;
                } else ViewGroup.LayoutParams.WRAP_CONTENT;

                binding.clTop.isVisible = !gameList.isNullOrEmpty()

                binding.recentlyPlayRv.setPadding(SizeUtils.dp2px(5f), 0, 0, 0)
                binding.recentlyPlayRv.setClipToPadding(false)
                binding.recentlyPlayRv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                // The recent-play adapter is created with 6 as its second argument.
                val adapter = UpGameRecentPlayAdapter(mActivity, 6)
                adapter.setEnableFooter(false)
                binding.recentlyPlayRv.adapter = adapter
                adapter.addItems(gameList, true)
            }

            // Passes whether actionCode is something other than 17 as throttleClick's second
            // argument, together with the click action.
            binding.ivMore.throttleClick(item.click_id, item.actionCode != 17,
                clickAction = NewsClickAction(item,this@UpIndexItemAdapter))
        }
    }

    /**
     * Reuses the news layout for a recently-played strip. It restyles the layout on every bind:
     * the other parts and the more icon are hidden, the icon is invisible but keeps its space, and
     * a negative 5 dp bottom margin pulls the list up under the top area.
     */
    inner class SimulatorGameRecentPlayHolder(val binding: ItemUpHomeNewsBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // A null item returns early and leaves the holder as it was last bound.
            val item = getItem(position) as UpHomeSelectIndex.DataBean? ?: return
            val gameList = item.gameList
            binding.clRecentlyPlay.setBackgroundResource(R.drawable.bg_fc_zone_recent)
            ViewUtil.setMarginTop(binding.clTop, DisplayUtils.dpToPx(10f));
            ViewUtil.setMarginBottom(binding.clTop, -DisplayUtils.dpToPx(5f));
            ViewUtil.setMarginTop(binding.ivRecentlyPlay, DisplayUtils.dpToPx(8f));
            binding.divideLine.setBackgroundResource(R.color.transparent)
            binding.llOther.isGone = true;
            binding.ivMore.isGone = true;
            binding.ivRecentlyPlay.isInvisible = true;
            binding.tvRecentlyPlay.isVisible = true;
            // Collapses to 0 height when there are no games and the update card is gone.
            itemView.layoutParams.height = if ((gameList.isNullOrEmpty()) && binding.clUpdate.isGone) {
                0;
            } else ViewGroup.LayoutParams.WRAP_CONTENT;

            binding.clTop.isVisible = !gameList.isNullOrEmpty()

            binding.recentlyPlayRv.setPadding(SizeUtils.dp2px(5f), SizeUtils.dp2px(2f), SizeUtils.dp2px(5f), SizeUtils.dp2px(8f))
            binding.recentlyPlayRv.setClipToPadding(false)
            binding.recentlyPlayRv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            val adapter = SimulatorGameRecentPlayAdapter(mActivity)
            adapter.setEnableFooter(false)
            binding.recentlyPlayRv.adapter = adapter
            adapter.addItems(gameList, true)
        }

    }

    /**
     * Builds wide game cards in a horizontal row from getGameList with the row position as a
     * string.
     */
    inner class DcjxHolder(val binding: ItemUpTransverseListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(item, binding.layoutTop)
            binding.ll.setPadding(
                SizeUtils.dp2px(12f),
                SizeUtils.dp2px(8f),
                SizeUtils.dp2px(12f),
                SizeUtils.dp2px(17f)
            )
            binding.ll.removeAllViews()
            for ((i, game) in item.getGameList(position.toString()).withIndex()) {
                val itemBinding =
                    this@UpIndexItemAdapter.getBinding(
                        binding.ll,
                        R.layout.item_up_home_select
                    ) as ItemUpHomeSelectBinding
                game?.let {
                    it.videoThumb?.apply {
                        GlideUtils.loadUrl(mActivity, this, itemBinding.ivThumb)
                    }
                }
                // The button status is 0 when the section shows buttons and 1 when it does not.
                UpGameListAdapter.setGameInfo(
                    mActivity,
                    itemBinding,
                    0,
                    game, i, 56f, if (item.isShowBtn) 0 else 1, true
                )

                UpGameListAdapter.bindTitleInfo(itemBinding, game);

                // Restyles every TextView tag in the card: grey rounded background, 10 sp text and
                // a muted colour.
                val tagContainer = itemBinding.gameView.layoutTag
                val childCount = tagContainer.childCount
                for (i in 0 until childCount) {
                    val textTag = tagContainer.getChildAt(i)
                    if (textTag is TextView) {
                        textTag.setBackgroundResource(R.drawable.shape_f0f1f5_co4);
                        textTag.setTextSize(10f);
                        textTag.setTextColor(Color.parseColor("#93999F"));
                    }
                }
                ViewUtil.setMargins(itemBinding.gameView.ivIcon, SizeUtils.dp2px(10f), SizeUtils.dp2px(12f), 0, SizeUtils.dp2px(12f));
                ViewUtil.setMarginRight(itemBinding.gameView.llDownload, SizeUtils.dp2px(10f));
                // Each card is 0.728 times ScreenUtils.getScreenWidth() wide.
                binding.ll.addView(itemBinding.root, ViewGroup.LayoutParams(
                    (ScreenUtils.getScreenWidth() * 0.728f).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ));
                // This i is the card index: the tag loop's i went out of scope with that loop, so
                // every card after the first gets a 10 dp left margin.
                if (i > 0) {
                    ViewUtil.setMarginLeft(itemBinding.root, SizeUtils.dp2px(10f));
                }
            }
        }
    }

    /**
     * Shows the gift cards in a vertical list with a new adapter on each bind.
     */
    inner class GiftBagHolder(val binding: ItemUpPortraitListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(item, binding.layoutTop)
            ViewUtil.setMarginBottom(binding.root, SizeUtils.dp2px(18f))

            val adapter = UpGiftBagCenterListAdapter(mActivity)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.layoutManager = LinearLayoutManager(mActivity)
            binding.rv.adapter = adapter
            adapter.setEnableFooter(false)
            adapter.addItems(item.cardList, true)

            mGiftBagMoreAdapter = adapter.takeIf {
                item.spMoreId == "2001"
            }
        }
    }

    /**
     * Shows the sandbox app grid with its notes, action buttons, guide button and extension update
     * tips.
     */
    inner class SandBoxHolder(val binding: ItemIndexSandboxBinding) : HMBaseViewHolder(binding.root) {
        lateinit var adapter: UpSandBoxAdapter
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            // The same HTML note is put into both note views. bindSandBoxLayout decides which one
            // is visible.
            item.note?.apply {
                binding.tvNote.text = Html.fromHtml(this)
                binding.tvNoteUnfold.text = Html.fromHtml(this)
            }

            // Layout follows the current sandBoxIsUnfold on every bind, even though the click
            // wiring below is set only once.
            bindSandBoxLayout(item);

            // The inner adapter, its unfold listener and every click subscription are created only
            // on this holder's first bind. Later binds only call refresh(). The
            // SandBoxUnfoldAction therefore keeps the position and item from that first bind,
            // and guide-button visibility and the tips wiring are decided only once.
            if (::adapter.isInitialized) {
                adapter.refresh()
            } else {
                adapter = UpSandBoxAdapter(mActivity)
                adapter.setEnableFooter(false)
                adapter.unFoldListener = SandBoxUnfoldAction(this@UpIndexItemAdapter,position, this, item)
                adapter.setIsUnfold(sandBoxIsUnfold)
                // Four-column grid. Turning off the item animator keeps the grid from animating
                // changes when it refreshes.
                binding.rvApp.layoutManager = GridLayoutManager(mActivity, 4)
                binding.rvApp.itemAnimator = null
                binding.rvApp.adapter = adapter
                binding.rvApp.isNestedScrollingEnabled = adapter.isUnfold()
                RxView.clicks(binding.ivUnfold)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // The collapse icon folds the inner adapter back.
                        adapter.setIsUnfold(false)
                    }

                RxView.clicks(binding.tvAddGame)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        AddSandBoxGameActivity.start(mActivity)
                    }

                RxView.clicks(binding.tvCreateClone)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        AddSandBoxGameActivity.start(mActivity, false)
                    }

                RxView.clicks(binding.tvFeedBack)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        FeedBackActivity.start(mActivity)
                    }

                if (item.guideImg.isNullOrEmpty()) {
                    binding.tvUserGuide.visibility = View.GONE
                } else {
                    binding.tvUserGuide.visibility = View.VISIBLE
                    RxView.clicks(binding.tvUserGuide)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            item?.let { bean ->
                                bean.guideImg?.let { guideImg->
                                    userGuideListener?.invoke(binding.tvUserGuide, guideImg, if (TextUtils.isEmpty(bean.thumbUrl)) "" else bean.thumbUrl)
                                }
                            }
                        }
                    // If the new-guide preference is on, the guide button view is posted on RxBus
                    // as a GuideViewEvent so a guide can be drawn over it.
                    if (SharedPreferMagic.getInstance()
                            .isShowAssistSpaceNewGuide
                    ) {

                        RxBus.getDefault().post(
                            GuideViewEvent(
                                binding.tvUserGuide,
                                item.guideImg,
                                item.thumbUrl
                            )
                        )
                    }
                }

                // Without sandboxSdkInfo, none of the tips wiring runs and the listener is not
                // called.
                item.sandboxSdkInfo?.let {
                    sandBoxExtSdkInfoListener?.invoke(it)
                    val updateMsg = it.update_msg
                    binding.mtvTips.text = updateMsg;
                    // The tips bar shows and scrolls only when tips are allowed and SandboxMagic
                    // says the extension needs an update. In both other cases it is hidden and the
                    // scroll stops.
                    if (SandboxMagic.isShowUpdateTips()) {
                        if (SandboxMagic.needUpdateSandboxExt(mActivity,it)) {
                            binding.llTips.visibility = View.VISIBLE
                            binding.mtvTips.startScroll()
                        } else {
                            binding.llTips.visibility = View.GONE
                            binding.mtvTips.stopScroll()
                        }
                    }else{
                        binding.llTips.visibility = View.GONE
                        binding.mtvTips.stopScroll()
                    }

                    // Tapping the tips shows a dialog with the update message. Its positive button
                    // uninstalls the extension package and records a preference flag.
                    RxView.clicks(binding.llTips)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            val dialog = CommonDialog(mActivity, true)
                            dialog.setTitle("提示")
                            dialog.setMsg(updateMsg)
                            dialog.setCancelBtn("取消") {
                                dialog.dismiss()
                            }
                            dialog.setPositiveBtn("卸载更新") {
                                ApkUtils.uninstallPackage(mActivity, "com.zhekouo.yyx.ext")
                                SharedPreferMagic.getInstance().setSandboxExtUninstallNotTips(true);
                            }
                            dialog.show()
                        }

                    // Closing the tips turns them off in SandboxMagic and hides the bar.
                    RxView.clicks(binding.ivTipClose)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            SandboxMagic.setShowUpdateTips(false)
                            binding.llTips.visibility = View.GONE
                        }
                }
            }
        }

        /**
         * Switches between two layouts from sandBoxIsUnfold. Unfolded: the grid scrolls, the
         * content fills its parent, the collapse icon shows, the note moves to tvNoteUnfold,
         * button padding is 15 dp, and side margins are 0. Folded: no scrolling, content wraps,
         * tvNote shows, button padding is 35 dp, and side margins are 10 dp.
         */
        fun bindSandBoxLayout(item: UpHomeSelectIndex.DataBean?) {
            binding.rvApp.isNestedScrollingEnabled = sandBoxIsUnfold;
            binding.rvApp.setCanScroll(sandBoxIsUnfold)
            binding.llContent.layoutParams.height =
                if (sandBoxIsUnfold) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            if (item?.note?.isNotEmpty() == true && !sandBoxIsUnfold) {
                binding.tvNote.visibility = View.VISIBLE
            } else {
                binding.tvNote.visibility = View.GONE
            }
            binding.ivUnfold.isVisible = sandBoxIsUnfold

            binding.llBtn.setPadding(
                SizeUtils.dp2px(if (sandBoxIsUnfold) 15f else 35f),
                0,
                SizeUtils.dp2px(if (sandBoxIsUnfold) 15f else 35f),
                0
            )

            if (item?.note?.isNotEmpty() == true && sandBoxIsUnfold) {
                binding.tvNoteUnfold.visibility = View.VISIBLE
            } else {
                binding.tvNoteUnfold.visibility = View.GONE
            }

            // Width 0 with weight 1 makes the item take the remaining width. The casts require the
            // item's parent to be a LinearLayout.
            binding.itemIndexSandbox.layoutParams.width = 0
            (binding.itemIndexSandbox.layoutParams as LinearLayout.LayoutParams).weight = 1f
            (binding.itemIndexSandbox.layoutParams as LinearLayout.LayoutParams).leftMargin =
                if (sandBoxIsUnfold) 0 else DisplayUtils.dpToPx(10f)
            (binding.itemIndexSandbox.layoutParams as LinearLayout.LayoutParams).rightMargin =
                if (sandBoxIsUnfold) 0 else DisplayUtils.dpToPx(10f)
        }
    }

    /**
     * Vertical game list with a header.
     */
    inner class LongitudinalListHolder(val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(item, binding.layoutTop)

            val adapter = UpGameListAdapter(mActivity)
            adapter.btnStatus = if (item.isShowBtn) 0 else 1
            adapter.isReport = true

            // On tab "0" the list adapter uses type 9.
            if (!TextUtils.isEmpty(tabType) && tabType == "0") {
                adapter.type = 9
            }

            binding.layoutTop.tvTitle.text = item.headerTitle
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.layoutManager = LinearLayoutManager(mActivity)
            binding.rv.adapter = adapter
            adapter.setEnableFooter(false)
            adapter.addItems(item.getGameList(position.toString()), true)
            // setTopStyle runs first and may hide the header, so this check sees the final
            // visibility. A visible header gets 3 dp below it, and a hidden one gets none.
            if (binding.layoutTop.llTop.visibility == View.VISIBLE) {
                ViewUtil.setMarginBottom(binding.layoutTop.llTop,
                    SizeUtils.dp2px(3f))
            } else {
                ViewUtil.setMarginBottom(binding.layoutTop.llTop,  0)
            }
        }
    }

    /**
     * Four-column grid of image-text game tiles.
     */
    inner class ImageTextOnRowAndFourColumns(val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(item, binding.layoutTop)

            val adapter = GameImageTextAdapter(mActivity)
            adapter.setEnableFooter(false)
            // The holder adds one decoration per bind, so the previous one is removed first.
            // Without this, spacing would grow with each rebind.
            if (binding.rv.itemDecorationCount > 0) {
                binding.rv.removeItemDecorationAt(0)
            }
            binding.rv.adapter = adapter
            binding.rv.layoutManager = GridLayoutManager(mActivity, 4)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(18f), false))
            ViewUtil.setMarginBottom(binding.layoutTop.root, SizeUtils.dp2px(2f))
            ViewUtil.setMargins(binding.rv, SizeUtils.dp2px(18f), SizeUtils.dp2px(10f), SizeUtils.dp2px(18f), SizeUtils.dp2px(10f))
            adapter.addItems(item.getGameList(position.toString()), true)
        }
    }

    /**
     * Four-column grid of mini games, with a button flag from isShowBtn and 12 dp spacing. The
     * same remove-then-add decoration pattern keeps spacing from stacking.
     */
    inner class QQMiniGameList(val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(item, binding.layoutTop)

            val adapter = QQMiniGameListAdapter(mActivity, item.isShowBtn)
            adapter.setEnableFooter(false)
            if (binding.rv.itemDecorationCount > 0) {
                binding.rv.removeItemDecorationAt(0)
            }
            binding.rv.adapter = adapter
            binding.rv.layoutManager = GridLayoutManager(mActivity, 4)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(12f), false))
            ViewUtil.setMargins(binding.rv, SizeUtils.dp2px(18f), SizeUtils.dp2px(13f), SizeUtils.dp2px(18f), SizeUtils.dp2px(10f))
            adapter.addItems(item.gameList, true)
        }
    }

    /**
     * Four-column recently-played grid that also gets qqMiniGameBgs, with 15 dp spacing.
     */
    inner class QQMiniGameRecentlyPlayed(val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(item, binding.layoutTop)

            val adapter = QQMiniGameRecentlyPlayedAdapter(mActivity, item.qqMiniGameBgs)
            adapter.setEnableFooter(false)
            if (binding.rv.itemDecorationCount > 0) {
                binding.rv.removeItemDecorationAt(0)
            }
            binding.rv.adapter = adapter
            binding.rv.layoutManager = GridLayoutManager(mActivity, 4)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(15f), false))
            ViewUtil.setMargins(binding.rv, SizeUtils.dp2px(18f), SizeUtils.dp2px(10f), SizeUtils.dp2px(18f), SizeUtils.dp2px(10f))
            adapter.addItems(item.gameList, true)
        }
    }

    /**
     * Binds a tab action strip. On the home tab, a strip with 1 to 5 actions is pulled up by a
     * negative 16 dp bottom margin, and every home-tab strip gets 5 dp on top.
     */
    inner class TabHolder(val binding: ItemUpIndexTabBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            binding.tabActionLayout.init(mActivity, item.tabActionList)
            binding.line.isVisible = !isHomeTab
            if (isHomeTab) {
                if (item.tabActionList.size in 1..5) {
                    ViewUtil.setMarginBottom(binding.tabActionLayout, -SizeUtils.dp2px(16f))
                }
                ViewUtil.setMarginTop(binding.tabActionLayout, SizeUtils.dp2px(5f))
            }
        }
    }

    /**
     * Paged icon grid of tab actions with 40-pixel images.
     */
    inner class GridViewPageTabHolder(val binding: ItemUpGridViewpageBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            val tabActions = item.tabActionList

            val imageTextSize = tabActions.size
            // With 4 or 5 tab actions, the column count is the tab action count. Any other count
            // gives 5 columns.
            val setColumnCount = if (imageTextSize in 4..5) {
                imageTextSize;
            } else {
                5;
            }

            // Auto-sliding needs all three conditions: tab "0", the preference still set, and no
            // duplicate dialog on screen.
            var mAutomaticSlid = tabType == "0" && SharedPreferMagic.getInstance().isHomeTabAutomaticSliding && !CheckHasDialogUtil.hasDuplicateDialog(mActivity);
            binding.gridViewpager
                .setDataAllCount(tabActions.size)
                .setColumnCount(setColumnCount)
                .setImageWidth(40).setImageHeight(40)
                .setAutomaticSlid(mAutomaticSlid)
                .setImageTextLoaderInterface { AgainView, image, text, index ->
                    val action = tabActions[index]
                    // Actions without a Lottie zip get a plain icon. Otherwise the animation is
                    // loaded from the URL, and a load failure falls back to the plain icon and
                    // logs the message.
                    if (TextUtils.isEmpty(action?.iconLottieZip)) {
                        GlideUtils.loadUrl(mActivity, tabActions[index].iconUrl, image);
                    } else {
                        try {
                            image.setFailureListener { e ->
                                GlideUtils.loadUrl(mActivity, tabActions[index].iconUrl, image);
                                if (e != null) {
                                    e.message?.let { Log.e("LottieView", it) };
                                };
                            }
                            image.setAnimationFromUrl(action?.iconLottieZip)
                            image.playAnimation();
                        } catch (e: Exception) {
                            e.printStackTrace();
                        }
                    }
                    text?.text = tabActions.get(index).getText1()

                    if (!tabActions.get(index).isAddedExposure) {
                        // Icon exposure id is "<row position>_<icon index>_<actionCode>", for
                        // example "2_4_15".
                        val sectionId = "${position}_${index}_${tabActions[index].actionCode}"
                        SensorsDataMagic.trackExposure(
                            AgainView, "icon_exposure", sectionId,
                            SensorsDataMagic.IconProperties(
                                mActivity, tabActions[index].getText1(),
                                index
                            )
                        )
                    }
                }
                .setGridItemClickListener {
                    // Fast repeated taps are dropped. A kept tap dispatches the action, records
                    // its click_id and reports icon_click.
                    if (!ViewUtil.isFastClick()) {
                        ActionUtils.dispatchAction(mActivity, tabActions[it])
                        StatisticsMagic.getInstance()
                            .recordEvent(mActivity, tabActions[it]?.click_id)

                        SensorsDataMagic.trackEventWithProperties("icon_click", SensorsDataMagic.IconProperties(mActivity, tabActions[it].getText1(), it))
                    }
                }
                .setAutomaticSlidingListener {
                    // When the grid reports true, the preference is cleared.
                    if (it){
                        SharedPreferMagic.getInstance().isHomeTabAutomaticSliding = false;
                    }
                }
                .show()

            // Clearing the preference right after show means the grid auto-slides on this bind and
            // not on later ones.
            if (mAutomaticSlid) {
                SharedPreferMagic.getInstance().isHomeTabAutomaticSliding = false
            }

            binding.line.isVisible = !isHomeTab;

            // On the home tab, a grid with 1 to 5 icons gets a 10 dp bottom margin and any other
            // count gets none.
            if (isHomeTab) {
                ViewUtil.setMarginBottom(
                    binding.ll,
                    if (imageTextSize in 1..5) SizeUtils.dp2px(10f) else 0
                )
            }
        }
    }

    /**
     * Shows only the first tab action as a single banner card, using the game view from the base
     * holder.
     */
    inner class FirstPushGameHolder(binding: ItemSpRecommendTopicGameBannerBinding) : RecommendTopicBannerGameAdapter.BannerGameHolder(binding) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean?
            item?.let { item ->
                item.tabActionList?.takeIf {
                    it.isNotEmpty()
                }?.let { banners ->
                    binding.llContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // Card height is (screen width - 24 dp) times the first entry's scale. For
                    // example, at width 1080 with 24 dp = 72 px and scale 0.5, (1080 - 72) * 0.5 =
                    // 504 px.
                    binding.clContent.layoutParams.height =
                        ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)).toFloat() * banners[0].scale.toFloat()).toInt()


                    // A requested background colour adds topHeight padding, the first entry's
                    // colour and a 5 dp top margin. Otherwise padding and background are cleared
                    // and the margin is 12 dp.
                    if (item.bgColorOpen == "1") {
                        binding.llContent.setPadding(0, topHeight, 0, 0)
                        setBannerBg(binding.llContent, banners[0].bgColor)
                        ViewUtil.setMarginTop(binding.clContent,
                            SizeUtils.dp2px(5f))
                    } else {
                        binding.llContent.setPadding(0, 0, 0, 0);
                        setBannerBg(binding.llContent, null)
                        ViewUtil.setMarginTop(binding.clContent,
                            SizeUtils.dp2px(12f))
                    }

                    ViewUtil.setMarginLeft(binding.tvTitle,
                        SizeUtils.dp2px(10f))
                    ViewUtil.setMarginBottom(binding.tvTitle,
                        SizeUtils.dp2px(10f))
                    ViewUtil.setMarginBottom(binding.ivThumb,  SizeUtils.dp2px(21f))
                    setGameView(mActivity, banners[0], 0)
                }

            }

        }
    }

    /**
     * Keeps all FullBannerHolder sizing, indicator and resume wiring and changes only the page
     * adapter.
     */
    inner class TopicGameBannerHolder(binding: ItemUpBannerBinding) : FullBannerHolder(binding) {
        override fun getBannerAdapter(beans: List<JBeanIndexIndex.BannerBean>): BannerAdapter<Any, RecyclerView.ViewHolder> {
            return TopicGameBannerAdapter(mActivity, beans.toMutableList())  as BannerAdapter<Any, RecyclerView.ViewHolder>
        }

    }

    /**
     * Horizontal game grid with an optional bottom "more" bar.
     */
    inner class DiscountHolder(val binding: ItemUpIndexHorizontalListBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(item, binding.layoutTop)

            // A horizontal grid's span count is its number of rows. A missing or non-positive
            // spanCount gives 2 rows, so 0 becomes 2.
            val spanCount = if (item.spanCount <= 0) 2 else item.spanCount
            val adapter = UpGameListAdapter(mActivity)
            adapter.type = 5
            adapter.isReport = true
            adapter.btnStatus = if (item.isShowBtn) 0 else 1
            adapter.setEnableFooter(false)
            binding.rv.layoutManager =
                GridLayoutManager(mActivity, spanCount, RecyclerView.HORIZONTAL, false)
            binding.rv.adapter = adapter
            adapter.addItems(item.getGameList(position.toString()), true)

            val bottomText = item.bottomText
            // The bottom bar shows only when bottomText is present, which is also when
            // bindTopStyle hides the header arrow.
            binding.llMore.isVisible = !bottomText.isNullOrEmpty()

            binding.llContent.setPadding(0, 0, 0, SizeUtils.dp2px(10f))

            // Tapping the bottom bar runs the hidden header arrow's click, so both use the same
            // more action.
            RxView.clicks(binding.llMore)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { binding.layoutTop.tvArrowMore.performClick() }
        }
    }

    /**
     * Horizontal strip of net-game tab actions. The header is always hidden.
     */
    inner class NetGameTabActionHolder(val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            binding.layoutTop.root.isGone = true
            val adapter: UpNetGameTabActionAdapter = UpNetGameTabActionAdapter(mActivity)
            binding.rv.setPadding(SizeUtils.dp2px(11f), 0, SizeUtils.dp2px(11f), SizeUtils.dp2px(10f))
            binding.rv.setClipToPadding(false)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.layoutManager = LinearLayoutManager(
                mActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            binding.rv.adapter = adapter
            adapter.setEnableFooter(false)
            adapter.addItems(item.getTabActionList(), true)
        }
    }

    /**
     * Horizontal recently-played strip that collapses to 0 height when there are no games and no
     * update card.
     */
    inner class NetGameRecentPlayHolder(val binding: ItemUpHomeNewsBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean? ?: return
            val gameList = item.gameList
            itemView.layoutParams.height =
                if ((gameList.isNullOrEmpty()) && binding.clUpdate.isGone) {
                    0;
                } else ViewGroup.LayoutParams.WRAP_CONTENT;

            binding.clTop.isVisible = !gameList.isNullOrEmpty()


            binding.recentlyPlayRv.setPadding(SizeUtils.dp2px(5f), 0, 0, 0)
            binding.recentlyPlayRv.setClipToPadding(false)
            binding.recentlyPlayRv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            val adapter = UpGameRecentPlayAdapter(mActivity)
            adapter.setEnableFooter(false)
            binding.recentlyPlayRv.adapter = adapter
            adapter.addItems(gameList, true)

            // actionCode 17 switches the more icon. The more tap goes to RecentPlayClickAction in
            // either case.
            if (item.actionCode == 17) {
                binding.ivMore.setImageResource(R.drawable.ic_up_homeindex_sandbox_more)
            } else binding.ivMore.setImageResource(R.drawable.ic_up_home_recently_play_more)
            binding.ivMore.throttleClick(item.click_id,
                clickAction = RecentPlayClickAction(item,this@UpIndexItemAdapter))
        }

    }

    /**
     * Horizontal strip of collections under a header, with 13 dp side padding that is not clipped.
     */
    inner class NetGameCollectionHolder(val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(item, binding.layoutTop)
            val adapter = UpNetGameCollectionAdapter(mActivity)
            binding.rv.setPadding(SizeUtils.dp2px(13f), 0, SizeUtils.dp2px(13f), 0)
            binding.rv.setClipToPadding(false)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.layoutManager = LinearLayoutManager(
                mActivity, RecyclerView.HORIZONTAL, false
            )
            binding.rv.adapter = adapter
            adapter.setEnableFooter(false)
            adapter.addItems(item.collectList, true)
        }
    }

     /**
      * Horizontal tab-action list with a small bar that follows the scroll position.
      */
     inner class ActionRecycleViewProgressHolder(val binding: ItemActionRecycleviewProgressBinding) :
     HMBaseViewHolder(binding.root) {
     override fun onBind(position: Int) {
     val item = getItem(position) as UpHomeSelectIndex.DataBean? ?: return

         val gameList = item.tabActionList
     // An empty or null list returns before anything is set, so a recycled holder keeps its old
     // content.
     if (CollectionUtil.isEmpty(gameList)) {
         return
     }

     binding.mRecyclerView.setClipToPadding(false)
     binding.mRecyclerView.layoutManager = LinearLayoutManager(
         mActivity,
         RecyclerView.HORIZONTAL,
         false
     )
     val adapter = ActionRecycleViewProgressAdapter(mActivity,position)
     adapter.setEnableFooter(false)
     binding.mRecyclerView.adapter = adapter
     adapter.addItems(gameList, true)

     // The track and the moving bar are both rounded with a 2 dp radius, in two different colours.
     binding.flIndicator.background = DrawableUtil.createSolidRounded(
         mActivity.resources.getColor(R.color.color_E3E5E8),
             DisplayUtils.dpToPx(
                 2f
             ).toFloat()
     )
     binding.viewIndicator.background = DrawableUtil.createSolidRounded(
         mActivity.resources.getColor(R.color.color_93999f),
             DisplayUtils.dpToPx(
                 2f
             ).toFloat()
     )

     val offset =
         DisplayUtils.dpToPx(
             10f
         )
     // The bar can move at most 14 dp, which is 42 px at a density of 3, when the scroll rate
     // reaches 1.
     val travel =
         DisplayUtils.dpToPx(
             14f
         )
     binding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
         override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
     super.onScrolled(recyclerView, dx, dy)
     // Maps horizontal scroll to indicator travel. With range 2000, ScreenUtils.getScreenWidth() 1080 and
     // offset 30, the maximum is 950. A scroll offset of 475 gives rate 0.5, so the indicator
     // moves by half of travel. The rate is capped at 1.
     val maxScrollDis = binding.mRecyclerView.computeHorizontalScrollRange() - ScreenUtils.getScreenWidth() + offset
     var scrollRate = binding.mRecyclerView.computeHorizontalScrollOffset() / maxScrollDis.toFloat()
         scrollRate = if (scrollRate > 1) 1f else scrollRate
         val travelDis = scrollRate * travel
         binding.viewIndicator.translationX = travelDis
     }
     })
     }
    }

    /**
     * Three-column grid of new simulator games under a restyled header.
     */
    inner class SimulatorZoneNewGameHolder(val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(item, binding.layoutTop)

            // The header is restyled on every bind: 5 dp top margin, no sign icon, bold 16 sp
            // black title taking the remaining width, and a subtitle shown only when one is
            // present.
            ViewUtil.setMarginTop(binding.layoutTop.root,
                SizeUtils.dp2px(5f))
            ViewUtil.setMarginBottom(binding.layoutTop.root,  SizeUtils.dp2px(0f))
            binding.layoutTop.ivSign.visibility = View.GONE
            binding.layoutTop.tvTitle.setTextColor(mActivity.resources.getColor(R.color.black))
            binding.layoutTop.tvTitle.setTextSize(16f)
            binding.layoutTop.tvTitle.setTypeface(null, Typeface.BOLD)
            if (TextUtils.isEmpty(item.getSubTitle())) {
                binding.layoutTop.tvSubTitle.visibility = View.GONE
            } else {
                binding.layoutTop.tvSubTitle.visibility = View.VISIBLE
            }
            (binding.layoutTop.tvTitle.layoutParams as LinearLayout.LayoutParams).weight = 1f


            val adapter = SimulatorZoneNewGameAdapter(mActivity)
            adapter.setEnableFooter(false)
            // As in the other grids, the old decoration is removed before a new one is added, so
            // spacing does not stack.
            if (binding.rv.itemDecorationCount > 0) {
                binding.rv.removeItemDecorationAt(0);
            }
            binding.rv.adapter = adapter
            binding.rv.layoutManager = GridLayoutManager(mActivity, 3)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.addItemDecoration(
                RecycleViewItemDecoration(
                    SizeUtils.dp2px(10f),
                    false
                )
            );
            ViewUtil.setMargins(binding.rv, SizeUtils.dp2px(18f), SizeUtils.dp2px(5f), SizeUtils.dp2px(18f), SizeUtils.dp2px(10f));
            adapter.addItems(item.getGameList(position.toString()), true)
        }
    }

    inner class TopicGameListHolder(val pAdapter: UpIndexItemAdapter, val binding: ItemUpTransverseListBinding, val listener: TopicGameBannerListener) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
        }
    }
}
