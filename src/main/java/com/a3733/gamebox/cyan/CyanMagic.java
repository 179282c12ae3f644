/*
 * Binds comment and user data to list-item views and sends like requests for comments.
 * bindCommentItem fills one comment row: it turns [emoji:hex] markers into displayable text
 * through decodeEmojiText and toEmojiSpannable, caps the like and reply counts, and wires the like
 * view to likeComment, which hands off to supportComment. bindCommentUser and bindRecommendUser
 * take the BeanUser out of their item and pass it to bindUserInfo, which loads the avatar, colors
 * the nickname through getNicknameColor and attaches throttled click handlers. Every method is
 * static and the only shared state is the log tag and two compiled regex patterns.
 */
package com.a3733.gamebox.cyan;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.Logger;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.JBeanInt;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.cyan.util.FaceConversionUtil;
import com.a3733.gamebox.cyan.util.UnicodeUtil;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.util.Navigation;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 畅言模式魔术类：隐藏畅言各个组件的操作
 */
public class CyanMagic {

    /**
     * Log tag used by decodeEmojiText for its verbose, debug and info messages.
     */
    public final static String TAG = "CyanMagic";


    /**
     * 点赞（floor评论）
     *
     * @param activity
     * @param comment 评论对象
     * @param supportText 点赞文本
     */
    public static void likeComment(Activity activity, BeanComment comment, TextView supportText) {
        // Forwards unchanged to supportComment; bindCommentItem calls this entry point from the
        // like click.
        supportComment(activity, comment, supportText);
    }

    /**
     * 点赞（floor评论）
     *
     * @param activity
     * @param comment 评论对象
     * @param supportText 点赞文本
     */
    public static void supportComment(Activity activity, BeanComment comment, TextView supportText) {
        // Chooses the request by comment type: non-dynamic comments go through commentAction with
        // action "1" behind a progress dialog, dynamic ones through likeResource with type 102 and
        // the comment id parsed as an Integer, which throws NumberFormatException if the id is not
        // numeric.
        if (!comment.isDynamic()) {
            ProgressDialogUtils.show(activity);
            HttpApi.getInstance().commentAction(comment, "1", activity, new ResponseListener<JBeanInt>() {
                @Override
                public void onOk(JBeanInt jBeanInt) {
                    // The dialog is dismissed in both onOk and onNg so it never stays on screen
                    // after the request ends.
                    ProgressDialogUtils.dismiss();
                    ToastUtils.show(activity, jBeanInt.getMsg());
                    // The count shown becomes the number the server returns, not a local increment
                    // of the old text.
                    supportText.setText(String.valueOf(jBeanInt.getData()));
                }

                @Override
                public void onNg(int errCode, String msg) {
                    // On failure only the dialog closes; the like text keeps its old value and no
                    // message is shown.
                    ProgressDialogUtils.dismiss();
                }
            });

        } else {
            HttpApi.getInstance().likeResource(102, Integer.valueOf(comment.getCommentId()), activity, new ResponseListener<JBeanDynamicSupport>() {
                @Override
                public void onOk(JBeanDynamicSupport response) {
                    String msg = response.getMsg();
                    int count = response.getData().getCount();

                    supportText.setText(String.valueOf(count));
                    // A null server message is shown as an empty string rather than passed to the
                    // toast.
                    ToastUtils.show(activity, msg == null ? "" : msg);
                }

                @Override
                public void onNg(int errCode, String msg) {
                }
            });
        }
    }


    /**
     * 获取畅言官方账号或者用户所对应的颜色
     *
     * @param activity
     * @param user 用户
     * @return 颜色值
     */
    public static int getOfficialNameColor(Activity activity, BeanUser user) {
        // Official users resolve to red_normal, everyone else to black.
        boolean isOfficial = user.getIsOfficial();
        int res = isOfficial ?
                R.color.red_normal :
                R.color.black;
        return activity.getResources().getColor(res);
    }


    /**
     * 获取次要文本的颜色值
     *
     * @param activity
     * @param user
     * @return 颜色值
     */
    public static int getSecondaryTextColor(Activity activity, BeanUser user) {
        // Resolves to the text_555 color for any user.
        return activity.getResources().getColor(R.color.text_555);
    }

    /**
     * 把 emoji 的字节码文本转为可显示的表情
     *
     * @param context
     * @param emojiText 带[emoji:****]的字符串
     * @return 可显示的表情，可用于TextView直接显示
     */
    public static SpannableString toEmojiSpannable(Context context, String emojiText) {
        // Markers are expanded first; then, if the result begins with the two characters backslash
        // and u, the whole string is unescaped again before FaceConversionUtil builds the
        // spannable.
        emojiText = decodeEmojiText(emojiText);
        emojiText = emojiText.startsWith("\\u") ? UnicodeUtil.unescapeUnicode(emojiText) : emojiText;
        return FaceConversionUtil.toEmojiSpannable(emojiText, context);
    }

    /**
     * Matches a marker such as "[emoji:1f60a]": the literal prefix, four to eight hex digits, then
     * a closing bracket.
     */
    public static Pattern EMOJI_PATTERN = Pattern.compile("\\[emoji:[a-fA-F0-9]{4,8}]");

    /**
     * Splits the digits inside one marker into consecutive groups of exactly four; leftover digits
     * are dropped, so "1f60a" yields only "1f60" and an eight-digit marker yields two groups.
     */
    public static Pattern HEX_PATTERN = Pattern.compile("[a-fA-F0-9]{4}");

    // 将 String 中的 emoji 的底层 hex code 用 java 的 hex code 代替
    public static String decodeEmojiText(String content) {
        // A null content throws at the matcher call below; plain text without markers is returned
        // as is.
        Logger.verboseWithTag(TAG, "content -> " + content);
        Matcher matcher = EMOJI_PATTERN.matcher(content);
        // StringBuffer is the buffer type Matcher.appendReplacement accepts here.
        StringBuffer sb =  new StringBuffer();
        while (matcher.find()) {
            String subStr = matcher.group(0);
            String repStr = "";
            Matcher hexMatcher = HEX_PATTERN.matcher(subStr);
            while (hexMatcher.find()) {
                // Each four-digit group becomes a backslash-u escape; for "[emoji:d83dde0a]"
                // repStr is built from "d83d" and "de0a" as two escapes, which
                // UnicodeUtil.unescapeUnicode then converts.
                repStr += "\\u" + hexMatcher.group(0);
            }
            if(!TextUtils.isEmpty(repStr)) {
                String replacement = UnicodeUtil.unescapeUnicode(repStr);
                Logger.debugWithTag(TAG, "replacement -> " + replacement);
                // quoteReplacement keeps any backslash or dollar sign in the decoded text from
                // being read as a group reference by appendReplacement.
                matcher.appendReplacement(sb, Matcher.quoteReplacement(replacement));
            }
        }
        // Copies the text after the last replaced marker, or the whole input when no marker
        // matched.
        matcher.appendTail(sb);

        String emojiString = sb.toString();
        Logger.infoWithTag(TAG, "emojiString -> " + emojiString);

        return emojiString;
    }

    public static int getNicknameColor(Resources resources, BeanUser user) {
        // Official status wins over SVIP: a user who is both gets red_normal, an SVIP-only user
        // index_orange, any other user black.
        int colorId = R.color.black; // 普通用户
        if (user.getIsOfficial()) {
            colorId = R.color.red_normal;
        } else if (user.getIsSvip()) {
            colorId = R.color.index_orange;
        }
        return resources.getColor(colorId);
    }

    public static int getNicknameColorAlt(Resources resources, BeanUser user) {
        // Same precedence as getNicknameColor, but ordinary users get color_FE6600 instead of
        // black.
        int colorId = R.color.color_FE6600; // 普通用户
        if (user.getIsOfficial()) {
            colorId = R.color.red_normal;
        } else if (user.getIsSvip()) {
            colorId = R.color.index_orange;
        }
        return resources.getColor(colorId);
    }

    public static int getHintColor(Resources resources, BeanUser user) {
        // The hint color is color_9a for every user.
        int colorId = R.color.color_9a;
        return resources.getColor(colorId);
    }

    public static void setOfficialTextColor(Activity activity, BeanUser user, TextView textView) {
        // A null user returns early and the view keeps its current color.
        if (user == null) return;
        boolean isOfficial = user.getIsOfficial();
        // Non-official users get gray50 here, whereas getOfficialNameColor gives them black.
        int res = isOfficial ?
                R.color.red_normal :
                R.color.gray50;
        textView.setTextColor(activity.getResources().getColor(res));
    }

    public static void setNicknamePaintColor(Resources resources, BeanUser user, TextPaint paint) {
        // Uses the official-then-SVIP precedence of getNicknameColor for text drawn directly with
        // a paint.
        int color = getNicknameColor(resources, user);
        paint.setColor(color);
    }

    public static void setNicknameTextColor(Resources resources, BeanUser user, TextView textView) {
        textView.setTextColor(getNicknameColor(resources, user));
    }


    public static void bindUserInfo(Activity activity, BeanUser user, ImageView avatar, TextView nickname, View svip,
                                    ExpIcon expIcon, RichIcon richIcon) {
        // With a null user nothing is bound; each view is checked separately, so callers may pass
        // null for views their layout lacks.
        if (user == null) return;
        if (avatar != null) {
            GlideUtils.loadSquareSmall(activity, user.getAvatar(), avatar);
            // 预览大头像
            RxView.clicks(avatar)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (UserMagic.getInstance().isOfficial()) {
                                ImageViewerActivity.start(activity, avatar, user.getAvatar());
                            }
                        }
                    });
        }

        if (nickname != null) {
            setNicknameTextColor(activity.getResources(), user, nickname);
            nickname.setText(user.getNickname());
        }

        if (svip != null) {
            // GONE rather than INVISIBLE, so a hidden badge takes no space in the layout.
            svip.setVisibility(user.getIsSvip() ? View.VISIBLE : View.GONE);
        }

        if (expIcon != null) {
            // Text size is set after setData, so the 10 applies to whatever the icon shows for
            // this user.
            expIcon.setData(activity, user);
            expIcon.setTextSize(10.0f);
            // Clicks are throttled to one per second before the page is opened.
            RxView.clicks(expIcon)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            Navigation.openDefaultWebPage(activity);
                        }
                    });
        }

        if (richIcon != null) {
            richIcon.setData(activity, user);
            richIcon.setTextSize(10.0f);
            // Clicks are throttled to one per second, the same as the experience icon.
            RxView.clicks(richIcon)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            Navigation.openConfiguredNotice(activity);
                        }
                    });
        }
    }


    /**
     * 绑定畅言--推荐用户项
     *
     * @param activity
     * @param item 推荐项
     * @param avatar 用户头像
     * @param nickname 用户昵称
     * @param svip SVIP图标
     * @param expIcon 经验图标
     * @param richIcon 财富图标
     */
    public static void bindRecommendUser(Activity activity, 
                                         JBeanPlayerRecommendList.DataBean.DataList item, 
                                         ImageView avatar, TextView nickname, 
                                         View svip, ExpIcon expIcon, RichIcon richIcon) {
        // A null item throws here; a null user from it is handled by bindUserInfo.
        BeanUser user = item.getUser();
        bindUserInfo(activity, user, avatar, nickname, svip, expIcon, richIcon);
    }

    /**
     * 绑定评论者信息
     *
     * @param activity
     * @param comment 评论
     * @param avatar 用户头像
     * @param nickname 用户昵称
     * @param svip SVIP图标
     * @param expIcon 经验图标
     * @param richIcon 财富图标
     */
    public static void bindCommentUser(Activity activity,
                                       BeanComment comment,
                                       ImageView avatar, TextView nickname,
                                       View svip, ExpIcon expIcon, RichIcon richIcon) {
        // A null user from the comment is handled by bindUserInfo, which returns without binding.
        BeanUser user = comment.getUser();
        bindUserInfo(activity, user, avatar, nickname, svip, expIcon, richIcon);
    }

    /**
     * 绑定插件评论的视图数据
     *
     * @param activity
     * @param comment 畅言评论类
     * @param contentView 评论内容
     * @param avatarView 评论者头像
     * @param title 评论者昵称
     * @param elite 精华帖子
     * @param subtitle 评论者简介
     * @param time 评论时间或机型
     * @param support 点赞
     * @param reply 评论
     */
    public static void bindCommentItem(Activity activity, BeanComment comment,
                                       EmojiTextView contentView, ImageView avatarView,
                                       TextView title, TextView elite,
                                       TextView subtitle, TextView time,
                                       TextView support,
                                       TextView reply) {
        // 1 评论内容
        contentView.setText(toEmojiSpannable(activity, comment.getContent()));

        // 2 精华贴
        elite.setVisibility(comment.isElite() ? View.VISIBLE: View.GONE);

        // 3 评论者昵称、简介
        String formatFuzzyTimestamp =
                TimeUtils.formatFuzzyTimestamp(activity, comment.getCreateTime());
        // Both are cleared on every bind and this method writes no name into them, so they stay
        // empty.
        title.setText("");
        subtitle.setText("");

        // Comments show the fuzzy timestamp with compound drawables removed; other items show the
        // device model, or empty text when it is null, and keep their drawables.
        if(comment.isComments()) {
            time.setCompoundDrawables(null, null, null, null);
            time.setText(formatFuzzyTimestamp != null ? formatFuzzyTimestamp : "");
        } else {
            time.setText(comment.getModel() != null ? comment.getModel() : "");
        }

        // 6 点赞数，本地评论不可点赞
        int supportCount = comment.getSupportCount();
        // Zero or negative shows "0", 9999 shows "9999", and 12345 shows "9999+".
        support.setText(supportCount > 0 ? (supportCount > 9999 ? "9999+" : String.valueOf(supportCount)) : "0");
        // The local check runs at click time, so a local comment's like view accepts clicks but
        // sends no request.
        RxView.clicks(support)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if(comment.isLocal()) {
                            return;
                        }
                        likeComment(activity, comment, support);
                    }
                });

        // 7 评论数
        int replyCount = comment.getReplyCount();
        // Replies cap at 999: 1000 shows "999+", and zero or negative shows "0".
        reply.setText(replyCount > 0 ? (replyCount > 999 ? "999+" : String.valueOf(replyCount)) : "0");
    }

}
