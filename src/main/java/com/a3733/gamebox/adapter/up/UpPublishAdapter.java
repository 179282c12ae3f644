/*
 * Adapter for a list of BeanGame items in which every row uses the item_up_publish layout.
 * onCreate inflates the row and wraps it in ViewHolder, whose constructor binds the row's views.
 * onBind later fills those views from the item at that position and sends taps on the content area
 * to the game's detail screen.
 */
package com.a3733.gamebox.adapter.up;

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
import com.a3733.gamebox.ui.up.UpGameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UpPublishAdapter extends HMBaseAdapter<BeanGame> {

    public UpPublishAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_up_publish));
    }


    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.clContentLayout)
        View clContentLayout;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvVersion)
        TextView tvVersion;
        @BindView(R.id.tvSize)
        TextView tvSize;
        @BindView(R.id.btnDown)
        TextView btnDown;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // getItem and activity come from the enclosing adapter, so the holder reads whatever
            // list the adapter holds at bind time.
            BeanGame game = UpPublishAdapter.this.getItem(position);
            // The icon is loaded with a corner radius of 12 and with shape_place_holder passed as
            // the placeholder drawable.
            GlideUtils.loadRounded(UpPublishAdapter.this.activity, game.getTitlepic(), ivIcon, 12.0F, R.drawable.shape_place_holder);
            tvTitle.setText(game.getTitle());
            tvVersion.setText(game.getVersion());
            tvSize.setText(game.getSizeA());

            // throttleFirst keeps the first tap and drops any others for the next 1000 ms. Taps at
            // 0 and 400 ms open one detail screen, while a further tap at 1100 ms opens another.
            RxView.clicks(clContentLayout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(
                    new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            UpGameDetailActivity.start(UpPublishAdapter.this.activity, game);
                        }
                    }
            );


        }
    }
}
