/*
 * Shows a drop-down list of trade sort and filter options over a dimmed background.
 * onFinishInflate inflates a radio group of six buttons, labels them and hides the last three
 * along with their views. It sends each button's clicks, throttled per button, to the
 * UserChooseDataType callback with that button's type code and label. A down touch on the
 * background reports NONE with a null title. setUserChooseDataType stores the callback and,
 * through showLarge, shows or hides the three extra options; show and hide animate the background
 * fade and the group slide.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

public class XiaoHaoTradeChooseType extends FrameLayout {

    /**
     * Codes passed to onTypeChosen; NONE comes only from a background touch. SUPPORT_SALE is 6 and
     * THE_LONGEST_RECORD is 5, so the fifth button reports 5 and the sixth reports 6, whatever the
     * order of declaration.
     */
    public static final int NONE = 0;
    public static final int LATEST_RELEASE = 1; //最新发布
    public static final int LOWEST_PRICE = 2;   //最低价格
    public static final int HIGHEST_PRICE = 3;  //最高价格
    public static final int CREATE_THE_SHORTEST_NUMBER = 4; //创建最短的号
    public static final int SUPPORT_SALE = 6; //支持出售
    public static final int THE_LONGEST_RECORD = 5; //记录最久

    /**
     * With source retention, the lint check on onTypeChosen's type argument runs at build time and
     * nothing remains at runtime.
     */
    @IntDef(value = {NONE, LATEST_RELEASE, LOWEST_PRICE, HIGHEST_PRICE, CREATE_THE_SHORTEST_NUMBER, THE_LONGEST_RECORD, SUPPORT_SALE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserChooseType {
    }

    public View bgView;
    /**
     * These three views are shown and hidden together with the three extra buttons.
     */
    public View fourthView;
    public View fifthView;
    public View sixthView;
    public RadioGroup typeGroup;
    public RadioButton latestReleaseButton;
    public RadioButton createShortestButton;
    public RadioButton longestRecordButton;
    public RadioButton supportSaleButton;

    /**
     * Read on every click and background touch, so it may be set or replaced at any time after
     * inflation; while it is null, choices are dropped.
     */
    public UserChooseDataType userChooseDataType;

    public XiaoHaoTradeChooseType(@NonNull Context context) {
        super(context);
    }

    public XiaoHaoTradeChooseType(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XiaoHaoTradeChooseType(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This form always hides the extra options.
     */
    public void setUserChooseDataType(UserChooseDataType userChooseDataType) {
        setUserChooseDataType(false, userChooseDataType);
    }

    public void setUserChooseDataType(boolean showLarge, UserChooseDataType userChooseDataType) {
        setTypeViewsVisible(showLarge);
        this.userChooseDataType = userChooseDataType;
    }

    /**
     * The null checks let this run before onFinishInflate has found the views. onFinishInflate
     * then calls it with false, so a true applied earlier does not last.
     */
    public final void setTypeViewsVisible(boolean show) {
        if (createShortestButton != null) {
            createShortestButton.setVisibility(show ? VISIBLE : GONE);
        }
        if (longestRecordButton != null) {
            longestRecordButton.setVisibility(show ? VISIBLE : GONE);
        }
        if (supportSaleButton != null) {
            supportSaleButton.setVisibility(show ? VISIBLE : GONE);
        }
        if (fourthView != null) {
            fourthView.setVisibility(show ? VISIBLE : GONE);
        }
        if (fifthView != null) {
            fifthView.setVisibility(show ? VISIBLE : GONE);
        }
        if (sixthView != null) {
            sixthView.setVisibility(show ? VISIBLE : GONE);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Inflates with this view as the parent, so the content is added as its child.
        View view = View.inflate(getContext(), R.layout.item_xiao_hao_choose_type, this);
        bgView = view.findViewById(R.id.bg);
        fourthView = view.findViewById(R.id.viewFourth);
        fifthView = view.findViewById(R.id.viewFifth);
        sixthView = view.findViewById(R.id.viewSixth);
        typeGroup = (RadioGroup) view.findViewById(R.id.rgType);
        latestReleaseButton = (RadioButton) view.findViewById(R.id.rbOneType);
        // The lowest and highest price buttons stay in locals, reached only by their click
        // consumers, and setTypeViewsVisible never hides them.
        RadioButton lowestPriceButton = (RadioButton) view.findViewById(R.id.rbTwoType);
        RadioButton highestPriceButton = (RadioButton) view.findViewById(R.id.rbThreeType);
        createShortestButton = (RadioButton) view.findViewById(R.id.rbFourthType);
        longestRecordButton = (RadioButton) view.findViewById(R.id.rbFifthType);
        supportSaleButton = (RadioButton) view.findViewById(R.id.rbSixthType);
        latestReleaseButton.setText(R.string.latest_release);
        lowestPriceButton.setText(R.string.lowest_price);
        highestPriceButton.setText(R.string.highest_price);
        createShortestButton.setText(R.string.create_the_shortest_number);
        longestRecordButton.setText(R.string.the_longest_record);
        supportSaleButton.setText(R.string.support_sale);

        setTypeViewsVisible(false);//默认隐藏部分


        bgView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning true for every event makes the background absorb touches; only the
                // down reports NONE.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (userChooseDataType != null) {
                        userChooseDataType.onTypeChosen(NONE, null);
                    }
                }
                return true;
            }
        });

        // throttleFirst passes the first click and drops further clicks on that same button for
        // 500 ms: clicks at 0, 200 and 600 ms are delivered at 0 and 600. Each button keeps its
        // own window. RxView.clicks installs its own click listener on the button, so setting
        // another one later replaces it.
        RxView.clicks(latestReleaseButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) throws Exception {
                        if (userChooseDataType != null) {
                            // The title is the button's current text, which was set from string
                            // resources above.
                            userChooseDataType.onTypeChosen(LATEST_RELEASE, getLatestReleaseButton(XiaoHaoTradeChooseType.this).getText().toString());
                        }
                    }
                });
        RxView.clicks(lowestPriceButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) throws Exception {
                        if (userChooseDataType != null) {
                            userChooseDataType.onTypeChosen(LOWEST_PRICE, lowestPriceButton.getText().toString());
                        }
                    }
                });
        RxView.clicks(highestPriceButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) throws Exception {
                        if (userChooseDataType != null) {
                            userChooseDataType.onTypeChosen(HIGHEST_PRICE, highestPriceButton.getText().toString());
                        }
                    }
                });

        // The extra buttons are wired even while hidden, so they report as soon as they are shown.
        RxView.clicks(createShortestButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) throws Exception {
                        if (userChooseDataType != null) {
                            userChooseDataType.onTypeChosen(CREATE_THE_SHORTEST_NUMBER, getCreateShortestButton(XiaoHaoTradeChooseType.this).getText().toString());
                        }
                    }
                });
        RxView.clicks(longestRecordButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) throws Exception {
                        if (userChooseDataType != null) {
                            userChooseDataType.onTypeChosen(THE_LONGEST_RECORD, getLongestRecordButton(XiaoHaoTradeChooseType.this).getText().toString());
                        }
                    }
                });
        RxView.clicks(supportSaleButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) throws Exception {
                        if (userChooseDataType != null) {
                            userChooseDataType.onTypeChosen(SUPPORT_SALE, getSupportSaleButton(XiaoHaoTradeChooseType.this).getText().toString());
                        }
                    }
                });
    }

    /**
     * Checks the first option, and the radio group unchecks the rest. setChecked fires no click,
     * so no callback runs.
     */
    public void setRgType() {
        if (latestReleaseButton != null) {
            latestReleaseButton.setChecked(true);
        }
    }

    /**
     * Static accessors through which the anonymous consumers reach the button fields.
     */
    public static RadioButton getLatestReleaseButton(XiaoHaoTradeChooseType xiaoHaoTradeChooseType) {
        return xiaoHaoTradeChooseType.latestReleaseButton;
    }

    public static RadioButton getCreateShortestButton(XiaoHaoTradeChooseType xiaoHaoTradeChooseType) {
        return xiaoHaoTradeChooseType.createShortestButton;
    }

    public static RadioButton getLongestRecordButton(XiaoHaoTradeChooseType xiaoHaoTradeChooseType) {
        return xiaoHaoTradeChooseType.longestRecordButton;
    }

    public static RadioButton getSupportSaleButton(XiaoHaoTradeChooseType xiaoHaoTradeChooseType) {
        return xiaoHaoTradeChooseType.supportSaleButton;
    }

    public void show() {
        // If the view is already visible on screen there is nothing to do; otherwise the fade and
        // slide start as the view becomes visible.
        if (isShown()) {
            return;
        }
        setVisibility(VISIBLE);
        bgView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1));
        typeGroup.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top));
    }

    public void hide() {
        if (!isShown()) {
            return;
        }
        // Only the fade has the end listener, so the view goes GONE when the fade ends, with the
        // slide running alongside.
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        bgView.startAnimation(anim);
        typeGroup.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top));
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                setVisibility(GONE);
            }
        });
    }

    /**
     * Receives the chosen code and button label, or NONE and null for a background touch.
     */
    public interface UserChooseDataType {
        void onTypeChosen(@UserChooseType int type, String title);
    }


}
