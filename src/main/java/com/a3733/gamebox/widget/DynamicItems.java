/*
 * Vertical list of SettingItem rows built from BeanAction entries, hidden when the list is null or
 * empty. init clears the old rows, puts a gap view above the first row and a one-pixel grey
 * divider above each later row.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;

import java.util.List;

public class DynamicItems extends LinearLayout {

    public DynamicItems(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private View getHorzLine() {
        View view = new View(getContext());
        // Height 1 is in raw pixels, so the divider stays one pixel thick at any density.
        view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));
        view.setBackgroundColor(getResources().getColor(R.color.lighter_gray));
        return view;
    }

    public void init(Activity activity, List<BeanAction> list) {
        // Rows are cleared before the empty check, so an empty list also removes the old rows.
        removeAllViews();
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        for (int i = 0; i < list.size(); i++) {
            // e.g. three actions give gap, row, line, row, line, row: six children in all.
            if (i == 0) {
                View paddingView = View.inflate(activity, R.layout.include_line_hor_gap, null);
                addView(paddingView);
            } else {
                addView(getHorzLine());
            }
            addView(new SettingItem(activity, list.get(i)));
        }
    }

}
