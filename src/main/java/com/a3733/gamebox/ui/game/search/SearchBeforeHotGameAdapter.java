/*
 * Shows a ranked list of hot games on the search screen and opens one when its row is tapped. Each
 * row gets a rank (an image badge for the first three places, plain numbered text for the rest),
 * an icon, a title and a tag. The ad type decides both the tag and the tap action: type "402"
 * shows a text tag and opens a web page without a toolbar, while any other type shows an image tag
 * and opens the game's detail screen. The adapter field selectedGame is shared by all rows and
 * keeps the last game opened through a detail tap.
 */
package com.a3733.gamebox.ui.game.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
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
import com.a3733.gamebox.bean.SearchHotGame;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SearchBeforeHotGameAdapter extends HMBaseAdapter<SearchHotGame> {

    /**
     * Replaced on every tap of a row whose ad type is not "402"; rows of type "402" leave it
     * unchanged.
     */
    public BeanGame selectedGame;

    public SearchBeforeHotGameAdapter(Activity activity) {
        super(activity);

        // Turns off the inherited footer flag for this list.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_search_before_hot_game));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivNumber)
        ImageView ivNumber;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTag)
        TextView tvTag;
        @BindView(R.id.ivTag)
        ImageView ivTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBind(int position) {
            // Rows with no item are not bound at all.
            SearchHotGame hotGame = getItem(position);
            if (hotGame == null)
                return;

            // Only the first three positions get a badge image, for example position 1 gets the
            // rank-2 image; later positions keep whatever image the view had, but it is hidden
            // below.
            switch (position) {
                case 0:
                    ivNumber.setImageResource(R.mipmap.search_before_rank1);
                    break;
                case 1:
                    ivNumber.setImageResource(R.mipmap.search_before_rank2);
                    break;
                case 2:
                    ivNumber.setImageResource(R.mipmap.search_before_rank3);
                    break;
            }

            // The visible rank is one-based, so position 4 shows "5".
            tvNumber.setText(String.valueOf(position + 1));
            ivNumber.setVisibility(position > 2 ? View.GONE : View.VISIBLE);
            // The top three ranks use 16-size text in one color and later ranks 14-size text in
            // another, matching the badge shown or hidden above.
            if (position > 2) {
                tvNumber.setTextSize(14);
                tvNumber.setTextColor(activity.getResources().getColor(R.color.color_cd));
            } else {
                tvNumber.setTextSize(16);
                tvNumber.setTextColor(activity.getResources().getColor(R.color.color_21b98a));
            }
            if (!TextUtils.isEmpty(hotGame.getTitlepic())) {
                GlideUtils.loadImage(activity, hotGame.getTitlepic(), ivIcon);
            } else {
                // With no picture URL, a color resource fills the icon as a placeholder.
                ivIcon.setImageResource(R.color.color_de);
            }
            tvName.setText(hotGame.getTitle());
            // The literal comes first, so a null ad type simply counts as non-"402".
            if("402".equals(hotGame.getAd_type())){
                ivTag.setVisibility(View.GONE);

                if (TextUtils.isEmpty(hotGame.getTag())) {
                    tvTag.setVisibility(View.GONE);
                } else {
                    tvTag.setVisibility(View.VISIBLE);
                    tvTag.setText(hotGame.getTag());
                }
            }else {
                tvTag.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(hotGame.getImg())) {
                    ivTag.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(activity, hotGame.getImg(), ivTag);
                } else {
                    ivTag.setVisibility(View.GONE);
                }
            }
            // throttleFirst passes the first tap and drops further taps for the next 500 ms, so a
            // quick double tap opens one screen.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            // The ad type is read again when the tap happens, so the tap follows
                            // the same branch that chose the row's tag.
                            if("402".equals(hotGame.getAd_type())){
                                WebViewActivity.startNoToolBar(activity, hotGame.getWeb_url());
                            }else {
                                // Only id, class id, title and picture are copied, together with a
                                // fixed section name, before the detail screen opens.
                                selectedGame = new BeanGame();
                                selectedGame.setId(hotGame.getId());
                                selectedGame.setClassid(hotGame.getClassid());
                                selectedGame.setTitle(hotGame.getTitle());
                                selectedGame.setTitlepic(hotGame.getTitlepic());
                                selectedGame.setSection_name("热门游戏");
                                GameDetailActivity.start(activity, selectedGame);
                            }
                        }
                    });
        }
    }

}
