/*
 * A titled, horizontally scrollable row of category radio buttons with a 1 dp divider at the
 * bottom, which reports the user's category picks to a listener. Each constructor inflates the
 * layout and reads an optional title attribute. init rebuilds the buttons from a list of
 * BeanIdTitle and checks the first one. check selects a category in code while
 * suppressChangeCallback keeps the listener quiet. onCategoryChecked bolds the checked button and
 * notifies the listener. Each button's tag holds its BeanIdTitle, which check compares by identity
 * and getCheckIdTitle returns.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.util.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class CategoryLayout extends FrameLayout {

    public RadioGroup radioGroup;

    public CategoryLayout(Context context) {
        super(context);
        initView(null);
    }

    public CategoryLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CategoryLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Every constructor calls this method, which is final so a subclass cannot change
     * construction.
     */
    public final void initView(AttributeSet attrs) {
        View layout = View.inflate(getContext(), R.layout.layout_category, null);
        addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TextView tvTitle = layout.findViewById(R.id.tvTitle);

        HorizontalScrollView hsClassify = layout.findViewById(R.id.scrollView);
        radioGroup = layout.findViewById(R.id.rgCategory);

        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.CategoryLayout);
            // Index 0 is the first attribute declared in the CategoryLayout styleable. Without it,
            // the title stays as the layout sets it.
            CharSequence title = a.getText(0);
            if (title != null)
                tvTitle.setText(title);
            a.recycle();
        }

        radioGroup.setOnCheckedChangeListener(this::onCategoryChecked);

        // The divider is added after the inflated content, so it draws over the bottom edge of the
        // row.
        View view = new View(getContext());
        int clPLine = getResources().getColor(R.color.gray245);
        view.setBackgroundColor(clPLine);
        FrameLayout.LayoutParams lineParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.dpToPx(1));
        lineParams.gravity = Gravity.BOTTOM;
        addView(view, lineParams);
    }

    @SensorsDataInstrumented
    private void onCategoryChecked(RadioGroup group, int checkedId) {
        int childCnt = radioGroup.getChildCount();
        for (int i = 0; i < childCnt; ++i) {
            View child = radioGroup.getChildAt(i);
            if (child instanceof RadioButton) {
                if (child.getId() == checkedId) {
                    if (changeListener != null && !suppressChangeCallback) {
                        changeListener.onCategoryChanged((BeanIdTitle) child.getTag());
                    }
                    ((RadioButton) child).getPaint().setFakeBoldText(true);
                } else {
                    ((RadioButton) child).getPaint().setFakeBoldText(false);
                }
            }
        }
        // The analytics helper records the change after the UI has been updated.
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    public void init(List<BeanIdTitle> categories) {
        // A null or empty list hides the whole view rather than showing an empty row.
        if (categories == null || categories.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        // clearCheck runs before removeAllViews so the group does not keep a checked id that
        // points to a removed button.
        radioGroup.clearCheck();
        radioGroup.removeAllViews();
        int size = categories.size();
        for (int i = 0; i < size; i++) {
            int clPrimary = ConfigsMagic.getInstance().isShowRedPacket() ? getResources().getColor(R.color.blue_normal) : getResources().getColor(R.color.colorPrimary);
            // Each button gets its category, its 1-based position and the primary color chosen
            // from the red-packet config.
            View radioButton = AppUtils.createCategoryRadioButton(getContext(), categories.get(i), i + 1, clPrimary);
            radioGroup.addView(radioButton);
        }

        // The first category is checked without notifying the listener, though it is still bolded.
        check(categories.get(0));
    }

    /**
     * While true, a change of the checked button updates the bold text but does not notify the
     * listener.
     */
    public boolean suppressChangeCallback;

    public void check(BeanIdTitle category) {
        if (category == null) return;
        suppressChangeCallback = true;
        int childCnt = radioGroup.getChildCount();
        for (int i = 0; i < childCnt; ++i) {
            View child = radioGroup.getChildAt(i);
            // This compares by reference, so an equal but separate BeanIdTitle instance matches
            // nothing and the checked state stays as it was.
            if (category == child.getTag()) {
                radioGroup.check(child.getId());
                break;
            }
        }
        // 稍后再恢复分类切换回调
        postDelayed(new Runnable() {
            @Override
            public void run() {
                suppressChangeCallback = false;
            }
        }, 10);
    }

    public BeanIdTitle getCheckIdTitle() {
        // Returns null when there are no buttons. Otherwise it returns the checked button's tag.
        if (radioGroup.getChildCount() == 0)
            return null;
        View radioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
        return (BeanIdTitle) radioButton.getTag();
    }

    public interface OnCategoryChangedListener {
        void onCategoryChanged(BeanIdTitle idTitle);
    }

    /**
     * This listener hears only changes made by the user, not those made by init or check.
     */
    public OnCategoryChangedListener changeListener;

    public void setOnCategoryChangedListener(OnCategoryChangedListener listener) {
        this.changeListener = listener;
    }
}
