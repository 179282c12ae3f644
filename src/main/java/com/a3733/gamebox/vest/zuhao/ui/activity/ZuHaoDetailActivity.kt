/*
 * Shows the detail screen for one item identified by the "id" extra, fetches its data through
 * HttpApi and binds it to the views, and lets the user toggle its collected state. onCreate styles
 * two labels, subscribes to RxBusZhCollectEvent, wires the retry and click listeners, then calls
 * loadData. Each successful load stores the returned game in zhItem, and the collect button and
 * icon read and update that shared object. gameId must be assigned by initData2 before loadData
 * runs. onNewIntent re-reads the id and reloads.
 */
package com.a3733.gamebox.vest.zuhao.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils

import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.ActivityZuhaoDetailBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.util.DrawableUtil
import com.a3733.gamebox.vest.zuhao.bean.ZhDetailData
import com.a3733.gamebox.vest.zuhao.bean.ZhItemBean
import com.a3733.gamebox.vest.zuhao.bean.rxbus.RxBusZhCollectEvent
import com.a3733.gamebox.vest.zuhao.utils.ZhCommonUtil
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
class ZuHaoDetailActivity : BaseVBActivity<ActivityZuhaoDetailBinding>() {

    /**
     * Stays null until the first successful load, so collect clicks and icon updates do nothing
     * before then.
     */
    var zhItem :ZhItemBean ?=null
    /**
     * Kept so onDestroy can dispose the event subscription.
     */
    var collectSubscription: Disposable?=null
    lateinit var gameId :String
    companion object{
        /**
         * The new-task flag lets this be called with a non-activity context.
         */
        fun start(context: Context, id:String){
            val intent=Intent(context,ZuHaoDetailActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("id",id)
            }
            context.startActivity(intent)
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle(getString(com.a3733.gamebox.R.string.product_detail_page))
        setToolbarLineViewVisibility(View.GONE)
        setupStatusBar()
    }

    override fun isSlidrEdgeEnabled(): Boolean {
        return true
    }
    override fun initData2() {
        // Kotlin's toString on a null String? returns the text "null", so a missing extra becomes
        // that id.
        intent?.let { gameId=it.getStringExtra("id").toString() }
    }

    override fun getLayoutId(): Int {
        return com.a3733.gamebox.R.layout.activity_zuhao_detail
    }

    fun initRxBus(){
        val observable = RxBus.getDefault().toObservableOfType(RxBusZhCollectEvent::class.java)
        // Any collect event, whatever its contents, triggers a full reload so the collected state
        // comes from the server.
        collectSubscription = observable.subscribe({
            loadData()

        })

    }
    private  fun reloadWithLoading(){
        binding.mDetailLoadLayout.startLoading(true)
        loadData()
    }
    fun initRetryListener(){
        binding.mDetailLoadLayout.setOnRetryListener{
            reloadWithLoading()
        }
    }

    fun initListener(){

        // throttleFirst passes the first tap and drops further taps within the next second, which
        // keeps rapid taps from sending repeated collect requests.
        RxView.clicks(binding.tvCollect)
            .throttleFirst(1000,TimeUnit.MILLISECONDS)
            .subscribe {
                this.onCollectClicked(it)
            }
        RxView.clicks(binding.clCollectSuccess)
            .throttleFirst(1000,TimeUnit.MILLISECONDS)
            .subscribe { 
                this.onCollectSuccessClicked(it) 
            }
    }

    /**
     * The click value is ignored, and logged-out users are sent to login first. The request asks
     * for the opposite of the current state: if isCollected is false, collect is called with true,
     * and a callback value of true updates the icon and shows the banner.
     */
    private fun onCollectClicked(it:Any){
        zhItem?.apply {
            if(!UserMagic.getInstance().isLoggedIn) {
                LoginActivity.start(mActivity)
                return
            }
            ZhCommonUtil.collect(mActivity,gameId,!isCollected){ b ->
                zhItem?.isCollected = b
                updateCollectIcon()
                if (b) {
                    binding.clCollectSuccess.visibility = View.VISIBLE
                    // Hide the success banner again after two seconds
                    binding.clCollectSuccess.postDelayed({
                        hideCollectSuccessIfInactive()
                    }, 2000L)
                }
            }
        }
    }

    /**
     * The delayed hide can fire after the activity has finished, so views are touched only while
     * it is alive.
     */
    private fun hideCollectSuccessIfInactive(){
        if (!ActivityUtils.isActivityDead(mActivity)) {
            binding.clCollectSuccess.visibility = View.GONE
        }
    }

    /**
     * Tapping the banner hides it and opens the collect list, or the login screen for logged-out
     * users.
     */
    private fun onCollectSuccessClicked(it:Any){
        binding.clCollectSuccess.visibility=View.GONE
        if(!UserMagic.getInstance().isLoggedIn) {
            LoginActivity.start(mActivity)
        }else{
            ZhCollectActivity.start(mActivity)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dp4 =  DisplayUtils.dpToPx(4f)

        // ARGB colour with alpha 0x1a, so only a faint tint shows behind the two labels.
        val colorMain = Color.parseColor("#1aff4052")
        val bg = DrawableUtil.createSolidRounded(colorMain,dp4.toFloat())
        binding.tvMian.background=bg
        binding.tvTui.background=bg
        initRxBus()
        initRetryListener()
        initListener()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops reloads from bus events after the screen is gone.
        RxBus.disposeSafely(collectSubscription)
    }

    /**
     * Each call shows the loading state again, including calls from bus events, retries and the
     * item button's refresh.
     */
    fun loadData(){
        binding.mDetailLoadLayout.startLoading(true)
        val api =  HttpApi.getInstance()
        api.getZhDetail(mActivity,gameId,object :ResponseListener<ZhDetailData>(){
            @SuppressLint("SetTextI18n")
            override fun onOk(t: ZhDetailData?) {
                t?.apply {
                    data?.apply {

                        // The views are filled and the load layout is marked done only when the
                        // response, its data and game are all non-null.
                        game?.apply {
                            zhItem=this
                            GlideUtils.loadUrl(mActivity,titleimg,binding.ivTopBgView)
                            // Prefixes the price with the fullwidth yuan sign U+FFE5.
                            binding.tvPrice.text = "\uffe5$price"
                            binding.tvDesc.text=newstext
                            binding.tvSell.text="已租$num"+"单"
                            binding.tvGameName.text=title
                            binding.tvGameServer.text=server
                            updateCollectIcon()
                            // The item button can request a reload after it changes the item's
                            // state.
                            binding.mZhItemButton.onRefreshListener = {
                                loadData()
                            }
                            binding.mZhItemButton.setData(zhItem,true)

                            // Rental prices for 1 hour, 1 day, 7 days and 1 month
                            val tvComboContent = binding.tvCombo
                            // The first entry shows the raw price, and the others use
                            // ZhCommonUtil.formatPrice with 1, 7 and 30.
                            tvComboContent.text =  "1小时" + price + "元｜" + "1天" + ZhCommonUtil.formatPrice(price, 1) + "元｜" + "7天" + ZhCommonUtil.formatPrice(price, 7) + "元｜" + "1个月" + ZhCommonUtil.formatPrice(price, 30) + "元"
                            binding.mDetailLoadLayout.onOk()
                        }
                    }
                }
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                binding.mDetailLoadLayout.onNg(true,errMsg)
                // Error code 0 replaces the generic error with the "game gone" text and icon, and
                // any other code keeps errMsg.
                if (errCode == 0) {
                    binding.mDetailLoadLayout.setErrorText(getString(com.a3733.gamebox.R.string.sorry_game_gone));
                    binding.mDetailLoadLayout.setErrorIcon(com.a3733.gamebox.R.mipmap.ic_common_detail_error);
                }
            }
        })
    }



    fun updateCollectIcon(){
        zhItem?.apply {
            // The icon resource is picked from zhItem's isCollected flag.
            val res = if(isCollected) com.a3733.gamebox.R.mipmap.ic_zh_detail_collect_p else com.a3733.gamebox.R.mipmap.ic_zh_detail_collect_n
            val drawable = mActivity.resources.getDrawable(res,null)
            // Places the icon at the start edge of tvCollect at its intrinsic size.
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come before initData2, which reads the id from the current intent.
        setIntent(intent)
        initData2()
        loadData()
    }


}
