/*
 * Fills a game-detail announcement block with a header and a vertical list of notices. The header
 * text and the adapter's isFuLi flag are chosen together from the game's class id and the
 * simulator check. Tapping the header opens the full announcement dialog for the same detail data.
 * setDataAndUI does nothing when the activity is dead.
 */
package com.a3733.cwbgamebox.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.widget.BaseView
import com.a3733.cwbgamebox.adapter.CommonAnnouncementAdapter
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.LayoutCommonDetailAnnounceBinding
import com.a3733.gamebox.magic.SimulatorPluginMagic
import com.a3733.gamebox.util.DialogManager
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class CommonDetailAnnounceLayout : BaseView {
    val binding: LayoutCommonDetailAnnounceBinding =
        LayoutCommonDetailAnnounceBinding.inflate(LayoutInflater.from(context))
    var adapter: CommonAnnouncementAdapter? = null

    constructor(context: Context) : super(context) {
        setContentView(binding.root)
        initViews()
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setContentView(binding.root)
        initViews()
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setContentView(binding.root)
        initViews()
        initListeners()
    }

    @SuppressLint("CheckResult")
    fun initListeners() {}

    fun initViews() {}

    @SuppressLint("CheckResult")
    fun setDataAndUI(
        mActivity: Activity,
        mDataBean: JBeanGameDetail.DataBean
    ) {
        if (ActivityUtils.isActivityDead(mActivity)) {
            return
        }

        // When classid is "40" or the game is a simulator game, the header reads warm_reminder and
        // isFuli is reassigned to false. Otherwise the header reads welfare_announcement and
        // isFuli becomes true. The adapter therefore receives the opposite of this condition.
        var isFuli = mDataBean.detail?.classid == "40" || SimulatorPluginMagic.isSimulatorGame(mDataBean.detail)
        if (isFuli) {
            binding.tvAnnouncement.text = mActivity.getString(R.string.warm_reminder)
            isFuli = false
        } else {
            binding.tvAnnouncement.text = mActivity.getString(R.string.welfare_announcement)
            isFuli = true
        }

        // A new adapter is built on every call and replaces any earlier one on the list.
        adapter = CommonAnnouncementAdapter(mActivity).apply {
            isFuLi = isFuli
        }
        adapter?.setEnableFooter(false)
        binding.rvAnnouncement.layoutManager = LinearLayoutManager(mActivity)
        binding.rvAnnouncement.isNestedScrollingEnabled = false
        binding.rvAnnouncement.adapter = adapter
        // The notices come straight from extraInfo.fuliNotice, which may be null.
        adapter?.setItems(mDataBean.extraInfo?.fuliNotice)
        // Header taps are throttled to one per 1000 ms, and the dialog receives the whole
        // DataBean, not only the listed notices.
        RxView.clicks(binding.tvAnnouncement).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            DialogManager.getInstance().showDetailAnnouncementDialog(mActivity, mDataBean)
        }
    }

}
