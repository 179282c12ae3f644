/*
 * Swaps image spans in the edit text's content for HMImageSpan instances built from images loaded
 * from their http sources. replaceRemoteImages collects every ImageSpan that is not yet an
 * HMImageSpan, finds the draggable image style bound to the edit text, and hands the list to
 * loadNextImage. loadNextImage loads one url at a time and moves on only once the loader's
 * callback fires. The fields imageSpan and draggableStyle carry that state across the asynchronous
 * callbacks. When the list runs out, the text is set again if any span was taken, and
 * HMStyleEditText.startMonitor is called.
 */
package com.a3733.gamebox.widget.styleedittext.help;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.a3733.gamebox.widget.styleedittext.HMStyleEditText;
import com.a3733.gamebox.widget.styleedittext.span.HMImageLoader;
import com.a3733.gamebox.widget.styleedittext.span.HMImageSpan;
import com.a3733.gamebox.widget.styleedittext.style.HMDraggableImageStyle;
import com.a3733.gamebox.widget.styleedittext.style.IHMStyle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ReplaceSpanHelp {

    public final HMStyleEditText editText;
    /**
     * Captured once from the edit text in the constructor; replaceRemoteImages reads its spans
     * from this object.
     */
    public final Editable editableText;
    /**
     * The span whose image is currently loading; it is still non-null when the list runs out only
     * if at least one span was taken in this run.
     */
    public ImageSpan imageSpan;
    public HMDraggableImageStyle draggableStyle;

    public ReplaceSpanHelp(HMStyleEditText editText) {
        this.editText = editText;
        editableText = this.editText.getText();
    }

    /**
     * Returns the first HMDraggableImageStyle met while iterating the edit text's bound styles, or
     * null when there are no bindings or none matches.
     */
    public final HMDraggableImageStyle findDraggableStyle() {
        if (editText != null && editText.getBindingStyles() != null) {
            Collection<IHMStyle> values = editText.getBindingStyles().values();
            for (IHMStyle value : values) {
                if (value instanceof HMDraggableImageStyle) {
                    return (HMDraggableImageStyle) value;
                }
            }
        }
        return null;
    }

    // 循环处理图片列表
    public final void loadNextImage(final List<ImageSpan> spans) {
        try {
            if (spans == null || spans.isEmpty()) {
                // The captured editable is set on the view again only when a span was taken; an
                // empty list from the start skips this.
                if (imageSpan != null) {
                    editText.setText(editableText);
                }
                imageSpan = null;
                HMStyleEditText.startMonitor(); // 完成后再开始监听
                return;
            }

            // Removing the head mutates the caller's list, so each recursive call sees one span
            // fewer.
            imageSpan = spans.remove(0);
            final String url = imageSpan.getSource();

            // Spans without a source are passed over and left in the text as they are.
            if (TextUtils.isEmpty(url)) {
                loadNextImage(spans);
                return;
            }
            if (url.startsWith("http")) { // 远程图片
                if (draggableStyle != null) {
                    draggableStyle.loadImageUrl(url, new HMImageLoader.ImageLoadCallback() {
                        @Override
                        public void onImageLoaded(Drawable drawable, boolean success) {
                            // A failed load or one that yields no drawable skips this image.
                            if (drawable == null || !success) {
                                loadNextImage(spans);
                                return;
                            }
                            // imageSpan still holds this span because the next one is removed only
                            // after this callback runs.
                            replaceSpan(drawable, imageSpan, url);
                            loadNextImage(spans);
                        }
                    });
                    return;
                }
            }
            // Reached for non-http sources or when no draggable style was found; the span stays
            // unchanged.
            loadNextImage(spans);
        } catch (Exception e) {
            imageSpan = null;
            e.printStackTrace();
        }
    }

    /**
     * Replaces the old span only while its range is still valid in the current text; a span no
     * longer attached reports -1 and is skipped. The covered characters are deleted and the new
     * span is inserted at the same start through draggableStyle, which the caller must already
     * have set.
     */
    public final void replaceSpan(Drawable drawable, ImageSpan imageSpan, String url) {
        Editable editable = editText.getText();
        if (editable != null) {
            int start = editable.getSpanStart(imageSpan);
            int end = editable.getSpanEnd(imageSpan);
            if (start >= 0 && editable.length() >= end && start < end) {
                HMImageSpan newImageSpan = new HMImageSpan(url, drawable);
                editable.removeSpan(imageSpan);
                editable.delete(start, end);
                draggableStyle.insertImageSpan(newImageSpan, start);
            }
        }
    }

    public void replaceRemoteImages() {
        if (editableText == null) {
            HMStyleEditText.startMonitor();
            return;
        }

        int start = 0;
        int end = editableText.length();
        ImageSpan[] spans = editableText.getSpans(start, end, ImageSpan.class);
        if (spans.length > 0) {
            List<ImageSpan> tempSpans = new ArrayList<>();
            for (ImageSpan imgSpan : spans) {
                // Spans that are already HMImageSpan are left out, so they are not loaded again.
                if (!(imgSpan instanceof HMImageSpan)) {
                    tempSpans.add(imgSpan);
                }
            }
            draggableStyle = findDraggableStyle();
            loadNextImage(tempSpans);
        } else {
            HMStyleEditText.startMonitor(); // 没有图片时直接开启监听
        }
    }
}
