/*
 * Lists home-page collections as cards. Each card shows a title, a subtitle, the author's avatar
 * and nickname, and either a banner image or a nested list of its games. The gameLibraryStyle flag
 * chooses the card layout in onCreate. It also chooses the nested adapter's row layout and corner
 * radius in onBind. Tapping a card opens the collection details, or the login screen when no user
 * is logged in.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.cyan.util.CollectionUtil;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class HomeCollectionAdapter extends HMBaseAdapter<BeanHomeCollect> {

    /**
     * False when built through the one-argument constructor. It is read each time a row is created
     * or bound.
     */
    public boolean gameLibraryStyle;
    public HomeCollectionAdapter(Activity activity) {
        this(activity, false);
    }

    public HomeCollectionAdapter(Activity activity, boolean libraryStyle) {
        super(activity);
        this.gameLibraryStyle = libraryStyle;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Either layout must provide all seven view IDs that CollectionHolder binds.
        return new CollectionHolder(inflateView(parent, gameLibraryStyle?R.layout.item_game_library_collection:R.layout.item_main_collection));
    }

    public class CollectionHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubtitle)
        TextView tvSubtitle;
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvNickname)
        TextView tvNickname;
        @BindView(R.id.cvThumb)
        CardView cvThumb;
        @BindView(R.id.ivThumb)
        ImageView ivThumb;
        @BindView(R.id.rvGames)
        RecyclerView rvGames;

        public CollectionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanHomeCollect item = getItem(position);
            JBeanGameDetail.UpBean upInfo = item.getUpInfo();

            tvTitle.setText(item.getTitle());
            tvSubtitle.setText(item.getSubtitle());
            // A banner takes precedence. When getListBanner is non-empty, the games list is hidden
            // even if the collection has games. The nested list appears only without a banner and
            // with a non-empty game list. With neither, both areas are hidden.
            if (!isEmpty2(item.getListBanner())) {
                rvGames.setVisibility(View.GONE);
                cvThumb.setVisibility(View.VISIBLE);
                GlideUtils.loadUrl(activity, item.getListBanner(), ivThumb);
            } else if (!CollectionUtil.isEmpty(item.getGame_list())) {
                rvGames.setVisibility(View.VISIBLE);
                cvThumb.setVisibility(View.GONE);

                // Keeps the inner list out of nested scrolling, so the outer list alone scrolls.
                rvGames.setNestedScrollingEnabled(false);
                rvGames.setLayoutManager(new LinearLayoutManager(activity));
                // A fresh adapter and layout manager are built on every bind. Library style uses
                // item_game_library_collection_game with radius 8. The default style uses
                // item_home_collection_game with the adapter's default radius of 10.
                HomeCollectionGameAdapter adapter;
                if (gameLibraryStyle){
                    adapter = new HomeCollectionGameAdapter(activity, R.layout.item_game_library_collection_game);
                }else{
                    adapter = new HomeCollectionGameAdapter(activity);
                }
                if (gameLibraryStyle){
                    adapter.setRadius(8);
                }
                // Footer is switched off before the adapter is attached and filled.
                adapter.setEnableFooter(false);
                rvGames.setAdapter(adapter);
                adapter.addItems(item.getGame_list(), true);
            } else {
                rvGames.setVisibility(View.GONE);
                cvThumb.setVisibility(View.GONE);
            }

            // Without up info, the avatar and nickname views are not touched.
            if (upInfo != null) {
                GlideUtils.loadSquareSmall(activity, upInfo.getAvatar(), ivAvatar);
                tvNickname.setText(upInfo.getNickname());
            }

            // throttleFirst handles the first click and ignores any others within the next 500 ms.
            // For taps at 0, 200 and 600 ms, only the taps at 0 and 600 are handled.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // A logged-out user is sent to login for a result, and the details
                            // screen is not opened.
                            if (!UserMagic.getInstance().isLoggedIn()) {
                                LoginActivity.startForResult(activity);
                                return;
                            }
                            UpCollectionDetailsActivity.start(activity, item.getId(), item.getTitle());
                        }
                    });
        }
    }
}
