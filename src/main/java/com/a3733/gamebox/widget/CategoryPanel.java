/*
 * Filter panel that switches between a one-line summary of the current choices and a full view of
 * five category rows: class, type, theme, size and order. Each row is a CategoryLayout. A
 * selection in any row sets the shared changed flag and is passed to the single
 * CategoryPanelListener. The summary text is rebuilt from the rows' checked items when the panel
 * becomes visible or collapses back to the summary. init fills the rows, and the listener can be
 * set at any time because every callback checks it for null.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class CategoryPanel extends FrameLayout {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layoutFilterResult)
    RelativeLayout layoutFilterResult;
    @BindView(R.id.cateClass)
    CategoryLayout cateClass;
    @BindView(R.id.cateType)
    CategoryLayout cateType;
    @BindView(R.id.cateTheme)
    CategoryLayout cateTheme;
    @BindView(R.id.cateSize)
    CategoryLayout cateSize;
    @BindView(R.id.cateOrder)
    CategoryLayout cateOrder;
    @BindView(R.id.layoutCate)
    RelativeLayout layoutCate;
    @BindView(R.id.tvSize)
    TextView tvSize;

    /**
     * Set to true by any user selection or check call and never reset here. Until it turns true,
     * updateTitle leaves the summary text as it is.
     */
    private boolean changed;

    private CategoryPanelListener listener;

    public CategoryPanel(@NonNull Context context) {
        super(context);
        initViews();
    }

    public CategoryPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CategoryPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Shared by all three constructors, so the panel works whether it is built in code or inflated
     * from XML. Making it clickable lets the panel consume touches on its empty areas instead of
     * letting them pass to views beneath it.
     */
    private void initViews() {
        setClickable(true);
        View view = View.inflate(getContext(), R.layout.layout_category_panel, this);
        // Binding must come before the listeners below, because the CategoryLayout fields stay
        // null until it runs.
        ButterKnife.bind(this, view);

        // The five listeners differ only in which callback they forward to. Each one marks the
        // summary as stale before it notifies the listener.
        cateClass.setOnCategoryChangedListener(new CategoryLayout.OnCategoryChangedListener() {
            @Override
            public void onCategoryChanged(BeanIdTitle beanIdTitle) {
                changed = true;
                if (listener != null) {
                    listener.onClassChanged(CategoryPanel.this, beanIdTitle);
                }
            }
        });

        cateType.setOnCategoryChangedListener(new CategoryLayout.OnCategoryChangedListener() {
            @Override
            public void onCategoryChanged(BeanIdTitle beanIdTitle) {
                changed = true;
                if (listener != null) {
                    listener.onCateChanged(CategoryPanel.this, beanIdTitle);
                }
            }
        });

        cateTheme.setOnCategoryChangedListener(new CategoryLayout.OnCategoryChangedListener() {
            @Override
            public void onCategoryChanged(BeanIdTitle beanIdTitle) {
                changed = true;
                if (listener != null) {
                    listener.onThemeChanged(CategoryPanel.this, beanIdTitle);
                }
            }
        });

        cateSize.setOnCategoryChangedListener(new CategoryLayout.OnCategoryChangedListener() {
            @Override
            public void onCategoryChanged(BeanIdTitle beanIdTitle) {
                changed = true;
                if (listener != null) {
                    listener.onSizeChanged(CategoryPanel.this, beanIdTitle);
                }
            }
        });
        cateOrder.setOnCategoryChangedListener(new CategoryLayout.OnCategoryChangedListener() {
            @Override
            public void onCategoryChanged(BeanIdTitle beanIdTitle) {
                changed = true;
                if (listener != null) {
                    listener.onOrderChanged(CategoryPanel.this, beanIdTitle);
                }
            }
        });
    }

    /**
     * id 为 "0" 的项表示不筛选
     */
    public void init(List<BeanIdTitle> classs, List<BeanIdTitle> cate,
                     List<BeanIdTitle> theme, List<BeanIdTitle> size, List<BeanIdTitle> order) {
        // Rows are filled in the same order as the parameters, and each list is passed directly to
        // its CategoryLayout.
        cateClass.init(classs);

        cateType.init(cate);

        cateTheme.init(theme);

        cateSize.init(size);

        cateOrder.init(order);

        // The size row is hidden after every init, whatever the size list holds. Size is reached
        // through tvSize instead, which turns INVISIBLE (still taking space) when there are no
        // size options.
        cateSize.setVisibility(GONE);
        if (size == null || size.isEmpty()) {
            tvSize.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            updateTitle();
        }
    }

    @OnClick({R.id.layoutFilterResult, R.id.tvSize})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A click that comes too soon after the previous one is dropped but still reported to the
        // analytics helper, so both paths end with the same tracking call.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.layoutFilterResult:
                showFull();
                break;
            case R.id.tvSize:
                if (listener != null) {
                    listener.onSizeClick(this);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Collapses to the summary only while the full view is showing, then rebuilds the title from
     * the current selections. A second call has no further effect.
     */
    public void showSimple() {
        if (layoutCate.getVisibility() == VISIBLE) {
            layoutFilterResult.setVisibility(VISIBLE);
            layoutCate.setVisibility(GONE);
            updateTitle();
        }
    }

    /**
     * Expands only from the summary state. Unlike showSimple it leaves the title alone, because
     * the summary row is hidden afterwards.
     */
    public void showFull() {
        if (layoutFilterResult.getVisibility() == VISIBLE) {
            layoutFilterResult.setVisibility(GONE);
            layoutCate.setVisibility(VISIBLE);
        }
    }

    /**
     * Joins the checked titles with "·" in the order class, type, theme, order, size, adding a
     * separator only between non-empty parts. For example: class "A" (id 3), type id "0", theme
     * "B" (id 5), order "C" and size "全部" give "A·B·C". Before anything has changed, the existing
     * text stays.
     */
    private void updateTitle() {
        if (changed) {
            StringBuilder sb = new StringBuilder();
            BeanIdTitle beanIdTitle;
            // 类型
            beanIdTitle = cateClass.getCheckIdTitle();
            if (beanIdTitle != null && !"0".equals(beanIdTitle.getId())) {
                sb.append(beanIdTitle.getTitle());
            }

            beanIdTitle = cateType.getCheckIdTitle();
            if (beanIdTitle != null && !"0".equals(beanIdTitle.getId())) {
                if (sb.length() != 0) sb.append("·");
                sb.append(beanIdTitle.getTitle());
            }

            // 主题
            beanIdTitle = cateTheme.getCheckIdTitle();
            if (beanIdTitle != null && !"0".equals(beanIdTitle.getId())) {
                if (sb.length() != 0) sb.append("·");
                sb.append(beanIdTitle.getTitle());
            }

            // 排序
            beanIdTitle = cateOrder.getCheckIdTitle();
            // Order is not filtered by id, so any checked order item is appended.
            if (beanIdTitle != null) {
                if (sb.length() != 0) sb.append("·");
                sb.append(beanIdTitle.getTitle());
            }

            // 大小
            beanIdTitle = cateSize.getCheckIdTitle();
            // Size is skipped by its title rather than its id: any title containing "全部" counts as
            // no filter.
            if (beanIdTitle != null && !beanIdTitle.getTitle().contains("全部")) {
                if (sb.length() != 0) sb.append("·");
                sb.append(beanIdTitle.getTitle());
            }

            tvTitle.setText(sb.toString());
        }
    }

    /**
     * 程序代码修改Tab状态
     */
    public void checkClass(BeanIdTitle beanIdTitle) {
        // Marks the summary stale before changing the row, so the next updateTitle shows the
        // choice made in code even if the user never selected anything.
        changed = true;
        cateClass.check(beanIdTitle);
    }

    public void checkCate(BeanIdTitle beanIdTitle) {
        changed = true;
        cateType.check(beanIdTitle);
    }

    public void checkTheme(BeanIdTitle beanIdTitle) {
        changed = true;
        cateTheme.check(beanIdTitle);
    }

    public void checkSize(BeanIdTitle beanIdTitle) {
        changed = true;
        cateSize.check(beanIdTitle);
    }

    public void checkOrder(BeanIdTitle beanIdTitle) {
        changed = true;
        cateOrder.check(beanIdTitle);
    }

    /**
     * Sets the label of the size entry whose tap triggers onSizeClick.
     */
    public void setSizeText(String text) {
        tvSize.setText(text);
    }

    public void setCategoryPanelListener(CategoryPanelListener listener) {
        this.listener = listener;
    }

    /**
     * Each change callback receives the item chosen in the matching row. onSizeClick fires when
     * the size label is tapped.
     */
    public interface CategoryPanelListener {
        void onClassChanged(CategoryPanel categoryPanel, BeanIdTitle beanIdTitle);
        void onCateChanged(CategoryPanel categoryPanel, BeanIdTitle beanIdTitle);
        void onThemeChanged(CategoryPanel categoryPanel, BeanIdTitle beanIdTitle);
        void onSizeChanged(CategoryPanel categoryPanel, BeanIdTitle beanIdTitle);
        void onSizeClick(CategoryPanel categoryPanel);
        void onOrderChanged(CategoryPanel categoryPanel, BeanIdTitle beanIdTitle);
    }

}
