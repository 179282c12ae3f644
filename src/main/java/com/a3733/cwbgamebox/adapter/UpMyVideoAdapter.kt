/*
 * Lists recorded video files, each with a quality label, a title, a thumbnail, a delete button and
 * tap-to-play. Every bind derives the label and title from the file name. It builds the thumbnail
 * off the main thread and shows it only if the holder still displays the same file. It also wires
 * throttled handlers for deletion and playback. Deletion removes the file from disk first, and
 * drops it from the adapter list only when that succeeds.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.utils.screenRecord.ScreenRecordUtils
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemUpMyVideoBinding
import com.a3733.cwbgamebox.ui.play.VideoPlayActivity
import com.blankj.utilcode.util.FileUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit

class UpMyVideoAdapter(activity: Activity) : BaseVBAdapter<File>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemUpMyVideoBinding = getBinding(parent, R.layout.item_up_my_video)
        return VideoHolder(binding)
    }

    inner class VideoHolder(val binding: ItemUpMyVideoBinding) : HMBaseViewHolder(binding.root) {
        /**
         * Path of the file this holder currently shows. It is reset on every bind so a thumbnail
         * from an earlier bind can be recognised and ignored.
         */
        private var boundPath: String? = null

        override fun onBind(position: Int) {
            val item = getItem(position)
            val name = item.name
            boundPath = item.absolutePath
            // A _quality1, _quality2 or _quality3 tag in the file name picks the label. A name
            // with none of them leaves tvQuality untouched.
            if (name.contains("_quality1")) {
                binding.tvQuality.text = "普通"
            } else if (name.contains("_quality2")) {
                binding.tvQuality.text = "清晰"
            } else if (name.contains("_quality3")) {
                binding.tvQuality.text = "高清"
            }

            // Builds a 160x100 MINI_KIND thumbnail on a background scheduler and delivers it on
            // the main thread. A null bitmap is skipped.
            Observable.create<Bitmap?> { e ->
                e.onNext(
                    ScreenRecordUtils.createThumbnail(
                        item.absolutePath, 160, 100, MediaStore.Images.Thumbnails.MINI_KIND
                    )
                )
                e.onComplete()
            }.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { bitmap ->
                    bitmap?.run {
                        // The holder may be rebound to another file while decoding runs. Comparing
                        // paths keeps a late thumbnail from landing on the wrong row.
                        if (boundPath == item.absolutePath) {
                            binding.ivImage.setImageBitmap(this)
                        }
                    }
                }, Functions.ERROR_CONSUMER) {

                }
            // The title is the name up to the quality tag, so "clip_quality2.mp4" gives "clip".
            // The name must contain "_quality", because indexOf returning -1 would make substring
            // throw.
            binding.tvName.text = name.substring(0, name.indexOf("_quality"))

            RxView.clicks(binding.tvDelete)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // adapterPosition gives the row's current index at click time, not the
                    // position captured when it was bound.
                    if (FileUtils.delete(item)) {
                        removeItem(item)
                        notifyItemRemoved(adapterPosition)
                        ToastUtils.show(mActivity, mActivity.getString(R.string.deleted_successfully))
                    } else {
                        ToastUtils.show(mActivity, mActivity.getString(R.string.delete_fail))
                    }
                }
            RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    val bean = BeanGame.VideoBean()
                    bean.url = item.absolutePath
                    bean.title = item.name

                    // Playback is started with the file's absolute path.
                    VideoPlayActivity.start(mActivity, bean.url)
                }
        }
    }
}
