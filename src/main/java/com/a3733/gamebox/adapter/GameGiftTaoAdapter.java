/*
 * Lists account codes as numbered rows showing date, name and password, with a button that copies
 * the password to the clipboard. The two colors are read once in the constructor and reused by
 * every bound row to mark whether a password has been published.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.MixUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanCardTaoList;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 套号 适配器
 */
public class GameGiftTaoAdapter extends HMBaseAdapter<JBeanCardTaoList.DataBean> {

    /**
     * Background of the button when no password is published yet.
     */
    public final int grayColor;
    /**
     * Background of the button when a password can be copied.
     */
    public final int primaryColor;

    public GameGiftTaoAdapter(Activity activity) {
        super(activity);
        this.primaryColor = activity.getResources().getColor(R.color.colorPrimary);
        this.grayColor = activity.getResources().getColor(R.color.gray120);

    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Views are found through ButterKnife in the holder constructor rather than a data binding
        // class.
        return new ViewHolder(inflateView(parent, R.layout.item_game_gift_tao));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvIndex)
        TextView tvIndex;
        @BindView(R.id.tvCarddate)
        TextView tvCarddate;
        @BindView(R.id.tvCardname)
        TextView tvCardname;
        @BindView(R.id.tvCardpass)
        TextView tvCardpass;
        @BindView(R.id.btnGetCode)
        TextView btnGetCode;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields below, which onBind relies on being set.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            JBeanCardTaoList.DataBean dataBean = getItem(position);
            // The shown number is one-based, so position 0 displays "1".
            tvIndex.setText(String.valueOf((position + 1)));
            tvCarddate.setText(TimeUtils.formatTimestamp(dataBean.getCarddate(), TimeUtils.dateTimePattern));
            tvCardname.setText(dataBean.getCardname());
            String cardpass = dataBean.getCardpass();
            tvCardpass.setText(cardpass);

            // A null or empty password hides the password text and turns the button into a gray
            // unpublished label; otherwise the password shows and the button offers copy.
            if (TextUtils.isEmpty(cardpass)) {
                tvCardpass.setVisibility(View.GONE);
                btnGetCode.setText(R.string.unpublished);
                btnGetCode.setBackgroundColor(grayColor);
            } else {
                tvCardpass.setVisibility(View.VISIBLE);
                btnGetCode.setText(R.string.copy);
                btnGetCode.setBackgroundColor(primaryColor);
            }

            // 防止按钮多次点击
            RxView.clicks(btnGetCode)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        // throttleFirst lets only the first click in each 500 ms window through.
                        @Override
                        public void accept(Object o) throws Exception {
                            // The button stays clickable when nothing is published, so the
                            // password is checked again and such clicks do nothing.
                            if (!TextUtils.isEmpty(cardpass)) {
                                MixUtils.copyTextToClipboard(activity, cardpass);

                                ToastUtils.show(activity , activity.getString(R.string.copy_succeeded_Please_paste_it_to_the_designated_place));
                            }
                        }
                    });
        }
    }

}
