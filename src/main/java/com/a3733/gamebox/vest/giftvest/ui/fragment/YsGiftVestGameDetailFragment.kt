/*
 * Shows a game detail screen built from `thisBean`. That field must be assigned before the view is
 * created. `initViews` extracts the detail data and game, subscribes to the event bus, wires the
 * back and favorite buttons, and binds the header and three tabs. The favorite state is shared by
 * the bus handler and the collect dialog callback. Each sets `game`'s favorite flag and the
 * button's selected state, then calls `updateCollectionIcon`, which reads that selected state. The
 * bus subscription lives from `initViews` until `onDestroyView` disposes it.
 */
package com.a3733.gamebox.vest.giftvest.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.ui.base.BaseVBTabFragment
import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBaseBoolean
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.FragmentYsGiftVestGameDetailBinding
import com.a3733.gamebox.ui.game.gift.GameDetailGiftDialogFragment
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.DialogManager
import com.a3733.gamebox.util.ViewUtil
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class YsGiftVestGameDetailFragment : BaseVBTabFragment<FragmentYsGiftVestGameDetailBinding>() {
    private var game: BeanGame? = null
    var thisBean: JBeanGameDetail? = null
    private var busDisposable: Disposable? = null
    private var detailData: JBeanGameDetail.DataBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_ys_gift_vest_game_detail
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        ActivityUtils.setStatusBarDarkMode(mActivity, true)
        cn.melsavio.libraries.util.ViewUtil.fitStatusBarHeight(
            binding.titleLayout,
            DisplayUtils.getStatusBarHeight(getResources())
        )
        // If `thisBean` or its data is null, `game` stays null and `bindGame` leaves the header
        // and tabs unbound.
        detailData = thisBean?.getData()
        game = detailData?.getDetail()
        initView()
        initRxBus()
        initListener()
        bindGame(game, thisBean, true)
    }
    @SuppressLint("CheckResult")
    private fun initListener() {
        // `throttleFirst` ignores further taps within one second of the first, so a double tap
        // triggers only one action.
        RxView.clicks(binding.ivBack)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { v: Any? -> mActivity.finish() }
        RxView.clicks(binding.ivCollection)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { v: Any? -> showCollectDialog() }
    }

    private fun initRxBus() {
        // Every `RxBusBaseMessage` arrives here. Only those with the checked code that carry a
        // `BeanGame` are acted on.
        val dispose = RxBus.getDefault().toObservableOfType(RxBusBaseMessage::class.java)
        // Keep the favorite state in sync with changes broadcast for this game
        busDisposable = dispose.subscribe(Consumer {bean: RxBusBaseMessage ->
            if (bean.getCode() == 10012) {
                if (bean.getObject() is BeanGame) {
                    val game = bean.getObject() as BeanGame
                    // Comparing ids means broadcasts about other games leave this screen
                    // unchanged.
                    if (this@YsGiftVestGameDetailFragment.game?.getId() == game.getId()) {
                        this@YsGiftVestGameDetailFragment.game?.setFavorite(game.isFavorite)
                        binding.ivCollection.setSelected(game.isFavorite)
                        updateCollectionIcon()
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        // Disposed before the view goes away, so a late broadcast cannot touch the destroyed
        // binding.
        busDisposable?.dispose()
        busDisposable = null
        super.onDestroyView()
    }

    private fun initView() {}

    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindGame(
        bean: BeanGame?,
        bannerItem: JBeanGameDetail?,
        isDetail: Boolean
    ) {
        // Most header fields come from the fragment's `game` field, while the name and subtitle
        // come from the `bean` argument.
        val current = this.game
        if (current != null) {
            binding.tvTopTitle.setText(current.title)
            binding.ivCollection.setSelected(current.isFavorite)
            updateCollectionIcon()
            // Picks the video thumbnail when it is non-empty. Otherwise it takes the first large
            // screenshot, or "" when there are none. With no thumbnail and screenshots [a, b], it
            // loads a.
            val pic =
                if (TextUtils.isEmpty(CommonUtils.getVideoThumb(this.game)))
                    (if (CollectionUtils.isEmpty(this.game?.morepic?.big)) "" else this.game?.morepic?.big?.first().toString()) else CommonUtils
                    .getVideoThumb(this.game).toString()
            GlideUtils.loadUrl(mActivity, pic, binding.bgImage)
            GlideUtils.loadRounded(
                mActivity, current.titlepic, binding.ivGameIcon,
                8f, R.drawable.shape_place_holder_f0_10
            )
            binding.tvSubtitle.setText(bean?.subtitle)
            // With no subtitle, shows `title`, falling back to `mainTitle`. With a subtitle, shows
            // `mainTitle`, falling back to `title`.
            binding.tvGameName
                .setText(
                    if (TextUtils.isEmpty(bean?.subtitle)) (if (TextUtils.isEmpty(bean?.title)) bean?.mainTitle else bean?.title) else (if (!TextUtils.isEmpty(
                            bean?.mainTitle
                        )
                    ) bean?.mainTitle else bean?.title)
                )
            binding.tvSubtitle.setVisibility(if (TextUtils.isEmpty(bean?.subtitle)) View.GONE else View.VISIBLE)
            // Posted so it runs after layout, when ellipsizing can be measured. The subtitle is
            // hidden whenever the name is ellipsized.
            binding.tvGameName.post(Runnable {
                val isEllipsized =
                    ViewUtil.isEllipsized(binding.tvGameName)
                binding.tvSubtitle.setVisibility(
                    if ((!isEllipsized && !TextUtils.isEmpty(
                            bean?.subtitle
                        ))
                    ) View.VISIBLE else View.GONE
                )
            })
            binding.tvType.setText(this.game?.smalltext)
            setupTabs()
        }
    }
    private fun setupTabs() {
        // The adapter is created once. Removing tabs and clearing items lets repeated calls
        // rebuild the same three tabs instead of appending more.
        if (pagerAdapter == null) {
            pagerAdapter = HMFragmentPagerAdapter(getChildFragmentManager())
        }
        tabLayout.removeAllTabs()
        pagerAdapter.clear()
        var fragment: YsGiftVestGameDetailTabFragment? = YsGiftVestGameDetailTabFragment.Companion.newInstance(detailData)
        pagerAdapter.addItem(fragment, (getString(R.string.details)))
        var gameDetailGiftDialogFragment: GameDetailGiftDialogFragment = GameDetailGiftDialogFragment()
        pagerAdapter.addItem(gameDetailGiftDialogFragment, (getString(R.string.tab_gift)))
        var gameDetailCouponFragment: GameDetailGiftDialogFragment = GameDetailGiftDialogFragment()
        pagerAdapter.addItem(gameDetailCouponFragment, (getString(R.string.cash_coupon)))
        // With three pages the limit is 2, so every tab stays alive when the user switches.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1)
        setupViewPager()
        // Posted so the data is set after `setupViewPager` has attached the pages. The two tabs
        // share a class and differ only in the flags passed.
        viewPager.post(Runnable {
            gameDetailGiftDialogFragment.setGameData(game, false, true, false)
            gameDetailCouponFragment.setGameData(game, true, false, false)
        })
    }

    private fun showCollectDialog() {
        // Does nothing when no game is loaded. Otherwise it passes the class id, game id and
        // current favorite flag to the request.
        if (game != null) {
            DialogManager.getInstance().requestBaseBoolean(
                mActivity, true, game!!.getClassid(),
                game!!.getId(), game!!.isFavorite()
            ) { jbbb: JBeanBaseBoolean? ->
                if (jbbb != null) {
                    // The returned boolean becomes the new favorite state. A null response leaves
                    // the state and icon unchanged.
                    game?.setFavorite(jbbb.isData())
                    binding.ivCollection.setSelected(jbbb.isData())
                    updateCollectionIcon()
                    ToastUtils.show(mActivity, jbbb.msg)
                }
            }
        }
    }

    private fun updateCollectionIcon() {
        // The icon follows the selected state, so callers must call `setSelected` before this
        // method.
        if (binding.ivCollection.isSelected()) {
            binding.ivCollection.setImageResource(R.mipmap.ic_common_detail_collect_p)
        } else {
            binding.ivCollection.setImageResource(R.mipmap.ic_common_detail_collect_black)
        }
    }
}
