/*
 * An edit text that masks its input as a password and draws an eye icon at its right edge to
 * switch between masked and plain text. onDraw recomputes the icon's square touch area on each
 * draw, and onTouchEvent uses that square to decide whether a tap toggles visibility or goes to
 * normal editing.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;

public class PasswordEditText extends AppCompatEditText {

    public Drawable showIcon, hideIcon;
    public Rect eyeBounds;
    public boolean visible;
    /**
     * Icon size and the side of the square touch area, in pixels.
     */
    public int iconWidth = DisplayUtils.dpToPx(17.0F), iconHeight = DisplayUtils.dpToPx(10.0F), touchWidth = DisplayUtils.dpToPx(30.0F);

    public final void toggleVisibility() {
        // A null transformation method shows the raw text, and the password method masks it again.
        visible = !visible;
        // 切换密文/明文
        setTransformationMethod(visible ? null : PasswordTransformationMethod.getInstance());
        // 光标位于最后
        setSelection(getText().length());
    }

    public PasswordEditText(Context context) {
        super(context);
        initView();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        visible = false;//原始密文
        // Input is capped at 25 characters, and the 50dp right padding keeps text from running
        // under the icon.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        setPadding(DisplayUtils.dpToPx(3.0F), 0, DisplayUtils.dpToPx(50.0F), 0);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        showIcon = getResources().getDrawable(R.mipmap.ic_see_secret);
        hideIcon = getResources().getDrawable(R.mipmap.ic_hide_secret);
        eyeBounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int maxRight = getMeasuredWidth();
        int maxBottom = getMeasuredHeight();

        super.onDraw(canvas);

        // Example with touchWidth 90px and a 51x30px icon in a 300x120px view: the square spans
        // 210,15 to 300,105 and the icon spans 229,45 to 280,75. When the view is shorter than the
        // square, the square spans the full height instead.
        eyeBounds.left = maxRight - touchWidth;
        eyeBounds.top = maxBottom < touchWidth ? 0 : (maxBottom - touchWidth) / 2;
        eyeBounds.right = eyeBounds.left + touchWidth;
        eyeBounds.bottom = maxBottom < touchWidth ? maxBottom : eyeBounds.top + touchWidth;

        showIcon.setBounds(
                eyeBounds.left + (touchWidth - iconWidth) / 2,
                eyeBounds.top + (eyeBounds.height() - iconHeight) / 2,
                eyeBounds.left + (touchWidth - iconWidth) / 2 + iconWidth,
                eyeBounds.top + (eyeBounds.height() - iconHeight) / 2 + iconHeight
        );
        hideIcon.setBounds(
                eyeBounds.left + (touchWidth - iconWidth) / 2,
                eyeBounds.top + (eyeBounds.height() - iconHeight) / 2,
                eyeBounds.left + (touchWidth - iconWidth) / 2 + iconWidth,
                eyeBounds.top + (eyeBounds.height() - iconHeight) / 2 + iconHeight
        );

        //画密文明文两种状态的小眼睛
        Drawable currentIcon = visible ? showIcon : hideIcon;
        currentIcon.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // A DOWN inside the square is consumed so that the matching UP reaches this method, and an
        // UP inside the square toggles. Before the first draw eyeBounds is empty, so contains
        // fails and every touch goes to the base class.
        if (action == MotionEvent.ACTION_DOWN) {
            if (eyeBounds.contains((int)event.getX(), (int)event.getY())) {
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            if (eyeBounds.contains((int) event.getX(), (int) event.getY())) {
                toggleVisibility();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 拦截popmenu
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        // Returns true for every menu id without calling super, so context actions such as copy
        // and paste are reported as handled but never run.
        return true;
    }
}
