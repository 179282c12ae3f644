/*
 * Shows one game's detail page: a collapsing header with icon, title, tags and a start or download
 * button, over a tab pager of detail, cheats, UP resource, community and save pages. The intent's
 * game fills the header first; loadDetail then fetches the full detail, replaces game, and
 * bindGameInfo rebuilds the header and, through addFragments and setupTabs, every tab. The
 * saveList snapshot is re-read in onResume and a change rebuilds the tabs, while the
 * saveLoadPending and pageLimitPending flags keep the remote save fetch and the page limit from
 * repeating. User events, posted comments and a collect broadcast refresh parts of the page until
 * onDestroy releases them.
 */
package com.a3733.cwbgamebox.ui.home.simulator

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.GsonUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.bean.SimulatorConfigBean
import com.a3733.cwbgamebox.event.PostCommentSuccessEvent
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetailFragment
import com.a3733.cwbgamebox.ui.home.upRes.UpResDetailsGameFragment
import com.a3733.cwbgamebox.ui.home.upRes.UpUserPageActivity
import com.a3733.cwbgamebox.utils.BroadcastActionUtils
import com.a3733.cwbgamebox.utils.CommentUtils
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.DetailTypeBean
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.ActivitySimulatorGameDetailBinding
import com.a3733.gamebox.download.DownloadButton
import com.a3733.gamebox.magic.SimulatorPluginMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.etc.ImageViewerActivity
import com.a3733.gamebox.util.AppUtils
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.DialogManager
import com.a3733.gamebox.util.GameSaveUtilsBox
import com.a3733.gamebox.util.GameSaveUtilsBoxNew
import com.a3733.gamebox.util.UpDetailDownButtonInitManager
import com.a3733.gamebox.util.ViewUtil
import com.a3733.gamebox.util.jk.MyOnTabSelectedListener
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Lint's CheckResult warning is silenced because the click subscriptions in initListener drop the
 * Disposable that subscribe returns.
 */
@SuppressLint("CheckResult")
class SimulatorGameDetailActivity : BaseVBTabActivity<ActivitySimulatorGameDetailBinding>() {
    /**
     * Starts as the intent's game and is replaced by the server's detail object in loadDetail, so
     * it is null if that response carries no detail.
     */
    private var game: BeanGame? = null
    /**
     * Whole detail response; detailData below is its data part, which addFragments hands to the
     * tab fragments.
     */
    private var detailBean: JBeanGameDetail? = null
    private var detailData: JBeanGameDetail.DataBean? = null
    private var detailFragment: CommonGameDetailFragment? = null
    /**
     * Only set for classid "40", in initSandBoxButton.
     */
    private var downloadButton: DownloadButton? = null
    private var userSubscription: Disposable? = null
    private var commentSubscription: Disposable? = null
    /**
     * Kept so onDestroy can unregister the same instance that initRxBus registered.
     */
    private var collectReceiver: CollectReceiver? = null
    /**
     * Passed unchanged to UpDetailDownButtonInitManager when the sandbox button is set up.
     */
    private var isDownload: String? = null
    /**
     * Local saves as read by the last addFragments; checkSimulatorSaveChange compares a fresh read
     * against it.
     */
    private var saveList: List<GameSaveUtilsBox.GameSaveEntity>? = null

    var tabIndex: Int = 0

    /**
     * Set again by every loadDetail and cleared when addFragments starts getSaveList, so each
     * detail load asks the server for saves at most once, even if onResume rebuilds the tabs
     * again.
     */
    private var saveLoadPending: Boolean = true
    /**
     * Never set back to true, so the offscreen page limit is taken from the tab count of the first
     * build only.
     */
    private var pageLimitPending: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.activity_simulator_game_detail
    }

    override fun getActName(): String {
        // A null game or any other classid falls through to the generic label.
        return if (game?.classid == "40") {
            "UP资源详情页"
        } else if (game?.classid == "140") {
            "模拟器详情页"
        } else {
            "详情页"
        }
    }

    override fun getTrackProperties(): JSONObject? {
        // Built from the current game, so before the detail loads it describes the intent's game.
        return SensorsDataMagic.GameDetailPageProperties(this, game)
    }

    fun getTrackEventName(): String {
        return "game_detail_show"
    }

    fun isShowToolbar(): Boolean {
        return false
    }

    override fun initData2() {
        // The cast is to a nullable type, so a missing "item" extra leaves game null and
        // loadDetail then returns without a request.
        game = intent?.getSerializableExtra("item") as BeanGame?
        isDownload = intent?.getStringExtra("IS_DOWNLOAD")
    }

    fun initListener() {
        // Runs on every header scroll step and sets the divider and the collapsed title from how
        // far the header has moved.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            run {
                // The divider line only shows once the header is fully collapsed
                if (verticalOffset == 0 || Math.abs(verticalOffset) < appBarLayout.totalScrollRange) {
                    binding.titleLine.visibility = View.GONE
                } else {
                    binding.titleLine.visibility = View.VISIBLE
                }

                // Example: with a scroll range of 400, an offset of -100 gives 0.25 and shows the
                // title, while -99 hides it; a range of 0 gives NaN, which fails the comparison
                // and hides it.
                val percent = Math.abs(verticalOffset) * 1.0f / appBarLayout.totalScrollRange
                if (percent >= 0.25f) {
                    binding.tvTitle.visibility = View.VISIBLE
                } else {
                    binding.tvTitle.visibility = View.GONE
                }
            }
        })

        // throttleFirst drops further taps inside the window, so a double tap cannot finish or
        // open anything twice.
        RxView.clicks(binding.ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            run {
                finish()
            }
        }
        RxView.clicks(binding.ivGameIcon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe { o ->
            run {
                val titlepic = game?.titlepic
                // The enlarged icon opens only when a picture URL exists and the user is logged
                // in.
                if (!isEmpty(titlepic) && UserMagic.getInstance().isLogin()) {
                    ImageViewerActivity.start(mActivity, binding.ivGameIcon, titlepic)
                }
            }
        }

        RxView.clicks(binding.upAvatarIv).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe { o ->
            run {
                openUpPage()
            }
        }

        RxView.clicks(binding.ivCollection).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { o ->
            run {
                showCollectDialog()
                SensorsDataMagic.trackEventWithProperties("game_collect_click", SensorsDataMagic.GameDetailProperties(game))
            }
        }

        RxView.clicks(binding.ivDetailMore).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { o ->
            run {
                // Sharing is skipped until a game is held.
                game?.let { DialogManager.getInstance().shareGame(mActivity, game) }
            }
        }
        RxView.clicks(binding.llComment).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { o ->
            run {
                CommentUtils.checkCanComment(mActivity, game)
            }
        }
        RxView.clicks(binding.llStart).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe { o ->
            run {
                // Starts the game held at tap time, which after loading is the server's detail
                // object.
                SimulatorPluginMagic.startGameFromBean(mActivity, game)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2222 reads "is_favorite", with the current value as default, so a result
        // without that extra changes nothing.
        if (requestCode == 2222 && data != null) {
            game?.let {
                it.isFavorite = data.getBooleanExtra("is_favorite", it.isFavorite)
                binding.ivCollection.isSelected = it.isFavorite
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar is pushed down by the status bar height so it sits below the status bar in
        // the light-mode layout.
        ActivityUtils.setStatusBarLightMode(mActivity, true)
        cn.melsavio.libraries.util.ViewUtil.setMarginTop(binding.toolBarLayout, DisplayUtils.getStatusBarHeight(resources))

        // Subscriptions and listeners are set up before the first bind; bindGameInfo with isDetail
        // false fills only the header from the intent's game and builds no tabs.
        initRxBus()
        initListener()
        initRetryListener()
        bindGameInfo(game, null, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.dispose(userSubscription)
        RxBus.dispose(commentSubscription)
        collectReceiver?.let { unregisterReceiver(it) }
        // Releases the shared download button manager set up for the sandbox button.
        UpDetailDownButtonInitManager.obtain().release()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent is replaced first so that initData2 reads the new extras before the reload.
        this.intent = intent
        initData2()
        loadDetail()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The first detail request starts here, after onCreate has set up the listeners and
        // header.
        loadDetail()
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the page, for example after playing, rebuilds the tabs if local saves
        // changed meanwhile.
        checkSimulatorSaveChange()
    }

    fun checkSimulatorSaveChange() {
        val gson = GsonUtils.getGson()
        Log.e("json", "" + gson.toJson(game?.simulatorInfo))
        val simulatorInfo = game?.simulatorInfo
        var saveList: List<GameSaveUtilsBox.GameSaveEntity>? = null
        // Without simulatorInfo the new list stays null; if the snapshot is also empty,
        // isListChanged reports no change.
        if (simulatorInfo != null) {
            saveList = GameSaveUtilsBoxNew.getInstance().listSavesByStringId(simulatorInfo.game_id, simulatorInfo.type)
        }
        // Each query builds new entities, which have no equals, so a save is compared by what it holds.
        val isChange = this.isListChanged(this.saveList, saveList) { oldItem, newItem ->
            oldItem.slot == newItem.slot && oldItem.name == newItem.name && oldItem.saveFile == newItem.saveFile
                    && oldItem.lastModified == newItem.lastModified && oldItem.cloud == newItem.cloud
        }

        // Tabs are only rebuilt once a detail has loaded, since addFragments needs detailData.
        if (mPagerAdapter != null && detailData != null && isChange) {
            addFragments()
        }
    }

    override fun setupTabs() {
        // Listeners from an earlier build are cleared first so that rebuilding the tabs does not
        // stack them.
        viewPager.adapter = mPagerAdapter
        viewPager.clearOnPageChangeListeners()
        tabLayout.clearOnTabSelectedListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Moves the tab indicator along while the page is swiped.
                tabLayout.setScrollPosition(position, positionOffset, true, true)
            }

            override fun onPageSelected(position: Int) {
                val tab = tabLayout.getTabAt(position)
                // Selecting the tab runs onTabSelected below, which applies the selected style.
                tab?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Loaded once per setup and shared with the listener, which applies it to each newly
        // selected tab.
        val b = Typeface.createFromAsset(mActivity.assets, "D-DIN-Bold.ttf")
        // One custom tab per adapter page; tab 0 is styled as selected and the others as normal,
        // with a hidden indicator.
        for (i in 0 until mPagerAdapter.count) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tablayout_item_common_detail))
            val tabTextView = tabLayout.getTabAt(i)?.customView?.findViewById<View>(R.id.tvTitle) as TextView?
            val ivIndicator = tabLayout.getTabAt(i)?.customView?.findViewById<View>(R.id.indicatorIv) as ImageView?
            tabTextView?.text = mPagerAdapter.getPageTitle(i)
            if (i == 0) {
                tabTextView?.setTextAppearance(mActivity, R.style.tab_common_detail_select_style)
                tabTextView?.typeface = b
                ivIndicator?.visibility = View.VISIBLE
            } else {
                tabTextView?.setTextAppearance(mActivity, R.style.tab_common_detail_normal_style)
                tabTextView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                ivIndicator?.visibility = View.INVISIBLE
            }
            // The indicator image depends on title length: a three-character title gets
            // ic_search_indicator3, a two-character one ic_search_indicator2.
            if (tabTextView?.text.toString().length > 2) {
                ivIndicator?.setImageResource(R.mipmap.ic_search_indicator3)
            } else {
                ivIndicator?.setImageResource(R.mipmap.ic_search_indicator2)
            }
        }
        tabLayout.addOnTabSelectedListener(object : MyOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab with no custom view gets one here so styling never works on a missing
                // view.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_common_detail)
                }
                val tabTextView = tab.customView?.findViewById<View>(R.id.tvTitle) as TextView?

                tabTextView?.setTextAppearance(mActivity, R.style.tab_common_detail_select_style)
                tabTextView?.typeface = b
                tab.customView?.findViewById<View>(R.id.indicatorIv)?.visibility = View.VISIBLE
                // Tab taps move the pager, and pager moves select the tab, which keeps both in
                // step.
                viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_common_detail)
                }
                val tabTextView = tab.customView?.findViewById<View>(R.id.tvTitle) as TextView?
                tabTextView?.setTextAppearance(mActivity, R.style.tab_common_detail_normal_style)
                tabTextView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tab.customView?.findViewById<View>(R.id.indicatorIv)?.visibility = View.INVISIBLE
            }
        })
    }

    fun openUpPage() {
        // upInfo comes from the loaded detail, so before loading finishes a tap on the avatar does
        // nothing.
        val upInfo = detailData?.extraInfo?.upInfo
        upInfo?.let {
            val userId = it.userId
            UpUserPageActivity.startForResult(mActivity, userId.toString(), 1)
        }
    }

    fun initRetryListener() {
        binding.mDetailLoadLayout.setOnRetryListener {
            binding.mDetailLoadLayout.startLoading(true)
            loadDetail()
        }
    }

    /**
     * Fetches the full detail for the held game and rebinds everything; it does nothing after the
     * page closes or without a game.
     */
    fun loadDetail() {
        if (isClosed) {
            return
        }
        if (game == null) {
            return
        }
        saveLoadPending = true
        binding.mDetailLoadLayout.startLoading(true)
        HttpApi.getInstance()
                .getGameDetail(game?.id, game?.packageName, mActivity, object : ResponseListener<JBeanGameDetail>() {
                    override fun onOk(bean: JBeanGameDetail?) {
                        if (isClosed) {
                            return
                        }
                        detailBean = bean
                        detailData = bean?.data
                        // The old game's section_name is copied onto the new detail before game is
                        // replaced, since after the next line the old object is gone.
                        detailData?.detail?.section_name = game?.section_name
                        game = bean?.data?.detail
                        bindGameInfo(game, bean, true)
                        updateSubtitleVisibility()
                    }

                    override fun onNg(errCode: Int, errMsg: String) {
                        binding.mDetailLoadLayout.onNg(true, errMsg)
                        // Error code 0 swaps in the game-gone text and icon; other codes keep the
                        // server's message.
                        if (errCode == 0) {
                            binding.mDetailLoadLayout.setErrorText(getString(R.string.sorry_game_gone))
                            binding.mDetailLoadLayout.setErrorIcon(R.mipmap.ic_common_detail_error)
                        }
                    }
                })
    }

    /**
     * Hides the subtitle once the laid-out game name already needs the extra room.
     */
    private fun updateSubtitleVisibility() {
        // Posted so the check runs after layout, when the name's ellipsis state is known.
        binding.tvGameName.post {
            binding.tvSubtitle.visibility = if (!ViewUtil.isEllipsized(binding.tvGameName) &&
                !TextUtils.isEmpty(game?.subtitle)) View.VISIBLE else View.GONE
        }
    }

    /**
     * The header text comes from the game parameter; both callers here pass the game field, so
     * icon and favorite state read from the same object.
     */
    fun bindGameInfo(game: BeanGame?, detailBean: JBeanGameDetail?, isDetail: Boolean) {
        binding.tvSubtitle.text = game?.subtitle
        // Without a subtitle the title wins, with one the mainTitle wins: title "A", mainTitle
        // "B", subtitle "S" shows "B", and an empty subtitle shows "A".
        if (TextUtils.isEmpty(game?.subtitle)) {
            binding.tvGameName.text = if (TextUtils.isEmpty(game?.title)) game?.mainTitle else game?.title
        } else {
            binding.tvGameName.text = if (!TextUtils.isEmpty(game?.mainTitle)) game?.mainTitle else game?.title
        }

        // First guess before layout; the posted block below corrects it once the name is measured.
        binding.tvSubtitle.visibility = if (TextUtils.isEmpty(game?.subtitle)) View.GONE else View.VISIBLE

        // The collapsed toolbar title mirrors whatever name was chosen above.
        binding.tvTitle.text = binding.tvGameName.text.toString()
        binding.tvGameName.post {
            // Hide the subtitle when the game name already needs the extra room
            val isEllipsized = ViewUtil.isEllipsized(binding.tvGameName)
            binding.tvSubtitle.visibility =
                    if (!isEllipsized && !TextUtils.isEmpty(game?.subtitle)) View.VISIBLE else View.GONE
        }

        this.game?.let {
            GlideUtils.loadRoundImage(mActivity, it.titlepic, binding.ivGameIcon, 16f, R.drawable.shape_place_holder_f0_10)
            binding.ivCollection.isSelected = it.isFavorite
        }

        // Only a loaded detail builds tabs, tags and buttons; the intent-only bind in onCreate
        // stops at the header.
        if (isDetail) {
            detailData?.extraInfo?.upInfo?.avatar?.let { GlideUtils.loadImage(mActivity, it, binding.upAvatarIv) }
            addFragments()

            // With no extraInfo, tags, the SVIP strip and the share button keep their previous
            // state.
            detailBean?.data?.extraInfo?.let {
                setTags(it.cateInfo)

                if (it.svipText != null && !TextUtils.isEmpty(it.svipText?.text)) {
                    binding.mDetailSvipLayout.visibility = View.VISIBLE
                    binding.mDetailSvipLayout.setDataAndUI(mActivity, it.svipText?.text)
                } else {
                    binding.mDetailSvipLayout.visibility = View.GONE
                }

                // Share is shown only when the server sends 1; any other value hides it.
                if (it.share == 1) {
                    binding.ivDetailMore.visibility = View.VISIBLE
                } else {
                    binding.ivDetailMore.visibility = View.GONE
                }
            }

            // classid "40" replaces the start button with the sandbox download button.
            if (this.game?.classid == "40") {
                binding.llStart.visibility = View.GONE
                binding.sandBoxButton.visibility = View.VISIBLE
                initSandBoxButton()
            } else {
                binding.llStart.visibility = View.VISIBLE
                binding.sandBoxButton.visibility = View.GONE
            }
        }
    }

    /**
     * Sets up the 44dp download button in mode 1, shows the video ad icon when AppUtils reports an
     * UP package, and hands the game and isDownload to the manager.
     */
    fun initSandBoxButton() {
        downloadButton = binding.sandBoxButton.downloadButton
        downloadButton?.setHeight(DisplayUtils.dp2px(44f))
        downloadButton?.setDownloadText("立即下载")
        downloadButton?.setMode(1)
        downloadButton?.setIsShowVideoAdIcon(AppUtils.isUpPackage(mActivity))
        binding.sandBoxButton.init(game)
        UpDetailDownButtonInitManager.obtain().initDownloadButton(mActivity, game, downloadButton, isDownload)
    }

    fun initRxBus() {
        // Any user event, such as a login change, reloads the whole detail and rebuilds the tabs.
        userSubscription = RxBus.getDefault().toObservable(UserMagic.UserEvent::class.java).subscribe { o ->
            run {
                loadDetail()
            }
        }

        val filter = IntentFilter()
        filter.addAction("com.a3733.simulator.action.COLLECT")
        val receiver = CollectReceiver { gameId, isFavorite ->
            if (gameId == game?.id) {
                game?.isFavorite = isFavorite
                binding.ivCollection.isSelected = isFavorite
            }
        }
        collectReceiver = receiver
        BroadcastActionUtils.registerReceiver(this, receiver, filter)

        // After a comment is posted, the detail is fetched again only to refresh the community
        // badge, without rebuilding the tabs.
        commentSubscription = RxBus.getDefault().toObservable(PostCommentSuccessEvent::class.java).subscribe { o ->
            run {
                HttpApi.getInstance().getGameDetail(game?.id, game?.packageName, mActivity,
                        object : ResponseListener<JBeanGameDetail>() {
                            override fun onOk(bean: JBeanGameDetail?) {
                                bean?.data?.extraInfo?.commentCount?.let {
                                    setTabBadge(findCommentTabIndex(), it)
                                }
                            }

                            override fun onNg(errCode: Int, errMsg: String) {}
                        })
            }
        }
    }

    fun showCollectDialog() {
        game?.let {
            // The current favorite state goes to the dialog; a null result leaves flag and icon
            // unchanged, while a non-null one updates both and shows its message.
            DialogManager.getInstance().requestBaseBoolean(mActivity, true, it.classid, it.id, it.isFavorite) { result ->
                run {
                    if (result != null) {
                        game?.isFavorite = result.isData
                        binding.ivCollection.isSelected = result.isData
                        ToastUtils.show(mActivity, result.msg)
                    }
                }
            }
        }
    }

    /**
     * Reports whether two lists differ under compare: both null or empty gives false, one empty or
     * different sizes gives true, and otherwise items are compared by index.
     */
    fun <T> isListChanged(
            oldList: List<T>?,
            newList: List<T>?,
            compare: (T, T) -> Boolean
    ): Boolean {
        if (CollectionUtils.isEmpty(oldList) && CollectionUtils.isEmpty(newList)) {
            return false
        }
        if (CollectionUtils.isEmpty(oldList) || CollectionUtils.isEmpty(newList) || oldList?.size != newList?.size) {
            return true
        }

        val size = oldList?.size ?: return true
        // Builds the index pairs (0,0), (1,1) and so on, so item i of the old list is checked
        // against item i of the new one; saves in a new order count as changed.
        val pairs = (0 until size).zip(0 until size)
        if (pairs.isEmpty()) {
            return true
        }
        // One differing pair counts as changed; lists whose pairs all match are unchanged.
        pairs.forEach { (index1, index2) ->
            if (!compare(oldList!!.get(index1), newList!!.get(index2))) {
                return true
            }
        }
        return false
    }

    /**
     * classid "40" shows a version and size line instead of tag chips; other games show chips, or
     * newstext when there are no tags.
     */
    fun setTags(topTags: List<DetailTypeBean>?) {
        if (game?.classid == "40") {
            binding.gameTagGroup.visibility = View.GONE
            binding.tvDescribe.visibility = View.VISIBLE

            val buffer = StringBuffer()
            // Example: version "1.2" and sizeA "30MB" give "1.2   30MB"; a sizeA of "0" or empty
            // adds nothing after the version.
            buffer.append(if (isEmpty(game?.version)) "未知版本" else game?.version.toString())
            if (!isEmpty(game?.sizeA) && "0" != game?.sizeA) {
                buffer.append("   ")
                buffer.append(game?.sizeA.toString())
            }
            binding.tvDescribe.text = buffer.toString()
        } else {
            if (CollectionUtils.isEmpty(topTags)) {
                binding.gameTagGroup.visibility = View.GONE
                binding.tvDescribe.visibility = View.VISIBLE

                binding.tvDescribe.text = game?.newstext
            } else {
                binding.gameTagGroup.visibility = View.VISIBLE
                binding.tvDescribe.visibility = View.GONE
            }

            // Old chips are removed first, since this runs on every detail bind.
            binding.gameLayoutTag.removeAllViews()
            topTags?.forEachIndexed { index, bean ->
                val tvTag = TextView(this)
                tvTag.text = bean.title
                tvTag.gravity = Gravity.CENTER
                tvTag.textSize = 11f
                tvTag.setTextColor(getColor(R.color.color_86))
                tvTag.setBackgroundResource(R.drawable.shape_f2_r4)
                tvTag.setPadding(
                    SizeUtils.dp2px(4f),
                    SizeUtils.dp2px(2f),
                    SizeUtils.dp2px(4f),
                    SizeUtils.dp2px(2f)
                )
                binding.gameLayoutTag.addView(tvTag)
                // The first chip gets no left margin and later ones 8dp; only the last chip of two
                // or more gets an 8dp right margin, so a single chip has none.
                if (index > 0) {
                    cn.melsavio.libraries.util.ViewUtil.setMarginLeft(tvTag, SizeUtils.dp2px(8f))
                    if (index == topTags.size - 1) {
                        cn.melsavio.libraries.util.ViewUtil.setMarginRight(tvTag, SizeUtils.dp2px(8f))
                    }
                } else {
                    cn.melsavio.libraries.util.ViewUtil.setMarginLeft(tvTag, 0)
                }
            }
        }
    }

    fun checkCommentTab() {
        // Does nothing when no community tab exists.
        if (findCommentTabIndex() != -1) {
            viewPager?.setCurrentItem(findCommentTabIndex(), true)
        }
    }

    /**
     * Returns the last tab whose title contains the community string, or -1 when none does.
     */
    fun findCommentTabIndex(): Int {
        var index = -1
        for (i in 0 until mPagerAdapter.count) {
            if (!TextUtils.isEmpty(mPagerAdapter.getPageTitle(i))) {
                val title = mPagerAdapter.getPageTitle(i)
                if (title?.contains(mActivity.resources.getString(R.string.community)) == true) {
                    index = i
                }
            }
        }
        return index
    }

    /**
     * Returns the last tab whose title contains "金手指"; when none matches it returns 0, not -1.
     */
    fun findGoldFingerTabIndex(): Int {
        var index = 0
        for (i in 0 until mPagerAdapter.count) {
            if (!TextUtils.isEmpty(mPagerAdapter.getPageTitle(i))) {
                val title = mPagerAdapter.getPageTitle(i)
                if (title?.contains("金手指") == true) {
                    index = i
                }
            }
        }
        return index
    }

    fun checkTabByPosition(position: Int) {
        viewPager?.setCurrentItem(position, true)
    }

    /**
     * Rebuilds every tab in order: details, cheats if enabled and present, UP resource for classid
     * "40", community, then saves. bindGameInfo and checkSimulatorSaveChange call it.
     */
    fun addFragments() {
        binding.mDetailLoadLayout.onOk()
        viewPager.visibility = View.VISIBLE
        tabLayout.visibility = View.VISIBLE
        tabLayout.removeAllTabs()
        mPagerAdapter.clear()
        mPagerAdapter.notifyDataSetChanged()

        detailFragment = CommonGameDetailFragment.newInstance(detailData, true)
        mPagerAdapter.addItem(detailFragment, getString(R.string.details))

        if (detailData?.tabControl?.isGoldFinger == true) {
            // A cheat list gives a count at once; failing that, a cheat file name lets the
            // fragment load the file and report its count through countListener.
            if (!CollectionUtils.isEmpty(detailData?.extraInfo?.userCheats)) {
                val goldFingerFragment = DetailGoldFingerFragment.newInstance()
                goldFingerFragment.dataList = detailData?.extraInfo?.userCheats as ArrayList<JBeanGameDetail.GoldFingerInfo>
                mPagerAdapter.addItem(goldFingerFragment, mActivity.resources.getString(R.string.gold_finger))
            } else if (!TextUtils.isEmpty(detailData?.extraInfo?.userCheatsFile)) {
                val goldFingerFragment = DetailGoldFingerFragment.newInstance()
                goldFingerFragment.userCheatsFile = detailData?.extraInfo?.userCheatsFile.toString()
                goldFingerFragment.countListener = { count ->
                    setTabCount(findGoldFingerTabIndex(), count)
                }
                mPagerAdapter.addItem(goldFingerFragment, mActivity.resources.getString(R.string.gold_finger))
            }
        }

        if (game?.classid == "40") {
            mPagerAdapter.addItem(
                    if (game?.id != null) UpResDetailsGameFragment.newInstance(game!!.id) else {
                        null
                    }, getString(R.string.up_resource)
            )
        }

        val commentFragment = GameCommentNewFragment.newInstance(game, false, true)
        mPagerAdapter.addItem(commentFragment, getString(R.string.community))

        val gameSaveUtilsBox = GameSaveUtilsBoxNew.getInstance()
        // This read is also the snapshot that checkSimulatorSaveChange compares against later.
        saveList = gameSaveUtilsBox.listSavesByStringId(game?.simulatorInfo?.game_id, game?.simulatorInfo?.type)

        var count = 0
        if (saveList != null && saveList!!.isNotEmpty()) {
            count = saveList!!.size
        }
        // The save tab is added at once only with local saves and a logged-in user; otherwise the
        // server is asked once per load, and getSaveList may append the tab later.
        if (!saveList.isNullOrEmpty() && UserMagic.getInstance().isLogin()) {
            val saveFragment = SimulatorSaveFragment.newInstance(game)
            // Lets the save fragment change the tab count when its list changes.
            saveFragment.listCountListener = {
                count = it
                updateTabCount(getString(R.string.simulator_save), count)
            }
            mPagerAdapter.addItem(saveFragment, getString(R.string.simulator_save))
        } else {
            if (saveLoadPending) {
                saveLoadPending = false
                getSaveList()
            }
        }

        // Keeps every page alive, using the count of the first build; tabs added later do not
        // raise the limit.
        if (mPagerAdapter != null && mPagerAdapter.count > 0 && pageLimitPending) {
            pageLimitPending = false
            viewPager.offscreenPageLimit = mPagerAdapter.count
        }

        // Tabs must exist before the counts below, since counts are written into each tab's custom
        // view.
        setupTabs()
        // A count of 0 leaves the save tab's count view unchanged.
        updateTabCount(getString(R.string.simulator_save), count)

        if (detailData?.tabControl?.isGoldFinger == true && !CollectionUtils.isEmpty(detailData?.extraInfo?.userCheats)) {
            setTabCount(findGoldFingerTabIndex(), detailData?.extraInfo?.userCheats!!.size)
        }

        detailData?.extraInfo?.commentCount?.let {
            setTabBadge(findCommentTabIndex(), it)
        }
    }

    /**
     * Shows the comment count on a tab: -1, an empty value or "0" leave the badge untouched; more
     * than two characters show "99+", so "42" stays "42" and "150" becomes "99+".
     */
    fun setTabBadge(mTabIndex: Int, number: String?) {
        if (mTabIndex == -1) {
            return
        }
        val tab = tabLayout.getTabAt(mTabIndex)
        if (tab != null && tab.customView != null) {
            if (tab.customView != null) {
                val tvCount = tab.customView!!.findViewById<TextView?>(R.id.tvTitleSub)
                if (tvCount != null && !TextUtils.isEmpty(number)) {
                    if (number != "0") {
                        tvCount.setVisibility(View.VISIBLE)
                        tvCount.setText(if (number!!.length > 2) "99+" else number)
                    }
                }
            }
        }
    }

    /**
     * Sets the count on the first tab whose title contains tabText and stops there.
     */
    fun updateTabCount(tabText: String, number: Int) {
        for (i in 0 until mPagerAdapter.count) {
            if (!TextUtils.isEmpty(mPagerAdapter.getPageTitle(i))) {
                val title = mPagerAdapter.getPageTitle(i)
                if (title?.contains(tabText) == true) {
                    setTabCount(i, number)
                    break
                }
            }
        }
    }

    /**
     * Counts above 999 show "999+", so 1200 shows "999+"; zero or negative counts leave the view
     * as it was rather than hiding it.
     */
    fun setTabCount(mTabIndex: Int, number: Int) {
        val tab = tabLayout.getTabAt(mTabIndex)
        if (tab != null) {
            val s = if (number > 999) "999+" else number.toString() + ""
            if (tab.customView != null) {
                val tvCount = tab.customView!!.findViewById<TextView?>(R.id.tvTitleSub)
                if (tvCount != null && number > 0) {
                    tvCount.setVisibility(View.VISIBLE)
                    tvCount.setText(s)
                }
            }
        }
    }

    fun getSaveList() {
        // Asks the server for this game's saves; a non-empty list appends a save page and an
        // unselected tab, and an error is ignored.
        HttpApi.getInstance().getSimulatorArchive(mActivity, game?.id, object : ResponseListener<SimulatorConfigBean.SaveDataBean?>() {
            override fun onOk(bean: SimulatorConfigBean.SaveDataBean?) {
                if (!CollectionUtils.isEmpty(bean?.data?.simulator_archive)) {
                    val saveFragment = SimulatorSaveFragment.newInstance(game)
                    saveFragment.listCountListener = {
                        updateTabCount(getString(R.string.simulator_save), it)
                    }
                    mPagerAdapter.addItem(saveFragment, getString(R.string.simulator_save))
                    mPagerAdapter.notifyDataSetChanged()

                    // The tab is appended on its own rather than through setupTabs, so it gets the
                    // normal style and a hidden indicator here.
                    val tab = tabLayout.newTab()
                    tabLayout.addTab(tab.setCustomView(R.layout.tablayout_item_common_detail))
                    val tabTextView = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                    tabTextView?.setTextAppearance(mActivity, R.style.tab_common_detail_normal_style)
                    tabTextView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tabTextView?.text = getString(R.string.simulator_save)

                    val ivIndicator = tab.customView?.findViewById<ImageView>(R.id.indicatorIv)
                    ivIndicator?.setImageResource(R.mipmap.ic_search_indicator2)
                    ivIndicator?.visibility = View.INVISIBLE
                }
            }

            override fun onNg(errCode: Int, errMsg: String?) {}
        })
    }

    /**
     * Passes the "game_id" extra and the "boolean" favorite flag, which defaults to false, to
     * onCollect; a null intent is ignored.
     */
    class CollectReceiver(val onCollect: (String?, Boolean) -> Unit) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Hands the broadcast to the Sensors analytics helper before handling it.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            intent?.let {
                val gameId = it.getStringExtra("game_id")
                val isFavorite = it.getBooleanExtra("boolean", false)
                onCollect(gameId, isFavorite)
            }
        }
    }
}
