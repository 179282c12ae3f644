/*
 * Shows the free recharge-card welfare screen: a collapsing header whose toolbar fades in on
 * scroll, a ticker of recent claims, a rules dialog and two tabbed fragment pages with image tab
 * headers. onCreate creates the pager adapter, wires the scroll and click listeners, builds the
 * tabs through setupTabs4, then requests the claim log. loadGiftLog's response supplies the ticker
 * lines, header image, background colour and the rule text that showRulesDialog later reads, so
 * the rules shown depend on whether that response has arrived.
 */
package com.a3733.cwbgamebox.ui.welfareCenter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.bean.BeanGift648Log
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.ActivityGift648Binding
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class Gift648Activity : BaseVBTabActivity<ActivityGift648Binding>() {
 
 companion object {
 
     fun start(context: Context) {
         context.startActivity(Intent(context, Gift648Activity::class.java))
     }
 }
 
 /**
  * Created on first open by showRulesDialog and dismissed in onDestroy.
  */
 private var rulesDialog: CommonDialog? = null
 /**
  * Stays null until a successful loadGiftLog response sets it; onNg leaves it untouched.
  */
 private var ruleText: String? = null
 
 override fun getPageDynamicName(): String {
         return "free_648benefits_pageView"
     }
 
 
 override fun isSlidrEnabled():Boolean  {
    return false
}
 
 
 
 override fun getLayoutId(): Int {
        return R.layout.activity_gift_648
    }
 
 
 override fun initData2(){
 }
 
 override fun initToolbar() {
     super.initToolbar()
     setTitleText(getString(R.string.gift_648))
     setToolbarLineViewVisibility(View.GONE)
     val toolbar = this.toolbar
     toolbar?.let {
         it.setBackgroundResource(R.color.transparent)
         ViewUtil.applyTopInset(it, DisplayUtils.getStatusBarHeight(resources))
     }
 
 }
 
 
 @SuppressLint("CheckResult")
 override fun onCreate(savedInstanceState: Bundle?) {
     super.onCreate(savedInstanceState)
     // Must exist before setupTabs4 adds pages to it, so it is created ahead of the tab setup.
     pagerAdapter = HMFragmentPagerAdapter(supportFragmentManager)
 
     binding.vst.setTextStyle(10f, 0, getColor(R.color.white))
 
 
     // The toolbar background starts fully transparent; mutate gives this drawable its own state
     // so the alpha change does not spread to other users of the same resource.
     binding.mToolbar.background.mutate().alpha = 0
     binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
         val alpha = kotlin.math.abs(offset * 1.0f) / appBarLayout.totalScrollRange
         // The fraction collapsed comes from an offset running from 0 down to minus the scroll
         // range, e.g. offset -150 with range 300 gives 0.5 and background alpha 128 (127.5
         // rounded).
         binding.mToolbar.background.mutate().alpha = (alpha * 255).roundToInt()
         // Past halfway the toolbar background is mostly opaque, so icons and titles switch to
         // black and the status bar to dark mode; at exactly 0.5 they stay white.
         if (alpha > 0.5) {
             toolbar?.setTitleNavigationIcon(R.mipmap.ic_detail_toolbar_back_black)
             toolbar?.tv_right_title?.setTextColor(Color.BLACK)
             toolbar?.tv_title?.setTextColor(Color.BLACK)
         } else {
             toolbar?.setTitleNavigationIcon(R.mipmap.ic_detail_toolbar_back_white)
             toolbar?.tv_right_title?.setTextColor(Color.WHITE)
             toolbar?.tv_title?.setTextColor(Color.WHITE)
         }
         ActivityUtils.setStatusBarDarkMode(selfActivity, alpha > 0.5)
 
 
     })
 
     // throttleFirst ignores further taps within 500 ms, so a double tap opens the dialog once.
     RxView.clicks(binding.llRule ).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
     	showRulesDialog()
     }
 
 
     setupTabs4()
 
     loadGiftLog()
 }
 
 private fun loadGiftLog() {
 
     HttpApi.getInstance().getGift648Log(selfActivity, object : ResponseListener<BeanGift648Log?>() {
         override fun onOk(response: BeanGift648Log?) {
             ruleText = response?.data?.rule_text
             binding.tvNumber.text = "今日已有" + response?.data?.num + "人领"
             val list: MutableList<String> = ArrayList()
             val gameColor = response?.data?.configs?.get_game_color
             val timeColor = response?.data?.configs?.get_time_color
             // Each claim becomes one HTML font-tagged line: nickname and game title in the game
             // colour, the connecting text and card label in the time colour, with colour values
             // inserted as received.
             response?.data?.list.orEmpty().forEach { item ->
 
                 val originals = String.format(
                     "<font color=%s>%s</font><font color=%s> 领取了 </font><font color=%s>%s</font> <font color=%s>%s</font>",
                     gameColor, item.nickname, timeColor, gameColor, item.game_title, timeColor, "648充值卡"
                 )
                 list.add(originals)
             }
 
             binding.vst.setTextList(list)
             response?.data?.configs?.titleimg?.let {
                 GlideUtils.loadUrl(
                     selfActivity,
                     it,
                     binding.ivTopBg
                 )
             }
             // parseColor throws on a null or malformed colour, so runCatching absorbs that case
             // and keeps the existing background.
             runCatching { Color.parseColor(response?.data?.configs?.bg_color) }
                 .onSuccess { binding.coordinatorLayout.setBackgroundColor(it) }
 
         }
 
         // Failures are ignored: the ticker, header image and background keep their defaults and
         // ruleText stays as it was.
         override fun onNg(errCode: Int, errMsg: String?) {
         }
     })
 }
 
 private fun setupTabs4() {
     // Removes any existing tabs before the adapter gains its two pages.
     tabLayout?.removeAllTabs()
     pagerAdapter.addItem(Gift648Fragment.newInstance(), "游戏列表")
     pagerAdapter.addItem(My648WelfareFragment.newInstance(), "我的领取")
 
 
     pagerAdapter.notifyDataSetChanged()
     setupTabs()
     val tabCount = pagerAdapter.count
     for (i in 0 until tabCount) {
         val tab = tabLayout?.getTabAt(i)
         val tabItemView: View = View.inflate(this, R.layout.layout_tab_648, null)
         tabItemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                 ViewGroup.LayoutParams.MATCH_PARENT)
         tab?.customView = tabItemView
 
         ViewUtil.applyInsets(tabItemView, SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(4f), 0)
 
 
         val titleView: ImageView? = tabItemView.findViewById(R.id.ivTitle)
         // The header image is picked by page title, so these strings must match the titles passed
         // to addItem exactly; any other title leaves the image unset.
         when (pagerAdapter.getPageTitle(i)) {
             "游戏列表" -> {
                 titleView?.setImageResource(R.drawable.ic_648_tab_game_list)
             }
             "我的领取" -> {
                 titleView?.setImageResource(R.drawable.ic_648_tab_my_claim)
             }
         }
 
     }
     tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
 
         override fun onTabSelected(tab: TabLayout.Tab?) {
             tab?.let { updateTabStyle(it, true) }
         }
 
         override fun onTabUnselected(tab: TabLayout.Tab?) {
             tab?.let {  updateTabStyle(it, false)}
         }
 
         override fun onTabReselected(tab: TabLayout.Tab?) {
         }
     })
     // The listener was added after the tabs were built and only reacts to later changes, so tab 0
     // is given the selected style directly.
     tabLayout?.getTabAt(0)?.let { updateTabStyle(it, true) }
 }
 
 /**
  * Selected tabs get a pink tint on the title image and the welfare background; unselected ones
  * turn white, and background resource 0 clears the background.
  */
 private fun updateTabStyle(tab: TabLayout.Tab, isSelect: Boolean) {
     val customView: View? = tab.customView
     val tabView = customView?.findViewById<FrameLayout>(R.id.flTab)
     val titleView = customView?.findViewById<ImageView>(R.id.ivTitle)
     titleView?.setColorFilter(if (isSelect)  Color.parseColor("#FF556D")else Color.WHITE)
     tabView?.setBackgroundResource(if (isSelect) R.drawable.ic_648_welfare_tab_bg else 0)
 }
 
 
 private fun showRulesDialog() {
     // Built once and reused. The message is the ruleText present at each open.
     if (rulesDialog == null) {
         rulesDialog = CommonDialog(selfActivity)
         rulesDialog?.setCancelable(true)
         rulesDialog?.setCanceledOnTouchOutside(true)
         rulesDialog?.setTitle(getString(R.string.activity_rules))
         rulesDialog?.setMsgGravity(Gravity.START)
         rulesDialog?.setPositiveBtnBg(R.drawable.shape_orange_radius16)
 
     }
     rulesDialog?.setMsg(ruleText)
     rulesDialog?.show()
 }
 
 
 override fun onDestroy() {
     // Dismissing before destruction keeps the dialog from outliving the activity's window.
     rulesDialog?.dismiss()
     super.onDestroy()
 }
 
 
}
