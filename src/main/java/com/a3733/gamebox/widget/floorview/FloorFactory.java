/*
 * Builds the views for comment "floor" rows from one shared layout. A content row shows a
 * one-based number and a line made of the nickname, ": ", the comment content and, when the
 * comment has images, a " 查看图片 " link, each part wrapped in its own ClickableSpan. A collapsed row
 * shows the layout's other section, the one used to expand the list. init() must run before any
 * row is built, because the spans read the activity and the colours it loads. Taps on the
 * nickname, the content and the row only log; the image link opens the image viewer, and the
 * nickname, content and image links also report the tap to the analytics helper.
 */
package com.a3733.gamebox.widget.floorview;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.Logger;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.cyan.CyanMagic;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 楼层控件生成工厂类，楼层名称可点击
 */
@Deprecated
public class FloorFactory<T> {

    public static final String TAG = "FloorFactory";

    /**
     * Colour of the image link text.
     */
    public int primaryColor; // 主题色
    /**
     * Colour of the nickname text.
     */
    public int grayColor;
    public String label;

    public Activity activity;

    public FloorFactory() {
    }

    public void init(Activity activity, String label) {
        this.activity = activity;
        this.label = label;
        // Both colours come from the activity's resources at init time and are not re-read
        // afterwards.
        this.primaryColor = activity.getResources().getColor(R.color.colorPrimary);
        this.grayColor = this.activity.getResources().getColor(R.color.gray50);
    }

    public View createFloorView(Context context, T item, int position) {
        View view = View.inflate(context, R.layout.item_comment_floor, null);
        // One layout serves both row kinds; content rows show layoutContent and hide layoutShow,
        // and collapsed rows do the opposite.
        view.findViewById(R.id.layoutContent).setVisibility(View.VISIBLE);
        view.findViewById(R.id.layoutShow).setVisibility(View.GONE);

        TextView tvContent = view.findViewById(R.id.tvContent);
        tvContent.setTextSize(13);
        TextView tvFloor = view.findViewById(R.id.tvIndex);

        // Items must be BeanComment at runtime whatever T is, otherwise this cast throws
        // ClassCastException.
        BeanComment comment = (BeanComment) item;
        SpannableStringBuilder sp = new SpannableStringBuilder();
        sp.append(getNicknameSpan(comment)).append(": ").append(getContentSpan(comment));

        List<ImageBean> images = comment.getImages();
        // Only the first image gets a link; any further images are not shown.
        if (images != null && images.size() > 0) {
            sp.append(getImageSpan(images.get(0).getImgUrl()));
        }

        tvContent.setText(sp);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // position is zero-based from the caller, so the displayed floor number is position + 1.
        tvFloor.setText(String.valueOf(position + 1));

        // throttleFirst lets the first click in each 500 ms window through and drops the rest.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Logger.debugWithTag(TAG, "itemView -> onClick");
                    }
                });
        return view;
    }

    public View createCollapsedView(Context context) {
        View view = View.inflate(context, R.layout.item_comment_floor, null);
        view.findViewById(R.id.layoutContent).setVisibility(View.GONE);
        view.findViewById(R.id.layoutShow).setVisibility(View.VISIBLE);
        return view;
    }

    /**
     * 内容可点击点击
     */
    public final SpannableString getContentSpan(BeanComment item) {
        // The content is converted to a SpannableString by CyanMagic.toEmojiSpannable before the
        // click span is laid over its full length.
        SpannableString span = CyanMagic.toEmojiSpannable(activity, item.getContent());
        ClickableSpan nicknameSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // 保持内容原样式
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                // 内容点击
                Logger.debugWithTag(TAG, "getSpannableContent -> onClick");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
        span.setSpan(nicknameSpan, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 查看图片可点击
     */
    public final SpannableString getImageSpan(String imageUrl) {
        // The spaces around the label separate the link from the content before it.
        SpannableString span = new SpannableString(" 查看图片 ");
        ClickableSpan imageSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the colour is set, so unlike a default ClickableSpan the link has no
                // underline.
                ds.setColor(primaryColor);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                // 查看图片
                Logger.debugWithTag(TAG, "getSpannableImage -> onClick");
                // The first image's URL is passed on, with null as the second argument.
                ImageViewerActivity.start(activity, null, imageUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
        span.setSpan(imageSpan, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 昵称可点击
     */
    public final SpannableString getNicknameSpan(BeanComment item) {
        // The comment must have a user with a nickname, since no null check is made here.
        SpannableString span = new SpannableString(item.getUser().getNickname());
        ClickableSpan nicknameSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(grayColor);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                // 昵称点击
                Logger.debugWithTag(TAG, "getSpannableNickname -> onClick");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
        span.setSpan(nicknameSpan, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Static accessors that read the factory's fields directly.
     */
    public static int getPrimaryColor(FloorFactory factory) {
        return factory.primaryColor;
    }

    public static int getGrayColor(FloorFactory factory) {
        return factory.grayColor;
    }

    public static Activity getActivity(FloorFactory factory) {
        return factory.activity;
    }

}
