/*
 * Shows report categories as a checklist, with no footer. Each checkbox writes its state straight
 * into its bean. getReportCate then joins the ids of the checked beans into one comma-separated
 * string.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanReportCate;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ReportCateAdapter extends HMBaseAdapter<BeanReportCate> {

    public ReportCateAdapter(Activity activity) {
        super(activity);
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_report_cate));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.checkBox)
        AppCompatCheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanReportCate item = ReportCateAdapter.this.getItem(position);
            checkBox.setText(item.getTitle());
            // The old listener is removed before setChecked, otherwise a recycled holder would
            // write this item's state into the item it showed before.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isChecked());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @SensorsDataInstrumented
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The bean holds the checked state, so it survives scrolling and getReportCate
                    // can read it; the click is also reported to the analytics helper.
                    item.setChecked(isChecked);
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
        }
    }

    /**
     * Walks the items in list order, so with ids "2", "5" and "7" and only "2" and "7" checked the
     * result is "2,7"; it is "" when nothing is checked.
     */
    public String getReportCate() {
        String cate = "";
        for (BeanReportCate beanReportCate : items) {
            if (beanReportCate.isChecked()) {
                // The first checked id is added without a leading comma, and later ones are
                // appended after one.
                if (isEmpty2(cate)) {
                    cate = beanReportCate.getId();
                } else {
                    cate += "," + beanReportCate.getId();
                }
            }
        }
        return cate;
    }
}
