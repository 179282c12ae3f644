/*
 * A drop-down panel of single-choice text options over a tappable dimmed background, reporting the
 * picked option's title to one IChoose callback. setData rebuilds the RadioGroup from a list of
 * titles, adding a divider after each option. onFinishInflate must run first, since it looks up bg
 * and radioGroup and wires the check and background-touch listeners. show and hide fade bg and
 * slide radioGroup; hide sets the panel to GONE once the fade ends. A check change reports the
 * button's tag, and a background press reports null.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class XiaoHaoTradeListView extends FrameLayout {

    /**
     * Both are looked up by id in onFinishInflate, so show, hide and setData depend on that having
     * run.
     */
    public View bg;
    public RadioGroup radioGroup;

    public XiaoHaoTradeListView(@NonNull Context context) {
        super(context);
    }

    public XiaoHaoTradeListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XiaoHaoTradeListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Divider between options: full width and 1dp high.
     */
    private View getLine() {
        View view = new View(getContext());
        view.setBackgroundColor(getResources().getColor(R.color.trade_line));
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.dpToPx(1.0F));
        view.setLayoutParams(lp);
        return view;
    }

    public final View createRadioButton(String title) {
        // Horizontal padding is 12dp and vertical padding half of it; at a density of 2.0 that is
        // 24px and 12px.
        int paddingLR = DisplayUtils.dpToPx(12.0F);
        int paddingUD = paddingLR / 2;
        RadioButton radioButton = new RadioButton(getContext());
        // The button's hash code becomes its view id, giving RadioGroup a non-default id to pass
        // as checkedId and to look the button up by in onCheckedChanged.
        radioButton.setId(radioButton.hashCode());
        radioButton.setTextSize(14);
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setPadding(paddingLR, paddingUD, paddingLR, paddingUD);
        // A transparent drawable replaces the radio circle, so only the text shows and the colour
        // list below marks the checked option.
        radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With a null title the button has no text and no tag, and choosing it reports null to the
        // chooser, the same value a background press sends.
        if (title != null) {
            radioButton.setText(title);
            radioButton.setTag(title);
        }
        // The first state set that matches wins, so a checked button that is not pressed matches
        // the second entry and turns green, and the empty last set is the black default for all
        // other states.
        ColorStateList csl = new ColorStateList(
                new int[][]{new int[] {android.R.attr.state_pressed},
                        new int[] {android.R.attr.state_checked},
                        new int[] {android.R.attr.state_selected},
                        new int[] {}},
                new int[] {Color.GREEN, Color.GREEN, Color.GREEN, Color.BLACK}
        );
        radioButton.setTextColor(csl);
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        radioButton.setLayoutParams(lp);
        return radioButton;
    }


    public void hide() {
        // isShown is false when this view or any ancestor is hidden, so calling hide on a panel
        // that is already hidden does nothing.
        if (!isShown()) {
            return;
        }
        Animation alphaAni = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        bg.startAnimation(alphaAni);
        Animation traAni = AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top);
        radioGroup.startAnimation(traAni);
        // Only the fade on bg drives the GONE switch; the slide on radioGroup runs alongside it
        // without a listener.
        alphaAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bg = findViewById(R.id.bg);
        radioGroup = findViewById(R.id.radioGroup);

        // In the layout editor the views are still looked up, but no listeners are attached.
        if (isInEditMode()) {
            return;
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View viewById = group.findViewById(checkedId);
                // The tag holds the title set in createRadioButton, or is null when that title was
                // null.
                String tag = viewById.getTag() == null ? null : viewById.getTag().toString();
                if (chooser != null) {
                    chooser.onChoose(tag);
                }
                // Analytics tracking runs after the chooser callback, whether or not a chooser is
                // set.
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        bg.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (chooser != null) {
                        chooser.onChoose(null);
                    }
                }
                // Returning false leaves the touch unconsumed, so bg's own handling and later
                // touch stages still receive it.
                return false;
            }
        });
    }

    public void setData(List<String> datas) {
        // A null or empty list keeps the options already shown instead of clearing them.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // Each title adds a button and then a divider, so n titles give 2n children, with a
        // divider after the last option too.
        radioGroup.removeAllViews();
        for (int i = 0, len = datas.size(); i < len; i++) {
            String title = datas.get(i);
            radioGroup.addView(createRadioButton(title));
            radioGroup.addView(getLine());
        }
    }

    public void show() {
        if (isShown()) {
            return;
        }
        // The panel is made visible before the animations start so they play on a shown view.
        setVisibility(View.VISIBLE);
        Animation alphaAni = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1);
        bg.startAnimation(alphaAni);
        Animation traAni = AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top);
        radioGroup.startAnimation(traAni);
    }



    /**
     * Called on every check change and background press; null means no callback is made.
     */
    public IChoose chooser;
    public void setIUserChoose(IChoose chooser) {
        this.chooser = chooser;
    }

    /**
     * 选中回调，参数为选中项的标题；点击背景区域时为 null
     */
    public interface IChoose {
        void onChoose(String type);
    }
}
