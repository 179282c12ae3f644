/*
 * Shows a drop-down panel of game categories over a dimmed background. onFinishInflate inflates
 * the content, binds the background and the recycler through ButterKnife, and makes a down touch
 * on the background report onSelect(null). For non-empty data, initXiaoHaoGameType stores the
 * listener and fills a four-column grid with an extra first entry of id "0" ahead of the given
 * ones. refreshStatus passes an id to that adapter, and show and hide toggle visibility with a
 * fade and a slide. The views exist only after onFinishInflate, so the panel has to be inflated
 * from XML before these methods are used.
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
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.XiaoHaoGameTypeAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;

import java.util.ArrayList;
import java.util.List;

public class XiaoHaoGameType extends FrameLayout {
    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.rvXiaoHaoGameType)
    HMRecyclerView rvXiaoHaoGameType;

    /**
     * Shared with the adapter; when it is null, background touches report nothing.
     */
    public ISelectGameType selectListener;
    public XiaoHaoGameTypeAdapter adapter;


    public XiaoHaoGameType(@NonNull Context context) {
        super(context);
    }

    public XiaoHaoGameType(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XiaoHaoGameType(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        View view = View.inflate(getContext(), R.layout.item_xiaohao_game_type, this);
        ButterKnife.bind(this, view);
        bg.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning true for every event keeps touches on the background from reaching
                // views beneath the panel.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (selectListener != null) {
                        selectListener.onSelect(null);
                    }
                }
                return true;
            }
        });
    }

    public void initXiaoHaoGameType(Activity context, List<BeanIdTitle> data, ISelectGameType selectListener) {
        this.selectListener = selectListener;
        // With null or empty data nothing is built, so a first call leaves the adapter null.
        if (data != null && !data.isEmpty()) {
            List<BeanIdTitle> list = new ArrayList<>();
            // The prepended entry turns five categories into six cells: one row of four, then a
            // row of two.
            BeanIdTitle tmp = new BeanIdTitle();
            tmp.setId("0");
            tmp.setTitle("全部");
            list.add(tmp);
            list.addAll(data);
            adapter = new XiaoHaoGameTypeAdapter(context, selectListener);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            rvXiaoHaoGameType.setLayoutManager(gridLayoutManager);
            rvXiaoHaoGameType.setAdapter(adapter);
            adapter.addItems(list, true);
        }
    }

    /**
     * Does nothing until a non-empty initXiaoHaoGameType call has made the adapter.
     */
    public void refreshStatus(String id) {
        if (adapter != null) {
            adapter.setDefaultStatus(id);
        }
    }

    public void show() {
        // isShown is also false when an ancestor is hidden or the view is detached, so show runs
        // in those cases too.
        if (isShown()) {
            return;
        }
        setVisibility(VISIBLE);
        bg.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1));
        rvXiaoHaoGameType.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top));
    }

    public void hide() {
        if (!isShown()) {
            return;
        }
        // Only the fade carries the end listener, so the panel goes GONE when the fade ends; the
        // slide starts at the same time.
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        bg.startAnimation(anim);
        rvXiaoHaoGameType.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top));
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

    public interface ISelectGameType {
        void onSelect(BeanIdTitle data);
    }

}
