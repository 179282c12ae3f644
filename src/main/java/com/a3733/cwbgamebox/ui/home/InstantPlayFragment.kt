/*
 * Shows the logged-in user's downloaded games as a four-column paged grid, with an empty-state
 * view and a "more" button. Both buttons dispatch the same action through ActionUtils. Refresh and
 * load-more share getData, which opens login instead of requesting when no user is signed in. User
 * events on RxBus trigger a reload from page 1, and the top bar is hidden whenever the adapter
 * holds no items.
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import cn.melsavio.libraries.magic.RxBus
import com.a3733.cwbgamebox.adapter.InstantPlayAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.JBeanGameList
import com.a3733.gamebox.databinding.FragmentInstantPlayBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.util.ActionUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class InstantPlayFragment : BaseVBRecyclerFragment<FragmentInstantPlayBinding>() {

    private lateinit var mAdapter: InstantPlayAdapter
    lateinit var subscribe: Disposable

    override fun getLayoutId(): Int = R.layout.fragment_instant_play

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        setupEmptyView()
        initListener()
    }

    private fun initListener() {
        // Any earlier subscription is disposed first, so a repeated initViews leaves one
        // user-event listener.
        if (this::subscribe.isInitialized) RxBus.disposeSafely(subscribe)
        subscribe = RxBus.getDefault().toObservableOfType(UserMagic.UserEvent::class.java).subscribe {
            onRefresh()
        }

        // throttleFirst drops further taps for 500 ms after the first one.
        RxView.clicks(binding.tvMore)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val action = BeanAction()
                action.setText1("在线玩")
                action.setActionCode(1)
                ActionUtils.dispatchAction(mActivity, action)
            }
    }

    /**
     * The subscription lives until onDestroy, so user events can still trigger onRefresh after the
     * view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxBus.disposeSafely(subscribe)
    }

    override fun onLoadMore() {
        getData()
    }

    override fun onRefresh() {
        pageIndex = 1
        getData()
    }

    private fun getData() {
        // A logged-out user is sent to login and the list ends its load as having no more data,
        // with a message.
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(mActivity)
            recyclerView?.onOk(false, "请先登录")
            return
        }
        HttpApi.getInstance().loadDownloadedGames(pageIndex, mActivity, true, "", 12, false,
            object : ResponseListener<JBeanGameList>() {
                override fun onOk(bean: JBeanGameList) {
                    // The first page replaces the list, later pages append, and more pages are
                    // expected only when this page was non-empty.
                    bean.data.list.let {
                        mAdapter.addItems(it, pageIndex == 1)
                        pageIndex++
                        recyclerView?.onOk(it.size > 0, bean.msg)
                    }
                    // Checked after the page is applied, so an empty first page hides the top bar.
                    binding?.llTop?.visibility = if (mAdapter.items.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    recyclerView?.onNg(errCode, errMsg)
                }
            })
    }

    private fun setupEmptyView() {
        val emptyView =
            View.inflate(mActivity, R.layout.layout_instant_play_empty, null)
        RxView.clicks(emptyView.findViewById<TextView>(R.id.goBtn)).throttleFirst(
            500,
            TimeUnit.MILLISECONDS
        ).subscribe {

            val action = BeanAction()
            action.setText1("在线玩")
            action.setActionCode(1)
            ActionUtils.dispatchAction(mActivity, action)
        }
        emptyLayout.setEmptyView(emptyView)
        swipeRefreshLayout.setBackgroundResource(R.color.white)
        mAdapter = InstantPlayAdapter(mActivity)
        // An empty tip means nothing is shown at the end of the list.
        mAdapter.setNoMoreTip("")
        recyclerView.layoutManager = GridLayoutManager(mActivity, 4)
        recyclerView.adapter = mAdapter
    }

    companion object {

        fun newInstance() = InstantPlayFragment()

    }
}
