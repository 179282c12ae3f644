/*
 * Shows a bottom sheet that lists games in a four-column staggered grid, filtered by the text in a
 * search box, and passes the tapped game to onDialogItemClickListener before closing. initData
 * builds the views and then the listeners. Each refresh resets page to 1 and calls loadData: the
 * first show, each text edit and clearing the search all do this, while scrolling calls onLoadMore
 * with the current page. page and requestId are shared between the request callbacks and the
 * refresh path, so replies from an older first-page request are ignored once a newer one has
 * started.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.widget.HMRecyclerView
import com.a3733.cwbgamebox.adapter.ClockInMoreGameAdapter
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.homepage.JBeanGameCollect
import com.a3733.gamebox.databinding.DialogClockInMoreGameBinding
import com.a3733.gamebox.util.jk.MyTextWatcher
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class ClockInMoreGameDialog(private val mActivity: Activity, var onDialogItemClickListener: ((BeanGame) -> Unit)?) :
    BaseBottomDialog<DialogClockInMoreGameBinding>(), HMRecyclerView.OnLoadingListener {
    /**
     * Next page to request. onRefresh resets it to 1, and it goes up by one after each successful
     * reply.
     */
    private var page = 0
    /**
     * Counter bumped at the start of every first-page load, so the callbacks can tell whether they
     * still belong to the latest refresh.
     */
    private var requestId = 0
    private lateinit var mAdapter: ClockInMoreGameAdapter
    override fun getLayoutRes(): Int {
        return R.layout.dialog_clock_in_more_game
    }

    fun loadData(pageNum: Int) {
        // First-page loads claim a new id and later pages reuse the current one. Example: typing
        // 'a' then 'b' quickly gives ids 1 and 2; if the reply for id 1 arrives last, the checks
        // in onOk and onNg drop it.
        val id = if (pageNum == 1) ++requestId else requestId
        HttpApi.getInstance().getClockInMoreGameList(mActivity, binding.etSearch.text.toString(), page, object :
            ResponseListener<JBeanGameCollect>() {
            override fun onOk(bean: JBeanGameCollect?) {
                if (id != requestId) return
                val data = bean?.data?.list
                // A first-page reply replaces the list; later pages append to it.
                mAdapter.addItems(data, pageNum == 1)
                // page only advances on success, so a failed load-more asks for the same page
                // again. The recycler is then told whether this reply held any items.
                page++
                binding.recyclerView.onOk(data != null && data.isNotEmpty(), bean?.msg)
            }

            override fun onNg(errCode: Int, errMsg: String) {
                if (id != requestId) return
                binding.recyclerView.onNg(errCode, errMsg)
            }

            override fun onTokenError(activity: Activity) {
                super.onTokenError(activity)
                // On a token error the list is emptied after the base handling.
                mAdapter.clear()
            }

        })
    }

    override fun initData() {
        initView()
        initListener()
    }

    @SuppressLint("CheckResult")
    fun initListener() {
        RxView.clicks(binding.ivClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            onCloseClick(
                it
            )
        }

        RxView.clicks(binding.btnDeleteSearch).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onDeleteSearchClick(it)
            }
        binding.etSearch.addTextChangedListener(object :
            MyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // The clear button shows only while there is text, and every change reruns the
                // search from page 1.
                binding.btnDeleteSearch.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                onRefresh()
            }
        })
        RxView.clicks(binding.etSearch).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            onSearchClick(
                it
            )
        }
    }

    fun initView() {
        mActivity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The list area takes 0.6 of ScreenUtils.getScreenHeight().
        binding.swipeRefreshLayout.layoutParams.height = (ScreenUtils.getScreenHeight() * 0.6f).toInt()
        val paddingH = DisplayUtils.dpToPx(8f)
        val paddingV = DisplayUtils.dpToPx(7f)
        binding.recyclerView.setPadding(paddingH, paddingV, paddingH, paddingV)
        // The padding is 8dp at the sides and 7dp at top and bottom. Clipping is off, so items
        // scroll under the padding.
        binding.recyclerView.clipToPadding = false
        binding.recyclerView.setOnLoadingListener(this)
        binding.recyclerView.attach(
            binding.swipeRefreshLayout,
            binding.emptyLayout,
            binding.btnScrollToTop
        )

        // A tap hands the game to the caller's listener, then closes the dialog.
        mAdapter = ClockInMoreGameAdapter(mActivity) {
            onDialogItemClickListener?.invoke(it)
            dismiss()
        }
        mAdapter.setEnableFooter(true)
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(4, RecyclerView.VERTICAL)
        binding.recyclerView.adapter = mAdapter
        // The first load runs only after the adapter exists, because loadData writes into
        // mAdapter.
        onRefresh()

    }

    override fun onDestroy() {
        // The keyboard is hidden while the search field is still available, before the base
        // teardown.
        KeyboardUtils.hideSoftInput(binding.etSearch)
        super.onDestroy()
    }


    override fun onLoadMore() {
        loadData(page)
    }

    override fun onRefresh() {
        page = 1
        loadData(page)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun onCloseClick(o: Any) {
        dismiss()
    }

    private fun onDeleteSearchClick(o: Any) {
        // Setting empty text fires the text watcher, which already refreshes. This second
        // onRefresh bumps requestId again, so only its reply is used.
        binding.etSearch.setText("")
        onRefresh()
    }

    private fun onSearchClick(o: Any) {
        // A tap on the search box opens the keyboard; taps are throttled to one per 500 ms.
        KeyboardUtils.showSoftInput(binding.etSearch)
    }
}
