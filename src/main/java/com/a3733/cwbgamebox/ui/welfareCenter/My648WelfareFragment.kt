/*
 * Shows a paged game list from HttpApi.loadMy648GameList in a transparent recycler fragment.
 * initViews creates the adapter and subscribes to RxBus BeanWelfareDetails.DataBean events, each
 * of which calls onRefresh. onDestroyView disposes that subscription. onRefresh sets mPage to 1
 * before loadList runs. loadList tells the adapter whether the result is page 1 and then advances
 * mPage, so each onLoadMore fetches the following page.
 */
package com.a3733.cwbgamebox.ui.welfareCenter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.magic.RxBus
import com.a3733.cwbgamebox.adapter.My648WelfareAdapter
import com.a3733.cwbgamebox.bean.BeanWelfareDetails
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.databinding.FragmentUpRecyclerIndexBinding
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable

class My648WelfareFragment : BaseVBRecyclerFragment<FragmentUpRecyclerIndexBinding>() {

    companion object {
        fun newInstance(): My648WelfareFragment {
            return My648WelfareFragment()
        }
    }

    lateinit var subscribe: Disposable
    lateinit var adapter: My648WelfareAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)

        swipeRefreshLayout.setBackgroundColor(Color.TRANSPARENT)
        recyclerView.setPadding(0, SizeUtils.dp2px(5.0f), 0, 0)

        // Any BeanWelfareDetails.DataBean posted on the bus reloads the list from page 1; the
        // subscription lasts only as long as the view, because onDestroyView disposes it.
        subscribe = RxBus.getDefault()
            .toObservableOfType(BeanWelfareDetails.DataBean::class.java)
            .subscribe { onRefresh() }
        adapter = My648WelfareAdapter(this)
        recyclerView.adapter = adapter
    }

    override fun getBgRes(): Int {
        return R.color.transparent
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.disposeSafely(subscribe)
    }

    override fun onLoadMore() {
        loadList()
    }

    override fun onRefresh() {
        mPage = 1
        loadList()
    }

    fun loadList() {
        HttpApi.getInstance().loadMy648GameList(mActivity, mPage, object : ResponseListener<BeanGameList?>() {

            override fun onOk(beanGameList: BeanGameList?) {
                // Both a null response and a response with null data give a null list, which
                // reaches the adapter and the recycler as such.
                val list = if (beanGameList?.getData() != null) beanGameList.getData()!!.list else null
                adapter.addItems(list, mPage == 1)

                // The first argument is true only when the list has at least one item, so a null
                // or empty page is reported with the no-data text.
                recyclerView?.onOk(list?.isNotEmpty() == true, getString(R.string.no_data))

                // mPage advances only on success, so after a failed load the next onLoadMore asks
                // for the same page again.
                mPage++
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                recyclerView?.onNg(errCode, errMsg)
            }
        })
    }

}
