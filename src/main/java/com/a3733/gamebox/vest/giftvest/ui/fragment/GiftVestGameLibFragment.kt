/*
 * Builds a screen with a search bar and a child content fragment below it. initViews pads the
 * search bar below the status bar, fills the rotating hint switcher through initSearchHints, and
 * then places an UpIndexFragment in flContainer. Tapping the switcher opens
 * YsGiftVestSearchActivity with whichever hint is showing at that moment.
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
import com.a3733.cwbgamebox.ui.home.UpIndexFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.DefaultSearchBean
import com.a3733.gamebox.databinding.FragmentGiftVestHomeBinding
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.vest.giftvest.ui.activity.YsGiftVestSearchActivity
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FragmentUtils

class GiftVestGameLibFragment : BaseVBFragment<FragmentGiftVestHomeBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_gift_vest_home
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {

        val statusBarHeight = DisplayUtils.getStatusBarHeight(resources)
        val dpToPx = DisplayUtils.dpToPx(5f)

        // The top padding is the status bar height plus 5 dp; for example, a 24 px status bar at
        // 2x density gives 24 + 10 = 34 px.
        ViewUtil.setPaddingTop(binding.llSearch, statusBarHeight + dpToPx)

        initSearchHints()

        val fragment = UpIndexFragment.createFull("30", "3", false, 0)

        // Replacing the child in flContainer, rather than adding one, leaves one content fragment
        // in that container if initViews runs again.
        FragmentUtils.replace(childFragmentManager, fragment, R.id.flContainer)
    }

    fun initSearchHints() {
        val searchHintList = ArrayList<DefaultSearchBean>()
        val searchList = ConfigsMagic.getInstance().searchList
        // A null or empty config list falls back to one localized hint, so the switcher always has
        // at least one entry to index.
        if (!CollectionUtils.isEmpty(searchList)) {
            searchHintList.addAll(searchList)
        } else {
            searchHintList.add(DefaultSearchBean(getString(R.string.search_for_it)))
        }
        binding.vst.setData(
                mActivity, searchHintList, Color.parseColor("#93999F"), 12f
        ) { index: Int? ->
            if (!FastClickUtils.isFastClick()) {
                // The hint passed on comes from the switcher's shown child, not the callback's
                // index, so the children must follow searchHintList order.
                val displayedChild = binding.vst.displayedChild
                YsGiftVestSearchActivity.start(mActivity, searchHintList[displayedChild])
            }
        }
    }
}
