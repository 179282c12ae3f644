/*
 * A ClickableSpan that colors link text, optionally underlines it, and passes each click's URL to
 * a listener. process replaces every URLSpan in a TextView's text with one of these spans over the
 * same range. It also sets LinkMovementMethod so the spans receive clicks. Text that is not
 * Spannable is left unchanged, though the movement method is still set.
 */
package com.a3733.gamebox.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class URLSpanUtil extends ClickableSpan {
    /**
     * Default color, the same value the two-argument process overload passes.
     */
    public int textColor = 0xFF388CD3;
    public final String url;
    public OnUrlClickListener clickListener;
    public boolean underLine = true;

    public URLSpanUtil(String url) {
        this.url = url;
    }

    public static void process(TextView textView, int textColor, boolean showUnderline, OnUrlClickListener clickListener) {
        if (textView == null) {
            return;
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        if (!(text instanceof Spannable)) {
            return;
        }
        Spannable sp = (Spannable) text;
        int end = text.length();
        // Span ranges are read from the original text, because the copy below loses all its spans.
        URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);

        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // Removes every span, not only URL spans, so any other styling in the text is dropped.
        style.clearSpans();
        for (URLSpan u : urlSpans) {
            URLSpanUtil customSpan = new URLSpanUtil(u.getURL());
            customSpan.setOnUrlClickListener(clickListener);
            customSpan.setTextColor(textColor);
            customSpan.setUnderLine(showUnderline);
            style.setSpan(customSpan, sp.getSpanStart(u), sp.getSpanEnd(u), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(style);
    }

    public static void process(TextView textView, OnUrlClickListener clickListener) {
        process(textView, 0xFF388CD3, true, clickListener);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(@NonNull View widget) {
        if (clickListener != null) {
            // With no listener the click still reaches the analytics tracking call.
            clickListener.onUrlClick(url);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    public void setOnUrlClickListener(OnUrlClickListener listener) {
        this.clickListener = listener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setUnderLine(boolean underLine) {
        this.underLine = underLine;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(textColor);

        // When false, the underline is not touched, so the paint keeps whatever underline state it
        // already had.
        if (underLine) {
            ds.setUnderlineText(true);
        }
    }

    public interface OnUrlClickListener {
        void onUrlClick(String url);
    }
}
