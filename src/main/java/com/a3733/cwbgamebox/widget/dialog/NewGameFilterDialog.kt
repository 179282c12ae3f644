/*
 * Shows a tall bottom sheet that fetches game type categories and gives each category its own
 * child filter page in a ViewPager, with a TabLayout kept in step. initData sizes the sheet, wires
 * the throttled close button and starts the request. A successful, non-empty response drives
 * setupTabs, which builds the pages, the tabs and the two listeners that keep the pager and the
 * tabs in step. The empty layout is hidden once the request ends, whether it succeeded or failed.
 * It stays hidden even when no tabs were built.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.ui.home.NewGameFilterChildFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.databinding.DialogNewGameFilterBinding
import com.a3733.gamebox.util.ListenerHub.MyOnTabSelectedListener
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import android.widget.TextView
import java.util.concurrent.TimeUnit

class NewGameFilterDialog(val mActivity: FragmentActivity) : BaseBottomDialog< DialogNewGameFilterBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_new_game_filter;
    }

    override fun initData() {
        // Screen height minus 80 dp; for example, a 2000 px screen at density 3 gives 2000 - 240 =
        // 1760 px.
        height = ScreenUtils.getScreenHeight() - DisplayUtils.dpToPx(80.0f)
        initListener()
        loadData();
    }

    @SuppressLint("CheckResult")
    fun initListener(){
        // throttleFirst lets through only the first click in each 500 ms window, so rapid taps
        // call dismiss once.
        RxView.clicks(binding.ivClose)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onCloseClick(it)
            }
    }
    fun onCloseClick(o:Any?){
        dismiss()
    }
    fun loadData(){
        // Requests page 1 with the other filter arguments zeroed.
        HttpApi.getInstance().getGameScreenListDefault(mActivity, 1,
            0, 0L, 0L, object : ResponseListener<BeanGameList>() {
                override fun onOk(beanGameList: BeanGameList?) {
                    if (beanGameList != null) {
                        beanGameList.data?.let {
                            // A missing or empty type list builds no tabs and leaves the pager
                            // without an adapter.
                            if (it.typeList != null && it.typeList.size > 0) {
                                setupTabs(it.typeList);
                            }
                        }
                    }
                    binding.emptyLayout.visibility= View.GONE
                }

                override fun onNg(code: Int, msg: String) {
                    binding.emptyLayout.visibility= View.GONE

                }
            })
    }
    fun setupTabs(typesList: List<BeanGameList.TypesBean>) {
        // The pages use childFragmentManager, so the child fragments belong to this dialog
        // fragment.
        val adapter = HMFragmentPagerAdapter(childFragmentManager)
        for (typesBean in typesList) {
            adapter.addItem(NewGameFilterChildFragment.newInstance(typesBean.id), typesBean.txt)
        }
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            // This is the pager-to-tab half of the sync, and onTabSelected below is the
            // tab-to-pager half. Selecting a tab that is already selected fires no onTabSelected,
            // so the two updates stop after one round trip.
            override fun onPageSelected(i: Int) {
                binding.tabLayout.getTabAt(i)?.select()
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })
        // Tab i matches adapter page i, so the titles come from getPageTitle in the same order.
        for (i in 0 until adapter.count) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(R.layout.tablayout_item_up))
            val item: TabLayout.Tab? = binding.tabLayout.getTabAt(i)
            val customView = item?.customView
            val textView: TextView? = (item?.let { customView?.findViewById<TextView>(R.id.tvTitle) }
                ?: null)
            textView?.text = adapter.getPageTitle(i)
            // The first addTab on an empty TabLayout selects that tab before the selection
            // listener is attached, so its selected style is applied by hand here.
            if (i == 0) {
                textView?.setTextAppearance(this.mActivity, R.style.tab_new_game_dialog_p_style)
            } else {
                textView?.setTextAppearance(this.mActivity, R.style.tab_new_game_dialog_n_style)
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : MyOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Gives tabs that lack a custom view a fresh one, so the style swap has a view to
                // search for tvTitle.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_up)
                }
                val view = tab.customView
                val textView: TextView? = view?.findViewById<TextView>(R.id.tvTitle) ?: null
                textView?.setTextAppearance(mActivity, R.style.tab_new_game_dialog_p_style)
                // Smooth-scrolls the pager to the tapped tab's page.
                binding.viewPager.setCurrentItem(
                    tab.position, true)

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_up)
                }
                val view = tab.customView
                val textView: TextView? = view?.findViewById<TextView>(R.id.tvTitle) ?: null
                textView?.setTextAppearance(mActivity, R.style.tab_new_game_dialog_n_style)
            }
        })
    }
}
