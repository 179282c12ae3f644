/*
 * Shows a list of games as recommendation rows, one row per list entry, all of a single type. Each
 * row holder is created with the activity and the inflated item layout. On bind, the holder gets
 * this adapter and then the game at its position. setListData swaps in a new list and redraws
 * every row.
 */
package com.a3733.gamebox.adapter.video;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.viewholder.video.VideoRecommendRecyclerItemHolder;
import com.a3733.gamebox.bean.BeanGame;

import java.util.ArrayList;
import java.util.List;

public class VideoRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The empty default is replaced by whatever the constructor receives, so a null argument leads
     * to a crash on the first count.
     */
    public List<BeanGame> games = new ArrayList<>();
    public Activity activity;

    public VideoRecommendAdapter(Activity activity, List<BeanGame> games) {
        this.games = games;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only one row type exists, so onCreateViewHolder ignores viewType.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because onCreateViewHolder creates only this holder class.
        VideoRecommendRecyclerItemHolder itemHolder = (VideoRecommendRecyclerItemHolder) holder;
        // The holder gets its adapter before onBind, so binding code can already reach the
        // adapter.
        itemHolder.setRecyclerBaseAdapter(this);
        itemHolder.onBind(position, games.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_video_recommend, parent, false);
        return new VideoRecommendRecyclerItemHolder(activity, view);
    }

    public void setListData(List<BeanGame> games) {
        // Keeps the caller's list itself, not a copy; a full refresh follows because no per-item
        // change is known.
        this.games = games;
        notifyDataSetChanged();
    }


}
