/*
 * Binds a list of CalendarDate cells to an AdapterView, inflating item_calendar once per recycled
 * view and keeping its child views in a ViewHolder stored in the view tag. getView writes the
 * solar day number, shows a retro-sign label and background, marks signed days with a background,
 * and picks text colors based on whether the cell is in the displayed month, is in the month
 * DateUtils.getMonth() returns, is today, lies later in that month, or is signed. The list is held
 * by reference, so changes made through getListData() appear on the next redraw.
 */
package com.a3733.gamebox.widget.sign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.a3733.gamebox.R;

import java.util.List;

public class CalendarGridViewAdapter extends BaseAdapter {
    public final List<CalendarDate> dates;

    public static class ViewHolder {
        public final View contentView;
        public final TextView dayView;
        public final TextView lunarView;
        public final View circleView;

        public ViewHolder(View v) {
            dayView = (TextView) v.findViewById(R.id.tv_day);
            lunarView = (TextView) v.findViewById(R.id.tv_lunar_day);
            circleView = v.findViewById(R.id.bg_circle_view);
            contentView = v.findViewById(R.id.ll_content);
        }

        public static View getContentView(ViewHolder holder) {
            return holder.contentView;
        }

        public static TextView getDayView(ViewHolder holder) {
            return holder.dayView;
        }

        public static TextView getLunarView(ViewHolder holder) {
            return holder.lunarView;
        }
    }

    public CalendarGridViewAdapter(List<CalendarDate> datas) {
        this.dates = datas;
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    /**
     * Returns the position itself, not the CalendarDate; callers must read the cell through
     * getListData().
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<CalendarDate> getListData() {
        return this.dates;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CalendarDate dateInfoMonth = dates.get(position);
        ViewHolder viewHolder;
        // A recycled view already has its ViewHolder in the tag, so inflation and findViewById
        // happen only for new views.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_calendar, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every background and label is set on both branches, because a recycled view would
        // otherwise keep the signed or retro-signed look of the cell it showed before.
        ViewHolder.getDayView(viewHolder).setText(dateInfoMonth.getSolar().solarDay + "");
        ViewHolder.getLunarView(viewHolder).setText(dateInfoMonth.isRetroSigned() ? "补签" : "");
        if (dateInfoMonth.isRetroSigned()) {
            ViewHolder.getContentView(viewHolder).setBackgroundResource(R.drawable.shape_white_r8);
        } else {
            ViewHolder.getContentView(viewHolder).setBackgroundResource(0);
        }
        if (dateInfoMonth.isSigned()) {
            ViewHolder.getDayView(viewHolder).setBackgroundResource(R.drawable.bg_signed);
        } else {
            ViewHolder.getDayView(viewHolder).setBackgroundResource(0);
        }

        if (dates.get(position).isInMonth()) {
            ViewHolder holder = viewHolder;
            // In-month cells of the month DateUtils reports are colored by day: today gets one
            // color, signed days another, and unsigned days after today a third; unsigned earlier
            // days keep the color set on the next line.
            if (dateInfoMonth.getSolar().solarMonth == DateUtils.getMonth()) {
                ViewHolder.getDayView(viewHolder).setTextColor(Color.parseColor("#181621"));
                ViewHolder.getLunarView(viewHolder).setTextColor(Color.parseColor("#FE6600"));
                // The month test repeats the enclosing condition; together with day and year it
                // matches only the single cell for today.
                if (dateInfoMonth.getSolar().solarDay == DateUtils.getDayOfMonth() &&
                        dateInfoMonth.getSolar().solarMonth == DateUtils.getMonth() &&
                        dateInfoMonth.getSolar().solarYear == DateUtils.getYear()) {
                    ViewHolder.getDayView(viewHolder).setTextColor(Color.parseColor("#FE6600"));
                } else {
                    if (dateInfoMonth.isSigned()) {
                        ViewHolder.getDayView(viewHolder).setTextColor(Color.parseColor("#4d181621"));
                    } else
                    if (dateInfoMonth.getSolar().solarMonth == DateUtils.getMonth() &&
                            dateInfoMonth.getSolar().solarDay > DateUtils.getDayOfMonth()) {
                        ViewHolder.getDayView(viewHolder).setTextColor(Color.parseColor("#857F9E"));
                    }
                }
            } else {
                if (dateInfoMonth.isSigned()) {
                    ViewHolder.getDayView(holder).setTextColor(Color.parseColor("#4d181621"));
                } else
                if (dateInfoMonth.isRetroSigned()) {
                    ViewHolder.getDayView(viewHolder).setTextColor(Color.parseColor("#181621"));
                    ViewHolder.getLunarView(holder).setTextColor(Color.parseColor("#FE6600"));
                } else {
                    ViewHolder.getDayView(viewHolder).setTextColor(Color.parseColor("#857F9E"));
                    ViewHolder.getLunarView(holder).setTextColor(Color.parseColor("#857F9E"));
                }
            }
        } else {
            ViewHolder.getDayView(viewHolder).setTextColor(Color.parseColor("#CFCAE2"));
            ViewHolder.getLunarView(viewHolder).setTextColor(Color.parseColor("#CFCAE2"));
            if (dateInfoMonth.isRetroSigned()) {
                ViewHolder.getContentView(viewHolder).setBackgroundResource(0);
                ViewHolder.getLunarView(viewHolder).setText("");
            } else if (dateInfoMonth.isSigned()) {
                ViewHolder.getDayView(viewHolder).setBackgroundResource(0);
            }
        }
        return convertView;
    }

}
