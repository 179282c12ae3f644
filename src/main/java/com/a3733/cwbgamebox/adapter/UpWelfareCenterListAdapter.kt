/*
 * Lists the entries of one welfare-center section. Every row takes the adapter's type as its view
 * type, and onCreate maps that type to a holder and layout. Each holder binds only when the item
 * is the class it expects: BeanAction, or HoTActBean for type 39. Taps from every holder go
 * through setItemViewClick, which rebuilds a BeanAction and hands it to
 * ActionUtils.dispatchAction.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.exts.clickEventWithLogin
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.BeanWelfareCenter
import com.a3733.gamebox.databinding.ItemUpWelfareCenterActionListBinding
import com.a3733.gamebox.databinding.ItemUpWelfareCenterJbjyzListBinding
import com.a3733.gamebox.databinding.ItemUpWelfareCenterPtflListBinding
import com.a3733.gamebox.databinding.ItemUpWelfareCenterRmhdListBinding
import com.a3733.gamebox.util.ActionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.zhekouo.yyx.R

class UpWelfareCenterListAdapter(activity: Activity, val type: Int) :
    BaseVBAdapter<Any>(activity) {


    /**
     * Every row gets the same view type, so a list always renders with a single layout; for
     * example, type 37 makes every row a JbjyzHolder.
     */
    override fun getItemViewType(pos: Int, item: Any?): Int {
        return type
    }

    inner class ActionHolder(val binding: ItemUpWelfareCenterActionListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            // Items of another class bind nothing, so the row keeps whatever it last showed.
            if (item is BeanAction) {

                GlideUtils.loadUrl(mActivity, item.iconUrl, binding.ivIcon)
                binding.tvTitle.text = item.text1
                setItemViewClick(
                    binding.root,
                    item.actionCode,
                    item.text1,
                    item.webUrl,
                    item.click_id
                )

            }


        }
    }

    inner class JbjyzHolder(val binding: ItemUpWelfareCenterJbjyzListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            if (item is BeanAction) {
                // The divider is hidden only at position 0, so lines appear between rows but not
                // above the first.
                binding.line.isGone = position == 0
                GlideUtils.loadUrl(mActivity, item.iconUrl, binding.ivIcon)
                binding.tvTitle.text = item.text1
                binding.tvDescribe.text = item.text2
                // Only the button takes the tap here; this holder does not make the rest of the
                // row clickable.
                setItemViewClick(
                    binding.tvBtn,
                    item.actionCode,
                    item.text1,
                    item.webUrl,
                    item.click_id
                )

            }

        }
    }

    inner class PtflHolder(val binding: ItemUpWelfareCenterPtflListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            if (item is BeanAction) {
                // The image ratio comes from item.scale and is set before the image loads.
                binding.ivImage.setRatio(item.scale.toFloat())
                GlideUtils.loadUrl(mActivity, item.iconUrl, binding.ivImage)
                setItemViewClick(
                    binding.root,
                    item.actionCode,
                    item.text1,
                    item.webUrl,
                    item.click_id
                )

            }

        }
    }

    inner class RmhdHolder(val binding: ItemUpWelfareCenterRmhdListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            if (item is BeanWelfareCenter.HoTActBean) {

                GlideUtils.loadRounded(mActivity, item.img, binding.ivImage, 10f, 0)

                // A null or empty img falls back to WRAP_CONTENT. Otherwise the height is
                // ScreenUtils.getScreenWidth() divided by proportion, e.g. 1080 / 2.5 gives 432.
                binding.ivImage.layoutParams.height =
                    if (item.img.isNullOrEmpty()) ViewGroup.LayoutParams.WRAP_CONTENT else (ScreenUtils.getScreenWidth() / item.proportion).toInt()
                // The sign shows only for a non-null, non-empty img. A null img compares as null,
                // which is not false, so the sign stays hidden.
                binding.ivSign.isVisible = item.img?.isEmpty() == false
                // The same rule applies to the date: a null or empty date hides it.
                binding.tvDate.isVisible = item.date?.isEmpty() == false
                binding.tvDate.text = item.date
                binding.tvTitle.text = item.title
                // HoTActBean has title and act_url where BeanAction has text1 and webUrl, so these
                // are passed in their place.
                setItemViewClick(
                    binding.root,
                    item.actionCode,
                    item.title,
                    item.act_url,
                    item.click_id
                )
            }


        }
    }

    /**
     * Each tap builds a new BeanAction holding only actionCode, text1 and webUrl. click_id goes to
     * clickEventWithLogin, not into the action.
     */
    fun setItemViewClick(
        view: View, actionCode: Int,
        title: String?, url: String?,
        click_id: String?
    ) {
        view.clickEventWithLogin(click_id, listener = {
            val beanAction = BeanAction()
            beanAction.actionCode = actionCode
            beanAction.text1 = title
            beanAction.webUrl = url
            ActionUtils.dispatchAction(mActivity, beanAction)
        })

    }

    /**
     * Only types 36, 37, 24 and 39 have layouts. Any other type, for example 40, falls to a holder
     * built around a bare View.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return when (viewType) {
            36 -> PtflHolder(
                getBinding(
                    parent,
                    R.layout.item_up_welfare_center_ptfl_list
                )
            )

            37 -> JbjyzHolder(
                getBinding(
                    parent,
                    R.layout.item_up_welfare_center_jbjyz_list
                )
            )

            24 -> ActionHolder(
                getBinding(
                    parent,
                    R.layout.item_up_welfare_center_action_list
                )
            )

            39 -> RmhdHolder(
                getBinding(
                    parent,
                    R.layout.item_up_welfare_center_rmhd_list
                )
            )

            else -> object : HMBaseViewHolder(View(mActivity)) {
                override fun onBind(position: Int) {
                    // The fallback row is hidden on each bind, so an unknown type takes no visible
                    // space.
                    itemView.visibility = View.GONE
                }
            }
        }
    }


}
