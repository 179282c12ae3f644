/*
 * Lists the tasks of one task section, one item_welfare_task row each, with a button that claims
 * the task's gold reward. A tap calls requestAddGold with the task's rule id. A successful
 * response with data shows the amount in a dialog and passes the data to the OnClickCallback that
 * WelfareAdapter supplies. The task status decides whether the button is enabled. Its background
 * comes from the app style, read when each holder is created.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanStrategyTask;
import com.a3733.gamebox.bean.BeanStyleData;
import com.a3733.gamebox.bean.JBeanStrategyAddGold;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.widget.dialog.StrategyAddGoldDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class WelfareTaskAdapter extends HMBaseAdapter<BeanStrategyTask> {
    public OnClickCallback callback;

    public WelfareTaskAdapter(Activity context) {
        super(context);
        // Turns off the base adapter's footer flag for this nested list.
        this.enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_welfare_task));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.btn)
        Button btn;

        /**
         * This is fetched once in the constructor; when it is null, the layout's button background
         * is left as is.
         */
        public BeanStyleData styleData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            styleData = ConfigsMagic.getInstance().getStyleData();
        }

        @Override
        public void onBind(int position) {
            BeanStrategyTask item = getItem(position);

            tvTitle.setText(item.getTitle());
            tvContent.setText(item.getContent());
            btn.setText(item.getStatus_name());

            if (styleData != null) {
                if (styleData.getColor() == 1) {
                    btn.setBackgroundResource(R.drawable.selected_btn_confirm_bg_15dp_blue);
                } else {
                    btn.setBackgroundResource(R.drawable.selected_btn_confirm_bg_15dp);
                }
            }

            // Only status 1 makes the button tappable; for example, status 0 or 2 shows the status
            // name on a disabled button.
            btn.setEnabled(item.getStatus() == 1);
            GlideUtils.loadUrl(activity, item.getIcon(), ivIcon);

            // Clicks are throttled to one per 500 ms, and the rule id comes from the item bound
            // here.
            RxView.clicks(btn)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            requestAddGold(item.getRule_id(), btn);
                        }
                    });
        }
    }

    /**
     * Sends the claim for ruleId through HttpApi and acts only on a success response that carries
     * data; a response with null data does nothing.
     */
    public final void requestAddGold(String ruleId, Button btn) {
        HttpApi.getInstance().addGoldByRule(activity, ruleId, new ResponseListener<JBeanStrategyAddGold>() {
            @Override
            public void onOk(JBeanStrategyAddGold jBeanStrategyAddGold) {
                if (jBeanStrategyAddGold.getData() != null) {
                    new StrategyAddGoldDialog(activity).setAmount(jBeanStrategyAddGold.getData().getAmount())
                            .setTitle(jBeanStrategyAddGold.getData().getContent())
                            .show();
                    // The callback is optional; the dialog is shown whether or not a listener is
                    // set.
                    if (callback != null)
                        callback.onGoldAdded(jBeanStrategyAddGold.getData());
                }
            }

            @Override
            public void onNg(int code, String msg) {

            }
        });
    }

    /**
     * Receives the claimed reward data after its dialog has been shown.
     */
    public interface OnClickCallback {
        void onGoldAdded(JBeanStrategyAddGold.DataBean data);
    }

    public void setCallback(OnClickCallback callback) {
        this.callback = callback;
    }
}
