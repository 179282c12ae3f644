/*
 * Shows a bottom-anchored dialog where the user writes a comment or a reply and may attach one
 * picture: either a gallery image or an emoji from a server-loaded grid. Setup runs in the
 * constructor: initView inflates the layout and builds the emoji grid, then initData wires the
 * throttled click handlers. imagePath is the single attachment slot shared by both picture kinds,
 * and setImage is the only place that fills it. On submit, a local file is uploaded first and the
 * returned URL is passed to postComment. Success toasts the message, resets and closes the dialog,
 * and broadcasts PostCommentSuccessEvent on RxBus.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.photoviewer.ImageBean
import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.FileUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.adapter.CommentEmojiAdapter
import com.a3733.cwbgamebox.bean.BeanCommentEmoji
import com.a3733.cwbgamebox.event.PostCommentSuccessEvent
import com.a3733.cwbgamebox.ui.gamedetail.ShowEmojiActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.HttpApiEx
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanPoints
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.bean.ex.JBeanImageUpload
import com.a3733.gamebox.cyan.util.UnicodeUtil
import com.a3733.gamebox.databinding.DialogCommentNewBinding
import com.a3733.gamebox.magic.GalleryMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.etc.ImageViewerActivity
import com.a3733.gamebox.util.HandlerTool
import com.a3733.gamebox.util.RxViewUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * comment is the comment being answered, and its sourceId and commentId are sent with the post.
 * replyComment, when set, adds a nested reply target and takes priority for the input hint.
 * classId is sent to the server as a string.
 */
@SuppressLint("CheckResult")
class CommentNewDialog(
    val mActivity: Activity,
    val classId: Int,
    val comment: BeanComment?,
    var replyComment: BeanComment?
) : Dialog(mActivity, R.style.DialogStyleBottom) {

    lateinit var binding: DialogCommentNewBinding

    /**
     * Attachment kinds passed to setImage. TYPE_NONE clears the attachment, and any value other
     * than these three leaves the state untouched.
     */
    val TYPE_NONE = 0
    val TYPE_IMAGE = 1
    val TYPE_EMOJI = 2

    /**
     * Holds a local file path after a gallery pick, or the emoji string given by the adapter; null
     * means nothing is attached. submitComment uses the "http" prefix to decide whether an upload
     * is needed first.
     */
    var imagePath: String? = null

    var emojiAdapter: CommentEmojiAdapter? = null

    /**
     * initView must run first, because it assigns the lateinit binding that every handler in
     * initData reads.
     */
    init {
        initView()
        initData()
    }

    /**
     * The 500 ms throttles drop repeated taps, so a quick double tap on the reply button does not
     * post the comment twice.
     */
    fun initData() {
        // 使用 RxView.clicks 和 RxBinding 的方式
        RxView.clicks(binding.tvReply).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onReplyClick() }

        RxViewUtils.setThrottledClickListener(binding.ivSelectEmoji) { onEmojiClick() }
        RxView.clicks(binding.ivSelectImage).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onSelectImageClick() }
        RxView.clicks(binding.ivImage).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onImageClick() }
        RxViewUtils.setThrottledClickListener(binding.ivDelete) { onDeleteImageClick() }
        RxViewUtils.setThrottledClickListener(binding.ivEmojiDelete) { onDeleteEmojiClick() }
        RxViewUtils.setThrottledClickListener(binding.ivEmojiImage) { onEmojiImageClick() }
    }

    private fun onReplyClick() {
        submitComment()
    }

    /**
     * Toggles the emoji panel, and hides the keyboard first so the two do not overlap.
     */
    private fun onEmojiClick() {
        if (!UserMagic.getInstance().isLoggedIn) {
            LoginActivity.start(mActivity)
            return
        }
        KeyboardUtils.hideSoftInput(binding.etReply)
        showEmojiList(binding.emojiLayout.visibility != View.VISIBLE)
    }

    /**
     * The gallery result arrives later through a callback that calls setImage. Until then, the
     * emoji panel is closed here.
     */
    private fun onSelectImageClick() {
        if (!UserMagic.getInstance().isLoggedIn) {
            LoginActivity.start(mActivity)
            return
        }
        KeyboardUtils.hideSoftInput(binding.etReply)
        pickImage()
        showEmojiList(false)
    }

    private fun onImageClick() {
        previewImage()
    }

    /**
     * Both delete buttons clear the same imagePath slot, because only one attachment can exist at
     * a time.
     */
    private fun onDeleteImageClick() {
        setImage(TYPE_NONE)
    }

    private fun onDeleteEmojiClick() {
        setImage(TYPE_NONE)
    }

    private fun onEmojiImageClick() {
        previewImage()
    }

    /**
     * Tapping the text field closes the emoji panel so the keyboard has room.
     */
    private fun onEditTextClick(view: View) {
        showEmojiList(false)
    }

    private fun submitComment() {
        val content = binding.etReply.text.toString()
        if (content.isEmpty() && TextUtils.isEmpty(imagePath)) {
            ToastUtils.b(mActivity, mActivity.getString(R.string.please_enter_comments))
            return
        }

        KeyboardUtils.hideSoftInput(binding.etReply)
        if (imagePath.isNullOrEmpty()) {
            postComment()
        } else {
            if (imagePath!!.startsWith("http")) {
                postComment(listOf(imagePath!!))
            } else {
                // The progress dialog opened here stays up through the upload and is closed by
                // postComment's callbacks, or below if the upload yields no URL.
                ProgressDialogUtils.b(mActivity)
                HttpApiEx.getInstance().uploadImage("comment", File(imagePath!!),
                    mActivity, object : ResponseListener<JBeanImageUpload>() {
                        override fun onOk(bean: JBeanImageUpload?) {
                            // A response with no data or no URL is treated as a failure, so the
                            // progress dialog is closed here and nothing is posted.
                            val url = bean?.data?.url
                            if (url != null) {
                                val images = mutableListOf<String>()
                                images.add(url)
                                postComment(images)
                                return
                            }
                            ProgressDialogUtils.a()
                            ToastUtils.b(mActivity, "图片上传失败")
                        }

                        override fun onNg(errCode: Int, errMsg: String) {
                            ProgressDialogUtils.a()
                        }
                    })
            }
        }
    }

    /**
     * The nickname fills the reply_a format. With a null bean or nickname, String.format inserts
     * the text "null".
     */
    private fun setReplyHint(bean: BeanComment?) {
        binding.etReply.hint = String.format(
            mActivity.getString(R.string.reply_a),
            bean?.user?.nickname
        )
        binding.etReply.requestFocus()
        KeyboardUtils.showSoftInput(binding.etReply)
    }

    /**
     * The visible loading view doubles as an in-flight flag, which showEmojiList checks before
     * starting another request. It is hidden on both success and failure, so a later opening of
     * the panel can retry.
     */
    fun loadEmoji() {
        binding.loading.visibility = View.VISIBLE
        HttpApi.getInstance().loadCommentEmoji(mActivity,
            object : ResponseListener<BeanCommentEmoji>() {
                override fun onOk(bean: BeanCommentEmoji?) {
                    binding.loading.visibility = View.GONE
                    emojiAdapter?.addItems(bean?.data?.list, true)
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    binding.loading.visibility = View.GONE
                }

                override fun getCacheKey(): String {
                    return "commentEmoji"
                }
            })
    }

    /**
     * The window is placed at the bottom, full width and content height. Dimming is set to zero,
     * so the screen behind keeps its brightness.
     */
    private fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val inflater = LayoutInflater.from(mActivity)

        // 使用 DataBindingUtil 绑定视图
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_comment_new, null, false)
        setContentView(binding.root)

        setCanceledOnTouchOutside(true)
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setDimAmount(0f)
        window?.attributes = params

        // emojiAdapter is still null here. The call only hides the panel, because loading is
        // attempted only when isShow is true.
        showEmojiList(false)
        emojiAdapter =
            CommentEmojiAdapter(mActivity,
                object : CommentEmojiAdapter.OnSelectEmoji() {
                    override fun onSelect(emoji: String?) {
                        setImage(TYPE_EMOJI, emoji)
                    }
                })
        binding.emojiList.layoutManager = GridLayoutManager(mActivity, 5)
        binding.emojiList.adapter = emojiAdapter

        // The delay lets the dialog appear before the field takes focus and the keyboard is
        // requested.
        HandlerTool.instance().postDelayed({ showReplyHint() }, 500)

        binding.etReply.setOnClickListener { onEditTextClick(it) }
    }

    /**
     * A null or empty image clears the slot even when type is TYPE_IMAGE or TYPE_EMOJI. An image
     * is loaded from a local File with 4f rounding, while an emoji goes through
     * GlideUtils.buildUrl. After either is set, the emoji panel closes and the keyboard returns.
     */
    fun setImage(type: Int, image: String? = null) {
        if (type == TYPE_NONE || image.isNullOrEmpty()) {
            imagePath = null
            binding.rlEmoji.visibility = View.GONE
            binding.rlImage.visibility = View.GONE
        } else {
            when (type) {
                TYPE_IMAGE -> {
                    imagePath = image
                    GlideUtils.loadFileRounded(mActivity, File(imagePath!!),
                        binding.ivImage, 4f, 0)
                    binding.rlImage.visibility = View.VISIBLE
                    binding.rlEmoji.visibility = View.GONE
                }
                TYPE_EMOJI -> {
                    imagePath = image
                    GlideUtils.load(mActivity, GlideUtils.buildUrl(imagePath!!),
                        binding.ivEmojiImage, 0)
                    binding.rlEmoji.visibility = View.VISIBLE
                    binding.rlImage.visibility = View.GONE
                }
                else -> return
            }
            showEmojiList(false)
            KeyboardUtils.showSoftInput(binding.etReply)
        }
    }

    /**
     * Emojis are fetched lazily the first time the panel opens. A fetch starts only when the
     * adapter exists, it holds zero items, and no load is already in progress.
     */
    fun showEmojiList(isShow: Boolean) {
        binding.emojiLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            if (emojiAdapter != null && emojiAdapter?.itemRealityCount == 0) {
                if (binding.loading.visibility != View.VISIBLE) {
                    loadEmoji()
                }
            }
        }
    }

    /**
     * Emoji characters in the text are encoded before sending. The boolean after false is true
     * only when the target comment has a game and that game's package is installed on the device.
     */
    private fun postComment(images: List<String>? = null) {
        val content = UnicodeUtil.encodeEmoji(binding.etReply.text.toString())

        HttpApi.getInstance().postComment(classId.toString(), 0, comment?.sourceId,
            comment?.commentId, replyComment?.commentId, content, images,
            false, comment?.game != null &&
                    ApkUtils.isPackageInstalled(mActivity, comment.game.packageName),
            mActivity, object : ResponseListener<JBeanBase>() {
                // Set by onPoints, which has already closed the progress dialog when onOk runs.
                private var pointsIsOk = false

                // The success event carries comment's sourceId and commentId; a null comment
                // yields null ids.
                override fun onOk(bean: JBeanBase) {
                    ToastUtils.b(mActivity, bean.msg)
                    KeyboardUtils.hideSoftInput(binding.etReply)
                    if (!pointsIsOk) {
                        ProgressDialogUtils.a()
                    }
                    resetReply()
                    dismiss()
                    RxBus.getDefault().post(
                        PostCommentSuccessEvent(comment?.sourceId,
                            comment?.commentId))
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    ProgressDialogUtils.a()
                }

                override fun onPoints(activity: Activity, points: MutableList<BeanPoints>) {
                    pointsIsOk = true
                    ProgressDialogUtils.a()
                }
            })
    }

    /**
     * Clears the text, hint and nested reply target, but not imagePath. It also runs inside
     * dismiss, so a successful post resets the input twice.
     */
    private fun resetReply() {
        replyComment = null
        binding.etReply.clearFocus()
        binding.etReply.hint = mActivity.getString(R.string.reply_comment)
        binding.etReply.setText("")
        KeyboardUtils.hideSoftInput(binding.etReply)
    }

    /**
     * The activity is cast to AppCompatActivity. Any exception from opening the gallery, including
     * a failed cast, becomes a generic toast. Picked files larger than 5 MB are refused, and
     * imagePath is left as it was.
     */
    private fun pickImage() {
        try {
            GalleryMagic.openGallery2(mActivity as AppCompatActivity?,
                object : GalleryMagic.GalleryCallback {
                    override fun onError(msg: String?) {
                        ToastUtils.b(mActivity, msg)
                    }

                    override fun onSuccess(path: String?) {
                        if (FileUtils.isFileLargerThanMb(path, 5)) {
                            ToastUtils.b(mActivity, "图片大小限制5M以内\n请重新上传")
                        } else {
                            setImage(TYPE_IMAGE, path)
                        }
                    }
                })
        } catch (e: Exception) {
            ToastUtils.b(mActivity, "出错了")
        }
    }

    /**
     * This is reached only through image views that are visible while imagePath is set. Paths
     * ending in ".gif" open the emoji viewer, and other paths open the image viewer as a one-item
     * list at index 0.
     */
    private fun previewImage() {
        KeyboardUtils.hideSoftInput(binding.etReply)
        if (imagePath!!.endsWith(".gif")) {
            ShowEmojiActivity.start(mActivity, null, imagePath)
        } else {
            val imgs = arrayListOf<ImageBean>()
            val imageBean = ImageBean()
            imageBean.imgUrl = imagePath
            imgs.add(imageBean)
            ImageViewerActivity.start(mActivity, null, null, imgs, 0, true)
        }
    }

    /**
     * Prefers the nested reply target, so the hint names the person being replied to rather than
     * the comment's author.
     */
    private fun showReplyHint() {
        setReplyHint(if (replyComment != null) replyComment else comment)
    }

    /**
     * Because Dialog.cancel also ends in dismiss, closing the dialog by tapping outside it clears
     * the typed text too.
     */
    override fun dismiss() {
        resetReply()
        super.dismiss()
    }

    companion object {

        fun newInstance(
            mActivity: Activity,
            classId: Int,
            comment: BeanComment?,
            replyComment: BeanComment?
        ): CommentNewDialog {
            return CommentNewDialog(mActivity, classId, comment, replyComment)
        }
    }
}
