/*
 * init first builds the two pages. It then fills mRadioGroup with one button per page and links
 * group and pager both ways: checking a button moves the pager, and a selected page checks its
 * button. initData2 reads gameId from the intent before init uses the activity.
 */
package com.a3733.cwbgamebox.ui.home

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.cwbgamebox.ui.mine.UpCouponCenterGameFragment
import com.a3733.cwbgamebox.ui.mine.UpCouponCenterSVIPFragment
import com.a3733.gamebox.databinding.ActivityUpCouponCenterBinding
import com.zhekouo.yyx.R

/**
 * 领券中心：两页，游戏券（UpCouponCenterGameFragment）与 SVIP 券（UpCouponCenterSVIPFragment），
 * 顶部单选组与 ViewPager 联动。
 */
class UpCouponCenterActivity : BaseVBActivity<ActivityUpCouponCenterBinding>() {

    companion object {
        /**
         * gameId is the game the caller came from (0 for none); it travels in the intent as
         * "game_id". Both pages list the whole coupon center.
         */
        fun start(context: Context, gameId: Int) {
            val intent = Intent(context, UpCouponCenterActivity::class.java)
            intent.putExtra("game_id", gameId)
            context.startActivity(intent)
        }
    }

    var gameId = 0
    lateinit var pagerAdapter: HMFragmentPagerAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_up_coupon_center
    }

    override fun initData2() {
        // A missing intent or extra gives 0.
        gameId = intent?.getIntExtra("game_id", 0) ?: 0
    }

    override fun init() {
        initSupportToolbar(binding.mToolbar)
        supportActionBar?.title = "领券中心"

        pagerAdapter = HMFragmentPagerAdapter(supportFragmentManager)
        pagerAdapter.addItem(UpCouponCenterGameFragment.newInstance(0, ""), "游戏券")
        pagerAdapter.addItem(UpCouponCenterSVIPFragment.newInstance(0, ""), "SVIP券")
        binding.viewPager.adapter = pagerAdapter

        // One radio button per page; its id is the page index plus one.
        binding.mRadioGroup.orientation = RadioGroup.HORIZONTAL
        // Any buttons from the layout are removed first, so the group holds one button per page.
        binding.mRadioGroup.removeAllViews()
        for (i in 0 until pagerAdapter.count) {
            val button = RadioButton(this)
            button.id = i + 1
            button.text = pagerAdapter.getPageTitle(i)
            // Width 0 with weight 1 gives each button an equal share of the row.
            binding.mRadioGroup.addView(
                button, RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1f)
            )
        }
        // check(1) selects the first page's button before the change listener is attached, so it
        // does not move the pager.
        binding.mRadioGroup.check(1)
        binding.mRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId != View.NO_ID && binding.viewPager.currentItem != checkedId - 1) {
                // The guard ends the back-and-forth between the listeners. For example, a swipe to
                // page 1 checks id 2, and 2 minus 1 equals currentItem, so no second
                // setCurrentItem happens.
                binding.viewPager.setCurrentItem(checkedId - 1, true)
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Position p checks the button with id p plus one.
                binding.mRadioGroup.check(position + 1)
            }
        })
    }
}
