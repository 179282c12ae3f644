/*
 * Lists permission entries, one row each, showing the entry's name as the title and its content
 * text below it. Rows come from a single layout, and the holder's fields are filled through the
 * generated binding before any bind.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanPermission;

public class PermissionListAdapter extends HMBaseAdapter<BeanPermission> {

    public PermissionListAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever the viewType.
        return new VideoHolder(inflateView(parent, R.layout.item_permission));
    }

    public class VideoHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;

        public VideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanPermission item = getItem(position);
            // A null entry leaves the row with the text it showed before.
            if (item == null) {
                return;
            }
            tvTitle.setText(item.getName());
            tvContent.setText(item.getContent());
        }
    }
}
