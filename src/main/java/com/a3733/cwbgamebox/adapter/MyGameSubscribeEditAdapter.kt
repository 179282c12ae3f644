/*
 * Backs an editable list of subscribed games, where each row has a checkbox that fills the bean's
 * isSelect flag. In Wi-Fi auto mode a row is blocked from being checked when its game is
 * installed, has a download record while its state is not "2", or is already subscribed for auto
 * download. Presses on the checkbox and taps on the row both go through updateCheckState, which
 * applies these checks and then calls onCheckListener so the host can react. isAllCantCheck runs
 * the same three checks over the whole list.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemMyGamePreEditBinding
import com.a3733.gamebox.util.SubscribeAutoDownManager
import com.zhekouo.yyx.R

@SuppressLint("CheckResult")
class MyGameSubscribeEditAdapter(val activity: Activity)
    : BaseVBAdapter<BeanGame>(activity) {

    /**
     * Chooses between Wi-Fi auto mode, where blocked rows are refused, and a plain mode where any
     * row can be checked; onBind also uses it to pick the checkbox drawable.
     */
    var isWifiAuto = true

    /**
     * True only in Wi-Fi auto mode, when the list is non-empty and every item is installed,
     * already downloaded or already subscribed, so no row can be checked. A null or empty list gives false.
     */
    val isAllCantCheck: Boolean
        get() {
            if (isWifiAuto) {
                // Counts blocked rows: with 3 items and 3 blocked the result is true, but with 3
                // items and 2 blocked it is false.
                var count = 0
                if (mItems != null) {
                    for (bean in mItems) {
                        // Uses the same three conditions in the same order as updateCheckState; a
                        // download record only blocks a row whose state is not "2".
                        if (isGameInstalled(bean) ||
                            (bean.state != "2" && CommonUtils.getDownloadInfo(bean) != null) ||
                            SubscribeAutoDownManager.getInstance().isSubscribed(bean.id))
                            count++
                    }
                }
                // The count != 0 test keeps an empty list from counting as all blocked.
                return count != 0 && mItems != null && count == mItems.size
            }
            return false
        }

    /**
     * 游戏是否已安装
     */
    internal fun isGameInstalled(bean: BeanGame): Boolean {
        // A blank package name counts as not installed, and the package manager is not asked.
        return if (!TextUtils.isEmpty(bean.packageName)) {
            ApkUtils.isPackageInstalled(activity, bean.packageName)
        } else false
    }

    /**
     * Applies a requested check change to both the checkbox and bean.isSelect so the two stay
     * equal. In Wi-Fi auto mode the first matching reason wins, in this order: installed, then a
     * download record, then an existing subscription. Each of these forces the row unchecked and
     * shows a toast only when the user tried to check it, so unchecking stays silent.
     */
    fun updateCheckState(gameBean: BeanGame, binding: ItemMyGamePreEditBinding, isChecked: Boolean) {
        if (isWifiAuto) {
            if (isGameInstalled(gameBean)) {
                if (isChecked) ToastUtils.show(activity, "此游戏已下载")
                binding.mCheckBox.isChecked = false
                gameBean.isSelect = false
            } else if (gameBean.state != "2" && CommonUtils.getDownloadInfo(gameBean) != null) {
                if (isChecked) ToastUtils.show(activity, "此游戏已下载")
                binding.mCheckBox.isChecked = false
                gameBean.isSelect = false
            } else if (SubscribeAutoDownManager.getInstance().isSubscribed(gameBean.id)) {
                if (isChecked) ToastUtils.show(activity, "此游戏已开启WiFi自动下载")
                binding.mCheckBox.isChecked = false
                gameBean.isSelect = false
            } else {
                binding.mCheckBox.isChecked = isChecked
                gameBean.isSelect = isChecked
            }
        } else {
            binding.mCheckBox.isChecked = isChecked
            gameBean.isSelect = isChecked
        }

        // Runs after every call, even when the request was refused.
        onCheckListener?.invoke()
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding(parent, R.layout.item_my_game_pre_edit))
    }

    /**
     * Takes no arguments and is called after each updateCheckState; when it is null, no one is
     * notified.
     */
    var onCheckListener: (() -> Unit)? = null

    inner class ItemHolder
    constructor(val binding: ItemMyGamePreEditBinding) : HMBaseViewHolder(binding.root) {

        // Rebinds every view and both listeners on each bind, because holders are reused and
        // bean.isSelect is the only stored selection.
        override fun onBind(position: Int) {
            // When the item is null, the holder keeps whatever the previous bind put in it.
            val bean = getItem(position) ?: return
            GlideUtils.loadRounded(activity, bean.titlepic, binding.ivIcon,
                    12f, R.drawable.shape_place_holder)
            // Falls back to title when mainTitle is empty.
            binding.tvTitle.text = if (TextUtils.isEmpty(bean.mainTitle)) bean.title else bean.mainTitle
            binding.tvSubscribeNum.text = String.format(activity.getString(R.string.subscribe_number), bean.subscribeNum.toString())
            val isInstalled = isGameInstalled(bean)

            // State "2" gets the orange styling; any other state gets the green styling, with text
            // chosen by download record or install status.
            if (bean.state == "2") {
                binding.tvStatus.text = "已预约"
                binding.tvStatus.setTextColor(activity.resources.getColor(R.color.color_FF7D02))
                binding.tvStatus.setBackgroundResource(R.mipmap.batch_status_pre)
            } else {
                binding.tvStatus.setTextColor(activity.resources.getColor(R.color.color_1CCE94))
                binding.tvStatus.setBackgroundResource(R.drawable.batch_status_online)
                val downloadInfo = CommonUtils.getDownloadInfo(bean)
                binding.tvStatus.text = if (downloadInfo != null || isInstalled) "已下载" else "已上线未下载"
            }

            // Both modes restore the checkbox from bean.isSelect; only Wi-Fi auto mode swaps in
            // the gray checked drawable, and only for rows that are installed or subscribed.
            if (isWifiAuto) {
                binding.mCheckBox.isChecked = bean.isSelect
                if (isInstalled || SubscribeAutoDownManager.getInstance().isSubscribed(bean.id)) {
                    binding.mCheckBox.setButtonDrawable(R.mipmap.c_check_batch_wifi_auto_gray_checked)
                } else {
                    binding.mCheckBox.setButtonDrawable(R.drawable.selector_check_batch_wifi_auto)
                }
            } else {
                binding.mCheckBox.isChecked = bean.isSelect
                binding.mCheckBox.setButtonDrawable(R.drawable.selector_check_batch_wifi_auto)
            }
            // Only user presses reach updateCheckState; isChecked changes made in code, here or in
            // updateCheckState, are skipped by the isPressed test.
            binding.mCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    updateCheckState(bean, binding, isChecked)
                }
            }

            binding.root.setOnClickListener {
                // A row tap toggles the checkbox's current state and runs the same checks as a
                // direct press.
                val isChecked = !binding.mCheckBox.isChecked
                updateCheckState(bean, binding, isChecked)
            }
        }
    }
}
