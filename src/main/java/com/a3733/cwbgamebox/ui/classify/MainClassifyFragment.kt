/*
 * Embeds one UpIndexFragment as a child in the R.id.fl container and passes tab-level calls on to
 * it. initView creates and adds the child. backToTop, onResume and onPause all call that same
 * instance, so initView must run before any of them or the lateinit field throws. Each time the
 * page is shown again after its first showing, it posts an RxBus message that carries whether the
 * child's list shows its back-to-top control.
 */
package com.a3733.cwbgamebox.ui.classify

import cn.melsavio.libraries.magic.RxBus

import com.a3733.cwbgamebox.ui.home.UpIndexFragment
import com.a3733.cwbgamebox.ui.main.BaseMainSearchViewFragment
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.FragmentMainClassifyBinding
import com.a3733.gamebox.databinding.IncludeUpHomeTabSearchNewBinding
import com.a3733.gamebox.ui.maintab.MainTabBackTopView
import com.blankj.utilcode.util.FragmentUtils
import com.zhekouo.yyx.R

class MainClassifyFragment : BaseMainSearchViewFragment<FragmentMainClassifyBinding>(),
    MainTabBackTopView {

    private lateinit var upIndexFragment: UpIndexFragment

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_classify
    }

    override fun initView() {
        // The type id comes from CLASSIFY_TYPE_ID, declared as a top-level constant in
        // MainClassifyFragmentKt.
        upIndexFragment = UpIndexFragment.createFull("30", CLASSIFY_TYPE_ID, false, 0)
        FragmentUtils.add(childFragmentManager, upIndexFragment, R.id.fl)
    }

    override fun backToTop() {
        upIndexFragment.backToTop()
    }

    override fun getEventId(eventId: String?): String {
        return "M9_$eventId"
    }

    override fun getFragmentName(): String {
        return "游戏库"
    }

    override fun getTrackTitle(): String {
        return "game_library_page_view"
    }

    override fun isNeedSetDynamicActName(): Boolean {
        return true
    }

    override fun getSearchViewBinding(): IncludeUpHomeTabSearchNewBinding {
        return binding.llTop
    }

    override fun onResume() {
        super.onResume()
        // The child's lifecycle calls are made directly so the embedded list resumes and pauses
        // together with this page.
        upIndexFragment.onResume()
    }

    override fun onPause() {
        super.onPause()
        upIndexFragment.onPause()
    }


    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        // Nothing is posted on the first showing. A null recyclerView reports false.
        if (isShown && !isFirstShown) {
            RxBus.getDefault()
                .post(
                    RxBusBaseMessage(
                        10009,
                        upIndexFragment.recyclerView?.isBackToTopVisible() ?: false
                    )
                )
        }
    }

    companion object {
        fun newInstance(): MainClassifyFragment {
            return MainClassifyFragment()
        }
    }
}
