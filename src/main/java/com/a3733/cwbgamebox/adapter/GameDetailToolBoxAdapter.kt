/*
 * Binds tool-box rows, each with an icon, a title, a description, an expand toggle and an optional
 * embedded video. Expansion state lives in each bean's isSelect: the llExpand tap flips it and
 * calls notifyItemChanged, and the rebind then decides whether the container and player are shown.
 * Container changes are posted to layoutContainer, so they run after onBind returns and in the
 * order they were posted. Collapsing a row releases playback if its player was active. The "to
 * use" button dispatches an action only for action codes 17 and 29.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.bean.ToolBoxBean
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.databinding.ItemGameDetailToolBoxBinding
import com.a3733.gamebox.ui.MainActivity
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.widget.JCVideoPlayerInner
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer
import java.util.concurrent.TimeUnit

class GameDetailToolBoxAdapter(activity: Activity) : BaseVBAdapter<ToolBoxBean>(activity) {

    /**
     * Set from the first holder bound while it is null; nothing in this class clears or replaces
     * it afterwards.
     */
    var currentVideoPlayer: JCVideoPlayerInner? = null

    inner class MyHolder(val binding: ItemGameDetailToolBoxBinding) : HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            if (currentVideoPlayer == null) {
                currentVideoPlayer = binding.videoPlayer
            }
            val icon = item.icon
            if (icon != null) {
                GlideUtils.loadUrl(mActivity, icon, binding.ivIcon)
            }
            binding.tvTitle.text = item.title
            binding.tvDesc.text = item.desc

            // TextUtils.isEmpty is true for both null and "", so either case falls back to the
            // default label.
            binding.expandTv.text = if (TextUtils.isEmpty(item.txt)) {
                "使用介绍"
            } else {
                item.txt
            }

            val videoThumb = item.video_thumb
            val videoUrl = item.video_url
            // For a selected row, showExpanded is posted first and the second post runs after it.
            // A selected row with an empty URL therefore ends with the arrow pointing up but the
            // container and player gone.
            if (item.isSelect) {
                binding.layoutContainer.post {
                    showExpanded(this)
                }
                if (isEmpty2(videoUrl)) {
                    binding.layoutContainer.post {
                        hideExpanded(this)
                    }
                    binding.llExpand.visibility = View.GONE
                    binding.line.visibility = View.GONE
                } else {
                    binding.layoutContainer.post {
                        showVideo(this, videoUrl, item, videoThumb)
                    }
                    binding.llExpand.visibility = View.VISIBLE
                    binding.line.visibility = View.VISIBLE
                }
            } else {
                // Unselected rows collapse, but the expand toggle stays visible whenever a video
                // URL exists, so the user can open it.
                binding.layoutContainer.post {
                    collapseExpanded(this)
                }
                if (isEmpty2(videoUrl)) {
                    binding.llExpand.visibility = View.GONE
                    binding.line.visibility = View.GONE
                } else {
                    binding.llExpand.visibility = View.VISIBLE
                    binding.line.visibility = View.VISIBLE
                }
            }
            // Each bind subscribes a new click stream. throttleFirst keeps only the first tap in
            // any 500 ms window, and the lambda captures the position from this bind.
            RxView.clicks(binding.llExpand)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    item.isSelect = !item.isSelect
                    notifyItemChanged(position)
                }

            binding.tvToUse.visibility = if (item.is_apply) View.VISIBLE else View.GONE
            RxView.clicks(binding.tvToUse)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Only action codes 17 and 29 are handled; any other code does nothing
                    val action: BeanAction? = when(item.action_code) {
                        17 -> {
                            // Code 17 opens MainActivity and still dispatches an action
                            // afterwards.
                            MainActivity.start(mActivity, null)
                            BeanAction()
                        }

                        29 -> BeanAction()

                        else -> null
                    }
                    // The bean's action code is copied onto the new BeanAction before dispatch; a
                    // null result from the else branch skips dispatch entirely.
                    action?.let{
                        it.actionCode = item.action_code
                        ActionUtils.dispatchAction(mActivity, it)
                    }
                }
        }

    }

    /**
     * There is only one layout, so viewType is ignored.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemGameDetailToolBoxBinding = getBinding(parent, R.layout.item_game_detail_tool_box)
        return MyHolder(binding)
    }

    private fun showExpanded(holder: MyHolder) {
        holder.binding.layoutContainer.visibility = View.VISIBLE
        holder.binding.ivIntroArrow.setImageResource(R.mipmap.ic_arrow_up_of_toolbox)
    }

    private fun showVideo(holder: MyHolder, videoUrl: String?, item: ToolBoxBean, videoThumb: String?) {
        holder.binding.layoutContainer.visibility = View.VISIBLE
        holder.binding.videoPlayer.visibility = View.VISIBLE
        holder.binding.videoPlayer.setUp(videoUrl, 1, item.title)
        holder.binding.videoPlayer.thumbImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        // When there is no thumbnail URL, the video URL itself is passed as the thumbnail source.
        holder.binding.videoPlayer.setThumb(if (!TextUtils.isEmpty(videoThumb)) videoThumb else videoUrl)
    }

    fun releaseVideo() {
        // A static call that is not tied to the holder being collapsed.
        JCVideoPlayer.releaseAllVideos()
    }

    private fun collapseExpanded(holder: MyHolder) {
        val state = holder.binding.videoPlayer.currentState
        // Release runs only for the preparing, playing, buffering and paused states; any other
        // state just hides the views.
        if (state == JCVideoPlayer.CURRENT_STATE_PREPARING || state == JCVideoPlayer.CURRENT_STATE_PLAYING ||
            state == JCVideoPlayer.CURRENT_STATE_PLAYING_BUFFERING_START || state == JCVideoPlayer.CURRENT_STATE_PAUSE) {
            releaseVideo()
        }
        holder.binding.layoutContainer.visibility = View.GONE
        holder.binding.videoPlayer.visibility = View.GONE
        holder.binding.ivIntroArrow.setImageResource(R.mipmap.ic_arrow_down_of_toolbox)
    }

    /**
     * Unlike collapseExpanded, this leaves the arrow icon unchanged and does not release playback.
     */
    private fun hideExpanded(holder: MyHolder) {
        holder.binding.layoutContainer.visibility = View.GONE
        holder.binding.videoPlayer.visibility = View.GONE
    }
}
