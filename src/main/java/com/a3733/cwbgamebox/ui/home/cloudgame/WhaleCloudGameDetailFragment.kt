/*
 * Shows the detail page of a cloud game, built from a serialized DataBean passed in the fragment
 * arguments under "item". init2 reads that bean. initViews then fills each section from it (intro,
 * screenshot strip, category tags, features, comments, extra info, recommended games) and hides
 * any section whose data is empty. Last, it subscribes to RxBus so comment like states stay in
 * step with events posted elsewhere, and onDestroyView disposes that subscription. Every click
 * goes through a 500 ms throttleFirst, so repeated taps within that window are dropped.
 */
package com.a3733.cwbgamebox.ui.home.cloudgame

import androidx.fragment.app.FragmentActivity
import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.photoviewer.ImageBean
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.adapter.GameCommentAdapter
import com.a3733.cwbgamebox.adapter.SimulatorGameDetailInfoAdapter
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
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
import com.a3733.gamebox.bean.JBeanGameDetail.DataBean
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.databinding.FragmentWhaleCloudGameDetailBinding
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
import java.util.concurrent.TimeUnit

/**
 * Lint is told to ignore the unheld Disposables returned by the RxView click subscriptions in
 * initListener and bindOtherCateTags.
 */
@SuppressLint("CheckResult")
class WhaleCloudGameDetailFragment : BaseVBFragment<FragmentWhaleCloudGameDetailBinding>() {

    /**
     * Set in init2 from the arguments; when it or its detail is null, initViews returns at once
     * and no section, listener or RxBus subscription is set up.
     */
    private var detailData: DataBean? = null
    /**
     * Each adapter is created only when its section has data and stays null otherwise, so every
     * later use goes through a safe call.
     */
    private var screenshotsAdapter: CwbGameScreenshotsAdapter? = null
    private var detailInfoAdapter: SimulatorGameDetailInfoAdapter? = null
    private var commentAdapter: GameCommentAdapter? = null

    /**
     * rxBus
     */
    private lateinit var rxBusDisposable: Disposable

    /**
     * 游戏详情附加信息
     */
    private val detailInfoList = ArrayList<GameDetailInfo>()

    override fun getLayoutId() = R.layout.fragment_whale_cloud_game_detail

    override fun init2() {
        // The nullable cast yields null when the bundle has no "item" entry.
        detailData = arguments?.getSerializable("item") as DataBean?
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        val mDetailData = detailData?.detail
            ?: return
        // Listeners are registered before the sections are bound, because the screenshot branch
        // below fires a click on ivIntroDown that needs its subscription to exist.
        initListener()
        //游戏简介
        if (TextUtils.isEmpty(mDetailData.originalNewstext)) {
            binding.llGameIntro.visibility = View.GONE
        } else {
            binding.llGameIntro.visibility = View.VISIBLE
            binding.tvIntro.text = mDetailData.newstext
        }
        //游戏图片
        if (mDetailData.morepic == null || CollectionUtils.isEmpty(mDetailData.morepic.big)) {
            binding.rvImages.visibility = View.GONE
            // With no screenshots the intro is expanded at once: performClick reaches expandIntro
            // through the throttled subscription made in initListener.
            binding.ivIntroDown.performClick()
        } else {
            binding.rvImages.visibility = View.VISIBLE
            screenshotsAdapter = CwbGameScreenshotsAdapter(
                mActivity,
                true
            )
            screenshotsAdapter?.setOnItemClickedListener(object :
                CwbGameScreenshotsAdapter.OnItemClickedListener {
                override fun onItemClick(v: View, position: Int) {
                    val linearLayoutManager = binding.rvImages.layoutManager as LinearLayoutManager
                    // Records, for each screenshot, its on-screen rectangle taken from the strip's
                    // laid-out child; a position with no child view keeps an empty Rect. The
                    // viewer then opens at the tapped position with these bounds.
                    val imageBeans = screenshotsAdapter?.items as ArrayList<ImageBean>
                    var i = 0
                    val len = 0 + imageBeans.size
                    while (i < len) {
                        var view = linearLayoutManager.findViewByPosition(i)
                        val rect = Rect()
                        if (view != null) {
                            view = linearLayoutManager.findViewByPosition(i)
                            view?.getGlobalVisibleRect(rect)
                        }
                        val j = i - 0
                        imageBeans[j].setBounds(rect)
                        i++
                    }
                    ImageViewerActivity.start(mActivity, imageBeans, position)
                }

                override fun onFooterClick() {
                    // The full picture page opens only when the game id is non-null.
                    val id = mDetailData.id
                    id?.let { UpGameDetailPicsActivity.start(mActivity, it, mDetailData) }
                }
            })
            // TotalWidthLayoutManager exposes totalWidth, which updateShowMoreVisibility reads to
            // choose between the footer and ivShowMore.
            val layoutManager = TotalWidthLayoutManager(mActivity)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            binding.rvImages.layoutManager = layoutManager
            binding.rvImages.adapter = screenshotsAdapter
            binding.rvImages.isNestedScrollingEnabled = false
            (binding.rvImages.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations =
                false
            (binding.rvImages.itemAnimator as SimpleItemAnimator?)!!.changeDuration = 0
            screenshotsAdapter?.setData(mDetailData)
            // The width check runs one second after the data is set rather than right away.
            binding.rvImages.postDelayed({ updateShowMoreVisibility(layoutManager) }, 1000)
        }
        bindOtherCateTags(mDetailData)
        //游戏特色
        if (TextUtils.isEmpty(mDetailData.characteristic)) {
            binding.warmHintLayout.visibility = View.GONE
        } else {
            binding.warmHintLayout.visibility = View.VISIBLE
            // The HTML is parsed and flattened to a plain string, so markup such as bold or links
            // is not kept in the expandable view.
            binding.warmHintExLayout.setContent(
                Html.fromHtml(mDetailData.characteristic).toString()
            )
        }
        // A second null check on the same bean; its detail is the object already bound as
        // mDetailData.
        val data: DataBean = detailData ?: return
        //评论
        if (data.commentList != null && data.commentList.size > 0) {
            binding.clCommentLayout.visibility = View.VISIBLE
            // The "check all" link needs more than four comments: a cmtSum of 5 shows it, 4 hides
            // it.
            if(data.cmtSum > 4) {
                binding.tvCheckAllComment.visibility = View.VISIBLE
            } else {
                binding.tvCheckAllComment.visibility = View.GONE
            }
            // A cmtSumText of "12" is shown as "(12)"; an empty text leaves the label blank rather
            // than showing "()".
            binding.tvCommentNum.text = if (!TextUtils.isEmpty(data.cmtSumText)) "(" + data.cmtSumText + ")" else ""
            commentAdapter = GameCommentAdapter(mActivity, 103)
            commentAdapter?.isPcCloud = true
            commentAdapter?.game = mDetailData
            binding.rvComment.itemAnimator = null
            commentAdapter?.setEnableFooter(false)
            binding.rvComment.layoutManager = LinearLayoutManager(mActivity)
            binding.rvComment.isNestedScrollingEnabled = false
            binding.rvComment.adapter = commentAdapter
            commentAdapter?.addItems(data.commentList, true)
        } else {
            binding.clCommentLayout.visibility = View.GONE
        }

        //显示游戏详情附加信息
        if(data.detail?.otherinfo != null && !CollectionUtils.isEmpty(data.detail.otherinfo?.info_exterior)) {
            detailInfoList.clear()
            data.detail?.otherinfo?.info_internal?.let {
                detailInfoList.addAll(it)
            }
            binding.clDetailInfo.visibility = View.VISIBLE
            detailInfoAdapter = SimulatorGameDetailInfoAdapter(mActivity, mDetailData)
            detailInfoAdapter!!.setEnableFooter(false)
            binding.rvDetailInfo.layoutManager = LinearLayoutManager(mActivity)
            binding.rvDetailInfo.addItemDecoration(
                RecycleViewItemDecoration(
                    SizeUtils.dp2px(13f), 0, false
                )
            )
            binding.rvDetailInfo.isNestedScrollingEnabled = false
            binding.rvDetailInfo.adapter = detailInfoAdapter
            detailInfoAdapter?.addItems(data.detail?.otherinfo?.info_exterior, true)

            // The UP description line appears under the info list only when it has text.
            if(!TextUtils.isEmpty(data.upInfo?.up?.desc)) {
                binding.tvDetailInfoTip.text = data.upInfo?.up?.desc
                binding.tvDetailInfoTip.visibility = View.VISIBLE
            } else {
                binding.tvDetailInfoTip.visibility = View.GONE
            }
        } else {
            binding.clDetailInfo.visibility = View.GONE
        }

        // 推荐游戏
        if (!CollectionUtils.isEmpty(data.likeds)) {
            binding.llRecommendGame.visibility = View.VISIBLE
            // A horizontal GridLayoutManager with span count 3 lays recommended games out in three
            // rows that scroll sideways.
            binding.rvRecommendGame.layoutManager =
                GridLayoutManager(mActivity, 3, RecyclerView.HORIZONTAL, false)
            binding.rvRecommendGame.itemAnimator = null
            binding.rvRecommendGame.isNestedScrollingEnabled = false
            val upGameListAdapter = UpGameListAdapter(mActivity)
            upGameListAdapter.type = 5
            upGameListAdapter.btnStatus = 1
            upGameListAdapter.setEnableFooter(false)
            binding.rvRecommendGame.adapter = upGameListAdapter
            upGameListAdapter.addItems(data.likeds, true)
        } else {
            binding.llRecommendGame.visibility = View.GONE
        }
        // Subscribing last means the like-state listener only exists once the comment adapter, if
        // any, has been created.
        initRxBus()
    }

    // 初始化事件
    private fun initListener() {
        RxView.clicks(binding.ivIntroDown).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { expandIntro(it) }
        RxView.clicks(binding.tvToComment).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { onCommentClicked(it) }
        RxView.clicks(binding.tvCheckAllComment).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { onCheckAllCommentClicked(it) }
        RxView.clicks(binding.tvCheckAllInfo).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { onCheckAllInfoClicked(it) }
        RxView.clicks(binding.ivShowMore).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { onShowMoreClicked(it) }
    }

    /**
     * 初始化rxbus
     */
    private fun initRxBus() {
        // For each BeanComment event, every adapter comment with the same commentId takes the
        // event's isSupport and supportCount, and only that row is refreshed. With no comment
        // adapter or no items, the event is ignored.
        rxBusDisposable = RxBus.getDefault().toObservableOfType(
            BeanComment::class.java
        ).subscribe { tipComment ->
            commentAdapter?.let { adapter->
                if(adapter.items != null) {
                    for ((i, comment) in adapter.items.withIndex()) {
                        if (comment.commentId == tipComment.commentId) {
                            comment.isSupport = tipComment.isSupport
                            comment.supportCount = tipComment.supportCount
                            commentAdapter?.notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The isInitialized check covers the case where initViews returned early and initRxBus
        // never ran.
        if (::rxBusDisposable.isInitialized && !rxBusDisposable.isDisposed) {
            rxBusDisposable.dispose()
        }
        super.onDestroyView()
    }

    /**
     * 点开介绍展开
     */
    private fun expandIntro(o: Any) {
        // The expansion is one-way: the arrow is hidden and maxLines is lifted, and nothing in
        // this class collapses the intro again.
        binding.ivIntroDown.visibility = View.GONE
        binding.llGameIntro.setPadding(
            DisplayUtils.dp2px(18.0f),
            DisplayUtils.dp2px(12.0f),
            DisplayUtils.dp2px(18.0f),
            DisplayUtils.dp2px(5.0f)
        )
        binding.tvIntro.maxLines = Int.MAX_VALUE
    }

    /**
     * 点击评论
     */
    private fun onCommentClicked(o: Any) {
        // CommentUtils.checkCanComment decides what happens next, given the host activity and the
        // game detail.
        CommentUtils.checkCanComment(mActivity, detailData?.detail)
    }

    /**
     * 点击查看全部评论按钮
     */
    private fun onCheckAllCommentClicked(o: Any) {
        val activity = mActivity
        // Both host activity types switch to tab index 1; under any other host the click does
        // nothing.
        if (activity is WhaleCloudGameDetailActivity) {
            activity.checkTabByPosition(1)
        } else if (activity is PcCloudGameDetailActivity) {
            activity.checkTabByPosition(1)
        }
    }

    /**
     * 点击查看更多游戏详细信息
     */
    private fun onCheckAllInfoClicked(o: Any?) {
        // The dialog receives the game detail and detailInfoList, which holds the info_internal
        // entries gathered in initViews.
        DialogManager.getInstance().showSimulatorDetailInfoDialog(mActivity as FragmentActivity, detailData?.detail, detailInfoList)
    }

    /**
     * 更新点击展开更多按钮的显示状态
     */
    private fun updateShowMoreVisibility(layoutManager: TotalWidthLayoutManager) {
        // The footer and ivShowMore never show together. A strip wider than ScreenUtils.getScreenWidth() minus
        // 50 dp keeps the in-list footer. A narrower one shows ivShowMore and drops the footer.
        // For example, at 3x density 50 dp is 150 px, so with 1080 from ScreenUtils.getScreenWidth() the cutoff
        // is 930 px.
        if (layoutManager.totalWidth > ScreenUtils.getScreenWidth() - DisplayUtils.dp2px(50.0f)) {
            binding.ivShowMore.visibility = View.GONE
        } else {
            binding.ivShowMore.visibility = View.VISIBLE
            // The footer flag alone does not redraw the strip, so notifyDataSetChanged rebinds it
            // without the footer item.
            screenshotsAdapter?.setShowFooter(false)
            screenshotsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 绑定其他分类标签
     */
    fun bindOtherCateTags(mDetailData: BeanGame?) {
        val beans = mDetailData?.otherCate
        // When isEmptyCollection reports no other categories, the whole tag scroller is hidden.
        if (isEmptyCollection(beans)) {
            binding.mGameTagHsv.visibility = View.GONE
        } else {
            binding.mGameTagHsv.visibility = View.VISIBLE
            // Old tags are removed first, so a repeat call replaces the row instead of adding
            // duplicates.
            binding.mGameLayoutTag.removeAllViews()
            if (beans != null) {
                for ((i, bean) in beans.withIndex()) {
                    val btnLayout = LinearLayout(mActivity)
                    btnLayout.gravity = Gravity.CENTER
                    btnLayout.setBackgroundResource(R.drawable.stroke_e0_r4)
                    btnLayout.setPadding(
                        SizeUtils.dp2px(8.0f),
                        SizeUtils.dp2px(4.0f),
                        SizeUtils.dp2px(8.0f),
                        SizeUtils.dp2px(4.0f)
                    )
                    //text
                    val text = TextView(mActivity)
                    text.text = bean.title
                    text.gravity = Gravity.CENTER
                    text.textSize = 11.toFloat()
                    text.compoundDrawablePadding = SizeUtils.dp2px(3.0f)
                    text.setTextColor(mActivity.resources.getColor(R.color.color_77))
                    //drawable
                    val drawable = mActivity.resources.getDrawable(R.mipmap.arrow_fc_detail_tag)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    text.setCompoundDrawables(null, null, drawable, null)
                    //添加到标签布局
                    btnLayout.addView(text)
                    binding.mGameLayoutTag.addView(btnLayout)
                    // The first tag gets a left margin of 0 and each later tag gets 6 dp; the last
                    // tag also gets a 6 dp right margin when it is not the first. With three tags
                    // the margins are 0, 6 and 6/6; a lone tag gets no right margin.
                    if (i > 0) {
                        ViewUtil.setMarginLeft(btnLayout, SizeUtils.dp2px(6f))
                        if (i == beans.size - 1) {
                            ViewUtil.setMarginRight(btnLayout, SizeUtils.dp2px(6f))
                        }
                    } else {
                        ViewUtil.setMarginLeft(btnLayout, 0)
                    }
                    // Each tag's own bean is captured in its click subscription, so the handler
                    // knows which category was tapped.
                    RxView.clicks(btnLayout).throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe { onTagClicked(bean, it) }
                }
            }
        }
    }

    private fun onTagClicked(bean: DetailTypeBean, o: Any) {
        // A tag whose title equals the accelerated_version string opens the speed-up list.
        // Otherwise a game with classid "43" opens the GM list whatever tag was tapped, and any
        // other game opens the second-level category page for the tag's id and title.
        if (getString(R.string.accelerated_version) == bean.title) {
            BtnSpeedupGameListActivity.start(mActivity)
        } else {
            val classId = detailData?.detail?.classid
            if ("43" == classId) {
                ActivityUtils.startActivity(mActivity, BtnGMListActivity::class.java)
            } else {
                val cate = BeanGameCate()
                cate.title = bean.title
                SecondClassifyActivity.start(
                    mActivity,
                    "",
                    bean.id,
                    0,
                    bean.title
                )
            }
        }
    }

    private fun onShowMoreClicked(o: Any) {
        // Like the screenshot footer, this opens the full picture page only when the detail and
        // its id are both present.
        if (detailData != null) {
            if (detailData!!.detail != null) {
                detailData!!.detail?.id?.let { UpGameDetailPicsActivity.start(mActivity, it, detailData!!.detail) }
            }
        }
    }

    companion object {
        /**
         * @param mDataBean 详情数据对象
         */
        fun newInstance(mDataBean: DataBean?): WhaleCloudGameDetailFragment {
            val fragment = WhaleCloudGameDetailFragment()
            val bundle = Bundle()
            // The bean is stored under "item", the key init2 reads it back from.
            bundle.putSerializable("item", mDataBean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
