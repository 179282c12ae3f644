/*
 * newInstance puts the arguments in a Bundle, and init2 reads them back. initViews builds the
 * adapter with classId and subscribes to SearchEvent. search reads the keyword from the host
 * SearchActivity's etSearch, clears the list and calls onRefresh, which resets pageIndex to 1.
 * loadComments sends classId, targetId, keyword and pageIndex, and advances pageIndex after each
 * successful page, so onLoadMore fetches the next page.
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.magic.RxBus
import com.a3733.cwbgamebox.adapter.UpCommentAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.cy.JBeanCommentList
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.a3733.gamebox.ui.game.SearchActivity
import io.reactivex.disposables.Disposable
import com.zhekouo.yyx.R

/**
 * 评论搜索结果（SearchActivity 的 "501" 类型）：在 class_id/id 指定的评论区内按搜索框的关键字搜评论，
 * 每次 SearchActivity 发出 SearchEvent 时从第一页重新搜索。
 */
class UpCommentSearchFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    companion object {
        /**
         * @param classId 评论来源类型
         * @param id      评论来源 id
         */
        fun newInstance(classId: Int, id: String?): UpCommentSearchFragment {
            val fragment = UpCommentSearchFragment()
            val bundle = Bundle()
            bundle.putInt("class_id", classId)
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var classId = 0
    private var targetId: String? = null
    /**
     * Stays empty until the first search; a host that is not a SearchActivity also yields an empty
     * keyword.
     */
    private var keyword = ""
    private lateinit var adapter: UpCommentAdapter
    /**
     * Disposed in onDestroyView.
     */
    private var searchDisposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun init2() {
        super.init2()
        arguments?.let {
            // Without arguments classId stays 0 and targetId stays null.
            classId = it.getInt("class_id", 0)
            targetId = it.getString("id")
        }
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        // The adapter receives classId, which holds the argument value only if init2 has run
        // before initViews.
        adapter = UpCommentAdapter(mActivity, classId)
        recyclerView.setItemAnimator(null)
        recyclerView.adapter = adapter
        // The event's contents are ignored; each SearchEvent simply starts a new search.
        searchDisposable = RxBus.getDefault().toObservableOfType(SearchActivity.SearchEvent::class.java)
            .subscribe { search() }
    }

    /**
     * Nothing loads until the first search.
     */
    override fun isAutoRefreshFirstTime(): Boolean = false

    private fun search() {
        // The text is trimmed. A null field or a non-SearchActivity host gives an empty keyword.
        keyword = (activity as? SearchActivity)?.etSearch?.text?.toString()?.trim() ?: ""
        // The old results are cleared before page 1 is requested.
        recyclerView.clear()
        onRefresh()
    }

    override fun onRefresh() {
        pageIndex = 1
        loadComments()
    }

    override fun onLoadMore() {
        loadComments()
    }

    private fun loadComments() {
        HttpApi.getInstance().getCommentsWithText(
            mActivity, classId, targetId, keyword, pageIndex,
            object : ResponseListener<JBeanCommentList>() {
                override fun onOk(bean: JBeanCommentList?) {
                    val comments = bean?.data?.comments
                    // Page 1 replaces the list, later pages are appended.
                    adapter.addItems(comments, pageIndex == 1)
                    // An empty or missing page tells the list there is nothing more to load.
                    recyclerView.onOk(!comments.isNullOrEmpty(), getString(R.string.no_comment))
                    // Advances only on success, so after a failure onLoadMore asks for the same
                    // page again. For example, page 1 succeeding makes the next load ask for page
                    // 2.
                    pageIndex++
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    recyclerView.onNg(errCode, errMsg)
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops reacting to SearchEvent once the view is destroyed.
        searchDisposable?.let { RxBus.disposeSafely(it) }
    }
}
