package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.a3733.cwbgamebox.ui.base.BaseVBFragment
import com.a3733.gamebox.databinding.FragmentEmptyBinding
import com.a3733.gamebox.ui.maintab.MainTabPageView
import com.a3733.gamebox.ui.maintab.OnScrollListener
import com.zhekouo.yyx.R

/**
 * A placeholder main-tab page with no views or data of its own. Its only behavior is to report
 * scroll progress 1f with offset 0 to the registered listener each time it becomes shown, which
 * drives the shared header's alpha.
 */
class EmptyFragment : BaseVBFragment<FragmentEmptyBinding>(), MainTabPageView {

    /**
     * Set through setOnScrollListener; while it is null, header updates are skipped.
     */
    var scrollListener: OnScrollListener? = null
    /**
     * Supplied through newInstance; it stays 0 when the fragment is constructed directly.
     */
    var height = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_empty
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
    }

    override fun init2() {
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        // Only becoming shown triggers an update; being hidden leaves the header unchanged.
        if (isShown) {
            setMainHeaderViewAlpha()
        }
    }

    override fun setMainHeaderViewAlpha() {
        scrollListener?.onScroll(1f, 0)
    }

    override fun setOnScrollListener(listener: OnScrollListener?) {
        scrollListener = listener
    }

    override fun backToTop() {

    }

    companion object {
        /**
         * Creates the fragment and stores the given height on it, for callers that need that
         * value.
         */
        fun newInstance(height: Int): EmptyFragment {
            val fragment = EmptyFragment()
            fragment.height = height
            return fragment
        }
    }
}
