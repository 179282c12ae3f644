/*
 * Shows the welfare screen as a list of sections, each a task group or a props group chosen by the
 * item's view type. Both section kinds inflate item_welfare. On every bind, each section builds a
 * fresh nested adapter for its list from the item's task or props list. The task callback set here
 * is passed to each nested task adapter at bind time, so one listener receives gold-claimed events
 * from every task section.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanStrategyProps;
import com.a3733.gamebox.bean.JBeanWelfare;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.tab.fragment.welfare.WelfareRecordActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class WelfareAdapter extends HMBaseAdapter<JBeanWelfare.BeanList> {

    /**
     * These are the getView_type values that onCreate recognises; any other value gets a hidden
     * placeholder row.
     */
    public static final int TYPE_TASK = 1;
    public static final int TYPE_PROPS = 2;

    /**
     * This is read when a task row binds, not when it is set, so set it before rows bind; rows
     * already bound keep the value they were given.
     */
    public WelfareTaskAdapter.OnClickCallback callback;

    public WelfareAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PROPS:
                return new PropsHolder(inflateView(parent, R.layout.item_welfare));
            case TYPE_TASK:
                return new TaskHolder(inflateView(parent, R.layout.item_welfare));
            default:
                // Unknown view types are shown as a hidden empty item
                return new HMBaseViewHolder(new View(activity)) {
                    @Override
                    public void onBind(int position) {
                        itemView.setVisibility(View.GONE);
                    }
                };
        }
    }

    @Override
    public int getItemViewType(int position, JBeanWelfare.BeanList item) {
        // The server data decides the row layout: view_type 2 gives a PropsHolder, 1 gives a
        // TaskHolder, and 3 gives the hidden row.
        return item.getView_type();
    }

    public class TaskHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.rv)
        HMRecyclerView mRecyclerView;

        public TaskHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            JBeanWelfare.BeanList item = getItem(position);
            tvTitle.setText(item.getHeader_title());

            // A new nested adapter is made on every bind, so a recycled holder never keeps the
            // task list of the item it showed before.
            WelfareTaskAdapter adapter = new WelfareTaskAdapter(activity);
            mRecyclerView.setAdapter(adapter);
            adapter.setCallback(callback);
            adapter.setItems(item.getTask_list());
        }
    }

    public class PropsHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.rv)
        HMRecyclerView mRecyclerView;
        @BindView(R.id.tvMore)
        TextView tvMore;

        public PropsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            JBeanWelfare.BeanList item = getItem(position);
            tvTitle.setText(item.getHeader_title());
            tvMore.setText("兑换记录");
            tvMore.setVisibility(View.VISIBLE);
            // Taps on the label are throttled: of taps at 0, 200 and 600 ms, only those at 0 and
            // 600 ms pass. Each tap that passes opens WelfareRecordActivity only when the user is
            // logged in.
            RxView.clicks(tvMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (checkLogin(true)) {
                                ActivityUtils.startActivity(activity, WelfareRecordActivity.class);
                            }
                        }
                    });

            HMBaseAdapter<BeanStrategyProps> adapter = new WelfarePropsAdapter(activity);
            mRecyclerView.setAdapter(adapter);
            adapter.setItems(item.getProps_list());
        }

        /**
         * Returns the current login state. When logged out and isForward is true, it also starts
         * the login screen for a result, so the caller can simply skip its action on false.
         */
        public final boolean checkLogin(boolean isForward) {
            boolean isLoggedIn = UserMagic.getInstance().isLoggedIn();
            if (!isLoggedIn && isForward) {
                LoginActivity.startForResult(activity);
            }
            return isLoggedIn;
        }
    }

    public void setCallback(WelfareTaskAdapter.OnClickCallback callback) {
        this.callback = callback;
    }
}
