/*
 * Shows a list of games that award gold coins, rendered as two kinds of row chosen by each item's
 * own view type. The base adapter asks getItemViewType for the type, onCreate picks the holder and
 * layout, and each holder's onBind fills its views from the item at that position. A game row
 * watches its download button and, on status 2, records the game with MakeGoldMagic. Tapping a
 * game row opens the game detail screen, but only for a logged-in user.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.MakeGoldMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class MakeGoldAdapter extends HMBaseAdapter<BeanGame> {

    public MakeGoldAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // view type 7 shows the recent-download switcher
        if (viewType == 7) {
            return new RecentDlHolder(inflateView(parent, R.layout.item_index_recent_dl));
        }
        // Any view type other than 7 falls through to the game row, so unknown types still render
        // as games.
        return new Holder(inflateView(parent, R.layout.item_index_make_gold));
    }

    @Override
    public int getItemViewType(int position, BeanGame item) {
        return item.getViewType();
    }

    public class Holder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvGold)
        TextView tvGold;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGame item = getItem(position);
            GlideUtils.loadUrl(activity, item.getTitlepic(), ivGameIcon);
            // The listener is replaced on each bind, so a recycled row reports changes only for
            // the game it currently shows.
            downloadButton.init(activity, item, true);
            downloadButton.setExternalListener(new DownloadButton.ExternalListener() {

                @Override
                public void onInfoChanged(DownloadInfo info) {
                    if (null == info) {
                        return;
                    }
                    // Only status 2 leads to the record call; a null info or any other status does
                    // nothing. The item id must parse as a long here, otherwise parseLong throws.
                    if (2 == info.getStatus()) {
                        MakeGoldMagic.getInstance().insertIfAbsent(Long.parseLong(item.getId()), item.getPackageName());
                    }
                }
            });

            String discount = item.getDiscount();
            if (isEmpty(discount)) {
                // INVISIBLE rather than GONE keeps the label's space, so rows with and without a
                // discount keep the same layout.
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            WidgetUtil.bindGameLabel(tvTitle, ivIconTag, item);

            // With a type string "RPG" and size "1.2G" the line reads "RPG | 1.2G"; with an empty
            // type it shows only "1.2G".
            String type = item.getTypeStr(2);
            if (isEmpty(type)) {
                tvOtherInfo.setText(item.getSizeA());
            } else {
                tvOtherInfo.setText(String.format("%s | %s", type, item.getSizeA()));
            }
            tvBriefContent.setText(item.getSmalltext());
            // For an add-gold value of 50 the label becomes "+50" followed by the gold_coins
            // string.
            String gold = String.format("+%d%s", item.getAddGold(), activity.getString(R.string.gold_coins));
            tvGold.setText(gold);

            // throttleFirst lets the first tap through and drops any further taps in the next 500
            // ms, so a quick double tap opens one screen.
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            // Items with no id, or with class id "102", ignore taps entirely.
                            if (isEmpty(item.getId()) || "102".equals(item.getClassid()))
                                return;
                            // Logged-out users are sent to login and the detail screen is not
                            // opened.
                            if (!UserMagic.getInstance().isLoggedIn()) {
                                LoginActivity.startForResult(activity);
                                return;
                            }
                            // The discount label is passed only while it is actually shown; a
                            // hidden label goes as null.
                            GameDetailActivity.start(activity,
                                    item, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });
        }
    }

    public class RecentDlHolder extends HMBaseViewHolder {

        @BindView(R.id.recentDlSwitcher)
        RecentDlSwitcher recentDlSwitcher;

        public RecentDlHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The mode is set once per holder here because it does not depend on the item bound
            // later.
            recentDlSwitcher.setGoleMode(true);
        }

        @Override
        public void onBind(int position) {
            BeanGame item = getItem(position);
            // Re-initialised on every bind with the current item's recent-download data, since
            // holders are reused across positions.
            recentDlSwitcher.init(activity, item.getRecentDl());
        }

    }
}
