/*
 * Lists a game's built-in plugins as a vertical list inside the detail page that does not scroll
 * on its own. Unless the activity is dead, setDataAndUI creates a new CommonBuildPluginsAdapter
 * with its footer disabled. It then attaches the adapter under a linear layout manager and gives
 * it extraInfo.builtInPlugins.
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
import com.a3733.cwbgamebox.adapter.CommonBuildPluginsAdapter
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.LayoutCommonDetailBuildPluginsBinding

class CommonDetailBuildPluginsLayout : BaseView {
    val binding: LayoutCommonDetailBuildPluginsBinding =
        LayoutCommonDetailBuildPluginsBinding.inflate(LayoutInflater.from(context))
    var adapter: CommonBuildPluginsAdapter? = null

    constructor(context: Context) : super(context) {
        setContentView(binding.root)
        initListeners()
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setContentView(binding.root)
        initListeners()
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setContentView(binding.root)
        initListeners()
        initViews()
    }

    @SuppressLint("CheckResult")
    fun initViews() {}

    fun initListeners() {}

    @SuppressLint("CheckResult")
    fun setDataAndUI(
        mActivity: Activity,
        mDataBean: JBeanGameDetail.DataBean
    ) {
        // Returning early leaves any previously attached adapter and its items in place.
        if (ActivityUtils.isActivityDead(mActivity)) {
            return
        }

        adapter = CommonBuildPluginsAdapter(mActivity).apply {
            setEnableFooter(false)
        }
        binding.rvBuild.layoutManager = LinearLayoutManager(mActivity)
        // Nested scrolling is off so the list scrolls together with the detail page that contains
        // it.
        binding.rvBuild.isNestedScrollingEnabled = false
        binding.rvBuild.adapter = adapter
        // The plugin list is passed as it is from extraInfo, which may itself be null.
        adapter?.setItems(mDataBean.extraInfo?.builtInPlugins)
    }

}
