/*
 * A dialog in the bottom dialog style lists the given cloud equipment entries and reports the
 * user's choice together with the game passed in. The list is vertical, full-width and 60% of the
 * screen height. initView fills the adapter from the constructor list. The confirm button reads
 * the adapter's current selection, then closes the dialog. The back button only closes it.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.a3733.cwbgamebox.adapter.CloudEquipmentSelectAdapter
import com.a3733.cwbgamebox.bean.BeanCloudEquipment
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.DialogCloudEquipmentSelectBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class PlayCloudEquipmentSelectDialog(
    val activity: Activity,
    val game: BeanGame?,
    val list: List<BeanCloudEquipment.EquipmentBean>,
    val onSelect: ((BeanGame?, BeanCloudEquipment.EquipmentBean) -> Unit)
) : BaseVBDialog<DialogCloudEquipmentSelectBinding>(activity, R.style.DialogStyleBottom) {

    lateinit var adapter: CloudEquipmentSelectAdapter

    override fun getLayoutRes(): Int = R.layout.dialog_cloud_equipment_select

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * The fraction is truncated to whole pixels, so a 2000 px tall screen gives 1200.
     */
    override fun getHeight(): Int = (ScreenUtils.getScreenHeight() * 0.6f).toInt() // 60%屏幕高度

    override fun getHorizontalMargin(): Float = 0f

    @SuppressLint("CheckResult")
    override fun initListener() {
        // throttleFirst passes the first click and drops any others within the next 500 ms, so a
        // fast double tap does not run the handler twice.
        RxView.clicks(binding.tvBack)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onCancelClick(it) }

        RxView.clicks(binding.tvSure)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onSureClick(it) }
    }

    override fun initView() {
        adapter = CloudEquipmentSelectAdapter(activity)

        // 配置RecyclerView
        binding.rvServer.layoutManager = LinearLayoutManager(activity)
        // With no item animator, item updates redraw in place without the default change
        // animation.
        binding.rvServer.itemAnimator = null
        binding.rvServer.addItemDecoration(
            RecycleViewItemDecoration(SizeUtils.dp2px(8f), 0, false)
        )
        binding.rvServer.adapter = adapter

        // 加载列表数据
        adapter.addItems(list, true)
    }

    private fun onCancelClick(view: Any) {
        dismiss()
    }

    private fun onSureClick(view: Any) {
        // 获取用户选择的设备
        val selectedItem = adapter.selectManager.getSelectedItem() as? BeanCloudEquipment.EquipmentBean
        if (selectedItem != null) {
            // 回调选中的游戏和设备
            onSelect(game, selectedItem)
        }
        dismiss()
    }
}
