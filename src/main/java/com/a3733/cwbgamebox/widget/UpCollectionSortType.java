/*
 * Dropdown overlay offering sort choices in a two-column grid over a dimmed background.
 * onFinishInflate inflates and binds the views and adds grid spacing; initSortType stores the
 * select listener, loads a copy of the list into the adapter and marks the first entry as current.
 * show and hide fade the background and slide the grid, with hide switching to GONE only when the
 * fade ends. A tap-down on the background reports onSelect(0, null) to the listener rather than
 * hiding the overlay itself.
 */
package com.a3733.cwbgamebox.widget;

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

import com.a3733.gamebox.adapter.ClassifyGameTypeAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.widget.ClassifyGameType;
import com.blankj.utilcode.util.SizeUtils;
import com.zhekouo.yyx.R;

import java.util.ArrayList;
import java.util.List;

public class UpCollectionSortType extends FrameLayout {

    @BindView(R.id.bg)
    View bg;

    @BindView(R.id.rvType)
    HMRecyclerView rvType;

    public ClassifyGameTypeAdapter adapter;

    public ClassifyGameType.ISelectGameType selectListener;

    public UpCollectionSortType(@NonNull Context context) {
        super(context);
    }

    public UpCollectionSortType(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UpCollectionSortType(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hide() {
        if (!isShown()) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        bg.startAnimation(animation);
        // The grid's slide has no listener; visibility follows the background fade alone.
        rvType.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top));
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void initSortType(List<BeanIdTitle> list, ClassifyGameType.ISelectGameType listener) {
        // Stored before the empty check so background taps still reach the listener when the list
        // is empty.
        this.selectListener = listener;
        if (list == null || list.isEmpty()) {
            return;
        }

        // The adapter receives a separate list, not the caller's list object.
        List<BeanIdTitle> dataList = new ArrayList<>();
        dataList.addAll(list);

        // The same listener goes to the adapter, so item taps and background taps both reach one
        // ISelectGameType.
        adapter = new ClassifyGameTypeAdapter((Activity) getContext(), R.layout.item_up_collection_sort_type, listener);
        GridLayoutManager gridLayoutManager = new GridLayoutManager((Activity) getContext(), 2);
        rvType.setLayoutManager(gridLayoutManager);
        rvType.setAdapter(adapter);
        adapter.addItems(dataList, true);
        // The empty guard above keeps get(0) from throwing; with titles Newest and Hottest, Newest
        // is marked.
        refreshStatus(list.get(0).getTitle());
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        View inflate = inflate(getContext(), R.layout.up_collection_sort_type, this);
        ButterKnife.bind(this, inflate);
        // Spacing is added once here rather than in initSortType, so repeated init calls do not
        // stack decorations.
        rvType.addItemDecoration(new RecycleViewItemDecoration(SizeUtils.dp2px(18), true));

        bg.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (selectListener != null) {
                        // No hide call here; closing after this 0, null signal is left to the
                        // listener.
                        selectListener.onSelect(0, null);
                    }
                }
                // Consumes every background event so nothing beneath the overlay is touched.
                return true;
            }
        });
    }

    public void refreshStatus(String gameType) {
        // adapter is null until initSortType gets a non-empty list, so earlier calls are ignored.
        if (adapter != null) {
            adapter.setDefaultStatus(gameType);
        }
    }

    public void show() {
        // Guard against restarting the enter animations while already visible.
        if (isShown()) {
            return;
        }

        setVisibility(VISIBLE);
        bg.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1));
        rvType.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top));
    }
}
