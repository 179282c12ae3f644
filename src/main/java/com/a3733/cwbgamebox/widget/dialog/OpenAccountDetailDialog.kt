/*
 * Shows the details of one account listing from an OpenAccountBean in a full-width sheet pinned to
 * the bottom of the screen. The init block runs initWindow first, because it assigns binding.
 * bindData and bindClickListeners both read binding, so they must run after it. Tapping the server
 * image opens a full-screen viewer. The buy button opens a notice dialog, and the close icon
 * dismisses this sheet.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.StringUtils
import cn.melsavio.libraries.util.TimeUtils
import com.a3733.cwbgamebox.bean.OpenAccountBean
import com.a3733.gamebox.databinding.DialogOpenAccountDetailBinding
import com.a3733.gamebox.ui.etc.ImageViewerActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class OpenAccountDetailDialog(val activity: Activity, val bean: OpenAccountBean?)
    : Dialog(activity, R.style.DialogStyleBottom) {

    /**
     * Assigned only in initWindow. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogOpenAccountDetailBinding

    init {
        initWindow()
        bindData()
        bindClickListeners()
    }

    fun bindClickListeners() {
        // throttleFirst passes the first click and drops any further clicks within 500 ms, so a
        // double tap opens only one viewer or notice dialog.
        RxView.clicks(binding.ivServerIcon).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe { previewServerIcon(it) }

        RxView.clicks(binding.tvBuy).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe { showBuyNotice(it) }

        RxView.clicks(binding.ivClose).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe { onCloseClicked(it) }
    }

    fun bindData() {
        // If the bean or its icon URL is null, no load starts and the view keeps its layout
        // content.
        bean?.game_icon?.let {
            GlideUtils.loadUrlWithPlaceholder(activity, it, binding.ivGameIcon, R.drawable.shape_place_holder)
        }
        // A null or empty name shows an empty string rather than the text "null".
        binding.tvGameName.text = if (TextUtils.isEmpty(bean?.game_name)) "" else bean?.game_name
        binding.tvServerName.text = if (TextUtils.isEmpty(bean?.area_text)) "" else bean?.area_text
        binding.tvNewPrice.text = if (TextUtils.isEmpty(bean?.current_price)) "" else bean?.current_price
        // The old price always starts with "¥". A price of "30" gives "¥30", and a missing price
        // shows just "¥".
        binding.tvOldPrice.text = if (TextUtils.isEmpty(bean?.price)) "¥" else "¥" + bean?.price
        StringUtils.applyStrikethrough(binding.tvOldPrice)
        // Only an exact true shows the label. Both false and null hide it.
        binding.tvLabelFree.visibility = if (bean?.is_first == true) View.VISIBLE else View.GONE
        binding.tvRoleDesc.text = if (TextUtils.isEmpty(bean?.role_name)) "" else bean?.role_name
        // The disclaimer line is always shown. When create_time is null, nothing follows the date
        // label.
        binding.tvServerPublishTime.text =
            "具体描述以实际帐号信息为准\n发布日期：" + (bean?.create_time?.let {
                TimeUtils.formatTimestamp(
                    it.toLong(),
                    TimeUtils.CHINESE_DATE_TIME_FORMAT
                )
            } ?: "")

        bean?.img?.let {
            GlideUtils.loadUrlWithPlaceholder(activity, it, binding.ivServerIcon, R.drawable.shape_place_holder)
        }
    }

    private fun previewServerIcon(o: Any) {
        // With no image URL, the tap is ignored.
        if (!TextUtils.isEmpty(bean?.img)) {
            ImageViewerActivity.start(activity, binding.ivServerIcon, bean?.img)
        }
    }

    private fun showBuyNotice(o: Any) {
        val dialog = OpenAccountBuyNoticeDialog(activity, bean)
        // This sheet stays open under the notice dialog and closes only when that dialog calls
        // onLaunchNextListener.
        dialog.onLaunchNextListener = { dismiss() }
        dialog.show()
    }

    private fun onCloseClicked(it: Any) {
        dismiss()
    }

    fun initWindow() {
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The view is inflated with no parent, so the layout's root size is not applied. The
        // window attributes set below decide the size instead.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_open_account_detail,
            null,
            false
        )
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        val window = window
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The attributes must be written back for the bottom gravity, full width and content
        // height to take effect.
        window?.attributes = params
    }

}
