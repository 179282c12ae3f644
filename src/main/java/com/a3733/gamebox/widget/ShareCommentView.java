/*
 * Builds a white card of four text rows, stacked in the order user, content, game and share text.
 * setInfo fills the rows from a comment and the share data. createImage paints the card into a
 * bitmap of its own size, first measuring and laying it out if it has no size yet.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.cy.BeanComment;

/**
 * The card of a shared comment: who wrote it, what, about which game, and the share text with its
 * link. createImage draws the card as it stands into a bitmap for saving or sharing.
 */
public class ShareCommentView extends LinearLayout {

    public TextView tvUser;
    public TextView tvContent;
    public TextView tvGame;
    public TextView tvShare;

    public ShareCommentView(Context context) {
        this(context, null);
    }

    public ShareCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // addText appends each row, so the order of these calls sets the order on the card.
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = DisplayUtils.dpToPx(16);
        setPadding(padding, padding, padding, padding);
        tvUser = addText(15, Color.BLACK);
        tvContent = addText(14, Color.DKGRAY);
        tvGame = addText(13, Color.GRAY);
        tvShare = addText(12, Color.GRAY);
    }

    public final TextView addText(float sp, int color) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(color);
        textView.setPadding(0, DisplayUtils.dpToPx(4), 0, DisplayUtils.dpToPx(4));
        addView(textView);
        return textView;
    }

    public void setInfo(Context context, BeanComment comment, JBeanShareInfo.Data data) {
        // A null comment, or null data, leaves the rows it would fill as they were.
        if (comment != null) {
            tvUser.setText(comment.getUser() == null ? "" : comment.getUser().getNickname());
            tvContent.setText(comment.getContent());
            // getGame is used first, and getGameInfo when it is null.
            BeanGame game = comment.getGame() != null ? comment.getGame() : comment.getGameInfo();
            tvGame.setText(game == null ? "" : game.getTitle());
        }
        if (data != null) {
            // share_text is used when it is not empty, otherwise text. A non-empty URL goes on its
            // own line below it.
            String text = TextUtils.isEmpty(data.getShare_text()) ? data.getText() : data.getShare_text();
            tvShare.setText(TextUtils.isEmpty(data.getUrl()) ? text : text + "\n" + data.getUrl());
        }
    }

    /**
     * The card as drawn now; a card not yet laid out is measured at the screen's width first.
     */
    public Bitmap createImage() {
        int width = getWidth();
        int height = getHeight();
        // The width is set to the screen's and the height left free, so the height fits the text.
        // layout then gives draw these bounds.
        if (width <= 0 || height <= 0) {
            int widthSpec = MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, MeasureSpec.EXACTLY);
            measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
            width = getMeasuredWidth();
            height = getMeasuredHeight();
        }
        // The bitmap matches the card's size; draw paints the white background and every row into
        // it.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
