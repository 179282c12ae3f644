/*
 * Lists the games of one up owner, whose id comes in through the fragment arguments. newInstance
 * stores the id under "id", and init2 reads it back into id. Until then id is null, and it is sent
 * as null in the request. getGameList fetches page mPage from getUpOwnerGames and adds the games
 * to the adapter. After each non-null response it advances mPage. On the first page, if any games
 * come back, a header view is attached to the adapter once.
 */
package com.a3733.cwbgamebox.ui.home.upRes

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.zhekouo.yyx.R

class UpResDetailsGameFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    companion object {

        fun newInstance(id: String): UpResDetailsGameFragment {
            val cf = UpResDetailsGameFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            cf.arguments = bundle
            return cf
        }

    }

    var id: String? = null
    /**
     * Stays null until addHeaderView first inflates it; a non-null value means the header is
     * already attached.
     */
    var headerView: View? = null
    lateinit var mAdapter: UpGameListAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun init2() {
        id = arguments?.getString("id")
    }

    override fun initViews(
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.initViews(view, container, savedInstanceState)

        initAdapter()
    }

    fun getGameList() {
        val httpApi = HttpApi.getInstance()
        httpApi.getUpOwnerGames(mActivity, id, mPage, object : ResponseListener<BeanGameList?>() {
            override fun onOk(bean: BeanGameList?) {
                if (bean == null) {
                    // A null body is reported as a failure with code 0 and an empty message, and
                    // mPage is left unchanged.
                    recyclerView.onNg(0, "")
                    return
                }

                val data = bean.data
                val gameList = data?.list
                // The flag is true only for page 1, whether that page comes from a refresh or the
                // first load.
                mAdapter.addItems(gameList, mPage == 1)
                // The header is attached only when page 1 has games. If the first page comes back
                // empty there is no header until a later page-1 response has items.
                if (mPage == 1) {
                    if (gameList.isNullOrEmpty().not()) {
                        addHeaderView()
                    }

                }
                // The first argument is true when this page had at least one game.
                recyclerView.onOk(gameList.isNullOrEmpty().not(), null)
                // mPage advances even when the page is empty. For example, after page 1 loads, the
                // next onLoadMore asks for page 2.
                mPage++
            }

            override fun onNg(errCode: Int, errMsg: String) {
                recyclerView.onNg(errCode, errMsg)
            }
        })
    }

    override fun onLoadMore() {
        getGameList()
    }

    override fun onRefresh() {
        mPage = 1
        getGameList()
    }

    fun addHeaderView() {
        // This guard makes the inflate and setHeaderViewHolder run once per fragment instance,
        // even across refreshes.
        if (headerView == null) {

            headerView = View.inflate(mActivity, R.layout.view_up_res_details_res_header, null)
            // Inflating with a null parent leaves the view without layout params, so the header is
            // given full width and its own height here.
            headerView?.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            mAdapter.setHeaderViewHolder(object : HMBaseViewHolder(headerView) {
                // The header shows fixed layout content, so there is nothing to bind per position.
                override fun onBind(position: Int) {

                }
            })
        }
    }

    fun initAdapter() {
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        mAdapter = UpGameListAdapter(mActivity)
        // Uses the same adapter type that UpResGameListFragment picks for tab "10".
        mAdapter.type = 4
        recyclerView.adapter = mAdapter
    }
}
