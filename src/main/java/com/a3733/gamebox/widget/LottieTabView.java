/*
 * A checkable tab that shows a static icon when unchecked and plays a Lottie animation from an
 * asset file when checked, with a label whose color follows the state, a message badge and a
 * backup layout that can be shown or hidden. The constructors that take attributes read the styled
 * attributes, then inflate the layout and apply the initial state, so the view fields are filled
 * only on those paths. setChecked drives selected() and unSelected(), which swap visibility
 * between the icon and the animation view. showMsg updates the badge text, visibility and width.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;

public class LottieTabView extends FrameLayout implements Checkable {

    /**
     * Label colors for the two states; unSelected() applies normalColor and selected() applies
     * selectedColor.
     */
    public int normalColor;
    public int selectedColor;
    public float textSize;
    public String tabName;
    public Drawable icon;
    public String animationFile;

    public LottieAnimationView animationView;
    public ImageView normalImage;
    public TextView tabNameView;
    public TextView msgView;
    public View backUpLayout;
    public boolean checked;
    /**
     * Last count passed to showMsg, already clamped to zero or more.
     */
    public int msgCount = 0;

    public LottieTabView(@NonNull Context context) {
        super(context);
    }

    public LottieTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public LottieTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Reads indexes 0 to 6 of the LottieTabView styleable, defaulting to black, blue, 5dp text and
     * unchecked. The array is recycled only after every read, and initView must come after because
     * it uses these values.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LottieTabView);
        normalColor = typedArray.getColor(4, Color.BLACK);
        selectedColor = typedArray.getColor(5, Color.BLUE);
        textSize = typedArray.getDimension(6, SizeUtils.dp2px(5));
        icon = typedArray.getDrawable(0);
        animationFile = typedArray.getString(1);
        tabName = typedArray.getString(2);
        checked = typedArray.getBoolean(3, false);
        typedArray.recycle();

        initView(context);
    }

    public final void initView(Context context) {
        // Inflated with no parent, so the root's XML layout attributes are dropped and addView
        // below gives it this FrameLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.lottie_tab_view, null, false);

        normalImage = view.findViewById(R.id.normalImage);
        normalImage.setVisibility(VISIBLE);

        animationView = view.findViewById(R.id.mAnimationView);
        // A repeat count of 0 plays the selection animation once.
        animationView.setRepeatCount(0);

        tabNameView = view.findViewById(R.id.tab_name);
        tabNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tabNameView.setTextColor(normalColor);
        tabNameView.setText(tabName);

        msgView = view.findViewById(R.id.msg_view);

        backUpLayout = view.findViewById(R.id.backUpLayout);
        backUpLayout.setVisibility(GONE);

        addView(view);

        // The checked attribute is applied only after every view exists, because selected() and
        // unSelected() use the animation, icon and label views.
        if (checked) {
            selected();
        } else {
            unSelected();
        }

        // Animation load failures are only logged through logError and do not propagate.
        animationView.setFailureListener(throwable -> logError(throwable));
    }

    public static void logError(Throwable th) {
        // Logs only when there is a non-empty message; a null throwable or one without a message
        // is dropped.
        if (null != th && !TextUtils.isEmpty(th.getMessage())) {
            Log.e("LottieView", th.getMessage());
        }
    }

    public int getMsgCount() {
        return msgCount;
    }

    public boolean isBackUpShow() {
        return backUpLayout.getVisibility() == VISIBLE;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        try {
            // Calls with the current state return without touching the views, so a repeated
            // setChecked(true) does not restart the animation.
            if (this.checked != checked) {
                this.checked = checked;
                if (animationView.isAnimating()) {
                    animationView.cancelAnimation();
                }
                if (checked) {
                    // A negative speed would run the animation backwards from its end; flipping it
                    // makes selected() play forward.
                    if (animationView.getSpeed() < 0.0f) {
                        animationView.reverseAnimationSpeed();
                    }
                    selected();
                } else {
                    animationView.cancelAnimation();
                    // Resetting progress to 0 leaves the animation on its first frame for the next
                    // check.
                    animationView.setProgress(0);
                    unSelected();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBackUpLayoutVisible(boolean visible) {
        backUpLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void showMsg(int msgCount) {
        // Negative counts are clamped to 0, which hides the badge. For example, 5 shows "5" with
        // the fixed width from DisplayUtils.b(14), while 42 shows "42" and 150 shows "99+", both
        // at wrap-content width.
        if (msgCount < 0) {
            msgCount = 0;
        }
        this.msgCount = msgCount;

        FrameLayout.LayoutParams lp = (LayoutParams) msgView.getLayoutParams();
        if (msgCount > 0 && msgCount <= 99) {
            msgView.setVisibility(VISIBLE);
            msgView.setText(msgCount + "");
            if (msgCount <= 9) {
                lp.width = DisplayUtils.b(14);
                // Returns early so the wrap-content reset at the end does not overwrite the fixed
                // width set for single digits.
                return;
            }
        } else if (msgCount > 99) {
            msgView.setVisibility(VISIBLE);
            msgView.setText("99+");

        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            msgView.setVisibility(INVISIBLE);
        }

        lp.width = LayoutParams.WRAP_CONTENT;
    }

    public void selected() {
        // With no animation file, nothing changes, not even checked, so the tab keeps its icon and
        // normal color.
        if (TextUtils.isEmpty(animationFile)) {
            return;
        }

        checked = true;
        animationView.setVisibility(VISIBLE);
        normalImage.setVisibility(GONE);
        animationView.setAnimation(animationFile);
        animationView.playAnimation();
        tabNameView.setTextColor(selectedColor);
    }

    public void unSelected() {
        checked = false;
        animationView.setVisibility(GONE);
        normalImage.setVisibility(VISIBLE);
        tabNameView.setTextColor(normalColor);
        animationView.clearAnimation();
        // The static icon is set again each time the tab is unselected.
        normalImage.setImageDrawable(icon);
    }

    @Override
    public void toggle() {
        checked = !checked;
    }

}
