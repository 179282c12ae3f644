/*
 * Shows a game's benefit notices in a dialog using the bottom dialog style, with a window as wide
 * as its parent. The list content comes from extraInfo.fuliNotice, and the list is hidden when
 * there are no notices. The container is capped at 60% of the screen height, and the top bar gets
 * a rounded grey background. The adapter's isFuLi flag is set from the game's classid and a
 * simulator-game check. The dialog can be cancelled by the back key or by touching outside it.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.adapter.CommonAnnouncementDialogAdapter
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.DialogDetailAnnouncementBinding
import com.a3733.gamebox.magic.SimulatorPluginMagic
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.DrawableUtil
import com.blankj.utilcode.util.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * The Disposable returned by subscribe in initListener is not kept; this annotation silences the
 * lint check about that.
 */
@SuppressLint("CheckResult")
class DetailAnnouncementDialog(
    val mActivity: Activity,
    val mDataBean: JBeanGameDetail.DataBean
) : BaseVBDialog<DialogDetailAnnouncementBinding>(mActivity, R.style.DialogStyleBottom) {
    override fun getLayoutRes(): Int {
        return R.layout.dialog_detail_announcement
    }

    override fun initListener() {
        RxView.clicks(binding!!.root)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onRootClick(it) }
    }

    /**
     * Empty handler, so a click on the root view triggers no action.
     */
    private fun onRootClick(any: Any) {}
    override fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        val lp = binding!!.llContainer.getLayoutParams() as ConstraintLayout.LayoutParams
        // Container height is capped at 0.6 times ScreenUtils.getScreenHeight(), e.g. 2000 gives 1200.
        lp.matchConstraintMaxHeight = (ScreenUtils.getScreenHeight() * 0.6f).toInt()
        // Solid color_D5D5DD fill with a corner radius of 4dp converted to pixels.
        binding!!.topBar.background = DrawableUtil.createSolidRounded(
            mActivity.resources.getColor(R.color.color_D5D5DD),
            DisplayUtils.dp2px(4f).toFloat()
        )
        val classid: String? = mDataBean.detail?.classid
        // fuLi is false when classid is "40" or the game is a simulator game; otherwise it is
        // true, including when classid is null.
        val fuLi = classid != "40" && !SimulatorPluginMagic.isSimulatorGame(mDataBean.detail)
        val adapter = CommonAnnouncementDialogAdapter(mActivity)
        adapter.isFuLi = fuLi
        adapter.setEnableFooter(false)
        binding!!.rvAnnouncement.layoutManager = LinearLayoutManager(mActivity)
        binding!!.rvAnnouncement.isNestedScrollingEnabled = false
        binding!!.rvAnnouncement.adapter = adapter
        val fuliNotice = mDataBean.extraInfo?.fuliNotice
        // A null or empty notice list hides the list, and items are set only when the list has
        // entries.
        binding!!.rvAnnouncement.visibility = if (CollectionUtils.isEmpty(fuliNotice)) View.GONE else View.VISIBLE
        if (!CollectionUtils.isEmpty(fuliNotice)) {
            adapter.setItems(fuliNotice)
        }
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }
}
