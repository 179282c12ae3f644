/*
 * Shows a list of image tiles and turns a tap on a tile into an action dispatch. onCreate inflates
 * each row and wraps it in PropGameHolder. onBind takes the item at the position, sets the image
 * ratio from the item's scale and loads its icon with Glide. It then passes the item's action
 * code, text, web URL and click_id to setItemViewClick, which builds a fresh BeanAction and hands
 * it to ActionUtils.dispatchAction.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.exts.clickEventWithLogin
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.databinding.ItemUpWelfareCenterPtflListBinding
import com.a3733.gamebox.util.ActionUtils
import com.zhekouo.yyx.R

/**
 * “福利中心-图片福利”适配器
 */
class ClockInDataCoinActAdapter(activity: Activity) : BaseVBAdapter<BeanAction>(activity) {
    
    /**
     * Only the code, text and URL are copied into a new BeanAction, so no other field of the bound
     * item reaches dispatchAction; click_id goes to clickEventWithLogin.
     */
    fun setItemViewClick(itemView: View, actionCode: Int, text: String?, url: String?, click_id: String?) {
        itemView.clickEventWithLogin(click_id) {
            val action = BeanAction()
            action.actionCode = actionCode
            action.text1 = text
            action.webUrl = url
            ActionUtils.dispatchAction(mActivity, action)
        }
    }
    
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemUpWelfareCenterPtflListBinding = getBinding(parent, R.layout.item_up_welfare_center_ptfl_list)
        return PropGameHolder(binding)
    }
    
    inner class PropGameHolder(val binding: ItemUpWelfareCenterPtflListBinding) : HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult", "NotifyDataSetChanged")
        override fun onBind(position: Int) {
            val bean = getItem(position)
            binding.ivImage.ratio = bean.scale.toFloat()
            GlideUtils.loadUrl(mActivity, bean.getIconUrl(), binding.ivImage)
            setItemViewClick(binding.root, bean.getActionCode(), bean.getText1(), bean.getWebUrl(), bean.click_id)
        }
    }
    
}
