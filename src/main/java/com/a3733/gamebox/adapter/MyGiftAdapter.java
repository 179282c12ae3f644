/*
 * Lists BeanCard gift bags in one of two row layouts, chosen by the mine flag at the time each
 * holder is created. Both holders load the icon and title and set up a GiftCodeButton whose
 * callback stores a newly obtained code in the item and redraws that row. Both also open the gift
 * detail screen on a throttled row click. Only MyGiftBagHolder has a delete view, which reports
 * the clicked view and its row position to onDeleteListener.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;
import com.a3733.gamebox.util.jk.OnListener2;
import com.a3733.gamebox.widget.GiftCodeButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class MyGiftAdapter extends HMBaseAdapter<BeanCard> {

    /**
     * Read in onCreate to pick the holder type, and again in ViewHolder.onBind; it should be set
     * before the list first creates holders.
     */
    public boolean mine;
    /**
     * Receives the delete view and the position stored in its tag; with no listener set, a delete
     * click does nothing.
     */
    public OnListener2<View, Integer> onDeleteListener;

    public MyGiftAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        HMBaseViewHolder holder;
        // mine is read only here at creation, so holders built before setMine keep the ViewHolder
        // layout.
        if (mine) {
            holder = new MyGiftBagHolder(inflateView(parent, R.layout.item_my_game_gift));
        } else {
            holder = new ViewHolder(inflateView(parent, R.layout.item_game_gift));
        }
        return holder;
    }

    /**
     * There is no setter back to false, so the adapter cannot return to the plain layout.
     */
    public void setMine() {
        this.mine = true;
    }

    public void setOnDeleteClickLister(OnListener2<View, Integer> onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * Row for the user's own gift bags, showing the code, validity time, game name, subtitle and a
     * delete action.
     */
    public class MyGiftBagHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvGiftTitle)
        TextView tvGiftTitle;
        @BindView(R.id.tvCardPass)
        TextView tvCardPass;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tv_sub_title)
        TextView tvSubTitle;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.btnGiftCode)
        GiftCodeButton btnGiftCode;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public MyGiftBagHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint({"CheckResult", "SetTextI18n"})
        @Override
        public void onBind(int position) {
            // getItem is not checked for null, so the position must hold a card.
            final BeanCard item = getItem(position);

            ivIcon.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(activity, item.getTitlepic(), ivIcon);

            tvGiftTitle.setText(item.getTitle());

            // The code is wrapped in a font tag and rendered through Html.fromHtml so that only
            // the code is colored; an empty code shows the label alone.
            String cardPassHtml = "礼包码：" + "<font color=#FF7F05>" + item.getCardpass() + "</font>";
            tvCardPass.setText(Html.fromHtml(cardPassHtml));
            // The end time is formatted with the library's minute-precision date-time pattern,
            // after the label text.
            tvTime.setText("有效期至" + TimeUtils.formatTimestamp(item.getEndtime(), TimeUtils.minuteDateTimePattern));

            // Each line is hidden when its text is empty and shown otherwise, so a recycled row
            // never keeps a stale empty gap or old visibility.
            tvName.setVisibility(TextUtils.isEmpty(item.getGame_title()) ? View.GONE : View.VISIBLE);
            tvSubTitle.setVisibility(TextUtils.isEmpty(item.getSubtitle()) ? View.GONE : View.VISIBLE);
            tvName.setText(item.getGame_title());
            tvSubTitle.setText(item.getSubtitle());
            // When the button obtains a code, it is copied into this row's item and the row is
            // redrawn, which renders it through the cardpass text above.
            btnGiftCode.init(activity, new GiftCodeButton.OnGottenCodeListener() {
                @Override
                public void onGotten(BeanCard beanCard) {
                    item.setCardpass(beanCard.getCardpass());
                    // getAdapterPosition is used rather than the captured position, since rows may
                    // have moved by the time the code arrives.
                    MyGiftAdapter.this.notifyItemChanged(getAdapterPosition());
                }
            });
            btnGiftCode.refresh(item);
            btnGiftCode.setMyGiftList(true);

            // Row clicks pass at most once per 500 ms window and open the detail screen with the
            // item's two ids.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameGiftDetailActivity.start(activity, item.getId(), item.getXhId());
                        }
                    });

            // The current position is written to the tag on every bind, while the click listener
            // is attached only once per view and reads the tag when clicked, so a recycled row
            // reports its present position.
            tvDelete.setTag(position);
            if (!tvDelete.hasOnClickListeners()) {
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (onDeleteListener != null) {
                            onDeleteListener.onResult(v, (Integer) v.getTag());
                        }
                        // The click is forwarded to the analytics auto-tracker after the delete
                        // listener runs.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

    }

    /**
     * Row for the general gift list; onCreate builds it only while mine is false, so its mine
     * branch runs only for holders created before setMine.
     */
    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;
        @BindView(R.id.tvExtra)
        TextView tvExtra;
        @BindView(R.id.layoutRemain)
        View layoutRemain;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.tvRemain)
        TextView tvRemain;
        @BindView(R.id.btnGiftCode)
        GiftCodeButton btnGiftCode;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBind(int position) {
            final BeanCard item = getItem(position);

            ivIcon.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(activity, item.getTitlepic(), ivIcon);
            tvTitle.setText(item.getTitle());
            // Any compound drawables left on the title from earlier use are cleared.
            tvTitle.setCompoundDrawables(null, null, null, null);

            // The mine branch hides the remaining-stock block and shows the card body over at most
            // two lines.
            if (mine) {
                layoutRemain.setVisibility(View.GONE);
                tvExtra.setSingleLine(false);
                tvExtra.setMaxLines(2);
                tvExtra.setText(item.getCardbody());
            } else {
                layoutRemain.setVisibility(View.VISIBLE);
                int remain = item.getRemain();
                // The bar shows the share already taken: remain 30 gives progress 70 and the text
                // "30%".
                progressBar.setProgress(100 - remain);
                tvRemain.setText(String.format("%d%%", remain));

                tvExtra.setSingleLine(true);
                // The claimed count is formatted into the yi_ling_qu string resource on a single
                // line.
                tvExtra.setText(activity.getString(R.string.yi_ling_qu, item.getYiLingQu()));
            }

            // Without a code, the row describes the contents and shows the stock bar; once a code
            // exists, it shows the code in green and hides the bar and percentage.
            if (isEmpty2(item.getCardpass())) {
                tvDescribe.setText(Html.fromHtml("<font color=#646464>礼包内容：</font>" + item.getCardbody()));
                progressBar.setVisibility(View.VISIBLE);
                tvRemain.setVisibility(View.VISIBLE);
            } else {
                tvDescribe.setText(Html.fromHtml("<font color=#646464>礼包码：</font><font color=#47A83A>" + item.getCardpass() + "</font>"));
                progressBar.setVisibility(View.GONE);
                tvRemain.setVisibility(View.GONE);
            }
            // The callback stores the obtained code and redraws the row, which takes the code
            // branch above.
            btnGiftCode.init(activity, new GiftCodeButton.OnGottenCodeListener() {
                @Override
                public void onGotten(BeanCard beanCard) {
                    item.setCardpass(beanCard.getCardpass());
                    MyGiftAdapter.this.notifyItemChanged(getAdapterPosition());
                }
            });
            btnGiftCode.refresh(item);
            btnGiftCode.setMyGiftList(true);

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameGiftDetailActivity.start(activity, item.getId(), item.getXhId());
                        }
                    });
        }

    }
}
