/*
 * Composes and submits a game comment, strategy or question as rich HTML. init registers the three
 * type tabs through PublishTypeHelp, quick-insert tags, editor style buttons and a formatting bar
 * that follows the soft keyboard. It then prefills the form from the existing comment via
 * loadReplies when one was passed, and from the saved draft otherwise. publish checks the text
 * length, converts the editor to HTML asynchronously and submits it with the selected type; on
 * success the title and HTML go back to the caller via setResult. Backing out with any text opens
 * a dialog that either discards the edit or saves a draft.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanUpDrafts
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.JBeanClickCommentData
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.bean.cy.JBeanComment
import com.a3733.gamebox.databinding.ActivityPublishBinding
import com.a3733.gamebox.magic.GalleryMagic
import com.a3733.gamebox.util.SoftKeyBoardListener
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.a3733.gamebox.widget.styleedittext.style.HMBoldStyle
import com.a3733.gamebox.widget.styleedittext.style.HMDraggableImageStyle
import com.a3733.gamebox.widget.styleedittext.style.HMItalicStyle
import com.a3733.gamebox.widget.styleedittext.style.HMUnderlineStyle
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * String codes of the three publish types; initTypes registers its tabs with the same literal
 * values.
 */
const val PUBLISH_TYPE_0 = "0"
const val PUBLISH_TYPE_1 = "1"
const val PUBLISH_TYPE_2 = "2"

class PublishActivity : BaseVBActivity<ActivityPublishBinding>() {

    /**
     * Assigned in initTypes, the first step of init, and needed by fillDraft, publish and
     * saveDraft; onDestroy resets it.
     */
    lateinit var publishTypeHelp: PublishTypeHelp
    /**
     * Pixel distance from the bottom edge of llBottom to the bottom of the root view, measured
     * once after the first layout.
     */
    private var bottomOffset = 0
    var backPressedDialog: CommonDialog? = null
    var game: BeanGame? = null
    var comment: BeanComment? = null
    private var clickCommentData: JBeanClickCommentData? = null
    /**
     * Reads the editor's current plain text on every access, so repeated uses see appended text.
     */
    val editorText get() = binding.editor.text.toString()

    override fun isSlidrEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_publish
    }

    override fun initData2() {
        // The casts are to nullable types, so a missing extra leaves the field null rather than
        // throwing.
        game = intent.getSerializableExtra("game") as BeanGame?
        comment = intent.getSerializableExtra("item") as BeanComment?
        clickCommentData = intent.getSerializableExtra("type") as JBeanClickCommentData?
    }

    override fun init() {
        // initTypes must run first: registering the default tab clicks it, which sets the editor
        // hint, and the later fill code selects a type through publishTypeHelp.
        initTypes()
        setupTags()
        bindEditorStyles()

        initListener()

        binding.llBottom.post {
            // post runs after layout, when heights are real. For example, a root height of 2000
            // and an llBottom bottom of 1900 give an offset of 100; the bar then stays hidden
            // until the keyboard shows.
            bottomOffset = binding.root.height - binding.llBottom.bottom
            binding.llBottom.visibility = View.GONE
        }
        SoftKeyBoardListener(
            mActivity,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun onKeyboardHidden(height: Int) {
                    binding.llBottom.visibility = View.GONE
                    ViewUtil.b(binding.llBottom, SizeUtils.dp2px(5f))
                }

                override fun onKeyboardShown(height: Int) {
                    // The bar appears only for the rich editor, not the title field, but its
                    // position is updated on every keyboard show.
                    if (binding.editor.hasFocus()) {
                        binding.llBottom.visibility = View.VISIBLE
                    }
                    // The keyboard height minus the measured offset is passed, e.g. 800 - 100 =
                    // 700.
                    ViewUtil.b(binding.llBottom, height - bottomOffset)
                }
            })

        // An incoming comment means an existing post is being edited, so its full content is
        // fetched; otherwise the saved draft is loaded.
        if (comment != null) {
            loadComment()
        } else {
            loadDraft()
        }
    }

    private fun initListener() {
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter shows the current length over 20; this watcher only displays the
                // count and never truncates the text.
                binding.tvTitleLimit.text = "${s?.length}/20"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // throttleFirst lets only the first tap in each one-second window call publish.
        RxView.clicks(binding.tvPublish)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                publish()
            }
    }

    private fun setupTags() {
        binding.publishTagView.setPublishTags(clickCommentData?.data) {
            // Makes each tag start on its own line. With text "abc" and tag T the editor becomes
            // "abc\nT：", then the cursor moves to the end and the keyboard opens.
            if (!TextUtils.isEmpty(editorText) && editorText.last() != '\n') {
                binding.editor.text?.append("\n")
            }
            binding.editor.text?.append("$it：")
            binding.editor.setSelection(editorText.length)
            KeyboardUtils.showSoftInput(binding.editor)
        }
    }

    private fun bindEditorStyles() {
        binding.editor
            .bindView(binding.ivImage, HMDraggableImageStyle(binding.editor))
            .bindView(binding.ivBold, HMBoldStyle())
            .bindView(binding.ivItalic, HMItalicStyle())
            .bindView(binding.ivUnderline, HMUnderlineStyle())
        binding.editor.setOnFocusChangeListener { v, hasFocus ->
            binding.llBottom.visibility = if (hasFocus && KeyboardUtils.isSoftInputVisible(this)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun initTypes() {
        // 初始化选择类型
        publishTypeHelp = PublishTypeHelp { type ->
            type.hint?.let { setHintText(it) }
            binding.publishTagView.visibility =
                if (type.type == "0" && !binding.publishTagView.isNoneData)
                    View.VISIBLE
                else
                    View.GONE
        }.add(
            PublishTypeHelp.PublishType(
                binding.tvComment,
                "0",
                "你觉得这款游戏符合你的期待吗，有什么值得体验的吗？快来说说你的想法吧~(满100字，表达清晰，更容易获得曝光哦)",
                true
            )
        ).add(
            PublishTypeHelp.PublishType(
                binding.tvStrategy,
                "1",
                "分享你的独家攻略，帮助更多玩家通关（20字~5000字以内）"
            )
        ).add(
            PublishTypeHelp.PublishType(
                binding.tvAskQuestion,
                "2",
                "游戏难题、遇到卡关，快来提问，立刻获得通关技巧 ~"
            )
        )
    }

    /**
     * A null comment changes nothing, so a missing draft leaves the form empty with the default
     * type still selected.
     */
    private fun fillDraft(comment: BeanComment?) {
        if (comment != null) {
            binding.etTitle.setText(comment.title)
            binding.editor.fromHtml(comment.htmlContent)

            // When no registered tab has this type code, nothing is clicked and the current
            // selection stays.
            publishTypeHelp.selectByType(comment.contentType)
        }
    }

    /**
     * Single-select group over tab views. The selection lives in each view's isSelected flag, not
     * in PublishType. A click runs onPreClick to clear whichever registered view is selected,
     * marks the clicked view, then forwards the type to onClick.
     */
    class PublishTypeHelp(var onClick: ((type: PublishType) -> Unit)? = null) {
        class PublishType(
            view: View,
            var type: String?,
            var hint: String?,
            var isSelected: Boolean = false
        ) {
            /**
             * Every lookup goes through get(), and each caller tolerates a null view.
             */
            var viewRef: WeakReference<View> = WeakReference(view)
            var onSelectCallback: ((publishType: PublishType) -> Unit)? = null
            var onPreClick: (() -> Unit)? = null

            init {
                // Taps on one tab within one second of the last accepted tap are dropped.
                RxView.clicks(view)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe {
                        onPreClick?.invoke()
                        // Clicking the tab that is already selected clears it and then sets it
                        // again, so it stays selected and the callback fires again.
                        view.isSelected = true
                        onSelectCallback?.invoke(this)
                    }
            }
        }

        /**
         * Becomes null after reset; every method then returns null or does nothing.
         */
        private var types: MutableList<PublishType?>? = mutableListOf()

        fun add(publishType: PublishType?): PublishTypeHelp {
            // 监听类型选择事件
            publishType?.onPreClick = {
                // 取消选中上次选择内容
                val selectedType = types?.firstOrNull {
                    it?.viewRef?.get()?.isSelected == true
                }
                selectedType?.viewRef?.get()?.isSelected = false
            }
            publishType?.onSelectCallback = {
                onClick?.invoke(it)
            }
            types?.add(publishType)
            // The constructor's isSelected only causes one performClick at registration; later
            // state is read from the views.
            if (publishType != null && publishType.isSelected) {
                publishType.viewRef.get()?.performClick()
            }
            return this
        }

        fun reset() {
            types?.clear()
            types = null
        }

        fun getSelectedText(): String? {
            val view = types?.firstOrNull {
                it?.viewRef?.get()?.isSelected == true
            }?.viewRef?.get()
            // Returns an empty string when nothing is selected or the selected view is not a
            // TextView, and the view's text otherwise.
            return if (view !is TextView) "" else view.text?.toString()
        }

        fun selectByType(type: String?) {
            val publishType = types?.firstOrNull {
                it?.type == type
            }
            publishType?.viewRef?.get()?.performClick()
        }

        fun getType(): String? {
            // Returns the type code of the selected view, or null when none is selected or after
            // reset.
            return types?.firstOrNull {
                it?.viewRef?.get()?.isSelected == true
            }?.type
        }
    }

    private fun loadDraft() {
        ProgressDialogUtils.b(this)
        HttpApi.getInstance().loadDraftContent(
            this,
            103,
            game?.id,
            object : ResponseListener<BeanUpDrafts?>() {
                override fun onOk(beanUpDrafts: BeanUpDrafts?) {
                    ProgressDialogUtils.a()
                    fillDraft(beanUpDrafts?.data?.info)
                }

                override fun isShowErrToast(): Boolean {
                    // Returns false to the listener's error-toast check, so a failed draft fetch
                    // just leaves the form as it is.
                    return false
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.a()
                }
            })
    }

    private fun loadComment() {
        ProgressDialogUtils.b(this)
        HttpApi.getInstance().loadReplies(
            "103",
            game?.id,
            comment?.commentId,
            1,
            "1",
            this,
            object : ResponseListener<JBeanComment?>() {
                override fun onOk(bean: JBeanComment?) {
                    ProgressDialogUtils.a()
                    // The server copy replaces comment only when it has data; otherwise the form
                    // is not filled.
                    if (null != bean && null != bean.data) {
                        comment = bean.data
                        fillDraft(comment)
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.a()
                }
            })
    }

    private fun publish() {
        // Length rules: 0 gets the "enter content" message, and 1 to 19 or over 5000 get the range
        // message. So 19 is rejected, while 20 and 5000 are accepted.
        val length = binding.editor.textLength
        if (length == 0) {
            ToastUtils.b(mActivity, "请输入内容")
            return
        }
        if (length < 20 || length > 5000) {
            ToastUtils.b(mActivity, "请输入20字~5000字以内")
            return
        }
        ProgressDialogUtils.b(this)
        // HTML conversion reports through a callback; on failure its message is shown and nothing
        // is sent.
        binding.editor.getHtml { content, success, message ->
            Log.e("EditTextHtml===html", content)
            if (success) {
                val title = binding.etTitle.text.toString()
                // comment is null for a new post. The checkbox state and the selected type code
                // are sent along with the HTML.
                HttpApi.getInstance().submitComment(
                    this,
                    game,
                    comment,
                    title,
                    content,
                    publishTypeHelp.getType(),
                    binding.durationCb.isChecked,
                    object : ResponseListener<JBeanBase?>() {
                        override fun onOk(bean: JBeanBase?) {
                            ProgressDialogUtils.a()
                            // The HTML content, not the plain text, is what goes back to the
                            // caller.
                            publishResult(title, content)
                        }

                        override fun onNg(errCode: Int, errMsg: String?) {
                            ProgressDialogUtils.a()
                        }
                    }
                )
            } else {
                ProgressDialogUtils.a()
                ToastUtils.b(mActivity, message)
            }
        }
    }

    private fun saveDraft() {
        ProgressDialogUtils.f(this, false)
        // Uses the same HTML conversion as publish. The activity finishes only after the draft
        // saves, so a failed save keeps the editor open.
        binding.editor.getHtml { content, success, message ->
            if (success) {
                val title = binding.etTitle.text.toString()
                HttpApi.getInstance().saveCommentDraftWithTitle(
                    this,
                    "103",
                    game?.id,
                    title,
                    content,
                    publishTypeHelp.getType(),
                    object : ResponseListener<JBeanBase?>() {
                        override fun onOk(bean: JBeanBase?) {
                            ProgressDialogUtils.a()
                            finish()
                        }

                        override fun onNg(errCode: Int, errMsg: String?) {
                            ProgressDialogUtils.a()
                        }
                    }
                )
            } else {
                ProgressDialogUtils.a()
                ToastUtils.b(mActivity, message)
            }
        }
    }

    private fun setHintText(hint: String) {
        // The notice is appended after the type hint. The first span colours characters 0 up to
        // hint.length and the second colours from hint.length to the end; e.g. a 30-character hint
        // gives spans 0–30 and 30–end.
        val global = "\n\n小提示：为了帮助其他用户更快找到有价值的内容，我们可能会对评论类型进行优化归类，感谢您成为社区的重要一员！"
        val spannable = SpannableString("$hint$global")
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#BEC2C5")), 0, hint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#66F44040")), hint.length, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.editor.setHint(spannable)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("发布")
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to GalleryMagic before the base class handles it.
        GalleryMagic.handleActivityResult(mActivity, requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Leaves directly only when both the editor and the title are empty.
        if (binding.editor.length() <= 0 && binding.etTitle.length() <= 0) {
            super.onBackPressed()
        } else {
            showBackConfirm()
        }
    }

    private fun showBackConfirm() {
        // The dialog is built once and reused on later back presses.
        if (null == backPressedDialog) {
            backPressedDialog = CommonDialog(this, true).apply {
                setTitle("是否保留此次编辑？")
            }
            backPressedDialog?.setMsg("最多保留7天，保留编辑后，保留\n期间内进入时将恢复编辑。")
            backPressedDialog?.showCloseIcon(true)
            // "不保留" finishes without saving; "保留" saves a draft, and saveDraft finishes only on
            // success.
            backPressedDialog?.setCancelBtn("不保留") {
                finish()
            }
            backPressedDialog?.setPositiveBtn("保留") {
                saveDraft()
            }
        }
        backPressedDialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        backPressedDialog?.dismiss()
        // Clears the type list, so any later PublishTypeHelp call does nothing.
        publishTypeHelp.reset()
    }

    fun publishResult(title: String?, content: String?) {
        // The title and content extras go back with RESULT_OK, and then the activity finishes.
        val intent = Intent()
        intent.putExtra("title", title)
        intent.putExtra("content", content)
        setResult(RESULT_OK, intent)
        finish()
    }
}
