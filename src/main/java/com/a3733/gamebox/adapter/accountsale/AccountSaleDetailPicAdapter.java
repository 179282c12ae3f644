/*
 * Shows picture URLs as rounded images whose height is set to 60% of their laid-out width. Taps
 * are throttled and passed, with the item's current position, to an optional listener. The URL
 * list is the one passed in, and a null list counts as empty. Rows are ImageViewHolder instances
 * built from the item_pic layout, with the image found by the id ivPic.
 */
package com.a3733.gamebox.adapter.accountsale;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AccountSaleDetailPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public List<String> pics;
    public AccountSaleDetailPicAdapter.OnItemClickedListener itemClickedListener;

    public AccountSaleDetailPicAdapter(Activity activity, List<String> pics) {
        this.pics = pics;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called while pics is null.
        return pics == null ? 0 : pics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String url = pics.get(position);
        ImageView imageView = ((ImageViewHolder) holder).imageView;
        // The resize runs in a posted task so the view has been laid out and getWidth returns its
        // real width. Before the first layout the width would be 0. For example, a width of 500 px
        // gives a height of (int) (500 * 0.6) = 300.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                // This cast requires ivPic's parent in item_pic to be a RelativeLayout. Any other
                // kind of layout params throws ClassCastException.
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) lp;
                p.height = (int) (imageView.getWidth() * 0.6);
                imageView.setLayoutParams(p);
                // The image is loaded in the same posted task, after the new height has been
                // applied.
                GlideUtils.loadRoundImage(activity, url, imageView, 5f, R.drawable.shape_place_holder, 95);
            }
        });
        RxView.clicks(holder.itemView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (itemClickedListener != null) {
                            // The position is read when the tap happens, not captured at bind
                            // time, so it follows items that have moved. It is
                            // RecyclerView.NO_POSITION (-1) if the item has since been removed.
                            itemClickedListener.onItemClick(holder.itemView, holder.getBindingAdapterPosition());
                        }
                    }
                });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent view.
        View view = View.inflate(activity, R.layout.item_pic, null);
        return new ImageViewHolder(view);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.ivPic);
        }
    }

    /**
     * Passing null removes the listener. Taps are then ignored because of the null check in the
     * click handler.
     */
    public void setOnItemClickedListener(AccountSaleDetailPicAdapter.OnItemClickedListener listener) {
        itemClickedListener = listener;
    }

    public interface OnItemClickedListener {
        void onItemClick(View view, int position);
    }
}
