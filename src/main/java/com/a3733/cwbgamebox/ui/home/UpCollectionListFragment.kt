/*
 * Shows a paged list of collections loaded through HttpApi.loadCollectList, ordered by sortType,
 * which comes from the "order" argument or from changeData. onRefresh resets pageIndex to 1 before
 * loading, onLoadMore requests the current page, and each successful response advances pageIndex.
 * RxBus subscriptions reload the list on user and logout events and patch matching rows when a
 * collection changes; onDestroyView disposes them. initViews must run before any load or bus
 * event, because it creates mAdapter, which the callbacks use.
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.magic.RxBus
import com.a3733.cwbgamebox.adapter.UpCollectionListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanHomeCollectIndex
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.bean.rxbus.LogoutEvent
import com.a3733.gamebox.databinding.FragmentUpCollectionListBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.collect.AddCollectionActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

open class UpCollectionListFragment: BaseVBRecyclerFragment<FragmentUpCollectionListBinding>() {

    lateinit var mAdapter: UpCollectionListAdapter

    /**
     * Starts as "0" but initViews overwrites it with the "order" argument whenever arguments
     * exist.
     */
    var sortType: String? = "0"

    companion object {
        /**
         * The sort key is stored under "order", the key initViews reads back into sortType.
         */
        fun newInstance(type: String?): UpCollectionListFragment {
            val fragment = UpCollectionListFragment()
            val bundle = Bundle()
            bundle.putString("order", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_up_collection_list

    fun changeData(sortType: String) {
        // Requesting SORT_TYPE_0 does nothing: changeData("0") keeps the current sort and triggers
        // no reload.
        if (sortType == SORT_TYPE_0) {
            return
        }

        this.sortType = sortType
        // Shows the refresh spinner before reloading page 1 with the new sort.
        swipeRefreshLayout?.isRefreshing = true

        onRefresh()
    }

    override fun initViews(
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.initViews(view, container, savedInstanceState)

        arguments?.let {
            // The stored value replaces the default as is, so newInstance(null) leaves sortType
            // null.
            sortType = it.getString("order")
        }

        swipeRefreshLayout.setBackgroundResource(R.color.transparent)

        initRxBus()
        initView()
    }

    open fun getCollections() {
        HttpApi.getInstance()
            .loadCollectList(mActivity, pageIndex, sortType, object :
                ResponseListener<BeanHomeCollectIndex>() {
                override fun onOk(bean: BeanHomeCollectIndex?) {
                    if (bean == null) {
                        // A null body is reported as a failure with code 0 and an empty message,
                        // and pageIndex is not advanced.
                        recyclerView?.onNg(0, "") // 错误交给recyclerView处理
                        return
                    }

                    val list = bean.data?.list
                    // The second argument is true only for the first page, as after onRefresh sets
                    // pageIndex to 1.
                    mAdapter.addItems(list, pageIndex == 1)
                    // The has-more flag is true only when the page returned items, so an empty
                    // page ends load-more.
                    recyclerView?.onOk(!list.isNullOrEmpty(), null)
                    // Advancing only on success means a failed load-more retries the same page;
                    // after page 1 loads, the next onLoadMore asks for page 2.
                    pageIndex++
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    recyclerView?.onNg(errCode, errMsg)
                }
            })
    }

    lateinit var subscribe: Disposable
    lateinit var logoutDisposable: Disposable
    lateinit var collectDisposable: Disposable
    fun initRxBus() {
        subscribe = RxBus.getDefault().toObservableOfType(UserMagic.UserEvent::class.java)
            .subscribe { onRefresh() }

        logoutDisposable = RxBus.getDefault().toObservableOfType(LogoutEvent::class.java)
            .subscribe { onRefresh() }

        collectDisposable = RxBus.getDefault().toObservableOfType(BeanHomeCollect::class.java)
            .subscribe {
                // Copies collect and collects onto every item with the event's id and redraws only
                // those positions.
                mAdapter.items?.forEachIndexed { index, collect ->
                    if (collect.id == it.id) {
                        collect.collect = it.collect
                        collect.collects = it.collects
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // These three releases pair with the subscriptions made in initRxBus during initViews.
        RxBus.disposeSafely(subscribe)
        RxBus.disposeSafely(logoutDisposable)
        RxBus.disposeSafely(collectDisposable)
    }

    override fun onLoadMore() {
        getCollections()
    }

    override fun onRefresh() {
        pageIndex = 1
        getCollections()
    }

    fun initView() {
        mAdapter = UpCollectionListAdapter(mActivity)
        recyclerView.setAutoScrollToTop(false)
        recyclerView.itemAnimator = null
        recyclerView.setAdapter(mAdapter)

        // throttleFirst accepts one tap and ignores further taps for the next 1000 ms.
        RxView.clicks(binding.ivAdd)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // 检查登录状态
                if (!UserMagic.getInstance().isLoggedIn) {
                    // A user who is not logged in is sent to login and does not reach the add
                    // screen.
                    LoginActivity.startForResult(mActivity)
                    return@subscribe
                }

                // 已登录显示添加合集界面
                AddCollectionActivity.start(context)
            }
    }

}
