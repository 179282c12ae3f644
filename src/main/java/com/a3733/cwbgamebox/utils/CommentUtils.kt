/*
 * Builds the pieces of the game comment screens: checks that run before the comment editor opens,
 * and styled text that shows a comment's author, reply target, body and an optional
 * customer-service prompt in a TextView. The two check methods follow the same path. First comes
 * an optional local install check, then a progress dialog and a clickComment request. On success
 * the result is either a tip dialog or PostCommentNewActivity, and both callbacks dismiss the
 * progress dialog first. The three content setters join colored segments made by createColoredText
 * into one builder, add a separate message builder, and pass both to SpanUtils, whose click span
 * leads through createKefuClickListener to handleKefuClick.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.view.View
import android.widget.TextView
import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.FastClickUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.StringUtils
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanUser
import com.a3733.gamebox.bean.JBeanClickCommentData
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.cyan.CyanMagic
import com.a3733.gamebox.magic.SimulatorPluginMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.etc.ServiceCenterActivity
import com.a3733.gamebox.ui.user.PostCommentNewActivity
import com.a3733.gamebox.util.DialogManager
import com.a3733.gamebox.util.QiYuServiceUtils
import com.blankj.utilcode.util.SpanUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zhekouo.yyx.R

/**
 * 评论相关工具类
 */
object CommentUtils {

    /**
     * 检查是否需要显示下载提示并处理
     * @param mActivity 当前Activity
     * @param game 游戏对象
     * @param isFromAlbum 是否来自专辑（未使用）
     * @return 游戏为空或显示了下载提示时返回true，否则返回false
     */
    fun showDownloadDialogIfNeeded(
        mActivity: Activity,
        game: BeanGame?,
        isFromAlbum: Boolean = false
    ): Boolean {
        // A null game returns true, the same result as when the dialog is shown, so callers stop
        // in both cases.
        if (game == null) return true
        
        // Simulator games skip the install check and always return false.
        if (!SimulatorPluginMagic.isSimulatorGame(game)) {
            // The dialog appears only when there is a non-empty download address and the package
            // is not installed. An empty downA, or an installed package, gives false.
            if (game.downA != null && game.downA.isNotEmpty() && 
                !ApkUtils.isPackageInstalled(mActivity, game.packageName)) {
                // Uses the same dialog code 1 that checkCanComment passes in its install branch.
                DialogManager.getInstance().showCommentTipDialog(
                    mActivity, game, 1
                )
                return true
            }
        }
        return false
    }

    /**
     * 处理客服点击事件
     * @param mActivity 当前Activity
     * @param content 评论对象
     * @param v 点击的View
     */
    @SensorsDataInstrumented
    private fun handleKefuClick(mActivity: Activity, content: BeanComment, v: View) {
        // A fast repeated click is still reported to analytics but does nothing else.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        
        // A logged-out user is sent to login for a result. The comment's span is not marked as
        // clicked in that case.
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(mActivity)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        
        // The comment is marked as clicked before routing. kefuType 1 opens the service center and
        // 2 opens the QiYu consult. Any other value opens nothing but still marks and tracks.
        content.setSpanClicked(true)
        if (content.kefuType == 1) {
            ServiceCenterActivity.start(mActivity)
        } else if (content.kefuType == 2) {
            QiYuServiceUtils.openConsult(mActivity, "https://www.gamebox.example/", "评论页")
        }
        // Each of the three exit paths calls trackViewOnClick exactly once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 检查是否可以评论
     * @param mActivity 当前Activity
     * @param beanGame 游戏对象
     */
    fun checkCanComment(mActivity: Activity, beanGame: BeanGame?) {
        // A null game returns without any dialog or request.
        if (beanGame == null) return

        // The local install check is skipped for simulator, whale and PC cloud games.
        // showDownloadDialogIfNeeded skips it only for simulator games.
        if (!SimulatorPluginMagic.isSimulatorGame(beanGame)) {
            if (!beanGame.isWhaleGame && !beanGame.isPcCloudGame) {
                if (beanGame.downA != null && beanGame.downA.isNotEmpty() &&
                    !ApkUtils.isPackageInstalled(mActivity, beanGame.packageName)
                ) {
                    DialogManager.getInstance().showCommentTipDialog(
                        mActivity, beanGame, 1
                    )
                    return
                }
            }
        }

        // The progress dialog is shown before the request, and each callback dismisses it before
        // doing anything else.
        ProgressDialogUtils.show(mActivity)
        HttpApi.getInstance().clickComment(
            mActivity, beanGame.id, object : ResponseListener<JBeanClickCommentData>() {
                override fun onOk(bean: JBeanClickCommentData?) {
                    ProgressDialogUtils.dismiss()
                    // A response code of 0 shows tip dialog 2 and does not open the editor. Any
                    // other code, or a null bean, falls through to the editor.
                    if (bean != null && bean.code == 0) {
                        DialogManager.getInstance().showCommentTipDialog(
                            mActivity, beanGame, 2
                        )
                        return
                    }
                    val rating = if (beanGame.rating != null) beanGame.rating?.myRating else 0
                    // The response bean is passed to the editor as-is and may be null.
                    PostCommentNewActivity.start(mActivity, beanGame, bean)
                }

                // On failure, the server's errCode and errMsg go to showCommentTipOnCode with code
                // 3, which decides what to show.
                override fun onNg(errCode: Int, errMsg: String) {
                    ProgressDialogUtils.dismiss()
                    DialogManager.getInstance().showCommentTipOnCode(
                        mActivity, beanGame, 3, errCode, errMsg
                    )
                }
            })
    }

    /**
     * 检查是否可以评论回复
     * @param mActivity 当前Activity
     * @param beanComment 评论对象
     */
    fun checkCanCommentReply(mActivity: Activity, beanComment: BeanComment?) {
        // Needs both the comment and its game to be non-null. Unlike checkCanComment, there is no
        // local install check, so it goes straight to the request.
        val game = beanComment?.game ?: return

        ProgressDialogUtils.show(mActivity)
        HttpApi.getInstance().clickComment(
            mActivity, game.id, object : ResponseListener<JBeanClickCommentData>() {
                override fun onOk(bean: JBeanClickCommentData?) {
                    ProgressDialogUtils.dismiss()
                    if (bean != null && bean.code == 0) {
                        DialogManager.getInstance().showCommentTipDialog(
                            mActivity, game, 2
                        )
                        return
                    }
                    val rating = if (game.rating != null) game.rating?.myRating else 0
                    // Passing the comment being replied to selects the reply form of
                    // PostCommentNewActivity.start.
                    PostCommentNewActivity.start(mActivity, game, beanComment, bean)
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    ProgressDialogUtils.dismiss()
                    DialogManager.getInstance().showCommentTipOnCode(
                        mActivity, game, 3, errCode, errMsg
                    )
                }
            })
    }
    
    /**
     * 创建客服点击事件监听器
     */
    fun createKefuClickListener(mActivity: Activity, content: BeanComment): View.OnClickListener {
        // The listener captures the activity and comment, so it holds them for as long as the span
        // that uses it.
        return View.OnClickListener { view ->
            handleKefuClick(mActivity, content, view)
        }
    }
    
    /**
     * 获取用户名颜色
     */
    fun getUserNameColor(resources: Resources, user: BeanUser, isFirstLevel: Boolean): Int {
        // Order matters: an official user who is also SVIP gets red_normal. Only users who are
        // neither get a color chosen by isFirstLevel.
        return when {
            user.isOfficial -> resources.getColor(R.color.red_normal)
            user.isSvip -> resources.getColor(R.color.index_orange)
            else -> if (isFirstLevel) {
                resources.getColor(com.mobile.auth.R.color.colorPrimary)
            } else {
                resources.getColor(R.color.color_FE6600)
            }
        }
    }
    
    /**
     * 创建彩色文本
     */
    fun createColoredText(text: CharSequence, color: Int): SpannableString? {
        // The span covers the whole text and keeps any spans already on it, such as emoji images.
        // Empty text gives a zero-length span.
        val spannableString = SpannableString(text)
        spannableString.setSpan(object : CharacterStyle() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
            }
        }, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
    
    /**
     * 设置评论内容（普通文本）
     */
    fun setCommentContent(
        mActivity: Activity,
        content: BeanComment,
        tvContent: TextView?,
        isFirstLevel: Boolean
    ) {
        val strContent = SpannableStringBuilder()
        val message = SpannableStringBuilder()
        
        // 用户名
        if (!isFirstLevel) {
            // The author's name appears only on non-first-level comments. First-level text starts
            // with the reply target or the body.
            strContent.append(createColoredText(content.user.nickname, 
                CyanMagic.getNicknameColorAlt(mActivity.resources, content.user)))
            strContent.append(" ")
        }
        
        // 回复关系
        content.replyUser?.let { replyUser ->
            strContent.append("回复 ")
            // The reply target's name color comes from getUserNameColor, so official and SVIP
            // targets stand out.
            strContent.append(createColoredText(replyUser.nickname, 
                getUserNameColor(mActivity.resources, replyUser, isFirstLevel)))
        }
        
        // 回复内容开头符号
        if (!isFirstLevel || content.replyUser != null) {
            // The colon is added whenever a name comes before the body. For example, a first-level
            // comment with no replyUser starts directly with the body.
            strContent.append(createColoredText("：", 
                if (isFirstLevel) mActivity.resources.getColor(com.mobile.auth.R.color.colorPrimary)
                else mActivity.resources.getColor(R.color.color_FE6600)))
        }
        
        // 主要内容
        val commentText = CyanMagic.toEmojiSpannable(mActivity, content.content)
        // The body is turned into an emoji spannable first, then tinted over its whole length by
        // the author's color from getOfficialNameColor.
        strContent.append(createColoredText(commentText, 
            CyanMagic.getOfficialNameColor(mActivity, content.user)))
        
        // 客服消息
        if (content.kefuType != 0) {
            // Any non-zero kefuType adds the prompt, but handleKefuClick acts only on types 1 and
            // 2.
            message.append(mActivity.getString(R.string.click_to_contact_customer_service))
        }
        
        // In SpanUtils, the font size and click span apply to the last appended segment, the
        // message. The name, reply and body keep their own colors and are not clickable.
        SpanUtils.with(tvContent).append(strContent).append(message).setFontSize(11, true).setClickSpan(
            mActivity.resources.getColor(R.color.color_199CD5), true, 
            createKefuClickListener(mActivity, content)
        ).create()
        
        // Hides the view when the built text is empty. A null tvContent leaves nothing to update.
        tvContent?.visibility = if (!TextUtils.isEmpty(tvContent?.text)) View.VISIBLE else View.GONE
    }
    
    /**
     * 设置HTML格式评论内容
     */
    fun setHtmlCommentContent(
        mActivity: Activity,
        content: BeanComment,
        tvContent: TextView?,
        from: Int,
        isFirstLevel: Boolean,
        needSetSpanClick: Boolean = true
    ) {
        // A null TextView makes the whole method do nothing.
        tvContent?.let { textView ->
            val strContent = SpannableStringBuilder()
            val message = SpannableStringBuilder()
            
            // 用户名
            if (!isFirstLevel) {
                strContent.append(createColoredText(content.user.nickname, 
                    CyanMagic.getHintColor(mActivity.resources, content.user)))
                strContent.append(" ")
            }
            
            val replyUser = content.replyUser
            // With from 0, the layout matches setCommentContent. Any other value shows the reply
            // only when the target is not the author, and adds the colon only after that reply. So
            // a non-first-level comment without a shown reply reads as "name body" with no colon.
            when (from) {
                0 -> {
                    if (replyUser != null) {
                        strContent.append("回复 ")
                        strContent.append(createColoredText(replyUser.nickname, 
                            getDefaultTextColor(mActivity.resources, replyUser, isFirstLevel)))
                    }
                    
                    if (!isFirstLevel || content.replyUser != null) {
                        strContent.append(createColoredText("：", mActivity.resources.getColor(R.color.color_9a)))
                    }
                }
                else -> {
                    // 回复对象不是评论者本人时才显示回复关系
                    if (replyUser != null && replyUser.userId != content.user?.userId) {
                        strContent.append("回复 ")
                        strContent.append(createColoredText(replyUser.nickname, 
                            getDefaultTextColor(mActivity.resources, replyUser, isFirstLevel)))
                        strContent.append(createColoredText("：", mActivity.resources.getColor(R.color.color_9a)))
                    }
                }
            }
            
            // 主要内容
            strContent.append(StringUtils.toSpannedHtml(content.htmlContent))
            
            // 客服消息
            if (content.kefuType != 0) {
                message.append(mActivity.getString(R.string.click_to_contact_customer_service))
            }
            
            // The font size applies to the message segment, the last one appended.
            val spanUtils = SpanUtils.with(textView).append(strContent).append(message).setFontSize(11, true)
            // With needSetSpanClick false, the prompt is shown in 11sp but is neither clickable
            // nor recolored.
            if (needSetSpanClick) {
                spanUtils.setClickSpan(mActivity.resources.getColor(R.color.color_199CD5), true, 
                    createKefuClickListener(mActivity, content))
            }
            spanUtils.create()
            
            // Visibility follows the final text, so an empty HTML body with no prompt hides the
            // view.
            textView.visibility = if (!TextUtils.isEmpty(textView.text)) View.VISIBLE else View.GONE
        }
    }
    
    /**
     * 设置评论内容（简化版本，不更新可见性）
     */
    fun setCommentContentSimple(
        mActivity: Activity,
        content: BeanComment,
        tvContent: TextView?,
        isFirstLevel: Boolean
    ) {
        // Builds the same segments as setCommentContent, but with getHintColor,
        // getDefaultTextColor and getSecondaryTextColor. It leaves the view's visibility
        // unchanged, so callers that need hiding must handle it themselves.
        val strContent = SpannableStringBuilder()
        val message = SpannableStringBuilder()
        
        // 用户名
        if (!isFirstLevel) {
            strContent.append(createColoredText(content.user.nickname, 
                CyanMagic.getHintColor(mActivity.resources, content.user)))
            strContent.append(" ")
        }
        
        // 回复关系
        content.replyUser?.let { replyUser ->
            strContent.append("回复 ")
            strContent.append(createColoredText(replyUser.nickname, 
                getDefaultTextColor(mActivity.resources, replyUser, isFirstLevel)))
        }
        
        // 回复内容开头符号
        if (!isFirstLevel || content.replyUser != null) {
            // The colon here is always color_9a, whatever isFirstLevel is.
            strContent.append(createColoredText("：", mActivity.resources.getColor(R.color.color_9a)))
        }
        
        // 主要内容
        val commentText = CyanMagic.toEmojiSpannable(mActivity, content.content)
        strContent.append(createColoredText(commentText, 
            CyanMagic.getSecondaryTextColor(mActivity, content.user)))
        
        // 客服消息
        if (content.kefuType != 0) {
            message.append(mActivity.getString(R.string.click_to_contact_customer_service))
        }
        
        // As in setCommentContent, the 11sp size and the blue click span affect only the
        // customer-service message.
        SpanUtils.with(tvContent).append(strContent).append(message).setFontSize(11, true).setClickSpan(
            mActivity.resources.getColor(R.color.color_199CD5), true, 
            createKefuClickListener(mActivity, content)
        ).create()
    }
    
    /**
     * 获取默认文本颜色
     */
    fun getDefaultTextColor(resources: Resources, user: BeanUser, isFirstLevel: Boolean): Int {
        // Returns color_9a for every user and level; neither user nor isFirstLevel changes the
        // result.
        return resources.getColor(R.color.color_9a)
    }
}
