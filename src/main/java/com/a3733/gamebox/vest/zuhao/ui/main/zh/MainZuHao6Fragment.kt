/*
 * When its views are created, the fragment pads the title bar below the status bar, lets the
 * search entry open ZhSearchActivity at most once a second, and puts the recommended child list
 * fragment into the view that holds the title layout.
 */
package com.a3733.gamebox.vest.zuhao.ui.main.zh

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.FragmentMainZuHao6Binding
import com.a3733.gamebox.vest.zuhao.ui.activity.ZhSearchActivity
import com.blankj.utilcode.util.FragmentUtils
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * Rental home, style 6: the search entry over the recommended rentable accounts
 * (MainZuHao5ChildListFragment, type 5) in the page's container.
 */
@SuppressLint("CheckResult")
class MainZuHao6Fragment : BaseVBFragment<FragmentMainZuHao6Binding>() {

    companion object {
        /**
         * Passed to MainZuHao5ChildListFragment.newInstance to pick the recommended list.
         */
        const val TYPE_RECOMMEND = 5
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_zu_hao6
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        ViewUtil.fitStatusBar(binding.titleLayout, DisplayUtils.getStatusBarHeight(resources))
        RxView.clicks(binding.enterEdit)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { ZhSearchActivity.start(mActivity) }

        // The list goes under the title, into the layout's inner container.
        val listContainer = binding.titleLayout.parent as ViewGroup
        // FragmentUtils.replace places the fragment by container id, so a parent declared without
        // an id gets a generated one first.
        if (listContainer.id == View.NO_ID) {
            listContainer.id = View.generateViewId()
        }
        // The child fragment manager ties the list to this fragment's life, and replace swaps out
        // any list already in that container.
        FragmentUtils.replace(
            childFragmentManager,
            MainZuHao5ChildListFragment.newInstance(TYPE_RECOMMEND),
            listContainer.id
        )
    }
}
