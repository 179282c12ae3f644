/*
 * Inline image span that draws its picture with a delete icon in the top-right corner and reserves
 * vertical padding in the line. It also offers hit tests for the image and the icon, plus a
 * one-fifth thumbnail for drag feedback. One constructor takes a remote source; the other takes a
 * context and a gallery image whose path becomes localPath. upload reports through the
 * IHMUploadCallback set beforehand: a span with a source succeeds at once, while a local file is
 * sent through HttpApiEx, and on success the returned url becomes the source.
 */
package com.a3733.gamebox.widget.styleedittext.span;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApiEx;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.widget.styleedittext.IHMUploadCallback;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

public class HMImageSpan extends ImageSpan implements IHMUploadSpan {

    /**
     * Remote url; when non-empty, upload treats the image as already uploaded.
     */
    public String source;
    public String localPath;
    public int imageWidth;
    public int imageHeight;
    public boolean dragging = false; // 拖动状态
    public final Rect thumbnailBounds = new Rect();
    public Bitmap thumbnail; // 缩略图
    public IHMUploadCallback uploadCallback;
    public int index;
    public Context context;
    public GalleryMagic.BeanImage localImage;
    /**
     * Stays -1 until setLastCursorPos is called.
     */
    public int lastCursorPos = -1;

    // 图片和x图标组合相关参数
    public int totalHeight; // 总高度：原图高度 + 上下内边距
    public Drawable deleteIcon; // 删除图标
    public Rect deleteIconBounds; // 删除图标区域
    public final int deleteIconSize = SizeUtils.dp2px(18); // 图标尺寸
    public final int deleteIconPadding = SizeUtils.dp2px(10); // 图标内边距
    public final int verticalPadding = SizeUtils.dp2px(4); // 上下内边距

    public static final int touchPadding = SizeUtils.dp2px(5);

    public HMImageSpan(String source, Drawable drawable) {
        super(drawable);
        this.source = source;
        initialize(drawable);
    }

    public HMImageSpan(Context context, GalleryMagic.BeanImage localImage, Drawable drawable) {
        super(drawable);
        this.context = context;
        this.localImage = localImage;
        this.localPath = localImage == null ? "" : localImage.getPath();
        initialize(drawable);
    }

    // 初始化缩略图
    public final void updateThumbnail(Drawable drawable) {
        // 创建缩略图（缩放到原来的五分之一）
        int thumbWidth = Math.max(1, imageWidth / 5);
        // Both sides shrink to one fifth by integer division, never below 1 px, e.g. a 500x300
        // image gives a 100x60 thumbnail.
        int thumbHeight = Math.max(1, imageHeight / 5);
        if (drawable instanceof BitmapDrawable) {
            thumbnail = Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(),
                    thumbWidth, thumbHeight, true);
        } else {
            thumbnail = Bitmap.createBitmap(thumbWidth, thumbHeight, Bitmap.Config.ARGB_8888);
            Canvas thumbCanvas = new Canvas(thumbnail);
            thumbCanvas.scale(thumbWidth / (float) Math.max(1, imageWidth),
                    thumbHeight / (float) Math.max(1, imageHeight));
            drawable.draw(thumbCanvas);
        }

        thumbnailBounds.set(0, 0, thumbWidth, thumbHeight);
    }

    /**
     * Sizes come from the drawable's current bounds, so these must be set first, as HMImageLoader
     * does. A null drawable leaves every size at zero and no delete icon. A 300 px tall image with
     * padding of 8 px gives totalHeight 316.
     */
    public final void initialize(Drawable drawable) {
        if (drawable == null) return;

        imageWidth = drawable.getBounds().width();
        imageHeight = drawable.getBounds().height();
        totalHeight = imageHeight + verticalPadding * 2; // 图片高度 + 上下内边距

        // 初始化删除图标
        deleteIcon = Utils.getApp().getDrawable(R.mipmap.ic_publish_image_delete);
        if (deleteIcon != null) {
            deleteIconBounds = new Rect(0, 0, deleteIconSize, deleteIconSize);
            deleteIcon.setBounds(deleteIconBounds);
        }

        updateThumbnail(drawable);
    }

    /**
     * The line rises totalHeight above the baseline with nothing below it, and the advance is the
     * image width alone, so the delete icon has to fit inside the image.
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text,
                       int start, int end,
                       @Nullable Paint.FontMetricsInt fm) {
        if (fm != null) {
            fm.ascent = -totalHeight;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        return imageWidth;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end,
                     float x, int top, int y, int bottom,
                     @NonNull Paint paint) {

        Drawable drawable = getDrawable();
        canvas.save();
        // 绘制图片
        int imgY = y - totalHeight + verticalPadding;
        canvas.translate(x, imgY);
        drawable.draw(canvas);
        canvas.restore();

        // 绘制删除图标
        canvas.save();
        // The icon's right edge is aligned with the image's right edge, then moved left and down
        // by deleteIconPadding.
        int iconX = (int) x + getSize(paint, text, start, end, null) - deleteIcon.getBounds().width();
        canvas.translate(iconX - deleteIconPadding, imgY + deleteIconPadding);
        deleteIcon.draw(canvas);
        canvas.restore();
    }

    /**
     * The hit area starts at the offset's horizontal position and the line top, imageWidth wide
     * and totalHeight tall, so it includes the padding above and below the image.
     */
    public boolean isImageTouched(float x, float y,
                                  int offset,
                                  int lineHeight,
                                  Layout layout) {
        int lineIndex = layout.getLineForOffset(offset);
        float lineStart = layout.getPrimaryHorizontal(offset);
        float lineTop = layout.getLineTop(lineIndex);
        RectF imgBounds = new RectF(lineStart, lineTop,
                lineStart + imageWidth,
                lineTop + totalHeight);
        return imgBounds.contains(x, y);
    }

    public boolean isDeleteIconTouched(float x, float y,
                                       int offset,
                                       int lineHeight,
                                       Layout layout) {
        if (deleteIcon == null) return false;

        int lineIndex = layout.getLineForOffset(offset);
        float lineStart = layout.getPrimaryHorizontal(offset);
        float lineTop = layout.getLineTop(lineIndex);

        // 计算删除图标的区域，图标位于图片右上角
        float iconX = lineStart + imageWidth - deleteIconBounds.width() - deleteIconPadding;
        float iconY = lineTop + deleteIconPadding;

        Rect iconRect = new Rect((int) iconX, (int) iconY,
                (int) iconX + deleteIconBounds.width(),
                (int) iconY + deleteIconBounds.height());

        // 扩展点击区域，增加点击容错范围
        int padding = touchPadding;
        // Each side grows by touchPadding, so an 18dp icon becomes a 28dp square target.
        Rect expandedRect = new Rect(iconRect.left - padding, iconRect.top - padding,
                iconRect.right + padding, iconRect.bottom + padding);

        return expandedRect.contains((int) x, (int) y);
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public boolean isDragging() {
        return dragging;
    }

    public void drawThumbnail(Canvas canvas, float x, float y) {
        // 绘制缩略图在手指下方
        if (thumbnail != null) {
            canvas.save();
            // Besides the 10-pixel offset, the thumbnail also drops by deleteIconSize.
            canvas.translate(x + 10, y + 10 + deleteIconSize); // 在手指下方偏移10像素
            canvas.drawBitmap(thumbnail, null, thumbnailBounds, null);
            canvas.restore();
        }
    }

    @Nullable
    @Override
    public String getSource() {
        return source;
    }

    public void setLastCursorPos(int lastCursorPos) {
        this.lastCursorPos = lastCursorPos;
    }

    public int getLastCursorPos() {
        return lastCursorPos;
    }

    public static void setSource(HMImageSpan imgSpan, String source) {
        imgSpan.source = source;
    }

    public GalleryMagic.BeanImage getLocalImage() {
        return localImage;
    }

    public static IHMUploadCallback getUploadCallback(HMImageSpan imgSpan) {
        return imgSpan.uploadCallback;
    }

    public IHMUploadCallback getCallback() {
        return uploadCallback;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public void upload(int index) {
        // Kept on the span for getIndex; every result below is tagged with this same index.
        this.index = index;
        if (uploadCallback == null) {
            return;
        }
        // A set source means the image is already remote, so success is reported with an empty
        // message and nothing is sent.
        if (!TextUtils.isEmpty(getSource())) { // 远程图片
            uploadCallback.onUploaded(index, true, "");
            return;
        }

        // 本地图片上传
        if (context == null || TextUtils.isEmpty(localPath)) {
            uploadCallback.onUploaded(index, false, "上传出错了");
            return;
        }

        File file = new File(localPath);
        if (!file.exists()) {
            // Messages number images from one, so index 0 is reported as 图1.
            uploadCallback.onUploaded(index, false, String.format("图%d%s，请检查后重试", index + 1, "不存在"));
            return;
        }
        // context is cast to Activity, so a local span must be built with an activity context.
        HttpApiEx.getInstance().uploadImage("comment", file, (Activity) context, new ResponseListener<JBeanImageUpload>() {
            @Override
            public void onOk(JBeanImageUpload bean) {
                if (bean == null || bean.getData() == null) {
                    uploadCallback.onUploaded(index, false, String.format("图%d%s，请检查后重试", index + 1, "上传失败"));
                    return;
                }

                // Storing the returned url makes any later upload of this span succeed at once
                // without sending again.
                HMImageSpan.setSource(HMImageSpan.this, bean.getData().getUrl());
                HMImageSpan.getUploadCallback(HMImageSpan.this).onUploaded(index, true, bean.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                // The server's message takes the place of the failure text in the same numbered
                // format.
                uploadCallback.onUploaded(index, false, String.format("图%d%s，请检查后重试", index + 1, msg));
            }
        });

    }

    public void setUploadCallback(IHMUploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }
}
