/*
 * A drop-down platform picker whose three radio buttons are bound by ButterKnife from an inflated
 * layout and sent to one OnSelectListener as BeanIdTitle values. Each throttled click sends a
 * fixed id and title: 0 for all platforms, 11 for Android, 12 for iOS. A background press sends
 * null. initXiaoHaoTradePlatform stores the listener and checks the button that matches a numeric
 * id. show and hide fade the background and slide the group, and hide sets GONE when the fade
 * ends.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class XiaoHaoTradePlatformView extends FrameLayout {

    /**
     * These strings serve as both button labels and the titles sent in each selection bean.
     */
    public static final String ALL = "全平台";
    public static final String ANDROID = "安卓";
    public static final String IOS = "iOS";

    /**
     * Package-private so the generated XiaoHaoTradePlatformView_ViewBinding can assign these
     * fields; they stay null until bind runs in onFinishInflate.
     */
    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.rgType)
    RadioGroup rgType;
    @BindView(R.id.rbAll)
    RadioButton rbAll;
    @BindView(R.id.rbAndroid)
    RadioButton rbAndroid;
    @BindView(R.id.rbIOS)
    RadioButton rbIOS;

    public OnSelectListener listener;

    public XiaoHaoTradePlatformView(@NonNull Context context) {
        super(context);
    }

    public XiaoHaoTradePlatformView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XiaoHaoTradePlatformView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static accessor for the listener field; it returns null until a listener is set.
     */
    public static OnSelectListener getListener(XiaoHaoTradePlatformView view) {
        return view.listener;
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
        View view = View.inflate(getContext(), R.layout.view_xiaohao_trade_platform, this);
        // Fills the @BindView fields from the inflated view, and it throws if a required id is
        // missing.
        ButterKnife.bind(this, view);

        rbAll.setText(ALL);
        rbAndroid.setText(ANDROID);
        rbIOS.setText(IOS);

        bg.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (listener != null) {
                        listener.onSelect(null);
                    }
                }
                // Consuming the touch keeps it from reaching views behind the panel.
                return true;
            }
        });

        // Within any 500 ms window only the first click on a button passes; repeats are dropped.
        RxView.clicks(rbAll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (listener != null) {
                            // A new bean is built on each click, with the numeric id stored as a
                            // string, here "0".
                            BeanIdTitle bean = new BeanIdTitle();
                            bean.setId(String.valueOf(0));
                            bean.setTitle(ALL);
                            listener.onSelect(bean);
                        }
                    }
                });

        RxView.clicks(rbAndroid)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (listener != null) {
                            BeanIdTitle bean = new BeanIdTitle();
                            // Android is sent with id "11", matching case 11 in
                            // initXiaoHaoTradePlatform.
                            bean.setId(String.valueOf(11));
                            bean.setTitle(ANDROID);
                            listener.onSelect(bean);
                        }
                    }
                });

        RxView.clicks(rbIOS)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (listener != null) {
                            BeanIdTitle bean = new BeanIdTitle();
                            // iOS is sent with id "12", matching case 12 in
                            // initXiaoHaoTradePlatform.
                            bean.setId(String.valueOf(12));
                            bean.setTitle(IOS);
                            listener.onSelect(bean);
                        }
                    }
                });
    }

    /**
     * The listener is stored first and whatever the platform value, so it is replaced even when no
     * button matches.
     */
    public void initXiaoHaoTradePlatform(int platform, OnSelectListener listener) {
        this.listener = listener;
        // Any value other than 0, 11 or 12 leaves the current check unchanged; for example, 5
        // checks nothing.
        switch (platform) {
            case 0:
                rbAll.setChecked(true);
                break;
            case 11:
                rbAndroid.setChecked(true);
                break;
            case 12:
                rbIOS.setChecked(true);
                break;
        }
    }

    /**
     * An already visible panel is left as is, so repeated calls do not restart the animations.
     */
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

    public interface OnSelectListener {
        void onSelect(BeanIdTitle bean);
    }

}
