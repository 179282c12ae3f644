/*
 * Inserts pictures into the editor and uploads them: up to ten gallery picks are loaded one at a
 * time, each becoming an HMImageSpan on an object replacement character at the caret, and
 * startUpload later uploads every HMImageSpan and reports one combined result. uploadNextImage
 * takes the head of the list, loadImageFile loads it, and the load callback inserts it and
 * recurses; an empty list refreshes the text and restarts the monitor that the loads stopped.
 * isActive is pinned to false, so the base toggle logic never applies these spans.
 */
package com.a3733.gamebox.widget.styleedittext.style;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.widget.styleedittext.HMStyleEditText;
import com.a3733.gamebox.widget.styleedittext.IHMStyleUpload;
import com.a3733.gamebox.widget.styleedittext.IHMUploadCallback;
import com.a3733.gamebox.widget.styleedittext.span.HMImageLoader;
import com.a3733.gamebox.widget.styleedittext.span.HMImageSpan;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class HMImageStyle<E> extends BaseHMStyle<E> implements IHMStyleUpload {

    public EditText editText;

    /**
     * Static, so all instances share the size from whichever posted runnable ran last; both are 0
     * until one runs. A usable width of 969 px gives a height of 300.
     */
    public static int imageWidth;
    public static int imageHeight;

    public final Context context;

    public IHMUploadCallback uploadCallback;
    /**
     * Counters for one startUpload round; totalCount keeps the starting count.
     */
    public int uploadingCount;
    public int successCount;
    public int totalCount;

    public HMImageStyle(EditText editText) {
        this.editText = editText;
        context = editText.getContext();
        // Posted so the width is read after layout, since getWidth is 0 before the view is
        // measured.
        editText.post(new Runnable() {
            @Override
            public void run() {
                imageWidth = editText.getWidth() - editText.getPaddingLeft() - editText.getPaddingRight();
                imageHeight = (int) (imageWidth / 3.23f);
            }
        });
    }

    // Inserts an object replacement character and attaches the image span to it
    public synchronized void insertImageSpan(ImageSpan span, int insertPos) {
        Editable editable = editText.getText();
        // A negative position appends and a too-large one is clamped. Flag 0x21 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed beside the image stays outside its span.
        if (insertPos < 0) {
            insertPos = editable.length();
        }
        int startPos = Math.min(insertPos, editable.length());
        editable.insert(startPos, "\uFFFC");
        int endPos = startPos + 1;
        if (endPos <= editable.length()) {
            editable.setSpan(span, startPos, endPos, 0x21);
        }
    }

    /**
     * Counts every ImageSpan, HMImageSpan included; an exception reports false.
     */
    public boolean hasAtLeastImages(int minCount) {
        Editable editable = editText.getText();
        try {
            return editText.getText().getSpans(0, editable.length(), ImageSpan.class).length >= minCount;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Stops the monitor before loading; uploadNextImage restarts it when its list runs out.
     */
    public void loadImageUrl(String url, @NonNull HMImageLoader.ImageLoadCallback callback) {
        HMStyleEditText.stopMonitor();
        HMImageLoader.ImageLoaderBuilder imageLoaderBuilder = new HMImageLoader.ImageLoaderBuilder(imageWidth, imageHeight);
        imageLoaderBuilder.url = url;
        new HMImageLoader(context, imageLoaderBuilder).load(callback);
    }

    public final void loadImageFile(String imgFilePath, @NonNull HMImageLoader.ImageLoadCallback callback) {
        HMStyleEditText.stopMonitor();
        HMImageLoader.ImageLoaderBuilder imageLoaderBuilder = new HMImageLoader.ImageLoaderBuilder(imageWidth, imageHeight);
        imageLoaderBuilder.filePath = imgFilePath;
        new HMImageLoader(context, imageLoaderBuilder).load(callback);
    }

    private void insertLoadedImage(GalleryMagic.BeanImage beanImage, List<GalleryMagic.BeanImage> beanImages, Drawable imgDrawable, boolean fromUrl) {
        ImageSpan imageSpan = new HMImageSpan(context, beanImage, imgDrawable);
        insertImageSpan(imageSpan, editText.getSelectionStart());
        uploadNextImage(beanImages);
    }

    // Loads the picked images one after another; when the list is used up the text is refreshed
    public final void uploadNextImage(List<GalleryMagic.BeanImage> beanImages) {
        try {
            // An empty or null list ends the chain: setting the same text refreshes the view, then
            // the caret and monitor are restored.
            if (beanImages == null || beanImages.isEmpty()) {
                int selEnd = editText.getSelectionEnd();
                editText.setText(editText.getText());
                editText.setSelection(selEnd);
                HMStyleEditText.startMonitor();
                return;
            }
            // Takes from the caller's list; the load callback, not a loop, drives the next step,
            // and files the size check rejects are skipped with a toast.
            GalleryMagic.BeanImage beanImage = beanImages.remove(0);
            if (beanImage == null) return;
            String imgFilePath = beanImage.getPath();
            if (FileUtils.isFileLargerThanMb(beanImage.getPath(), 5)) {
                ToastUtils.show(context, "图片大小限制5M以内，请重新上传");
                uploadNextImage(beanImages);
                return;
            }
            loadImageFile(imgFilePath, (imgDrawable, fromUrl) -> {
                insertLoadedImage(beanImage, beanImages, imgDrawable, fromUrl);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getImageSpanCount() {
        Editable editable = editText.getText();
        if (editable == null) {
            return 0;
        }
        return editText.getText().getSpans(0, editable.length(), ImageSpan.class).length;
    }

    /**
     * Pinned to false, so base updateSpans always takes its inactive branch, where setActive
     * changes only the field.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onInsertRequested() {
        try {
            // With 3 images already present the gallery allows 7 more picks. The context must be
            // an AppCompatActivity; a failed cast is only printed by the catch.
            if (hasAtLeastImages(10)) {
                ToastUtils.show(context, "限制上传10张图片");
            } else {
                GalleryMagic.openMultipleGallery((AppCompatActivity) context, new GalleryMagic.GalleryMultiPleCallback() {
                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(editText.getContext(), msg);
                    }

                    @Override
                    public void onSuccess(List<GalleryMagic.BeanImage> list) {
                        uploadNextImage(list);
                    }
                }, 10 - getImageSpanCount(), new ArrayList<>());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BaseHMStyle<E> setUploadCallback(IHMUploadCallback callback) {
        uploadCallback = callback;
        return this;
    }

    @Override
    public void startUpload() {
        Editable editable = editText.getText();
        if (editable == null) {
            if (uploadCallback != null) {
                uploadCallback.onUploaded(0, true, "");
            }
            return;
        }
        HMImageSpan[] spans = editable.getSpans(0, editable.length(), HMImageSpan.class);
        uploadingCount = spans.length;
        successCount = 0;
        totalCount = uploadingCount;
        if (spans.length > 0) {
            for (int i = 0; i < spans.length; i++) {
                HMImageSpan span = spans[i];
                // A span keeps the callback from an earlier round; that callback updates this
                // object's counters, reset above, so repeated calls still count.
                if (span.getCallback() == null) {
                    span.setUploadCallback(new IHMUploadCallback() {
                        @Override
                        public void onUploaded(int index, boolean success, String msg) {
                            uploadingCount--;
                            if (success) {
                                successCount++;
                            } else {
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.show(context, msg);
                                }
                            }
                            if (uploadingCount == 0) {
                                if (uploadCallback != null) {
                                    uploadCallback.onUploaded(index, successCount == totalCount, msg);
                                }
                            }
                        }
                    });
                }
                span.upload(i);
            }
        } else {
            if (uploadCallback != null) {
                uploadCallback.onUploaded(0, true, "");
            }
        }
    }

    /**
     * Returns null; the base reaches createSpan only via the active branch or a matchesSpan hit,
     * neither possible here.
     */
    @Override
    public E createSpan() {
        return null;
    }

    /**
     * When start is positive and count is zero, clears image spans in the start characters before
     * index.
     */
    @Override
    public void onTextChanged(CharSequence s, int index, int start, int count) {
        if (start > 0 && count == 0) {
            removeImageSpansInRange(index, start);
        }
    }

    @Override
    public void onSpanTextChanged(Editable text, int selStart, int selEnd) {

    }

    /**
     * The range runs from start minus length to start, clamped to the text, and a span goes only
     * if it starts after rangeStart and ends by rangeEnd: start 5 and length 2 give 3..5, removing
     * a span over 4..5 but keeping one over 3..4.
     */
    public final void removeImageSpansInRange(int start, int length) {
        try {
            Editable editable = editText.getText();
            if (editable == null) {
                return;
            }

            int rangeStart = Math.max(start - length, 0);
            int rangeEnd = Math.min(start, editable.length());

            ImageSpan[] spans = editable.getSpans(rangeStart, rangeEnd, ImageSpan.class);

            if (spans.length == 0) {
                return;
            }

            for (ImageSpan span : spans) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                if (spanStart > rangeStart && spanEnd <= rangeEnd) {
                    editable.removeSpan(span);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
