/*
 * Shows the ten most recently updated search history entries from a local GreenDao table in a
 * ListView-style adapter, with a delete button on each row and a clear-all button in a footer.
 * refresh re-queries the table, shows or hides the footer and redraws. The constructor, each row
 * deletion and a confirmed clear-all all call refresh, so the list is reloaded after each of these
 * changes. The footer is hidden whenever the reloaded list is empty.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.AlertDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.a3733.gamebox.magic.GreenDaoMagic;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

@Deprecated
@SuppressLint("CheckResult")
public class SearchHistoryAdapter extends BaseAdapter {

    /**
     * Used to inflate rows and as the host of the clear-all confirmation dialog.
     */
    public Activity activity;

    /**
     * Null until setFooterView runs; refresh skips the visibility toggle while it is null.
     */
    public View footerView;
    public final LBeanSearchHistoryDao historyDao;
    /**
     * Replaced wholesale by each refresh; getCount and getItem read it directly.
     */
    public List<LBeanSearchHistory> history;

    public SearchHistoryAdapter(Activity activity) {
        this.activity = activity;

        historyDao = GreenDaoMagic.getInstance().getDaoSession().getLBeanSearchHistoryDao();
        // Loading here ensures history is not null before the list first calls getCount.
        refresh();
    }

    @Override
    public int getCount() {
        return history.size();
    }

    @Override
    public LBeanSearchHistory getItem(int i) {
        return history.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not tied to entries across refreshes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row gets a holder stored in its tag, and a recycled row takes its holder back from
        // the tag, so views are looked up only once per row.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_search_key, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final LBeanSearchHistory item = getItem(i);
        holder.tvSearchKey.setText(item.getSearchKeyText());
        // The entry captured at bind time is deleted from the table, then refresh reloads the
        // list; clicks are throttled to one per 500 ms.
        RxView.clicks(holder.btnDel)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        historyDao.delete(item);
                        refresh();
                    }
                });
        return convertView;
    }

    public void refresh() {
        // Newest first by UpdatedAt and capped at 10 rows, so with 15 stored entries only the 10
        // latest are shown while the rest stay in the table.
        history = historyDao.queryBuilder().orderDesc(LBeanSearchHistoryDao.Properties.UpdatedAt).limit(10).list();
        if (footerView != null) {
            // With an empty list the footer is GONE, so the clear button is not shown when there
            // is nothing to clear.
            footerView.setVisibility(getCount() <= 0 ? View.GONE : View.VISIBLE);
        }
        notifyDataSetChanged();
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // The footer view must contain btnClearHistory, because the click handler is attached to
        // that child.
        RxView.clicks(footerView.findViewById(R.id.btnClearHistory))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(final Object o) throws Exception {
                        // A confirmation dialog is shown first; only its confirm listener deletes
                        // every entry, refreshes the list and reports the dialog click to the
                        // analytics helper.
                        AlertDialogUtils.showMessageWithListener(activity, "清空历史搜索", new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                historyDao.deleteAll();
                                refresh();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
                    }
                });
    }

    /**
     * Holds the row views only as the tag of a list row; extending RecyclerView.ViewHolder simply
     * gives it an itemView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSearchKey)
        TextView tvSearchKey;
        @BindView(R.id.btnDel)
        ImageView btnDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
