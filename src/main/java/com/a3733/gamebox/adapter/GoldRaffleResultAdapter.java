/*
 * Lists the prizes of a gold raffle result as rows of a goods icon and a goods name. onCreate
 * inflates item_gold_raffle_result into a GoldRaffleHolder, which binds its views through
 * ButterKnife. onBind reads the BeanGoldRaffle.ListBean at the position, loads its icon URL into
 * the image through GlideUtils and puts its name in the text.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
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
import com.a3733.gamebox.bean.BeanGoldRaffle;

public class GoldRaffleResultAdapter extends HMBaseAdapter<BeanGoldRaffle.ListBean> {

    public GoldRaffleResultAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GoldRaffleHolder(getView(parent, R.layout.item_gold_raffle_result));
    }

    public class GoldRaffleHolder extends HMBaseViewHolder {
        @BindView(R.id.ivGoldResultImage)
        ImageView ivGoldResultImage;
        @BindView(R.id.tvGoldResultText)
        TextView tvGoldResultText;

        public GoldRaffleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGoldRaffle.ListBean item = getItem(position);
            // A null entry at this position is skipped without touching the views.
            if (item == null) return;

            String goodsIconUrl = item.getGoodsIconUrl();
            String goodsName = item.getGoodsName();

            GlideUtils.loadUrl(activity, goodsIconUrl, ivGoldResultImage);
            tvGoldResultText.setText(goodsName);
        }
    }
}
