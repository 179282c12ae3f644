/*
 * Hosts a tabbed pager of play-related pages whose tabs come from a server list. loadTabs fetches
 * that list, stores it in tabList, and initFragments rebuilds the pager adapter and tab views from
 * it, so list order equals pager order. The entry flagged isSelect is then opened through
 * selectTabById. Tab titles are restyled by setTabStyle on selection changes. Tabs reload on each
 * user event received over RxBus and on the retry action, and the bus subscription is disposed in
 * onDestroy.
 */
package com.a3733.cwbgamebox.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.melsavio.libraries.magic.RxBus
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.cwbgamebox.ui.gameLibrary.MainUpGameLibraryFragment
import com.a3733.cwbgamebox.ui.play.MyGameFragment
import com.a3733.cwbgamebox.ui.play.PlayListFragment
import com.a3733.cwbgamebox.ui.play.PlayPcCloudFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanUpHomeTab
import com.a3733.gamebox.databinding.ActivityMainPlayBinding
import com.a3733.gamebox.magic.UserMagic
import com.google.android.material.tabs.TabLayout
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable

class MainPlayActivity : BaseVBTabActivity<ActivityMainPlayBinding>() {

    /**
     * Assigned in onCreate before any reload and disposed in onDestroy, so it must be set before
     * the activity is destroyed.
     */
    lateinit var subscribe: Disposable
    
    /**
     * Last loaded tab list, in pager order; selectTabById turns a tab id into a page index through
     * it.
     */
    var tabList: List<BeanUpHomeTab.ShowInfoBean> = ArrayList()

    override fun getLayoutId() = R.layout.activity_main_play

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("在线玩游戏管理")
        setToolbarLineViewVisibility(View.GONE)
        setupStatusBar()
    }

    override fun initData2() {
    }

    fun initFragments(list: List<BeanUpHomeTab.ShowInfoBean>) {
        try {
            
            // Clearing adapter and tabs first lets a reload replace the pages instead of appending
            // duplicates.
            pagerAdapter.clear()
            tabLayout.removeAllTabs()
            
            // Tab id 1: my games, 2: game library, 4: PC cloud, anything else: play list
            for (bean in list) {
                if (bean.id.toInt() == 1){
                    pagerAdapter.addItem(MyGameFragment.newInstance(), bean.name)
                    
                }else if (bean.id.toInt() == 2){
                    pagerAdapter.addItem(MainUpGameLibraryFragment.newInstance(), bean.name)
                    
                }else if (bean.id.toInt() == 4){
                    pagerAdapter.addItem(PlayPcCloudFragment.newInstance(bean.id.toInt()), bean.name)
                }else{
                    pagerAdapter.addItem(PlayListFragment.newInstance(bean.id.toInt()), bean.name)
                }
            }
            setupTabs()
                
            // Up to three tabs share the full width; four or more scroll, starting from the left
            // edge.
            if (list.size<=3) {
                tabLayout?.tabMode = TabLayout.MODE_FIXED
                tabLayout?.tabGravity = TabLayout.GRAVITY_FILL
            }else{
                tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
                tabLayout?.tabGravity = TabLayout.GRAVITY_START
            }

            // Tab i is paired with list[i], so tab count and list order must match the adapter
            // items added above; any exception here is only printed.
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                tab?.setCustomView(R.layout.item_tab_my_game)
                tab?.tag = list[i].id
                val tabTitle = tab?.customView?.findViewById<TextView>(R.id.tabTitle)
                tabTitle?.text = list[i].name
                // Only index 0 gets the selected style while building; later selection changes are
                // restyled by the listener set in onCreate.
                if (i==0){
                    setTabStyle(tab,true)
                }else{
                    setTabStyle(tab,false)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every user event received on the bus triggers a fresh tab load.
        subscribe = RxBus.getDefault().toObservableOfType<UserMagic.UserEvent>(UserMagic.UserEvent::class.java)
            .subscribe { loadTabs() }
        // Retry shows the loading state again and repeats the same fetch.
        binding.mDetailLoadLayout.setOnRetryListener {
            binding.mDetailLoadLayout.startLoading(true)
            loadTabs()
            
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabStyle(tab,true)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStyle(tab,false)
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        loadTabs()
    }

    fun setTabStyle(tab: TabLayout.Tab?, isSelect: Boolean) {
        val tabTitle = tab?.customView?.findViewById<TextView>(R.id.tabTitle)
        // Selected titles are 16 sp, bold and color_111111; others are 15 sp, normal and text_333.
        tabTitle?.textSize = if (isSelect) TEXT_SIZE_SELECTED else 15f
        tabTitle?.typeface = Typeface.defaultFromStyle(if (isSelect) Typeface.BOLD else Typeface.NORMAL)
        tabTitle?.setTextColor(if (isSelect) selfActivity.getColor(R.color.color_111111) else selfActivity.getColor(R.color.text_333))
    }

    fun selectTabById(tabId: String?) {
        // A null id, or an id absent from tabList, leaves the current page unchanged.
        if(tabId == null){return}
        tabList.find { it.id==tabId }?.let { 
            viewPager?.setCurrentItem(tabList.indexOf(it))
        }
    }

    fun loadTabs() {
        HttpApi.getInstance().loadTabList(selfActivity, object : ResponseListener<BeanUpHomeTab?>() {
            override fun onOk(beanUpHomeTab: BeanUpHomeTab?) {
                binding.mDetailLoadLayout.onOk()
                // Null data leaves the previous tabs in place even though the load layout has
                // already been marked done.
                val data = beanUpHomeTab?.data ?: return
                tabList = data
                initFragments(data)
                // Only the first entry flagged isSelect is used; with none flagged, the pager
                // stays on tab 0.
                data.find { it.isSelect }?.let { selectTabById(it.id) }
            }
            override fun onNg(code: Int, msg: String?) {
                binding.mDetailLoadLayout.onNg(true,msg)

            }
        })
    }
    companion object {
        fun start(activity: Context?) {
            // A null context starts nothing.
            if (activity != null) {
                activity.startActivity(Intent(activity, MainPlayActivity::class.java))
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        RxBus.disposeSafely(subscribe)
    }
}
