/*
 * Shows a list of saved games with optional date headers, selection checkboxes, a delete button
 * per row, and a per-row action button. The action button is either a download button or a button
 * that opens the game's GM URL in a web screen. Selection is stored by adapter position in
 * checkedItems. Checkbox taps, setShowCheckBox and the add methods call isCheckedAll, which
 * recounts checkedCount, and pass both results to the check listener. Items whose view type is
 * VIEW_TYPE_LINE are content-less divider rows and are skipped when counting. type picks the
 * button and row-tap behaviour, and mod picks the detail-screen variant.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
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
import cn.melsavio.libraries.util.ApkUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class MyStarsGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * These three values are stored as the row view's tag when add dates are shown. They mark the
     * first row, a row that starts a new date group, and a row that continues the previous group.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;
    /**
     * View type reported by divider items. It inflates the gray line layout, and isCheckedAll
     * skips these rows when counting.
     */
    public static final int VIEW_TYPE_LINE = 1111;
    public static final int VIEW_TYPE_RECENTLY_PLAY = 1112;
    /**
     * Values for type. With TYPE_GM_GAME the GM button appears only for an installed game with a
     * non-empty GM URL. With TYPE_GM_HELPER it always appears, and a row tap opens the URL
     * directly.
     */
    public final static int TYPE_GM_GAME = 101;
    public final static int TYPE_GM_HELPER= 102;
    public boolean showAddDate;
    public boolean showCheckBox;
    /**
     * When true, a row tap opens the detail screen through startByMod instead of start.
     */
    public boolean mod;
    public int type;
    /**
     * Keys are adapter positions, not game ids, so an entry refers to whatever item currently sits
     * at that position. It is cleared by a full refresh through addItems and by hiding the
     * checkboxes.
     */
    public SparseBooleanArray checkedItems = new SparseBooleanArray();
    /**
     * Recomputed from scratch by isCheckedAll rather than updated per tap, so it is current only
     * right after that call.
     */
    public int checkedCount = 0;
    public OnCheckChangeListener checkChangeListener;
    public OnDeleteClickLister deleteClickListener;
    /**
     * getSelectGameIds refills and returns this same list instance on each call.
     */
    public List<String> selectedGameIds = new ArrayList<>();

    public MyStarsGameAdapter(Activity activity) {
        super(activity);
    }

    public void setOnDeleteClickListener(OnDeleteClickLister deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    /**
     * The selection map is cleared only when hiding; showing the checkboxes again keeps earlier
     * checks. Example: hiding with 3 rows checked clears the map, and the listener then receives a
     * count of 0.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        this.checkedCount = 0;
        this.showCheckBox = showCheckBox;
        if (!showCheckBox) {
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

    /**
     * Walks the stored entries and keeps those marked true. A key at or beyond the item count is
     * skipped: with 4 items, key 5 adds nothing.
     */
    public List<String> getSelectGameIds() {
        int count = checkedItems.size();
        selectedGameIds.clear();
        for (int i = 0; i < count; i++) {
            if (checkedItems.valueAt(i)) {
                int position = checkedItems.keyAt(i);
                if (position < getItems().size()) {
                    String id = getItem(position).getId();
                    selectedGameIds.add(id);
                }
            }
        }
        return selectedGameIds;
    }

    public void setOnCheckChangeListener(OnCheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    @Override
    public int getItemViewType(int position, BeanGame item) {
        return item.getViewType();
    }

    @Override
    public void addItem(BeanGame item) {
        super.addItem(item);
        if (checkChangeListener != null) {
            checkChangeListener.onCheckChanged(isCheckedAll(), checkedCount);
        }
    }

    @Override
    public void addItems(List<BeanGame> items, boolean notifyDataSetChanged) {
        // Stored positions are cleared only on a full refresh, when they would point at new data.
        // Appending keeps existing positions valid.
        if (notifyDataSetChanged) {
            checkedItems.clear();
        }
        super.addItems(items, notifyDataSetChanged);
        if (checkChangeListener != null) {
            checkChangeListener.onCheckChanged(isCheckedAll(), checkedCount);
        }
    }

    /**
     * Besides returning the result, this overwrites checkedCount. Example: game rows 0, 2 and 3
     * plus a divider at 1, with rows 0 and 2 checked, gives false and a count of 2. An empty list
     * gives true and a count of 0.
     */
    public boolean isCheckedAll() {
        boolean checkedAll = true;
        checkedCount = 0;
        // When enableFooter is set, the last adapter position is left out of the loop.
        int listCount = enableFooter ? getItemCount() - 1 : getItemCount();
        for (int i = 0; i < listCount; i++) {
            if (getItem(i).getViewType() == VIEW_TYPE_LINE) {
                continue;
            }
            if (!checkedItems.get(i)) {
                checkedAll = false;
            }else {
                checkedCount++;
            }
        }
        return checkedAll;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LINE) {
            return new LineHolder(inflateView(parent, R.layout.item_line_gray_10dp));
        } else {
            return new ViewHolder(inflateView(parent, R.layout.item_game_stars));
        }
    }

    /**
     * Holder for divider rows. Its layout is static, so onBind does nothing.
     */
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

        @BindView(R.id.layoutItem)
        View layoutItem;

        @BindView(R.id.layoutAddDate)
        View layoutAddDate;

        @BindView(R.id.tvAddDate)
        TextView tvAddDate;

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;

        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;

        @BindView(R.id.ivTag)
        ImageView ivTag;

        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;

        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;

        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;

        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;

        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;

        @BindView(R.id.btnGmUrl)
        View btnGmUrl;

        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        @BindView(R.id.tv_delete)
        TextView tvDelete;

        /**
         * The dark-mode colours are set in the constructor, so they are applied once per created
         * holder rather than on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }

        }

        /**
         * Returns false for a null game or an empty package name without querying installed
         * packages.
         */
        public final boolean isGameInstalled(BeanGame beanGame) {
            if (beanGame == null || TextUtils.isEmpty(beanGame.getPackageName())) return false;
            return ApkUtils.isInstalled(activity, beanGame.getPackageName());
        }

        @Override
        public void onBind(int position) {
            final BeanGame item = getItem(position);
            if(showCheckBox){
                cbCheck.setVisibility(View.VISIBLE);
                // The checked state is restored from the map on each bind, because a recycled
                // holder may still show the previous row's state.
                cbCheck.setChecked(checkedItems.get(position));
                // Every tap is handled, so the stored state follows each visible toggle.
                RxView.clicks(cbCheck).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        boolean isChecked = cbCheck.isChecked();
                        checkedItems.put(position, isChecked);
                        if (checkChangeListener != null) {
                            checkChangeListener.onCheckChanged(isCheckedAll(), checkedCount);
                        }
                    }
                });
            }else {
                cbCheck.setVisibility(View.GONE);
            }

            if(showAddDate) {
                // The date is also set as the row's content description. Grouping compares each
                // row's date with the row above it. Example: dates A, A, B give the tags FIRST,
                // NONE and HAS, with headers shown at rows 0 and 2.
                String date = item.getNewstime();
                itemView.setContentDescription(date);
                // the tag tells whether this item starts a new date group
                if(position == 0){
                    tvAddDate.setText(date);
                    layoutAddDate.setVisibility(View.VISIBLE);
                    itemView.setTag(FIRST_STICKY_VIEW);
                } else {
                    BeanGame beforeItem = getItem(position - 1);
                    if(!date.equals(beforeItem.getNewstime())) {
                        tvAddDate.setText(date);
                        layoutAddDate.setVisibility(View.VISIBLE);
                        itemView.setTag(HAS_STICKY_VIEW);
                    } else {
                        layoutAddDate.setVisibility(View.GONE);
                        itemView.setTag(NONE_STICKY_VIEW);
                    }
                }
            } else {
                layoutAddDate.setVisibility(View.GONE);
            }

            GameInfoShowUtils.fillGameInfo(activity, item, ivGameIcon, tvTitle, ivIconTag, tvBriefContent,
                    layoutTag, tvOtherInfo, tvDiscount, ivTuijian, ivTag);

            WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, item);

            // Runs after fillGameInfo, so the discount label ends up hidden whatever that call
            // set.
            tvDiscount.setVisibility(View.GONE);

            // type chooses between the GM button and the download button; any value other than the
            // two GM types shows the download button.
            switch (type) {
                case TYPE_GM_GAME:
                    if (isGameInstalled(item) && !isEmpty2(item.getGmUrl())) {
                        showGmButton(item);
                    } else {
                        showDownloadButton(item);
                    }
                    break;
                case TYPE_GM_HELPER:
                    showGmButton(item);
                    break;
                default:
                    showDownloadButton(item);
                    break;
            }

            // Only the first tap in each 500 ms window is handled. In checkbox mode, a row tap is
            // forwarded to the checkbox so that it toggles the selection instead of navigating.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (showCheckBox) {
                        cbCheck.performClick();
                        return;
                    }
                    if (type == TYPE_GM_HELPER) {
                        GMWebViewActivity.start3733(activity, item.getGmUrl());
                        UmengMagic.getInstance().onEvent(activity,"into_gm_form_list");
                    } else {
                        if (mod) {
                            GameDetailActivity.startByMod(activity, item, ivGameIcon, true);
                        } else {
                            // The discount view is passed only when it is visible on screen;
                            // otherwise null is passed.
                            GameDetailActivity.start(activity, item, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    }
                }
            });

            // The tag is rewritten on each bind so that a recycled holder reports its current
            // position.
            tvDelete.setTag(position);
            if (!tvDelete.hasOnClickListeners()) { // the listener reads the position from the tag, so it is set only once
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (deleteClickListener != null) {
                            // The position is read from the tag at click time, not captured when
                            // the listener was created.
                            deleteClickListener.onDeleteClick(view, (Integer) view.getTag());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }

        /**
         * Shows the download button for the game. Its listener switches the row to the GM button
         * once a download reports state 5 and the game is installed with a non-empty GM URL.
         */
        public final void showDownloadButton(final BeanGame game) {
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(activity, game);
            downloadButton.setExternalListener(new DownloadButton.ExternalListener() {
                @Override
                public void onInfoChanged(DownloadInfo info) {
                    if (info != null && 5 == info.getState()) {
                        if (isGameInstalled(game) && !isEmpty2(game.getGmUrl())) {
                            showGmButton(game);
                        }
                    }
                }
            });
        }

        /**
         * Hides the download button and shows the GM button. A tap, throttled to one per 500 ms,
         * opens the game's GM URL and logs an analytics event.
         */
        public final void showGmButton(final BeanGame game) {
            downloadButton.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.VISIBLE);
            RxView.clicks(btnGmUrl).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GMWebViewActivity.start3733(activity, game.getGmUrl());
                    UmengMagic.getInstance().onEvent(activity,"into_gm_form_list");
                }
            });
        }

    }

    /**
     * Writes the flag for every non-footer position, divider rows included. This method does not
     * call the check listener itself.
     */
    public void setCheckAll(boolean checkAll) {
        int listCount = enableFooter ? getItemCount() - 1 : getItemCount();
        for (int i = 0; i < listCount; i++) {
            checkedItems.put(i, checkAll);
        }
        notifyDataSetChanged();
    }

    public void setMod(boolean mod) {
        this.mod = mod;
    }

    /**
     * Receives whether all non-divider rows are checked, together with how many are checked.
     */
    public interface OnCheckChangeListener {
        void onCheckChanged(boolean isCheckedAll, int checkedCount);
    }

    public interface OnDeleteClickLister {
        /**
         * Receives the delete view and the position read from its tag.
         */
        void onDeleteClick(View view, int position);
    }

    /**
     * Only stores the flag; the new setting appears on the next bind, as this method triggers no
     * refresh.
     */
    public void setShowAddDate(boolean showAddDate) {
        this.showAddDate = showAddDate;
    }
}
