/*
 * Shows a game's detail page as tabs under a header with back, favorite and more buttons, above a
 * bottom bar with the comment entry and the download button. initViews copies the host-set
 * thisBean into dataBean and beanGame, wires the buttons, draws the header in refreshView, then
 * builds the pages in setupTabs. loadGameDetail fetches the detail again, swaps all three beans
 * and redraws through refreshView, but it does not rebuild the tabs. Two listeners added in
 * setupViewPager keep the selected tab and the page in step. A download starts from a tap, from
 * the isDownloadStatus value shortly after layout, or from checkInstallPermission.
 */
package com.a3733.cwbgamebox.ui.home.cdetail

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.viewpager.widget.ViewPager
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.AlertDialogUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.PermissionUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.ui.base.BaseVBTabFragment
import com.a3733.cwbgamebox.ui.home.simulator.GameCommentNewFragment
import com.a3733.cwbgamebox.utils.CommentUtils
import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.FragmentCommonGameDetailAlbumBinding
import com.a3733.gamebox.download.DownloadButton
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.game.CwbGameDetailGiftFragment
import com.a3733.gamebox.util.DialogManager
import com.a3733.gamebox.util.jk.MyOnTabSelectedListener
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 游戏详情（有视频或截图的游戏，CommonGameDetail2Activity 选用）：顶部返回/收藏/更多，详情（含相册的
 * CommonGameDetail2Fragment）、礼包、社区等 Tab，底部评论入口与下载按钮。
 * 宿主在加入前设置 thisBean、isDownloadStatus、mTabIndex、mTabIndex2。
 */
class CommonGameDetailAlbumFragment : BaseVBTabFragment<FragmentCommonGameDetailAlbumBinding>() {

    /**
     * Read into dataBean and beanGame in initViews and handed to the details page in setupTabs;
     * loadGameDetail replaces it with each fresh response.
     */
    var thisBean: JBeanGameDetail? = null

    /**
     * "1" asks whether to start the download, "2" starts it; used once, after the first layout.
     */
    var isDownloadStatus: String? = null

    /**
     * Besides choosing the first page in selectTabByIndex, it is also passed on to the details
     * page.
     */
    var mTabIndex //详情 = 0 , 社区 , 礼包
        = 0

    /**
     * Only passed on to CommonGameDetail2Fragment; nothing else in this class reads it.
     */
    var mTabIndex2 = 0

    /**
     * Derived from thisBean and reset together with it; when beanGame is null, loadGameDetail,
     * updateTab and collect return at once.
     */
    private var dataBean: JBeanGameDetail.DataBean? = null
    private var beanGame: BeanGame? = null
    /**
     * Taken from sandBoxButton in initViews; because this fragment sets its click listener, the
     * button's own handling runs only through startDownload.
     */
    private var downloadButton: DownloadButton? = null
    /**
     * Kept so that onDestroy can dispose of the RxBus subscription.
     */
    private var userEventDisposable: Disposable? = null

    /**
     * Registered in initViews with this fragment as its lifecycle owner, and enabled from the
     * start.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back first leaves full screen when that applies; only otherwise does it close.
            if (CommonUtils.exitFullscreen(mActivity)) {
                return
            }
            mActivity.finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_game_detail_album
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // thisBean must be set before the fragment is added; if it is null, all the beans stay
        // null, and collect and share then do nothing.
        dataBean = thisBean?.data
        beanGame = dataBean?.detail
        pagerAdapter = HMFragmentPagerAdapter(childFragmentManager)
        // The spacer is set to the real status bar height, so the header is laid out below the
        // status bar.
        binding.mStatusBar.layoutParams.height = DisplayUtils.getStatusBarHeight(resources)
        downloadButton = binding.sandBoxButton.downloadButton
        binding.mDetailLoadLayout.setOnRetryListener { loadGameDetail() }
        initListener()
        refreshView()
        // The tabs are built only here; later reloads through loadGameDetail keep the pages
        // created at this point.
        setupTabs()
        // Any user event (login, logout) reloads the detail.
        userEventDisposable = RxBus.getDefault().toObservableOfType(UserMagic.UserEvent::class.java)
            .subscribe { loadGameDetail() }
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        // throttleFirst lets through at most one click per second on each button and drops the
        // rest.
        RxView.clicks(binding.ivBackLayout).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { mActivity.finish() }
        RxView.clicks(binding.ivCollectionLayout).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { collect() }
        // Sharing needs a loaded game; refreshView also hides this button unless extraInfo.share
        // is 1.
        RxView.clicks(binding.ivDetailMoreLayout).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { beanGame?.let { DialogManager.getInstance().shareGame(mActivity, it) } }
        RxView.clicks(binding.flBottomLeft).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { CommentUtils.checkCanComment(mActivity, beanGame) }
        downloadButton?.setOnClickListener {
            // A game with a data package (zip) needs storage access and, from Android O, the
            // permission to install unknown apps before it can be installed.
            if (beanGame?.downA?.endsWith(".zip") == true) {
                val permissions = arrayOf(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                // Read access is checked before the request, and the result is handed to the
                // listener together with this fragment.
                val hasReadPermission = mActivity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") ==
                        PackageManager.PERMISSION_GRANTED
                PermissionUtils.requestPermissionsWithRationaleMessage(
                    mActivity, permissions, "该游戏含有数据包，需要申请存储权限才能进行下载安装",
                    CommonGameDetailAlbumPermissionListener(this, hasReadPermission)
                )
            } else {
                // Any other game, including one with no downA, goes straight to the button's own
                // handling.
                startDownload()
            }
        }
    }

    private fun loadGameDetail() {
        // Without a loaded game there is nothing to ask for, so a retry does nothing.
        val game = beanGame ?: return
        binding.mDetailLoadLayout.startLoading(true)
        HttpApi.getInstance().getGameDetail(game.id, game.packageName, mActivity,
            object : ResponseListener<JBeanGameDetail>() {
                override fun onOk(bean: JBeanGameDetail?) {
                    binding.mDetailLoadLayout.onOk()
                    // All three beans are replaced together. A null body leaves them null, and
                    // refreshView then clears the favorite mark and hides the more button; the tab
                    // pages keep their old data.
                    thisBean = bean
                    dataBean = bean?.data
                    beanGame = dataBean?.detail
                    refreshView()
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    binding.mDetailLoadLayout.onNg(true, errMsg)
                }
            })
    }

    private fun refreshView() {
        val game = beanGame
        // Only a true isFavorite marks the star; a null game or a null flag shows it unselected.
        binding.ivCollection.isSelected = game?.isFavorite == true
        binding.ivDetailMoreLayout.visibility = if (dataBean?.extraInfo?.share == 1) View.VISIBLE else View.GONE
        // Here the bottom bar never shows tvBottomFuli, ivBottomFuliFlag, btnUcDownload,
        // btnH5Start or btnGmUrl; only tvBottomComment and sandBoxButton stay visible.
        binding.tvBottomFuli.visibility = View.GONE
        binding.ivBottomFuliFlag.visibility = View.GONE
        binding.tvBottomComment.visibility = View.VISIBLE
        binding.btnUcDownload.visibility = View.GONE
        binding.btnH5Start.visibility = View.GONE
        binding.btnGmUrl.visibility = View.GONE
        binding.sandBoxButton.init(game)

        // 延迟处理外部传入的下载状态
        downloadButton?.postDelayed({
            when (isDownloadStatus) {
                "1" -> if (game != null && !TextUtils.isEmpty(game.downA)) {
                    val dialog = CommonDialog(mActivity, true)
                    dialog.setMsg("是否开始下载该游戏？")
                    dialog.setPositiveBtn(getString(R.string.sure)) { startDownload() }
                    dialog.show()
                }
                "2" -> startDownload()
            }
            isDownloadStatus = ""
        }, 1000)
    }

    private fun setupTabs() {
        // Old tabs and pages are removed first, so the page list always comes out as built below.
        binding.mDetailLoadLayout.onOk()
        tabLayout.removeAllTabs()
        pagerAdapter.clear()
        val detailFragment = CommonGameDetail2Fragment()
        detailFragment.thisBean = thisBean
        // The details page gets no download status, so only this fragment acts on it.
        detailFragment.isDownloadStatus = null
        detailFragment.mTabIndex = mTabIndex
        detailFragment.mTabIndex2 = mTabIndex2
        pagerAdapter.addItem(detailFragment, getString(R.string.details))
        // The pages are ordered details, then gifts only when tabControl.isCard is true, then
        // community, so the community page sits at index 1 or 2.
        if (dataBean?.tabControl?.isCard == true) {
            pagerAdapter.addItem(CwbGameDetailGiftFragment.newInstance(beanGame), getString(R.string.tab_gift))
        }
        pagerAdapter.addItem(GameCommentNewFragment.newInstance(beanGame, false, true), getString(R.string.community))
        setupViewPager()
        // This method adds only two or three pages, so the mode here always comes out as
        // MODE_FIXED.
        tabLayout.tabMode = if (pagerAdapter.count > 4) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
        selectTabByIndex()
        // The count comes from the detail that was loaded at start, so it stays on the tab until
        // updateTab runs.
        dataBean?.extraInfo?.commentCount?.let { updateTabCount(findCommentTabIndex(), it, tabLayout) }
    }

    override fun setupViewPager() {
        viewPager.adapter = pagerAdapter
        // A swipe selects the matching tab, and the tab listener below moves the pager. Selecting
        // a tab that is already selected does not fire onTabSelected, so the two listeners do not
        // call each other endlessly.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabLayout.getTabAt(position)?.select()
            }
        })
        for (i in 0 until pagerAdapter.count) {
            // Each tab gets a custom view whose tvTitle holds the page title and whose indicatorIv
            // marks the selection; only tab 0 starts out styled as selected.
            tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tablayout_item_common_detail))
            val tab = tabLayout.getTabAt(i)
            tab?.customView?.findViewById<TextView>(R.id.tvTitle)?.text = pagerAdapter.getPageTitle(i)
            styleTab(tab, i == 0)
        }
        tabLayout.addOnTabSelectedListener(object : MyOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                styleTab(tab, true)
                viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTab(tab, false)
            }
        })
    }

    private fun styleTab(tab: TabLayout.Tab?, selected: Boolean) {
        // A tab without a custom view is left unstyled.
        val view = tab?.customView ?: return
        view.findViewById<TextView>(R.id.tvTitle)?.setTextAppearance(
            mActivity,
            if (selected) R.style.tab_common_detail_select_style else R.style.tab_common_detail_normal_style
        )
        // INVISIBLE rather than GONE keeps the indicator's space, so the height of a tab does not
        // change when it is deselected.
        view.findViewById<View>(R.id.indicatorIv)?.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }

    /**
     * mTabIndex 0 is the details, 1 the community, 2 the gifts; a tab that is not there leaves the
     * first page.
     */
    private fun selectTabByIndex() {
        val target = when (mTabIndex) {
            1 -> getString(R.string.community)
            2 -> getString(R.string.tab_gift)
            else -> return
        }
        for (i in 0 until pagerAdapter.count) {
            // Titles are matched by their ending, and the loop does not stop at a hit, so if two
            // titles match, the later page is the one selected.
            if (pagerAdapter.getPageTitle(i)?.endsWith(target) == true) {
                viewPager.currentItem = i
            }
        }
    }

    /**
     * The community tab's index, -1 when there is none.
     */
    fun findCommentTabIndex(): Int {
        var index = -1
        for (i in 0 until pagerAdapter.count) {
            // As in selectTabByIndex, the last page whose title ends with the community string is
            // the one returned.
            if (pagerAdapter.getPageTitle(i)?.endsWith(getString(R.string.community)) == true) {
                index = i
            }
        }
        return index
    }

    fun checkCommentTab() {
        // Switches to the community page with animation, or does nothing when there is no such
        // page.
        val index = findCommentTabIndex()
        if (index != -1) {
            viewPager.setCurrentItem(index, true)
        }
    }

    /**
     * Reloads the detail's counts (the activity calls this when it gets the focus back, e.g. after
     * a comment was posted).
     */
    fun updateTab() {
        val game = beanGame ?: return
        // Unlike loadGameDetail, this shows no loading state, and the reply goes to a separate
        // callback object that holds this fragment.
        HttpApi.getInstance().getGameDetail(game.id, game.packageName, mActivity, CommonGameDetailAlbumGameDetailCallback(this))
    }

    /**
     * Shows count beside the title of the tab at index; more than two digits show "99+", an empty
     * count or "0" leaves the tab as it is.
     */
    fun updateTabCount(index: Int, count: String, tabLayout: TabLayout) {
        if (index == -1 || TextUtils.isEmpty(count) || count == "0") return
        val tvTitleSub = tabLayout.getTabAt(index)?.customView?.findViewById<TextView>(R.id.tvTitleSub) ?: return
        tvTitleSub.visibility = View.VISIBLE
        // Length decides, not value: "150" has three characters and shows "99+", while "42" shows
        // "42".
        tvTitleSub.text = if (count.length > 2) "99+" else count
    }

    /**
     * Starts the download once the app may install unknown apps; otherwise opens that setting
     * (with a message first when isShowMsg) and the user taps again on return.
     */
    fun checkInstallPermission(isShowMsg: Boolean) {
        // Before Android O there is no per-app install setting, so the download starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !mActivity.packageManager.canRequestPackageInstalls()) {
            if (isShowMsg) {
                AlertDialogUtils.showMessageWithListener(
                    mActivity, "该游戏含有数据包，请打开“允许安装未知应用”后才能下载安装"
                ) { _, _ -> openUnknownSourceSettings() }
            } else {
                openUnknownSourceSettings()
            }
            return
        }
        startDownload()
    }

    private fun openUnknownSourceSettings() {
        // The package: URI opens the setting for this app instead of the list of all apps.
        startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + mActivity.packageName)))
    }

    private fun startDownload() {
        // Runs the button's own download handling, as a tap without this fragment's listener would.
        val button = downloadButton
        // If the button is not a View.OnClickListener, startDownload does nothing.
        if (button is View.OnClickListener) {
            button.onClick(button)
        }
    }

    private fun collect() {
        val game = beanGame ?: return
        // The current isFavorite goes with the request. The reply's isData becomes the new state
        // of both the bean and the star, and a null reply changes nothing.
        DialogManager.getInstance().requestBaseBoolean(mActivity, true, game.classid, game.id, game.isFavorite) { result ->
            if (result != null) {
                beanGame?.isFavorite = result.isData
                binding.ivCollection.isSelected = result.isData
                ToastUtils.show(mActivity, result.msg)
            }
        }
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops any later user event from reaching
        // loadGameDetail.
        userEventDisposable?.let { RxBus.disposeSafely(it) }
        super.onDestroy()
    }
}
