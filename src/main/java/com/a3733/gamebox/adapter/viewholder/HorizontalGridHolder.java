/*
 * Shows one BeanCommon row as an optional header above a strip of games drawn by a
 * GameSubscribeLayout. onBind takes the item for its position from the owning adapter. A row with
 * no games collapses to zero height. Any other row gets a header styled from the item and a
 * throttled More button, whose setup and clicks go to onInitBtnMore and onBtnMoreClicked.
 * setVisibleItemNum and setShowDate tune the strip and must be called before binding to affect it.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CommonAdapter;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HorizontalGridHolder extends HMBaseViewHolder
        implements CommonAdapter.CommonAdapterInterface {

    @BindView(R.id.layoutHeader)
    View layoutHeader;
    @BindView(R.id.tvHeaderTag)
    IndexTagView tvHeaderTag;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.btnMore)
    TextView btnMore;
    @BindView(R.id.subscribeLayout)
    GameSubscribeLayout subscribeLayout;

    public HMBaseAdapter<BeanCommon> adapter;
    /**
     * Count of visible items handed to subscribeLayout.init on every bind; it is a float, so
     * fractional values can be passed.
     */
    public float visibleItemNum = 4;

    public HorizontalGridHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(activity).inflate(R.layout.item_grid_game_layout, parent, false));
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Forces a plain black header with the colored line hidden; a later onBind overwrites the text
     * and may restyle it.
     */
    public void setTitle(String title) {
        tvHeaderTag.setText(title);
        tvHeaderTag.setTextColor(Color.BLACK);
        tvHeaderTag.setNormalStyle();
        line.setVisibility(View.GONE);
    }

    public void setShowDate(boolean showDate) {
        subscribeLayout.setShowTime(showDate);
    }

    @Override
    public void onBind(final int position) {
        final BeanCommon item = adapter.getItem(position);
        final List<BeanGame> list = item.getGameList();
        if (list == null || list.isEmpty()) {
            itemView.setVisibility(View.GONE);
            // Height 0 together with GONE keeps an empty row from leaving a gap in the list; the
            // non-empty branch restores the height when a recycled holder gets games again.
            itemView.getLayoutParams().height = 0;
        }
        else {
            itemView.setVisibility(View.VISIBLE);

            // header
            if (!TextUtils.isEmpty(item.getHeaderTitle())) {
                layoutHeader.setVisibility(View.VISIBLE);
                tvHeaderTag.setText(item.getHeaderTitle());
                if (!TextUtils.isEmpty(item.getHeaderColor())) {
                    line.setVisibility(View.VISIBLE);
                    // parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
                    // on a string it does not recognize.
                    tvHeaderTag.setColor(Color.parseColor(item.getHeaderColor()));
                } else {
                    tvHeaderTag.setTextColor(Color.BLACK);
                    tvHeaderTag.setNormalStyle();
                    line.setVisibility(View.GONE);
                }
            } else {
                layoutHeader.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(item.getHeaderTitle()) || TextUtils.isEmpty(item.getHeaderColor())) {
                tvHeaderTag.setTextColor(Color.BLACK);
                tvHeaderTag.setNormalStyle();
            }

            // 处理layoutParams
            RecyclerView.LayoutParams llp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // Reset on every non-empty bind because a recycled holder may still carry the zero
            // height set for an empty row; the cast requires the item view to sit in a
            // RecyclerView.
            llp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            llp.topMargin = 0;
            itemView.setLayoutParams(llp);

            subscribeLayout.init(list, visibleItemNum);

            onInitBtnMore(item, btnMore);
            // throttleFirst passes the first tap and drops any others within 500 ms, so a double
            // tap runs the handler once.
            RxView.clicks(btnMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            onBtnMoreClicked(item, btnMore);
                        }
                    });
        }
    }

    public void setVisibleItemNum(float visibleItemNum) {
        this.visibleItemNum = visibleItemNum;
    }

    /**
     * Both hooks do nothing in this class; subclasses can override them to set up and react to the
     * More button.
     */
    @Override
    public void onInitBtnMore(BeanCommon item, TextView btnMore) {

    }

    @Override
    public void onBtnMoreClicked(BeanCommon item, View v) {

    }
}
