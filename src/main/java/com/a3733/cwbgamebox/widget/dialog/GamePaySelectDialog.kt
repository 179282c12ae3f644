/*
 * Shows a bottom sheet that lists every payway in a BuyGameInfo, lets the user pick one, and
 * places the order for the game held in that info. bindData fills the header and list and
 * preselects the first payway. Item clicks then replace the choice in payMethodBean, which the buy
 * button sends to GamePayManager. initData runs bindData before initListener, so the default
 * choice is set before any buy click is handled. Like GamePayDialog, it closes on a
 * GamePaySuccessEvent and checks the pay result on each resume.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import com.a3733.cwbgamebox.adapter.GamePaySelectAdapter
import com.a3733.cwbgamebox.bean.BuyGameInfo
import com.a3733.cwbgamebox.event.GamePaySuccessEvent
import com.a3733.cwbgamebox.utils.GamePayManager
import com.a3733.gamebox.databinding.DialogGamePaySelectBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 游戏选择支付方式
 */
class GamePaySelectDialog(private val buyGameInfo: BuyGameInfo?) : BaseBottomDialog<DialogGamePaySelectBinding>() {
    /**
     * Holds the chosen payway. It is set by the default in bindData and by adapter item clicks.
     */
    private lateinit var payMethodBean : BuyGameInfo.PaywayList
    private var disposable: Disposable? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_game_pay_select
    }

    override fun initData() {
        bindData()
        initListener()
        initRxBus()
    }

    @SuppressLint("CheckResult")
    fun initListener() {
        RxView.clicks(binding.tvBuy)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // The game comes from buyGameInfo.data.game, not from the BeanGame that
                // GamePayDialog holds.
                GamePayManager.getInstance().createBuyGameOrder(
                    activity, buyGameInfo?.data?.game, payMethodBean
                )
            }

        RxView.clicks(binding.ivClose)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { dismiss() }
    }

    fun initRxBus() {
        disposable = RxBus.getDefault()
            .toObservableOfType(GamePaySuccessEvent::class.java)
            .subscribe { event ->
                if (event != null) {
                    dismiss()
                }
            }
    }

    fun bindData() {
        buyGameInfo?.data?.game?.titlepic?.let {
            GlideUtils.loadUrlWithPlaceholder(activity, it, binding.ivGameIcon, R.drawable.shape_place_holder)
        }
        binding.tvGameName.text = if (TextUtils.isEmpty(buyGameInfo?.data?.game?.title)) "" else buyGameInfo?.data?.game?.title
        binding.tvPayPrice.text = buyGameInfo?.data?.buy_amount

        binding.payTypeRv.layoutManager = LinearLayoutManager(activity)
        val adapter = GamePaySelectAdapter(requireActivity())
        adapter.setEnableFooter(false)
        binding.payTypeRv.adapter = adapter
        adapter.addItems(buyGameInfo?.data?.payway_list, true)
        // Later item clicks overwrite the default that is chosen just below.
        adapter.onItemClickListener = { payMethodBean = it }

        //默认列表第1个
        buyGameInfo?.data?.payway_list?.let {
            // Checked again because the outer let only rules out null. On an empty list
            // firstOrNull returns null and the !! would throw.
            if (!it.isNullOrEmpty())
                payMethodBean = it.firstOrNull()!!
        }
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so that a late success event cannot call dismiss on this
        // destroyed sheet.
        RxBus.disposeSafely(disposable)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and passes 1, where GamePayDialog passes 0.
        GamePayManager.getInstance().checkPayResult(requireActivity(), 1)
    }

}
