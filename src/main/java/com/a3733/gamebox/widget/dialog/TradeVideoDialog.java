/*
 * Shows a paged, pull-to-refresh list of videos fetched for one game, lets the user pick one, and
 * hands the pick to a listener on confirm. The constructor stores the game id and the preselected
 * video id and binds views. Then initViews wires the list and starts the first load through
 * onRefresh, and initClickListeners wires close and confirm. Each loadData call requests the
 * current page, adds the rows to the adapter, advances page and resizes the list. The game
 * returned with the data drives the tip link, which opens the game or its detail page.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoVideoAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoVideo;
import com.a3733.gamebox.bean.JBeanXiaoHaoVideo;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.ApkUtil;
import com.a3733.gamebox.util.URLSpanUtil;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TradeVideoDialog extends Dialog implements HMRecyclerView.OnLoadingListener {

    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.btnScrollToTop)
    ImageView btnScrollToTop;
    @BindView(R.id.swipeRefreshLayout)
    HMSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.recyclerView)
    HMRecyclerView recyclerView;
    @BindView(R.id.tvUserVideo)
    RadiusTextView tvUserVideo;
    public Activity activity;
    /**
     * Set from each successful response. It stays null until the first page arrives, so the tip
     * link does nothing before then.
     */
    public BeanGame game;
    public String gameId;
    public BuyXiaoHaoVideoAdapter adapter;
    /**
     * Next page number to request. onRefresh resets it to 1, and each successful load adds one.
     */
    public int page;
    public IUserChooseVideo chooseListener;
    /**
     * The current selection as recorded by checkItem. While it is null, confirm sends nothing.
     */
    public BeanXiaoHaoVideo checkedVideo;
    /**
     * Id to preselect, which is passed to the adapter again after every loaded page.
     */
    public String checkedVideoId;

    public TradeVideoDialog(@NonNull Activity activity, String gameId, String checkedVideoId) {
        super(activity);
        this.activity = activity;
        this.gameId = gameId;
        this.checkedVideoId = checkedVideoId;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Tapping outside does not close the dialog; ivClose and the confirm button both dismiss
        // it.
        setCanceledOnTouchOutside(false);
        View view = View.inflate(activity, R.layout.trade_dialog_video, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        initViews();
        initClickListeners();
    }

    /**
     * Only records the selection. The listener hears of it when tvUserVideo is tapped.
     */
    public void checkItem(BeanXiaoHaoVideo video) {
        this.checkedVideo = video;
    }

    public final void initClickListeners() {
        RxView.clicks(ivClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
        RxView.clicks(tvUserVideo).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // With no selection or no listener, confirm just dismisses.
                if (chooseListener != null && checkedVideo != null) {
                    chooseListener.onVideoChosen(checkedVideo);
                }
                dismiss();
            }
        });
    }

    public final void initViews() {
        swipeRefreshLayout.setBackgroundColor(Color.WHITE);
        // The dialog itself is the loading listener, so the list calls back into onRefresh and
        // onLoadMore.
        recyclerView.setOnLoadingListener(this);
        recyclerView.attach(swipeRefreshLayout, emptyLayout, btnScrollToTop);
        onRefresh();
        tvTips.setText(Html.fromHtml("小号出售仅可上传1个当前游戏视频，请选择当前小号视频。<a href=%s>前往游戏录制视频>></a>"));
        URLSpanUtil.process(tvTips, 0xffffa200, false, new URLSpanUtil.OnUrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                tvTips.getPaint().clearShadowLayer();
                // If the game is installed, its package is launched by name; otherwise its detail
                // page opens. Before any data has loaded, the tap does nothing.
                if (game != null) {
                    if (ApkUtils.isPackageInstalled(activity, game.getPackageName())) {
                        ApkUtil.launchApp(activity, game.getPackageName());
                    } else {
                        GameDetailActivity.start(activity, game);
                    }
                }
            }
        });
        adapter = new BuyXiaoHaoVideoAdapter(activity, this);
        recyclerView.setAdapter(adapter);
    }

    public final void loadData() {
        // page is read when the request is built and again in the callback. For example, after
        // onRefresh page is 1, so addItems gets true, and page becomes 2 for the next onLoadMore,
        // whose rows are added with false.
        HttpApi.getInstance().getXiaoHaoVideo(activity, page, gameId, new ResponseListener<JBeanXiaoHaoVideo>() {
            @Override
            public void onOk(JBeanXiaoHaoVideo jBean) {
                JBeanXiaoHaoVideo.DataBean dataBean = jBean.getData();
                // A response without data returns early, leaving page and the list unchanged.
                if (dataBean == null) return;
                game = dataBean.getGame();
                List<BeanXiaoHaoVideo> list = dataBean.getList();
                adapter.addItems(list, page == 1);
                adapter.setCheckVideo(checkedVideoId);
                // Tells the list whether this page had any rows, which is false for a null or
                // empty list.
                recyclerView.onOk(list != null && list.size() > 0, "暂无小号视频");
                page++;
                updateListHeight(recyclerView, list);
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    /**
     * Caps the list at twice dpToPx(85) when the page just loaded holds more than two videos, and
     * otherwise lets it wrap its content. For example, 3 videos give 2 × dpToPx(85), while 2
     * videos give wrap content. Only the latest page's size is checked, not the total held by the
     * adapter.
     */
    public final void updateListHeight(RecyclerView recyclerView, List<BeanXiaoHaoVideo> list) {
        ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
        int imgHeight = DisplayUtils.dpToPx(85.0F);
        if (list != null && list.size() > 2) {
            lp.height = imgHeight * 2;
        } else {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        recyclerView.setLayoutParams(lp);
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        // Resetting page before loading makes the response count as the first page.
        page = 1;
        loadData();
    }

    public TradeVideoDialog setOnTradeVideoListener(IUserChooseVideo chooseListener) {
        this.chooseListener = chooseListener;
        return this;
    }

    public interface IUserChooseVideo {
        void onVideoChosen(BeanXiaoHaoVideo xiaoHaoVideo);
    }
}
