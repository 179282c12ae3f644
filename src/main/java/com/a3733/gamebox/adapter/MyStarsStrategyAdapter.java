/*
 * Shows a list of BeanNews rows that can switch into a checkbox selection mode, plus gray spacer
 * rows for items whose view type is VIEW_TYPE_LINE. Selection lives in checkedItems, keyed by
 * adapter position. isCheckedAll recomputes checkedCount as a side effect, so every listener call
 * runs it first and then passes both results. Row clicks toggle the checkbox in selection mode and
 * open a web page otherwise. Delete clicks go to the delete listener with the row's position.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyStarsStrategyAdapter extends HMBaseAdapter<BeanNews> {

    /**
     * Told whether every non-spacer row is checked and how many are, after item additions, mode
     * changes and each checkbox click.
     */
    public OnCheckChangeListener checkChangeListener;
    public OnDeleteClickLister deleteClickListener;
    /**
     * Keys are adapter positions, not item ids. In the shown code the map is cleared only when
     * selection mode is turned off.
     */
    public SparseBooleanArray checkedItems = new SparseBooleanArray();
    public boolean showCheckBox;
    /**
     * Stale until isCheckedAll runs again, which resets it to zero and recounts.
     */
    public int checkedCount = 0;

    public int type;

    /**
     * Reused buffer: getSelectGameIds clears and refills it, so a list returned earlier changes on
     * the next call.
     */
    public List<String> selectGameIds = new ArrayList<>();

    /**
     * Collects the ids of items at checked positions that are still inside the item list. Example:
     * marks {0:true, 2:false, 5:true} over 4 items yield only item 0's id, because 2 is unchecked
     * and 5 is out of range.
     */
    public List<String> getSelectGameIds() {
        int size = checkedItems.size();

        selectGameIds.clear();
        for (int i = 0; i < size; i++) {
            boolean isChecked = checkedItems.valueAt(i);

            if (isChecked) {
                int key = checkedItems.keyAt(i);
                // Skips positions left over from a longer list that now point past the end.
                if (key < getItems().size()) {
                    selectGameIds.add(getItem(key).getId());
                }
            }
        }

        return selectGameIds;
    }

    /**
     * Returns true only if every counted non-spacer position is checked, and stores the checked
     * total in checkedCount. An empty list returns true with a count of 0. Example: three content
     * rows and one spacer with two rows checked gives false and a count of 2.
     */
    public boolean isCheckedAll() {
        checkedCount = 0;
        // With enableFooter set, the last position is treated as the footer and left out.
        int count = enableFooter ? getItemCount() - 1 : getItemCount();
        boolean isAll = true;
        for (int i = 0; i < count; i++) {
            if (getItem(i).getViewType() == VIEW_TYPE_LINE) {
                continue;
            }
            if (!checkedItems.get(i)) {
                isAll = false;
            } else {
                checkedCount++;
            }
        }

        return isAll;
    }

    /**
     * Marks every counted position, spacer rows included. It does not refresh checkedCount or call
     * the listener, so a caller has to use isCheckedAll for the new totals.
     */
    public void setCheckAll(boolean isCheck) {
        int count = enableFooter ? getItemCount() - 1 : getItemCount();
        for (int i = 0; i < count; i++) {
            checkedItems.put(i, isCheck);
        }
        notifyDataSetChanged();
    }

    /**
     * New items arrive unchecked, which can change the all-checked answer, so the listener is told
     * again.
     */
    @Override
    public void addItems(List<BeanNews> items, boolean refresh) {
        super.addItems(items, refresh);
        if (checkChangeListener != null) {
            checkChangeListener.onCheckChanged(isCheckedAll(), checkedCount);
        }
    }

    @Override
    public void addItem(BeanNews item) {
        super.addItem(item);
        if (checkChangeListener != null) {
            checkChangeListener.onCheckChanged(isCheckedAll(), checkedCount);
        }
    }

    public void setOnCheckChangeListener(OnCheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }


    public void setOnDeleteClickListener(OnDeleteClickLister deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }


    /**
     * Turning the mode off drops all marks. Turning it on keeps any existing marks. The redraw
     * happens before the listener is called, so rows show or hide their boxes first.
     */
    public void setShowCheckBox(boolean checkBox) {
        checkedCount = 0;
        this.showCheckBox = checkBox;
        if (!checkBox) {
            checkedItems.clear();
        }

        notifyDataSetChanged();

        if (checkChangeListener != null) {
            checkChangeListener.onCheckChanged(isCheckedAll(), checkedCount);
        }
    }

    public void setType(int type) {
        this.type = type;
    }


    public MyStarsStrategyAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which returns the item's own type. Any value other
        // than VIEW_TYPE_LINE gets the full row layout.
        if (viewType != VIEW_TYPE_LINE) {
            return new ViewHolder(inflateView(parent, R.layout.item_user_stars_strategy));
        } else {
            return new LineHolder(inflateView(parent, R.layout.item_line_gray_10dp));
        }
    }

    @Override
    public int getItemViewType(int position, BeanNews item) {
        return item.getViewType();
    }

    /**
     * Items reporting this type render as a spacer and are skipped by isCheckedAll.
     */
    public static final int VIEW_TYPE_LINE = 1111;

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.cbCheck)
        CheckBox cbCheck;
        @BindView(R.id.tvTitle)
        TextView title;
        @BindView(R.id.tvLook)
        TextView tvLook;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(final int position) {
            final BeanNews item = getItem(position);

            if (showCheckBox) {
                cbCheck.setVisibility(View.VISIBLE);
                // Recycled rows keep the previous item's box state, so the mark stored for this
                // position is applied on each bind.
                cbCheck.setChecked(checkedItems.get(position));

                // Every click is recorded. By the time accept runs the CheckBox has already
                // toggled, so isChecked is the new state.
                RxView.clicks(cbCheck)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                boolean isChecked = cbCheck.isChecked();
                                // position is the final value captured at bind time, so the mark
                                // is stored under the row's position as it was when last bound.
                                checkedItems.put(position, isChecked);

                                if (checkChangeListener != null) {
                                    checkChangeListener.onCheckChanged(isCheckedAll(), checkedCount);
                                }

                            }
                        });

            } else {
                cbCheck.setVisibility(View.GONE);
            }

            title.setText(item.getTitle());
            tvLook.setText(item.getOnclick());
            // 转换时间
            String time = TimeUtils.formatTimestamp(item.getNewstime(), TimeUtils.datePattern);
            tvTime.setText(time);

            RelativeLayout.LayoutParams params;
            int margin;
            // With a picture, the time label's right margin clears the image plus 10dp. For
            // example, a 60px wide image at density 3 gives 60 + 30 = 90px. Without a picture the
            // margin is just 10dp.
            if (!TextUtils.isEmpty(item.getTitlepic())) {
                image.setVisibility(View.VISIBLE);
                GlideUtils.loadRounded(activity, item.getTitlepic(), image, 3, R.drawable.shape_place_holder);

                // The same LayoutParams object is edited and then passed back through
                // setLayoutParams, which requests a new layout.
                params = (RelativeLayout.LayoutParams) tvTime.getLayoutParams();
                margin = image.getLayoutParams().width + DisplayUtils.dpToPx(10);
            } else {
                image.setVisibility(View.GONE);
                params = (RelativeLayout.LayoutParams) tvTime.getLayoutParams();
                margin = DisplayUtils.dpToPx(10);
            }

            params.rightMargin = margin;
            tvTime.setLayoutParams(params);

            // throttleFirst ignores further clicks for 500 ms after the first one is handled.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (showCheckBox) {
                                // performClick toggles the box and fires its clicks subscription,
                                // so a row tap updates checkedItems exactly as tapping the box
                                // would.
                                cbCheck.performClick();
                            } else {
                                WebViewActivity.startByGameActive(activity, item.getTitleurl(),
                                        true, item.getId());
                            }
                        }
                    });

            // The tag is refreshed on every bind, but the listener is attached only once. The
            // listener reads the position from the tag so a recycled view reports its current row.
            tvDelete.setTag(position);
            if (!tvDelete.hasOnClickListeners()) {
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteClickListener != null) {
                            deleteClickListener.onDeleteClick(v, (int) v.getTag());
                        }
                    }
                });
            }

        }
    }

    /**
     * Spacer row with nothing to bind.
     */
    public class LineHolder extends HMBaseViewHolder {
        public LineHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(int position) {

        }
    }

    /**
     * isChecked is the all-checked result of isCheckedAll; count is checkedCount just after that
     * call.
     */
    public interface OnCheckChangeListener {
        void onCheckChanged(boolean isChecked, int count);
    }

    /**
     * position is the tag stored on the delete view at its last bind.
     */
    public interface OnDeleteClickLister {
        void onDeleteClick(View v, int position);
    }

}
