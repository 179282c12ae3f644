/*
 * Shows the details page for a game resource shared by an uploader. It binds a
 * JBeanGameDetail.DataBean into a view-binding layout: uploader header, update notes, plugins,
 * screenshots, related game lists and info links. newInstance stores the bean in the arguments,
 * init2 reads it back, and initViews binds it, sets up the expandable text and loads an ad, but
 * only when the bean is present. Follow clicks and FocusEvent broadcasts both lead to
 * reloadDetail, which refetches the data and rebinds only the uploader header. onDestroy releases
 * any loaded ad and the RxBus subscription.
 */
package com.a3733.cwbgamebox.ui.home.upRes

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import cn.melsavio.libraries.base.HMBaseAdapter
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.adapter.UpPlugsAdapter
import com.a3733.cwbgamebox.adapter.UpResDetailsImageAdapter
import com.a3733.cwbgamebox.event.FocusEvent
import com.a3733.cwbgamebox.ui.base.BaseVBFragment
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity
import com.a3733.cwbgamebox.ui.home.UpGameTabActivity
import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.adapter.CwbGameReCommendAdapter
import com.a3733.gamebox.ads.csj.TTAdManagerHolder
import com.a3733.gamebox.ads.gdt.GdtAdManager
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.bean.JBeanPermissionList
import com.a3733.gamebox.databinding.FragmentUpResDetailsBinding
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.ui.up.tab.UpDetailFragment
import com.a3733.gamebox.widget.dialog.PermissionListDialog
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jakewharton.rxbinding2.view.RxView
import com.qq.e.ads.nativ.NativeExpressADView
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.util.Random
import java.util.concurrent.TimeUnit

class UpResDetailsFragment : BaseVBFragment<FragmentUpResDetailsBinding>() {
    /**
     * Page data. It is filled from the arguments in init2 and replaced wholesale by reloadDetail,
     * so every binder reads it through safe calls and tolerates a null value.
     */
    var details: JBeanGameDetail.DataBean? = null
    /**
     * FocusEvent subscription on the default RxBus. It is assigned in initData, which runs only
     * when details is non-null, and it is disposed in onDestroy.
     */
    lateinit var mDisposable: Disposable

    /**
     * The loaded ad is kept only so that onDestroy can destroy it; it stays null if loading fails
     * or is never requested.
     */
    private var ttExpressAd: TTNativeExpressAd? = null //TT的广告
    private var gdtExpressAdView: NativeExpressADView? = null //广点通的广告

    /**
     * Set by the host. The "more" arrow of the other-shares section invokes it with 2, and nothing
     * happens if it is left null.
     */
    var tabJumpListener: ((Int) -> Unit)? = null
    var downGameListener: (() -> Unit)? = null

    companion object {
        /**
         * Stores the bean as a Serializable under the "serializable" key. init2 reads the same
         * key, so the two must stay in step.
         */
        fun newInstance(details: JBeanGameDetail.DataBean): UpResDetailsFragment {
            val fragment = UpResDetailsFragment()
            val bundle = Bundle()
            bundle.putSerializable("serializable", details)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_res_details
    }

    /**
     * A missing bundle or key leaves details null. initViews then binds nothing and sets up no
     * listeners or ads.
     */
    override fun init2() {
        details = arguments?.getSerializable("serializable") as JBeanGameDetail.DataBean?
    }

    /**
     * The expandable layouts get their hint text and colors before initData sets their text. The
     * ad request comes last, so it fills expressAdContainer after the content is bound.
     */
    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        details?.let {
            initExpandTextLayouts()
            initData()
            loadAds()
        }

    }

    /**
     * Binds every section from details in one pass. Most sections hide their container when their
     * source list or text is null or empty. CheckResult is suppressed because the click
     * subscriptions' Disposables are not kept.
     */
    @SuppressLint("CheckResult")
    fun initData() {
        val game: BeanGame? = details?.detail
        //初始化基本数据
        bindUpInfo()
        binding.btnFocus.visibility = View.VISIBLE
        // The header avatar, the source avatar and the source nickname all open the same user
        // page. throttleFirst drops further taps within one second, so a double tap starts only
        // one page.
        RxView.clicks(binding.ivAvatar)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { openUpUserPage() }
        RxView.clicks(binding.upAvatarIv)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { openUpUserPage() }
        RxView.clicks(binding.tvUpNickname)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { openUpUserPage() }
        // The follow button toggles through the server. Separately, any FocusEvent posted on the
        // default RxBus calls reloadDetail, so the follow state in the header is refetched in both
        // cases.
        RxView.clicks(binding.btnFocus)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { toggleFollow() }

        //关注的监听
        mDisposable = RxBus.getDefault()
            .toObservableOfType(FocusEvent::class.java)
            .subscribe { reloadDetail() }
        //初始化CharacteristicLinearLayout
        bindGameInfo(game)
        //===============================更新说明===============================
        // 直接从游戏信息里面获取
        val newsText = if (game?.features.isNullOrEmpty()) game?.newstext
        else game?.features + "\n" + (game?.newstext ?: "")
        // When features is non-empty, newsText is features, then a newline, then newstext;
        // otherwise it is newstext alone. For example, features "A" with a null newstext gives
        // "A\n". The text is parsed as HTML, so the newline renders as plain whitespace rather
        // than a line break.
        newsText?.let {
            binding.upExpandTextLayout.setText(Html.fromHtml(newsText.toString()))
        }
        // clSay copies whatever visibility upExpandTextLayout has at this point, so this line has
        // to stay after the setText above.
        binding.clSay.visibility = binding.upExpandTextLayout.visibility
        //===============================内置插件===============================
        binding.plugs.layoutTop.tvTitle.run {
            text = getString(R.string.built_in_plug)
        }
        // The plugin section has no "more" page, so its arrow is hidden.
        binding.plugs.layoutTop.tvArrowMore.visibility = View.GONE
        val builtInPlugins: List<JBeanGameDetail.BuiltInPlugins>? = details?.builtInPlugins
        binding.plugs.root.visibility = if (builtInPlugins.isNullOrEmpty()) GONE else VISIBLE
        binding.plugs.rv.isNestedScrollingEnabled = false
        binding.plugs.rv.layoutManager = LinearLayoutManager(mActivity)
        binding.plugs.rv.run {
            val count = itemDecorationCount
            for (i in 0 until count) {
                removeItemDecorationAt(i)
            }
            addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(10f), 0, true))
        }
        val upPlugsAdapter = UpPlugsAdapter(mActivity)
        upPlugsAdapter.setEnableFooter(false)
        binding.plugs.rv.adapter = upPlugsAdapter
        upPlugsAdapter.setItems(builtInPlugins)

        //===============================UP主说===============================
        val upNote: String? = details?.upInfo?.up?.desc
        // The uploader's description is shown only when it is non-empty; otherwise the note view
        // is hidden.
        binding.tvNote.visibility = if (upNote.isNullOrEmpty()) GONE else VISIBLE
        binding.tvNote.text = upNote
        //===============================游戏截图===============================
        val bigScreenShot: List<String>? = game?.morepic?.big
        binding.rvImage.visibility = if (bigScreenShot.isNullOrEmpty()) GONE else VISIBLE
        // Screenshots are laid out two per row, because the lookup gives every item a span of 1
        // out of 2.
        val layoutManager = GridLayoutManager(mActivity, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        binding.rvImage.layoutManager = layoutManager
        binding.rvImage.isNestedScrollingEnabled = false

        binding.rvImage.addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(10f), false))
        val upResDetailsImageAdapter = UpResDetailsImageAdapter(mActivity)
        upResDetailsImageAdapter.setEnableFooter(false)
        binding.rvImage.adapter = upResDetailsImageAdapter
        upResDetailsImageAdapter.addItems(bigScreenShot, true)

        //===============================其他分享===============================
        binding.otherShare.layoutTop.tvTitle.run {
            text = getString(R.string.up_other_share)
        }
        val upOwnerGame: List<BeanGame>? = details?.upOwnerGame
        // The other-shares card is hidden when upOwnerGame is null or empty. It scrolls
        // horizontally with 12dp and 18dp item spacing.
        binding.otherShare.root.visibility = if (upOwnerGame.isNullOrEmpty()) GONE else VISIBLE
        binding.otherShare.rv.layoutManager = LinearLayoutManager(mActivity, HORIZONTAL, false)
        binding.otherShare.rv.addItemDecoration(
            RecycleViewItemDecoration(
                SizeUtils.dp2px(12f),
                SizeUtils.dp2px(18f),
                true
            )
        )
        val adapter: HMBaseAdapter<BeanGame?> = CwbGameReCommendAdapter(
            mActivity,
            R.layout.item_up_game_detail_other_share
        )
        binding.otherShare.rv.adapter = adapter
        adapter.setEnableFooter(false)
        adapter.addItems(upOwnerGame, true)
        //设置圆角展示
        ViewUtil.setRoundCorner(binding.otherShare.root, SizeUtils.dp2px(12f))
        // This arrow does not open a page itself. It asks the host, through tabJumpListener, to
        // switch tabs.
        RxView.clicks(binding.otherShare.layoutTop.tvArrowMore)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                tabJumpListener?.invoke(2)
            }

        //===============================相同资源===============================
        binding.sameResource.layoutTop.tvTitle.run {
            text = getString(R.string.same_resource)
        }
        val sameNameGame: List<BeanGame>? = details?.sameNameGame
        // The same-resource list is hidden when sameNameGame is null or empty. Nested scrolling is
        // off so that the outer page scrolls it.
        binding.sameResource.root.visibility = if (sameNameGame.isNullOrEmpty()) GONE else VISIBLE
        binding.sameResource.rv.layoutManager = LinearLayoutManager(mActivity)
        binding.sameResource.rv.isNestedScrollingEnabled = false
        val upGameListAdapter = UpGameListAdapter(mActivity)
        upGameListAdapter.type = 4
        upGameListAdapter.setEnableFooter(false)
        upGameListAdapter.addItems(sameNameGame, true)
        binding.sameResource.rv.adapter = upGameListAdapter
        //设置圆角展示
        ViewUtil.setRoundCorner(binding.sameResource.root, SizeUtils.dp2px(2f))
        // The "more" arrow opens the same-resource list for this game's id, titled with the
        // section name. If game is null, the id passed is null.
        RxView.clicks(binding.sameResource.layoutTop.tvArrowMore)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                UpGameTabActivity.start(
                    mActivity,
                    101,
                    game?.id,
                    getString(R.string.same_resource)
                )
            }

        //===============================权限列表===============================
        binding.tvPermission.visibility = if (game == null) View.GONE else View.VISIBLE
        // The permission entry is shown whenever a game exists. It fetches the list only on tap,
        // not up front.
        RxView.clicks(binding.tvPermission)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                loadPermissionList(mActivity, game?.id)
            }
        //===============================隐私政策===============================
        binding.tvPrivacy.visibility =
            if (game == null || game.privacy_url.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Privacy policy is shown only when privacy_url is non-empty, and it opens that URL in
        // WebViewActivity.
        RxView.clicks(binding.tvPrivacy)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                WebViewActivity.start(context, game?.privacy_url)
            }
        //===============================备案信息===============================
        binding.tvFilingInfo.visibility =
            if (game == null || game.isRecordInfoShow == 0) GONE else VISIBLE
        // Filing info is shown unless isRecordInfoShow is 0. It opens PermissionListDialog through
        // the overload that takes 1 and recordNumberInfo, instead of a permission list.
        RxView.clicks(binding.tvFilingInfo)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                PermissionListDialog(mActivity).show(
                    1,
                    game?.recordNumberInfo
                )
            }
        //===============================资源来源===============================
        val resourceForOriginName: String? = details?.upInfo?.up?.nickname
        // The source row is hidden when the uploader's nickname is null or empty. The same
        // nickname and avatar fill it.
        binding.llSource.visibility =
            if (resourceForOriginName.isNullOrEmpty()) GONE else VISIBLE
        binding.tvUpNickname.text = resourceForOriginName
        // The source avatar loads only when an avatar URL is present.
        details?.upInfo?.up?.avatar?.let {
            GlideUtils.loadUrl(
                mActivity, it,
                binding.upAvatarIv
            )
        }

        //===============================游戏类别===============================
        val networkTypeName: String? = details?.detail?.networkingText
        // Network type and applicable age each hide their row when their text is null or empty.
        binding.llNetworkType.visibility =
            if (networkTypeName.isNullOrEmpty()) GONE else VISIBLE
        binding.tvNetworkType.text = networkTypeName

        //===============================适合年龄===============================
        val applicableAgeName: String? = details?.detail?.ageAppropriate
        binding.llApplicableAge.visibility =
            if (applicableAgeName.isNullOrEmpty()) GONE else VISIBLE
        binding.tvApplicableAge.text = applicableAgeName

    }

    /**
     * Gives both expandable layouts the same expand/collapse hint strings, and uses the primary
     * color for the hint and the arrow.
     */
    private fun initExpandTextLayouts() {
        //===============================UP主说===============================
        binding.upExpandTextLayout.setHintText(getString(R.string.open2), getString(R.string.retract))
        binding.upExpandTextLayout.setHintTextColor(resources.getColor(R.color.colorPrimary))
        binding.upExpandTextLayout.setArrowColor(resources.getColor(R.color.colorPrimary))
        //===============================游戏简介===============================
        binding.courseExpandTextLayout.setHintText(getString(R.string.open2), getString(R.string.retract))
        binding.courseExpandTextLayout.setHintTextColor(resources.getColor(R.color.colorPrimary))
        binding.courseExpandTextLayout.setArrowColor(resources.getColor(R.color.colorPrimary))
    }

    /**
     * A manager counts as ready only when its init flag is set and its app key or position id is
     * non-empty. With neither ready, no ad is requested.
     */
    private fun loadAds() {

        // 检查初始化结果
        val ttInit: Boolean =
            TTAdManagerHolder.sdkInitialized && !TextUtils.isEmpty(TTAdManagerHolder.appKey)
        val gdtInit: Boolean =
            GdtAdManager.initialized && !TextUtils.isEmpty(GdtAdManager.rewardPosId)
        // With both ready, UpDetailFragment.adTimes is shared across pages. At 0 it is reseeded to
        // 0 or 1 at random; otherwise it is incremented. Even values try GdtAdManager first and
        // odd values try TTAdManagerHolder, each with a fallback to the other. Example: seed 1
        // picks TT, then the next page gets 2 and picks Gdt, then 3 picks TT. A seed of 0 picks
        // Gdt and is reseeded on the next page.
        if (ttInit && gdtInit) { // 双开了

            // 随机开始，再两个均分
            UpDetailFragment.adTimes =
                if (UpDetailFragment.adTimes == 0) Random().nextInt(2) else UpDetailFragment.adTimes + 1
            if (UpDetailFragment.adTimes % 2 == 0) { // 偶数
                loadGdtAd(true)
            } else { // 奇数
                loadTtAd(true)
            }
        } else {
            // With a single manager ready, it loads without any fallback.
            if (ttInit) {
                loadTtAd(false)
                return
            }
            if (gdtInit) {
                loadGdtAd(false)
                return
            }
        }

    }

    /**
     * Requests a banner into expressAdContainer. toGdt decides whether onAdFailed tries
     * GdtAdManager once. That fallback is passed false, so a second failure stops instead of
     * bouncing back and forth.
     */
    private fun loadTtAd(toGdt: Boolean) {
        TTAdManagerHolder.loadBannerAd(mActivity, TTAdManagerHolder.appKey,
            600, 260,
            binding.expressAdContainer,
            object : TTAdManagerHolder.OnGetADListener {
                override fun onAdFailed() {
                    if (toGdt) {
                        loadGdtAd(false)
                    }
                }

                // Stores the ad so that onDestroy can destroy it.
                override fun onAdLoaded(ad: TTNativeExpressAd) {
                    ttExpressAd = ad
                }

                override fun onFullScreenAdLoaded(ad: TTFullScreenVideoAd) {}
                override fun onAdClose() {}
            })
    }

    /**
     * Mirrors loadTtAd: it loads a feed ad into the same container, and toTt allows a single
     * fallback to TTAdManagerHolder.
     */
    private fun loadGdtAd(toTt: Boolean) {
        GdtAdManager.loadFeedAd(mActivity, GdtAdManager.rewardPosId,
            binding.expressAdContainer, object : GdtAdManager.OnGetGdtADListener {
                override fun onAdFailed() {
                    if (toTt) {
                        loadTtAd(false)
                    }
                }

                override fun onAdLoaded(adView: NativeExpressADView) {
                    gdtExpressAdView = adView
                }

                override fun onAdClose() {}
            })
    }

    /**
     * Fills the header from details.upInfo. reloadDetail calls it again after every refetch, so it
     * sets each header field outright. The follow and fan counts go through String.format and then
     * Html.fromHtml, so their string resources can carry markup. A null up formats its counts as
     * "null".
     */
    private fun bindUpInfo() {
        val upInfo = details?.upInfo
        val up = upInfo?.up
        GlideUtils.loadSquareSmall(
            mActivity,
            up?.avatar,
            binding.ivAvatar)
        binding.tvUserName.text = up?.nickname
        binding.tvFollows.text = Html.fromHtml(
            String.format(
                getString(R.string.up_res_details_user_follows),
                up?.focusCount
            )
        )
        binding.tvFans.text = Html.fromHtml(
            String.format(
                getString(R.string.up_res_details_user_fans), up?.fansCount
            )
        )
        // Only isFocus equal to 1 counts as followed. Any other value, including null, shows the
        // follow label and leaves the button unselected.
        binding.btnFocus.isSelected = details?.upInfo?.isFocus == 1
        binding.btnFocus.setText(if (details?.upInfo?.isFocus == 1) R.string.followed else R.string.up_follow)
    }

    /**
     * Starts the uploader's page for a result with request code 1, passing userId as a string. It
     * does nothing when up is null.
     */
    private fun openUpUserPage() {
        details?.upInfo?.up?.let {
            UpUserPageActivity.startForResult(
                mActivity,
                "" + it.userId,
                1
            )
        }
    }

    @SuppressLint("CheckResult")
    private fun bindGameInfo(game: BeanGame?) {
        // A null game leaves the characteristic block visible, because only isContentShow equal to
        // 0 hides it. Its texts are filled only when isContentShow is exactly 1.
        binding.llCharacteristic.visibility = if (game?.isContentShow == 0) View.GONE else View.VISIBLE
        game?.let {
            if (game.isContentShow == 1) {
                game.characteristic?.let {
                    binding.courseExpandTextLayout.setText(Html.fromHtml(game.characteristic))
                }
                binding.courseExpandTextLayout.visibility =
                    if (game.characteristic.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvProperty.text =
                    if (game.property.isNullOrEmpty()) ""
                    else Html.fromHtml(game.property)
                binding.tvProperty.visibility =
                    if (TextUtils.isEmpty(game.property)) View.GONE else View.VISIBLE
                details?.upInfo?.up?.let { up ->
                    binding.characteristicUpTv.text =
                        "UP主：(" + up.nickname + ")"
                }
                // videoSet, googleSet and spreadSet each hide their own link at 0. The warm-hint
                // block hides only when both googleSet and spreadSet are 0.
                binding.downloadCourseTv.text = game.videoSetTitle
                binding.downloadCourseTv.visibility = if (game.videoSet == 0) View.GONE else View.VISIBLE
                binding.googleInstallerTv.visibility = if (game.googleSet == 0) View.GONE else View.VISIBLE
                binding.acceleratorDownTv.visibility = if (game.spreadSet == 0) View.GONE else View.VISIBLE
                binding.clWarmHint.visibility = if (game.googleSet == 0 && game.spreadSet == 0) View.GONE else View.VISIBLE
            }
        }

        // Underlines the two link-style texts so they read as tappable.
        CommonUtils.run {
            setUnderlineText(binding.downloadCourseTv)
            setUnderlineText(binding.googleInstallerTv)
        }

        RxView.clicks(binding.downloadCourseTv)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                WebViewActivity.start(mActivity, game?.videoSetUrl)
            }
        // googleSet chooses the target. 1 opens a game detail with googleSetId and its class id, 2
        // opens a collection, and 3 opens googleSetId in WebViewActivity. Any other value, or a
        // null game, does nothing.
        RxView.clicks(binding.googleInstallerTv)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                when {
                    game?.googleSet == 1 -> GameDetailActivity.start(
                        mActivity,
                        game.googleSetId, game.googleSetClassId
                    )
                    game?.googleSet == 2 -> UpCollectionDetailsActivity.launch(
                        mActivity,
                        game.googleSetId,
                        null
                    )
                    game?.googleSet == 3 -> WebViewActivity.start(
                        mActivity,
                        game.googleSetId,
                    )
                }
            }
        // spreadSet follows the same 1, 2 and 3 mapping with its own id and class id.
        RxView.clicks(binding.acceleratorDownTv)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                when {
                    game?.spreadSet == 1 -> GameDetailActivity.start(
                        mActivity,
                        game.spreadSetId, game.spreadSetClassId
                    )
                    game?.spreadSet == 2 -> UpCollectionDetailsActivity.launch(
                        mActivity,
                        game.spreadSetId,
                        null
                    )
                    game?.spreadSet == 3 -> WebViewActivity.start(
                        mActivity,
                        game.spreadSetId
                    )
                }
            }
    }

    /**
     * Fetches permissions for gameId. An empty result and any error both show the same toast;
     * otherwise the list opens in PermissionListDialog.
     */
    private fun loadPermissionList(activity: Activity, gameId: String?) {
        HttpApi.getInstance().getGamePermissionInfo(activity, gameId,
            object : ResponseListener<JBeanPermissionList>() {
                override fun onOk(bean: JBeanPermissionList) {
                    if (bean.data.isNullOrEmpty()) {
                        ToastUtils.show(mActivity, "权限数据正在录入中...")
                    } else {
                        PermissionListDialog(mActivity).show(bean.data)
                    }
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    ToastUtils.show(context, "权限数据正在录入中...")
                }
            })
    }

    /**
     * Sends "1" when isFocus is 0 and "0" otherwise. On success it flips isFocus locally, updates
     * the button, toasts the server message and then refetches. Failures are ignored, which leaves
     * the button as it was. It does nothing when up is null.
     */
    private fun toggleFollow() {
        val up = details?.upInfo?.up
        if (up != null) {
            val uid = up.userId
            HttpApi.getInstance().focusUser(
                mActivity, "" + uid,
                if (details?.upInfo?.isFocus == 0) "1" else "0",
                object : ResponseListener<JBeanBase>() {
                    override fun onOk(bean: JBeanBase) {
                        details?.upInfo?.isFocus = if (details?.upInfo?.isFocus == 0) 1 else 0
                        binding.btnFocus.setText(if (details?.upInfo?.isFocus == 1) R.string.followed else R.string.up_follow)
                        binding.btnFocus.isSelected = details?.upInfo?.isFocus == 1
                        ToastUtils.show(mActivity, bean.msg)
                        reloadDetail()
                    }

                    override fun onNg(errCode: Int, errMsg: String) {}
                })
        }
    }

    /**
     * Refetches the detail by id and packageName and replaces details with the result, but rebinds
     * only the header. The other sections, and the click handlers that captured the first game,
     * keep their original data.
     */
    private fun reloadDetail() {
        val detail: BeanGame? = details?.detail
        if (detail != null) {
            HttpApi.getInstance().getGameDetail(
                detail.id, detail.packageName, mActivity,
                object : ResponseListener<JBeanGameDetail>() {
                    override fun onOk(bean: JBeanGameDetail) {
                        details = bean.data
                        bindUpInfo()
                    }

                    override fun onNg(errCode: Int, errMsg: String) {}
                })
        }
    }

    /**
     * Destroys whichever ad was loaded and disposes the FocusEvent subscription, so no broadcast
     * reaches this fragment after it is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        ttExpressAd?.destroy()
        gdtExpressAdView?.destroy()
        RxBus.disposeSafely(mDisposable)
    }
}
