/*
 * Shows recommendation rows built from the items of a recommend-by-id response. It has one row
 * type and inflates the same item layout as the game recommendation adapter, but pairs it with a
 * holder for these response items. On bind, each holder gets this adapter and the item at its
 * position. setListData replaces the list and redraws everything.
 */
package com.a3733.gamebox.adapter.video;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.viewholder.video.VideoRecommendByIdRecyclerItemHolder;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;

import java.util.ArrayList;
import java.util.List;

public class VideoRecommendByIdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The default empty list is overwritten in the constructor, so the caller must pass a non-null
     * list or counting will fail.
     */
    public List<JBeanVideoRecommendById.DataBean.ListBean> listItems = new ArrayList<>();
    public Activity activity;

    public VideoRecommendByIdAdapter(Activity activity, List<JBeanVideoRecommendById.DataBean.ListBean> listItems) {
        this.listItems = listItems;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single constant row type, so viewType is unused when creating holders.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds only because onCreateViewHolder returns this holder class for every row.
        VideoRecommendByIdRecyclerItemHolder itemHolder = (VideoRecommendByIdRecyclerItemHolder) holder;
        // The adapter is handed over before onBind so the holder can use it while binding.
        itemHolder.setRecyclerBaseAdapter(this);
        itemHolder.onBind(position, listItems.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same item_video_recommend layout as the game adapter, so that layout must also
        // suit this holder's lookups.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_video_recommend, parent, false);
        return new VideoRecommendByIdRecyclerItemHolder(activity, view);
    }

    public void setListData(List<JBeanVideoRecommendById.DataBean.ListBean> listItems) {
        // Stores the caller's list by reference; later changes to it need another notify call to
        // appear.
        this.listItems = listItems;
        notifyDataSetChanged();
    }

}
