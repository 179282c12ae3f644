/*
 * Shows the week's welfare tasks as cards, each with a title, a subtitle, optional participant,
 * time and privilege lines, and one action button. The button's behaviour comes from the item's
 * action code. Code 1 claims the reward through HttpApi.takeWeekWelfare with the item's type, and
 * code 2 opens the configured notice. Both codes first send a logged-out user to LoginActivity for
 * a result. The list is held by reference, and a null list gives no rows.
 */
package com.a3733.gamebox.ui.gamehall.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.homepage.JBeanHomeWeekWealItem;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.util.Navigation;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class WeekWealAdapter extends RecyclerView.Adapter<WeekWealAdapter.ViewHolder> {
    public Activity activity;
    public RecyclerView recyclerView;
    public List<JBeanHomeWeekWealItem.DataBean.WeekWealItemBean> items;
    public OnItemClickListener listener;

    public WeekWealAdapter(List<JBeanHomeWeekWealItem.DataBean.WeekWealItemBean> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Inflates the card without attaching it, so RecyclerView can add it to the parent itself.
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
            // Stores the RecyclerView this adapter is attached to, replacing any earlier one.
            if (null == this.recyclerView || this.recyclerView != recyclerView) {
                this.recyclerView = recyclerView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title, smallTitle, participant, privilege, time;
        public LinearLayout participantLayout, privilegeLayout, timeLayout;
        public Button button;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            smallTitle = itemView.findViewById(R.id.tvSmallTitle);
            participantLayout = itemView.findViewById(R.id.llParticipant);
            participant = itemView.findViewById(R.id.tvParticipant);
            privilegeLayout = itemView.findViewById(R.id.llPrivilege);
            privilege = itemView.findViewById(R.id.tvPrivilege);
            timeLayout = itemView.findViewById(R.id.llTime);
            time = itemView.findViewById(R.id.tvTime);
            button = itemView.findViewById(R.id.btn);

        }

    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        JBeanHomeWeekWealItem.DataBean.WeekWealItemBean item = items.get(position);
        holder.smallTitle.setText(item.getSmallTitle());
        holder.title.setText(item.getTitle());
        // Each optional line is hidden with GONE when its text is null or empty, so the card
        // collapses that space. The VISIBLE branch is needed because a recycled holder may still
        // carry GONE from an earlier item.
        if (TextUtils.isEmpty(item.getUserDesc())) {
            holder.participantLayout.setVisibility(View.GONE);
        } else {
            holder.participant.setText(item.getUserDesc());
            holder.participantLayout.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(item.getTimeDesc())) {
            holder.timeLayout.setVisibility(View.GONE);
        } else {
            holder.time.setText(item.getTimeDesc());
            holder.timeLayout.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(item.getPrivilege())) {
            holder.privilegeLayout.setVisibility(View.GONE);
        } else {
            holder.privilege.setText(item.getPrivilege());
            holder.privilegeLayout.setVisibility(View.VISIBLE);
        }
        // The button label comes from the server item, so its wording does not depend on status or
        // action code.
        holder.button.setText(item.getSubmitTitle());
        // The button is selected only when status is 0 and action code is 1. For example, status 1
        // with code 1, or status 0 with code 2, leaves it unselected.
        holder.button.setSelected(0 == item.getStatus() && 1 == item.getActionCode());
        // throttleFirst lets the first click through and drops further clicks for 500 ms, so a
        // quick double tap sends one claim request.
        RxView.clicks(holder.button)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The item is read when the tap happens. Any code other than 1 or 2 makes
                        // the tap do nothing.
                        if (1 == item.getActionCode()) {
                            if (UserMagic.getInstance().isLoggedIn()) {
                                // The welfare type identifies what to claim. On success the
                                // server's message is shown as a toast, and onNg does nothing.
                                HttpApi.getInstance().takeWeekWelfare(activity, item.getType(), new ResponseListener<JBeanBase>() {
                                    @Override
                                    public void onNg(int code, String msg) {

                                    }

                                    @Override
                                    public void onOk(JBeanBase jBeanBase) {
                                        ToastUtils.show(activity, jBeanBase.getMsg());
                                    }
                                });
                            } else {
                                // The login screen is started for a result, so the activity's
                                // result handling decides what follows sign-in; this tap itself is
                                // not repeated.
                                LoginActivity.startForResult(activity);
                            }
                        } else if (2 == item.getActionCode()) {
                            if (UserMagic.getInstance().isLoggedIn()) {
                                // Code 2 also needs a logged-in user, but it makes no network call
                                // and only navigates.
                                Navigation.openConfiguredNotice(activity);
                            } else {
                                LoginActivity.startForResult(activity);
                            }
                        }
                    }
                });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(R.layout.item_week_weal, parent));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
