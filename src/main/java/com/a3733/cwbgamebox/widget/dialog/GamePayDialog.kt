/*
 * Shows a bottom sheet for buying a game: it fills in the game's icon and name from the given
 * BeanGame, then fetches purchase info through HttpApi and shows the price and the first payway.
 * The response is kept in buyGameInfo, and both buttons read it. Until it arrives, the
 * change-payment click does nothing and the buy click passes a null payway. Buying goes through
 * GamePayManager, while changing the payway opens GamePaySelectDialog with the same info. A
 * GamePaySuccessEvent on RxBus closes the sheet, and each resume asks GamePayManager to check the
 * pay result.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.bean.BuyGameInfo
import com.a3733.cwbgamebox.event.GamePaySuccessEvent
import com.a3733.cwbgamebox.utils.GamePayManager
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.DialogGamePayBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class GamePayDialog(val bean: BeanGame?) : BaseBottomDialog<DialogGamePayBinding>() {
    /**
     * Set only from the getBuyGameInfo response, so it stays null while the request is pending or
     * when it reports an error.
     */
    private var buyGameInfo: BuyGameInfo? = null
    /**
     * Subscription made in initRxBus and released in onDestroy.
     */
    private var disposable: Disposable? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_game_pay
    }

    override fun initData() {
        bean?.titlepic?.let {
            GlideUtils.loadUrlWithPlaceholder(activity, it, binding.ivGameIcon, R.drawable.shape_place_holder)
        }
        binding.tvGameName.text = if (TextUtils.isEmpty(bean?.title) ) "" else bean?.title
        // Listeners and the bus subscription exist before the request starts, so a click that
        // comes before the response sees buyGameInfo as null.
        initListener()
        initRxBus()
        loadPayInfo()
    }

    @SuppressLint("CheckResult")
    fun initListener() {
        // throttleFirst keeps the first click and drops further clicks for 500 ms, so a double tap
        // opens one selection dialog.
        RxView.clicks(binding.tvChangePayType)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                buyGameInfo?.run {
                    //选择支付方式
                    GamePaySelectDialog(this).show(
                        requireActivity().supportFragmentManager,
                        "GamePaySelectDialog"
                    )
                }
            }

        RxView.clicks(binding.tvBuy)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Always sends the first payway of the fetched list. A payway picked in
                // GamePaySelectDialog is not passed back here, because that dialog places its own
                // order.
                GamePayManager.getInstance().createBuyGameOrder(
                    activity, bean, buyGameInfo?.data?.payway_list?.firstOrNull()
                )
            }

        RxView.clicks(binding.ivClose)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { dismiss() }
    }

    fun initRxBus() {
        // Any posted GamePaySuccessEvent closes this sheet. GamePaySelectDialog subscribes the
        // same way, so one event closes both.
        disposable = RxBus.getDefault()
            .toObservableOfType(GamePaySuccessEvent::class.java)
            .subscribe { event ->
                if (event != null) {
                    dismiss()
                }
            }
    }

    fun loadPayInfo() {
        // bean?.id is null when no game was given, and the request is still made.
        HttpApi.getInstance().getBuyGameInfo(activity, bean?.id, object : ResponseListener<BuyGameInfo>() {
            // This parameter shadows the dialog's bean field inside the callback.
            override fun onOk(bean: BuyGameInfo?) {
                buyGameInfo = bean
                bean?.data?.let { data ->
                    binding.tvPayPrice.text = data.buy_amount

                    // With no payways only the price is filled in, and the payway row and change
                    // button keep their layout defaults.
                    if (data.payway_list.isNullOrEmpty()) {
                        return
                    }
                    // With two or more payways, the change button is shown and the row describes
                    // the first payway, which is the same one the buy button sends.
                    if (data.payway_list!!.size > 1) {//多个支付方式
                        binding.tvChangePayType.visibility = View.VISIBLE
                        val payway = data.payway_list?.firstOrNull()
                        payway?.icon?.let {
                            GlideUtils.loadUrlWithPlaceholder(activity, it, binding.ivPayCoin,0)
                        }

                        // A null or empty payway name falls back to a fixed label.
                        binding.tvCoinPay.text = if (TextUtils.isEmpty(payway?.name)) "平台币支付" else payway?.name

                        //是否优先级最高
                        binding.tvRecdLabel.visibility =
                            if (payway != null && payway.is_priority == 1)
                                View.VISIBLE
                            else
                                View.GONE
                    }
                    else { //仅一个支付方式，隐藏选择支付方式按钮
                        // With exactly one payway there is nothing to choose, so the change button
                        // is hidden and the buy button's top margin is set to 45 dp.
                        binding.tvChangePayType.visibility = View.GONE
                        ViewUtil.setMarginTop(binding.tvBuy, DisplayUtils.dpToPx(45f))
                    }
                }
            }

            override fun onNg(errCode: Int, errMsg: String?) {
            }
        })
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so that a late success event cannot call dismiss on this
        // destroyed sheet.
        RxBus.disposeSafely(disposable)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and passes 0, where GamePaySelectDialog passes 1.
        GamePayManager.getInstance().checkPayResult(requireActivity(), 0)
    }

}
