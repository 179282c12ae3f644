/*
 * Shows the current user's nickname and round avatar, then reveals nine views one after another.
 * Text views type out their text over one second, and the other views fade in over 200 ms. Each
 * animator's end listener starts the next one. After the ninth, it asks DialogManager for the
 * second nickname dialog and dismisses this one. The dismissed flag and the animators list let
 * dismiss stop the chain at any step, and a tap outside the dialog does not close it.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.gamebox.databinding.DialogNicknameUpdate1Binding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.util.DialogManager
import com.a3733.gamebox.util.jk.MyAnimatorListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.zhekouo.yyx.R

@SuppressLint("CheckResult")
class NicknameUpdate1Dialog(val activity: Activity) : Dialog(activity, R.style.DialogStyleCenter) {

    lateinit var binding: DialogNicknameUpdate1Binding
    private var dismissed = false

    /**
     * Holds at most one animator per view, in start order.
     */
    private val animators: MutableList<Animator> = ArrayList()

    init {
        initView()
    }

    fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_nickname_update1, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        val params = window?.attributes
        params?.apply {
            gravity = Gravity.CENTER
            // The width is the screen width minus 76 dp, which leaves 38 dp on each side of the
            // centred dialog.
            width = context.resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(76f)
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = params
        // With no current user, the nickname and avatar keep the layout's defaults. Otherwise the
        // avatar is circle-cropped, uses a gray oval while it loads and falls back to the default
        // user image on error.
        UserMagic.getInstance().currentUser?.apply {
            binding.tvNickname.text = nickname
            val options = RequestOptions().placeholder(R.drawable.shape_oval_gray)
                .error(R.mipmap.img_user_default).transform(CircleCrop())
            val url: GlideUrl? = GlideUtils.getGlideUrl(avatar, "?x-oss-process=style/square_middle")
            Glide.with(activity).load(url).apply(options).into(binding.ivHeaderPic)
        }
        // The order in which views are added is the order they play in, and the list must be
        // non-empty because playSequence starts at index 0.
        val views: MutableList<View> = ArrayList()
        views.add(binding.npcHead1)
        views.add(binding.npcChat1Bg)
        views.add(binding.npcChat1Tv)
        views.add(binding.npcHead2)
        views.add(binding.npcChat2Bg)
        views.add(binding.npcChat2Tv)
        views.add(binding.npcHead3)
        views.add(binding.npcChat3Bg)
        views.add(binding.npcChat3Tv)
        playSequence(0, views)
    }

    override fun dismiss() {
        // Every started animator is tracked so all of them can be cancelled here. The flag is set
        // first, so the end that cancel delivers chains no next animator into the list.
        dismissed = true
        for (animator in animators) {
            animator.cancel()
        }
        super.dismiss()
    }

    fun playSequence(index: Int, views: List<View>) {
        val anim: Animator?
        if (views[index] is TextView) {
            val view = views[index] as TextView
            val s = view.text.toString()
            view.alpha = 1f
            anim = ValueAnimator.ofInt(0, s.length)
            anim.duration = 1000
            anim.addUpdateListener { updateAnimator -> updateTypingText(s, view, updateAnimator) }
        } else {
            anim = ObjectAnimator.ofFloat(views[index], View.ALPHA, 0f, 1f)
            anim.duration = 200
        }
        if (anim != null) {
            anim.addListener(object : MyAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    if (dismissed) return
                    // Only the last index hands over to the next dialog. Any earlier index
                    // recurses with index + 1, so the chain never reads past the end of the list.
                    if (index == views.size - 1) {
                        activity.runOnUiThread {
                            DialogManager.getInstance().showNicknameUpdate2Dialog(activity)
                            dismiss()
                        }
                    } else {
                        playSequence(index + 1, views)
                    }
                }
            })
        }
        if (anim != null) {
            animators.add(anim)
        }
        anim?.start()
    }

    private fun updateTypingText(finalText: String, view: TextView, animator: ValueAnimator) {
        // animatedValue runs from 0 to the text length, and each value n shows n + 1 characters.
        // The final value is skipped because substring(0, length + 1) would throw. For "Hi", 0
        // shows "H", 1 shows "Hi" and 2 changes nothing. An empty text animates from 0 to 0 and is
        // left as it is.
        val currentSize = animator.animatedValue as Int
        if (currentSize != finalText.length) {
            view.text = finalText.substring(0, currentSize + 1)
        }
    }
}
