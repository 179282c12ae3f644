/*
 * Shows guess-like search suggestions, capped at maxItemCount rows. Each row shows a text tag or
 * an image tag depending on the item's type. Taps are throttled and passed, with the row view and
 * its item, to an optional listener registered through setOnItemClick.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.bean.BeaSearchGuessLike
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemSearchGuessLikeBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class SearchGuessLikeAdapter(activity: Activity) : BaseVBAdapter<BeaSearchGuessLike.Item>(activity) {

    /**
     * Declared with in-projected parameters, so a listener that accepts a supertype of View or of
     * the item can be stored.
     */
    private var itemClickListener: Function2<in View, in BeaSearchGuessLike.Item, Unit>? = null

    /**
     * Upper bound on visible rows, read on every getItemCount call; it can be changed from
     * outside.
     */
    var maxItemCount = 8

    fun setOnItemClick(listener: Function2<in View, in BeaSearchGuessLike.Item, Unit>?) {
        itemClickListener = listener
    }

    /**
     * Casts the stored listener back to exact parameter types for the dispatch code below.
     */
    fun getOnItemClick(): Function2<View, BeaSearchGuessLike.Item, Unit>? {
        return itemClickListener as Function2<View, BeaSearchGuessLike.Item, Unit>?
    }

    /**
     * With 12 items and the default cap of 8, this returns 8. With null items, or with 8 or fewer,
     * it defers to the base count.
     */
    override fun getItemCount(): Int {
        if (items != null) {
            val itemCount = items.size
            if (itemCount > maxItemCount) {
                return maxItemCount
            }
        }
        return super.getItemCount()
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return SimpleHolder(getBinding<ItemSearchGuessLikeBinding>(parent, R.layout.item_search_guess_like))
    }

    inner class SimpleHolder(val binding: ItemSearchGuessLikeBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position) ?: return

            // Type 402 rows use the text tag and hide the image tag; all other types do the
            // reverse.
            if (item.type == 402) {
                binding.ivTag.visibility = View.GONE
                if (TextUtils.isEmpty(item.tag)) {
                    binding.tvTag.visibility = View.GONE
                } else {
                    binding.tvTag.visibility = View.VISIBLE
                    binding.tvTag.text = item.tag
                }
            } else {
                binding.tvTag.visibility = View.GONE
                // An empty or null img hides the image tag instead of loading nothing into it.
                if (!TextUtils.isEmpty(item.img)) {
                    GlideUtils.loadUrl(mActivity, item.img, binding.ivTag)
                    binding.ivTag.visibility = View.VISIBLE
                } else {
                    binding.ivTag.visibility = View.GONE
                }
            }

            // TextUtils.isEmpty is also true for null, so a missing title shows as empty text.
            binding.tvTitle.text = if (TextUtils.isEmpty(item.title)) ""
            else item.title

            // Taps on the whole row are throttled to one per second before being sent to the
            // listener.
            RxView.clicks(binding.root).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { dispatchItemClick(this@SearchGuessLikeAdapter, this, item) }

        }

        private fun dispatchItemClick(
            adapter: SearchGuessLikeAdapter,
            holder: SimpleHolder,
            item: BeaSearchGuessLike.Item
        ) {
            // Does nothing when no listener is set; otherwise it passes the row's root view and
            // the bound item.
            adapter.getOnItemClick()?.also { it(holder.binding.root, item) }
        }

    }

}
