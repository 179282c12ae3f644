/*
 * A drop-down list of price choices: a HMRecyclerView over a background, fed BeanIdTitle items
 * through XiaoHaoTradePriceTypeAdapter. onFinishInflate inflates and binds the layout and wires
 * the background press to report null. initXiaoHaoPriceType then sets the listener and, for a
 * non-empty list, a fresh adapter and layout manager. refreshStatus forwards a status string to
 * the adapter once one exists. show and hide fade the background and slide the list, and hide sets
 * GONE when the fade ends.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.XiaoHaoTradePriceTypeAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;

import java.util.List;

public class XiaoHaoTradePriceType extends FrameLayout {

    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.rvXiaoHaoGameType)
    HMRecyclerView rvXiaoHaoGameType;

    /**
     * The same listener is also handed to the adapter, and it gets null when the background is
     * pressed.
     */
    public ISelectGameType listener;
    /**
     * Null until initXiaoHaoPriceType gets a non-empty list, which keeps refreshStatus from acting
     * before then.
     */
    public XiaoHaoTradePriceTypeAdapter adapter;

    public XiaoHaoTradePriceType(@NonNull Context context) {
        super(context);
    }

    public XiaoHaoTradePriceType(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XiaoHaoTradePriceType(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static ISelectGameType getListener(XiaoHaoTradePriceType type) {
        return type.listener;
    }

    public void hide() {
        if (!isShown()) {
            return;
        }
        Animation alphaAni = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        bg.startAnimation(alphaAni);
        Animation traAni = AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top);
        rvXiaoHaoGameType.startAnimation(traAni);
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

    public void initXiaoHaoPriceType(Activity activity, List<BeanIdTitle> list, ISelectGameType listener) {
        this.listener = listener;
        // The listener is stored even for a null or empty list, but then the RecyclerView gets no
        // adapter.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Each call with items builds a new adapter and layout manager, replacing any set by an
        // earlier call.
        adapter = new XiaoHaoTradePriceTypeAdapter(activity, listener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvXiaoHaoGameType.setLayoutManager(layoutManager);
        rvXiaoHaoGameType.setAdapter(adapter);
        adapter.addItems(list, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The layout is attached to this view, then ButterKnife fills bg and rvXiaoHaoGameType
        // from it.
        View view = View.inflate(getContext(), R.layout.item_xiaohao_game_type, this);
        ButterKnife.bind(this, view);

        bg.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (listener != null) {
                        listener.onSelect(null);
                    }
                }
                // The touch is consumed, so nothing behind the panel responds while it shows.
                return true;
            }
        });
    }

    /**
     * Does nothing until initXiaoHaoPriceType has created an adapter.
     */
    public void refreshStatus(String status) {
        if (adapter != null) {
            adapter.setDefaultStatus(status);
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
        rvXiaoHaoGameType.startAnimation(traAni);
    }

    public interface ISelectGameType {
        void onSelect(BeanIdTitle bean);
    }
}
