/*
 * Lists apps in multi-select mode, using one of two row layouts chosen by `type`. Both holders
 * draw the icon, display name and selection marker through bindAppView. Both flip a row's
 * selection through the inherited selectManager on taps throttled to one per 500 ms. In TYPE_APP
 * mode a tap that would pick one more app is refused with a toast once selectCount reaches 5.
 * Nothing in this class changes selectCount, so the owner of the adapter has to keep it current.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.utils.SqPluginUtils
import com.a3733.gamebox.adapter.SelectAdapter
import com.a3733.gamebox.databinding.ItemSandboxBinding
import com.a3733.gamebox.databinding.ItemSandboxManageBinding
import com.a3733.gamebox.ui.up.bean.AppInfo
import com.a3733.gamebox.util.select.SelectManager
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

const val TYPE_APP = 0

const val TYPE_MANAGE = 1

class UpLocalAppSelectAdapter(activity: Activity) : SelectAdapter<AppInfo>(activity) {
    /**
     * TYPE_APP (0) or TYPE_MANAGE (1). getItemViewType returns it for every position, so all rows
     * share one layout and switch together after a refresh.
     */
    var type = 0
    /**
     * Read only while binding, so the selection markers appear or hide only when rows are rebound.
     */
    var isEdit = false
    /**
     * Compared with 5 in AppHolder's click handler to cap how many apps can be picked.
     */
    var selectCount = 0

    var mPackageManager: PackageManager = activity.packageManager

    init {
        // Sets the inherited selectManager to MULTI mode before any row is bound.
        selectManager.setMode(SelectManager.Mode.MULTI)
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        var holder: HMBaseViewHolder
        // Any viewType other than TYPE_MANAGE gets the plain app layout.
        if (viewType == TYPE_MANAGE) {
            val binding = DataBindingUtil.inflate<ItemSandboxManageBinding>(
                mActivity.layoutInflater, R.layout.item_sandbox_manage, parent, false
            )
            holder = ManageHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemSandboxBinding>(
                mActivity.layoutInflater, R.layout.item_sandbox, parent, false
            )
            holder = AppHolder(binding)
        }
        return holder
    }

    /**
     * Looks views up by id on the binding root, so one method serves both generated binding
     * classes. Safe calls on ivSelect let a layout without that view skip the marker.
     */
    fun bindAppView(binding: ViewDataBinding, appInfo: AppInfo) {
        val ivIcon = binding.root.findViewById<ImageView>(R.id.ivIcon)
        val tvName = binding.root.findViewById<TextView>(R.id.tvName)
        val ivSelect = binding.root.findViewById<ImageView>(R.id.ivSelect)

        // Icon and name are resolved by package name together with userId. The AppInfo's own icon
        // and name are passed along.
        SqPluginUtils.loadPluginIcon(mActivity, appInfo.packageName, appInfo.userId, ivIcon, appInfo.appIcon)
        SqPluginUtils.applyDisplayName(appInfo.packageName, appInfo.userId, tvName, appInfo.appName)

        ivSelect?.visibility = if (isEdit) View.VISIBLE else View.GONE
        ivSelect?.isSelected = appInfo.isSelected
    }

    override fun getItemViewType(position: Int, item: AppInfo?): Int {
        return type
    }

    inner class AppHolder(val binding: ItemSandboxBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            bindAppView(binding, item)

            // throttleFirst passes the first click and drops the rest within 500 ms, so a quick
            // double tap cannot toggle the row twice.
            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // in app mode no more than five apps can be picked at once
                    if (selectCount == 5 && !item.isSelected && type == TYPE_APP) {
                        ToastUtils.show(mActivity, "一次性最多导入5款应用哦~")
                    } else {
                        // The cap only blocks selecting. For example, with selectCount at 5,
                        // tapping an already selected row still deselects it.
                        selectManager.setSelected(position, !item.isSelected)
                    }
                }
        }
    }

    inner class ManageHolder(val binding: ItemSandboxManageBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            bindAppView(binding, item)

            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Manage mode has no cap: each accepted tap just inverts the row's selection.
                    selectManager.setSelected(position, !item.isSelected)
                }
        }
    }
}
