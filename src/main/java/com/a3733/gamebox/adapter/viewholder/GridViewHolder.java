/*
 * Shows a titled section whose games are laid out four per row in a TagGroup, each cell with an
 * icon, a name, an optional discount and a download button. onBind sets the header tag from the
 * bean and subscribes to the more button. It then hands the bean's game list to the inner
 * GridTagAdapter and asks the TagGroup to rebuild. The adapter creates each cell at a fixed width
 * and fills it from its game. The inner adapter reads the outer holder's activity, so it can only
 * be built after the base constructor has stored it.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.IndexTagView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GridViewHolder extends CommonBaseHolder {

    @BindView(R.id.tvHeaderTag)
    IndexTagView tvHeaderTag;
    @BindView(R.id.btnMore)
    TextView btnMore;
    @BindView(R.id.tagGroup)
    TagGroup tagGroup;

    public GridTagAdapter tagAdapter;

    public GridViewHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(activity, adapter, LayoutInflater.from(activity).inflate(R.layout.holder_grid_view,
                parent, false));
        // The base constructor has already bound tagGroup and set activity, and the adapter's
        // itemWidth initializer reads activity.
        tagAdapter = new GridTagAdapter();
        tagGroup.setTagAdapter(tagAdapter);
    }

    @Override
    public void onBind(int position) {
        BeanCommon bean = adapter.getItem(position);

        // Unlike in GameHolder, the header here is always shown, and onInitBtnMore runs on every
        // bind.
        onInitBtnMore(bean, btnMore);

        tvHeaderTag.setText(bean.getHeaderTitle());
        // An empty color gives plain black text. Otherwise the string goes to Color.parseColor,
        // which throws on a value it cannot parse.
        if (TextUtils.isEmpty(bean.getHeaderColor())) {
            tvHeaderTag.setTextColor(Color.BLACK);
            tvHeaderTag.setNormalStyle();
        } else {
            tvHeaderTag.setColor(Color.parseColor(bean.getHeaderColor()));
        }

        RxView.clicks(btnMore).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onBtnMoreClicked(bean, btnMore);
                    }
                });

        // setGames only stores the bean's list, so notifyDataSetChange must follow for the
        // TagGroup to recreate its cells from that list.
        tagAdapter.setGames(bean.getGameList());
        tagGroup.notifyDataSetChange();
    }

    /**
     * Cell width is (screen width / 4) - 1 in whole pixels. For example, 1080 / 4 - 1 = 269, and
     * four cells take 1076 of the 1080 pixels.
     */
    public class GridTagAdapter extends TagGroup.TagAdapter {

        public List<BeanGame> games;
        // four items per row across the screen width
        public int itemWidth = DisplayUtils.getScreenSize(activity)[0] / 4 - 1;

        public void setGames(List<BeanGame> games) {
            this.games = games;
        }

        @Override
        public int getCount() {
            // A list that was never set, or was set to null, counts as zero cells.
            return games == null ? 0 : games.size();
        }

        @Override
        public View createView(String text, int position) {
            // The text argument is not used. The cell is inflated without a parent and then given
            // TagGroup layout params with the fixed width and a wrapped height.
            View view = View.inflate(activity, R.layout.item_game_subscribe, null);
            TagGroup.LayoutParams params
                    = new TagGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            return view;
        }

        @Override
        public void bindView(View view, int position) {
            // position must be below getCount, since it indexes games directly.
            final BeanGame game = games.get(position);
            ImageView ivIcon = view.findViewById(R.id.ivIcon);
            TextView tvDiscount = view.findViewById(R.id.tvDiscount);
            String discount = game.getDiscount();
            if (TextUtils.isEmpty(discount)) {
                // INVISIBLE keeps the discount's space in the cell.
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {

                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            // The icon view carries its game as a tag, so code that holds only the view can reach
            // the game.
            ivIcon.setTag(game);
            TextView tvName = view.findViewById(R.id.tvGameName);
            DownloadButton downloadButton = view.findViewById(R.id.btSubscribe);
            TextView tvTime = view.findViewById(R.id.tvTime);
            // The time line is hidden in every cell of this grid.
            tvTime.setVisibility(View.GONE);

            downloadButton.init(activity, game);

            tvName.setText(game.getTitle());
            GlideUtils.loadUrl(activity, game.getTitlepic(), ivIcon);

            // Taps on a cell are throttled to one per 1000 ms. The discount view is passed to the
            // detail screen only while it is visible.
            RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivIcon, null,
                                    tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });
        }
    }
}
