/*
 * A drop-down platform picker that inflates its own layout of three radio buttons (all platforms,
 * Android, iOS) over a background, and reports each pick to one UserChoosePlatFormType listener.
 * Button clicks are throttled and sent with a TYPE_ constant and the button's text; a background
 * press sends TYPE_NONE with a null title. show and hide fade the background and slide the group,
 * and hide sets GONE when the fade ends. onFinishInflate must run before show, hide or setRgType
 * can act on the views.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class XiaoHaoTradePlatformType extends FrameLayout {

    /**
     * Codes passed to onPlatformChosen: 0 for a background press, 1 to 3 for the three buttons.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ALL = 1;
    public static final int TYPE_ANDROID = 2;
    public static final int TYPE_IOS = 3;

    public View bg;
    public RadioGroup rgType;
    public RadioButton allPlatformButton;
    public UserChoosePlatFormType listener;

    public XiaoHaoTradePlatformType(@NonNull Context context) {
        super(context);
    }

    public XiaoHaoTradePlatformType(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XiaoHaoTradePlatformType(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hide() {
        if (!isShown()) {
            return;
        }
        Animation alphaAni = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        bg.startAnimation(alphaAni);
        Animation traAni = AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top);
        rgType.startAnimation(traAni);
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
        // Passing this as root attaches the inflated layout as children of this FrameLayout, so
        // the lookups below search within it.
        View view = View.inflate(getContext(), R.layout.item_xiao_hao_choose_type, this);
        bg = view.findViewById(R.id.bg);
        rgType = view.findViewById(R.id.rgType);
        allPlatformButton = view.findViewById(R.id.rbOneType);
        RadioButton rbTwoType = view.findViewById(R.id.rbTwoType);
        RadioButton rbThreeType = view.findViewById(R.id.rbThreeType);

        // The labels are set in code, so any text given in the layout file is replaced.
        allPlatformButton.setText(R.string.all_platforms);
        rbTwoType.setText(R.string.android_1);
        rbThreeType.setText("iOS");

        bg.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (listener != null) {
                        listener.onPlatformChosen(TYPE_NONE, null);
                    }
                }
                // Returning true consumes the whole touch sequence, so views behind the panel get
                // no touch while it is shown.
                return true;
            }
        });

        // throttleFirst passes the first click and drops others within 500 ms; clicks at 0, 300
        // and 600 ms produce callbacks at 0 and 600 only.
        RxView.clicks(allPlatformButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (listener != null) {
                            // The label is read through the static accessor from the outer
                            // instance and sent as the title.
                            listener.onPlatformChosen(TYPE_ALL, getAllPlatformButton(XiaoHaoTradePlatformType.this).getText().toString());
                        }
                    }
                });

        RxView.clicks(rbTwoType)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (listener != null) {
                            listener.onPlatformChosen(TYPE_ANDROID, rbTwoType.getText().toString());
                        }
                    }
                });

        RxView.clicks(rbThreeType)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (listener != null) {
                            listener.onPlatformChosen(TYPE_IOS, rbThreeType.getText().toString());
                        }
                    }
                });
    }

    /**
     * Before onFinishInflate the button is null, so the call does nothing.
     */
    public void setRgType() {
        if (allPlatformButton != null) {
            allPlatformButton.setChecked(true);
        }
    }

    public void show() {
        if (isShown()) {
            return;
        }
        setVisibility(View.VISIBLE);
        Animation alphaAni = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1);
        bg.startAnimation(alphaAni);
        Animation traAni = AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top);
        rgType.startAnimation(traAni);
    }

    public void setUserChoosePlatFormType(UserChoosePlatFormType listener) {
        this.listener = listener;
    }

    /**
     * Returns the field directly, so it is null before onFinishInflate has run.
     */
    public static RadioButton getAllPlatformButton(XiaoHaoTradePlatformType type) {
        return type.allPlatformButton;
    }

    public interface UserChoosePlatFormType {
        /**
         * title is the clicked button's text, or null when type is TYPE_NONE.
         */
        void onPlatformChosen(int type, String title);
    }

}
