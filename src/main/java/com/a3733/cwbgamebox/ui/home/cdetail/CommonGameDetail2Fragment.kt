/*
 * Fragment showing the top half of a game detail page: icon, name and subtitle, score, rank and PC
 * tags, the 648 and SVIP blocks, an open-server entry, a blurred cover background and a horizontal
 * screenshot album with a two-position indicator. The host sets thisBean and mTabIndex2 before the
 * view is built. initViews copies the data into dataBean and gameBean and then calls refreshView,
 * which fills every widget and hosts CommonGameDetailFragment below. The click handlers, the album
 * setup and loadBackgroundImage all read the gameBean and dataBean fields. The album's indicator
 * callback and its scroll listener share indicatorScrolling, scrollOffset and albumPosition to
 * keep the checked dot in step with the list.
 */
package com.a3733.cwbgamebox.ui.home.cdetail

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils

import com.a3733.cwbgamebox.ui.base.BaseVBFragment
import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.gamebox.adapter.CommonGameScreenshots2Adapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.DetailTypeBean
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.bean.RowBean
import com.a3733.gamebox.databinding.FragmentCommonGameDetail2Binding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.etc.photo.ImageViewerNewActivity
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.DialogManager
import com.a3733.gamebox.util.DrawableUtil
import com.a3733.gamebox.util.ViewUtil
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.math.abs

/**
 * Suppresses lint for the ignored RxView subscriptions and for the text built by string
 * concatenation in refreshView.
 */
@SuppressLint("CheckResult", "SetTextI18n")
class CommonGameDetail2Fragment : BaseVBFragment<FragmentCommonGameDetail2Binding>() {

    var mTabIndex = 0

    /**
     * Passed to the 648 layout. A value of -4 also makes initViews open the open-server dialog on
     * its own.
     */
    var mTabIndex2 = 0

    var isDownloadStatus: String? = null
    /**
     * Dismissed in onDestroy if it is still showing.
     */
    private var dialog: CommonDialog? = null
    /**
     * Receives the vertical scrollY of mScrollView. The scroll listener that calls it is installed
     * only when refreshView runs with isDetail and a non-null gameBean.
     */
    var onScrollChangeListener: ((Int) -> Unit)? = null
    /**
     * Set by the indicator tap so that the next onScrolled resets scrollOffset to a known baseline
     * instead of adding that scroll's dx.
     */
    private var indicatorScrolling = false
    /**
     * Horizontal pixels the album has scrolled by hand, clamped at 0. It decides which indicator
     * position is checked.
     */
    private var scrollOffset: Int = 0
    /**
     * Kept so the indicator can jump to item 1 with an offset, which
     * RecyclerView.smoothScrollToPosition cannot do.
     */
    private var albumLayoutManager: LinearLayoutManager? = null
    /**
     * Last indicator position tapped. Read by the scroll listener to pick the baseline offset.
     */
    private var albumPosition: Int = 0

    /**
     * The detail object inside dataBean. The click handlers and the album code read it, so it must
     * be set before they run.
     */
    private var gameBean: BeanGame? = null
    /**
     * Must be assigned before the view is created, because initViews derives dataBean and gameBean
     * from it.
     */
    var thisBean: JBeanGameDetail? = null
    private var dataBean: JBeanGameDetail.DataBean? = null

    /**
     * Both subscriptions are disposed in onDestroy.
     */
    private var busDisposable: Disposable? = null
    private var busDisposable2: Disposable? = null

    /**
     * Replaced with a new adapter each time setAlbumImages runs.
     */
    var screenshotsAdapter: CommonGameScreenshots2Adapter? = null

    override fun init2() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_game_detail2
    }

    /**
     * The data fields are filled first because initListener, initView and refreshView all read
     * gameBean and dataBean.
     */
    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        dataBean = thisBean?.data
        gameBean = dataBean?.detail
        initView()
        initRxBus()
        initListener()
        // Passes gameBean as the display bean with isOut false, since the fields were just set
        // from thisBean.
        refreshView(gameBean, thisBean, true, false)

        // With tab index -4, the open-server entry is clicked by code. post delays the click until
        // the view is attached and laid out, so it goes through the same throttled handler as a
        // real tap.
        if (mTabIndex2 == -4 && binding.tvGameIconBottom.visibility == View.VISIBLE) {
            binding.tvGameIconBottom.post {
                binding.tvGameIconBottom.performClick()
            }
        }
    }

    fun initListener() {
        // throttleFirst drops repeat taps within one second. The full-size viewer opens only when
        // an icon URL exists and a user is logged in.
        RxView.clicks(binding.ivGameIcon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            val url = gameBean?.titlepic
            if (!isEmptyText(url) && UserMagic.getInstance().isLoggedIn) {
                ImageViewerNewActivity.start(mActivity, binding.ivGameIcon, url)
            }
        }
        RxView.clicks(binding.tvGameIconBottom).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            // For these class ids the entry shows a source line without an arrow (see
            // refreshView), so a tap does nothing.
            if (gameBean?.classid == "70" || gameBean?.classid == "115" || gameBean?.classid == "41") {
                return@subscribe
            }
            DialogManager.getInstance().showDetailOpenServerDialog(mActivity, gameBean)
        }
    }

    fun initRxBus() {
    }

    fun initView() {
        ActivityUtils.setStatusBarDarkMode(mActivity, false)
        // Pushes the picture layout down by 50dp plus the status bar height. It runs once, before
        // the first layout pass.
        val params = binding.clPicLayout.layoutParams as LinearLayout.LayoutParams
        params.topMargin = DisplayUtils.dpToPx(50.0f) + DisplayUtils.getStatusBarHeight(resources)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.disposeSafely(busDisposable)
        RxBus.disposeSafely(busDisposable2)
        if (dialog != null && dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    /**
     * Reads the "game_id" string extra and the "boolean" extra (false if absent) and passes both
     * to onCollect. A null intent is ignored.
     */
    class CollectReceiver(@JvmField val onCollect: (gameId: String?, bool: Boolean) -> Unit) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                val gameId = intent.getStringExtra("game_id")
                val bool = intent.getBooleanExtra("boolean", false)
                onCollect(gameId, bool)
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun refreshView(bean: BeanGame?, gameDetail: JBeanGameDetail?, isDetail: Boolean, isOut: Boolean) {
        if (isOut) {
            dataBean = gameDetail?.data
            gameBean = dataBean?.detail
        }

        binding.tvSubtitle.text = bean?.subtitle

        // Without a subtitle, the name is title, falling back to mainTitle. With a subtitle, it is
        // mainTitle, falling back to title. Example: subtitle "S", mainTitle "A", title "A S"
        // gives name "A" with "S" shown beneath it.
        binding.tvGameName.text = if (TextUtils.isEmpty(bean?.subtitle)) {
            if (TextUtils.isEmpty(bean?.title)) bean?.mainTitle else bean?.title
        } else {
            if (!TextUtils.isEmpty(bean?.mainTitle)) bean?.mainTitle else bean?.title
        }
        binding.tvSubtitle.visibility = if (TextUtils.isEmpty(bean?.subtitle)) View.GONE else View.VISIBLE
        // After layout, the subtitle is hidden again if the name got truncated, so a cut-off name
        // never sits above its subtitle.
        binding.tvGameName.post {
            val ellipsized = ViewUtil.isEllipsized(binding.tvGameName)
            binding.tvSubtitle.visibility = if (ellipsized || TextUtils.isEmpty(bean?.subtitle)) View.GONE else View.VISIBLE
        }
        if (isDetail) {
            val extraInfo = gameDetail?.data?.extraInfo
            if (extraInfo != null) {
                // An empty score hides the whole score block. Otherwise the comment count is shown
                // as "N评价" only when it is non-empty and not "0". Scores of "0", "0.0" or "0.00"
                // also hide the block.
                if (!TextUtils.isEmpty(extraInfo.score)) {
                    binding.tvScoreCommentNum.text = extraInfo.commentCount + "评价"
                    if (!TextUtils.isEmpty(extraInfo.commentCount) && extraInfo.commentCount != "0") {
                        binding.tvScoreCommentNum.visibility = View.VISIBLE
                    } else {
                        binding.tvScoreCommentNum.visibility = View.GONE
                    }
                    binding.tvScore.text = extraInfo.score
                    if (extraInfo.score == "0.0" || extraInfo.score == "0" || extraInfo.score == "0.00") {
                        binding.llScore.visibility = View.GONE
                    } else {
                        binding.llScore.visibility = View.VISIBLE
                    }
                } else {
                    binding.llScore.visibility = View.GONE
                }

                setRankTags(extraInfo.specialTag)

                // The 648 layout decides its own visibility and reports it back through the
                // lambda.
                binding.mCommonDetail648Layout.setDataAndUI(mActivity, mTabIndex2, dataBean) { visibility -> binding.mCommonDetail648Layout.visibility = visibility }
                val svipText = extraInfo.svipText
                // The SVIP strip shows only when svipText exists and has non-empty text.
                if (svipText != null && !TextUtils.isEmpty(svipText.text)) {
                    binding.mDetailSvipLayout.visibility = View.VISIBLE
                    binding.mDetailSvipLayout.setDataAndUI(mActivity, svipText.text)
                } else {
                    binding.mDetailSvipLayout.visibility = View.GONE
                }
                setPcGameTags(extraInfo.cateInfo)
            }

            // Local copy so the compiler can smart-cast gameBean to non-null for the rest of the
            // block.
            val t = gameBean
            if (t != null) {
                GlideUtils.loadRounded(mActivity, t.titlepic, binding.ivGameIcon, 8f, R.drawable.shape_place_holder_f0_10)

                loadBackgroundImage()

                // A 60%-alpha black overlay with the same color at both gradient ends, drawn over
                // the blurred root content.
                binding.blurView.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor("#99000000"), Color.parseColor("#99000000")))
                binding.blurView.setupWith(binding.root as ViewGroup)
                binding.blurView.setBlurEnabled(true)
                // The blur is captured with a 15px radius, and auto-update is switched off.
                binding.blurView.setBlurAutoUpdate(false)
                binding.blurView.setBlurRadius(15f)

                binding.mScrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                    onScrollChangeListener?.invoke(scrollY)
                }

                binding.tvGameVersion.text = if (isEmptyText(t.version)) "" else t.version
                binding.tvGameVersion.visibility = if (isEmptyText(t.version)) View.GONE else View.VISIBLE

                // For these class ids the entry shows the company as the source, or "来自互联网" when
                // there is none, in gray with no arrow. All other games show headText with a
                // tinted arrow.
                if (t.classid == "70" || t.classid == "115" || t.classid == "41") {
                    binding.tvGameIconBottom.setTextColor(mActivity.resources.getColor(R.color.color_93999f))
                    val textName = dataBean?.extraInfo?.companyName
                    val text = if (TextUtils.isEmpty(textName)) "来自互联网" else "来源于：$textName"
                    binding.tvGameIconBottom.text = text
                    binding.tvGameIconBottom.setCompoundDrawables(null, null, null, null)
                } else {
                    var right: Drawable?
                    if (dataBean?.extraInfo?.headText?.color == null || dataBean?.extraInfo?.headText?.color == "gray") {
                        binding.tvGameIconBottom.setTextColor(mActivity.resources.getColor(R.color.color_93999f))
                        binding.tvGameIconBottom.text = dataBean?.extraInfo?.headText?.text
                        right = mActivity.resources.getDrawable(R.mipmap.ic_detail_kaifu_arrow)
                        if (right != null) {
                            val color = mActivity.resources.getColor(R.color.color_93999f)
                            right.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                        }
                    } else {
                        binding.tvGameIconBottom.setTextColor(mActivity.resources.getColor(R.color.color_1CCE94))
                        binding.tvGameIconBottom.text = dataBean?.extraInfo?.headText?.text
                        right = mActivity.resources.getDrawable(R.mipmap.ic_detail_kaifu_arrow)
                        if (right != null) {
                            val color = mActivity.resources.getColor(R.color.color_1CCE94)
                            right.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                        }
                    }
                    // The intrinsic-bounds variant is needed because the drawable loaded here has
                    // no bounds set.
                    binding.tvGameIconBottom.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null)
                }

                // A negative 15dp top margin pulls the rounded white panel up so it overlaps the
                // header image.
                var params = binding.roundWhiteLayout.layoutParams as LinearLayout.LayoutParams
                params.topMargin = -DisplayUtils.dpToPx(15.0f)
                binding.ivNoImageTop.visibility = View.GONE

                params = binding.gameLayout.layoutParams as LinearLayout.LayoutParams
                params.topMargin = DisplayUtils.dpToPx(14.0f)

                // Exactly one of the three info panels is visible: PC cloud, whale, or the common
                // one. In the first two, a missing upInfo makes the up-info block INVISIBLE, which
                // keeps its space in the layout.
                if (t.isPcCloudGame) {
                    binding.llCommonInfo.visibility = View.GONE
                    binding.llPcGameInfo.visibility = View.VISIBLE
                    binding.llWhaleGameInfo.visibility = View.GONE
                    val upInfo = dataBean?.extraInfo?.upInfo
                    if (upInfo == null) {
                        binding.pcUpLayout.visibility = View.INVISIBLE
                    } else {
                        binding.pcUpLayout.visibility = View.VISIBLE
                        binding.pcUpLayout.setDataAndUI(mActivity, dataBean)
                    }
                } else if (t.isWhaleGame) {
                    binding.llCommonInfo.visibility = View.GONE
                    binding.llPcGameInfo.visibility = View.GONE
                    binding.llWhaleGameInfo.visibility = View.VISIBLE
                    val upInfo = dataBean?.extraInfo?.upInfo
                    if (upInfo == null) {
                        binding.whaleUpLayout.visibility = View.INVISIBLE
                    } else {
                        binding.whaleUpLayout.visibility = View.VISIBLE
                        binding.whaleUpLayout.setDataAndUI(mActivity, dataBean)
                    }
                } else {
                    binding.llCommonInfo.visibility = View.VISIBLE
                    binding.llPcGameInfo.visibility = View.GONE
                    binding.llWhaleGameInfo.visibility = View.GONE
                }
            }

            // Every detail refresh replaces the child fragment in detailContainer with a new
            // instance built from the current dataBean.
            FragmentUtils.replace(childFragmentManager, CommonGameDetailFragment.newInstance(dataBean, false), R.id.detailContainer)

            setupAlbum()
        }
        // The size text is written only when gameBean's sizeA is non-empty and not "0". Otherwise
        // tvGameSize keeps whatever it showed before.
        if (!TextUtils.isEmpty(gameBean?.sizeA) && "0" != gameBean?.sizeA) {
            binding.tvGameSize.text = bean?.sizeA
        }
    }

    /**
     * Forwards to the 648 layout so callers outside can switch its button text.
     */
    fun setTv648TakeText() {
        binding.mCommonDetail648Layout.setTv648TakeTextToUse()
    }

    /**
     * Rebuilds the rank tag row from scratch on each call. The group is hidden for a null or empty
     * list. Tags with tag == 9 get red text and a pink border, and all others get gray text and a
     * border.
     */
    private fun setRankTags(topTags: List<RowBean.RankBean>?) {
        if (CollectionUtils.isNullOrEmpty(topTags)) {
            binding.horizontalTagGroup.visibility = View.GONE
        } else {
            binding.horizontalTagGroup.visibility = View.VISIBLE
        }
        binding.gameLayoutTag.removeAllViews()
        if (topTags != null) {
            // Margins are set after addView, once the parent has given the chip layout params. The
            // first chip has no left margin, later chips have 6dp, and the last of two or more
            // also gets 6dp on the right. Example: three tags get left margins 0, 6 and 6dp, plus
            // 6dp on the right of the third.
            topTags.forEachIndexed { index, bean ->
                val view = LayoutInflater.from(mActivity).inflate(R.layout.tag_common_h, null, false)
                val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
                val tvName = view.findViewById<TextView>(R.id.tvName)
                tvName.text = bean.title
                if (!TextUtils.isEmpty(bean.icon)) {
                    GlideUtils.loadUrl(mActivity, bean.icon, ivIcon)
                    ivIcon.visibility = View.VISIBLE
                } else {
                    ivIcon.visibility = View.GONE
                }
                if (bean.tag == 9) {
                    tvName.setTextColor(mActivity.resources.getColor(R.color.color_F44040))
                    view.background = DrawableUtil.createRoundedDrawable(Color.TRANSPARENT, DisplayUtils.dpToPx(4.0f).toFloat(), DisplayUtils.dpToPx(0.5f), Color.parseColor("#FFD4D4"))
                } else {
                    tvName.setTextColor(mActivity.resources.getColor(R.color.color_93999f))
                    view.background = DrawableUtil.createRoundedDrawable(Color.TRANSPARENT, DisplayUtils.dpToPx(4.0f).toFloat(), DisplayUtils.dpToPx(0.5f), Color.parseColor("#E3E5E8"))
                }
                binding.gameLayoutTag.addView(view)
                if (index > 0) {
                    cn.melsavio.libraries.util.ViewUtil.setMarginLeft(view, SizeUtils.dp2px(6.0f))
                    if (index == topTags.size - 1) {
                        cn.melsavio.libraries.util.ViewUtil.setMarginRight(view, SizeUtils.dp2px(6.0f))
                    }
                } else {
                    cn.melsavio.libraries.util.ViewUtil.setMarginLeft(view, 0)
                }
            }
        }
    }

    /**
     * Rebuilds the PC cloud category chips the same way as setRankTags, using plain 11sp TextViews
     * on a faint gray fill with 8dp spacing.
     */
    private fun setPcGameTags(topTags: List<DetailTypeBean>?) {
        if (CollectionUtils.isNullOrEmpty(topTags)) {
            binding.pcGameTagGroup.visibility = View.GONE
        } else {
            binding.pcGameTagGroup.visibility = View.VISIBLE
        }
        binding.pcGameLayoutTag.removeAllViews()
        if (topTags != null) {
            topTags.forEachIndexed { index, bean ->
                val view = TextView(mActivity)
                view.text = bean.title
                view.gravity = Gravity.CENTER
                view.textSize = 11f
                view.setTextColor(mActivity.resources.getColor(R.color.color_86))
                view.background = DrawableUtil.createRoundedDrawable(Color.parseColor("#0D000000"), DisplayUtils.dpToPx(4.0f).toFloat(), DisplayUtils.dpToPx(1.0f), Color.TRANSPARENT)
                view.setPadding(SizeUtils.dp2px(4.0f), SizeUtils.dp2px(2.0f), SizeUtils.dp2px(4.0f), SizeUtils.dp2px(2.0f))
                binding.pcGameLayoutTag.addView(view)
                if (index > 0) {
                    cn.melsavio.libraries.util.ViewUtil.setMarginLeft(view, SizeUtils.dp2px(8.0f))
                    if (index == topTags.size - 1) {
                        cn.melsavio.libraries.util.ViewUtil.setMarginRight(view, SizeUtils.dp2px(8.0f))
                    }
                } else {
                    cn.melsavio.libraries.util.ViewUtil.setMarginLeft(view, 0)
                }
            }
        }
    }

    /**
     * Sets up the album, then decides whether the indicator is needed and links it to the list's
     * scrolling.
     */
    private fun setupAlbum() {
        val rvImages = binding.rvImages
        setAlbumImages(rvImages)

        // The count is at most 2. The cover counts as one and the whole screenshot list counts as
        // one more, so the indicator appears only when both a cover and screenshots exist.
        var imageCount = if (!TextUtils.isEmpty(getCoverUrl())) 1 else 0
        if (gameBean?.morepic != null) {
            val list = gameBean?.morepic?.big
            if (!CollectionUtils.isNullOrEmpty(list)) {
                imageCount += 1
            }
        }

        if (imageCount > 1) {
            binding.mIndicatorLayout.visibility = View.VISIBLE
            // Position 0 smooth-scrolls back to the start. Position 1 jumps to item 1, 2dp from
            // the left edge. Both set indicatorScrolling first so the scroll listener resets its
            // baseline.
            binding.mIndicatorLayout.setDataAndUI(mActivity) { pos: Int ->
                indicatorScrolling = true
                albumPosition = pos
                if (pos == 0) {
                    binding.rvImages.smoothScrollToPosition(pos)
                } else {
                    albumLayoutManager?.scrollToPositionWithOffset(1, DisplayUtils.dpToPx(2.0f))
                }
            }
        } else {
            binding.mIndicatorLayout.visibility = View.GONE
        }
        // Starts counting from the left edge for the newly built album.
        scrollOffset = 0
        binding.rvImages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The indicator switches to the second page after half a screen of scrolling
            var SCROLL_DISTANCE_THRESHOLD = ScreenUtils.getScreenWidth() / 2
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!indicatorScrolling) {
                    // Manual scrolls add up dx, clamped at 0. With a 1080px-wide screen the
                    // threshold is 540, so after 540px of rightward scrolling position 1 is
                    // checked, and scrolling back below 540 checks 0.
                    scrollOffset += dx
                    if (scrollOffset < 0) {
                        scrollOffset = 0
                    }
                    if (abs(scrollOffset) >= SCROLL_DISTANCE_THRESHOLD) {
                        binding.mIndicatorLayout.setCheckPos(1)
                    } else {
                        binding.mIndicatorLayout.setCheckPos(0)
                    }
                } else {
                    // After a jump from the indicator, the offset is set to 0 for position 0, or
                    // to screen width minus 17dp for position 1. This keeps later manual scrolls
                    // measured from where the jump ended. Only the first onScrolled after the tap
                    // does this.
                    scrollOffset = if (albumPosition == 0) 0 else ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(17.0f)
                    indicatorScrolling = false
                }
            }
        })
    }

    /**
     * Uses the video cover when there is one, otherwise the first large screenshot. With neither,
     * an empty string is passed to Glide.
     */
    fun loadBackgroundImage() {
        val url = if (TextUtils.isEmpty(getCoverUrl())) {
            val list = gameBean?.morepic?.big
            if (!CollectionUtils.isNullOrEmpty(list)) {
                gameBean?.morepic?.big?.first().toString()
            } else {
                ""
            }
        } else {
            getCoverUrl().toString()
        }
        GlideUtils.loadUrl(mActivity, url, binding.bgThumbImage)
    }

    /**
     * Creates a new adapter and a horizontal layout manager each call. The layout manager is
     * stored for the indicator's offset jump.
     */
    private fun setAlbumImages(rvImages: RecyclerView) {
        screenshotsAdapter = CommonGameScreenshots2Adapter(mActivity)
        screenshotsAdapter!!.setShowFooter(false)
        screenshotsAdapter?.setOnItemClickedListener(CommonGameDetail2FragmentAlbumItemClickListener(rvImages, this))
        albumLayoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        rvImages.layoutManager = albumLayoutManager
        rvImages.adapter = screenshotsAdapter
        // Nested scrolling is turned off for the album inside mScrollView.
        rvImages.isNestedScrollingEnabled = false
        (rvImages.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (rvImages.itemAnimator as SimpleItemAnimator).changeDuration = 0
        // Copies extraInfo onto gameBean before handing it to the adapter, together with the cover
        // URL.
        gameBean?.extraInfo = dataBean?.extraInfo
        screenshotsAdapter?.setData(gameBean, getCoverUrl())
    }

    /**
     * The cover URL comes from the game's video thumbnail. setupAlbum, loadBackgroundImage and
     * setAlbumImages all call this.
     */
    private fun getCoverUrl(): String? {
        return CommonUtils.getVideoThumb(gameBean)
    }

}
