/*
 * A tip bubble with a small pointer triangle, added to the Activity's content frame near its
 * bottom-left corner. showGuide checks a stored comment-guide flag and builds and shows the view
 * only when that flag is set. Closing it through the icon or dismiss() removes the view and clears
 * the flag, so later showGuide calls return null. The constructors need an Activity context,
 * because initViews casts it to find the content frame that show() and dismiss() both use.
 */
package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.util.DrawableUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CommnetGuideView extends RelativeLayout {

    public FrameLayout contentFrame;
    public ImageView closeIcon;

    public CommnetGuideView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public CommnetGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CommnetGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * The cast means a non-Activity context throws ClassCastException here. The bubble and the
     * pointer become the two children of this RelativeLayout.
     */
    public final void initViews(Context context) {
        contentFrame = ((Activity) context).findViewById(android.R.id.content);
        View tip = View.inflate(context, R.layout.item_comment_guide, null);
        closeIcon = tip.findViewById(R.id.icClose);
        Drawable cancel = getResources().getDrawable(R.mipmap.ic_delte_user_input);
        DrawableUtil.tintDrawable(cancel, Color.WHITE);
        closeIcon.setImageDrawable(cancel);
        // throttleFirst passes only the first click in each 500 ms window, so a double tap removes
        // the view and writes the flag once.
        RxView.clicks(closeIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        contentFrame.removeView(CommnetGuideView.this);
                        SharedPreferMagic.getInstance().setCommentGuide(false);
                    }
                });

        // A 100dp corner radius is larger than the 30dp bubble height, so both ends come out fully
        // round. The colour matches the triangle's paint so the two read as one shape.
        tip.setBackgroundDrawable(DrawableUtil.createSolidRounded(0xEE60C153, DisplayUtils.dpToPx(100)));
        // Small downward-pointing triangle under the tip bubble
        View triView = new View(context) {

            public Path path;
            public Paint paint;

            {
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(0xEE60C153);
                paint.setStyle(Paint.Style.FILL);

                path = new Path();
            }

            @Override
            public void onDraw(Canvas canvas) {
                // The path is rebuilt on every draw from the measured size, so it follows the
                // 10x5dp set by tirLp: the top edge spans the full width and the tip points down
                // at the bottom centre.
                path.reset();
                path.moveTo(0, 0);
                path.lineTo(getMeasuredWidth(), 0);
                path.lineTo(getMeasuredWidth() / 2f, getMeasuredHeight());
                path.close();
                canvas.drawPath(path, paint);
            }
        };

        LayoutParams tipLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                DisplayUtils.dpToPx(30));
        // The 5dp bottom margin leaves room for the 5dp triangle pinned to the parent's bottom, so
        // the pointer sits just under the bubble, 30dp in from its left edge.
        tipLp.bottomMargin = DisplayUtils.dpToPx(5);
        addView(tip, tipLp);
        LayoutParams tirLp = new LayoutParams(DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(5));
        tirLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        tirLp.leftMargin = DisplayUtils.dpToPx(30);
        addView(triView, tirLp);
    }

    /**
     * Returns null when the stored flag is off, so callers must check the result before using it.
     */
    public static CommnetGuideView showGuide(Activity activity) {
        boolean isShow = SharedPreferMagic.getInstance().isCommentGuide();
        if (isShow) {
            CommnetGuideView commnetGuideView = new CommnetGuideView(activity);
            commnetGuideView.show();
            return commnetGuideView;
        }
        return null;
    }

    /**
     * Removes the view and clears the flag only if this view is a direct child of the content
     * frame, so a second call, or a call before show(), does nothing.
     */
    public void dismiss() {
        if (contentFrame != null) {
            int count = contentFrame.getChildCount();
            for (int i = 0; i < count; ++i) {
                View child = contentFrame.getChildAt(i);
                if (child != null && child == this) {
                    contentFrame.removeView(this);
                    SharedPreferMagic.getInstance().setCommentGuide(false);
                    break;
                }
            }
        }
    }

    /**
     * The 35dp height is the 30dp bubble plus the 5dp triangle. Android's addView throws
     * IllegalStateException if this view already has a parent, so call show() only once per
     * instance.
     */
    public void show() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DisplayUtils.dpToPx(35));
        lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
        lp.bottomMargin = DisplayUtils.dpToPx(70);
        lp.leftMargin = DisplayUtils.dpToPx(5);
        contentFrame.addView(this, lp);
    }

}
