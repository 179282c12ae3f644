/*
 * Shows one server-ranked game list, chosen by an order string passed in the arguments, with
 * paging, pull-to-refresh and an optional header card. newInstance stores the order, init2 reads
 * it back, and initRecyclerView picks the adapter type from it. onRefresh resets pageIndex to 1
 * and calls loadData, while onLoadMore calls it with the current pageIndex. Each successful
 * response appends items, replaces them on page 1 and refreshes the header, then advances
 * pageIndex. Changes in back-to-top visibility are posted on RxBus as message 10008, but only
 * while this list is the one on screen.
 */
package com.a3733.cwbgamebox.ui.rank

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.bean.BeanStatistics
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.a3733.gamebox.ui.maintab.MainTabBackTopView
import com.zhekouo.yyx.R
import org.json.JSONObject

class UpHomeRankListFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>(), MainTabBackTopView {

    /**
     * Assigned in initRecyclerView, so initViews must have run before loadData or addHeaderView
     * touch it.
     */
    lateinit var mAdapter: UpGameListAdapter
    /**
     * Null when the arguments carry no "order"; init2 re-reads it before every request.
     */
    var mOrder: String? = null
    /**
     * Inflated on the first page-1 response that has a top entry and reused after that; stays null
     * until then.
     */
    var headerView: View? = null

    companion object {
        /**
         * The order goes under "order", the same key init2 reads back.
         */
        fun newInstance(order: String): UpHomeRankListFragment {
            val fragment = UpHomeRankListFragment()
            val bundle = Bundle()
            bundle.putString("order", order)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * Posts only when the fragment is both user-visible and shown, so a list that is off screen
     * cannot change the shared back-to-top state.
     */
    private fun postBackToTopVisibility(fragment: UpHomeRankListFragment, visible: Boolean) {
        if (fragment.userVisibleHint && fragment.isShown) {
            RxBus.getDefault().post(RxBusBaseMessage(10008, visible))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun backToTop() {
        recyclerView?.backToTop()
    }

    /**
     * Without arguments mOrder keeps its previous value.
     */
    override fun init2() {
        arguments?.let {
            mOrder = it.getString("order")
        }
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)

        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        initRecyclerView()
    }

    override fun getBgRes(): Int {
        return R.color.transparent
    }

    override fun getTrackProperties(): JSONObject {
        return SensorsDataMagic.SenorsDataProperties()
            .putString("ranking_page_name", fragmentName)
    }

    override fun getTrackTitle(): String {
        return "ranking_page_view"
    }

    override fun onLoadMore() {
        loadData()
    }

    /**
     * Going back to page 1 makes loadData replace the items and rebuild the header instead of
     * appending.
     */
    override fun onRefresh() {
        pageIndex = 1
        loadData()
    }

    /**
     * The first show is skipped; on later shows the list's current button state is posted again,
     * or false if recyclerView is null.
     */
    override fun onShownChanged(isShown: Boolean, isFirstShow: Boolean) {
        super.onShownChanged(isShown, isFirstShow)
        if (isShown && !isFirstShow) {
            val t = recyclerView
            RxBus.getDefault().post(RxBusBaseMessage(10008, t != null && t.isBackToTopVisible))
        }
    }

    /**
     * The first call inflates the layout and registers it as the adapter header with an empty
     * onBind, so its content is set here directly. Later calls reuse it, update icon and title,
     * and make it visible again after hideHeaderView.
     */
    fun addHeaderView(top: BeanGameList.TopBean) {
        if (headerView == null) {
            headerView = View.inflate(mActivity, R.layout.view_up_rank_list_top, null)
            headerView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            mAdapter.setHeaderViewHolder(object : HMBaseViewHolder(headerView) {
                override fun onBind(position: Int) {}
            })
        }

        headerView?.also {
            it.visibility = View.VISIBLE
            val ivIcon = it.findViewById<ImageView>(R.id.ivIcon)
            val tvTitle = it.findViewById<TextView>(R.id.tvTitle)
            GlideUtils.loadRounded(mActivity, top.icon, ivIcon, 6f, R.drawable.shape_place_holder)
            if (tvTitle != null) {
                tvTitle.text = top.text
            }
        }
    }

    /**
     * Requests page pageIndex for mOrder. After a refresh, page 1 replaces the items, updates the
     * header and pageIndex becomes 2; the next onLoadMore then requests page 2 and appends.
     */
    fun loadData() {
        init2()
        HttpApi.getInstance().getWebRankingDefault(activity, mOrder, pageIndex, object : ResponseListener<BeanGameList>() {
            override fun onOk(bean: BeanGameList) {
                val data = bean.data
                val list = BeanStatistics.addSectionInfo(data?.list, fragmentName, mOrder)
                mAdapter.addItems(list, pageIndex == 1)
                // Passes whether this page had any items; a null or empty list reports false.
                recyclerView.onOk(!list.isNullOrEmpty(), null)
                // The header is only touched on page 1, and left as it is when data is null.
                if (pageIndex == 1) {
                    data?.also {
                        if (it.top != null) {
                            addHeaderView(it.top)
                        } else {
                            hideHeaderView()
                        }
                    }
                }
                // Advances even when the page came back empty.
                pageIndex++
            }

            // pageIndex is not advanced, so a retry asks for the same page.
            override fun onNg(errCode: Int, errMsg: String) {
                recyclerView.onNg(errCode, errMsg)
            }
        })
    }

    fun hideHeaderView() {
        headerView?.visibility = View.GONE
    }

    /**
     * init2 runs first so mOrder is set before the adapter type is chosen: 13 when the order
     * equals ORDER_TYPE_SPECIAL, otherwise 1.
     */
    fun initRecyclerView() {
        init2()

        recyclerView.setAutoScrollToTop(false)
        recyclerView.setOnScrollToTopVisibleListener { visible -> postBackToTopVisibility(this, visible) }
        mAdapter = UpGameListAdapter(mActivity, this)
        mAdapter.type = if (ORDER_TYPE_SPECIAL == mOrder) 13 else 1
        recyclerView.setAdapter(mAdapter)
    }

}
