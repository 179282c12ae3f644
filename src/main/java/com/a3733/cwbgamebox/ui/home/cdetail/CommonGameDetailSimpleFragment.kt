/*
 * Shows the detail page of one game: a header with icon, names, score, tags and an image album, a
 * pager of child tabs, and bottom and download buttons whose visibility follows the game's fields
 * and server configuration. thisBean must be set before initViews, which derives dataBean and
 * beanGame from it; refreshView then redraws everything from them, building the tab set only on
 * its first call. Refetches from loadGameDetail and RxBus events run refreshView again, while
 * favorite and payment events patch state in place. Download taps may pass permission checks and,
 * in the up package, a rewarded ad first.
 */
package com.a3733.cwbgamebox.ui.home.cdetail

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.photoviewer.ImageBean
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.AlertDialogUtils
import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.PermissionUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.event.GamePaySuccessEvent
import com.a3733.cwbgamebox.event.PostCommentSuccessEvent
import com.a3733.cwbgamebox.ui.base.BaseVBTabFragment
import com.a3733.cwbgamebox.ui.gamedetail.GameDetailToolBoxFragment
import com.a3733.cwbgamebox.ui.gamedetail.UpGameDetailCollectionList2Fragment
import com.a3733.cwbgamebox.ui.home.simulator.GameCommentNewFragment
import com.a3733.cwbgamebox.utils.BroadcastActionUtils
import com.a3733.cwbgamebox.utils.CommentUtils
import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.cwbgamebox.utils.HmyCloudMagic
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.cwbgamebox.widget.dialog.SignTaskDoneDialog
import com.a3733.cwbgamebox.widget.vp.AutoHeightPagerAdapter
import com.a3733.gamebox.adapter.CommonGameScreenshotsAdapter
import com.a3733.gamebox.ads.csj.TTAdManagerHolder
import com.a3733.gamebox.ads.gdt.GdtAdManager
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.DetailTypeBean
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.bean.JBeanGameDetailExtraInfo
import com.a3733.gamebox.bean.NewImageBean
import com.a3733.gamebox.bean.RowBean
import com.a3733.gamebox.bean.cy.JBeanCommentList
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.cyan.util.StringUtil
import com.a3733.gamebox.databinding.FragmentCommonGameDetailSimpleBinding
import com.a3733.gamebox.download.DownloadButton
import com.a3733.gamebox.download.DownloadMagic
import com.a3733.gamebox.magic.AdHostMagic
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.UmengMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.MainActivity
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.etc.GMWebViewActivity
import com.a3733.gamebox.ui.etc.H5GamePipActivity
import com.a3733.gamebox.ui.etc.photo.ImageViewerNewActivity
import com.a3733.gamebox.ui.game.BtGameDetailActivity
import com.a3733.gamebox.ui.game.CwbGameDetailGiftFragment
import com.a3733.gamebox.ui.game.GameDetailTradeFragment
import com.a3733.gamebox.ui.game.GameDetailUpGamesFragment
import com.a3733.gamebox.ui.game.gift.GameDetailGiftDialog
import com.a3733.gamebox.ui.manage.AppManagerActivity
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.AppUtils
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.DialogManager
import com.a3733.gamebox.util.DrawableUtil
import com.a3733.gamebox.util.ViewUtil
import com.a3733.gamebox.util.jk.MyOnTabSelectedListener
import com.a3733.gamebox.widget.dialog.Common3Dialog
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt

@SuppressLint("CheckResult", "SetTextI18n")
class CommonGameDetailSimpleFragment : BaseVBTabFragment<FragmentCommonGameDetailSimpleBinding>() {
    /**
     * The game on screen. It is replaced by dataBean.detail after every successful fetch, so other
     * members read it fresh each time rather than keeping their own copy. Many handlers return
     * early or skip work while it is null.
     */
    private var beanGame: BeanGame? = null
    /**
     * Full response of the last detail fetch. It is assigned from outside before initViews, which
     * derives dataBean and beanGame from it, and it is reassigned on each refetch. updateTab reads
     * its bottom button type.
     */
    var thisBean: JBeanGameDetail? = null
    /**
     * Subscriptions opened in initRxBus; each one is disposed in onDestroy.
     */
    private var postCommentDisposable: Disposable? = null
    private var userEventDisposable: Disposable? = null
    private var stringEventDisposable: Disposable? = null
    private var messageDisposable: Disposable? = null
    private var paySuccessDisposable: Disposable? = null

    /**
     * Receiver that syncs the favorite icon from a broadcast. It is registered in initRxBus and
     * unregistered in onDestroy when non-null.
     */
    private var collectReceiver: CollectReceiver? = null

    /**
     * Adapter for the one or two album pages; a new one is made on every setupAlbum call.
     */
    private var albumAdapter: AutoHeightPagerAdapter? = null
    /**
     * Screenshot list adapter, created by setupScreenshots only when the game has large pictures.
     */
    var screenshotsAdapter: CommonGameScreenshotsAdapter? = null

    /**
     * Payload of thisBean: the tab switches, extra info and the detail game.
     */
    var dataBean: JBeanGameDetail.DataBean? = null
    /**
     * True while the header is expanded and the title text is hidden; the toolbar listener sets it
     * false once the scroll fraction passes 0.61. updateCollectionIcon reads it to choose the
     * white or the black icons.
     */
    var isTitleCollapsed = true // 顶部滑动，折叠、展开

    /**
     * Whether a promo image or any large picture exists. updateAlbumFlag recomputes it before the
     * header layout and setupAlbum read it. Without an album the picture area collapses to zero
     * height and dark status bar icons are used.
     */
    var hasAlbum = true

    /**
     * Kept so that later refreshes can pass new data to the existing detail page instead of
     * rebuilding the tabs.
     */
    private var detailFragment: CommonGameDetailFragment? = null
    /**
     * Tab position that loadCommentCount passes to setTabCount. setupTabs sets it to 2 or 1
     * depending on the branch taken, and the cloud branch leaves it unchanged.
     */
    private var commentTabIndex: Int = 0 // 评论 Tab Index

    /**
     * Tab the caller asks for. selectTabByTitle maps it to a hard-coded title and selects the last
     * tab whose title ends with that text.
     */
    var mTabIndex //详情 = 0 , 社区 , 礼包 , 合集 , 交易 , 工具箱 , UP资源
        = 0

    /**
     * Passed to the 648 layout in refreshView. A value of -4 makes initViews click
     * tvGameIconBottom once, after layout.
     */
    var mTabIndex2 = 0

    /**
     * Taken from sandBoxButton in initView and null until then, so every use goes through a safe
     * call.
     */
    private var downloadButton: DownloadButton? = null

    /**
     * Enabled from creation and bound to this fragment's lifecycle in initViews. A back press
     * first leaves fullscreen when CommonUtils.exitFullscreen reports that it did so; only
     * otherwise does it close the activity.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (CommonUtils.exitFullscreen(mActivity)) {
                return
            }
            finishActivity()
        }
    }

    /**
     * Last ad returned by GdtAdManager.loadRewardVideoAd; onAdLoaded checks this field before
     * showing the ad.
     */
    private var rewardVideoAd: RewardVideoAD? = null
    private fun finishActivity() {
        mActivity.finish()
    }

    /**
     * True until setupTabs has built the tab set once. Later calls only push new data to
     * detailFragment.
     */
    private var firstLoad = true

    /**
     * Refetches the detail by id and package name while the loading view is shown. On success
     * thisBean, dataBean and beanGame are replaced together and the page is redrawn. On failure
     * the load layout shows the error, and error code 0 swaps in the game-gone text and icon. No
     * request is made while beanGame is null.
     */
    fun loadGameDetail() {
        if (beanGame == null) return
        binding.mDetailLoadLayout.startLoading(true)
        val api = HttpApi.getInstance()
        api.getGameDetail(beanGame?.id, beanGame?.packageName, mActivity, object : ResponseListener<JBeanGameDetail>() {
            override fun onOk(bean: JBeanGameDetail?) {
                thisBean = bean
                dataBean = bean?.data
                beanGame = dataBean?.detail
                refreshView(beanGame, bean, true)
            }

            override fun onNg(errCode: Int, errMsg: String) {
                binding.mDetailLoadLayout.onNg(true, errMsg)
                if (errCode == 0) {
                    binding.mDetailLoadLayout.setErrorText(getString(R.string.sorry_game_gone))
                    binding.mDetailLoadLayout.setErrorIcon(R.mipmap.ic_common_detail_error)
                }
            }
        })
    }

    /**
     * Builds the tab pages from the game type and the server's tabControl switches. refreshView
     * calls it on every redraw, so firstLoad limits the build to the first call. Later calls only
     * hand new data to detailFragment, and the tab set stays as it was first built.
     */
    private fun setupTabs() {
        binding.mDetailLoadLayout.onOk()
        if (!firstLoad) {
            detailFragment?.initView(dataBean)
            return
        }
        firstLoad = false
        binding.viewPager.visibility = View.VISIBLE
        tabLayout.visibility = View.VISIBLE
        tabLayout.removeAllTabs()
        pagerAdapter.clear()

        when {
            // Cloud PC and whale games always get exactly two tabs, details and community, with a
            // wrap-content tab strip.
            beanGame?.isPcCloudGame == true || beanGame?.isWhaleGame == true -> {
                detailFragment = CommonGameDetailFragment.newInstance(dataBean, false)
                pagerAdapter.addItem(detailFragment, getString(R.string.details))
                val commentFragment = GameCommentNewFragment.newInstance(beanGame, false, true)
                pagerAdapter.addItem(commentFragment, getString(R.string.community))
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                val layoutParams = tabLayout.layoutParams as LinearLayout.LayoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // For classid 70, 115 or 41 the details and community tabs are always present. The
            // gift and collection tabs sit between them, each only when its tabControl flag is on.
            beanGame?.classid == "70" || beanGame?.classid == "115" || beanGame?.classid == "41" -> {
                detailFragment = CommonGameDetailFragment.newInstance(dataBean, false)
                pagerAdapter.addItem(detailFragment, getString(R.string.details))
                if (dataBean?.tabControl != null && dataBean?.tabControl?.isCard == true) {
                    val giftFragment = CwbGameDetailGiftFragment.newInstance(beanGame)
                    pagerAdapter.addItem(giftFragment, getString(R.string.tab_gift))
                }
                if (dataBean?.tabControl != null && dataBean?.tabControl?.isCollect == true) {
                    val collectFragment = UpGameDetailCollectionList2Fragment.newInstance(beanGame?.cate, beanGame?.title)
                    pagerAdapter.addItem(collectFragment, getString(R.string.tab_collection))
                }
                val commentFragment = GameCommentNewFragment.newInstance(beanGame, false, true)
                pagerAdapter.addItem(commentFragment, getString(R.string.community))
                commentTabIndex = 2
            }

            else -> {
                // In this branch every tab, details included, depends on its tabControl flag. The
                // exception is the hard-coded UP resource tab, which depends only on classid 41.
                detailFragment = CommonGameDetailFragment.newInstance(dataBean, false)
                if (dataBean?.tabControl != null && dataBean?.tabControl?.isInfo == true) {
                    pagerAdapter.addItem(detailFragment, getString(R.string.details))
                }
                val tradeFragment = GameDetailTradeFragment.newInstance(beanGame)
                if (dataBean?.tabControl != null && dataBean?.tabControl?.isPay == true) {
                    pagerAdapter.addItem(tradeFragment, getString(R.string.transaction))
                }
                commentTabIndex = 1
                if ("41" == beanGame?.classid) {
                    pagerAdapter.addItem(GameDetailUpGamesFragment.newInstance(dataBean), "UP资源")
                }
                if (dataBean?.tabControl != null && dataBean?.tabControl?.isToolbox == true) {
                    val fragment1 = beanGame?.id?.let { GameDetailToolBoxFragment.newInstance(it) }
                    pagerAdapter.addItem(fragment1, getString(R.string.tool_box))
                }
                val commentFragment = GameCommentNewFragment.newInstance(beanGame, false, true)

                if (dataBean?.tabControl != null && dataBean?.tabControl?.isComment == true) {
                    pagerAdapter.addItem(commentFragment, getString(R.string.community))
                }
            }
        }

        // setupViewPager creates the tab views from the adapter. It must run after all pages are
        // added and before the mode switch, the tab selection and the badge, because all three
        // read the filled tab strip.
        setupViewPager()
        // 动态切换模式
        if (pagerAdapter.count > 4) {
            // Five or more tabs scroll and four or fewer share the width. This check runs after
            // every branch, so the two cloud tabs end up in fixed mode.
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE  // 可滚动
        } else {
            tabLayout.tabMode = TabLayout.MODE_FIXED       // 平铺
        }


        // 根据调转来源选中对应Tab
        selectTabByTitle()
        //设置评论数
        val commentCount = dataBean?.extraInfo?.commentCount
        // The count string is drawn on the last tab whose title ends with the community title.
        // Nothing is drawn when there is no such tab.
        if (commentCount != null) {
            setTabBadge(findCommunityTabIndex(), commentCount)
        }
    }

    /**
     * 查找"社区"Tab的位置（动态查找，不依赖硬编码索引）
     * @return 社区Tab的索引位置，未找到返回-1
     */
    fun findCommunityTabIndex(): Int {
        // Every page is scanned and the last match is kept, so two community titles give the later
        // one. A null or empty title never matches.
        var index = -1
        for (i in 0 until pagerAdapter.count) {
            if (!TextUtils.isEmpty(pagerAdapter.getPageTitle(i)) && pagerAdapter.getPageTitle(i)
                    ?.endsWith(mActivity.resources.getString(R.string.community)) == true) {
                index = i
            }
        }
        return index
    }

    /**
     * Rebuilds the special tag row from scratch on each call and hides the row for a null or empty
     * list. Tag type 9 gets color_F44040 text with its own outline color; all other tags get grey
     * text. Every tag has 4 dp corners, a 0.5 dp stroke and no fill.
     */
    private fun updateTagGroup(tags: List<RowBean.RankBean>?) {
        if (CollectionUtils.isNullOrEmpty(tags)) {
            binding.horizontalTagGroup.visibility = View.GONE
        } else {
            binding.horizontalTagGroup.visibility = View.VISIBLE
        }

        binding.gameLayoutTag.removeAllViews()
        // Each tag is inflated with no parent, so it only gets layout params when it is added to
        // gameLayoutTag. The margin calls therefore come after addView.
        tags?.forEachIndexed { position, bean ->
            val tagView = LayoutInflater.from(mActivity).inflate(R.layout.tag_common_h, null, false)
            val ivIcon = tagView.findViewById<ImageView>(R.id.ivIcon)
            val tvName = tagView.findViewById<TextView>(R.id.tvName)
            tvName.text = bean.title
            if (!TextUtils.isEmpty(bean.icon)) {
                GlideUtils.loadUrl(mActivity, bean.icon, ivIcon)
                ivIcon.visibility = View.VISIBLE
            } else {
                ivIcon.visibility = View.GONE
            }
            val radius: Float
            val strokeWidth: Int
            val strokeColor: String
            if (bean.tag == 9) {
                tvName.setTextColor(mActivity.resources.getColor(R.color.color_F44040))
                radius = DisplayUtils.dpToPx(4f).toFloat()
                strokeWidth = DisplayUtils.dpToPx(0.5f)
                strokeColor = "#FFD4D4"
            } else {
                tvName.setTextColor(mActivity.resources.getColor(R.color.color_93999f))
                radius = DisplayUtils.dpToPx(4f).toFloat()
                strokeWidth = DisplayUtils.dpToPx(0.5f)
                strokeColor = "#E3E5E8"
            }
            tagView.background = DrawableUtil.createRoundedDrawable(
                0,
                radius,
                strokeWidth,
                Color.parseColor(strokeColor)
            )
            binding.gameLayoutTag.addView(tagView)
            // Tags are spaced 6 dp apart, with 6 dp after the last one. For three tags, position 0
            // gets a left margin of 0, position 1 a left margin of 6 dp, and position 2 both left
            // and right margins of 6 dp. A single tag gets no right margin because position 0
            // takes the else branch.
            if (position > 0) {
                cn.melsavio.libraries.util.ViewUtil.setLeftMargin(tagView, SizeUtils.dp2px(6f))
                if (position == tags.size - 1) {
                    cn.melsavio.libraries.util.ViewUtil.setRightMargin(tagView, SizeUtils.dp2px(6f))
                }
            } else {
                cn.melsavio.libraries.util.ViewUtil.setLeftMargin(tagView, 0)
            }
        }
    }

    /**
     * Same rebuild as updateTagGroup, for the cloud PC category row. Here each tag is a plain
     * TextView with an 11 sp label on a translucent black fill, with 8 dp spacing and padding of 4
     * by 2 dp.
     */
    private fun updatePcTagGroup(tags: List<DetailTypeBean>?) {
        if (CollectionUtils.isNullOrEmpty(tags)) {
            binding.pcGameTagGroup.visibility = View.GONE
        } else {
            binding.pcGameTagGroup.visibility = View.VISIBLE
        }

        binding.pcGameLayoutTag.removeAllViews()
        tags?.forEachIndexed { position, bean ->
            val tagView = TextView(mActivity)
            tagView.text = bean.title
            tagView.gravity = Gravity.CENTER
            tagView.textSize = 11f
            tagView.setTextColor(mActivity.resources.getColor(R.color.color_86))
            tagView.background = DrawableUtil.createRoundedDrawable(
                Color.parseColor("#0D000000"),
                DisplayUtils.dpToPx(4f).toFloat(),
                DisplayUtils.dpToPx(1f),
                0
            )
            tagView.setPadding(
                SizeUtils.dp2px(4f),
                SizeUtils.dp2px(2f),
                SizeUtils.dp2px(4f),
                SizeUtils.dp2px(2f)
            )
            binding.pcGameLayoutTag.addView(tagView)
            if (position > 0) {
                cn.melsavio.libraries.util.ViewUtil.setLeftMargin(tagView, SizeUtils.dp2px(8f))
                if (position == tags.size - 1) {
                    cn.melsavio.libraries.util.ViewUtil.setRightMargin(tagView, SizeUtils.dp2px(8f))
                }
            } else {
                cn.melsavio.libraries.util.ViewUtil.setLeftMargin(tagView, 0)
            }
        }
    }

    /**
     * The promo image is the video thumbnail that CommonUtils derives from beanGame. A null or
     * empty value means there is no first album page.
     */
    fun getFirstImageUrl(): String? {
        return CommonUtils.getVideoThumb(beanGame)
    }

    // 封装UC下载按钮逻辑
    private fun updateUcDownloadButton(game: BeanGame?) {
        // The button is hidden when the package is installed, when isUcDl is 0, or when a download
        // record already exists for the game id. Otherwise it hides for games that need payment,
        // and it takes a label for isUcDl 1 or 2. Any other value, including a null game, hides
        // it.
        val isInstalled = ApkUtils.isPackageInstalled(mActivity, game?.packageName)
        val isUcDl = game != null && game.isUcDl == 0
        if (isInstalled || isUcDl) {
            binding.btnUcDownload.visibility = View.GONE
            return
        }
        val downloadInfo = game?.id?.let { DownloadMagic.getInstance().getDownloadInfoById(it) }
        if (downloadInfo != null) {
            binding.btnUcDownload.visibility = View.GONE
        } else {
            binding.btnUcDownload.visibility = if (game != null && game.isNeedPay) View.GONE else View.VISIBLE
            when (game?.isUcDl) {
                1 -> binding.btnUcDownload.setText(R.string.uc_download)
                2 -> binding.btnUcDownload.setText(R.string.pea_pod_download)
                else -> binding.btnUcDownload.visibility = View.GONE
            }
        }
    }

    var isDownloadStatus: String? = null
    /**
     * Configures the shared download button. The mode depends on whether btnUcDownload is shown at
     * this moment, so updateUcDownloadButton must run first, as refreshView does. classid 43 with
     * a gmUrl forces mode 2 and shows btnGmUrl unless the game needs payment.
     */
    private fun initDownloadButton(game: BeanGame?, isDetail: Boolean) {
        downloadButton?.setHeight(DisplayUtils.dpToPx(44f))
        downloadButton?.setTextSize(14f)
        if (game != null && "43" == game.classid && !isEmptyText(game.gmUrl)) {
            binding.btnGmUrl.visibility = if (!game.isNeedPay) View.VISIBLE else View.GONE
            downloadButton?.setMode(2)
        } else {
            binding.btnGmUrl.visibility = View.GONE
            if (binding.btnUcDownload.isShown) {
                downloadButton?.setMode(2)
            } else {
                downloadButton?.setMode(1)
            }
        }
        downloadButton?.setIsShowVideoAdIcon(AppUtils.isUpPackage(mActivity))
        // Every tap on the button passes through here. A download URL ending in .zip first asks
        // for both storage permissions. On Android 8 and later, when the install permission is
        // missing, the message also mentions unknown-app installs. Every other tap goes straight
        // to handleDownloadAction.
        downloadButton?.setOnClickListener {
            if (beanGame?.downA != null) {
                if (beanGame?.downA?.endsWith(".zip") == true) {
                    // Below Android 8 (API 26) the install permission counts as granted, because
                    // canRequestPackageInstalls only exists from API 26 on.
                    val hasInstallPermission = !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            && !mActivity.packageManager.canRequestPackageInstalls())
                    val permissions = arrayOf(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                    val msg = "该游戏含有数据包，需要申请存储权限" +
                            (if (hasInstallPermission) "" else "并且打开“允许安装未知应用”后") +
                            "才能进行下载安装"
                    // The read permission state is captured before the request and handed to the
                    // permission listener along with this fragment.
                    val hasReadPermission = mActivity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") ==
                            PackageManager.PERMISSION_GRANTED
                    PermissionUtils.requestPermissions(mActivity, permissions, msg,
                        CommonGameDetailSimplePermissionListener(this, hasReadPermission))
                } else {
                    handleDownloadAction()
                }
            } else {
                handleDownloadAction()
            }
        }

        // For classid 41, and always in the up package, starting a download opens
        // AppManagerActivity. classid 41 also relabels the button.
        if ("41" == beanGame?.classid || AppUtils.isUpPackage(mActivity)) {
            if ("41" == beanGame?.classid) {
                downloadButton?.setDownloadText("试玩")
            }
            downloadButton?.setOnClickDownloadListener(object : DownloadButton.OnClickDownloadListener() {
                override fun onDownloadStart() {
                    AppManagerActivity.start(
                        mActivity,
                        2,
                        false,
                        true
                    )
                }
            })
        }
        binding.sandBoxButton.init(game)

        // 延迟处理外部传入的下载状态
        downloadButton?.postDelayed({
            // Runs one second after setup and acts on a status passed in from outside. Status 1
            // asks for confirmation before clicking, and only when there is a download URL and the
            // package is not installed. Status 2 clicks at once. The status is then cleared, so
            // later refreshes do not repeat it; a dead activity skips all of this.
            if (isDetail) {
                if (!TextUtils.isEmpty(isDownloadStatus) && !ActivityUtils.isActivityDead(mActivity)) {
                    when (isDownloadStatus) {
                        "1" -> {
                            if (beanGame != null && !TextUtils.isEmpty(beanGame?.downA)) {
                                if (!ApkUtils.isPackageInstalled(mActivity, beanGame?.packageName)) {
                                    commonDialog = CommonDialog(mActivity, true)
                                    commonDialog?.setMsg("是否开始下载该游戏？")
                                    commonDialog?.setPositiveBtn(getString(R.string.sure)) { v: View? -> downloadButton?.performClick() }
                                    commonDialog?.show()
                                }
                            }
                        }

                        "2" -> downloadButton?.performClick()
                    }
                    isDownloadStatus = ""
                }
            }
        }, 1000)
    }

    private fun setRetryListener() {
        binding.mDetailLoadLayout.setOnRetryListener { retryLoad() }
    }

    /**
     * Called by the load layout's retry button; it shows the loading state before refetching.
     */
    private fun retryLoad() {
        binding.mDetailLoadLayout.startLoading(true)
        loadGameDetail()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_game_detail_simple
    }

    /**
     * Fetches extra info using the stored fanli click time for this game. The flag text is always
     * set. The flag itself is shown only for bottom button type 1 or 2 with a non-empty title, and
     * is left as it was otherwise. The 648 layout also receives the result. Failures are silent:
     * there is no toast and onNg is empty.
     */
    fun updateTab() {
        val api = HttpApi.getInstance()
        api.loadGameDetailExtraInfo(beanGame?.id, SharedPreferMagic.getInstance().getFanliClickTime(beanGame?.id), activity, object : ResponseListener<JBeanGameDetailExtraInfo>() {
            override fun onOk(bean: JBeanGameDetailExtraInfo?) {
                binding.ivBottomFuliFlagText.text = bean?.data?.btn?.title
                if (thisBean != null && thisBean!!.data?.extraInfo?.bottomBtn?.type == 1) {
                    binding.ivBottomFuliFlag.visibility = if (!TextUtils.isEmpty(bean?.data?.btn?.title)) View.VISIBLE else View.GONE
                } else if (thisBean != null && thisBean!!.data?.extraInfo?.bottomBtn?.type == 2) {
                    binding.ivBottomFuliFlag.visibility = if (!TextUtils.isEmpty(bean?.data?.btn?.title)) View.VISIBLE else View.GONE
                }
                binding.mCommonDetail648Layout.updateActivityTab(bean)
            }

            override fun isShowErrToast(): Boolean {
                return false
            }

            override fun onNg(errCode: Int, errMsg: String?) {
            }
        })
    }

    private var commonDialog: CommonDialog? = null

    /**
     * Redraws the page from one game and one response. updateUcDownloadButton, updateH5StartButton
     * and initDownloadButton always run. The header, tabs and album run only when isDetail is
     * true, which every caller here passes. The sandbox check at the end runs last, so it
     * overrides buttons that earlier steps showed.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun refreshView(game: BeanGame?, detailBean: JBeanGameDetail?, isDetail: Boolean) {
        binding.tvSubtitle.text = game?.subtitle
        // With no subtitle the name is title, or mainTitle when title is empty. With a subtitle it
        // is mainTitle, or title when mainTitle is empty. For subtitle "X", mainTitle "A" and
        // title "B" the name is A; with no subtitle it is B.
        binding.tvGameName.text = if (TextUtils.isEmpty(game?.subtitle)) if (TextUtils.isEmpty(game?.title)) game?.mainTitle else game?.title else if (!TextUtils.isEmpty(game?.mainTitle)) game?.mainTitle else game?.title
        binding.tvSubtitle.visibility = if (TextUtils.isEmpty(game?.subtitle)) View.GONE else View.VISIBLE
        binding.tvTitle.text = binding.tvGameName.text.toString()

        // An ellipsis can only be measured after layout, so the posted block decides on the
        // subtitle again and hides it whenever the name is cut off.
        binding.tvGameName.post {
            val ellipsize = ViewUtil.isEllipsized(binding.tvGameName)
            binding.tvSubtitle.visibility = if (!ellipsize && !TextUtils.isEmpty(game?.subtitle)) View.VISIBLE else View.GONE
        }
        updateUcDownloadButton(game)
        updateH5StartButton(game)

        if (isDetail) {

            detailBean?.data?.extraInfo?.let {
                // The score shows unless it is empty or a zero written as "0", "0.0" or "0.00".
                // The review count line hides for an empty count or "0".
                if (!TextUtils.isEmpty(it.score)) {
                    binding.tvScoreCommentNum.text = it.commentCount + "评价"
                    binding.tvScoreCommentNum.visibility = if (TextUtils.isEmpty(it.commentCount) || it.commentCount == "0") View.GONE else View.VISIBLE
                    binding.tvScore.text = it.score
                    binding.llScore.visibility = if (it.score == "0.0" || it.score == "0" || it.score == "0.00") View.GONE else View.VISIBLE
                } else {
                    binding.llScore.visibility = View.GONE
                }
                updateTagGroup(it.specialTag)
                // The layout reports its own visibility through the callback, and that visibility
                // is applied to it here.
                binding.mCommonDetail648Layout.setDataAndUI(mActivity, mTabIndex2, dataBean) { visibility ->
                    binding.mCommonDetail648Layout.visibility = visibility
                }
                updateBottomButtons(it) // 底部按钮

                if (it.svipText != null && !TextUtils.isEmpty(it.svipText?.text)) {
                    binding.mDetailSvipLayout.visibility = View.VISIBLE
                    binding.mDetailSvipLayout.setDataAndUI(mActivity, it.svipText?.text)
                } else {
                    binding.mDetailSvipLayout.visibility = View.GONE
                }
                updatePcTagGroup(it.cateInfo)
                // share equal to 1 is the only value that shows the more button.
                if (it.share == 1) {
                    binding.ivDetailMoreLayout.visibility = View.VISIBLE
                } else {
                    binding.ivDetailMoreLayout.visibility = View.GONE
                }
            }

            // Header block. It runs only when beanGame is non-null, which after a fetch means the
            // response carried a detail.
            beanGame?.let { game ->
                GlideUtils.loadRounded(mActivity, game.titlepic, binding.ivGameIcon, 8f, R.drawable.shape_place_holder_f0_10)

                loadBackground()

                // Both gradient stops are the same translucent black, so the blur view gets a flat
                // dark tint.
                val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor("#99000000"), Color.parseColor("#99000000")))

                binding.blurView.background = drawable

                binding.blurView.setupWith(binding.root as ViewGroup)
                binding.blurView.setBlurEnabled(true)
                binding.blurView.setBlurAutoUpdate(false)
                binding.blurView.setBlurRadius(15f)

                setupToolbar()
                binding.tvGameVersion.text = if (isEmptyText(game.version)) "" else game.version
                binding.tvGameVersion.visibility = if (isEmptyText(game.version)) View.GONE else View.VISIBLE

                // classid 70, 115 or 41 shows the company source line in grey with no arrow. Other
                // games show headText with an arrow tinted color_1CCE94, or grey when the color is
                // null or "gray".
                if (game.classid == "70" || game.classid == "115" || game.classid == "41") {
                    binding.tvGameIconBottom.setTextColor(
                        mActivity.resources
                            .getColor(R.color.color_93999f)
                    )
                    binding.tvGameIconBottom.text = if (TextUtils.isEmpty(dataBean?.extraInfo?.companyName) ) "来自互联网" else "来源于：" + dataBean?.extraInfo?.companyName
                    binding.tvGameIconBottom.setCompoundDrawables(null, null, null, null)
                } else {
                    if (dataBean != null && dataBean?.extraInfo != null
                        && dataBean?.extraInfo?.headText?.color != null
                        && dataBean?.extraInfo?.headText?.color != "gray") {
                        binding.tvGameIconBottom.setTextColor(
                            mActivity.resources
                                .getColor(R.color.color_1CCE94)
                        )
                        binding.tvGameIconBottom.text = dataBean?.extraInfo?.headText?.text
                        var drawable = mActivity.resources.getDrawable(R.mipmap.ic_detail_kaifu_arrow)
                        drawable?.colorFilter = PorterDuffColorFilter(
                            mActivity.resources.getColor(R.color.color_1CCE94),
                            PorterDuff.Mode.SRC_IN
                        )
                        binding.tvGameIconBottom.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, drawable,
                            null
                        )
                    } else {
                        binding.tvGameIconBottom.setTextColor(
                            mActivity.resources
                                .getColor(R.color.color_93999f)
                        )
                        binding.tvGameIconBottom.text = dataBean?.extraInfo?.headText?.text
                        var drawable = mActivity.resources.getDrawable(R.mipmap.ic_detail_kaifu_arrow)
                        drawable?.colorFilter = PorterDuffColorFilter(
                            mActivity.resources.getColor(R.color.color_93999f),
                            PorterDuff.Mode.SRC_IN
                        )
                        binding.tvGameIconBottom.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, drawable,
                            null
                        )
                    }
                }
                // updateAlbumFlag must come before the hasAlbum branch below and before
                // setupAlbum, because both read the flag it sets.
                updateAlbumFlag()
                binding.ivCollection.isSelected = game.isFavorite
                updateCollectionIcon()
                // With an album, the header image stays, the white card overlaps it by 15 dp, and
                // the status bar icons are light. Without one, the picture area collapses to zero
                // height, the toolbar moves below the status bar, and the back and more icons turn
                // dark.
                if (hasAlbum) {
                    binding.mStatusBar.visibility = View.VISIBLE
                    var layoutParams = binding.clPicLayout.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.ivShadowDetailTop.visibility = View.VISIBLE
                    var roundLayoutParams = binding.roundWhiteLayout.layoutParams as LinearLayout.LayoutParams
                    roundLayoutParams.topMargin = -DisplayUtils.dpToPx(15f)
                    binding.ivNoImageTop.visibility = View.GONE
                    var gameLayoutParams = binding.gameLayout.layoutParams as LinearLayout.LayoutParams
                    gameLayoutParams.topMargin = DisplayUtils.dpToPx(14f)
                    var barLayoutParams = binding.toolBarLayout.layoutParams as Toolbar.LayoutParams
                    barLayoutParams.topMargin = 0
                    ActivityUtils.setStatusBarDarkMode(mActivity, false)
                } else {
                    binding.mStatusBar.visibility = View.GONE
                    var layoutParams = binding.clPicLayout.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = 0
                    binding.ivShadowDetailTop.visibility = View.GONE
                    var roundLayoutParams = binding.roundWhiteLayout.layoutParams as LinearLayout.LayoutParams
                    roundLayoutParams.topMargin = 0
                    binding.ivNoImageTop.visibility = View.VISIBLE
                    var gameLayoutParams = binding.gameLayout.layoutParams as LinearLayout.LayoutParams
                    gameLayoutParams.topMargin = 0
                    var barLayoutParams = binding.toolBarLayout.layoutParams as Toolbar.LayoutParams
                    barLayoutParams.topMargin = DisplayUtils.getStatusBarHeight(resources)
                    ActivityUtils.setStatusBarDarkMode(mActivity, true)
                    binding.ivDetailMore.setColorFilter(mActivity.resources.getColor(R.color.color_191b1f))
                    binding.ivDetailMoreLayout.setBackgroundResource(0)
                    binding.ivBack.setColorFilter(mActivity.resources.getColor(R.color.color_191b1f))
                    binding.ivBackLayout.setBackgroundResource(0)
                }

                // Exactly one of the three info panels and one of the three button rows is
                // visible, for cloud PC, whale or common games. The up info layout becomes
                // INVISIBLE rather than GONE when there is no upInfo, so its space is kept.
                if (game.isPcCloudGame) {
                    binding.llCommonInfo.visibility = View.GONE
                    binding.llPcGameInfo.visibility = View.VISIBLE
                    binding.llWhaleGameInfo.visibility = View.GONE
                    var upInfo = dataBean?.extraInfo?.upInfo
                    if (upInfo != null) {
                        binding.pcUpLayout.visibility = View.VISIBLE
                        binding.pcUpLayout.setDataAndUI(mActivity, dataBean)
                    } else {
                        binding.pcUpLayout.visibility = View.INVISIBLE
                    }
                    binding.llCommonBtn.visibility = View.GONE
                    binding.llPcCloudBtn.visibility = View.VISIBLE
                    binding.llWhaleBtn.visibility = View.GONE
                } else if (game.isWhaleGame) {
                    binding.llCommonInfo.visibility = View.GONE
                    binding.llPcGameInfo.visibility = View.GONE
                    binding.llWhaleGameInfo.visibility = View.VISIBLE
                    var upInfo = dataBean?.extraInfo?.upInfo
                    if (upInfo != null) {
                        binding.whaleUpLayout.visibility = View.VISIBLE
                        binding.whaleUpLayout.setDataAndUI(mActivity, dataBean)
                    } else {
                        binding.whaleUpLayout.visibility = View.INVISIBLE
                    }
                    binding.llCommonBtn.visibility = View.GONE
                    binding.llPcCloudBtn.visibility = View.GONE
                    binding.llWhaleBtn.visibility = View.VISIBLE
                    binding.mDownloadButton.setTextSize(16f)
                    binding.mDownloadButton.setHeight(DisplayUtils.dpToPx(44f))
                    binding.mDownloadButton.init(mActivity, game)
                } else {
                    binding.llCommonInfo.visibility = View.VISIBLE
                    binding.llPcGameInfo.visibility = View.GONE
                    binding.llWhaleGameInfo.visibility = View.GONE
                    binding.llCommonBtn.visibility = View.VISIBLE
                    binding.llPcCloudBtn.visibility = View.GONE
                    binding.llWhaleBtn.visibility = View.GONE
                }
            }

            // Tabs and album come after the header, so they see the final hasAlbum and data.
            setupTabs()
            setupAlbum()
        }
        // The size text is only updated for a non-empty size other than "0"; otherwise the
        // previous text stays.
        if (!TextUtils.isEmpty(beanGame?.sizeA) && "0" != beanGame?.sizeA) {
            binding.tvGameSize.text = game?.sizeA
        }
        initDownloadButton(game, isDetail)
        // A null game, or a game whose addSandbox is not 0, hides the three extra launch buttons
        // and overrides what earlier steps showed.
        if (game == null || game.addSandbox != 0) {
            binding.btnH5Start.visibility = View.GONE
            binding.btnGmUrl.visibility = View.GONE
            binding.btnUcDownload.visibility = View.GONE
        }
    }

    /**
     * Horizontal picture list inside the second album page. Nested scrolling is off. Change
     * animations are off, so item updates rebind in place without a cross-fade. extraInfo is
     * copied onto beanGame before setData, since the adapter receives only the game.
     */
    private fun setupScreenshots(rvImages: RecyclerView) {
        screenshotsAdapter = CommonGameScreenshotsAdapter(mActivity, true)
        screenshotsAdapter?.setShowFooter(false)
        screenshotsAdapter?.setOnItemClickedListener(CommonGameDetailSimpleAlbumItemClickListener(rvImages, this))
        rvImages.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        rvImages.adapter = screenshotsAdapter
        rvImages.isNestedScrollingEnabled = false
        (rvImages.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (rvImages.itemAnimator as SimpleItemAnimator).changeDuration = 0
        if (beanGame != null) {
            beanGame!!.extraInfo = dataBean?.extraInfo
        }
        screenshotsAdapter?.setData(beanGame)
    }

    @SuppressLint("MissingInflatedId", "SetTextI18n", "InflateParams")
    private fun setupAlbum() {
        // Does nothing without an album, which leaves any earlier pages in place.
        if (!hasAlbum) return
        var isShowFirstImage = true // 第一张
        var isShowMoreImage = true // 第二张
        val views: MutableList<View> = ArrayList()
        // Page one is the promo image and page two the screenshot list; either one may be missing.
        isShowFirstImage = isShowFirstImage && !TextUtils.isEmpty(getFirstImageUrl())
        if (isShowFirstImage) {
            val image1View = mActivity.layoutInflater.inflate(R.layout.layout_game_detail_album1, null, false)
            val ivImage = image1View.findViewById<ImageView>(R.id.image)
            getFirstImageUrl()?.let { GlideUtils.loadUrlWithPlaceholder(mActivity, it, ivImage, 0) }
            // Taps within one second of the last one are dropped. The viewer gets the promo image
            // with its on-screen bounds first, then every non-empty large picture, then an entry
            // built from the game itself, and it opens at index 0.
            RxView.clicks(ivImage).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (!TextUtils.isEmpty(getFirstImageUrl())) {
                        val imageList: MutableList<ImageBean> = ArrayList()
                        val image: ImageBean = NewImageBean(getFirstImageUrl())
                        val rect = Rect()
                        ivImage?.getGlobalVisibleRect(rect)
                        image.setBounds(rect)
                        imageList.add(image)
                        if (!CollectionUtils.isNullOrEmpty(beanGame?.morepic?.big)) {
                            beanGame?.morepic?.big?.forEach { img ->
                                if (!TextUtils.isEmpty(img)) {
                                    imageList.add(NewImageBean(img))
                                }
                            }
                        }
                        if (beanGame != null) {
                            beanGame!!.extraInfo = dataBean?.extraInfo
                        }
                        imageList.add(NewImageBean(beanGame))
                        ImageViewerNewActivity.start(mActivity, imageList as ArrayList<NewImageBean>, 0)
                    }
                }
            views.add(image1View)
        }
        isShowMoreImage = isShowMoreImage && beanGame?.morepic != null && !CollectionUtils
            .isNullOrEmpty(
                beanGame?.morepic?.big
            )
        if (isShowMoreImage) {
            val image2View = mActivity.layoutInflater.inflate(R.layout.layout_game_detail_album2, null, false)
            val rvImages = image2View.findViewById<RecyclerView>(R.id.rvImages)
            setupScreenshots(rvImages)
            views.add(image2View)
        }

        // The album tab strip shows only when both pages exist, although both tabs are always
        // created.
        if (views.size > 1) {
            binding.flTab.visibility = View.VISIBLE
        } else {
            binding.flTab.visibility = View.GONE
        }
        albumAdapter = AutoHeightPagerAdapter()
        binding.albumViewPager.adapter = albumAdapter
        albumAdapter?.setViews(views)

        binding.albumTabLayout.removeAllTabs()
        // Tab 0 starts in the selected style. The two listeners below keep tab and page selection
        // in step in both directions.
        for (i in 0 until 2) {
            binding.albumTabLayout.addTab(
                binding.albumTabLayout.newTab()
                    .setCustomView(R.layout.tablayout_item_common_detail_album)
            )
            val tab = binding.albumTabLayout.getTabAt(i)
            val tvTitle = tab?.customView?.findViewById<TextView>(R.id.tvTitle)
            if (i == 0) {
                tvTitle?.text = "宣传图"
                tvTitle?.setTextAppearance(mActivity, R.style.tab_detail_album_select_style)
            } else {
                tvTitle?.text = "图集"
                tvTitle?.setTextAppearance(mActivity, R.style.tab_detail_album_normal_style)
            }
        }

        // ————————————— Tab、ViewPager联动 —————————————
        binding.albumTabLayout.addOnTabSelectedListener(object : MyOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_common_detail_album)
                }
                val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                tvTitle?.setTextAppearance(mActivity, R.style.tab_detail_album_select_style)
                binding.albumViewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_common_detail_album)
                }
                val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                tvTitle?.setTextAppearance(mActivity, R.style.tab_detail_album_normal_style)
            }
        })
        // ————————————— ViewPager、Tab 联动 —————————————
        binding.albumViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val tab = binding.albumTabLayout.getTabAt(position)
                tab?.select()
            }
        })
    }

    /**
     * An album exists when there is a promo image or at least one large picture.
     */
    private fun updateAlbumFlag() {
        val hasImages = !StringUtil.isEmpty(getFirstImageUrl()) || !CollectionUtils.isNullOrEmpty(beanGame?.morepic?.big)
        hasAlbum = hasImages
    }

    /**
     * True when there is no card648Info or its status is 0. A type 1 bottom button click opens the
     * card flow when this is false and the gift dialog when it is true.
     */
    fun getTrackHasAlbum(extraInfo: JBeanGameDetail.ExtraInfo?): Boolean {
        return extraInfo?.card648Info == null || extraInfo.card648Info?.status == 0
    }

    /**
     * The three dialog helpers differ only in the ShowUi page they open. Each one does nothing
     * while GameDetailGiftDialog reports a dialog already showing.
     */
    private fun showRebatesDialog() {
        if (!GameDetailGiftDialog.isShowDialog(mActivity)) {
            GameDetailGiftDialog(mActivity, beanGame, true, true, true, GameDetailGiftDialog.ShowUi.SHOW_REBATES)
                .show()
        }
    }

    private fun showGiftDialog() {
        if (!GameDetailGiftDialog.isShowDialog(mActivity)) {
            GameDetailGiftDialog(mActivity, beanGame, true, true, true, GameDetailGiftDialog.ShowUi.SHOW_GIFT)
                .show()
        }
    }

    private fun showVoucherDialog() {
        if (!GameDetailGiftDialog.isShowDialog(mActivity)) {
            GameDetailGiftDialog(mActivity, beanGame, true, true, true, GameDetailGiftDialog.ShowUi.SHOW_VOUCHER)
                .show()
        }
    }

    /**
     * Opens MainActivity and posts a string event on RxBus for its subscribers.
     */
    private fun navigateToHome() {
        MainActivity.start(mActivity, null)
        RxBus.getDefault().post("jump_xiao_hao_trans")
    }

    /**
     * Waits 100 ms on the main looper before calling navigateToHome.
     */
    private fun navigateToHomeDelayed() {
        Handler(Looper.getMainLooper()).postDelayed({ navigateToHome() }, 100)
    }

    /**
     * Fades the toolbar in as the app bar scrolls through 100 dp. alpha = round(255 × fraction ×
     * 1.64), capped at 255. An offset of 50 dp gives fraction 0.5 and alpha 209. The cap is
     * reached near fraction 0.61, the same point where the icons and title switch.
     */
    private fun setupToolbar() {
        binding.mToolbar.setBackgroundResource(R.color.white)
        binding.mToolbar.background.mutate().alpha = 0
        val scrollRangeDp = 100f
        val scrollRange = DisplayUtils.dpToPx(scrollRangeDp)
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val absVerticalOffset = abs(verticalOffset * 1f)
            val fraction = absVerticalOffset / scrollRange
            var target = (255 * fraction * 1.64).roundToInt()
            if (target > 255) {
                target = 255
            }
            val alpha = target
            binding.mToolbar.background.mutate().alpha = alpha
            // 注意判断 isTitleCollapsed 避免重复刷新图标
            if (!isTitleCollapsed == fraction > 0.61f) {
                return@OnOffsetChangedListener
            }
            // Without an album the icons were already made dark in refreshView, so only the title
            // toggles.
            if (!hasAlbum) {
                if (fraction > 0.61f) {
                    isTitleCollapsed = false
                    binding.tvTitle.visibility = View.VISIBLE
                } else {
                    isTitleCollapsed = true
                    binding.tvTitle.visibility = View.GONE
                }
                return@OnOffsetChangedListener
            }
            // Past the threshold the title appears and the icons turn dark with no background.
            // Below it they turn white on a dark oval and the status bar loses its white fill.
            if (fraction > 0.61f) {
                isTitleCollapsed = false
                binding.ivDetailMore.setColorFilter(mActivity.resources.getColor(R.color.color_191b1f))
                binding.ivDetailMoreLayout.setBackgroundResource(0)
                binding.ivBack.setColorFilter(mActivity.resources.getColor(R.color.color_191b1f))
                binding.ivBackLayout.setBackgroundResource(0)
                binding.tvTitle.visibility = View.VISIBLE
            } else {
                isTitleCollapsed = true
                binding.ivDetailMore.setColorFilter(mActivity.resources.getColor(R.color.white))
                binding.ivDetailMoreLayout.setBackgroundResource(R.drawable.shape_black59_oval)
                binding.ivBack.setColorFilter(mActivity.resources.getColor(R.color.white))
                binding.ivBackLayout.setBackgroundResource(R.drawable.shape_black59_oval)
                binding.tvTitle.visibility = View.GONE
            }
            updateCollectionIcon()
            ActivityUtils.setStatusBarDarkMode(mActivity, fraction > 0.61f)
            binding.mStatusBar.setBackgroundResource(if (fraction > 0.61f) R.color.white else 0)
        })
    }

    /**
     * The background picture is the promo image, else the last large picture, else an empty URL.
     */
    private fun loadBackground() {
        val url: String = if (TextUtils.isEmpty(getFirstImageUrl())) {
            if (!CollectionUtils.isNullOrEmpty(beanGame?.morepic?.big)) {
                beanGame?.morepic?.big?.last().toString()
            } else {
                ""
            }
        } else {
            getFirstImageUrl().toString()
        }
        GlideUtils.loadUrl(mActivity, url, binding.bgThumbImage)
    }

    /**
     * dlConfig 0 shows the button only when both h5Url and downA are non-empty and no payment is
     * needed. dlConfig 1 makes it INVISIBLE, which keeps its space. dlConfig 2 shows it with the
     * coming-soon label unless payment is needed. Other values leave the button untouched.
     */
    private fun updateH5StartButton(game: BeanGame?) {
        when (ConfigsMagic.getInstance().dlConfig) {
            0 -> {
                if (!TextUtils.isEmpty(game?.h5Url) && !TextUtils.isEmpty(game?.downA)) {
                    binding.btnH5Start.visibility = if (game?.isNeedPay == true) View.GONE else View.VISIBLE
                } else {
                    binding.btnH5Start.visibility = View.GONE
                }
            }

            1 -> {
                binding.btnH5Start.visibility = View.INVISIBLE
            }

            2 -> {
                binding.btnH5Start.visibility = if (game?.isNeedPay == true) View.GONE else View.VISIBLE
                binding.btnH5Start.text = getString(R.string.coming_soon)
            }

            else -> { }
        }
    }

    /**
     * The white icon on a dark oval is used only while the header is expanded over an album;
     * otherwise the icon is black with no background. A favorite always uses the same selected
     * icon.
     */
    private fun updateCollectionIcon() {
        if (isTitleCollapsed && hasAlbum) {
            if (binding.ivCollection.isSelected) {
                binding.ivCollection.setImageResource(R.mipmap.ic_common_detail_collect_p)
            } else {
                binding.ivCollection.setImageResource(R.mipmap.ic_common_detail_collect_white)
            }
            binding.ivCollectionLayout.setBackgroundResource(R.drawable.shape_black59_oval)
        } else {
            if (binding.ivCollection.isSelected) {
                binding.ivCollection.setImageResource(R.mipmap.ic_common_detail_collect_p)
            } else {
                binding.ivCollection.setImageResource(R.mipmap.ic_common_detail_collect_black)
            }
            binding.ivCollectionLayout.setBackgroundResource(0)
        }
    }

    /**
     * mTabIndex maps to a hard-coded title, and the last tab whose title ends with it is selected;
     * tab 0 is used when none match. A value outside 0..6 gives an empty target, which every
     * non-empty title ends with, so the last tab is chosen.
     */
    private fun selectTabByTitle() {
        val targetTitle: String = when (mTabIndex) {
            0 -> "详情"
            1 -> "社区"
            2 -> "礼包"
            3 -> "合集"
            4 -> "交易"
            5 -> "工具箱"
            6 -> "UP资源"
            else -> ""
        }
        var index = 0
        for (i in 0 until pagerAdapter.count) {
            if (!TextUtils.isEmpty(pagerAdapter.getPageTitle(i)) && pagerAdapter.getPageTitle(i)
                    ?.endsWith(targetTitle) == true) {
                index = i
            }
        }
        viewPager.currentItem = index
    }

    /**
     * Type 1 or 2 shows tvBottomFuli, and updateTab controls its flag. Type 3, and a missing
     * bottomBtn, show the comment button and hide the flag. Any other type changes nothing.
     */
    private fun updateBottomButtons(extraInfo: JBeanGameDetail.ExtraInfo?) {
        if (extraInfo?.bottomBtn != null) {
            when (extraInfo.bottomBtn?.type) {
                1, 2 -> {
                    binding.tvBottomFuli.visibility = View.VISIBLE
                    binding.tvBottomComment.visibility = View.GONE
                }

                3 -> {
                    binding.tvBottomFuli.visibility = View.GONE
                    binding.ivBottomFuliFlag.visibility = View.GONE
                    binding.tvBottomComment.visibility = View.VISIBLE
                }

                else -> { }
            }
        } else {
            binding.tvBottomFuli.visibility = View.GONE
            binding.ivBottomFuliFlag.visibility = View.GONE
            binding.tvBottomComment.visibility = View.VISIBLE
        }
    }

    // msgStr 弹窗内容
    // positiveBtnStr 确认按钮文字
    // type 0：延迟跳转首页
    // type 1：打开会员卡页面
    private fun showMsgDialog(msgStr: String, positiveBtnStr: String, type: Int) {
        // The positive button acts on type, and values other than 0 and 1 do nothing extra. The
        // cancel button gets no listener.
        val commonDialog = Common3Dialog(mActivity, true)
        commonDialog.setMsg(msgStr)
        commonDialog.setPositiveBtn(positiveBtnStr) { view ->
            when (type) {
                0 -> navigateToHomeDelayed()
                1 -> ActionUtils.openCardPage(mActivity)
            }
        }
        commonDialog.setCancelBtn(getString(R.string.got_it), null)
        commonDialog.show()
    }

    /**
     * Jumps to the community tab with animation when one exists.
     */
    fun checkCommentTab() {
        if (findCommunityTabIndex() != -1) {
            viewPager?.setCurrentItem(findCommunityTabIndex(), true)
        }
    }

    /**
     * Animated jump to a raw page position.
     */
    fun checkTabByPosition(position: Int) {
        viewPager?.setCurrentItem(position, true)
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun openUnknownSourceSettings() {
        // Opens the system screen where the user lets this package install unknown apps. The API
        // 26 guard matches when that settings action became available.
        val packageUri = Uri.parse("package:" + mActivity.packageName)
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)
        startActivity(intent)
    }

    /**
     * On Android 8 and later without the install permission, this clears the stored exit-dialog
     * flag and sends the user to settings, either after a message or directly. No download is
     * started in that case. Below API 26, or with the permission granted, it continues to
     * handleDownloadAction.
     */
    fun requestInstallPermission(isShowMsg: Boolean) {
        val hasInstallPermission: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            hasInstallPermission = mActivity.packageManager.canRequestPackageInstalls()
            if (!hasInstallPermission) {
                SharedPreferMagic.getInstance().setHasShowExitDialog(false)
                if (isShowMsg) {
                    AlertDialogUtils.showMessageWithListener(
                        mActivity,
                        "该游戏含有数据包，请打开“允许安装未知应用”后才能下载安装"
                    ) { dialogInterface, i -> openUnknownSourceSettings() }
                } else {
                    openUnknownSourceSettings()
                }
                return
            }
        }
        handleDownloadAction()
    }

    private fun loadCsjRewardAd(isInit: Boolean) {
        // Shows a rewarded ad through TTAdManagerHolder and starts the download once, whether the
        // reward is verified or the ad fails.
        TTAdManagerHolder.loadRewardAd(mActivity, TTAdManagerHolder.appIconUrl, object : TTAdManagerHolder.OnAwardADListener() {
            // One ad can report onRewardVerified twice (or an error and then a close), and a
            // second click would pause the download the first one started.
            var clicked = false

            override fun onAdClosed() {
            }

            // isReward is ignored, so any verification counts.
            override fun onRewardVerified(isReward: Boolean) {
                if (!clicked) triggerDownloadClick()
                clicked = true
            }

            override fun onAdError() {
                if (!clicked) triggerDownloadClick()
                clicked = true
            }
        })
    }

    private fun loadGdtRewardAd(isInit: Boolean) {
        // Loads a rewarded ad through GdtAdManager and keeps it in rewardVideoAd. onReward2
        // ignores its argument and always starts the download.
        rewardVideoAd = GdtAdManager.loadRewardVideoAd(mActivity, GdtAdManager.splashPosId,
            object : GdtAdManager.OnAwardADListener() {
                override fun onReward2(isReward: Boolean) {
                    triggerDownloadClick()
                }

                override fun onAdLoaded() {
                    // A missing, already shown or invalid ad falls back to onReward2(false), so
                    // the download still starts.
                    if (rewardVideoAd != null && !rewardVideoAd!!.hasShown() && rewardVideoAd!!.isValid) {
                        rewardVideoAd!!.showAD()
                    } else {
                        onReward2(false)
                    }
                }
            })
    }

    /**
     * Calls the button's own onClick as a View.OnClickListener. Nothing happens when the button is
     * missing or does not implement that interface.
     */
    fun triggerDownloadClick() {
        if (downloadButton != null && downloadButton is View.OnClickListener) {
            (downloadButton as View.OnClickListener).onClick(downloadButton!!)
        }
    }

    /**
     * The ad step applies only while the button is in its download state and the app is the up
     * package. Every other case clicks straight through.
     */
    private fun handleDownloadAction() {
        if (downloadButton != null && downloadButton!!.isDownloadState
            && AppUtils.isUpPackage(mActivity)
        ) {
            showRewardAdOrDownload()
        } else {
            triggerDownloadClick()
        }
    }

    /**
     * Uses whichever ad source is ready, and clicks directly when neither is. When both are ready
     * they alternate through the counter BtGameDetailActivity.adTimes: from 0 it is seeded
     * randomly to 0 or 1, and after that it increments. An even value picks GdtAdManager and an
     * odd value TTAdManagerHolder.
     */
    private fun showRewardAdOrDownload() {
        val canLoadCsj = TTAdManagerHolder.sdkInitialized && !TextUtils.isEmpty(TTAdManagerHolder.appIconUrl)
        val canLoadGdt = GdtAdManager.initialized && !TextUtils.isEmpty(GdtAdManager.splashPosId)
        if (canLoadCsj && canLoadGdt) {
            val adTimes = BtGameDetailActivity.adTimes
            // A seed of 1 gives the sequence 1, 2, 3, alternating sources. A seed of 0 stays at 0,
            // so the next call reseeds.
            BtGameDetailActivity.adTimes = if (adTimes == 0) Random().nextInt(2) else adTimes + 1
            if (BtGameDetailActivity.adTimes % 2 == 0) {
                loadGdtRewardAd(true)
            } else {
                loadCsjRewardAd(true)
            }
        } else if (canLoadCsj) {
            loadCsjRewardAd(false)
        } else if (canLoadGdt) {
            loadGdtRewardAd(false)
        } else {
            triggerDownloadClick()
        }
    }

    /**
     * Requires login. While the 648 button shows the to-take text, a tap fetches a card; after
     * that, taps show the stored card password again. Nothing opens when card648Info is null.
     */
    private fun onCard648Click() {
        if (!ActionUtils.checkLoggedIn(mActivity, true)) {
            return
        }
        if (binding.mCommonDetail648Layout.tv648Take.text == mActivity.getString(R.string.s_detail_to_take)) {
            if (dataBean?.extraInfo?.card648Info != null) {
                showCard648Dialog()
            }
        } else {
            if (dataBean?.extraInfo?.card648Info != null) {
                SignTaskDoneDialog(mActivity, beanGame, dataBean?.extraInfo?.card648Info?.cardpass, true).show()
            }
        }
    }

    /**
     * Fills the badge of the given tab. A tab index of -1, or a tab without a custom view, does
     * nothing. An empty or "0" count leaves the badge as it was rather than hiding it.
     */
    fun setTabBadge(tabIndex: Int, numStr: String) {
        if (tabIndex == -1) {
            return
        }
        val tab = tabLayout.getTabAt(tabIndex)
        if (tab != null && tab.customView != null) {
            val tvTitleSub = tab.customView?.findViewById<TextView>(R.id.tvTitleSub)
            if (tvTitleSub != null && !TextUtils.isEmpty(numStr) && numStr != "0") {
                tvTitleSub.visibility = View.VISIBLE
                // Anything longer than two characters shows "99+": "42" stays as is, and "150"
                // becomes 99+.
                tvTitleSub.text = if (numStr.length > 2) "99+" else numStr
            }
        }
    }

    private fun setTabCount(index: Int, count: Int) {
        val tab = tabLayout.getTabAt(index)
        if (tab != null) {
            // Counts above 999 show "999+". A count of zero or less leaves the badge untouched.
            val countStr = if (count > 999) "999+" else "" + count
            if (tab.customView != null) {
                val tvTitleSub = tab.customView?.findViewById<TextView>(R.id.tvTitleSub)
                if (tvTitleSub != null && count > 0) {
                    tvTitleSub.visibility = View.VISIBLE
                    tvTitleSub.text = countStr
                }
            }
        }
    }

    /**
     * Fetches the comment list for the detail game id and writes cmtSum onto the tab at
     * commentTabIndex. Errors are ignored.
     */
    private fun loadCommentCount() {
        if (dataBean == null) return
        val api = HttpApi.getInstance()

        api.loadComments(dataBean?.detail?.id, null, 1, 3, mActivity, object : ResponseListener<JBeanCommentList>() {
            override fun onOk(bean: JBeanCommentList?) {
                val data = bean?.data
                if (data != null) {
                    val cmtSum = data.cmtSum
                    setTabCount(commentTabIndex, cmtSum)
                }
            }

            override fun onNg(errCode: Int, errMsg: String) {
            }
        })
    }

    override fun init2() {}

    /**
     * Order matters here. dataBean and beanGame are derived from thisBean first, and initView
     * creates pagerAdapter and downloadButton before refreshView uses them. The back callback is
     * tied to this fragment's lifecycle, so it is removed when the fragment is destroyed.
     */
    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding.mDetailLoadLayout.onOk()

        dataBean = thisBean?.data
        beanGame = dataBean?.detail
        initView()
        initRxBus()
        initListener()
        setRetryListener()
        refreshView(beanGame, thisBean, true)
        updateTab()
        // When mTabIndex2 is -4, the header line's dialog opens once. The click is posted so it
        // runs after layout, and it happens only when the line is visible.
        if (mTabIndex2 == -4 && binding.tvGameIconBottom.visibility == View.VISIBLE) {
            binding.tvGameIconBottom.post { binding.tvGameIconBottom.performClick() }
        }
    }

    fun initListener() {
        // Every click stream here drops taps that come within one second of the previous one.
        RxView.clicks(binding.ivBackLayout).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { finishActivity() }
        RxView.clicks(binding.ivGameIcon).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                val titlepic = beanGame?.titlepic
                // The icon viewer opens only for logged-in users with a non-empty icon URL.
                if (!isEmptyText(titlepic) && UserMagic.getInstance().isLoggedIn) {
                    ImageViewerNewActivity.start(mActivity, binding.ivGameIcon, titlepic)
                }
            }
        RxView.clicks(binding.ivCollectionLayout)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe {
                showCollectDialog()
                SensorsDataMagic.trackEventWithProperties(
                    "game_collect_click",
                    SensorsDataMagic.GameDetailProperties(beanGame)
                )
            }

        RxView.clicks(binding.ivDetailMoreLayout).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                if (beanGame != null) {
                    DialogManager.getInstance().shareGame(mActivity, beanGame)
                }
            }

        RxView.clicks(binding.flBottomLeft).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                // With no bottomBtn the button is the comment entry. Type 1 opens the 648 card
                // flow when getTrackHasAlbum is false and the gift dialog otherwise. Type 2 opens
                // vouchers and type 3 checks whether the user can comment.
                if (dataBean?.extraInfo?.bottomBtn == null) {
                    CommentUtils.checkCanComment(mActivity, beanGame)
                    return@subscribe
                }
                when (dataBean?.extraInfo?.bottomBtn?.type) {
                    1 -> {
                        if (!getTrackHasAlbum(dataBean?.extraInfo)) {
                            onCard648Click()
                        } else {
                            showGiftDialog()
                        }
                    }

                    2 -> showVoucherDialog()
                    3 -> CommentUtils.checkCanComment(mActivity, beanGame)
                }
            }
        RxView.clicks(binding.tvGameIconBottom).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                // The header line does nothing for classid 70, 115 or 41, where it only shows the
                // source. For other games it calls showDetailOpenServerDialog.
                if (beanGame?.classid == "70" || beanGame?.classid == "115" || beanGame?.classid == "41") {
                    return@subscribe
                }
                if (dataBean != null && dataBean?.extraInfo != null
                    && dataBean?.extraInfo?.headText?.color != null
                    && dataBean?.extraInfo?.headText?.color != "gray"
                ) {
                }
                DialogManager.getInstance().showDetailOpenServerDialog(mActivity, beanGame)
            }
        RxView.clicks(binding.btnH5Start).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                // Logged-out users are sent to login instead. The game opens in H5GamePipActivity
                // only when dlConfig is 0, in landscape when screenOrientation is 1.
                if (!TextUtils.isEmpty(beanGame?.h5Url)) {
                    if (!UserMagic.getInstance().isLoggedIn) {
                        LoginActivity.startForResult(mActivity)
                        return@subscribe
                    }
                    if (ConfigsMagic.getInstance().dlConfig == 0) {
                        val h5Url = beanGame?.h5Url
                        val isLandscape = beanGame?.screenOrientation == 1
                        H5GamePipActivity.start(mActivity, h5Url, isLandscape, beanGame?.title)
                    }
                }
            }

        RxView.clicks(binding.btnUcDownload).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                // Opens the app when AdHostMagic finds it installed, and otherwise starts its
                // download.
                if (AdHostMagic.checkAppInstalled(mActivity, beanGame)) {
                    AdHostMagic.openDownloadApp(beanGame)
                } else {
                    AdHostMagic.startDownload(mActivity, beanGame)
                }
            }

        RxView.clicks(binding.btnGmUrl).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                GMWebViewActivity.start3733(mActivity, beanGame?.gmUrl)
                UmengMagic.getInstance().onEvent(
                    mActivity,
                    "into_gm_form_detail"
                )
            }

        RxView.clicks(binding.llPcCloudBtn).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { v: Any? ->
                HmyCloudMagic.showFeatureOffline(mActivity, beanGame)
            }
    }

    fun initRxBus() {
        // Subscriptions are registered once, from initViews, and all of them are disposed in
        // onDestroy. A user event refetches the whole detail, while "game_update_tab" only reloads
        // the extra info.
        userEventDisposable = RxBus.getDefault().toObservableOfType(UserMagic.UserEvent::class.java)
            .subscribe { userEvent -> loadGameDetail() }

        stringEventDisposable = RxBus.getDefault().toObservableOfType(String::class.java)
            .subscribe { action ->
                if ("game_update_tab" == action) {
                    updateTab()
                }
            }

        messageDisposable = RxBus.getDefault().toObservableOfType(RxBusBaseMessage::class.java)
            .subscribe { message ->
                if (message.code == 10012) {
                    if (message.getObject() is BeanGame) {
                        val game = message.getObject() as BeanGame
                        if (beanGame?.id == game.id) {
                            beanGame?.isFavorite = game.isFavorite
                            binding.ivCollection.isSelected = game.isFavorite
                            updateCollectionIcon()
                        }
                    }
                }
            }

        // The same favorite sync, fed by a broadcast that carries a game id and a flag.
        collectReceiver = CollectReceiver { gameId, collect ->
            if (beanGame?.id == gameId) {
                beanGame?.isFavorite = collect
                binding.ivCollection.isSelected = collect
                updateCollectionIcon()
            }
        }
        BroadcastActionUtils.registerReceiver(
            mActivity, collectReceiver,
            IntentFilter("com.a3733.simulator.action.COLLECT")
        )

        // A paid game is matched by package name when both sides have one, and by id otherwise. A
        // match clears isNeedPay and redraws, so the buttons gated on payment reappear. A mismatch
        // returns without redrawing.
        paySuccessDisposable = RxBus.getDefault().toObservableOfType(GamePaySuccessEvent::class.java)
            .subscribe { event ->
                if (event?.game != null && beanGame != null) {
                    val eventGame = event.game
                    if (!TextUtils.isEmpty(beanGame?.packageName)
                        && !TextUtils.isEmpty(eventGame?.packageName)
                    ) {
                        if (eventGame?.packageName == beanGame?.packageName) {
                            beanGame?.isNeedPay = false
                        } else {
                            return@subscribe
                        }
                    } else {
                        if (beanGame?.id == eventGame?.id) {
                            beanGame?.isNeedPay = false
                        } else {
                            return@subscribe
                        }
                    }
                    updateH5StartButton(beanGame)
                    refreshView(beanGame, thisBean, true)
                }
            }

        postCommentDisposable = RxBus.getDefault().toObservableOfType(PostCommentSuccessEvent::class.java)
            .subscribe {
                val api = HttpApi.getInstance()
                // After a comment is posted, the detail is refetched without a loading view or
                // error display. Success redraws exactly as in loadGameDetail.
                api.getGameDetail(beanGame?.id, beanGame?.packageName, mActivity, object : ResponseListener<JBeanGameDetail>() {
                    override fun onOk(bean: JBeanGameDetail?) {
                        thisBean = bean
                        dataBean = bean?.data
                        beanGame = dataBean?.detail
                        refreshView(beanGame, bean, true)
                    }

                    override fun onNg(errCode: Int, errMsg: String) {}
                })
            }
    }

    fun initView() {
        // Must run before refreshView: it creates pagerAdapter and takes downloadButton from
        // sandBoxButton.
        pagerAdapter = HMFragmentPagerAdapter(childFragmentManager)
        ActivityUtils.setStatusBarDarkMode(mActivity, false)
        // Sizes the status bar placeholder view to the real status bar height.
        binding.mStatusBar.layoutParams.height = DisplayUtils.getStatusBarHeight(resources)
        downloadButton = binding.sandBoxButton.downloadButton
        binding.sandBoxButton.setExternalListener { downloadInfo ->
            if (downloadInfo != null && 2 == downloadInfo.state) {
                binding.btnUcDownload.visibility = View.GONE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 2222 returns is_favorite; when the extra is missing, the current value is kept.
        if (requestCode == 2222 && data != null) {
            if (beanGame != null) {
                beanGame!!.isFavorite = data.getBooleanExtra("is_favorite", beanGame!!.isFavorite)
                binding.ivCollection.isSelected = beanGame!!.isFavorite
                updateCollectionIcon()
            }
        }
    }

    /**
     * Reports the game_id extra and the "boolean" extra, which is false when missing. A null
     * intent is ignored.
     */
    class CollectReceiver(val onCollect: (String?, Boolean) -> Unit) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                val gameId = intent.getStringExtra("game_id")
                val isCollect = intent.getBooleanExtra("boolean", false)
                onCollect.invoke(gameId, isCollect)
            }
        }
    }

    override fun onDestroy() {
        // Releases every subscription and the receiver, and closes the download prompt if it is
        // still showing.
        super.onDestroy()
        RxBus.disposeSafely(userEventDisposable)
        RxBus.disposeSafely(stringEventDisposable)
        RxBus.disposeSafely(messageDisposable)
        RxBus.disposeSafely(paySuccessDisposable)
        RxBus.disposeSafely(postCommentDisposable)
        if (collectReceiver != null) {
            mActivity.unregisterReceiver(collectReceiver)
        }
        if (commonDialog != null && commonDialog!!.isShowing) {
            commonDialog?.dismiss()
        }
    }

    fun showCard648Dialog() {
        // Requests a card number for card648Info's id. The server message is always toasted. A
        // positive code switches the 648 button to its use text and stores the card password on
        // card648Info for later taps. It then shows the password and posts the card on RxBus,
        // tagged with getTrackTitle().
        if (dataBean?.extraInfo?.card648Info == null) return
        DialogManager.getInstance().fetchCardNumber(mActivity, dataBean?.extraInfo?.card648Info?.id, "0",
            1
        ) { bean ->
            if (bean != null) {
                ToastUtils.show(mActivity, bean.msg)
                val card = bean.data
                if (bean.code > 0) {
                    binding.mCommonDetail648Layout.setTv648TakeTextToUse()
                    if (dataBean?.extraInfo?.card648Info != null) {
                        dataBean?.extraInfo?.card648Info?.cardpass = card?.cardpass
                    }
                    SignTaskDoneDialog(mActivity, beanGame, card?.cardpass, true).show()
                    card?.section_name = getTrackTitle()
                    RxBus.getDefault().post(card)
                }
            }
        }
    }

    override fun setupViewPager() {
        // Replaces the base pager setup. It attaches the adapter, keeps the tab indicator and
        // selection in step with page scrolls, then adds one custom tab per page. Tab 0 starts in
        // the selected style with the D-DIN font and a visible indicator; the other tabs start in
        // the normal style.
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                tabLayout.setScrollPosition(position, positionOffset, true, true)
            }

            override fun onPageSelected(position: Int) {
                val tabAt = tabLayout.getTabAt(position)
                tabAt?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        val typeface = Typeface.createFromAsset(mActivity.assets, "D-DIN-Bold.ttf")
        for (i in 0 until pagerAdapter.count) {
            tabLayout.addTab(
                tabLayout.newTab().setCustomView(R.layout.tablayout_item_common_detail)
            )
            val tabAt = tabLayout.getTabAt(i)
            val tvTitle = tabAt?.customView?.findViewById<TextView>(R.id.tvTitle)
            val tvTitleSub = tabAt?.customView?.findViewById<TextView>(R.id.tvTitleSub)
            val indicatorIv = tabAt?.customView?.findViewById<ImageView>(R.id.indicatorIv)
            tvTitle?.text = pagerAdapter.getPageTitle(i)
            if (i == 0) {
                tvTitle?.setTextAppearance(mActivity, R.style.tab_common_detail_select_style)
                tvTitle?.typeface = typeface
                indicatorIv?.visibility = View.VISIBLE
                tvTitleSub?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tvTitle?.setTextAppearance(mActivity, R.style.tab_common_detail_normal_style)
                tvTitle?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                indicatorIv?.visibility = View.INVISIBLE
                tvTitleSub?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            // Titles longer than two characters get the wider indicator image: "详情" uses
            // indicator2 and "UP资源" uses indicator3.
            indicatorIv?.setImageResource(if (tvTitle?.text.toString().length > 2) R.mipmap.ic_search_indicator3 else R.mipmap.ic_search_indicator2)
        }

        // ————————————— ViewPager、Tab 联动 —————————————
        tabLayout.addOnTabSelectedListener(object : MyOnTabSelectedListener() {
            // Selecting a tab restyles it and moves the pager there. Unselecting a tab reverts its
            // style and hides its indicator. A missing custom view is recreated first in both
            // cases.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_common_detail)
                }
                val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                tvTitle?.setTextAppearance(mActivity, R.style.tab_common_detail_select_style)
                tvTitle?.typeface = typeface
                val tvTitleSub = tab.customView?.findViewById<TextView>(R.id.tvTitleSub)
                tvTitleSub?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tab.customView?.findViewById<View>(R.id.indicatorIv)?.visibility = View.VISIBLE
                viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_common_detail)
                }
                val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                tvTitle?.setTextAppearance(mActivity, R.style.tab_common_detail_normal_style)
                tvTitle?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                val tvTitleSub = tab.customView?.findViewById<TextView>(R.id.tvTitleSub)
                tvTitleSub?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tab.customView?.findViewById<View>(R.id.indicatorIv)?.visibility = View.INVISIBLE
            }
        })
    }

    fun showCollectDialog() {
        // Toggles the favorite through DialogManager, starting from the current state. The
        // returned isData becomes the new state and its message is toasted. A null result changes
        // nothing, and a null game returns at once.
        val game = beanGame ?: return
        DialogManager.getInstance().requestBaseBoolean(
            mActivity,
            true,
            game.classid,
            game.id,
            game.isFavorite
        ) { jbbb ->
            if (jbbb != null) {
                beanGame?.isFavorite = jbbb.isData
                binding.ivCollection.isSelected = jbbb.isData
                updateCollectionIcon()
                ToastUtils.show(mActivity, jbbb.msg)
            }
        }
    }
}
