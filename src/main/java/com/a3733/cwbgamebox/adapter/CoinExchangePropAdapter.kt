/*
 * Lists coin-priced props for one game and runs the exchange when a prop's button is tapped. Each
 * bound row forwards a throttled tap to exchange. exchange stops a logged-in user without SVIP.
 * When the game has a download address, it also needs the game's package to be installed. It then
 * loads the user's accounts for beanGame. chooseAccount either requests the card at once through
 * fetchCardNumber or opens an XiaohaoGiftCardDialog to pick an account. Both routes end in a
 * success dialog or in handleExchangeError. beanGame must be set before any tap, since every
 * request and tip dialog reads it, and expand decides whether only the first three rows are
 * counted.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.base.BaseSensorsDataActivity
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.MixUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.utils.PackageUtils
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanGetCardNumber
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount
import com.a3733.gamebox.databinding.ItemCoinExchangePropBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.DialogManager
import com.a3733.gamebox.widget.dialog.ConfirmDownloadDialog
import com.a3733.gamebox.widget.dialog.XiaohaoGiftCardDialog
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

/**
 * webUrl is only read when the earn-coins action is opened from the not-enough-coins dialog.
 */
class CoinExchangePropAdapter(activity: Activity, val webUrl: String?) : BaseVBAdapter<BeanCard>(activity) {

    /**
     * Game the props belong to; its downA and packageName choose the exchange path, and its id is
     * sent with the account lookup.
     */
    var beanGame: BeanGame? = null
    /**
     * Last account picker opened by chooseAccount, kept so that confirming the error dialog in
     * handleExchangeError can close it.
     */
    var mDialog: XiaohaoGiftCardDialog? = null
    /**
     * While false, getItemCount caps the list at three rows; setExpand flips it.
     */
    private var expand=false


    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemCoinExchangePropBinding = getBinding(parent, R.layout.item_coin_exchange_prop)
        return PropGameHolder(binding)
    }

    inner class PropGameHolder(private val binding: ItemCoinExchangePropBinding) : HMBaseViewHolder(binding.root) {


        @SuppressLint("CheckResult", "NotifyDataSetChanged", "SetTextI18n")
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            GlideUtils.loadUrl(mActivity, item.titlepic, binding.ivIcon)
            binding.tvTitle.text=item.title
            // need_gold is wrapped in a font tag so that Html.fromHtml colours only the coin count
            // inside the sentence.
            binding.tvConsumeCoin.text = Html.fromHtml("消耗<font color=#FF6B69>"+item.need_gold+"</font>金币")
            binding.tvLimitCount.text = item.redeem_num_text
            // Only a redeem_num of exactly "0" hides the limit text; any other value shows
            // redeem_num_text.
            binding.tvLimitCount.visibility = if (item.redeem_num.equals("0")) View.GONE else View.VISIBLE
            // throttleFirst lets through only the first tap in each 500 ms window, so a double tap
            // starts one exchange.
            RxView.clicks(binding.tvExchange)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { onExchangeClick(this@CoinExchangePropAdapter, item, it) }

        }

        private fun onExchangeClick(adapter: CoinExchangePropAdapter, item: BeanCard, o: Any) {
            adapter.exchange(item)
        }

    }


    private fun exchange(item: BeanCard) {
        // Only SVIP users (or guests) may exchange props
        val currentUser = UserMagic.getInstance().currentUser
        // Here the user sees the open-SVIP prompt and nothing else runs; with no current user the
        // check is skipped.
        if (currentUser != null && !currentUser.isSvip) {
            val dialogManager = DialogManager.getInstance()
            dialogManager.showClockInMsgDialog(
                mActivity,
                3,
                mActivity.resources.getString(R.string.no_svip_dialog_desc),
                mActivity.resources.getString(R.string.go_to_open),
                null
            )
            return
        }

        // Without a download address the game does not need to be installed first
        if (TextUtils.isEmpty(beanGame?.downA)) {
            // Both callbacks dismiss the progress dialog; a failed lookup does nothing more.
            ProgressDialogUtils.show(mActivity)
            HttpApi.getInstance().loadMyXiaoHaoByGameIdDefault(mActivity, beanGame?.id, object :
                ResponseListener<JBeanXiaoHaoChooseAccount>() {
                override fun onOk(bean: JBeanXiaoHaoChooseAccount?) {
                    ProgressDialogUtils.dismiss()
                    // A null bean or data leaves the screen unchanged; only a null or empty
                    // account list shows the no-accounts toast and tip dialog type 1.
                    bean?.data?.let {
                        val mList = it.list
                        if (mList != null && mList.isNotEmpty()) {
                            chooseAccount(item, mList)
                        } else {
                            ToastUtils.show(mActivity, "该游戏没有小号")
                            val dialogManager = DialogManager.getInstance()
                            dialogManager.showExchangePropTipDialog(mActivity, 1, beanGame)
                        }
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }
            })
        } else {
            // When the package is missing, the install tip dialog (type 2) is shown and no request
            // is sent.
            if (!PackageUtils.isPackageInstalled(mActivity, beanGame?.packageName)) {
                ToastUtils.show(mActivity, "使用需登录游戏，领取前请先下载安装～")
                val dialogManager = DialogManager.getInstance()
                dialogManager.showExchangePropTipDialog(mActivity, 2, beanGame)
                return
            }
            ProgressDialogUtils.show(mActivity)
            // Same account lookup and result handling as the branch above, reached only once the
            // package is installed.
            HttpApi.getInstance().loadMyXiaoHaoByGameIdDefault(mActivity, beanGame?.id, object :
                ResponseListener<JBeanXiaoHaoChooseAccount>() {
                override fun onOk(bean: JBeanXiaoHaoChooseAccount?) {
                    ProgressDialogUtils.dismiss()
                    bean?.data?.let {
                        val mList = it.list
                        if (mList != null && !mList.isEmpty()) {
                            chooseAccount(item, mList)
                        } else {
                            ToastUtils.show(mActivity, "该游戏没有小号")
                            val dialogManager = DialogManager.getInstance()
                            dialogManager.showExchangePropTipDialog(mActivity, 1, beanGame)
                        }
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }
            })
        }
    }

    /**
     * Requests the card for prop id and account xhId. The result reaches the user through the
     * clipboard, the success dialog and an RxBus event.
     */
    private fun fetchCardNumber(activity: Activity, id: String, xhId: String) {
        ProgressDialogUtils.show(activity)
        HttpApi.getInstance()
            .getCardNumberDefault(id, xhId, activity, object : ResponseListener<JBeanGetCardNumber>() {
                override fun onOk(bean: JBeanGetCardNumber?) {
                    bean?.let {
                        ProgressDialogUtils.dismiss()
                        ToastUtils.show(activity, bean.msg)
                        val dataBean = it.data
                        // cardpass is copied whenever a bean arrives, before code is checked; only
                        // code > 0 also shows the success dialog.
                        MixUtils.copyTextToClipboard(activity, dataBean.cardpass)
                        if (bean.code > 0) {
                            DialogManager.getInstance()
                                .showPropExchangeSuccessDialog(activity, dataBean)
                        }
                        // section_name becomes the activity's sourceActName, or null when the
                        // activity is not a BaseSensorsDataActivity, before the card data is
                        // posted on RxBus.
                        val sensorsDataActivity: BaseSensorsDataActivity? =
                            activity as? BaseSensorsDataActivity
                        dataBean.section_name = sensorsDataActivity?.sourceActName
                        RxBus.getDefault().post(dataBean)
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                    // Request failures go through the same handling as failures reported by the
                    // account picker.
                    handleExchangeError(errCode, errMsg)
                }
            })
    }

    /**
     * With one account, for example id 7, the card is requested at once for account "7"; a null
     * card or card id sends nothing. Any other list size, null included, opens the picker.
     */
    private fun chooseAccount(
        mCard: BeanCard?,
        mList: List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean>?
    ) {
        // A single account is used directly, otherwise the user picks one
        if (mList != null && mList.size == 1) {
            run {
                mCard?.let {
                    it.id?.let {id ->
                        fetchCardNumber(mActivity, id, mList[0].id.toString())
                    }
                }

            }
        } else {
            mDialog = XiaohaoGiftCardDialog(mActivity, mCard)

            mDialog!!.initData(mList)
            // The picker reports either the exchanged card or an error code and message;
            // handleDialogAction tells them apart.
            mDialog?.setOnActionListener(1) { errCode , card, errMsg ->
                handleDialogAction(
                    errCode,
                    card,
                    errMsg
                )
            }
            mDialog?.show()
        }
    }

    /**
     * A non-null card means the picker's exchange succeeded; otherwise errCode and errMsg go to
     * handleExchangeError.
     */
    private fun handleDialogAction(errCode: Int, card: BeanCard?, errMsg: String?) {
        if (card != null) {
            DialogManager.getInstance().showPropExchangeSuccessDialog(mActivity, card)
        } else {
            handleExchangeError(errCode, errMsg)
        }
    }

    /**
     * For example, -34 opens the earn-coins dialog and -30 shows nothing. Any other code, such as
     * -1, shows errMsg in a dialog whose button reads 打开游戏 when the package is installed and 下载游戏
     * otherwise.
     */
    private fun handleExchangeError(errCode: Int, errMsg: String?) {
        // -34: not enough coins; -30 is ignored
        if (errCode == -34) {
            DialogManager.getInstance()
                .showClockInMsgDialog(
                    mActivity,
                    2,
                    "抱歉，您当前的金币不足，可前往赚取金币！",
                    "去赚金币"
                ) {
                    openEarnCoinsAction(it)
                }
        } else if (errCode != -30) {
            DialogManager.getInstance().showConfirmDownloadDialog(
                mActivity,
                beanGame,
                errMsg,
                if (PackageUtils.isPackageInstalled(mActivity, beanGame?.packageName)) "打开游戏" else "下载游戏",
                "稍后领取",
                object : ConfirmDownloadDialog.onClickCallback {
                    override fun onConfirm() {
                        // Confirming only closes the account picker, if one was opened.
                        mDialog?.dismiss()
                    }

                    override fun onCancel() {}
                }
            )
        }
    }

    /**
     * Dispatches action code 13 carrying this adapter's webUrl through ActionUtils.
     */
    private fun openEarnCoinsAction(view: View) {
        val action = BeanAction()
        action.actionCode = 13
        action.webUrl = webUrl
        ActionUtils.dispatchAction(mActivity, action)
    }



    @SuppressLint("NotifyDataSetChanged")
    fun setExpand() {
        expand=!expand
        notifyDataSetChanged()
    }

    /**
     * For example, collapsed with 5 items the count is 3 and with 2 items it is 2; expanded it is
     * the base adapter's full count.
     */
    override fun getItemCount(): Int {
        // Collapsed list shows at most three items
        if(!expand){
            return if(items.size<=3){
                items.size
            }else{
                3
            }
        }
        return super.getItemCount()
    }

}
