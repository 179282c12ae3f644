/*
 * One row of a settings-style list: an optional left icon, a middle title, right text, a switch, a
 * right image and a red dot, all inflated from one layout. When the row is declared in XML,
 * initial values come from the SettingItem styleable attributes. The Activity constructor instead
 * builds the row from an action bean: the icon is loaded by URL, the bean's text becomes the
 * title, the right image is shown, and clicks are dispatched through ActionUtils. The setters
 * decide visibility from their input, so null or empty text hides the matching part.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SettingItem extends FrameLayout {

    public ImageView leftImage;
    public TextView middleText;
    public TextView rightText;
    public SwitchCompat rightSwitch;
    public ImageView rightImage;
    public View redPoint;

    public boolean switchVisible;
    public boolean switchChecked = true;
    public boolean rightImageVisible;

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    public SettingItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context, attrs);
    }

    public SettingItem(Activity activity, BeanAction beanAction) {
        super(activity);

        // Set before initView because attrs is null here, so initView keeps this value when it
        // sets the right image's visibility.
        rightImageVisible = true;
        initView(activity, null);

        // throttleFirst passes the first click and drops any others within the next second, so the
        // action runs at most once per second.
        RxView.clicks(this)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActionUtils.dispatchAction(activity, beanAction);
                    }
                });
        leftImage.setVisibility(VISIBLE);
        GlideUtils.loadUrl(activity, beanAction.getIconUrl(), leftImage);
        middleText.setVisibility(VISIBLE);
        middleText.setText(beanAction.getText1());
    }

    /**
     * Must run before any setter or getter, because it fills every view field. Both XML
     * constructors and the action constructor call it first.
     */
    public final void initView(Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the layout's views as children, and the
        // returned view is this row itself.
        View view = View.inflate(context, R.layout.view_setting_item, this);

        leftImage = view.findViewById(R.id.ivLeft);
        middleText = view.findViewById(R.id.tvMiddle);
        rightText = view.findViewById(R.id.tvRight);
        rightSwitch = view.findViewById(R.id.switchRight);
        rightImage = view.findViewById(R.id.ivRight);
        redPoint = view.findViewById(R.id.redPoint);
        Drawable leftImageDrawable = null;
        Drawable rightImageDrawable = null;
        CharSequence middleTextSequence = null;
        CharSequence rightTextSequence = null;

        if (attrs != null) {
            // The numeric indices follow the attribute order in the SettingItem styleable, so
            // changing that declaration means changing these numbers.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItem);
            leftImageDrawable = typedArray.getDrawable(0);
            middleTextSequence = typedArray.getText(1);
            rightTextSequence = typedArray.getText(6);
            switchVisible = typedArray.getBoolean(5, false); // 默认不显示
            // The switch defaults to checked even when it is hidden.
            switchChecked = typedArray.getBoolean(4, true);
            rightImageDrawable = typedArray.getDrawable(2);
            rightImageVisible = typedArray.getBoolean(3, false); // 默认不显示
            typedArray.recycle();
        }

        setLeftImage(leftImageDrawable);
        setMiddleText(middleTextSequence);
        setRightText(rightTextSequence);

        rightSwitch.setVisibility(switchVisible ? VISIBLE : GONE);
        rightSwitch.setChecked(switchChecked);
        rightImage.setVisibility(rightImageVisible ? VISIBLE : GONE);
        // Without a drawable, whatever image the inflated layout gives is kept.
        if (rightImageDrawable != null) {
            rightImage.setImageDrawable(rightImageDrawable);
        }
    }

    public ImageView getIvLeft() {
        return leftImage;
    }

    public ImageView getIvRight() {
        return rightImage;
    }

    public SwitchCompat getSwitchRight() {
        return rightSwitch;
    }

    public TextView getTvMiddle() {
        return middleText;
    }

    public TextView getTvRight() {
        return rightText;
    }

    public void setLeftImage(Drawable leftImage) {
        if (leftImage == null) {
            this.leftImage.setVisibility(GONE);
        } else {
            this.leftImage.setVisibility(VISIBLE);
            this.leftImage.setImageDrawable(leftImage);
        }
    }

    public void setMiddleText(CharSequence middleText) {
        if (TextUtils.isEmpty(middleText)) {
            this.middleText.setVisibility(GONE);
        } else {
            this.middleText.setVisibility(VISIBLE);
            this.middleText.setText(middleText);
        }
    }

    public void setRightText(CharSequence rightText) {
        if (TextUtils.isEmpty(rightText)) {
            // INVISIBLE rather than GONE keeps the right text's space, so the row does not shift
            // when the text is cleared. The middle text, by contrast, is removed from the layout.
            this.rightText.setVisibility(INVISIBLE);
        } else {
            this.rightText.setVisibility(VISIBLE);
            this.rightText.setText(rightText);
        }
    }

    public void setShowRedPoint(boolean show) {
        // A hidden red dot keeps its space, like the right text.
        redPoint.setVisibility(show ? VISIBLE : INVISIBLE);
    }

}
