/*
 * Shows the detail page of a PC cloud game: a header with icon, title image, tags, score and
 * uploader, plus two tabs for details and comments, and a favorite toggle. onCreate only sets the
 * title from the game passed in the intent. onPostCreate starts loadDetail, and a successful
 * response replaces the game fields and calls bindGame, which builds the header, toolbar scroll
 * behaviour, tags and tabs. The favorite flag is kept in sync from the dialog result, an RxBus
 * message, a broadcast and an activity result. Offset, page and tab listeners are stored so each
 * rebuild replaces them instead of stacking them.
 */
package com.a3733.cwbgamebox.ui.home.cloudgame

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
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
import com.a3733.cwbgamebox.utils.HmyCloudMagic
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBaseBoolean
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.ActivityPcCloudGameDetailBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.etc.ImageViewerActivity
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.DialogManager
import com.a3733.gamebox.util.DrawableUtil
import com.a3733.gamebox.util.ListenerHub.MyOnTabSelectedListener
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt

@SuppressLint("CheckResult")
class PcCloudGameDetailActivity : BaseVBTabActivity<ActivityPcCloudGameDetailBinding>() {

    /**
     * Starts as the "item" extra and is replaced by detailData.detail after each successful load,
     * so it becomes null if a response carries no detail.
     */
    private var game: BeanGame? = null
    private var gameDetail: JBeanGameDetail? = null

    /**
     * Payload of the last successful response; it supplies score, comment count and uploader info,
     * and is handed to the details fragment.
     */
    private var detailData: JBeanGameDetail.DataBean? = null

    /**
     * Both subscriptions live until onDestroy disposes them.
     */
    private var userSubscription: Disposable? = null
    private var favoriteSubscription: Disposable? = null
    /**
     * Registered in initRxBus and unregistered in onDestroy.
     */
    private var collectReceiver: CollectReceiver? = null
    /**
     * Set by bindGame from whether titleimg is empty; it picks the toolbar scroll behaviour and
     * the tag colours.
     */
    private var hasTitleImage = true
    /**
     * Kept so updateToolbarStyle and setupTabs can remove the old listener before adding a new
     * one, so a reload does not leave duplicates attached.
     */
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var tabSelectedListener: MyOnTabSelectedListener? = null

    /**
     * Used when there is no title image. The divider shows only when fully collapsed (abs(i)
     * equals totalScrollRange), and the title appears from a quarter of the range: with
     * totalScrollRange 400, i = -100 gives 0.25 and shows the title, and i = -400 also shows the
     * line.
     */
    private fun updateTitleOnOffset(layout: AppBarLayout, i: Int) {
        if (i == 0 || abs(i) < layout.totalScrollRange) {
            binding.titleLine.visibility = View.GONE
        } else {
            binding.titleLine.visibility = View.VISIBLE
        }
        // Multiplying by 1.0f forces float division; integer division would give 0 until fully
        // collapsed.
        val scrollOffSet = abs(i) * 1.0f / layout.totalScrollRange
        if (scrollOffSet >= 0.25f) {
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
    }

    /**
     * Used when a title image exists. The toolbar background fades in with scroll: with
     * totalScrollRange 600 and i = -300 the ratio is 0.5, and 255 * 0.5 = 127.5 rounds to alpha
     * 128. Icons turn black only above 0.5, so at exactly 0.5 they stay white.
     */
    private fun updateToolbarOnOffset(layout: AppBarLayout, i: Int) {
        val scrollOffSet = abs(i * 1f) / layout.totalScrollRange
        // mutate() gives this drawable its own state, so the alpha change does not spread to other
        // users of the same resource.
        binding.mToolbar.background.mutate().alpha = (255 * scrollOffSet).roundToInt()

        if (scrollOffSet > 0.5) {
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
        // Light status bar mode switches at the same threshold as the icons, so status bar icons
        // stay readable against the toolbar.
        ActivityUtils.setStatusBarLightMode(mActivity, scrollOffSet > 0.5)
        // While any header is visible, the tab strip keeps rounded top corners; once fully
        // collapsed it turns plain white and the divider shows.
        if (i == 0 || abs(i) < layout.totalScrollRange) {
            binding.titleLine.visibility = View.GONE
            binding.llTabLayout.setBackgroundResource(R.drawable.shape_white_top_co24)
        } else {
            binding.titleLine.visibility = View.VISIBLE
            binding.llTabLayout.setBackgroundResource(R.color.white)
        }

        val scrollOffSet1 = abs(i) * 1.0f / layout.totalScrollRange
        if (scrollOffSet1 >= 0.25f) {
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
    }

    /**
     * A null result is ignored. Otherwise the model and the icon take the server's boolean, and
     * the server message is shown as a toast.
     */
    private fun onFavoriteResult(jbbb: JBeanBaseBoolean?) {
        if (jbbb == null) return
        game?.isFavorite = jbbb.isData
        binding.ivCollection.isSelected = jbbb.isData
        ToastUtils.show(mActivity, jbbb.msg)
    }

    /**
     * The title is set on every call. The rest runs only when init is true, which happens after a
     * load. The header reads the fields game and detailData, which loadDetail has just set.
     */
    private fun bindGame(game: BeanGame?, detailBean: JBeanGameDetail?, init: Boolean) {
        binding.tvTitle.text = game?.notNullTitle
        binding.tvGameName.text = game?.notNullTitle
        if (!init) return

        this.game?.also { safeGame ->
            GlideUtils.loadRoundImage(mActivity, safeGame.verticalPic, binding.ivGameIcon, 8f, R.drawable.shape_place_holder_f0_10)

            binding.ivCollection.isSelected = safeGame.isFavorite
            // TextUtils.isEmpty treats both null and "" as no title image.
            hasTitleImage = !TextUtils.isEmpty(safeGame.titleimg)

            // Without a title image, the header gets a white background, dark text, scrollable
            // tabs without side margins, a 24dp gap under the icon and a visible content divider,
            // and the shadow is hidden.
            if (!hasTitleImage) {
                binding.albumImage.setBackgroundResource(R.color.white)
                binding.albumImage.foreground = null
                binding.tvGameName.setTextColor(mActivity.resources.getColor(R.color.color_111111))
                binding.tvYou.setTextColor(mActivity.resources.getColor(R.color.color_12))
                binding.tvUShare.setTextColor(mActivity.resources.getColor(R.color.color_12))
                binding.tvScore.setTextColor(mActivity.resources.getColor(R.color.color_0AB965))
                binding.tvScoreCommentNum.setTextColor(mActivity.resources.getColor(R.color.color_86))
                binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                (binding.tabLayout.layoutParams as LinearLayout.LayoutParams).also {
                    it.leftMargin = 0
                    it.rightMargin = 0
                }
                (binding.ivGameIcon.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.bottomMargin = DisplayUtils.dp2px(24f)
                }
                binding.contentLine.visibility = View.VISIBLE
                binding.albumShadow.visibility = View.GONE
            } else {
                GlideUtils.loadImage(mActivity, safeGame.titleimg, binding.albumImage, 0)
            }
            // This must run after hasTitleImage is set, because it chooses the offset listener
            // from it.
            updateToolbarStyle()
        }
        detailData?.also {
            // The score row appears only when cmtSum is above zero; the count text is cmtSumText
            // followed by the "评价" suffix.
            if (it.cmtSum > 0) {
                binding.llScore.visibility = View.VISIBLE
                binding.tvScoreCommentNum.text = it.cmtSumText + "评价"
                binding.tvScore.text = it.detail?.score
            } else {
                binding.llScore.visibility = View.GONE
            }
            it.detail?.upInfo?.avatar?.also { avatar ->
                GlideUtils.loadAvatar(mActivity, avatar, binding.upAvatarIv)
            }
            // The uploader row is hidden when the detail has no upInfo, which also stops taps on
            // it reaching openUpUserPage.
            if (it.detail?.upInfo == null) {
                binding.llUpLayout.visibility = View.GONE
            } else {
                binding.llUpLayout.visibility = View.VISIBLE
            }
        }
        // Tags and tabs are rebuilt last because tag colours depend on hasTitleImage.
        bindTopTags(this.game?.newCateList)
        setupTabs2()
    }

    /**
     * Removes any earlier offset listener so only one is attached. The toolbar starts white;
     * without a title image it stays opaque with black icons, otherwise alpha 0 makes it
     * transparent over the image until scrolling fades it in.
     */
    private fun updateToolbarStyle() {
        offsetListener?.also { binding.appBarLayout.removeOnOffsetChangedListener(it) }
        binding.mToolbar.setBackgroundResource(R.color.white)
        if (!hasTitleImage) {
            binding.ivCollection.setImageResource(R.drawable.selector_detail_favorite_black)
            binding.ivDetailMore.setImageResource(R.drawable.ic_detail_more_black)
            binding.ivBack.setImageResource(R.mipmap.ic_detail_toolbar_back_black)
            binding.tvTitle
                .setTextColor(mActivity.resources.getColor(R.color.black))
            val listener = AppBarLayout.OnOffsetChangedListener { layout: AppBarLayout, i: Int -> updateTitleOnOffset(layout, i) }
            offsetListener = listener
            binding.appBarLayout.addOnOffsetChangedListener(listener)
        } else {
            binding.mToolbar.background.mutate().alpha = 0
            val listener = AppBarLayout.OnOffsetChangedListener { layout: AppBarLayout, i: Int -> updateToolbarOnOffset(layout, i) }
            offsetListener = listener
            binding.appBarLayout.addOnOffsetChangedListener(listener)
        }
    }

    /**
     * Does nothing while game is null. It passes the class id, id and current favorite flag; the
     * result comes back through onFavoriteResult.
     */
    private fun showFavoriteDialog() {
        game?.also {
            DialogManager.getInstance().requestBaseBoolean(
                mActivity, true, it.classid, it.id, it.isFavorite
            ) { result -> onFavoriteResult(result) }
        }
    }

    /**
     * Ends the loading state, then clears the tabs and adapter so a reload does not duplicate
     * pages. Details is added first and comments second, which fixes positions 0 and 1 for
     * checkTabByPosition.
     */
    private fun setupTabs2() {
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
        pagerAdapter.addItem(
            WhaleCloudCommentFragment.newInstanceWithGame(game, true, true),
            "评价"
        )
        setupTabs()
    }

    /**
     * The group is hidden for a null or empty list, and tag views are recreated on every call.
     */
    private fun bindTopTags(topTags: MutableList<BeanGame.AppCateBean>?) {
        if (CollectionUtils.isNullOrEmpty(topTags)) {
            binding.gameTagGroup.visibility = View.GONE
        } else {
            binding.gameTagGroup.visibility = View.VISIBLE
        }
        binding.gameLayoutTag.removeAllViews()
        topTags?.forEachIndexed { i, item ->
            val textView = TextView(this)
            textView.text = item.title
            textView.gravity = Gravity.CENTER
            textView.setTextSize(11f)
            val gd: Drawable
            // Over a title image a tag gets translucent white text with an outline; otherwise it
            // gets grey text on a faint fill with no border.
            if (this.hasTitleImage) {// 背景图
                textView.setTextColor(Color.parseColor("#ccffffff"))
                gd = DrawableUtil.createRoundedDrawable(
                    Color.TRANSPARENT,
                    DisplayUtils.dp2px(4f).toFloat(), DisplayUtils.dp2px(1f), Color.parseColor("#80ffffff")
                )
            } else {
                textView.setTextColor(mActivity.resources.getColor(R.color.color_86))
                gd = DrawableUtil.createRoundedDrawable(
                    Color.parseColor("#0D000000"), DisplayUtils.dp2px(4f).toFloat(), DisplayUtils.dp2px(
                        1f
                    ), Color.TRANSPARENT
                )
            }
            textView.background = gd
            textView.setPadding(SizeUtils.dp2px(4f), SizeUtils.dp2px(2f),
                SizeUtils.dp2px(4f), SizeUtils.dp2px(2f))
            binding.gameLayoutTag.addView(textView)
            // With three tags, index 0 gets left margin 0, indices 1 and 2 get 8dp left, and index
            // 2 also gets 8dp right. A single tag gets only the zero left margin.
            if (i > 0) {
                ViewUtil.setMarginLeft(textView, SizeUtils.dp2px(8f))
                if (i == topTags.size - 1) {
                    ViewUtil.setMarginRight(textView, SizeUtils.dp2px(8f))
                }
            } else {
                ViewUtil.setMarginLeft(textView, 0)
            }
        }
    }

    /**
     * Returns early when the activity is closed or no game is known. The request uses the game id
     * and package name.
     */
    private fun loadDetail() {
        if (isClosed) return
        if (game == null) return
        binding.mDetailLoadLayout.startLoading(true)
        HttpApi.getInstance().loadGameDetail(
            game?.id, game?.packageName, mActivity, object :
                ResponseListener<JBeanGameDetail?>() {
                override fun onOk(jBean: JBeanGameDetail?) {
                    // The response can arrive after the activity closed, so it is checked again
                    // before touching views.
                    if (isClosed) return
                    gameDetail = jBean
                    detailData = jBean?.data
                    // From here the server's detail object replaces the intent game, including its
                    // favorite flag.
                    game = detailData?.detail
                    bindGame(game, jBean, true)
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    binding.mDetailLoadLayout.onNg(true, errMsg)
                    // Error code 0 overrides the generic message with the game-gone text and icon,
                    // after onNg has shown the error state.
                    if (errCode == 0) {
                        binding.mDetailLoadLayout.setErrorText(getString(R.string.sorry_game_gone))
                        binding.mDetailLoadLayout.setErrorIcon(R.mipmap.ic_common_detail_error)
                    }
                }
            })
    }

    /**
     * Returns silently when there is no uploader info; otherwise opens the uploader page with
     * request code 1.
     */
    private fun openUpUserPage() {
        val upInfo = detailData?.detail?.upInfo ?: return
        UpUserPageActivity.startForResult(mActivity, upInfo.userId.toString(), 1)
    }

    private fun initRetryListener() {
        binding.mDetailLoadLayout.setOnRetryListener { reloadDetail() }
    }

    /**
     * Used by the retry button of the load layout.
     */
    private fun reloadDetail() {
        binding.mDetailLoadLayout.startLoading(true)
        loadDetail()
    }

    /**
     * The viewer opens only when the vertical picture is non-empty by isEmptyText and the user is
     * logged in.
     */
    private fun onGameIconClicked() {
        val verticalPic = game?.verticalPic
        if (!isEmptyText(verticalPic) && UserMagic.getInstance().isLoggedIn) {
            ImageViewerActivity.start(mActivity, binding.ivGameIcon, verticalPic)
        }
    }


    private fun onUpAvatarClicked() = openUpUserPage()

    private fun onCollectClicked() = showFavoriteDialog()

    private fun onMoreClicked() {
        game?.also { DialogManager.getInstance().shareGame(mActivity, it) }
    }
    private fun onCommentClicked() = CommentUtils.checkCanComment(mActivity, game)

    private fun onStartClicked() = HmyCloudMagic.showFeatureOffline(mActivity, game)

    private fun onBackClicked() {
        finish()
    }


    /**
     * Any UserEvent triggers a full reload. RxBus messages with code 10012 and a BeanGame payload
     * update the flag only when the id matches the current game, and the COLLECT broadcast applies
     * the same id check.
     */
    private fun initRxBus() {
        userSubscription = RxBus.getDefault().toObservableOfType(
            UserMagic.UserEvent::class.java
        ).subscribe { loadDetail() }
        favoriteSubscription =
            RxBus.getDefault().toObservableOfType(RxBusBaseMessage::class.java)
                .subscribe { messageBean ->
                    if (messageBean.code == 10012
                        && messageBean.getObject() is BeanGame
                    ) {
                        val bean = messageBean.getObject() as BeanGame
                        if (game?.id == bean.id) {
                            game?.isFavorite = bean.isFavorite
                            binding.ivCollection.isSelected = bean.isFavorite
                        }
                    }
                }
        collectReceiver = CollectReceiver { gameId: String?, isFavorite: Boolean ->
            if (game?.id == gameId) {
                game?.isFavorite = isFavorite
                binding.ivCollection.isSelected = isFavorite
            }
        }.also { receiver ->
            BroadcastActionUtils.registerReceiver(
                this, receiver, IntentFilter("com.a3733.simulator.action.COLLECT")
            )
        }
    }

    /**
     * Position 0 is the details tab and 1 the comments tab; the switch is animated.
     */
    fun checkTabByPosition(position: Int) {
        viewPager?.setCurrentItem(position, true)
    }

    override fun getLayoutId(): Int = R.layout.activity_pc_cloud_game_detail

    /**
     * The cast allows a missing extra, which leaves game null so loadDetail does nothing. An extra
     * of another type would throw.
     */
    override fun initData2() {
        game = intent.getSerializableExtra("item") as BeanGame?
    }

    /**
     * Each button acts only on the first click within 1000 ms and ignores the rest.
     */
    fun initListener() {
        RxView.clicks(binding.ivBack).throttleFirst(
            1000L,
            TimeUnit.MILLISECONDS
        ).subscribe { onBackClicked() }
        RxView.clicks(binding.ivGameIcon)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { onGameIconClicked() }
        RxView.clicks(binding.upAvatarIv)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { onUpAvatarClicked() }
        RxView.clicks(binding.ivCollection).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { onCollectClicked() }
        RxView.clicks(binding.ivDetailMore)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { onMoreClicked() }
        RxView.clicks(binding.llComment).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { onCommentClicked() }
        RxView.clicks(binding.llStart).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { onStartClicked() }
    }

    /**
     * Only request code 2222 with data is handled; "is_favorite" falls back to the current value
     * when absent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2222 && data != null) {
            game?.also {
                it.isFavorite = data.getBooleanExtra("is_favorite", it.isFavorite)
                binding.ivCollection.isSelected = it.isFavorite
            }
        }
    }

    /**
     * Pads the toolbar by the status bar height so its content sits below the status bar. bindGame
     * with init false shows only the intent game's title before the load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setStatusBarLightMode(mActivity, true)
        ViewUtil.setPaddingTop(binding.toolBarLayout, DisplayUtils.getStatusBarHeight(resources))
        initRxBus()
        initListener()
        initRetryListener()
        bindGame(game, null, false)
    }

    /**
     * Releases both subscriptions and the receiver registered in initRxBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxBus.disposeSafely(userSubscription)
        RxBus.disposeSafely(favoriteSubscription)
        collectReceiver?.also { unregisterReceiver(it) }
    }

    /**
     * setIntent must come first so initData2 reads the new "item"; the reload then rebuilds the
     * page on success.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initData2()
        loadDetail()
    }

    /**
     * The first load starts here, after onCreate has set up the listeners and the initial title.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        loadDetail()
    }

    /**
     * Page scrolling drives the tab indicator, and page selection selects the matching tab. One
     * custom tab is added per adapter page. The tab listener swaps selected and normal text styles
     * and moves the pager.
     */
    override fun setupTabs() {
        viewPager.adapter = pagerAdapter
        pageChangeListener?.also { viewPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                tabLayout.setScrollPosition(position, positionOffset, true, true)
            }

            override fun onPageSelected(position: Int) {
                val tabAt = tabLayout.getTabAt(position)
                tabAt?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        pageChangeListener?.also { viewPager.addOnPageChangeListener(it) }
        val count = pagerAdapter.count
        for (i in 0 until count) {
            tabLayout.addTab(
                tabLayout.newTab().setCustomView(R.layout.tablayout_item_simulator_detail)
            )
            val tabAt = tabLayout.getTabAt(i)
            val tvTitle = tabAt?.customView?.findViewById<TextView>(R.id.tvTitle)
            if (tvTitle != null) {
                tvTitle.text = pagerAdapter.getPageTitle(i)
            }
            // TabLayout selects the first added tab before the listener below is attached, so its
            // selected style is applied here by hand.
            if (i == 0 && tvTitle != null) {
                tvTitle.setTextAppearance(mActivity, R.style.tab_fc_select_style)
            }
        }

        tabSelectedListener?.also { tabLayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = object : MyOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab without the custom layout gets it here, so the title lookup below can find
                // tvTitle.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_simulator_detail)
                }
                val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                if (tvTitle != null) {
                    tvTitle.setTextAppearance(mActivity, R.style.tab_fc_select_style)
                }
                viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_simulator_detail)
                }
                val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                if (tvTitle != null) {
                    tvTitle.setTextAppearance(mActivity, R.style.tab_fc_normal_style)
                }
            }
        }
        tabSelectedListener?.also { tabLayout.addOnTabSelectedListener(it) }
    }

    /**
     * Forwards the "game_id" and "boolean" extras to onCollect, with false when "boolean" is
     * missing. A null intent is ignored after the analytics helper is called.
     */
    class CollectReceiver(
        val onCollect: (gameId: String?, isFavorite: Boolean) -> Unit
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            intent?.also {
                val itemId = it.getStringExtra("game_id")
                val isCollect = it.getBooleanExtra("boolean", false)
                onCollect(itemId, isCollect)
            }
        }
    }
}
