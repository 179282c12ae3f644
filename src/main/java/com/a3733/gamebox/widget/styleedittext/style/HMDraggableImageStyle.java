/*
 * Lets the user act on image spans by touch: tapping an image's delete icon removes it, a quick
 * tap opens it in a viewer, and a long press followed by a move drags it to another caret
 * position. onTouchEvent runs the gesture over down, move, up and cancel, sharing the press point,
 * press time, draggedSpan and the two flags with the long-press handler. During a drag the span
 * records the target offset and onDraw paints its thumbnail there; on release moveSpanTo deletes
 * the image and reinserts it at the caret. The HMStyleEditText monitor is stopped when an image or
 * its delete icon is pressed.
 */
package com.a3733.gamebox.widget.styleedittext.style;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Layout;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.annotation.NonNull;

import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.widget.styleedittext.HMStyleEditText;
import com.a3733.gamebox.widget.styleedittext.span.HMImageSpan;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.ArrayList;

@SuppressWarnings("all")
public class HMDraggableImageStyle extends HMImageStyle<HMImageSpan> {

    /**
     * Pixels, in event coordinates, that a finger may stray from the last recorded point before a
     * move counts.
     */
    public static final int TOUCH_SLOP = 20;
    /**
     * A release this soon after the press is a tap; a press held 300 ms and released in place is
     * neither a tap nor a long press, so nothing happens.
     */
    public static final int CLICK_TIME_MS = 200;
    public static final int LONG_PRESS_MS = 450;

    /**
     * Set by the first move after the long press fired; on release it selects onDragEnd over
     * onClick.
     */
    public boolean dragStarted = false;
    public boolean longPressReady = false;

    /**
     * onDragMove moves this point along, so the slop test is measured from the latest drag step.
     */
    public float downX, downY;
    public long downTime;

    // Fires after the long-press delay and puts the touched image into drag mode
    public final Handler longPressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Runs on the main thread like the touch callbacks; flagging the span as dragging here
            // lets onDraw show the thumbnail before any move.
            longPressReady = true;
            if (draggedSpan != null) {
                int pos = getOffsetForPoint(downX, downY);
                draggedSpan.setLastCursorPos(pos);
                draggedSpan.setDragging(true);
                editText.invalidate();
            }
        }
    };

    public HMImageSpan draggedSpan;

    public HMDraggableImageStyle(EditText editText) {
        super(editText);
    }

    /**
     * Removes total padding and adds scroll to turn view coordinates into layout ones, e.g. x 100
     * with left padding 16 and no scroll gives 84; returns -1 while there is no layout.
     */
    public final int getOffsetForPoint(float x, float y) {
        int paddingLeft = editText.getTotalPaddingLeft();
        int paddingTop = editText.getTotalPaddingTop();
        x -= paddingLeft;
        y -= paddingTop;
        x += editText.getScrollX();
        y += editText.getScrollY();

        Layout layout = editText.getLayout();
        if (layout == null) return -1;
        int line = layout.getLineForVertical((int) y);
        return layout.getOffsetForHorizontal(line, x);
    }

    /**
     * Runs on every up or cancel event: cancels a pending long press, restarts the monitor stopped on down,
     * and clears the drag state.
     */
    public final void resetDrag() {
        longPressHandler.removeCallbacksAndMessages(null);
        HMStyleEditText.startMonitor();
        if (draggedSpan != null) {
            draggedSpan.setDragging(false);
        }
        editText.postInvalidate();
        draggedSpan = null;
        longPressReady = false;
        dragStarted = false;
    }

    /**
     * Pauses the monitor for the gesture; resetDrag restarts it.
     */
    public final boolean onDragDown(MotionEvent ev) {
        HMStyleEditText.stopMonitor();
        return true;
    }

    public final boolean onDragMove(MotionEvent ev) {
        if (draggedSpan == null || !longPressReady) {
            return true;
        }
        draggedSpan.setDragging(true);
        KeyboardUtils.hideSoftInput(editText);
        downX = ev.getX();
        downY = ev.getY();
        // The caret follows the finger, and the recorded offset is where onDragEnd drops the
        // image.
        int pos = getOffsetForPoint(ev.getX(), ev.getY());
        if (pos != -1) {
            draggedSpan.setLastCursorPos(pos);
            editText.setSelection(pos, pos);
            editText.invalidate();
        }
        return true;
    }

    public final boolean onDragEnd(MotionEvent ev) {
        if (draggedSpan != null) {
            int pos = draggedSpan.getLastCursorPos();
            if (pos != -1) {
                moveSpanTo(draggedSpan, pos);
            }
        }
        return true;
    }

    public final boolean onClick() {
        KeyboardUtils.hideSoftInput(editText);
        if (draggedSpan != null) {
            // A remote source wins; a local image is passed as a one-item list opened at index 0.
            if (!TextUtils.isEmpty(draggedSpan.getSource())) {
                ImageViewerActivity.start((Activity) editText.getContext(), null, draggedSpan.getSource());
            } else if (draggedSpan.getLocalImage() != null) {
                GalleryMagic.BeanImage beanImage = draggedSpan.getLocalImage();
                ArrayList<ImageBean> imageBeans = new ArrayList<>();
                String path = beanImage.getPath();
                String thumb = beanImage.getThumb();
                ImageBean imageBean = new ImageBean();
                imageBean.setImgUrl(path);
                imageBean.setThumbUrl(thumb);
                imageBeans.add(imageBean);
                ImageViewerActivity.start((Activity) editText.getContext(), null, null, imageBeans, 0, true);
            } else {
                ToastUtils.show(editText.getContext(), "查看大图失败");
            }
            // A detached span reports -1, hence the check; otherwise the caret lands just after
            // the image.
            int selEnd = Math.min(editText.getText().getSpanEnd(draggedSpan), editText.length());
            if (selEnd >= 0) {
                editText.setSelection(selEnd, selEnd);
            }
        }
        return false;
    }

    /**
     * Does nothing when dropped inside the image's own range. Otherwise its character is deleted
     * and the span reinserted at the selection start, which the deletion has shifted: an image at
     * 2..3 dropped at 8 leaves the caret at 7, after the same text. onDragEnd passes draggedSpan,
     * so both names refer to one span.
     */
    public final void moveSpanTo(HMImageSpan imageSpan, int cursor) {
        Editable text = editText.getText();
        int start = text.getSpanStart(imageSpan);
        int end = text.getSpanEnd(imageSpan);
        if (cursor >= start && cursor <= end) return;
        text.removeSpan(draggedSpan);
        if (start >= 0 && end >= 0) {
            editText.getText().delete(start, end);
        }
        insertImageSpan(draggedSpan, editText.getSelectionStart());
        editText.setText(editText.getText());
        editText.setSelection(editText.getText().getSpanEnd(draggedSpan));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (draggedSpan != null && draggedSpan.isDragging()) {
            int pos = draggedSpan.getLastCursorPos();
            if (pos != -1) {
                Layout layout = editText.getLayout();
                if (layout != null) {
                    int line = layout.getLineForOffset(pos);
                    // Inverse of getOffsetForPoint, with y at the top of the caret's line.
                    float x = layout.getPrimaryHorizontal(pos) + (editText.getTotalPaddingLeft() - editText.getScrollX());
                    float y = layout.getLineTop(line) + (editText.getTotalPaddingTop() - editText.getScrollY());
                    draggedSpan.drawThumbnail(canvas, x, y);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            draggedSpan = null;
            downX = ev.getX();
            downY = ev.getY();
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            dragStarted = false;
            longPressReady = false;
            downTime = System.currentTimeMillis();

            int paddingLeft = editText.getTotalPaddingLeft();
            int paddingTop = editText.getTotalPaddingTop();
            x -= paddingLeft;
            y -= paddingTop;
            x += editText.getScrollX();
            y += editText.getScrollY();

            Layout layout = editText.getLayout();
            if (layout == null) {
                return false;
            }
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);

            Editable text = editText.getText();
            HMImageSpan[] imageSpans = text.getSpans(offset, offset, HMImageSpan.class);
            for (HMImageSpan imageSpan : imageSpans) {
                int start = text.getSpanStart(imageSpan);
                int end = text.getSpanEnd(imageSpan);
                if (imageSpan.isDeleteIconTouched(x, y, start, end, layout)) {
                    HMStyleEditText.stopMonitor();
                    text.removeSpan(imageSpan);
                    int len = text.length();
                    start = Math.min(start, len);
                    end = Math.min(end, len);
                    text.delete(start, end);
                    editText.setText(text);
                    editText.setSelection(start);
                    return false;
                }
                // An image hit only arms the drag: the handler fires after LONG_PRESS_MS unless a
                // move past the slop or the release cancels it first.
                if (imageSpan.isImageTouched(x, y, start, end, layout)) {
                    draggedSpan = imageSpan;
                    longPressHandler.sendEmptyMessageDelayed(1, LONG_PRESS_MS);
                    return onDragDown(ev);
                }
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Moves within TOUCH_SLOP on both axes are ignored; a larger move before the long
            // press fired drops the image, so the release then does nothing to it.
            float moveX = Math.abs(ev.getX() - downX);
            float moveY = Math.abs(ev.getY() - downY);
            if (draggedSpan == null || (moveX <= TOUCH_SLOP && moveY <= TOUCH_SLOP)) {
                return true;
            }
            if (longPressReady) {
                dragStarted = true;
                return onDragMove(ev);
            } else {
                draggedSpan = null;
                longPressHandler.removeCallbacksAndMessages(null);
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Tap or drop is decided only if an image is still held from the press.
            boolean isClick = (System.currentTimeMillis() - downTime) < CLICK_TIME_MS;
            boolean ret = true;
            if (draggedSpan != null) {
                if (dragStarted) {
                    ret = onDragEnd(ev);
                } else if (isClick) {
                    ret = onClick();
                }
            }
            resetDrag();
            return ret;
        } else if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
            resetDrag();
        }
        return true;
    }
}
