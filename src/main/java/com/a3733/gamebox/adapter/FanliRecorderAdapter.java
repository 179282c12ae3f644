/*
 * Shows a list of rebate application records. Each row has the game's image and title, a coloured
 * status line and the applied amount. Tapping a row opens the detail screen for that record, at
 * most once per 500 ms.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.ui.fanli.BtnFanliDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class FanliRecorderAdapter extends HMBaseAdapter<JBeanFanli.BeanFanli> {

    public PackageManager packageManager;

    public FanliRecorderAdapter(Activity activity) {
        super(activity);
        packageManager = activity.getPackageManager();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(inflateView(viewGroup, R.layout.item_fanli_recorder));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvState)
        TextView tvState;
        @BindView(R.id.tvExtra)
        TextView tvExtra;
        @BindView(R.id.btnDetail)
        TextView btnDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Lint's format-argument check is suppressed for the amount string formatted below.
         */
        @SuppressLint("StringFormatMatches")
        @Override
        public void onBind(int position) {
            final JBeanFanli.BeanFanli item = getItem(position);
            // The status text is wrapped in a font tag so Html.fromHtml colours only the status.
            // For example, colour red and status Pending give the label followed by <font
            // color=red>Pending</font>.
            String state = activity.getString(R.string.application_status)
                    + "<font color=" + item.getStatusColor() + ">"
                    + item.getStatusStr()
                    + "</font>";
            tvState.setText(Html.fromHtml(state));
            // The amount is boxed as a Float and inserted into the application_amount format
            // string.
            tvExtra.setText(String.format(activity.getString(R.string.application_amount), Float.valueOf(item.getAmount())));

            GlideUtils.loadUrl(activity, item.getTitlepic(), ivIcon);
            tvTitle.setText(item.getTitle());

            // Only the first click in each 500 ms window reaches the handler, which passes the
            // whole record to BtnFanliDetailActivity.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    BtnFanliDetailActivity.start(activity, item);
                }
            });
        }

    }

}
