/*
 * Shows the detail screen for one cloud game. It first sets only the titles from the BeanGame in
 * the launching intent, then requests the full detail from HttpApi, and on success rebinds
 * everything from the response. That rebind covers the header styled by whether a title image
 * exists, the score and up-user rows, the download button and the details and comments tabs. The
 * favorite flag on game and the selected state of ivCollection are kept in step from four places:
 * the result for request code 2222, RxBus messages with code 10012, the collect broadcast, and the
 * favorite dialog. onCreate registers those listeners before any load starts, and onDestroy
 * releases them.
 */
package com.a3733.cwbgamebox.ui.home.cloudgame

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.cwbgamebox.ui.home.upRes.UpUserPageActivity
import com.a3733.cwbgamebox.utils.BroadcastActionUtils
import com.a3733.cwbgamebox.utils.CommentUtils
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.ActivityWhaleCloudGameDetailBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.etc.ImageViewerActivity
import com.a3733.gamebox.util.DialogManager
import com.a3733.gamebox.util.jk.MyOnTabSelectedListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The Disposables returned by the click subscriptions in initListener are not kept, and this
 * annotation suppresses the lint check on that.
 */
@SuppressLint("CheckResult")
class WhaleCloudGameDetailActivity : BaseVBTabActivity<ActivityWhaleCloudGameDetailBinding>() {

    /**
     * Starts as the intent's item and is replaced by detailData.detail after each successful load,
     * so it can become null if a response carries no data.
     */
    var game: BeanGame? = null
    var gameDetail: JBeanGameDetail? = null
    /**
     * Feeds the score row, the up-user row, openUpPage and the details fragment; it stays null
     * until the first successful load.
     */
    var detailData: JBeanGameDetail.DataBean? = null
    var userEventSubscription: Disposable? = null
    var messageSubscription: Disposable? = null
    var collectReceiver: CollectReceiver? = null
    /**
     * Chooses the header style and which app bar listener setupAppBarListener installs; it is
     * recomputed from titleimg on every detail bind.
     */
    var hasTitleImage = true

    override fun getLayoutId(): Int = R.layout.activity_whale_cloud_game_detail

    /**
     * The cast is nullable, so a missing "item" extra leaves game null, and loadGameDetail then
     * returns without requesting anything.
     */
    override fun initData2() {
        val item = intent.getSerializableExtra("item") as BeanGame?
        game = item
    }

    /**
     * Each click stream passes only the first tap in any 1000 ms window, so a quick double tap
     * cannot open two dialogs or screens.
     */
    fun initListener() {
        RxView.clicks(binding.ivBack)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { onBackClick() }
        RxView.clicks(binding.ivGameIcon)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { onGameIconClick() }
        RxView.clicks(binding.upAvatarIv)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { onUpAvatarClick() }
        RxView.clicks(binding.ivCollection)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { onCollectClick() }
        RxView.clicks(binding.ivDetailMore)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { onDetailMoreClick() }
        RxView.clicks(binding.llComment)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { onCommentClick() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setStatusBarDarkMode(mActivity, true)
        // Pushes the toolbar down by the status bar height so its content is not drawn under the
        // status bar.
        ViewUtil.setStatusBarOffset(binding.toolBarLayout, DisplayUtils.getStatusBarHeight(resources))

        registerRxBus()
        initListener()
        setupRetryListener()
        // Passing false makes bindGameDetail set only the two titles, because detail data has not
        // been fetched yet.
        bindGameDetail(game, null, false)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The first request is sent here, once onCreate has registered the retry listener and the
        // subscriptions.
        loadGameDetail()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come before initData2, otherwise getIntent still returns the old intent
        // and the old game would be reloaded.
        setIntent(intent)
        initData2()
        loadGameDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The RxBus subscriptions and the receiver capture this activity, so they are released
        // here.
        RxBus.disposeSafely(userEventSubscription)
        RxBus.disposeSafely(messageSubscription)
        collectReceiver?.let { unregisterReceiver(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2222 with a result intent is handled; if the "is_favorite" extra is
        // absent, the current favorite value is kept.
        if (requestCode == 2222 && data != null) {
            val bean = game ?: return
            bean.isFavorite = data.getBooleanExtra("is_favorite", bean.isFavorite)
            binding.ivCollection.isSelected = bean.isFavorite
        }
    }

    /**
     * Links the pager and the tab strip in both directions and builds one custom-view tab per
     * adapter page.
     */
    override fun setupTabs() {
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Moves the tab indicator along with a drag, so it tracks the finger before a page
                // is actually selected.
                tabLayout.setScrollPosition(position, positionOffset, true, true)
            }

            override fun onPageSelected(position: Int) {
                tabLayout.getTabAt(position)?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        val count = pagerAdapter.count
        for (i in 0 until count) {
            tabLayout.addTab(
                tabLayout.newTab().setCustomView(R.layout.tablayout_item_simulator_detail)
            )
            val tabView = tabLayout.getTabAt(i)
            val tvSelect = tabView?.customView?.findViewById<TextView>(R.id.tvTitle)
            tvSelect?.text = pagerAdapter.getPageTitle(i)
            // The selection listener is added only after the tabs exist, so it never styles the
            // first tab; that tab gets its selected style explicitly here.
            if (i == 0) {
                tvSelect?.setTextAppearance(mActivity, R.style.tab_fc_select_style)
            }
        }
        tabLayout.addOnTabSelectedListener(object : MyOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab can arrive without the custom view, so one is created before the title
                // style is applied.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_simulator_detail)
                }
                tab.customView?.findViewById<TextView>(R.id.tvTitle)
                    ?.setTextAppearance(mActivity, R.style.tab_fc_select_style)
                viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_simulator_detail)
                }
                tab.customView?.findViewById<TextView>(R.id.tvTitle)
                    ?.setTextAppearance(mActivity, R.style.tab_fc_normal_style)
            }
        })
    }

    fun setupRetryListener() {
        // The retry button shows the loading state again and repeats the same request.
        binding.mDetailLoadLayout.setOnRetryListener {
            binding.mDetailLoadLayout.startLoading(true)
            loadGameDetail()
        }
    }

    fun registerRxBus() {
        // Any UserMagic.UserEvent triggers a full reload of the detail.
        userEventSubscription = RxBus.getDefault().toObservableOfType(UserMagic.UserEvent::class.java)
            .subscribe { loadGameDetail() }

        messageSubscription = RxBus.getDefault().toObservableOfType(RxBusBaseMessage::class.java)
            .subscribe { bean ->
                if (bean.code == 10012 && bean.`object` is BeanGame) {
                    val msgGame = bean.`object` as BeanGame
                    if (game?.id == msgGame.id) {
                        game?.isFavorite = msgGame.isFavorite
                        binding.ivCollection.isSelected = msgGame.isFavorite
                    }
                }
            }

        // The callback compares the broadcast's game id with the current game, so broadcasts about
        // other games change nothing.
        collectReceiver = CollectReceiver { id, isFavorite ->
            if (game?.id == id) {
                game?.isFavorite = isFavorite
                binding.ivCollection.isSelected = isFavorite
            }
        }
        // The "!!" cannot fail because collectReceiver was assigned on the line before; onDestroy
        // unregisters this receiver.
        BroadcastActionUtils.registerReceiver(
            this,
            collectReceiver!!,
            IntentFilter("com.a3733.simulator.action.COLLECT")
        )
    }

    /**
     * Titles come from bean, but everything after the early return reads this.game and detailData,
     * so it relies on loadGameDetail having set both first.
     */
    fun bindGameDetail(bean: BeanGame?, detailBean: JBeanGameDetail?, isDetailRequest: Boolean) {
        binding.tvTitle.text = bean?.notNullTitle
        binding.tvGameName.text = bean?.notNullTitle

        if (!isDetailRequest) {
            return
        }
        val game = this.game
        if (game != null) {
            GlideUtils.loadRounded(
                mActivity,
                game.verticalPic,
                binding.ivGameIcon,
                8f,
                R.drawable.shape_place_holder_f0_10
            )

            binding.ivCollection.isSelected = game.isFavorite
            // An empty or null titleimg counts as no title image.
            hasTitleImage = !TextUtils.isEmpty(game.titleimg)
            // Without a title image the header switches to a white background with dark text, a
            // scrollable tab strip without side margins, a 24 dp bottom margin under the icon and
            // a visible divider. The else branch does not reset these settings.
            if (!hasTitleImage) {
                binding.albumImage.setBackgroundResource(R.color.white)
                binding.albumImage.foreground = null
                binding.tvGameName.setTextColor(mActivity.resources.getColor(R.color.color_111111))
                binding.tvYou.setTextColor(mActivity.resources.getColor(R.color.color_12))
                binding.tvUShare.setTextColor(mActivity.resources.getColor(R.color.color_12))
                binding.tvDescribe.setTextColor(mActivity.resources.getColor(R.color.color_12))
                binding.tvScore.setTextColor(mActivity.resources.getColor(R.color.color_0AB965))
                binding.tvScoreCommentNum.setTextColor(mActivity.resources.getColor(R.color.color_86))
                binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                val layoutParams = binding.tabLayout.layoutParams as LinearLayout.LayoutParams
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                val iconParams = binding.ivGameIcon.layoutParams as ConstraintLayout.LayoutParams
                iconParams.bottomMargin = DisplayUtils.dpToPx(24f)
                binding.contentLine.visibility = View.VISIBLE
                binding.albumShadow.visibility = View.GONE
            } else {
                GlideUtils.loadUrlWithPlaceholder(mActivity, game.titleimg, binding.albumImage, 0)
            }
            // Called on every detail bind, after hasTitleImage has been recomputed, so the
            // listener variant matches the current game.
            setupAppBarListener()
        }

        val data = detailData
        if (data != null) {
            // The score row appears only when the comment count is positive, for example cmtSum 12
            // shows score plus cmtSumText followed by the review label.
            if (data.cmtSum > 0) {
                binding.llScore.visibility = View.VISIBLE
                binding.tvScoreCommentNum.text = data.cmtSumText + "评价"
                binding.tvScore.text = data.detail?.score
            } else {
                binding.llScore.visibility = View.GONE
            }
            data.detail?.upInfo?.avatar?.let {
                GlideUtils.loadSquareSmall(mActivity, it, binding.upAvatarIv)
            }
            // The up-user row is shown exactly when upInfo exists, even if its avatar is null.
            val upName = data.detail?.upInfo
            if (upName == null) {
                binding.llUpLayout.visibility = View.GONE
            } else {
                binding.llUpLayout.visibility = View.VISIBLE
            }
        }

        this.game?.let { gameDetail ->
            binding.mDownloadButton.setTextSize(16f)
            binding.mDownloadButton.height = DisplayUtils.dpToPx(44f)
            binding.mDownloadButton.init(mActivity, gameDetail)
        }
        setupTabs3()
    }

    /**
     * Tabs and pages are cleared first, so repeated binds from retry, user events or a new intent
     * do not stack duplicate tabs. notifyDataSetChanged runs right after clear so the pager drops
     * the old pages before the new ones are added.
     */
    fun setupTabs3() {
        binding.mDetailLoadLayout.onOk()
        binding.viewPager.visibility = View.VISIBLE
        tabLayout.visibility = View.VISIBLE
        tabLayout.removeAllTabs()
        pagerAdapter.clear()
        pagerAdapter.notifyDataSetChanged()
        pagerAdapter.addItem(
            WhaleCloudGameDetailFragment.newInstance(detailData),
            mActivity.resources.getString(R.string.details)
        )
        // The comments tab gets the current game, while the details tab gets detailData.
        val commentFragment = WhaleCloudCommentFragment.newInstanceWithGame(game, true, true)
        pagerAdapter.addItem(commentFragment, "评价")
        setupTabs()
    }

    /**
     * Sets the toolbar background white; the title-image branch then makes it fully transparent
     * until the app bar scrolls.
     */
    fun setupAppBarListener() {
        binding.mToolbar.setBackgroundResource(R.color.white)
        if (!hasTitleImage) {
            // Without a title image the toolbar stays opaque with dark icons.
            binding.ivCollection.setImageResource(R.drawable.selector_detail_favorite_black)
            binding.ivDetailMore.setImageResource(R.drawable.ic_detail_more_black)
            binding.ivBack.setImageResource(R.mipmap.ic_detail_toolbar_back_black)
            binding.tvTitle.setTextColor(mActivity.resources.getColor(R.color.black))
            // The divider appears only when the app bar is fully collapsed. The title shows from a
            // quarter of the way through the collapse, for example an offset of -100 on a 400 px
            // range gives 0.25 and shows it.
            binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (verticalOffset == 0 || abs(verticalOffset) < appBarLayout.totalScrollRange) {
                    binding.titleLine.visibility = View.GONE
                } else {
                    binding.titleLine.visibility = View.VISIBLE
                }
                val alpha = abs(verticalOffset) * 1.0f / appBarLayout.totalScrollRange
                if (alpha >= 0.25f) {
                    binding.tvTitle.visibility = View.VISIBLE
                } else {
                    binding.tvTitle.visibility = View.GONE
                }
            })
        } else {
            // With a title image the toolbar fades in as the app bar collapses.
            binding.mToolbar.background.mutate().alpha = 0
            // Toolbar opacity follows the collapse fraction: an offset of -200 on a 400 px range
            // gives 0.5 and alpha 128, because 127.5 rounds up.
            binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val alpha = abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
                binding.mToolbar.background.mutate().alpha = (alpha * 255).roundToInt()
                // Icons and title turn dark only above halfway, so at exactly 0.5 they are still
                // white.
                if (alpha > 0.5) {
                    binding.ivCollection.setImageResource(R.drawable.selector_detail_favorite_black)
                    binding.ivDetailMore.setImageResource(R.drawable.ic_detail_more_black)
                    binding.ivBack.setImageResource(R.mipmap.ic_detail_toolbar_back_black)
                    binding.tvTitle.setTextColor(mActivity.resources.getColor(R.color.black))
                } else {
                    binding.ivCollection.setImageResource(R.drawable.selector_detail_favorite_white)
                    binding.ivDetailMore.setImageResource(R.drawable.ic_detail_more_white)
                    binding.ivBack.setImageResource(R.mipmap.ic_detail_toolbar_back_white)
                    binding.tvTitle.setTextColor(mActivity.resources.getColor(R.color.white))
                }
                // Status bar icons switch to dark at the same threshold as the toolbar icons, so
                // they stay readable on the toolbar as it becomes opaque.
                ActivityUtils.setStatusBarDarkMode(mActivity, alpha > 0.5)

                // While not fully collapsed, the tab strip keeps a rounded white top over the
                // header image; once fully collapsed, it becomes plain white to join the toolbar.
                if (verticalOffset == 0 || abs(verticalOffset) < appBarLayout.totalScrollRange) {
                    binding.titleLine.visibility = View.GONE
                    binding.llTabLayout.setBackgroundResource(R.drawable.shape_white_top_co24)
                } else {
                    binding.titleLine.visibility = View.VISIBLE
                    binding.llTabLayout.setBackgroundResource(R.color.white)
                }
                // Same fraction as alpha, applied with the 0.25 title threshold used in the
                // no-image branch.
                val alpha2 = abs(verticalOffset) * 1.0f / appBarLayout.totalScrollRange
                if (alpha2 >= 0.25f) {
                    binding.tvTitle.visibility = View.VISIBLE
                } else {
                    binding.tvTitle.visibility = View.GONE
                }
            })
        }
    }

    fun openUpPage() {
        // Does nothing until detail data with an up user id has loaded; the page is opened for a
        // result with request code 1.
        val uid = detailData?.detail?.upInfo?.userId ?: return
        UpUserPageActivity.startForResult(mActivity, uid.toString(), 1)
    }

    fun checkTabByPosition(position: Int) {
        // Only the pager is moved; the page change listener in setupTabs then selects the matching
        // tab.
        viewPager?.setCurrentItem(position, true)
    }

    fun loadGameDetail() {
        // Skips the request once the activity is closed; a null game also ends here without
        // showing the loading state.
        if (isClosed) {
            return
        }
        val bean = game ?: return
        binding.mDetailLoadLayout.startLoading(true)
        HttpApi.getInstance().loadGameDetail(
            bean.id, bean.packageName,
            mActivity,
            object : ResponseListener<JBeanGameDetail?>() {
                override fun onOk(jBeanGameDetail: JBeanGameDetail?) {
                    if (isClosed) {
                        return
                    }
                    gameDetail = jBeanGameDetail
                    detailData = jBeanGameDetail?.data
                    // The id and package name for later reloads come from this replaced game, not
                    // from the original intent item.
                    game = detailData?.detail
                    bindGameDetail(game, jBeanGameDetail, true)
                }

                override fun onNg(code: Int, msg: String) {
                    // Code 0 swaps the generic error for the game-gone text and icon; any other
                    // code shows msg.
                    binding.mDetailLoadLayout.onNg(true, msg)
                    if (code == 0) {
                        binding.mDetailLoadLayout.setErrorText(getString(R.string.sorry_game_gone))
                        binding.mDetailLoadLayout.setErrorIcon(R.mipmap.ic_common_detail_error)
                    }
                }
            })
    }

    fun showFavoriteDialog() {
        val bean = game ?: return
        // The dialog receives the current favorite flag and reports the new state, which is
        // applied only if a result arrives.
        DialogManager.getInstance().requestBaseBoolean(
            mActivity, true, bean.classid, bean.id, bean.isFavorite
        ) { jbbb ->
            if (jbbb != null) {
                game?.isFavorite = jbbb.isData
                binding.ivCollection.isSelected = jbbb.isData
                ToastUtils.show(mActivity, jbbb.msg)
            }
        }
    }

    override fun onBackClick(){
        finish()
    }

    fun onGameIconClick() {
        val iconUrl = game?.verticalPic
        // The image viewer opens only when the icon URL is non-empty and a user is logged in;
        // otherwise the tap is ignored.
        if (!isEmptyText(iconUrl) && UserMagic.getInstance().isLoggedIn) {
            ImageViewerActivity.start(mActivity, binding.ivGameIcon, iconUrl)
        }
    }

    fun onUpAvatarClick() {
        openUpPage()
    }

    fun onCollectClick() {
        showFavoriteDialog()
    }

    fun onDetailMoreClick() {
        if (game != null) {
            // Sharing is offered only once a game is present.
            DialogManager.getInstance().shareGame(mActivity, game)
        }
    }

    fun onCommentClick() {
        CommentUtils.checkCanComment(mActivity, game)
    }

    /**
     * Reads the "game_id" and "boolean" extras from the collect broadcast and passes them to
     * onCollect; a missing "boolean" extra counts as not favorite.
     */
    class CollectReceiver(
        val onCollect: (String?, Boolean) -> Unit
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Reports the broadcast to the analytics SDK's auto-tracking before it is handled.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            if (intent == null) {
                return
            }
            val id = intent.getStringExtra("game_id")
            val isFavorite = intent.getBooleanExtra("boolean", false)
            onCollect(id, isFavorite)
        }
    }
}
