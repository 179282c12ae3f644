/*
 * Dropdown overlay for picking one sort option from grouped entries, with a confirm button. init
 * stores the cancel and confirm callbacks and, for non-empty data, builds an adapter whose
 * callback keeps selectedBean and deselected up to date as rows are tapped. show(bean) resets that
 * state to the given bean, marks matching rows selected and animates in. The confirm button
 * reports the selection, reports null for an explicit clear, or cancels when nothing was chosen.
 * Views are bound in onFinishInflate, so the view must be inflated from XML before other calls.
 */
package com.a3733.cwbgamebox.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.cwbgamebox.bean.OpenAccountClassicBean;
import com.a3733.cwbgamebox.bean.OpenAccountClassicFilterData;
import com.a3733.gamebox.adapter.OpenAccountSortFilterAdapter;
import com.a3733.gamebox.util.jk.OnListener;
import com.a3733.gamebox.util.jk.OnListener2;
import com.a3733.gamebox.util.jk.OnSimpleListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.zhekouo.yyx.R;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OpenAccountSortFilter extends FrameLayout {

    @BindView(R.id.bg)
    View bg;

    @BindView(R.id.rvType)
    HMRecyclerView rvType;

    @BindView(R.id.ll_animate)
    View animateView;

    @BindView(R.id.tv_ensure)
    TextView tvEnsure;

    public OnSimpleListener cancelListener;
    public OnListener<OpenAccountClassicBean> confirmListener;
    /**
     * Current choice handed to the confirm callback; null means nothing is selected.
     */
    public OpenAccountClassicBean selectedBean;
    /**
     * True when the last row tap cleared the selection, which tells a deliberate clear apart from
     * never choosing.
     */
    public boolean deselected;

    public OpenAccountSortFilterAdapter adapter;

    public OpenAccountSortFilter(@NonNull Context context) {
        super(context);
    }

    public OpenAccountSortFilter(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenAccountSortFilter(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hide() {
        if (!isShown()) {
            return;
        }

        // As in the other filters, GONE is set when the background fade ends; animateView slides
        // away on its own.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        bg.startAnimation(animation);
        animateView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top));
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

    public void hide2() {
        if (!isShown()) {
            return;
        }
        setVisibility(GONE);
    }

    public void init(List<OpenAccountClassicFilterData> dataList,
                     OnListener<OpenAccountClassicBean> confirmListener,
                     OnSimpleListener cancelListener) {

        // Callbacks are stored before the empty check so cancel and confirm work even with no
        // rows.
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;

        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        // Needs an Activity context because of the cast; the adapter is kept in a field so show
        // can re-mark selection later.
        adapter = new OpenAccountSortFilterAdapter((Activity) getContext(), new OnListener2<OpenAccountClassicBean, Boolean>() {

            @Override
            public void onResult(OpenAccountClassicBean data, Boolean isSelected) {
                // true 表示取消了选择，此时没有选中项
                deselected = isSelected;
                // Example: onResult(bean, true) gives selectedBean null, deselected true;
                // onResult(bean, false) gives selectedBean = bean, deselected false.
                selectedBean = deselected ? null : data;
            }
        });
        rvType.setLayoutManager(new LinearLayoutManager(getContext()));
        rvType.setAdapter(adapter);
        adapter.addItems(dataList, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        View inflate = inflate(getContext(), R.layout.filter_open_account_sort, this);
        ButterKnife.bind(this, inflate);

        bg.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (cancelListener != null) {
                        cancelListener.onCallback();
                    }
                    hide();
                }
                return true;
            }
        });

        // throttleFirst passes the first click and drops any further clicks within the next 500
        // ms.
        RxView.clicks(tvEnsure)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Three outcomes: selectedBean null and deselected reports null to
                        // confirm; selectedBean null and not deselected calls cancel; a non-null
                        // selectedBean goes to confirm. This handler never hides the overlay
                        // itself.
                        if (selectedBean == null) {
                            if (deselected) {
                                if (confirmListener == null) {
                                    return;
                                }
                                confirmListener.onResult(null);
                            } else {
                                if (cancelListener != null) {
                                    cancelListener.onCallback();
                                }
                            }

                            return;
                        }
                        if (confirmListener == null) {
                            return;
                        }
                        confirmListener.onResult(selectedBean);
                    }
                });
    }

    public void show(OpenAccountClassicBean bean) {
        if (isShown()) {
            return;
        }

        // Resetting here stops a clear from an earlier opening carrying over; bean may be null,
        // which marks no row.
        deselected = false;
        selectedBean = bean;
        // adapter stays null until init gets data, and then show only animates.
        if (adapter != null) {
            List<OpenAccountClassicFilterData> items = adapter.getItems();
            if (items != null && items.size() > 0) {
                for (OpenAccountClassicFilterData data : items) {
                    List<OpenAccountClassicBean> dataList = data.getDataList();
                    if (dataList != null && dataList.size() > 0) {
                        for (OpenAccountClassicBean dataBean : dataList) {
                            // A row is selected only when both id and pid match: with bean id 3,
                            // pid 1, a row with id 3, pid 2 stays unselected.
                            dataBean.setSelected((bean != null && dataBean.getId() == bean.getId() && dataBean.getPid() == bean.getPid()));
                        }
                    }
                }
                // A full refresh, since any row in any group may have changed.
                adapter.notifyDataSetChanged();
            }
        }

        setVisibility(VISIBLE);

        bg.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1));
        animateView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top));
    }
}
