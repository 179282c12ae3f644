/*
 * Shows a list of won prizes in a dialog with no title, a transparent background and a close icon.
 * The constructor binds the views, links the recycler view to its empty layout, restyles that
 * layout and sets a GoldWonAdapter. initData later fills the adapter and passes the no-record
 * message to the recycler view. The close icon dismisses the dialog, and repeat taps within 500 ms
 * are dropped.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ViewUtil;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GoldWonAdapter;
import com.a3733.gamebox.bean.BeanGoldWon;
import com.blankj.utilcode.util.SizeUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoldTrunMyPrizeDialog extends Dialog {

    @BindView(R.id.ivClose)
    View ivClose;
    @BindView(R.id.recyclerView)
    HMRecyclerView recyclerView;
    @BindView(R.id.emptyView)
    HMEmptyLayout emptyView;

    public GoldWonAdapter adapter;

    public GoldTrunMyPrizeDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View layout = View.inflate(context, R.layout.dialog_gold_turn_my_prize, null);

        setContentView(layout);
        ButterKnife.bind(this, layout);

        // 初始化RecyclerView
        recyclerView.attach(null, emptyView, null);

        setupEmptyView();

        // The context is cast to Activity, so building this dialog with any other context throws
        // ClassCastException.
        adapter = new GoldWonAdapter((Activity) context);
        recyclerView.setAdapter(adapter);

        bindCloseButton();
    }

    public final void setupEmptyView() {
        ImageView emptyIconView = emptyView.getEmptyIconView();
        TextView emptyTextView = emptyView.getEmptyTextView();

        // 设置空视图图标
        if (null != emptyIconView) {
            emptyIconView.setImageResource(R.mipmap.ic_turn_table_my_prize_empty);
            // Wrap content lets the icon keep the drawable's own size instead of the layout's
            // fixed size.
            emptyIconView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            emptyIconView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // 设置空视图文字
        if (null != emptyTextView) {
            emptyTextView.setTextColor(getContext().getColor(R.color.text_999));
            // This overload of setTextSize takes scaled pixels, so the size is 14sp.
            emptyTextView.setTextSize(14);
            TextPaint paint = emptyTextView.getPaint();
            // Fake bold thickens the drawn glyphs, so no bold typeface is needed.
            paint.setFakeBoldText(true);
            ViewUtil.setMarginTop(emptyTextView, SizeUtils.dp2px(16f));
        }
    }

    public final void bindCloseButton() {
        RxView.clicks(ivClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
    }

    public final void limitRecyclerHeight(RecyclerView recyclerView, List<BeanGoldWon.ListBean> itemList) {
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        int maxItemCount = 7;
        int itemHeightPx = DisplayUtils.dpToPx(39f);

        // More than 7 items caps the height at 7 rows of 39dp; for example, 12 items give 273dp
        // converted to pixels. Seven or fewer items let the list wrap its content.
        if (itemList.size() > maxItemCount) {
            layoutParams.height = itemHeightPx * maxItemCount;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        recyclerView.setLayoutParams(layoutParams);
    }

    public void initData(List<BeanGoldWon.ListBean> itemList) {
        adapter.addItems(itemList, true);
        // Called after the items are added, with the message resource for an empty prize record.
        recyclerView.onOk(false, getContext().getString(R.string.no_award_record));
    }

}
