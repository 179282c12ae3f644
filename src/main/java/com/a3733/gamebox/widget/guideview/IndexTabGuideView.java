/*
 * Builds a full-window guide that dims everything above and below an anchor view, leaving the
 * anchor's strip uncovered, with a tip image under that strip and a dismiss button near the
 * bottom. show(View) sizes the two masks from the anchor's window location, then adds the guide to
 * the Activity's decor view. setClickable is overridden to store a dismissable flag, and the
 * button removes the guide only once that flag is true.
 */
package com.a3733.gamebox.widget.guideview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class IndexTabGuideView extends FrameLayout {

    public ViewGroup decorView;

    public View topMask;
    public View bottomMask;
    public ImageView tipImage;
    /**
     * Set only through setClickable and false by default, so the dismiss button does nothing until
     * a caller passes true.
     */
    public boolean dismissable;

    public IndexTabGuideView(Context context) {
        super(context);
        topMask = new View(context);
        topMask.setBackgroundColor(0x88000000);
        this.addView(topMask, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomMask = new View(context);
        bottomMask.setBackgroundColor(0x88000000);
        this.addView(bottomMask, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        tipImage = new ImageView(context);
        tipImage.setImageResource(R.mipmap.ic_scroller_know_more);
        LayoutParams lp = new LayoutParams(DisplayUtils.dpToPx(186.0F), DisplayUtils.dpToPx(35.0F));
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        tipImage.setLayoutParams(lp);
        this.addView(tipImage, lp);

        ImageView knowView = new ImageView(context);
        knowView.setImageResource(R.mipmap.bg_guide_know_new);
        lp = new LayoutParams(DisplayUtils.dpToPx(180.0F), DisplayUtils.dpToPx(70.0F));
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.bottomMargin = DisplayUtils.dpToPx(330.0F);
        knowView.setLayoutParams(lp);
        this.addView(knowView, lp);

        // Calls the superclass directly because this class's setClickable only sets the flag. This
        // keeps the guide clickable, so touches do not reach views beneath it.
        super.setClickable(true);
        RxView.clicks(knowView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!getClickableFlag(IndexTabGuideView.this)) {
                            return;
                        }

                        // decorView is assigned in show(View), which also attaches the guide, so a
                        // tap can only arrive once it is non-null.
                        getDecorParent(IndexTabGuideView.this).removeView(IndexTabGuideView.this);
                    }
                });
    }

    /**
     * Returns null when the stored flag is off. Otherwise the guide is returned even with a null
     * anchor, but it is attached only when an anchor is given.
     */
    public static IndexTabGuideView show(final Context context, final View anchor) {
        if (showTabGuide()) {
            final IndexTabGuideView guide = new IndexTabGuideView(context);
            if (anchor != null) {
                anchor.post(new Runnable() {
                    @Override
                    public void run() {
                        guide.show(anchor);
                    }
                });
            }

            return guide;
        }
        return null;
    }

    public static boolean showTabGuide() {
        return SharedPreferMagic.getInstance().isIndexTabGuide();
    }

    public static boolean getClickableFlag(IndexTabGuideView view) {
        return view.dismissable;
    }

    public static ViewGroup getDecorParent(IndexTabGuideView view) {
        return view.decorView;
    }

    @Override
    public void setClickable(boolean clickable) {
        this.dismissable = clickable;
    }

    public void show(View view) {
        if (view == null) {
            return;
        }
        int[] location = new int[2];
        view.getLocationInWindow(location);
        LayoutParams lp = (LayoutParams) topMask.getLayoutParams();
        // Example: an anchor at y=200 and 50 high makes the top mask cover 0 to 200 and the bottom
        // mask start at 250, with the tip 20dp below 250.
        lp.height = location[1];
        lp = (LayoutParams) bottomMask.getLayoutParams();
        lp.topMargin = location[1] + view.getHeight();
        lp = (LayoutParams) tipImage.getLayoutParams();
        lp.topMargin = location[1] + view.getHeight() + DisplayUtils.dpToPx(20.0F);
        requestLayout();

        // Call once per instance, since a second call would add a view that already has a parent.
        decorView = (ViewGroup) JCUtils.scanForActivity(getContext()).getWindow().getDecorView();
        decorView.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

}
