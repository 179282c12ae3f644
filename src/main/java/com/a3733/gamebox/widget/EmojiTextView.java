/*
 * Wraps the library's expandable text view so each instance shows plain text: every constructor
 * turns off link and mention detection. Only the code-only constructor sets full-width,
 * wrap-content layout params, since no XML supplies any.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public class EmojiTextView extends ExpandableTextView {

    public EmojiTextView(Context context) {
        super(context);
        disableLinkAndMention();
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableLinkAndMention();
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disableLinkAndMention();
    }

    public final void disableLinkAndMention() {
        getTextSize();
        setNeedLink(false);
        setNeedMention(false);
    }

}
