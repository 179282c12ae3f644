/*
 * Lists games for the rebate screen, mixing games installed on the device (view type 13) with
 * rebate games, each group under its own header. onBind fills a row from its item and attaches
 * throttled click handlers to the row and its button. The choice between two outcomes depends on
 * chooseMode. In choose mode the picked game is returned to the hosting activity as result "item",
 * which then closes. Otherwise the rebate check screen opens for that game.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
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
import com.a3733.gamebox.bean.pkg.PackageInfo3733;
import com.a3733.gamebox.ui.fanli.CheckRebateActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class FanliAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * This is false unless setChooseMode is called. It is read at click time, so changing it
     * affects rows already bound.
     */
    public boolean chooseMode;

    /**
     * The PackageManager is taken from the activity once. It loads the launcher icons of installed
     * games, which have no image URL.
     */
    public PackageManager packageManager;

    public FanliAdapter(Activity activity) {
        super(activity);
        packageManager = activity.getPackageManager();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(inflateView(viewGroup, R.layout.item_fanli_game));
    }

    public void setChooseMode(boolean chooseMode) {
        this.chooseMode = chooseMode;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor and must not be used before it.
     */
    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutTop)
        View layoutTop;
        @BindView(R.id.tvTag)
        TextView tvTag;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.btnSubmit)
        TextView btnSubmit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(final int position) {
            // Each item's view type decides how the row is filled. The installed and rebate
            // branches differ in header rule and icon source.
            final BeanGame item = getItem(position);
            // view type 13: a game installed on the device
            if (item.getViewType() == 13) {
                tvTag.setText(R.string.my_game);
                // For installed rows the header shows only at position 0. Any later installed row
                // hides it, whatever the row above it is.
                if (position == 0) {
                    layoutTop.setVisibility(View.VISIBLE);
                } else {
                    layoutTop.setVisibility(View.GONE);
                }

                // Any item with view type 13 must be a PackageInfo3733. Another class here would
                // throw ClassCastException.
                PackageInfo3733 packageInfo3733 = (PackageInfo3733) item;
                tvTitle.setText(packageInfo3733.getTitle());

                Drawable appIcon = packageManager.getApplicationIcon(((PackageInfo3733) item).getPkgInfo().applicationInfo);
                ivIcon.setImageDrawable(appIcon);
            } else {
                tvTag.setText(R.string.rebate_game);
                // The rebate header is shown at position 0. Elsewhere it shows only where the
                // view type differs from the previous row. For example, installed, installed,
                // rebate shows it on the third row.
                if (position == 0) {
                    layoutTop.setVisibility(View.VISIBLE);
                } else {
                    // position - 1 is valid here because position 0 is handled above.
                    layoutTop.setVisibility(item.getViewType() == getItem(position - 1).getViewType() ? View.GONE : View.VISIBLE);
                }

                // Rebate games load their image from the titlepic URL with Glide. Installed games
                // use the package icon instead.
                GlideUtils.loadUrl(activity, item.getTitlepic(), ivIcon);
                tvTitle.setText(item.getTitle());
            }

            // throttleFirst passes only the first click in each 500 ms window, so a double tap
            // does not fire twice.
            RxView.clicks(btnSubmit).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // On top of the throttle, the button handler also bails out when the adapter
                    // reports the click as too fast. The row handler below has no such check.
                    if (FanliAdapter.this.isClickTooFast())
                        return;
                    BeanGame game;
                    // Installed packages are turned into a BeanGame, so both outcomes below always
                    // receive the same type.
                    if (item.getViewType() == 13) {
                        game = ((PackageInfo3733) item).toBeanGame();

                    } else {
                        game = item;
                    }

                    if (chooseMode) {
                        Intent intent = new Intent();
                        // The game is put in the result intent under the key "item" for the caller
                        // that started this screen. finish then closes the screen right after the
                        // result is set.
                        intent.putExtra("item", game);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    } else {
                        CheckRebateActivity.start(activity, game);
                    }
                }
            });
            
            // Tapping anywhere on the row repeats the button's action, throttled in the same 500
            // ms way.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    BeanGame game;
                    if (item.getViewType() == 13) {
                        game = ((PackageInfo3733) item).toBeanGame();

                    } else {
                        game = item;
                    }

                    if (chooseMode) {
                        Intent intent = new Intent();
                        intent.putExtra("item", game);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    } else {
                        CheckRebateActivity.start(activity, game);
                    }
                }
            });
        }

    }

}
