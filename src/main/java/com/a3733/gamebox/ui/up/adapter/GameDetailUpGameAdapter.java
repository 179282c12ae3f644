/*
 * Shows BeanGame entries, one per row. Each row has a rounded title picture, name, size, uploader
 * avatar and nickname, a features text, and custom tag chips. Row clicks are wired once per holder
 * in onCreateViewHolder, and the game is looked up by the holder's current position at click time.
 * This keeps clicks correct after rows are recycled or moved. Tapping a row opens
 * UpGameDetailActivity for that game.
 */
package com.a3733.gamebox.ui.up.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.up.UpGameDetailActivity;
import com.a3733.gamebox.util.AppUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameDetailUpGameAdapter extends RecyclerView.Adapter<GameDetailUpGameAdapter.ViewHolder> {

    public Activity activity;
    public List<BeanGame> gameList;

    public GameDetailUpGameAdapter(Activity activity, List<BeanGame> gameList) {
        this.activity = activity;
        this.gameList = gameList;
    }

    @Override
    public int getItemCount() {
        // A null game list is shown as an empty list.
        return gameList == null ? 0 : gameList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BeanGame game = gameList.get(position);

        // Picture, name and size are set on every bind, so a recycled row never keeps values from
        // an earlier game.
        GlideUtils.loadRounded(activity, game.getTitlepic(), holder.ivGameIcon, 6.0f, R.drawable.shape_place_holder);
        holder.tvGameName.setText(game.getTitle());
        holder.tvSize.setText(game.getSizeA());

        // Avatar, uploader name and the features text are set only when up info is present, and
        // cleared otherwise. The features text is parsed as HTML.
        if (game.getUpInfo() != null) {
            GlideUtils.loadSquareSmall(activity, game.getUpInfo().getAvatar(), holder.ivAvatar);
            holder.tvUpName.setText(game.getUpInfo().getNickname());
            holder.tvInfo.setText(Html.fromHtml(game.getFeatures()));
        } else {
            // Clearing matters because holders are reused; without it, a game with no up info
            // would show the previous row's uploader.
            holder.ivAvatar.setImageDrawable(null);
            holder.tvUpName.setText("");
            holder.tvInfo.setText("");
        }

        // Old chips are removed before new ones are added, so a reused row never stacks tags. A
        // null or empty tag list leaves the row without chips.
        if (holder.layoutTag != null) {
            holder.layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> tagList = game.getExtraTag(); // 自定义标签
            if (tagList != null && tagList.size() > 0) {
                holder.layoutTag.addView(AppUtils.createTagRecyclerView(activity, tagList, 10));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_up_game, parent, false);
        ViewHolder holder = new ViewHolder(view);

        // throttleFirst lets the first click through and drops the rest for 500 ms, so a quick
        // double tap opens the detail screen once.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The position is read at click time. When the holder is no longer bound
                        // to an item, it reports NO_POSITION and the click is ignored.
                        final int position = holder.getBindingAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        BeanGame game = gameList.get(position);
                        UpGameDetailActivity.start(activity, game);
                    }
                });

        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvSize)
        TextView tvSize;
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvUpName)
        TextView tvUpName;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.btnTry)
        TextView btnTry;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
