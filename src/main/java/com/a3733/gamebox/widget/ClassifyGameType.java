/*
 * Drop-down overlay that lists game types in a four-column grid over a dimmed background. The
 * layout is inflated in onFinishInflate. initXiaoHaoGameType then creates the adapter and supplies
 * the selection callback used by both the grid and the background. show and hide animate the
 * background and grid together. A hiding flag stops a late hide animation from closing a panel
 * that was shown again.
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
import com.a3733.gamebox.adapter.ClassifyGameTypeAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;

import java.util.ArrayList;
import java.util.List;

public class ClassifyGameType extends FrameLayout {

    public interface ISelectGameType {
        void onSelect(int position, BeanIdTitle bean);
    }

    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.rvXiaoHaoGameType)
    HMRecyclerView rvXiaoHaoGameType;

    private ClassifyGameTypeAdapter adapter;
    private ISelectGameType listener;
    /**
     * True from the start of a hide animation until that animation ends or show is called. The
     * animation end handler reads it.
     */
    private boolean hiding;

    public ClassifyGameType(@NonNull Context context) {
        super(context);
    }

    public ClassifyGameType(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClassifyGameType(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Inflation and binding happen only here, not in the constructors, so bg and the grid stay
        // null until the view has been inflated from XML.
        View view = View.inflate(getContext(), R.layout.item_xiaohao_game_type, this);
        ButterKnife.bind(this, view);

        // A press on the background reports position 0 with a null bean instead of a real choice.
        // Returning true consumes every touch, so nothing under the overlay receives it.
        bg.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (listener != null) {
                        listener.onSelect(0, null);
                    }
                }
                return true;
            }
        });
    }

    public void initXiaoHaoGameType(Activity activity, List<BeanIdTitle> beans, ISelectGameType listener) {
        this.listener = listener;
        // The listener is stored even for a null or empty list, so background presses are still
        // reported. No adapter is created in that case, and refreshStatus and setBg then leave the
        // grid alone.
        if (beans == null || beans.isEmpty()) return;

        // The adapter gets a new list holding the caller's items rather than the caller's own
        // list.
        List<BeanIdTitle> list = new ArrayList<>();
        list.addAll(beans);

        adapter = new ClassifyGameTypeAdapter(activity, listener);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        rvXiaoHaoGameType.setLayoutManager(layoutManager);
        rvXiaoHaoGameType.setAdapter(adapter);
        adapter.addItems(list, true);
    }

    public void refreshStatus(String id) {
        if (adapter != null) {
            adapter.setDefaultStatus(id);
        }
    }

    public void setBg(int drawableRes, boolean showFilter) {
        if (rvXiaoHaoGameType != null) {
            rvXiaoHaoGameType.setBackgroundResource(drawableRes);
        }
        if (adapter != null) {
            // showFilter chooses between two item border selectors, and notifyDataSetChanged
            // redraws the existing items with the chosen one.
            adapter.setContentBg(showFilter ? R.drawable.selector_up_fitter_btn_border_r14 : R.drawable.selector_btn_border_r14);
            adapter.notifyDataSetChanged();
        }
    }

    public void show() {
        // Skips if the panel is already on screen, unless a hide is under way. In that case,
        // clearing hiding cancels the pending GONE and the show animations restart. isShown also
        // requires every ancestor to be visible, so a panel inside a hidden parent still gets
        // animated in.
        if (isShown() && !hiding) return;
        hiding = false;
        setVisibility(VISIBLE);
        Context context = getContext();
        bg.startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_show_0_1));
        rvXiaoHaoGameType.startAnimation(AnimationUtils.loadAnimation(context, R.anim.translate_from_top));
    }

    public void hide() {
        // Acts only when the panel is on screen. Visibility becomes GONE after the background fade
        // ends, not immediately.
        if (!isShown()) return;
        hiding = true;
        Context context = getContext();
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.alpha_hide_1_0);
        bg.startAnimation(animation);
        rvXiaoHaoGameType.startAnimation(AnimationUtils.loadAnimation(context, R.anim.translate_to_top));
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // If show ran during the fade, hiding is already false and the panel stays
                // visible.
                if (!hiding) return;
                hiding = false;
                setVisibility(GONE);
            }
        });
    }

}
