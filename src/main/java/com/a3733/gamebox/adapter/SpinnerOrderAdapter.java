/*
 * Spinner adapter for a list of Order value and label pairs. The collapsed view always shows the
 * current label in the primary colour. The drop-down list highlights the entry whose value was
 * last passed through onItemSelected, or the first entry before any selection. onItemSelected is
 * the only place selectedValue changes, so the drop-down colouring depends on it being called.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseSpinnerAdapter;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;

@Deprecated
public class SpinnerOrderAdapter extends HMBaseSpinnerAdapter<SpinnerOrderAdapter.Order> {

    /**
     * Field initialisers run after super(activity), so activity is already available when the two
     * colours below are read.
     */
    private int padding = DisplayUtils.dp2px(10F);

    // 选中时的颜色
    private final int selectedColor = activity.getResources().getColor(R.color.colorPrimary);
    // 未选中时的颜色
    private final int normalColor = activity.getResources().getColor(R.color.gray50);

    /**
     * Null until the first onItemSelected call; while null, getDropDownView highlights position 0.
     */
    private String selectedValue;

    public SpinnerOrderAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Order order = getItem(position);
        TextView tv = new TextView(activity);
        tv.setText(order.getLabel());
        tv.setPadding(padding, padding, padding, padding);
        // Highlights position 0 before any selection, otherwise the entry whose value equals the
        // stored one. With duplicate values, every matching entry is highlighted.
        tv.setTextColor((selectedValue == null && position == 0
                || order.getValue().equals(selectedValue)) ? selectedColor : normalColor);
        return tv;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Order order = getItem(position);
        TextView tv = new TextView(activity);
        tv.setText(order.getLabel());
        // The collapsed view has horizontal padding only, so it sits flush vertically in the
        // spinner.
        tv.setPadding(padding, 0, padding, 0);
        tv.setTextColor(selectedColor);
        return tv;
    }

    /**
     * Stores the chosen value for getDropDownView's highlighting and returns the Order to the
     * caller.
     */
    @Override
    public Order onItemSelected(int position) {
        Order order = getItem(position);
        selectedValue = order.getValue();
        return order;
    }

    public static class Order {

        public String value;
        public String label;

        public Order(String value, String label) {
            this.value = value;
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }
    }
}
