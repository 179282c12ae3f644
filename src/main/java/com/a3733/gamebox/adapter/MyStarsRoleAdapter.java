/*
 * Lists trade entries (BeanXiaoHaoTrade) using two row layouts plus an empty-state row, and can
 * let the user select rows for bulk actions. Selection lives in checkedItems, keyed by adapter
 * position. Each holder writes to it when its checkbox is clicked, then reports the all-checked
 * flag and count through OnCheckChangeListener. isCheckedAll rebuilds checkedCount as a side
 * effect, so every report calls it before reading the count. setShowCheckBox switches between
 * select mode, where row taps toggle the checkbox, and normal mode, where taps open
 * AccountSaleDetailActivity.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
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
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.a3733.gamebox.ui.xiaohao.BuyXiaoHaoItemView;
import com.a3733.gamebox.util.WidgetUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MyStarsRoleAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {

    /**
     * View type codes come from BeanXiaoHaoTrade.getViewType. onCreate maps 0 to the empty row, 1
     * to the buy row, and any other value, not only 2, to the bargain row.
     */
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_BUY = 1;
    public static final int TYPE_BARGIN = 2;

    /**
     * Selection keyed by adapter position, not by item id. A position with no entry reads as
     * false.
     */
    public SparseBooleanArray checkedItems = new SparseBooleanArray();
    /**
     * Number of checked item rows. It is correct only right after isCheckedAll has run, since that
     * method rebuilds it.
     */
    public int checkedCount = 0;
    public OnCheckChangeListener checkChangeListener;
    public OnDeleteClickLister deleteClickListener;
    public boolean showCheckBox;
    /**
     * Result list reused by getSelectGameIds. Each call clears and refills this same instance.
     */
    public List<String> selectedGameIds = new ArrayList<>();

    public MyStarsRoleAdapter(Activity activity) {
        super(activity);
        // With the footer enabled, the last adapter row holds no item, so the selection loops stop
        // at getItemCount() - 1.
        enableFooter = true;
    }

    @Override
    public int getItemViewType(int position, BeanXiaoHaoTrade item) {
        return item.getViewType();
    }

    @Override
    public void addItem(BeanXiaoHaoTrade item) {
        // Adding rows changes the row count, which can turn a fully checked list into a partly
        // checked one, so the state is reported again.
        super.addItem(item);
        if (null != checkChangeListener) {
            checkChangeListener.onCheckChanged(isCheckedAll(), checkedCount);
        }
    }

    @Override
    public void addItems(List<BeanXiaoHaoTrade> items, boolean clear) {
        super.addItems(items, clear);
        if (null != checkChangeListener) {
            checkChangeListener.onCheckChanged(isCheckedAll(), checkedCount);
        }
    }

    /**
     * Walks only the stored entries, not every row. Example: with entries {0:true, 1:false,
     * 5:true} and three items, only item 0's id is added; key 1 is false, and key 5 lies past the
     * end of the list and is skipped.
     */
    public List<String> getSelectGameIds() {
        int size = checkedItems.size();
        selectedGameIds.clear();
        for (int i = 0; i < size; i++) {
            if (checkedItems.valueAt(i)) {
                int key = checkedItems.keyAt(i);
                if (key < getItems().size())
                    selectedGameIds.add(String.valueOf(getItem(key).getId()));
            }
        }

        return selectedGameIds;
    }

    /**
     * Returns true only when every item row from 0 to len-1 is checked, and counts the checked
     * rows into checkedCount along the way. Example: three items plus a footer give getItemCount()
     * 4 and len 3; with rows 0 and 2 checked, the result is false and checkedCount is 2. If len is
     * zero or negative the loop is skipped, so the result is true with a count of 0.
     */
    public boolean isCheckedAll() {
        boolean isCheckedAll = true;
        checkedCount =0;
        int len;
        if (enableFooter) {
            len = getItemCount() - 1;
        } else {
            len = getItemCount();
        }

        for (int i = 0; i < len; i++) {
            if (!checkedItems.get(i)) {
                isCheckedAll = false;
            } else {
                checkedCount++;
            }
        }
        return isCheckedAll;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_EMPTY:
                return new EmptyHolder(inflateView(parent, R.layout.layout_empty));

            case TYPE_BUY:
                return new BuyViewHolder(inflateView(parent, R.layout.item_xiaohao_buy_new));
            default:
                return new BarginViewHolder(inflateView(parent, R.layout.item_xiaohao_bargin));
        }
    }

    /**
     * Writes the same value for every item row and rebinds so the checkboxes redraw. It does not
     * report to checkChangeListener, and checkedCount is refreshed only when isCheckedAll next
     * runs.
     */
    public void setCheckAll(boolean checkAll) {
        int len;
        if (enableFooter) {
            len = getItemCount() - 1;
        } else {
            len = getItemCount();
        }
        for (int i = 0; i < len; i++) {
            checkedItems.put(i, checkAll);
        }
        notifyDataSetChanged();
    }

    /**
     * Row for the empty state. Its text is set once in the constructor, so onBind has nothing to
     * update.
     */
    public class EmptyHolder extends HMBaseViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
            TextView tvEmpty = itemView.findViewById(R.id.tvEmpty);
            tvEmpty.setText(R.string.no_collection);
        }

        @Override
        public void onBind(int position) {

        }
    }

    public class BuyViewHolder extends HMBaseViewHolder {

        @BindView(R.id.cbCheck)
        CheckBox cbCheck;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.xiaohaoView)
        BuyXiaoHaoItemView xiaohaoView;

        public BuyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(final int position) {
            final BeanXiaoHaoTrade xiaoHaoInfo = getItem(position);
            // In select mode the checkbox shows the stored state for this position. Otherwise it
            // is hidden, and item taps open the detail page instead.
            if (showCheckBox) {
                cbCheck.setVisibility(View.VISIBLE);
                cbCheck.setChecked(checkedItems.get(position));
                // Every tap is recorded, so the stored selection follows the checkbox state.
                RxView.clicks(cbCheck)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // CheckBox toggles itself before its click listeners run, so
                                // isChecked() already holds the new state to store.
                                boolean checked = cbCheck.isChecked();
                                checkedItems.put(position, checked);
                                if (null != checkChangeListener) {
                                    // Java evaluates arguments left to right, so isCheckedAll()
                                    // refreshes checkedCount before the second argument reads it.
                                    checkChangeListener.onCheckChanged(isCheckedAll(), checkedCount);
                                }
                            }
                        });
            } else {
                cbCheck.setVisibility(View.GONE);
            }

            // In select mode the callback given to the item view forwards to the checkbox through
            // performClick, so the same handler above records the change. Outside select mode it
            // opens the detail page for this trade.
            xiaohaoView.setBuyXiaoHaoInfo(xiaoHaoInfo, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (showCheckBox) {
                        cbCheck.performClick();
                    } else {
                        AccountSaleDetailActivity.startByTrade(activity, xiaoHaoInfo);
                    }
                    // Returning null in place of Unit is accepted for Function0 when called from
                    // Java.
                    return null;
                }
            });

            // The tag is refreshed on every bind, but the listener is attached only once per view,
            // so a recycled row reports the position it is showing now.
            tvDelete.setTag(position);
            if (!tvDelete.hasOnClickListeners()) {
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (deleteClickListener != null) {
                            deleteClickListener.onDeleteClick(v, (Integer) v.getTag());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    public class BarginViewHolder extends HMBaseViewHolder {

        @BindView(R.id.cbCheck)
        CheckBox cbCheck;
        @BindView(R.id.ivImgPic)
        ImageView ivImgPic;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvGameServer)
        TextView tvGameServer;
        @BindView(R.id.tvPutOnDays)
        TextView tvPutOnDays;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ivRoleStatus)
        ImageView ivRoleStatus;
        @BindView(R.id.platformContainer)
        LinearLayout platformContainer;

        public BarginViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(final int position) {
            final BeanXiaoHaoTrade item = getItem(position);

            if (showCheckBox) {
                cbCheck.setVisibility(View.VISIBLE);
                cbCheck.setChecked(checkedItems.get(position));
                // Taps within 500 ms of an accepted tap are not passed to the handler.
                RxView.clicks(cbCheck)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                boolean checked = cbCheck.isChecked();
                                checkedItems.put(position, checked);
                                if (null != checkChangeListener) {
                                    checkChangeListener.onCheckChanged(isCheckedAll(), checkedCount);
                                }
                            }
                        });
            } else {
                cbCheck.setVisibility(View.GONE);
            }

            // A null item leaves the content views as the previous bind left them. The checkbox,
            // row click and delete wiring below still run.
            if (item != null) {

                long payTime = item.getPayTime();
                float price = item.getPrice();
                String gameArea = item.getGameArea();
                BeanGame game = item.getGame();

                if (game != null) {
                    String titlepic = game.getTitlepic();
                    WidgetUtil.bindMainTitle(tvGameName, tvSubTitle, game);
                    // When the image URL is empty, no load is issued and ivImgPic shows the
                    // placeholder.
                    if (!isTextEmpty(titlepic)) {
                        // Asks for the square middle-size variant of the picture, then loads it
                        // rounded into ivImgPic, with shape_place_holder passed as the
                        // placeholder.
                        titlepic = buildSquareMiddleUrl(titlepic);
                        GlideUtils.loadRounded(activity, titlepic, ivImgPic, 6.0f, R.drawable.shape_place_holder);
                    } else {
                        ivImgPic.setImageResource(R.drawable.shape_place_holder);
                    }
                }
                // The game area is inserted into the regional_service format string, and the pay
                // time below is formatted with TimeUtils.dateTimePattern.
                tvGameServer.setText(String.format(activity.getString(R.string.regional_service), gameArea));
                String payDate = TimeUtils.formatTimestamp(payTime, TimeUtils.dateTimePattern);
                tvPutOnDays.setText(String.format(activity.getString(R.string.transaction_time_placeholder), payDate));
                SpannableString spannableString = new SpannableString("￥" + price);
                // The span covers only index 0, the currency sign, and draws it at 12sp while the
                // digits keep the TextView's own size. For a price of 25.5 the text is "￥25.5" and
                // only "￥" is smaller.
                spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(12.0f)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(spannableString);

                ivRoleStatus.setVisibility(View.VISIBLE);

                List<BeanPlatform> platforms = item.getPlatforms();
                // The row's platform icons are rebuilt from the item's platform list on each bind.
                WidgetUtil.showPlatformIcons(activity, platformContainer, platforms);
            }

            // In select mode a row tap forwards to the checkbox, so the same bookkeeping runs.
            // Otherwise it opens the detail page. The 500 ms throttle keeps a quick double tap
            // from starting the page twice.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (showCheckBox) {
                                cbCheck.performClick();
                            } else {
                                AccountSaleDetailActivity.startByTrade(activity, item);
                                // Close the current detail page so pages do not stack up
                                if (activity instanceof AccountSaleDetailActivity) {
                                    activity.finish();
                                }
                            }
                        }
                    });
            // As in the buy row, the tag carries the current position to the single shared delete
            // listener.
            tvDelete.setTag(position);
            if (!tvDelete.hasOnClickListeners()) {
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (deleteClickListener != null) {
                            deleteClickListener.onDeleteClick(v, (Integer) v.getTag());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.checkChangeListener = listener;
    }

    public void setOnDeleteClickListener(OnDeleteClickLister listener) {
        this.deleteClickListener = listener;
    }

    /**
     * Turning select mode off clears every stored selection; turning it on keeps checkedItems as
     * it is. Either way, rows are rebound to show or hide the checkbox, and the recounted state is
     * then reported.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        checkedCount = 0;
        this.showCheckBox = showCheckBox;
        if (!showCheckBox) {
            checkedItems.clear();
        }
        notifyDataSetChanged();
        if (null != checkChangeListener) {
            checkChangeListener.onCheckChanged(isCheckedAll(), checkedCount);
        }
    }

    /**
     * Appends an image-processing style parameter to the picture URL through
     * GlideUtils.appendProcessParam before the image is loaded.
     */
    public final String buildSquareMiddleUrl(String url) {
        return GlideUtils.appendProcessParam(url, "?x-oss-process=style/square_middle");
    }

    /**
     * Receives delete taps. The position is the adapter position read from the tapped view's tag.
     */
    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }

    /**
     * Receives whether every item row is checked and how many are, each time selection or the row
     * count changes.
     */
    public interface OnCheckChangeListener {
        void onCheckChanged(boolean isCheckAll, int count);
    }
}
