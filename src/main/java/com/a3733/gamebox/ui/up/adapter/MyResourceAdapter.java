/*
 * Displays the resource entries from JBeanUpMyResource. Each row shows a rounded icon loaded
 * through GlideUtils from getApkIcon, and the entry's file name. The adapter keeps the caller's
 * list by reference and reads it at bind time, so a caller that changes the list must notify the
 * adapter. Rows carry no click handling.
 */
package com.a3733.gamebox.ui.up.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanUpMyResource;

import java.util.List;

public class MyResourceAdapter extends RecyclerView.Adapter<MyResourceAdapter.ViewHolder> {

    public Activity activity;
    public List<JBeanUpMyResource.DataBean.BeanResource> resourceList;

    public MyResourceAdapter(Activity act, List<JBeanUpMyResource.DataBean.BeanResource> resourceList) {
        this.activity = act;
        this.resourceList = resourceList;
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return resourceList == null ? 0 : resourceList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JBeanUpMyResource.DataBean.BeanResource resource = resourceList.get(position);
        // Icon and name are set on every bind, so recycled rows show only the current entry.
        GlideUtils.loadRounded(activity, resource.getApkIcon(), holder.ivGameIcon, 6.0f, R.drawable.shape_place_holder);
        holder.tvGameName.setText(resource.getFileName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_up_my_resource, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
