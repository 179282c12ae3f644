// Stand-in for MZCretin's ExpandableTextView (com.ctetin.expandabletextviewlibrary, JitPack only,
// not served): a TextView whose content, set with setContent, is folded to its first lines with
// an "expand" link at the end, and shown whole with a "fold" link after it; links and @mentions
// in it are marked when asked for.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.melsavio.etv.R;

public class ExpandableTextView extends AppCompatTextView {

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    private static final Pattern MENTION = Pattern.compile("@[^\\s@:：,，]+");

    private String content;
    private StatusType status = StatusType.STATUS_CONTRACT;
    private int maxLine = 4;
    private String expandText = "展开";
    private String contractText = "收起";
    private int expandColor = 0xFF999999;
    private int contractColor = 0xFF999999;
    private int mentionColor = 0xFF6699CC;
    private boolean needContract = true;
    private boolean needLink = true;
    private boolean needMention = true;
    private OnExpandOrContractClickListener listener;
    private boolean rendering;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyleAttr, 0);
            maxLine = a.getInt(R.styleable.ExpandableTextView_ep_max_line, maxLine);
            needContract = a.getBoolean(R.styleable.ExpandableTextView_ep_need_contract, needContract);
            needLink = a.getBoolean(R.styleable.ExpandableTextView_ep_need_link, needLink);
            needMention = a.getBoolean(R.styleable.ExpandableTextView_ep_need_mention, needMention);
            expandColor = a.getColor(R.styleable.ExpandableTextView_ep_expand_color, expandColor);
            contractColor = a.getColor(R.styleable.ExpandableTextView_ep_contract_color, contractColor);
            mentionColor = a.getColor(R.styleable.ExpandableTextView_ep_mention_color, mentionColor);
            String s = a.getString(R.styleable.ExpandableTextView_ep_expand_text);
            if (s != null) {
                expandText = s;
            }
            s = a.getString(R.styleable.ExpandableTextView_ep_contract_text);
            if (s != null) {
                contractText = s;
            }
            a.recycle();
        }
    }

    /**
     * A touch on a link (the expand or fold link, a web address) is the link's; any other is left
     * to the view (its own click listener, or else the row holding it).
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        if (text instanceof Spannable && getLayout() != null) {
            int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
            int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
            int line = getLayout().getLineForVertical(y);
            int offset = getLayout().getOffsetForHorizontal(line, x);
            boolean onText = x >= getLayout().getLineLeft(line) && x <= getLayout().getLineRight(line);
            if (onText && ((Spannable) text).getSpans(offset, offset, ClickableSpan.class).length > 0) {
                return LinkMovementMethod.getInstance().onTouchEvent(this, (Spannable) text, event);
            }
        }
        return super.onTouchEvent(event);
    }

    public void setNeedLink(boolean needLink) {
        this.needLink = needLink;
        render();
    }

    public void setNeedMention(boolean needMention) {
        this.needMention = needMention;
        render();
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        this.listener = listener;
    }

    /** Shows the text folded (the state starts folded again). */
    public void setContent(String content) {
        this.content = content;
        status = StatusType.STATUS_CONTRACT;
        render();
    }

    /** Text set from outside replaces the content: it is shown as given, unfolded. */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!rendering) {
            content = null;
        }
        super.setText(text, type);
    }

    private void show(CharSequence text) {
        rendering = true;
        try {
            setText(text);
        } finally {
            rendering = false;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            post(new Runnable() {
                @Override
                public void run() {
                    render();
                }
            });
        }
    }

    private SpannableStringBuilder marked(CharSequence text) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        if (needLink) {
            Linkify.addLinks(sb, Linkify.WEB_URLS);
        }
        if (needMention) {
            Matcher m = MENTION.matcher(sb);
            while (m.find()) {
                // Mentions are only coloured here and cannot be tapped. The library also makes
                // them clickable and reports taps on them to its link-click listener.
                sb.setSpan(new ForegroundColorSpan(mentionColor), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sb;
    }

    private void render() {
        if (content == null) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        SpannableStringBuilder full = marked(content);
        if (width <= 0) {
            // not laid out yet: onSizeChanged renders again
            show(full);
            return;
        }
        if (layoutOf(full, width).getLineCount() <= maxLine) {
            show(full);
            return;
        }
        if (status == StatusType.STATUS_EXPAND) {
            if (needContract) {
                full.append(' ');
                appendToggle(full, contractText, contractColor, StatusType.STATUS_CONTRACT);
            }
            show(full);
            return;
        }
        int end = layoutOf(full, width).getLineEnd(maxLine - 1);
        SpannableStringBuilder folded;
        do {
            folded = new SpannableStringBuilder(full.subSequence(0, end));
            while (folded.length() > 0 && folded.charAt(folded.length() - 1) == '\n') {
                folded.delete(folded.length() - 1, folded.length());
            }
            folded.append("… ");
            appendToggle(folded, expandText, expandColor, StatusType.STATUS_EXPAND);
            end--;
        } while (end > 0 && layoutOf(folded, width).getLineCount() > maxLine);
        show(folded);
    }

    private void appendToggle(SpannableStringBuilder sb, String label, final int color, final StatusType next) {
        int start = sb.length();
        sb.append(label);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The switch between folded and whole text happens at once here. The library can
                // animate the change.
                status = next;
                render();
                if (listener != null) {
                    listener.onClick(next);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private Layout layoutOf(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }
}
