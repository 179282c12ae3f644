/*
 * Shows a list of BeanPickUp records, each as a row with price, region, status text, game info and
 * platform icons, and supports an optional selection mode. Tapping a row normally opens its detail
 * screen. In selection mode the tap toggles the row's checkbox instead. Selection is kept per
 * adapter position in checkedStates, which the row holders and the adapter methods share.
 * isCheckedAll recounts checkedCount, and the check listener receives both values after adds,
 * checkbox taps and mode changes. Delete taps are passed to a separate listener with the row
 * position.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPickUp;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.ui.pickup.PickUpDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.GameStatusTradeView;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyStarsPickUpAdapter extends HMBaseAdapter<BeanPickUp> {
    /**
     * When onCreate is asked for this view type it builds a gray separator row instead of a record
     * row.
     */
    public static final int VIEW_TYPE_LINE = 1111;
    public OnDeleteClickLister deleteClickListener;
    public boolean showCheckBox;//是否显示checkBox
    /**
     * Maps adapter position to checked. A position with no entry reads as unchecked, because get
     * returns false by default.
     */
    public SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * Only up to date right after isCheckedAll runs, since that method rebuilds it from
     * checkedStates.
     */
    public int checkedCount = 0;//选中个数
    public OnCheckChangeListener checkChangeListener;
    /**
     * Reused buffer: getSelectGameIds clears and refills this same list on every call and returns
     * it.
     */
    public List<String> selectedGameIds = new ArrayList<>();//选中游戏id列表

    public MyStarsPickUpAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void addItem(BeanPickUp item) {
        super.addItem(item);
        if (checkChangeListener != null) {
            checkChangeListener.onCheckChanged(isCheckedAll(), checkedCount);
        }
    }

    @Override
    public void addItems(List<BeanPickUp> list, boolean isClear) {
        // Clearing keys by position matters on a full replace: otherwise a new item at position 2
        // would show as checked because the old item at 2 was.
        if (isClear) {
            checkedStates.clear();
        }
        super.addItems(list, isClear);
        if (checkChangeListener != null) {
            checkChangeListener.onCheckChanged(isCheckedAll(), checkedCount);
        }
    }

    /**
     * Walks only the stored entries and collects ids of checked positions that still have an item.
     * Example: states {0:true, 2:false, 5:true} with 4 items gives just the id of item 0, since
     * key 5 is out of range.
     */
    public List<String> getSelectGameIds() {
        int count = checkedStates.size();
        selectedGameIds.clear();
        for (int i = 0; i < count; i++) {
            if (checkedStates.valueAt(i)) {
                int index = checkedStates.keyAt(i);
                if (index < getItems().size()) {
                    selectedGameIds.add(getItem(index).getId() + "");
                }
            }
        }
        return selectedGameIds;
    }

    /**
     * Counts checked positions over all rows except a trailing footer and resets checkedCount as a
     * side effect. With no rows the loop never runs, so it returns true with a count of 0.
     */
    public boolean isCheckedAll() {
        int size = getItemCount();
        checkedCount = 0;
        if (enableFooter) {
            size = size - 1;
        }
        boolean isCheckedAll = true;
        for (int i =0; i <size; i++) {
            if (!checkedStates.get(i)) {
                isCheckedAll = false;
            } else {
                checkedCount++;
            }
        }
        return isCheckedAll;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType != VIEW_TYPE_LINE) {
            return new ViewHolder(inflateView(parent, R.layout.item_user_stars_pick_up));
        } else {
            return new LineHolder(inflateView(parent, R.layout.item_line_gray_10dp));
        }
    }

    /**
     * Writes the same state for every non-footer position and rebinds so the boxes redraw. It does
     * not call the check listener or update checkedCount.
     */
    public void setCheckAll(boolean isCheckAll) {
        int size = getItemCount();
        if (enableFooter) {
            size = size - 1;
        }
        for (int i = 0; i < size; i++) {
            checkedStates.put(i, isCheckAll);
        }

        notifyDataSetChanged();
    }

    public void setOnCheckChangeListener(OnCheckChangeListener l) {
        this.checkChangeListener = l;
    }

    public class LineHolder extends HMBaseViewHolder {

        public LineHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(int position) {
        }

    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.cbCheck)
        CheckBox cbCheck;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvServerArea)
        TextView tvServerArea;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.platformContainer)
        LinearLayout platformContainer;
        @BindView(R.id.ivStatusTrade)
        GameStatusTradeView ivStatusTrade;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.ivRoleStatus)
        ImageView ivRoleStatus;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields below through the binding class for this holder.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Clears tvInfo and hides ivRoleStatus when there is no status info.
         */
        public final void bindStatusInfo(final BeanPickUp item) {
            BeanPickUp.StatusInfoJlBean statusInfo = item.getStatusInfoJl();
            if (statusInfo == null) {
                tvInfo.setText("");
                ivRoleStatus.setVisibility(View.GONE);
                return;
            }
            // Codes 1 and 3 show a colored HTML line with the days value and pay sum. Code 4 shows
            // the formatted update time and returns early, so the role status icon stays visible.
            // Any other code clears the text, and every path except code 4 hides the icon.
            int code = statusInfo.getCode();
            if (code == 1 || code == 3) {
                String price = item.getPaySum();
                String xhString = activity.getString(R.string.the_trumpet_is_created)
                        + "<font color=#FF9834>" + item.getXhDays() + "</font>"
                        + activity.getString(R.string.day) + "，" + "<font color=#FF9834>" + price + "</font>";
                Spanned spanned = Html.fromHtml(xhString);
                tvInfo.setText(spanned);
            } else if (code == 4) {
                String transactionTime = String.format(activity.getString(R.string.transaction_time_placeholder),
                        TimeUtils.formatTimestamp(item.getUpdateTime(), TimeUtils.dateTimePattern));
                tvInfo.setText(transactionTime);
                ivRoleStatus.setVisibility(View.VISIBLE);
                return;
            } else {
                tvInfo.setText("");
            }
            ivRoleStatus.setVisibility(View.GONE);
        }

        @Override
        public void onBind(final int position) {
            final BeanPickUp item = getItem(position);
            if (showCheckBox) {
                cbCheck.setVisibility(View.VISIBLE);
                // Restores the stored state on each bind, because recycled rows would otherwise
                // keep the check mark of an earlier position.
                cbCheck.setChecked(checkedStates.get(position));
                // Every tap is handled. The state is read from the box
                // after it toggles, and the position is the one captured at bind time.
                RxView.clicks(cbCheck)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                boolean isChecked = cbCheck.isChecked();
                                // Stores the new state and then notifies with the recomputed
                                // totals. Because isCheckedAll runs first inside the call, the
                                // listener gets a fresh checkedCount.
                                checkedStates.put(position, isChecked);
                                if (checkChangeListener != null) {
                                    checkChangeListener.onCheckChanged(isCheckedAll(), checkedCount);
                                }
                            }
                        });
            } else {
                cbCheck.setVisibility(View.GONE);
            }

            // A null item skips all content binding, but the delete tag below is still set.
            if (item != null) {
                String rmb = item.getRmb();
                SpannableString text = new SpannableString("￥" + rmb);
                // Only the first character, the currency sign, is shrunk to 12sp. For an rmb of
                // "30" the text is "￥30", with just "￥" at the smaller size.
                text.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(12.0F)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(text);
                tvServerArea.setText(String.format(activity.getString(R.string.regional_service), item.getGameArea()));
                bindStatusInfo(item);
                BeanGame game = item.getGame();
                // Only the icon and title views are passed. All other slots are null, so only
                // those two are filled here.
                GameInfoShowUtils.fillGameInfo(activity, game, ivGameIcon, tvTitle,
                        null, null, null, null, null,
                        null, null);
                WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, game);
                List<BeanPlatform> platformList = item.getPlatforms();
                WidgetUtil.showPlatformIcons(activity, platformContainer, platformList);

                ivStatusTrade.setIvStatusTrade(activity, game.getDisXhTrade());

                // throttleFirst lets the first tap through and drops any further taps within 500
                // ms, so a fast double tap does not open the detail screen twice.
                RxView.clicks(itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                if (showCheckBox) {
                                    // In selection mode a tap on the row toggles the box through
                                    // performClick, so it goes through the same checkbox handler.
                                    cbCheck.performClick();
                                } else {
                                    PickUpDetailActivity.start(activity, item);
                                }
                            }
                        });
            }

            // The tag is refreshed on every bind, so the single listener attached below reads the
            // row's current position rather than the position from its first bind.
            tvDelete.setTag(position);
            // Attaching only once keeps recycled rows from piling up duplicate listeners.
            if (!tvDelete.hasOnClickListeners()) {
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (deleteClickListener != null) {
                            deleteClickListener.onDeleteClick(v, (Integer) v.getTag());
                        }
                        // Records the click for SensorsData analytics whether or not a delete
                        // listener is set.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

    }

    public void setOnDeleteClickListener(OnDeleteClickLister l) {
        this.deleteClickListener = l;
    }

    /**
     * Receives the tapped view and the position stored in its tag.
     */
    public interface OnDeleteClickLister {
        void onDeleteClick(View v, int position);
    }

    /**
     * Resets the count before any recount. Turning the mode off erases all selection, while
     * turning it on keeps any states already stored. checkedCount is only recomputed when a check
     * listener is set.
     */
    public void setShowCheckBox(boolean show) {
        checkedCount = 0;
        showCheckBox = show;
        if (!show) {
            checkedStates.clear();
        }
        notifyDataSetChanged();
        if (checkChangeListener != null) {
            checkChangeListener.onCheckChanged(isCheckedAll(), checkedCount);
        }
    }

    /**
     * isChecked is true when every non-footer position is checked. checkedCount is the number of
     * checked positions among them.
     */
    public interface OnCheckChangeListener {
        void onCheckChanged(boolean isChecked, int checkedCount);
    }

}
