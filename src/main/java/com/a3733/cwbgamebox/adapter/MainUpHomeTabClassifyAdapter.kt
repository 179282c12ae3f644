/*
 * Binds each category to a card that shows its name, a count and a nested four-column grid of its
 * sub-items, built by a new UpCateItemNewInnerAdapter on every bind. Position 0 gets a different
 * look: the count is hidden, and a banner image and a leading title icon are shown, each falling
 * back to bundled artwork when the bean leaves it empty. Because rows are recycled, the branch for
 * the other positions resets visibility and clears any compound drawable that a first-row bind
 * set.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemUpCateNewBinding
import com.zhekouo.yyx.R

class MainUpHomeTabClassifyAdapter(activity: Activity) :
    BaseVBAdapter<BeanClassifyCateAll.Category>(activity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemUpCateNewBinding = getBinding(parent, R.layout.item_up_cate_new)
        return MyHolder(binding)
    }

    @SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
    inner class MyHolder(val binding: ItemUpCateNewBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            // If getItem returns null the safe call skips the whole bind, and the recycled views
            // keep whatever they last showed.
            getItem(position)?.apply {
                binding.tvTitle.text = name
                if (list.isNotEmpty()) {
                    binding.recyclerInner.visibility = VISIBLE
                    // The layout manager and inner adapter are created fresh on each bind rather
                    // than reused, so the grid only ever holds this category's list.
                    val layoutManager = GridLayoutManager(mActivity, 4)
                    binding.recyclerInner.layoutManager = layoutManager
                    binding.recyclerInner.isNestedScrollingEnabled = false
                    // The flag is true only when position is 0, so the inner adapter knows it is
                    // filling the first category.
                    val adapter = UpCateItemNewInnerAdapter(mActivity, position == 0)
                    adapter.bigId = id
                    adapter.setEnableFooter(false)
                    binding.recyclerInner.adapter = adapter
                    adapter.addItems(list, true)
                    // The count is the number of sub-items, e.g. a list of 7 shows "7", while the
                    // empty branch writes "0".
                    binding.tvCount.text = "${list.size}"
                } else {
                    binding.recyclerInner.visibility = GONE
                    binding.tvCount.text = "0"
                }
                // The first category is shown in the special style
                if (position == 0) {
                    binding.ivSpecial.visibility = VISIBLE
                    binding.tvCount.visibility = GONE
                    binding.tvTitle.text =
                        if (TextUtils.isEmpty(subtitle)) name else subtitle
                    if (!TextUtils.isEmpty(bg_img)) {
                        // The let supplies a non-null value for the Glide call; the isEmpty check
                        // above has already ruled out null.
                        bg_img?.let { GlideUtils.loadUrl(mActivity, it, binding.ivSpecial) }
                    } else {
                        binding.ivSpecial.setImageResource(R.mipmap.ic_bg_classify_special)
                    }
                    if (!TextUtils.isEmpty(icon)) {
                        icon?.let { GlideUtils.loadCompoundIcon(mActivity, it, binding.tvTitle) }
                    } else {
                        // Compound drawables need explicit bounds, so the fallback icon is set to
                        // 18 dp square before it is attached. This theme-less getDrawable overload
                        // is the reason for the UseCompatLoadingForDrawables suppression on the
                        // holder.
                        val drawable: Drawable = mActivity.resources
                            .getDrawable(R.mipmap.ic_classify_special_heart)
                        drawable.setBounds(
                            0, 0, DisplayUtils.dpToPx(18.toFloat()),
                            DisplayUtils.dpToPx(18.toFloat())
                        )
                        binding.tvTitle.setCompoundDrawables(drawable, null, null, null)
                    }
                } else {
                    binding.ivSpecial.visibility = GONE
                    binding.tvCount.visibility = VISIBLE
                    // Clears an icon left over from a recycled first row. The banner view is only
                    // hidden here, not cleared.
                    binding.tvTitle.setCompoundDrawables(null, null, null, null)
                }
            }
        }
    }
}
