/*
 * Shows a list of image URLs. Each row's height is set to match the loaded bitmap's aspect ratio
 * at half the screen width, and a throttled tap opens ImageViewerActivity for that URL.
 * CustomRequestListener is a Glide listener that discards the first decoded result and posts a
 * second load of the same model, overridden to the ImageView's pixel size. If the view has not
 * been measured yet, it waits for the next pre-draw pass.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemGamePicBinding
import com.a3733.gamebox.ui.etc.ImageViewerActivity
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class GamePicAdapter(activity: Activity) : BaseVBAdapter<String>(activity) {
    // Reloads the image sized to the view, waiting for layout if the view has no size yet
    class CustomRequestListener(private val imageView: ImageView) : RequestListener<Drawable> {
        /**
         * Bound to the main looper, so the sized reload runs on the UI thread after the Glide
         * callback has returned.
         */
        private val handler: Handler = Handler(Looper.getMainLooper())
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            // Returning false lets Glide continue its normal failure handling for the target.
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            handler.post { loadImageWithSize(this, model) }
            // Returning true stops Glide from setting this resource on the target. What finally
            // appears comes from the posted reload, which has no listener attached, so it does not
            // trigger another reload.
            return true
        }

        private fun loadImageWithSize(listener: CustomRequestListener, model: Any?) {
            val width = listener.imageView.width
            val height = listener.imageView.height

            if (width > 0 && height > 0) {
                Glide.with(listener.imageView)
                    .load(model)
                    .override(width, height)
                    .into(listener.imageView)
            } else {
                listener.imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // The listener removes itself first so it fires only once. Returning true
                        // lets the current draw go ahead.
                        listener.imageView.viewTreeObserver.removeOnPreDrawListener(this)
                        val measuredWidth = listener.imageView.measuredWidth
                        val measuredHeight = listener.imageView.measuredHeight

                        // If the view is still unmeasured at this point, no reload is made.
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            Glide.with(listener.imageView)
                                .load(model)
                                .override(measuredWidth, measuredHeight)
                                .into(listener.imageView)
                        }
                        return true
                    }
                })
            }
        }
    }

    inner class PicHolder(val binding: ItemGamePicBinding) : HMBaseViewHolder(binding.root) {
        private var picTarget: SimpleTarget<Bitmap?>? = null

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val url = getItem(position)
            // Clearing the previous target cancels a pending load from an earlier bind, so a late
            // bitmap for an old URL cannot resize or fill a recycled row.
            picTarget?.let { Glide.with(mActivity).clear(it) }
            picTarget = Glide.with(mActivity)
                .asBitmap()
                .load(GlideUtils.buildUrl(url))
                .placeholder(R.drawable.shape_place_holder)
                .error(R.drawable.shape_place_holder)
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        try {
                            // Item height keeps the bitmap's aspect ratio at half the screen width
                            val bitmapHeight = resource.height
                            // The float division happens first. For example, a 400 x 800 bitmap on
                            // a 1080 px wide screen gives 800 / 400 * 1080 / 2 = 1080.
                            val rH = bitmapHeight.toFloat() / resource.width * ScreenUtils.getScreenWidth() / 2
                            // toInt truncates any fractional pixel.
                            DisplayUtils.setHeight(itemView, rH.toInt())
                            binding.imageview.setImageBitmap(resource)
                        } catch (e: Exception) {
                            // On failure the row keeps its current height and the placeholder
                            // stays shown.
                            e.printStackTrace()
                        }
                    }
                })
            // Each bind subscribes again; throttleFirst drops repeat taps within 500 ms of the
            // first.
            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    ImageViewerActivity.start(mActivity, binding.imageview, url)
                }
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemGamePicBinding = getBinding(parent, R.layout.item_game_pic)
        return PicHolder(binding)
    }
}
