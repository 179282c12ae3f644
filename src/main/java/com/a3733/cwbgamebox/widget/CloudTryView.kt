/*
 * Shows the cloud trial or purchase panel: a button whose text and enabled state come from the
 * data bean, above a list of features in a RecyclerView. The OnCloud callback is taken from the
 * context, or later from the bindCloudTryCloud adapter. Data comes from showData or the
 * bindCloudTryData adapter.
 */
package com.a3733.cwbgamebox.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import cn.melsavio.libraries.widget.BaseView

import com.a3733.cwbgamebox.adapter.CloudPeculiarityAdapter
import com.a3733.cwbgamebox.bean.BeanCloudOnHook
import com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud
import com.a3733.gamebox.databinding.ViewCloudTryBinding
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

import kotlin.jvm.JvmStatic

class CloudTryView : BaseView {

    /**
     * Kotlin runs property initializers after the super constructor and before each constructor
     * body, so context is already available and every constructor can attach this binding's root.
     */
    val binding = ViewCloudTryBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : super(context) {
        setContentView(binding.root)
        setupPeculiarityList()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setContentView(binding.root)
        setupPeculiarityList()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setContentView(binding.root)
        setupPeculiarityList()
    }

    fun setupPeculiarityList() {
        if (context is OnCloud) {
            binding.cloud = context as OnCloud
        }
        // An existing adapter means setup has already run. This return stops a second item
        // decoration from being added when bindCloud calls the method again.
        if (binding.rvPeculiarity.adapter != null) return
        // The cast throws if the view is created with a Context that is not an Activity.
        val adapter = CloudPeculiarityAdapter(this.context as Activity)
        adapter.setEnableFooter(false)
        binding.rvPeculiarity.adapter = adapter
        binding.rvPeculiarity.layoutManager =
            LinearLayoutManager(context)
        binding.rvPeculiarity.addItemDecoration(
            RecycleViewItemDecoration(SizeUtils.dp2px(16f), 0, false)
        )
    }

    fun showData(data: BeanCloudOnHook.DataBean?) {
        if (data != null) {
            binding.tvTry.text = data.btn_text
            binding.bean = data
        } else {
            binding.tvTry.text = getString2(R.string.purchase_equipment)
        }

        // The button is enabled only when data is present and available_devices equals 1. Null
        // data shows the purchase text and disables it.
        binding.tvTry.isEnabled = data != null && data.available_devices == 1
    }

    object CloudTryViewBinding {

        @JvmStatic
        @BindingAdapter("bindCloudTryCloud")
        fun bindCloud(view: CloudTryView, cloud: OnCloud?) {
            cloud?.let {
                Log.e("bindCloudTryCloud", "==========================")
                // Only the first non-null callback is stored; later ones are ignored.
                if (view.binding.cloud == null) {
                    view.binding.cloud = it
                    view.setupPeculiarityList()
                }
            }
        }

        @JvmStatic
        @BindingAdapter("bindCloudTryData")
        fun bindData(view: CloudTryView, data: BeanCloudOnHook.DataBean?) {
            // Null data is skipped here, so this adapter never reaches showData's null branch, and
            // the button keeps its last text and state.
            data?.let {
                view.showData(data)
            }
        }
    }

}
