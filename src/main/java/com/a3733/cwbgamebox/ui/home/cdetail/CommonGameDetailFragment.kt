/*
 * Renders the body of a game detail page from a serialized detail bean passed in the fragment
 * arguments. That covers the album, category tags, exclusive benefits, open servers, notices,
 * plugins, features, intro, top comments, info, ad and update notes, plus recommended-game lists
 * fetched over the network. newInstance stores the bean and album flag, and init2 reads them back
 * into fields. initViews then subscribes to RxBus, wires click handlers, builds the welfare and
 * server adapters, and calls initView, which runs each show method. RxBus subscriptions keep the
 * top-comment list in step with like, delete and nickname events until onDestroyView disposes
 * them.
 */
package com.a3733.cwbgamebox.ui.home.cdetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil

import com.a3733.cwbgamebox.adapter.DetailOpenServerInnerAdapter
import com.a3733.cwbgamebox.adapter.GameCommentAdapter
import com.a3733.cwbgamebox.adapter.GameDetailOnlyWelfareAdapter
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.event.GameCommentDelEvent
import com.a3733.cwbgamebox.event.NickNameCorrectEvent
import com.a3733.cwbgamebox.ui.base.BaseVBFragment
import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity
import com.a3733.cwbgamebox.ui.home.simulator.SimulatorGameDetailActivity
import com.a3733.cwbgamebox.utils.CommentUtils
import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.adapter.CwbGameReCommendAdapter
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanGameCate
import com.a3733.gamebox.bean.BeanServer
import com.a3733.gamebox.bean.BeanStatistics
import com.a3733.gamebox.bean.BeanUser
import com.a3733.gamebox.bean.CommonDetailRecdData
import com.a3733.gamebox.bean.DetailTypeBean
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.databinding.FragmentCommonGameDetailBinding
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.ui.index.BtnGMListActivity
import com.a3733.gamebox.ui.index.BtnSpeedupGameListActivity
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.AppUtils
import com.a3733.gamebox.util.DialogManager
import com.a3733.gamebox.widget.RadiusTextView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import io.reactivex.disposables.Disposable

import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Lint's CheckResult warning is suppressed because the Disposables returned by the click
 * subscriptions are not kept.
 */
@SuppressLint("CheckResult")
class CommonGameDetailFragment : BaseVBFragment<FragmentCommonGameDetailBinding>() {
    var commentDelDisposable: Disposable? = null
    var nickNameDisposable: Disposable? = null
    var isShowAlbum = false
    /**
     * The detail read from the "item" argument; several show methods read this field rather than
     * their parameter, so it must be set before they run.
     */
    var dataBean: JBeanGameDetail.DataBean? = null
    var welfareAdapter: GameDetailOnlyWelfareAdapter? = null
    var openServerAdapter: DetailOpenServerInnerAdapter? = null
    /**
     * Created only by showTopComments when top comments exist; the RxBus handlers check it for
     * null because events can arrive before or without it.
     */
    var commentAdapter: GameCommentAdapter? = null
    var commentSubscription: Disposable? = null
    /**
     * Assigned on the first onShownChanged and kept only so onDestroyView can dispose it.
     */
    var shownSubscription: Disposable? = null

    companion object {
        /**
         * The keys "item" and "boolean" must match the ones init2 reads; the bean goes in as
         * Serializable, so it survives fragment re-creation through the arguments.
         */
        fun newInstance(bean: JBeanGameDetail.DataBean?, isShowAlbum: Boolean): CommonGameDetailFragment {
            val fragment = CommonGameDetailFragment()
            val b = Bundle()
            b.putSerializable("item", bean)
            b.putBoolean("boolean", isShowAlbum)
            fragment.arguments = b
            return fragment
        }
    }

    /**
     * Hides the benefits block when isEmptyCollection reports the list empty; otherwise it hands
     * the list to the adapter built in initViews.
     */
    fun showExclusiveBenefits(extraInfo: JBeanGameDetail.ExtraInfo) {
        val exclusiveBenefits: List<JBeanGameDetail.ExclusiveBenefits?>? = extraInfo.exclusiveBenefits
        binding.llOnlyWelfare.visibility = if (isEmptyCollection(exclusiveBenefits)) View.GONE else View.VISIBLE
        if (!isEmptyCollection(exclusiveBenefits)) {
            welfareAdapter?.setItems(exclusiveBenefits)
        }
    }

    /**
     * The header text and the server grid share one visibility rule. AppUtils.setServersInitTime
     * runs on the list before the adapter receives it.
     */
    fun showOpenServers(extraInfo: JBeanGameDetail.ExtraInfo) {
        val serverInfo: List<BeanServer?>? = extraInfo.serverInfo
        binding.tvOpenServerDy.visibility = if (isEmptyCollection(serverInfo)) View.GONE else View.VISIBLE
        binding.openServerRv.visibility = if (isEmptyCollection(serverInfo)) View.GONE else View.VISIBLE
        if (!isEmptyCollection(serverInfo)) {
            AppUtils.setServersInitTime(serverInfo)
            openServerAdapter?.setItems(serverInfo)
        }
    }

    /**
     * The features text comes from getFuFeatures; the block is shown only when that text is
     * non-empty.
     */
    fun showFuliFeatures(beanGame: BeanGame) {
        val sb = StringBuilder()
        sb.append(beanGame.getFuFeatures())
        if (TextUtils.isEmpty(sb.toString())) {
            binding.clOnlineFuli.visibility = View.GONE
        } else {
            binding.clOnlineFuli.visibility = View.VISIBLE
            binding.tvFuliConntent.text = sb.toString()
        }
    }

    /**
     * Passes the intro text to the expandable layout as a plain String.
     */
    fun showIntro(beanGame: BeanGame) {
        // 游戏介绍
        binding.elJieshao.setContent(beanGame.getNewstext().toString())
    }

    /**
     * The null/empty check uses the parameter, but the tags themselves come from the dataBean
     * field. Each category becomes one RadiusTextView with 5dp padding, added after the old tags
     * are cleared.
     */
    fun showCateTags(extraInfo: JBeanGameDetail.ExtraInfo?) {
        if (extraInfo == null || CollectionUtils.isEmpty(extraInfo.cateInfo)) {
            binding.introHorizontalTag.visibility = View.GONE
        } else {
            val mTypes: List<DetailTypeBean?>? = dataBean?.extraInfo?.cateInfo

            binding.introHorizontalTag.visibility = View.VISIBLE
            binding.introLayoutTag.removeAllViews()
            val sp5 = DisplayUtils.dpToPx(5f)
            if (mTypes != null) {
                var i = 0
                for (bean in mTypes) {
                    val view = RadiusTextView(mActivity)
                    view.setTextColor(resources.getColor(R.color.color_93999f))
                    view.setBackgroundResource(R.drawable.shape_f7f7f8_r4)
                    view.text = bean?.title
                    view.textSize = 10f
                    view.setPadding(sp5, sp5, sp5, sp5)
                    binding.introLayoutTag.addView(view)
                    // The first tag gets no left margin, each later tag gets 6dp, and the last
                    // also gets 6dp on the right. With three tags: i=0 gets left 0, i=1 gets left
                    // 6, i=2 gets left 6 and right 6. A single tag never gets the right margin.
                    if (i > 0) {
                        ViewUtil.setMarLeft(view, SizeUtils.dp2px(6f))
                        if (i == mTypes.size - 1) {
                            ViewUtil.setMarRight(view, SizeUtils.dp2px(6f))
                        }
                    } else {
                        ViewUtil.setMarLeft(view, 0)
                    }
                    // throttleFirst keeps only the first tap in each 1000 ms window, so a double
                    // tap opens one screen.
                    RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe {
                            // Routing order matters. A tag titled with the accelerated_version
                            // string opens the speed-up list. Otherwise classid "43" opens the GM
                            // list for any tag. Every other case opens the second-level category
                            // by the tag id and title.
                            if (getString(R.string.accelerated_version) == bean?.title) {
                                BtnSpeedupGameListActivity.start(mActivity)
                            } else if ("43" == dataBean?.detail?.classid) {
                                ActivityUtils.startActivity(mActivity, BtnGMListActivity::class.java)
                            } else {
                                val item = BeanGameCate()
                                item.setTitle(bean?.title)
                                SecondClassifyActivity.start(
                                    mActivity,
                                    "", bean?.id, 0,
                                    bean?.title, true
                                )
                            }

                        }
                    i++
                }
            }
        }
    }

    /**
     * Finds who owns the comment tab, checking in a fixed order: the grandparent album fragment
     * first, then the parent simple fragment, then the simulator activity. If none matches, the
     * tap does nothing.
     */
    fun checkCommentTab2() {
        val fragment = parentFragment?.parentFragment
        if (fragment is CommonGameDetailAlbumFragment) {
            fragment.checkCommentTab()
            return
        }
        val parent = parentFragment
        if (parent is CommonGameDetailSimpleFragment) {
            parent.checkCommentTab()
            return
        }
        val activity = mActivity
        if (activity is SimulatorGameDetailActivity) {
            activity.checkCommentTab()
        }
    }

    /**
     * 加载推荐游戏
     */
    fun loadRecommendGames(id: String?) {
        // Without a loaded detail there is nothing to pair the recommendations with, so no request
        // is made.
        if (dataBean == null) return

        HttpApi.getInstance().getRecommendGameDetail(id, mActivity,
            object : ResponseListener<CommonDetailRecdData?>() {
                // The response is used only if it carries data and the detail is still present.
                // Failures go to onNg, which does nothing, so the sections keep whatever
                // visibility the layout gave them.
                override fun onOk(t: CommonDetailRecdData?) {
                    val data = t?.data
                    if (data != null && dataBean?.detail!=null) {
                        val classid = if (dataBean == null) {
                            null
                        } else {
                            dataBean?.detail?.classid
                        }
                        // Games with classid "40" show the uploader's games as a horizontal list
                        // and same-name games through UpGameListAdapter type 4. All other games
                        // show recommendGame and sameCpGame through CommonUtils.setRecommendGames.
                        if ("40" == classid) {
                            val upOwnerGame = data.upOwnerGame
                            if (upOwnerGame != null && !CollectionUtils.isEmpty(upOwnerGame.list)) {
                                binding.llRecommendGame.visibility = View.VISIBLE
                                binding.tvMoreGameRecd.text = upOwnerGame.title
                                binding.rvRecommendGame.layoutManager =
                                    LinearLayoutManager(
                                        mActivity,
                                        RecyclerView.HORIZONTAL,
                                        false
                                    )
                                binding.rvRecommendGame.setPadding(
                                    SizeUtils.dp2px(-6f),
                                    0,
                                    0,
                                    0
                                )
                                binding.rvRecommendGame.addItemDecoration(
                                    RecycleViewItemDecoration(
                                        SizeUtils.dp2px(12f),
                                        SizeUtils.dp2px(18f),
                                        true
                                    )
                                )
                                val adapter =
                                    CwbGameReCommendAdapter(
                                        mActivity,
                                        R.layout.item_up_game_detail_other_share
                                    )
                                adapter.setEnableFooter(false)
                                adapter.addItems(upOwnerGame.list, true)
                                binding.rvRecommendGame.adapter = adapter
                            } else {
                                binding.llRecommendGame.visibility = View.GONE
                            }
                            val sameNameGame = data.sameNameGame
                            if (sameNameGame != null && !CollectionUtils.isEmpty(sameNameGame.list)) {
                                binding.llSameDevGame.visibility = View.VISIBLE
                                binding.tvSameDevGame.text = sameNameGame.title
                                binding.rvSameDevGame.layoutManager =
                                    LinearLayoutManager(mActivity)
                                binding.rvSameDevGame.isNestedScrollingEnabled = false
                                binding.rvSameDevGame.setPadding(SizeUtils.dp2px(-6f), 0, 0, 0)
                                val adapter = UpGameListAdapter(mActivity)

                                adapter.type = 4
                                adapter.setEnableFooter(false)
                                adapter.addItems(sameNameGame.list, true)
                                binding.rvSameDevGame.adapter = adapter

                                // This return skips the hide line below; without it, the same-name
                                // section just filled would be set to GONE.
                                return
                            }
                            binding.llSameDevGame.visibility = View.GONE
                        } else {
                            val recommendGame = data.recommendGame
                            if (recommendGame != null && !CollectionUtils.isEmpty(recommendGame.list)) {
                                binding.llRecommendGame.visibility = View.VISIBLE
                                binding.tvMoreGameRecd.text = recommendGame.title
                                // The recommended list is first passed through
                                // BeanStatistics.addSectionInfo with the section label; the
                                // same-developer list below is bound without it.
                                CommonUtils.setRecommendGames(
                                    mActivity,
                                    BeanStatistics.addSectionInfo(recommendGame.list, "推荐游戏"),
                                    binding.rvRecommendGame
                                )
                            } else {
                                binding.llRecommendGame.visibility = View.GONE
                            }
                            val sameCpGame = data.sameCpGame
                            if (sameCpGame != null && !CollectionUtils.isEmpty(sameCpGame.list)) {
                                binding.llSameDevGame.visibility = View.VISIBLE
                                binding.tvSameDevGame.text = sameCpGame.title
                                CommonUtils.setRecommendGames(
                                    mActivity,
                                    sameCpGame.list,
                                    binding.rvSameDevGame
                                )
                                // Same early return as the classid "40" branch: it keeps the
                                // filled same-developer section visible.
                                return
                            }
                            binding.llSameDevGame.visibility = View.GONE
                        }
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {}
            })
    }

    /**
     * 显示公告 通知
     *
     * @param dataBean 数据
     */
    fun showAnnounce(dataBean: JBeanGameDetail.DataBean?) {
        // With no extra info the method returns before touching the layout, so its XML visibility
        // stands. The parameter shadows the dataBean field.
        if (dataBean?.extraInfo == null) {
            return
        }
        binding.announceLayout.visibility = if (isEmptyCollection(
                dataBean.extraInfo.fuliNotice
            )
        ) View.GONE else View.VISIBLE
        if (!isEmptyCollection(dataBean.extraInfo.fuliNotice)) {
            binding.announceLayout.setDataAndUI(mActivity, dataBean)
        }
    }

    /**
     * 显示内置插件
     *
     * @param dataBean 数据
     */
    fun showBuildPlugins(dataBean: JBeanGameDetail.DataBean?) {
        // Same pattern as showAnnounce: no extra info leaves the layout untouched, and an empty
        // plugin list hides it.
        if (dataBean?.extraInfo == null) {
            return
        }
        binding.buildPluginsLayout.visibility =
            if (isEmptyCollection(dataBean.extraInfo.builtInPlugins)) View.GONE else View.VISIBLE
        if (!isEmptyCollection(dataBean.extraInfo.builtInPlugins)) {
            binding.buildPluginsLayout.setDataAndUI(mActivity, dataBean)
        }
    }

    fun showCharacteristic(beanGame: BeanGame?) {
        if (beanGame == null) return
        val characteristic = beanGame.characteristic
        binding.llCharacteristic.visibility = if (isEmptyText(characteristic)) View.GONE else View.VISIBLE
        if (!isEmptyText(characteristic)) {
            // The characteristic text is HTML, so it is rendered through Html.fromHtml rather than
            // set as plain text.
            binding.tvCharacteristic.text = Html.fromHtml(characteristic)
        }
    }

    @SuppressLint("SetTextI18n")
    fun showTopComments(extraInfo: JBeanGameDetail.ExtraInfo?) {
        if (extraInfo == null) return

        if (!CollectionUtils.isEmpty(extraInfo.topComment)) {
            binding.clCommentLayout.visibility = View.VISIBLE
            // commentCount is a String. A value above 3 shows "check all", and 3 or less hides it.
            // If parsing throws, for example on empty or non-numeric text, the link is shown
            // anyway.
            try {
                if (extraInfo.commentCount.toLong() > 3) {
                    binding.tvCheckAllComment.visibility = View.VISIBLE
                } else {
                    binding.tvCheckAllComment.visibility = View.GONE
                }
            } catch (e: Exception) {
                binding.tvCheckAllComment.visibility = View.VISIBLE
            }
            // More than two characters is shown as "(99+)", so "150" gives "(99+)", "42" gives
            // "(42)" and an empty count gives an empty label.
            binding.tvCommentNum.text =
                if (!TextUtils.isEmpty(extraInfo.commentCount)) if (extraInfo.commentCount.length > 2) "(99+)" else "(" + extraInfo.commentCount + ")" else ""

            // A new adapter is built on every call, replacing the one the RxBus handlers reach
            // through the field. Item animations are switched off.
            commentAdapter = GameCommentAdapter(mActivity, 103)
            commentAdapter!!.isPcCloud = true
            commentAdapter!!.game = dataBean?.detail
            binding.rvComment.itemAnimator = null
            commentAdapter!!.setEnableFooter(false)
            binding.rvComment.layoutManager = LinearLayoutManager(mActivity)
            binding.rvComment.isNestedScrollingEnabled = false
            binding.rvComment.adapter = commentAdapter
            val adapter = commentAdapter ?: return

            var list = extraInfo.topComment
            // At most the first three top comments are shown; the full list is behind the comment
            // tab.
            if (list.size > 3) {
                list = list.subList(0, 3)
            }
            adapter.addItems(list, true)
        } else {
            binding.clCommentLayout.visibility = View.GONE
        }
    }

    fun showAdAction() {
        // Only the first ad in adList is used, both for the image and for the action dispatched on
        // click.
        if (CollectionUtils.isEmpty(dataBean?.adList)) {
            binding.ivCommentAd.visibility = View.GONE
        } else {
            binding.ivCommentAd.visibility = View.VISIBLE

            val action = dataBean?.adList?.get(0)
            if (action != null) {
                GlideUtils.loadUrl(mActivity, action.bgImgUrl, binding.ivCommentAd)
                RxView.clicks(binding.ivCommentAd)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe { ActionUtils.dispatchAction(mActivity, action) }
            }
        }
    }

    /**
     * The privacy URL is copied onto the detail before the detail goes to the info layout, so that
     * layout can read it from the detail.
     */
    fun showInformation(extraInfo: JBeanGameDetail.ExtraInfo?) {
        if (extraInfo == null || CollectionUtils.isEmpty(extraInfo.information)) {
            binding.clDetailInfo.visibility = View.GONE
        } else {
            dataBean?.detail?.setPrivacy_url(extraInfo.privacyUrl)
            binding.clDetailInfo.visibility = View.VISIBLE
            binding.mDetailInfoOutLayout.setDataAndUI(mActivity, dataBean?.detail, extraInfo)
        }
        // The disclaimer is handled separately from the info block. When extraInfo is null the
        // safe call gives null, TextUtils.isEmpty returns true and the tip is hidden.
        if (TextUtils.isEmpty(extraInfo?.disclaimers)) {
            binding.tvDetailInfoTip.visibility = View.GONE
        } else {
            binding.tvDetailInfoTip.visibility = View.VISIBLE
            binding.tvDetailInfoTip.text = extraInfo?.disclaimers
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_game_detail
    }

    /**
     * Reads back what newInstance stored; a missing flag falls back to false, so no album is
     * shown.
     */
    override fun init2() {
        dataBean = arguments?.getSerializable("item") as JBeanGameDetail.DataBean?
        isShowAlbum = arguments?.getBoolean("boolean", false) ?: false
    }

    /**
     * The adapters must exist before initView runs, because showExclusiveBenefits and
     * showOpenServers only call setItems on them.
     */
    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        initRxBus()
        initListener()
        welfareAdapter = GameDetailOnlyWelfareAdapter(mActivity)
        welfareAdapter?.gameId = dataBean?.detail?.id.toString()
        welfareAdapter?.setEnableFooter(false)
        for (i in 0 until binding.rvOnlyWelfare.itemDecorationCount) {
            binding.rvOnlyWelfare.removeItemDecorationAt(i)
        }
        binding.rvOnlyWelfare.addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(12f), 0, true))
        binding.rvOnlyWelfare.layoutManager = LinearLayoutManager(mActivity)
        binding.rvOnlyWelfare.isNestedScrollingEnabled = false
        binding.rvOnlyWelfare.adapter = welfareAdapter

        openServerAdapter = DetailOpenServerInnerAdapter(mActivity)
        openServerAdapter?.setEnableFooter(false)
        // Open servers are laid out in two columns.
        binding.openServerRv.layoutManager = GridLayoutManager(mActivity, 2)

        for (i in 0 until binding.openServerRv.itemDecorationCount) {
            binding.openServerRv.removeItemDecorationAt(i)
        }
        binding.openServerRv.addItemDecoration(
            RecycleViewItemDecoration(
                SizeUtils.dp2px(12f),
                SizeUtils.dp2px(9f), false
            )
        )
        // Sets left, top and right padding in dp while keeping the layout's existing bottom
        // padding.
        binding.openServerRv.setPadding(
            DisplayUtils.dpToPx(12f),
            DisplayUtils.dpToPx(10f),
            DisplayUtils.dpToPx(12f),
            binding.openServerRv.paddingBottom
        )
        binding.openServerRv.isNestedScrollingEnabled = false
        binding.openServerRv.adapter = openServerAdapter

        initView(dataBean)
    }

    /**
     * Every click handler is throttled to one tap per second.
     */
    fun initListener() {
        RxView.clicks(binding.tvInfoFeedback).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // The feedback page gets the game title, id and class id. Each is built with
                // toString on a nullable value, so a missing field is sent as the text "null".
                val map: MutableMap<String, String> = HashMap()
                map["title"] = dataBean?.detail?.title.toString()
                map["game_id"] = dataBean?.detail?.id.toString()
                map["class_id"] = dataBean?.detail?.classid.toString()
                WebViewActivity.startForFeedback(
                    mActivity,
                    ConfigsMagic.getInstance().gameDetailFeedbackUrl,
                    map
                )
            }

        // The welfare title and the online-welfare "more" icon open the same platform welfare
        // dialog.
        RxView.clicks(binding.tvOnlyWelfare).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { DialogManager.getInstance().showPlatformFuliDialog(mActivity, dataBean) }
        RxView.clicks(binding.ivOnlineFuliMore).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { DialogManager.getInstance().showPlatformFuliDialog(mActivity, dataBean) }
        RxView.clicks(binding.tvOpenServerDy).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                DialogManager.getInstance().showDetailOpenServerDialog(mActivity, dataBean?.detail)
            }
        RxView.clicks(binding.tvToComment).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { CommentUtils.checkCanComment(mActivity, dataBean?.detail) }
        // The check-all link, the count label and the comment title all hand off to
        // checkCommentTab2.
        RxView.clicks(binding.tvCheckAllComment).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { checkCommentTab2() }
        RxView.clicks(binding.tvCommentNum).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { checkCommentTab2() }
        RxView.clicks(binding.tvComment).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { checkCommentTab2() }
        // Both entries open the intro screen with the current heading text, which initView sets to
        // either "UP主语录" or the game_introduction string. Only this entry checks for a null
        // dataBean.
        RxView.clicks(binding.mDetailInfoOutLayout.getCheckAllInfoTv()).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                if (dataBean!=null){
                    GameIntroActivity.start(mActivity, dataBean, binding.tvGameIntroduction.text.toString())
                }
            }
        RxView.clicks(binding.tvGameIntroduction).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                GameIntroActivity.start(mActivity, dataBean, binding.tvGameIntroduction.text.toString())
            }
        RxView.clicks(binding.tvRechargeCourse).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                WebViewActivity.start(mActivity, dataBean?.extraInfo?.payTutorialsUrl)
            }
    }

    /**
     * All three subscriptions act on commentAdapter through the field, so they see whichever
     * adapter showTopComments created last.
     */
    fun initRxBus() {
        commentSubscription = RxBus.getDefault().toObservableOfType(
            BeanComment::class.java
        ).subscribe { beanComment: BeanComment ->
            CommonUtils.updateCommentSupport(
                commentAdapter,
                beanComment
            )
        }

        // The loop does not stop at a match, so the last comment matching both sourceId and
        // commentId is the one removed. At most one item is removed per event.
        commentDelDisposable = RxBus.getDefault().toObservableOfType(
            GameCommentDelEvent::class.java
        ).subscribe { event: GameCommentDelEvent? ->
            if (event != null) {
                var deleteItem: BeanComment? = null
                if (commentAdapter?.items != null) {
                    for (item in commentAdapter!!.items) {
                        if (item?.sourceId == event.sourceId && item?.commentId == event.commentId) {
                            deleteItem = item
                        }
                    }
                }
                if (deleteItem != null) {
                    commentAdapter?.removeItemAndNotify(deleteItem)
                }
            }
        }

        // Renames only the current user's comments whose nickname equals the event's old nickname.
        // The adapter is refreshed whether or not any comment matched.
        nickNameDisposable = RxBus.getDefault().toObservableOfType(
            NickNameCorrectEvent::class.java
        ).subscribe { event: NickNameCorrectEvent? ->
            if (event != null) {
                if (commentAdapter?.items != null) {
                    for (item in commentAdapter!!.items) {
                        var user: BeanUser? = null
                        if (((item?.user?.userId == UserMagic.getInstance().userId) && (item?.user?.nickname == event.nickname))) {
                            user = item?.user
                        }
                        user?.setNickname(event.newNickname)
                    }
                }
                commentAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Without a detail nothing is rendered. The recommendation request starts first and fills its
     * sections asynchronously while the synchronous sections below are drawn.
     */
    fun initView(dataBean: JBeanGameDetail.DataBean?) {
        val detail = dataBean?.detail ?: return
        if (isShowAlbum) {
            binding.flGameAlbum.visibility = View.VISIBLE
            CommonUtils.setCDetailAlbum(mActivity, detail, binding.rvImages, binding.ivShowMore, binding.flGameAlbum)
        } else {
            binding.flGameAlbum.visibility = View.GONE
        }
        loadRecommendGames(detail.id)

        showCharacteristic(detail)
        showAnnounce(dataBean)
        showBuildPlugins(dataBean)
        showIntro(detail)
        showFuliFeatures(detail)

        // These sections are touched only when extraInfo exists; otherwise they keep their layout
        // defaults.
        dataBean?.extraInfo?.let {
            showCateTags(it)
            showExclusiveBenefits(it)
            showInformation(it)
            showTopComments(it)
            showOpenServers(it) // 开服
            binding.tvRechargeCourse.visibility = if (!TextUtils.isEmpty(it.payTutorialsUrl)) View.VISIBLE else View.GONE
        }

        // Games with classid "40" use the "UP主语录" heading, which initListener also passes to the
        // intro screen.
        binding.tvGameIntroduction.text = if ("40" == this.dataBean?.detail?.classid) "UP主语录" else mActivity.resources.getString(R.string.game_introduction)

        showAdAction()
        // The update notes section appears only when updateContent is non-empty.
        if (TextUtils.isEmpty(this.dataBean?.detail?.updateContent)) {
            binding.mUpdateContentLayout.visibility = View.GONE
        } else {
            binding.mUpdateContentLayout.visibility = View.VISIBLE
            binding.mUpdateContentLayout.setDataAndUI(this.dataBean?.detail?.updateContent.toString())
        }
    }

    /**
     * Disposes the four stored RxBus subscriptions. The click subscriptions are not stored, so
     * they are not disposed here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.disposeSafely(shownSubscription)
        RxBus.disposeSafely(commentSubscription)
        RxBus.disposeSafely(commentDelDisposable)
        RxBus.disposeSafely(nickNameDisposable)
    }

    /**
     * The RxEvent subscription is created only on the first show, so repeated visibility changes
     * do not stack subscriptions.
     */
    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        if (isFirstShown) {
            shownSubscription = RxBus.getDefault().toObservableOfType(
                GameDetailActivity.RxEvent::class.java
            ).subscribe { event: GameDetailActivity.RxEvent? ->
                if (event?.commentData != null) {
                    if (dataBean?.detail?.id == event.tag) {
                    }
                }
            }
        }
    }
}
