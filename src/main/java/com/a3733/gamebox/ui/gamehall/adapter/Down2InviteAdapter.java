/*
 * Lists reward tiers in a RecyclerView, binding each TotalBean to a row with a level-prefixed
 * title, a condition line, a rounded image and a claim button. Button taps are not handled here.
 * They are forwarded by row position to the listener set through setOnItemBtnClickListener, and
 * nothing happens if none is set. The bean list is held by reference, so the caller updates it and
 * notifies the adapter; null means no rows.
 */
package com.a3733.gamebox.ui.gamehall.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownAct2Info;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class Down2InviteAdapter extends RecyclerView.Adapter<Down2InviteAdapter.ViewHolder> {
    public Activity activity;
    public RecyclerView recyclerView;
    public List<JBeanHomeDownAct2Info.DataBean.ListBean.TotalBean> items;
    public OnItemBtnClickListener listener;

    public Down2InviteAdapter(List<JBeanHomeDownAct2Info.DataBean.ListBean.TotalBean> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Passing attachToRoot false leaves adding the row view to RecyclerView; the activity is the
     * inflater context.
     */
    public final View inflateView(@LayoutRes int resources, ViewGroup parent) {
        return LayoutInflater.from(activity).inflate(resources, parent, false);
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        try {
            // Remembers the RecyclerView this adapter is attached to, replacing any earlier one.
            if (null == this.recyclerView || this.recyclerView != recyclerView) {
                this.recyclerView = recyclerView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title, condition;
        public Button button;
        public ImageView picture;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            condition = itemView.findViewById(R.id.tvCondition);
            picture = itemView.findViewById(R.id.ivPic);
            button = itemView.findViewById(R.id.btnGet);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        JBeanHomeDownAct2Info.DataBean.ListBean.TotalBean totalBean = items.get(position);
        // The trailing space belongs to levelText, so with level 3 the string is "3 " plus the
        // title. The span from 0 to 2 enlarges the digit and the space to 20sp while the title
        // keeps the layout size.
        String levelText = totalBean.getLevel() + " ";
        SpannableString spannableString = new SpannableString(levelText + totalBean.getTitle());
        spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(20.0F)), 0, levelText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.title.setText(spannableString);
        holder.condition.setText(totalBean.getControl());
        // The received flag drives both the button's selected state, for state-based drawables and
        // colors, and its label, which switches between the claimed and unclaimed text.
        boolean huoqu = totalBean.getIsReceive();
        holder.button.setSelected(huoqu);
        holder.button.setText(huoqu ? "已领取" : "领取");
        // A new click listener is set on every bind, replacing the one left from the row's
        // previous item.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onBtnClick(position);
                }
            }
        });
        // A corner radius of 4 and a placeholder shape are passed to the loader, which shows the
        // placeholder until the image arrives.
        GlideUtils.loadRounded(activity, totalBean.getImg(), holder.picture, 4.0F, R.drawable.shape_place_holder);
    }

    @Override
    public Down2InviteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(R.layout.down2_item_invite, parent));
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the claim button; it receives the position that was bound to that row.
     */
    public interface OnItemBtnClickListener {
        void onBtnClick(int position);
    }

}
