/*
 * Shows a centered, full-width dialog where the signed-in user changes their nickname. Building it
 * inflates the layout and fills in the current nickname and a circular avatar. It then starts
 * loading an animated SVG background into a WebView and asks the server for a random nickname to
 * prefill the input. The content panel pops up only after the WebView page finishes loading.
 * Pressing update checks the trimmed text, sends it to the server, posts the old and new nicknames
 * on RxBus, saves the returned user and closes the dialog; closing also destroys the WebView and
 * cancels the animation.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.event.NickNameCorrectEvent
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanUser
import com.a3733.gamebox.bean.RandNickNameData
import com.a3733.gamebox.databinding.DialogNicknameUpdate2Binding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.util.anim.PopupAnimationUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

/**
 * CheckResult covers the discarded Disposables returned by the RxView subscriptions;
 * SetJavaScriptEnabled covers the WebView setting in setBgWebView.
 */
@SuppressLint("CheckResult", "SetJavaScriptEnabled")
class NicknameUpdate2Dialog(val activity: Activity) : Dialog(activity, R.style.DialogStyleCenter) {

    lateinit var binding: DialogNicknameUpdate2Binding

    /**
     * initView must run first, because bindClickListeners reads binding and a lateinit read before
     * assignment throws.
     */
    init {
        initView()
        bindClickListeners()
    }

    /**
     * Writes the server's suggestion into the input only when the response holds a non-empty
     * nickname. A failure leaves the field as it was.
     */
    fun loadRandomNickname() {
        HttpApi.getInstance().getRandNickName(activity, object : ResponseListener<RandNickNameData>() {
            override fun onOk(bean: RandNickNameData?) {
                bean?.data?.let { data ->
                    if (!TextUtils.isEmpty(data.nickname)) {
                        binding.mEditText.setText(data.nickname)
                    }
                }
            }

            override fun onNg(errCode: Int, errMsg: String?) {}
        })
    }

    fun bindClickListeners() {
        // throttleFirst lets only the first tap in each one-second window through, so a quick
        // double tap closes or submits once.
        RxView.clicks(binding.ivClose)
            .throttleFirst(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
            .subscribe { onCloseClicked(this@NicknameUpdate2Dialog, it) }

        RxView.clicks(binding.updateBtn)
            .throttleFirst(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
            .subscribe { onUpdateClicked(this@NicknameUpdate2Dialog, it) }
    }

    /**
     * The WebView is destroyed before super.dismiss so its page and script stop with the dialog.
     * The pop-up animation is cancelled here too.
     */
    override fun dismiss() {
        binding.webView.let {
            it.destroy()
        }
        PopupAnimationUtil.getInstance().cancelPopupAnimation()
        super.dismiss()
    }

    fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_nickname_update2, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        val window = window
        var layoutParams = window?.attributes
        layoutParams?.let {
            it.gravity = Gravity.CENTER
            // The width is the display width in pixels, not MATCH_PARENT, and the height wraps the
            // content. The changed attributes are assigned back to the window below so they take
            // effect.
            it.width = this@NicknameUpdate2Dialog.context.resources.displayMetrics.widthPixels
            layoutParams = it.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        }
        window?.attributes = layoutParams

        // With no signed-in user, the nickname label and avatar keep their layout defaults.
        UserMagic.getInstance().currentUser?.let {
            binding.tvNickname.text = it.nickname

            // A gray oval shows while loading, the default user image shows on error, and the
            // result is cropped to a circle.
            val options = RequestOptions()
                .placeholder(R.drawable.shape_oval_gray)
                .error(R.mipmap.img_user_default)
                .transform(CircleCrop())

            val url = GlideUtils.buildUrlWithSuffix(it.avatar, "?x-oss-process=style/square_middle")
            Glide.with(activity)
                .load(url)
                .apply(options)
                .into(binding.ivHeaderPic)
        }

        // The background load and the random-nickname request both start here, and neither waits
        // for the other.
        setBgWebView()
        loadRandomNickname()
    }

    /**
     * Fits the page to the WebView width with zoom turned off, and enables JavaScript so the
     * resize script in onPageFinished can run.
     */
    fun setBgWebView() {
        val webViewSetting = binding.webView.settings
        webViewSetting.setLoadWithOverviewMode(true)
        webViewSetting.setUseWideViewPort(true)
        webViewSetting.setBuiltInZoomControls(false)
        webViewSetting.displayZoomControls = false
        webViewSetting.javaScriptEnabled = true
        val screenWidth = activity.resources.displayMetrics.widthPixels
        binding.webView.webViewClient = object : WebViewClient() {
            // Once the page has loaded, every svg element is set to the screen width with auto
            // height, so on a 1080-pixel-wide screen each gets width '1080px'. Only then is the
            // content animation posted to the UI thread.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Stretch the background SVG to the screen width
                val js = """var images = document.getElementsByTagName('svg');for(var i=0; i<images.length; i++) {   images[i].style.width = '${screenWidth}px';   images[i].style.height = 'auto';}"""
                view.evaluateJavascript(js, null)
                activity.runOnUiThread { animateContentIn(this@NicknameUpdate2Dialog) }
            }
        }
        binding.webView.setBackgroundColor(Color.parseColor("#00000000"))
        binding.webView.loadUrl("https://cdn.example/images/animate.svg")
    }

    private fun onUpdateClicked(dialog: NicknameUpdate2Dialog, it: Any?) {
        dialog.submitNickname()
    }

    fun submitNickname() {
        // Because the text is trimmed, input of only spaces counts as empty: the field shows an
        // error and no request is sent.
        val newNickname = binding.mEditText.text.toString().trim()
        if (TextUtils.isEmpty(newNickname)) {
            binding.mEditText.requestFocus()
            binding.mEditText.error = activity.getString(R.string.nickname_cannot_be_empty)
            return
        }

        // The progress dialog shown here is hidden again in both onOk and onNg.
        ProgressDialogUtils.show(activity)
        HttpApi.getInstance().changeNickname(newNickname, activity, object : ResponseListener<JBeanUser>() {
            override fun onOk(bean: JBeanUser?) {
                ProgressDialogUtils.dismiss()
                if (bean != null) {
                    // The event takes the old nickname from the stored user, so it must be posted
                    // before saveUser replaces that user; swapping the two calls would send the
                    // new name as the old one.
                    RxBus.getDefault().post(
                        NickNameCorrectEvent(
                            UserMagic.getInstance()?.currentUser?.nickname,
                            newNickname
                        )
                    )
                    UserMagic.getInstance().saveUser(bean.data)
                    ToastUtils.show(activity, bean.msg)
                }
                // The dialog closes on every onOk, including when bean is null and nothing was
                // saved or posted.
                dismiss()
            }

            // On failure only the progress dialog closes, and the nickname dialog stays open with
            // the typed text.
            override fun onNg(errCode: Int, errMsg: String) {
                ProgressDialogUtils.dismiss()
            }

            override fun onTokenError(activity: Activity) {
                super.onTokenError(activity)
                dismiss()
            }
        })
    }

    /**
     * This is called only from onPageFinished, so the panel appears once the background is ready.
     */
    private fun animateContentIn(dialog: NicknameUpdate2Dialog) {
        PopupAnimationUtil.getInstance().startPopupAnimation(dialog.binding.clContent)
    }

    private fun onCloseClicked(dialog: NicknameUpdate2Dialog, it: Any?) {
        dialog.dismiss()
    }
}
