/*
 * Shows a purchase screen for one opening-account listing, which arrives as a serialized extra.
 * initData2 must run before init, because init and pay read the lateinit bean. init fills the
 * listing details and converts the price to platform coins. It compares that amount with the
 * user's unbound balance and either enables the pay button or shows a recharge link. pay sends the
 * purchase request. On success it broadcasts an RxBus message carrying the listing id, opens the
 * done screen and finishes. After the first resume, every later resume runs init again, so the
 * balance and the button state are recomputed.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import android.widget.TextView
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.StringUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.bean.OpenAccountBean
import com.a3733.cwbgamebox.bean.OpenAccountPayResult
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.api.ApiUrl
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.ActivityGameDetailOpenAccountBuyBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class GameDetailOpenAccountBuyActivity : BaseVBActivity<ActivityGameDetailOpenAccountBuyBinding>() {

    /**
     * Assigned only in initData2. The "item" extra must hold an OpenAccountBean, because a null
     * extra fails the non-null cast.
     */
    lateinit var bean: OpenAccountBean

    /**
     * The first onResume only clears this flag. Each later onResume calls init again.
     */
    private var firstResume: Boolean = true

    companion object {
        fun start(activity: Activity, bean: OpenAccountBean?) {
            activity.startActivity(Intent(activity, GameDetailOpenAccountBuyActivity::class.java).apply {
                putExtra("item", bean)
            })
        }
    }

    override fun isSlidrEnabled() = false

    override fun getLayoutId() = R.layout.activity_game_detail_open_account_buy

    override fun initData2() {
        if (intent != null) {
            bean = intent.getSerializableExtra("item") as OpenAccountBean
        }
    }

    override fun init() {
        // A null icon URL leaves the image view unloaded.
        bean.game_icon?.also { GlideUtils.loadUrlWithPlaceholder(mActivity, it, binding.ivGameIcon, R.drawable.shape_place_holder) }
        binding.tvGameName.text = if (TextUtils.isEmpty(bean.game_name)) "" else bean.game_name
        binding.tvServerName.text = if (TextUtils.isEmpty(bean.area_text)) "" else bean.area_text
        binding.tvOldPrice.text = if (TextUtils.isEmpty(bean.price)) "" else bean.price

        // Both the old price and its currency sign are struck through, which marks them as the
        // pre-discount figure.
        StringUtils.applyStrikethrough(binding.tvOldPrice)
        StringUtils.applyStrikethrough(binding.yuanSign as TextView)

        // Without a logged-in user the balance shows "0". With ptb "100" and ptb_fake "30", the
        // text becomes "100 (含30个绑定)". With ptb_fake empty, "0" or "0.0", only ptb is shown.
        val currentUser = UserMagic.getInstance().currentUser
        var coinStr = "0"
        currentUser?.let {
            coinStr = if (TextUtils.isEmpty(it.ptb_fake) || it.ptb_fake == "0" || it.ptb_fake == "0.0") {
                it.ptb
            } else {
                it.ptb + " " + "(含${it.ptb_fake}" + "个绑定)"
            }
        }
        binding.tvRemainCoin.text = coinStr

        try {
            // The price is multiplied by ten as an exact BigDecimal, and trailing zeros are
            // stripped. For example, "1.5" gives "15", and "2" gives 2E+1, which toPlainString
            // prints as "20". A null current_price leaves payCoin null.
            val payCoin = bean.current_price?.toDouble()?.let { BigDecimal.valueOf(it).multiply(BigDecimal.TEN).stripTrailingZeros().toPlainString() }
            binding.tvPayCoin.text = "$payCoin" + "平台币"
            // Only unbound coins count, e.g. ptb 100 with ptb_fake 30 gives 70 usable. An empty or
            // unparsable ptb_fake counts as 0; any other null or unparsable value throws and goes
            // to the catch below, leaving the pay button as it was.
            val isEnough = currentUser?.ptb?.toDouble()?.minus(currentUser.ptb_fake?.toDoubleOrNull() ?: 0.0)!!.compareTo(payCoin!!.toDouble()) >= 0
            // The margin between the pay button and what sits beside it differs by case, because
            // the recharge link is shown only when coins are short.
            if (isEnough) {
                binding.tvPay.isEnabled = true
                binding.tvPay.text = "立即支付"
                binding.tvChargeCoin.visibility = View.GONE
                ViewUtil.setMargin(binding.tvPay, SizeUtils.dp2px(60f))
            } else {
                binding.tvPay.isEnabled = false
                binding.tvPay.text = "平台币不足"
                binding.tvChargeCoin.visibility = View.VISIBLE
                ViewUtil.setMargin(binding.tvPay, SizeUtils.dp2px(9f))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.tvNote.text = bean.ruleDocument?.buying_remarks
        // throttleFirst acts only on the first click in each 500 ms window, so a quick double tap
        // sends one purchase request.
        RxView.clicks(binding.tvPay).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { pay() }
        RxView.clicks(binding.tvChargeCoin).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The recharge page URL comes from stored preferences. The web view also gets
                    // a menu entry that opens the platform-coin details page.
                    val cover = SharedPreferMagic.getInstance().ptbChargeUrl
                    WebViewActivity.start(mActivity, cover, WebViewActivity.WebMenu(getString(R.string.platform_currency_details), ApiUrl.Sdk.platCoinDetailUrl()), true)
                }

    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle("购买开局号")
        setToolbarLineViewVisibility(View.GONE)
        toolbar.setTextRightTitle("规则").setRightTitleColor(com.mobile.auth.R.color.colorPrimary)
        toolbar.setRightTitleClickListener {
            // The rule screen opens only when the listing carries a rule_description.
            bean.ruleDocument?.rule_description?.also { GameDetailOpenAccountRuleActivity.start(mActivity, it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
        } else {
            init()
        }
    }

    fun pay() {
        // A null id means no dialog and no request.
        bean.id?.toInt()?.also { id ->
            ProgressDialogUtils.show(mActivity)
            HttpApi.getInstance().purchaseOpeningAccount(mActivity, id, object : ResponseListener<OpenAccountPayResult>() {
                // This parameter shadows the activity's bean field, so inside onOk "bean" means
                // the pay result.
                override fun onOk(bean: OpenAccountPayResult?) {
                    ProgressDialogUtils.dismiss()
                    if (bean == null) return
                    // Only a positive code counts as success. Otherwise the dialog is closed and
                    // the screen stays open.
                    if (bean!!.code > 0) {
                        // 支付成功
                        RxBus.getDefault().post(RxBusBaseMessage(10005, id))
                        // The pay result is passed on whole, and the done screen reads its msg and
                        // data.
                        GameDetailOpenAccountBuyDoneActivity.start(mActivity, bean)
                        finish()
                    }
                }

                // Failure only closes the progress dialog, and nothing here shows errMsg.
                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }
            })
        }
    }
}
