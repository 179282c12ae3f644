/*
 * Shows the result of a gold-coin draw in a full-width dialog with no title that ignores outside
 * touches. After binding the views, updateContent chooses the single-result or ten-result panel
 * from the size of the result list. It also fills the two "draw again" labels from the
 * BeanGoldDial prices. Tapping a label reports a draw choice to an optional listener and closes
 * the dialog; the close icon only closes it.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GoldRaffleResultAdapter;
import com.a3733.gamebox.bean.BeanGoldDial;
import com.a3733.gamebox.bean.BeanGoldRaffle;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 金币抽奖结果弹窗，支持单抽和十抽显示，单抽显示大图+说明，十抽显示网格列表
 */
public class GoldRaffleDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.ivTop)
    ImageView ivTop;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivGoldOneImage)
    ImageView ivGoldOneImage;
    @BindView(R.id.tvGoldOneText)
    TextView tvGoldOneText;
    @BindView(R.id.llGoldRaffleOne)
    View llGoldRaffleOne;
    @BindView(R.id.llGoldRaffleTen)
    View llGoldRaffleTen;
    @BindView(R.id.recyclerView)
    HMRecyclerView recyclerView;
    @BindView(R.id.tvGoldRaffleTenTips)
    TextView tvGoldRaffleTenTips;
    @BindView(R.id.tvGoldRaffleOneTips)
    TextView tvGoldRaffleOneTips;

    public Activity activity;
    public GoldRaffleChooseWay chooseWayListener;

    /**
     * 抽奖方式选择回调接口
     */
    public interface GoldRaffleChooseWay {
        void onChooseWay(int raffleTimes);
    }

    public GoldRaffleDialog(@NonNull Activity activity, BeanGoldDial goldDial, List<BeanGoldRaffle.ListBean> list) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getWindow can return null, so all window sizing sits inside this check.
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.horizontalMargin = 0;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // setAttributes applies the zero margin and the full-width, content-height size to the
            // window.
            window.setAttributes(layoutParams);
        }

        View layout = View.inflate(activity, R.layout.dialog_gold_raffle, null);
        setContentView(layout);
        ButterKnife.bind(this, layout);
        // Outside touches do not close the dialog, so the user must tap close or a draw option.
        setCanceledOnTouchOutside(false);

        // Both calls need the views bound just above, so they must stay after ButterKnife.bind.
        updateContent(goldDial, list);
        setClickListeners();
    }

    /**
     * 构建抽奖结果界面
     *
     * @param goldDial      金币配置数据
     * @param drawResultList 抽奖结果列表，1个为单抽，10个为十抽
     */
    public final void updateContent(BeanGoldDial goldDial, List<BeanGoldRaffle.ListBean> drawResultList) {
        // A null or empty list leaves both panels as the layout defines them, but the labels below
        // are still filled.
        if (drawResultList != null && !drawResultList.isEmpty()) {
            int count = drawResultList.size();
            // Only sizes 1 and 10 are handled; a list of 5, for example, changes no panel
            // visibility.
            if (count == 1) {
                ivBg.setVisibility(View.VISIBLE);
                llGoldRaffleOne.setVisibility(View.VISIBLE);
                llGoldRaffleTen.setVisibility(View.GONE);
                BeanGoldRaffle.ListBean item = drawResultList.get(0);
                showSingleResult(item);
            } else if (count == 10) {
                // INVISIBLE rather than GONE hides the background but keeps its space in the
                // layout.
                ivBg.setVisibility(View.INVISIBLE);
                llGoldRaffleOne.setVisibility(View.GONE);
                llGoldRaffleTen.setVisibility(View.VISIBLE);
                showTenResults(drawResultList);
            }
        }

        // With a ten-draw price, the format string receives it; without one, a fixed string with
        // no placeholder is used.
        if (goldDial != null && !TextUtils.isEmpty(goldDial.getTenGold())) {
            tvGoldRaffleTenTips.setText(String.format(activity.getString(R.string.ten_gold_coins), goldDial.getTenGold()));
        } else {
            tvGoldRaffleTenTips.setText(R.string.ten_gold_coins_2);
        }

        if (goldDial != null && !TextUtils.isEmpty(goldDial.getOneGold())) {
            tvGoldRaffleOneTips.setText(String.format(activity.getString(R.string.one_more_time_1), goldDial.getOneGold()));
        } else {
            // Without a single-draw price, the label is formatted with "10" where the price would
            // go.
            tvGoldRaffleOneTips.setText(String.format(activity.getString(R.string.one_more_time_1), 10 + ""));
        }
    }

    public final void setClickListeners() {
        ivClose.setOnClickListener(this);
        tvGoldRaffleOneTips.setOnClickListener(this);
        tvGoldRaffleTenTips.setOnClickListener(this);
    }

    /**
     * 显示单次抽奖结果
     */
    public final void showSingleResult(BeanGoldRaffle.ListBean item) {
        if (item != null) {
            String coverUrl = item.getGoodsIconUrl();
            String name = item.getGoodsName();

            // The icon loads for every item, including id 19.
            GlideUtils.loadUrl(activity, coverUrl, ivGoldOneImage);

            // Id 19 hides the name and uses the alternate top image and a white background; any
            // other id shows the name with the highlighted background.
            if (19 == item.getId()) {  // 谢谢参与
                ivTop.setImageResource(R.mipmap.ic_turn_table_get_thank);
                tvGoldOneText.setVisibility(View.GONE);
                ivGoldOneImage.setBackgroundResource(R.drawable.shape_white_r20);
            } else {
                ivTop.setImageResource(R.mipmap.ic_turn_table_get);
                tvGoldOneText.setVisibility(View.VISIBLE);
                ivGoldOneImage.setBackgroundResource(R.drawable.shape_turn_table_gold_select_co20);
                tvGoldOneText.setText(name);
            }
        }
    }

    /**
     * 显示十次抽奖结果
     */
    public final void showTenResults(List<BeanGoldRaffle.ListBean> itemList) {
        HMBaseAdapter<BeanGoldRaffle.ListBean> adapter = new GoldRaffleResultAdapter(activity);
        adapter.setEnableFooter(false);
        // Five columns lay out ten results as two rows of five.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        recyclerView.setAdapter(adapter);
        adapter.addItems(itemList, true);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvGoldRaffleOneTips:
                // 再来一次（单抽），回调通知调用者再抽一次
                if (chooseWayListener != null) {
                    int ONE_TIME = 1;  // 单次抽奖
                    chooseWayListener.onChooseWay(ONE_TIME);
                    dismiss();
                } else {
                    dismiss();
                }
                break;
            case R.id.tvGoldRaffleTenTips:
                // 再来十次（十连抽），回调通知调用者再抽十次
                if (chooseWayListener != null) {
                    int TEN_TIMES = 2;  // 十次抽奖
                    chooseWayListener.onChooseWay(TEN_TIMES);
                    dismiss();
                } else {
                    dismiss();
                }
                break;
            default:
                break;
        }
        // Every click reaches this tracking call, including ids the switch does not list.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 设置抽奖选择监听（再来一次/再来十次）
     */
    public GoldRaffleDialog setOnGoldRaffleChooseWayListener(GoldRaffleChooseWay listener) {
        chooseWayListener = listener;
        return this;
    }
}
