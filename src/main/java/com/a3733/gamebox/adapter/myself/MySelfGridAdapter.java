/*
 * Shows function entries in a RecyclerView grid, each with a title and an icon taken from a URL
 * or, failing that, from MySelfDataManager by key. setEdit switches every item into an edit state
 * that shows the tvEdit label and rocks the icon back and forth with a per-holder ObjectAnimator.
 * Leaving edit mode stops that rotation and resets it. The adapter reads dataList directly, so
 * changes to the list take effect on the next notify.
 */
package com.a3733.gamebox.adapter.myself;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanMySelfFunction;

import java.util.List;

public class MySelfGridAdapter extends RecyclerView.Adapter<MySelfGridAdapter.ViewHolder> {
    public Activity activity;
    /**
     * Read in every bind; change it through setEdit so that visible items are rebound.
     */
    public boolean editMode;
    public List<BeanMySelfFunction> dataList;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View item;
        public ObjectAnimator objectAnimator;
        public TextView mTextView, mTvEdit;
        public ImageView mImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            mTextView = (TextView) itemView.findViewById(R.id.tv_item);
            mTvEdit = (TextView) itemView.findViewById(R.id.tvEdit);
            mImageView = (ImageView) itemView.findViewById(R.id.img_item);

            item.setOnClickListener(null);

            // One cycle rotates the icon from 0 to 10 to 0 to -10 degrees over 400 ms and repeats
            // until cancelled; each holder owns its own animator.
            objectAnimator = ObjectAnimator.ofFloat(mImageView, "rotation", 0f, 10f, 0f, -10f);
            objectAnimator.setDuration(400);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
    }

    public MySelfGridAdapter(Activity activity, List<BeanMySelfFunction> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    public List<BeanMySelfFunction> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid instead of failing.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BeanMySelfFunction info = dataList.get(position);
        if (info != null) {
            holder.itemView.setBackgroundColor(0xFFFFFFFF);
            holder.mTextView.setText(info.getTitle());

            String url = info.getIcon();
            // A non-empty icon URL takes priority over the local icon looked up by key, which is 0
            // for keys outside the icon list.
            if (!TextUtils.isEmpty(url)) {
                GlideUtils.loadUrl(activity, url, holder.mImageView);
            } else {
                holder.mImageView.setImageResource(MySelfDataManager.getIconResId(info.getKey()));
            }

            holder.mTvEdit.setVisibility(editMode ? View.VISIBLE : View.GONE);
            updateIconAnimation(holder, editMode, holder.mImageView);
        }
    }

    public final void updateIconAnimation(ViewHolder holder, boolean needAnimate, View view) {
        try {
            if (needAnimate) {
                // The isRunning check keeps a rebind during edit mode from restarting the wobble
                // at 0 degrees.
                if (holder.objectAnimator != null && !holder.objectAnimator.isRunning()) {
                    holder.objectAnimator.start();
                }
            } else {
                stopIconAnimation(holder, view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void stopIconAnimation(ViewHolder holder, View view) {
        if (view != null) {
            // Setting rotation to 0 undoes the angle the ObjectAnimator left on the icon;
            // clearAnimation only removes view animations.
            view.clearAnimation();
            view.setRotation(0);
        }
        if (holder.objectAnimator != null) {
            holder.objectAnimator.cancel();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_self_gridview, parent, false);
        return new ViewHolder(inflate);
    }

    public void setEdit(boolean edit) {
        this.editMode = edit;
        notifyDataSetChanged();
    }
}
