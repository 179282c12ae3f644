/*
 * Builds a horizontal category bar: a fixed "all" button, hidden until setFixed gives it a title,
 * followed by a scrollable RadioGroup whose buttons setCate builds from a list. The "all" button
 * sits outside the group, so the two sides keep each other exclusive by hand: checking "all"
 * clears the group, and a cleared group checks "all". Either path records the chosen BeanIdTitle
 * in selectedTitle and notifies the listener only when it is a different object. check and
 * checkName read the "all" button's tag, so setFixed must run before them.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class GameCateLayout extends LinearLayout implements RadioGroup.OnCheckedChangeListener {

    public RadioGroup radioGroup;
    public RadioButton allButton;
    public HorizontalScrollView scrollView;

    /**
     * Last category reported to the listener, compared by reference to skip repeat notifications.
     */
    public BeanIdTitle selectedTitle;
    public OnCateSelectedListener cateListener;

    public GameCateLayout(Context context) {
        this(context, null);
    }

    public GameCateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void check(String id) {
        // Matches by id; when no button has the id, the selection is left unchanged.
        if (id.equals(((BeanIdTitle) allButton.getTag()).getId())) {
            allButton.setChecked(true);
            radioGroup.clearCheck();
        } else {
            int count = radioGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = radioGroup.getChildAt(i);
                BeanIdTitle bit = (BeanIdTitle) view.getTag();
                if (null != bit && bit.getId().equals(id)) {
                    // Checking through the group fires onCheckedChanged, which unchecks "all" and
                    // reports the category.
                    radioGroup.check(view.getId());
                    break;
                }
            }
        }
    }

    public String checkName(String name) {
        BeanIdTitle bitAll = (BeanIdTitle) allButton.getTag();
        // This substring test runs before any category is tried, so a name containing the "all"
        // title selects "all" even if it also contains a category title.
        if (name.contains(bitAll.getTitle())) {
            allButton.setChecked(true);
            radioGroup.clearCheck();
            return bitAll.getId();
        }

        int count = radioGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = radioGroup.getChildAt(i);
            BeanIdTitle bit = (BeanIdTitle) view.getTag();
            // The first button in list order whose title equals name or occurs within it wins.
            // Example: the name "Action RPG" selects a button titled "RPG" if no earlier title
            // matches.
            if (null != bit && (bit.getTitle().equals(name) || name.contains(bit.getTitle()))) {
                radioGroup.check(view.getId());
                return bit.getId();
            }
        }

        // With no match, clearing the group makes onCheckedChanged check "all", while the method
        // returns "0" rather than the fixed item's id.
        radioGroup.clearCheck();
        return "0";
    }

    public final RadioButton createButton(BeanIdTitle bit, int index) {
        int padding = DisplayUtils.dpToPx(10);
        RadioButton button = new RadioButton(getContext());
        // Ids follow the child index (index + 1), see onCheckedChanged
        button.setId(index+1);
        button.setPadding(padding, 0, padding, 0);
        // A transparent button drawable hides the radio circle, so only the rounded background
        // selector marks the choice.
        button.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        button.setBackgroundResource(R.drawable.selector_white_radius100);
        button.setCompoundDrawables(null, null, null, null);

        if (bit != null) {
            button.setText(bit.getTitle());
            button.setTag(bit);
        }
        button.setTextColor(getResources().getColorStateList(R.color.selector_black_main));

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // With 10 dp as 30 px, this gives 10 px above and below and 15 px on the left.
        layoutParams.bottomMargin = layoutParams.topMargin = padding/3;
        layoutParams.leftMargin = padding/2;
        button.setLayoutParams(layoutParams);
        return button;
    }

    public final void init() {
        setOrientation(HORIZONTAL);

        int padding = DisplayUtils.dpToPx(10);
        // Built with no tag; the tag that check, checkName and this listener read comes from
        // setFixed.
        allButton = createButton(null, 0);
        allButton.setVisibility(GONE);
        allButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Acts only when the button becomes checked and a listener is set, so without a
                // listener selectedTitle is not updated here. The reference check below skips a
                // repeat notice when "all" was already selected.
                if (isChecked) {
                    if (cateListener != null) {
                        radioGroup.clearCheck();
                        scrollView.smoothScrollTo(0, 0);
                        BeanIdTitle tag = (BeanIdTitle) allButton.getTag();
                        if (selectedTitle == tag) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                            return;
                        }
                        selectedTitle = tag;
                        cateListener.onCateSelected(selectedTitle);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = padding/2;
        layoutParams.bottomMargin = layoutParams.topMargin = padding/3;
        addView(allButton, layoutParams);

        scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        radioGroup = new RadioGroup(getContext());
        radioGroup.setOrientation(HORIZONTAL);
        radioGroup.setOnCheckedChangeListener(this);
        scrollView.addView(radioGroup, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // -1 means the group was cleared: "all" becomes checked and its own listener does the
        // reporting. Any real id unchecks "all".
        allButton.setChecked(checkedId == -1);
        if (checkedId == -1) {
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            return;
        }

        // Relies on createButton's id scheme; an id beyond the child count gives null, and nothing
        // is reported.
        View view = radioGroup.getChildAt(checkedId-1);
        if (null != view) {
            // Scrolls so the chosen button's left edge lines up with the start of the strip.
            scrollView.smoothScrollTo(view.getLeft(), 0);
            BeanIdTitle tag = (BeanIdTitle) view.getTag();
            if (selectedTitle == tag) {
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                return;
            }
            selectedTitle = tag;

            if (cateListener != null) {
                cateListener.onCateSelected(selectedTitle);
            }
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    public void setCate(List<BeanIdTitle> cate) {
        // Rebuilds the buttons from index 0, so ids restart at 1; selectedTitle keeps its old
        // value.
        radioGroup.removeAllViews();

        int size = cate.size();
        for (int i = 0; i < size; i++) {
            BeanIdTitle bit = cate.get(i);
            radioGroup.addView(createButton(bit, i));
        }
    }

    public void setFixed(BeanIdTitle fixed) {
        // fixed must be non-null; after this call the "all" button shows and can be selected.
        allButton.setText(fixed.getTitle());
        allButton.setTag(fixed);
        allButton.setVisibility(VISIBLE);
    }

    public interface OnCateSelectedListener {
        void onCateSelected(BeanIdTitle cate);
    }

    public void setOnCateSelectedListener(OnCateSelectedListener listener) {
        this.cateListener = listener;
    }

}
