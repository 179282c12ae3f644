/*
 * Renders a mixed list of sign-in page sections, picking a view holder from each item's viewType:
 * a banner carousel, a two-column activity grid, a coin-exchange section, a dismissible voice card
 * and a game welfare carousel. The coin-exchange section holds a horizontal game list and a
 * vertical prop list; refreshPropList is the shared path that fills the prop list from a game
 * click, from an empty first entry, or from the more-games dialog. Cards come either from the
 * entry's cardInfo or from a loadGameCardList request whose listener receives the prop adapter,
 * game and binding. Every bind builds fresh inner adapters, while spacing decorations and banner
 * lifecycle observers are added only once per holder.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.cwbgamebox.widget.dialog.ClockInMoreGameDialog
import com.a3733.gamebox.adapter.homepage.BannerImageAdapter
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.ClockInDataIndex
import com.a3733.gamebox.bean.PropExchangeData
import com.a3733.gamebox.databinding.ItemClockinDataBannerBinding
import com.a3733.gamebox.databinding.ItemClockinDataCoinActBinding
import com.a3733.gamebox.databinding.ItemClockinDataCoinExchangePrpBinding
import com.a3733.gamebox.databinding.ItemClockinDataPlayerVoiceBinding
import com.a3733.gamebox.databinding.ItemClockinDataTodayGameWelfareBinding
import com.a3733.gamebox.util.ActionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class ClockInDataListAdapter(activity: Activity) : BaseVBAdapter<ClockInDataIndex.DataBean>(activity) {
    /**
     * The type comes from the data itself; onCreate turns the values 53, 36, 54, 57 and 58 into
     * holders, and any other value gets an empty placeholder.
     */
    override fun getItemViewType(position: Int, item: ClockInDataIndex.DataBean): Int {
        return item.viewType
    }

    /**
     * 刷新道具列表，从更多游戏弹窗选中时同步选中游戏列表
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshPropList(binding: ItemClockinDataCoinExchangePrpBinding, cardInfoList: List<BeanCard>?, adapter: CoinExchangePropGameAdapter?, goldCardList: MutableList<PropExchangeData>?,
                        beanGame: BeanGame?, isFromDialog: Boolean, propAdapter: CoinExchangePropAdapter?) {
        // Starts as the caller's list and is replaced by the selected entry's cardInfo when the
        // call comes from the dialog.
        var mCardInfoList = cardInfoList
        if (isFromDialog) {//从更多游戏选中
            var hasInList = false
            // Defaults to 0 and ends as the index of the last matching entry.
            var tempSeclectPosition = 0
            goldCardList?.let {
                // Every entry is compared by game id, so flags are rewritten across the whole
                // list; with ids [5, 8, 5] and game 5, entries 0 and 2 are both selected and the
                // position becomes 2. A null game matches entries whose game or id is null.
                it.forEachIndexed { index, data ->
                    if (beanGame?.id == data.gameInfo?.id) {//列表已有
                        data.isSelect = true
                        hasInList = true
                        tempSeclectPosition = index
                    } else {//取消选中
                        data.isSelect = false
                    }
                }
            }
            // When the game is absent, one new entry is put at index 0 of both goldCardList and
            // the game adapter, so the later get(tempSeclectPosition) on goldCardList finds this
            // entry.
            if (!hasInList) {//列表没有，要在列表增加
                val dataBean = PropExchangeData()
                dataBean.isSelect = true
                dataBean.gameInfo = beanGame
                goldCardList?.add(0, dataBean)
                adapter?.addItem(0, dataBean)
                tempSeclectPosition = 0
            }
            // Many selection flags may have changed, so the whole game list is redrawn rather than
            // single rows.
            adapter?.selectPos = tempSeclectPosition
            adapter?.notifyDataSetChanged()
            binding.gameRecyclerView.scrollToPosition(tempSeclectPosition)
            // An entry added just above has no cardInfo, so this yields null and the request path
            // below runs.
            mCardInfoList = goldCardList?.get(tempSeclectPosition)?.cardInfo
        }
        // With no cards in hand, the list is requested for the game id and the listener fills
        // propAdapter later; otherwise the cards are shown at once.
        if (mCardInfoList.isNullOrEmpty()) {
            HttpApi.getInstance().loadGameCardList(mActivity, beanGame?.id, PropListResponseListener(propAdapter, beanGame, binding))
        } else {
            propAdapter?.beanGame = beanGame
            propAdapter?.addItems(mCardInfoList, true)
            // The expand row appears only above three cards: 4 cards show it, 3 hide it.
            val moreProp = mCardInfoList.size > 3
            if (moreProp) {
                binding.llMoreProp.visibility = View.VISIBLE
            } else {
                binding.llMoreProp.visibility = View.GONE
            }
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return when (viewType) {
            53 -> {
                BannerHolder(getBinding(parent, R.layout.item_clockin_data_banner))
            }

            36 -> {
                CoinActHolder(getBinding(parent, R.layout.item_clockin_data_coin_act))
            }

            54 -> {
                CoinExchangePropHolder(getBinding(parent, R.layout.item_clockin_data_coin_exchange_prp))
            }

            57 -> {
                PlayerVoiceHolder(getBinding(parent, R.layout.item_clockin_data_player_voice))
            }

            58 -> {
                TodayGameWelfareHolder(getBinding(parent, R.layout.item_clockin_data_today_game_welfare))
            }

            else -> {
                // Unknown types get a bare View, so they render nothing and need no binding.
                object : HMBaseViewHolder(View(mActivity)) {}
            }
        }
    }

    /**
     * 顶部banner布局
     */
    inner class BannerHolder(val binding: ItemClockinDataBannerBinding) : HMBaseViewHolder(binding.root) {
        /**
         * Kept per holder so a recycled holder does not register the banner lifecycle observer a
         * second time.
         */
        private var bannerObserverAdded = false

        override fun onBind(position: Int) {
            val item = getItem(position)
            val bannerList = item.bannerList
            // With an empty list the banner is not touched at all.
            if (bannerList.size > 0) {
                if (!bannerObserverAdded) {
                    // The activity must be a LifecycleOwner; the cast throws otherwise.
                    binding.banner.addBannerLifecycleObserver(mActivity as LifecycleOwner)
                    bannerObserverAdded = true
                }
                binding.banner.setAdapter(BannerImageAdapter(mActivity, bannerList))
                // Pages advance every 5000 ms.
                binding.banner.setLoopTime(5000)
            }
        }
    }

    /**
     * 金币活动相关布局
     */
    inner class CoinActHolder(val binding: ItemClockinDataCoinActBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            // A new adapter and layout manager are set on each bind, so no inner list state
            // carries over between binds.
            val coinActAdapter = ClockInDataCoinActAdapter(mActivity)
            binding.recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
            val widthSpacing = SizeUtils.dp2px(10f)
            val heightSpacing = SizeUtils.dp2px(9f)
            // The decoration count check keeps spacing from stacking each time the holder is
            // rebound.
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(RecycleViewItemDecoration(widthSpacing, heightSpacing, true))
            }
            binding.recyclerView.setClipToPadding(false)
            binding.recyclerView.setItemAnimator(null)
            // Turning off nested scrolling lets the outer list handle vertical scrolling.
            binding.recyclerView.isNestedScrollingEnabled = false
            binding.recyclerView.setAdapter(coinActAdapter)
            coinActAdapter.enableFooter = false
            coinActAdapter.addItems(item.tabActionList, true)
        }
    }

    /**
     * 金币兑换兑换道具布局
     */
    inner class CoinExchangePropHolder(val binding: ItemClockinDataCoinExchangePrpBinding) : HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // A missing item or an empty goldCardList returns early, leaving the views as they
            // were.
            val item = getItem(position) ?: return
            val goldCardList = item.goldCardList
            if (goldCardList.isNullOrEmpty()) return

            // The prop adapter starts on the first entry's game, the same entry marked selected
            // below.
            val propAdapter = CoinExchangePropAdapter(mActivity, item.webUrl)
            val dataBean = goldCardList.firstOrNull()
            propAdapter.beanGame = dataBean?.gameInfo
            val gameAdapter = CoinExchangePropGameAdapter(mActivity)
            // Clicks pass false for isFromDialog, so refreshPropList leaves selection flags alone
            // and only swaps the prop list to the clicked entry's cards.
            gameAdapter.onItemClickListener = { position, bean ->
                binding.gameRecyclerView.scrollToPosition(position)
                refreshPropList(binding, bean.cardInfo, gameAdapter, goldCardList, bean.gameInfo, false, propAdapter)
            }
            // Right padding of 26dp together with clipToPadding false lets the last game scroll
            // clear of the edge.
            binding.gameRecyclerView.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            binding.gameRecyclerView.setPadding(SizeUtils.dp2px(3f), 0, SizeUtils.dp2px(26f), 0)
            if (binding.gameRecyclerView.itemDecorationCount == 0) {
                binding.gameRecyclerView.addItemDecoration(RecycleViewItemDecoration(0, SizeUtils.dp2px(12f), true))
            }
            binding.gameRecyclerView.setClipToPadding(false)
            binding.gameRecyclerView.setItemAnimator(null)
            binding.gameRecyclerView.isNestedScrollingEnabled = false
            binding.gameRecyclerView.adapter = gameAdapter
            gameAdapter.enableFooter = false
            // Only the first entry is flagged here; flags on other entries are not reset before
            // the list is handed over.
            goldCardList.firstOrNull()?.isSelect = true
            gameAdapter.addItems(goldCardList, true)

            binding.propRecyclerView.layoutManager = LinearLayoutManager(mActivity)
            binding.propRecyclerView.setPadding(SizeUtils.dp2px(3f), 0, 0, 0)
            if (binding.propRecyclerView.itemDecorationCount == 0) {
                binding.propRecyclerView.addItemDecoration(RecycleViewItemDecoration(0, SizeUtils.dp2px(12f), true))
            }
            binding.propRecyclerView.setClipToPadding(false)
            binding.propRecyclerView.setItemAnimator(null)
            binding.propRecyclerView.isNestedScrollingEnabled = false
            binding.propRecyclerView.adapter = propAdapter
            propAdapter.enableFooter = false


            // The first entry's cards show at once; when it has none, refreshPropList with a null
            // or empty list goes straight to the network request.
            val dataBeanFir = goldCardList.firstOrNull()
            if (dataBeanFir != null) {
                val cardInfoList = dataBeanFir.cardInfo
                if (!cardInfoList.isNullOrEmpty()){
                    propAdapter.addItems(cardInfoList, true)
                    val moreProp = cardInfoList.size > 3
                    if (moreProp) {
                        binding.llMoreProp.visibility = View.VISIBLE
                    } else {
                        binding.llMoreProp.visibility = View.GONE
                    }
                } else {
                    refreshPropList(binding, cardInfoList, gameAdapter, goldCardList, dataBeanFir.gameInfo, false, propAdapter)
                }
            }

            // throttleFirst drops repeated taps within 500 ms of the first.
            RxView.clicks(binding.llMoreProp).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                toggleExpand(propAdapter, this, it)
            }

            RxView.clicks(binding.clCoinExchange).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                jumpToWebUrl(item, this@ClockInDataListAdapter, it)
            }
            RxView.clicks(binding.ivMoreGame).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                showMoreGameDialog(this@ClockInDataListAdapter, this, gameAdapter, goldCardList, propAdapter, it)
            }
        }

        /**
         * 显示更多游戏弹窗
         */
        private fun showMoreGameDialog(mAdapterT: ClockInDataListAdapter, mHolder: CoinExchangePropHolder, mGameAdapter: CoinExchangePropGameAdapter, goldCardList: MutableList<PropExchangeData>?, mPropAdapter: CoinExchangePropAdapter, it: Any) {
            // The dialog's chosen game comes back through refreshPropList with null cards and
            // isFromDialog true, so the game list selection is synced before the cards are read or
            // loaded.
            val dialog = ClockInMoreGameDialog(mAdapterT.mActivity as AppCompatActivity) { beanGame ->
                mAdapterT.refreshPropList(mHolder.binding, null, mGameAdapter, goldCardList, beanGame, true, mPropAdapter)
            }
            dialog.show((mAdapterT.mActivity as AppCompatActivity).supportFragmentManager, "ClockInMoreGameDialog")
        }

        private fun jumpToWebUrl(bean: ClockInDataIndex.DataBean, adapter: ClockInDataListAdapter, it: Any) {
            // An empty link shows a toast and dispatches nothing.
            if (TextUtils.isEmpty(bean.webUrl)) {
                ToastUtils.showShort("未获取到跳转链接")
                return
            }
            val beanAction = BeanAction()
            // The action carries only the code and the section's webUrl.
            beanAction.actionCode = 13
            beanAction.webUrl = bean.webUrl
            ActionUtils.dispatchAction(adapter.mActivity, beanAction)
        }

        /**
         * The label's current text is the only record of the expanded state, so it flips between
         * "收起" and "更多道具" on each tap while the adapter toggles itself.
         */
        private fun toggleExpand(propAdapter: CoinExchangePropAdapter, holder: CoinExchangePropHolder, it: Any) {
            propAdapter.setExpand()
            val tvMoreProp = holder.binding.tvMoreProp
            val text = tvMoreProp.text.toString()
            tvMoreProp.text = if ("收起" == text) "更多道具" else "收起"
        }
    }

    /**
     * 玩家语音布局
     */
    @SuppressLint("CheckResult")
    inner class PlayerVoiceHolder(val binding: ItemClockinDataPlayerVoiceBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return

            // Without voice data the card stays unbound.
            val playerVoiceBean = item.playerVoiceBean ?: return

            val bgIcon = playerVoiceBean.bg_icon
            // Each image and the description are set only when present; null fields keep whatever
            // the view showed before.
            if (bgIcon != null)
                GlideUtils.loadUrl(mActivity, bgIcon, binding.playerLeftIcon)
            val btnIcon = playerVoiceBean.btn_icon
            if (btnIcon != null)
                GlideUtils.loadUrl(mActivity, btnIcon, binding.playerRightBtn)
            val desc = playerVoiceBean.desc
            if (desc != null)
                // The description is HTML, and fromHtml renders its markup as styled text.
                binding.descTv.text = Html.fromHtml(desc)
            RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                openAction(item, this@ClockInDataListAdapter, it)
            }
            RxView.clicks(binding.playerVoiceClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                // adapterPosition is read at click time, so it reflects any shift in the list
                // since the bind.
                dismissItem(this@ClockInDataListAdapter, item, adapterPosition, it)
            }
        }

        /**
         * 移除item
         */
        private fun dismissItem(adapter: ClockInDataListAdapter, item: ClockInDataIndex.DataBean, position: Int, it: Any) {
            // The list entry is removed first, then the removal at the holder's current position
            // is announced.
            adapter.removeItem(item)
            adapter.notifyItemRemoved(position)
        }

        private fun openAction(item: ClockInDataIndex.DataBean, adapter: ClockInDataListAdapter, it: Any) {
            val beanAction = BeanAction()
            beanAction.actionCode = item.actionCode
            beanAction.webUrl = item.webUrl
            // The extra id, category and class fields are all copied from the list item; classId
            // receives cateId too.
            beanAction.extraId = item.extractId
            beanAction.cateId = item.cateId
            beanAction.classId = item.cateId
            ActionUtils.dispatchAction(adapter.mActivity, beanAction)
        }
    }

    @SuppressLint("CheckResult")
    inner class TodayGameWelfareHolder(val binding: ItemClockinDataTodayGameWelfareBinding) : HMBaseViewHolder(binding.root) {
        /**
         * Same once-per-holder guard as the top banner, for this carousel.
         */
        private var bannerObserverAdded = false

        override fun onBind(position: Int) {
            val item = getItem(position) ?: return

            // A null gameList returns before any observer or adapter is set.
            val gameList = item.gameList ?: return
            if (!bannerObserverAdded) {
                binding.mBanner.addBannerLifecycleObserver(mActivity as LifecycleOwner)
                bannerObserverAdded = true
            }
            val adapter = ClockInBannerAdapter(mActivity, gameList.list)
            // The coupon icon URL is set only when the icon group exists.
            if (gameList.icon != null) {
                adapter.couponIconUrl = gameList.icon.coupon
            }
            binding.mBanner.setAdapter(adapter)

            binding.mBanner.setIndicator(RectangleIndicator(mActivity))
            binding.mBanner.setIndicatorSelectedColor(Color.parseColor("#68B7FF"))
            binding.mBanner.setIndicatorNormalColor(Color.parseColor("#D8D8D8"))
            // Unselected dots are 6dp wide and the selected one 16dp, all 6dp high and 6dp apart.
            binding.mBanner.setIndicatorWidth(BannerUtils.dp2px(6f), BannerUtils.dp2px(16f))
            binding.mBanner.setIndicatorHeight(BannerUtils.dp2px(6f))
            binding.mBanner.setIndicatorSpace(BannerUtils.dp2px(6f))
            binding.mBanner.setIndicatorMargins(IndicatorConfig.Margins(0, 0, 0, SizeUtils.dp2px(12f)))
            binding.mBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            binding.mBanner.setLoopTime(5000)
        }
    }
}
