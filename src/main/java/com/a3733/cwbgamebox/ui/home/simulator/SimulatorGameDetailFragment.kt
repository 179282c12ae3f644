/*
 * Shows the detail tab of a simulator game from a JBeanGameDetail.DataBean that newInstance stores
 * as a serializable argument and init2 reads back before initViews runs. initViews fills the
 * intro, screenshots, category tags, features hint, comments, simulator info and similar-game
 * sections, hiding each one whose data is empty. initListener attaches click handlers throttled to
 * 500 ms, and it must run before the intro is expanded programmatically. initRxBus keeps the like
 * state of listed comments in step with BeanComment events, and onDestroyView disposes that
 * subscription.
 */
package com.a3733.cwbgamebox.ui.home.simulator

import androidx.fragment.app.FragmentActivity
import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.photoviewer.ImageBean
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.adapter.GameCommentAdapter
import com.a3733.cwbgamebox.adapter.SimulatorDetailRecommendAdapter
import com.a3733.cwbgamebox.adapter.SimulatorGameDetailInfoAdapter
import com.a3733.cwbgamebox.bean.GameDetailInfo
import com.a3733.cwbgamebox.ui.base.BaseVBFragment
import com.a3733.cwbgamebox.ui.gamedetail.UpGameDetailPicsActivity
import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity
import com.a3733.cwbgamebox.utils.CommentUtils
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.cwbgamebox.widget.rvmanager.TotalWidthLayoutManager
import com.a3733.gamebox.adapter.CwbGameScreenshotsAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanGameCate
import com.a3733.gamebox.bean.DetailTypeBean
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.databinding.FragmentSimulatorGameDetailBinding
import com.a3733.gamebox.magic.SimulatorPluginMagic
import com.a3733.gamebox.ui.etc.ImageViewerActivity
import com.a3733.gamebox.ui.index.BtnGMListActivity
import com.a3733.gamebox.ui.index.BtnSpeedupGameListActivity
import com.a3733.gamebox.util.DialogManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class SimulatorGameDetailFragment : BaseVBFragment<FragmentSimulatorGameDetailBinding>() {

    /**
     * Holds the deserialized argument, or null when none was passed; every section and handler
     * reads the game from its detail field.
     */
    private var detailData: JBeanGameDetail.DataBean? = null
    private var screenshotsAdapter: CwbGameScreenshotsAdapter? = null
    private var detailInfoAdapter: SimulatorGameDetailInfoAdapter? = null
    /**
     * Stays null when the game has no comments, so the RxBus handler then has nothing to update.
     */
    private var commentAdapter: GameCommentAdapter? = null

    /**
     * Assigned only in initRxBus, which the early return in initViews can skip; onDestroyView
     * checks isInitialized for that reason.
     */
    private lateinit var rxBusDisposable: Disposable
    /**
     * Holds the simulatorInfo info_internal entries for the full-info dialog, while the on-page
     * list shows info_exterior; it stays empty when that section is hidden.
     */
    private val detailInfoList = arrayListOf<GameDetailInfo>()

    companion object {
        // The "item" key must match the one init2 reads; a null bean is stored as is and leads
        // initViews to return early.
        fun newInstance(mDataBean: JBeanGameDetail.DataBean?): SimulatorGameDetailFragment {
            return SimulatorGameDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("item", mDataBean)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_simulator_game_detail
    }

    override fun init2() {
        val args = arguments
        // The nullable cast turns a missing argument into null instead of throwing.
        detailData = args?.getSerializable("item") as JBeanGameDetail.DataBean?
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Without a game nothing is built: no listeners, no sections and no RxBus subscription.
        val game = detailData?.detail ?: return

        // Runs first so the performClick on ivIntroDown further down already has a subscriber.
        initListener()

        // Visibility is decided by originalNewstext, while the text shown is newstext.
        if (TextUtils.isEmpty(game.originalNewstext)) {
            binding.llGameIntro.visibility = View.GONE
        } else {
            binding.llGameIntro.visibility = View.VISIBLE
            binding.tvIntro.text = game.newstext
        }

        val pics = game.morepic
        if (pics == null || CollectionUtils.isEmpty(pics.big)) {
            binding.rvImages.visibility = View.GONE
            // With no screenshots the intro is expanded at once by firing its own click handler.
            binding.ivIntroDown.performClick()
        } else {
            binding.rvImages.visibility = View.VISIBLE
            val isPluginGame = SimulatorPluginMagic.isSimulatorGame(game)
            screenshotsAdapter = CwbGameScreenshotsAdapter(mActivity, isPluginGame)
            screenshotsAdapter?.setOnItemClickedListener(object : CwbGameScreenshotsAdapter.OnItemClickedListener {
                override fun onItemClick(v: View, position: Int) {
                    // Each item's on-screen rectangle is recorded for the viewer; items not laid
                    // out give a null child and keep an empty Rect.
                    val layoutManager = binding.rvImages.layoutManager as LinearLayoutManager
                    val imgBeans = screenshotsAdapter?.items as ArrayList<ImageBean>
                    val imgBeansSize = imgBeans.size
                    for (i in 0 until imgBeansSize) {
                        val childView = layoutManager.findViewByPosition(i)
                        val bounds = Rect()
                        childView?.getGlobalVisibleRect(bounds)
                        imgBeans[i].bounds = bounds
                    }
                    ImageViewerActivity.start(mActivity, imgBeans, position)
                }

                // The footer opens the picture page only when the game has an id.
                override fun onFooterClick() {
                    val gameId = game.id
                    if (gameId != null) {
                        UpGameDetailPicsActivity.start(mActivity, gameId, game)
                    }
                }
            })
            val totalWidthLayoutManager = TotalWidthLayoutManager(mActivity)
            totalWidthLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding.rvImages.layoutManager = totalWidthLayoutManager

            binding.rvImages.adapter = screenshotsAdapter
            // Change animations are off and changeDuration is zero so the notifyDataSetChanged in
            // adjustShowMoreVisibility redraws without a cross-fade.
            binding.rvImages.isNestedScrollingEnabled = false
            (binding.rvImages.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (binding.rvImages.itemAnimator as SimpleItemAnimator).changeDuration = 0
            screenshotsAdapter?.setData(game)

            // Waits one second so the items have been laid out before totalWidth is compared with
            // the screen width.
            binding.rvImages.postDelayed({ adjustShowMoreVisibility(totalWidthLayoutManager) }, 1000)
        }

        setupTags(game)

        if (TextUtils.isEmpty(game.features)) {
            binding.warmHintLayout.visibility = View.GONE
        } else {
            binding.warmHintLayout.visibility = View.VISIBLE
            // features is parsed as HTML and flattened to plain text, so tags are removed and no
            // styling reaches the widget.
            binding.warmHintExLayout.setContent(Html.fromHtml(game.features).toString())
        }

        val data = detailData;
        if (data != null) {
            if (data.commentList == null || data.commentList.size <= 0) {
                binding.clCommentLayout.visibility = View.GONE
            } else {
                binding.clCommentLayout.visibility = View.VISIBLE

                // The "check all" link shows only above four comments in total: a cmtSum of 5
                // shows it, 4 hides it.
                if (data.cmtSum > 4) {
                    binding.tvCheckAllComment.visibility = View.VISIBLE
                } else {
                    binding.tvCheckAllComment.visibility = View.GONE
                }
                // A cmtSumText of "12" is shown as "(12)"; an empty one leaves the label blank.
                binding.tvCommentNum.text = if (!TextUtils.isEmpty(data.cmtSumText)) ("(" + data.cmtSumText + ")") else ""

                commentAdapter = GameCommentAdapter(mActivity, 103)
                commentAdapter?.game = game
                // No item animator, so the in-place like updates from initRxBus redraw at once.
                binding.rvComment.itemAnimator = null
                commentAdapter?.setEnableFooter(false)
                binding.rvComment.layoutManager = LinearLayoutManager(mActivity)
                binding.rvComment.isNestedScrollingEnabled = false
                binding.rvComment.adapter = commentAdapter
                commentAdapter?.addItems(data.commentList, true)
            }


            if (data.detail == null || data.detail.simulatorInfo == null) {
                binding.clDetailInfo.visibility = View.GONE
            } else {
                // The section is shown only when info_exterior has entries, even if info_internal
                // does.
                val externalDetails = data.detail?.simulatorInfo?.info_exterior
                if (CollectionUtils.isEmpty(externalDetails)) {
                    binding.clDetailInfo.visibility = View.GONE
                } else {
                    // Cleared first so the dialog list never holds entries twice.
                    detailInfoList.clear()
                    data.detail?.simulatorInfo?.info_internal?.let { infoList -> detailInfoList.addAll(infoList) }
                    binding.clDetailInfo.visibility = View.VISIBLE
                    detailInfoAdapter = SimulatorGameDetailInfoAdapter(mActivity, game)
                    detailInfoAdapter?.setEnableFooter(false)
                    binding.rvDetailInfo.layoutManager = LinearLayoutManager(mActivity)
                    binding.rvDetailInfo.addItemDecoration(
                        RecycleViewItemDecoration(SizeUtils.dp2px(13f), 0, false)
                    )
                    binding.rvDetailInfo.isNestedScrollingEnabled = false
                    binding.rvDetailInfo.adapter = detailInfoAdapter
                    detailInfoAdapter?.addItems(data.detail?.simulatorInfo?.info_exterior, true)
                    // A missing upInfo or up gives a null description, which leaves the tip empty.
                    binding.tvDetailInfoTip.text = data.upInfo?.up?.desc
                }
            }

            if (CollectionUtils.isEmpty(data.similarGameList)) {
                binding.llRecommendGame.visibility = View.GONE
            } else {
                binding.llRecommendGame.visibility = View.VISIBLE
                // Similar games are laid out as three rows that scroll sideways.
                binding.rvRecommendGame.layoutManager = GridLayoutManager(mActivity, 3, LinearLayoutManager.HORIZONTAL, false)
                binding.rvRecommendGame.itemAnimator = null
                binding.rvRecommendGame.isNestedScrollingEnabled = false
                val recommendAdapter = SimulatorDetailRecommendAdapter(mActivity)
                recommendAdapter.setEnableFooter(false)
                binding.rvRecommendGame.adapter = recommendAdapter
                recommendAdapter.addItems(data.similarGameList, true)
            }
        }

        initRxBus()
    }

    fun initListener() {
        // Expanding is one-way: the arrow is hidden, the intro gets an 18 dp right margin and its
        // line limit is removed, with no handler to collapse it.
        RxView.clicks(binding.ivIntroDown).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            binding.ivIntroDown.visibility = View.GONE
            ViewUtil.setMarginRight(binding.llGameIntro, SizeUtils.dp2px(18f))
            binding.tvIntro.maxLines = Integer.MAX_VALUE
        }

        RxView.clicks(binding.tvToComment).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // Passes the game, which may be null, to CommentUtils to decide whether commenting can
            // start.
            CommentUtils.checkCanComment(mActivity, detailData?.detail)
        }

        // Requires the host to be SimulatorGameDetailActivity, because the cast throws on any
        // other activity.
        RxView.clicks(binding.tvCheckAllComment).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            (mActivity as SimulatorGameDetailActivity).checkTabByPosition(1)
        }

        RxView.clicks(binding.tvCheckAllInfo).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // Passes detailInfoList, filled in initViews only when the info section is shown.
            DialogManager.getInstance().showSimulatorDetailInfoDialog(mActivity as FragmentActivity, detailData?.detail, detailInfoList)
        }

        RxView.clicks(binding.ivShowMore).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // Ignores the click when there is no game detail.
            val game = detailData?.detail ?: return@subscribe
            UpGameDetailPicsActivity.start(mActivity, game.id, game)
        }
    }

    fun initRxBus() {
        // Listens for BeanComment events from anywhere in the app, matches them to listed comments
        // by commentId, copies isSupport and supportCount, and refreshes only the matched rows;
        // every adapter item must be a BeanComment or the cast throws.
        rxBusDisposable = RxBus.getDefault().toObservableOfType(BeanComment::class.java).subscribe { beanComment ->
            val items = commentAdapter?.items
            items?.forEachIndexed { index, anyData ->
                val commentItem = anyData as BeanComment
                if (commentItem.commentId == beanComment.commentId) {
                    commentItem.isSupport = beanComment.isSupport
                    commentItem.supportCount = beanComment.supportCount
                    commentAdapter?.notifyItemChanged(index)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Guards against initViews having returned before initRxBus assigned the disposable.
        if (::rxBusDisposable.isInitialized) {
            rxBusDisposable.dispose()
        }
        super.onDestroyView()
    }

    /**
     * Tags are sent to one of three screens: a title equal to the accelerated_version string opens
     * the speedup list, else a game classid of "43" opens the GM list, else the tag's id and title
     * open SecondClassifyActivity.
     */
    private fun onTagClicked(item: DetailTypeBean, v: Any) {
        if (getString(R.string.accelerated_version) == item.title) {
            BtnSpeedupGameListActivity.start(mActivity)
        } else {
            val cid = detailData?.detail?.classid
            if ("43" == cid) {
                ActivityUtils.startActivity(mActivity, BtnGMListActivity::class.java)
            } else {
                BeanGameCate().title = item.title
                SecondClassifyActivity.start(mActivity, "", item.id, 0, item.title)
            }
        }
    }

    /**
     * Builds one bordered, clickable chip per otherCate entry in a horizontal scroll container, or
     * hides the container when the list is empty.
     */
    fun setupTags(game: BeanGame?) {
        val tags = game?.otherCate
        if (isEmptyList(tags)) {
            binding.mGameTagHsv.visibility = View.GONE
        } else {
            binding.mGameTagHsv.visibility = View.VISIBLE

            // Clearing first lets a repeated call rebuild the chips instead of appending a second
            // set.
            binding.mGameLayoutTag.removeAllViews()
            tags?.forEachIndexed { index, item ->
                val layout = LinearLayout(mActivity)
                layout.gravity = android.view.Gravity.CENTER
                layout.setBackgroundResource(R.drawable.stroke_e0_r4)
                layout.setPadding(SizeUtils.dp2px(8f), SizeUtils.dp2px(4f), SizeUtils.dp2px(8f), SizeUtils.dp2px(4f))
                val view = TextView(mActivity)
                view.text = item.title
                view.gravity = android.view.Gravity.CENTER
                view.textSize = 11f
                view.compoundDrawablePadding = SizeUtils.dp2px(3f)
                view.setTextColor(mActivity.resources.getColor(R.color.color_77))
                val drawable: Drawable = mActivity.resources.getDrawable(R.mipmap.arrow_fc_detail_tag)
                // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                // minimum size or the arrow would not be drawn.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                view.setCompoundDrawables(null, null, drawable, null)
                layout.addView(view)
                binding.mGameLayoutTag.addView(layout)
                // For three tags the left margins come out 0, 6 and 6 dp, with a 6 dp right margin
                // on the third only; a single tag gets no right margin.
                if (index > 0) { // 第一个没有margin
                    ViewUtil.setMarginLeft(layout, SizeUtils.dp2px(6f))
                    if (index == tags!!.size - 1) {
                        ViewUtil.setMarginRight(layout, SizeUtils.dp2px(6f)) // 最后一个要设置margin
                    }
                } else {
                    ViewUtil.setMarginLeft(layout, 0) // 第一个要设置margin
                }
                // Each chip gets its own click subscription, throttled to one click per 500 ms.
                RxView.clicks(layout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { v ->
                    onTagClicked(item, v)
                }
            }
        }
    }

    private fun adjustShowMoreVisibility(layoutManager: TotalWidthLayoutManager) {
        // With a 1080 px screen at density 3 the limit is 1080 − 150 = 930 px; a totalWidth of
        // 1200 hides the show-more icon, while 800 shows it and drops the adapter footer instead.
        if (layoutManager.totalWidth > (ScreenUtils.getScreenWidth() - DisplayUtils.dp2px(50f))) {
            binding.ivShowMore.visibility = View.GONE
        } else {
            binding.ivShowMore.visibility = View.VISIBLE
            screenshotsAdapter?.setShowFooter(false)
            screenshotsAdapter?.notifyDataSetChanged()
        }
    }
}
