/*
 * Shows one bought cloud device: its expiry time, game title, thumbnail, and a status label. The
 * label's text, colours and background follow the device's expire_code and the game's cloudStatus.
 * Each constructor inflates the binding and calls setupViews, which hands the layout this view
 * and, when the hosting context is an OnCloud, that callback too. Data arrives through showData,
 * either called directly or through the bindCloudBoughtData binding adapter. thumb and isClouding
 * are observable fields that the layout can read.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField

import cn.melsavio.libraries.widget.BaseView

import com.a3733.cwbgamebox.bean.BeanCloudEquipment
import com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud
import com.a3733.gamebox.databinding.ViewCloudBoughtBinding
import com.a3733.gamebox.widget.sign.DateUtils
import com.zhekouo.yyx.R

import kotlin.jvm.JvmStatic

class CloudBoughtView : BaseView {

    /**
     * Assigned in each constructor before setupViews runs, so it is set before any other member
     * uses it.
     */
    lateinit var binding: ViewCloudBoughtBinding
    /**
     * Holds either the device screenshot or the game's video thumb, and is emptied when showData
     * gets null.
     */
    var thumb = ObservableField<String>()
    /**
     * True only when expire_code is 1; it also chooses the darker overlay colour.
     */
    var isClouding = ObservableField<Boolean>(false)

    constructor(context: Context) : super(context) {
        binding = ViewCloudBoughtBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewCloudBoughtBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setupViews()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = ViewCloudBoughtBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setupViews()
    }

    fun setupViews() {
        // If the context is not an OnCloud, binding.cloud stays unset until bindCloud supplies
        // one.
        if (context is OnCloud) {
            binding.cloud = context as OnCloud
        }
        binding.cloudBoughtView = this
        // Swallows clicks on the top background
        binding.vTopBg.setOnClickListener { }
    }

    object CloudBoughtViewBinding {

        @JvmStatic
        @BindingAdapter("bindCloudBoughtCloud")
        fun bindCloud(view: CloudBoughtView, cloud: OnCloud?) {
            // A null cloud is ignored and an existing one is kept, so only the first non-null
            // callback is stored, and setupViews reruns only then.
            cloud?.let {
                if (view.binding.cloud == null) {
                    view.binding.cloud = it
                    view.setupViews()
                }
            }
        }

        @JvmStatic
        @BindingAdapter("bindCloudBoughtData")
        fun bindData(view: CloudBoughtView, data: BeanCloudEquipment.EquipmentBean?) {
            view.showData(data)
        }

    }

    fun showData(data: BeanCloudEquipment.EquipmentBean?) {
        // A light translucent overlay by default, switched to a darker one while clouding. The
        // same colour is applied to both the bottom bar and the top background.
        var color = "#33000000"
        // Null data gives false here, so the overlay still resets to the lighter colour.
        isClouding.set(data?.expire_code == 1)
        if (isClouding.get() == true) {
            color = "#C4161616"
        }
        binding.llBottom.setBackgroundColor(Color.parseColor(color))
        binding.vTopBg.setBackgroundColor(Color.parseColor(color))

        data?.let { data ->
            binding.bean = data
            // An expire_time of 0 means no time was obtained. Otherwise the value is treated as
            // seconds and multiplied by 1000 to get milliseconds before formatting.
            binding.tvTimeLimit.text = if (data.expire_time == 0L) {
                getString2(R.string.the_time_was_not_obtained)
            } else {
                String.format(
                    getString2(R.string.cloud_expire_time),
                    DateUtils.formatTime(data.expire_time * 1000, "yyyy-MM-dd HH:mm")
                )
            }
            // When game is null, the title and thumbnail are not touched and keep whatever they
            // showed before.
            data.game?.let { game ->
                binding.tvGameName.text = game.title
                // With no screenshot, the video thumb is cropped to fill the view. With a
                // screenshot, it is centred without scaling and the view bounds follow its size.
                if (data.screenshot.isNullOrEmpty()) {
                    binding.ivThumb.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.ivThumb.adjustViewBounds = false
                    thumb.set(game.videoThumb)
                } else {
                    binding.ivThumb.scaleType = ImageView.ScaleType.CENTER
                    binding.ivThumb.adjustViewBounds = true
                    thumb.set(data.screenshot)
                }
            }

            binding.tvOnHook.isSelected = data.game != null

            var colorResId = R.color.white
            var backgroundResId = R.drawable.shape_e6ffffff_co5
            // An updating game (cloudStatus 1) overrides the expire_code styling: orange
            // background, default white text, and a smaller 20sp tip.
            if (data.game != null && data.game?.cloudStatus == 1) {
                binding.tvOnHook.text = getString2(R.string.game_updating)
                binding.tvCloudPlay.text = getString2(R.string.cloud_game_updating_tip)
                binding.tvCloudPlay.textSize = 20f
                backgroundResId = R.drawable.shape_ff9c28_co5
            } else {
                binding.tvOnHook.text = data.expire_desc
                binding.tvCloudPlay.text = getString2(R.string.click_go_to_cloud_play)
                binding.tvCloudPlay.textSize = 26f
                // expire_code 1 shows green text on the playing background. 2 shows white text on
                // red. Any other value shows blue text on the light background.
                when (data.expire_code) {
                    1 -> {
                        colorResId = R.color.color_03d272
                        backgroundResId = R.drawable.shape_cloud_status_playing_bg
                    }

                    2 -> {
                        backgroundResId = R.drawable.shape_ff4c4c_co5
                    }

                    else -> {
                        colorResId = R.color.color_1c84ff
                        backgroundResId = R.drawable.shape_e6ffffff_co5
                    }
                }
            }

            binding.tvOnHook.setTextColor(getContext().getColor(colorResId))
            binding.tvOnHook.setBackgroundResource(backgroundResId)

        } ?: run {
            binding.tvTimeLimit.text = ""
            binding.tvGameName.text = ""
            thumb.set("")
            binding.tvOnHook.isSelected = false
        }
    }

}
