/*
 * Builds a home screen from a padded search bar with rotating hints and an UpHomeIndexFragment
 * placed in flContainer. The hints come from the config's search list, or from one localized
 * string when that list has nothing. A tap that is not a fast repeat opens
 * YsGiftVestSearchActivity with the hint currently displayed.
 */
package com.a3733.gamebox.vest.giftvest.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.FastClickUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBFragment
import com.a3733.cwbgamebox.ui.home.UpHomeIndexFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.DefaultSearchBean
import com.a3733.gamebox.databinding.FragmentGiftVestHomeBinding
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.vest.giftvest.ui.activity.YsGiftVestSearchActivity
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FragmentUtils

class GiftVestHomeFragment : BaseVBFragment<FragmentGiftVestHomeBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_gift_vest_home
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {

        val statusBarHeight = DisplayUtils.getStatusBarHeight(resources)
        val dpToPx = DisplayUtils.dpToPx(5f)

        // The padding adds 5 dp to the status bar height; for example, 24 px plus 5 dp at 3x
        // density gives 24 + 15 = 39 px.
        ViewUtil.setPaddingTop(binding.llSearch, statusBarHeight + dpToPx)

        initSearchHints()

        val fragment =
            UpHomeIndexFragment.newInstance("30", "1", false, 0)

        FragmentUtils.replace(childFragmentManager, fragment, R.id.flContainer)
    }

    fun initSearchHints() {
        val searchHintList = arrayListOf<DefaultSearchBean>()
        val searchList = ConfigsMagic.getInstance().searchList
        // CollectionUtils.isEmpty treats null as empty, so the non-null assertion below runs only
        // on a non-null list.
        if (!CollectionUtils.isEmpty(searchList)) {
            searchHintList.addAll(searchList!!)
        } else {
            searchHintList.add(DefaultSearchBean(getString(R.string.search_for_it)))
        }
        binding.vst.setData(mActivity, searchHintList, Color.parseColor("#93999F"), 12f) {
            // FastClickUtils filters rapid repeat taps, so a double tap opens the search screen
            // only once.
            if (!FastClickUtils.isFastClick()) {
                // The shown child's position indexes searchHintList, which assumes the switcher
                // keeps the list's order.
                val displayedChild = binding.vst.displayedChild
                YsGiftVestSearchActivity.start(mActivity, searchHintList[displayedChild])
            }
        }
    }
}
