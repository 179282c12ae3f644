/*
 * Renders a ranked list of games in which each row's rank comes from its adapter position. onBind
 * fills the shared game fields through GameInfoShowUtils and loads the icon. It then shows a medal
 * image for the first three rows and a number for the rest, sets up the download button for the
 * game, and opens the game's detail screen on tap. The holder's views are attached by ButterKnife
 * in its constructor, so the row layout must contain every bound id.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameNewGameTopAdapter extends HMBaseAdapter<BeanGame> {

    public GameNewGameTopAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameNewGameTopAdapter.ViewHolder(inflateView(parent, R.layout.item_game_top));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvIndex)
        TextView tvIndex;

        @BindView(R.id.ivIndex)
        ImageView ivIndex;

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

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

        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        @BindView(R.id.layout1)
        View layout1;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanGame item = getItem(position);

            // Passes this row's views so the helper can fill them from item. The last two
            // arguments are null, so no view is supplied for those slots.
            GameInfoShowUtils.fillGameInfo(GameNewGameTopAdapter.this.activity, item,
                    ivGameIcon, tvTitle, ivIconTag, tvBriefContent,
                    layoutTag, tvOtherInfo, tvDiscount, null,null);

            GlideUtils.loadUrl(GameNewGameTopAdapter.this.activity, item.getTitlepic(), ivGameIcon);

            // 前三名显示名次图标，其余显示名次数字
            if (position > 2) {
                ivIndex.setVisibility(View.INVISIBLE);
                tvIndex.setVisibility(View.VISIBLE);
                tvIndex.setText(String.valueOf(position + 1));
            } else {
                ivIndex.setVisibility(View.VISIBLE);
                tvIndex.setVisibility(View.INVISIBLE);
                // Both views' visibility is set in each branch because a recycled row may have
                // last been bound in the other branch.
                if (position == 0) {
                    ivIndex.setImageResource(R.mipmap.ic_first);
                } else if (position == 1) {
                    ivIndex.setImageResource(R.mipmap.ic_sec);
                } else if (position == 2) {
                    ivIndex.setImageResource(R.mipmap.ic_third);
                }
            }

            // 下载相关
            downloadButton.init(GameNewGameTopAdapter.this.activity, item);

            // Clicks that arrive within 500 ms after an accepted click are dropped, so a double
            // tap opens the detail screen once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // isShown() is checked at tap time, so the detail screen receives the
                            // discount view only if it is visible then; otherwise it receives null
                            // in that slot.
                            GameDetailActivity.start(GameNewGameTopAdapter.this.activity, item, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });

        }

    }
}
