/*
 * Home tab with two sections, a recommended game list and a hot list, both filled from
 * getHomeList24112, which takes one page number for each. loadHome fetches page 1 of both on start
 * and on retry. changeGames advances both page counters, cycling from 1 to 5, and refills only the
 * section whose change button was tapped. A section is hidden whenever its list comes back null or
 * empty. A failed first load shows the empty layout's error state, while a failed change only
 * closes the progress dialog.
 */
package com.a3733.gamebox.vest.vest24112.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.FragmentMain24112HomeBinding
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.vest.vest2411.adapter.HomeNews2411Adapter
import com.a3733.gamebox.vest.vest24112.adapter.HomeGame24112Adapter
import com.a3733.gamebox.vest.vest24112.bean.J24112HomeList
import com.a3733.gamebox.vest.vest24112.ui.activity.Vest24112SearchActivity
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 首页Tab
 */
class Main24112HomeFragment : BaseVBFragment<FragmentMain24112HomeBinding>() {

    private var hotAdapter: HomeNews2411Adapter? = null
    private var recdAdapter: HomeGame24112Adapter? = null
    /**
     * Page of the recommended list, kept within 1 to 5 by changeGames; loadHome does not reset it.
     */
    private var gamePage = 1
    /**
     * Page of the hot list, kept within 1 to 5 by changeGames alongside gamePage.
     */
    private var hotPage = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_main24112_home
    }

    override fun getBgRes(): Int {
        return R.color.color_f9
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Top inset is the status bar height plus 6 dp, placing the search entry below the status
        // bar.
        ViewUtil.applyTopInset(binding.enterEdit,
            DisplayUtils.getStatusBarHeight(resources) + DisplayUtils.dpToPx(6f))
        initListener()

        binding.hotRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.hotRecyclerView.isNestedScrollingEnabled = false
        hotAdapter = HomeNews2411Adapter(mActivity, 1).apply {
            // Footer is turned off because these sections are swapped with the change buttons, not
            // paged by scrolling.
            setEnableFooter(false)
        }
        binding.hotRecyclerView.adapter = hotAdapter

        binding.recdRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recdRecyclerView.isNestedScrollingEnabled = false
        recdAdapter = HomeGame24112Adapter(mActivity).apply {
            setEnableFooter(false)
        }
        binding.recdRecyclerView.adapter = recdAdapter
        // Retry shows the loading state again, then repeats loadHome.
        binding.hMEmptyLayout.setOnRetryListener { retryLoad() }
        loadHome()
    }

    @SuppressLint("CheckResult")
    fun initListener() {
        RxView.clicks(binding.tvRecdChange).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            onRecdChangeClick(it)
        }

        RxView.clicks(binding.tvHotChange).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            onHotChangeClick(it)
        }

        RxView.clicks(binding.enterEdit).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            openSearch(it)
        }
    }

    private fun retryLoad() {
        binding.hMEmptyLayout.startLoading(true)
        loadHome()
    }

    fun loadHome() {
        HttpApi.getInstance().getHomeList24112(mActivity, 1, 1, object : ResponseListener<J24112HomeList>() {
            override fun onOk(data: J24112HomeList?) {
                // Hidden on any success, even when data is null; in that case both sections keep
                // their previous visibility.
                binding.hMEmptyLayout.visibility = View.GONE

                data?.data?.let {
                    if (CollectionUtils.isNullOrEmpty(it.gamelist))
                        binding.clRecd.visibility = View.GONE
                    else {
                        binding.clRecd.visibility = View.VISIBLE
                        recdAdapter?.addItems(it.gamelist, true)
                    }

                    if (CollectionUtils.isNullOrEmpty(it.rmlist))
                        binding.clHot.visibility = View.GONE
                    else {
                        binding.clHot.visibility = View.VISIBLE
                        hotAdapter?.addItems(it.rmlist, true)
                    }
                }
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                // The error state belongs to hMEmptyLayout, whose retry listener calls retryLoad.
                binding.hMEmptyLayout.onNg(true, errMsg)
            }
        })
    }

    fun onRecdChangeClick(o: Any?) {
        changeGames(true)
    }

    fun onHotChangeClick(o: Any?) {
        changeGames(false)
    }

    fun openSearch(o: Any?) {
        Vest24112SearchActivity.start(mActivity)
    }

    fun changeGames(isGameChange: Boolean) {
        // The dialog is dismissed in both onOk and onNg, so every request path closes it.
        ProgressDialogUtils.show(mActivity)

        // Pre-increment then wrap: from 5 the value becomes 6, which is above 5, so it resets to
        // 1. Pages therefore run 2, 3, 4, 5, 1 and so on.
        if (++gamePage > 5) {
            gamePage = 1
        }

        // Advanced on both buttons. Starting from 1 and 1, a tap on the recommended button
        // requests (2, 2); a following hot tap then shows hot page 3.
        if (++hotPage > 5) {
            hotPage = 1
        }

        // Both counters are sent, but only the list for the tapped section is used from the reply.
        HttpApi.getInstance().getHomeList24112(mActivity, gamePage, hotPage, object : ResponseListener<J24112HomeList?>() {

            override fun onOk(data: J24112HomeList?) {
                ProgressDialogUtils.dismiss()
                data?.data?.let {
                    if (isGameChange) {
                        if (CollectionUtils.isNullOrEmpty(it.gamelist))
                            binding.clRecd.visibility = View.GONE
                        else {
                            binding.clRecd.visibility = View.VISIBLE
                            // The refreshed list goes to the adapter with the same true flag that
                            // loadHome uses.
                            recdAdapter?.addItems(it.gamelist, true)
                        }
                    } else {
                        if (CollectionUtils.isNullOrEmpty(it.rmlist))
                            binding.clHot.visibility = View.GONE
                        else {
                            binding.clHot.visibility = View.VISIBLE
                            hotAdapter?.addItems(it.rmlist, true)
                        }
                    }
                }
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                // Sections keep their current content. The counters stay advanced, so the next tap
                // asks for the following page.
                ProgressDialogUtils.dismiss()
            }
        })
    }
}
