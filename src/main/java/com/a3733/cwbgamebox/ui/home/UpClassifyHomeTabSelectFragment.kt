/*
 * Shows a two-level category browser: a vertical category list picks a category id, and a
 * two-column staggered grid loads that category's items page by page. Startup fetches the classify
 * list, fills both vertical lists from its first two groups, selects the first category of the
 * first group and requests page 1. The inherited pageIndex is shared paging state: it is reset to
 * 1 before every fresh load and advanced only after a successful page, so load-more asks for the
 * next page. A cateId of "0" routes clicks to the collection screens instead of the second-level
 * classify screen.
 */
package com.a3733.cwbgamebox.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.a3733.cwbgamebox.adapter.GiftClassifyAdapter
import com.a3733.cwbgamebox.adapter.UpCateItemAdapter
import com.a3733.cwbgamebox.bean.BeanClassify
import com.a3733.cwbgamebox.bean.BeanClassifyCate
import com.a3733.cwbgamebox.exts.assertNotNullReceiver
import com.a3733.cwbgamebox.exts.assertValidArgs
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.databinding.UpFragmentClassifyTabBinding
import com.a3733.gamebox.util.ActionUtils
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

class UpClassifyHomeTabSelectFragment : BaseVBRecyclerFragment<UpFragmentClassifyTabBinding>() {
    lateinit var classifyAdapter: GiftClassifyAdapter
    lateinit var classifyAdapter2: GiftClassifyAdapter
    lateinit var upCateItemAdapter: UpCateItemAdapter
    var cateId: String? = null
    /**
     * Set only when the classify list request fails; onRefresh combines it with a null cateId to
     * retry that request instead of loading a category page.
     */
    var classifyFailed = false
    override fun getLayoutId(): Int {
        return R.layout.up_fragment_classify_tab
    }

    /**
     * Opens the full listing for the current category: "0" opens the collection list, anything
     * else opens the second-level classify screen with no item preselected.
     */
    fun clickMore(view: View) {
        if (cateId == "0") {
            UpCollectionActivity.start(mActivity)
        } else {
            SecondClassifyActivity.start(mActivity, cateId, null)
        }
    }

    override fun initViews(
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.initViews(view, container, savedInstanceState)
        // Exposes this fragment to the layout's data binding so layout expressions can call its
        // methods, such as clickMore.
        binding.fragment = this

        var spacingHorizontal: Int =
            SizeUtils.dp2px(18f)
        var spacingVertical: Int = SizeUtils.dp2px(20f)
        val rvItemDecoration = RecycleViewItemDecoration(
            spacingHorizontal,
            spacingVertical,
            false
        )
        recyclerView.addItemDecoration(rvItemDecoration)
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)

        upCateItemAdapter = UpCateItemAdapter(mActivity)
        // Grid clicks do nothing while no category is selected; under cateId "0" the item id is
        // opened as a collection, otherwise as an item inside the current category.
        upCateItemAdapter.onItemClickListener = { itemId: String ->
            cateId?.let {
                assertValidArgs(itemId + "-----------------" + it)
                if (it == "0") {
                    UpCollectionDetailsActivity.launch(mActivity, itemId, "")
                } else {
                    SecondClassifyActivity.start(mActivity, it, itemId)
                }

            }
        }

        recyclerView.adapter = upCateItemAdapter
        swipeRefreshLayout.setBackgroundColor(Color.WHITE)


        binding.rvClassify.layoutManager = LinearLayoutManager(activity)
        classifyAdapter = GiftClassifyAdapter(mActivity)
        binding.rvClassify.adapter = classifyAdapter
        classifyAdapter.listener = object : GiftClassifyAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, bean: BeanClassify.Item) {
                // Choosing a category shows the spinner, restarts paging at 1 and replaces the
                // grid contents, because refresh is true.
                swipeRefreshLayout.isRefreshing = true
                cateId = bean.id
                pageIndex = 1
                getCateList(cateId, true)
            }
        }
        binding.rvClassify2.layoutManager = LinearLayoutManager(activity)
        classifyAdapter2 = GiftClassifyAdapter(mActivity).apply {
            showSelect = false
        }
        binding.rvClassify2.adapter = classifyAdapter2
        // Entries in this second list are actions rather than categories; each click is converted
        // to a BeanAction and dispatched, and action_code must be non-null or the !! throws.
        classifyAdapter2.listener = object : GiftClassifyAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, bean: BeanClassify.Item) {
                val action = BeanAction()
                action.actionCode = bean.action_code!!
                action.text1 = bean.name
                action.extraId = bean.extra_id
                action.cateId = bean.cate_id
                ActionUtils.dispatchAction(activity, action)
            }
        }

        assertValidArgs("UpClassifyHomeTabSelectFragment initView")
        getClassifyList()
    }

    private fun getClassifyList() {
        HttpApi.getInstance().getClassifyList(activity, 1, object :
            ResponseListener<BeanClassify?>() {
            override fun onOk(bean: BeanClassify?) {
                bean?.data?.let {
                    assertNotNullReceiver(it)
                    // The first group of the response feeds the selectable category list and the
                    // second group feeds the action list; the first entry of the first group
                    // becomes the initial category.
                    classifyAdapter.setData(
                        (it.list[0] as BeanClassify.ItemData).list.toMutableList())
                    classifyAdapter2.setData(
                        (it.list[1] as BeanClassify.ItemData).list.toMutableList())

                    cateId = (it.list[0] as BeanClassify.ItemData).list[0].id
                    pageIndex = 1
                    getCateList(cateId, true)
                }
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                classifyFailed = true
                recyclerView.onNg(errCode, errMsg)
            }
        })

    }

    /**
     * Does nothing when id is null. On success it scrolls to the top for page 1, replaces or
     * appends items depending on refresh, reports whether the page was non-empty so an empty page
     * ends load-more, then advances pageIndex. Example: after a category is picked, page 1 loads
     * and pageIndex becomes 2, so the next onLoadMore requests page 2 with refresh false.
     */
    fun getCateList(id: String?, refresh: Boolean = true) {
        id?.let {
            HttpApi.getInstance()
                .getCateList(activity, it, pageIndex, object : ResponseListener<BeanClassifyCate?>() {
                    override fun onOk(bean: BeanClassifyCate?) {
                        bean?.let {
                            assertNotNullReceiver(it)
                            if (pageIndex == 1) {
                                scrollToTop()
                            }
                            upCateItemAdapter.addItems(it.data.list, refresh)
                            recyclerView.onOk(!it.data.list.isNullOrEmpty(), null)
                            pageIndex++
                        }
                    }

                    override fun onNg(errCode: Int, errMsg: String?) {
                        recyclerView.onNg(errCode, errMsg)
                    }
                })
        }

    }

    override fun onLoadMore() {
        // pageIndex is left as the last successful load advanced it, so this fetches the following
        // page and appends it.
        getCateList(cateId, false)
    }

    override fun onRefresh() {
        pageIndex = 1
        // With no category yet and a failed classify request, a pull-to-refresh retries the
        // classify list, which then selects a category and loads page 1 itself.
        if (cateId == null && classifyFailed) {
            getClassifyList()
            return
        }
        getCateList(cateId)
    }


    companion object {
        /**
         * Stores "is_full_screen" as false and the given height in the fragment arguments.
         */
        fun newInstance(height: Int): UpClassifyHomeTabSelectFragment {
            val args = Bundle()
            val fragment = UpClassifyHomeTabSelectFragment()
            args.putBoolean("is_full_screen", false)
            args.putInt("height", height)
            fragment.arguments = args
            return fragment
        }
    }
}
